/*
 * Collects the single value of a literal custom tag and turns it into a CustomTag.Literal. Callers
 * set or merge the value, either from another message or from a coded stream, and then call build
 * or buildPartial, which copy the field into a new message constructed with this builder.
 * mergeFrom(Message) sends matching messages to the typed merge. Stream merging first parses a
 * whole message and then uses that same typed merge, so every merge path overwrites value by one
 * rule. clear puts the builder back in its starting state so it can be reused.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import proto.TracingProto;

import java.io.IOException;

/**
 * Builder for {@link CustomTag.Literal}.
 */
public final class LiteralBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Starts as the empty string, which the typed merge treats as unset, and clear puts it back to
   * that same state.
   */
  public Object value = "";

  public LiteralBuilder() {
    super();
    // Ensures the message class is initialized.
    CustomTag.Literal defaultInstance = CustomTag.Literal.DEFAULT_INSTANCE;
  }

  public LiteralBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Ensures the message class is initialized.
    CustomTag.Literal defaultInstance = CustomTag.Literal.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TracingProto.literalFieldAccessorTable.ensureFieldAccessorsInitialized(CustomTag.Literal.class,
        LiteralBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Runs after super.clear so that both the base builder state and this field are back at their
    // defaults; without it the old value would carry into the next build.
    value = "";

    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TracingProto.literalDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return CustomTag.Literal.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    CustomTag.Literal result = buildPartial();
    // The check is made on the built message, not the builder; a failure throws the library's
    // uninitialized-message exception, which carries the partial result.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final CustomTag.Literal buildPartial() {
    // The message is created from this builder and given the current value by reference; onBuilt
    // then lets the base builder record that a message was produced.
    CustomTag.Literal result = new CustomTag.Literal(this);
    result.value = value;
    onBuilt();
    return result;
  }

  @Override
  public final LiteralBuilder clone() {
    return (LiteralBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field,
      Object value) {
    return (LiteralBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LiteralBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LiteralBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (LiteralBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (LiteralBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LiteralBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Only a CustomTag.Literal takes the typed path; any other message goes to the reflective
    // merge in the base class.
    if (other instanceof CustomTag.Literal) {
      mergeFrom((CustomTag.Literal) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(CustomTag.Literal other) {
    // The comparison is by reference, so merging the shared default instance does nothing, but a
    // separate empty instance still reaches the unknown-field merge and the change notification
    // below.
    if (other == CustomTag.Literal.DEFAULT_INSTANCE) return;
    // An empty incoming value never overwrites, while a non-empty one replaces the current value
    // whole: current "a" merged with "" stays "a", and merged with "b" becomes "b".
    if (!other.getValue().isEmpty()) {
      value = other.value;
      onChanged();
    }
    this.mergeUnknownFields(CustomTag.Literal.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LiteralBuilder) super.mergeUnknownFields(unknownFields);
  }

  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    CustomTag.Literal parsedMessage = null;
    try {
      parsedMessage = new CustomTag.Literal(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block can still merge the fields read
      // before the error; unwrapIOException surfaces an underlying IOException if one caused the
      // failure.
      parsedMessage = (CustomTag.Literal) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // parsedMessage stays null when the constructor throws something other than
      // InvalidProtocolBufferException, or when the error carries no unfinished message; in those
      // cases nothing is merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Routes stream input through mergeFromStream so it shares the typed merge rules, and returns
    // this for chaining.
    mergeFromStream(input, extensionRegistry);
    return this;
  }
}
