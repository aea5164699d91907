/*
 * Collects the three parts of a metadata custom tag (a kind, a key and a default value) and turns
 * them into a CustomTag.Metadata. kind and key are sub-messages that stay null until they are set
 * or merged in, while defaultValue defaults to the empty string. Every merge, whether from a
 * message or parsed from a coded stream, ends in the typed mergeFrom. That method combines
 * sub-messages through their own builders and overwrites defaultValue only with a non-empty value.
 * build and buildPartial copy the current references into a new message, and clear resets every
 * field through clearMetadata.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKey;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKeyBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKind;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2.MetadataKindBuilder;

import proto.TracingProto;

import java.io.IOException;

/**
 * Builder for {@link CustomTag.Metadata}.
 */
public final class MetadataBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Null means the kind was never set; mergeFrom tests for null to choose between adopting the
   * other kind and combining the two.
   */
  public MetadataKind kind;
  /**
   * Follows the same null convention as kind and is merged the same way.
   */
  public MetadataKey key;
  /**
   * An empty string means no default value; mergeFrom never overwrites this field with an empty
   * one.
   */
  public Object defaultValue = "";

  public MetadataBuilder() {
    super();
    // Ensures the message class is initialized.
    CustomTag.Metadata defaultInstance = CustomTag.Metadata.DEFAULT_INSTANCE;
  }

  public MetadataBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Ensures the message class is initialized.
    CustomTag.Metadata defaultInstance = CustomTag.Metadata.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TracingProto.metadataFieldAccessorTable
        .ensureFieldAccessorsInitialized(CustomTag.Metadata
            .class, MetadataBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearMetadata();
    return this;
  }

  /**
   * Does the actual reset, so clear only has to return the builder; super.clear must run so that
   * base builder state such as unknown fields is reset along with these fields.
   */
  public final void clearMetadata() {
    super.clear();
    kind = null;
    key = null;
    defaultValue = "";
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TracingProto.metadataDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return CustomTag.Metadata.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    CustomTag.Metadata result = buildPartial();
    // Completeness is asked of the built message; if it reports incomplete, the library's
    // uninitialized-message exception is thrown with the partial result.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final CustomTag.Metadata buildPartial() {
    // The new message receives the same kind, key and defaultValue references the builder holds;
    // later merges assign new references to the builder's fields and do not alter these objects in
    // place.
    CustomTag.Metadata result = new CustomTag.Metadata(this);
    result.kind = kind;
    result.key = key;
    result.defaultValue = defaultValue;
    onBuilt();
    return result;
  }

  @Override
  public final MetadataBuilder clone() {
    return (MetadataBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (MetadataBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (MetadataBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (MetadataBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (MetadataBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (MetadataBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (MetadataBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof CustomTag.Metadata) {
      mergeFrom((CustomTag.Metadata) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(CustomTag.Metadata other) {
    // Only the shared default instance is skipped, and the check is by identity.
    if (other == CustomTag.Metadata.DEFAULT_INSTANCE) return;
    // If this builder has no kind, it adopts the other's kind object. If both exist, a fresh
    // builder started from the default instance merges the current kind and then the other's, so
    // the other is applied on top, and its partial build becomes the new kind.
    if (other.kind != null) {
      MetadataKind otherKind = other.getKind();
      MetadataKind currentKind = this.kind;
      if (currentKind != null) {
        MetadataKindBuilder kindBuilder = MetadataKind.DEFAULT_INSTANCE.toBuilder();
        kindBuilder.mergeKind(currentKind);
        kindBuilder.mergeKind(otherKind);
        this.kind = kindBuilder.buildPartial();
      } else {
        this.kind = otherKind;
      }
      onChanged();
    }
    // Uses the same adopt-or-combine rule as kind: a null key takes the other's key object itself,
    // while an existing key is rebuilt through a new MetadataKeyBuilder that has merged both keys.
    if (other.key != null) {
      MetadataKey otherKey = other.getKey();
      MetadataKey currentKey = this.key;
      if (currentKey != null) {
        MetadataKeyBuilder keyBuilder = MetadataKey.DEFAULT_INSTANCE.toBuilder();
        keyBuilder.mergeKey(currentKey);
        keyBuilder.mergeKey(otherKey);
        this.key = keyBuilder.buildPartial();
      } else {
        this.key = otherKey;
      }
      onChanged();
    }
    // A non-empty incoming default replaces the current one whole, and an empty one leaves it
    // alone, so merging "x" and then "" keeps "x".
    if (!other.getDefaultValue().isEmpty()) {
      defaultValue = other.defaultValue;
      onChanged();
    }
    // Unknown fields from the other message are merged whenever the default-instance check passes,
    // and onChanged is called even if no field changed.
    this.mergeUnknownFields(CustomTag.Metadata.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (MetadataBuilder) super.mergeUnknownFields(unknownFields);
  }

  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    CustomTag.Metadata parsedMessage = null;
    try {
      parsedMessage = new CustomTag.Metadata(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Keeps the partial result for the finally block, so fields read before the malformed part
      // are still merged before the exception propagates.
      parsedMessage = (CustomTag.Metadata) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stream input goes through mergeFromStream, so it follows the same typed merge rules as a
    // message.
    mergeFromStream(input, extensionRegistry);
    return this;
  }
}
