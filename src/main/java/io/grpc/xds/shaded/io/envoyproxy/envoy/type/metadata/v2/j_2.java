/*
 * Builds MetadataKind.Request messages whose only merged content is unknown fields, added by b.
 * d_2.c uses this builder to join a held Request with an incoming one, held first. Stream input is
 * parsed into a complete Request before merging, and a Request message is merged directly.
 * buildPartial gives this builder to the Request constructor, and build checks initialization.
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

public final class j_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public j_2() {
        MetadataKind.Request defaultInstance = MetadataKind.Request.b;
    }

    /**
     * Parses a whole Request and passes it to b. A protocol error still merges the partial Request
     * in the finally block before the IOException propagates. Any other IOException merges
     * nothing.
     */
    public final void c(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        MetadataKind.Request request = null;

        try {
            request = (MetadataKind.Request) MetadataKind.Request.c.parsePartialFrom(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            request = (MetadataKind.Request) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (request != null) {
                this.b(request);
            }

        }

    }

    @Override
    public final j_2 clone() {
        return (j_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (j_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (j_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Only the inherited state is cleared, since no own fields exist.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (j_2) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MetadataKind.Request.b;
    }

    @Override
    public final Message build() {
        // Throws only if the built Request reports itself uninitialized; this builder's
        // isInitialized is always true.
        MetadataKind.Request result = (MetadataKind.Request) buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MetadataProto.g;
    }

    @Override
    public final Message buildPartial() {
        // Constructed from this builder. onBuilt lets later changes notify a parent again.
        MetadataKind.Request request = new MetadataKind.Request(this);
        onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Attaches the reflective accessors to MetadataKind.Request and j_2 for the generic field
        // methods.
        return MetadataProto.h
                .ensureFieldAccessorsInitialized(
                        MetadataKind.Request.class, j_2.class);
    }

    public final AbstractMessage.Builder
    mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.c(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (j_2) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (j_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (j_2) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (j_2) super.mergeUnknownFields(set);
    }

    /**
     * With a parent, the onChanged call in b notifies it of each merge.
     */
    public j_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        MetadataKind.Request defaultInstance = MetadataKind.Request.b;
    }

    /**
     * Returns without change or notification for the object that getDefaultInstanceForType
     * returns. Any other Request has its unknown fields merged in.
     */
    public final void b(MetadataKind.Request request) {
        if (request == MetadataKind.Request.b) {
            return;
        }
        super.mergeUnknownFields(MetadataKind.Request.a(request));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A Request is routed to b. Any other message goes to the descriptor-based merge of the
        // superclass.
        if (message instanceof MetadataKind.Request) {
            this.b((MetadataKind.Request) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }
}
