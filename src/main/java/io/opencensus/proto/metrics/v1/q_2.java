/*
 * Builds SummaryValue.Snapshot.ValueAtPercentile messages, each a pair of doubles held in a and b.
 * Values arrive through the reflective setters of the base class, through c() when merging another
 * message, or through d() when parsing a stream, which itself ends in c(). buildPartial() copies
 * both doubles into a new message, and build() also checks initialization.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import descriptors.MetricsDescriptors;

import java.io.IOException;

/**
 * Builder for {@code SummaryValue.Snapshot.ValueAtPercentile}.
 */
public final class q_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * Percentile copied into the message; 0.0 is the unset default.
   */
  public double a;

  /**
   * Value copied into the message; as with a, 0.0 means unset and is never copied in by a merge.
   */
  public double b;

  public q_2() {
    // Reading the default instance makes sure the message class is initialized.
    SummaryValue.Snapshot.ValueAtPercentile defaultInstance = SummaryValue.Snapshot.ValueAtPercentile.DEFAULT_INSTANCE;
  }

  /**
   * Same as the no-argument constructor, but attached to a parent builder so changes can be
   * reported to it.
   */
  public q_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    SummaryValue.Snapshot.ValueAtPercentile defaultInstance = SummaryValue.Snapshot.ValueAtPercentile.DEFAULT_INSTANCE;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Resets base-class state and both doubles to 0.0, matching a freshly created builder.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    a = 0.0;

    b = 0.0;

    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return MetricsDescriptors.valueAtPercentileDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return MetricsDescriptors.valueAtPercentileAccessorTable.ensureFieldAccessorsInitialized(
        SummaryValue.Snapshot.ValueAtPercentile.class, q_2.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SummaryValue.Snapshot.ValueAtPercentile.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    SummaryValue.Snapshot.ValueAtPercentile result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Copies both doubles into a new message without any check; since they are copied by value,
   * later changes to the builder leave this result unchanged.
   */
  @Override
  public final SummaryValue.Snapshot.ValueAtPercentile buildPartial() {
    SummaryValue.Snapshot.ValueAtPercentile result = new SummaryValue.Snapshot.ValueAtPercentile(this);
    result.percentile_ = a;
    result.value_ = b;
    onBuilt();
    return result;
  }

  @Override
  public final q_2 clone() {
    return (q_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (q_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (q_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (q_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (q_2) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (q_2) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (q_2) super.setUnknownFieldsProto3(unknownFields);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (q_2) super.mergeUnknownFields(unknownFields);
  }
  /**
   * A ValueAtPercentile merges through c(); any other message falls back to the base class's
   * reflective merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof SummaryValue.Snapshot.ValueAtPercentile) {
      c((SummaryValue.Snapshot.ValueAtPercentile) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * A field of other overwrites this one only if it is non-zero. Example: with a = 50.0 and b =
   * 1.0, merging percentile 0.0 and value 3.5 leaves a at 50.0 and sets b to 3.5.
   */
  public final void c(SummaryValue.Snapshot.ValueAtPercentile other) {
    if (other == SummaryValue.Snapshot.ValueAtPercentile.DEFAULT_INSTANCE) return;
    double percentile = other.percentile_;
    // Because -0.0 == 0.0 in Java, a negative zero is skipped too, while NaN differs from 0.0 and
    // is copied.
    if (percentile != 0.0) {
      this.a = percentile;
      onChanged();
    }
    double value = other.value_;
    if (value != 0.0) {
      this.b = value;
      onChanged();
    }
    // Unknown fields of other, taken through SummaryValue.Snapshot.ValueAtPercentile.a, are merged
    // in after the two doubles.
    super.mergeUnknownFields(SummaryValue.Snapshot.ValueAtPercentile.a(other));
    onChanged();
  }

  /**
   * Parses one message and merges it in; on a parse error the partly read message is still merged
   * in the finally block before the unwrapped IOException is thrown.
   */
  public final void d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    SummaryValue.Snapshot.ValueAtPercentile parsedMessage = null;
    try {
      parsedMessage = new SummaryValue.Snapshot.ValueAtPercentile(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SummaryValue.Snapshot.ValueAtPercentile) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        c(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws IOException {
    d(input, extensionRegistry);
    return this;
  }
}
