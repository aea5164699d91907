/*
 * Builder for RetryPolicy.RetryPriority messages, holding an Object field c that starts as an
 * empty string and a oneof whose member sits in b, tagged by a. buildPartial copies these into a
 * new message. A RetryPriority passed to mergeFrom and any message parsed from a stream both end
 * in d(RetryPriority), while clear() goes through b(). Because b alone holds whichever member is
 * set, its type follows a: a Struct when a is 2, an Any when a is 3.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class z_2 extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
    // set member of the config oneof: 0 none, 2 Struct config, 3 Any typed config
    public int a = 0;
    /**
     * Read by buildPartial and d only when a is 2 or 3.
     */
    public GeneratedMessageV3 b;
    public Object c = "";

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RouteOuterClass.retryPriorityFieldAccessorTable.ensureFieldAccessorsInitialized(RetryPolicy.RetryPriority.class, z_2.class);
    }

    public z_2()
    {
        RetryPolicy.RetryPriority localObj = RetryPolicy.RetryPriority.e;
    }

    public z_2(GeneratedMessageV3.BuilderParent builderParent)
    {
        super(builderParent);
        RetryPolicy.RetryPriority localObj = RetryPolicy.RetryPriority.e;
    }

    /**
     * a is reset to 0 together with nulling b, so no stale member survives under a live tag.
     */
    public final void b()
    {
        super.clear();
        c = "";

        a = 0;
        b = null;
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
        return RouteOuterClass.retryPriorityDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType()
    {
        return RetryPolicy.RetryPriority.e;
    }

    @Override
    public final Message build()
    {
        RetryPolicy.RetryPriority result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RetryPolicy.RetryPriority buildPartial()
    {
        RetryPolicy.RetryPriority result = new RetryPolicy.RetryPriority(this);

        result.c = c;
        // b is copied only for cases 2 and 3, so with a at 0 the message's b keeps whatever its
        // constructor left; a is copied in every case.
        if (a == 2) {
            result.b = b;
        }
        if (a == 3) {
            result.b = b;
        }
        result.a = a;
        onBuilt();
        return result;
    }

    @Override
    public final z_2 clone()
    {
        return (z_2)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value)
    {
        return (z_2)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field)
    {
        return (z_2)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
    {
        return (z_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
    {
        return (z_2)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
    {
        return (z_2)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
    {
        return (z_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
    {
        return (z_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other)
    {
        if ((other instanceof RetryPolicy.RetryPriority)) {
            d((RetryPolicy.RetryPriority)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void d(RetryPolicy.RetryPriority other)
    {
        // Merging the default instance would change nothing, so it returns early.
        if (other == RetryPolicy.RetryPriority.e) {
            return;
        }
        // c is replaced only when other's getName() is non-empty, so an empty name never clears
        // one already set.
        if (!other.getName().isEmpty())
        {
            c = other.c;
            onChanged();
        }
        // Ordinal 0 of other.c() selects the Struct member and ordinal 1 the Any member; any other
        // ordinal leaves a and b as they are.
        int ordinal = other.c().ordinal();
        if (ordinal == 0)
        {
            Struct struct = other.b();
            // Only a non-default Struct already held under case 2 is combined with other's through
            // a_2.m; otherwise other's Struct replaces b outright, so with a at 3 holding an Any,
            // b becomes the Struct and a becomes 2.
            if (a == 2 && b != Struct.getDefaultInstance()) {
                b = a_2.m((Struct)b, struct);
            } else {
                b = struct;
            }
            onChanged();
            a = 2;
        }
        else if (ordinal == 1)
        {
            Any any = other.d();
            // Same rule for Any: only a non-default Any already held under case 3 is combined
            // through a_2.j, and any other held member is dropped.
            if (a == 3 && b != Any.getDefaultInstance()) {
                b = a_2.j((Any)b, any);
            } else {
                b = any;
            }
            onChanged();
            a = 3;
        }
        // Unknown fields from other are merged last, after the known fields.
        super.mergeUnknownFields(RetryPolicy.RetryPriority.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        RetryPolicy.RetryPriority parsedMessage = null;
        try {
            // If parsing fails, the partly read message is still merged by d in the finally block
            // before the unwrapped IOException is thrown, so fields read before the error are
            // kept.
            parsedMessage =
                    (RetryPolicy.RetryPriority)RetryPolicy.RetryPriority.f.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RetryPolicy.RetryPriority)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                d(parsedMessage);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
        e(input, extensionRegistry);
        return this;
    }
}
