/*
 * Builds and merges the fixed64 rule message, using the same layout as the fixed32 builder but
 * with long values and long lists. The builder holds a constant, the bounds lt, lte, gt and gte,
 * inList, notInList and ignoreEmpty, and tracks them in bitField0. Values come from direct writes,
 * from mergeFrom with another message, or from parseAndMerge, which parses a stream and passes the
 * result to mergeRules. Merges overwrite scalars and append to lists, and buildPartial freezes
 * owned lists before sharing them with the new message.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed64Rules;

import java.io.IOException;

public final class Fixed64RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bits 1 through 16 mark the five scalars as set, and bit 128 marks ignoreEmpty. Bits 32 and 64
    * instead mark inList and notInList as mutable copies owned by this builder.
    */
   public int bitField0;
   public long constant;
   public long lt;
   public long lte;
   public long gt;
   public long gte;
   public Internal.LongList inList;
   public Internal.LongList notInList;
   public boolean ignoreEmpty;

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ValidateProto.fixed64RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$Fixed64Rules.class, Fixed64RulesBuilder.class);
   }

   public Fixed64RulesBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      Validate$Fixed64Rules defaultInstance = Validate$Fixed64Rules.k;
      this.inList = GeneratedMessageV3.emptyLongList();
      this.notInList = GeneratedMessageV3.emptyLongList();
   }

   /**
    * The parent is handed to the base builder, so onChanged notifies an enclosing builder of
    * edits.
    */
   public Fixed64RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Validate$Fixed64Rules defaultInstance = Validate$Fixed64Rules.k;
      this.inList = GeneratedMessageV3.emptyLongList();
      this.notInList = GeneratedMessageV3.emptyLongList();
   }

   public GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   /**
    * Resets every value and clears all eight bits through complement masks, for example -33 for
    * bit 32 and -65 for bit 64. The lists return to the shared empty long list, so their owned
    * bits must drop too.
    */
   public final void clearFields() {
      super.clear();
      this.constant = 0L;
      this.bitField0 &= -2;
      this.lt = 0L;
      this.bitField0 &= -3;
      this.lte = 0L;
      this.bitField0 &= -5;
      this.gt = 0L;
      this.bitField0 &= -9;
      this.gte = 0L;
      this.bitField0 &= -17;
      Validate$Fixed64Rules defaultInstance = Validate$Fixed64Rules.k;
      this.inList = GeneratedMessageV3.emptyLongList();
      this.bitField0 &= -33;
      this.notInList = GeneratedMessageV3.emptyLongList();
      this.bitField0 &= -65;
      this.ignoreEmpty = false;
      this.bitField0 &= -129;
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return ValidateProto.fixed64RulesDescriptor;
   }

   public Message getDefaultInstanceForType() {
      return Validate$Fixed64Rules.k;
   }

   /**
    * Throws only when the built message reports itself uninitialized. This builder's isInitialized
    * always returns true.
    */
   public Message build() {
      Validate$Fixed64Rules result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Scalars are copied only when their bit is set. For example, with lt, gt and ignoreEmpty set,
    * bitField0 is 2 | 8 | 128 = 138, and the message receives 2 | 8 | 32 = 42.
    */
   public Validate$Fixed64Rules buildPartial() {
      Validate$Fixed64Rules result = new Validate$Fixed64Rules(this);
      int toBitField = 0;
      int fromBitField = this.bitField0;
      if ((fromBitField & 1) != 0) {
         result.b = this.constant;
         toBitField |= 1;
      }

      if ((fromBitField & 2) != 0) {
         result.c = this.lt;
         toBitField |= 2;
      }

      if ((fromBitField & 4) != 0) {
         result.d = this.lte;
         toBitField |= 4;
      }

      if ((fromBitField & 8) != 0) {
         result.e = this.gt;
         toBitField |= 8;
      }

      if ((fromBitField & 16) != 0) {
         result.f = this.gte;
         toBitField |= 16;
      }

      // After an owned list is frozen and its bit cleared, the builder and the message share the
      // same immutable list, so a later merge copies it before appending.
      if ((fromBitField & 32) != 0) {
         this.inList.makeImmutable();
         this.bitField0 &= -33;
      }

      result.g = this.inList;
      if ((this.bitField0 & 64) != 0) {
         this.notInList.makeImmutable();
         this.bitField0 &= -65;
      }

      result.h = this.notInList;
      // The lists have no presence bit in the message, so bit 128 here is bit 32 there.
      if ((fromBitField & 128) != 0) {
         result.i = this.ignoreEmpty;
         toBitField |= 32;
      }

      result.a = toBitField;
      this.onBuilt();
      return result;
   }

   public Fixed64RulesBuilder clone() {
      return (Fixed64RulesBuilder)super.clone();
   }

   public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Fixed64RulesBuilder)super.setField(field, value);
   }

   public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (Fixed64RulesBuilder)super.clearField(field);
   }

   public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Fixed64RulesBuilder)super.clearOneof(oneof);
   }

   public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Fixed64RulesBuilder)super.setRepeatedField(field, index, value);
   }

   public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Fixed64RulesBuilder)super.addRepeatedField(field, value);
   }

   public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Fixed64RulesBuilder)super.setUnknownFields(unknownFields);
   }

   public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Fixed64RulesBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A message of the same type goes through mergeRules. Any other message is merged by the base
    * class using descriptors.
    */
   public AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Validate$Fixed64Rules) {
         this.mergeRules((Validate$Fixed64Rules)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Returns early for the default instance without calling onChanged. A scalar that is set in the
    * other message replaces the builder's value and sets its bit.
    */
   public final void mergeRules(Validate$Fixed64Rules other) {
      if (other == Validate$Fixed64Rules.k) {
         return;
      }

      if ((other.a & 1) != 0) {
         this.bitField0 |= 1;
         this.constant = other.b;
         this.onChanged();
      }

      if ((other.a & 2) != 0) {
         this.bitField0 |= 2;
         this.lt = other.c;
         this.onChanged();
      }

      if ((other.a & 4) != 0) {
         this.bitField0 |= 4;
         this.lte = other.d;
         this.onChanged();
      }

      if ((other.a & 8) != 0) {
         this.bitField0 |= 8;
         this.gt = other.e;
         this.onChanged();
      }

      if ((other.a & 16) != 0) {
         this.bitField0 |= 16;
         this.gte = other.f;
         this.onChanged();
      }

      // An empty builder list takes the other message's list unchanged and clears its owned bit. A
      // non-empty list is copied if it is not owned, then extended. For example, an unowned [10]
      // merged with [20] becomes an owned [10, 20].
      if (!other.g.isEmpty()) {
         if (this.inList.isEmpty()) {
            this.inList = other.g;
            this.bitField0 &= -33;
         } else {
            if ((this.bitField0 & 32) == 0) {
               this.inList = GeneratedMessageV3.mutableCopy(this.inList);
               this.bitField0 |= 32;
            }
            this.inList.addAll(other.g);
         }

         this.onChanged();
      }

      if (!other.h.isEmpty()) {
         if (this.notInList.isEmpty()) {
            this.notInList = other.h;
            this.bitField0 &= -65;
         } else {
            if ((this.bitField0 & 64) == 0) {
               this.notInList = GeneratedMessageV3.mutableCopy(this.notInList);
               this.bitField0 |= 64;
            }
            this.notInList.addAll(other.h);
         }

         this.onChanged();
      }

      // The message's bit 32 for ignoreEmpty maps back to the builder's bit 128.
      if ((other.a & 32) != 0) {
         this.bitField0 |= 128;
         this.ignoreEmpty = other.i;
         this.onChanged();
      }

      // Unknown fields from the other message are merged after all known fields.
      super.mergeUnknownFields(Validate$Fixed64Rules.a(other));
      this.onChanged();
   }

   /**
    * No field is required, so the builder is complete in every state.
    */
   public boolean isInitialized() {
      return true;
   }

   public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * unwrapIOException rethrows the IOException behind a read failure if one exists; otherwise it
    * rethrows the parse exception itself.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Validate$Fixed64Rules parsed = null;

      try {
         parsed = (Validate$Fixed64Rules)Validate$Fixed64Rules.l.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (Validate$Fixed64Rules)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // A partially read message is still merged before the error propagates.
         if (parsed != null) {
            this.mergeRules(parsed);
         }

      }
   }
}
