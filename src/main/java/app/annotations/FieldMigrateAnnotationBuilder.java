/*
 * Assembles a message with two string fields in one of three ways: setting fields, merging another
 * message, or parsing a stream. Parsing goes through parseAndMerge, which decodes a whole message
 * with the message class's static parser and then folds it in with mergeAnnotation, the same path
 * used to merge an existing message. The strings stay in the builder until buildPartial copies
 * them onto a new message. A builder created with a parent reports every change to that parent
 * through onChanged.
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

import io.grpc.xds.shaded.xds.annotations.v3.Migrate$FieldMigrateAnnotation;

import java.io.IOException;

public final class FieldMigrateAnnotationBuilder extends GeneratedMessageV3.Builder
    implements
    MessageOrBuilder {
  @java.lang.Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto.fieldMigrateAnnotationDescriptor;
  }

  @java.lang.Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  /**
   * Binds the reflection accessors to the message and builder classes on the first call. The
   * generic setField and clearField paths depend on this table.
   */
  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnnotationsProto.fieldMigrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
            Migrate$FieldMigrateAnnotation.class,
            FieldMigrateAnnotationBuilder.class);
  }

  public FieldMigrateAnnotationBuilder() {
    // Reading the default instance forces the message class to initialize.
    Migrate$FieldMigrateAnnotation defaultInstance = Migrate$FieldMigrateAnnotation.d;
  }

  /**
   * Attaches the builder to a parent so that the onChanged calls made during merges are passed on
   * to it.
   */
  public FieldMigrateAnnotationBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Migrate$FieldMigrateAnnotation defaultInstance = Migrate$FieldMigrateAnnotation.d;
  }
  /**
   * The super call drops unknown fields. Both strings then go back to empty, the value the merge
   * logic treats as absent.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    rename_ = "";

    oneofPromotion_ = "";

    return this;
  }

  public final FieldMigrateAnnotationBuilder clone() {
    return (FieldMigrateAnnotationBuilder) super.clone();
  }

  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  /**
   * No field is required, so the builder always reports itself complete. build still checks the
   * message it produces.
   */
  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
     parseAndMerge(input, extensionRegistry);
    return this;
  }
  /**
   * Typed Object so the value held by the source message's field can be copied across without
   * conversion.
   */
  public Object rename_ = "";

  public Object oneofPromotion_ = "";

  public final Message getDefaultInstanceForType() {
    return Migrate$FieldMigrateAnnotation.d;
  }

  public final Message build() {
    Migrate$FieldMigrateAnnotation result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies the current strings onto a new message without validation, then calls onBuilt.
   * Reassigning a builder field afterwards does not change the message already returned.
   */
  public final Migrate$FieldMigrateAnnotation buildPartial() {
    Migrate$FieldMigrateAnnotation result = new Migrate$FieldMigrateAnnotation(this);
    result.a = rename_;
    result.b = oneofPromotion_;
    onBuilt();
    return result;
  }


  /**
   * A message of the same class uses the field-wise merge below. Any other message goes through
   * the library's descriptor-based merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Migrate$FieldMigrateAnnotation) {
      mergeAnnotation((Migrate$FieldMigrateAnnotation)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * The shared default instance is skipped entirely. Otherwise each string is overwritten only
   * when the value checked before it is non-empty, so an empty value never erases existing
   * content. If rename_ holds "x" and the checked value is empty, "x" stays. Unknown fields are
   * merged in afterwards.
   */
  public final void mergeAnnotation(Migrate$FieldMigrateAnnotation other) {
    if (other == Migrate$FieldMigrateAnnotation.d) return;
    if (!other.c().isEmpty()) {
      rename_ = other.a;
      onChanged();
    }
    if (!other.b().isEmpty()) {
      oneofPromotion_ = other.b;
      onChanged();
    }
    super.mergeUnknownFields(Migrate$FieldMigrateAnnotation.a(other));
    onChanged();
  }

  /**
   * If decoding fails partway, the finally block still merges the partly read message taken from
   * the exception, and the underlying IOException is rethrown afterwards. The builder therefore
   * keeps whatever was read before the error. When the exception carries no partial message,
   * nothing is merged.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Migrate$FieldMigrateAnnotation parsedMessage = null;
    try {
      parsedMessage = (Migrate$FieldMigrateAnnotation) Migrate$FieldMigrateAnnotation.e.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Migrate$FieldMigrateAnnotation) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
  }
}
