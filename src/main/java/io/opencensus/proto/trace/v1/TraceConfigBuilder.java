/*
 * Builds TraceConfig messages: four long limits (attributes, annotations, message events, links)
 * and a one-of sampler. samplerCase_ tells which sampler sampler_ holds: 1 probability, 2
 * constant, 3 rate limiting, 0 none. Input arrives through mergeFrom(Message) or, from a stream,
 * parseAndMerge, and both end in mergeConfig. buildPartial copies the limits and the sampler pair
 * into a new TraceConfig, and clear delegates to resetFields. Merging a sampler of the kind
 * already held calls that sampler's builder, such as ConstantSamplerBuilder.mergeSampler, to
 * combine the two.
 */
package io.opencensus.proto.trace.v1;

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

import app.trace.proto.ProbabilitySamplerBuilder;
import app.trace.proto.RateLimitingSamplerBuilder;
import traceproto.TraceConfigDescriptors;

public final class TraceConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Changes together with sampler_; buildPartial always copies this number but copies sampler_
   * only for 1 to 3.
   */
  public int samplerCase_ = 0;

  /**
   * Holds a ProbabilitySampler, ConstantSampler or RateLimitingSampler matching samplerCase_, or
   * null after a reset.
   */
  public GeneratedMessageV3 sampler_;

  /**
   * Each limit treats 0 as unset: mergeConfig never copies a 0, so a merge can raise or lower a
   * limit but not clear it.
   */
  public long maxAttributes_;

  public long maxAnnotations_;

  public long maxMessageEvents_;

  public long maxLinks_;

  public TraceConfigBuilder() {
    // Makes sure the message class is initialized.
    TraceConfig defaultConfig = TraceConfig.defaultInstance;
  }

  public TraceConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    TraceConfig defaultConfig = TraceConfig.defaultInstance;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A TraceConfig goes through mergeConfig; any other message uses the base class's
    // descriptor-driven merge.
    if (message instanceof TraceConfig) {
      mergeConfig((TraceConfig) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceConfigDescriptors.traceConfigDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the table's reflective accessors to TraceConfig and this builder on first use; the
    // reflective setters inherited from the base class depend on it.
    return TraceConfigDescriptors.traceConfigFieldAccessorTable.ensureFieldAccessorsInitialized(TraceConfig.class, TraceConfigBuilder.class);
  }

  @Override
  public final Message build() {
    final TraceConfig result = buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
  }

  @Override
  public final TraceConfig buildPartial() {
    TraceConfig result = new TraceConfig(this);
    // The sampler is copied only for a known case; with case 0 the message has no sampler, while
    // the four limits are always copied.
    if (samplerCase_ == 1) {
      result.sampler = sampler_;
    }
    if (samplerCase_ == 2) {
      result.sampler = sampler_;
    }
    if (samplerCase_ == 3) {
      result.sampler = sampler_;
    }
    result.maxAttributes = maxAttributes_;
    result.maxAnnotations = maxAnnotations_;
    result.maxMessageEvents = maxMessageEvents_;
    result.maxLinks = maxLinks_;
    result.samplerCase = samplerCase_;
    onBuilt();
    return result;
  }

  @Override
  public final TraceConfigBuilder clone() {
    return (TraceConfigBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (TraceConfigBuilder) super.setField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (TraceConfigBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (TraceConfigBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value2) {
    return (TraceConfigBuilder) super.setRepeatedField(field, index, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (TraceConfigBuilder) super.addRepeatedField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields2) {
    return (TraceConfigBuilder) super.setUnknownFieldsProto3(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields2) {
    return (TraceConfigBuilder) super.mergeUnknownFields(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final void resetFields() {
    // The base class clears unknown fields first; then all four limits go to 0 and the one-of is
    // emptied, matching the default instance's values.
    super.clear();
    maxAttributes_ = 0L;
    maxAnnotations_ = 0L;
    maxMessageEvents_ = 0L;
    maxLinks_ = 0L;
    samplerCase_ = 0;
    sampler_ = null;
  }

  public final void mergeConfig(final TraceConfig other) {
    if (other == TraceConfig.defaultInstance) {
      return;
    }

    // Example: held maxLinks 32 merged with a config whose maxLinks is 0 keeps 32; merged with 128
    // it becomes 128.
    if (other.maxAttributes != 0L) {
      maxAttributes_ = other.maxAttributes;
      onChanged();
    }
    if (other.maxAnnotations != 0L) {
      maxAnnotations_ = other.maxAnnotations;
      onChanged();
    }
    if (other.maxMessageEvents != 0L) {
      maxMessageEvents_ = other.maxMessageEvents;
      onChanged();
    }
    if (other.maxLinks != 0L) {
      maxLinks_ = other.maxLinks;
      onChanged();
    }
    // An already set sampler of the same kind is merged, not replaced.
    switch (other.getSamplerCase().ordinal()) {
      // Ordinals 0 to 2 of other's sampler case map to samplerCase_ 1 to 3; any other ordinal
      // leaves the sampler untouched, and a held sampler of a different kind is simply replaced.
      case 0: {
        ProbabilitySampler sampler = other.getProbabilitySampler();
        if (samplerCase_ == 1) {
          GeneratedMessageV3 current = sampler_;
          ProbabilitySampler defaultSampler = ProbabilitySampler.defaultInstance;
          // The combined sampler starts from a fresh default builder, merging first the held
          // sampler, then other's, so other's nonzero fields win; if the held one is the default
          // instance, other's sampler is taken by reference instead.
          if (current != defaultSampler) {
            ProbabilitySampler currentSampler = (ProbabilitySampler) current;
            ProbabilitySamplerBuilder builder = defaultSampler.toBuilder();
            builder.mergeProbabilitySampler(currentSampler);
            builder.mergeProbabilitySampler(sampler);
            sampler_ = builder.buildPartial();
          } else {
            sampler_ = sampler;
          }
        } else {
          sampler_ = sampler;
        }
        onChanged();
        samplerCase_ = 1;
        break;
      }
      case 1: {
        ConstantSampler sampler = other.getConstantSampler();
        if (samplerCase_ == 2) {
          GeneratedMessageV3 current = sampler_;
          ConstantSampler defaultSampler = ConstantSampler.defaultInstance;
          if (current != defaultSampler) {
            ConstantSampler currentSampler = (ConstantSampler) current;
            // Example: held decision 2 merged with decision 0 stays 2, because mergeSampler skips
            // a zero decision.
            ConstantSamplerBuilder builder = defaultSampler.toBuilder();
            builder.mergeSampler(currentSampler);
            builder.mergeSampler(sampler);
            sampler_ = builder.buildPartial();
          } else {
            sampler_ = sampler;
          }
        } else {
          sampler_ = sampler;
        }
        onChanged();
        samplerCase_ = 2;
        break;
      }
      case 2: {
        RateLimitingSampler sampler = other.getRateLimitingSampler();
        if (samplerCase_ == 3) {
          GeneratedMessageV3 current = sampler_;
          RateLimitingSampler defaultSampler = RateLimitingSampler.defaultInstance;
          if (current != defaultSampler) {
            RateLimitingSampler currentSampler = (RateLimitingSampler) current;
            // Rate-limiting samplers are combined the same way, through
            // RateLimitingSamplerBuilder.mergeRateLimitingSampler.
            RateLimitingSamplerBuilder builder = defaultSampler.toBuilder();
            builder.mergeRateLimitingSampler(currentSampler);
            builder.mergeRateLimitingSampler(sampler);
            sampler_ = builder.buildPartial();
          } else {
            sampler_ = sampler;
          }
        } else {
          sampler_ = sampler;
        }
        onChanged();
        samplerCase_ = 3;
        break;
      }
    }
    // Unknown fields of other are merged last, whatever the sampler case was.
    super.mergeUnknownFields(TraceConfig.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    TraceConfig parsedTraceConfig = null;
    try {
      parsedTraceConfig = (TraceConfig) TraceConfig.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException ex) {
      // The partial config read before the failure is merged in the finally block, so the limits
      // and sampler read so far take effect even though the IOException is thrown.
      parsedTraceConfig = (TraceConfig) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      if (parsedTraceConfig != null) {
        mergeConfig(parsedTraceConfig);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return TraceConfig.defaultInstance;
  }
}
