/*
 * Assembles ResourceName messages from a name and an optional DynamicParameterConstraints message,
 * and merges existing names or wire bytes into them. mergeFromStream parses a message and routes
 * it through mergeFrom(ResourceName), which overwrites the name only when the incoming one is
 * non-empty and folds constraints together when both sides have them. buildPartial copies the two
 * fields into a new message; build adds the initialization check.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DynamicParameterConstraints;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.ResourceName;

import java.io.IOException;

public final class ResourceNameBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder{
   
   public DynamicParameterConstraints constraints;
   public Object name = "";
   
   public ResourceNameBuilder() {
      ResourceName resourceName = ResourceName.d;
   }
   
   public ResourceNameBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
      ResourceName resourceName = ResourceName.d;
   }

   @Override
   public final ResourceName buildPartial() {
      ResourceName resourceName = new ResourceName(this);
      resourceName.a = this.name;
      // A null constraints value here means none were set, and it is passed on as is.
      resourceName.b = this.constraints;
      this.onBuilt();
      return resourceName;
   }
   
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fD, Object object) {
      return (ResourceNameBuilder) super.addRepeatedField(fD, object);
   }
   
   public final void mergeFrom(ResourceName resourceName) {
      // Merging the instance getDefaultInstanceForType returns changes nothing.
      if (resourceName == ResourceName.d) return;
      if (!resourceName.getName().isEmpty()) {
          this.name = resourceName.a;
          this.onChanged();
      }
      // With both sides present, the current constraints and then the incoming ones are passed to
      // c on a fresh builder, and its buildPartial result replaces the field; with only the
      // incoming side, it is adopted as is; a null incoming value leaves the current one
      // untouched.
      if ((resourceName.b != null)) {
          DynamicParameterConstraints constraints = resourceName.b();
          if (this.constraints != null) {
              io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.a_2 constraintsBuilder = DynamicParameterConstraints.d.toBuilder();
              constraintsBuilder.c(this.constraints);
              constraintsBuilder.c(constraints);
              this.constraints = constraintsBuilder.buildPartial();
          } else this.constraints = constraints;
          this.onChanged();
      }
      // Unknown fields are merged and onChanged is called even when neither known field changed.
      this.mergeUnknownFields(ResourceName.a(resourceName));
      this.onChanged();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.resourceNameFieldAccessorTable.ensureFieldAccessorsInitialized(ResourceName.class, ResourceNameBuilder.class);
   }

   /**
    * Leaves an empty name and no constraints.
    */
   public final void resetFields() {
     super.clear();
     this.name = "";
     this.constraints = null;
   }
   
   @Override
   public final Message build() {
     ResourceName resourceName =  this.buildPartial();
        if (!resourceName.isInitialized()) throw AbstractMessage.Builder.newUninitializedMessageException(resourceName);
        else return resourceName;
   }
   
   @Override
   public final ResourceNameBuilder clone() {
      return (ResourceNameBuilder) super.clone();
   }
   
   @Override
   public final GeneratedMessageV3.Builder clear() {
       this.resetFields();
       return this;
   }
   
   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fD) {
      return (ResourceNameBuilder) super.clearField(fD);
   }
 
   @Override
   public final Message getDefaultInstanceForType() {
      return ResourceName.d;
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
      return (ResourceNameBuilder) super.setField(fD, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fD, int n, Object object) {
      return (ResourceNameBuilder) super.setRepeatedField(fD, n, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (ResourceNameBuilder)super.setUnknownFields(unknownFieldSet);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oD) {
      return (ResourceNameBuilder)super.clearOneof(oD);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (ResourceNameBuilder) super.mergeUnknownFields(unknownFieldSet);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.resourceNameDescriptor;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // ResourceName instances take the field-by-field path; other messages use the superclass's
      // reflective merge.
      if (message instanceof ResourceName) this.mergeFrom((ResourceName)message);
      else super.mergeFrom(message);
      return this;
   }

   /**
    * On a parse error, the finally block merges the partially read name before the unwrapped
    * IOException propagates, so fields read up to the error are kept; a null unfinished message
    * merges nothing.
    */
   public final void mergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      ResourceName resourceName = null;
      try {
         resourceName =(ResourceName)ResourceName.e.parsePartialFrom(inputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
         resourceName =(ResourceName)invalidProtocolBufferException.getUnfinishedMessage();
         throw invalidProtocolBufferException.unwrapIOException();
      } finally {
         if (resourceName != null) {
            this.mergeFrom(resourceName);
         }
      }
   }
}
