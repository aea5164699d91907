/*
 * Builds ActiveRawUdpListenerConfig messages. In this builder the only state that merging touches
 * is the unknown-field set. Merging from a same-type message, from any other Message, or from a
 * parsed stream all end in mergeConfig, which passes ActiveRawUdpListenerConfig.a(other) to
 * mergeUnknownFields and then calls onChanged. The reflective setters hand off to
 * GeneratedMessageV3.Builder and cast its result back to this class. build and buildPartial both
 * create a new message from this builder and call onBuilt; only build goes on to check
 * isInitialized.
 */
package app.xds.listener;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.ActiveRawUdpListenerConfig;

import java.io.IOException;

public final class ActiveRawUdpListenerConfigBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  /**
   * Reading the static DEFAULT_INSTANCE triggers initialization of the message class under Java's
   * class-initialization rules.
   */
  public ActiveRawUdpListenerConfigBuilder() {
    // Touches the default instance; the value itself is not used.
    ActiveRawUdpListenerConfig defaultInstance = ActiveRawUdpListenerConfig.DEFAULT_INSTANCE;
  }

  /**
   * Builder nested under a parent; the superclass uses the parent to pass change notifications
   * upward from onChanged.
   */
  public ActiveRawUdpListenerConfigBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ActiveRawUdpListenerConfig defaultInstance = ActiveRawUdpListenerConfig.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
    // The cast holds because the superclass method returns this same builder.
    return (ActiveRawUdpListenerConfigBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (ActiveRawUdpListenerConfigBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (ActiveRawUdpListenerConfigBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index, final Object value) {
    return (ActiveRawUdpListenerConfigBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field, final Object value) {
    return (ActiveRawUdpListenerConfigBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
    return (ActiveRawUdpListenerConfigBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (ActiveRawUdpListenerConfigBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    // A same-type message takes the direct merge path; any other Message goes through the
    // superclass's reflective field-by-field merge.
    if (other instanceof ActiveRawUdpListenerConfig) {
      mergeConfig((ActiveRawUdpListenerConfig)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeConfig(ActiveRawUdpListenerConfig other) {
    // Identity check against the shared default instance; merging it would add nothing, so the
    // method returns early and onChanged is not called.
    if (other == ActiveRawUdpListenerConfig.DEFAULT_INSTANCE) return;
    this.mergeUnknownFields(ActiveRawUdpListenerConfig.a(other));
    this.onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Always true, so no required-field check applies to this builder.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(
      final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ActiveRawUdpListenerConfig message = null;
    // If parsing fails, the finally block still merges the partial message carried by the
    // exception before the unwrapped IOException propagates, so content read before the error is
    // kept.
    try {
      message = (ActiveRawUdpListenerConfig) ActiveRawUdpListenerConfig.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      message = (ActiveRawUdpListenerConfig) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (message != null) {
        mergeConfig(message);
      }
    }
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return ActiveRawUdpListenerProto.activeRawUdpListenerConfigDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors for this message and builder
    // class pair before the table is returned.
    return ActiveRawUdpListenerProto.activeRawUdpListenerConfigFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ActiveRawUdpListenerConfig.class, ActiveRawUdpListenerConfigBuilder.class);
  }

  @Override
  public final ActiveRawUdpListenerConfigBuilder clone() {
    return (ActiveRawUdpListenerConfigBuilder) super.clone();
  }

  @Override
  public final Message build() {
    // onBuilt runs before the initialization check, so it has already happened even when the check
    // throws.
    final ActiveRawUdpListenerConfig result = new ActiveRawUdpListenerConfig(this);
    onBuilt();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message buildPartial() {
    final ActiveRawUdpListenerConfig result = new ActiveRawUdpListenerConfig(this);
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    // The shared default instance is also what mergeConfig compares against to skip empty merges.
    return ActiveRawUdpListenerConfig.DEFAULT_INSTANCE;
  }

}
