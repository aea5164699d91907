/*
 * Builds a FaultRateLimit.FixedLimit whose one known field is the long limitKbps. Stream input
 * through mergeFrom and mergeFromStream and message input through mergeFrom both run through
 * mergeFixedLimit. buildPartial copies limitKbps into a new message, and clear zeroes it.
 * FaultRateLimitBuilder uses this class to merge two fixed limits: it starts from the default,
 * merges the current limit and then merges the incoming one.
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

public final class FixedLimitBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * A FixedLimit goes through mergeFixedLimit; any other message type falls back to the base
   * builder's reflective merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof FaultRateLimit.FixedLimit) {
      mergeFixedLimit((FaultRateLimit.FixedLimit) other);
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
  public FixedLimitBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Loads the default instance; the value is unused.
    FaultRateLimit.FixedLimit defaultInstance = FaultRateLimit.FixedLimit.DEFAULT_INSTANCE;
  }

  /**
   * Zeroes limitKbps after the base clear; zero is also the starting value and the value
   * mergeFixedLimit treats as unset.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    limitKbps = 0L;
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return descriptors.FaultProto.fixedLimitDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return descriptors.FaultProto.fixedLimitFieldAccessorTable.ensureFieldAccessorsInitialized(
        FaultRateLimit.FixedLimit.class,
        FixedLimitBuilder.class);
  }

  public FixedLimitBuilder() {
    // Loads the default instance; the value is unused.
    FaultRateLimit.FixedLimit defaultInstance = FaultRateLimit.FixedLimit.DEFAULT_INSTANCE;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return FaultRateLimit.FixedLimit.DEFAULT_INSTANCE;
  }

  /**
   * Differs from buildPartial only by the completeness check on the result.
   */
  @Override
  public final Message build() {
    FaultRateLimit.FixedLimit result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final FaultRateLimit.FixedLimit buildPartial() {
    FaultRateLimit.FixedLimit result = new FaultRateLimit.FixedLimit(this);
    // Copied as is, including zero.
    result.limitKbps_ = limitKbps;
    onBuilt();
    return result;
  }

  @Override
  public final FixedLimitBuilder clone() {
    return (FixedLimitBuilder) super.clone();
  }

  /**
   * These reflective overrides defer to the base builder and only cast the result to this class.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (FixedLimitBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (FixedLimitBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (FixedLimitBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (FixedLimitBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (FixedLimitBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Zero in other counts as not set. Merging a limit of 0 onto a builder holding 512 keeps 512,
   * while merging 1024 replaces it with 1024; the values are neither added nor compared.
   */
  public final void mergeFixedLimit(FaultRateLimit.FixedLimit other) {
    if (other == FaultRateLimit.FixedLimit.DEFAULT_INSTANCE) {
      return;
    }
    if (other.limitKbps_ != 0L) {
      limitKbps = other.limitKbps_;
      onChanged();
    }
    // onChanged runs here even when other contributed only unknown fields, or none at all.
    this.mergeUnknownFields(FaultRateLimit.FixedLimit.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (FixedLimitBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (FixedLimitBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * If parsing fails, the fields read before the error are merged into this builder before the
   * exception is rethrown, so limitKbps can change even though the call fails.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    FaultRateLimit.FixedLimit unfinished = null;
    FaultRateLimit.FixedLimit parsed;
    try {
      try {
        parsed = (FaultRateLimit.FixedLimit) FaultRateLimit.FixedLimit.PARSER.parsePartialFrom(input, extensionRegistry);
      }
      catch(InvalidProtocolBufferException e) {
        unfinished = (FaultRateLimit.FixedLimit)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    }
    catch(Throwable e) {
      if(unfinished != null) {
        this.mergeFixedLimit(unfinished);
      }
      throw e;
    }

    this.mergeFixedLimit(parsed);
  }

  /**
   * buildPartial reads this field directly. Writing it from outside skips onChanged, so a parent
   * builder is not told of such a change.
   */
  public long limitKbps;
}
