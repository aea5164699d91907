/*
 * Builds and merges the versioning annotation message, whose one field records a previous message
 * type name. The value is held in previousMessageType_. It is filled through mergeFrom (from
 * another message or a wire stream) or through reflective field access, and buildPartial copies it
 * into a new message. A merge replaces the value only when the incoming message reports a
 * non-empty one, so merging an empty name keeps the current value. VersioningAnnotationProto
 * builds the descriptor, the accessor table and the extension that this message type is registered
 * with.
 */
package annotation.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.udpa.annotations.Versioning$VersioningAnnotation;

import java.io.IOException;

public final class VersioningAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public final Message getDefaultInstanceForType() {
        // mergeAnnotation checks incoming messages against this same object by identity.
        Versioning$VersioningAnnotation defaultInstance = Versioning$VersioningAnnotation.c;
        return defaultInstance;
    }
    public final boolean isInitialized() {
        return true;
    }
    /**
     * The field is declared as Object and starts as the empty string. buildPartial passes it to
     * result.a unchanged, and a merge sets it from other.a.
     */
    public Object previousMessageType_ = "";
    public final GeneratedMessageV3.Builder clear() {
        // The base clear drops unknown fields, and then the name is reset to the empty string.
        super.clear();
        this.previousMessageType_ = "";
        return this;
    }
    public final Message build() {
        // buildPartial is declared to return Message, so its result has to be cast back to the
        // concrete type before the initialization check.
        Versioning$VersioningAnnotation result = (Versioning$VersioningAnnotation) buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    public final Message buildPartial() {
        // The message receives the builder and then the current field reference, so a later
        // reassignment in the builder does not change a message that was already built.
        Versioning$VersioningAnnotation result = new Versioning$VersioningAnnotation(this);
        result.a = this.previousMessageType_;
        // onBuilt marks the builder clean, so a parent builder is notified again on the next
        // change.
        onBuilt();
        return result;
    }
    public VersioningAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // With a parent builder attached, onChanged calls in this builder are reported to that
        // parent.
        super(builderParent);
        Versioning$VersioningAnnotation defaultInstance = Versioning$VersioningAnnotation.c;
    }
    public final Descriptors.Descriptor getDescriptorForType() {
        return VersioningAnnotationProto.messageDescriptor;
    }
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective access relies on this table, and it is initialized for both classes before
        // first use.
        return VersioningAnnotationProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Versioning$VersioningAnnotation.class, VersioningAnnotationBuilder.class);
    }
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Each reflective mutator delegates to the base builder and only narrows the returned
        // type.
        return (VersioningAnnotationBuilder) super.addRepeatedField(field, value);
    }
    public final VersioningAnnotationBuilder clone() {
        return (VersioningAnnotationBuilder) super.clone();
    }
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (VersioningAnnotationBuilder) super.clearField(field);
    }
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (VersioningAnnotationBuilder) super.clearOneof(oneof);
    }
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (VersioningAnnotationBuilder) super.setRepeatedField(field, index, value);
    }
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (VersioningAnnotationBuilder) super.setField(field, value);
    }
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (VersioningAnnotationBuilder) super.setUnknownFields(unknownFields);
    }
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (VersioningAnnotationBuilder) super.mergeUnknownFields(unknownFields);
    }
    public VersioningAnnotationBuilder() {
        Versioning$VersioningAnnotation defaultInstance = Versioning$VersioningAnnotation.c;
    }
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type uses the direct field merge, and any other message falls back
        // to the base builder's descriptor-driven merge.
        if (other instanceof Versioning$VersioningAnnotation) {
            mergeAnnotation((Versioning$VersioningAnnotation) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Versioning$VersioningAnnotation parsedMessage = null;
        try {
            // parsePartialFrom reads the stream without checking that the result is initialized.
            parsedMessage = (Versioning$VersioningAnnotation) Versioning$VersioningAnnotation.d.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            parsedMessage = (Versioning$VersioningAnnotation) invalidProtocolBufferException.getUnfinishedMessage();
            // The unwrapped exception still reaches the caller after the finally block merges the
            // partial result. For other IOExceptions, parsedMessage stays null and nothing is
            // merged.
            throw invalidProtocolBufferException.unwrapIOException();
        } finally {
            // Whatever was parsed, even partially before a failure, is merged in.
            if (parsedMessage != null) {
                mergeAnnotation(parsedMessage);
            }
        }
    }
    public final void mergeAnnotation(Versioning$VersioningAnnotation other) {
        // Merging the default instance is skipped entirely, so onChanged does not fire for it.
        if (other == Versioning$VersioningAnnotation.c) {
            return;
        }
        // The emptiness test uses other.b(), while the value copied is other.a. An empty incoming
        // name leaves the builder's current value in place.
        if (!other.b().isEmpty()) {
            this.previousMessageType_ = other.a;
            onChanged();
        }
        // Unknown fields are merged after the known field, and onChanged fires here whether or not
        // the name changed.
        super.mergeUnknownFields(Versioning$VersioningAnnotation.a(other));
        onChanged();
    }
}
