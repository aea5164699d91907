/*
 * Builds and merges the enum rule message. The builder holds a constant, a definedOnly flag and
 * two int lists, records in bitField0 which values are set, and turns its state into a message in
 * buildPartial. Values arrive by direct field writes, by mergeFrom with another message, or by
 * parseAndMerge, which parses a stream and then runs the same mergeRules path. Merged scalars
 * overwrite earlier values, while merged lists are appended. A list may be shared with a merged or
 * built message, so the builder copies it before its first in-place append.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$EnumRules;

import java.io.IOException;

public final class EnumRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bits 1 and 2 mark constant and definedOnly as set. Bits 4 and 8 do not mean presence: they
    * mark inList and notInList as mutable copies that this builder owns and may append to in
    * place.
    */
   public int bitField0;
   public int constant;
   public boolean definedOnly;
   public Internal.IntList inList;
   public Internal.IntList notInList;

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ValidateProto.enumRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$EnumRules.class, EnumRulesBuilder.class);
   }

   public EnumRulesBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      Validate$EnumRules defaultInstance = Validate$EnumRules.g;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.notInList = GeneratedMessageV3.emptyIntList();
   }

   /**
    * The parent goes to the base builder, so the onChanged calls made here report edits to an
    * enclosing builder.
    */
   public EnumRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Validate$EnumRules defaultInstance = Validate$EnumRules.g;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.notInList = GeneratedMessageV3.emptyIntList();
   }

   public GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   /**
    * Each value returns to its default and its bit is cleared. The masks are complements of the
    * bits, so -2 clears bit 1 and -9 clears bit 8. Both lists are reset to the shared empty list,
    * so their owned bits must drop as well, or a later merge would append to that shared list.
    */
   public final void clearFields() {
      super.clear();
      this.constant = 0;
      this.bitField0 &= -2;
      this.definedOnly = false;
      this.bitField0 &= -3;
      Validate$EnumRules defaultInstance = Validate$EnumRules.g;
      this.inList = GeneratedMessageV3.emptyIntList();
      this.bitField0 &= -5;
      this.notInList = GeneratedMessageV3.emptyIntList();
      this.bitField0 &= -9;
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return ValidateProto.enumRulesDescriptor;
   }

   public Message getDefaultInstanceForType() {
      return Validate$EnumRules.g;
   }

   /**
    * Throws only when the built message reports itself uninitialized. This builder's own
    * isInitialized always returns true.
    */
   public Message build() {
      Validate$EnumRules result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Scalars are copied only when their bit is set, so toBitField carries set scalars alone. Each
    * owned list is frozen and its bit cleared before it is handed over, so the builder and the
    * message then share one immutable list. A later append in mergeRules sees the cleared bit and
    * copies the list first.
    */
   public Validate$EnumRules buildPartial() {
      Validate$EnumRules result = new Validate$EnumRules(this);
      int toBitField = 0;
      int fromBitField = this.bitField0;
      if ((fromBitField & 1) != 0) {
         result.b = this.constant;
         toBitField |= 1;
      }

      if ((fromBitField & 2) != 0) {
         result.c = this.definedOnly;
         toBitField |= 2;
      }

      if ((fromBitField & 4) != 0) {
         this.inList.makeImmutable();
         this.bitField0 &= -5;
      }

      result.d = this.inList;
      if ((this.bitField0 & 8) != 0) {
         this.notInList.makeImmutable();
         this.bitField0 &= -9;
      }

      result.e = this.notInList;
      result.a = toBitField;
      this.onBuilt();
      return result;
   }

   public EnumRulesBuilder clone() {
      return (EnumRulesBuilder)super.clone();
   }

   public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (EnumRulesBuilder)super.setField(field, value);
   }

   public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (EnumRulesBuilder)super.clearField(field);
   }

   public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (EnumRulesBuilder)super.clearOneof(oneof);
   }

   public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (EnumRulesBuilder)super.setRepeatedField(field, index, value);
   }

   public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (EnumRulesBuilder)super.addRepeatedField(field, value);
   }

   public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (EnumRulesBuilder)super.setUnknownFields(unknownFields);
   }

   public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (EnumRulesBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A message of the same type is merged field by field through mergeRules. Any other message
    * goes to the base class's descriptor-driven merge.
    */
   public AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof Validate$EnumRules) {
         this.mergeRules((Validate$EnumRules)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   /**
    * Merging the default instance returns at once and does not call onChanged. For example, if
    * inList holds [1, 2] and is not owned, and the other message has [3], the list is copied, bit
    * 4 is set, and the result is [1, 2, 3].
    */
   public final void mergeRules(Validate$EnumRules other) {
      if (other == Validate$EnumRules.g) {
         return;
      }

      if ((other.a & 1) != 0) {
         this.bitField0 |= 1;
         this.constant = other.b;
         this.onChanged();
      }

      if ((other.a & 2) != 0) {
         this.bitField0 |= 2;
         this.definedOnly = other.c;
         this.onChanged();
      }

      if (!other.d.isEmpty()) {
         // An empty builder list simply adopts the other message's list without copying, so the
         // owned bit is cleared to force a copy before any later append.
         if (this.inList.isEmpty()) {
            this.inList = other.d;
            this.bitField0 &= -5;
         } else {
            if ((this.bitField0 & 4) == 0) {
               this.inList = GeneratedMessageV3.mutableCopy(this.inList);
               this.bitField0 |= 4;
            }
            this.inList.addAll(other.d);
         }

         this.onChanged();
      }

      if (!other.e.isEmpty()) {
         if (this.notInList.isEmpty()) {
            this.notInList = other.e;
            this.bitField0 &= -9;
         } else {
            if ((this.bitField0 & 8) == 0) {
               this.notInList = GeneratedMessageV3.mutableCopy(this.notInList);
               this.bitField0 |= 8;
            }
            this.notInList.addAll(other.e);
         }

         this.onChanged();
      }

      // Unknown fields from the other message are merged after every known field.
      super.mergeUnknownFields(Validate$EnumRules.a(other));
      this.onChanged();
   }

   /**
    * No field is required, so the builder counts as complete in any state.
    */
   public boolean isInitialized() {
      return true;
   }

   public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * unwrapIOException rethrows the underlying IOException when the failure came from reading the
    * stream; otherwise it rethrows the parse exception itself.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Validate$EnumRules parsed = null;

      try {
         parsed = (Validate$EnumRules)Validate$EnumRules.h.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (Validate$EnumRules)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // A partially read message is still merged before the error propagates.
         if (parsed != null) {
            this.mergeRules(parsed);
         }

      }
   }
}
