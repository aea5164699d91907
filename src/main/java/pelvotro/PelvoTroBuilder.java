/*
 * Builds LeastRequest messages holding a choice count, an active request bias and a slow start
 * configuration, under the GeneratedMessageV3 builder contract. Its descriptor and reflective
 * accessor table come from PelvoTroDescriptors, whose static initializer builds them and maps
 * accessors named ChoiceCount, ActiveRequestBias and SlowStartConfig, so the first call needing
 * either runs that setup. The three fields are null until set; merging another LeastRequest adopts
 * an incoming value into an empty field and combines it with an existing one. buildPartial copies
 * the three references into a new message, and clear returns the builder to the empty state.
 */
package pelvotro;

import xds.config.builders.RuntimeDoubleBuilder;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.l0_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeDouble;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.least_request.v3.LeastRequest;

import java.io.IOException;

public final class PelvoTroBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means unset for this and the two fields below.
    */
   public UInt32Value choiceCount;
   public RuntimeDouble activeRequestBias;
   public Cluster.SlowStartConfig slowStartConfig;

   public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return PelvoTroDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(LeastRequest.class, PelvoTroBuilder.class);
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return PelvoTroDescriptors.descriptor;
   }

   public final Message getDefaultInstanceForType() {
      return LeastRequest.e;
   }

   /**
    * Delegates to buildPartial and throws an UninitializedMessageException only when the built
    * message reports itself uninitialized.
    */
   public final Message build() {
      LeastRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final LeastRequest buildPartial() {
      // The message constructor receives this builder, then all three fields are copied by
      // reference, and onBuilt marks the builder clean so the next change notifies any parent
      // again.
      LeastRequest result = new LeastRequest(this);
      result.a = this.choiceCount;
      result.b = this.activeRequestBias;
      result.c = this.slowStartConfig;
      this.onBuilt();
      return result;
   }

   public final PelvoTroBuilder clone() {
      return (PelvoTroBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (PelvoTroBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (PelvoTroBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (PelvoTroBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (PelvoTroBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (PelvoTroBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A LeastRequest takes the field-by-field merge below; any other message type falls back to the
    * superclass's reflective merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof LeastRequest) {
         this.mergePelvoTro((LeastRequest)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergePelvoTro(LeastRequest other) {
      // Identity comparison with the object getDefaultInstanceForType returns; merging that object
      // returns early without calling onChanged.
      if (other == LeastRequest.e) {
         return;
      } else {
         // The choice count is merged when other.e() is true rather than after a null check; when
         // both sides hold a value, the existing and incoming UInt32Value are passed to a_2.o and
         // its result replaces the field.
         if (other.e()) {
            UInt32Value value = other.c();
            if (this.choiceCount != null) {
               this.choiceCount = com.google.android.gms.internal.measurement.a_2.o(this.choiceCount, value);
            } else {
               this.choiceCount = value;
            }

            this.onChanged();
         }

         if (other.b != null) {
            RuntimeDouble value = other.b();
            if (this.activeRequestBias != null) {
               // When both sides hold a RuntimeDouble, a builder from RuntimeDouble.d merges the
               // existing value and then the incoming one, in that order, and its partial build
               // replaces the field; otherwise the incoming object is adopted.
               RuntimeDoubleBuilder builder = RuntimeDouble.d.toBuilder();
               builder.mergeRuntimeDouble(this.activeRequestBias);
               builder.mergeRuntimeDouble(value);
               this.activeRequestBias = builder.buildPartial();
            } else {
               this.activeRequestBias = value;
            }

            this.onChanged();
         }

         if (other.c != null) {
            Cluster.SlowStartConfig value = other.d();
            if (this.slowStartConfig != null) {
               // The slow start configuration follows the same pattern through the l0_2 builder,
               // whose d is called first with the existing value and then with the incoming one.
               l0_2 builder = Cluster.SlowStartConfig.e.toBuilder();
               builder.d(this.slowStartConfig);
               builder.d(value);
               this.slowStartConfig = builder.buildPartial();
            } else {
               this.slowStartConfig = value;
            }

            this.onChanged();
         }

         // The UnknownFieldSet taken from the other message is merged so data outside the three
         // fields is carried over.
         this.mergeUnknownFields(LeastRequest.a(other));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * If parsing fails, the partially parsed message is still merged in the finally block before
    * the unwrapped IOException propagates, so fields read before the failure stay in the builder.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      LeastRequest parsedMessage = null;

      try {
         parsedMessage = (LeastRequest)LeastRequest.f.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         parsedMessage = (LeastRequest)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergePelvoTro(parsedMessage);
         }

      }
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (PelvoTroBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (PelvoTroBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * super.clear resets the state the superclass holds, then the three fields go back to null,
    * matching a freshly constructed builder.
    */
   public final void resetFields() {
      super.clear();
      this.choiceCount = null;
      this.activeRequestBias = null;
      this.slowStartConfig = null;
   }

   public PelvoTroBuilder() {
      LeastRequest defaultInstance = LeastRequest.e;
   }

   public PelvoTroBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      LeastRequest defaultInstance = LeastRequest.e;
   }
}
