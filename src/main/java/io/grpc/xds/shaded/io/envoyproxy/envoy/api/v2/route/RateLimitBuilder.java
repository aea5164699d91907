/*
 * Builds RateLimit messages from a stage wrapper, a disable key and a list of actions, and
 * buildPartial hands these to a new RateLimit. The actions live in one of two places: the plain
 * actions list, or actionsBuilder_ once getActionsFieldBuilder has run. Every method checks which
 * of the two is active. Bit 0 of bitField0 records whether actions is a list this builder may
 * change in place. Merges adopt another message's list by reference and clear that bit, so
 * ensureActionsIsMutable copies the list before the first in-place change. Stream merges parse a
 * RateLimit and fold it in through mergeRateLimit, the same path that message merges take.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RateLimitBuilder extends GeneratedMessageV3.Builder<RateLimitBuilder>
    implements MessageOrBuilder {
  /**
   * Bit 0 (value 1) set means actions is a private ArrayList; clear means the list may be shared
   * or unmodifiable.
   */
  public int bitField0;
  public UInt32Value stage;
  public Object disableKey_ = "";
  public List actions = Collections.emptyList();
  /**
   * Null until getActionsFieldBuilder runs; once set, actions is null and this field builder holds
   * the elements.
   */
  public RepeatedFieldBuilderV3 actionsBuilder_;

  public RateLimitBuilder() {
    super();
    // Creates the actions field builder up front when the message class asks for it.
    if (RateLimit.a()) {
      this.getActionsFieldBuilder();
    }
  }

  public RateLimitBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (RateLimit.a()) {
      this.getActionsFieldBuilder();
    }
  }

  @Override
  public RateLimitBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (RateLimitBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public RateLimitBuilder clear() {
    this.resetBuilder();
    return this;
  }

  /**
   * super.clear() runs before the fields are reset. With a field builder the elements are cleared
   * inside it; otherwise the list returns to the empty list and -2 (every bit but bit 0) drops the
   * ownership flag.
   */
  public void resetBuilder() {
    super.clear();
    this.stage = null;
    if (this.actionsBuilder_ == null) {
      this.actions = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.actionsBuilder_.clear();
    }
    this.disableKey_ = "";
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.rateLimitDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.rateLimitFieldAccessorTable.ensureFieldAccessorsInitialized(RateLimit.class, RateLimitBuilder.class);
  }

  @Override
  public RateLimit getDefaultInstanceForType() {
    return RateLimit.getDefaultInstance();
  }

  @Override
  public RateLimit build() {
    final RateLimit result = buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RateLimit buildPartial() {
    final RateLimit result = new RateLimit(this);
    result.stage_ = this.stage;
    result.disableKey_ = this.disableKey_;
    // Freezes the list before it is shared: the unmodifiable wrapper plus a cleared bit 0 means a
    // later change in this builder copies the list first, so the built message keeps the contents
    // it was built with.
    if (this.actionsBuilder_ == null) {
      if ((this.bitField0 & 0x00000001) == 0x00000001) {
        this.actions = Collections.unmodifiableList(this.actions);
        this.bitField0 = (this.bitField0 & ~0x00000001);
      }
      result.actions_ = this.actions;
    } else {
      result.actions_ = this.actionsBuilder_.build();
    }
    this.onBuilt();
    return result;
  }

  @Override
  public RateLimitBuilder clone() {
    return (RateLimitBuilder) super.clone();
  }

  @Override
  public RateLimitBuilder setField(Descriptors.FieldDescriptor field, Object value) {
    return (RateLimitBuilder) super.setField(field, value);
  }

  @Override
  public RateLimitBuilder clearField(Descriptors.FieldDescriptor field) {
    return (RateLimitBuilder) super.clearField(field);
  }

  @Override
  public RateLimitBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RateLimitBuilder) super.clearOneof(oneof);
  }

  @Override
  public RateLimitBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (RateLimitBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public RateLimitBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RateLimitBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public RateLimitBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RateLimitBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public RateLimitBuilder mergeFrom(final Message other) {
    if (other instanceof RateLimit) {
      this.mergeRateLimit((RateLimit)other);
      return this;
    } else {
      return super.mergeFrom(other);
    }
  }

  public void mergeRateLimit(RateLimit other) {
    if(other == RateLimit.getDefaultInstance()) {
      return;
    }
    if(other.hasStage()) {
      this.mergeStage(other.getStage());
    }
    // An empty disable key in other leaves the current key in place.
    if(! other.getDisableKey().isEmpty()) {
      this.disableKey_ = other.disableKey_;
      this.onChanged();
    }
    if(this.actionsBuilder_ == null) {
      // If this list is empty, other's list is adopted by reference and bit 0 is cleared;
      // otherwise the list is made private and other's actions are appended. Example: this holds
      // [a] and other holds [b, c], so [a] is copied to an ArrayList that becomes [a, b, c].
      if (! other.actions_.isEmpty()) {
        if (this.actions.isEmpty()) {
          this.actions = other.actions_;
          this.bitField0 = (this.bitField0 & ~0x00000001);
        } else {
          this.ensureActionsIsMutable();
          this.actions.addAll(other.actions_);
        }
        this.onChanged();
      }
    } else if(! other.actions_.isEmpty()) {
      // An empty field builder is disposed and replaced by other's list, and is recreated only
      // when RateLimit.b() returns true; a non-empty one appends other's actions as messages.
      if (this.actionsBuilder_.isEmpty()) {
        this.actionsBuilder_.dispose();
        this.actionsBuilder_ = null;
        this.actions = other.actions_;
        this.bitField0 = (this.bitField0 & ~0x00000001);
        this.actionsBuilder_ =
          RateLimit.b() ?
            this.getActionsFieldBuilder() : null;
      } else {
        this.actionsBuilder_.addAllMessages(other.actions_);
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  @Override
  public RateLimitBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public void mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    RateLimit parsedMessage = null;
    try {
      parsedMessage = RateLimit.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException e) {
      // On a parse error, the finally block still merges the part read so far, and then the error
      // is rethrown as an IOException.
      parsedMessage = (RateLimit) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeRateLimit(parsedMessage);
      }
    }
  }

  /**
   * With no stage yet, other's wrapper is taken as is; otherwise the two are merged through a
   * UInt32Value builder and the merged copy replaces the old one.
   */
  private RateLimitBuilder mergeStage(UInt32Value value) {
    if(this.stage != null) {
      this.stage = UInt32Value.newBuilder(this.stage).mergeFrom(value).buildPartial();
    } else {
      this.stage = value;
    }
    this.onChanged();
    return this;
  }

  /**
   * The current list and its ownership flag go to the new RepeatedFieldBuilderV3 before actions is
   * nulled. This order matters, because afterwards the field builder is the only holder of the
   * elements.
   */
  public RepeatedFieldBuilderV3 getActionsFieldBuilder() {
    if(this.actionsBuilder_ == null) {
      this.actionsBuilder_ =
          new RepeatedFieldBuilderV3(
              this.actions,
              (this.bitField0 & 0x00000001) == 0x00000001,
              this.getParentForChildren(),
              this.isClean());
      this.actions = null;
    }
    return this.actionsBuilder_;
  }

  /**
   * On the first change after an adopted or frozen list, copies it into a fresh ArrayList and sets
   * bit 0 so later calls reuse that copy.
   */
  private void ensureActionsIsMutable() {
    if((this.bitField0 & 0x00000001) != 0x00000001) {
      this.actions = new ArrayList<>(this.actions);
      this.bitField0 |= 0x00000001;
    }
  }
}
