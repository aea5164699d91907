/*
 * Builds a message with a single string field, whether by direct field operations, by merging
 * another message, or by parsing a stream. Stream input is decoded in full by the message class's
 * static parser and then passed through mergeAnnotation, so parsing and merging share the same
 * rule: an empty value leaves the builder unchanged. buildPartial moves the stored string onto a
 * new message, and build wraps it with the message's own initialization check. Changes are
 * reported through onChanged, which reaches a parent when the builder was created with one.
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

import io.grpc.xds.shaded.xds.annotations.v3.Migrate$FileMigrateAnnotation;

import java.io.IOException;

public final class FileMigrateAnnotationBuilder extends GeneratedMessageV3.Builder
    implements
    MessageOrBuilder {
  @java.lang.Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto.fileMigrateAnnotationDescriptor;
  }

  @java.lang.Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  /**
   * Initializes the reflection accessors for this message and builder pair the first time it is
   * asked. Descriptor-driven calls such as setField go through this table.
   */
  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnnotationsProto.fileMigrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
            Migrate$FileMigrateAnnotation.class,
            FileMigrateAnnotationBuilder.class);
  }

  public FileMigrateAnnotationBuilder() {
    // Reading the default instance forces the message class to initialize.
    Migrate$FileMigrateAnnotation defaultInstance = Migrate$FileMigrateAnnotation.c;
  }

  /**
   * Registers the parent so that changes made while merging are reported to it through onChanged.
   */
  public FileMigrateAnnotationBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Migrate$FileMigrateAnnotation defaultInstance = Migrate$FileMigrateAnnotation.c;
  }
  /**
   * Unknown fields are cleared by the library, and rename_ returns to the empty string that
   * mergeAnnotation treats as unset.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    rename_ = "";

    return this;
  }

  public final FileMigrateAnnotationBuilder clone() {
    return (FileMigrateAnnotationBuilder) super.clone();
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
   * No field is mandatory, so this is unconditionally true. The check inside build is made on the
   * produced message instead.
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
   * Kept as Object so the value taken from the source message is stored exactly as it was held
   * there.
   */
  public Object rename_ = "";

  public final Message getDefaultInstanceForType() {
    return Migrate$FileMigrateAnnotation.c;
  }

  /**
   * buildPartial is declared to return Message, hence the cast. The isInitialized call that
   * follows is the message's, not this builder's.
   */
  public final Message build() {
    Migrate$FileMigrateAnnotation result = (Migrate$FileMigrateAnnotation) buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Creates the message from the builder without any validation, copies rename_ across, and calls
   * onBuilt so the library can update its change tracking.
   */
  public final Message buildPartial() {
    Migrate$FileMigrateAnnotation result = new Migrate$FileMigrateAnnotation(this);
    result.a = rename_;
    onBuilt();
    return result;
  }


  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Migrate$FileMigrateAnnotation) {
      mergeAnnotation((Migrate$FileMigrateAnnotation)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Merging the shared default instance is a no-op. Otherwise rename_ is replaced only when the
   * checked value is non-empty: a builder holding "a" keeps "a" against an empty value and becomes
   * "b" against "b". The other message's unknown fields are always merged in.
   */
  public final void mergeAnnotation(Migrate$FileMigrateAnnotation other) {
    if (other == Migrate$FileMigrateAnnotation.c) return;
    if (!other.b().isEmpty()) {
      rename_ = other.a;
      onChanged();
    }
    super.mergeUnknownFields(Migrate$FileMigrateAnnotation.a(other));
    onChanged();
  }

  /**
   * On a decoding error, the partial message recovered from the exception is merged in the finally
   * block before the unwrapped IOException propagates. Fields read before the failure therefore
   * survive in the builder. If no partial message exists, the builder is left untouched.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Migrate$FileMigrateAnnotation parsedMessage = null;
    try {
      parsedMessage = (Migrate$FileMigrateAnnotation) Migrate$FileMigrateAnnotation.d.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Migrate$FileMigrateAnnotation) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
  }
}
