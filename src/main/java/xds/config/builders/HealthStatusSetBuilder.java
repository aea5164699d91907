/*
 * Accumulates a repeated list of health status values and turns it into a HealthStatusSet message
 * as that message's mutable builder. Values arrive by merging another message or by parsing a
 * coded stream, and parseAndMerge ends in the same mergeHealthStatusSet path. buildPartial then
 * hands the list to a new message. The statuses list and bit 0 of bitField work together: the bit
 * records whether the builder owns a private copy it may change. Merges copy the list before
 * appending, and building freezes the list and gives up ownership.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatusSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HealthStatusSetBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  public HealthStatusSetBuilder() {
    super();
    // Reads the converter so the message class is initialized first.
    HealthStatusConverter converter = HealthStatusSet.d;
  }

  public HealthStatusSetBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    HealthStatusConverter converter = HealthStatusSet.d;
  }

  @Override
  public final Message build() {
    // build adds a completeness check on top of buildPartial and throws instead of returning an
    // incomplete message.
    HealthStatusSet result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HealthStatusSet buildPartial() {
    HealthStatusSet result = new HealthStatusSet(this);
    // Freezing the list and clearing the bit means the built message keeps an unmodifiable view. A
    // later merge into this builder then copies the list instead of appending to the list the
    // message now holds.
    if (((bitField & 0x00000001) != 0)) {
      statuses = Collections.unmodifiableList(statuses);
      bitField = (bitField & ~0x00000001);
    }
    result.a = statuses;
    onBuilt();
    return result;
  }

  @Override
  public final HealthStatusSetBuilder clone() {
    return (HealthStatusSetBuilder) super.clone();
  }

  /**
   * This and the following overrides forward to the base builder and cast its result back to this
   * class. Behaviour is unchanged.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (HealthStatusSetBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (HealthStatusSetBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (HealthStatusSetBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (HealthStatusSetBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (HealthStatusSetBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Messages of the same type take the direct list merge. Any other message goes through the base
   * class's descriptor-driven merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message otherMessage) {
    if (otherMessage instanceof HealthStatusSet) {
      mergeHealthStatusSet((HealthStatusSet)otherMessage);
      return this;
    } else {
      super.mergeFrom(otherMessage);
      return this;
    }
  }

  public final void mergeHealthStatusSet(HealthStatusSet other) {
    // Merging the same object that getDefaultInstanceForType returns is a no-op, and that early
    // return also skips the unknown-field merge.
    if (other == HealthStatusSet.e) return;
    if (!other.a.isEmpty()) {
      // An empty builder list is replaced by the other message's list itself, not a copy, so the
      // bit is cleared to mark it as not ours to mutate.
      if (statuses.isEmpty()) {
        statuses = other.a;
        bitField = (bitField & ~0x00000001);
      } else {
        // Copy into a private list before the first in-place change.
        if ((bitField & 0x00000001) == 0) {
          statuses = new ArrayList(statuses);
          bitField = (bitField | 0x00000001);
        }
        statuses.addAll(other.a);
      }
      onChanged();
    }
    // Unknown fields from the other message are merged even when its list was empty.
    super.mergeUnknownFields(HealthStatusSet.a(other));
    onChanged();
  }

  /**
   * The list goes back to the shared empty list with the bit cleared, so the next merge shares or
   * copies as described above.
   */
  public final void resetFields() {
    super.clear();
    statuses = Collections.emptyList();
    bitField = (bitField & ~0x00000001);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (HealthStatusSetBuilder)
          super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (HealthStatusSetBuilder)
          super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HealthStatusSet.e;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HealthStatusSetProto.healthStatusSetDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The base builder's reflective setField and clearField paths look fields up through this
    // accessor table. It is bound to this message and builder pair on first use.
    return HealthStatusSetProto.healthStatusSetFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            HealthStatusSet.class, HealthStatusSetBuilder.class);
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
    HealthStatusSet unfinished = null;
    HealthStatusSet parsed;
    try {
      try {
        // parsePartialFrom on HealthStatusSet.f reads one whole message before anything is merged
        // into this builder.
        parsed = (HealthStatusSet) HealthStatusSet.f.parsePartialFrom(codedStream, extensionRegistry);
      } catch (InvalidProtocolBufferException inv) {
        // The partly read message is taken from the exception before it is unwrapped, because the
        // rethrown IOException no longer carries it.
        unfinished = (HealthStatusSet) inv.getUnfinishedMessage();
        throw inv.unwrapIOException();
      }
    } catch (Throwable t) {
      // Only a failure from the inner catch sets unfinished, so other throwables rethrow without
      // merging anything.
      if (unfinished != null) {
        mergeHealthStatusSet(unfinished);
      }
      throw t;
    }
    // A successful parse merges like any other message, so parsed entries are appended to existing
    // ones, not substituted for them.
    mergeHealthStatusSet(parsed);
  }

  // Bit 0 set means statuses is a private, mutable copy.
  public int bitField;

  /**
   * Starts as the shared empty list with bit 0 clear, so it must be copied before any add.
   */
  public List statuses = Collections.emptyList();

}
