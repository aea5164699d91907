/*
 * Accumulates a ValueMatcher whose match pattern is a oneof of six alternatives, stored as a case
 * number in matchPatternCase and a single value in matchPattern. mergeFrom(ValueMatcher) copies or
 * combines the alternative chosen in the other message. parseAndMerge reads a message from a
 * stream and feeds it through that same merge, and buildPartial copies the case and value pair
 * into a new ValueMatcher. Because there is only one value slot, setting any alternative replaces
 * whichever alternative was held before.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher;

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
import java.io.Serializable;

public final class ValueMatcherBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // Number of the set match pattern field (0 = none) and its value
   public int matchPatternCase = 0;
   /**
    * Typed loosely because the slot holds either a nested matcher message or a Boolean, depending
    * on matchPatternCase, so readers must check the case before casting.
    */
   public Serializable matchPattern;

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ValueMatcherBuilder)super.addRepeatedField(field, value);
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return MatcherProto.valueTables.valueMatcherDescriptor;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ValueMatcherBuilder)super.setField(field, value);
   }

   public final Message getDefaultInstanceForType() {
      return ValueMatcher.DEFAULT_INSTANCE;
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ValueMatcherBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ValueMatcherBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MatcherProto.valueTables.valueMatcherFieldAccessorTable.ensureFieldAccessorsInitialized(ValueMatcher.class, ValueMatcherBuilder.class);
   }

   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   public ValueMatcherBuilder() {
      ValueMatcher defaultInstance = ValueMatcher.DEFAULT_INSTANCE;
   }

   public ValueMatcherBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ValueMatcher defaultInstance = ValueMatcher.DEFAULT_INSTANCE;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ValueMatcherBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      // Both oneof fields live in this class, not the superclass, so they must be reset here;
      // otherwise a cleared builder would still build with its old pattern.
      this.matchPatternCase = 0;
      matchPattern = null;
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ValueMatcherBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ValueMatcherBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final ValueMatcherBuilder clone() {
      return (ValueMatcherBuilder)super.clone();
   }

   public final ValueMatcher buildPartial() {
      ValueMatcher valueMatcher = new ValueMatcher(this);
      // Each of cases 1 through 6 copies the held value into the message; at case 0 nothing is
      // copied and matchPattern_ keeps whatever the ValueMatcher constructor gave it.
      if (this.matchPatternCase == 1) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      if (this.matchPatternCase == 2) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      if (this.matchPatternCase == 3) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      if (this.matchPatternCase == 4) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      if (this.matchPatternCase == 5) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      if (this.matchPatternCase == 6) {
         valueMatcher.matchPattern_ = this.matchPattern;
      }

      // The case number is copied unconditionally, so a builder at case 0 yields a message that
      // reports no pattern set.
      valueMatcher.matchPatternCase_ = this.matchPatternCase;
      this.onBuilt();
      return valueMatcher;
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Dispatching to the typed merge keeps the oneof handling below; other message types use the
      // base class's reflective merge.
      return other instanceof ValueMatcher ? this.mergeFrom((ValueMatcher)other) : super.mergeFrom(other);
   }

   public final Message build() {
      ValueMatcher valueMatcher = this.buildPartial();
      if (!valueMatcher.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(valueMatcher);
      } else {
         return valueMatcher;
      }
   }

   public final ValueMatcherBuilder mergeFrom(ValueMatcher other) {
      // Merging the default instance returns at once, skipping both the pattern merge and the
      // unknown-field merge.
      if (other == ValueMatcher.DEFAULT_INSTANCE) {
         return this;
      } else {
         // Only the alternative set in other is applied; when other holds none of the six, no
         // branch runs and only its unknown fields are merged.
         switch(other.getMatchPatternCase()) {
         case NULL_MATCH:
            ValueMatcher.NullMatch nullMatch = other.getNullMatch();
            // Message-typed alternatives are combined only when this builder already holds the
            // same alternative with a non-default value; otherwise other's value simply takes the
            // slot.
            if (this.matchPatternCase == 1 && this.matchPattern != ValueMatcher.NullMatch.DEFAULT_INSTANCE) {
               // A fresh builder is given the current NullMatch and then the incoming one, which
               // for NullMatch combines their unknown fields.
               NullMatchBuilder nullMatchBuilder = ValueMatcher.NullMatch.DEFAULT_INSTANCE.toBuilder();
               nullMatchBuilder.mergeFrom((ValueMatcher.NullMatch)this.matchPattern);
               nullMatchBuilder.mergeFrom(nullMatch);
               this.matchPattern = (ValueMatcher.NullMatch)nullMatchBuilder.buildPartial();
            } else {
               this.matchPattern = nullMatch;
            }

            this.onChanged();
            this.matchPatternCase = 1;
            break;
         case DOUBLE_MATCH:
            DoubleMatcher doubleMatch = other.getDoubleMatch();
            // Example: a builder holding a string matcher (case 3) that merges a message with a
            // double matcher fails the case test, takes the plain assignment, ends at case 2 and
            // drops the string matcher.
            if (this.matchPatternCase == 2 && this.matchPattern != DoubleMatcher.DEFAULT_INSTANCE) {
               DoubleMatcherBuilder doubleMatcherBuilder = DoubleMatcher.DEFAULT_INSTANCE.toBuilder();
               doubleMatcherBuilder.mergeFrom((DoubleMatcher)this.matchPattern);
               doubleMatcherBuilder.mergeFrom(doubleMatch);
               this.matchPattern = doubleMatcherBuilder.buildPartial();
            } else {
               this.matchPattern = doubleMatch;
            }

            this.onChanged();
            this.matchPatternCase = 2;
            break;
         case STRING_MATCH:
            StringMatcher stringMatch = other.getStringMatch();
            if (this.matchPatternCase == 3 && this.matchPattern != StringMatcher.DEFAULT_INSTANCE) {
               // Here the builder is seeded directly from the current StringMatcher instead of
               // merging into a default builder, and other's fields are then merged over it.
               StringMatcherBuilder stringMatcherBuilder = StringMatcher.newBuilder((StringMatcher)this.matchPattern);
               stringMatcherBuilder.mergeFrom(stringMatch);
               this.matchPattern = stringMatcherBuilder.buildPartial();
            } else {
               this.matchPattern = stringMatch;
            }

            this.onChanged();
            this.matchPatternCase = 3;
            break;
         case BOOL_MATCH:
            boolean boolMatch = other.getBoolMatch();
            // Boolean alternatives have no sub-fields to combine, so other's value overwrites the
            // slot whatever it held; for example, holding bool_match true and merging
            // present_match false leaves case 5 with false.
            this.matchPatternCase = 4;
            this.matchPattern = boolMatch;
            this.onChanged();
            break;
         case PRESENT_MATCH:
            boolean presentMatch = other.getPresentMatch();
            this.matchPatternCase = 5;
            this.matchPattern = presentMatch;
            this.onChanged();
            break;
         case LIST_MATCH:
            ListMatcher listMatch = other.getListMatch();
            // Same rule as the other message alternatives: the lists are combined only when this
            // builder already holds a non-default ListMatcher.
            if (this.matchPatternCase == 6 && this.matchPattern != ListMatcher.DEFAULT_INSTANCE) {
               ListMatcherBuilder listMatcherBuilder = ListMatcher.DEFAULT_INSTANCE.toBuilder();
               listMatcherBuilder.mergeFrom((ListMatcher)this.matchPattern);
               listMatcherBuilder.mergeFrom(listMatch);
               this.matchPattern = listMatcherBuilder.buildPartial();
            } else {
               this.matchPattern = listMatch;
            }

            this.onChanged();
            this.matchPatternCase = 6;
         }

         // Unknown fields from other are added after the pattern merge for every non-default
         // other, including one with no alternative set.
         super.mergeUnknownFields(ValueMatcher.unknownFieldsOf(other));
         this.onChanged();
         return this;
      }
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ValueMatcher parsed = null;

      try {
         // On a parse failure the partial message recovered from the exception is still merged in
         // the finally block before the underlying IOException is rethrown, so data read before
         // the error stays in the builder.
         parsed = (ValueMatcher)ValueMatcher.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsed = (ValueMatcher)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsed != null) {
            this.mergeFrom(parsed);
         }

      }

   }
}
