/*
 * Builds BufferFactoryConfig messages, which carry a single int held in
 * minimumAccountToTrackPowerOfTwo_ until buildPartial copies it into the message's a field. Input
 * arrives either from another message through mergeFrom(Message) or from the wire through
 * parseFromStream, and both routes end in mergeConfig, where a zero value leaves the current value
 * alone. build adds an initialization check on top of buildPartial. The reflective setters defer
 * to the base class, which uses the accessor table from OverloadConfigProto.
 */
package envoy.overload.builder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.BufferFactoryConfig;

import java.io.IOException;

public final class BufferFactoryConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Because mergeConfig skips zero, a 0 can never be merged over a nonzero value here; only
     * clear puts it back to 0.
     */
    public int minimumAccountToTrackPowerOfTwo_;

    public BufferFactoryConfigBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        BufferFactoryConfig defaultInstance = BufferFactoryConfig.c;
    }

    /**
     * The parent is handed to the base class so that onChanged on this builder is reported to the
     * enclosing builder.
     */
    public BufferFactoryConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        BufferFactoryConfig defaultInstance = BufferFactoryConfig.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Reset after super.clear to 0, the same value mergeConfig treats as absent.
        this.minimumAccountToTrackPowerOfTwo_ = 0;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return OverloadConfigProto.bufferFactoryConfigDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BufferFactoryConfig.c;
    }

    @Override
    public final Message build() {
        // build throws the uninitialized-message exception only when the built message reports it
        // is not initialized.
        BufferFactoryConfig config = this.buildPartial();
        if (config.isInitialized()) {
            return config;
        } else {
            throw newUninitializedMessageException(config);
        }
    }

    @Override
    public final BufferFactoryConfig buildPartial() {
        BufferFactoryConfig config = new BufferFactoryConfig(this);
        config.a = this.minimumAccountToTrackPowerOfTwo_;
        this.onBuilt();
        return config;
    }

    @Override
    public final BufferFactoryConfigBuilder clone() {
        return (BufferFactoryConfigBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        // The reflective setters delegate to the base class and cast its result back to this
        // builder type.
        return (BufferFactoryConfigBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (BufferFactoryConfigBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (BufferFactoryConfigBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (BufferFactoryConfigBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (BufferFactoryConfigBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A BufferFactoryConfig takes the direct path through mergeConfig; any other message type
        // falls back to the generic descriptor-driven merge of the base class.
        if (other instanceof BufferFactoryConfig) {
            this.mergeConfig((BufferFactoryConfig)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeConfig(BufferFactoryConfig other) {
        // Identity test against the object getDefaultInstanceForType returns; that object is
        // skipped entirely, including its unknown fields and the onChanged call.
        if (other != BufferFactoryConfig.c) {
            // Zero counts as unset: with 5 held, merging 0 keeps 5 and merging 7 gives 7.
            if (other.a != 0) {
                this.minimumAccountToTrackPowerOfTwo_ = other.a;
                this.onChanged();
            }

            // Incoming unknown fields are added to this builder's own, and onChanged follows even
            // when the int did not change.
            super.mergeUnknownFields(BufferFactoryConfig.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // The builder has no required field, so this always reports true.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (BufferFactoryConfigBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (BufferFactoryConfigBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OverloadConfigProto.bufferFactoryConfigFieldAccessorTable.ensureFieldAccessorsInitialized(BufferFactoryConfig.class, BufferFactoryConfigBuilder.class);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        BufferFactoryConfig parsed = null;

        try {
            parsed = (BufferFactoryConfig)BufferFactoryConfig.d.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (BufferFactoryConfig)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Runs after success and after an InvalidProtocolBufferException alike, so fields read
            // before the failure are merged before the exception leaves; any other exception
            // leaves parsed null and nothing is merged.
            if (parsed != null) {
                this.mergeConfig(parsed);
            }

        }

    }
}
