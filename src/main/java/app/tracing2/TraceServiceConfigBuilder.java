/*
 * Builds and merges TraceServiceConfig messages, where the only field this builder holds is the
 * GrpcService in service. Input arrives through mergeFrom, either from another message or from a
 * CodedInputStream parsed by TraceServiceConfig.d, and both routes end in mergeConfig. mergeConfig
 * folds the incoming service into the current one and appends the incoming unknown fields. build
 * and buildPartial put service into a new TraceServiceConfig and call onBuilt. clear goes through
 * clearService, which resets the base builder state and drops service.
 */
package app.tracing2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.GrpcService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.k_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.TraceServiceConfig;

import java.io.IOException;

public final class TraceServiceConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * Dispatches on the runtime type: a TraceServiceConfig goes through mergeConfig, and any other
   * Message goes through the base class merge. Either way this builder is returned.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof TraceServiceConfig) {
      this.mergeConfig((TraceServiceConfig)message);
    } else {
      super.mergeFrom(message);
    }

    return this;
  }

  /**
   * The identity check against the object that getDefaultInstanceForType returns makes merging
   * that object a no-op, including the unknown-field merge.
   */
  public final void mergeConfig(TraceServiceConfig config) {
    if (config != TraceServiceConfig.c) {
      // A service merge happens only when the incoming a is non-null, so an absent service never
      // clears the one already held.
      if (config.a != null) {
        GrpcService value = config.b();
        // With a service already held, a fresh k_2 from GrpcService.f.toBuilder() receives the
        // current service and then the incoming one through e, and its buildPartial result
        // replaces service. With none held, the incoming value is adopted as is.
        if (this.service != null) {
          k_2 builder = GrpcService.f.toBuilder();
          builder.e(this.service);
          builder.e(value);
          this.service = builder.buildPartial();
        } else {
          this.service = value;
        }

        this.onChanged();
      }

      // Unknown fields are merged even when no known field changed, so they accumulate across
      // repeated merges.
      super.mergeUnknownFields(TraceServiceConfig.a(config));
      this.onChanged();
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    this.mergeFromStream(stream, registry);
    return this;
  }

  /**
   * If parsing fails, the partly read message is merged by the finally block before the error
   * leaves as the IOException it wraps. Fields read before the failure therefore still reach this
   * builder.
   */
  public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    TraceServiceConfig config = null;
    try {
      config = (TraceServiceConfig)TraceServiceConfig.d
                .parsePartialFrom(stream, registry);
    } catch (InvalidProtocolBufferException e) {
      config = (TraceServiceConfig)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // getUnfinishedMessage can yield null, hence the check before merging.
      if (config != null) {
        this.mergeConfig(config);
      }

    }

  }

  public TraceServiceConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reading the default instance makes sure the message class is initialized
    TraceServiceConfig defaultInstance = TraceServiceConfig.c;
  }

  public TraceServiceConfigBuilder() {
    // reading the default instance makes sure the message class is initialized
    TraceServiceConfig defaultInstance = TraceServiceConfig.c;
  }

  /**
   * Constructs the message directly rather than through buildPartial. onBuilt runs before the
   * isInitialized check, so it runs even when build throws.
   */
  @Override
  public final Message build() {
    TraceServiceConfig config = new TraceServiceConfig(this);
    config.a = service;
    onBuilt();

    if (!config.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(config);
    } else
      return config;
  }

  @Override
  public final Message buildPartial() {
    TraceServiceConfig config = new TraceServiceConfig(this);
    // The builder's service reference is assigned to the message, so both point to the same
    // GrpcService.
    config.a = this.service;
    this.onBuilt();
    return config;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ServiceProto.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ServiceProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TraceServiceConfig.class, TraceServiceConfigBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return TraceServiceConfig.c;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    // Like the other single-line overrides here, this defers to the base class and casts the
    // result to this builder type.
    return (TraceServiceConfigBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    // The builder always reports itself complete; build still checks the built message.
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (TraceServiceConfigBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (TraceServiceConfigBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TraceServiceConfigBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.clearService();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TraceServiceConfigBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TraceServiceConfigBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TraceServiceConfigBuilder)super.clearField(field);
  }

  public final void clearService() {
    super.clear();
    this.service = null;
  }

  @Override
  public final TraceServiceConfigBuilder clone() {
    return (TraceServiceConfigBuilder)super.clone();
  }

  /**
   * Holds null when unset. mergeConfig merges into it, build and buildPartial hand it to the
   * message, and clearService nulls it.
   */
  public GrpcService service;
}
