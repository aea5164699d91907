/*
 * Collects an int defaultValue and a runtimeKey and builds them into a RuntimeUInt32 message, as
 * that message's mutable builder. Input comes from setters, from merging another RuntimeUInt32, or
 * from parsing a coded stream. Parsing first reads a complete message and then feeds it through
 * mergeRuntimeUInt32, so parsing and merging follow the same override rules. buildPartial copies
 * both fields into a new message and leaves the builder usable for further changes.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeUInt32;

import java.io.IOException;

public final class RuntimeUInt32Builder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  public RuntimeUInt32Builder() {
    super();
    // Reads the default instance so the message class is initialized first.
    RuntimeUInt32 defaultInstance = RuntimeUInt32.d;
  }

  public RuntimeUInt32Builder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    RuntimeUInt32 defaultInstance = RuntimeUInt32.d;
  }

  @Override
  public final Message build() {
    // build adds a completeness check on top of buildPartial and throws instead of returning an
    // incomplete message.
    RuntimeUInt32 result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final RuntimeUInt32 buildPartial() {
    RuntimeUInt32 result = new RuntimeUInt32(this);
    // Both fields are copied by value into the new message, so later builder changes do not reach
    // a message already built.
    result.a = this.defaultValue;
    result.b = this.runtimeKey;
    onBuilt();
    return result;
  }

  @Override
  public final RuntimeUInt32Builder clone() {
    return (RuntimeUInt32Builder) super.clone();
  }

  /**
   * This and the following overrides forward to the base builder and cast its result back to this
   * class. Behaviour is unchanged.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (RuntimeUInt32Builder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (RuntimeUInt32Builder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (RuntimeUInt32Builder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (RuntimeUInt32Builder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (RuntimeUInt32Builder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message otherMessage) {
    // Messages of the same type take the direct field merge. Any other message goes through the
    // base class's descriptor-driven merge.
    if (otherMessage instanceof RuntimeUInt32) {
      mergeRuntimeUInt32((RuntimeUInt32)otherMessage);
      return this;
    } else {
      super.mergeFrom(otherMessage);
      return this;
    }
  }

  public final void mergeRuntimeUInt32(RuntimeUInt32 other) {
    // Merging the same object that getDefaultInstanceForType returns is a no-op, and that early
    // return also skips the unknown-field merge.
    if (other == RuntimeUInt32.d) return;
    // Zero counts as unset, so it never overwrites. Example: with defaultValue 5, merging a
    // message whose value is 0 keeps 5, while a message with 7 sets 7.
    if (other.a != 0) {
      this.defaultValue = other.a;
      onChanged();
    }
    // The key follows the same rule: an empty key from the other message leaves the current
    // runtimeKey in place.
    if (!other.b().isEmpty()) {
      this.runtimeKey = other.b;
      onChanged();
    }
    // Unknown fields are merged whether or not either field changed.
    super.mergeUnknownFields(RuntimeUInt32.a(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Resets both fields to the values that merges treat as unset.
    this.defaultValue = 0;
    this.runtimeKey = "";
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (RuntimeUInt32Builder)
          super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (RuntimeUInt32Builder)
          super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RuntimeUInt32.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ConfigCoreProto.runtimeUInt32Descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The base builder's reflective setField and clearField paths look fields up through this
    // accessor table. It is bound to this message and builder pair on first use.
    return ConfigCoreProto.runtimeUInt32FieldAccessorTable
        .ensureFieldAccessorsInitialized(
            RuntimeUInt32.class, RuntimeUInt32Builder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream codedStream,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseAndMerge(codedStream, extensionRegistry);
    return this;
  }

  // On a parse failure the partially read message is still merged before rethrowing.
  public final void parseAndMerge(
      CodedInputStream codedStream,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    RuntimeUInt32 unfinished = null;
    RuntimeUInt32 parsed;
    try {
      try {
        // RuntimeUInt32.e is asked to parse one whole message before anything is merged into this
        // builder.
        parsed = (RuntimeUInt32) RuntimeUInt32.e.parsePartialFrom(codedStream, extensionRegistry);
      } catch (InvalidProtocolBufferException inv) {
        // The partly read message is taken from the exception before it is unwrapped, because the
        // rethrown IOException no longer carries it.
        unfinished = (RuntimeUInt32) inv.getUnfinishedMessage();
        throw inv.unwrapIOException();
      }
    } catch (Throwable t) {
      // Only a failure from the inner catch sets unfinished, so other throwables rethrow without
      // merging anything.
      if (unfinished != null) {
        mergeRuntimeUInt32(unfinished);
      }
      throw t;
    }
    // A successful parse merges with the same rules, so zero or empty fields in the input keep the
    // builder's current values.
    mergeRuntimeUInt32(parsed);
  }

  public int defaultValue;

  /**
   * Declared as Object but starts as an empty string, which merges and clear treat as no key.
   */
  public Object runtimeKey = "";

}
