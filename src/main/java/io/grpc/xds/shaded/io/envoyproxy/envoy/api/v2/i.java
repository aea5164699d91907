/*
 * Builds and merges Cluster.CommonLbConfig.ZoneAwareLbConfig messages, holding a Percent, a
 * UInt64Value and a boolean as mutable fields until buildPartial copies them into a new message.
 * Input arrives through mergeFrom(Message), which sends same-type messages to d for a
 * field-by-field merge, or through mergeFrom(CodedInputStream), which parses with e and then
 * merges through d as well. clear and b share one reset body, and the generic reflective setters
 * defer to the protobuf superclass.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Percent;

import java.io.IOException;

public final class i extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means unset; when both this builder and another message hold a value, d combines the two
    * instead of replacing this one.
    */
   public Percent a;
   public UInt64Value b;
   /**
    * d only ever copies a true here, so a false in a merged message never clears a true already
    * set.
    */
   public boolean c;

   @Override
   public final i clone() {
      return (i)super.clone();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds reflective accessors to the message class and this
      // builder class on first use; the inherited setField, clearField and similar calls depend on
      // that table.
      return r5.f_2.v.ensureFieldAccessorsInitialized(Cluster.CommonLbConfig.ZoneAwareLbConfig.class, i.class);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (i)super.addRepeatedField(field, value);
   }

   public i() {
      Cluster.CommonLbConfig.ZoneAwareLbConfig defaultInstance = Cluster.CommonLbConfig.ZoneAwareLbConfig.e;
   }

   public i(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Cluster.CommonLbConfig.ZoneAwareLbConfig defaultInstance = Cluster.CommonLbConfig.ZoneAwareLbConfig.e;
   }

   // Resets all fields to their defaults.
   public final void b() {
      super.clear();
      this.a = null;
      this.b = null;
      this.c = false;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // Delegating to b keeps one reset body, so a new field needs resetting in b alone.
      this.b();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.f_2.u;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Cluster.CommonLbConfig.ZoneAwareLbConfig.e;
   }

   @Override
   public final Message build() {
      // buildPartial does all the copying; build only adds the check and throws the library's
      // uninitialized-message exception when the message reports it is not initialized.
      Cluster.CommonLbConfig.ZoneAwareLbConfig result = this.buildPartial();
      if(!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Cluster.CommonLbConfig.ZoneAwareLbConfig buildPartial() {
      Cluster.CommonLbConfig.ZoneAwareLbConfig result = new Cluster.CommonLbConfig.ZoneAwareLbConfig(this);
      // Values are handed over by reference; protobuf messages are immutable, so the builder and
      // the new message can share them.
      result.a = this.a;
      result.b = this.b;
      result.c = this.c;
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (i)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (i)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (i)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (i)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (i)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (i)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Same-type input takes the field-wise path in d; any other message falls back to the
      // superclass's reflective merge.
      if(other instanceof Cluster.CommonLbConfig.ZoneAwareLbConfig) {
         this.d((Cluster.CommonLbConfig.ZoneAwareLbConfig)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   // Merges the set fields of another config into this builder.
   public final void d(Cluster.CommonLbConfig.ZoneAwareLbConfig other) {
      // The shared default instance has nothing set, so merging it is skipped entirely, including
      // every onChanged call.
      if(other != Cluster.CommonLbConfig.ZoneAwareLbConfig.e) {
         if(other.a != null) {
            Percent otherPercent = other.c();
            // With a Percent already here, a builder seeded from the current value receives
            // other's value and buildPartial yields the result; with none here, other's instance
            // is taken as is.
            if(this.a != null) {
               i7.e_2 builder = Percent.b(this.a);
               builder.c(otherPercent);
               this.a = builder.buildPartial();
            } else {
               this.a = otherPercent;
            }
            this.onChanged();
         }

         if(other.b != null) {
            UInt64Value otherValue = other.b();
            if(this.b != null) {
               // Same pattern for the wrapper: the library's mergeFrom replaces the wrapped number
               // with other's whenever other's is non-zero, e.g. 5 merged with 7 gives 7, and 5
               // merged with 0 stays 5.
               this.b = UInt64Value.newBuilder(this.b).mergeFrom(otherValue).buildPartial();
            } else {
               this.b = otherValue;
            }
            this.onChanged();
         }

         // Example: this.c true and other.c false leaves this.c true, matching proto3 merging,
         // where a default scalar counts as unset.
         if(other.c) {
            this.c = other.c;
            this.onChanged();
         }

         // Unknown fields from other are appended so that fields with no accessor here survive the
         // merge.
         this.mergeUnknownFields(Cluster.CommonLbConfig.ZoneAwareLbConfig.a(other));
         this.onChanged();
      }

   }

   @Override
   public final boolean isInitialized() {
      // Returns true unconditionally; no field is checked.
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.e(input, extensionRegistry);
      return this;
   }

   // Parses a message from the stream and merges it; a partially parsed message is merged before rethrowing.
   public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Cluster.CommonLbConfig.ZoneAwareLbConfig parsedMessage = null;

      try {
         Cluster.CommonLbConfig.ZoneAwareLbConfig.f.getClass();
         // The parsing constructor reads the complete message before anything touches this
         // builder.
         parsedMessage = new Cluster.CommonLbConfig.ZoneAwareLbConfig(input, extensionRegistry);
      } catch (InvalidProtocolBufferException exception) {
         // getUnfinishedMessage returns whatever was read before the failure, possibly null, and
         // unwrapIOException rethrows the underlying IOException when one caused the failure.
         parsedMessage = (Cluster.CommonLbConfig.ZoneAwareLbConfig)exception.getUnfinishedMessage();
         throw exception.unwrapIOException();
      } finally {
         // Runs on success and failure alike; any exception other than
         // InvalidProtocolBufferException leaves parsedMessage null, so nothing is merged.
         if(parsedMessage != null) {
            this.d(parsedMessage);
         }

      }
   }
}
