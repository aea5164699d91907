/*
 * Holds a single int transportApiVersion and builds it into a SelfConfigSource message, as that
 * message's mutable builder. Values come from setters, from merging another SelfConfigSource, or
 * from parsing a coded stream. Parsing reads a complete message first and then merges it through
 * mergeSelfConfigSource, so both paths apply the same zero-means-unset rule. buildPartial copies
 * the field into a new message and leaves the builder usable afterwards.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SelfConfigSource;

import java.io.IOException;

public final class SelfConfigSourceBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  public SelfConfigSourceBuilder() {
    super();
    // Reads the default instance so the message class is initialized first.
    SelfConfigSource defaultInstance = SelfConfigSource.c;
  }

  public SelfConfigSourceBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    SelfConfigSource defaultInstance = SelfConfigSource.c;
  }

  @Override
  public final Message build() {
    // build adds a completeness check on top of buildPartial and throws instead of returning an
    // incomplete message.
    SelfConfigSource result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final SelfConfigSource buildPartial() {
    SelfConfigSource result = new SelfConfigSource(this);
    // The int is copied by value, so later changes to this builder do not alter a message already
    // built.
    result.a = this.transportApiVersion;
    onBuilt();
    return result;
  }

  @Override
  public final SelfConfigSourceBuilder clone() {
    return (SelfConfigSourceBuilder) super.clone();
  }

  /**
   * This and the following overrides forward to the base builder and cast its result back to this
   * class. Behaviour is unchanged.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (SelfConfigSourceBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (SelfConfigSourceBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (SelfConfigSourceBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (SelfConfigSourceBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (SelfConfigSourceBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message otherMessage) {
    // Messages of the same type take the direct field merge. Any other message goes through the
    // base class's descriptor-driven merge.
    if (otherMessage instanceof SelfConfigSource) {
      mergeSelfConfigSource((SelfConfigSource)otherMessage);
      return this;
    } else {
      super.mergeFrom(otherMessage);
      return this;
    }
  }

  public final void mergeSelfConfigSource(SelfConfigSource other) {
    // Merging the same object that getDefaultInstanceForType returns is a no-op, and that early
    // return also skips the unknown-field merge.
    if (other == SelfConfigSource.c) return;
    // Zero counts as unset, so merging never resets the field. Example: with transportApiVersion
    // 2, merging a message holding 0 keeps 2, and one holding 1 sets 1.
    if (other.a != 0) {
      this.transportApiVersion = other.a;
      onChanged();
    }
    // Unknown fields are merged even when the version stayed the same.
    super.mergeUnknownFields(SelfConfigSource.a(other));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Puts the field back to zero, the value merges treat as unset.
    this.transportApiVersion = 0;
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (SelfConfigSourceBuilder)
          super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (SelfConfigSourceBuilder)
          super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SelfConfigSource.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AggregatedConfigSourceProto.selfConfigSourceDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The base builder's reflective setField and clearField paths look fields up through this
    // accessor table. It is bound to this message and builder pair on first use.
    return AggregatedConfigSourceProto.selfConfigSourceFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SelfConfigSource.class, SelfConfigSourceBuilder.class);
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
    SelfConfigSource unfinished = null;
    SelfConfigSource parsed;
    try {
      try {
        // SelfConfigSource.d is asked to parse one whole message before anything is merged into
        // this builder.
        parsed = (SelfConfigSource) SelfConfigSource.d.parsePartialFrom(codedStream, extensionRegistry);
      } catch (InvalidProtocolBufferException inv) {
        // The partly read message is taken from the exception before it is unwrapped, because the
        // rethrown IOException no longer carries it.
        unfinished = (SelfConfigSource) inv.getUnfinishedMessage();
        throw inv.unwrapIOException();
      }
    } catch (Throwable t) {
      // Only a failure from the inner catch sets unfinished, so other throwables rethrow without
      // merging anything.
      if (unfinished != null) {
        mergeSelfConfigSource(unfinished);
      }
      throw t;
    }
    // A successful parse merges with the same rule, so a zero version in the input keeps the
    // builder's current value.
    mergeSelfConfigSource(parsed);
  }

  /**
   * Zero here also means no value was set, which both merges and clear rely on.
   */
  public int transportApiVersion = 0;

}
