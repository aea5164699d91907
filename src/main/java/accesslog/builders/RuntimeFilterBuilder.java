/*
 * Builds and merges RuntimeFilter messages holding three values: runtimeKey, the FractionalPercent
 * percentSampled and the useIndependentRandomness flag. Typed merges and stream parsing both
 * funnel into mergeRuntimeFilter. There a key or flag is taken only when the incoming value is
 * non-default, and a percentage is merged into any existing one rather than replacing it.
 * buildPartial assigns the three field references into a new message.
 */
package accesslog.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.RuntimeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;

public final class RuntimeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Typed Object; it is reset to the empty string and otherwise takes whatever other.a holds
    * during a merge.
    */
   public Object runtimeKey;
   /**
    * null means no percentage; buildPartial passes null through to the message unchanged.
    */
   public FractionalPercent percentSampled;
   public boolean useIndependentRandomness;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AccessLogDescriptors.runtimeFilterFieldAccessorTable
         .ensureFieldAccessorsInitialized(RuntimeFilter.class, RuntimeFilterBuilder.class);
   }

   public RuntimeFilterBuilder() {
      this.runtimeKey = "";
      this.percentSampled = null;
      // Reading the default instance makes sure the message class is initialized.
      RuntimeFilter defaultInstance = RuntimeFilter.e;
   }

   public RuntimeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.runtimeKey = "";
      this.percentSampled = null;
      RuntimeFilter defaultInstance = RuntimeFilter.e;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // Superclass state, such as unknown fields, is reset before the three fields return to their
      // defaults.
      super.clear();
      this.runtimeKey = "";
      this.percentSampled = null;
      this.useIndependentRandomness = false;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AccessLogDescriptors.runtimeFilterDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return RuntimeFilter.e;
   }

   public final Message build() {
      RuntimeFilter result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final RuntimeFilter buildPartial() {
      // The message is built from this builder and then each field is assigned directly, so the
      // values in the builder at this moment are the ones the message keeps.
      RuntimeFilter result = new RuntimeFilter(this);
      result.a = this.runtimeKey;
      result.b = this.percentSampled;
      result.c = this.useIndependentRandomness;
      this.onBuilt();
      return result;
   }

   public final RuntimeFilterBuilder clone() {
      return (RuntimeFilterBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RuntimeFilterBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RuntimeFilterBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RuntimeFilterBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RuntimeFilterBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RuntimeFilterBuilder)super.addRepeatedField(field, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFilterBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RuntimeFilterBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Other message types fall back to the superclass's descriptor-based merge.
      if (other instanceof RuntimeFilter) {
         this.mergeRuntimeFilter((RuntimeFilter)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final void mergeRuntimeFilter(RuntimeFilter other) {
      // Identity check only: a distinct message with all defaults still reaches the unknown-field
      // merge and onChanged.
      if (other == RuntimeFilter.e) {
         return;
      } else {
         // The key is replaced only when other.c() is non-empty, so merging cannot reset a set key
         // back to empty.
         if (!other.c().isEmpty()) {
            this.runtimeKey = other.a;
            this.onChanged();
         }

         if ((other.b != null)) {
            FractionalPercent value = other.b();
            // When both sides hold a percentage, a builder made from the current one is given the
            // incoming value and its partial build replaces the field; with none here, the
            // incoming object is adopted by reference.
            if (this.percentSampled != null) {
               io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.a_2 builder = FractionalPercent.c(this.percentSampled);
               builder.c(value);
               this.percentSampled = builder.buildPartial();
            } else {
               this.percentSampled = value;
            }

            this.onChanged();
         }

         // Only a true flag is copied, so merging true and then false leaves true; clear is the
         // way back to false.
         if (other.c != false) {
            this.useIndependentRandomness = other.c;
            this.onChanged();
         }

         // Unknown fields are merged for every non-default message, even when no known field
         // changed.
         this.mergeUnknownFields(RuntimeFilter.a(other));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      RuntimeFilter parsedMessage = null;

      try {
         parsedMessage = (RuntimeFilter)RuntimeFilter.f.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly decoded message is kept so that the finally block still merges it before the
         // unwrapped IOException propagates.
         parsedMessage = (RuntimeFilter)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // Skipped when nothing was decoded, for example a null unfinished message or a
         // non-protocol-buffer IOException.
         if (parsedMessage != null) {
            this.mergeRuntimeFilter(parsedMessage);
         }

      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

}
