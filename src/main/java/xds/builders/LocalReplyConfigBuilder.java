/*
 * Builds LocalReplyConfig messages holding a repeated list of entries and one
 * SubstitutionFormatString. The list lives in one of two places: the plain entries list, or a
 * RepeatedFieldBuilderV3 that ensureRepeatedBuilder creates on demand and that then takes the list
 * over. Bit 0 of bitField records whether entries is a mutable list this builder owns, which
 * decides when mergeFrom must copy before adding and when buildPartial must freeze the list.
 * Merges come from messages directly or through parseAndMerge.
 */
package xds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatString;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.p1_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.LocalReplyConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LocalReplyConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

   /**
    * Repeated entries, used while no field builder is in place.
    */
   public List entries = Collections.emptyList();

   /**
    * Field builder for the repeated entries, created on demand.
    */
   public RepeatedFieldBuilderV3 repeatedBuilder;
   /**
    * Only bit 0 is used: set when entries is a private ArrayList that may be changed in place,
    * clear when it may be shared with a message or is the empty list.
    */
   public int bitField;
   public SubstitutionFormatString formatString;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HcmProto.localReplyConfigAccessors.ensureFieldAccessorsInitialized(LocalReplyConfig.class,
            LocalReplyConfigBuilder.class);
   }

   public LocalReplyConfigBuilder() {
      super();
      // When LocalReplyConfig.access$200() is true the field builder is made at once, so entries
      // is handed over and set to null before any other use.
      if (LocalReplyConfig.access$200()) {
         ensureRepeatedBuilder();
      }
   }

   public LocalReplyConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (LocalReplyConfig.access$200()) {
         ensureRepeatedBuilder();
      }
   }

   public final void resetFields() {
      super.clear();
      // An existing field builder is cleared in place rather than dropped; otherwise entries
      // returns to the empty list and the mask 0xFFFFFFFE clears bit 0, e.g. 0b11 becomes 0b10.
      RepeatedFieldBuilderV3 repeatedBuilder = this.repeatedBuilder;
      if (repeatedBuilder == null) {
         entries = Collections.emptyList();
         bitField = (bitField & 0xFFFFFFFE);
      } else {
         repeatedBuilder.clear();
      }
      formatString = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      resetFields();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return HcmProto.localReplyConfigDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return LocalReplyConfig.d;
   }

   @Override
   public final Message build() {
      LocalReplyConfig result = buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final LocalReplyConfig buildPartial() {
      LocalReplyConfig msg = new LocalReplyConfig(this);
      int from_bitField = bitField;
      RepeatedFieldBuilderV3 repeatedBuilder = this.repeatedBuilder;
      if (repeatedBuilder == null) {
         // An owned list is wrapped unmodifiable and bit 0 cleared, because the built message now
         // shares it; a later merge then copies it before adding instead of changing the message's
         // list.
         if ((from_bitField & 0x00000001) != 0) {
            entries = Collections.unmodifiableList(entries);
            bitField = (bitField & 0xFFFFFFFE);
         }
         msg.a = entries;
      } else {
         msg.a = repeatedBuilder.build();
      }
      msg.b = formatString;
      onBuilt();
      return msg;
   }

   @Override
   public final LocalReplyConfigBuilder clone() {
      return (LocalReplyConfigBuilder) super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (LocalReplyConfigBuilder) super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (LocalReplyConfigBuilder) super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (LocalReplyConfigBuilder) super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (LocalReplyConfigBuilder) super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (LocalReplyConfigBuilder) super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof LocalReplyConfig) {
         mergeFrom((LocalReplyConfig) other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeFrom(LocalReplyConfig other) {
      // The object getDefaultInstanceForType returns is skipped, unknown fields included.
      if (other == LocalReplyConfig.d)
         return;
      if (repeatedBuilder == null) {
         if (!other.a.isEmpty()) {
            // An empty list adopts the incoming one as is, unowned, so no copy is made until a
            // later merge must add to it.
            if (entries.isEmpty()) {
               entries = other.a;
               bitField = (bitField & 0xFFFFFFFE);
            } else {
               // For example, entries [x] shared with bit 0 clear and incoming [y, z]: entries is
               // copied into a new ArrayList, bit 0 is set, and addAll yields [x, y, z]; a further
               // merge appends to that copy directly.
               if ((bitField & 0x00000001) == 0) {
                  entries = new ArrayList(entries);
                  bitField |= 0x00000001;
               }
               entries.addAll(other.a);
            }
            onChanged();
         }
      } else {
         if (!other.a.isEmpty()) {
            // An empty field builder is discarded and the incoming list adopted unowned; a new
            // field builder wrapping it is made only when LocalReplyConfig.access$600() is true,
            // otherwise the plain list stays in use.
            if (repeatedBuilder.isEmpty()) {
               repeatedBuilder.dispose();
               repeatedBuilder = null;
               entries = other.a;
               bitField = (bitField & 0xFFFFFFFE);
               repeatedBuilder = LocalReplyConfig.access$600() ? ensureRepeatedBuilder() : null;
            } else {
               repeatedBuilder.addAllMessages(other.a);
            }
         }
      }
      if (other.b != null) {
         final SubstitutionFormatString value = other.b();
         // A held format string is combined with the incoming one through a builder from
         // SubstitutionFormatString.g.toBuilder(), given the held value first and the incoming one
         // second through e; with none held the incoming value is taken as is.
         if (this.formatString != null) {
            p1_2 merged = SubstitutionFormatString.g.toBuilder();
            merged.e(this.formatString);
            merged.e(value);
            this.formatString = merged.buildPartial();
         } else {
            this.formatString = value;
         }
         onChanged();
      }
      super.mergeUnknownFields(LocalReplyConfig.a(other));
      onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                  ExtensionRegistryLite extensionRegistry) throws IOException {
      parseAndMerge(input, extensionRegistry);
      return this;
   }

   public final void parseAndMerge(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry) throws IOException {
      // Whatever the parser produced, whole or partial, is merged in finally, and a protocol error
      // is rethrown only after that merge, unwrapped to its IOException cause when it has one.
      LocalReplyConfig parsedMessage = null;
      try {
         parsedMessage = (LocalReplyConfig) LocalReplyConfig.e.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (LocalReplyConfig) e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            mergeFrom(parsedMessage);
         }
      }
   }

   /**
    * Moves the repeated entries into a field builder on first use.
    */
   public final RepeatedFieldBuilderV3 ensureRepeatedBuilder() {
      // Only the first call builds the wrapper from the current entries, their ownership per bit
      // 0, the parent for children and the clean flag; entries is then set to null so the field
      // builder is the one store, and later calls return the same object.
      if (repeatedBuilder == null) {
         repeatedBuilder =
               new RepeatedFieldBuilderV3(entries, (bitField & 0x00000001) != 0, getParentForChildren(), isClean());
         entries = null;
      }
      return repeatedBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (LocalReplyConfigBuilder) super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (LocalReplyConfigBuilder) super.mergeUnknownFields(unknownFields);
   }
}
