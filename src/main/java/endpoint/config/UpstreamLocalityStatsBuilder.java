/*
 * Accumulates the fields of an UpstreamLocalityStats message: a Locality, four request counters,
 * two repeated lists and a priority. Each repeated field lives either as a plain List or, once its
 * RepeatedFieldBuilderV3 exists, inside that builder. The two low bits of bitField record whether
 * each plain list is this builder's own mutable copy or one shared with a message. Message and
 * stream merges both funnel into mergeStats. buildPartial copies every field into a new message
 * and freezes owned lists so builder and message share them, and clear goes through resetFields.
 */
package endpoint.config;

import xds.config.builders.LocalityBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Locality;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamLocalityStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpstreamLocalityStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // bit 1: loadMetricStats is a private mutable copy; bit 2: the same for endpointStats
    public int bitField;
    public Locality locality;
    public long totalSuccessfulRequests;
    public long totalRequestsInProgress;
    public long totalErrorRequests;
    public long totalIssuedRequests;
    /**
     * Holds the entries only while loadMetricStatsBuilder is null; the same pairing applies to
     * endpointStats and endpointStatsBuilder.
     */
    public List loadMetricStats;
    public RepeatedFieldBuilderV3 loadMetricStatsBuilder;
    public List endpointStats;
    public RepeatedFieldBuilderV3 endpointStatsBuilder;
    public int priority;

    /**
     * On the first call this moves endpointStats into builder form, and later calls return the
     * same builder. Bit 2 tells RepeatedFieldBuilderV3 whether it may modify the list in place or
     * must copy it first. The list field is then nulled so all later access goes through the
     * builder.
     */
    public final RepeatedFieldBuilderV3 getEndpointStatsFieldBuilder() {
        if (this.endpointStatsBuilder == null) {
            this.endpointStatsBuilder = new RepeatedFieldBuilderV3<>(this.endpointStats, (this.bitField & 2) != 0, getParentForChildren(), isClean());
            this.endpointStats = null;
        }
        return this.endpointStatsBuilder;
    }

    /**
     * Same switch for loadMetricStats, keyed on bit 1 instead of bit 2.
     */
    public final RepeatedFieldBuilderV3 getLoadMetricStatsFieldBuilder() {
        if (this.loadMetricStatsBuilder == null) {
            this.loadMetricStatsBuilder = new RepeatedFieldBuilderV3<>(this.loadMetricStats, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.loadMetricStats = null;
        }
        return this.loadMetricStatsBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UpstreamLocalityStatsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UpstreamLocalityStatsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final UpstreamLocalityStatsBuilder clone() {
        return (UpstreamLocalityStatsBuilder) super.clone();
    }

    /**
     * UpstreamLocalityStats input goes straight to mergeStats, and any other Message uses the
     * inherited descriptor-based merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof UpstreamLocalityStats) {
            mergeStats((UpstreamLocalityStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * A singular value overwrites only when the incoming one is non-null or non-zero, repeated
     * entries are appended, and unknown fields are merged. For example, with totalErrorRequests at
     * 5, an incoming d of 0 leaves 5, while 7 replaces it with 7 rather than 12. The message
     * fields a through h map to the ones buildPartial writes.
     */
    public final void mergeStats(UpstreamLocalityStats upstreamLocalityStats) {
        // Reference match with the instance getDefaultInstanceForType returns; merging it would
        // change nothing, so even onChanged is skipped.
        if (upstreamLocalityStats == UpstreamLocalityStats.j) {
            return;
        }
        if (upstreamLocalityStats.a != null) {
            Locality other = upstreamLocalityStats.b();
            Locality current = this.locality;
            // With nothing stored yet, the incoming Locality is kept by reference. Otherwise
            // current and then other pass through mergeLocality on a builder from Locality.e, and
            // the partial build replaces the stored value.
            if (current == null) {
                this.locality = other;
            } else {
                LocalityBuilder builder = Locality.e.toBuilder();
                builder.mergeLocality(current);
                builder.mergeLocality(other);
                this.locality = builder.buildPartial();
            }
            onChanged();
        }
        if (upstreamLocalityStats.b != 0) {
            long totalSuccessfulRequests = upstreamLocalityStats.b;
            this.totalSuccessfulRequests = totalSuccessfulRequests;
            onChanged();
        }
        if (upstreamLocalityStats.c != 0) {
            long totalRequestsInProgress = upstreamLocalityStats.c;
            this.totalRequestsInProgress = totalRequestsInProgress;
            onChanged();
        }
        if (upstreamLocalityStats.d != 0) {
            long totalErrorRequests = upstreamLocalityStats.d;
            this.totalErrorRequests = totalErrorRequests;
            onChanged();
        }
        if (upstreamLocalityStats.e != 0) {
            long totalIssuedRequests = upstreamLocalityStats.e;
            this.totalIssuedRequests = totalIssuedRequests;
            onChanged();
        }
        // In list form, an empty current list is replaced by the incoming list itself with bit 1
        // cleared, because that list belongs to the message. A non-empty list is first copied into
        // an ArrayList unless bit 1 says it is already owned, and is then appended to. Example: a
        // shared [x] plus an incoming [y, z] gives a new owned [x, y, z] with bit 1 set.
        if (this.loadMetricStatsBuilder == null) {
            if (!upstreamLocalityStats.f.isEmpty()) {
                if (this.loadMetricStats.isEmpty()) {
                    this.loadMetricStats = upstreamLocalityStats.f;
                    // -2 is ~1 in two's complement, so only bit 1 is cleared; for instance 3 & -2
                    // = 2.
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.loadMetricStats = new ArrayList(this.loadMetricStats);
                        this.bitField |= 1;
                    }
                    this.loadMetricStats.addAll(upstreamLocalityStats.f);
                }
                onChanged();
            }
        } else if (!upstreamLocalityStats.f.isEmpty()) {
            // An empty builder holds nothing worth keeping, so it is disposed and the field drops
            // back to list form with the incoming list. A non-empty builder appends the messages
            // instead.
            if (this.loadMetricStatsBuilder.isEmpty()) {
                this.loadMetricStatsBuilder.dispose();
                this.loadMetricStatsBuilder = null;
                List list = upstreamLocalityStats.f;
                this.loadMetricStats = list;
                this.bitField &= -2;
                // the message class tells whether field builders are used eagerly
                this.loadMetricStatsBuilder = UpstreamLocalityStats.access$1200() ? getLoadMetricStatsFieldBuilder() : null;
            } else {
                this.loadMetricStatsBuilder.addAllMessages(upstreamLocalityStats.f);
            }
        }
        if (this.endpointStatsBuilder == null) {
            if (!upstreamLocalityStats.g.isEmpty()) {
                if (this.endpointStats.isEmpty()) {
                    this.endpointStats = upstreamLocalityStats.g;
                    // -3 is ~2, so only bit 2 is cleared and bit 1 is left as it was.
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) == 0) {
                        this.endpointStats = new ArrayList(this.endpointStats);
                        this.bitField |= 2;
                    }
                    this.endpointStats.addAll(upstreamLocalityStats.g);
                }
                onChanged();
            }
        } else if (!upstreamLocalityStats.g.isEmpty()) {
            // Same handling as for loadMetricStats, with access$1300 deciding whether the builder
            // is recreated.
            if (this.endpointStatsBuilder.isEmpty()) {
                this.endpointStatsBuilder.dispose();
                this.endpointStatsBuilder = null;
                List list2 = upstreamLocalityStats.g;
                this.endpointStats = list2;
                this.bitField &= -3;
                this.endpointStatsBuilder = UpstreamLocalityStats.access$1300() ? getEndpointStatsFieldBuilder() : null;
            } else {
                this.endpointStatsBuilder.addAllMessages(upstreamLocalityStats.g);
            }
        }
        // Zero counts as unset here as well, so merging a priority of 0 cannot reset a non-zero
        // one.
        if (upstreamLocalityStats.h != 0) {
            int priority = upstreamLocalityStats.h;
            this.priority = priority;
            onChanged();
        }
        super.mergeUnknownFields(UpstreamLocalityStats.a(upstreamLocalityStats));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UpstreamLocalityStatsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Parses one message with UpstreamLocalityStats.k and merges it through mergeStats. On a parse
     * error, the unfinished message is still merged in the finally block before the exception
     * propagates, so fields read before the error stay in this builder.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UpstreamLocalityStats upstreamLocalityStats = null;
        try {
            try {
                upstreamLocalityStats = (UpstreamLocalityStats) UpstreamLocalityStats.k.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                upstreamLocalityStats = (UpstreamLocalityStats) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            if (upstreamLocalityStats != null) {
                mergeStats(upstreamLocalityStats);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EndpointStatsDescriptors.upstreamLocalityStatsAccessorTable.ensureFieldAccessorsInitialized(UpstreamLocalityStats.class, UpstreamLocalityStatsBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UpstreamLocalityStatsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UpstreamLocalityStatsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UpstreamLocalityStatsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UpstreamLocalityStatsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final UpstreamLocalityStats build() {
        // buildPartial runs first, so a result that fails isInitialized leaves the builder already
        // marked built when the exception is thrown.
        UpstreamLocalityStats buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final UpstreamLocalityStats buildPartial() {
        // Copies each field into a new message without any validation.
        UpstreamLocalityStats upstreamLocalityStats = new UpstreamLocalityStats(this);
        int bits = this.bitField;
        upstreamLocalityStats.a = this.locality;
        upstreamLocalityStats.b = this.totalSuccessfulRequests;
        upstreamLocalityStats.c = this.totalRequestsInProgress;
        upstreamLocalityStats.d = this.totalErrorRequests;
        upstreamLocalityStats.e = this.totalIssuedRequests;
        RepeatedFieldBuilderV3 loadMetricFieldBuilder = this.loadMetricStatsBuilder;
        if (loadMetricFieldBuilder == null) {
            // An owned list is wrapped as unmodifiable and its bit is cleared, so message and
            // builder now share one frozen list. The next append in mergeStats then copies it
            // instead of mutating what the message holds.
            if ((bits & 1) != 0) {
                this.loadMetricStats = Collections.unmodifiableList(this.loadMetricStats);
                this.bitField &= -2;
            }
            upstreamLocalityStats.f = this.loadMetricStats;
        } else {
            // In builder form, RepeatedFieldBuilderV3.build produces the list that the message
            // receives.
            upstreamLocalityStats.f = loadMetricFieldBuilder.build();
        }
        RepeatedFieldBuilderV3 endpointFieldBuilder = this.endpointStatsBuilder;
        if (endpointFieldBuilder == null) {
            if ((this.bitField & 2) != 0) {
                this.endpointStats = Collections.unmodifiableList(this.endpointStats);
                this.bitField &= -3;
            }
            upstreamLocalityStats.g = this.endpointStats;
        } else {
            upstreamLocalityStats.g = endpointFieldBuilder.build();
        }
        upstreamLocalityStats.h = this.priority;
        onBuilt();
        return upstreamLocalityStats;
    }

    /**
     * Returns every field to zero, null or empty, after super.clear resets inherited state such as
     * unknown fields. A repeated field in builder form keeps its builder and only empties it, so
     * each field stays in its current form.
     */
    public final void resetFields() {
        super.clear();
        this.locality = null;
        this.totalSuccessfulRequests = 0L;
        this.totalRequestsInProgress = 0L;
        this.totalErrorRequests = 0L;
        this.totalIssuedRequests = 0L;
        if (this.loadMetricStatsBuilder == null) {
            // The shared immutable empty list must not count as owned, so bit 1 is cleared and the
            // first append in mergeStats copies it.
            this.loadMetricStats = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.loadMetricStatsBuilder.clear();
        }
        if (this.endpointStatsBuilder == null) {
            this.endpointStats = Collections.emptyList();
            this.bitField &= -3;
        } else {
            this.endpointStatsBuilder.clear();
        }
        this.priority = 0;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UpstreamLocalityStats.j;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EndpointStatsDescriptors.upstreamLocalityStatsDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Both repeated fields start as the shared empty list with no ownership bits. When access$200
     * returns true, both move to builder form at once.
     */
    public UpstreamLocalityStatsBuilder() {
        this.loadMetricStats = Collections.emptyList();
        this.endpointStats = Collections.emptyList();
        boolean useFieldBuilders = UpstreamLocalityStats.access$200();
        if (useFieldBuilders) {
            getLoadMetricStatsFieldBuilder();
            getEndpointStatsFieldBuilder();
        }
    }

    public UpstreamLocalityStatsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // Same setup, with a parent builder attached that the inherited onChanged notifies.
        super(builderParent);
        this.loadMetricStats = Collections.emptyList();
        this.endpointStats = Collections.emptyList();
        boolean useFieldBuilders = UpstreamLocalityStats.access$200();
        if (useFieldBuilders) {
            getLoadMetricStatsFieldBuilder();
            getEndpointStatsFieldBuilder();
        }
    }
}
