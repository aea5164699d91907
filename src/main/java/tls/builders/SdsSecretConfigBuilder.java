/*
 * Builds the Envoy SdsSecretConfig protobuf message from a name string and an optional
 * ConfigSource held on the builder. Values come in through reflective setters backed by the
 * descriptor and accessor table, through merging another message, or through parsing a
 * CodedInputStream; the typed and parsed routes meet in mergeConfig. There the name is replaced
 * only by a non-empty value, while the ConfigSource is merged field by field. buildPartial moves
 * both fields onto a new message, and build adds the message's own initialization check.
 */
package tls.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.SdsSecretConfig;

import java.io.IOException;

public final class SdsSecretConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Held as Object, starting as the empty string; resetFields restores the empty string, and
     * mergeConfig overwrites it only with a non-empty name.
     */
    public Object name_ = "";
    /**
     * Null marks the ConfigSource as unset, which mergeConfig uses to choose between adopting and
     * merging.
     */
    public ConfigSource configSource;

    public SdsSecretConfigBuilder() {
        SdsSecretConfig defaultInstance = SdsSecretConfig.DEFAULT_INSTANCE;
    }

    /**
     * Handing the parent to the base builder lets onChanged on this nested builder reach the
     * builder that contains it.
     */
    public SdsSecretConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        SdsSecretConfig defaultInstance = SdsSecretConfig.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        final Descriptors.Descriptor type = TlsSecretProto.sdsSecretConfigDescriptor;
        return type;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessors are bound on first use to SdsSecretConfig and this builder, which the
        // reflective overrides below require.
        final GeneratedMessageV3.FieldAccessorTable table = TlsSecretProto.sdsSecretConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                SdsSecretConfig.class, SdsSecretConfigBuilder.class);
        return table;
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    /**
     * The base clear resets the unknown fields first, then the name and ConfigSource return to
     * their unset values.
     */
    public final void resetFields() {
        super.clear();
        this.name_ = "";
        this.configSource = null;
    }

    public final Message getDefaultInstanceForType() {
        final Message defaultInstance = SdsSecretConfig.DEFAULT_INSTANCE;
        return defaultInstance;
    }

    /**
     * Both references move to the message unchecked; onBuilt marks the builder clean so a later
     * edit notifies any parent again.
     */
    public final SdsSecretConfig buildPartial() {
        SdsSecretConfig config = new SdsSecretConfig(this);
        config.a = this.name_;
        config.b = this.configSource;
        this.onBuilt();
        return config;
    }

    public final Message build() {
        SdsSecretConfig config = buildPartial();
        // Only the built message's own check can make this throw; the builder's isInitialized
        // always reports true.
        if (!config.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(config);
        }
        return config;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SdsSecretConfigBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Like the other reflective overrides, clone delegates to the base builder and narrows the
     * result back to this class.
     */
    public final SdsSecretConfigBuilder clone() {
        return (SdsSecretConfigBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (SdsSecretConfigBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SdsSecretConfigBuilder) super.clearOneof(oneof);
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * An SdsSecretConfig takes mergeConfig; any other Message is merged reflectively by the base
     * builder using descriptors.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof SdsSecretConfig) {
            this.mergeConfig((SdsSecretConfig)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (SdsSecretConfigBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (SdsSecretConfigBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (SdsSecretConfigBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (SdsSecretConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final void mergeConfig(SdsSecretConfig other) {
        // The shared default instance is skipped by reference, so merging it changes nothing and
        // fires no onChanged.
        if (other != SdsSecretConfig.DEFAULT_INSTANCE) {
            // An empty name in other never clears the current name; only a non-empty one replaces
            // it.
            if (!other.getName().isEmpty()) {
                this.name_ = other.a;
                this.onChanged();
            }

            if (other.b != null) {
                ConfigSource configSource = other.b();
                // When both sides hold a ConfigSource, the current one seeds a builder and the
                // incoming one merges over it, so fields set in other win and the others stay.
                if (this.configSource != null) {
                    ConfigSource.Builder builder = ConfigSource.newBuilder(this.configSource);
                    builder.mergeFrom(configSource);
                    this.configSource = builder.buildPartial();
                } else {
                    // With no ConfigSource held yet, the incoming one is adopted as the same
                    // reference.
                    this.configSource = configSource;
                }

                this.onChanged();
            }

            // Reached for every non-default other, so unknown fields merge and onChanged fires
            // even when no named field changed.
            this.mergeUnknownFields(SdsSecretConfig.a(other));
            this.onChanged();
        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SdsSecretConfig parsedMessage = null;

        try {
            // Partial parsing lets a message without its required fields still be merged.
            parsedMessage = (SdsSecretConfig)SdsSecretConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message is merged in the finally block before the unwrapped
            // IOException is thrown, so fields read before the failure are kept.
            parsedMessage = (SdsSecretConfig)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeConfig(parsedMessage);
            }

        }

    }
}
