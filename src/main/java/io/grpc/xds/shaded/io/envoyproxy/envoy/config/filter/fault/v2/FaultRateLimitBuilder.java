/*
 * Assembles a FaultRateLimit message from an optional percentage and a one-of limit that is either
 * a fixed limit or a header limit. Input arrives from a wire stream through mergeFrom and
 * mergeFromStream, from another message through mergeFrom, or through the reflective setters of
 * the protobuf base builder. The stream and message paths both end in mergeRateLimit, which folds
 * the other message into percent, limit and limitCase. buildPartial copies those three into a new
 * message, and clear wipes them through resetFields. limitCase records which kind of object limit
 * holds, and buildPartial depends on the two agreeing.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercentBuilder;

import java.io.IOException;

public final class FaultRateLimitBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * A nested builder passes its parent here so that later onChanged calls reach that parent; the
   * no-argument constructor below makes a standalone builder.
   */
  public FaultRateLimitBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Loads the default instance; the value is unused.
    FaultRateLimit defaultInstance = FaultRateLimit.DEFAULT_INSTANCE;
  }

  public FaultRateLimitBuilder() {
    // Loads the default instance; the value is unused.
    FaultRateLimit defaultInstance = FaultRateLimit.DEFAULT_INSTANCE;
  }

  /**
   * Each of these reflective overrides defers to the base builder and only narrows the returned
   * type with a cast to this class.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (FaultRateLimitBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
    return (FaultRateLimitBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * Parses one whole message and merges it in. If parsing fails, the fields read so far are still
   * merged before the error propagates, so the builder can hold partial data after an IOException.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    FaultRateLimit unfinished = null;
    FaultRateLimit parsed;
    try {
      try {
        parsed = ((FaultRateLimit)FaultRateLimit.PARSER.parsePartialFrom(input, extensionRegistry));
      }
      catch(InvalidProtocolBufferException e) {
        // The unfinished message holds the fields read before the failure and may be null, which
        // is why the outer catch checks it.
        unfinished = (FaultRateLimit)e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when one caused the parse failure,
        // or else this same exception; either way the outer catch handles it.
        throw e.unwrapIOException();
      }
    }
    catch(Throwable e) {
      if(unfinished != null) {
        this.mergeRateLimit(unfinished);
      }
      throw e;
    }

    // Reached only when parsing finished without an exception.
    this.mergeRateLimit(parsed);
  }

  @Override
  public final FaultRateLimitBuilder clone() {
    return (FaultRateLimitBuilder) super.clone();
  }

  // 1 for a fixed limit, 3 for a header limit, 0 when unset.
  public int limitCase = 0;
  /**
   * Holds a FaultRateLimit.FixedLimit when limitCase is 1, a FaultRateLimit.HeaderLimit when it is
   * 3, and null after resetFields.
   */
  public GeneratedMessageV3 limit;
  /**
   * Null means no percentage is set; mergeRateLimit merges into an existing value field by field
   * rather than replacing it.
   */
  public FractionalPercent percent;

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return descriptors.FaultProto.faultRateLimitDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The table links descriptor fields to the message and builder classes for the reflective
    // setters; it is set up on first use and reused afterward.
    return descriptors.FaultProto.faultRateLimitFieldAccessorTable.ensureFieldAccessorsInitialized(FaultRateLimit.class, FaultRateLimitBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (FaultRateLimitBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (FaultRateLimitBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (FaultRateLimitBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (FaultRateLimitBuilder) super.addRepeatedField(field, value);
  }

  /**
   * The builder reports itself complete unconditionally; build still asks the built message for
   * its own isInitialized.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return FaultRateLimit.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    FaultRateLimit result = this.buildPartial();
    if(!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    else {
      return result;
    }

  }

  /**
   * Copies state into a new message with no completeness check. limit is transferred only for
   * limitCase 1 or 3, so with limitCase 0 limitType_ keeps whatever the message constructor gave
   * it. percent may be null.
   */
  @Override
  public final FaultRateLimit buildPartial() {
    FaultRateLimit result = new FaultRateLimit(this);
    if(this.limitCase == 1) {
      result.limitType_ = this.limit;
    }

    if(this.limitCase == 3) {
      result.limitType_ = this.limit;
    }

    result.percentage_ = this.percent;
    result.limitTypeCase_ = this.limitCase;
    // onBuilt marks the builder clean, so the next change is reported to a parent again.
    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (FaultRateLimitBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Delegates to resetFields so that base state and this class's own fields are wiped together.
    this.resetFields();
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if(other instanceof FaultRateLimit) {
      this.mergeRateLimit(((FaultRateLimit)other));
      return this;
    }
    else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void resetFields() {
    // The base clear drops unknown fields. limitCase and limit are then reset as a pair so they
    // stay in step.
    super.clear();
    this.percent = null;
    this.limitCase = 0;
    this.limit = null;
  }

  /**
   * Merges other in protobuf style: a set percentage is merged, a set limit replaces or merges
   * with one of the same kind, and unknown fields are appended. The shared default instance
   * returns at once without touching state or calling onChanged.
   */
  public final void mergeRateLimit(FaultRateLimit other) {
    if(other == FaultRateLimit.DEFAULT_INSTANCE) {
      return;
    }

    if(other.percentage_ != null) {
      FractionalPercent value = other.getPercentage();
      if(this.percent != null) {
        // Going through a FractionalPercent builder lets the fields set in value win while the
        // rest of the current percentage is kept.
        FractionalPercentBuilder builder = FractionalPercent.newBuilder(this.percent);
        builder.mergeFrom(value);
        this.percent = builder.buildPartial();
      }
      else {
        this.percent = value;
      }
      this.onChanged();
    }

    // Ordinal 0 is the fixed limit, ordinal 1 the header limit.
    int ordinal = other.getLimitTypeCase().ordinal();
    // Any other ordinal, such as an unset limit in other, leaves limit and limitCase as they are.
    if(ordinal != 0) {
      if(ordinal == 1) {
        FaultRateLimit.HeaderLimit value = other.getHeaderLimit();
        // An existing header limit is merged with the incoming one; a fixed limit or no limit is
        // replaced. For example, limitCase 1 merged with a header-limit message ends at limitCase
        // 3, holding that header limit.
        if(this.limitCase == 3) {
          GeneratedMessageV3 current = this.limit;
          FaultRateLimit.HeaderLimit defaultLimit = FaultRateLimit.HeaderLimit.DEFAULT_INSTANCE;
          // A default current value has nothing to keep, so the incoming one is stored directly.
          // Otherwise both are merged in order, current first, so the incoming one's content lands
          // last.
          if(current != defaultLimit) {
            HeaderLimitBuilder builder = defaultLimit.toBuilder();
            builder.mergeHeaderLimit((FaultRateLimit.HeaderLimit) current);
            builder.mergeHeaderLimit(value);
            this.limit = (FaultRateLimit.HeaderLimit) builder.buildPartial();
          }
          else {
            this.limit = value;
          }
        }
        else {
          this.limit = value;
        }

        this.onChanged();
        this.limitCase = 3;
      }
    }
    else {
      FaultRateLimit.FixedLimit value = other.getFixedLimit();
      // Same rule for fixed limits: merge only when limitCase is already 1; otherwise replace the
      // limit and switch limitCase to 1.
      if(this.limitCase == 1) {
        GeneratedMessageV3 current = this.limit;
        FaultRateLimit.FixedLimit defaultLimit = FaultRateLimit.FixedLimit.DEFAULT_INSTANCE;
        if(current != defaultLimit) {
          FixedLimitBuilder builder = defaultLimit.toBuilder();
          builder.mergeFixedLimit((FaultRateLimit.FixedLimit) current);
          builder.mergeFixedLimit(value);
          this.limit = builder.buildPartial();
        }
        else {
          this.limit = value;
        }
      }
      else {
        this.limit = value;
      }

      this.onChanged();
      this.limitCase = 1;
    }

    // Unknown fields of other are merged last, after every known field.
    this.mergeUnknownFields(FaultRateLimit.unknownFieldsOf(other));
    this.onChanged();
  }
}
