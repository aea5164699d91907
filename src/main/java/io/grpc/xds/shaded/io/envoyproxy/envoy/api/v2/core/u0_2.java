/*
 * Builds and merges Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords messages. The builder
 * declares no fields of its own, so its only payload is the unknown-field set kept by the protobuf
 * base builder. Merging from another instance of the class and merging from a CodedInputStream
 * both end in b, which folds in the source's unknown fields. build and buildPartial construct the
 * message directly from the builder and differ only in the initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

/**
 * Builder for {@code Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords}.
 */
public final class u0_2
    extends com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return u5.y_2.l
        .ensureFieldAccessorsInitialized(
            Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.class, u0_2.class);
  }
  public u0_2() {
    // Reading the default instance makes sure the message class is initialized.
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords defaultInstance =
        Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b;
  }

  public u0_2(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Registers the parent builder, so that onChanged calls made here are passed up to it.
    super(parent);
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords defaultInstance =
        Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b;
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clear() {
    // With no fields to reset, clearing resets only the base state, including unknown fields.
    super.clear();
    return this;
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return u5.y_2.k;
  }

  public com.google.protobuf.Message getDefaultInstanceForType() {
    return Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b;
  }

  public com.google.protobuf.Message build() {
    // onBuilt runs before the initialization check, so it has already run by the time the
    // exception below can be thrown.
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords result = new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(this);
    onBuilt();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public com.google.protobuf.Message buildPartial() {
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords result = new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(this);
    onBuilt();
    return result;
  }

  public u0_2 clone() {
    return (u0_2) super.clone();
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (u0_2) super.setField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return (u0_2) super.clearField(field);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return (u0_2) super.clearOneof(oneof);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index,
      Object value) {
    return (u0_2) super.setRepeatedField(field, index, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (u0_2) super.addRepeatedField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (u0_2) super.setUnknownFields(unknownFields);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder mergeUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (u0_2) super.mergeUnknownFields(unknownFields);
  }
  public com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // A message of the same class merges through b. Any other Message uses the descriptor-based
    // merge of the base class.
    if (other instanceof Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) {
      b((Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void b(Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords other) {
    // The shared default instance has nothing to add, so the merge stops here.
    if (other == Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b) return;
    // Unknown fields are merged into the builder's set, not swapped for it, and onChanged follows
    // even when the source's set is empty.
    super.mergeUnknownFields(Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.a(other));
    onChanged();
  }

  public boolean isInitialized() {
    return true;
  }

  public com.google.protobuf.AbstractMessage.Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    c(input, extensionRegistry);
    return this;
  }

  public void c(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords parsedMessage = null;
    try {
      // A fresh message is parsed and then merged through b, so only the unknown fields read from
      // the stream reach the builder.
      parsedMessage = new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept, so the finally block still merges it
      // before the IOException propagates.
      parsedMessage = (Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        b(parsedMessage);
      }
    }
  }
}
