/*
 * Gathers five optional int bounds, a boolean flag and two int lists into a Validate$SFixed32Rules
 * message. Presence of the scalars is tracked with bits 1 to 16 and 128 of bitField. Bits 32 and
 * 64 mean something else: they mark that inValues or notInValues is a private mutable copy that
 * may be appended to. mergeFrom, whether given a message or a parsed stream, funnels into
 * mergeRules. buildPartial copies the set scalars and hands both lists to the message after
 * freezing them, build adds an initialization check, and clear resets everything.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SFixed32Rules;

import java.io.IOException;

public final class SFixed32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // presence bits of the fields below
   public int bitField;
   public int constValue;
   public int lessThan;
   public int lessThanOrEqual;
   public int greaterThan;
   public int greaterThanOrEqual;
   public boolean example;
   /**
    * Starts as the shared empty list and is copied before an append whenever bit 32 is clear, so a
    * list shared with a built message is not written to.
    */
   public Internal.IntList inValues = GeneratedMessageV3.emptyIntList();
   public Internal.IntList notInValues = GeneratedMessageV3.emptyIntList();

   public SFixed32RulesBuilder() {
   }

   /**
    * Scalars are copied only when their bits are set. For example, bitField 0b10000011 (131) gives
    * message bits 1, 2 and 32, which is 35. The lists are always handed over: a list still marked
    * mutable is frozen first and its bit cleared, so message and builder share one immutable list
    * and the next append here makes a fresh copy. Those two bits are read from and cleared on
    * this.bitField, not fromBits, because they describe list ownership rather than field presence.
    */
   public final Validate$SFixed32Rules buildPartial() {
      Validate$SFixed32Rules rules = new Validate$SFixed32Rules(this);
      int fromBits = this.bitField;
      byte noBits = 0;
      int toBits;
      if((fromBits & 1) != 0) {
         rules.b = this.constValue;
         toBits = 0 | 1;
      } else {
         toBits = noBits;
      }

      if((fromBits & 2) != 0) {
         rules.c = this.lessThan;
         toBits |= 2;
      }

      if((fromBits & 4) != 0) {
         rules.d = this.lessThanOrEqual;
         toBits |= 4;
      }

      if((fromBits & 8) != 0) {
         rules.e = this.greaterThan;
         toBits |= 8;
      }

      if((fromBits & 16) != 0) {
         rules.f = this.greaterThanOrEqual;
         toBits |= 16;
      }

      if((this.bitField & 32) != 0) {
         this.inValues.makeImmutable();
         this.bitField &= -33;
      }

      rules.g = this.inValues;
      if((this.bitField & 64) != 0) {
         this.notInValues.makeImmutable();
         this.bitField &= -65;
      }

      rules.h = this.notInValues;
      // builder bit 128 is presence bit 32 in the message
      if((fromBits & 128) != 0) {
         rules.i = this.example;
         toBits |= 32;
      }

      rules.a = toBits;
      this.onBuilt();
      return rules;
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (SFixed32RulesBuilder)super.addRepeatedField(field, value);
   }

   /**
    * Each mask is the complement of one bit, so -2 through -129 clear bits 1 to 128 in turn. Both
    * lists go back to the shared empty list, and their ownership bits are cleared with them.
    */
   public final void resetFields() {
      super.clear();
      this.constValue = 0;
      this.bitField &= -2;
      this.lessThan = 0;
      this.lessThanOrEqual = 0;
      this.greaterThan = 0;
      this.greaterThanOrEqual = 0;
      this.bitField &= -3;
      this.bitField &= -5;
      this.bitField &= -9;
      this.bitField &= -17;
      this.inValues = GeneratedMessageV3.emptyIntList();
      this.bitField &= -33;
      this.notInValues = GeneratedMessageV3.emptyIntList();
      this.bitField &= -65;
      this.example = false;
      this.bitField &= -129;
   }

   /**
    * Throws the exception from newUninitializedMessageException rather than returning a message
    * that reports itself uninitialized.
    */
   public final Message build() {
      Validate$SFixed32Rules rules = this.buildPartial();
      if(rules.isInitialized()) {
         return rules;
      } else {
         throw newUninitializedMessageException(rules);
      }
   }

   public final SFixed32RulesBuilder clone() {
      return (SFixed32RulesBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (SFixed32RulesBuilder)super.clearField(field);
   }

   /**
    * Present scalars in other overwrite this builder's values and set their bits; absent ones keep
    * their existing values. Non-empty lists from other are appended rather than replacing. If the
    * list here is empty, other's list is adopted by reference and its ownership bit cleared.
    * Otherwise the list is copied once if not yet owned, and other's values are added. For
    * instance, inValues [1, 2] merged with [2, 3] gives [1, 2, 2, 3], because duplicates are kept.
    */
   public final void mergeRules(Validate$SFixed32Rules other) {
      if(other == Validate$SFixed32Rules.k) {
         return;
      }

      if((other.a & 1) != 0) {
         int otherConst = other.b;
         this.bitField |= 1;
         this.constValue = otherConst;
         this.onChanged();
      }

      if((other.a & 2) != 0) {
         int otherLessThan = other.c;
         this.bitField |= 2;
         this.lessThan = otherLessThan;
         this.onChanged();
      }

      if((other.a & 4) != 0) {
         int otherLessThanOrEqual = other.d;
         this.bitField |= 4;
         this.lessThanOrEqual = otherLessThanOrEqual;
         this.onChanged();
      }

      if((other.a & 8) != 0) {
         int otherGreaterThan = other.e;
         this.bitField |= 8;
         this.greaterThan = otherGreaterThan;
         this.onChanged();
      }

      if((other.a & 16) != 0) {
         int otherGreaterThanOrEqual = other.f;
         this.bitField |= 16;
         this.greaterThanOrEqual = otherGreaterThanOrEqual;
         this.onChanged();
      }

      if(!other.g.isEmpty()) {
         if(this.inValues.isEmpty()) {
            this.inValues = other.g;
            this.bitField &= -33;
         } else {
            if((this.bitField & 32) == 0) {
               this.inValues = GeneratedMessageV3.mutableCopy(this.inValues);
               this.bitField |= 32;
            }

            this.inValues.addAll(other.g);
         }

         this.onChanged();
      }

      if(!other.h.isEmpty()) {
         if(this.notInValues.isEmpty()) {
            this.notInValues = other.h;
            this.bitField &= -65;
         } else {
            if((this.bitField & 64) == 0) {
               this.notInValues = GeneratedMessageV3.mutableCopy(this.notInValues);
               this.bitField |= 64;
            }

            this.notInValues.addAll(other.h);
         }

         this.onChanged();
      }

      // Message presence bit 32 maps back to builder bit 128.
      if((other.a & 32) != 0) {
         boolean otherExample = other.i;
         this.bitField |= 128;
         this.example = otherExample;
         this.onChanged();
      }

      this.mergeUnknownFields(Validate$SFixed32Rules.a(other));
      this.onChanged();
   }

   /**
    * Parses a whole message and merges it through mergeRules. If parsing fails, the finally block
    * still merges the partly read message taken from the exception. The exception then propagates,
    * unwrapped to its IOException cause when there is one, so values read before the break remain
    * set here.
    */
   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      Validate$SFixed32Rules parsed = null;

      try {
         Validate$SFixed32Rules result = (Validate$SFixed32Rules)Validate$SFixed32Rules.l.parsePartialFrom(stream, registry);
         parsed = result;
      } catch (InvalidProtocolBufferException e) {
         parsed = (Validate$SFixed32Rules)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsed != null) {
            this.mergeRules(parsed);
         }

      }

   }

   public final Message getDefaultInstanceForType() {
      return Validate$SFixed32Rules.k;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return ValidateProto.sFixed32RulesDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ValidateProto.sFixed32RulesAccessorTable.ensureFieldAccessorsInitialized(Validate$SFixed32Rules.class, SFixed32RulesBuilder.class);
   }

   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.mergeFromStream(stream, registry);
      return this;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (SFixed32RulesBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (SFixed32RulesBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (SFixed32RulesBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (SFixed32RulesBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (SFixed32RulesBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Typed messages take the mergeRules path, which keeps the list-append and bit-mapping rules;
    * any other message uses the base class's descriptor-driven merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof Validate$SFixed32Rules) {
         this.mergeRules((Validate$SFixed32Rules)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   /**
    * Used for a builder nested under a parent. No forced initialization follows, since this
    * builder holds no nested message builder.
    */
   public SFixed32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
   }
}
