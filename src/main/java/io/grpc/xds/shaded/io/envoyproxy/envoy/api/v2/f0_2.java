/*
 * Collects the two fields of a ClusterLoadAssignment.Policy.DropOverload, an Object a that starts
 * as the empty string and a FractionalPercent b, and builds the message from them. Merging from
 * another DropOverload goes through d, reached from mergeFrom(Message) and from the stream path e,
 * which parses a full message before merging. The nested percent is combined through a
 * FractionalPercent builder rather than replaced, while a is overwritten only when the incoming
 * other.b() is non-empty. build checks the message's isInitialized, and buildPartial hands both
 * fields to the new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;

import java.io.IOException;

public final class f0_2 extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return app.dravilia.ClusterLoadAssignmentOuterClass.dropOverloadFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ClusterLoadAssignment.Policy.DropOverload.class, f0_2.class);
    }

    public f0_2() {
        ClusterLoadAssignment.Policy.DropOverload defaultInstance = ClusterLoadAssignment.Policy.DropOverload.d;
    }

    public f0_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        ClusterLoadAssignment.Policy.DropOverload defaultInstance = ClusterLoadAssignment.Policy.DropOverload.d;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    /**
     * Resets both fields after the superclass clear: a back to the empty string and b to null,
     * meaning no percent set.
     */
    public final void b() {
        super.clear();
        a = "";
        b = null;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return app.dravilia.ClusterLoadAssignmentOuterClass.dropOverloadDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterLoadAssignment.Policy.DropOverload.d;
    }

    @Override
    public final Message build() {
        ClusterLoadAssignment.Policy.DropOverload result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final ClusterLoadAssignment.Policy.DropOverload buildPartial() {
        // Both references are assigned into the message as they are, then onBuilt is called.
        ClusterLoadAssignment.Policy.DropOverload result = new ClusterLoadAssignment.Policy.DropOverload(this);
        result.a = a;
        result.b = b;
        onBuilt();
        return result;
    }

    @Override
    public final f0_2 clone() {
        return (f0_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (f0_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (f0_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (f0_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (f0_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (f0_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (f0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (f0_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof ClusterLoadAssignment.Policy.DropOverload) {
            d((ClusterLoadAssignment.Policy.DropOverload) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void d(ClusterLoadAssignment.Policy.DropOverload other) {
        // The default instance carries nothing to merge, so it is skipped without calling
        // onChanged.
        if (other == ClusterLoadAssignment.Policy.DropOverload.d) {
            return;
        }
        // a is overwritten from other.a only when other.b() is not empty, so an incoming message
        // with an empty value keeps the current a.
        if (!other.b().isEmpty()) {
            a = other.a;
            onChanged();
        }
        // A set incoming percent is stored as is when b is null. When both are set,
        // FractionalPercent.b turns the current b into a builder, its c takes the incoming
        // percent, and that builder's partial build becomes the new b.
        if (other.b != null) {
            FractionalPercent percent = other.c();
            if (b != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2 percentBuilder = FractionalPercent.b(b);
                percentBuilder.c(percent);
                b = percentBuilder.buildPartial();
            } else {
                b = percent;
            }
            onChanged();
        }
        // Unknown fields of the incoming message, read through the static accessor a, are merged
        // in, and onChanged runs even when no known field changed.
        super.mergeUnknownFields(ClusterLoadAssignment.Policy.DropOverload.a(other));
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
        e(input, extensionRegistry);
        return this;
    }

    // Parses a message and merges it; a partially parsed message is merged before the error is rethrown.
    public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // unfinished stays null unless the parser throws InvalidProtocolBufferException, so any
        // other failure is rethrown without merging anything.
        ClusterLoadAssignment.Policy.DropOverload unfinished = null;
        ClusterLoadAssignment.Policy.DropOverload parsed;
        try {
            try {
                parsed = new ClusterLoadAssignment.Policy.DropOverload(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ClusterLoadAssignment.Policy.DropOverload) e.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when the parse failed on
                // I/O, otherwise this exception itself; it is caught just below and rethrown after
                // the partial merge.
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (unfinished != null) {
                d(unfinished);
            }
            throw e;
        }
        // Reached only when parsing completed, so the full message is merged into the builder.
        d(parsed);
    }

    /**
     * Declared as Object and initially the empty string; d assigns other.a into it unchanged and
     * buildPartial passes it through to the message.
     */
    public Object a = "";

    /**
     * Null means no percent is set; d either adopts the incoming value or rebuilds from both.
     */
    public FractionalPercent b;
}
