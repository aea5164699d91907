/*
 * Builds ClusterConfig messages from a repeated string list, clusters, described by ClusterProto.
 * The list is copy-on-write: a merge may adopt another message's list directly, and the 1 bit of
 * bitField records whether clusters is a private mutable copy this builder may add to.
 * buildPartial freezes that copy into an unmodifiable view before handing it to the message.
 * Parsing decodes a full message and then merges it through the same path.
 */
package cluster.aggregate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.clusters.aggregate.v3.ClusterConfig;

import java.io.IOException;

public final class ClusterConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Only the 1 bit is used: it is set when clusters is a mutable list this builder made, and
     * cleared when the list is shared or frozen.
     */
    public int bitField;
    public LazyStringList clusters;

    public ClusterConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Starts on the shared empty list with the 1 bit clear, so the first non-empty merge
        // adopts the incoming list rather than copying it.
        this.clusters = LazyStringArrayList.EMPTY;
        // reads the default instance so the message class is initialized
        ClusterConfig defaultInstance = ClusterConfig.c;
    }

    public ClusterConfigBuilder() {
        this.clusters = LazyStringArrayList.EMPTY;
        ClusterConfig defaultInstance = ClusterConfig.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(ClusterConfig.class, ClusterConfigBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.reset();
        return this;
    }

    /**
     * Also clears the 1 bit; -2 has every bit set but the lowest, so a bitField of 3 becomes 2.
     */
    public final void reset() {
        super.clear();
        this.clusters = LazyStringArrayList.EMPTY;
        this.bitField &= -2;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterConfig.c;
    }

    @Override
    public final Message build() {
        ClusterConfig result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final ClusterConfig buildPartial() {
        ClusterConfig result = new ClusterConfig(this);
        // A private copy is wrapped read-only and the bit cleared, so a later merge copies again
        // instead of changing the list the new message holds.
        if ((this.bitField & 1) != 0) {
            this.clusters = this.clusters.getUnmodifiableView();
            this.bitField &= -2;
        }

        result.a = this.clusters;
        this.onBuilt();
        return result;
    }

    @Override
    public final ClusterConfigBuilder clone() {
        return (ClusterConfigBuilder) super.clone();
    }

    /**
     * The base reflective methods return this builder, so this cast and the ones below cannot
     * fail.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ClusterConfigBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ClusterConfigBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ClusterConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field, int index, Object value) {
        return (ClusterConfigBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
        return (ClusterConfigBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ClusterConfigBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ClusterConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // ClusterConfig input is merged directly; other types go through the base
        // descriptor-driven merge.
        if (other instanceof ClusterConfig) {
            this.mergeClusterConfig((ClusterConfig)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeClusterConfig(ClusterConfig other) {
        // The object getDefaultInstanceForType returns has nothing to add, so it is skipped with
        // no onChanged call.
        if (other == ClusterConfig.c) {
            return;
        }
        if (!other.a.isEmpty()) {
            // An empty builder list is simply replaced by the incoming list, shared without
            // copying, with the 1 bit cleared.
            if (this.clusters.isEmpty()) {
                this.clusters = other.a;
                this.bitField &= -2;
            } else {
                // A shared list is copied once before appending. Example: the builder holds [x]
                // with the bit clear and the incoming list holds [y, z]; the copy [x] is made, the
                // bit is set, and addAll leaves [x, y, z].
                if ((this.bitField & 1) == 0) {
                    this.clusters = new LazyStringArrayList(this.clusters);
                    this.bitField |= 1;
                }

                this.clusters.addAll(other.a);
            }

            this.onChanged();
        }

        // Unknown fields merge on every call that passes the identity check, and onChanged fires
        // even when the list was not touched.
        this.mergeUnknownFields(ClusterConfig.a(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }

    public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        ClusterConfig unfinished = null;
        ClusterConfig parsedMessage;
        try {
            try {
                // A whole message is decoded before any merge, so the list grows only after the
                // parse succeeds or fails with a partial result.
                parsedMessage = (ClusterConfig) ClusterConfig.d.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (ClusterConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (unfinished != null) {
                // Clusters read before an InvalidProtocolBufferException are still appended before
                // it is rethrown; other throwables merge nothing.
                this.mergeClusterConfig(unfinished);
            }
            throw e;
        }
        this.mergeClusterConfig(parsedMessage);
    }
}
