/*
 * Builds StackTrace.StackFrames messages: a repeated list of frames plus a dropped-frame count.
 * The frames live either in the plain list frames_ or, once getFramesFieldBuilder has run, in
 * framesBuilder_, never both. Each method checks framesBuilder_ for null to know which store is
 * active. Bit 1 of bitField0_ says whether frames_ is a private ArrayList this builder may change,
 * or a shared or empty list that must be copied first. mergeFrom, parseAndMerge and mergeFrames
 * feed data in, buildPartial hands the list out, and clear empties it.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import traceproto.TraceDescriptors;

public final class StackFramesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Only bit 1 is used: set when frames_ is this builder's own mutable copy, clear when the list
   * may be shared with a message.
   */
  public int bitField0_;

  public List frames_;

  /**
   * Non-null once frame-level builders are in use; from then on frames_ is null and every frame
   * access goes through it.
   */
  public RepeatedFieldBuilderV3 framesBuilder_;

  /**
   * A nonzero value from a merge overwrites this count; a 0 in the source never clears it.
   */
  public int droppedFramesCount_;

  public StackFramesBuilder() {
    this.frames_ = Collections.emptyList();
    // When the message class asks for field builders up front, the repeated builder is created at
    // once and takes over the empty list.
    if (StackTrace.StackFrames.alwaysUseFieldBuilders()) {
      getFramesFieldBuilder();
    }
  }

  public StackFramesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.frames_ = Collections.emptyList();
    if (StackTrace.StackFrames.alwaysUseFieldBuilders()) {
      getFramesFieldBuilder();
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof StackTrace.StackFrames) {
      mergeFrames((StackTrace.StackFrames) message);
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
    return TraceDescriptors.stackFramesDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceDescriptors.stackFramesFieldAccessorTable.ensureFieldAccessorsInitialized(StackTrace.StackFrames.class, StackFramesBuilder.class);
  }

  @Override
  public final Message build() {
    final StackTrace.StackFrames result = buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
  }

  @Override
  public final StackTrace.StackFrames buildPartial() {
    StackTrace.StackFrames result = new StackTrace.StackFrames(this);
    int from_bitField0_ = bitField0_;
    if (framesBuilder_ == null) {
      if (((from_bitField0_ & 1) == 1)) {
        // Freezing the list and dropping the ownership bit lets the message share it; a later
        // merge copies it into a new ArrayList before adding, so the built message does not
        // change.
        frames_ = Collections.unmodifiableList(frames_);
        bitField0_ = (bitField0_ & ~1);
      }
      result.frames = frames_;
    } else {
      // With a field builder active, the frame list is produced by it instead.
      result.frames = framesBuilder_.build();
    }
    result.droppedFramesCount = droppedFramesCount_;
    onBuilt();
    return result;
  }

  @Override
  public final StackFramesBuilder clone() {
    return (StackFramesBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (StackFramesBuilder) super.setField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (StackFramesBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (StackFramesBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value2) {
    return (StackFramesBuilder) super.setRepeatedField(field, index, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (StackFramesBuilder) super.addRepeatedField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields2) {
    return (StackFramesBuilder) super.setUnknownFieldsProto3(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields2) {
    return (StackFramesBuilder) super.mergeUnknownFields(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final RepeatedFieldBuilderV3 getFramesFieldBuilder() {
    if (framesBuilder_ == null) {
      // The field builder takes over frames_ together with its ownership bit; frames_ is nulled so
      // later code can reach the frames only through framesBuilder_.
      framesBuilder_ = new RepeatedFieldBuilderV3(
          frames_, ((bitField0_ & 1) == 1),
          getParentForChildren(),
          isClean());
      frames_ = null;
    }
    return framesBuilder_;
  }

  public final void resetFields() {
    super.clear();
    // Empties whichever store is active; an existing field builder is kept and only its content is
    // cleared.
    if (framesBuilder_ == null) {
      frames_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~1);
    } else {
      framesBuilder_.clear();
    }
    droppedFramesCount_ = 0;
  }

  public final void mergeFrames(final StackTrace.StackFrames other) {
    if (other == StackTrace.StackFrames.defaultInstance) {
      return;
    }

    if (framesBuilder_ == null) {
      // Without a field builder, an empty held list adopts other's list by reference with the
      // ownership bit cleared, while a non-empty one is extended. Example: held [a] unowned,
      // merged [b, c] gives a new owned list [a, b, c].
      if (!other.frames.isEmpty()) {
        if (frames_.isEmpty()) {
          frames_ = other.frames;
          bitField0_ = (bitField0_ & ~1);
        } else {
          // Copy the shared list before adding to it.
          if ((bitField0_ & 1) != 1) {
            frames_ = new ArrayList(frames_);
            bitField0_ = (bitField0_ | 1);
          }
          frames_.addAll(other.frames);
        }
        onChanged();
      }
    } else {
      if (!other.frames.isEmpty()) {
        if (framesBuilder_.isEmpty()) {
          // An empty field builder is discarded so other's list can be adopted without copying; it
          // is recreated only when the message class asks for builders on merge, otherwise the
          // plain list path is used.
          framesBuilder_.dispose();
          framesBuilder_ = null;
          frames_ = other.frames;
          bitField0_ = (bitField0_ & ~1);
          framesBuilder_ =
            StackTrace.StackFrames.alwaysUseFieldBuildersOnMerge() ?
               getFramesFieldBuilder() : null;
        } else {
          // A non-empty field builder gets the incoming frames appended.
          framesBuilder_.addAllMessages(other.frames);
        }
      }
    }
    // Example: held count 5 merged with count 0 keeps 5; merged with count 3 it becomes 3, not 8.
    if (other.droppedFramesCount != 0) {
      droppedFramesCount_ = other.droppedFramesCount;
      onChanged();
    }
    super.mergeUnknownFields(StackTrace.StackFrames.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    StackTrace.StackFrames parsedStackFrames = null;
    try {
      StackTrace.StackFrames.parser.getClass();
      // Reads the message straight from the stream with its reading constructor. On failure, the
      // catch keeps the partly read message, the finally block merges it, and the IOException is
      // then rethrown.
      parsedStackFrames = new StackTrace.StackFrames(input, extensionRegistry);
    } catch (InvalidProtocolBufferException ex) {
      parsedStackFrames = (StackTrace.StackFrames) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      if (parsedStackFrames != null) {
        mergeFrames(parsedStackFrames);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return StackTrace.StackFrames.defaultInstance;
  }
}
