/*
 * Assembles RequestIDExtension messages that carry one Any value, typedConfig, through the
 * standard GeneratedMessageV3.Builder contract. Values arrive from another message through
 * mergeFrom(Message), or from wire bytes through mergeFrom(CodedInputStream), which parses a whole
 * message first; both routes end in mergeExtension. buildPartial hands typedConfig to a new
 * message and calls onBuilt, and build adds the message's isInitialized check on top. clear puts
 * typedConfig back to null so the builder can be reused. The overrides that only call super cast
 * the result back to this builder type.
 */
package xds.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.RequestIDExtension;

import java.io.IOException;

public final class RequestIdExtensionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Null means unset, and mergeExtension then takes the incoming Any as is rather than combining
     * it with anything.
     */
    public Any typedConfig;

    public RequestIdExtensionBuilder() {
        RequestIDExtension defaultInstance = RequestIDExtension.c;
    }

    public RequestIdExtensionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        RequestIDExtension defaultInstance = RequestIDExtension.c;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RequestIdExtensionBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final RequestIDExtension buildPartial() {
        // The builder passes itself to the message constructor and then writes typedConfig into
        // field a by reference, so the built message and this builder hold the same Any object.
        RequestIDExtension RequestIDExtension = new RequestIDExtension(this);
        RequestIDExtension.a = this.typedConfig;
        this.onBuilt();
        return RequestIDExtension;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final void resetFields() {
        // The base reset runs first; typedConfig lives only in this class, so it is nulled here
        // separately.
        super.clear();
        this.typedConfig = null;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RequestIdExtensionBuilder) super.setField(field, value);
    }

    @Override
    public final Message build() {
        RequestIDExtension RequestIDExtension = buildPartial();
        // buildPartial never validates, so this check on the built message decides whether build
        // throws the exception from newUninitializedMessageException.
        if (!RequestIDExtension.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(RequestIDExtension);
        } else {
            return RequestIDExtension;
        }
    }

    @Override
    public final RequestIdExtensionBuilder clone() {
        return (RequestIdExtensionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RequestIdExtensionBuilder) super.clearField(field);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the field-wise path in mergeExtension; any other
        // Message goes through the base class's descriptor-driven merge.
        if (message instanceof RequestIDExtension) {
            this.mergeExtension((RequestIDExtension) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RequestIdExtensionBuilder) super.clearOneof(oneof);
    }

    public final void mergeExtension(RequestIDExtension other) {
        // Merging the object that getDefaultInstanceForType returns does nothing at all, and
        // neither onChanged call fires.
        if (other != RequestIDExtension.c) {
            // Runs only when other has field a set; if this builder already holds an Any, a_2.j
            // receives the current and the incoming value and its result replaces typedConfig,
            // otherwise the incoming one is taken directly.
            if (other.a != null) {
                Any config = other.b();
                Any current = this.typedConfig;
                if (current != null) {
                    this.typedConfig = com.google.android.gms.internal.measurement.a_2.j(current, config);
                } else {
                    this.typedConfig = config;
                }
                this.onChanged();
            }

            // Unknown fields are merged on every non-default call, even when field a was unset,
            // and onChanged then notifies any parent builder.
            super.mergeUnknownFields(RequestIDExtension.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so this builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, also when parsing stops with an error.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RequestIDExtension parsedMessage = null;

        try {
            parsedMessage = (RequestIDExtension) RequestIDExtension.d.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // getUnfinishedMessage can return null, which is why the finally block checks before
            // merging; unwrapIOException rethrows the underlying IOException if the parse error
            // wrapped one.
            parsedMessage = (RequestIDExtension) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeExtension(parsedMessage);
            }

        }

    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RequestIdExtensionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RequestIDExtension.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HcmProto.requestIdExtensionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the HcmProto accessor table to the message and
        // builder classes, which the reflective setField, clearField and clearOneof overrides rely
        // on.
        return HcmProto.requestIdExtensionFieldAccessorTable.ensureFieldAccessorsInitialized(RequestIDExtension.class, RequestIdExtensionBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RequestIdExtensionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RequestIdExtensionBuilder) super.mergeUnknownFields(unknownFields);
    }
}
