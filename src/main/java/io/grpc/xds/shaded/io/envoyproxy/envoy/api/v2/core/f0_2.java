/*
 * Holds the service name and authority of a HealthCheck.GrpcHealthCheck in a and b, both starting
 * as empty strings, and copies them into a new message in buildPartial. The Message overload of
 * mergeFrom and the stream parser d both go through c. c overwrites a field only when the incoming
 * value is non-empty, then merges the incoming unknown fields. An empty incoming string therefore
 * never clears a value that is already set; only clear returns the fields to empty strings.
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

import builders.HealthCheckProto;

/**
 * Builder for {@link HealthCheck.GrpcHealthCheck} messages.
 */
public final class f0_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

  // service name
  public Object a = "";
  // authority
  public Object b = "";

  public f0_2() {
    // loads the message class
    HealthCheck.GrpcHealthCheck defaultInstance = HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE;
  }

  /**
   * Works like the no-argument constructor, but also passes parent to the base Builder so that it
   * can be told about changes made here.
   */
  public f0_2(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    HealthCheck.GrpcHealthCheck defaultInstance = HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE;
  }
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Resetting to "" matters because c treats an empty incoming string as "not set", so a cleared
    // builder and a fresh one behave the same way.
    a = "";

    b = "";

    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return HealthCheckProto.grpcHealthCheckDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HealthCheckProto.grpcHealthCheckFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HealthCheck.GrpcHealthCheck.class, f0_2.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    HealthCheck.GrpcHealthCheck result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HealthCheck.GrpcHealthCheck buildPartial() {
    HealthCheck.GrpcHealthCheck result = new HealthCheck.GrpcHealthCheck(this);
    // Both fields are copied unconditionally, so a message built from a cleared builder carries
    // two empty strings. The objects in a and b are assigned by reference to the result, not
    // duplicated.
    result.serviceName_ = a;
    result.authority_ = b;
    onBuilt();
    return result;
  }

  @Override
  public final f0_2 clone() {
    return (f0_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (f0_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (f0_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (f0_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (f0_2) super.setRepeatedField(
        field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (f0_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof HealthCheck.GrpcHealthCheck) {
      c((HealthCheck.GrpcHealthCheck)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void c(HealthCheck.GrpcHealthCheck other) {
    // This is an identity check against the shared default instance. Merging it would change
    // nothing, so the method skips even the unknown-field merge and the change notification.
    if (other == HealthCheck.GrpcHealthCheck.DEFAULT_INSTANCE) return;
    // Only non-empty values overwrite. Example: with a = "svc" and b = "", merging a message whose
    // service name is "" and whose authority is "host" leaves a as "svc" and sets b to "host".
    if (!other.getServiceName().isEmpty()) {
      a = other.serviceName_;
      onChanged();
    }
    if (!other.getAuthority().isEmpty()) {
      b = other.authority_;
      onChanged();
    }
    // Unknown fields are merged last, and onChanged fires even when neither string was copied.
    super.mergeUnknownFields(HealthCheck.GrpcHealthCheck.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Unlike the other builders here, this one parses by calling the GrpcHealthCheck constructor on
   * the stream directly rather than through a parser object. On failure, the unfinished message
   * from the exception is still merged in the finally block before the unwrapped IOException is
   * rethrown.
   */
  public final void d(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    HealthCheck.GrpcHealthCheck parsedMessage = null;
    try {
      parsedMessage = new HealthCheck.GrpcHealthCheck(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (HealthCheck.GrpcHealthCheck) e.getUnfinishedMessage();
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
    return (f0_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (f0_2) super.mergeUnknownFields(unknownFields);
  }
}
