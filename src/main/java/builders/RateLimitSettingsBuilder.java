/*
 * Builds a RateLimitSettings message from two optional wrapper messages, maxTokens and fillRate,
 * where null means the field is absent. mergeRateLimitSettings combines incoming wrappers with any
 * already held instead of replacing them. mergeFromStream parses a whole message and feeds it to
 * that merge, and buildPartial passes the current wrapper references to a new message. clear goes
 * through resetFields, which clears base state and drops both wrappers.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RateLimitSettings;

import java.io.IOException;

public final class RateLimitSettingsBuilder extends GeneratedMessageV3.Builder  implements MessageOrBuilder {
  @Override
  public final RateLimitSettingsBuilder clone() {
    return (RateLimitSettingsBuilder) super.clone();
  }

  @Override
  public final Message build() {
    RateLimitSettings rateLimitSettings = buildPartial();
    if (!rateLimitSettings.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(rateLimitSettings);
    }
    return rateLimitSettings;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RateLimitSettings.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return super.clearField(fieldDescriptor);
  }

  /**
   * Presence is tested by null rather than by value, so an incoming wrapper holding zero is still
   * merged. The default instance is skipped without notifying listeners.
   */
  public final void mergeRateLimitSettings(RateLimitSettings rateLimitSettings) {
    if (rateLimitSettings == RateLimitSettings.DEFAULT_INSTANCE) {
      return;
    }
    if (rateLimitSettings.maxTokens_ != null) {
      UInt32Value otherMaxTokens = rateLimitSettings.getMaxTokens();
      // With a maxTokens already held, it is replaced by the result of a_2.o on the old and
      // incoming wrappers; with none, the incoming wrapper itself is stored.
      if (this.maxTokens != null) {
        this.maxTokens = com.google.android.gms.internal.measurement.a_2.o(this.maxTokens, otherMaxTokens);
      }
      else {
        this.maxTokens = otherMaxTokens;
      }
      onChanged();
    }
    if (rateLimitSettings.fillRate_ != null) {
      DoubleValue otherFillRate = rateLimitSettings.getFillRate();
      if (this.fillRate != null) {
        // A new DoubleValue is built from the held one with the incoming one merged over it. A
        // non-zero incoming value wins, so 1.5 merged with 2.0 gives 2.0, while 1.5 merged with
        // 0.0 stays 1.5.
        this.fillRate = DoubleValue.newBuilder(this.fillRate).mergeFrom(otherFillRate).buildPartial();
      }
      else {
        this.fillRate = otherFillRate;
      }
      onChanged();
    }
    // Whatever RateLimitSettings.a returns for the source is merged as unknown fields, followed by
    // one more change notification.
    mergeUnknownFields(RateLimitSettings.a(rateLimitSettings));
    onChanged();
  }

  public final void mergeFromStream( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RateLimitSettings rateLimitSettings = null;
    try {
      try {
        RateLimitSettings rateLimitSettings2 =
            (RateLimitSettings)RateLimitSettings.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
        this.mergeRateLimitSettings(rateLimitSettings2);
      }
      catch (InvalidProtocolBufferException ex) {
        // On a malformed stream the partly parsed message is saved for the finally block to merge
        // before the IOException propagates.
        rateLimitSettings = (RateLimitSettings)ex.getUnfinishedMessage();
        throw ex.unwrapIOException();
      }
    }
    finally {
      // Keep whatever was parsed before the failure.
      if (rateLimitSettings != null) {
        this.mergeRateLimitSettings(rateLimitSettings);
      }
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ConfigSourceProto.rateLimitSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(RateLimitSettings.class, RateLimitSettingsBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ConfigSourceProto.rateLimitSettingsDescriptor;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Delegates the stream merge and returns this builder so calls can be chained.
    mergeFromStream(codedInputStream, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields( UnknownFieldSet unknownFieldSet) {
    return super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // All reset work lives in resetFields; clear only adds the return of this builder.
    resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return super.clearOneof(oneofDescriptor);
  }

  public RateLimitSettingsBuilder() {
    RateLimitSettings rateLimitSettings = RateLimitSettings.DEFAULT_INSTANCE;
  }

  public RateLimitSettingsBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    RateLimitSettings rateLimitSettings = RateLimitSettings.DEFAULT_INSTANCE;
  }

  /**
   * Null means unset; buildPartial copies these references, null included, into the message.
   */
  public UInt32Value maxTokens;
  public DoubleValue fillRate;

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A RateLimitSettings takes the wrapper-aware merge; other messages use the base class's
    // reflective merge.
    if (message instanceof RateLimitSettings) {
      this.mergeRateLimitSettings((RateLimitSettings)message);
    }
    else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields( UnknownFieldSet unknownFieldSet) {
    return super.mergeUnknownFields(unknownFieldSet);
  }

  public final void resetFields()
  {
    // Base state is cleared first, then both wrappers are dropped, so the next merge stores
    // incoming wrappers as they are.
    super.clear();
    this.maxTokens = null;
    this.fillRate = null;
  }

  @Override
  public final RateLimitSettings buildPartial() {
    // The message receives the same wrapper references the builder holds, null meaning absent, and
    // the builder keeps them for later builds.
    RateLimitSettings build = new RateLimitSettings(this);
    build.maxTokens_ = this.maxTokens;
    build.fillRate_ = this.fillRate;
    onBuilt();
    return build;
  }
}
