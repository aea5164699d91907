/*
 * Collects the key and value strings of a KvElement protobuf message and turns them into an
 * immutable message through build or buildPartial. Both fields start as empty strings, and clear
 * resets them to empty. Merging copies a field only when the incoming message's value for it is
 * non-empty, so an empty string in the source never overwrites what the builder already holds.
 * Parsing from a CodedInputStream builds a KvElement from the stream and then merges it into this
 * builder. Descriptor and accessor-table lookups come from the shared HttpConnectionManagerProto
 * tables, which ties the reflective setField and clearField calls to this message type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2.ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement;

import java.io.IOException;

public final class KvElementBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Typed as Object rather than String; buildPartial and mergeFrom copy this raw object between
    * builder and message with no conversion.
    */
   public Object value_;
   public Object key_;

   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return descriptors.HttpConnectionManagerProto.kvElementFieldAccessorTable.ensureFieldAccessorsInitialized(KvElement.class, KvElementBuilder.class);
   }

   public KvElementBuilder() {
      this.value_ = "";
      this.key_ = "";
      // Reads the default instance so that KvElement is initialized.
      KvElement defaultInstance = KvElement.DEFAULT_INSTANCE;
   }

   public KvElementBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.value_ = "";
      this.key_ = "";
      // Reads the default instance so that KvElement is initialized.
      KvElement defaultInstance = KvElement.DEFAULT_INSTANCE;
   }

   public GeneratedMessageV3.Builder clear() {
      super.clear();
      this.value_ = "";
      this.key_ = "";
      return this;
   }

   public Descriptors.Descriptor getDescriptorForType() {
      return descriptors.HttpConnectionManagerProto.kvElementDescriptor;
   }

   public Message getDefaultInstanceForType() {
      return KvElement.DEFAULT_INSTANCE;
   }

   /**
    * Delegates to buildPartial, then throws an uninitialized-message exception if the resulting
    * message reports that it is not initialized.
    */
   public Message build() {
      KvElement result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Copies the raw field objects into a new message. It then calls onBuilt, which lets a parent
    * builder track that this child was built. The builder stays usable afterwards.
    */
   public KvElement buildPartial() {
      KvElement result = new KvElement(this);
      result.value_ = this.value_;
      result.key_ = this.key_;
      this.onBuilt();
      return result;
   }

   public KvElementBuilder clone() {
      return (KvElementBuilder)super.clone();
   }

   public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (KvElementBuilder)super.setField(field, value);
   }

   public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (KvElementBuilder)super.clearField(field);
   }

   public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (KvElementBuilder)super.clearOneof(oneof);
   }

   public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (KvElementBuilder)super.setRepeatedField(field, index, value);
   }

   public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (KvElementBuilder)super.addRepeatedField(field, value);
   }

   public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (KvElementBuilder)super.setUnknownFields(unknownFields);
   }

   public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (KvElementBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Messages of the same type take the field-by-field path below; any other message falls back to
    * the generic reflective merge.
    */
   public AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof KvElement) {
         this.mergeFrom((KvElement)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   /**
    * Returning early for the default instance skips the onChanged notifications. Example: merging
    * a message with key "a" and value "" into a builder holding value "x" keeps value "x" and sets
    * key "a". Unknown fields from other are then added after the known fields.
    */
   public void mergeFrom(KvElement other) {
      if (other == KvElement.DEFAULT_INSTANCE) {
         return;
      } else {
         if (!other.getValue().isEmpty()) {
            this.value_ = other.value_;
            this.onChanged();
         }

         if (!other.getKey().isEmpty()) {
            this.key_ = other.key_;
            this.onChanged();
         }

         super.mergeUnknownFields(KvElement.unknownFieldsOf(other));
         this.onChanged();
      }
   }

   public boolean isInitialized() {
      return true;
   }

   public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromInput(input, extensionRegistry);
      return this;
   }

   /**
    * If parsing fails partway, the partly read message is taken from the exception. The finally
    * block merges it before the unwrapped IOException propagates, so fields read before the error
    * are kept in this builder.
    */
   public void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      KvElement parsedMessage = null;

      try {
         KvElement.PARSER.getClass();
         parsedMessage = new KvElement(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (KvElement)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }

      }
   }
}
