/*
 * Collects the two boolean values of a TrackClusterStats message and builds the message from them.
 * Input comes either from another TrackClusterStats through mergeStats, or from wire bytes through
 * mergeFrom, which parses with parseAndMerge and then calls mergeStats. buildPartial copies
 * firstFlag to message field a and secondFlag to b, and build adds the message's initialization
 * check.
 */
package cluster.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.TrackClusterStats;

import java.io.IOException;

public final class TrackClusterStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Both flags start false and are only raised by mergeStats. clear() lowers them again, and so
     * can direct writes to these public fields.
     */
    public boolean firstFlag;
    public boolean secondFlag;

    public TrackClusterStatsBuilder() {
        // Touches the default instance so the message class is initialized.
        TrackClusterStats defaultInstance = TrackClusterStats.d;
    }

    @Override
    public final TrackClusterStats buildPartial() {
        TrackClusterStats stats = new TrackClusterStats(this);
        stats.a = firstFlag;
        stats.b = secondFlag;
        // Marks the builder clean, so the next onChanged is forwarded to a parent builder if one
        // was given.
        onBuilt();
        return stats;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (TrackClusterStatsBuilder) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final TrackClusterStatsBuilder clone() {
        return (TrackClusterStatsBuilder) super.clone();
    }

    @Override
    public final Message build() {
        // buildPartial assembles the message; this only adds the initialization check and throws
        // if it fails.
        TrackClusterStats stats = buildPartial();
        if (!stats.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(stats);
        }
        return stats;
    }

    public final void mergeStats(TrackClusterStats stats) {
        // The instance returned by getDefaultInstanceForType counts as empty, so merging it
        // returns at once without calling onChanged.
        if (stats == TrackClusterStats.d) {
            return;
        }
        // Each flag is copied only when the incoming one is true. With firstFlag true and stats.a
        // false it stays true; with firstFlag false and stats.a true it becomes true. Merging
        // therefore acts like a logical OR.
        boolean otherFirst = stats.a;
        if (otherFirst) {
            this.firstFlag = otherFirst;
            onChanged();
        }
        boolean otherSecond = stats.b;
        if (otherSecond) {
            this.secondFlag = otherSecond;
            onChanged();
        }
        // Unknown fields from stats, fetched through TrackClusterStats.a, are merged, and
        // onChanged runs even if neither flag changed.
        super.mergeUnknownFields(TrackClusterStats.a(stats));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (TrackClusterStatsBuilder) super.clearField(descriptor);
    }

    /**
     * Parses one TrackClusterStats from the stream and merges it into the current flags, so flags
     * that are already true stay true.
     */
    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        TrackClusterStats partial = null;
        TrackClusterStats parsed;
        try {
            try {
                parsed = (TrackClusterStats) TrackClusterStats.e.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException exception) {
                // The message read so far is kept before the exception is rethrown. The outer
                // catch merges it, so a caller that catches the failure still sees those flags in
                // this builder.
                partial = (TrackClusterStats) exception.getUnfinishedMessage();
                // unwrapIOException gives back the underlying IOException when one caused the
                // failure, and otherwise the same exception.
                throw exception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            // Whatever was read before the failure is still merged.
            if (partial != null) {
                mergeStats(partial);
            }
            throw throwable;
        }
        // Reached only on a successful parse.
        mergeStats(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TrackClusterStats.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StatusProto.trackClusterStatsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StatusProto.trackClusterStatsFieldAccessorTable.ensureFieldAccessorsInitialized(
                TrackClusterStats.class, TrackClusterStatsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true. build() checks the message itself, not this builder.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (TrackClusterStatsBuilder) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (TrackClusterStatsBuilder) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (TrackClusterStatsBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (TrackClusterStatsBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (TrackClusterStatsBuilder) super.mergeUnknownFields(set);
    }

    public TrackClusterStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
        // Changes made after a build are reported to this parent through onChanged.
        super(parent);
        TrackClusterStats defaultInstance = TrackClusterStats.d;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() resets the base state, such as unknown fields, before both flags return to
        // false.
        super.clear();
        firstFlag = false;
        secondFlag = false;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A TrackClusterStats goes through mergeStats; any other Message goes to the base
        // mergeFrom, which merges through descriptors.
        if (message instanceof TrackClusterStats) {
            mergeStats((TrackClusterStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
