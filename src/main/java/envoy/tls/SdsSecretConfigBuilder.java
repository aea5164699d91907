/*
 * Assembles SdsSecretConfig messages from two values, a name and a ConfigSource called sdsConfig.
 * These are filled in directly, merged from another SdsSecretConfig, or parsed from a
 * CodedInputStream. Both mergeFrom overloads end in mergeConfig, so parsed and in-memory input
 * follow the same rules: a non-empty name replaces the current one, and an incoming ConfigSource
 * is combined with any existing one. buildPartial copies both values onto a new message, and
 * resetFields restores the empty defaults.
 */
package envoy.tls;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.SdsSecretConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;

import java.io.IOException;

public final class SdsSecretConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Typed Object so it can hold whatever mergeConfig copies from the other message. It starts as
     * an empty string, and resetFields puts that back.
     */
    public Object name = "";
    /**
     * Null means no config source has been set or merged yet.
     */
    public ConfigSource sdsConfig;
    public SdsSecretConfigBuilder() {
        super();
        // reading the default instance makes sure the message class is initialized
        SdsSecretConfig defaultInstance = SdsSecretConfig.d;
    }

    /**
     * With a parent, the base class reports later changes of this builder to that parent.
     */
    public SdsSecretConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        SdsSecretConfig defaultInstance = SdsSecretConfig.d;
    }

    /**
     * The base class's reflective field access uses this table, bound to SdsSecretConfig and this
     * builder.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SecretProto.sdsSecretConfigFieldAccessorTable.ensureFieldAccessorsInitialized(SdsSecretConfig.class, SdsSecretConfigBuilder.class);
    }

    /**
     * Throws an UninitializedMessageException only when the partially built config reports itself
     * incomplete.
     */
    public final Message build() {
        SdsSecretConfig config = this.buildPartial();
        if(config.isInitialized()) {
            return config;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(config);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SdsSecretConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * The base builder is cleared before the two values return to their defaults, an empty name
     * and a null config.
     */
    public final void resetFields() {
        super.clear();
        this.name = "";
        this.sdsConfig = null;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (SdsSecretConfigBuilder) super.addRepeatedField(fieldDescriptor, value);
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return SecretProto.sdsSecretConfigDescriptor;
    }

    public final Message getDefaultInstanceForType() {
        return SdsSecretConfig.d;
    }

    /**
     * Each call produces a new message with the current name and config references, then calls
     * onBuilt to mark this builder clean.
     */
    public final SdsSecretConfig buildPartial() {
        SdsSecretConfig config = new SdsSecretConfig(this);
        config.a = this.name;
        config.b = this.sdsConfig;
        this.onBuilt();
        return config;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SdsSecretConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    /**
     * The instance returned by getDefaultInstanceForType adds nothing, so merging it returns
     * immediately.
     */
    public final void mergeConfig(SdsSecretConfig other) {
        if(other == SdsSecretConfig.d) {
            return;
        }

        // An empty incoming name never overwrites. For example, if this builder holds "x" and the
        // other message has "", the name stays "x".
        if(!other.getName().isEmpty()) {
            this.name = other.a;
            this.onChanged();
        }

        if(other.b != null) {
            ConfigSource source = other.b();
            ConfigSource current = this.sdsConfig;
            // If a config is already present, a builder obtained from it via ConfigSource.g is
            // given the incoming value, and the partial build replaces sdsConfig. Otherwise the
            // incoming value is stored directly.
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2 builder = ConfigSource.g(current);
                builder.d(source);
                this.sdsConfig = builder.buildPartial();
            }
            else {
                this.sdsConfig = source;
            }
            this.onChanged();
        }

        // Unknown fields are merged after the known ones, followed by one more onChanged call.
        super.mergeUnknownFields(SdsSecretConfig.a(other));
        this.onChanged();
    }

    /**
     * Always true, so build never fails on this builder's own check.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (SdsSecretConfigBuilder) super.setField(fieldDescriptor, value);
    }

    /**
     * Only an SdsSecretConfig uses mergeConfig, and other message types fall back to the base
     * class's descriptor-based merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if((other instanceof SdsSecretConfig)) {
            this.mergeConfig(((SdsSecretConfig)other));
        }
        else {
            super.mergeFrom(other);
            return this;
        }
        return this;
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SdsSecretConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return (SdsSecretConfigBuilder) super.setRepeatedField(fieldDescriptor, index, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (SdsSecretConfigBuilder) super.clearField(fieldDescriptor);
    }

    // merges whatever was parsed, even a partial message, before the error is rethrown
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        // Stays null unless parsing failed with an InvalidProtocolBufferException that carried an
        // unfinished message.
        SdsSecretConfig partial = null;
        SdsSecretConfig parsed;
        try {
            try {
                parsed = (SdsSecretConfig)SdsSecretConfig.e.parsePartialFrom(stream, extensions);
            }
            catch(InvalidProtocolBufferException e) {
                partial = (SdsSecretConfig)e.getUnfinishedMessage();
                // The caller sees the wrapped IOException when there is one, and otherwise the
                // parse exception.
                throw e.unwrapIOException();
            }
        }
        catch(Throwable e) {
            if(partial != null) {
                this.mergeConfig(partial);
            }

            // The precise-rethrow rule lets this Throwable leave a method that declares only
            // IOException.
            throw e;
        }

        this.mergeConfig(parsed);
    }

    /**
     * Routes stream input through mergeFromStream and returns this builder for chaining.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        this.mergeFromStream(stream, extensions);
        return this;
    }
    /**
     * Uses the base class clone and only narrows the return type.
     */
    public final SdsSecretConfigBuilder clone() {
        return (SdsSecretConfigBuilder)super.clone();
    }
}
