/*
 * Collects the two Duration settings of a QuicKeepAliveSettings message, with null meaning unset,
 * and builds the immutable message from them. Values come in through the public fields, through
 * mergeFrom with a message of the same type, or through mergeFrom with a CodedInputStream, which
 * parses a full message and then merges it. Both merge paths end in mergeSettings. clear and
 * resetFields share one reset, and buildPartial copies the two references into a new message.
 * QuicProtocolOptionsBuilder reuses mergeSettings through a fresh instance of this builder when it
 * combines nested keep-alive settings.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicKeepAliveSettings;

import java.io.IOException;

public final class QuicKeepAliveSettingsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * null marks a field as unset. resetFields returns both fields to null, and mergeSettings
    * checks for null to choose between combining values and taking the incoming value.
    */
   public Duration maxInterval;
   public Duration initialInterval;

   @Override
   public final QuicKeepAliveSettingsBuilder clone() {
      return (QuicKeepAliveSettingsBuilder)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return QuicKeepAliveSettings.d;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return Http3ProtocolOptionsProto.quicKeepAliveSettingsDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Http3ProtocolOptionsProto.quicKeepAliveSettingsAccessorTable.ensureFieldAccessorsInitialized(
         QuicKeepAliveSettings.class, QuicKeepAliveSettingsBuilder.class
      );
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      this.parseFromStream(codedInputStream, extensionRegistryLite);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
      return (QuicKeepAliveSettingsBuilder)super.addRepeatedField(fieldDescriptor, object);
   }

   public final void resetFields() {
      // The base clear drops the unknown fields, and the two Durations are reset here because the
      // base builder does not hold them.
      super.clear();
      this.maxInterval = null;
      this.initialInterval = null;
   }

   @Override
   public final QuicKeepAliveSettings buildPartial() {
      QuicKeepAliveSettings settings = new QuicKeepAliveSettings(this);
      // Only references are assigned, so the new message and this builder point at the same
      // Duration objects until the builder's fields are reassigned.
      settings.a = this.maxInterval;
      settings.b = this.initialInterval;
      this.onBuilt();
      return settings;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void mergeSettings(QuicKeepAliveSettings other) {
      // A merge with the instance returned by getDefaultInstanceForType is a complete no-op and
      // skips the unknown-field merge and onChanged too.
      if (other == QuicKeepAliveSettings.d) {
         return;
      } else {
         // A field is merged only when other has it set (non-null). If this builder has no value
         // yet, it takes other's Duration unchanged. Otherwise, the current and incoming values
         // are passed to a_2.l in that order, and its result replaces the current value.
         if (other.a != null) {
            Duration value = other.c();
            if (this.maxInterval != null) {
               this.maxInterval = com.google.android.gms.internal.measurement.a_2.l(this.maxInterval, value);
            } else {
               this.maxInterval = value;
            }

            this.onChanged();
         }

         if (other.b != null) {
            Duration value = other.b();
            if (this.initialInterval != null) {
               this.initialInterval = com.google.android.gms.internal.measurement.a_2.l(this.initialInterval, value);
            } else {
               this.initialInterval = value;
            }

            this.onChanged();
         }

         // This runs on every merge that is not the default instance, so onChanged fires even when
         // other set neither Duration.
         super.mergeUnknownFields(QuicKeepAliveSettings.a(other));
         this.onChanged();
      }
   }

   @Override
   public final Message build() {
      QuicKeepAliveSettings settings = this.buildPartial();
      if (settings.isInitialized()) {
         return settings;
      } else {
         throw newUninitializedMessageException(settings);
      }
   }

   public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      QuicKeepAliveSettings unfinished = null;

      QuicKeepAliveSettings parsed;
      try {
         // parsePartialFrom skips the initialization check. The merge below is reached only after
         // a successful parse, because on failure the finally block merges the unfinished message
         // and the exception propagates.
         parsed = (QuicKeepAliveSettings)QuicKeepAliveSettings.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (QuicKeepAliveSettings)e.getUnfinishedMessage();
         // unwrapIOException gives back the wrapped IOException if there is one, so callers see
         // the original I/O failure rather than the protobuf wrapper.
         throw e.unwrapIOException();
      } finally {
         // On a parse failure the part read so far is still merged before rethrowing.
         if (unfinished != null) {
            this.mergeSettings(unfinished);
         }
      }

      this.mergeSettings(parsed);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
      return (QuicKeepAliveSettingsBuilder)super.setField(fieldDescriptor, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
      return (QuicKeepAliveSettingsBuilder)super.setRepeatedField(fieldDescriptor, index, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (QuicKeepAliveSettingsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      return (QuicKeepAliveSettingsBuilder)super.clearField(fieldDescriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      return (QuicKeepAliveSettingsBuilder)super.clearOneof(oneofDescriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (QuicKeepAliveSettingsBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A QuicKeepAliveSettings takes the typed merge, and any other message falls back to the
      // base class's descriptor-driven merge.
      if (message instanceof QuicKeepAliveSettings) {
         this.mergeSettings((QuicKeepAliveSettings)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public QuicKeepAliveSettingsBuilder() {
      QuicKeepAliveSettings defaultInstance = QuicKeepAliveSettings.d;
   }

   public QuicKeepAliveSettingsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      // Passing the parent to the base builder lets onChanged report changes made here to the
      // enclosing builder.
      super(builderParent);
      QuicKeepAliveSettings defaultInstance = QuicKeepAliveSettings.d;
   }
}
