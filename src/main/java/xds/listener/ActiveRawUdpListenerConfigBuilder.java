/*
 * Builds ActiveRawUdpListenerConfig messages; the only state this builder merges is the
 * unknown-field set held by the protobuf base class. Data arrives either through
 * mergeFrom(Message) or from a coded stream that is parsed into a message first. Both paths end in
 * mergeConfig, which copies unknown fields and signals the change. buildPartial creates a message
 * from this builder, and build adds the message's own initialization check on top of it.
 */
package xds.listener;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.ActiveRawUdpListenerConfig;

import java.io.IOException;

/**
 * Most overrides delegate to the base class and cast the result to this builder type, so the base
 * class keeps all change tracking.
 */
public final class ActiveRawUdpListenerConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public ActiveRawUdpListenerConfigBuilder() {
      // reading the default instance makes sure the message class is initialized
      ActiveRawUdpListenerConfig defaultInstance = ActiveRawUdpListenerConfig.b;
   }

   /**
    * Delegates to buildPartial, then throws the base class's uninitialized-message exception if
    * the result reports itself uninitialized, so callers get either a finished message or an
    * exception.
    */
   public final Message build() {
      ActiveRawUdpListenerConfig result = (ActiveRawUdpListenerConfig)this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return ActiveRawUdpListenerConfigProto.descriptor;
   }

   public final Message buildPartial() {
      // The message is constructed from this builder, and onBuilt then lets the base class update
      // its parent-tracking state after a build.
      ActiveRawUdpListenerConfig result = new ActiveRawUdpListenerConfig(this);
      this.onBuilt();
      return result;
   }

   public final ActiveRawUdpListenerConfigBuilder clone() {
      return (ActiveRawUdpListenerConfigBuilder)super.clone();
   }

   public final Message getDefaultInstanceForType() {
      return ActiveRawUdpListenerConfig.b;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to this message class and builder class; the reflective
      // setField and clearField calls depend on that binding.
      return ActiveRawUdpListenerConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ActiveRawUdpListenerConfig.class, ActiveRawUdpListenerConfigBuilder.class);
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ActiveRawUdpListenerConfigBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ActiveRawUdpListenerConfigBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ActiveRawUdpListenerConfigBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ActiveRawUdpListenerConfigBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ActiveRawUdpListenerConfigBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A message of the same type takes the direct path through mergeConfig, and any other Message
    * falls back to the base class's descriptor-driven merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ActiveRawUdpListenerConfig) {
         this.mergeConfig((ActiveRawUdpListenerConfig)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      return this;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ActiveRawUdpListenerConfigBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ActiveRawUdpListenerConfigBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Returns true without checking anything, so the builder never blocks on missing fields.
    */
   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ActiveRawUdpListenerConfig parsedMessage = null;

      try {
         // The parse is partial, so input missing required fields still yields a message instead
         // of failing the check here.
         parsedMessage = (ActiveRawUdpListenerConfig)ActiveRawUdpListenerConfig.c.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error the partly read message is kept, so the finally block merges whatever
         // fields were read before the unwrapped IOException propagates.
         parsedMessage = (ActiveRawUdpListenerConfig)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // The variable stays null only when the parser threw without producing a partial message,
         // and then nothing is merged.
         if (parsedMessage != null) {
            this.mergeConfig(parsedMessage);
         }

      }

   }

   public ActiveRawUdpListenerConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ActiveRawUdpListenerConfig defaultInstance = ActiveRawUdpListenerConfig.b;
   }

   public final void mergeConfig(ActiveRawUdpListenerConfig other) {
      // Merging the value that getDefaultInstanceForType returns is a no-op, tested by identity,
      // so onChanged does not fire for it.
      if (other == ActiveRawUdpListenerConfig.b) {
         return;
      } else {
         // Only the unknown-field set taken from other is merged, and onChanged then notifies the
         // base class and any parent builder.
         super.mergeUnknownFields(ActiveRawUdpListenerConfig.a(other));
         this.onChanged();
      }
   }
}
