/*
 * Collects two boolean flags, a header value and unknown fields, then produces an
 * UpstreamHttpProtocolOptions message from them. Values come from direct field writes, from
 * mergeFrom with another message, or from parsing a CodedInputStream. The last two both go through
 * mergeOptions, where a false flag or an empty header in the incoming message leaves the builder's
 * value unchanged. buildPartial copies all three fields without checks, build adds the
 * isInitialized check, and clear goes to resetFields.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UpstreamHttpProtocolOptions;

import java.io.IOException;

public final class UpstreamHttpProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public boolean autoSni_;
    public boolean autoSanValidation_;
    /**
     * Typed as Object so that whatever mergeOptions copies from other.c is stored as it is; it
     * starts as an empty string.
     */
    public Object overrideAutoSniHeader_ = "";

    public UpstreamHttpProtocolOptionsBuilder() {
        // Reads the default instance so the message class is initialized.
        UpstreamHttpProtocolOptions defaultInstance = UpstreamHttpProtocolOptions.e;
    }

    public UpstreamHttpProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        UpstreamHttpProtocolOptions defaultInstance = UpstreamHttpProtocolOptions.e;
    }

    /**
     * Copies both flags and the header object unchanged; no isInitialized check is done here.
     */
    public final UpstreamHttpProtocolOptions buildPartial() {
        UpstreamHttpProtocolOptions options = new UpstreamHttpProtocolOptions(this);
        options.a = this.autoSni_;
        options.b = this.autoSanValidation_;
        options.c = this.overrideAutoSniHeader_;
        this.onBuilt();
        return options;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (UpstreamHttpProtocolOptionsBuilder)super.addRepeatedField(field, value);
    }

    /**
     * Calls super.clear rather than this.clear, since clear delegates here; all three fields
     * return to the values a new builder starts with.
     */
    public final void resetFields() {
        super.clear();
        this.autoSni_ = false;
        this.autoSanValidation_ = false;
        this.overrideAutoSniHeader_ = "";
    }

    public final Message build() {
        UpstreamHttpProtocolOptions options = this.buildPartial();
        if (options.isInitialized()) {
            return options;
        } else {
            throw newUninitializedMessageException(options);
        }
    }

    public final UpstreamHttpProtocolOptionsBuilder clone() {
        return (UpstreamHttpProtocolOptionsBuilder)super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (UpstreamHttpProtocolOptionsBuilder)super.clearField(field);
    }

    /**
     * Returns at once, without onChanged, for the value getDefaultInstanceForType returns.
     */
    public final void mergeOptions(UpstreamHttpProtocolOptions other) {
        if (other == UpstreamHttpProtocolOptions.e) {
            return;
        }
        // Only a true flag is copied, so merging can never turn a flag set here back to false; a
        // builder with autoSni_ true, merged with a message holding false, keeps true.
        // autoSanValidation_ follows the same rule.
        if (other.a) {
            this.autoSni_ = other.a;
            this.onChanged();
        }

        if (other.b) {
            this.autoSanValidation_ = other.b;
            this.onChanged();
        }

        // When other.b() returns a non-empty string, other.c replaces the held value as it stands;
        // otherwise the held value is kept.
        if (!other.b().isEmpty()) {
            this.overrideAutoSniHeader_ = other.c;
            this.onChanged();
        }

        // Unknown fields are merged on every call that gets past the early return, followed by
        // onChanged even if no field changed.
        super.mergeUnknownFields(UpstreamHttpProtocolOptions.a(other));
        this.onChanged();
    }

    /**
     * UpstreamHttpProtocolOptions messages go field by field through mergeOptions; other Message
     * types fall back to the base class's descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof UpstreamHttpProtocolOptions) {
            this.mergeOptions((UpstreamHttpProtocolOptions)message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    /**
     * On InvalidProtocolBufferException, the finally block still merges the partly parsed message
     * before unwrapIOException's result is thrown, so flags read before the failure remain set.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        UpstreamHttpProtocolOptions parsed = null;

        try {
            parsed = (UpstreamHttpProtocolOptions)UpstreamHttpProtocolOptions.f.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException exception) {
            // Keeps whatever was read before the failure.
            parsed = (UpstreamHttpProtocolOptions)exception.getUnfinishedMessage();
            throw exception.unwrapIOException();
        } finally {
            if (parsed != null) {
                this.mergeOptions(parsed);
            }

        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(input, registry);
        return this;
    }

    public final Message getDefaultInstanceForType() {
        return UpstreamHttpProtocolOptions.e;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return Http3ProtocolOptionsProto.upstreamOptionsDescriptor;
    }

    /**
     * Binds the reflective accessors to the message and builder classes on first use; the
     * setField, clearField and similar overrides depend on it.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Http3ProtocolOptionsProto.upstreamOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamHttpProtocolOptions.class, UpstreamHttpProtocolOptionsBuilder.class);
    }

    /**
     * Reports true whatever the fields hold; whether build throws depends only on the built
     * message's own isInitialized.
     */
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Like the other one-line overrides, this only narrows the base class result to this builder
     * type.
     */
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamHttpProtocolOptionsBuilder)super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (UpstreamHttpProtocolOptionsBuilder)super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (UpstreamHttpProtocolOptionsBuilder)super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamHttpProtocolOptionsBuilder)super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (UpstreamHttpProtocolOptionsBuilder)super.clearOneof(oneof);
    }
}
