/*
 * Builds and merges Listener.ConnectionBalanceConfig messages, whose one-of balance type is
 * tracked by the int a together with the ExactBalance held in b. buildPartial copies b into the
 * message only while a is 1. c merges another config's ExactBalance into b, combining the two
 * through a k0_2 builder when both are set. Stream input is parsed by d and then fed through c, so
 * parsed and in-memory messages share one merge path.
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

public final class i0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * One-of case number: 0 means no balance type is set and 1 means b holds the ExactBalance.
    */
   public int a = 0;
   /**
    * Meaningful only while a is 1; clear nulls it, and buildPartial ignores it in every other
    * case.
    */
   public Listener.ConnectionBalanceConfig.ExactBalance b;

   @Override
   public final i0_2 clone() {
      return (i0_2)super.clone();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective field accessors to the message and builder classes on first use, which
      // the inherited generic setters need.
      return r5.r_2.f.ensureFieldAccessorsInitialized(Listener.ConnectionBalanceConfig.class, i0_2.class);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (i0_2)super.addRepeatedField(field, value);
   }

   public i0_2() {
      Listener.ConnectionBalanceConfig defaultInstance = Listener.ConnectionBalanceConfig.d;
   }

   public i0_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Listener.ConnectionBalanceConfig defaultInstance = Listener.ConnectionBalanceConfig.d;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      // Resetting a together with b keeps case and value consistent; leaving a at 1 would make
      // buildPartial copy a null b.
      this.a = 0;
      this.b = null;
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.r_2.e;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Listener.ConnectionBalanceConfig.d;
   }

   @Override
   public final Message build() {
      Listener.ConnectionBalanceConfig result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Listener.ConnectionBalanceConfig buildPartial() {
      Listener.ConnectionBalanceConfig result = new Listener.ConnectionBalanceConfig(this);
      // Example: after clear, a is 0, so result.b keeps what the message constructor set and
      // result.a becomes 0; after merging an ExactBalance, a is 1 and b is copied.
      if(this.a == 1) {
         result.b = this.b;
      }

      result.a = this.a;
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (i0_2)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (i0_2)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (i0_2)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (i0_2)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (i0_2)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (i0_2)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type input goes to the case-aware merge in c; other messages use the reflective
      // superclass merge.
      if(other instanceof Listener.ConnectionBalanceConfig) {
         this.c((Listener.ConnectionBalanceConfig)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   // Merges the set oneof member and unknown fields of another config into this builder.
   public final void c(Listener.ConnectionBalanceConfig other) {
      if(other != Listener.ConnectionBalanceConfig.d) {
         // The case comes from other.a: 0 gives BALANCETYPE_NOT_SET and 1 gives EXACT_BALANCE.
         Listener.ConnectionBalanceConfig.BalanceTypeCase balanceTypeCase = other.a == 0
               ? Listener.ConnectionBalanceConfig.BalanceTypeCase.BALANCETYPE_NOT_SET
               : other.a == 1 ? Listener.ConnectionBalanceConfig.BalanceTypeCase.EXACT_BALANCE : null;
         if(balanceTypeCase.ordinal() == 0) {
            Listener.ConnectionBalanceConfig.ExactBalance otherBalance = other.b();
            // When this builder already holds a non-default ExactBalance in case 1, a fresh k0_2
            // builder merges the current value and then other's, keeping both sets of unknown
            // fields; otherwise other's value replaces b.
            if(this.a == 1 && this.b != Listener.ConnectionBalanceConfig.ExactBalance.b) {
               k0_2 builder = Listener.ConnectionBalanceConfig.ExactBalance.b.toBuilder();
               builder.b(this.b);
               builder.b(otherBalance);
               this.b = (Listener.ConnectionBalanceConfig.ExactBalance)builder.buildPartial();
            } else {
               this.b = otherBalance;
            }
            this.onChanged();
            // Setting the case right after b keeps the two in step; a builder that was in case 0
            // switches to case 1 here.
            this.a = 1;
         }

         // Other's unknown fields are carried over as well, whether or not a balance type was
         // merged.
         this.mergeUnknownFields(Listener.ConnectionBalanceConfig.a(other));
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
      this.d(input, extensionRegistry);
      return this;
   }

   // Parses a message from the stream and merges it; a partially parsed message is merged before rethrowing.
   public final void d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Listener.ConnectionBalanceConfig parsedMessage = null;

      try {
         Listener.ConnectionBalanceConfig.e.getClass();
         // The parsing constructor consumes the full message from the stream before the merge
         // starts.
         parsedMessage = new Listener.ConnectionBalanceConfig(input, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         // The unfinished message, possibly null, is kept for the finally block, and an underlying
         // IOException is rethrown in place of the protobuf wrapper.
         parsedMessage = (Listener.ConnectionBalanceConfig)exception.getUnfinishedMessage();
         throw exception.unwrapIOException();
      } finally {
         // Also runs after a successful parse; a null message, left by any other exception, is not
         // merged.
         if(parsedMessage != null) {
            this.c(parsedMessage);
         }

      }
   }
}
