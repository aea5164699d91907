/*
 * Collects a string value and an int truncated byte count for a TruncatableString message and
 * turns them into a message in buildPartial, which copies both fields across and calls onBuilt.
 * Merging another TruncatableString overwrites only a non-empty value and a nonzero count, and
 * parsing from a CodedInputStream merges even a partly read message before rethrowing. Reflective
 * setters and descriptor lookups go to the protobuf base builder through the TruncatableString
 * accessor table in TraceProto.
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

import io.opencensus.proto.trace.v1.TruncatableString;

import java.io.IOException;

/**
 * Builder for {@link TruncatableString} messages.
 */
public final class TruncatableStringBuilder extends
    GeneratedMessageV3.Builder<TruncatableStringBuilder>
    implements
    MessageOrBuilder {
  /**
   * Typed Object: mergeFrom copies other.a and buildPartial hands it to field a unchanged, so it
   * keeps whatever form the source held; it starts as and clears to the empty string.
   */
  public Object value_ = "";

  /**
   * Pending count, copied into field b of the built message; zero counts as unset when merging.
   */
  public int truncatedByteCount_;

  public TruncatableStringBuilder() {
    TruncatableString defaultInstance = TruncatableString.d;
  }

  public TruncatableStringBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    TruncatableString defaultInstance = TruncatableString.d;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the message and builder classes on first use; the base class's reflective field access
    // depends on this table.
    return TraceProto.truncatableStringFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            TruncatableString.class, TruncatableStringBuilder.class);
  }

  @Override
  public TruncatableStringBuilder clear() {
    // Base clear runs first so unknown fields are dropped as well.
    super.clear();
    value_ = "";

    truncatedByteCount_ = 0;

    return this;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return TraceProto.truncatableStringDescriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return TruncatableString.d;
  }

  @Override
  public Message build() {
    TruncatableString result = buildPartial();
    if (!result.isInitialized()) {
      // Unlike buildPartial, build throws an UninitializedMessageException if the new message
      // reports itself incomplete.
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public TruncatableString buildPartial() {
    TruncatableString result = new TruncatableString(this);
    result.a = value_;
    result.b = truncatedByteCount_;
    onBuilt();
    return result;
  }

  @Override
  public TruncatableStringBuilder clone() {
    return (TruncatableStringBuilder) super.clone();
  }

  @Override
  public TruncatableStringBuilder setField(Descriptors.FieldDescriptor field,
      Object value) {
    return (TruncatableStringBuilder) super.setField(field, value);
  }

  @Override
  public TruncatableStringBuilder clearField(Descriptors.FieldDescriptor field) {
    return (TruncatableStringBuilder) super.clearField(field);
  }

  @Override
  public TruncatableStringBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TruncatableStringBuilder) super.clearOneof(oneof);
  }

  @Override
  public TruncatableStringBuilder setRepeatedField(Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (TruncatableStringBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public TruncatableStringBuilder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (TruncatableStringBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public TruncatableStringBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TruncatableStringBuilder) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public TruncatableStringBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TruncatableStringBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public TruncatableStringBuilder mergeFrom(Message other) {
    if (other instanceof TruncatableString) {
      // Same-type messages take the typed merge below; others are merged field by field through
      // descriptors in the base class.
      mergeFrom((TruncatableString) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(TruncatableString other) {
    // Merging the default-instance object would change nothing, so the method returns before any
    // onChanged call.
    if (other == TruncatableString.d) return;
    // Emptiness is judged on the getValue result, but the raw field a is what gets stored.
    // Example: merging value "" with count 4 into a builder holding "abc" keeps "abc" and sets the
    // count to 4.
    if (!other.getValue().isEmpty()) {
      value_ = other.a;
      onChanged();
    }
    if (other.b != 0) {
      truncatedByteCount_ = other.b;
      onChanged();
    }
    super.mergeUnknownFields(TruncatableString.a(other));
    // onChanged runs after the unknown-field merge even if no field changed.
    onChanged();
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public TruncatableStringBuilder mergeFrom(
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
    TruncatableString parsedMessage = null;
    try {
      parsedMessage = (TruncatableString) TruncatableString.e.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TruncatableString) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        // Runs on success and failure alike; after a failure it is skipped only when no unfinished
        // message was attached.
        mergeFrom(parsedMessage);
      }
    }
  }

}
