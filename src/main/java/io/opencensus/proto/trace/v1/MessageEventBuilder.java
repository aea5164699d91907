/*
 * Accumulates the four scalar values of a trace message event (type, id, uncompressed size,
 * compressed size) in public fields and copies them into a new MessageEvent when built. Values
 * arrive by direct field writes, by merging another MessageEvent, or by parsing a
 * CodedInputStream. The last two both end in mergeMessageEvent, so the proto3 rule that zero means
 * unset lives in one place. Reflective calls such as setField and clearField use the inherited
 * implementation through the accessor table bound to this class.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import io.opencensus.proto.trace.v1.Span.TimeEvent.MessageEvent;

import java.io.IOException;

public final class MessageEventBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * These fields are written directly, which skips onChanged; only the merge path notifies a
     * parent builder of a change.
     */
    public long uncompressedSizeBytes;
    public long compressedSizeBytes;
    public long messageId;
    /**
     * Holds the raw enum number; 0 is the proto3 default and counts as unset when merging.
     */
    public int messageType = 0;

    public MessageEventBuilder() {
        MessageEvent defaultInstance = MessageEvent.DEFAULT_INSTANCE;
    }

    @Override
    public MessageEvent buildPartial() {
        // The message constructor receives this builder, then each field is copied explicitly; the
        // builder keeps its values, so it can be built again.
        MessageEvent result = new MessageEvent(this);
        result.messageType = this.messageType;
        result.messageId = this.messageId;
        result.uncompressedSizeBytes = this.uncompressedSizeBytes;
        result.compressedSizeBytes = this.compressedSizeBytes;
        // Reports the build to the base builder's change tracking, so a later edit notifies a
        // parent again.
        onBuilt();
        return result;
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (MessageEventBuilder) super.addRepeatedField(field, value);
    }

    /**
     * super.clear() drops the unknown fields held by the base builder before the four scalars go
     * back to zero.
     */
    public final void resetFields() {
        super.clear();
        this.messageType = 0;
        this.messageId = 0L;
        this.uncompressedSizeBytes = 0L;
        this.compressedSizeBytes = 0L;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public Message build() {
        MessageEvent result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public MessageEventBuilder clone() {
        return (MessageEventBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (MessageEventBuilder) super.clearField(field);
    }

    /**
     * Proto3 merge: only nonzero fields of other overwrite this builder, so a zero in other never
     * erases a value. Example: with messageId 5 here, merging messageId 0 keeps 5, while merging 7
     * gives 7. Merging the shared default instance returns at once, skipping the unknown-field
     * merge and the change notification.
     */
    public final void mergeMessageEvent(MessageEvent other) {
        if (other == MessageEvent.DEFAULT_INSTANCE) {
            return;
        }
        if (other.messageType != 0) {
            this.messageType = other.messageType;
            onChanged();
        }
        if (other.messageId != 0) {
            this.messageId = other.messageId;
            onChanged();
        }
        if (other.uncompressedSizeBytes != 0) {
            this.uncompressedSizeBytes = other.uncompressedSizeBytes;
            onChanged();
        }
        if (other.compressedSizeBytes != 0) {
            this.compressedSizeBytes = other.compressedSizeBytes;
            onChanged();
        }
        // Unknown fields are merged into the existing set, not swapped in, so fields this schema
        // does not know survive a round trip.
        mergeUnknownFields(MessageEvent.getUnknownFields(other));
        onChanged();
    }

    /**
     * Parses one whole MessageEvent from input and merges it. On a parse error, the finally block
     * still merges the partly read message, when the exception carries one, before the error is
     * rethrown. The builder therefore keeps whatever was read.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MessageEvent parsedMessage = null;
        try {
            MessageEvent.PARSER.getClass();
            parsedMessage = new MessageEvent(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MessageEvent) e.getUnfinishedMessage();
            // unwrapIOException gives back the stream's own IOException when that caused the
            // failure, otherwise the protocol exception itself.
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeMessageEvent(parsedMessage);
            }
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return MessageEvent.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return app.trace.proto.TraceProto.messageEventDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to these message and builder classes on first use; setField,
        // clearField and the other reflective overrides depend on it.
        return app.trace.proto.TraceProto.messageEventFieldAccessorTable.ensureFieldAccessorsInitialized(MessageEvent.class, MessageEventBuilder.class);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (MessageEventBuilder) super.setField(field, value);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (MessageEventBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        // Uses the proto3 form of unknown-field replacement.
        return (MessageEventBuilder) super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so no field has to be set before build.
        return true;
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (MessageEventBuilder) super.clearOneof(oneof);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MessageEventBuilder) super.mergeUnknownFields(unknownFields);
    }

    public MessageEventBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        MessageEvent defaultInstance = MessageEvent.DEFAULT_INSTANCE;
    }

    /**
     * A MessageEvent takes the typed merge path; any other message falls back to the
     * descriptor-driven merge in the base class.
     */
    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof MessageEvent) {
            mergeMessageEvent((MessageEvent) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
