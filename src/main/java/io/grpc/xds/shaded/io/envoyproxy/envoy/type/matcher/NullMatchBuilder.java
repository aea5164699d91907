/*
 * Builds NullMatch messages. The builder has no fields of its own, so the only state it gathers is
 * the unknown-field set kept by the protobuf base builder. Data arrives either from another
 * NullMatch through the typed mergeFrom, or from a byte stream through mergeFrom(CodedInputStream,
 * ...), which hands off to parseAndMerge; both routes end in that same typed merge. buildPartial
 * and build create a NullMatch from this builder and call onBuilt. The overridden setters and
 * clearers pass straight to the base builder and only narrow its return to this type.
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

public final class NullMatchBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (NullMatchBuilder)super.addRepeatedField(field, value);
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      // The descriptor and the field accessor table both come from the shared MatcherProto value
      // tables, so reflective get and set calls on this builder resolve against the NullMatch
      // schema.
      return MatcherProto.valueTables.nullMatchDescriptor;
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (NullMatchBuilder)super.setField(field, value);
   }

   public final Message getDefaultInstanceForType() {
      return ValueMatcher.NullMatch.DEFAULT_INSTANCE;
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (NullMatchBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (NullMatchBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MatcherProto.valueTables.nullMatchFieldAccessorTable.ensureFieldAccessorsInitialized(ValueMatcher.NullMatch.class, NullMatchBuilder.class);
   }

   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   public NullMatchBuilder() {
      ValueMatcher.NullMatch defaultInstance = ValueMatcher.NullMatch.DEFAULT_INSTANCE;
   }

   public NullMatchBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ValueMatcher.NullMatch defaultInstance = ValueMatcher.NullMatch.DEFAULT_INSTANCE;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (NullMatchBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      return this;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (NullMatchBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (NullMatchBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final NullMatchBuilder clone() {
      return (NullMatchBuilder)super.clone();
   }

   /**
    * Unlike build, this returns the new message without asking whether it is initialized.
    */
   public final Message buildPartial() {
      ValueMatcher.NullMatch nullMatch = new ValueMatcher.NullMatch(this);
      this.onBuilt();
      return nullMatch;
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A NullMatch goes through the typed merge that copies its unknown fields; any other message
      // falls back to the base class's descriptor-driven merge.
      if (other instanceof ValueMatcher.NullMatch) {
         this.mergeFrom((ValueMatcher.NullMatch)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final Message build() {
      ValueMatcher.NullMatch nullMatch = new ValueMatcher.NullMatch(this);
      this.onBuilt();
      if (!nullMatch.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(nullMatch);
      } else {
         return nullMatch;
      }
   }

   public final void mergeFrom(ValueMatcher.NullMatch other) {
      // Merging the shared default instance does nothing, so neither the unknown fields nor the
      // change notification are touched.
      if (other == ValueMatcher.NullMatch.DEFAULT_INSTANCE) {
         return;
      }
      super.mergeUnknownFields(ValueMatcher.NullMatch.unknownFieldsOf(other));
      this.onChanged();
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ValueMatcher.NullMatch parsed = null;

      try {
         ValueMatcher.NullMatch.PARSER.getClass();
         parsed = new ValueMatcher.NullMatch(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // A malformed stream still yields the fields read before the error; they are held in
         // parsed so the finally block merges them before the unwrapped IOException leaves this
         // method.
         parsed = (ValueMatcher.NullMatch)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // parsed is null only when no message, whole or partial, was obtained, and in that case
         // nothing is merged.
         if (parsed != null) {
            this.mergeFrom(parsed);
         }

      }

   }
}
