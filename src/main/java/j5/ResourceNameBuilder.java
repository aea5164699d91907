/*
 * Builds and merges ResourceName messages made of three string-like values plus an optional nested
 * ContextParams message. The plain values live in Object fields and buildPartial copies them into
 * the message. The nested message is kept whole, with null meaning not set. Merging from another
 * message through mergeFrom or from a coded stream through parseFromStream ends in
 * mergeResourceName. There, empty strings never overwrite and nested params combine key by key.
 * clear delegates to reset, which returns every field to empty.
 */
package j5;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.core.v3.ContextParams;
import io.grpc.xds.shaded.com.github.xds.core.v3.ResourceName;

import java.io.IOException;

public final class ResourceNameBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Null means no params are set. Merges replace this reference and never edit the object in
     * place.
     */
    public ContextParams contextParams_;
    public Object id_ = "";
    public Object authority_ = "";
    public Object resourceType_ = "";

    public ResourceNameBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        ResourceName defaultInstance = ResourceName.f;
    }

    public ResourceNameBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        ResourceName defaultInstance = ResourceName.f;
    }

    /**
     * Sets the three strings back to empty and drops the params, on top of the superclass clear of
     * unknown fields.
     */
    public final void reset() {
        super.clear();
        this.id_ = "";
        this.authority_ = "";
        this.resourceType_ = "";
        this.contextParams_ = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ResourceNameProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ResourceNameProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ResourceName.class, ResourceNameBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ResourceName.f;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ResourceName buildPartial() {
        ResourceName resourceName = new ResourceName(this);
        resourceName.a = this.id_;
        resourceName.b = this.authority_;
        resourceName.c = this.resourceType_;
        // The params object is shared with the message, not copied. Because this builder only ever
        // swaps the reference, later merges leave the built message as it was.
        resourceName.d = this.contextParams_;
        onBuilt();
        return resourceName;
    }

    @Override
    public final Message build() {
        ResourceName buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ResourceNameBuilder clone() {
        return (ResourceNameBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ResourceNameBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ResourceNameBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ResourceNameBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ResourceNameBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ResourceNameBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeResourceName(ResourceName resourceName) {
        ResourceName resourceName2;
        resourceName2 = ResourceName.f;
        // An identity match with the object that getDefaultInstanceForType returns means there is
        // nothing to merge.
        if (resourceName == resourceName2) {
            return;
        }
        // Each string is taken only when the incoming one is non-empty. For example, an id of "x"
        // merged with an incoming empty id stays "x".
        if (!resourceName.getId().isEmpty()) {
            this.id_ = resourceName.a;
            onChanged();
        }
        if (!resourceName.b().isEmpty()) {
            this.authority_ = resourceName.b;
            onChanged();
        }
        if (!resourceName.getResourceType().isEmpty()) {
            this.resourceType_ = resourceName.c;
            onChanged();
        }
        // Params are touched only when the incoming message has them set, so an absent params
        // field leaves the builder's params alone.
        if (resourceName.d != null) {
            ContextParams incoming = resourceName.c();
            ContextParams contextParams = this.contextParams_;
            // When both sides have params, a fresh builder merges the existing map and then the
            // incoming one, so the incoming value wins for a shared key. For example, {env=prod}
            // then {env=dev, zone=b} gives {env=dev, zone=b}.
            if (contextParams != null) {
                ContextParams contextParams2 = ContextParams.c;
                ContextParamsBuilder builder = contextParams2.toBuilder();
                builder.mergeContextParams(contextParams);
                builder.mergeContextParams(incoming);
                this.contextParams_ = builder.buildPartial();
            } else {
                // With nothing to combine, the incoming params object is adopted as is.
                this.contextParams_ = incoming;
            }
            onChanged();
        }
        // Unknown fields are merged last, followed by one onChanged for the whole merge.
        super.mergeUnknownFields(ResourceName.a(resourceName));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ResourceName) {
            mergeResourceName((ResourceName) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        ResourceName resourceName;
        ResourceName resourceName2 = null;
        try {
            try {
                // If decoding fails, whatever was read before the error is still merged before the
                // exception is rethrown.
                resourceName = (ResourceName) ResourceName.g.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                resourceName2 = (ResourceName) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // This is null when the failure carried no partial message, and then the builder is
            // left unchanged.
            if (resourceName2 != null) {
                mergeResourceName(resourceName2);
            }
            throw th;
        }
        mergeResourceName(resourceName);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ResourceNameBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ResourceNameBuilder) super.setUnknownFields(unknownFieldSet);
    }
}
