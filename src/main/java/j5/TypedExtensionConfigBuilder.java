/*
 * Builds and merges TypedExtensionConfig messages that hold a name and an optional
 * google.protobuf.Any payload, using ExtensionProto's descriptor and accessor table for
 * reflection. buildPartial copies both fields into the message, where a null payload means unset.
 * Both merge routes end in mergeTypedExtensionConfig: from another message through mergeFrom, or
 * from a coded stream through parseFromStream. That method keeps the builder's name when the
 * incoming one is empty and combines payloads when both sides have one. clear delegates to reset.
 */
package j5;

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

import io.grpc.xds.shaded.com.github.xds.core.v3.TypedExtensionConfig;

import java.io.IOException;

public final class TypedExtensionConfigBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Null means no payload is set. Merges replace this reference rather than edit the Any.
     */
    public Any typedConfig_;
    public Object name_ = "";

    public TypedExtensionConfigBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        TypedExtensionConfig defaultInstance = TypedExtensionConfig.d;
    }

    public TypedExtensionConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        TypedExtensionConfig defaultInstance = TypedExtensionConfig.d;
    }

    /**
     * Empties the name and drops the payload, on top of the superclass clear of unknown fields.
     */
    public final void reset() {
        super.clear();
        this.name_ = "";
        this.typedConfig_ = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        // Reflection uses the first message type in ExtensionProto's file, whose accessor table is
        // keyed by the names Name and TypedConfig.
        return ExtensionProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ExtensionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TypedExtensionConfig.class, TypedExtensionConfigBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TypedExtensionConfig.d;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final TypedExtensionConfig buildPartial() {
        TypedExtensionConfig typedExtensionConfig = new TypedExtensionConfig(this);
        typedExtensionConfig.a = this.name_;
        // The Any is shared with the message, not copied. The builder only ever swaps its
        // reference, so later merges leave the built message as it was.
        typedExtensionConfig.b = this.typedConfig_;
        onBuilt();
        return typedExtensionConfig;
    }

    @Override
    public final Message build() {
        TypedExtensionConfig buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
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
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TypedExtensionConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TypedExtensionConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (TypedExtensionConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TypedExtensionConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeTypedExtensionConfig(TypedExtensionConfig typedExtensionConfig) {
        TypedExtensionConfig typedExtensionConfig2;
        typedExtensionConfig2 = TypedExtensionConfig.d;
        // An identity match with the object that getDefaultInstanceForType returns means there is
        // nothing to merge.
        if (typedExtensionConfig == typedExtensionConfig2) {
            return;
        }
        // An empty incoming name never overwrites. A builder holding "gzip" keeps it against an
        // empty name, and becomes "zstd" against "zstd".
        if (!typedExtensionConfig.getName().isEmpty()) {
            this.name_ = typedExtensionConfig.a;
            onChanged();
        }
        // Only an incoming payload that is set affects typedConfig_.
        if (typedExtensionConfig.b != null) {
            Any incoming = typedExtensionConfig.b();
            Any any = this.typedConfig_;
            // When the builder already has a payload, a_2.j receives the existing and incoming
            // values and its result becomes the new payload; otherwise the incoming Any is taken
            // as is.
            if (any != null) {
                this.typedConfig_ = com.google.android.gms.internal.measurement.a_2.j(any, incoming);
            } else {
                this.typedConfig_ = incoming;
            }
            onChanged();
        }
        // Unknown fields are merged last, followed by one onChanged for the whole merge.
        super.mergeUnknownFields(TypedExtensionConfig.a(typedExtensionConfig));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof TypedExtensionConfig) {
            mergeTypedExtensionConfig((TypedExtensionConfig) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        TypedExtensionConfig typedExtensionConfig;
        TypedExtensionConfig typedExtensionConfig2 = null;
        try {
            try {
                // If decoding fails, the fields read before the error are still merged before the
                // exception is rethrown.
                typedExtensionConfig = (TypedExtensionConfig) TypedExtensionConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                typedExtensionConfig2 = (TypedExtensionConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // This is null when the failure carried no partial message, and then the builder stays
            // unchanged.
            if (typedExtensionConfig2 != null) {
                mergeTypedExtensionConfig(typedExtensionConfig2);
            }
            throw th;
        }
        mergeTypedExtensionConfig(typedExtensionConfig);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TypedExtensionConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TypedExtensionConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }
}
