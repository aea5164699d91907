/*
 * Accumulates a Tracing message, made of three FractionalPercent sampling fields and a repeated
 * list of custom tags, and turns it into a Tracing on build. The tags live in one of two places:
 * the plain customTags list, or a RepeatedFieldBuilderV3 once getCustomTagsFieldBuilder has run.
 * After that, customTags is null, and build, reset and merge each branch on which storage exists.
 * Bit 1 of bitField0 records whether customTags is a private mutable list, which decides when a
 * list must be copied before it is changed. Merges from messages and from parsed input both go
 * through mergeFromTracing.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.Tracing;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TracingBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Only the lowest bit (value 1) is used here. It is set when customTags is an ArrayList owned by
   * this builder, and clear when the list may be shared with a message or is the empty list.
   */
  public int bitField0;
  public FractionalPercent clientSampling;
  public FractionalPercent randomSampling;
  public FractionalPercent overallSampling;
  /**
   * Null while customTagsBuilder exists. Otherwise it is Collections.emptyList, a list borrowed
   * from another message, or a private ArrayList, as bitField0 records.
   */
  public List customTags;
  public RepeatedFieldBuilderV3 customTagsBuilder;

  public TracingBuilder() {
    this.customTags = Collections.emptyList();
    // When Tracing.access$200() returns true, the field builder is created up front, so customTags
    // is null from the start.
    if (Tracing.access$200()) {
      this.getCustomTagsFieldBuilder();
    }

  }

  public TracingBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.customTags = Collections.emptyList();
    if (Tracing.access$200()) {
      this.getCustomTagsFieldBuilder();
    }

  }

  @Override
  public final Tracing buildPartial() {
    Tracing result = new Tracing(this);
    int fromBitField0 = this.bitField0;
    result.clientSampling_ = this.clientSampling;
    result.randomSampling_ = this.randomSampling;
    result.overallSampling_ = this.overallSampling;
    if (this.customTagsBuilder == null) {
      // A private list is wrapped read-only and the bit cleared, so the message and builder share
      // one list and a later merge copies it before appending. The mask -2 keeps every bit but the
      // lowest: 3 & -2 is 2.
      if ((fromBitField0 & 1) != 0) {
        this.customTags = Collections.unmodifiableList(this.customTags);
        this.bitField0 &= -2;
      }

      result.customTags_ = this.customTags;
    } else {
      // With a field builder, the tags come from its build, since customTags is null in this
      // state.
      result.customTags_ = this.customTagsBuilder.build();
    }

    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (TracingBuilder) super.addRepeatedField(field, value);
  }

  public final void resetFields() {
    super.clear();
    this.clientSampling = null;
    this.randomSampling = null;
    this.overallSampling = null;
    // The list form goes back to the empty list and is marked shared; an existing field builder is
    // emptied in place and kept.
    if (this.customTagsBuilder == null) {
      this.customTags = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.customTagsBuilder.clear();
    }

  }

  @Override
  public final Message build() {
    Tracing result = this.buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw newUninitializedMessageException(result);
    }
  }

  @Override
  public final TracingBuilder clone() {
    return (TracingBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TracingBuilder) super.clearField(field);
  }

  public final RepeatedFieldBuilderV3 getCustomTagsFieldBuilder() {
    if (this.customTagsBuilder == null) {
      // Hands the current tags to a RepeatedFieldBuilderV3 and tells it, through bit 1, whether
      // the list is already private, so it knows whether to copy before changing it. customTags is
      // then nulled so the field builder is the only holder.
      this.customTagsBuilder = new RepeatedFieldBuilderV3(this.customTags, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.customTags = null;
    }

    return this.customTagsBuilder;
  }

  public final void mergeFromTracing(Tracing other) {
    // Merging the shared default instance changes nothing and skips onChanged.
    if (other == Tracing.DEFAULT_INSTANCE) {
      return;
    }
    // Each sampling percent is combined field by field when both sides are set, taken as is when
    // only the incoming one is set, and left alone when the incoming one is unset.
    if (other.clientSampling_ != null) {
      FractionalPercent percent = other.getClientSampling();
      if (this.clientSampling != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2 percentBuilder = FractionalPercent.newBuilder(this.clientSampling);
        percentBuilder.mergeFrom(percent);
        this.clientSampling = percentBuilder.buildPartial();
      } else {
        this.clientSampling = percent;
      }
      this.onChanged();
    }

    // Same rule as clientSampling.
    if (other.randomSampling_ != null) {
      FractionalPercent percent = other.getRandomSampling();
      if (this.randomSampling != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2 percentBuilder = FractionalPercent.newBuilder(this.randomSampling);
        percentBuilder.mergeFrom(percent);
        this.randomSampling = percentBuilder.buildPartial();
      } else {
        this.randomSampling = percent;
      }
      this.onChanged();
    }

    // Same rule as clientSampling.
    if (other.overallSampling_ != null) {
      FractionalPercent percent = other.getOverallSampling();
      if (this.overallSampling != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2 percentBuilder = FractionalPercent.newBuilder(this.overallSampling);
        percentBuilder.mergeFrom(percent);
        this.overallSampling = percentBuilder.buildPartial();
      } else {
        this.overallSampling = percent;
      }
      this.onChanged();
    }

    if (this.customTagsBuilder == null) {
      if (!other.customTags_.isEmpty()) {
        // An empty list is replaced by the other message's list itself, with the bit cleared to
        // mark it shared, so nothing is copied until a later merge must append.
        if (this.customTags.isEmpty()) {
          this.customTags = other.customTags_;
          this.bitField0 &= -2;
        } else {
          // A shared list is copied into an ArrayList once and marked private before appending.
          // Example: 2 borrowed tags merged with 3 incoming ones give a new ArrayList of 5 with
          // bit 1 set.
          if ((this.bitField0 & 1) == 0) {
            this.customTags = new ArrayList(this.customTags);
            this.bitField0 |= 1;
          }
          this.customTags.addAll(other.customTags_);
        }

        this.onChanged();
      }
    } else if (!other.customTags_.isEmpty()) {
      // An empty field builder is disposed, and the incoming list is adopted without copying. The
      // field builder is rebuilt only when Tracing.access$800() returns true; otherwise customTags
      // stays the live storage.
      if (this.customTagsBuilder.isEmpty()) {
        this.customTagsBuilder.dispose();
        this.customTagsBuilder = null;
        this.customTags = other.customTags_;
        this.bitField0 &= -2;
        this.customTagsBuilder = Tracing.access$800() ? this.getCustomTagsFieldBuilder() : null;
      } else {
        // A non-empty field builder appends the incoming tags in place.
        this.customTagsBuilder.addAllMessages(other.customTags_);
      }
    }

    // Whatever Tracing.a yields for other is merged as unknown fields, and onChanged runs even if
    // nothing else changed.
    super.mergeUnknownFields(Tracing.a(other));
    this.onChanged();
  }

  // Merges whatever was parsed, even when parsing fails part way
  public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Tracing unfinished = null;
    Tracing parsed;
    try {
      try {
        // parsePartialFrom does not check required fields, so any message that parses is merged as
        // is.
        parsed = (Tracing) Tracing.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the message parsed up to the error, then rethrows the underlying IOException when
        // the protobuf exception wraps one.
        unfinished = (Tracing) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Tags and percents read before the failure are still merged before the original exception
      // propagates.
      if (unfinished != null) {
        this.mergeFromTracing(unfinished);
      }

      throw e;
    }
    this.mergeFromTracing(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Tracing.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.tracingDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes on
    // first use, for reflective access.
    return RouteOuterClass.tracingFieldAccessorTable.ensureFieldAccessorsInitialized(Tracing.class, TracingBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TracingBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (TracingBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TracingBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Routes the standard clear through resetFields so both the list storage and the percents are
    // reset.
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TracingBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TracingBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A Tracing takes the typed merge; any other message falls back to the base builder's
    // descriptor-driven merge.
    if (other instanceof Tracing) {
      this.mergeFromTracing((Tracing) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
}
