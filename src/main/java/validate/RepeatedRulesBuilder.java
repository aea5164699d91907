/*
 * Collects two long limits, two boolean flags and a nested Validate$FieldRules value, each paired
 * with a presence bit in bitField, and assembles them into a Validate$RepeatedRules message. Both
 * mergeFrom overloads end in mergeRules: one is given a message, the other parses a stream first.
 * buildPartial copies only the fields whose bit is set, build adds an initialization check, and
 * clear resets values and bits together. The nested value sits in items until
 * maybeForceBuilderInitialization moves it into itemsBuilder.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$RepeatedRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.b_2;

import java.io.IOException;

public final class RepeatedRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // presence bits of the fields below
   public int bitField;
   public long minItems;
   public long maxItems;
   public boolean unique;
   public Validate$FieldRules items;
   /**
    * Once created, this holds the nested value in place of items; buildPartial, resetFields and
    * mergeRules test it for null to choose between the two.
    */
   public SingleFieldBuilderV3 itemsBuilder;
   public boolean ignoreEmpty;

   /**
    * Initialization is forced at once so the choice between items and itemsBuilder is settled
    * before any field is set.
    */
   public RepeatedRulesBuilder() {
      this.maybeForceBuilderInitialization();
   }

   /**
    * Copies each field only when its builder bit is set and gathers the same bits in toBits for
    * the message. For example, bitField 0b01001 copies minItems and the nested value and stores 9.
    * The nested value comes from itemsBuilder.build() when that builder exists. Builder state is
    * left as it is, so the builder stays usable.
    */
   public final Validate$RepeatedRules buildPartial() {
      Validate$RepeatedRules rules = new Validate$RepeatedRules(this);
      int fromBits = this.bitField;
      byte noBits = 0;
      int toBits;
      if((fromBits & 1) != 0) {
         rules.b = this.minItems;
         toBits = 0 | 1;
      } else {
         toBits = noBits;
      }

      if((fromBits & 2) != 0) {
         rules.c = this.maxItems;
         toBits |= 2;
      }

      if((fromBits & 4) != 0) {
         rules.d = this.unique;
         toBits |= 4;
      }

      if((fromBits & 8) != 0) {
         if(this.itemsBuilder == null) {
            rules.e = this.items;
         } else {
            rules.e = (Validate$FieldRules)this.itemsBuilder.build();
         }

         toBits |= 8;
      }

      if((fromBits & 16) != 0) {
         rules.f = this.ignoreEmpty;
         toBits |= 16;
      }

      rules.a = toBits;
      this.onBuilt();
      return rules;
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RepeatedRulesBuilder)super.addRepeatedField(field, value);
   }

   /**
    * Clears the base state first, then zeros each value and drops its bit. The masks -2, -3, -5,
    * -9 and -17 are the complements of bits 1, 2, 4, 8 and 16, so a bitField of 31 ends as 0. An
    * existing itemsBuilder is cleared rather than dropped and stays in use.
    */
   public final void resetFields() {
      super.clear();
      this.minItems = 0L;
      this.bitField &= -2;
      this.maxItems = 0L;
      this.unique = false;
      this.bitField &= -3;
      this.bitField &= -5;
      if(this.itemsBuilder == null) {
         this.items = null;
      } else {
         this.itemsBuilder.clear();
      }

      this.bitField &= -9;
      this.ignoreEmpty = false;
      this.bitField &= -17;
   }

   /**
    * Throws the exception from newUninitializedMessageException rather than returning a message
    * that reports itself uninitialized.
    */
   public final Message build() {
      Validate$RepeatedRules rules = this.buildPartial();
      if(rules.isInitialized()) {
         return rules;
      } else {
         throw newUninitializedMessageException(rules);
      }
   }

   public final RepeatedRulesBuilder clone() {
      return (RepeatedRulesBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RepeatedRulesBuilder)super.clearField(field);
   }

   /**
    * Fields present in other overwrite this builder's values and set their bits; fields absent
    * from other leave this builder untouched. With minItems 3 set here and other carrying only
    * maxItems 10, the result holds minItems 3 and maxItems 10. Merging the default instance
    * returns before any onChanged call.
    */
   public final void mergeRules(Validate$RepeatedRules other) {
      if(other == Validate$RepeatedRules.h) {
         return;
      }

      if((other.a & 1) != 0) {
         long otherMinItems = other.b;
         this.bitField |= 1;
         this.minItems = otherMinItems;
         this.onChanged();
      }

      if((other.a & 2) != 0) {
         long otherMaxItems = other.c;
         this.bitField |= 2;
         this.maxItems = otherMaxItems;
         this.onChanged();
      }

      if((other.a & 4) != 0) {
         boolean otherUnique = other.d;
         this.bitField |= 4;
         this.unique = otherUnique;
         this.onChanged();
      }

      if((other.a & 8) != 0) {
         Validate$FieldRules otherItems = other.c();
         if(this.itemsBuilder == null) {
            // merge into items already set, otherwise take the other's items
            if((this.bitField & 8) != 0 && this.items != null && this.items != Validate$FieldRules.f) {
               // The current items goes into the new builder before otherItems, so other's values
               // are applied second. The result replaces items instead of altering it.
               b_2 merged = Validate$FieldRules.f.toBuilder();
               merged.d(this.items);
               merged.d(otherItems);
               this.items = merged.buildPartial();
            } else {
               this.items = otherItems;
            }

            this.onChanged();
         } else {
            this.itemsBuilder.mergeFrom(otherItems);
         }

         // Set after either branch, so a merged-in nested value counts as present even when it
         // equals the default.
         this.bitField |= 8;
      }

      if((other.a & 16) != 0) {
         boolean otherIgnoreEmpty = other.f;
         this.bitField |= 16;
         this.ignoreEmpty = otherIgnoreEmpty;
         this.onChanged();
      }

      this.mergeUnknownFields(Validate$RepeatedRules.b(other));
      this.onChanged();
   }

   /**
    * Parses a whole message, then merges it through mergeRules. If parsing fails, the finally
    * block still merges the partly read message taken from the exception. The exception then
    * propagates, unwrapped to its IOException cause when there is one. Fields read before the
    * break therefore stay set here.
    */
   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      Validate$RepeatedRules parsed = null;

      try {
         Validate$RepeatedRules result = (Validate$RepeatedRules)Validate$RepeatedRules.i.parsePartialFrom(stream, registry);
         parsed = result;
      } catch (InvalidProtocolBufferException e) {
         parsed = (Validate$RepeatedRules)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsed != null) {
            this.mergeRules(parsed);
         }

      }

   }

   public final Message getDefaultInstanceForType() {
      return Validate$RepeatedRules.h;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return ValidateProto.repeatedRulesDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ValidateProto.repeatedRulesAccessorTable.ensureFieldAccessorsInitialized(Validate$RepeatedRules.class, RepeatedRulesBuilder.class);
   }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * Acts when Validate$RepeatedRules.a() returns true and no child builder exists. It wraps
    * items, or Validate$FieldRules.f if items is null, in a SingleFieldBuilderV3 parented to this
    * builder, then nulls items so only the child holds the value.
    */
   public final void maybeForceBuilderInitialization() {
      if(Validate$RepeatedRules.a()) {
         SingleFieldBuilderV3 builder = this.itemsBuilder;
         if(builder == null) {
            Validate$FieldRules current;
            if(builder == null) {
               current = this.items;
               if(current == null) {
                  current = Validate$FieldRules.f;
               }
            } else {
               current = (Validate$FieldRules)builder.getMessage();
            }

            this.itemsBuilder = new SingleFieldBuilderV3<>(current, this.getParentForChildren(), this.isClean());
            this.items = null;
         }
      }

   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.mergeFromStream(stream, registry);
      return this;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RepeatedRulesBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RepeatedRulesBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RepeatedRulesBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RepeatedRulesBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RepeatedRulesBuilder)super.mergeUnknownFields(unknownFields);
   }

   public RepeatedRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.maybeForceBuilderInitialization();
   }

   /**
    * Typed messages take the mergeRules path; any other message falls back to the base class's
    * descriptor-driven merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof Validate$RepeatedRules) {
         this.mergeRules((Validate$RepeatedRules)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }
}
