/*
 * Collects the two fields of a StackTrace, a StackFrames sub-message and a 64-bit hash id, and
 * produces the message in buildPartial, with build adding the initialization check. mergeTrace is
 * the single merge path. mergeFrom(Message) routes StackTrace instances to it, and mergeFromInput
 * parses a StackTrace from a coded stream and passes the result to it. clear goes through
 * clearFields, which resets the base builder as well as both fields.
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

public final class w_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Null marks the sub-message as unset, which mergeTrace relies on to choose between taking the
   * incoming frames as they are and merging into existing ones.
   */
  public StackTrace.StackFrames stackFrames = null;
  /**
   * Zero is the unset value; mergeTrace never copies a zero over an existing id.
   */
  public long stackTraceHashId;

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceProto.z;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceProto.A.ensureFieldAccessorsInitialized(StackTrace.class, w_2.class);
  }

  public w_2() {
    // reads the default instance; the value is unused
    StackTrace defaultTrace = StackTrace.DEFAULT_INSTANCE;
  }

  public w_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reads the default instance; the value is unused
    StackTrace defaultTrace = StackTrace.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.clearFields();
    return this;
  }

  public final void clearFields() {
    super.clear();
    this.stackFrames = null;
    this.stackTraceHashId = 0L;
  }

  @Override
  public final w_2 clone() {
    return (w_2)super.clone();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return StackTrace.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    StackTrace result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final StackTrace buildPartial() {
    StackTrace result = new StackTrace(this);
    result.stackFrames_ = this.stackFrames;
    result.stackTraceHashId_ = this.stackTraceHashId;
    this.onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof StackTrace) {
      this.mergeTrace((StackTrace)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  /**
   * When both sides carry stackFrames, a fresh builder from the StackFrames default instance
   * merges this builder's frames first and other's second, so other's values are applied on top
   * and the result is a new message. When only other has them, its message is taken by reference.
   * The hash id follows proto3 rules: with 7 here, an incoming 0 leaves 7 and an incoming 9 gives
   * 9. Merging the default instance changes nothing.
   */
  public final void mergeTrace(StackTrace other) {
    if (other != StackTrace.DEFAULT_INSTANCE) {
      if (other.stackFrames_ != null) {
        StackTrace.StackFrames otherStackFrames = other.getStackFrames();
        if (this.stackFrames != null) {
          a0_2 newSubBuilder = StackTrace.StackFrames.DEFAULT_INSTANCE.toBuilder();
          newSubBuilder.mergeFrames((StackTrace.StackFrames)this.stackFrames);
          newSubBuilder.mergeFrames(otherStackFrames);
          this.stackFrames = newSubBuilder.buildPartial();
        } else {
          this.stackFrames = otherStackFrames;
        }

        this.onChanged();
      }

      if (other.stackTraceHashId_ != 0L) {
        this.stackTraceHashId = other.stackTraceHashId_;
        this.onChanged();
      }

      // Unknown fields are appended after the known ones, and onChanged runs whether or not any
      // field changed.
      super.mergeUnknownFields(StackTrace.a(other));
      this.onChanged();
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void mergeFromInput(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    StackTrace parsedTrace = null;

    try {
      // parsePartialFrom returns the message without an initialization check; that check happens
      // only in build.
      parsedTrace = (StackTrace)StackTrace.PARSER.parsePartialFrom(inputStream, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the partly read StackTrace is kept so the finally block can merge it
      // before the unwrapped IOException propagates.
      parsedTrace = (StackTrace)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedTrace != null) {
        this.mergeTrace((StackTrace)parsedTrace);
      }

    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(inputStream, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (w_2)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (w_2)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (w_2)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (w_2)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (w_2)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (w_2)super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (w_2)super.mergeUnknownFields(unknownFields);
  }
}
