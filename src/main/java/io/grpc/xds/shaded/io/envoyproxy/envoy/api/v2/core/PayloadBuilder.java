/*
 * Builds HealthCheck.Payload messages, whose content is a oneof holding one value. The case number
 * in payloadCase and the value in payload always move together: clear resets both, buildPartial
 * copies both to the new message, and mergeFrom replaces both with the source's case. Parsing from
 * a stream reuses the message's parsing constructor, then merges the result, and keeps partial
 * data when parsing fails.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import builders.HealthCheckProto;

public final class PayloadBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // 0: not set, 1: text, 2: binary.
   public int payloadCase = 0;
   /**
    * Holds the value for whichever case payloadCase names and is null after clear. It is passed to
    * the message unchanged.
    */
   public Object payload;

   public PayloadBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      HealthCheck.Payload defaultInstance = HealthCheck.Payload.DEFAULT_INSTANCE;
   }

   public PayloadBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      HealthCheck.Payload defaultInstance = HealthCheck.Payload.DEFAULT_INSTANCE;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HealthCheckProto.payloadAccessorTable.ensureFieldAccessorsInitialized(HealthCheck.Payload.class, PayloadBuilder.class);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      this.payloadCase = 0;
      // Both halves of the oneof are reset together, so no stale value remains under case 0.
      this.payload = null;
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return HealthCheckProto.payloadDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return HealthCheck.Payload.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      HealthCheck.Payload result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final HealthCheck.Payload buildPartial() {
      HealthCheck.Payload result = new HealthCheck.Payload(this);
      // Only cases 1 and 2 copy the value, but the case number itself is copied unconditionally,
      // so result.payloadCase always equals this builder's case.
      int payloadCase = this.payloadCase;
      if (payloadCase == 1) {
         result.payload = this.payload;
      }

      if (payloadCase == 2) {
         result.payload = this.payload;
      }

      result.payloadCase = payloadCase;
      this.onBuilt();
      return result;
   }

   @Override
   public final PayloadBuilder clone() {
      return (PayloadBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (PayloadBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (PayloadBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (PayloadBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (PayloadBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (PayloadBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof HealthCheck.Payload) {
         this.mergeFrom((HealthCheck.Payload)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void mergeFrom(HealthCheck.Payload other) {
      if (other == HealthCheck.Payload.DEFAULT_INSTANCE) {
         return;
      }

      // Selects the branch by the source case's enum ordinal. Ordinal 0 copies the source's raw
      // payload as case 1, ordinal 1 copies getBinary() as case 2, and any other ordinal leaves
      // this builder's payload as it was. A set source case replaces the current one, so merging
      // text and then binary ends with binary only.
      int ordinal = other.getPayloadCase().ordinal();
      if (ordinal != 0) {
         if (ordinal == 1) {
            ByteString binary = other.getBinary();
            // A null from getBinary() is rejected before payloadCase or payload change.
            if (binary == null) {
               throw new NullPointerException();
            }

            this.payloadCase = 2;
            this.payload = binary;
            this.onChanged();
         }
      } else {
         this.payloadCase = 1;
         this.payload = other.payload;
         this.onChanged();
      }

      // Unknown fields are merged into this builder's set after the payload.
      super.mergeUnknownFields(HealthCheck.Payload.unknownFieldsOf(other));
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * Parses a whole Payload and merges it. On a parse error, the partly read message is merged
    * before rethrowing, so the builder may already hold a new case when the exception arrives.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      HealthCheck.Payload unfinished = null;
      HealthCheck.Payload parsed;
      try {
         try {
            parsed = new HealthCheck.Payload(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (HealthCheck.Payload)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Keep whatever was read before the failure.
         if (unfinished != null) {
            this.mergeFrom(unfinished);
         }

         throw e;
      }

      this.mergeFrom(parsed);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (PayloadBuilder)super.setUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
      return (PayloadBuilder)super.mergeUnknownFields(set);
   }
}
