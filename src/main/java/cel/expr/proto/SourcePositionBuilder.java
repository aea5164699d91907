/*
 * Holds the location, offset, line and column of a SourcePosition and builds the message from
 * them. Merging a message, a generic Message or a protobuf stream ends in mergeSourcePosition.
 * That method copies only non-empty or non-zero values, so zero and the empty string never
 * overwrite what the builder holds. Every field is a plain value copied by buildPartial, so no
 * copy-on-write bookkeeping is needed.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourcePosition;

import java.io.IOException;

/**
 * Builder for {@link SourcePosition} messages.
 */
public final class SourcePositionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    // This and the similar overrides delegate to the superclass and narrow the result by casting
    // it to this builder class.
    return (SourcePositionBuilder) super.clearOneof(oneof);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      Message other) {
    // SourcePosition arguments take the field-by-field merge; any other Message goes to the
    // reflective superclass merge.
    if (other instanceof SourcePosition) {
      mergeSourcePosition((SourcePosition)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (SourcePositionBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (SourcePositionBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (SourcePositionBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
    return (SourcePositionBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final SourcePosition buildPartial() {
    // Copies the four fields into a new message. Later builder changes reassign fields rather than
    // mutate shared objects, so they never reach the result.
    SourcePosition result = new SourcePosition(this);
    result.a = location;
    result.b = offset;
    result.c = line;
    result.d = column;
    onBuilt();
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SourcePosition.f;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ParsedExprDescriptors.sourcePositionDescriptor;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (SourcePositionBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (SourcePositionBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ParsedExprDescriptors.sourcePositionFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SourcePosition.class, SourcePositionBuilder.class);
  }

  @Override
  public final Message build() {
    // Does what buildPartial does, then checks initialization on the result and throws if that
    // check fails.
    SourcePosition result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Returns every field to the values that mergeSourcePosition treats as unset; clear relies on
   * this.
   */
  public final void reset() {
    super.clear();
    location = "";
    offset = 0;
    line = 0;
    column = 0;
  }

  @Override
  public final SourcePositionBuilder clone() {
    return (SourcePositionBuilder) super.clone();
  }

  public final void mergeSourcePosition(SourcePosition other) {
    // Returns at once for the object that getDefaultInstanceForType also returns, so merging it
    // fires no onChanged.
    if (other == SourcePosition.f) {
      return;
    }
    if (!other.getLocation().isEmpty()) {
      this.location = other.a;
      onChanged();
    }
    int otherOffset = other.b;
    if (otherOffset != 0) {
      this.offset = otherOffset;
      onChanged();
    }
    int otherLine = other.c;
    if (otherLine != 0) {
      this.line = otherLine;
      onChanged();
    }
    int otherColumn = other.d;
    if (otherColumn != 0) {
      this.column = otherColumn;
      onChanged();
    }
    // Unknown fields of the incoming message are merged as well, and onChanged runs even when
    // nothing changed.
    super.mergeUnknownFields(SourcePosition.a(other));
    onChanged();
  }

  /**
   * Parses a SourcePosition from the stream and merges it. On a parse error, the finally block
   * still merges the partly read message before the unwrapped IOException propagates, so fields
   * read before the failure are kept.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    SourcePosition parsedMessage = null;
    try {
      parsedMessage = (SourcePosition) SourcePosition.g.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SourcePosition) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeSourcePosition(parsedMessage);
      }
    }
  }

  /**
   * Attaching a parent lets onChanged notifications reach the enclosing builder.
   */
  public SourcePositionBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reading the default instance makes sure the message class is initialized
    SourcePosition defaultInstance = SourcePosition.f;
  }

  public SourcePositionBuilder() {
    SourcePosition defaultInstance = SourcePosition.f;
  }

  /**
   * Location starts empty and the numeric fields start at zero, the same values that
   * mergeSourcePosition skips as unset.
   */
  public Object location = "";
  public int offset;
  public int line;
  public int column;
}
