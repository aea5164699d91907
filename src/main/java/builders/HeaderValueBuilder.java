/*
 * Builds HeaderValue messages from two fields, key and value. Each starts as the empty string, and
 * buildPartial passes both to the message by reference. A HeaderValue passed to mergeFrom, or one
 * parsed from a CodedInputStream, is merged by mergeValue: a non-empty incoming field overwrites
 * the stored one, and an empty one leaves it alone. Other message types use the superclass's
 * generic merge. HeaderValueOptionBuilder relies on mergeValue to combine two HeaderValue
 * messages.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue;

import java.io.IOException;

/**
 * Builder for {@link HeaderValue} messages.
 */
public final class HeaderValueBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    /**
     * Typed Object. mergeValue copies the incoming message's field reference without conversion,
     * and buildPartial passes it on the same way.
     */
    public Object key;
    public Object value;

    public HeaderValueBuilder() {
        super();
        // The empty string matches what mergeValue treats as nothing to copy, so a fresh builder
        // takes any non-empty incoming key or value.
        this.key = "";
        this.value = "";
        // Reading the default instance makes sure the message class is initialised.
        HeaderValue defaultInstance = HeaderValue.d;
    }

    public HeaderValueBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent passed to super receives the change notifications that onChanged raises from
        // mergeValue.
        super(parent);
        this.key = "";
        this.value = "";
        HeaderValue defaultInstance = HeaderValue.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.headerValueDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.headerValueFieldAccessorTable
                .ensureFieldAccessorsInitialized(HeaderValue.class, HeaderValueBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The superclass state, such as unknown fields, is cleared first, then both fields go back
        // to the empty string.
        super.clear();
        this.key = "";
        this.value = "";
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderValue.d;
    }

    @Override
    public final Message build() {
        // buildPartial runs before the check, so onBuilt has already fired by the time an
        // uninitialized result throws.
        HeaderValue incomplete = this.buildPartial();
        if(!incomplete.isInitialized()) {
            throw newUninitializedMessageException(incomplete);
        } else {
            return incomplete;
        }
    }

    @Override
    public final HeaderValue buildPartial() {
        HeaderValue options = new HeaderValue(this);
        // Both fields are shared with the message, not copied.
        options.a = this.key;
        options.b = this.value;
        this.onBuilt();
        return options;
    }

    @Override
    public final HeaderValueBuilder clone() {
        return (HeaderValueBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Each reflective override returns the superclass result cast to this builder type, and
        // the cast relies on the superclass returning this same builder.
        return (HeaderValueBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (HeaderValueBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (HeaderValueBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (HeaderValueBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderValueBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (HeaderValueBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderValueBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; neither field is checked.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if(other instanceof HeaderValue) {
            this.mergeValue((HeaderValue)other);
        } else {
            super.mergeFrom(other);
            return this;
        }

        return this;
    }

    public final void mergeValue(HeaderValue other) {
        // An identity check against the object that getDefaultInstanceForType returns skips the
        // merge, including unknown fields.
        if(other == HeaderValue.d) {
            return;
        } else {
            // Example: the stored key is "a". An incoming empty key leaves "a" in place, and an
            // incoming key "b" replaces it with "b". Value follows the same rule on its own.
            if(!other.getKey().isEmpty()) {
                this.key = other.a;
                this.onChanged();
            }

            if(!other.getValue().isEmpty()) {
                this.value = other.b;
                this.onChanged();
            }

            // Unknown fields are merged on every call that isn't skipped above, even when both
            // incoming strings were empty.
            this.mergeUnknownFields(HeaderValue.a(other));
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, even when parsing fails part way.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite) throws IOException {
        HeaderValue headerValue = null;

        try {
            // The message is parsed without requiring it to be initialized, and the finally block
            // merges whatever came back.
            headerValue = (HeaderValue) HeaderValue.e
                    .parsePartialFrom(input, lite);
        } catch (InvalidProtocolBufferException ex) {
            headerValue = (HeaderValue) ex.getUnfinishedMessage();
            // The underlying IOException, if there is one, is rethrown. A null unfinished message
            // leaves the builder unchanged.
            throw ex.unwrapIOException();
        } finally {
            if (headerValue != null) {
                this.mergeValue(headerValue);
            }
        }
    }
}
