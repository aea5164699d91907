/*
 * Builds ControlPlane messages around a single identifier value held in identifier_, which starts
 * as "" and is copied into the message's field a by buildPartial. Values reach the builder in
 * three ways: by reflection through the field accessor table, by merging another ControlPlane, or
 * by parsing a coded stream. The stream path parses a whole message first and then goes through
 * the same mergeControlPlane logic. build adds an initialization check on top of buildPartial, and
 * merges report through onChanged so that a parent builder, when one was given at construction, is
 * told of the change.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ControlPlane;

import java.io.IOException;

public final class ControlPlaneBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Typed Object rather than String; it starts as "", is replaced wholesale by merges, and
    * buildPartial hands the same reference to the message.
    */
   public Object identifier_;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessors to ControlPlane and this builder class on first use;
      // setField, clearField and the other reflective overrides below depend on this table.
      return CoreProto.internal_static_envoy_api_v2_core_ControlPlane_fieldAccessorTable.ensureFieldAccessorsInitialized(ControlPlane.class, ControlPlaneBuilder.class);
   }

   public ControlPlaneBuilder() {
      this.identifier_ = "";
      // Reading the default instance makes sure the message class is initialized.
      ControlPlane defaultInstance = ControlPlane.c;
   }

   /**
    * The superclass keeps the parent and forwards this builder's onChanged notifications to it.
    */
   public ControlPlaneBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.identifier_ = "";
      ControlPlane defaultInstance = ControlPlane.c;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // super.clear resets the unknown fields; the identifier has to be reset here because the
      // superclass does not know about it.
      super.clear();
      this.identifier_ = "";
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return CoreProto.internal_static_envoy_api_v2_core_ControlPlane_descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ControlPlane.c;
   }

   @Override
   public final Message build() {
      ControlPlane plane = this.buildPartial();
      // The builder's own isInitialized always returns true, but the check is made on the built
      // message, and an uninitialized-message exception is thrown if that message reports false.
      if (!plane.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(plane);
      } else {
         return plane;
      }
   }

   @Override
   public final ControlPlane buildPartial() {
      ControlPlane plane = new ControlPlane(this);
      plane.a = this.identifier_;
      // onBuilt tells the superclass that a message was produced, so the next change will notify a
      // parent builder again.
      this.onBuilt();
      return plane;
   }

   @Override
   public final ControlPlaneBuilder clone() {
      return (ControlPlaneBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (ControlPlaneBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (ControlPlaneBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (ControlPlaneBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (ControlPlaneBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (ControlPlaneBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ControlPlaneBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ControlPlaneBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Only a ControlPlane takes the field-by-field path; any other message falls back to the
      // superclass's descriptor-driven reflective merge.
      if (message instanceof ControlPlane) {
         this.mergeControlPlane((ControlPlane)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public final void mergeControlPlane(ControlPlane plane) {
      // Merging the object that getDefaultInstanceForType returns is a no-op, so this returns
      // early without calling onChanged.
      if (plane == ControlPlane.c) {
         return;
      } else {
         // plane.a is copied in only when plane.b() is not empty; otherwise the identifier already
         // held stays as it was.
         if (!plane.b().isEmpty()) {
            this.identifier_ = plane.a;
            this.onChanged();
         }

         // Unknown fields are merged after the known field, and onChanged runs here even when the
         // identifier was not replaced.
         super.mergeUnknownFields(ControlPlane.a(plane));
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
      ControlPlane partial = null;
      ControlPlane parsed;
      try {
         try {
            // The whole message is parsed before anything is merged; on success the result is
            // merged at the end of the method.
            parsed = (ControlPlane)ControlPlane.d.parsePartialFrom(stream, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The unfinished message is captured before rethrowing so that the outer handler can
            // still merge it. unwrapIOException yields the underlying IOException when there is
            // one, and this exception otherwise.
            partial = (ControlPlane)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Whatever was read before the failure is still merged.
         if (partial != null) {
            this.mergeControlPlane(partial);
         }
         // The original throwable is rethrown after the merge, so callers see the failure even
         // though the builder now holds the partial data. A failure other than
         // InvalidProtocolBufferException leaves partial null, and nothing is merged.
         throw e;
      }
      // Reached only when parsing succeeded, because parsed is assigned only on that path.
      this.mergeControlPlane(parsed);
   }
}
