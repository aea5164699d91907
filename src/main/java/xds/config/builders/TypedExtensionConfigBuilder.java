/*
 * Builds TypedExtensionConfig messages from a name and an Any payload kept in two builder fields.
 * Callers fill it by merging another message or by parsing wire bytes through mergeFromStream;
 * both paths end in mergeSource, which treats the name like a proto3 string and combines payloads.
 * buildPartial copies both fields into a new message without checks, and build then requires the
 * message to report itself initialized. clear resets both fields together with the superclass
 * state through resetFields.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;

import java.io.IOException;

public final class TypedExtensionConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; mergeSource then takes an incoming payload as-is instead of combining.
     */
    public Any typedConfig;
    /**
     * Typed as Object so buildPartial and mergeSource can move the stored value between message
     * and builder unchanged; it starts as the empty string, which resetFields restores.
     */
    public Object name = "";

    public TypedExtensionConfigBuilder() {
        // Loads the default instance so the message class is initialized.
        TypedExtensionConfig defaultInstance = TypedExtensionConfig.d;
    }

    public TypedExtensionConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        // With a parent, onChanged and onBuilt let the enclosing builder learn about edits made to
        // this nested builder.
        super(parent);
        // Loads the default instance so the message class is initialized.
        TypedExtensionConfig defaultInstance = TypedExtensionConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Delegates to the superclass and casts the returned builder back to this class, the
        // pattern every reflective mutator override here follows.
        return (TypedExtensionConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void resetFields() {
        // Restores the same values a new builder starts with: empty name and no payload.
        super.clear();
        this.name = "";
        this.typedConfig = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TypedExtensionConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TypedExtensionConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final TypedExtensionConfigBuilder clone() {
        return (TypedExtensionConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TypedExtensionConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (TypedExtensionConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TypedExtensionConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TypedExtensionConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TypedExtensionConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final TypedExtensionConfig buildPartial() {
        // Both fields are handed over by reference; an Any message cannot change, so later builder
        // edits replace the field rather than alter the built message.
        TypedExtensionConfig typedExtensionConfig = new TypedExtensionConfig(this);
        typedExtensionConfig.a = this.name;
        typedExtensionConfig.b = this.typedConfig;
        // onBuilt marks this builder clean so that the next onChanged reaches the parent again.
        onBuilt();
        return typedExtensionConfig;
    }

    @Override
    public final Message build() {
        TypedExtensionConfig typedExtensionConfig = buildPartial();
        // The check runs on the built message; this builder's isInitialized is always true.
        if (typedExtensionConfig.isInitialized()) {
            return typedExtensionConfig;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(typedExtensionConfig);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return TypedExtensionConfigProto.typedExtensionConfigDescriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A TypedExtensionConfig takes the direct mergeSource path; any other Message goes through
        // the superclass's reflective merge.
        if (message instanceof TypedExtensionConfig) {
            mergeSource((TypedExtensionConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this message class and builder class before returning it.
        return TypedExtensionConfigProto.typedExtensionConfigFieldAccessorTable.ensureFieldAccessorsInitialized(TypedExtensionConfig.class, TypedExtensionConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeSource(TypedExtensionConfig typedExtensionConfig) {
        // Identity comparison: merging the instance returned by getDefaultInstanceForType changes
        // nothing and skips onChanged.
        if (typedExtensionConfig == TypedExtensionConfig.d) {
            return;
        }
        // An empty incoming name never overwrites: a builder named "a" merged with a message named
        // "" stays "a", while a message named "b" sets it to "b".
        if (!typedExtensionConfig.getName().isEmpty()) {
            this.name = typedExtensionConfig.a;
            onChanged();
        }
        if (typedExtensionConfig.b != null) {
            Any incoming = typedExtensionConfig.b();
            Any current = this.typedConfig;
            // With no payload in the builder the incoming Any is kept as-is; otherwise both go to
            // the combining helper and its result replaces the field.
            if (current != null) {
                this.typedConfig = com.google.android.gms.internal.measurement.a_2.j(current, incoming);
            } else {
                this.typedConfig = incoming;
            }
            onChanged();
        }
        super.mergeUnknownFields(TypedExtensionConfig.a(typedExtensionConfig));
        // onChanged runs here even when only unknown fields changed, so a parent is notified for
        // every merge that gets past the identity check.
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TypedExtensionConfig unfinished = null;
        TypedExtensionConfig parsed;
        try {
            try {
                // parsePartialFrom reads the message without the initialization check; only a
                // parse that completes reaches the final mergeSource.
                parsed = (TypedExtensionConfig) TypedExtensionConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (TypedExtensionConfig) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when there is one,
                // otherwise the protocol exception itself, after the partly read message has been
                // saved.
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                // Other Throwables leave unfinished null, so only a protocol error merges partial
                // data before the rethrow.
                mergeSource(unfinished);
            }
            throw t;
        }
        mergeSource(parsed);
    }
}
