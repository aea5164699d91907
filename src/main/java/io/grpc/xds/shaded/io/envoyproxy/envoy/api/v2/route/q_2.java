/*
 * Builds RateLimit.Action.SourceCluster messages, and holds no field values of its own. A built
 * message gets only what its constructor takes from the builder. The typed merge passes on only
 * what SourceCluster.a returns for the incoming message. The generic mergeFrom(Message) and
 * parseAndMerge both lead into that typed merge, and the reflective setters work through the
 * accessor table.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class q_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  public q_2() {
    RateLimit.Action.SourceCluster defaultInstance = RateLimit.Action.SourceCluster.DEFAULT_INSTANCE;
  }

  public q_2(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    RateLimit.Action.SourceCluster defaultInstance = RateLimit.Action.SourceCluster.DEFAULT_INSTANCE;
  }

  /**
   * Only superclass state is reset, because this builder adds no fields.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.sourceClusterDescriptor;
  }

  @Override
  public final q_2 clone() {
    return (q_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (q_2) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (q_2) super.clearField(fieldDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (q_2) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (q_2) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (q_2) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RateLimit.Action.SourceCluster.DEFAULT_INSTANCE;
  }

  /**
   * The message is constructed directly instead of through buildPartial, and onBuilt runs before
   * the initialization check, so the builder is already marked built if the check throws.
   */
  @Override
  public final Message build() {
    RateLimit.Action.SourceCluster sourceCluster = new RateLimit.Action.SourceCluster(this);
    onBuilt();
    if (sourceCluster.isInitialized()) {
      return sourceCluster;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(sourceCluster);
  }

  /**
   * Each call returns a new message. No values are assigned afterwards, because the builder has
   * none.
   */
  @Override
  public final Message buildPartial() {
    RateLimit.Action.SourceCluster sourceCluster = new RateLimit.Action.SourceCluster(this);
    onBuilt();
    return sourceCluster;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (q_2) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (q_2) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * A SourceCluster goes to the typed merge; any other message type goes to the superclass's
   * descriptor-driven merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof RateLimit.Action.SourceCluster) {
      mergeFrom((RateLimit.Action.SourceCluster) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    parseAndMerge(codedInputStream, extensionRegistryLite);
    return this;
  }

  /**
   * A full message is parsed first and merged only on success. If an
   * InvalidProtocolBufferException carries an unfinished message, the outer catch merges it and
   * rethrows the unwrapped IOException. Any other failure rethrows with nothing merged.
   */
  public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    RateLimit.Action.SourceCluster sourceCluster;
    RateLimit.Action.SourceCluster partial = null;
    try {
      try {
        RateLimit.Action.SourceCluster.PARSER.getClass();
        sourceCluster = new RateLimit.Action.SourceCluster(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        partial = (RateLimit.Action.SourceCluster) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e2) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        mergeFrom(partial);
      }
      throw e2;
    }
    mergeFrom(sourceCluster);
  }

  /**
   * This binds the field accessors to the message and builder classes on first use; the reflective
   * setField and clearField calls depend on it.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.sourceClusterFieldAccessorTable.ensureFieldAccessorsInitialized(RateLimit.Action.SourceCluster.class, q_2.class);
  }

  /**
   * Merging the shared default instance, tested by identity, does nothing. Any other instance,
   * even an empty one, passes SourceCluster.a's result to mergeUnknownFields and calls onChanged.
   */
  public final void mergeFrom(RateLimit.Action.SourceCluster sourceCluster) {
    if (sourceCluster != RateLimit.Action.SourceCluster.DEFAULT_INSTANCE) {
      super.mergeUnknownFields(RateLimit.Action.SourceCluster.a(sourceCluster));
      onChanged();
    }
  }
}
