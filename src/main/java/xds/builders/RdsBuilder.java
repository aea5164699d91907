/*
 * Builds Rds messages from a ConfigSource and a route config name, kept in public fields until
 * buildPartial passes them to a new message. The typed merge combines the config source with any
 * held one and replaces the name when other.c() is non-empty; parseAndMerge feeds parsed input
 * through that same merge, and reflective calls use the HcmProto accessor table.
 */
package xds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.g_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.Rds;

import java.io.IOException;

public final class RdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

   /**
    * Null until set or merged; a later merge builds a combined value rather than overwriting it.
    */
   public ConfigSource configSource;

   /**
    * Declared as Object and starting as the empty string; merges store other.b here unchanged, and
    * buildPartial passes it on as is.
    */
   public Object routeConfigName = "";

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HcmProto.rdsAccessors.ensureFieldAccessorsInitialized(Rds.class, RdsBuilder.class);
   }

   public RdsBuilder() {
      super();
      Rds msg = Rds.d;
   }

   public RdsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Rds msg = Rds.d;
   }

   public final void resetFields() {
      super.clear();
      configSource = null;
      // Back to the empty string, the same start value as the declaration, not null.
      routeConfigName = "";
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      resetFields();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return HcmProto.rdsDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Rds.d;
   }

   @Override
   public final Message build() {
      Rds result = buildPartial();
      // Checks the message produced, since this builder's own isInitialized always answers true.
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Rds buildPartial() {
      Rds msg = new Rds(this);
      // Both fields go to the message by reference; later merges assign new values to the
      // builder's fields instead of changing the ones the message holds.
      msg.a = configSource;
      msg.b = routeConfigName;
      onBuilt();
      return msg;
   }

   @Override
   public final RdsBuilder clone() {
      return (RdsBuilder) super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RdsBuilder) super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RdsBuilder) super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RdsBuilder) super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RdsBuilder) super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RdsBuilder) super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Rds) {
         mergeFrom((Rds) other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeFrom(Rds other) {
      // The object getDefaultInstanceForType returns is skipped, unknown fields included.
      if (other == Rds.d)
         return;
      if (other.d()) {
         ConfigSource value = other.b();
         // With a config source already held, a builder from ConfigSource.h(this.configSource)
         // takes the incoming value through e and its partial build replaces the field; with none
         // held the incoming one is taken as is.
         if (this.configSource != null) {
            g_2 merged = ConfigSource.h(this.configSource);
            merged.e(value);
            this.configSource = merged.buildPartial();
         } else {
            this.configSource = value;
         }
         onChanged();
      }
      // The name is replaced, not combined, and only when other.c() is non-empty; otherwise the
      // held name stays.
      if (!other.c().isEmpty()) {
         routeConfigName = other.b;
         onChanged();
      }
      // Unknown fields from a(other) are merged last, after both known fields.
      super.mergeUnknownFields(Rds.a(other));
      onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
      parseAndMerge(input, extensionRegistry);
      return this;
   }

   public final void parseAndMerge(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry) throws IOException {
      Rds parsedMessage = null;
      try {
         // A partly read message from a protocol error is still merged in finally before the
         // error, unwrapped to an IOException where it wraps one, leaves the method.
         parsedMessage = (Rds) Rds.e.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (Rds) e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            mergeFrom(parsedMessage);
         }
      }
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (RdsBuilder) super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (RdsBuilder) super.mergeUnknownFields(unknownFields);
   }
}
