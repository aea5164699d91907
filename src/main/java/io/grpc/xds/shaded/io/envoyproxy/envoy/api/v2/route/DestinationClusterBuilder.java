/*
 * Builder for the rate-limit DestinationCluster action. It keeps no field values of its own, so
 * its only state is the unknown-field set held by the base builder. Merging from another message
 * or from a stream ends in mergeDestinationCluster, which carries those unknown fields across.
 * buildPartial creates the message from this builder, and build adds the isInitialized check. The
 * other overrides delegate to the base builder and narrow the return type, using the descriptor
 * and accessor table from RouteOuterClass.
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

public final class DestinationClusterBuilder
      extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {
    public DestinationClusterBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      RateLimit.Action.DestinationCluster defaultInstance =
          RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE;
    }

    /**
     * The parent is passed up so that onChanged notifications reach the enclosing builder.
     */
    public DestinationClusterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      RateLimit.Action.DestinationCluster defaultInstance =
          RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
      // The message comes from buildPartial and is rejected with UninitializedMessageException if
      // it reports itself uninitialized.
      Message result = buildPartial();
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    public final void mergeDestinationCluster(
          RateLimit.Action.DestinationCluster other) {
      // The shared default instance carries nothing to merge, so it is skipped by identity and no
      // change is signalled.
      if (other == RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE) {
        return;
      }
      // Only the other message's unknown fields are carried over, since this builder keeps no
      // field values to copy.
      DestinationClusterBuilder other1 = (DestinationClusterBuilder)
          super.mergeUnknownFields(RateLimit.Action.DestinationCluster.unknownFieldsOf(other));
      onChanged();
    }

    @Override
    public final DestinationClusterBuilder clone() {
      return (DestinationClusterBuilder) super.clone();
    }
    @Override
    public final Message buildPartial() {
      // The constructor takes this builder as its source. No field assignments follow, because the
      // builder holds no separate field values.
      RateLimit.Action.DestinationCluster result = new RateLimit.Action.DestinationCluster(this);
      onBuilt();
      return result;
    }
    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (DestinationClusterBuilder) super.clearField(field);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.destinationClusterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE;
    }

    public final void mergeFromStream(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RateLimit.Action.DestinationCluster parsedMessage = null;
        try {
          parsedMessage = new RateLimit.Action.DestinationCluster(
              input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is taken from the exception and merged in
          // the finally block before the underlying IOException is rethrown. This way, unknown
          // fields read before the failure are not lost.
          parsedMessage = (RateLimit.Action.DestinationCluster) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {

          // This step is skipped when neither a complete nor a partial message was obtained.
          if (parsedMessage != null) {
            mergeDestinationCluster(parsedMessage);
          }
        }
      }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
      // The accessor table is initialized lazily on first reflective access and bound to this
      // builder and the message class.
      return RouteOuterClass.destinationClusterFieldAccessorTable.ensureFieldAccessorsInitialized(
          RateLimit.Action.DestinationCluster.class, DestinationClusterBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws IOException {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
        final Descriptors.FieldDescriptor field,
          Object value) {
      return (DestinationClusterBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
        Descriptors.FieldDescriptor field,
          Object value) {
      return (DestinationClusterBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (DestinationClusterBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field,
          int index,
        Object value) {
      return (DestinationClusterBuilder) super.setRepeatedField(field, index, value);
    }
    @Override
    public final GeneratedMessageV3.Builder clear() {
      // There are no local fields, so the base reset is the whole of clear.
      super.clear();
      return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (DestinationClusterBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (DestinationClusterBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
      // DestinationCluster messages take the typed merge. Other message types go to the
      // descriptor-driven base merge.
      if (other instanceof RateLimit.Action.DestinationCluster) {
        mergeDestinationCluster((RateLimit.Action.DestinationCluster) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }
      }
