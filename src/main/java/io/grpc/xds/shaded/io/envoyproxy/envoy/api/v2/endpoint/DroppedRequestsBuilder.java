/*
 * Builds a ClusterStats.DroppedRequests message from the string held in clusterName and a drop
 * count. Stream merges and message merges both end in mergeDroppedRequests, which overwrites a
 * field only when the incoming value is non-empty or non-zero. buildPartial copies both fields
 * into a new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import app.stats.ClusterStatsOuterClass;

import java.io.IOException;

public final class DroppedRequestsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Copied into the message's category field; the empty string is its unset value.
     */
    public Object clusterName;
    /**
     * Zero is its unset value, so merging a zero count never changes it.
     */
    public long droppedCount;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DroppedRequestsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final ClusterStats.DroppedRequests build() {
        ClusterStats.DroppedRequests buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DroppedRequestsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterStats.DroppedRequests.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterStatsOuterClass.droppedRequestsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterStatsOuterClass.droppedRequestsFieldAccessorTable.ensureFieldAccessorsInitialized(ClusterStats.DroppedRequests.class, DroppedRequestsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DroppedRequestsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (DroppedRequestsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DroppedRequestsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DroppedRequestsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DroppedRequestsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final ClusterStats.DroppedRequests buildPartial() {
        // clusterName feeds the message's category field; the names differ, but the value is
        // passed across as it is.
        ClusterStats.DroppedRequests requests = new ClusterStats.DroppedRequests(this);
        requests.category = this.clusterName;
        requests.droppedCount = this.droppedCount;
        onBuilt();
        return requests;
    }

    /**
     * Later non-empty values win: merging category "x" with count 0 into a builder holding "y" and
     * 4 gives "x" and 4. The default instance is returned on at once. Otherwise unknown fields are
     * merged, and onChanged runs even when neither field changed.
     */
    public final void mergeDroppedRequests(ClusterStats.DroppedRequests requests) {
        if (requests == ClusterStats.DroppedRequests.DEFAULT_INSTANCE) {
            return;
        }
        if (!requests.getCategory().isEmpty()) {
            this.clusterName = requests.category;
            onChanged();
        }
        long count = requests.droppedCount;
        if (count != 0L) {
            this.droppedCount = count;
            onChanged();
        }
        super.mergeUnknownFields(ClusterStats.DroppedRequests.unknownFieldsOf(requests));
        onChanged();
    }

    /**
     * On a protocol error, the unfinished message from the exception is merged before the
     * unwrapped IOException is rethrown. Failures of any other kind propagate without changing the
     * builder.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        ClusterStats.DroppedRequests partial = null;
        ClusterStats.DroppedRequests parsed;
        try {
            try {
                parsed = (ClusterStats.DroppedRequests) ClusterStats.DroppedRequests.PARSER.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                partial = (ClusterStats.DroppedRequests) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (partial != null) {
                mergeDroppedRequests(partial);
            }
            throw e;
        }
        mergeDroppedRequests(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only DroppedRequests messages take the field-level merge; anything else goes to the base
        // class.
        if (message instanceof ClusterStats.DroppedRequests) {
            mergeDroppedRequests((ClusterStats.DroppedRequests) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.clusterName = "";
        this.droppedCount = 0L;
        return this;
    }

    @Override
    public final DroppedRequestsBuilder clone() {
        return (DroppedRequestsBuilder) super.clone();
    }

    /**
     * Starts with an empty clusterName and a zero count.
     */
    public DroppedRequestsBuilder() {
        this.clusterName = "";
        ClusterStats.DroppedRequests droppedRequests = ClusterStats.DroppedRequests.DEFAULT_INSTANCE;
    }

    public DroppedRequestsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.clusterName = "";
        ClusterStats.DroppedRequests droppedRequests = ClusterStats.DroppedRequests.DEFAULT_INSTANCE;
    }
}
