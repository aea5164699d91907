/*
 * Assembles DiscoveryResponse messages field by field and merges existing responses or wire bytes
 * into them. The resource list lives either in a plain list guarded by the ownership bit in
 * bitField or, once getResourcesFieldBuilder has run, in a RepeatedFieldBuilderV3, and each
 * list-handling method branches on which of the two is active. mergeFromStream parses a message
 * and routes it through mergeFrom(DiscoveryResponse). buildPartial copies the state into a new
 * response and freezes any owned list so message and builder can share it. Overrides that only
 * delegate to super cast the result to this builder type.
 */
package xds.discovery;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ControlPlane;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DiscoveryResponse;

import xds.config.builders.ControlPlaneBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiscoveryResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder{
   
   // Bit 1 set: resources holds this builder's own mutable copy.
   public int bitField;
   public Object nonce = "";
   public ControlPlane controlPlane;
   public Object typeUrl = "";
   public Object versionInfo = "";
   public boolean canary;
   /**
    * Starts as the shared immutable empty list with the ownership bit clear, so the first append
    * must copy it; becomes null once getResourcesFieldBuilder has taken over.
    */
   public List resources = Collections.emptyList();
   /**
    * Null until getResourcesFieldBuilder runs; while non-null it alone holds the resources and the
    * resources list is not used.
    */
   public RepeatedFieldBuilderV3 resourcesBuilder;
   
   /**
    * When DiscoveryResponse.access$200() returns true, the resources field builder is created here
    * instead of on demand.
    */
   public DiscoveryResponseBuilder() {
      if (DiscoveryResponse.access$200()) this.getResourcesFieldBuilder();
   }
   
   public DiscoveryResponseBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
      if (DiscoveryResponse.access$200()) this.getResourcesFieldBuilder();
   }
   
   @Override
   public final DiscoveryResponse buildPartial() {
      DiscoveryResponse response = new DiscoveryResponse(this);
      response.a = this.versionInfo;
      // An owned ArrayList is wrapped unmodifiable and the bit cleared, so response and builder
      // share one list and the next mergeFrom copies before appending; with the bit left set that
      // append would hit the unmodifiable wrapper and throw. Example: bitField 1 becomes 1 & -2 =
      // 0.
      if (this.resourcesBuilder == null) {
          if ((this.bitField & 1) != 0) {
              this.resources = Collections.unmodifiableList(this.resources);
              this.bitField &= -2;
          }
          response.b = this.resources;
      } else {
          response.b = this.resourcesBuilder.build();
      }
      response.c = this.canary;
      response.d = this.typeUrl;
      response.e = this.nonce;
      response.f = this.controlPlane;
      this.onBuilt();
      return response;
   }
   
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fD, Object object) {
      return (DiscoveryResponseBuilder) super.addRepeatedField(fD, object);
   }
   
   /**
    * Text fields overwrite only when the incoming value is non-empty, canary only when true,
    * resources are appended and the control plane is merged; merging the instance
    * getDefaultInstanceForType returns is a no-op.
    */
   public final void mergeFrom(DiscoveryResponse response) {
      if (response == DiscoveryResponse.h) return;
      if (!response.d().isEmpty()) {
          this.versionInfo = response.a;
          this.onChanged();
      }
      if (this.resourcesBuilder == null) {
          if (!response.b.isEmpty()) {
              // An empty local list adopts the incoming list by reference with the bit cleared, so
              // a later append copies it first instead of altering the source message's list.
              if (this.resources.isEmpty()) {
                  this.resources = response.b;
                  this.bitField &= -2;
              } else {
                  // Otherwise copy on first write, then append. Example: local [A] unowned plus
                  // incoming [B, C] gives a new ArrayList [A], bit set, then [A, B, C].
                  if ((this.bitField & 1) == 0) {
                      this.resources = new ArrayList(this.resources);
                      this.bitField |= 1;
                  }
                  this.resources.addAll(response.b);
              }
              this.onChanged();
          }
      } else if (!response.b.isEmpty()) {
          // An empty field builder is discarded and the incoming list adopted; a new field builder
          // is made only if DiscoveryResponse.access$1000() returns true, otherwise the plain-list
          // path applies from here on.
          if (this.resourcesBuilder.isEmpty()) {
              this.resourcesBuilder.dispose();
              this.resourcesBuilder = null;
              this.resources = response.b;
              this.bitField &= -2;
              this.resourcesBuilder = DiscoveryResponse.access$1000() ? this.getResourcesFieldBuilder() : null;
          } else {
              this.resourcesBuilder.addAllMessages(response.b);
          }
      }
      // A false incoming canary never clears a true one.
      if (response.c) {
          this.canary = response.c;
          this.onChanged();
      }
      if (!response.getTypeUrl().isEmpty()) {
          this.typeUrl = response.d;
          this.onChanged();
      }
      if (!response.c().isEmpty()) {
          this.nonce = response.e;
          this.onChanged();
      }
      // With both sides present, the current and then the incoming control plane are merged into a
      // fresh ControlPlaneBuilder, so the incoming one is applied last; with only the incoming
      // side, it is adopted as is.
      if ((response.f != null)) {
          ControlPlane controlPlane = response.b();
          if (this.controlPlane != null) {
              ControlPlaneBuilder controlPlaneBuilder = ControlPlane.c.toBuilder();
              controlPlaneBuilder.mergeFrom(this.controlPlane);
              controlPlaneBuilder.mergeFrom(controlPlane);
              this.controlPlane = controlPlaneBuilder.buildPartial();
          } else this.controlPlane = controlPlane;
          this.onChanged();
      }
      this.mergeUnknownFields(DiscoveryResponse.a(response));
      this.onChanged();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.discoveryResponseFieldAccessorTable.ensureFieldAccessorsInitialized(DiscoveryResponse.class, DiscoveryResponseBuilder.class);
   }

   /**
    * With an active field builder, the builder is emptied and kept rather than replaced by a list.
    */
   public final void resetFields() {
       super.clear();
       this.versionInfo = "";
       if (this.resourcesBuilder == null) {
           this.resources = Collections.emptyList();
           this.bitField &= -2;
       } else {
           this.resourcesBuilder.clear();
       }
       this.canary = false;
       this.typeUrl = "";
       this.nonce = "";
       this.controlPlane = null;
   }
   
   @Override
   public final Message build() {
     DiscoveryResponse response =  this.buildPartial();
        if (!response.isInitialized()) throw AbstractMessage.Builder.newUninitializedMessageException(response);
        else return response;
   }
   
   @Override
   public final DiscoveryResponseBuilder clone() {
      return (DiscoveryResponseBuilder) super.clone();
   }
   
   @Override
   public final GeneratedMessageV3.Builder clear() {
       this.resetFields();
       return this;
   }
   
   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fD) {
      return (DiscoveryResponseBuilder) super.clearField(fD);
   }
   
   /**
    * Hands the list and the ownership bit to a new RepeatedFieldBuilderV3, so it knows whether it
    * may modify the list in place, then nulls resources; the resourcesBuilder null checks
    * elsewhere keep the list branches from running after this.
    */
   public final RepeatedFieldBuilderV3 getResourcesFieldBuilder() {
       if (this.resourcesBuilder == null) {
           this.resourcesBuilder = new RepeatedFieldBuilderV3(this.resources, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
           this.resources = null;
       }
       return this.resourcesBuilder;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DiscoveryResponse.h;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      this.mergeFromStream(inputStream, extensionRegistryLite);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fD, Object object) {
      return (DiscoveryResponseBuilder) super.setField(fD, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fD, int n, Object object) {
      return (DiscoveryResponseBuilder) super.setRepeatedField(fD, n, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (DiscoveryResponseBuilder)super.setUnknownFields(unknownFieldSet);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oD) {
      return (DiscoveryResponseBuilder)super.clearOneof(oD);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (DiscoveryResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.discoveryResponseDescriptor;
   }

   /**
    * DiscoveryResponse instances take the field-by-field path; other messages use the superclass's
    * reflective merge.
    */
   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof DiscoveryResponse) this.mergeFrom((DiscoveryResponse)message);
      else super.mergeFrom(message);
      return this;
   }

   /**
    * If parsing fails partway, the finally block still merges the partially parsed message before
    * the unwrapped IOException propagates, so fields read before the error are kept; a null
    * unfinished message merges nothing.
    */
   public final void mergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      DiscoveryResponse response = null;
      try {
         response =(DiscoveryResponse) DiscoveryResponse.i.parsePartialFrom(inputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
         response =(DiscoveryResponse)invalidProtocolBufferException.getUnfinishedMessage();
         throw invalidProtocolBufferException.unwrapIOException();
      } finally {
         if (response != null) {
            this.mergeFrom(response);
         }
      }
   }
}
