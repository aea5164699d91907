/*
 * Builds an EventServiceConfig whose config-source specifier is either unset (a = 0) or a
 * GrpcService held in b (a = 1). The Message overload of mergeFrom and the stream parser d both
 * merge through c. When the incoming message carries a gRPC service, c either adopts it or, if
 * this builder already holds a non-default one, combines the two by feeding both through a fresh
 * GrpcService builder (g_2's method e), current first and incoming second. buildPartial copies b
 * only when a is 1, and always copies a as the case.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import builders.EventServiceConfigProto;

/**
 * Builder for {@link EventServiceConfig} messages.
 */
public final class f_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

  // the gRPC service, set when a is 1
  public GrpcService b;
  /**
   * Case tag for the specifier. This builder only ever assigns 0 and 1, and b is meaningful only
   * while a is 1.
   */
  public int a = 0;

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return EventServiceConfigProto.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return EventServiceConfigProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            EventServiceConfig.class, f_2.class);
  }

  public f_2() {
    // loads the message class
    EventServiceConfig defaultInstance = EventServiceConfig.DEFAULT_INSTANCE;
  }

  public f_2(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    EventServiceConfig defaultInstance = EventServiceConfig.DEFAULT_INSTANCE;
  }
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Setting a back to 0 is enough to make buildPartial ignore b; b is dropped as well.
    a = 0;
    b = null;
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return EventServiceConfig.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    EventServiceConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final EventServiceConfig buildPartial() {
    EventServiceConfig result = new EventServiceConfig(this);
    // Example: after a merge has set a to 1, the result gets configSourceSpecifier_ = b and
    // configSourceSpecifierCase_ = 1. With a = 0, only the case is written.
    if (a == 1) {
      result.configSourceSpecifier_ = b;
    }
    result.configSourceSpecifierCase_ = a;
    onBuilt();
    return result;
  }

  @Override
  public final f_2 clone() {
    return (f_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (f_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (f_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (f_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (f_2) super.setRepeatedField(
        field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (f_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof EventServiceConfig) {
      c((EventServiceConfig)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void c(EventServiceConfig other) {
    // Identity check against the shared default instance: merging it would change nothing, so the
    // method returns before any field or the unknown-field set is touched.
    if (other == EventServiceConfig.DEFAULT_INSTANCE) return;
    // The raw case number is read straight from the field and mapped to the enum: 0 maps to
    // CONFIGSOURCESPECIFIER_NOT_SET and 1 maps to GRPC_SERVICE.
    int otherCase = other.configSourceSpecifierCase_;
    EventServiceConfig.ConfigSourceSpecifierCase specifierCase = otherCase != 0
        ? (otherCase != 1 ? null : EventServiceConfig.ConfigSourceSpecifierCase.GRPC_SERVICE)
        : EventServiceConfig.ConfigSourceSpecifierCase.CONFIGSOURCESPECIFIER_NOT_SET;
    // The branch that takes over other's gRPC service runs only for the case whose ordinal is 0.
    // Any other case leaves a and b untouched.
    if (specifierCase.ordinal() == 0) {
      GrpcService value = other.getGrpcService();
      // The two services are combined only when this builder already holds one (a == 1) that is
      // not the shared default instance. Otherwise value replaces b outright, so merging into an
      // empty builder copies nothing.
      if (a == 1) {
        GrpcService current = b;
        GrpcService defaultService = GrpcService.DEFAULT_INSTANCE;
        if (current != defaultService) {
          // merge the incoming service into the one already set
          g_2 builder = defaultService.toBuilder();
          // current goes in first and value second, so g_2's method e applies the incoming service
          // on top. Its initial metadata entries are appended after current's, and its specifier
          // either merges into current's (same kind) or replaces it (different kind).
          builder.e(current);
          builder.e(value);
          b = builder.buildPartial();
        } else {
          b = value;
        }
      } else {
        b = value;
      }
      onChanged();
      a = 1;
    }
    // Unknown fields are merged whether or not a service was taken, and onChanged runs afterwards
    // either way.
    super.mergeUnknownFields(EventServiceConfig.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a full EventServiceConfig from the stream and merges it through c. If parsing fails,
   * the unfinished message is still merged in the finally block before the unwrapped IOException
   * propagates.
   */
  public final void d(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    EventServiceConfig parsedMessage = null;
    try {
      parsedMessage = (EventServiceConfig) EventServiceConfig.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (EventServiceConfig) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        c(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    d(input, extensionRegistry);
    return this;
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (f_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (f_2) super.mergeUnknownFields(unknownFields);
  }
}
