/*
 * Builds instances of the Envoy CertificateProviderPluginInstance protobuf message from two
 * string-valued fields held on the builder. Values arrive by direct field writes, by reflective
 * setters backed by the descriptor and accessor table, by merging another message, or by parsing a
 * CodedInputStream; every merge path ends in mergeInstance. buildPartial copies the builder's
 * fields onto a new message, and build adds the message's own initialization check. The reflective
 * overrides defer to the protobuf base builder and only cast the result back to this class.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CertificateProviderPluginInstance;

import java.io.IOException;

public final class CertificateProviderPluginInstanceBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Declared as Object so either string field can hold whatever value a merged message carries;
     * both start as the empty string, which is also what clear restores.
     */
    public Object instanceName_ = "";
    public Object certificateName_ = "";

    public CertificateProviderPluginInstanceBuilder() {
        CertificateProviderPluginInstance defaultInstance = CertificateProviderPluginInstance.DEFAULT_INSTANCE;
    }

    /**
     * The parent goes to the base builder, so a builder nested inside another one tells its parent
     * when onChanged runs.
     */
    public CertificateProviderPluginInstanceBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        CertificateProviderPluginInstance defaultInstance = CertificateProviderPluginInstance.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        final Descriptors.Descriptor descriptor = CertificateProviderProto.certificateProviderPluginInstanceDescriptor;
        return descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is bound on first use to the message class and this builder class; the
        // reflective setField, clearField and addRepeatedField paths all depend on it.
        return CertificateProviderProto.certificateProviderPluginInstanceFieldAccessorTable.ensureFieldAccessorsInitialized(
                CertificateProviderPluginInstance.class, CertificateProviderPluginInstanceBuilder.class);
    }

    /**
     * The base clear runs first and resets the unknown fields, then both strings go back to empty;
     * the builder is returned for chaining.
     */
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.instanceName_ = "";
        this.certificateName_ = "";
        return this;
    }

    public final Message getDefaultInstanceForType() {
        return CertificateProviderPluginInstance.DEFAULT_INSTANCE;
    }

    /**
     * No initialization check happens here, and onBuilt marks the builder clean so that a later
     * change notifies any parent again.
     */
    public final CertificateProviderPluginInstance buildPartial() {
        CertificateProviderPluginInstance result = new CertificateProviderPluginInstance(this);
        result.a = this.instanceName_;
        result.b = this.certificateName_;
        this.onBuilt();
        return result;
    }

    /**
     * The builder's own isInitialized is fixed to true, but this check asks the built message, so
     * whether it can throw depends on that message.
     */
    public final Message build() {
        CertificateProviderPluginInstance result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Each reflective override delegates to the base builder and casts the result back to this
     * class, so a call chain keeps this builder's type.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (CertificateProviderPluginInstanceBuilder) super.addRepeatedField(field, value);
    }

    public final CertificateProviderPluginInstanceBuilder clone() {
        return (CertificateProviderPluginInstanceBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (CertificateProviderPluginInstanceBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (CertificateProviderPluginInstanceBuilder) super.clearOneof(oneof);
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * A message of the same type takes the typed merge below; any other message is merged field by
     * field by the base builder through descriptors.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof CertificateProviderPluginInstance) {
            this.mergeInstance((CertificateProviderPluginInstance)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (CertificateProviderPluginInstanceBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (CertificateProviderPluginInstanceBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (CertificateProviderPluginInstanceBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CertificateProviderPluginInstanceBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Merges other's values into this builder, with the usual protobuf rule that a set value in
     * other wins over the current one.
     */
    public final void mergeInstance(CertificateProviderPluginInstance other) {
        // Reference comparison against the shared default instance, so merging the default is a
        // complete no-op and onChanged does not fire.
        if (other != CertificateProviderPluginInstance.DEFAULT_INSTANCE) {
            // A string copies across only when its guarding isEmpty check fails, so an empty value
            // in other never wipes a value already held here.
            if (!other.c().isEmpty()) {
                this.instanceName_ = other.a;
                this.onChanged();
            }

            if (!other.b().isEmpty()) {
                this.certificateName_ = other.b;
                this.onChanged();
            }

            // For any other that is not the default instance, its unknown fields are merged and
            // onChanged runs, even when neither string was copied.
            this.mergeUnknownFields(CertificateProviderPluginInstance.a(other));
            this.onChanged();
        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        CertificateProviderPluginInstance parsedMessage = null;

        // Parses without requiring required fields, so a message lacking them still merges instead
        // of failing.
        try {
            parsedMessage = (CertificateProviderPluginInstance)CertificateProviderPluginInstance.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the partly read message is recovered, and the finally block merges
            // it before the exception leaves, so fields read before the fault are kept.
            parsedMessage = (CertificateProviderPluginInstance)e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when there is one, otherwise
            // the protobuf exception itself.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeInstance(parsedMessage);
            }

        }

    }
}
