/*
 * Builds and merges `Cluster` messages. The fields hold each setting: `mergeFromCluster` and
 * `mergeFromStream` fold another `Cluster` into them, and `buildPartial` copies them into a new
 * `Cluster`. Each of the five repeated lists is kept either as a plain `java.util.List`, whose
 * ownership is tracked by one bit of `bitField`, or by a `RepeatedFieldBuilderV3` that then holds
 * the list alone. The two map fields are created lazily, made immutable when shared with a built
 * message, and copied before the builder changes them again. The two oneofs are stored as a case
 * number plus one value field, and parsing reads a whole message before handing it to the same
 * merge path used for merging another `Cluster`.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import envoy.tls.UpstreamTlsContextBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;
import clusterproto.ExtensionMapEntryHolder;
import clusterproto.TypedExtensionMapEntryHolder;
import clusterproto.UpstreamConnectionOptionsBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import builders.BindConfigBuilder;
import builders.MetadataBuilder;
import builders.UpstreamHttpProtocolOptionsBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.UpstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.CircuitBreakers;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.CircuitBreakersBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.OutlierDetection;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSourceBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http1ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http1ProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HttpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HttpProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocketBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.UpstreamHttpProtocolOptions;
import xds.cluster.OutlierDetectionBuilder;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Extends the protobuf builder base, so reflective calls such as `setField` and `clearField` reach
 * these fields through the field accessor table. The typed merge and build paths below read and
 * write the public fields directly.
 */
public final class ClusterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Case number of the cluster type oneof: 0 when unset, 2 when `clusterTypeField` holds the
     * boxed int type value, and 38 when it holds a `Cluster.CustomClusterType`.
     */
    public int clusterTypeCase = 0;
    public Serializable clusterTypeField;
    /**
     * Case number of the lb config oneof: 0 when unset, 23 for `RingHashLbConfig`, 34 for
     * `OriginalDstLbConfig` and 37 for `PelvoTroLbConfig`, each stored in `lbConfigField`.
     */
    public int lbConfigCase = 0;
    public GeneratedMessageV3 lbConfigField;
    /**
     * Ownership bits for the plain repeated lists: 1 `hostList`, 2 `instanceList`, 4
     * `secondaryList`, 0x20 `outlierList`, 0x40 `filterList`. A set bit means the list is a
     * private `ArrayList` this builder may change in place. A clear bit means the list may be
     * shared (the empty default, another message's list, or a list already given to a built
     * `Cluster`) and must be copied before any add.
     */
    public int bitField;
    /**
     * Used only while `hostListBuilder` is null. Once that builder exists it takes the elements
     * and this field is set to null. The same pairing holds for the instance, secondary, outlier
     * and filter list fields.
     */
    public List hostList = Collections.emptyList();
    public RepeatedFieldBuilderV3 hostListBuilder;
    /**
     * Held as `Object`, so merge and build pass on whatever object `Cluster` stores without
     * converting it. Starts as the empty string, which merge treats as unset; `configKey` follows
     * the same rule.
     */
    public Object name = "";
    public Object configKey = "";
    public Cluster.EdsClusterConfig edsClusterConfig;
    public Duration connectTimeout;
    public Duration drainTimeout;
    public UInt32Value bufferLimit;
    /**
     * Enum stored as its number. 0 is the default, and merge never copies a 0 over a value chosen
     * here.
     */
    public int protocolValue = 0;
    public List instanceList = Collections.emptyList();
    public RepeatedFieldBuilderV3 instanceListBuilder;
    public LoadBalancingPolicy lbPolicy;
    public ClusterLoadAssignment loadAssignment;
    public Cluster.LbSubsetConfig lbSubsetConfig;
    public List secondaryList = Collections.emptyList();
    public RepeatedFieldBuilderV3 secondaryListBuilder;
    public UInt32Value maxRequestsLimit;
    public CircuitBreakers circuitBreakers;
    public UpstreamTlsContext tlsContext;
    public UpstreamHttpProtocolOptions upstreamHttpOptions;
    public HttpProtocolOptions httpOptions;
    public Http1ProtocolOptions http1Options;
    public Http2ProtocolOptions http2Options;

    /**
     * Both maps start null and are created on first mutable access. While null they read as an
     * empty map built from the matching default entry.
     */
    public MapField extensionMap;
    public MapField typedExtensionMap;

    public Cluster.RefreshRate refreshRate;
    public boolean ignoreHealth;
    /**
     * Scalar where 0 counts as unset for merging; a 0 in another `Cluster` never replaces a
     * non-zero value here.
     */
    public int perConnectionLimit = 0;
    public List outlierList = Collections.emptyList();
    public RepeatedFieldBuilderV3 outlierListBuilder;
    public boolean dnsResolveLimit;
    public OutlierDetection outlierDetection;
    public Duration idleTimeout;
    public BindConfig bindConfig;
    public Cluster.CommonLbConfig commonLbConfig;
    public TransportSocket transportSocket;
    public Metadata metadata;
    public int protocolSelection = 0;
    public UpstreamConnectionOptions connectionOptions;
    public boolean preconnectFlag;
    public boolean ignoreDefault;
    public List filterList = Collections.emptyList();
    public RepeatedFieldBuilderV3 filterListBuilder;
    public ConfigSource configSource;
    public boolean preconnect;

    public ClusterBuilder() {
        // Create the repeated field builders up front when the message asks for it.
        if (Cluster.useFieldBuilders()) {
            getHostListFieldBuilder();
            getInstanceListFieldBuilder();
            getSecondaryListFieldBuilder();
            getOutlierListFieldBuilder();
            getFilterListFieldBuilder();
        }
    }

    /**
     * The parent is handed to the base builder, which tells it about changes through `onChanged`.
     * Field builders are then created the same way as in the no-argument constructor.
     */
    public ClusterBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (Cluster.useFieldBuilders()) {
            getHostListFieldBuilder();
            getInstanceListFieldBuilder();
            getSecondaryListFieldBuilder();
            getOutlierListFieldBuilder();
            getFilterListFieldBuilder();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterDescriptors.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection wiring: the shared accessor table is initialized on first use against
        // `Cluster` and this builder class, and reused after that.
        return ClusterDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(Cluster.class, ClusterBuilder.class);
    }

    /**
     * Serves reflective reads of the map fields: 35 is `extensionMap` and 36 is
     * `typedExtensionMap`. A null map yields a fresh empty `MapField` without storing it, so a
     * read never creates builder state. Any other number throws `RuntimeException`.
     */
    @Override
    public final MapField internalGetMapField(int number) {
        switch (number) {
            case 35:
                return extensionMap == null? MapField.emptyMapField(ExtensionMapEntryHolder.defaultEntry): extensionMap;
            case 36:
                return typedExtensionMap == null? MapField.emptyMapField(TypedExtensionMapEntryHolder.defaultEntry): typedExtensionMap;
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * Reflective writes reach the same lazy creation and copy-on-write as the typed accessors
     * below. Any number other than 35 or 36 throws.
     */
    @Override
    public final MapField internalGetMutableMapField(int number) {
        switch (number) {
            case 35:
                return internalGetMutableExtensionMap();
            case 36:
                return internalGetMutableTypedExtensionMap();
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }

    /**
     * Returns a map the caller may change. `onChanged` runs first, so a parent is told even when
     * the map is only created here. If `buildPartial` has already shared this map and made it
     * immutable, `copy()` gives the builder its own map, so later puts never alter the built
     * `Cluster`.
     */
    public final MapField internalGetMutableExtensionMap() {
        onChanged();
        if (extensionMap == null) {
            extensionMap = MapField.newMapField(ExtensionMapEntryHolder.defaultEntry);
        }
        if (!extensionMap.isMutable()) {
            extensionMap = extensionMap.copy();
        }
        return extensionMap;
    }

    /**
     * Same create-then-copy steps as `internalGetMutableExtensionMap`, for the typed map under
     * number 36.
     */
    public final MapField internalGetMutableTypedExtensionMap() {
        onChanged();
        if (typedExtensionMap == null) {
            typedExtensionMap = MapField.newMapField(TypedExtensionMapEntryHolder.defaultEntry);
        }
        if (!typedExtensionMap.isMutable()) {
            typedExtensionMap = typedExtensionMap.copy();
        }
        return typedExtensionMap;
    }

    /**
     * Creates the list builder lazily from the current plain list. The ownership bit tells
     * `RepeatedFieldBuilderV3` whether it may change that list in place or must copy it first, and
     * `isClean()` passes on this builder's clean state. `hostList` is then nulled because only
     * `hostListBuilder` holds the elements from here on, and every later path tests
     * `hostListBuilder` first.
     */
    public final RepeatedFieldBuilderV3 getHostListFieldBuilder() {
        if (hostListBuilder == null) {
            hostListBuilder = new RepeatedFieldBuilderV3<>(hostList, (bitField & 1) != 0, getParentForChildren(), isClean());
            hostList = null;
        }
        return hostListBuilder;
    }

    /**
     * Same lazy hand-over as `getHostListFieldBuilder`, keyed on ownership bit 2.
     */
    public final RepeatedFieldBuilderV3 getInstanceListFieldBuilder() {
        if (instanceListBuilder == null) {
            instanceListBuilder = new RepeatedFieldBuilderV3<>(instanceList, (bitField & 2) != 0, getParentForChildren(), isClean());
            instanceList = null;
        }
        return instanceListBuilder;
    }

    /**
     * Same lazy hand-over, keyed on ownership bit 4.
     */
    public final RepeatedFieldBuilderV3 getSecondaryListFieldBuilder() {
        if (secondaryListBuilder == null) {
            secondaryListBuilder = new RepeatedFieldBuilderV3<>(secondaryList, (bitField & 4) != 0, getParentForChildren(), isClean());
            secondaryList = null;
        }
        return secondaryListBuilder;
    }

    /**
     * Same lazy hand-over, keyed on ownership bit 0x20 (32).
     */
    public final RepeatedFieldBuilderV3 getOutlierListFieldBuilder() {
        if (outlierListBuilder == null) {
            outlierListBuilder = new RepeatedFieldBuilderV3<>(outlierList, (bitField & 0x20) != 0, getParentForChildren(), isClean());
            outlierList = null;
        }
        return outlierListBuilder;
    }

    /**
     * Same lazy hand-over, keyed on ownership bit 0x40 (64).
     */
    public final RepeatedFieldBuilderV3 getFilterListFieldBuilder() {
        if (filterListBuilder == null) {
            filterListBuilder = new RepeatedFieldBuilderV3<>(filterList, (bitField & 0x40) != 0, getParentForChildren(), isClean());
            filterList = null;
        }
        return filterListBuilder;
    }

    /**
     * Returns this same builder after `resetFields`, so chained calls keep working on one object.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Restores the fields to their defaults. A list without a builder gets the shared empty list
     * and loses its ownership bit, so the next add copies it; a list with a builder is cleared
     * through that builder instead. Both oneofs drop to case 0 with a null value.
     */
    public final void resetFields() {
        super.clear();
        if (hostListBuilder == null) {
            hostList = Collections.emptyList();
            bitField &= ~1;
        } else {
            hostListBuilder.clear();
        }
        name = "";
        configKey = "";
        edsClusterConfig = null;
        drainTimeout = null;
        bufferLimit = null;
        protocolValue = 0;
        if (instanceListBuilder == null) {
            instanceList = Collections.emptyList();
            bitField &= ~2;
        } else {
            instanceListBuilder.clear();
        }
        loadAssignment = null;
        if (secondaryListBuilder == null) {
            secondaryList = Collections.emptyList();
            bitField &= ~4;
        } else {
            secondaryListBuilder.clear();
        }
        maxRequestsLimit = null;
        circuitBreakers = null;
        tlsContext = null;
        upstreamHttpOptions = null;
        httpOptions = null;
        http1Options = null;
        http2Options = null;
        // Clearing through the mutable accessor means a map already given to a built `Cluster` is
        // copied and the copy emptied, so that message keeps its entries. A null map is created
        // here just to be cleared.
        internalGetMutableExtensionMap().clear();
        internalGetMutableTypedExtensionMap().clear();
        connectTimeout = null;
        refreshRate = null;
        ignoreHealth = false;
        perConnectionLimit = 0;
        if (outlierListBuilder == null) {
            outlierList = Collections.emptyList();
            bitField &= ~32;
        } else {
            outlierListBuilder.clear();
        }
        dnsResolveLimit = false;
        outlierDetection = null;
        idleTimeout = null;
        bindConfig = null;
        lbSubsetConfig = null;
        commonLbConfig = null;
        transportSocket = null;
        metadata = null;
        protocolSelection = 0;
        connectionOptions = null;
        preconnectFlag = false;
        ignoreDefault = false;
        if (filterListBuilder == null) {
            filterList = Collections.emptyList();
            bitField &= ~64;
        } else {
            filterListBuilder.clear();
        }
        lbPolicy = null;
        configSource = null;
        preconnect = false;
        clusterTypeCase = 0;
        clusterTypeField = null;
        lbConfigCase = 0;
        lbConfigField = null;
    }

    //Clears the field as well as any other fields that are inside the same oneof
    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ClusterBuilder)super.clearOneof(oneof);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Cluster.DEFAULT_INSTANCE;
    }

    /**
     * Builds with `buildPartial` and then asks the built message whether it is initialized. If it
     * is not, the thrown exception refers to that message. The builder's own `isInitialized`
     * always returns true, so this check depends only on the built `Cluster`.
     */
    @Override
    public final Message build() {
        Cluster result = buildPartial();
        if (result.isInitialized()) {
            return result;
        } else {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
    }

    /**
     * Moves each repeated list into `result`. A builder-held list comes from `build()`. A plain
     * list this builder owns (bit set) is wrapped unmodifiable and its bit cleared, so message and
     * builder share one list, and the next add through an ensure method copies it first. Example:
     * with no list builders and `bitField` 0x21, the host and outlier lists are wrapped and
     * `bitField` ends at 0.
     */
    private void buildPartialRepeatedFields(Cluster result) {
        if (hostListBuilder == null) {
            if ((bitField & 1) != 0) {
                hostList = Collections.unmodifiableList(hostList);
                bitField = (bitField & ~1);
            }
            result.hostList = hostList;
        } else {
            result.hostList = hostListBuilder.build();
        }
        if (instanceListBuilder == null) {
            if ((bitField & 2) != 0) {
                instanceList = Collections.unmodifiableList(instanceList);
                bitField = (bitField & ~2);
            }
            result.instanceList = instanceList;
        } else {
            result.instanceList = instanceListBuilder.build();
        }
        if (secondaryListBuilder == null) {
            if ((bitField & 4) != 0) {
                secondaryList = Collections.unmodifiableList(secondaryList);
                bitField = (bitField & ~4);
            }
            result.secondaryList = secondaryList;
        } else {
            result.secondaryList = secondaryListBuilder.build();
        }
        if (outlierListBuilder == null) {
            if ((bitField & 32) != 0) {
                outlierList = Collections.unmodifiableList(outlierList);
                bitField = (bitField & ~32);
            }
            result.outlierList = outlierList;
        } else {
            result.outlierList = outlierListBuilder.build();
        }
        if (filterListBuilder == null) {
            if ((bitField & 64) != 0) {
                filterList = Collections.unmodifiableList(filterList);
                bitField = (bitField & ~64);
            }
            result.filterList = filterList;
        } else {
            result.filterList = filterListBuilder.build();
        }
    }

    /**
     * Copies the builder's fields into a new `Cluster` without the initialization check. Singular
     * message fields are handed over by reference, not copied. A oneof value is copied only when
     * its case number is one listed here; for any other number nothing is written to
     * `result.clusterType` or `result.lbConfig`.
     */
    @Override
    public final Cluster buildPartial() {
        Cluster result = new Cluster(this);
        // Lists go first. This step can clear ownership bits, which nothing later in this method
        // reads.
        this.buildPartialRepeatedFields(result);
        result.name = name;
        result.configKey = configKey;
        if (clusterTypeCase == 2) {
            result.clusterType = clusterTypeField;
        }
        if (clusterTypeCase == 38) {
            result.clusterType = clusterTypeField;
        }
        result.edsClusterConfig = edsClusterConfig;
        result.drainTimeout = drainTimeout;
        result.bufferLimit = bufferLimit;
        result.protocolValue = protocolValue;
        result.loadAssignment = loadAssignment;
        result.maxRequestsLimit = maxRequestsLimit;
        result.circuitBreakers = circuitBreakers;
        result.tlsContext = tlsContext;
        result.upstreamHttpOptions = upstreamHttpOptions;
        result.httpOptions = httpOptions;
        result.http1Options = http1Options;
        result.http2Options = http2Options;
        // The map is given to `result` and then frozen, so builder and message hold the same
        // `MapField` and the builder's next mutable access copies it. A null map becomes a fresh
        // empty one, and `extensionMap` itself stays null.
        MapField extensions = extensionMap;
        if (extensions == null) {
            extensions = MapField.emptyMapField(ExtensionMapEntryHolder.defaultEntry);
        }
        result.extensionMap = extensions;
        extensions.makeImmutable();
        // Same share-then-freeze step for the typed map.
        MapField typedExtensions = typedExtensionMap;
        if (typedExtensions == null) {
            typedExtensions = MapField.emptyMapField(TypedExtensionMapEntryHolder.defaultEntry);
        }
        result.typedExtensionMap = typedExtensions;
        typedExtensions.makeImmutable();
        result.connectTimeout = connectTimeout;
        result.refreshRate = refreshRate;
        result.ignoreHealth = ignoreHealth;
        result.perConnectionLimit = perConnectionLimit;
        result.dnsResolveLimit = dnsResolveLimit;
        result.outlierDetection = outlierDetection;
        result.idleTimeout = idleTimeout;
        result.bindConfig = bindConfig;
        result.lbSubsetConfig = lbSubsetConfig;
        if (lbConfigCase == 23) {
            result.lbConfig = lbConfigField;
        }
        if (lbConfigCase == 34) {
            result.lbConfig = lbConfigField;
        }
        if (lbConfigCase == 37) {
            result.lbConfig = lbConfigField;
        }
        result.commonLbConfig = commonLbConfig;
        result.transportSocket = transportSocket;
        result.metadata = metadata;
        result.protocolSelection = protocolSelection;
        result.connectionOptions = connectionOptions;
        result.preconnectFlag = preconnectFlag;
        result.ignoreDefault = ignoreDefault;
        result.lbPolicy = lbPolicy;
        result.configSource = configSource;
        result.preconnect = preconnect;
        // Case numbers are copied after the values, so the message knows which oneof member its
        // stored value belongs to.
        result.clusterTypeCase = clusterTypeCase;
        result.lbConfigCase = lbConfigCase;
        // `onBuilt` marks the base builder clean when it has a parent, so later changes are
        // reported to that parent again.
        onBuilt();
        return result;
    }

    @Override
    public final ClusterBuilder clone() {
        return (ClusterBuilder) super.clone();
    }

    /**
     * These reflective overrides delegate to the base builder, which reaches this class's fields
     * through the accessor table, and they return this same builder.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ClusterBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ClusterBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ClusterBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (ClusterBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ClusterBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ClusterBuilder)super.mergeUnknownFields(unknownFields);
    }

    /**
     * No required fields are checked here, so the builder always reports itself initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }


    /**
     * A `Cluster` goes through the typed merge below. Any other `Message` falls back to the base
     * class's reflective merge, field by field.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Cluster) {
            this.mergeFromCluster((Cluster)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Parses one `Cluster` from `input` and merges it. See `mergeFromStream` for what is kept when
     * parsing fails partway.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Folds `other` into this builder field by field. Repeated fields append other's elements
     * after this builder's. Singular message fields merge when both sides are set, with other's
     * set values winning, and otherwise take other's value. Scalars and strings are copied only
     * when other's value is not the default, so a zero, false or empty value in `other` never
     * clears one set here. Map entries are merged, each oneof follows the member `other` has
     * chosen, and unknown fields are merged last.
     */
    public final void mergeFromCluster(Cluster other) {
        // Identity check against the shared default instance, which has nothing to merge. `other`
        // must not be null, since its fields are read directly below.
        if (other == Cluster.DEFAULT_INSTANCE) {
            return;
        }
        // While no list builder exists, an empty local list adopts other's list by reference and
        // clears bit 1, so the list counts as shared. A non-empty local list is made private first
        // and then appended to.
        if (this.hostListBuilder == null) {
            if (!other.hostList.isEmpty()) {
                if (this.hostList.isEmpty()) {
                    this.hostList = other.hostList;
                    // -2 is ~1 in two's complement, so this clears only bit 1 and keeps the other
                    // ownership bits.
                    this.bitField &= -2;
                } else {
                    this.ensureHostListIsMutable();
                    this.hostList.addAll(other.hostList);
                }

                this.onChanged();
            }
        } else if (!other.hostList.isEmpty()) {
            // An empty builder is thrown away so other's list can be adopted without copying.
            // `hostListBuilder` must be null before `getHostListFieldBuilder` runs, or that call
            // would return the disposed builder instead of wrapping the adopted list. The builder
            // is recreated only if `Cluster.useHostListBuilder()` returns true.
            if (this.hostListBuilder.isEmpty()) {
                this.hostListBuilder.dispose();
                this.hostListBuilder = null;
                this.hostList = other.hostList;
                this.bitField &= -2;
                this.hostListBuilder = Cluster.useHostListBuilder()? this.getHostListFieldBuilder(): null;
            } else {
                this.hostListBuilder.addAllMessages(other.hostList);
            }
        }

        // Copies the stored `name` object rather than the `String` that `getName()` returned, so
        // whatever form `other` holds is kept.
        if (!other.getName().isEmpty()) {
            this.name = other.name;
            this.onChanged();
        }

        if (!other.getConfigKey().isEmpty()) {
            this.configKey = other.configKey;
            this.onChanged();
        }

        // Both set: a fresh builder merges this value and then other's, so fields set in `other`
        // override and fields it leaves unset keep this builder's values. Only one set: other's
        // message is taken by reference.
        if (other.edsClusterConfig != null) {
            Cluster.EdsClusterConfig otherConfig = other.getEdsClusterConfig();
            if (this.edsClusterConfig != null) {
                EdsClusterConfigBuilder builder = Cluster.EdsClusterConfig.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.edsClusterConfig);
                builder.mergeFrom(otherConfig);
                this.edsClusterConfig = builder.buildPartial();
            } else {
                this.edsClusterConfig = otherConfig;
            }
            this.onChanged();
        }

        // `Duration` is merged the same way. Its seconds and nanos are scalars, so each non-zero
        // part in `other` replaces the matching part here. Example: 5s here merged with 0s
        // 200000000ns from `other` gives 5s 200000000ns.
        if (other.drainTimeout != null) {
            Duration otherTimeout = other.getDrainTimeout();
            if (this.drainTimeout != null) {
                this.drainTimeout = Duration.newBuilder(this.drainTimeout).mergeFrom(otherTimeout).buildPartial();
            } else {
                this.drainTimeout = otherTimeout;
            }
            this.onChanged();
        }

        // When both wrappers are set, the same scalar rule applies to the wrapped number. An
        // `other` value of 0 therefore leaves this limit unchanged even though `other` has the
        // wrapper set.
        if (other.bufferLimit != null) {
            UInt32Value otherLimit = other.getBufferLimit();
            if (this.bufferLimit != null) {
                this.bufferLimit = UInt32Value.newBuilder(this.bufferLimit).mergeFrom(otherLimit).buildPartial();
            } else {
                this.bufferLimit = otherLimit;
            }
            this.onChanged();
        }

        // 0 is the default enum number, so it never overwrites a value already chosen here.
        if (other.protocolValue != 0) {
            this.protocolValue = other.protocolValue;
            this.onChanged();
        }

        // Same ownership handling as `hostList`, using bit 2; -3 is ~2.
        if (this.instanceListBuilder == null) {
            if (!other.instanceList.isEmpty()) {
                if (this.instanceList.isEmpty()) {
                    this.instanceList = other.instanceList;
                    this.bitField &= -3;
                } else {
                    this.ensureInstanceListIsMutable();
                    this.instanceList.addAll(other.instanceList);
                }

                this.onChanged();
            }
        } else if (!other.instanceList.isEmpty()) {
            if (this.instanceListBuilder.isEmpty()) {
                this.instanceListBuilder.dispose();
                this.instanceListBuilder = null;
                this.instanceList = other.instanceList;
                this.bitField &= -3;
                this.instanceListBuilder = Cluster.useInstanceListBuilder()? this.getInstanceListFieldBuilder(): null;
            } else {
                this.instanceListBuilder.addAllMessages(other.instanceList);
            }
        }

        if (other.loadAssignment != null) {
            ClusterLoadAssignment otherAssignment = other.getLoadAssignment();
            if (this.loadAssignment != null) {
                ClusterLoadAssignmentBuilder builder = ClusterLoadAssignment.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.loadAssignment);
                builder.mergeFrom(otherAssignment);
                this.loadAssignment = builder.buildPartial();
            } else {
                this.loadAssignment = otherAssignment;
            }
            this.onChanged();
        }

        // Same ownership handling, using bit 4; -5 is ~4.
        if (this.secondaryListBuilder == null) {
            if (!other.secondaryList.isEmpty()) {
                if (this.secondaryList.isEmpty()) {
                    this.secondaryList = other.secondaryList;
                    this.bitField &= -5;
                } else {
                    this.ensureSecondaryListIsMutable();
                    this.secondaryList.addAll(other.secondaryList);
                }

                this.onChanged();
            }
        } else if (!other.secondaryList.isEmpty()) {
            if (this.secondaryListBuilder.isEmpty()) {
                this.secondaryListBuilder.dispose();
                this.secondaryListBuilder = null;
                this.secondaryList = other.secondaryList;
                this.bitField &= -5;
                this.secondaryListBuilder = Cluster.useSecondaryListBuilder()? this.getSecondaryListFieldBuilder(): null;
            } else {
                this.secondaryListBuilder.addAllMessages(other.secondaryList);
            }
        }

        // Same wrapper merge rule as `bufferLimit`: a wrapped 0 from `other` keeps this builder's
        // number when both are set.
        if (other.maxRequestsLimit != null) {
            UInt32Value otherLimit = other.getMaxRequestsLimit();
            if (this.maxRequestsLimit != null) {
                this.maxRequestsLimit = UInt32Value.newBuilder(this.maxRequestsLimit).mergeFrom(otherLimit).buildPartial();
            } else {
                this.maxRequestsLimit = otherLimit;
            }
            this.onChanged();
        }

        if (other.circuitBreakers != null) {
            CircuitBreakers otherBreakers = other.getCircuitBreakers();
            if (this.circuitBreakers != null) {
                CircuitBreakersBuilder builder = CircuitBreakers.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.circuitBreakers);
                builder.mergeFrom(otherBreakers);
                this.circuitBreakers = builder.buildPartial();
            } else {
                this.circuitBreakers = otherBreakers;
            }
            this.onChanged();
        }

        if (other.tlsContext != null) {
            UpstreamTlsContext otherContext = other.getTlsContext();
            if (this.tlsContext != null) {
                UpstreamTlsContextBuilder builder = UpstreamTlsContext.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.tlsContext);
                builder.mergeFrom(otherContext);
                this.tlsContext = builder.buildPartial();
            } else {
                this.tlsContext = otherContext;
            }
            this.onChanged();
        }

        if (other.upstreamHttpOptions != null) {
            UpstreamHttpProtocolOptions otherOptions = other.getUpstreamHttpOptions();
            if (this.upstreamHttpOptions != null) {
                UpstreamHttpProtocolOptionsBuilder builder = UpstreamHttpProtocolOptions.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.upstreamHttpOptions);
                builder.mergeFrom(otherOptions);
                this.upstreamHttpOptions = builder.buildPartial();
            } else {
                this.upstreamHttpOptions = otherOptions;
            }
            this.onChanged();
        }

        if (other.httpOptions != null) {
            HttpProtocolOptions otherOptions = other.getHttpOptions();
            if (this.httpOptions != null) {
                HttpProtocolOptionsBuilder builder = HttpProtocolOptions.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.httpOptions);
                builder.mergeFrom(otherOptions);
                this.httpOptions = builder.buildPartial();
            } else {
                this.httpOptions = otherOptions;
            }
            this.onChanged();
        }

        if (other.http1Options != null) {
            Http1ProtocolOptions otherOptions = other.getHttp1Options();
            if (this.http1Options != null) {
                Http1ProtocolOptionsBuilder builder = Http1ProtocolOptions.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.http1Options);
                builder.mergeFrom(otherOptions);
                this.http1Options = builder.buildPartial();
            } else {
                this.http1Options = otherOptions;
            }
            this.onChanged();
        }

        if (other.http2Options != null) {
            Http2ProtocolOptions otherOptions = other.getHttp2Options();
            if (this.http2Options != null) {
                Http2ProtocolOptionsBuilder builder = Http2ProtocolOptions.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.http2Options);
                builder.mergeFrom(otherOptions);
                this.http2Options = builder.buildPartial();
            } else {
                this.http2Options = otherOptions;
            }
            this.onChanged();
        }

        // Map merges run unconditionally. The mutable accessors call `onChanged` and may create or
        // copy a map even when other's maps are empty. Each entry of `other` is put into this map,
        // so a key present on both sides ends up with other's value.
        this.internalGetMutableExtensionMap().mergeFrom(other.internalGetExtensionMap());
        this.internalGetMutableTypedExtensionMap().mergeFrom(other.internalGetTypedExtensionMap());
        if (other.connectTimeout != null) {
            Duration otherTimeout = other.getConnectTimeout();
            if (this.connectTimeout != null) {
                this.connectTimeout = Duration.newBuilder(this.connectTimeout).mergeFrom(otherTimeout).buildPartial();
            } else {
                this.connectTimeout = otherTimeout;
            }
            this.onChanged();
        }

        if (other.refreshRate != null) {
            Cluster.RefreshRate otherRate = other.getRefreshRate();
            if (this.refreshRate != null) {
                RefreshRateBuilder builder = Cluster.RefreshRate.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.refreshRate);
                builder.mergeFrom(otherRate);
                this.refreshRate = builder.buildPartial();
            } else {
                this.refreshRate = otherRate;
            }
            this.onChanged();
        }

        // Booleans are copied only when true, so a false in `other` cannot turn off a flag set
        // here.
        if (other.ignoreHealth) {
            this.ignoreHealth = other.ignoreHealth;
            this.onChanged();
        }

        // Only a non-zero limit from `other` replaces this one.
        if (other.perConnectionLimit != 0) {
            this.perConnectionLimit = other.perConnectionLimit;
            this.onChanged();
        }

        // Same ownership handling, using bit 32; -33 is ~32.
        if (this.outlierListBuilder == null) {
            if (!other.outlierList.isEmpty()) {
                if (this.outlierList.isEmpty()) {
                    this.outlierList = other.outlierList;
                    this.bitField &= -33;
                } else {
                    this.ensureOutlierListIsMutable();
                    this.outlierList.addAll(other.outlierList);
                }

                this.onChanged();
            }
        } else if (!other.outlierList.isEmpty()) {
            if (this.outlierListBuilder.isEmpty()) {
                this.outlierListBuilder.dispose();
                this.outlierListBuilder = null;
                this.outlierList = other.outlierList;
                this.bitField &= -33;
                this.outlierListBuilder = Cluster.useOutlierListBuilder()? this.getOutlierListFieldBuilder(): null;
            } else {
                this.outlierListBuilder.addAllMessages(other.outlierList);
            }
        }

        if (other.dnsResolveLimit) {
            this.dnsResolveLimit = other.dnsResolveLimit;
            this.onChanged();
        }

        // Same merge-or-take rule as the other singular messages: this value first, then other's
        // set fields on top.
        if (other.outlierDetection != null) {
            OutlierDetection otherDetection = other.getOutlierDetection();
            if (this.outlierDetection != null) {
                OutlierDetectionBuilder builder = OutlierDetection.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.outlierDetection);
                builder.mergeFrom(otherDetection);
                this.outlierDetection = builder.buildPartial();
            } else {
                this.outlierDetection = otherDetection;
            }
            this.onChanged();
        }

        if (other.idleTimeout != null) {
            Duration otherTimeout = other.getIdleTimeout();
            if (this.idleTimeout != null) {
                this.idleTimeout = Duration.newBuilder(this.idleTimeout).mergeFrom(otherTimeout).buildPartial();
            } else {
                this.idleTimeout = otherTimeout;
            }
            this.onChanged();
        }

        if (other.bindConfig != null) {
            BindConfig otherConfig = other.getBindConfig();
            if (this.bindConfig != null) {
                BindConfigBuilder builder = BindConfig.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.bindConfig);
                builder.mergeFrom(otherConfig);
                this.bindConfig = builder.buildPartial();
            } else {
                this.bindConfig = otherConfig;
            }
            this.onChanged();
        }

        if (other.lbSubsetConfig != null) {
            Cluster.LbSubsetConfig otherConfig = other.getLbSubsetConfig();
            if (this.lbSubsetConfig != null) {
                LbSubsetConfigBuilder builder = Cluster.LbSubsetConfig.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.lbSubsetConfig);
                builder.mergeFrom(otherConfig);
                this.lbSubsetConfig = builder.buildPartial();
            } else {
                this.lbSubsetConfig = otherConfig;
            }
            this.onChanged();
        }

        if (other.commonLbConfig != null) {
            Cluster.CommonLbConfig otherConfig = other.getCommonLbConfig();
            if (this.commonLbConfig != null) {
                CommonLbConfigBuilder builder = Cluster.CommonLbConfig.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.commonLbConfig);
                builder.mergeFrom(otherConfig);
                this.commonLbConfig = builder.buildPartial();
            } else {
                this.commonLbConfig = otherConfig;
            }
            this.onChanged();
        }

        if (other.transportSocket != null) {
            TransportSocket otherSocket = other.getTransportSocket();
            if (this.transportSocket != null) {
                TransportSocketBuilder builder = TransportSocket.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.transportSocket);
                builder.mergeFrom(otherSocket);
                this.transportSocket = builder.buildPartial();
            } else {
                this.transportSocket = otherSocket;
            }
            this.onChanged();
        }

        // The builder is seeded directly from this value instead of starting from the default
        // instance. The order is still this value first, then other's fields.
        if (other.metadata != null) {
            Metadata otherMetadata = other.getMetadata();
            if (this.metadata != null) {
                MetadataBuilder builder = Metadata.newBuilder(this.metadata);
                builder.mergeFrom(otherMetadata);
                this.metadata = builder.buildPartial();
            } else {
                this.metadata = otherMetadata;
            }
            this.onChanged();
        }

        // A non-zero enum number in `other` replaces this one; 0 leaves it alone.
        if (other.protocolSelection != 0) {
            this.protocolSelection = other.protocolSelection;
            this.onChanged();
        }

        if (other.connectionOptions != null) {
            UpstreamConnectionOptions otherOptions = other.getConnectionOptions();
            if (this.connectionOptions != null) {
                UpstreamConnectionOptionsBuilder builder = UpstreamConnectionOptions.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.connectionOptions);
                builder.mergeFrom(otherOptions);
                this.connectionOptions = builder.buildPartial();
            } else {
                this.connectionOptions = otherOptions;
            }
            this.onChanged();
        }

        if (other.preconnectFlag) {
            this.preconnectFlag = other.preconnectFlag;
            this.onChanged();
        }

        if (other.ignoreDefault) {
            this.ignoreDefault = other.ignoreDefault;
            this.onChanged();
        }

        // Same ownership handling, using bit 64; -65 is ~64.
        if (this.filterListBuilder == null) {
            if (!other.filterList.isEmpty()) {
                if (this.filterList.isEmpty()) {
                    this.filterList = other.filterList;
                    this.bitField &= -65;
                } else {
                    this.ensureFilterListIsMutable();
                    this.filterList.addAll(other.filterList);
                }

                this.onChanged();
            }
        } else if (!other.filterList.isEmpty()) {
            if (this.filterListBuilder.isEmpty()) {
                this.filterListBuilder.dispose();
                this.filterListBuilder = null;
                this.filterList = other.filterList;
                this.bitField &= -65;
                this.filterListBuilder = Cluster.useFilterListBuilder()? this.getFilterListFieldBuilder(): null;
            } else {
                this.filterListBuilder.addAllMessages(other.filterList);
            }
        }

        if (other.lbPolicy != null) {
            LoadBalancingPolicy otherPolicy = other.getLbPolicy();
            if (this.lbPolicy != null) {
                LoadBalancingPolicyBuilder builder = LoadBalancingPolicy.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(this.lbPolicy);
                builder.mergeFrom(otherPolicy);
                this.lbPolicy = builder.buildPartial();
            } else {
                this.lbPolicy = otherPolicy;
            }
            this.onChanged();
        }

        // Seeded from this value and then merged with other's, the same order as `metadata`.
        if (other.configSource != null) {
            ConfigSource otherSource = other.getConfigSource();
            if (this.configSource != null) {
                ConfigSourceBuilder builder = ConfigSource.newBuilder(this.configSource);
                builder.mergeFrom(otherSource);
                this.configSource = builder.buildPartial();
            } else {
                this.configSource = otherSource;
            }
            this.onChanged();
        }

        if (other.preconnect) {
            this.preconnect = other.preconnect;
            this.onChanged();
        }

        // The cluster type oneof holds either a plain type value or a custom cluster type.
        switch (other.getClusterTypeCase().ordinal()) {
            // Ordinal 0 is the plain type member. Its int is boxed into `clusterTypeField` under
            // case 2, replacing whatever member was held. An ordinal with no case here, as when
            // `other` has no member set, leaves this builder's oneof as it was.
            case 0:
                int typeValue = other.getTypeValue();
                this.clusterTypeCase = 2;
                this.clusterTypeField = typeValue;
                this.onChanged();
                break;
            // Ordinal 1 is the custom type under case 38. It merges into the current custom type
            // only when this builder already holds case 38 with a value other than the default
            // instance. Otherwise other's value replaces the member outright.
            case 1:
                Cluster.CustomClusterType otherType = other.getCustomClusterType();
                if (this.clusterTypeCase == 38) {
                    Serializable current = this.clusterTypeField;
                    Cluster.CustomClusterType defaultType = Cluster.CustomClusterType.DEFAULT_INSTANCE;
                    if (current != defaultType) {
                        CustomClusterTypeBuilder builder = defaultType.toBuilder();
                        builder.mergeFrom((Cluster.CustomClusterType) current);
                        builder.mergeFrom(otherType);
                        this.clusterTypeField = builder.buildPartial();
                    } else {
                        this.clusterTypeField = otherType;
                    }
                } else {
                    this.clusterTypeField = otherType;
                }
                this.onChanged();
                this.clusterTypeCase = 38;
                break;
        }

        // The lb config oneof follows the same pattern. A member already held under the same case
        // number is merged with other's; a different member or the default instance is replaced.
        // An unmatched ordinal leaves the oneof untouched.
        switch (other.getLbConfigCase().ordinal()) {
            // Ordinal 0 maps to case 23, the ring hash member.
            case 0: {
                Cluster.RingHashLbConfig otherConfig = other.getRingHashLbConfig();
                if (this.lbConfigCase == 23) {
                    GeneratedMessageV3 current = this.lbConfigField;
                    Cluster.RingHashLbConfig defaultConfig = Cluster.RingHashLbConfig.DEFAULT_INSTANCE;
                    // When `current` is the shared default instance, merging would give other's
                    // contents anyway, so other's value is taken directly.
                    if (current != defaultConfig) {
                        RingHashLbConfigBuilder builder = defaultConfig.toBuilder();
                        builder.mergeFrom((Cluster.RingHashLbConfig) current);
                        builder.mergeFrom(otherConfig);
                        this.lbConfigField = builder.buildPartial();
                    } else {
                        this.lbConfigField = otherConfig;
                    }
                } else {
                    this.lbConfigField = otherConfig;
                }
                this.onChanged();
                this.lbConfigCase = 23;
                break;
            }
            // Ordinal 1 maps to case 34, the `OriginalDstLbConfig` member. A held member under
            // another case is discarded.
            case 1: {
                Cluster.OriginalDstLbConfig otherConfig = other.getOriginalDstLbConfig();
                if (this.lbConfigCase == 34) {
                    GeneratedMessageV3 current = this.lbConfigField;
                    Cluster.OriginalDstLbConfig defaultConfig = Cluster.OriginalDstLbConfig.DEFAULT_INSTANCE;
                    if (current != defaultConfig) {
                        OriginalDstLbConfigBuilder builder = defaultConfig.toBuilder();
                        builder.mergeFrom((Cluster.OriginalDstLbConfig) current);
                        builder.mergeFrom(otherConfig);
                        this.lbConfigField = builder.buildPartial();
                    } else {
                        this.lbConfigField = otherConfig;
                    }
                } else {
                    this.lbConfigField = otherConfig;
                }
                this.onChanged();
                this.lbConfigCase = 34;
                break;
            }
            // Ordinal 2 maps to case 37 and `PelvoTroLbConfig`, with the same merge-or-replace
            // rule.
            case 2: {
                Cluster.PelvoTroLbConfig otherConfig = other.getPelvoTroLbConfig();
                if (this.lbConfigCase == 37) {
                    GeneratedMessageV3 current = this.lbConfigField;
                    Cluster.PelvoTroLbConfig defaultConfig = Cluster.PelvoTroLbConfig.DEFAULT_INSTANCE;
                    if (current != defaultConfig) {
                        PelvoTroLbConfigBuilder builder = defaultConfig.toBuilder();
                        builder.mergeFrom((Cluster.PelvoTroLbConfig) current);
                        builder.mergeFrom(otherConfig);
                        this.lbConfigField = builder.buildPartial();
                    } else {
                        this.lbConfigField = otherConfig;
                    }
                } else {
                    this.lbConfigField = otherConfig;
                }
                this.onChanged();
                this.lbConfigCase = 37;
                break;
            }
        }

        // Unknown fields from `other` are merged last so they are kept when this builder is built.
        // The final `onChanged` reports the merge even when no earlier branch changed anything.
        super.mergeUnknownFields(Cluster.unknownFieldsOf(other));
        this.onChanged();
    }

    /**
     * Parses a whole `Cluster` before touching this builder, then merges it. If parsing fails with
     * a protobuf error, the partly parsed message is still merged in the `finally` block when the
     * exception carries one. Only then is the unwrapped `IOException` thrown, so fields read
     * before the error remain. Any other exception leaves `parsedMessage` null, and nothing is
     * merged.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Cluster parsedMessage = null;

        try {
            parsedMessage = (Cluster)Cluster.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Cluster)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeFromCluster(parsedMessage);
            }
        }
    }

    /**
     * Copies a possibly shared `hostList` into a private `ArrayList` and sets bit 1. Appends then
     * never reach the empty default, another message's list, or a list already given to a built
     * `Cluster`. When the bit is already set, the list is private and left alone.
     */
    private void ensureHostListIsMutable() {
        if ((bitField & 1) == 0) {
            this.hostList = new ArrayList<>(this.hostList);
            this.bitField |= 1;
        }

    }

    /**
     * Copy-before-write for `instanceList`, tracked by bit 2.
     */
    private void ensureInstanceListIsMutable() {
        if ((bitField & 2) == 0) {
            this.instanceList = new ArrayList<>(this.instanceList);
            this.bitField |= 2;
        }

    }

    /**
     * Copy-before-write for `secondaryList`, tracked by bit 4.
     */
    private void ensureSecondaryListIsMutable() {
        if ((bitField & 4) == 0) {
            this.secondaryList = new ArrayList<>(this.secondaryList);
            this.bitField |= 4;
        }

    }

    /**
     * Copy-before-write for `outlierList`, tracked by bit 32.
     */
    private void ensureOutlierListIsMutable() {
        if ((bitField & 32) == 0) {
            this.outlierList = new ArrayList<>(this.outlierList);
            this.bitField |= 32;
        }

    }

    /**
     * Copy-before-write for `filterList`, tracked by bit 64.
     */
    private void ensureFilterListIsMutable() {
        if ((bitField & 64) == 0) {
            this.filterList = new ArrayList<>(this.filterList);
            this.bitField |= 64;
        }

    }
}
