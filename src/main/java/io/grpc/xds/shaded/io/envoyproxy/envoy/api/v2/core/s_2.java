/*
 * Builds and merges GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials
 * messages that carry a string-valued field a and a long field b. Values reach the builder in
 * three ways: the reflective setters inherited from the protobuf base builder, mergeFrom with
 * another message, or mergeFrom with a CodedInputStream, which parses a message and merges it
 * through c. buildPartial copies a and b into a new message, and build adds the initialization
 * check on top. clear returns both fields to their defaults, "" and 0L.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

/**
 * Builder for {@code GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials}.
 */
public final class s_2
    extends com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return u5.o_2.p
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.class, s_2.class);
  }
  public s_2() {
    // Reading the default instance makes sure the message class is initialized.
    GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials defaultInstance =
        GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d;
  }

  public s_2(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Registers the parent builder, so that onChanged calls made in this builder are passed up to
    // it.
    super(parent);
    GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials defaultInstance =
        GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d;
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clear() {
    // Base state, including unknown fields, is reset first, and then the two fields go back to
    // their defaults.
    super.clear();
    a = "";
    
    b = 0L;
    
    return this;
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return u5.o_2.o;
  }

  public com.google.protobuf.Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d;
  }

  public com.google.protobuf.Message build() {
    GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials result = buildPartial();
    // Throws when the built message reports it is not initialized; buildPartial is the path that
    // skips this check.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials buildPartial() {
    GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials result = new GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials(this);
    // The constructor takes the builder, and the field values are then handed to the new message
    // as they stand.
    result.a = a;
    result.b = b;
    onBuilt();
    return result;
  }

  public s_2 clone() {
    return (s_2) super.clone();
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (s_2) super.setField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return (s_2) super.clearField(field);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return (s_2) super.clearOneof(oneof);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index,
      Object value) {
    return (s_2) super.setRepeatedField(field, index, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (s_2) super.addRepeatedField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (s_2) super.setUnknownFields(unknownFields);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder mergeUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (s_2) super.mergeUnknownFields(unknownFields);
  }
  public com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // A message of the same class takes the field-by-field merge in c. Any other Message goes
    // through the descriptor-based merge of the base class.
    if (other instanceof GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials) {
      c((GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void c(GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials other) {
    // Merging the shared default instance would change nothing, so the merge returns early.
    if (other == GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.d) return;
    // Only non-default values overwrite. A non-empty string or a non-zero long replaces the
    // builder's value: if the builder has b = 3, merging a source with b = 0 keeps 3, while a
    // source with b = 7 makes it 7.
    if (!other.b().isEmpty()) {
      a = other.a;
      onChanged();
    }
    if (other.b != 0L) {
      b = other.b;
      onChanged();
    }
    // Unknown fields from the source are merged into the builder's set rather than replacing it,
    // and onChanged is signalled once more.
    super.mergeUnknownFields(GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.a(other));
    onChanged();
  }

  public boolean isInitialized() {
    return true;
  }

  public com.google.protobuf.AbstractMessage.Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    d(input, extensionRegistry);
    return this;
  }

  public void d(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials parsedMessage = null;
    try {
      // The stream is parsed into a fresh message that is then merged. Fields already set in this
      // builder survive unless the stream supplies non-default values.
      parsedMessage = new GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept, so the finally block still merges what
      // was read before the exception propagates.
      parsedMessage = (GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        c(parsedMessage);
      }
    }
  }

  /**
   * Starts as "". clear resets it, c overwrites it only from a non-empty source, and buildPartial
   * copies it into the message.
   */
  public Object a = "";

  /**
   * Starts at 0L and has the same lifecycle as a; c treats zero as unset.
   */
  public long b;

}
