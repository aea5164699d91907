/*
 * Builds HeaderValue protobuf messages holding two string fields, key and value, both empty by
 * default. mergeHeaderValue copies each non-empty field of another message over the current one.
 * parseAndMerge reads a HeaderValue from a stream and feeds it through that same merge.
 * buildPartial copies both fields straight into a new HeaderValue.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderValue;

import java.io.IOException;

public final class HeaderValueBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Typed Object and handed to the built message unchanged; clear resets both fields to the
     * empty string.
     */
    public Object key = "";
    public Object value = "";

    public HeaderValueBuilder() {
        // Touches the default instance so the message class is initialized.
        HeaderValue defaultInstance = HeaderValue.d;
    }

    /**
     * A HeaderValue takes the typed merge below, and any other Message goes to the base builder's
     * reflective field-by-field merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof HeaderValue) {
            this.mergeHeaderValue((HeaderValue) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public HeaderValueBuilder (GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HeaderValue defaultInstance = HeaderValue.d;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        this.parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object fieldValue) {
        return super.addRepeatedField(descriptor, fieldValue);
    }

    @Override
    public final HeaderValue buildPartial() {
        HeaderValue result = new HeaderValue(this);
        result.a = this.key;
        result.b = this.value;
        this.onBuilt();
        return result;
    }

    @Override
    public final Message build() {
		// The partial result is returned when it reports itself initialized; otherwise the
		// uninitialized-message exception is thrown.
		HeaderValue result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final HeaderValueBuilder clone() {
        return (HeaderValueBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    public final void mergeHeaderValue(HeaderValue headerValue) {
        // Merging the object getDefaultInstanceForType returns changes nothing, not even
        // onChanged.
        if (headerValue == HeaderValue.d) {
            return;
        }

		// Empty strings in other never overwrite, so with key "a" here and other holding key ""
		// and value "v", the result is key "a" and value "v". The copies take fields a and b,
		// which buildPartial fills from key and value.
		if (!headerValue.getKey().isEmpty()) {
            this.key = headerValue.a;
            this.onChanged();
        }

        if (!headerValue.getValue().isEmpty()) {
            this.value = headerValue.b;
            this.onChanged();
        }

        // Unknown fields of other are merged even when both of its strings were empty.
        super.mergeUnknownFields(HeaderValue.a(headerValue));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		HeaderValue unfinished = null;
        HeaderValue parsed;

        // On a parse failure the inner catch keeps the unfinished message and rethrows the
        // underlying IOException when there is one, otherwise the parse exception; the outer catch
        // merges that part first and then rethrows, so the caller still gets the error.
        try {
            try {
                parsed = (HeaderValue) HeaderValue.e
                        .parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (HeaderValue) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
	    } catch (Throwable e) {
			if (unfinished != null) {
                // Keep what was read before the failure.
                this.mergeHeaderValue(unfinished);
            }

            throw e;
        }

        // A successful parse is merged, so fields the stream left empty keep their current values.
        this.mergeHeaderValue(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderValue.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.headerValueDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the ConfigCoreProto table to HeaderValue and this builder on first use; the
        // pass-through reflective setters depend on it.
        return ConfigCoreProto.headerValueFieldAccessorTable.ensureFieldAccessorsInitialized(HeaderValue.class, HeaderValueBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object fieldValue) {
        return super.setField(descriptor, fieldValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object fieldValue) {
        return super.setRepeatedField(descriptor, index, fieldValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() drops unknown fields before both strings go back to empty.
        super.clear();
        this.key = "";
        this.value = "";
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
}
