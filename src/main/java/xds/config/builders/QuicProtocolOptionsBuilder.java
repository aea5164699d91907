/*
 * Collects the five settings of a QuicProtocolOptions message, which are four UInt32Value values
 * and a nested QuicKeepAliveSettings, with null meaning unset, and builds the immutable message
 * from them. Values come in through the public fields, through mergeFrom with a message of the
 * same type, or through mergeFrom with a CodedInputStream, which parses a full message and passes
 * it to mergeOptions. mergeOptions treats every field alike: a field unset in the input leaves the
 * builder alone, a field unset in the builder takes the input, and a field set in both combines
 * the two. For the nested settings, that combining runs through a fresh
 * QuicKeepAliveSettingsBuilder. buildPartial copies all five references into a new message.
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
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicKeepAliveSettings;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptions;

import java.io.IOException;

public final class QuicProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * All five fields use null for unset. resetFields, and therefore clear, puts them back to null,
    * and mergeOptions checks for null to choose between combining and taking the incoming value.
    */
   public UInt32Value maxConcurrentStreams;
   public UInt32Value initialStreamWindowSize;
   public UInt32Value initialConnectionWindowSize;
   public UInt32Value connectionTimeout;
   public QuicKeepAliveSettings keepAliveSettings;

   @Override
   public final QuicProtocolOptionsBuilder clone() {
      return (QuicProtocolOptionsBuilder)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return QuicProtocolOptions.g;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return Http3ProtocolOptionsProto.quicProtocolOptionsDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Http3ProtocolOptionsProto.quicProtocolOptionsAccessorTable.ensureFieldAccessorsInitialized(
         QuicProtocolOptions.class, QuicProtocolOptionsBuilder.class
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
      return (QuicProtocolOptionsBuilder)super.addRepeatedField(fieldDescriptor, object);
   }

   public final void resetFields() {
      // The base clear resets the unknown fields, and the five typed fields are reset here because
      // the base builder does not hold them.
      super.clear();
      this.maxConcurrentStreams = null;
      this.initialStreamWindowSize = null;
      this.initialConnectionWindowSize = null;
      this.connectionTimeout = null;
      this.keepAliveSettings = null;
   }

   @Override
   public final QuicProtocolOptions buildPartial() {
      QuicProtocolOptions options = new QuicProtocolOptions(this);
      // The message receives the builder's references as they are, so the message and the builder
      // share the same value objects until a builder field is reassigned.
      options.a = this.maxConcurrentStreams;
      options.b = this.initialStreamWindowSize;
      options.c = this.initialConnectionWindowSize;
      options.d = this.connectionTimeout;
      options.e = this.keepAliveSettings;
      this.onBuilt();
      return options;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final Message build() {
      QuicProtocolOptions options = this.buildPartial();
      if (options.isInitialized()) {
         return options;
      } else {
         throw newUninitializedMessageException(options);
      }
   }

   public final void mergeOptions(QuicProtocolOptions other) {
      // Merging the instance returned by getDefaultInstanceForType is a complete no-op, which
      // skips the unknown-field merge and onChanged as well.
      if (other == QuicProtocolOptions.g) {
         return;
      } else {
         // Each of the four UInt32Value fields follows this pattern. It is skipped when other
         // leaves it null, taken as-is when this builder has none, and otherwise replaced by the
         // result of a_2.o on the current and incoming values in that order.
         if (other.a != null) {
            UInt32Value value = other.e();
            if (this.maxConcurrentStreams != null) {
               this.maxConcurrentStreams = com.google.android.gms.internal.measurement.a_2.o(this.maxConcurrentStreams, value);
            } else {
               this.maxConcurrentStreams = value;
            }

            this.onChanged();
         }

         if (other.b != null) {
            UInt32Value value = other.d();
            if (this.initialStreamWindowSize != null) {
               this.initialStreamWindowSize = com.google.android.gms.internal.measurement.a_2.o(this.initialStreamWindowSize, value);
            } else {
               this.initialStreamWindowSize = value;
            }

            this.onChanged();
         }

         if (other.c != null) {
            UInt32Value value = other.c();
            if (this.initialConnectionWindowSize != null) {
               this.initialConnectionWindowSize = com.google.android.gms.internal.measurement.a_2.o(this.initialConnectionWindowSize, value);
            } else {
               this.initialConnectionWindowSize = value;
            }

            this.onChanged();
         }

         if (other.d != null) {
            UInt32Value value = other.f();
            if (this.connectionTimeout != null) {
               this.connectionTimeout = com.google.android.gms.internal.measurement.a_2.o(this.connectionTimeout, value);
            } else {
               this.connectionTimeout = value;
            }

            this.onChanged();
         }

         if (other.e != null) {
            QuicKeepAliveSettings value = other.b();
            // When both sides hold keep-alive settings, they are merged into a builder obtained
            // from QuicKeepAliveSettings.d. The current settings are merged first and the incoming
            // ones second, so for a Duration set on both sides the incoming value becomes the
            // second argument to a_2.l inside mergeSettings.
            if (this.keepAliveSettings != null) {
               QuicKeepAliveSettingsBuilder keepAliveBuilder = QuicKeepAliveSettings.d.toBuilder();
               keepAliveBuilder.mergeSettings(this.keepAliveSettings);
               keepAliveBuilder.mergeSettings(value);
               // buildPartial produces the nested message without an initialization check, and the
               // temporary builder is not kept.
               this.keepAliveSettings = keepAliveBuilder.buildPartial();
            } else {
               this.keepAliveSettings = value;
            }

            this.onChanged();
         }

         // This runs on every merge that is not the default instance, so onChanged fires even when
         // other set none of the five fields.
         super.mergeUnknownFields(QuicProtocolOptions.a(other));
         this.onChanged();
      }
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      return (QuicProtocolOptionsBuilder)super.clearField(fieldDescriptor);
   }

   public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      QuicProtocolOptions unfinished = null;

      QuicProtocolOptions parsed;
      try {
         // parsePartialFrom reads without the initialization check. The merge at the end is
         // reached only on success, and on failure only the finally block merges.
         parsed = (QuicProtocolOptions)QuicProtocolOptions.h.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (QuicProtocolOptions)e.getUnfinishedMessage();
         // unwrapIOException gives back the wrapped IOException when there is one, so callers see
         // the I/O failure itself.
         throw e.unwrapIOException();
      } finally {
         // On a parse failure the part read so far is still merged before rethrowing.
         if (unfinished != null) {
            this.mergeOptions(unfinished);
         }
      }

      this.mergeOptions(parsed);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
      return (QuicProtocolOptionsBuilder)super.setField(fieldDescriptor, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
      return (QuicProtocolOptionsBuilder)super.setRepeatedField(fieldDescriptor, index, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (QuicProtocolOptionsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      return (QuicProtocolOptionsBuilder)super.clearOneof(oneofDescriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (QuicProtocolOptionsBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A QuicProtocolOptions goes through mergeOptions, and any other message uses the base
      // class's descriptor-driven merge.
      if (message instanceof QuicProtocolOptions) {
         this.mergeOptions((QuicProtocolOptions)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public QuicProtocolOptionsBuilder() {
      QuicProtocolOptions defaultInstance = QuicProtocolOptions.g;
   }

   public QuicProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      // Giving the base builder a parent lets onChanged report changes made here to the enclosing
      // builder.
      super(builderParent);
      QuicProtocolOptions defaultInstance = QuicProtocolOptions.g;
   }
}
