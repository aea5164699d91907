/*
 * Accumulates the key and value of a Span.Tracestate.Entry and turns them into an Entry message in
 * buildPartial, with build adding the initialization check. Input arrives three ways. Another
 * Entry comes through mergeFrom(Message) and mergeEntry. A coded stream comes through
 * mergeFrom(CodedInputStream, ...), which parses an Entry and hands it to mergeEntry. The
 * reflective setters inherited from the base builder are the third way. The two fields are the
 * builder's own state, and both start and reset to the empty string.
 */
package io.opencensus.proto.trace.v1;

import app.trace.proto.TraceProto;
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

public final class v_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Held as Object because mergeEntry copies the message's key_ and value_ fields as they are, so
   * whatever representation those fields hold is carried unchanged into the built message.
   */
  public Object key = "";
  public Object value = "";

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceProto.e;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceProto.f.ensureFieldAccessorsInitialized(Span.Tracestate.Entry.class, v_2.class);
  }

  public v_2() {
    // reads the default instance; the value is unused
    Span.Tracestate.Entry defaultEntry = Span.Tracestate.Entry.DEFAULT_INSTANCE;
  }

  public v_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reads the default instance; the value is unused
    Span.Tracestate.Entry defaultEntry = Span.Tracestate.Entry.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Reset to the empty string rather than null, because buildPartial copies these straight into
    // the message and empty is also the unset value that mergeEntry tests for.
    this.key = "";
    this.value = "";
    return this;
  }

  @Override
  public final v_2 clone() {
    return (v_2)super.clone();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Span.Tracestate.Entry.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    Span.Tracestate.Entry result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final Span.Tracestate.Entry buildPartial() {
    // Both fields are handed to the new Entry by reference; onBuilt then signals the base builder
    // that a message was built from its current state.
    Span.Tracestate.Entry result = new Span.Tracestate.Entry(this);
    result.key_ = this.key;
    result.value_ = this.value;
    this.onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Span.Tracestate.Entry) {
      this.mergeEntry((Span.Tracestate.Entry)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  /**
   * Applies proto3 merge rules: a non-empty key or value in other replaces this builder's, and an
   * empty one leaves it alone. For example, with key "a" here and other holding key "" and value
   * "b", the key stays "a" and the value becomes "b". Merging the shared default instance is
   * skipped entirely, unknown fields included.
   */
  public final void mergeEntry(Span.Tracestate.Entry other) {
    if (other != Span.Tracestate.Entry.DEFAULT_INSTANCE) {
      if (!other.getKey().isEmpty()) {
        this.key = other.key_;
        this.onChanged();
      }

      if (!other.getValue().isEmpty()) {
        this.value = other.value_;
        this.onChanged();
      }

      // Unknown fields from other are appended to this builder's, and onChanged runs here even
      // when neither string changed.
      super.mergeUnknownFields(Span.Tracestate.Entry.a(other));
      this.onChanged();
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * If parsing fails part way, the catch keeps whatever the parser had read. The finally block
   * merges that partial Entry into this builder, and only then does the unwrapped IOException
   * propagate, so fields read before the error are kept.
   */
  public final void mergeFromInput(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    Span.Tracestate.Entry parsedEntry = null;

    try {
      Span.Tracestate.Entry.PARSER.getClass();
      parsedEntry = new Span.Tracestate.Entry(inputStream, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedEntry = (Span.Tracestate.Entry)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedEntry != null) {
        this.mergeEntry((Span.Tracestate.Entry)parsedEntry);
      }

    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(inputStream, extensionRegistry);
    return this;
  }

  /**
   * These overrides delegate to the base builder and return this builder so calls can be chained.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (v_2)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (v_2)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (v_2)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (v_2)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (v_2)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (v_2)super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (v_2)super.mergeUnknownFields(unknownFields);
  }
}
