/*
 * Collects the flag and the integer status of a StatusAnnotation message and turns them into a
 * message. Same-type messages passed to mergeFrom go to mergeAnnotation, and stream input is
 * parsed by mergeFromStream and then merged the same way. buildPartial copies both fields into a
 * new message and build adds the initialization check on top of it. Unknown fields and parent
 * notification live in the protobuf base builder; the descriptor and accessor table come from
 * AnnotationsProto2.
 */
package app.annotations;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.xds.annotations.v3.Status$StatusAnnotation;

import java.io.IOException;

public final class StatusAnnotationBuilder extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
  /**
   * Copied into workInProgress_ when building; false at start and after clear.
   */
  public boolean inProgress;
  /**
   * Copied into packageVersionStatus_ when building; 0 is the unset value that mergeAnnotation
   * skips.
   */
  public int statusCode = 0;

  public StatusAnnotationBuilder() {
    Status$StatusAnnotation defaultInstance = Status$StatusAnnotation.DEFAULT_INSTANCE;
  }

  public StatusAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Status$StatusAnnotation defaultInstance = Status$StatusAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final StatusAnnotationBuilder clone() {
    return (StatusAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (StatusAnnotationBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Base state is reset first, then both own fields go back to their starting values.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    inProgress = false;
    statusCode = 0;
    return this;
  }

  /**
   * The default instance returns at once with no change. Otherwise a true flag sets the flag, and
   * a non-zero status replaces the held one: with 2 held, merging 0 keeps 2 and merging 3 gives 3.
   * A false flag never clears a true one.
   */
  public final void mergeAnnotation(Status$StatusAnnotation other) {
    if (other == Status$StatusAnnotation.DEFAULT_INSTANCE) {
      return;
    }
    boolean inProgress = other.workInProgress_;
    if (inProgress) {
      this.inProgress = inProgress;
      onChanged();
    }
    int statusValue = other.packageVersionStatus_;
    if (statusValue != 0) {
      this.statusCode = statusValue;
      onChanged();
    }
    // The result of a(other) goes to the base unknown-field merge, and onChanged fires once more
    // whatever the fields did.
    StatusAnnotationBuilder merged =
            (StatusAnnotationBuilder)
                    super.mergeUnknownFields(Status$StatusAnnotation.a(other));
    onChanged();
  }

  /**
   * Non-matching messages use the base reflective merge; this builder is returned either way.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Status$StatusAnnotation) {
      mergeAnnotation((Status$StatusAnnotation) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Delegates to buildPartial, so onBuilt has already run when the initialization check throws.
   */
  @Override
  public final Message build() {
    Status$StatusAnnotation annotation =
            buildPartial();
    if (!annotation.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
    }
    return annotation;
  }

  /**
   * Returns the concrete message type so build can check and return it without a cast.
   */
  @Override
  public final Status$StatusAnnotation buildPartial() {
    Status$StatusAnnotation annotation =
            new Status$StatusAnnotation(this);
    annotation.workInProgress_ = inProgress;
    annotation.packageVersionStatus_ = this.statusCode;
    onBuilt();
    return annotation;
  }

  /**
   * No required fields are checked, so build never throws on this builder's own state.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions)
          throws IOException {
    mergeFromStream(input, extensions);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (StatusAnnotationBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (StatusAnnotationBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusAnnotationBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Status$StatusAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (StatusAnnotationBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (StatusAnnotationBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusAnnotationBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * On a protocol error the unfinished message from the exception is merged in the finally block
   * before the unwrapped IOException is thrown, keeping fields read so far; other IOExceptions
   * leave the builder untouched.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions)
          throws IOException {
    Status$StatusAnnotation parsedMessage = null;
    Status$StatusAnnotation parsed;
    try {
      parsed = (Status$StatusAnnotation)
              Status$StatusAnnotation.PARSER.parsePartialFrom(
                      input, extensions);
    } catch (InvalidProtocolBufferException ex) {
      parsedMessage = (Status$StatusAnnotation) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      // Keep whatever was read before the parse failed
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
    // Only reached after a successful parse.
    mergeAnnotation(parsed);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto2.statusAnnotationDescriptor;
  }

  /**
   * Accessors are bound to the message and builder classes on first use and back the reflective
   * setters above.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnnotationsProto2.statusAnnotationFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    Status$StatusAnnotation.class, StatusAnnotationBuilder.class);
  }
}
