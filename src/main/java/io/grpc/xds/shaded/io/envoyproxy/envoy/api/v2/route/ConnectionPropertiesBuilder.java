/*
 * Mutable builder for the hash-policy ConnectionProperties message, whose only field is the
 * sourceIp flag. The flag can be set by direct assignment, by mergeFrom with another message, or
 * by parsing a stream. The last two both end in mergeConnectionProperties. buildPartial copies the
 * flag into a new message, and build adds the isInitialized check on top. The remaining overrides
 * delegate to the reflection-based base builder and narrow the return type, using the descriptor
 * and accessor table held by RouteOuterClass.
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

public final class ConnectionPropertiesBuilder
      extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {
    /**
     * buildPartial copies this flag into the message and clear resets it to false. A merge sets it
     * only when the merged message holds true.
     */
    public boolean sourceIp;

    public ConnectionPropertiesBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      RouteAction.HashPolicy.ConnectionProperties defaultInstance =
          RouteAction.HashPolicy.ConnectionProperties.DEFAULT_INSTANCE;
    }

    /**
     * The parent is handed to the base builder so that changes reported through onChanged can
     * reach the enclosing builder.
     */
    public ConnectionPropertiesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      RouteAction.HashPolicy.ConnectionProperties defaultInstance =
          RouteAction.HashPolicy.ConnectionProperties.DEFAULT_INSTANCE;
    }

    @Override
    public final RouteAction.HashPolicy.ConnectionProperties buildPartial() {
      // The message constructor receives this builder, and the flag is then written straight into
      // the message's sourceIp_ field.
      RouteAction.HashPolicy.ConnectionProperties result =
          new RouteAction.HashPolicy.ConnectionProperties(this);
      result.sourceIp_ = sourceIp;
      // Tells the base builder that a message has been produced from its current state.
      onBuilt();
      return result;
    }

    @Override
    public final Message build() {
      RouteAction.HashPolicy.ConnectionProperties result = buildPartial();
      // The check runs on the built message rather than on this builder. If the message reports
      // itself uninitialized, an UninitializedMessageException is thrown instead of returning.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return RouteAction.HashPolicy.ConnectionProperties.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
          Object value) {
      return (ConnectionPropertiesBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (ConnectionPropertiesBuilder) super.clearField(field);
    }

    @Override
    public final ConnectionPropertiesBuilder clone() {
      return (ConnectionPropertiesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

      // Field accessors are set up lazily on first use. This binds reflective calls such as
      // setField and clearField to this builder class and the message class.
      return RouteOuterClass.connectionPropertiesFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RouteAction.HashPolicy.ConnectionProperties.class,
              ConnectionPropertiesBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.connectionPropertiesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
      return (ConnectionPropertiesBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (ConnectionPropertiesBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
      // The base clear resets only the state the base builder keeps, such as unknown fields. The
      // flag lives in this class, so it must be reset here as well.
      super.clear();
      sourceIp = false;

      return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index,
          Object value) {
      return (ConnectionPropertiesBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
      return (ConnectionPropertiesBuilder) super.mergeUnknownFields(unknownFields);
    }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Any parse error reaches the caller as an IOException, but only after the partially read
        // data has been merged.
        mergeFromStream(input, extensionRegistry);
        return this;
      }

    public final void mergeConnectionProperties(
          final RouteAction.HashPolicy.ConnectionProperties that) {
      // Merging the shared default instance would change nothing, so it is detected by identity
      // and skipped without calling onChanged.
      if (that == RouteAction.HashPolicy.ConnectionProperties.DEFAULT_INSTANCE) {
        return;
      }
      boolean sourceIp = that.sourceIp_;
      // Only a true value is copied, following proto3 merge rules where the default false counts
      // as unset. For example, a builder holding true that merges a message holding false stays
      // true.
      if (sourceIp) {
        this.sourceIp = sourceIp;
        onChanged();
      }


      // The other message's unknown fields are appended to this builder's unknown fields.
      ConnectionPropertiesBuilder other = (ConnectionPropertiesBuilder) super.mergeUnknownFields(
          RouteAction.HashPolicy.ConnectionProperties.unknownFieldsOf(that));
      onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
      return (ConnectionPropertiesBuilder) super.clearOneof(oneof);
    }

    public final void mergeFromStream(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RouteAction.HashPolicy.ConnectionProperties parsedMessage = null;
        try {
          parsedMessage = new RouteAction.HashPolicy.ConnectionProperties(input,
              extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is recovered from the exception so the
          // finally block can still merge whatever was read. The error is then rethrown as its
          // underlying IOException. If the partial message carries sourceIp true, the builder ends
          // with true and the caller still sees the exception.
          parsedMessage = (RouteAction.HashPolicy.ConnectionProperties) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // parsedMessage stays null only when neither a complete nor a partial message was
          // obtained, so there is nothing to merge.
          if ((parsedMessage != null)) {
            this.mergeConnectionProperties(parsedMessage);
          }
        }
      }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
      // A ConnectionProperties is merged through the typed path. Any other message type falls back
      // to the base, descriptor-driven merge.
      if (other instanceof RouteAction.HashPolicy.ConnectionProperties) {
        mergeConnectionProperties((RouteAction.HashPolicy.ConnectionProperties) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }
    }
