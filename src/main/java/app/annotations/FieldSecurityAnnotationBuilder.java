/*
 * Collects two boolean flags and any unknown fields for a Security$FieldSecurityAnnotation
 * message, then turns them into that message. Values arrive through mergeFrom, either from another
 * message of the same type or from a CodedInputStream that parseFromStream decodes. Both paths end
 * in mergeAnnotation, which is the only place incoming values join the builder's state.
 * buildPartial copies the flags into a new message, and build adds an initialization check on top
 * of it. The descriptor and the reflective accessor table are the static fields of SecurityProto,
 * so its static initializer must finish before descriptor-driven calls work.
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

import io.grpc.xds.shaded.xds.annotations.v3.Security$FieldSecurityAnnotation;

import java.io.IOException;

public final class FieldSecurityAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Copied into field a of each message that buildPartial creates. mergeAnnotation only ever sets
   * it to true, and clear resets it to false.
   */
  public boolean configureForUntrustedDownstream_;
  /**
   * Copied into field b of the built message, with the same true-only merge and false reset as the
   * downstream flag.
   */
  public boolean configureForUntrustedUpstream_;

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // super.clear handles only inherited state such as unknown fields. The flags live in this
    // subclass, so without these two lines a cleared builder would still build true values.
    super.clear();
    this.configureForUntrustedDownstream_ = false;
    this.configureForUntrustedUpstream_ = false;
    return this;
  }

  @Override
  public final FieldSecurityAnnotationBuilder clone() {
    return (FieldSecurityAnnotationBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor descriptor, Object value) {
    // Like the other covariant overrides below, this runs the inherited behavior and only narrows
    // the returned type. The cast holds because the superclass returns this builder.
    return (FieldSecurityAnnotationBuilder) super.addRepeatedField(descriptor, value);
  }

  @Override
  public final boolean isInitialized() {
    // No fields are checked for presence, so the builder always reports itself initialized.
    return true;
  }

  @Override
  public final Security$FieldSecurityAnnotation buildPartial() {
    Security$FieldSecurityAnnotation annotation = new Security$FieldSecurityAnnotation(this);
    annotation.a = this.configureForUntrustedDownstream_;
    annotation.b = this.configureForUntrustedUpstream_;
    // onBuilt marks the builder clean, so a later onChanged notifies a parent builder again if one
    // was given.
    this.onBuilt();
    return annotation;
  }

  @Override
  public final Message build() {
    Security$FieldSecurityAnnotation annotation = buildPartial();
    // buildPartial does not throw. The exception below is raised only when the new message's own
    // isInitialized returns false.
    if (annotation.isInitialized()) {
      return annotation;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(annotation);
  }

  public final void mergeAnnotation(Security$FieldSecurityAnnotation annotation) {
    // Identity check against the object that getDefaultInstanceForType returns. Merging it would
    // change nothing, so unknown-field merging and onChanged are skipped too. A distinct but equal
    // empty message still takes the full path.
    if (annotation == Security$FieldSecurityAnnotation.d) {
      return;
    }
    boolean configureForUntrustedDownstream = annotation.a;
    // Only true is copied, so an incoming false can never clear a flag that is already set. For
    // example, a builder holding true merged with false keeps true, while a builder holding false
    // merged with true becomes true.
    if (configureForUntrustedDownstream) {
      this.configureForUntrustedDownstream_ = configureForUntrustedDownstream;
      onChanged();
    }
    boolean configureForUntrustedUpstream = annotation.b;
    if (configureForUntrustedUpstream) {
      this.configureForUntrustedUpstream_ = configureForUntrustedUpstream;
      onChanged();
    }
    // Unknown fields from the incoming message are merged with, not put in place of, the existing
    // ones. onChanged then runs even when neither flag was copied.
    super.mergeUnknownFields(Security$FieldSecurityAnnotation.a(annotation));
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Same-type messages take the direct field path. Any other Message falls back to the
    // superclass's descriptor-driven merge.
    if (message instanceof Security$FieldSecurityAnnotation) {
      mergeAnnotation((Security$FieldSecurityAnnotation) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Security$FieldSecurityAnnotation.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return SecurityProto.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable accessorTable = SecurityProto.fieldAccessorTable;
    // Binds the shared static table's reflective accessors to the message and builder classes the
    // first time this is called. Reflection-based calls such as setField and clearField rely on
    // that binding.
    accessorTable.ensureFieldAccessorsInitialized(
            Security$FieldSecurityAnnotation.class, FieldSecurityAnnotationBuilder.class);
    return accessorTable;
  }

  public final void parseFromStream(
          CodedInputStream inputStream,
          ExtensionRegistryLite extensionRegistry) throws IOException {
    Security$FieldSecurityAnnotation annotation = null;

    try {
      // The stream is parsed into a separate message that is merged afterwards. Parsed values
      // therefore meet existing state under the same true-only rule as mergeFrom(Message).
      annotation = (Security$FieldSecurityAnnotation)
              Security$FieldSecurityAnnotation.e.parsePartialFrom(inputStream, extensionRegistry);
    } catch (InvalidProtocolBufferException exception) {
      // On a parse error, the partly read message is recovered so the finally block can still
      // merge what was decoded before the failure. unwrapIOException then rethrows the underlying
      // I/O error when there is one.
      annotation = (Security$FieldSecurityAnnotation) exception.getUnfinishedMessage();
      throw exception.unwrapIOException();
    } finally {
      // The value is null if parsing threw some other exception or if no partial message was
      // attached. In that case the builder is left unchanged.
      if (annotation != null) {
        this.mergeAnnotation(annotation);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
          CodedInputStream codedInputStream,
          ExtensionRegistryLite extensionRegistryLite) throws IOException {
    this.parseFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FieldSecurityAnnotationBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (FieldSecurityAnnotationBuilder) super.clearField(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (FieldSecurityAnnotationBuilder) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (FieldSecurityAnnotationBuilder) super.setField(descriptor, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
    return (FieldSecurityAnnotationBuilder) super.setRepeatedField(descriptor, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (FieldSecurityAnnotationBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public FieldSecurityAnnotationBuilder() {
    Security$FieldSecurityAnnotation defaultInstance = Security$FieldSecurityAnnotation.d;
  }

  public FieldSecurityAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    // With a parent, changes recorded by onChanged are reported up to that parent builder.
    super(builderParent);
    Security$FieldSecurityAnnotation defaultInstance = Security$FieldSecurityAnnotation.d;
  }
}
