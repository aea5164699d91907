/*
 * Builds and merges HealthCheck.RedisHealthCheck messages, with key_ as the only field held here.
 * mergeRedisHealthCheck is the common merge path for mergeFrom(Message) and for stream parsing
 * through parseFromStream. build and buildPartial both copy key_ into a new message, and build
 * also rejects a result that reports itself uninitialized.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RedisHealthCheckBuilder
    extends GeneratedMessageV3.Builder<RedisHealthCheckBuilder>
    implements MessageOrBuilder {

  /**
   * Starts empty. Merges treat an empty key as unset, and clear() sets it back to empty.
   */
  public Object key_ = "";

  public RedisHealthCheckBuilder() {
    // Reads the default instance so the message class is initialized.
    HealthCheck.RedisHealthCheck defaultInstance = HealthCheck.RedisHealthCheck.DEFAULT_INSTANCE;
  }

  @Override
  public RedisHealthCheckBuilder clone() {
    return (RedisHealthCheckBuilder) super.clone();
  }

  @Override
  public RedisHealthCheckBuilder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (RedisHealthCheckBuilder) super.addRepeatedField(field, value);
  }

  public final void mergeRedisHealthCheck(HealthCheck.RedisHealthCheck other) {
      // A default-instance input changes nothing, not even unknown fields.
      if (other == HealthCheck.RedisHealthCheck.DEFAULT_INSTANCE) return;
      // A non-empty incoming key replaces the current one. Merging a message with an empty key
      // keeps this builder's key.
      if (!other.getKey().isEmpty()) {
        key_ = other.key_;
        onChanged();
      }
      this.mergeUnknownFields(HealthCheck.RedisHealthCheck.unknownFieldsOf(other));
      onChanged();
  }

  @Override
  public Message build() {
    // Repeats buildPartial's copy rather than calling it, then checks that the result is
    // initialized.
    HealthCheck.RedisHealthCheck result = new HealthCheck.RedisHealthCheck(this);
    result.key_ = key_;
    onBuilt();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Message buildPartial() {
    HealthCheck.RedisHealthCheck result = new HealthCheck.RedisHealthCheck(this);
    result.key_ = key_;
    onBuilt();
    return result;
  }

  /**
   * Parses a whole message and merges it in. If parsing fails, any partly read message is merged
   * in the finally block before the IOException propagates, so a key read before the error is
   * kept.
   */
  public final void parseFromStream(CodedInputStream ex, ExtensionRegistryLite extensionRegistry) throws IOException {
      HealthCheck.RedisHealthCheck parsedMessage = null;
      try {
        parsedMessage = new HealthCheck.RedisHealthCheck(ex, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (HealthCheck.RedisHealthCheck) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeRedisHealthCheck(parsedMessage);
        }
      }
  }

  @Override
  public RedisHealthCheckBuilder clearField(
      Descriptors.FieldDescriptor field) {
    return (RedisHealthCheckBuilder) super.clearField(field);
  }

  @Override
  public Message getDefaultInstanceForType() {
    return HealthCheck.RedisHealthCheck.DEFAULT_INSTANCE;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return EnvoyProtos.HealthCheckProto.redisHealthCheckDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return EnvoyProtos.HealthCheckProto.redisHealthCheckFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HealthCheck.RedisHealthCheck.class, RedisHealthCheckBuilder.class);
  }

  @Override
  public RedisHealthCheckBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public RedisHealthCheckBuilder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (RedisHealthCheckBuilder) super.setField(field, value);
  }

  @Override
  public RedisHealthCheckBuilder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (RedisHealthCheckBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public RedisHealthCheckBuilder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (RedisHealthCheckBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public RedisHealthCheckBuilder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (RedisHealthCheckBuilder) super.clearOneof(oneof);
  }

  @Override
  public RedisHealthCheckBuilder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (RedisHealthCheckBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public RedisHealthCheckBuilder clear() {
    super.clear();
    key_ = "";
    return this;
  }

  public RedisHealthCheckBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Reads the default instance so the message class is initialized.
    HealthCheck.RedisHealthCheck defaultInstance = HealthCheck.RedisHealthCheck.DEFAULT_INSTANCE;
  }

  @Override
  public RedisHealthCheckBuilder mergeFrom(Message other) {
    // Only a RedisHealthCheck takes the key-aware merge; any other message goes to the base
    // builder's generic merge.
    if (other instanceof HealthCheck.RedisHealthCheck) {
      mergeRedisHealthCheck((HealthCheck.RedisHealthCheck) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

}
