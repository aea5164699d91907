/*
 * Builds MetadataKind.Host messages, taking in only the unknown fields of other Host values
 * through b. d_2.c relies on it to merge a held Host with an incoming one, in that order. A stream
 * merge parses a whole Host first, while a message merge accepts a Host directly. buildPartial
 * hands this builder to the Host constructor, and build adds an initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import proto.MetadataProto;

public final class h_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public h_2() {
        MetadataKind.Host defaultInstance = MetadataKind.Host.b;
    }

    /**
     * Parses a full Host, then merges it via b. On a protocol error, the partly read Host is
     * merged in the finally block before the unwrapped IOException is thrown. Other IOExceptions
     * leave host null, so nothing is merged.
     */
    public final void c(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        MetadataKind.Host host = null;

        try {
            host = (MetadataKind.Host) MetadataKind.Host.c.parsePartialFrom(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            host = (MetadataKind.Host) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (host != null) {
                this.b(host);
            }

        }

    }

    @Override
    public final h_2 clone() {
        return (h_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (h_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (h_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Nothing beyond the inherited state needs resetting here.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (h_2) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MetadataKind.Host.b;
    }

    @Override
    public final Message build() {
        // Throws only if the built Host reports itself not initialized; the builder itself always
        // answers true.
        MetadataKind.Host result = (MetadataKind.Host) buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MetadataProto.m;
    }

    @Override
    public final Message buildPartial() {
        // Made from this builder itself. onBuilt afterwards lets later edits notify a parent
        // again.
        MetadataKind.Host host = new MetadataKind.Host(this);
        onBuilt();
        return host;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Links the reflective accessors to MetadataKind.Host and h_2 for the descriptor-based
        // setters.
        return MetadataProto.n
                .ensureFieldAccessorsInitialized(
                        MetadataKind.Host.class, h_2.class);
    }

    public final AbstractMessage.Builder
    mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.c(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (h_2) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (h_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (h_2) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (h_2) super.mergeUnknownFields(set);
    }

    /**
     * The parent passed here is what onChanged in b notifies.
     */
    public h_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        MetadataKind.Host defaultInstance = MetadataKind.Host.b;
    }

    /**
     * Skips the object that getDefaultInstanceForType returns without calling onChanged. For any
     * other Host, its unknown fields are merged in.
     */
    public final void b(MetadataKind.Host host) {
        if (host == MetadataKind.Host.b) {
            return;
        }
        super.mergeUnknownFields(MetadataKind.Host.a(host));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only a Host is merged through b. Other messages go to the generic descriptor merge.
        if (message instanceof MetadataKind.Host) {
            this.b((MetadataKind.Host) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }
}
