/*
 * Assembles the HTTP-filter RBAC message (the extensions.filters.http.rbac.v3 type) from three
 * builder fields: a rules policy, a shadow rules policy and a stat prefix. Both policies are of
 * the config.rbac.v3 RBAC type. Data enters in one of three ways: through mergeRbac, which folds
 * another filter message in field by field; through mergeFromStream, which parses wire bytes and
 * then hands the result to mergeRbac; or through the reflective setters inherited from
 * GeneratedMessageV3.Builder. buildPartial copies the three fields into a new message, build adds
 * an initialization check, and clear returns all three fields to their starting values.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v3.RBAC;

import java.io.IOException;

public final class RbacBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Both policy fields stay null until a merge or a reflective set fills them, and buildPartial
    * copies a null through unchanged.
    */
   public RBAC shadowRules;
   public RBAC rules;
   /**
    * Typed Object so it can hold whatever the message's own prefix field holds; mergeRbac copies
    * that field across without converting it.
    */
   public Object statPrefix = "";

   /**
    * Parses one filter message from the stream and merges it into this builder. On
    * InvalidProtocolBufferException the partly read message is merged first, so a truncated stream
    * still leaves its leading fields here. The exception is then rethrown as the IOException it
    * wraps, or as itself if it wraps none. Any other failure merges nothing.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC parsedMessage = null;
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC parsed;
      try {
         try {
            parsed = (io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC)io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.f.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable t) {
         // Keep whatever was parsed before the failure.
         if (parsedMessage != null) {
            this.mergeRbac(parsedMessage);
         }

         throw t;
      }

      this.mergeRbac(parsed);
   }

   /**
    * Merges another filter message into this builder; passing the same object that
    * getDefaultInstanceForType returns does nothing. A policy field with no own value adopts the
    * incoming object as is, while a present one is combined with it under protobuf merge rules,
    * the incoming side applied last. The prefix is replaced only by a non-empty incoming one: own
    * "a." with incoming "" stays "a.", and with incoming "b." becomes "b.".
    */
   public final void mergeRbac(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC other) {
      if (other != io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.e) {
         if (other.hasRules()) {
            RBAC otherRules = other.getRules();
            RBAC currentRules = this.rules;
            if (currentRules != null) {
               // Starting from an empty builder and merging own then incoming leaves both source
               // objects untouched and yields a fresh message.
               RBAC.Builder merged = RBAC.d.toBuilder();
               merged.mergeFrom(currentRules);
               merged.mergeFrom(otherRules);
               this.rules = merged.buildPartial();
            } else {
               this.rules = otherRules;
            }

            this.onChanged();
         }

         // Tests the field that buildPartial fills from shadowRules, rather than calling a
         // has-method; non-null means the incoming message carries shadow rules.
         if (other.b != null) {
            RBAC otherShadowRules = other.getShadowRules();
            RBAC currentShadowRules = this.shadowRules;
            if (currentShadowRules != null) {
               RBAC.Builder merged = RBAC.d.toBuilder();
               merged.mergeFrom(currentShadowRules);
               merged.mergeFrom(otherShadowRules);
               this.shadowRules = merged.buildPartial();
            } else {
               this.shadowRules = otherShadowRules;
            }

            this.onChanged();
         }

         if (!other.getShadowRulesStatPrefix().isEmpty()) {
            this.statPrefix = other.c;
            this.onChanged();
         }

         // Unknown fields merge last, and onChanged runs for every non-default message, even when
         // no known field changed.
         super.mergeUnknownFields(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.a(other));
         this.onChanged();
      }

   }

   public final void clearFields() {
      super.clear();
      this.rules = null;
      this.shadowRules = null;
      this.statPrefix = "";
   }

   /**
    * Throws the library's uninitialized-message exception when the built message reports itself
    * uninitialized; buildPartial, including onBuilt, has already run either way.
    */
   @Override
   public final Message build() {
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC result = this.buildPartial();
      if (result.isInitialized()) {
         return (Message)result;
      } else {
         throw newUninitializedMessageException((Message)result);
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.e;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return AudioPlayProxy.descriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AudioPlayProxy.fieldAccessorTable.ensureFieldAccessorsInitialized(io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.class, RbacBuilder.class);
   }

   /**
    * No field is checked, so the builder always reports itself initialized.
    */
   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final RbacBuilder clone() {
      return (RbacBuilder)super.clone();
   }

   /**
    * These reflective mutators only forward to the base builder and cast the builder it returns
    * back to this type.
    */
   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RbacBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RbacBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RbacBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RbacBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RbacBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RbacBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RbacBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Filter messages take the field-wise mergeRbac path; any other message goes to the base
    * builder's descriptor-driven merge.
    */
   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC) {
         this.mergeRbac((io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public RbacBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      // Reading the default instance makes sure the message class is initialized.
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.e;
   }

   @Override
   public final io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC buildPartial() {
      // The new message takes the policy objects by reference. onBuilt marks this builder clean,
      // so that its next change is reported to a parent again.
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC result = new io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC(this);
      result.a = this.rules;
      result.b = this.shadowRules;
      result.c = this.statPrefix;
      this.onBuilt();
      return result;
   }

   public RbacBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC.e;
   }
}
