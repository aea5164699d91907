/*
 * Collects the single boolean of a Cluster.CommonLbConfig.ConsistentHashingLbConfig and builds the
 * message from it. Values arrive either through mergeFrom with another message, routed to c, or by
 * parsing from a stream in d, which builds a full message and then hands it to c. build checks the
 * message's isInitialized before returning it, while this builder's own isInitialized always
 * reports true. buildPartial copies a into the new message and calls onBuilt.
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

import java.io.IOException;

public final class e_2 extends
        com.google.protobuf.GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors.consistentHashingFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Cluster.CommonLbConfig.ConsistentHashingLbConfig.class, e_2.class);
    }

    public e_2() {
        Cluster.CommonLbConfig.ConsistentHashingLbConfig defaultInstance = Cluster.CommonLbConfig.ConsistentHashingLbConfig.c;
    }

    public e_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Cluster.CommonLbConfig.ConsistentHashingLbConfig defaultInstance = Cluster.CommonLbConfig.ConsistentHashingLbConfig.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The superclass clear runs first; the boolean then returns to false.
        super.clear();
        a = false;
        return this;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor
    getDescriptorForType() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors.consistentHashingDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Cluster.CommonLbConfig.ConsistentHashingLbConfig.c;
    }

    @Override
    public final Message build() {
        Cluster.CommonLbConfig.ConsistentHashingLbConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Cluster.CommonLbConfig.ConsistentHashingLbConfig buildPartial() {
        // The message constructor receives this builder and the boolean is copied in afterward, so
        // later changes to a do not reach a message already built.
        Cluster.CommonLbConfig.ConsistentHashingLbConfig result = new Cluster.CommonLbConfig.ConsistentHashingLbConfig(this);
        result.a = a;
        onBuilt();
        return result;
    }

    @Override
    public final e_2 clone() {
        return (e_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (e_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            com.google.protobuf.Descriptors.FieldDescriptor field) {
        return (e_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return (e_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (e_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field,
            Object value) {
        return (e_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof Cluster.CommonLbConfig.ConsistentHashingLbConfig) {
            c((Cluster.CommonLbConfig.ConsistentHashingLbConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void c(Cluster.CommonLbConfig.ConsistentHashingLbConfig other) {
        // The default instance carries nothing to merge, so it is skipped without calling
        // onChanged.
        if (other == Cluster.CommonLbConfig.ConsistentHashingLbConfig.c) {
            return;
        }
        // Only true is copied: merging a message whose flag is false never clears a true already
        // held here.
        if (other.a) {
            a = other.a;
            onChanged();
        }
        // Unknown fields of the incoming message, read through the static accessor a, are merged
        // into this builder's set, and onChanged runs even when no known field changed.
        super.mergeUnknownFields(Cluster.CommonLbConfig.ConsistentHashingLbConfig.a(other));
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
        d(input, extensionRegistry);
        return this;
    }

    // Parses a message and merges it; a partially parsed message is merged before the error is rethrown.
    public final void d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // unfinished stays null unless the parser throws InvalidProtocolBufferException, so any
        // other failure is rethrown without merging anything.
        Cluster.CommonLbConfig.ConsistentHashingLbConfig unfinished = null;
        Cluster.CommonLbConfig.ConsistentHashingLbConfig parsed;
        try {
            try {
                parsed = new Cluster.CommonLbConfig.ConsistentHashingLbConfig(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e1) {
                unfinished = (Cluster.CommonLbConfig.ConsistentHashingLbConfig) e1.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when the parse failed on
                // I/O, otherwise this exception itself; either way it is caught just below and
                // rethrown after the partial merge.
                throw e1.unwrapIOException();
            }
        } catch (Throwable e1) {
            if (unfinished != null) {
                c(unfinished);
            }
            throw e1;
        }
        // Reached only when parsing completed, so the full message is merged into the builder.
        c(parsed);
    }

    /**
     * The single field this builder holds; false after construction or clear.
     */
    public boolean a;
}
