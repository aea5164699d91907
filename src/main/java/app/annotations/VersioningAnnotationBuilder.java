/*
 * Collects the previous-message-type value of a VersioningAnnotation message and turns it into a
 * message. mergeFrom sends same-type messages to mergeAnnotation, and stream input is parsed by
 * mergeFromStream and then merged the same way. build and buildPartial each create the message and
 * copy the held value into it, with build adding the initialization check. Unknown fields and
 * parent notification live in the protobuf base builder; the descriptor and accessor table come
 * from VersioningProto.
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

import io.grpc.xds.shaded.xds.annotations.v3.Versioning$VersioningAnnotation;

import java.io.IOException;

public final class VersioningAnnotationBuilder extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
  /**
   * Typed as Object and filled from the other message's raw field, so it is handed on to
   * previousMessageType_ in the same form; starts as and is reset to "".
   */
  public Object previousType = "";

  public VersioningAnnotationBuilder() {
    Versioning$VersioningAnnotation defaultInstance = Versioning$VersioningAnnotation.DEFAULT_INSTANCE;
  }

  public VersioningAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Versioning$VersioningAnnotation defaultInstance =
            Versioning$VersioningAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final VersioningAnnotationBuilder clone() {
    return (VersioningAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (VersioningAnnotationBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Base state is reset before the held value returns to "".
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    previousType = "";
    return this;
  }

  /**
   * The default instance returns with no change. Otherwise a non-empty previous type, as read
   * through getPreviousMessageType, replaces the held value by taking the raw previousMessageType_
   * field as is, while an empty one leaves the held value alone.
   */
  public final void mergeAnnotation(Versioning$VersioningAnnotation other) {
    if (other == Versioning$VersioningAnnotation.DEFAULT_INSTANCE) {
      return;
    }
    if (!other.getPreviousMessageType().isEmpty()) {
      previousType = other.previousMessageType_;
      onChanged();
    }
    // The result of a(other) goes to the base unknown-field merge; onChanged then fires on every
    // non-default merge.
    VersioningAnnotationBuilder merged =
            (VersioningAnnotationBuilder)
                    super.mergeUnknownFields(Versioning$VersioningAnnotation.a(other));
    onChanged();
  }

  /**
   * Messages of any other type fall back to the base reflective merge; both paths return this
   * builder.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Versioning$VersioningAnnotation) {
      mergeAnnotation((Versioning$VersioningAnnotation) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * onBuilt runs before the initialization check, so it has run even when build then throws.
   */
  @Override
  public final Message build() {
    Versioning$VersioningAnnotation annotation =
            new Versioning$VersioningAnnotation(this);
    annotation.previousMessageType_ = previousType;
    onBuilt();
    if (!annotation.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
    }
    return annotation;
  }

  /**
   * Same steps as build without the check.
   */
  @Override
  public final Message buildPartial() {
    Versioning$VersioningAnnotation annotation =
            new Versioning$VersioningAnnotation(this);
    annotation.previousMessageType_ = previousType;
    onBuilt();
    return annotation;
  }

  /**
   * Always true, so the check in build does not fail on this builder's own state.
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
    return (VersioningAnnotationBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (VersioningAnnotationBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (VersioningAnnotationBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Versioning$VersioningAnnotation.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (VersioningAnnotationBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (VersioningAnnotationBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (VersioningAnnotationBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * A protocol error merges the unfinished message from the exception in the finally block, then
   * throws the unwrapped IOException, so what was read before the failure is kept; other
   * IOExceptions merge nothing.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions)
          throws IOException {
    Versioning$VersioningAnnotation parsedMessage = null;
    Versioning$VersioningAnnotation parsed;
    try {
      parsed = (Versioning$VersioningAnnotation)
              Versioning$VersioningAnnotation.PARSER.parsePartialFrom(
                      input, extensions);
    } catch (InvalidProtocolBufferException ex) {
      parsedMessage = (Versioning$VersioningAnnotation) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      // Keep whatever was read before the parse failed
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
    // Reached only after a successful parse.
    mergeAnnotation(parsed);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return VersioningProto.versioningAnnotationDescriptor;
  }

  /**
   * Binds reflective field access for the message and builder classes, set up on first use.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return VersioningProto.versioningAnnotationFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                    Versioning$VersioningAnnotation.class, VersioningAnnotationBuilder.class);
  }
}
