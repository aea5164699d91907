/*
 * Accumulates UpstreamEndpointStats values and builds messages from them: an Address, a metadata
 * Struct, four request counters and a repeated custom stats list. Every merge path ends in
 * mergeStats, which combines nested messages with any already held, copies counters only when
 * non-zero, appends list entries and folds in unknown fields. The list lives either as a plain
 * List, with copy-on-write ownership tracked by bit 0 of bitField, or inside a
 * RepeatedFieldBuilderV3 once getCustomStatsFieldBuilder has run. buildPartial, clearFields and
 * mergeStats each check which of the two modes is active.
 */
package endpoint.config;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.UpstreamEndpointStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalityWeightedLbConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // bit 0 set while customStats is a private mutable copy
    public int bitField;
    /**
     * Null means unset for this field and for metadata; mergeStats combines incoming values with
     * held ones rather than overwriting them.
     */
    public Address address;
    public Struct metadata;
    public long totalSuccessfulRequests;
    public long totalRequestsInProgress;
    public long totalErrorRequests;
    public long totalIssuedRequests;
    /**
     * Plain-list storage for custom stats. It becomes null once getCustomStatsFieldBuilder has
     * moved it into customStatsBuilder. While bit 0 is clear it may be shared with a message, so
     * it must not be changed in place.
     */
    public List customStats;
    /**
     * Non-null only after getCustomStatsFieldBuilder. From then on the list is read and written
     * through it instead of through customStats, except during the swap in mergeStats.
     */
    public RepeatedFieldBuilderV3 customStatsBuilder;

    /**
     * Starts with the shared empty list and bit 0 clear, and switches straight to builder mode
     * when UpstreamEndpointStats.access$200() returns true.
     */
    public LocalityWeightedLbConfigBuilder() {
        this.customStats = Collections.emptyList();
        if (UpstreamEndpointStats.access$200()) {
            getCustomStatsFieldBuilder();
        }
    }

    /**
     * Same starting state as the no-argument constructor, with a parent builder registered through
     * the base class.
     */
    public LocalityWeightedLbConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.customStats = Collections.emptyList();
        if (UpstreamEndpointStats.access$200()) {
            getCustomStatsFieldBuilder();
        }
    }

    /**
     * Merges with proto3 rules. The default instance, tested by identity, is ignored. Present
     * nested messages are combined with those held. Each counter replaces the held one only when
     * non-zero, so merging 0 into a held 12 keeps 12. Custom stats are appended, except that an
     * empty held list simply takes the incoming one.
     */
    public final void mergeStats(UpstreamEndpointStats upstreamEndpointStats) {
        if (upstreamEndpointStats == UpstreamEndpointStats.i) {
            return;
        }
        if (upstreamEndpointStats.a != null) {
            Address address = upstreamEndpointStats.b();
            Address address2 = this.address;
            // With an address held, the incoming one is passed to c on a builder that Address.f
            // makes from the held one, and the buildPartial result replaces the field. With none
            // held, the incoming instance is stored as it is.
            if (address2 != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.a_2 a_2VarF = Address.f(address2);
                a_2VarF.c(address);
                this.address = a_2VarF.buildPartial();
            } else {
                this.address = address;
            }
            onChanged();
        }
        if (upstreamEndpointStats.b != null) {
            Struct metadata = upstreamEndpointStats.getMetadata();
            Struct metadata2 = this.metadata;
            // Same pattern for metadata, with a_2.m producing the stored Struct from the held and
            // incoming values.
            if (metadata2 != null) {
                this.metadata = com.google.android.gms.internal.measurement.a_2.m(metadata2, metadata);
            } else {
                this.metadata = metadata;
            }
            onChanged();
        }
        if (upstreamEndpointStats.c != 0L) {
            this.totalSuccessfulRequests = upstreamEndpointStats.c;
            onChanged();
        }
        if (upstreamEndpointStats.d != 0L) {
            this.totalRequestsInProgress = upstreamEndpointStats.d;
            onChanged();
        }
        if (upstreamEndpointStats.e != 0L) {
            this.totalErrorRequests = upstreamEndpointStats.e;
            onChanged();
        }
        if (upstreamEndpointStats.f != 0L) {
            this.totalIssuedRequests = upstreamEndpointStats.f;
            onChanged();
        }
        // List mode. If the held list is empty, the incoming message's list is shared as it is,
        // with bit 0 cleared. Otherwise a shared list is first copied into an ArrayList and bit 0
        // is set, and then the entries are appended. Example: held [x] from an earlier share,
        // incoming [y, z]: bit 0 is clear, so [x] is copied, bit 0 is set, and the copy becomes
        // [x, y, z], while the incoming message's list is left untouched.
        if (this.customStatsBuilder == null) {
            if (!upstreamEndpointStats.g.isEmpty()) {
                if (this.customStats.isEmpty()) {
                    this.customStats = upstreamEndpointStats.g;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.customStats = new ArrayList(this.customStats);
                        this.bitField |= 1;
                    }
                    this.customStats.addAll(upstreamEndpointStats.g);
                }
                onChanged();
            }
        } else if (!upstreamEndpointStats.g.isEmpty()) {
            // Builder mode with an empty builder: the builder is disposed and the incoming list is
            // adopted as in list mode, shared with bit 0 clear. A new builder is made from it only
            // if UpstreamEndpointStats.access$1100() returns true; otherwise the builder stays in
            // list mode.
            if (this.customStatsBuilder.isEmpty()) {
                this.customStatsBuilder.dispose();
                this.customStatsBuilder = null;
                List list = upstreamEndpointStats.g;
                this.customStats = list;
                this.bitField &= -2;
                this.customStatsBuilder = UpstreamEndpointStats.access$1100() ? getCustomStatsFieldBuilder() : null;
            } else {
                // Builder mode with existing entries: the incoming entries are appended through
                // the repeated builder.
                this.customStatsBuilder.addAllMessages(upstreamEndpointStats.g);
            }
        }
        // Runs for every non-default argument, and the final onChanged fires even when no field
        // above changed.
        super.mergeUnknownFields(UpstreamEndpointStats.a(upstreamEndpointStats));
        onChanged();
    }

    /**
     * Parses one message with the message's parser and merges it. On
     * InvalidProtocolBufferException the partial message is saved before the IOException is
     * rethrown, so the outer catch merges it first; other failures merge nothing.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UpstreamEndpointStats upstreamEndpointStats = null;
        UpstreamEndpointStats upstreamEndpointStats2;
        try {
            try {
                upstreamEndpointStats2 = (UpstreamEndpointStats) UpstreamEndpointStats.j.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e2) {
                upstreamEndpointStats = (UpstreamEndpointStats) e2.getUnfinishedMessage();
                throw e2.unwrapIOException();
            }
        } catch (Throwable e3) {
            // keep whatever was parsed before the failure
            if (upstreamEndpointStats != null) {
                mergeStats(upstreamEndpointStats);
            }
            throw e3;
        }
        mergeStats(upstreamEndpointStats2);
    }

    /**
     * Resets to constructor values without leaving builder mode. A repeated builder in use is
     * cleared, not dropped. In list mode the shared empty list returns, with bit 0 clear.
     */
    public final void clearFields() {
        super.clear();
        this.address = null;
        this.metadata = null;
        this.totalSuccessfulRequests = 0L;
        this.totalRequestsInProgress = 0L;
        this.totalErrorRequests = 0L;
        this.totalIssuedRequests = 0L;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.customStatsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.customStats = Collections.emptyList();
            this.bitField &= -2;
        } else {
            repeatedFieldBuilderV3.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UpstreamEndpointStats.i;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EndpointStatsDescriptors.upstreamEndpointStatsDescriptor;
    }

    /**
     * Switches to builder mode on the first call and returns the same builder afterwards. The new
     * builder receives the current list, plus a flag from bit 0 telling it whether the list is a
     * private copy it may change, the parent for nested builders and isClean(). customStats is
     * then nulled so that nothing keeps using the old list. This requires customStats to be
     * non-null on the first call, which each mode switch in this class keeps.
     */
    public final RepeatedFieldBuilderV3 getCustomStatsFieldBuilder() {
        if (this.customStatsBuilder == null) {
            this.customStatsBuilder = new RepeatedFieldBuilderV3(this.customStats, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.customStats = null;
        }
        return this.customStatsBuilder;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof UpstreamEndpointStats) {
            mergeStats((UpstreamEndpointStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final LocalityWeightedLbConfigBuilder clone() {
        return (LocalityWeightedLbConfigBuilder) super.clone();
    }

    @Override
    public final Message build() {
        UpstreamEndpointStats upstreamEndpointStatsBuildPartial = buildPartial();
        if (!upstreamEndpointStatsBuildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(upstreamEndpointStatsBuildPartial);
        }
        return upstreamEndpointStatsBuildPartial;
    }

    /**
     * i2 keeps bitField as it was on entry. In list mode a private copy (bit 0 set) is wrapped as
     * unmodifiable and bit 0 is cleared, so message and builder then share it and a later merge
     * copies before appending. For example, after merging [x] and then [y], bit 0 is 1; build
     * wraps [x, y] and clears the bit; merging [z] next makes a fresh copy [x, y, z] and leaves
     * the built message's list as [x, y]. In builder mode the list comes from the repeated
     * builder's build().
     */
    @Override
    public final UpstreamEndpointStats buildPartial() {
        UpstreamEndpointStats upstreamEndpointStats = new UpstreamEndpointStats(this);
        int i2 = this.bitField;
        upstreamEndpointStats.a = this.address;
        upstreamEndpointStats.b = this.metadata;
        upstreamEndpointStats.c = this.totalSuccessfulRequests;
        upstreamEndpointStats.d = this.totalRequestsInProgress;
        upstreamEndpointStats.e = this.totalErrorRequests;
        upstreamEndpointStats.f = this.totalIssuedRequests;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.customStatsBuilder;
        if (repeatedFieldBuilderV3 == null) {
            if ((i2 & 1) != 0) {
                this.customStats = Collections.unmodifiableList(this.customStats);
                this.bitField &= -2;
            }
            upstreamEndpointStats.g = this.customStats;
        } else {
            upstreamEndpointStats.g = repeatedFieldBuilderV3.build();
        }
        onBuilt();
        return upstreamEndpointStats;
    }

    /**
     * This override and those after it delegate to the base builder and cast the returned builder
     * to this class.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LocalityWeightedLbConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (LocalityWeightedLbConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (LocalityWeightedLbConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i2, Object obj) {
        return (LocalityWeightedLbConfigBuilder) super.setRepeatedField(fieldDescriptor, i2, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LocalityWeightedLbConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LocalityWeightedLbConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LocalityWeightedLbConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Binds the reflective accessor table for UpstreamEndpointStats to this builder class, for use
     * by the reflective base methods.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EndpointStatsDescriptors.upstreamEndpointStatsFieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamEndpointStats.class, LocalityWeightedLbConfigBuilder.class);
    }

    /**
     * Always true: the builder reports no missing fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
