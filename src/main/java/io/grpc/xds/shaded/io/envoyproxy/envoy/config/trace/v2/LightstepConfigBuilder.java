/*
 * Accumulates the fields of a LightstepConfig message (two string-like values and a repeated list
 * of propagation modes) and produces messages from them. Merging from a typed message, from a
 * generic Message or from a wire stream all goes through mergeConfig. mergeConfig applies
 * non-empty values and concatenates lists. The bit in bitField0 records whether propagationModes
 * is a private mutable copy. mergeConfig sets the bit before changing the list, and buildPartial
 * clears it after freezing the list, so a built message and the builder share one list without
 * later merges changing the message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import descriptors.LightstepDescriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LightstepConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 is set only while propagationModes is an ArrayList this builder created and may
     * mutate; when clear, the list may be shared with a message or be the immutable empty list.
     */
    public int bitField0;
    public Object collectorCluster = "";
    public Object accessTokenFile = "";
    public List propagationModes = Collections.emptyList();

    public LightstepConfigBuilder() {
        PropagationModeConverter converter = LightstepConfig.f;
    }

    public LightstepConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        PropagationModeConverter converter = LightstepConfig.f;
    }

    @Override
    public final LightstepConfig buildPartial() {
        LightstepConfig lightstepConfig = new LightstepConfig(this);
        lightstepConfig.a = collectorCluster;
        lightstepConfig.b = accessTokenFile;
        // When the builder owns a mutable list, the list is wrapped as unmodifiable and stored
        // back with the bit cleared, so the message and builder share it and a later merge copies
        // it before adding. Otherwise the list is already shared or empty and is passed through
        // unchanged.
        if ((bitField0 & 1) != 0) {
            List unmodifiableList = Collections.unmodifiableList(propagationModes);
            propagationModes = unmodifiableList;
            bitField0 &= -2;
            lightstepConfig.c = unmodifiableList;
        } else {
            lightstepConfig.c = propagationModes;
        }
        onBuilt();
        return lightstepConfig;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LightstepConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets every field to the values its initializer uses; the bit is cleared because the empty
     * list is no longer a builder-owned copy.
     */
    public final void clearFields() {
        super.clear();
        this.collectorCluster = "";
        this.accessTokenFile = "";
        this.propagationModes = Collections.emptyList();
        this.bitField0 &= -2;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final Message build() {
        LightstepConfig buildPartial = buildPartial();
        // Unlike buildPartial, this refuses a message whose isInitialized reports false and throws
        // the protobuf uninitialized-message exception instead.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override // com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final LightstepConfigBuilder clone() {
        return (LightstepConfigBuilder) super.clone();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (LightstepConfigBuilder) super.clearField(fieldDescriptor);
    }

    public final void mergeConfig(LightstepConfig lightstepConfig) {
        // Merging the default instance does nothing, and in that case onChanged is not called.
        if (lightstepConfig == LightstepConfig.g) {
            return;
        }
        // Each string is taken from the source only when the source accessor checked here is
        // non-empty, so an empty source value never overwrites this builder's value.
        if (!lightstepConfig.c().isEmpty()) {
            Object obj = lightstepConfig.a;
            this.collectorCluster = obj;
            onChanged();
        }
        if (!lightstepConfig.b().isEmpty()) {
            Object obj2 = lightstepConfig.b;
            this.accessTokenFile = obj2;
            onChanged();
        }
        if (!lightstepConfig.c.isEmpty()) {
            // An empty builder list adopts the source's list without copying and marks it as not
            // owned. Otherwise the list is copied into an owned ArrayList once and the source
            // entries are appended, e.g. [LIGHTSTEP] merged with [B3, ENVOY] gives [LIGHTSTEP, B3,
            // ENVOY].
            if (this.propagationModes.isEmpty()) {
                List list = lightstepConfig.c;
                this.propagationModes = list;
                this.bitField0 &= -2;
            } else {
                if ((this.bitField0 & 1) == 0) {
                    this.propagationModes = new ArrayList(this.propagationModes);
                    this.bitField0 |= 1;
                }
                this.propagationModes.addAll(lightstepConfig.c);
            }
            onChanged();
        }
        // Unknown fields of the source are merged in as well, and onChanged is called even if
        // nothing else changed.
        super.mergeUnknownFields(LightstepConfig.a(lightstepConfig));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        LightstepConfig lightstepConfig = null;
        LightstepConfig parsedConfig;
        try {
            try {
                // Parsing produces a whole message that is then merged, so stream input follows
                // the same rules as mergeConfig.
                parsedConfig = (LightstepConfig) LightstepConfig.h.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly parsed message is captured before the underlying IOException is
                // rethrown, so the outer handler can merge what was read.
                lightstepConfig = (LightstepConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was parsed before the failure
            if (lightstepConfig != null) {
                mergeConfig(lightstepConfig);
            }
            throw th;
        }
        mergeConfig(parsedConfig);
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder, com.google.protobuf.MessageOrBuilder
    public final Message getDefaultInstanceForType() {
        return LightstepConfig.g;
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final Descriptors.Descriptor getDescriptorForType() {
        return LightstepDescriptors.configDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = LightstepDescriptors.configFieldAccessorTable;
        // Accessors are initialized on first use; the shared table must be ready before reflective
        // field access such as setField or clearField.
        fieldAccessorTable.ensureFieldAccessorsInitialized(LightstepConfig.class, LightstepConfigBuilder.class);
        return fieldAccessorTable;
    }

    @Override // com.google.protobuf.MessageLiteOrBuilder
    public final boolean isInitialized() {
        return true;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LightstepConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (LightstepConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LightstepConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (LightstepConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LightstepConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.Message.Builder
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A LightstepConfig uses the field-by-field merge above; any other message falls back to
        // the base class's reflective merge.
        if (message instanceof LightstepConfig) {
            mergeConfig((LightstepConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
