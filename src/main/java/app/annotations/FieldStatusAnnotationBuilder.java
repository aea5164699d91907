/*
 * Holds one boolean flag and any unknown fields for a Status$FieldStatusAnnotation message and
 * produces that message. mergeFrom accepts either a message of the same type or a
 * CodedInputStream. The stream path goes through parseFromStream, which decodes a separate message
 * and hands it to mergeAnnotation, the single place where incoming values meet the builder's
 * state. build and buildPartial each copy the flag into a new message themselves rather than
 * sharing code. The descriptor and the accessor table are static fields of AnnotationsProto2.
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

import io.grpc.xds.shaded.xds.annotations.v3.Status$FieldStatusAnnotation;

import java.io.IOException;

public final class FieldStatusAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Written into field a of each built message. Merges only ever raise it to true, and clear
   * lowers it back to false.
   */
  public boolean workInProgress_;

  public FieldStatusAnnotationBuilder() {
    Status$FieldStatusAnnotation defaultInstance = Status$FieldStatusAnnotation.c;
  }

  @Override
  public final FieldStatusAnnotationBuilder clone() {
    return (FieldStatusAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object o) {
    return (FieldStatusAnnotationBuilder) super.addRepeatedField(fieldDescriptor, o);
  }

  public final void mergeAnnotation(Status$FieldStatusAnnotation annotation) {
    // A reference comparison with the instance that getDefaultInstanceForType returns, so only
    // that exact object skips the merge, including its unknown fields and the onChanged call.
    if (annotation == Status$FieldStatusAnnotation.c) {
      return;
    } else {
      boolean workInProgress = annotation.a;
      // A false incoming value is ignored, so merging can set the flag but never unset it. For
      // example, true merged with false stays true, and false merged with true becomes true.
      if (workInProgress) {
        this.workInProgress_ = workInProgress;
        this.onChanged();
      }

      // The incoming unknown fields are combined with those already held. onChanged fires here
      // whether or not the flag changed.
      super.mergeUnknownFields(Status$FieldStatusAnnotation.a(annotation));
      this.onChanged();
    }
  }

  @Override
  public final boolean isInitialized() {
    // No presence rules are checked, so this is always true.
    return true;
  }

  @Override
  public final Message build() {
    // This repeats buildPartial's steps inline instead of calling it, so any field added to one
    // method must be added to the other as well.
    Status$FieldStatusAnnotation annotation =
            new Status$FieldStatusAnnotation(this);
    annotation.a = this.workInProgress_;
    this.onBuilt();
    // This is reached after onBuilt. The exception is thrown only if the new message's
    // isInitialized returns false.
    if (annotation.isInitialized()) {
      return annotation;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
  }

  @Override
  public final Message buildPartial() {
    Status$FieldStatusAnnotation annotation =
            new Status$FieldStatusAnnotation(this);
    annotation.a = this.workInProgress_;
    // onBuilt marks the builder clean, so a later onChanged can notify a parent builder again.
    this.onBuilt();
    return annotation;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream,
                                   ExtensionRegistryLite extensionRegistryLite)
          throws IOException {
    this.parseFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A matching type is merged field by field here. Other Message types use the superclass's
    // descriptor-based merge.
    if (message instanceof Status$FieldStatusAnnotation) {
      this.mergeAnnotation((Status$FieldStatusAnnotation) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final void parseFromStream(CodedInputStream inputStream,
                               ExtensionRegistryLite extensionRegistry)
          throws IOException {
    Status$FieldStatusAnnotation annotation = null;

    try {
      // The stream becomes a standalone message first, so stream input obeys the same true-only
      // merge as mergeFrom(Message).
      annotation = (Status$FieldStatusAnnotation)
              Status$FieldStatusAnnotation.d.parsePartialFrom(inputStream, extensionRegistry);
    } catch (InvalidProtocolBufferException exception) {
      // Recovers the partly decoded message so that finally still merges the fields read before
      // the error. The underlying IOException is rethrown if there is one; otherwise the protobuf
      // exception itself is thrown.
      annotation = (Status$FieldStatusAnnotation) exception.getUnfinishedMessage();
      throw exception.unwrapIOException();
    } finally {
      // The value stays null after other exceptions or when no partial message exists, and then
      // nothing is merged.
      if (annotation != null) {
        this.mergeAnnotation(annotation);
      }

    }

  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (FieldStatusAnnotationBuilder) super.clearField(fieldDescriptor);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Status$FieldStatusAnnotation.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto2.fieldStatusDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable accessorTable = AnnotationsProto2.fieldStatusAccessorTable;
    // The accessors of the shared table are set up on the first call. setField, clearField and the
    // other reflective calls need them.
    accessorTable.ensureFieldAccessorsInitialized(Status$FieldStatusAnnotation.class, FieldStatusAnnotationBuilder.class);
    return accessorTable;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FieldStatusAnnotationBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (FieldStatusAnnotationBuilder) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object o) {
    return (FieldStatusAnnotationBuilder) super.setField(fieldDescriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object o) {
    return (FieldStatusAnnotationBuilder) super.setRepeatedField(fieldDescriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FieldStatusAnnotationBuilder) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // The flag is not part of the inherited state, so it must be reset here after super.clear.
    this.workInProgress_ = false;
    return this;
  }

  public FieldStatusAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    // With a parent builder given, onChanged reports modifications upward to it.
    super(builderParent);
    Status$FieldStatusAnnotation defaultInstance = Status$FieldStatusAnnotation.c;
  }
}
