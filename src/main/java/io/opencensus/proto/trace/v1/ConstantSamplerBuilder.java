/*
 * Builds ConstantSampler protobuf messages, which carry a single integer decision_. Direct merges
 * through mergeFrom(Message) and stream reads through parseAndMerge both go into mergeSampler.
 * There, a nonzero incoming decision overwrites the held one and a zero leaves it alone.
 * buildPartial copies decision_ into a new ConstantSampler, and clear sets it back to 0.
 * TraceConfigBuilder uses this builder to combine two ConstantSamplers when both configs hold that
 * sampler kind.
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

import traceproto.TraceConfigDescriptors;

public final class ConstantSamplerBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Zero counts as unset: mergeSampler never copies a 0, so a merge can change the decision but
   * not clear it; clear() is the way back to 0.
   */
  public int decision_ = 0;

  public ConstantSamplerBuilder() {
    // Makes sure the message class is initialized.
    ConstantSampler defaultSampler = ConstantSampler.defaultInstance;
  }

  /**
   * Parent-attached form; the base builder reports later changes to builderParent.
   */
  public ConstantSamplerBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    ConstantSampler defaultSampler = ConstantSampler.defaultInstance;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A ConstantSampler is merged by mergeSampler; other message types fall back to the base
    // class's descriptor-driven merge.
    if (message instanceof ConstantSampler) {
      mergeSampler((ConstantSampler) message);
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
    return TraceConfigDescriptors.constantSamplerDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the table's reflective accessors to ConstantSampler and this builder when first
    // needed; setField, clearField and the other reflective calls rely on it.
    return TraceConfigDescriptors.constantSamplerFieldAccessorTable.ensureFieldAccessorsInitialized(ConstantSampler.class, ConstantSamplerBuilder.class);
  }

  @Override
  public final Message build() {
    final ConstantSampler result = buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
  }

  @Override
  public final ConstantSampler buildPartial() {
    ConstantSampler result = new ConstantSampler(this);
    // Copies the one field; onBuilt marks the builder clean so a parent is notified again on the
    // next change.
    result.decision = decision_;
    onBuilt();
    return result;
  }

  @Override
  public final ConstantSamplerBuilder clone() {
    return (ConstantSamplerBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (ConstantSamplerBuilder) super.setField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (ConstantSamplerBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (ConstantSamplerBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value2) {
    return (ConstantSamplerBuilder) super.setRepeatedField(field, index, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (ConstantSamplerBuilder) super.addRepeatedField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields2) {
    return (ConstantSamplerBuilder) super.setUnknownFieldsProto3(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields2) {
    return (ConstantSamplerBuilder) super.mergeUnknownFields(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Runs after super.clear() has dropped unknown fields, so a cleared builder builds the default
    // decision 0.
    decision_ = 0;
    return this;
  }

  public final void mergeSampler(final ConstantSampler other) {
    if (other == ConstantSampler.defaultInstance) {
      return;
    }

    // Example: held decision 2 merged with decision 0 stays 2; merged with decision 1 it becomes
    // 1.
    if (other.decision != 0) {
      decision_ = other.decision;
      onChanged();
    }
    // Unknown fields are merged even when the decision was zero, and onChanged runs whether or not
    // anything differed.
    super.mergeUnknownFields(ConstantSampler.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    ConstantSampler parsedConstantSampler = null;
    try {
      parsedConstantSampler = (ConstantSampler) ConstantSampler.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException ex) {
      parsedConstantSampler = (ConstantSampler) ex.getUnfinishedMessage();
      // Any partly read sampler is merged in the finally block before this IOException leaves, so
      // a failed parse can still change decision_.
      throw ex.unwrapIOException();
    } finally {
      if (parsedConstantSampler != null) {
        mergeSampler(parsedConstantSampler);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ConstantSampler.defaultInstance;
  }
}
