/*
 * Collects the field values of a DeltaDiscoveryResponse and turns them into message instances,
 * following the protobuf GeneratedMessageV3 builder contract. Data comes in through the two
 * mergeFrom overrides. One takes another message and hands it to mergeResponse; the other reads a
 * wire stream in parseAndMerge, which parses a message and then hands it to mergeResponse as well.
 * buildPartial copies the current values into a new message. The repeated resources field is held
 * either in the plain list or, once getResourcesFieldBuilder has run, in a RepeatedFieldBuilderV3.
 * bitField0 records which lists are private mutable copies, so that shared lists are copied before
 * any append and frozen when a message is built.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DeltaDiscoveryResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeltaDiscoveryResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // bit 1: resources is a private mutable copy, bit 2: stringList is a private mutable copy
   public int bitField0;
   public Object leadingString = "";
   /**
    * Starts as the shared empty list. While bit 1 is clear this list may belong to another
    * message, so it must be copied before anything is added.
    */
   public List resources = Collections.emptyList();
   /**
    * Null until getResourcesFieldBuilder creates it. Once set, it owns the resources and the plain
    * list is null.
    */
   public RepeatedFieldBuilderV3 resourcesBuilder;
   public Object typeUrl = "";
   /**
    * Starts as the shared LazyStringArrayList.EMPTY instance, so bit 2 must be set by copying
    * before the list is changed in place.
    */
   public LazyStringList stringList;
   public Object trailingString;

   public DeltaDiscoveryResponseBuilder() {
      this.stringList = LazyStringArrayList.EMPTY;
      this.trailingString = "";
      // When DeltaDiscoveryResponse.access$200() returns true, the field builder is created at
      // once, which moves resources into it from the start.
      if (DeltaDiscoveryResponse.access$200()) {
         this.getResourcesFieldBuilder();
      }

   }

   public DeltaDiscoveryResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.stringList = LazyStringArrayList.EMPTY;
      this.trailingString = "";
      if (DeltaDiscoveryResponse.access$200()) {
         this.getResourcesFieldBuilder();
      }

   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      super.clear();
      this.leadingString = "";
      // Resets whichever store currently owns resources. An existing field builder is cleared in
      // place rather than discarded.
      if (this.resourcesBuilder == null) {
         this.resources = Collections.emptyList();
         // -2 clears bit 1, because the shared empty list is not a private copy.
         this.bitField0 &= -2;
      } else {
         this.resourcesBuilder.clear();
      }

      this.typeUrl = "";
      this.stringList = LazyStringArrayList.EMPTY;
      // -3 clears bit 2 for the same reason: EMPTY is shared.
      this.bitField0 &= -3;
      this.trailingString = "";
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.deltaDiscoveryResponseDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.deltaDiscoveryResponseAccessorTable.ensureFieldAccessorsInitialized(DeltaDiscoveryResponse.class, DeltaDiscoveryResponseBuilder.class);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DeltaDiscoveryResponse.g;
   }

   @Override
   public final Message build() {
      // Adds only the initialization check of the built message on top of buildPartial.
      DeltaDiscoveryResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final DeltaDiscoveryResponse buildPartial() {
      DeltaDiscoveryResponse result = new DeltaDiscoveryResponse(this);
      result.a = this.leadingString;
      if (this.resourcesBuilder == null) {
         // A private list is wrapped unmodifiable and bit 1 is cleared before the message gets it.
         // A later merge then copies the list again instead of changing the built message.
         if ((this.bitField0 & 1) != 0) {
            this.resources = Collections.unmodifiableList(this.resources);
            this.bitField0 &= -2;
         }

         result.b = this.resources;
      } else {
         result.b = this.resourcesBuilder.build();
      }

      result.c = this.typeUrl;
      // Same freezing step for the string list, using its unmodifiable view and bit 2.
      if ((this.bitField0 & 2) != 0) {
         this.stringList = this.stringList.getUnmodifiableView();
         this.bitField0 &= -3;
      }

      result.d = this.stringList;
      result.e = this.trailingString;
      this.onBuilt();
      return result;
   }

   @Override
   public final DeltaDiscoveryResponseBuilder clone() {
      return (DeltaDiscoveryResponseBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (DeltaDiscoveryResponseBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (DeltaDiscoveryResponseBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (DeltaDiscoveryResponseBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (DeltaDiscoveryResponseBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (DeltaDiscoveryResponseBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (DeltaDiscoveryResponseBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (DeltaDiscoveryResponseBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type takes the field-by-field path in mergeResponse; any other
      // message goes through the reflective merge of the base class.
      if (other instanceof DeltaDiscoveryResponse) {
         this.mergeResponse((DeltaDiscoveryResponse)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry) throws IOException {
      // If parseAndMerge throws, whatever was parsed before the error is already merged into this
      // builder.
      this.parseAndMerge(input, extRegistry);
      return this;
   }

   public final RepeatedFieldBuilderV3 getResourcesFieldBuilder() {
      if (this.resourcesBuilder == null) {
         // Passes the current list and whether it is privately owned (bit 1), then nulls the list
         // so the field builder is its only owner. Later calls return the same builder.
         this.resourcesBuilder = new RepeatedFieldBuilderV3(this.resources, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
         this.resources = null;
      }

      return this.resourcesBuilder;
   }

   @Override
   public final boolean isInitialized() {
      // This builder reports every state as initialized.
      return true;
   }

   public final void mergeResponse(DeltaDiscoveryResponse other) {
      // Merging the default instance changes nothing and does not call onChanged.
      if (other != DeltaDiscoveryResponse.g) {
         // Singular values are copied only when the check on other is non-empty, so empty values
         // in other do not overwrite what is already held here.
         if (!other.c().isEmpty()) {
            this.leadingString = other.a;
            this.onChanged();
         }

         if (this.resourcesBuilder == null) {
            if (!other.b.isEmpty()) {
               // With nothing held yet, the other list is adopted without copying and bit 1 stays
               // clear, since that list still belongs to other. Otherwise the list is copied once
               // into an ArrayList, bit 1 is set, and the other list is appended. Example: holding
               // a shared [A] and merging [B] gives a new private list [A, B].
               if (this.resources.isEmpty()) {
                  this.resources = other.b;
                  this.bitField0 &= -2;
               } else {
                  if ((this.bitField0 & 1) == 0) {
                     this.resources = new ArrayList(this.resources);
                     this.bitField0 |= 1;
                  }

                  this.resources.addAll(other.b);
               }

               this.onChanged();
            }
         } else if (!other.b.isEmpty()) {
            // An empty field builder is disposed and the other list adopted directly. The builder
            // is recreated only when DeltaDiscoveryResponse.access$900() returns true; a non-empty
            // builder just appends the other messages.
            if (this.resourcesBuilder.isEmpty()) {
               this.resourcesBuilder.dispose();
               this.resourcesBuilder = null;
               this.resources = other.b;
               this.bitField0 &= -2;
               this.resourcesBuilder = DeltaDiscoveryResponse.access$900() ? this.getResourcesFieldBuilder() : null;
            } else {
               this.resourcesBuilder.addAllMessages(other.b);
            }
         }

         if (!other.getTypeUrl().isEmpty()) {
            this.typeUrl = other.c;
            this.onChanged();
         }

         // Same adopt-or-copy-then-append rule as for resources, tracked by bit 2.
         if (!other.d.isEmpty()) {
            if (this.stringList.isEmpty()) {
               this.stringList = other.d;
               this.bitField0 &= -3;
            } else {
               if ((this.bitField0 & 2) == 0) {
                  this.stringList = new LazyStringArrayList(this.stringList);
                  this.bitField0 |= 2;
               }

               this.stringList.addAll(other.d);
            }

            this.onChanged();
         }

         if (!other.b().isEmpty()) {
            this.trailingString = other.e;
            this.onChanged();
         }

         // Unknown fields from other are merged as well, and onChanged runs once more whether or
         // not anything above changed.
         this.mergeUnknownFields(DeltaDiscoveryResponse.a(other));
         this.onChanged();
      }
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      DeltaDiscoveryResponse parsedMessage = null;

      // whatever was parsed is merged, also when parsing stops with an error
      try {
         // parsePartialFrom skips the required-field check, so an incomplete message can still be
         // merged.
         parsedMessage = (DeltaDiscoveryResponse)DeltaDiscoveryResponse.h.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         // The unfinished message is kept for the finally block. unwrapIOException lets an
         // underlying I/O failure leave as its own IOException.
         parsedMessage = (DeltaDiscoveryResponse)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         // Stays null when parsing failed without producing any message, in which case nothing is
         // merged.
         if (parsedMessage != null) {
            this.mergeResponse(parsedMessage);
         }

      }

   }
}
