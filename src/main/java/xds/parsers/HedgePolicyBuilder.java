/*
 * Accumulates the three fields of a HedgePolicy (a UInt32Value, a FractionalPercent and a boolean)
 * in public fields and turns them into a HedgePolicy on build. Values arrive through the base
 * builder's reflective setters, by merging another HedgePolicy, or by parsing a CodedInputStream.
 * The last two both go through mergeHedgePolicy. buildPartial hands the current field references
 * to the new message, and clear returns all three to their unset state.
 */
package xds.parsers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HedgePolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;

import java.io.IOException;

public final class HedgePolicyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Null means unset. mergeHedgePolicy tests for null to decide between taking the incoming value
   * and combining with it.
   */
  public UInt32Value initialRequests;
  public FractionalPercent additionalRequestChance;
  /**
   * False is both the default and the unset value, so mergeHedgePolicy can set it to true but not
   * back to false.
   */
  public boolean hedgeOnPerTryTimeout;

  public HedgePolicyBuilder() {
    HedgePolicy defaultInstance = HedgePolicy.DEFAULT_INSTANCE;
  }

  public HedgePolicyBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    HedgePolicy defaultInstance = HedgePolicy.DEFAULT_INSTANCE;
  }

  @Override
  public final HedgePolicy buildPartial() {
    // The result receives the same object references, not copies, and the builder keeps them, so a
    // later merge starts from these values.
    HedgePolicy result = new HedgePolicy(this);
    result.initialRequests_ = this.initialRequests;
    result.additionalRequestChance_ = this.additionalRequestChance;
    result.hedgeOnPerTryTimeout_ = this.hedgeOnPerTryTimeout;
    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (HedgePolicyBuilder) super.addRepeatedField(field, value);
  }

  public final void resetFields() {
    // Resets state held by the base builder, such as unknown fields, before the three own fields
    // return to null and false.
    super.clear();
    this.initialRequests = null;
    this.additionalRequestChance = null;
    this.hedgeOnPerTryTimeout = false;
  }

  @Override
  public final Message build() {
    HedgePolicy result = this.buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw newUninitializedMessageException(result);
    }
  }

  @Override
  public final HedgePolicyBuilder clone() {
    return (HedgePolicyBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (HedgePolicyBuilder) super.clearField(field);
  }

  public final void mergeHedgePolicy(HedgePolicy other) {
    // Merging the shared default instance changes nothing, so this returns before unknown fields
    // are merged or onChanged runs.
    if (other == HedgePolicy.DEFAULT_INSTANCE) {
      return;
    }
    // A message field is touched only when the incoming one is set. When this builder has none
    // yet, the incoming value is taken as is; otherwise the two are combined.
    if (other.initialRequests_ != null) {
      UInt32Value value = other.getInitialRequests();
      if (this.initialRequests != null) {
        // Merge the incoming value into the current one
        this.initialRequests = com.google.android.gms.internal.measurement.a_2.o(this.initialRequests, value);
      } else {
        this.initialRequests = value;
      }
      this.onChanged();
    }

    if (other.additionalRequestChance_ != null) {
      FractionalPercent percent = other.getAdditionalRequestChance();
      // The current percent is copied into a fresh builder, the incoming one is merged over it,
      // and buildPartial stores the result, so values the incoming percent sets win.
      if (this.additionalRequestChance != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2 percentBuilder =
            FractionalPercent.newBuilder(this.additionalRequestChance);
        percentBuilder.mergeFrom(percent);
        this.additionalRequestChance = percentBuilder.buildPartial();
      } else {
        this.additionalRequestChance = percent;
      }
      this.onChanged();
    }

    // Only true is copied, because an incoming false cannot be told apart from unset.
    if (other.hedgeOnPerTryTimeout_) {
      this.hedgeOnPerTryTimeout = other.hedgeOnPerTryTimeout_;
      this.onChanged();
    }

    // Whatever HedgePolicy.a yields for other is merged as unknown fields, and onChanged runs here
    // even when no known field changed.
    super.mergeUnknownFields(HedgePolicy.a(other));
    this.onChanged();
  }

  // Merges whatever was parsed, even when parsing fails part way
  public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    HedgePolicy unfinished = null;
    HedgePolicy parsed;
    try {
      try {
        // parsePartialFrom does not check required fields, so any message that parses is merged as
        // is.
        parsed = (HedgePolicy) HedgePolicy.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The message parsed up to the error is kept first; unwrapIOException then rethrows the
        // underlying IOException when the protobuf exception wraps one.
        unfinished = (HedgePolicy) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Fields read before the failure still land in this builder before the original exception
      // propagates. With no partial message, the builder is left as it was.
      if (unfinished != null) {
        this.mergeHedgePolicy(unfinished);
      }

      throw e;
    }
    this.mergeHedgePolicy(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HedgePolicy.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.hedgePolicyDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes on
    // first use; reflective get and set calls on this builder go through it.
    return RouteOuterClass.hedgePolicyFieldAccessorTable.ensureFieldAccessorsInitialized(HedgePolicy.class, HedgePolicyBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always true, whatever the fields hold, so this builder reports nothing missing.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (HedgePolicyBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (HedgePolicyBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (HedgePolicyBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Routes the standard clear through resetFields so both base state and the three fields are
    // reset.
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (HedgePolicyBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (HedgePolicyBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A HedgePolicy takes the typed merge; any other message falls back to the base builder's
    // descriptor-driven merge.
    if (other instanceof HedgePolicy) {
      this.mergeHedgePolicy((HedgePolicy) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
}
