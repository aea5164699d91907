/*
 * Collects one long rate for a RateLimitingSampler message and turns it into a message in
 * buildPartial, which copies rate_ across and calls onBuilt. Values come from direct writes to
 * rate_, from merging another message, where a zero rate never overwrites, or from parsing a
 * CodedInputStream. Reflective setters and descriptor lookups go to the protobuf base builder
 * through the accessor table in RateLimitingSamplerProto.
 */
package app.trace.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.trace.v1.RateLimitingSampler;

import java.io.IOException;

/**
 * Builder for {@link RateLimitingSampler} messages.
 */
public final class RateLimitingSamplerBuilder
    extends GeneratedMessageV3.Builder<RateLimitingSamplerBuilder>
    implements
    MessageOrBuilder {
  /**
   * Pending rate, copied into field a of each built message; zero is the proto3 default and counts
   * as unset when merging.
   */
  public long rate_;

  public RateLimitingSamplerBuilder() {
    RateLimitingSampler defaultInstance = RateLimitingSampler.c;
  }

  public RateLimitingSamplerBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    RateLimitingSampler defaultInstance = RateLimitingSampler.c;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the message and builder classes to the shared accessor table on first use; the base
    // class's reflective setField, clearField and descriptor-based merge depend on it.
    return RateLimitingSamplerProto.rateLimitingSamplerFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RateLimitingSampler.class, RateLimitingSamplerBuilder.class);
  }

  @Override
  public RateLimitingSamplerBuilder clear() {
    // Base clear runs first so unknown fields are dropped as well.
    super.clear();
    rate_ = 0L;

    return this;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RateLimitingSamplerProto.rateLimitingSamplerDescriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return RateLimitingSampler.c;
  }

  @Override
  public Message build() {
    RateLimitingSampler result = buildPartial();
    // buildPartial skips this check; build throws an UninitializedMessageException if the new
    // message reports itself incomplete.
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RateLimitingSampler buildPartial() {
    RateLimitingSampler result = new RateLimitingSampler(this);
    result.a = rate_;
    // Marks the builder clean, so a later onChanged notifies a parent builder again.
    onBuilt();
    return result;
  }

  @Override
  public RateLimitingSamplerBuilder clone() {
    return (RateLimitingSamplerBuilder) super.clone();
  }

  @Override
  public RateLimitingSamplerBuilder setField(Descriptors.FieldDescriptor field,
      Object value) {
    return (RateLimitingSamplerBuilder) super.setField(field, value);
  }

  @Override
  public RateLimitingSamplerBuilder clearField(Descriptors.FieldDescriptor field) {
    return (RateLimitingSamplerBuilder) super.clearField(field);
  }

  @Override
  public RateLimitingSamplerBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RateLimitingSamplerBuilder) super.clearOneof(oneof);
  }

  @Override
  public RateLimitingSamplerBuilder setRepeatedField(Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (RateLimitingSamplerBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public RateLimitingSamplerBuilder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (RateLimitingSamplerBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public RateLimitingSamplerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RateLimitingSamplerBuilder) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public RateLimitingSamplerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RateLimitingSamplerBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public RateLimitingSamplerBuilder mergeFrom(Message other) {
    // Same-type messages take the typed merge below; any other Message is merged field by field
    // through descriptors in the base class.
    if (other instanceof RateLimitingSampler) {
      mergeFrom((RateLimitingSampler) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(RateLimitingSampler other) {
    // Merging the default-instance object would change nothing, so the method returns before any
    // onChanged call.
    if (other == RateLimitingSampler.c) return;
    // Example: with rate_ at 5, a message whose a is 0 leaves 5, while one whose a is 7 sets 7.
    if (other.a != 0L) {
      rate_ = other.a;
      onChanged();
    }
    // onChanged runs after the unknown-field merge even if no field changed.
    super.mergeUnknownFields(RateLimitingSampler.a(other));
    onChanged();
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public RateLimitingSamplerBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Parses a message from the stream and merges it; a partly parsed message
   * is still merged before the error is rethrown.
   */
  public void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RateLimitingSampler parsedMessage = null;
    try {
      parsedMessage = (RateLimitingSampler) RateLimitingSampler.d.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (RateLimitingSampler) e.getUnfinishedMessage();
      // Rethrows the stream's IOException when that caused the failure, otherwise the protobuf
      // exception; the finally block merges the partial result first.
      throw e.unwrapIOException();
    } finally {
      // Null when no unfinished message was attached, and then the builder stays unchanged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

}
