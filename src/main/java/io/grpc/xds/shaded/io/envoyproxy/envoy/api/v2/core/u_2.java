/*
 * Builds and merges GrpcService.GoogleGrpc.CallCredentials.StsService messages made of nine
 * string-valued fields, a through i, all of which start as "". Input arrives through the inherited
 * reflective setters, through mergeFrom with another message (which calls d), or through mergeFrom
 * with a CodedInputStream (which parses in e and then merges through d). Method b resets every
 * field and is what clear delegates to. buildPartial copies the nine fields into a new message,
 * and build adds the initialization check. In d, an empty string in the source never overwrites a
 * value already held by the builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

/**
 * Builder for {@code GrpcService.GoogleGrpc.CallCredentials.StsService}.
 */
public final class u_2
    extends com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  @Override
  public com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return u5.o_2.v
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.CallCredentials.StsService.class, u_2.class);
  }
  public u_2() {
    // Reading the default instance makes sure the message class is initialized.
    GrpcService.GoogleGrpc.CallCredentials.StsService defaultInstance =
        GrpcService.GoogleGrpc.CallCredentials.StsService.k;
  }

  public u_2(
      com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
    // Registers the parent builder, so that onChanged calls made here are passed up to it.
    super(parent);
    GrpcService.GoogleGrpc.CallCredentials.StsService defaultInstance =
        GrpcService.GoogleGrpc.CallCredentials.StsService.k;
  }
  public void b() {
    // Base state, unknown fields included, is cleared before the nine fields are set back to "".
    // Unlike clear, this method returns nothing.
    super.clear();
    a = "";
    
    b = "";
    
    c = "";
    
    d = "";
    
    e = "";
    
    f = "";
    
    g = "";
    
    h = "";
    
    i = "";
  }

  public com.google.protobuf.GeneratedMessageV3.Builder clear() {
    // Delegates the reset to b, so both paths leave the same state, and then returns the builder
    // for chaining.
    b();
    return this;
  }

  public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
    return u5.o_2.u;
  }

  public com.google.protobuf.Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.CallCredentials.StsService.k;
  }

  public com.google.protobuf.Message build() {
    GrpcService.GoogleGrpc.CallCredentials.StsService result = buildPartial();
    // Throws when the built message reports it is not initialized; buildPartial skips this check.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public GrpcService.GoogleGrpc.CallCredentials.StsService buildPartial() {
    GrpcService.GoogleGrpc.CallCredentials.StsService result = new GrpcService.GoogleGrpc.CallCredentials.StsService(this);
    // Each of the nine fields is copied one by one. A field added to this builder must also be
    // handled here, in b and in d, or its value is lost on build, clear or merge.
    result.a = a;
    result.b = b;
    result.c = c;
    result.d = d;
    result.e = e;
    result.f = f;
    result.g = g;
    result.h = h;
    result.i = i;
    onBuilt();
    return result;
  }

  public u_2 clone() {
    return (u_2) super.clone();
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (u_2) super.setField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearField(
      com.google.protobuf.Descriptors.FieldDescriptor field) {
    return (u_2) super.clearField(field);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder clearOneof(
      com.google.protobuf.Descriptors.OneofDescriptor oneof) {
    return (u_2) super.clearOneof(oneof);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      int index,
      Object value) {
    return (u_2) super.setRepeatedField(field, index, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(
      com.google.protobuf.Descriptors.FieldDescriptor field,
      Object value) {
    return (u_2) super.addRepeatedField(field, value);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (u_2) super.setUnknownFields(unknownFields);
  }
  public com.google.protobuf.GeneratedMessageV3.Builder mergeUnknownFields(
      com.google.protobuf.UnknownFieldSet unknownFields) {
    return (u_2) super.mergeUnknownFields(unknownFields);
  }
  public com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
    // A message of the same class merges through d. Any other Message uses the descriptor-based
    // merge of the base class.
    if (other instanceof GrpcService.GoogleGrpc.CallCredentials.StsService) {
      d((GrpcService.GoogleGrpc.CallCredentials.StsService)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void d(GrpcService.GoogleGrpc.CallCredentials.StsService other) {
    // The shared default instance has nothing to add, so the merge stops here.
    if (other == GrpcService.GoogleGrpc.CallCredentials.StsService.k) return;
    // Each check calls one accessor on the source and copies one builder field only when that
    // accessor returns a non-empty string. For example, a builder holding c = "x" keeps "x" when
    // the source's d() is empty.
    if (!other.i().isEmpty()) {
      a = other.a;
      onChanged();
    }
    if (!other.getResource().isEmpty()) {
      b = other.b;
      onChanged();
    }
    if (!other.d().isEmpty()) {
      c = other.c;
      onChanged();
    }
    if (!other.f().isEmpty()) {
      d = other.d;
      onChanged();
    }
    if (!other.e().isEmpty()) {
      e = other.e;
      onChanged();
    }
    if (!other.g().isEmpty()) {
      f = other.f;
      onChanged();
    }
    if (!other.h().isEmpty()) {
      g = other.g;
      onChanged();
    }
    if (!other.b().isEmpty()) {
      h = other.h;
      onChanged();
    }
    if (!other.c().isEmpty()) {
      i = other.i;
      onChanged();
    }
    // Unknown fields from the source are merged into the builder's set, and onChanged is signalled
    // once more.
    super.mergeUnknownFields(GrpcService.GoogleGrpc.CallCredentials.StsService.a(other));
    onChanged();
  }

  public boolean isInitialized() {
    return true;
  }

  public com.google.protobuf.AbstractMessage.Builder mergeFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    e(input, extensionRegistry);
    return this;
  }

  public void e(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    GrpcService.GoogleGrpc.CallCredentials.StsService parsedMessage = null;
    try {
      // A fresh message is parsed and then merged through d, so builder fields are replaced only
      // by non-empty values read from the stream.
      parsedMessage = new GrpcService.GoogleGrpc.CallCredentials.StsService(input, extensionRegistry);
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept, so the finally block still merges it
      // before the IOException propagates.
      parsedMessage = (GrpcService.GoogleGrpc.CallCredentials.StsService) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }

  /**
   * Like fields b through i, starts as "", is reset by b, is overwritten in d only from a
   * non-empty source, and is copied into the message by buildPartial.
   */
  public Object a = "";

  public Object b = "";

  public Object c = "";

  public Object d = "";

  public Object e = "";

  public Object f = "";

  public Object g = "";

  public Object h = "";

  public Object i = "";

}
