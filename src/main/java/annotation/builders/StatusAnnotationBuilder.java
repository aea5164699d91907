/*
 * Builds and merges the status annotation message, which carries a work-in-progress flag and an
 * integer status level. Values collect in workInProgress_ and statusLevel_, either through
 * mergeFrom (from a message or a wire stream) or through reflective field access. buildPartial
 * then copies them into a new message. Merging takes only non-default values: a true flag or a
 * non-zero level overwrites the builder, while false or 0 leaves it as it is. StatusProto supplies
 * the descriptor and the accessor table that the reflective methods use.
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

import io.grpc.xds.shaded.udpa.annotations.Status$StatusAnnotation;

import java.io.IOException;

public final class StatusAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public final Message getDefaultInstanceForType() {
        // This is the object that mergeAnnotation checks by identity to skip empty merges.
        Status$StatusAnnotation defaultInstance = Status$StatusAnnotation.d;
        return defaultInstance;
    }
    public final boolean isInitialized() {
        return true;
    }
    /**
     * buildPartial writes this into result.b. It starts at 0, clear resets it to 0, and a merge
     * replaces it only with a non-zero value.
     */
    public int statusLevel_;
    /**
     * buildPartial writes this into result.a, and a merge can only turn it to true.
     */
    public boolean workInProgress_;
    public final GeneratedMessageV3.Builder clear() {
        // The base clear runs first, dropping unknown fields along with the two values.
        super.clear();
        this.workInProgress_ = false;
        this.statusLevel_ = 0;
        return this;
    }
    public final Status$StatusAnnotation buildPartial() {
        // Both values are primitives and are copied by value, so each build yields a snapshot that
        // is independent of later builder changes.
        Status$StatusAnnotation result = new Status$StatusAnnotation(this);
        result.a = this.workInProgress_;
        result.b = this.statusLevel_;
        // onBuilt marks the builder clean, so the next change notifies a parent builder again.
        onBuilt();
        return result;
    }
    public StatusAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // Once a parent is attached, onChanged calls here are passed on to it.
        super(builderParent);
        Status$StatusAnnotation defaultInstance = Status$StatusAnnotation.d;
    }
    public final Descriptors.Descriptor getDescriptorForType() {
        return StatusProto.messageDescriptor;
    }
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Accessors for the message and builder classes are initialized on demand before
        // reflective access uses them.
        return StatusProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Status$StatusAnnotation.class, StatusAnnotationBuilder.class);
    }
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (StatusAnnotationBuilder) super.addRepeatedField(field, value);
    }
    public final StatusAnnotationBuilder clone() {
        return (StatusAnnotationBuilder) super.clone();
    }
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (StatusAnnotationBuilder) super.clearField(field);
    }
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (StatusAnnotationBuilder) super.clearOneof(oneof);
    }
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (StatusAnnotationBuilder) super.setRepeatedField(field, index, value);
    }
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (StatusAnnotationBuilder) super.setField(field, value);
    }
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StatusAnnotationBuilder) super.setUnknownFields(unknownFields);
    }
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StatusAnnotationBuilder) super.mergeUnknownFields(unknownFields);
    }
    public StatusAnnotationBuilder() {
        Status$StatusAnnotation defaultInstance = Status$StatusAnnotation.d;
    }
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of the same type goes through the direct field merge, and any other message
        // uses the base builder's descriptor-based merge.
        if (other instanceof Status$StatusAnnotation) {
            mergeAnnotation((Status$StatusAnnotation) other);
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
        Status$StatusAnnotation parsedMessage = null;
        try {
            // parsePartialFrom does not enforce initialization on the parsed result.
            parsedMessage = (Status$StatusAnnotation) Status$StatusAnnotation.e.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            parsedMessage = (Status$StatusAnnotation) invalidProtocolBufferException.getUnfinishedMessage();
            // After this throw, the finally block still merges the unfinished message. A different
            // IOException leaves parsedMessage null, so nothing is merged.
            throw invalidProtocolBufferException.unwrapIOException();
        } finally {
            // Whatever was parsed, even partially before a failure, is merged in.
            if (parsedMessage != null) {
                mergeAnnotation(parsedMessage);
            }
        }
    }
    public final void mergeAnnotation(Status$StatusAnnotation other) {
        // Merging the default instance is a no-op, and this return also keeps onChanged from
        // firing.
        if (other == Status$StatusAnnotation.d) {
            return;
        }
        boolean z = other.a;
        if (z) {
            this.workInProgress_ = z;
            onChanged();
        }
        // A zero level counts as unset. With statusLevel_ at 2, merging a level of 0 keeps 2,
        // while merging 3 gives 3.
        int i = other.b;
        if (i != 0) {
            this.statusLevel_ = i;
            onChanged();
        }
        // Unknown fields are merged last, and onChanged fires here even if neither known field
        // changed.
        super.mergeUnknownFields(Status$StatusAnnotation.a(other));
        onChanged();
    }
    public final Message build() {
        // build only adds the initialization check on top of buildPartial and throws an
        // uninitialized-message exception if the check fails.
        Status$StatusAnnotation result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
}
