/*
 * Collects an int code and a message value for a Status message and turns them into a message in
 * buildPartial, which copies both fields across unchanged and calls onBuilt. Merging another
 * Status overwrites only a nonzero code and a non-empty message, and parsing from a
 * CodedInputStream merges even a partly read message before rethrowing. Reflective setters and
 * descriptor lookups go to the protobuf base builder through the Status accessor table in
 * TraceProto.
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

import io.opencensus.proto.trace.v1.Status;

import java.io.IOException;

/**
 * Builder for {@link Status} messages.
 */
public final class StatusBuilder extends
    GeneratedMessageV3.Builder<StatusBuilder> implements
    MessageOrBuilder {
  /**
   * Pending code, copied into field a of the built message; zero counts as unset when merging.
   */
  public int code_;

  /**
   * Typed Object and passed on as is: mergeFrom takes other.b and buildPartial hands it to field
   * b, so it holds whatever form field b held.
   */
  public Object message_ = "";

  public StatusBuilder() {
    Status defaultInstance = Status.d;
  }

  public StatusBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Status defaultInstance = Status.d;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return TraceProto.statusFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Status.class, StatusBuilder.class);
  }

  @Override
  public StatusBuilder clear() {
    super.clear();
    code_ = 0;

    // Reset to the empty string, the same value a new builder starts with.
    message_ = "";

    return this;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return TraceProto.statusDescriptor;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return Status.d;
  }

  @Override
  public Message build() {
    Status result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public Status buildPartial() {
    Status result = new Status(this);
    result.a = code_;
    // Copied without conversion, so the built message refers to the same object the builder holds.
    result.b = message_;
    onBuilt();
    return result;
  }

  @Override
  public StatusBuilder clone() {
    return (StatusBuilder) super.clone();
  }

  @Override
  public StatusBuilder setField(Descriptors.FieldDescriptor field,
      Object value) {
    return (StatusBuilder) super.setField(field, value);
  }

  @Override
  public StatusBuilder clearField(Descriptors.FieldDescriptor field) {
    return (StatusBuilder) super.clearField(field);
  }

  @Override
  public StatusBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (StatusBuilder) super.clearOneof(oneof);
  }

  @Override
  public StatusBuilder setRepeatedField(Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (StatusBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public StatusBuilder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (StatusBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public StatusBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusBuilder) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public StatusBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public StatusBuilder mergeFrom(Message other) {
    if (other instanceof Status) {
      // Same-type messages take the typed merge below; others are merged field by field through
      // descriptors in the base class.
      mergeFrom((Status) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public void mergeFrom(Status other) {
    if (other == Status.d) return;
    // Example: merging code 0 with message "x" into a builder holding code 3 leaves code 3 and
    // sets the message to "x".
    if (other.a != 0) {
      code_ = other.a;
      onChanged();
    }
    // The emptiness test reads the getMessage result, but the raw field b is what gets stored.
    if (!other.getMessage().isEmpty()) {
      message_ = other.b;
      onChanged();
    }
    super.mergeUnknownFields(Status.a(other));
    // onChanged runs after the unknown-field merge even if no field changed.
    onChanged();
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public StatusBuilder mergeFrom(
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
    Status parsedMessage = null;
    try {
      parsedMessage = (Status) Status.e.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Status) e.getUnfinishedMessage();
      // The finally block merges the unfinished message, if one was attached, before this
      // exception leaves the method.
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }
}
