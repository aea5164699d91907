/*
 * Builds and merges the fixed32 rule message. The builder keeps a constant, four bounds (lt, lte,
 * gt, gte), two int lists and an ignoreEmpty flag, and records set values in bitField0. Input
 * comes from direct writes, from mergeFrom with another message, or from parseAndMerge, which
 * parses a stream and passes the result to mergeRules. Merged scalars overwrite and merged lists
 * append. The message keeps no presence bits for its lists, so ignoreEmpty sits at a different bit
 * there, and buildPartial and mergeRules translate between the two layouts.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Fixed32Rules;

import java.io.IOException;

public final class Fixed32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bits 1, 2, 4, 8 and 16 mark constant, lt, lte, gt and gte as set, and bit 128 marks
    * ignoreEmpty. Bits 32 and 64 do not mean presence: they mark inList and notInList as mutable
    * copies that this builder owns.
    */
   public int bitField0;
   public int constant;
   public int lt;
   public int lte;
   public int gt;
   public int gte;
   public Internal.IntList inList;
   public Internal.IntList notInList;
   public boolean ignoreEmpty;

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ValidateProto.fixed32RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$Fixed32Rules.class, Fixed32RulesBuilder.class);
   }

   public Fixed32RulesBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      Validate$Fixed32Rules defaultInstance = Validate$Fixed32Rules.k;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.notInList = GeneratedMessageV3.emptyIntList();
   }

   /**
    * Passing the parent to the base builder lets onChanged report edits upward to an enclosing
    * builder.
    */
   public Fixed32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Validate$Fixed32Rules defaultInstance = Validate$Fixed32Rules.k;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.notInList = GeneratedMessageV3.emptyIntList();
   }

   public GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   /**
    * Every value returns to its default and each of the eight bits is cleared through its
    * complement mask, for example -17 for bit 16 and -129 for bit 128. The lists become the shared
    * empty list, so their owned bits must also drop.
    */
   public final void clearFields() {
      super.clear();
      this.constant = 0;
      this.bitField0 &= -2;
      this.lt = 0;
      this.bitField0 &= -3;
      this.lte = 0;
      this.bitField0 &= -5;
      this.gt = 0;
      this.bitField0 &= -9;
      this.gte = 0;
      this.bitField0 &= -17;
      Validate$Fixed32Rules defaultInstance = Validate$Fixed32Rules.k;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.bitField0 &= -33;
      this.notInList = GeneratedMessageV3.emptyIntList();
      this.bitField0 &= -65;
      this.ignoreEmpty = false;
      this.bitField0 &= -129;
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return ValidateProto.fixed32RulesDescriptor;
   }

   public Message getDefaultInstanceForType() {
      return Validate$Fixed32Rules.k;
   }

   /**
    * Throws only if the built message reports itself uninitialized. This builder's isInitialized
    * always returns true.
    */
   public Message build() {
      Validate$Fixed32Rules result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Scalars are copied only when their bit is set. For example, with constant and ignoreEmpty
    * set, bitField0 is 1 | 128 = 129, and the message receives 1 | 32 = 33.
    */
   public Validate$Fixed32Rules buildPartial() {
      Validate$Fixed32Rules result = new Validate$Fixed32Rules(this);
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

      // Freezing an owned list and clearing its bit means the builder and the message share one
      // immutable list. Any later append in mergeRules must copy that list first.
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

   public Fixed32RulesBuilder clone() {
      return (Fixed32RulesBuilder)super.clone();
   }

   public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Fixed32RulesBuilder)super.setField(field, value);
   }

   public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (Fixed32RulesBuilder)super.clearField(field);
   }

   public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Fixed32RulesBuilder)super.clearOneof(oneof);
   }

   public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Fixed32RulesBuilder)super.setRepeatedField(field, index, value);
   }

   public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Fixed32RulesBuilder)super.addRepeatedField(field, value);
   }

   public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Fixed32RulesBuilder)super.setUnknownFields(unknownFields);
   }

   public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Fixed32RulesBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A message of the same type is merged field by field. Any other message falls back to the base
    * class's descriptor-driven merge.
    */
   public AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Validate$Fixed32Rules) {
         this.mergeRules((Validate$Fixed32Rules)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * The default instance is skipped without calling onChanged. Each scalar that is set in the
    * other message overwrites the builder's value and sets the matching builder bit.
    */
   public final void mergeRules(Validate$Fixed32Rules other) {
      if (other == Validate$Fixed32Rules.k) {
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

      // An empty builder list adopts the other message's list as is, with its owned bit cleared.
      // Otherwise the list is copied once if it is not owned and then appended to. For example, an
      // unowned [5] merged with [6, 7] becomes an owned [5, 6, 7].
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

      // The message's bit 32 for ignoreEmpty is stored as bit 128 here, mirroring the mapping in
      // buildPartial.
      if ((other.a & 32) != 0) {
         this.bitField0 |= 128;
         this.ignoreEmpty = other.i;
         this.onChanged();
      }

      // Unknown fields from the other message are merged after all known fields.
      super.mergeUnknownFields(Validate$Fixed32Rules.a(other));
      this.onChanged();
   }

   /**
    * No field is required, so any builder state counts as complete.
    */
   public boolean isInitialized() {
      return true;
   }

   public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * unwrapIOException rethrows the IOException behind a read failure when there is one; otherwise
    * it rethrows the parse exception itself.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Validate$Fixed32Rules parsed = null;

      try {
         parsed = (Validate$Fixed32Rules)Validate$Fixed32Rules.l.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (Validate$Fixed32Rules)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // A partially read message is still merged before the error propagates.
         if (parsed != null) {
            this.mergeRules(parsed);
         }

      }
   }
}
