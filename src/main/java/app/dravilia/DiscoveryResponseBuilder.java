/*
 * Collects the field values of a DiscoveryResponse and builds messages from them under the
 * protobuf GeneratedMessageV3 builder contract. Input comes through mergeFrom, either as a message
 * passed to mergeResponse or as a stream parsed in parseAndMerge and then merged the same way. The
 * repeated resources field lives in the plain list until getResourcesFieldBuilder moves it into a
 * RepeatedFieldBuilderV3, after which the list is null. Bit 1 of bitField0 records whether the
 * plain list is a private copy, and buildPartial freezes such a copy before handing it to the
 * message. The controlPlane message field is merged into any value already held.
 */
package app.dravilia;

import builders.ControlPlaneBuilder;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryResponse;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ControlPlane;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiscoveryResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // bit 1: resources is a private mutable copy
   public int bitField0;
   public Object leadingString = "";
   /**
    * Shared empty list at first; while bit 1 is clear it may belong to another message and is
    * copied before any append.
    */
   public List resources = Collections.emptyList();
   /**
    * Null until getResourcesFieldBuilder runs; when set, it alone holds the resources.
    */
   public RepeatedFieldBuilderV3 resourcesBuilder;
   /**
    * Defaults to false. A merge can only set it to true.
    */
   public boolean flag;
   public Object typeUrl = "";
   public Object trailingString = "";
   /**
    * Null means unset; mergeResponse merges into a held value.
    */
   public ControlPlane controlPlane;

   public DiscoveryResponseBuilder() {
      // When DiscoveryResponse.access$200() returns true, resources are moved into a field builder
      // right at construction.
      if (DiscoveryResponse.access$200()) {
         this.getResourcesFieldBuilder();
      }

   }

   public DiscoveryResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (DiscoveryResponse.access$200()) {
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
      // Resets whichever store owns resources; an existing field builder is cleared in place.
      if (this.resourcesBuilder == null) {
         this.resources = Collections.emptyList();
         // -2 clears bit 1, since the shared empty list is not a private copy.
         this.bitField0 &= -2;
      } else {
         this.resourcesBuilder.clear();
      }

      this.flag = false;
      this.typeUrl = "";
      this.trailingString = "";
      this.controlPlane = null;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.discoveryResponseDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.discoveryResponseAccessorTable.ensureFieldAccessorsInitialized(DiscoveryResponse.class, DiscoveryResponseBuilder.class);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DiscoveryResponse.h;
   }

   @Override
   public final Message build() {
      DiscoveryResponse result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final DiscoveryResponse buildPartial() {
      DiscoveryResponse result = new DiscoveryResponse(this);
      result.a = this.leadingString;
      if (this.resourcesBuilder == null) {
         // A private list is wrapped unmodifiable and bit 1 is cleared before the message receives
         // it. Later merges then copy it and leave the built message unchanged.
         if ((this.bitField0 & 1) != 0) {
            this.resources = Collections.unmodifiableList(this.resources);
            this.bitField0 &= -2;
         }

         result.b = this.resources;
      } else {
         // With a field builder, its build() supplies the resources list.
         result.b = this.resourcesBuilder.build();
      }

      result.c = this.flag;
      result.d = this.typeUrl;
      result.e = this.trailingString;
      result.f = this.controlPlane;
      this.onBuilt();
      return result;
   }

   @Override
   public final DiscoveryResponseBuilder clone() {
      return (DiscoveryResponseBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (DiscoveryResponseBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (DiscoveryResponseBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (DiscoveryResponseBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (DiscoveryResponseBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (DiscoveryResponseBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (DiscoveryResponseBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (DiscoveryResponseBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Responses merge field by field; other message types use the base class's reflective merge.
      if (other instanceof DiscoveryResponse) {
         this.mergeResponse((DiscoveryResponse)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry) throws IOException {
      // If parsing fails, the part read so far is already merged before the IOException leaves.
      this.parseAndMerge(input, extRegistry);
      return this;
   }

   public final RepeatedFieldBuilderV3 getResourcesFieldBuilder() {
      if (this.resourcesBuilder == null) {
         // Hands over the list and its ownership bit, then nulls the list so only the field
         // builder holds the data. Repeated calls return the same builder.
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

   public final void mergeResponse(DiscoveryResponse other) {
      // Merging the default instance changes nothing and skips onChanged.
      if (other != DiscoveryResponse.h) {
         if (!other.d().isEmpty()) {
            this.leadingString = other.a;
            this.onChanged();
         }

         if (this.resourcesBuilder == null) {
            if (!other.b.isEmpty()) {
               // With an empty list, other's list is adopted without copying and bit 1 stays
               // clear. Otherwise the list is copied once into an ArrayList, bit 1 is set, and
               // other's resources are appended, e.g. [A] merged with [B, C] gives [A, B, C].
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
            // An empty field builder is disposed and other's list adopted directly. It is
            // recreated only if DiscoveryResponse.access$1000() returns true; a non-empty builder
            // appends other's messages.
            if (this.resourcesBuilder.isEmpty()) {
               this.resourcesBuilder.dispose();
               this.resourcesBuilder = null;
               this.resources = other.b;
               this.bitField0 &= -2;
               this.resourcesBuilder = DiscoveryResponse.access$1000() ? this.getResourcesFieldBuilder() : null;
            } else {
               this.resourcesBuilder.addAllMessages(other.b);
            }
         }

         // Only a true value is copied, so merging never turns the flag back to false: true here
         // merged with false stays true.
         if (other.c) {
            this.flag = other.c;
            this.onChanged();
         }

         if (!other.getTypeUrl().isEmpty()) {
            this.typeUrl = other.d;
            this.onChanged();
         }

         // The string fields are overwritten only when the check on other is non-empty, keeping
         // held values otherwise.
         if (!other.c().isEmpty()) {
            this.trailingString = other.e;
            this.onChanged();
         }

         if (other.f != null) {
            ControlPlane value = other.b();
            // With a control plane already held, a fresh builder from ControlPlane.c merges the
            // current value first and other's second, and its partial build replaces the field.
            // With none held, other's value is adopted directly.
            if (this.controlPlane != null) {
               ControlPlaneBuilder planeBuilder = ControlPlane.c.toBuilder();
               planeBuilder.mergeControlPlane(this.controlPlane);
               planeBuilder.mergeControlPlane(value);
               this.controlPlane = planeBuilder.buildPartial();
            } else {
               this.controlPlane = value;
            }

            this.onChanged();
         }

         // Unknown fields of other are merged too, followed by an unconditional onChanged.
         this.mergeUnknownFields(DiscoveryResponse.a(other));
         this.onChanged();
      }
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      DiscoveryResponse parsedMessage = null;

      // whatever was parsed is merged, also when parsing stops with an error
      try {
         // parsePartialFrom skips the required-field check, so incomplete input can still be
         // merged.
         parsedMessage = (DiscoveryResponse)DiscoveryResponse.i.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         // The unfinished message is kept for the finally block, and the rethrow exposes the
         // underlying IOException when there is one.
         parsedMessage = (DiscoveryResponse)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         // Null only when parsing produced no message at all, and then nothing is merged.
         if (parsedMessage != null) {
            this.mergeResponse(parsedMessage);
         }

      }

   }
}
