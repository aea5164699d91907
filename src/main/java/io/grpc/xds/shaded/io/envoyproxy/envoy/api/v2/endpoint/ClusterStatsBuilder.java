/*
 * Collects the fields of a ClusterStats message and turns them into an immutable message: two name
 * strings, a drop total, a report interval and two repeated lists. Each repeated list is held
 * either as a plain List or, once its field builder has been requested, inside a
 * RepeatedFieldBuilderV3. Every method checks which form is active before touching a list. The low
 * bits of bitField record whether each plain list is a private ArrayList this builder may change
 * in place: value 1 for locality stats and 2 for dropped requests. Merges from messages or streams
 * all go through mergeClusterStats, and buildPartial hands the lists to the message and clears
 * those bits, so the next change copies first.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.stats.ClusterStatsOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClusterStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit value 1 marks localityStats as a mutable copy owned here, and 2 does the same for
     * droppedRequests. A clear bit means the list may be shared with a built message or be the
     * immutable empty list.
     */
    public int bitField;
    /**
     * Kept as Object and copied to the message unchanged in buildPartial; merges treat the empty
     * string it starts with as unset.
     */
    public Object clusterName;
    public Object clusterServiceName;
    public RepeatedFieldBuilderV3 droppedRequestsBuilder;
    /**
     * Plain form of the dropped-request list, null once droppedRequestsBuilder exists; it is
     * mutated in place only while bit 2 is set.
     */
    public List droppedRequests;
    /**
     * Null means the interval is absent; clearFields and mergeClusterStats both rely on that.
     */
    public Duration loadReportInterval;
    public RepeatedFieldBuilderV3 localityStatsBuilder;
    public List localityStats;
    /**
     * Copied into the message's totalDroppedRequests field; zero counts as unset when merging.
     */
    public long totalRequests;

    /**
     * Lazily moves the dropped-request list into builder form. The list is handed to a
     * RepeatedFieldBuilderV3 along with whether this builder owns it (bit 2), and the plain field
     * is nulled so only the field builder holds the elements from then on.
     */
    public final RepeatedFieldBuilderV3 getDroppedRequestsFieldBuilder() {
        if (this.droppedRequestsBuilder == null) {
            this.droppedRequestsBuilder = new RepeatedFieldBuilderV3(this.droppedRequests, (this.bitField & 2) != 0, getParentForChildren(), isClean());
            this.droppedRequests = null;
        }
        return this.droppedRequestsBuilder;
    }

    /**
     * Same switch for locality stats, with bit 1 telling the field builder whether the list may be
     * changed in place.
     */
    public final RepeatedFieldBuilderV3 getLocalityStatsFieldBuilder() {
        if (this.localityStatsBuilder == null) {
            this.localityStatsBuilder = new RepeatedFieldBuilderV3(this.localityStats, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.localityStats = null;
        }
        return this.localityStatsBuilder;
    }

    /**
     * Like the other one-line overrides here, this delegates to the base builder and only narrows
     * the returned type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ClusterStatsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns the result of buildPartial unless that message reports it is not initialized, in
     * which case an exception naming the message is thrown instead.
     */
    @Override
    public final Message build() {
        ClusterStats buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ClusterStatsBuilder clone() {
        return (ClusterStatsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ClusterStatsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterStats.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterStatsOuterClass.clusterStatsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterStatsOuterClass.clusterStatsFieldAccessorTable.ensureFieldAccessorsInitialized(ClusterStats.class, ClusterStatsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Reports true unconditionally; build relies on the built message's own isInitialized
        // check instead.
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ClusterStatsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ClusterStatsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ClusterStatsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final ClusterStats buildPartial() {
        ClusterStats clusterStats = new ClusterStats(this);
        clusterStats.clusterName = this.clusterName;
        clusterStats.clusterServiceName = this.clusterServiceName;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.localityStatsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // An owned list is wrapped read-only and its bit cleared, because the message now
            // shares it. A later merge will then copy into a new ArrayList rather than change the
            // list the message holds. Example: bitField 3 becomes 3 & -2 = 2.
            if ((this.bitField & 1) != 0) {
                this.localityStats = Collections.unmodifiableList(this.localityStats);
                this.bitField &= -2;
            }
            clusterStats.upstreamLocalityStats = this.localityStats;
        } else {
            // In builder form, the field builder produces the list itself.
            clusterStats.upstreamLocalityStats = repeatedFieldBuilderV3.build();
        }
        clusterStats.totalDroppedRequests = this.totalRequests;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.droppedRequestsBuilder;
        if (repeatedFieldBuilderV32 == null) {
            if ((this.bitField & 2) != 0) {
                this.droppedRequests = Collections.unmodifiableList(this.droppedRequests);
                this.bitField &= -3;
            }
            clusterStats.droppedRequests = this.droppedRequests;
        } else {
            clusterStats.droppedRequests = repeatedFieldBuilderV32.build();
        }
        clusterStats.loadReportInterval = this.loadReportInterval;
        // onBuilt runs only after every field has been set on the new message.
        onBuilt();
        return clusterStats;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Resets each field to its starting value. A repeated field in builder form is emptied through
     * its field builder rather than replaced, so the field builder stays attached.
     */
    public final void clearFields() {
        super.clear();
        this.clusterName = "";
        this.clusterServiceName = "";
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.localityStatsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // Returning to the shared immutable empty list means the owned bit has to be cleared
            // with it.
            this.localityStats = Collections.emptyList();
            this.bitField &= -2;
        } else {
            repeatedFieldBuilderV3.clear();
        }
        this.totalRequests = 0L;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV32 = this.droppedRequestsBuilder;
        if (repeatedFieldBuilderV32 == null) {
            this.droppedRequests = Collections.emptyList();
            this.bitField &= -3;
        } else {
            repeatedFieldBuilderV32.clear();
        }
        this.loadReportInterval = null;
    }

    /**
     * Non-empty strings and a non-zero drop total overwrite what is held, repeated lists are
     * appended, and the report interval is combined with any held value. The default instance is
     * returned on at once.
     */
    public final void mergeClusterStats(ClusterStats stats) {
        if (stats == ClusterStats.DEFAULT_INSTANCE) {
            return;
        }
        if (!stats.getClusterName().isEmpty()) {
            this.clusterName = stats.clusterName;
            onChanged();
        }
        if (!stats.getClusterServiceName().isEmpty()) {
            this.clusterServiceName = stats.clusterServiceName;
            onChanged();
        }
        if (this.localityStatsBuilder == null) {
            if (!stats.upstreamLocalityStats.isEmpty()) {
                // An empty local list is replaced by the incoming message's list without copying.
                // The bit is cleared because that list belongs to the message and must not be
                // mutated here.
                if (this.localityStats.isEmpty()) {
                    this.localityStats = stats.upstreamLocalityStats;
                    this.bitField &= -2;
                } else {
                    // Copy-on-write: the first append into a list this builder does not own copies
                    // it into an ArrayList and sets bit 1. Example: a shared local [A] with
                    // incoming [B, C] gives a new ArrayList [A, B, C], and bitField gains 1.
                    if ((this.bitField & 1) == 0) {
                        this.localityStats = new ArrayList(this.localityStats);
                        this.bitField |= 1;
                    }
                    this.localityStats.addAll(stats.upstreamLocalityStats);
                }
                onChanged();
            }
        } else if (!stats.upstreamLocalityStats.isEmpty()) {
            // An empty field builder is discarded and the incoming list adopted directly. A field
            // builder is rebuilt around it only when ClusterStats.alwaysUseFieldBuilders() returns
            // true.
            if (this.localityStatsBuilder.isEmpty()) {
                this.localityStatsBuilder.dispose();
                this.localityStatsBuilder = null;
                this.localityStats = stats.upstreamLocalityStats;
                this.bitField &= -2;
                this.localityStatsBuilder = ClusterStats.alwaysUseFieldBuilders() ? getLocalityStatsFieldBuilder() : null;
            } else {
                this.localityStatsBuilder.addAllMessages(stats.upstreamLocalityStats);
            }
        }
        // Overwrites rather than adds: merging a total of 5 into a builder holding 7 leaves 5,
        // while a total of 0 leaves 7.
        long totalDropped = stats.totalDroppedRequests;
        if (totalDropped != 0L) {
            this.totalRequests = totalDropped;
            onChanged();
        }
        // The dropped-request list follows the same adopt-when-empty, copy-on-write and
        // field-builder rules as locality stats, using bit 2.
        if (this.droppedRequestsBuilder == null) {
            if (!stats.droppedRequests.isEmpty()) {
                if (this.droppedRequests.isEmpty()) {
                    this.droppedRequests = stats.droppedRequests;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) == 0) {
                        this.droppedRequests = new ArrayList(this.droppedRequests);
                        this.bitField |= 2;
                    }
                    this.droppedRequests.addAll(stats.droppedRequests);
                }
                onChanged();
            }
        } else if (!stats.droppedRequests.isEmpty()) {
            if (this.droppedRequestsBuilder.isEmpty()) {
                this.droppedRequestsBuilder.dispose();
                this.droppedRequestsBuilder = null;
                this.droppedRequests = stats.droppedRequests;
                this.bitField &= -3;
                this.droppedRequestsBuilder = ClusterStats.alwaysUseFieldBuilders() ? getDroppedRequestsFieldBuilder() : null;
            } else {
                this.droppedRequestsBuilder.addAllMessages(stats.droppedRequests);
            }
        }
        // Presence is read from the raw field, where null means the interval was never set.
        if (stats.loadReportInterval != null) {
            Duration interval = stats.getLoadReportInterval();
            Duration current = this.loadReportInterval;
            if (current != null) {
                // When both sides hold an interval, the stored value is whatever this call returns
                // for the held and incoming durations; otherwise the incoming one is taken as it
                // is.
                this.loadReportInterval = com.google.android.gms.internal.measurement.a_2.l(current, interval);
            } else {
                this.loadReportInterval = interval;
            }
            onChanged();
        }
        // Unknown fields of the source are merged on every non-default merge, and onChanged runs
        // even if no known field changed.
        super.mergeUnknownFields(ClusterStats.unknownFieldsOf(stats));
        onChanged();
    }

    /**
     * Parses a whole ClusterStats from the stream and merges it in. On a protocol error, the
     * unfinished message carried by the exception is merged before the unwrapped IOException is
     * rethrown. Any other failure leaves the builder as it was.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        ClusterStats partial = null;
        ClusterStats parsed;
        try {
            try {
                parsed = (ClusterStats) ClusterStats.PARSER.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                partial = (ClusterStats) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (partial != null) {
                mergeClusterStats(partial);
            }
            throw e;
        }
        mergeClusterStats(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only ClusterStats messages take the field-aware merge; any other message goes to the
        // base class merge.
        if (message instanceof ClusterStats) {
            mergeClusterStats((ClusterStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ClusterStatsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ClusterStatsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Starts with empty strings and shared empty lists. When ClusterStats.alwaysUseFieldBuilders()
     * is true, both lists move to builder form at once, which leaves the plain list fields null.
     */
    public ClusterStatsBuilder() {
        this.clusterName = "";
        this.clusterServiceName = "";
        this.localityStats = Collections.emptyList();
        this.droppedRequests = Collections.emptyList();
        if (ClusterStats.alwaysUseFieldBuilders()) {
            getLocalityStatsFieldBuilder();
            getDroppedRequestsFieldBuilder();
        }
    }

    /**
     * Same starting state as the no-argument constructor, with the parent handed to the base
     * builder.
     */
    public ClusterStatsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.clusterName = "";
        this.clusterServiceName = "";
        this.localityStats = Collections.emptyList();
        this.droppedRequests = Collections.emptyList();
        if (ClusterStats.alwaysUseFieldBuilders()) {
            getLocalityStatsFieldBuilder();
            getDroppedRequestsFieldBuilder();
        }
    }
}
