/*
 * Accumulates the fields of a HealthCheck message so that one can be assembled, merged from
 * another message or parsed from a stream. Stream input goes through parseAndMerge, which decodes
 * a whole HealthCheck and passes it to mergeHealthCheck. mergeFrom(Message) uses the same routine
 * for typed input. buildPartial copies every accumulated field into a new HealthCheck, and build
 * adds the initialization check on top of it. The builder's fields are the shared state: message
 * fields use null for absent, scalars use zero, false or the empty string, and the health checker
 * oneof is the pair healthCheckerCase and healthCheckerValue. Each change calls onChanged so the
 * base builder can pass it on.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link HealthCheck} messages.
 */
public final class HealthCheckBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Current value of the health checker oneof, and its type is known only from
     * healthCheckerCase: 8 holds an HttpHealthCheck, 9 a TcpHealthCheck, 11 a GrpcHealthCheck and
     * 13 a CustomHealthCheck. After resetFields it is null and the case is 0.
     */
    public GeneratedMessageV3 healthCheckerValue;
    public Duration timeout;
    public Duration interval;
    public Duration initialJitter;
    public Duration intervalJitter;
    /**
     * A plain int rather than a wrapper, so zero doubles as unset: mergeHealthCheck never copies a
     * zero from an incoming message.
     */
    public int unhealthyThreshold;
    /**
     * The wrapper and message fields use null to mean not set, and mergeHealthCheck applies that
     * same null test to the incoming message before combining values.
     */
    public UInt32Value healthyThreshold;
    public UInt32Value altPort;
    public UInt32Value reuseConnection;
    public BoolValue noTrafficInterval;
    public Duration unhealthyInterval;
    public Duration unhealthyEdgeInterval;
    public Duration healthyEdgeInterval;
    public Duration eventLogPath;
    public EventServiceConfig eventService;
    /**
     * Merging can only turn this on; an incoming false never clears a true that is already held.
     */
    public boolean alwaysLogHealthCheckFailures;
    public HealthCheck.TlsOptions tlsOptions;
    /**
     * Oneof selector, zero when no health checker is set. buildPartial copies healthCheckerValue
     * only when this is 8, 9, 11 or 13.
     */
    public int healthCheckerCase = 0;
    /**
     * Declared Object and starts as the empty string. mergeHealthCheck copies the message's raw
     * hostname field into it without conversion.
     */
    public Object hostname = "";

    /**
     * Parent-attached constructor: the base builder keeps builderParent so that changes signalled
     * through onChanged can reach it.
     */
    public HealthCheckBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        HealthCheck defaultInstance = HealthCheck.DEFAULT_INSTANCE;
    }

    /**
     * This override and the other descriptor-driven overrides below only delegate to the base
     * class and cast the result back to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (HealthCheckBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns every field to its default after the base class clear. It resets both halves of the
     * oneof so that a stale value cannot survive under case 0. clear() delegates here.
     */
    public final void resetFields() {
        super.clear();
        this.timeout = null;
        this.interval = null;
        this.initialJitter = null;
        this.intervalJitter = null;
        this.unhealthyThreshold = 0;
        this.healthyThreshold = null;
        this.altPort = null;
        this.reuseConnection = null;
        this.noTrafficInterval = null;
        this.unhealthyInterval = null;
        this.unhealthyEdgeInterval = null;
        this.healthyEdgeInterval = null;
        this.eventLogPath = null;
        this.hostname = "";
        this.eventService = null;
        this.alwaysLogHealthCheckFailures = false;
        this.tlsOptions = null;
        this.healthCheckerCase = 0;
        this.healthCheckerValue = null;
    }

    @Override
    public final Message build() {
        // Builds through buildPartial, then throws the standard uninitialized-message exception if
        // the built message reports it is not initialized.
        HealthCheck healthCheck = buildPartial();
        if (healthCheck.isInitialized()) {
            return healthCheck;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(healthCheck);
    }

    @Override
    public final HealthCheckBuilder clone() {
        return (HealthCheckBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (HealthCheckBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Merges a HealthCheck into this builder with proto3 presence rules. Set fields in the input
     * override or combine with the held ones, while zero, empty, false and null inputs are
     * skipped, so a merge can never reset a held field to its default.
     */
    public final void mergeHealthCheck(HealthCheck healthCheck) {
        // The shared default instance carries nothing to merge, so it returns at once.
        if (healthCheck == HealthCheck.DEFAULT_INSTANCE) {
            return;
        }
        // For each message field present in the input, an absent local value takes the incoming
        // one outright. A present one is combined with it through HashCombiner, with the held
        // value passed first. Every Duration, UInt32Value and BoolValue field below follows this
        // same pattern.
        if (healthCheck.timeout != null) {
            Duration timeout = healthCheck.getTimeout();
            Duration duration = this.timeout;
            if (duration != null) {
                this.timeout = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration, timeout);
            } else {
                this.timeout = timeout;
            }
            onChanged();
        }
        if (healthCheck.interval != null) {
            Duration interval = healthCheck.getInterval();
            Duration duration2 = this.interval;
            if (duration2 != null) {
                this.interval = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration2, interval);
            } else {
                this.interval = interval;
            }
            onChanged();
        }
        if (healthCheck.initialJitter != null) {
            Duration initialJitter = healthCheck.getInitialJitter();
            Duration duration3 = this.initialJitter;
            if (duration3 != null) {
                this.initialJitter = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration3, initialJitter);
            } else {
                this.initialJitter = initialJitter;
            }
            onChanged();
        }
        if (healthCheck.intervalJitter != null) {
            Duration intervalJitter = healthCheck.getIntervalJitter();
            Duration duration4 = this.intervalJitter;
            if (duration4 != null) {
                this.intervalJitter = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration4, intervalJitter);
            } else {
                this.intervalJitter = intervalJitter;
            }
            onChanged();
        }
        // Example: while holding 3, an incoming 0 leaves 3 in place, and an incoming 5 replaces it
        // with 5.
        int i = healthCheck.unhealthyThreshold;
        if (i != 0) {
            this.unhealthyThreshold = i;
            onChanged();
        }
        if (healthCheck.healthyThreshold != null) {
            UInt32Value healthyThreshold = healthCheck.getHealthyThreshold();
            UInt32Value uInt32Value = this.healthyThreshold;
            if (uInt32Value != null) {
                this.healthyThreshold = com.google.android.gms.internal.measurement.HashCombiner.mergeUInt32Value(uInt32Value, healthyThreshold);
            } else {
                this.healthyThreshold = healthyThreshold;
            }
            onChanged();
        }
        if (healthCheck.altPort != null) {
            UInt32Value altPort = healthCheck.getAltPort();
            UInt32Value uInt32Value2 = this.altPort;
            if (uInt32Value2 != null) {
                this.altPort = com.google.android.gms.internal.measurement.HashCombiner.mergeUInt32Value(uInt32Value2, altPort);
            } else {
                this.altPort = altPort;
            }
            onChanged();
        }
        if (healthCheck.reuseConnection != null) {
            UInt32Value reuseConnection = healthCheck.getReuseConnection();
            UInt32Value uInt32Value3 = this.reuseConnection;
            if (uInt32Value3 != null) {
                this.reuseConnection = com.google.android.gms.internal.measurement.HashCombiner.mergeUInt32Value(uInt32Value3, reuseConnection);
            } else {
                this.reuseConnection = reuseConnection;
            }
            onChanged();
        }
        if (healthCheck.noTrafficInterval != null) {
            BoolValue noTrafficInterval = healthCheck.getNoTrafficInterval();
            BoolValue boolValue = this.noTrafficInterval;
            if (boolValue != null) {
                this.noTrafficInterval = com.google.android.gms.internal.measurement.HashCombiner.mergeBoolValue(boolValue, noTrafficInterval);
            } else {
                this.noTrafficInterval = noTrafficInterval;
            }
            onChanged();
        }
        if (healthCheck.unhealthyInterval != null) {
            Duration unhealthyInterval = healthCheck.getUnhealthyInterval();
            Duration duration5 = this.unhealthyInterval;
            if (duration5 != null) {
                this.unhealthyInterval = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration5, unhealthyInterval);
            } else {
                this.unhealthyInterval = unhealthyInterval;
            }
            onChanged();
        }
        if (healthCheck.unhealthyEdgeInterval != null) {
            Duration unhealthyEdgeInterval = healthCheck.getUnhealthyEdgeInterval();
            Duration duration6 = this.unhealthyEdgeInterval;
            if (duration6 != null) {
                this.unhealthyEdgeInterval = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration6, unhealthyEdgeInterval);
            } else {
                this.unhealthyEdgeInterval = unhealthyEdgeInterval;
            }
            onChanged();
        }
        if (healthCheck.healthyEdgeInterval != null) {
            Duration healthyEdgeInterval = healthCheck.getHealthyEdgeInterval();
            Duration duration7 = this.healthyEdgeInterval;
            if (duration7 != null) {
                this.healthyEdgeInterval = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration7, healthyEdgeInterval);
            } else {
                this.healthyEdgeInterval = healthyEdgeInterval;
            }
            onChanged();
        }
        if (healthCheck.eventLogPath != null) {
            Duration eventLogPath = healthCheck.getEventLogPath();
            Duration duration8 = this.eventLogPath;
            if (duration8 != null) {
                this.eventLogPath = com.google.android.gms.internal.measurement.HashCombiner.mergeDuration(duration8, eventLogPath);
            } else {
                this.eventLogPath = eventLogPath;
            }
            onChanged();
        }
        // An empty hostname counts as unset, so a merged message cannot clear a hostname that is
        // already held.
        if (!healthCheck.getHostname().isEmpty()) {
            this.hostname = healthCheck.hostname;
            onChanged();
        }
        if (healthCheck.eventService != null) {
            EventServiceConfig eventService = healthCheck.getEventService();
            EventServiceConfig eventServiceConfig = this.eventService;
            if (eventServiceConfig != null) {
                // When both configs are present, a fresh builder made from the default instance
                // merges the held config first and the incoming one second, so fields set in the
                // incoming config win. The partial result is then stored.
                EventServiceConfigBuilder eventServiceBuilder = EventServiceConfig.DEFAULT_INSTANCE.toBuilder();
                eventServiceBuilder.mergeEventServiceConfig(eventServiceConfig);
                eventServiceBuilder.mergeEventServiceConfig(eventService);
                this.eventService = eventServiceBuilder.buildPartial();
            } else {
                this.eventService = eventService;
            }
            onChanged();
        }
        boolean alwaysLogHealthCheckFailures = healthCheck.alwaysLogHealthCheckFailures;
        if (alwaysLogHealthCheckFailures) {
            this.alwaysLogHealthCheckFailures = alwaysLogHealthCheckFailures;
            onChanged();
        }
        if (healthCheck.tlsOptions != null) {
            HealthCheck.TlsOptions tlsOptions = healthCheck.getTlsOptions();
            HealthCheck.TlsOptions tlsOptions2 = this.tlsOptions;
            if (tlsOptions2 != null) {
                // Same two-step merge as eventService: the held options go in first, the incoming
                // ones second, and the partial build of both replaces the held value.
                TlsOptionsBuilder tlsOptionsBuilder = HealthCheck.TlsOptions.DEFAULT_INSTANCE.toBuilder();
                tlsOptionsBuilder.mergeFromOptions(tlsOptions2);
                tlsOptionsBuilder.mergeFromOptions(tlsOptions);
                this.tlsOptions = tlsOptionsBuilder.buildPartial();
            } else {
                this.tlsOptions = tlsOptions;
            }
            onChanged();
        }
        // Maps the incoming oneof's enum ordinal to this builder's case numbers: 0 to 8 (HTTP), 1
        // to 9 (TCP), 2 to 11 (gRPC) and 3 to 13 (custom). Any other ordinal matches no branch and
        // leaves the held oneof untouched.
        switch (healthCheck.getHealthCheckerCase().ordinal()) {
            case 0:
                HealthCheck.HttpHealthCheck httpHealthCheck = healthCheck.getHttpHealthCheck();
                // The value is replaced outright when the builder holds a different case or only
                // the default HTTP value. For example, holding case 9 with a TCP check, merging an
                // HTTP check sets the value to it and the case to 8. Otherwise the held and
                // incoming HTTP checks are merged, in that order, into a new message.
                if (this.healthCheckerCase != 8 || this.healthCheckerValue == HealthCheck.HttpHealthCheck.DEFAULT_INSTANCE) {
                    this.healthCheckerValue = httpHealthCheck;
                } else {
                    HealthCheck.HttpHealthCheck httpHealthCheck2 = (HealthCheck.HttpHealthCheck) this.healthCheckerValue;
                    HttpHealthCheckBuilder httpBuilder = HealthCheck.HttpHealthCheck.DEFAULT_INSTANCE.toBuilder();
                    httpBuilder.mergeFromCheck(httpHealthCheck2);
                    httpBuilder.mergeFromCheck(httpHealthCheck);
                    this.healthCheckerValue = httpBuilder.buildPartial();
                }
                onChanged();
                this.healthCheckerCase = 8;
                break;
            case 1:
                HealthCheck.TcpHealthCheck tcpHealthCheck = healthCheck.getTcpHealthCheck();
                // Same replace-or-merge rule as the HTTP branch, keyed on case 9 and the default
                // TCP instance.
                if (this.healthCheckerCase != 9 || this.healthCheckerValue == HealthCheck.TcpHealthCheck.DEFAULT_INSTANCE) {
                    this.healthCheckerValue = tcpHealthCheck;
                } else {
                    HealthCheck.TcpHealthCheck tcpHealthCheck2 = (HealthCheck.TcpHealthCheck) this.healthCheckerValue;
                    TcpHealthCheckBuilder tcpBuilder = HealthCheck.TcpHealthCheck.DEFAULT_INSTANCE.toBuilder();
                    tcpBuilder.mergeFromCheck(tcpHealthCheck2);
                    tcpBuilder.mergeFromCheck(tcpHealthCheck);
                    this.healthCheckerValue = tcpBuilder.buildPartial();
                }
                onChanged();
                this.healthCheckerCase = 9;
                break;
            case 2:
                HealthCheck.GrpcHealthCheck grpcHealthCheck = healthCheck.getGrpcHealthCheck();
                // Same replace-or-merge rule, keyed on case 11 and the default gRPC instance.
                if (this.healthCheckerCase != 11 || this.healthCheckerValue == HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE) {
                    this.healthCheckerValue = grpcHealthCheck;
                } else {
                    HealthCheck.GrpcHealthCheck grpcHealthCheck2 = (HealthCheck.GrpcHealthCheck) this.healthCheckerValue;
                    GrpcHealthCheckBuilder grpcBuilder = HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE.toBuilder();
                    grpcBuilder.mergeGrpcHealthCheck(grpcHealthCheck2);
                    grpcBuilder.mergeGrpcHealthCheck(grpcHealthCheck);
                    this.healthCheckerValue = grpcBuilder.buildPartial();
                }
                onChanged();
                this.healthCheckerCase = 11;
                break;
            case 3:
                HealthCheck.CustomHealthCheck customHealthCheck = healthCheck.getCustomHealthCheck();
                // Same replace-or-merge rule, keyed on case 13 and the default custom instance.
                if (this.healthCheckerCase != 13 || this.healthCheckerValue == HealthCheck.CustomHealthCheck.DEFAULT_INSTANCE) {
                    this.healthCheckerValue = customHealthCheck;
                } else {
                    HealthCheck.CustomHealthCheck customHealthCheck2 = (HealthCheck.CustomHealthCheck) this.healthCheckerValue;
                    CustomHealthCheckBuilder customBuilder = HealthCheck.CustomHealthCheck.DEFAULT_INSTANCE.toBuilder();
                    customBuilder.mergeCustomHealthCheck(customHealthCheck2);
                    customBuilder.mergeCustomHealthCheck(customHealthCheck);
                    this.healthCheckerValue = customBuilder.buildPartial();
                }
                onChanged();
                this.healthCheckerCase = 13;
                break;
        }
        // Unknown fields from the input are appended after all known fields, and the final
        // onChanged fires even when nothing else changed.
        super.mergeUnknownFields(HealthCheck.unknownFieldsOf(healthCheck));
        onChanged();
    }

    /**
     * Decodes one complete HealthCheck from input using the registry, then merges it. On an
     * InvalidProtocolBufferException the partly decoded message is kept, and the exception is
     * replaced by its unwrapped IOException, so callers see the underlying I/O error where there
     * is one.
     */
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        HealthCheck unfinished = null;
        HealthCheck parsed;
        try {
            try {
                parsed = (HealthCheck) HealthCheck.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (HealthCheck) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep whatever was read before the failure, then rethrow
            if (unfinished != null) {
                // Only a protocol-buffer failure sets unfinished. Any other failure is rethrown
                // with the builder unchanged.
                mergeHealthCheck(unfinished);
            }
            throw e;
        }
        // Reached only after a successful parse, so a whole message is merged.
        mergeHealthCheck(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HealthCheck.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EnvoyProtos.HealthCheckProto.DESCRIPTOR;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Fills the shared accessor table for HealthCheck and this builder on first use and
        // returns it. setField, clearField and the other descriptor-driven overrides depend on
        // this table.
        return EnvoyProtos.HealthCheckProto.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(HealthCheck.class, HealthCheckBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        // Reports initialized unconditionally. build still checks the built message itself.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Typed HealthCheck input takes the direct field merge; any other Message falls back to
        // the base class's descriptor-based merge.
        if (message instanceof HealthCheck) {
            mergeHealthCheck((HealthCheck) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (HealthCheckBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (HealthCheckBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (HealthCheckBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (HealthCheckBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (HealthCheckBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final HealthCheck buildPartial() {
        // Copies each builder field into a new HealthCheck by assigning the builder's current
        // objects directly rather than copying them.
        HealthCheck healthCheck = new HealthCheck(this);
        healthCheck.timeout = this.timeout;
        healthCheck.interval = this.interval;
        healthCheck.initialJitter = this.initialJitter;
        healthCheck.intervalJitter = this.intervalJitter;
        healthCheck.unhealthyThreshold = this.unhealthyThreshold;
        healthCheck.healthyThreshold = this.healthyThreshold;
        healthCheck.altPort = this.altPort;
        healthCheck.reuseConnection = this.reuseConnection;
        healthCheck.noTrafficInterval = this.noTrafficInterval;
        // healthCheckerValue is copied only for the four known cases. For case 0 the message keeps
        // whatever its constructor left there, while healthCheckerCase itself is copied
        // unconditionally below.
        if (this.healthCheckerCase == 8) {
            healthCheck.healthCheckerValue = this.healthCheckerValue;
        }
        if (this.healthCheckerCase == 9) {
            healthCheck.healthCheckerValue = this.healthCheckerValue;
        }
        if (this.healthCheckerCase == 11) {
            healthCheck.healthCheckerValue = this.healthCheckerValue;
        }
        if (this.healthCheckerCase == 13) {
            healthCheck.healthCheckerValue = this.healthCheckerValue;
        }
        healthCheck.unhealthyInterval = this.unhealthyInterval;
        healthCheck.unhealthyEdgeInterval = this.unhealthyEdgeInterval;
        healthCheck.healthyEdgeInterval = this.healthyEdgeInterval;
        healthCheck.eventLogPath = this.eventLogPath;
        healthCheck.hostname = this.hostname;
        healthCheck.eventService = this.eventService;
        healthCheck.alwaysLogHealthCheckFailures = this.alwaysLogHealthCheckFailures;
        healthCheck.tlsOptions = this.tlsOptions;
        healthCheck.healthCheckerCase = this.healthCheckerCase;
        onBuilt();
        return healthCheck;
    }

    public HealthCheckBuilder() {
        HealthCheck defaultInstance = HealthCheck.DEFAULT_INSTANCE;
    }
}
