/*
 * Builds GrpcService.EnvoyGrpc messages, which carry one cluster name field. State enters through
 * clear, the reflective setters inherited from the protobuf base class, mergeFrom from another
 * message, or parseAndMerge from a coded stream. buildPartial copies the cluster name into a new
 * message, and build adds an initialization check on top. Merging follows proto3 rules: an empty
 * source cluster name leaves the current one alone, and unknown fields are added to this builder's
 * set. The descriptor and accessor table come from GrpcServiceProto, so reflective calls resolve
 * against that shared schema.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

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

import builders.GrpcServiceProto;

public final class EnvoyGrpcBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Held as Object so the value passes to and from the message's own field by reference, with no
    * conversion. The empty string means unset.
    */
   public Object clusterName = "";

   public EnvoyGrpcBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      GrpcService.EnvoyGrpc defaultInstance = GrpcService.EnvoyGrpc.DEFAULT_INSTANCE;
   }

   public EnvoyGrpcBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      GrpcService.EnvoyGrpc defaultInstance = GrpcService.EnvoyGrpc.DEFAULT_INSTANCE;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to the message and builder classes on first use, so that
      // reflective get and set calls can find the field accessors.
      return GrpcServiceProto.envoyGrpcAccessorTable.ensureFieldAccessorsInitialized(GrpcService.EnvoyGrpc.class, EnvoyGrpcBuilder.class);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      this.clusterName = "";
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return GrpcServiceProto.envoyGrpcDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return GrpcService.EnvoyGrpc.DEFAULT_INSTANCE;
   }

   @Override
   public final Message build() {
      GrpcService.EnvoyGrpc grpc = this.buildPartial();
      // Throws an UninitializedMessageException when the built message reports itself incomplete;
      // buildPartial does not make this check.
      if (!grpc.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(grpc);
      } else {
         return grpc;
      }
   }

   @Override
   public final GrpcService.EnvoyGrpc buildPartial() {
      // The message constructor receives this builder, which lets the protobuf base class carry
      // the builder's unknown fields into the message. The cluster name is then copied by
      // reference.
      GrpcService.EnvoyGrpc grpc = new GrpcService.EnvoyGrpc(this);
      grpc.clusterName = this.clusterName;
      // Marks the builder clean, so the next change reports to a parent builder again through
      // onChanged.
      this.onBuilt();
      return grpc;
   }

   @Override
   public final EnvoyGrpcBuilder clone() {
      return (EnvoyGrpcBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (EnvoyGrpcBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (EnvoyGrpcBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (EnvoyGrpcBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (EnvoyGrpcBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (EnvoyGrpcBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof GrpcService.EnvoyGrpc) {
         this.mergeFrom((GrpcService.EnvoyGrpc)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void mergeFrom(GrpcService.EnvoyGrpc other) {
      // Identity check against the shared default instance: merging it would change nothing, so
      // the method returns early.
      if (other == GrpcService.EnvoyGrpc.DEFAULT_INSTANCE) {
         return;
      }

      // Proto3 merge rule: an empty source value counts as unset. For example, merging "a" into
      // "b" gives "a", while merging "" into "b" keeps "b".
      if (!other.getClusterName().isEmpty()) {
         this.clusterName = other.clusterName;
         this.onChanged();
      }

      // Unknown fields from the source are added to this builder's set rather than replacing it.
      super.mergeUnknownFields(GrpcService.EnvoyGrpc.unknownFieldsOf(other));
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.parseAndMerge(input, extensionRegistry);
      return this;
   }

   /**
    * Parses a whole EnvoyGrpc message from the stream and then merges it in. If parsing fails, the
    * partly read message is merged before the error is rethrown, and unwrapIOException surfaces an
    * underlying I/O error in its own type.
    */
   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      GrpcService.EnvoyGrpc unfinished = null;
      GrpcService.EnvoyGrpc parsed;
      try {
         try {
            parsed = new GrpcService.EnvoyGrpc(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            unfinished = (GrpcService.EnvoyGrpc)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Keep whatever was read before the failure.
         if (unfinished != null) {
            // Merging here means a failed parse still changes the builder. Callers that retry must
            // clear it first.
            this.mergeFrom(unfinished);
         }

         throw e;
      }

      this.mergeFrom(parsed);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (EnvoyGrpcBuilder)super.setUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
      return (EnvoyGrpcBuilder)super.mergeUnknownFields(set);
   }
}
