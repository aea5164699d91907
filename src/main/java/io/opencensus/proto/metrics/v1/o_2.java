/*
 * Builds SummaryValue.Snapshot messages from a count, a sum and a repeated list of percentile
 * values. The list is kept either in d or, after d() runs, in the field builder e, with d set to
 * null, and the methods that handle the list branch on whether e is null. Merges from both
 * mergeFrom overloads and from stream parsing in f() all end in e(). buildPartial() freezes the
 * list before handing it to the new message.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import descriptors.MetricsDescriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@code SummaryValue.Snapshot}.
 */
public final class o_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  // Bit 4 is set while the percentile value list is a private mutable copy.
  public int a;
  /**
   * Field builder for the percentile values; while it is non-null, d is null and this holds the
   * list.
   */
  public RepeatedFieldBuilderV3 e;
  /**
   * Count message; null means unset, and merges combine into it instead of replacing it.
   */
  public Int64Value b = null;
  public DoubleValue c = null;
  /**
   * Percentile values while e is null; starts as the shared empty list, so it is copied into an
   * ArrayList, setting bit 4, before any add.
   */
  public List d = Collections.emptyList();

  /**
   * When SummaryValue.Snapshot.access$1100() returns true the field builder is created at once, so
   * d is null from the start.
   */
  public o_2() {
    if (SummaryValue.Snapshot.access$1100()) {
      d();
    }
  }

  public o_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (SummaryValue.Snapshot.access$1100()) {
      d();
    }
  }

  @Override
  public final SummaryValue.Snapshot buildPartial() {
    SummaryValue.Snapshot result = new SummaryValue.Snapshot(this);
    int bits = this.a;
    result.count_ = b;
    result.sum_ = c;
    RepeatedFieldBuilderV3 builder = this.e;
    if (builder == null) {
      // Wrapping the copy as unmodifiable and clearing bit 4 lets the message and the builder
      // share one read-only list; a later merge copies it again before adding, so the built
      // message's list never changes.
      if ((bits & 4) == 4) {
        d = Collections.unmodifiableList(d);
        this.a &= ~4;
      }
      result.percentileValues_ = d;
    } else {
      result.percentileValues_ = builder.build();
    }
    // Marks the builder clean, so the next change notifies the parent again.
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (o_2) super.addRepeatedField(field, value);
  }

  /**
   * Resets count and sum to unset and empties the percentile values, going through the field
   * builder when one exists.
   */
  public final void b() {
    super.clear();
    b = null;
    c = null;
    RepeatedFieldBuilderV3 builder = this.e;
    if (builder == null) {
      d = Collections.emptyList();
      a &= ~4;
    } else {
      builder.clear();
    }
  }

  @Override
  public final Message build() {
    SummaryValue.Snapshot result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final o_2 clone() {
    return (o_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (o_2) super.clearField(field);
  }

  // Switches the percentile values over to a field builder, created on first use.
  public final RepeatedFieldBuilderV3 d() {
    // The flag tells the field builder whether d is already a private mutable copy; nulling d
    // stops any later read of the stale list.
    if (e == null) {
      e = new RepeatedFieldBuilderV3<>(d, (a & 4) == 4, getParentForChildren(), isClean());
      d = null;
    }
    return e;
  }

  public final void e(SummaryValue.Snapshot other) {
    if (other == SummaryValue.Snapshot.DEFAULT_INSTANCE) {
      return;
    }
    if (other.count_ != null) {
      Int64Value value = other.getCount();
      Int64Value count = this.b;
      // With a count already present the two are combined through an Int64Value builder merge;
      // otherwise the other's object is taken as is.
      if (count != null) {
        this.b = Int64Value.newBuilder(count).mergeFrom(value).buildPartial();
      } else {
        this.b = value;
      }
      onChanged();
    }
    if (other.sum_ != null) {
      DoubleValue value = other.getSum();
      DoubleValue sum = this.c;
      if (sum != null) {
        this.c = DoubleValue.newBuilder(sum).mergeFrom(value).buildPartial();
      } else {
        this.c = value;
      }
      onChanged();
    }
    if (e == null) {
      if (!other.percentileValues_.isEmpty()) {
        // Example: with d empty and other holding 3 values, d just shares other's list; with d
        // holding 2 shared values, d is copied into a new ArrayList, bit 4 is set, and the 3 are
        // added for 5 in total.
        if (d.isEmpty()) {
          d = other.percentileValues_;
          this.a &= ~4;
        } else {
          if ((this.a & 4) != 4) {
            d = new ArrayList<>(d);
            this.a |= 4;
          }
          d.addAll(other.percentileValues_);
        }
        onChanged();
      }
    } else if (!other.percentileValues_.isEmpty()) {
      // An empty field builder is dropped and other's list is adopted without copying; the builder
      // is recreated through d() only when SummaryValue.Snapshot.access$1700() returns true.
      if (e.isEmpty()) {
        e.dispose();
        e = null;
        d = other.percentileValues_;
        this.a &= ~4;
        e = SummaryValue.Snapshot.access$1700() ? d() : null;
      } else {
        e.addAllMessages(other.percentileValues_);
      }
    }
    super.mergeUnknownFields(SummaryValue.Snapshot.a(other));
    onChanged();
  }

  /**
   * On a parse error the partly read message is still merged by the finally block before the
   * unwrapped IOException is thrown, so fields read before the error are kept.
   */
  public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    SummaryValue.Snapshot parsedMessage = null;
    try {
      parsedMessage = new SummaryValue.Snapshot(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SummaryValue.Snapshot) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        e(parsedMessage);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SummaryValue.Snapshot.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return MetricsDescriptors.summarySnapshotDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return MetricsDescriptors.summarySnapshotAccessorTable.ensureFieldAccessorsInitialized(
        SummaryValue.Snapshot.class, o_2.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    f(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (o_2) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (o_2) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (o_2) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (o_2) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (o_2) super.mergeUnknownFields(unknownFields);
  }

  /**
   * A snapshot merges through e(); any other message falls back to the base class's reflective
   * merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof SummaryValue.Snapshot) {
      e((SummaryValue.Snapshot) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
}
