/*
 * Collects the one flag of a MessageStatusAnnotation message and turns it into a message. Input
 * arrives through mergeFrom(Message), which sends same-type messages to mergeAnnotation, or
 * through mergeFrom(CodedInputStream), which parses in mergeFromStream and then also calls
 * mergeAnnotation. build and buildPartial copy the flag into a new message. The flag is this
 * builder's only own state; unknown fields and parent notification through onChanged and onBuilt
 * live in the protobuf base builder, and the descriptor and accessor table come from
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

import io.grpc.xds.shaded.xds.annotations.v3.Status$MessageStatusAnnotation;

import java.io.IOException;

public final class MessageStatusAnnotationBuilder extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
  /**
   * Held here until build or buildPartial copies it into workInProgress_; false at start and after
   * clear.
   */
  public boolean inProgress;

  public MessageStatusAnnotationBuilder() {
    Status$MessageStatusAnnotation defaultInstance = Status$MessageStatusAnnotation.DEFAULT_INSTANCE;
  }

  public MessageStatusAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Status$MessageStatusAnnotation defaultInstance = Status$MessageStatusAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final MessageStatusAnnotationBuilder clone() {
    return (MessageStatusAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (MessageStatusAnnotationBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Resets base state first, then the flag, so a cleared builder builds a message whose flag is
   * false.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    inProgress = false;
    return this;
  }

  /**
   * The flag only moves one way here: a true flag in other sets it, and a false one leaves the
   * current value, so merging false onto true keeps true. The default instance returns at once, so
   * merging it changes nothing and fires no onChanged.
   */
  public final void mergeAnnotation(Status$MessageStatusAnnotation other) {
    if (other == Status$MessageStatusAnnotation.DEFAULT_INSTANCE) {
      return;
    }
    boolean inProgress = other.workInProgress_;
    if (inProgress) {
      this.inProgress = inProgress;
      onChanged();
    }
    // Hands the result of a(other) to the base unknown-field merge; onChanged then follows every
    // non-default merge, even when the flag was untouched.
    MessageStatusAnnotationBuilder merged =
            (MessageStatusAnnotationBuilder)
                    super.mergeUnknownFields(Status$MessageStatusAnnotation.a(other));
    onChanged();
  }

  /**
   * Same-type messages take the field-aware path, and any other Message falls back to the base
   * reflective merge; both return this builder.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Status$MessageStatusAnnotation) {
      mergeAnnotation((Status$MessageStatusAnnotation) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * onBuilt runs before the check, so it has already run when build throws for a message that
   * reports itself not initialized.
   */
  @Override
  public final Message build() {
    Status$MessageStatusAnnotation annotation =
            new Status$MessageStatusAnnotation(this);
    annotation.workInProgress_ = inProgress;
    onBuilt();
    if (!annotation.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
    }
    return annotation;
  }

  /**
   * Same as build without the initialization check.
   */
  @Override
  public final Message buildPartial() {
    Status$MessageStatusAnnotation annotation =
            new Status$MessageStatusAnnotation(this);
    annotation.workInProgress_ = inProgress;
    onBuilt();
    return annotation;
  }

  /**
   * Always true, so build never fails on this builder's own fields.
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
    return (MessageStatusAnnotationBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (MessageStatusAnnotationBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (MessageStatusAnnotationBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Status$MessageStatusAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (MessageStatusAnnotationBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (MessageStatusAnnotationBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (MessageStatusAnnotationBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Parses one whole message and merges it. On a protocol error the partly read message is taken
   * from the exception and merged in the finally block before the unwrapped IOException is thrown,
   * so fields read before the failure stay in this builder. Any other IOException passes out with
   * nothing merged.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions)
          throws IOException {
    Status$MessageStatusAnnotation parsedMessage = null;
    Status$MessageStatusAnnotation parsed;
    try {
      parsed = (Status$MessageStatusAnnotation)
              Status$MessageStatusAnnotation.PARSER.parsePartialFrom(
                      input, extensions);
    } catch (InvalidProtocolBufferException ex) {
      parsedMessage = (Status$MessageStatusAnnotation) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      // Keep whatever was read before the parse failed
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
    // Reached only when parsing finished without an exception.
    mergeAnnotation(parsed);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto2.messageStatusAnnotationDescriptor;
  }

  /**
   * Binds reflective access (setField, clearField and the like) to the message and builder
   * classes; the table is set up on first use.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnnotationsProto2.messageStatusAnnotationFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    Status$MessageStatusAnnotation.class, MessageStatusAnnotationBuilder.class);
  }
}
