/*
 * Builds the Envoy GenericSecret protobuf message, whose only field held here is a single
 * DataSource reference. Values arrive through reflective setters, through merging another
 * GenericSecret or any Message, or through parsing a CodedInputStream; the typed and parsed routes
 * both end in mergeSecret. That method merges DataSource values field by field instead of
 * replacing them outright. buildPartial hands the current DataSource to a new message, and build
 * adds the message's own initialization check.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.GenericSecret;

import java.io.IOException;

public final class GenericSecretBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means the field is unset; clearSecret restores null, and mergeSecret treats null as
     * nothing to merge into.
     */
    public DataSource dataSource;

    public GenericSecretBuilder() {
        GenericSecret defaultInstance = GenericSecret.DEFAULT_INSTANCE;
    }

    /**
     * The parent goes to the base builder so that onChanged on this nested builder reaches the
     * enclosing one.
     */
    public GenericSecretBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        GenericSecret defaultInstance = GenericSecret.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        final Descriptors.Descriptor type = TlsSecretProto.genericSecretDescriptor;
        return type;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors on first use to the message and builder classes, which
        // the generic setField and clearField overrides rely on.
        final GeneratedMessageV3.FieldAccessorTable table = TlsSecretProto.genericSecretFieldAccessorTable.ensureFieldAccessorsInitialized(
                GenericSecret.class, GenericSecretBuilder.class);
        return table;
    }

    public final GeneratedMessageV3.Builder clear() {
        this.clearSecret();
        return this;
    }

    /**
     * The base clear resets the unknown fields before the DataSource is dropped, leaving the
     * builder equal to a fresh one.
     */
    public final void clearSecret() {
        super.clear();
        this.dataSource = null;
    }

    public final Message getDefaultInstanceForType() {
        final Message defaultInstance = GenericSecret.DEFAULT_INSTANCE;
        return defaultInstance;
    }

    /**
     * The DataSource reference moves onto the message as is, with no initialization check; onBuilt
     * marks the builder clean for later change notices.
     */
    public final GenericSecret buildPartial() {
        GenericSecret message = new GenericSecret(this);
        message.a = this.dataSource;
        this.onBuilt();
        return message;
    }

    public final Message build() {
        // This check asks the built message and not the builder, whose isInitialized is fixed to
        // true.
        GenericSecret message = buildPartial();
        if (!message.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(message);
        }
        return message;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (GenericSecretBuilder) super.addRepeatedField(field, value);
    }

    /**
     * clone and the other reflective overrides call the base builder and cast back to
     * GenericSecretBuilder so call chains keep this type.
     */
    public final GenericSecretBuilder clone() {
        return (GenericSecretBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (GenericSecretBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (GenericSecretBuilder) super.clearOneof(oneof);
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * A GenericSecret takes the typed merge; any other message falls back to the base builder's
     * descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof GenericSecret) {
            this.mergeSecret((GenericSecret)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (GenericSecretBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (GenericSecretBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (GenericSecretBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (GenericSecretBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Merges other into this builder, skipping the shared default instance by reference so that
     * merging it changes nothing and fires no onChanged.
     */
    public final void mergeSecret(GenericSecret other) {
        if (other != GenericSecret.DEFAULT_INSTANCE) {
            if (other.a != null) {
                DataSource dataSource = other.b();
                // When both sides hold a DataSource, a builder seeded with the current one merges
                // the incoming one, so set fields from other override and the rest are kept; for
                // example, a current DataSource with one field set, merged with an incoming one
                // that sets a different field, ends up with both.
                if (this.dataSource != null) {
                    DataSource.Builder builder = DataSource.newBuilder(this.dataSource);
                    builder.mergeFrom(dataSource);
                    this.dataSource = builder.buildPartial();
                } else {
                    // With nothing held yet, the incoming DataSource is adopted as the same
                    // reference instead of being copied.
                    this.dataSource = dataSource;
                }

                this.onChanged();
            }

            // Runs for every non-default other, so unknown fields are merged and onChanged fires
            // even when the DataSource field was absent.
            this.mergeUnknownFields(GenericSecret.a(other));
            this.onChanged();
        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        GenericSecret parsedMessage = null;

        try {
            // Partial parsing, so missing required fields do not stop the merge.
            parsedMessage = (GenericSecret)GenericSecret.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept, and the finally block merges it before the
            // unwrapped IOException propagates, so data read before the error is not lost.
            parsedMessage = (GenericSecret)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeSecret(parsedMessage);
            }

        }

    }
}
