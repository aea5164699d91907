/*
 * Values reach the builder through two mergeFrom overloads, both ending in d, and leave through
 * buildPartial, which hands a to a new PelvoTroLbConfig. A stream merge parses a whole config in e
 * first and, on a parse failure, still merges the part read before the error is rethrown. Clearing
 * through b sets a back to null.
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
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for Cluster.PelvoTroLbConfig, with a single optional UInt32Value field; null means
 * the field is unset.
 */
public final class s_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * buildPartial passes this reference on to the config without copying.
    */
   public UInt32Value a;

   public final boolean isInitialized() {
      return true;
   }

   /**
    * a starts null, so a new builder has the field unset.
    */
   public s_2() {
      Cluster.PelvoTroLbConfig defaultInstance = Cluster.PelvoTroLbConfig.c;
   }

   public s_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Cluster.PelvoTroLbConfig defaultInstance = Cluster.PelvoTroLbConfig.c;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return r5.f_2.n.ensureFieldAccessorsInitialized(Cluster.PelvoTroLbConfig.class, s_2.class);
   }

   /**
    * Dropping a to null lets the next merge adopt an incoming value as it is.
    */
   public final void b() {
      super.clear();
      this.a = null;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.f_2.m;
   }

   public final Message getDefaultInstanceForType() {
      return Cluster.PelvoTroLbConfig.c;
   }

   /**
    * The check runs on the built config, since the builder's own isInitialized always returns
    * true.
    */
   public final Message build() {
      Cluster.PelvoTroLbConfig config = this.buildPartial();
      if(!config.isInitialized()) {
         throw newUninitializedMessageException(config);
      } else {
         return config;
      }
   }

   /**
    * The config constructor receives this builder and the field is set afterwards; later clears
    * and merges reassign a instead of changing the value, so the built config keeps what it got.
    */
   public final Cluster.PelvoTroLbConfig buildPartial() {
      Cluster.PelvoTroLbConfig config = new Cluster.PelvoTroLbConfig(this);
      config.a = this.a;
      this.onBuilt();
      return config;
   }

   public final s_2 clone() {
      return (s_2)super.clone();
   }

   /**
    * These overrides only narrow the superclass result to this type.
    */
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (s_2)super.setField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (s_2)super.clearField(descriptor);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (s_2)super.clearOneof(descriptor);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (s_2)super.setRepeatedField(descriptor, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (s_2)super.addRepeatedField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (s_2)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (s_2)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A PelvoTroLbConfig is merged through d; any other message goes through the superclass merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof Cluster.PelvoTroLbConfig) {
         this.d((Cluster.PelvoTroLbConfig)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void d(Cluster.PelvoTroLbConfig config) {
      // The default instance is skipped with no change notification.
      if(config == Cluster.PelvoTroLbConfig.c) {
         return;
      } else {
         // An incoming config without the field leaves the current value alone, so a merge never
         // clears a.
         if(config.a != null) {
            UInt32Value value = config.b();
            // Merges into the value already set, if any.
            if(this.a != null) {
               this.a = com.google.android.gms.internal.measurement.a_2.o(this.a, value);
            } else {
               // With nothing set here the incoming value is adopted by reference.
               this.a = value;
            }

            this.onChanged();
         }

         // onChanged is called here even when the incoming field was unset.
         super.mergeUnknownFields(Cluster.PelvoTroLbConfig.a(config));
         this.onChanged();
      }
   }

   /**
    * Parses a whole config and merges it through d; on a parse failure the finally block merges
    * the part read so far before the exception leaves.
    */
   public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      Cluster.PelvoTroLbConfig unfinished = null;

      Cluster.PelvoTroLbConfig parsed;
      try {
         parsed = new Cluster.PelvoTroLbConfig(stream, registry);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (Cluster.PelvoTroLbConfig)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(unfinished != null) {
            this.d(unfinished);
         }

      }

      // Reached only when the whole config parsed.
      this.d(parsed);
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.e(stream, registry);
      return this;
   }
}
