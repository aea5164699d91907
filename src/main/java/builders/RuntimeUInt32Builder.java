/*
 * Holds an int value and a runtime key and builds them into a RuntimeUInt32 message. mergeValue
 * treats zero and an empty key as unset, so neither can overwrite a set value. mergeFromStream
 * parses a message and routes it through mergeValue, keeping partial results when parsing fails.
 * buildPartial copies both fields onto a new message, and build additionally rejects a result that
 * is not initialized.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeUInt32;

import java.io.IOException;

public final class RuntimeUInt32Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Zero is the unset state; clear restores it, and merges never write it.
     */
    public int value;
    /**
     * Object-typed and copied raw from incoming messages; the empty string is its initial and
     * cleared state.
     */
    public Object runtimeKey = "";

    public RuntimeUInt32Builder() {
        // Reading the default instance makes sure the message class is initialized.
        RuntimeUInt32 defaultInstance = RuntimeUInt32.d;
    }

    @Override
    public final RuntimeUInt32 buildPartial() {
        RuntimeUInt32 result = new RuntimeUInt32(this);
        result.a = this.value;
        result.b = this.runtimeKey;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RuntimeUInt32Builder) super.addRepeatedField(field, value);
    }

    @Override
    public final RuntimeUInt32Builder clone() {
        return (RuntimeUInt32Builder) super.clone();
    }

    @Override
    public final Message build() {
        RuntimeUInt32 result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void mergeValue(RuntimeUInt32 other) {
        // The default instance returns early, with no onChanged call.
        if (other == RuntimeUInt32.d) {
            return;
        }
        int otherValue = other.a;
        // Only a nonzero value overwrites. Example: with 7 held, merging 0 keeps 7 and merging 5
        // gives 5. The test is != 0, so negative ints also count as set.
        if (otherValue != 0) {
            this.value = otherValue;
            onChanged();
        }
        // runtimeKey takes the raw other.b only when other.b() is non-empty, so an empty incoming
        // key keeps the current one.
        if (!other.b().isEmpty()) {
            this.runtimeKey = other.b;
            onChanged();
        }
        // Unknown fields are merged last, and onChanged runs whether or not a field changed.
        super.mergeUnknownFields(RuntimeUInt32.a(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RuntimeUInt32Builder) super.clearField(field);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuntimeUInt32 partial = null;
        RuntimeUInt32 parsed;
        try {
            try {
                // On InvalidProtocolBufferException, the unfinished message is merged before the
                // unwrapped IOException propagates, so a cut-short stream still leaves its
                // readable fields here. Any other exception propagates with nothing merged.
                parsed = (RuntimeUInt32) RuntimeUInt32.e.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partial = (RuntimeUInt32) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (partial != null) {
                mergeValue(partial);
            }
            throw e;
        }
        mergeValue(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RuntimeUInt32.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BaseDescriptors.runtimeUInt32Descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BaseDescriptors.runtimeUInt32AccessorTable.ensureFieldAccessorsInitialized(
                RuntimeUInt32.class, RuntimeUInt32Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RuntimeUInt32Builder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RuntimeUInt32Builder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        return (RuntimeUInt32Builder) super.setUnknownFields(fields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RuntimeUInt32Builder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (RuntimeUInt32Builder) super.mergeUnknownFields(fields);
    }

    public RuntimeUInt32Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reading the default instance makes sure the message class is initialized.
        RuntimeUInt32 defaultInstance = RuntimeUInt32.d;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resets the inherited state first, then sets both fields back to their unset values.
        super.clear();
        this.value = 0;
        this.runtimeKey = "";
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A RuntimeUInt32 takes the typed merge; any other message falls back to the superclass's
        // reflective merge.
        if (message instanceof RuntimeUInt32) {
            mergeValue((RuntimeUInt32) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
