/*
 * Builder for WeightedCluster messages: it holds a repeated list of entries, a UInt32Value in d
 * and an Object field e that starts as an empty string, and buildPartial turns them into a
 * WeightedCluster. The list lives either in the plain list b or, once d() has been called, in the
 * RepeatedFieldBuilderV3 c, and each list step checks c first to pick the mode. A WeightedCluster
 * passed to mergeFrom and any message parsed from a stream both end in e(WeightedCluster), while
 * clear() goes through b().
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class y0_2 extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
    // bit 0 is set while b is a private mutable copy
    public int a;
    /**
     * Created only by d(); once it exists it owns the list and b is set to null.
     */
    public RepeatedFieldBuilderV3 c;
    public UInt32Value d;
    /**
     * Starts as the shared empty list, and bit 0 of a says whether it may be written in place.
     */
    public List b = Collections.emptyList();
    public Object e = "";

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RouteOuterClass.weightedClusterFieldAccessorTable.ensureFieldAccessorsInitialized(WeightedCluster.class, y0_2.class);
    }

    public y0_2()
    {
        // When WeightedCluster.access$2500() returns true, the builder enters builder mode at
        // once, so b is handed to c and set to null.
        if (WeightedCluster.access$2500())
        {
            d();
        }
    }

    public y0_2(GeneratedMessageV3.BuilderParent builderParent)
    {
        super(builderParent);
        if (WeightedCluster.access$2500())
        {
            d();
        }
    }

    /**
     * Resets every field: in list mode b goes back to the shared empty list and a & -2 clears only
     * bit 0 (3 becomes 2), while in builder mode c is emptied but kept.
     */
    public final void b()
    {
        super.clear();
        if (c == null)
        {
            b = Collections.emptyList();
            a = a & -2;
        }
        else
        {
            c.clear();
        }
        d = null;
        e = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear()
    {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType()
    {
        return RouteOuterClass.weightedClusterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return WeightedCluster.e;
    }

    @Override
    public final Message build()
    {
        WeightedCluster result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final WeightedCluster buildPartial()
    {
        WeightedCluster result = new WeightedCluster(this);
        if (c == null)
        {
            // A private copy is wrapped unmodifiable and bit 0 is cleared before the message gets
            // it, so a later append in e() copies the list again instead of changing the built
            // message.
            if ((a & 0x1) != 0)
            {
                b = Collections.unmodifiableList(b);
                a = (a & -2);
            }
            result.a = b;
        }
        else
        {
            // In builder mode the message's list comes from c.build().
            result.a = c.build();
        }
        result.b = d;
        result.c = e;
        onBuilt();
        return result;
    }

    @Override
    public final y0_2 clone()
    {
        return (y0_2)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value)
    {
        return (y0_2)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field)
    {
        return (y0_2)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
        return (y0_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
        return (y0_2)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
        return (y0_2)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
        return (y0_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
        return (y0_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other)
    {
        if ((other instanceof WeightedCluster)) {
            e((WeightedCluster)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final RepeatedFieldBuilderV3 d()
    {
        if (c == null)
        {
            // c takes over b and learns from bit 0 whether b is already a private copy; b is
            // nulled so later code sees only c.
            c = new RepeatedFieldBuilderV3(b, (a & 1) != 0, getParentForChildren(), isClean());

            b = null;
        }
        return c;
    }

    public final void e(WeightedCluster other)
    {
        // Merging the default instance would change nothing, so it returns early.
        if (other == WeightedCluster.e) {
            return;
        }
        if (c == null)
        {
            if (!other.a.isEmpty())
            {
                // An empty local list just shares other.a with bit 0 cleared; otherwise the list
                // is copied into an ArrayList once, setting bit 0, and other's entries are
                // appended, so 2 shared entries plus 3 give a private list of 5.
                if (b.isEmpty())
                {
                    b = other.a;
                    a = (a & -2);
                }
                else
                {
                    if ((a & 0x1) == 0)
                    {
                        b = new ArrayList(b);
                        a |= 1;
                    }
                    b.addAll(other.a);
                }
                onChanged();
            }
        }
        else if (!other.a.isEmpty()) {
            // An empty c is disposed and replaced by other's list as in list mode, then c is
            // rebuilt through d() only when WeightedCluster.access$3000() returns true.
            if (c.isEmpty()) {
                c.dispose();
                c = null;
                b = other.a;
                a &= -2;
                c = (WeightedCluster.access$3000() ? d() : null);
            }
            else {
                c.addAllMessages(other.a);
            }
        }
        // When other has a UInt32Value, a held one is combined with it through a_2.o; if none is
        // held, other's value is taken as is.
        if (other.b != null) {
            UInt32Value value = other.c();
            if (d != null)
            {
                d = a_2.o(d, value);
            }
            else
            {
                d = value;
            }
            onChanged();
        }
        // e is overwritten only when other.b() is non-empty, so an empty value never wipes out one
        // already set.
        if (!other.b().isEmpty())
        {
            e = other.c;
            onChanged();
        }
        super.mergeUnknownFields(WeightedCluster.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        WeightedCluster parsedMessage = null;
        // If parsing fails, the partly read message is still merged in the finally block before
        // the unwrapped IOException is thrown, so fields read before the error stay in the
        // builder.
        try {
            parsedMessage = (WeightedCluster)WeightedCluster.f.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (WeightedCluster)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                e(parsedMessage);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        f(input, extensionRegistry);
        return this;
    }
}
