/*
 * Builds an ExportMetricsServiceResponse, a message for which this builder sets no fields of its
 * own, so it only carries the unknown fields kept by the superclass. Input arrives by direct merge
 * or by parsing a stream. Both paths end in mergeResponse, which merges unknown fields unless the
 * other message is the default instance. buildPartial creates the message from this builder and
 * calls onBuilt, and build adds an initialization check on top.
 */
package opencensus.metrics;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.agent.metrics.v1.ExportMetricsServiceResponse;

import java.io.IOException;

public final class ExportMetricsServiceResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

   public ExportMetricsServiceResponseBuilder() {
      // reads the default instance, which makes sure the message class is initialized
      ExportMetricsServiceResponse defaultInstance = ExportMetricsServiceResponse.DEFAULT_INSTANCE;
   }

   /**
    * Same as the no-argument constructor, with the parent handed to the superclass.
    */
   public ExportMetricsServiceResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ExportMetricsServiceResponse defaultInstance = ExportMetricsServiceResponse.DEFAULT_INSTANCE;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return MetricsServiceProto.exportMetricsServiceResponseDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MetricsServiceProto.exportMetricsServiceResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ExportMetricsServiceResponse.class, ExportMetricsServiceResponseBuilder.class);
   }

   /**
    * Reports true unconditionally, as there is nothing to check.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Only inherited state is reset; returns this so calls can be chained.
    */
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      return this;
   }

   public final Message getDefaultInstanceForType() {
      return ExportMetricsServiceResponse.DEFAULT_INSTANCE;
   }

   /**
    * Throws the library's uninitialized-message exception when the result reports it is not
    * initialized, otherwise returns it.
    */
   public final Message build() {
      ExportMetricsServiceResponse result = this.buildPartial();
      if(!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final ExportMetricsServiceResponse buildPartial() {
      // The message constructor reads what it needs from this builder, and onBuilt follows on each
      // build.
      ExportMetricsServiceResponse result = new ExportMetricsServiceResponse(this);
      this.onBuilt();
      return result;
   }

   public final ExportMetricsServiceResponseBuilder clone() {
      return (ExportMetricsServiceResponseBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportMetricsServiceResponseBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ExportMetricsServiceResponseBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ExportMetricsServiceResponseBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ExportMetricsServiceResponseBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportMetricsServiceResponseBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A response of the same type takes mergeResponse; any other message uses the superclass's
    * descriptor-based merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof ExportMetricsServiceResponse) {
         this.mergeResponse((ExportMetricsServiceResponse)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeResponse(ExportMetricsServiceResponse other) {
      // The shared default instance contributes nothing, so it is skipped without calling
      // onChanged.
      if(other == ExportMetricsServiceResponse.DEFAULT_INSTANCE) {
         return;
      }

      // merges the other message's unknown fields
      this.mergeUnknownFields(ExportMetricsServiceResponse.a(other));
      // Runs after every merge that is not of the default instance.
      this.onChanged();
   }

   /**
    * Parses a partial response. On a protocol error, whatever was read is still merged in the
    * finally block before the exception, unwrapped to an underlying IOException when there is one,
    * propagates.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ExportMetricsServiceResponse parsedMessage = null;

      try {
         parsedMessage = (ExportMetricsServiceResponse)ExportMetricsServiceResponse.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (ExportMetricsServiceResponse)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsedMessage != null) {
            this.mergeResponse(parsedMessage);
         }

      }
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Forwards to setUnknownFieldsProto3.
      return (ExportMetricsServiceResponseBuilder)super.setUnknownFieldsProto3(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ExportMetricsServiceResponseBuilder)super.mergeUnknownFields(unknownFields);
   }

}
