/*
 * Accumulates a CustomTag.Header from two string-like fields, name and defaultValue, filled by
 * stream parsing or by merging another Header. Both paths end in mergeHeader, which copies only
 * non-empty values and then merges unknown fields. buildPartial copies the fields into a new
 * Header, and build adds an initialization check. clear returns both fields to empty strings after
 * clearing the superclass state.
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

import tracingdescriptors.TracingProto;

import java.io.IOException;

public final class HeaderBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Object so it can take the value copied directly from another Header's defaultValue field; it
   * starts empty.
   */
  public Object defaultValue = "";
  /**
   * Same representation as defaultValue; mergeHeader overwrites it only with a non-empty name.
   */
  public Object name = "";

  public HeaderBuilder() {
    CustomTag.Header defaultInstance = CustomTag.Header.DEFAULT_INSTANCE;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_Header_descriptor;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  /**
   * Any uninitialized result from buildPartial is rejected with an UninitializedMessageException.
   */
  public final Message build() {
    CustomTag.Header header = buildPartial();
    if (header.isInitialized()) {
      return header;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(header);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (HeaderBuilder) super.clearField(fieldDescriptor);
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors for Header's fields to this builder on first use;
    // descriptor-driven setters and clearers rely on it.
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_Header_fieldAccessorTable.ensureFieldAccessorsInitialized(CustomTag.Header.class, HeaderBuilder.class);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (HeaderBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final HeaderBuilder clone() {
    HeaderBuilder headerBuilder = (HeaderBuilder) super.clone();
    return headerBuilder;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (HeaderBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Parses a whole Header through its stream constructor. If InvalidProtocolBufferException is
   * thrown, the unfinished message is merged in before the unwrapped IOException, or the original
   * exception, is rethrown.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    CustomTag.Header parsePartialFrom;
    // Remains null unless a failed parse produced a partial Header, which is what gates the merge
    // in the catch.
    CustomTag.Header header = null;
    try {
      try {
        CustomTag.Header.PARSER.getClass();
        parsePartialFrom = new CustomTag.Header(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        header = (CustomTag.Header) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      // Keep whatever was parsed before the failure.
      if (header != null) {
        this.mergeHeader(header);
      }
      throw th;
    }
    this.mergeHeader(parsePartialFrom);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (HeaderBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (HeaderBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (HeaderBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public final void mergeHeader(CustomTag.Header header) {
    // Merging the shared default instance returns early without notifying a parent; the comparison
    // is by identity.
    if (header == CustomTag.Header.DEFAULT_INSTANCE) {
      return;
    }
    // An empty incoming name or defaultValue never erases the builder's value. For example, if the
    // builder holds defaultValue "d" and the incoming message has defaultValue "", the result
    // keeps "d".
    if (!header.getName().isEmpty()) {
      this.name = header.name;
      onChanged();
    }
    if (!header.getDefaultValue().isEmpty()) {
      this.defaultValue = header.defaultValue;
      onChanged();
    }
    // Unknown fields are merged unconditionally once the default-instance check has passed.
    super.mergeUnknownFields(CustomTag.Header.getUnknownFields(header));
    this.onChanged();
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (HeaderBuilder) super.clearOneof(oneofDescriptor);
  }

  /**
   * Resets the two Header fields to the same empty strings as their initializers, since the
   * superclass clear does not track them.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.name = "";
    this.defaultValue = "";
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return CustomTag.Header.DEFAULT_INSTANCE;
  }

  /**
   * No required fields exist, so build's check depends only on the built Header.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Copies the stored field objects into the new Header without any initialization check, then
   * calls onBuilt.
   */
  public final CustomTag.Header buildPartial() {
    CustomTag.Header header = new CustomTag.Header(this);
    header.name = this.name;
    header.defaultValue = this.defaultValue;
    onBuilt();
    return header;
  }

  /**
   * Changes made through this builder are reported to the parent through onChanged, which supports
   * use as a nested field builder.
   */
  public HeaderBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    CustomTag.Header defaultInstance = CustomTag.Header.DEFAULT_INSTANCE;
  }

  /**
   * Header inputs use mergeHeader, and other Message types fall back to the superclass's
   * descriptor-driven merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof CustomTag.Header) {
      mergeHeader((CustomTag.Header) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
