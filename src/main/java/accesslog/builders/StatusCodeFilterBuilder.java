/*
 * Builds and merges StatusCodeFilter messages, whose only field is a ComparisonFilter held in
 * comparison, null while unset. Typed merges and parsed streams both reach mergeStatusCodeFilter.
 * When the builder and the incoming message both hold a comparison, the two are combined through a
 * fresh ComparisonFilter builder; otherwise the incoming one is adopted. buildPartial passes the
 * current reference into the new message.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ComparisonFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.StatusCodeFilter;

import java.io.IOException;

public final class StatusCodeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * null means no comparison; both constructors and resetFields set it back to null.
    */
   public ComparisonFilter comparison;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AccessLogDescriptors.statusCodeFilterFieldAccessorTable
         .ensureFieldAccessorsInitialized(StatusCodeFilter.class, StatusCodeFilterBuilder.class);
   }

   public StatusCodeFilterBuilder() {
      this.comparison = null;
      // Reading the default instance makes sure the message class is initialized.
      StatusCodeFilter defaultInstance = StatusCodeFilter.c;
   }

   public StatusCodeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.comparison = null;
      StatusCodeFilter defaultInstance = StatusCodeFilter.c;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // Superclass state, including unknown fields, is reset before the comparison is dropped.
      super.clear();
      this.comparison = null;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AccessLogDescriptors.statusCodeFilterDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return StatusCodeFilter.c;
   }

   public final Message build() {
      StatusCodeFilter result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final StatusCodeFilter buildPartial() {
      // The reference is assigned as is, so the built message and this builder point to the same
      // comparison object.
      StatusCodeFilter result = new StatusCodeFilter(this);
      result.a = this.comparison;
      this.onBuilt();
      return result;
   }

   public final StatusCodeFilterBuilder clone() {
      return (StatusCodeFilterBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (StatusCodeFilterBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (StatusCodeFilterBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (StatusCodeFilterBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (StatusCodeFilterBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (StatusCodeFilterBuilder)super.addRepeatedField(field, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (StatusCodeFilterBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (StatusCodeFilterBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Other message types take the superclass's descriptor-based merge path.
      if (other instanceof StatusCodeFilter) {
         this.mergeStatusCodeFilter((StatusCodeFilter)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final void mergeStatusCodeFilter(StatusCodeFilter other) {
      // Identity check only: an equal but distinct empty message still runs the unknown-field
      // merge and onChanged.
      if (other == StatusCodeFilter.c) {
         return;
      } else {
         // The incoming comparison is read through other.b() once other.a is known to be non-null.
         if ((other.a != null)) {
            ComparisonFilter value = other.b();
            if (this.comparison != null) {
               // A fresh builder from ComparisonFilter.d is given the current comparison first and
               // the incoming one second, and its partial build replaces the field; keeping this
               // order applies the incoming value after the existing one.
               io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.c builder = ComparisonFilter.d.toBuilder();
               builder.d(this.comparison);
               builder.d(value);
               this.comparison = builder.buildPartial();
            } else {
               // With nothing held yet, the incoming comparison is adopted by reference without a
               // copy.
               this.comparison = value;
            }

            this.onChanged();
         }

         // Unknown fields are merged for any non-default message, whether or not it carried a
         // comparison.
         this.mergeUnknownFields(StatusCodeFilter.a(other));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      StatusCodeFilter parsedMessage = null;

      try {
         parsedMessage = (StatusCodeFilter)StatusCodeFilter.d.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is kept so the finally block can merge what was decoded before
         // the IOException is rethrown.
         parsedMessage = (StatusCodeFilter)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // Skipped when nothing was decoded, e.g. a null unfinished message or an IOException that
         // is not a protocol buffer error.
         if (parsedMessage != null) {
            this.mergeStatusCodeFilter(parsedMessage);
         }

      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

}
