/*
 * Accumulates the one string field of a message and turns it into a message instance. Values
 * arrive through the library's reflective setters, through mergeFrom with another message, or
 * through parseAndMerge, which decodes a stream and hands the result to mergeAnnotation. A
 * non-empty incoming value replaces the stored string, while an empty one is ignored, and unknown
 * fields always accumulate. buildPartial copies the stored string onto a new message, and build
 * adds the message's own initialization check.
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

import io.grpc.xds.shaded.xds.annotations.v3.Migrate$MigrateAnnotation;

import java.io.IOException;

public final class MigrateAnnotationBuilder extends GeneratedMessageV3.Builder
    implements
    MessageOrBuilder {
  /**
   * Returns the descriptor held in AnnotationsProto. The reflective field operations inherited
   * from the library resolve fields against it.
   */
  @java.lang.Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto.migrateAnnotationDescriptor;
  }

  @java.lang.Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AnnotationsProto.migrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
            Migrate$MigrateAnnotation.class,
            MigrateAnnotationBuilder.class);
  }

  public MigrateAnnotationBuilder() {
    // Reading the default instance forces the message class to initialize.
    Migrate$MigrateAnnotation defaultInstance = Migrate$MigrateAnnotation.c;
  }

  /**
   * With a parent attached, every onChanged call from a merge is passed up to that parent.
   */
  public MigrateAnnotationBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Migrate$MigrateAnnotation defaultInstance = Migrate$MigrateAnnotation.c;
  }
  /**
   * After the library resets unknown fields, rename_ goes back to empty, the value the merge
   * treats as absent.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    rename_ = "";

    return this;
  }

  public final MigrateAnnotationBuilder clone() {
    return (MigrateAnnotationBuilder) super.clone();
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
   * Nothing here is required, so the builder always answers true.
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
   * Declared as Object so that the source message's field value can be copied over unchanged.
   */
  public Object rename_ = "";

  public final Message getDefaultInstanceForType() {
    return Migrate$MigrateAnnotation.c;
  }

  /**
   * The cast is needed because buildPartial returns the general Message type. Only the built
   * message's own check can make this throw.
   */
  public final Message build() {
    Migrate$MigrateAnnotation result = (Migrate$MigrateAnnotation) buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Performs no validation: the message is created from this builder, receives rename_, and
   * onBuilt is called before it is returned.
   */
  public final Message buildPartial() {
    Migrate$MigrateAnnotation result = new Migrate$MigrateAnnotation(this);
    result.a = rename_;
    onBuilt();
    return result;
  }


  /**
   * Routes same-class messages to the field-wise merge below. All other messages fall back to the
   * library's descriptor-based merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Migrate$MigrateAnnotation) {
      mergeAnnotation((Migrate$MigrateAnnotation)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Returns at once for the shared default instance. Otherwise rename_ takes the incoming value
   * only if the checked value is non-empty, so an empty value never clears what the builder holds.
   * Unknown fields are merged in either way.
   */
  public final void mergeAnnotation(Migrate$MigrateAnnotation other) {
    if (other == Migrate$MigrateAnnotation.c) return;
    if (!other.b().isEmpty()) {
      rename_ = other.a;
      onChanged();
    }
    super.mergeUnknownFields(Migrate$MigrateAnnotation.a(other));
    onChanged();
  }

  /**
   * Merges in the finally block so that a stream failing partway still contributes the fields
   * already read. The exception's partial message is merged before the unwrapped IOException
   * reaches the caller, and nothing is merged when no partial message exists.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Migrate$MigrateAnnotation parsedMessage = null;
    try {
      parsedMessage = (Migrate$MigrateAnnotation) Migrate$MigrateAnnotation.d.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Migrate$MigrateAnnotation) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeAnnotation(parsedMessage);
      }
    }
  }
}
