/*
 * Holds the two message fields of a UDP listener configuration, socket settings and listener-level
 * QUIC options, and assembles them into an immutable UdpListenerConfig. mergeConfig combines an
 * incoming config field by field with the held values. parseAndMerge reads a config from a
 * protobuf stream and passes it to mergeConfig, and it still merges a partly read message when
 * parsing fails. The QUIC options are combined through QuicProtocolOptionsBuilder, so their nested
 * fields are merged rather than replaced wholesale. buildPartial writes both fields into a new
 * message, and clear nulls them for reuse.
 */
package xds.listener;

import xds.config.builders.UdpSocketConfigBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UdpSocketConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.UdpListenerConfig;

import java.io.IOException;

public final class UdpListenerConfigBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
    /**
     * Null means unset; mergeConfig replaces or combines a field only when the incoming message
     * has it present.
     */
    public UdpSocketConfig udpSocketConfig;
    public QuicProtocolOptions quicOptions;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ActiveRawUdpListenerConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(UdpListenerConfig.class, UdpListenerConfigBuilder.class);
    }

    public UdpListenerConfigBuilder() {
        // Reads the default instance, which initializes the message class.
        UdpListenerConfig defaultInstance = UdpListenerConfig.d;
    }

    public UdpListenerConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        // Reads the default instance, which initializes the message class.
        UdpListenerConfig defaultInstance = UdpListenerConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * The base state, including unknown fields, is cleared before the two fields are nulled.
     */
    public final void clearFields() {
        super.clear();
        this.udpSocketConfig = null;
        this.quicOptions = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ActiveRawUdpListenerConfigProto.descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UdpListenerConfig.d;
    }

    @Override
    public final Message build() {
        UdpListenerConfig result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final UdpListenerConfig buildPartial() {
        // Both fields go in by reference, and a null field stays null in the message.
        UdpListenerConfig result = new UdpListenerConfig(this);
        result.a = this.udpSocketConfig;
        result.b = this.quicOptions;
        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Any message other than UdpListenerConfig falls back to the base class's reflection-based
        // merge.
        if (other instanceof UdpListenerConfig) {
            this.mergeConfig((UdpListenerConfig)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeConfig(UdpListenerConfig other) {
        // The default instance carries nothing to merge, so the unknown-field merge and onChanged
        // are skipped as well.
        if (other == UdpListenerConfig.d) {
            return;
        }
        if (other.a != null) {
            UdpSocketConfig value = other.b();
            // With a socket config already held, a fresh builder merges the held value first and
            // the incoming value second instead of overwriting it.
            if (this.udpSocketConfig != null) {
                UdpSocketConfigBuilder builder = UdpSocketConfig.d.toBuilder();
                builder.mergeSource(this.udpSocketConfig);
                builder.mergeSource(value);
                this.udpSocketConfig = builder.buildPartial();
            } else {
                this.udpSocketConfig = value;
            }
            this.onChanged();
        }
        if (other.b != null) {
            QuicProtocolOptions value = other.c();
            if (this.quicOptions != null) {
                // Because mergeOptions only touches fields present in its argument, a held value
                // with only idleTimeout set merged with an incoming value with only
                // handshakeTimeout set yields options with both timeouts.
                QuicProtocolOptionsBuilder builder = QuicProtocolOptions.i.toBuilder();
                builder.mergeOptions(this.quicOptions);
                builder.mergeOptions(value);
                this.quicOptions = builder.buildPartial();
            } else {
                this.quicOptions = value;
            }
            this.onChanged();
        }
        // Unknown fields are merged even when neither known field was present, followed by one
        // more onChanged.
        super.mergeUnknownFields(UdpListenerConfig.a(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Completeness is reported without checking either field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, the partly read message is still merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stays null unless the parser throws InvalidProtocolBufferException carrying a partly
        // read message.
        UdpListenerConfig unfinishedMessage = null;
        UdpListenerConfig parsedMessage;
        try {
            try {
                parsedMessage = (UdpListenerConfig)UdpListenerConfig.e.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                unfinishedMessage = (UdpListenerConfig)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // A partly read config is merged before the error is rethrown, so fields read before
            // the failure stay in this builder.
            if (unfinishedMessage != null) {
                this.mergeConfig(unfinishedMessage);
            }
            throw t;
        }
        // Only a fully parsed config reaches this merge.
        this.mergeConfig(parsedMessage);
    }

    @Override
    public final UdpListenerConfigBuilder clone() {
        return (UdpListenerConfigBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (UdpListenerConfigBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (UdpListenerConfigBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (UdpListenerConfigBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (UdpListenerConfigBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (UdpListenerConfigBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (UdpListenerConfigBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        // Unlike setUnknownFields above, which replaces the set, this merges into the unknown
        // fields already held.
        return (UdpListenerConfigBuilder)super.mergeUnknownFields(unknownFields);
    }
}
