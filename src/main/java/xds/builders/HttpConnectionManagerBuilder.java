/*
 * Builds EnvoyMobileHttpConnectionManager messages that carry one HttpConnectionManager value,
 * kept in a public field until buildPartial hands it to a new message. Values arrive by
 * assignment, by the typed mergeFrom, or by parseAndMerge, which sends parsed input through that
 * same merge. Reflective calls such as setField use the HcmProto accessor table and return this
 * builder, and clear drops both the held value and the base builder state.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.EnvoyMobileHttpConnectionManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.HttpConnectionManager;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.a_2;

import java.io.IOException;

public final class HttpConnectionManagerBuilder extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {

   /**
    * Null until set or merged; buildPartial passes this very reference to the message, and a later
    * merge replaces the field with a new combined value rather than changing it.
    */
   public HttpConnectionManager httpConnectionManager;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the accessor table to the message and builder classes on first use; the reflective
      // setField, clearField and repeated-field calls rely on it.
      return HcmProto.httpConnectionManagerAccessors
            .ensureFieldAccessorsInitialized(EnvoyMobileHttpConnectionManager.class, HttpConnectionManagerBuilder.class);
   }

   public HttpConnectionManagerBuilder() {
      super();
      EnvoyMobileHttpConnectionManager msg = EnvoyMobileHttpConnectionManager.c;
   }

   public HttpConnectionManagerBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      EnvoyMobileHttpConnectionManager msg = EnvoyMobileHttpConnectionManager.c;
   }

   public final void resetFields() {
      // Base state such as unknown fields is cleared first, then the held value, so a reused
      // builder keeps nothing of earlier input.
      super.clear();
      httpConnectionManager = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      resetFields();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return HcmProto.httpConnectionManagerDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return EnvoyMobileHttpConnectionManager.c;
   }

   @Override
   public final Message build() {
      Message result = buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final Message buildPartial() {
      EnvoyMobileHttpConnectionManager msg = new EnvoyMobileHttpConnectionManager(this);
      msg.a = httpConnectionManager;
      onBuilt();
      return msg;
   }

   @Override
   public final HttpConnectionManagerBuilder clone() {
      return (HttpConnectionManagerBuilder) super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      // Each reflective override casts the base result to this builder type, which holds as long
      // as the base method returns this builder.
      return (HttpConnectionManagerBuilder) super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (HttpConnectionManagerBuilder) super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (HttpConnectionManagerBuilder) super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (HttpConnectionManagerBuilder) super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (HttpConnectionManagerBuilder) super.addRepeatedField(field, value);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type takes the typed merge below; any other goes to the
      // descriptor-driven merge in the base class.
      if (other instanceof EnvoyMobileHttpConnectionManager) {
         mergeFrom((EnvoyMobileHttpConnectionManager) other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeFrom(EnvoyMobileHttpConnectionManager other) {
      // The object getDefaultInstanceForType returns is skipped outright, so not even unknown
      // fields are merged from it.
      if (other == EnvoyMobileHttpConnectionManager.c)
         return;
      if (other.a != null) {
         HttpConnectionManager value = other.b();
         // With a value already held, a builder from HttpConnectionManager.w0.toBuilder() receives
         // the held value and then the incoming one through h, and its partial build replaces the
         // field; with none held the incoming value is taken as is.
         if (this.httpConnectionManager != null) {
            a_2 merged = HttpConnectionManager.w0.toBuilder();
            merged.h(this.httpConnectionManager);
            merged.h(value);
            this.httpConnectionManager = merged.buildPartial();
         } else {
            this.httpConnectionManager = value;
         }
         onChanged();
      }
      // Unknown fields from a(other) are merged after the known field.
      super.mergeUnknownFields(EnvoyMobileHttpConnectionManager.a(other));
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
      // Starts null so finally can tell whether the parse produced any message, whole or partial.
      EnvoyMobileHttpConnectionManager parsedMessage = null;
      try {
         parsedMessage = (EnvoyMobileHttpConnectionManager) EnvoyMobileHttpConnectionManager.d
               .parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a protocol error the partly read message is kept, merged in finally, and the error
         // rethrown, unwrapped to its IOException cause when it has one; data read before the
         // error thus stays in this builder.
         parsedMessage = (EnvoyMobileHttpConnectionManager) e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            mergeFrom(parsedMessage);
         }
      }
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
      return (HttpConnectionManagerBuilder) super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
      return (HttpConnectionManagerBuilder) super.mergeUnknownFields(unknownFields);
   }
}
