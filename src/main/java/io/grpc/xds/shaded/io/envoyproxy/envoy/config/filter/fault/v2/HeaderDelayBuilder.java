/*
 * Builds a FaultDelay.HeaderDelay. This builder keeps no known fields, so its only state is the
 * unknown-field set held by the base builder. Stream input through mergeFrom and mergeFromStream
 * and message input through mergeFrom both end in mergeHeaderDelay, which appends only unknown
 * fields. buildPartial then passes the builder to a new message, and clear has nothing of its own
 * to reset.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2;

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

public final class HeaderDelayBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  /**
   * A HeaderDelay goes through mergeHeaderDelay; any other message type falls back to the base
   * builder's reflective merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof FaultDelay.HeaderDelay) {
      mergeHeaderDelay((FaultDelay.HeaderDelay) other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * With a parent, later onChanged calls are reported to that parent builder.
   */
  public HeaderDelayBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Loads the default instance; the value is unused.
    FaultDelay.HeaderDelay defaultInstance = FaultDelay.HeaderDelay.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Only base state exists, so the base clear is all that is needed.
    super.clear();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return descriptors.FaultProto.headerDelayDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return descriptors.FaultProto.headerDelayFieldAccessorTable.ensureFieldAccessorsInitialized(
        FaultDelay.HeaderDelay.class,
        HeaderDelayBuilder.class);
  }

  public HeaderDelayBuilder() {
    // Loads the default instance; the value is unused.
    FaultDelay.HeaderDelay defaultInstance = FaultDelay.HeaderDelay.DEFAULT_INSTANCE;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return FaultDelay.HeaderDelay.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    // The cast matches the Message return type of buildPartial; the completeness check is the only
    // step added here.
    FaultDelay.HeaderDelay result = (FaultDelay.HeaderDelay) buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message buildPartial() {
    // The message constructor receives the builder itself; nothing is copied here because this
    // class has no fields.
    FaultDelay.HeaderDelay result = new FaultDelay.HeaderDelay(this);
    onBuilt();
    return result;
  }

  @Override
  public final HeaderDelayBuilder clone() {
    return (HeaderDelayBuilder) super.clone();
  }

  /**
   * These reflective overrides defer to the base builder and only cast the result to this class.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (HeaderDelayBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (HeaderDelayBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (HeaderDelayBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (HeaderDelayBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (HeaderDelayBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Merging the default instance does nothing. Any other HeaderDelay contributes only its unknown
   * fields, and onChanged runs even when that set is empty.
   */
  public final void mergeHeaderDelay(FaultDelay.HeaderDelay other) {
    if (other == FaultDelay.HeaderDelay.DEFAULT_INSTANCE) {
      return;
    }
    this.mergeUnknownFields(FaultDelay.HeaderDelay.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (HeaderDelayBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (HeaderDelayBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // If the parser stops partway, the unfinished message's unknown fields are merged before the
    // IOException or parse exception is rethrown.
    FaultDelay.HeaderDelay unfinished = null;
    FaultDelay.HeaderDelay parsed;
    try {
      try {
        // parsePartialFrom skips the completeness check; this builder's isInitialized returns true
        // in every case.
        parsed = (FaultDelay.HeaderDelay) FaultDelay.HeaderDelay.PARSER.parsePartialFrom(input, extensionRegistry);
      }
      catch(InvalidProtocolBufferException e) {
        unfinished = (FaultDelay.HeaderDelay)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    }
    catch(Throwable e) {
      if(unfinished != null) {
        this.mergeHeaderDelay(unfinished);
      }
      throw e;
    }

    this.mergeHeaderDelay(parsed);
  }
}
