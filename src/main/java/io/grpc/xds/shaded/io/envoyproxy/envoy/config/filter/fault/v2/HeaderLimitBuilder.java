/*
 * Builds a FaultRateLimit.HeaderLimit. This builder keeps no known fields, so its state is only
 * the unknown-field set of the base builder. Stream input through mergeFrom and mergeFromStream
 * and message input through mergeFrom both end in mergeHeaderLimit. FaultRateLimitBuilder merges
 * two header limits by starting one of these from the default instance, merging the current limit
 * and then merging the incoming one. buildPartial then yields the combined message.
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

public final class HeaderLimitBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * A HeaderLimit goes through mergeHeaderLimit; any other message type falls back to the base
   * builder's reflective merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof FaultRateLimit.HeaderLimit) {
      mergeHeaderLimit((FaultRateLimit.HeaderLimit) other);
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
  public HeaderLimitBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Loads the default instance; the value is unused.
    FaultRateLimit.HeaderLimit defaultInstance = FaultRateLimit.HeaderLimit.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Nothing but base state exists, so the base clear resets everything.
    super.clear();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return descriptors.FaultProto.headerLimitDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return descriptors.FaultProto.headerLimitFieldAccessorTable.ensureFieldAccessorsInitialized(
        FaultRateLimit.HeaderLimit.class,
        HeaderLimitBuilder.class);
  }

  public HeaderLimitBuilder() {
    // Loads the default instance; the value is unused.
    FaultRateLimit.HeaderLimit defaultInstance = FaultRateLimit.HeaderLimit.DEFAULT_INSTANCE;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return FaultRateLimit.HeaderLimit.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    // The cast matches the Message return type of buildPartial; only the completeness check is
    // added.
    FaultRateLimit.HeaderLimit result = (FaultRateLimit.HeaderLimit) buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message buildPartial() {
    // The message constructor takes the builder itself, so no field copy happens here.
    FaultRateLimit.HeaderLimit result = new FaultRateLimit.HeaderLimit(this);
    onBuilt();
    return result;
  }

  @Override
  public final HeaderLimitBuilder clone() {
    return (HeaderLimitBuilder) super.clone();
  }

  /**
   * These reflective overrides defer to the base builder and only cast the result to this class.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (HeaderLimitBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (HeaderLimitBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (HeaderLimitBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (HeaderLimitBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (HeaderLimitBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Merging the default instance does nothing. Otherwise only other's unknown fields are appended,
   * and onChanged runs even when there are none.
   */
  public final void mergeHeaderLimit(FaultRateLimit.HeaderLimit other) {
    if (other == FaultRateLimit.HeaderLimit.DEFAULT_INSTANCE) {
      return;
    }
    this.mergeUnknownFields(FaultRateLimit.HeaderLimit.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (HeaderLimitBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (HeaderLimitBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * If parsing fails partway, the unfinished message is merged before the error is rethrown, so
   * unknown fields read before the failure stay in this builder.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    FaultRateLimit.HeaderLimit unfinished = null;
    FaultRateLimit.HeaderLimit parsed;
    try {
      try {
        // parsePartialFrom skips the completeness check; this builder's isInitialized returns true
        // in every case.
        parsed = (FaultRateLimit.HeaderLimit) FaultRateLimit.HeaderLimit.PARSER.parsePartialFrom(input, extensionRegistry);
      }
      catch(InvalidProtocolBufferException e) {
        unfinished = (FaultRateLimit.HeaderLimit)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    }
    catch(Throwable e) {
      if(unfinished != null) {
        this.mergeHeaderLimit(unfinished);
      }
      throw e;
    }

    this.mergeHeaderLimit(parsed);
  }
}
