/*
 * Holds the single identifier value of a ControlPlane message and produces ControlPlane instances
 * from it. Input comes from merging another ControlPlane, from parsing a stream whose result is
 * merged, or from the inherited reflective setters. Typed ControlPlane input ends in
 * mergeControlPlane. buildPartial copies the identifier into a new message, build adds the
 * initialization check, and clear restores the empty string.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ControlPlane;

import java.io.IOException;

public final class ControlPlaneBuilder extends GeneratedMessageV3.Builder implements
   MessageOrBuilder {
  /**
   * Typed Object so the value from a merged message is kept without conversion; the empty string
   * is the unset value restored by clear.
   */
  public Object identifier = "";

  @Override
  public final ControlPlaneBuilder clone() {
   // The cast narrows the superclass copy so callers receive a ControlPlaneBuilder directly.
   return (ControlPlaneBuilder) super.clone();
  }
  /**
   * This and the reflective overrides below only delegate to the superclass and narrow the
   * returned type; the cast holds because the superclass returns this same builder.
   */
  @Override
  public final GeneratedMessageV3.Builder clearField(
      final Descriptors.FieldDescriptor field) {
    return (ControlPlaneBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      final Descriptors.OneofDescriptor oneof) {
    return (ControlPlaneBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (ControlPlaneBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (ControlPlaneBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (ControlPlaneBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet fields) {
    return (ControlPlaneBuilder) super.setUnknownFields(fields);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet fields) {
    return (ControlPlaneBuilder) super.mergeUnknownFields(fields);
  }
  /**
   * @return the default {@link ControlPlane} instance
   */
  @Override
  public final Message getDefaultInstanceForType() {
    return ControlPlane.c;
  }
  /**
   * builds a new {@link ControlPlane} and returns it
   */
  @Override
  public final Message build() {
    // buildPartial does the copying; this check turns an uninitialized result into an
    // UninitializedMessageException instead of returning it.
    final ControlPlane result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  @Override
  public final ControlPlane buildPartial() {
    // The identifier is assigned after construction from the builder's current value; onBuilt then
    // lets the superclass update its tracking for a produced message.
    ControlPlane result = new ControlPlane(this);
    result.a = this.identifier;
    onBuilt();
    return result;
  }
  /**
   * Resets all fields of this builder to their defaults.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    // super.clear resets the superclass state, such as unknown fields, before the identifier goes
    // back to the empty string.
    super.clear();
    this.identifier = "";
    return this;
  }
  @Override
  public final boolean isInitialized() {
    return true;
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    // A ControlPlane is merged through mergeControlPlane; any other message type falls through to
    // the superclass's reflective merge.
    if (other instanceof ControlPlane) {
      mergeControlPlane((ControlPlane) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  /**
   * Takes a prebuilt {@link ControlPlane} and copies all present fields from it
   */
  public final void mergeControlPlane(ControlPlane other) {
    // Merging the instance getDefaultInstanceForType returns would add nothing, so the method
    // returns before calling onChanged.
    if (other == ControlPlane.c) {
      return;
    }
    // The builder takes other.a only when other.b() is non-empty, so an empty incoming identifier
    // never overwrites one already held; for example a builder holding "x" keeps "x" after merging
    // an empty one.
    if (!other.b().isEmpty()) {
      this.identifier = other.a;
      onChanged();
    }
    // Unknown fields of the merged message are appended to this builder's, followed by onChanged
    // even when nothing else changed.
    super.mergeUnknownFields(ControlPlane.a(other));
    onChanged();
  }
  /**
   * Parses a message from the stream and merges it; a partly parsed message
   * is merged before the error is rethrown.
   */
  public final void mergeFromStream(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    // Declared outside the try so the finally block can merge either the complete message or the
    // unfinished one from the exception.
    ControlPlane parsedMessage = null;
    try {
      parsedMessage = (ControlPlane) ControlPlane.d.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException ipbe) {
      parsedMessage = (ControlPlane) ipbe.getUnfinishedMessage();
      // The finally block still runs before this exception leaves, so partly parsed data is merged
      // first; unwrapIOException surfaces the underlying IOException when there is one.
      throw ipbe.unwrapIOException();
    } finally {
      // Null when the failure produced no unfinished message; then nothing is merged.
      if (parsedMessage != null) {
        mergeControlPlane(parsedMessage);
      }
    }
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ConfigCoreProto.controlPlaneDescriptor;
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to the message and builder classes so reflective access to the
    // identifier field works on this builder.
    return ConfigCoreProto.controlPlaneAccessorTable.ensureFieldAccessorsInitialized(
      ControlPlane.class, ControlPlaneBuilder.class);
  }
  public ControlPlaneBuilder() {
    // reading the default instance makes sure the message class is initialized
    ControlPlane defaultInstance = ControlPlane.c;
  }
  /**
   * Used for a builder nested in a parent; super(parent) connects them so changes here can be
   * reported upward.
   */
  public ControlPlaneBuilder(
      final GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ControlPlane defaultInstance = ControlPlane.c;
  }

}
