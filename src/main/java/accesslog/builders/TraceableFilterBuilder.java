/*
 * Builds and merges TraceableFilter messages, which carry no fields of their own in this builder,
 * so all state lives in the superclass, chiefly the unknown fields. Merging from another
 * TraceableFilter or from a parsed stream carries over only unknown fields. buildPartial creates a
 * new message from the builder and marks it built. clone and the reflective setters defer to
 * GeneratedMessageV3.Builder and narrow the return type by cast.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.TraceableFilter;

import java.io.IOException;

public final class TraceableFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AccessLogDescriptors.traceableFilterFieldAccessorTable
         .ensureFieldAccessorsInitialized(TraceableFilter.class, TraceableFilterBuilder.class);
   }

   public TraceableFilterBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      TraceableFilter defaultInstance = TraceableFilter.b;
   }

   /**
    * With a parent, later onChanged calls can tell the enclosing builder that this one has
    * changed.
    */
   public TraceableFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      TraceableFilter defaultInstance = TraceableFilter.b;
   }

   public final GeneratedMessageV3.Builder clear() {
      // With no fields of its own, the superclass reset is the whole of clear.
      super.clear();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AccessLogDescriptors.traceableFilterDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return TraceableFilter.b;
   }

   public final Message build() {
      // buildPartial runs first, so onBuilt has already happened even if the initialization check
      // then throws.
      Message result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final Message buildPartial() {
      // The message constructor receives the builder itself; onBuilt then tells the superclass a
      // message has been produced.
      TraceableFilter result = new TraceableFilter(this);
      this.onBuilt();
      return result;
   }

   public final TraceableFilterBuilder clone() {
      return (TraceableFilterBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (TraceableFilterBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (TraceableFilterBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (TraceableFilterBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (TraceableFilterBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (TraceableFilterBuilder)super.addRepeatedField(field, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (TraceableFilterBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (TraceableFilterBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Any other message type is merged by the superclass through descriptors instead of the typed
    * path.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof TraceableFilter) {
         this.mergeTraceableFilter((TraceableFilter)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final void mergeTraceableFilter(TraceableFilter other) {
      // Identity check only: an equal but distinct instance still goes on to merge unknown fields
      // and call onChanged.
      if (other == TraceableFilter.b) {
         return;
      } else {
         // Unknown fields are the only content merged, and onChanged runs even when that set is
         // empty.
         this.mergeUnknownFields(TraceableFilter.a(other));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      // No required fields exist, so the builder is always ready to build.
      return true;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TraceableFilter parsedMessage = null;

      try {
         parsedMessage = (TraceableFilter)TraceableFilter.c.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is kept so whatever unknown fields were decoded are merged
         // before the IOException is rethrown.
         parsedMessage = (TraceableFilter)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // Nothing is merged when no message was decoded, such as a null unfinished message.
         if (parsedMessage != null) {
            this.mergeTraceableFilter(parsedMessage);
         }

      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

}
