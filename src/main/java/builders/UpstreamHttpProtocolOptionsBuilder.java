/*
 * Builds UpstreamHttpProtocolOptions messages that hold two boolean flags, autoSni_ and
 * autoSanValidation_, both false at start and copied into the message's fields a and b by
 * buildPartial. Values come in by reflection through the field accessor table from
 * GrpcProtocolOptionsProto, by merging another message of this type, or by parsing a coded stream,
 * which parses a full message and then merges it. A merge can turn a flag on but never off. Each
 * merge of a non-default message calls onChanged, so a parent builder, when one was given, is
 * told.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.UpstreamHttpProtocolOptions;

import java.io.IOException;

public final class UpstreamHttpProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Both flags rely on Java's false default, since neither constructor sets them; clear resets
    * them explicitly.
    */
   public boolean autoSni_;
   public boolean autoSanValidation_;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective accessors to the message and this builder class on first use; the
      // reflective overrides below depend on this table.
      return GrpcProtocolOptionsProto.internal_static_envoy_api_v2_core_UpstreamHttpProtocolOptions_fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamHttpProtocolOptions.class, UpstreamHttpProtocolOptionsBuilder.class);
   }

   public UpstreamHttpProtocolOptionsBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      UpstreamHttpProtocolOptions defaultInstance = UpstreamHttpProtocolOptions.d;
   }

   /**
    * The superclass keeps the parent and forwards onChanged notifications to it.
    */
   public UpstreamHttpProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      UpstreamHttpProtocolOptions defaultInstance = UpstreamHttpProtocolOptions.d;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // super.clear resets the unknown fields; the two flags are reset here because the superclass
      // does not track them.
      super.clear();
      this.autoSni_ = false;
      this.autoSanValidation_ = false;
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return GrpcProtocolOptionsProto.internal_static_envoy_api_v2_core_UpstreamHttpProtocolOptions_descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return UpstreamHttpProtocolOptions.d;
   }

   @Override
   public final Message build() {
      UpstreamHttpProtocolOptions options = this.buildPartial();
      // The builder's own isInitialized always returns true, so only the built message's check can
      // make this throw.
      if (!options.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(options);
      } else {
         return options;
      }
   }

   @Override
   public final UpstreamHttpProtocolOptions buildPartial() {
      UpstreamHttpProtocolOptions options = new UpstreamHttpProtocolOptions(this);
      options.a = this.autoSni_;
      options.b = this.autoSanValidation_;
      // onBuilt marks the builder so that its next change notifies a parent builder again.
      this.onBuilt();
      return options;
   }

   @Override
   public final UpstreamHttpProtocolOptionsBuilder clone() {
      return (UpstreamHttpProtocolOptionsBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (UpstreamHttpProtocolOptionsBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (UpstreamHttpProtocolOptionsBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (UpstreamHttpProtocolOptionsBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (UpstreamHttpProtocolOptionsBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (UpstreamHttpProtocolOptionsBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (UpstreamHttpProtocolOptionsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (UpstreamHttpProtocolOptionsBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Only this message type takes the field-by-field merge; any other message uses the
      // superclass's reflective merge.
      if (message instanceof UpstreamHttpProtocolOptions) {
         this.mergeUpstreamHttpProtocolOptions((UpstreamHttpProtocolOptions)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public final void mergeUpstreamHttpProtocolOptions(UpstreamHttpProtocolOptions options) {
      // Merging the object that getDefaultInstanceForType returns is a no-op, so no onChanged is
      // sent.
      if (options == UpstreamHttpProtocolOptions.d) {
         return;
      } else {
         boolean autoSni = options.a;
         // Only true is copied, so with autoSni_ already true, merging a message whose a is false
         // leaves it true. The same holds for autoSanValidation_ below.
         if (autoSni) {
            this.autoSni_ = autoSni;
            this.onChanged();
         }

         boolean autoSanValidation = options.b;
         if (autoSanValidation) {
            this.autoSanValidation_ = autoSanValidation;
            this.onChanged();
         }

         // Unknown fields are merged last, and onChanged runs even when neither flag changed.
         super.mergeUnknownFields(UpstreamHttpProtocolOptions.a(options));
         this.onChanged();
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(stream, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      UpstreamHttpProtocolOptions partial = null;
      UpstreamHttpProtocolOptions parsed;
      try {
         try {
            // The full message is parsed before any merge, and on success the merge happens at the
            // end of the method.
            parsed = (UpstreamHttpProtocolOptions)UpstreamHttpProtocolOptions.e.parsePartialFrom(stream, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The unfinished message is captured first so the outer handler can merge it;
            // unwrapIOException then yields the underlying IOException when there is one.
            partial = (UpstreamHttpProtocolOptions)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Whatever was read before the failure is still merged.
         if (partial != null) {
            this.mergeUpstreamHttpProtocolOptions(partial);
         }
         // The failure is rethrown after any partial merge. Other throwables leave partial null
         // and merge nothing.
         throw e;
      }
      // Reached only when parsing succeeded, the only path that assigns parsed.
      this.mergeUpstreamHttpProtocolOptions(parsed);
   }
}
