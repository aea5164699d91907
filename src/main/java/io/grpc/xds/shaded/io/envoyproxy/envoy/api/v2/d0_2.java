/*
 * Accumulates the fields of a ClusterLoadAssignment.Policy message and produces it through build
 * or buildPartial. Four values are held: a repeated list that lives either as a plain List in b or
 * inside the RepeatedFieldBuilderV3 c, a UInt32Value d, a Duration e and a boolean f. Merging from
 * another Policy goes through e, whether called from mergeFrom(Message) or from the stream path f,
 * which parses a whole message first and then merges it. Bit 0 of a tracks whether b is a private
 * copy, so a list borrowed from a message is copied only when it must change.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class d0_2 extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return app.dravilia.ClusterLoadAssignmentOuterClass.policyFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClusterLoadAssignment.Policy.class, d0_2.class);
    }

    public d0_2() {
        // When Policy.access$1200() returns true the repeated-field builder is created at once
        // through d(), so b is null from the start and c holds the list.
        if (ClusterLoadAssignment.Policy.access$1200()) {
            d();
        }
    }

    public d0_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (ClusterLoadAssignment.Policy.access$1200()) {
            d();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    /**
     * Resets every field after the superclass clear. With no nested builder the list goes back to
     * the shared empty list and bit 0 is cleared because it is no longer a private copy; with c
     * present the elements are cleared inside c and b stays null.
     */
    public final void b() {
        super.clear();
        if (c == null) {
            b = Collections.emptyList();
            a &= ~1;
        } else {
            c.clear();
        }
        d = null;
        e = null;
        f = false;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return app.dravilia.ClusterLoadAssignmentOuterClass.policyDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterLoadAssignment.Policy.f;
    }

    @Override
    public final Message build() {
        ClusterLoadAssignment.Policy result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ClusterLoadAssignment.Policy buildPartial() {
        ClusterLoadAssignment.Policy result = new ClusterLoadAssignment.Policy(this);
        // Exactly one of b and c carries the list at any time, because d() nulls b when it creates
        // c.
        if (c == null) {
            // Freeze the private copy before handing it to the message.
            if ((a & 1) != 0) {
                b = Collections.unmodifiableList(b);
                // Clearing bit 0 marks b as shared with the built message, so a later merge in e
                // copies it into a new ArrayList instead of altering the message's list.
                a &= ~1;
            }
            result.a = b;
        } else {
            result.a = c.build();
        }
        result.b = d;
        result.c = e;
        result.d = f;
        onBuilt();
        return result;
    }

    @Override
    public final d0_2 clone() {
        return (d0_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (d0_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (d0_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (d0_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (d0_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (d0_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (d0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (d0_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ClusterLoadAssignment.Policy) {
            e((ClusterLoadAssignment.Policy) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void e(ClusterLoadAssignment.Policy other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == ClusterLoadAssignment.Policy.f) {
            return;
        }
        if (c == null) {
            if (!other.a.isEmpty()) {
                // An empty local list is simply replaced by the incoming one, shared without
                // copying and with bit 0 cleared. Otherwise, for example with 2 local items and 3
                // incoming, b is first copied into a private ArrayList if bit 0 is clear, then the
                // 3 are appended, giving 5.
                if (b.isEmpty()) {
                    b = other.a;
                    a &= ~1;
                } else {
                    if ((a & 1) == 0) {
                        b = new ArrayList<>(b);
                        a |= 1;
                    }
                    b.addAll(other.a);
                }
                onChanged();
            }
        } else if (!other.a.isEmpty()) {
            // An empty nested builder is discarded and the incoming list adopted as a shared b;
            // when Policy.access$1800() returns true, d() wraps that list in a fresh builder,
            // which it can do because c was just set to null.
            if (c.isEmpty()) {
                c.dispose();
                c = null;
                b = other.a;
                a &= ~1;
                c = ClusterLoadAssignment.Policy.access$1800() ? d() : null;
            } else {
                c.addAllMessages(other.a);
            }
        }
        // A set incoming UInt32Value is stored directly when d is unset; otherwise the current and
        // incoming values are passed to a_2.o and its result replaces d.
        if (other.b != null) {
            UInt32Value value = other.c();
            if (d != null) {
                d = com.google.android.gms.internal.measurement.a_2.o(d, value);
            } else {
                d = value;
            }
            onChanged();
        }
        // Same pattern for the Duration: stored directly when e is unset, otherwise the current
        // and incoming values go to a_2.l and its result replaces e.
        if (other.c != null) {
            Duration duration = other.b();
            if (e != null) {
                e = com.google.android.gms.internal.measurement.a_2.l(e, duration);
            } else {
                e = duration;
            }
            onChanged();
        }
        // Only a true incoming flag is copied, so merging a message whose flag is false never
        // resets a true already in f.
        if (other.d) {
            f = other.d;
            onChanged();
        }
        super.mergeUnknownFields(ClusterLoadAssignment.Policy.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        f(input, extensionRegistry);
        return this;
    }

    // Parses a message and merges it; a partially parsed message is merged before the error is rethrown.
    public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ClusterLoadAssignment.Policy unfinished = null;
        ClusterLoadAssignment.Policy parsed;
        try {
            try {
                parsed = new ClusterLoadAssignment.Policy(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partially parsed message is kept so its fields can still be merged before
                // rethrowing; unwrapIOException gives back the underlying IOException when the
                // failure came from I/O.
                unfinished = (ClusterLoadAssignment.Policy) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (unfinished != null) {
                e(unfinished);
            }
            throw e;
        }
        // Reached only after a complete parse; on failure only the unfinished message's fields
        // have been merged.
        e(parsed);
    }

    // Bit 0 is set while b is a mutable copy owned by this builder.
    public int a;

    /**
     * Starts as the shared immutable empty list, is replaced by a private ArrayList before any
     * addition, and is null whenever c exists.
     */
    public List b = Collections.emptyList();

    public RepeatedFieldBuilderV3 c;

    public final RepeatedFieldBuilderV3 d() {
        if (c == null) {
            // The builder receives b together with whether it is a private copy, so it can copy a
            // shared list before changing it; b is then nulled because c owns the elements from
            // here on.
            c = new RepeatedFieldBuilderV3<>(b, (a & 1) != 0, getParentForChildren(), isClean());
            b = null;
        }
        return c;
    }

    public UInt32Value d;

    public Duration e;

    public boolean f;

}
