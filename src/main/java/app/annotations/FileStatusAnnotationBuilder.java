/*
 * Holds one boolean flag and any unknown fields for a Status$FileStatusAnnotation message and
 * builds that message from them. Input comes through mergeFrom: a message of the same type goes
 * straight to mergeAnnotation, while a CodedInputStream goes through parseFromStream, which
 * decodes a separate message before merging it. build and buildPartial each write the flag into a
 * fresh message on their own. Descriptor lookups and reflective access use static fields of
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

import io.grpc.xds.shaded.xds.annotations.v3.Status$FileStatusAnnotation;

import java.io.IOException;

public final class FileStatusAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Written into field a of the built message. mergeAnnotation can only set it to true, and clear
   * sets it back to false.
   */
  public boolean workInProgress_;

  public FileStatusAnnotationBuilder() {
    Status$FileStatusAnnotation defaultInstance = Status$FileStatusAnnotation.c;
  }

  @Override
  public final FileStatusAnnotationBuilder clone() {
    return (FileStatusAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object o) {
    return (FileStatusAnnotationBuilder) super.addRepeatedField(fieldDescriptor, o);
  }

  public final void mergeAnnotation(Status$FileStatusAnnotation annotation) {
    // Only the very object returned by getDefaultInstanceForType is skipped by this reference
    // check. An equal copy still runs the unknown-field merge and onChanged.
    if (annotation == Status$FileStatusAnnotation.c) {
      return;
    }

    boolean workInProgress = annotation.a;
    // A false value in the incoming message leaves the builder untouched, so a flag once set stays
    // set until clear. For example, false merged with true yields true, and true merged with false
    // stays true.
    if (workInProgress) {
      this.workInProgress_ = workInProgress;
      this.onChanged();
    }

    // Unknown fields are merged into the existing set, and a change is signalled even when the
    // flag did not move.
    super.mergeUnknownFields(Status$FileStatusAnnotation.a(annotation));
    this.onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Nothing is required, so this always reports initialized.
    return true;
  }

  @Override
  public final Message build() {
    // This duplicates buildPartial's body rather than delegating to it, so the two methods must be
    // kept in step.
    Status$FileStatusAnnotation annotation = new Status$FileStatusAnnotation(this);
    annotation.a = this.workInProgress_;
    this.onBuilt();
    // The exception below is raised only when the message itself reports that it is not
    // initialized.
    if (annotation.isInitialized()) {
      return annotation;
    }

    throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
  }

  @Override
  public final Message buildPartial() {
    Status$FileStatusAnnotation annotation = new Status$FileStatusAnnotation(this);
    annotation.a = this.workInProgress_;
    // onBuilt marks the builder clean, so the next onChanged signals a parent builder again.
    this.onBuilt();
    return annotation;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream,
                                   ExtensionRegistryLite extensionRegistryLite) throws IOException {
    this.parseFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A message of the same type is merged directly. Any other type is handled by the superclass's
    // descriptor-based merge.
    if (message instanceof Status$FileStatusAnnotation) {
      this.mergeAnnotation((Status$FileStatusAnnotation) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final void parseFromStream(CodedInputStream inputStream,
                               ExtensionRegistryLite extensionRegistry)
          throws IOException {
    Status$FileStatusAnnotation annotation = null;

    try {
      // Decoding into a separate message means the builder gains values only through
      // mergeAnnotation and its true-only rule.
      annotation = (Status$FileStatusAnnotation)
              Status$FileStatusAnnotation.d.parsePartialFrom(inputStream,
                      extensionRegistry);
    } catch (InvalidProtocolBufferException exception) {
      // On a parse error, the partly built message is kept so the finally block can merge what was
      // read before the error. The underlying IOException is rethrown when one caused the failure.
      annotation = (Status$FileStatusAnnotation) exception.getUnfinishedMessage();
      throw exception.unwrapIOException();
    } finally {
      // The value is null when another exception escaped or no partial message was attached, and
      // then the builder stays as it was.
      if (annotation != null) {
        this.mergeAnnotation(annotation);
      }
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (FileStatusAnnotationBuilder) super.clearField(fieldDescriptor);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Status$FileStatusAnnotation.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AnnotationsProto2.fileStatusDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable accessorTable =
            AnnotationsProto2.fileStatusAccessorTable;
    // The shared accessor table is initialized on first use for these classes. Reflective field
    // access through the builder depends on it.
    accessorTable.ensureFieldAccessorsInitialized(Status$FileStatusAnnotation.class,
            FileStatusAnnotationBuilder.class);
    return accessorTable;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FileStatusAnnotationBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (FileStatusAnnotationBuilder) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object o) {
    return (FileStatusAnnotationBuilder) super.setField(fieldDescriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object o) {
    return (FileStatusAnnotationBuilder) super.setRepeatedField(fieldDescriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FileStatusAnnotationBuilder) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // super.clear does not know this field, so it is reset to false here explicitly.
    this.workInProgress_ = false;
    return this;
  }

  public FileStatusAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    // With a parent builder, onChanged forwards modifications to it.
    super(builderParent);
    Status$FileStatusAnnotation defaultInstance = Status$FileStatusAnnotation.c;
  }
}
