/*
 * Builds and merges Listener.ConnectionBalanceConfig.ExactBalance messages, which declare no
 * fields here. The builder's only state is therefore the unknown-field set inherited from the
 * protobuf base class. Merging, whether from another message through b or from a stream through c,
 * just combines unknown fields, and buildPartial makes a message from this builder without copying
 * anything. i0_2 uses this builder to combine two ExactBalance values.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class k0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   @Override
   public final k0_2 clone() {
      return (k0_2)super.clone();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective accessors to the message and builder classes on first use, for the
      // inherited generic setters.
      return r5.r_2.h.ensureFieldAccessorsInitialized(Listener.ConnectionBalanceConfig.ExactBalance.class, k0_2.class);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (k0_2)super.addRepeatedField(field, value);
   }

   public k0_2() {
      Listener.ConnectionBalanceConfig.ExactBalance defaultInstance = Listener.ConnectionBalanceConfig.ExactBalance.b;
   }

   public k0_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Listener.ConnectionBalanceConfig.ExactBalance defaultInstance = Listener.ConnectionBalanceConfig.ExactBalance.b;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // With no declared fields, the superclass clear, which also drops the unknown fields, is the
      // whole reset.
      super.clear();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.r_2.g;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Listener.ConnectionBalanceConfig.ExactBalance.b;
   }

   @Override
   public final Message build() {
      Message result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Message buildPartial() {
      // There are no fields to copy; the message is constructed from this builder alone.
      Listener.ConnectionBalanceConfig.ExactBalance result = new Listener.ConnectionBalanceConfig.ExactBalance(this);
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (k0_2)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (k0_2)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (k0_2)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (k0_2)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (k0_2)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (k0_2)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type input takes the unknown-field merge in b; anything else uses the reflective
      // superclass merge.
      if(other instanceof Listener.ConnectionBalanceConfig.ExactBalance) {
         this.b((Listener.ConnectionBalanceConfig.ExactBalance)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   // Merges the unknown fields of another message into this builder.
   public final void b(Listener.ConnectionBalanceConfig.ExactBalance other) {
      // The shared default instance carries nothing, so it is skipped without calling onChanged.
      if(other != Listener.ConnectionBalanceConfig.ExactBalance.b) {
         // Example: merging an ExactBalance that was parsed with one unrecognised field adds that
         // field to this builder's unknown set.
         this.mergeUnknownFields(Listener.ConnectionBalanceConfig.ExactBalance.a(other));
         this.onChanged();
      }

   }

   @Override
   public final boolean isInitialized() {
      // Returns true unconditionally; no field is checked.
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.c(input, extensionRegistry);
      return this;
   }

   // Parses a message from the stream and merges it; a partially parsed message is merged before rethrowing.
   public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Listener.ConnectionBalanceConfig.ExactBalance parsedMessage = null;

      try {
         Listener.ConnectionBalanceConfig.ExactBalance.c.getClass();
         // The parsing constructor reads the whole message, unknown fields included, before
         // anything is merged.
         parsedMessage = new Listener.ConnectionBalanceConfig.ExactBalance(input, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         // Whatever was read before the failure, possibly null, is kept for the finally block, and
         // an underlying IOException is rethrown in place of the protobuf wrapper.
         parsedMessage = (Listener.ConnectionBalanceConfig.ExactBalance)exception.getUnfinishedMessage();
         throw exception.unwrapIOException();
      } finally {
         // Runs after success as well as failure; a null message, left by any other exception, is
         // not merged.
         if(parsedMessage != null) {
            this.b(parsedMessage);
         }

      }
   }
}
