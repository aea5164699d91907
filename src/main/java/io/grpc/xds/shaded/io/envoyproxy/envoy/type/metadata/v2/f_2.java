/*
 * Builds MetadataKind.Cluster messages. The only input this builder handles is unknown fields,
 * added by b. d_2.c uses it to combine two Cluster values: the held one is merged first, then the
 * incoming one. Both mergeFrom paths end in b, and buildPartial hands this builder to the Cluster
 * constructor.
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

public final class f_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public f_2() {
        MetadataKind.Cluster defaultInstance = MetadataKind.Cluster.b;
    }

    /**
     * Parses one whole Cluster and merges it through b. If a protocol error occurs, the partial
     * Cluster is still merged in the finally block before the IOException escapes. Any other
     * IOException merges nothing.
     */
    public final void c(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        MetadataKind.Cluster cluster = null;

        try {
            cluster = (MetadataKind.Cluster) MetadataKind.Cluster.c.parsePartialFrom(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            cluster = (MetadataKind.Cluster) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (cluster != null) {
                this.b(cluster);
            }

        }

    }

    @Override
    public final f_2 clone() {
        return (f_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (f_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (f_2) super.clearOneof(descriptor);
    }

    /**
     * Only the inherited state is reset, since this builder keeps no fields of its own.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (f_2) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MetadataKind.Cluster.b;
    }

    @Override
    public final Message build() {
        // Throws only when the result reports itself not initialized; this builder's isInitialized
        // is always true.
        MetadataKind.Cluster result = (MetadataKind.Cluster) buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MetadataProto.k;
    }

    @Override
    public final Message buildPartial() {
        // The Cluster is constructed from this builder. onBuilt then runs, so later changes notify
        // a parent again.
        MetadataKind.Cluster cluster = new MetadataKind.Cluster(this);
        onBuilt();
        return cluster;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Ties the reflective accessors to MetadataKind.Cluster and f_2 for the generic setField
        // and clearField paths.
        return MetadataProto.l
                .ensureFieldAccessorsInitialized(
                        MetadataKind.Cluster.class, f_2.class);
    }

    public final AbstractMessage.Builder
    mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.c(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (f_2) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (f_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (f_2) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (f_2) super.mergeUnknownFields(set);
    }

    /**
     * With a parent set, the onChanged call in b reports merges to that parent.
     */
    public f_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        MetadataKind.Cluster defaultInstance = MetadataKind.Cluster.b;
    }

    /**
     * Ignores the object that getDefaultInstanceForType returns, so merging it fires no onChanged.
     * Any other Cluster has its unknown fields appended to this builder's.
     */
    public final void b(MetadataKind.Cluster cluster) {
        if (cluster == MetadataKind.Cluster.b) {
            return;
        }
        super.mergeUnknownFields(MetadataKind.Cluster.a(cluster));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A Cluster goes through b. Any other message type uses the descriptor-based merge of the
        // superclass.
        if (message instanceof MetadataKind.Cluster) {
            this.b((MetadataKind.Cluster) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }
}
