/*
 * Assembles an ExportMetricsServiceRequest from a node, a list of metrics and a resource. Values
 * arrive by merging another request or by parsing a stream, and both paths end in mergeRequest.
 * mergeRequest combines the single-message fields and appends metrics. The metrics live in only
 * one holder at a time: the plain list metrics_, whose ownership is tracked by bit value 2 of
 * bitField0, or, once getMetricsFieldBuilder has run, metricsBuilder_, after which metrics_ is
 * null. buildPartial hands the current values to a new message and freezes an owned list, so later
 * builder changes copy it instead of altering the message's list.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import agent.proto.NodeBuilder;
import app.resource.ResourceBuilder;

import io.opencensus.proto.agent.common.v1.Node;
import io.opencensus.proto.agent.metrics.v1.ExportMetricsServiceRequest;
import io.opencensus.proto.resource.v1.Resource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExportMetricsServiceRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

   /**
    * Bit value 2 set means metrics_ is an ArrayList this builder made and may change; clear means
    * the list may be shared or immutable and must be copied before anything is added.
    */
   public int bitField0;
   public Node node;
   /**
    * Holds the metrics only while metricsBuilder_ is null; set to null once the field builder
    * takes them over.
    */
   public List metrics_;
   /**
    * Null until getMetricsFieldBuilder runs; when non-null, it and not metrics_ is the source of
    * the metrics.
    */
   public RepeatedFieldBuilderV3 metricsBuilder_;
   public Resource resource;

   /**
    * Starts with no node, an empty list and no resource, with the ownership bit clear so the empty
    * list is never written to.
    */
   public ExportMetricsServiceRequestBuilder() {
      this.node = null;
      this.metrics_ = Collections.emptyList();
      this.resource = null;
      // create the field builder up front when the runtime forces field builders
      if(ExportMetricsServiceRequest.access$200()) {
         this.getMetricsFieldBuilder();
      }

   }

   /**
    * Same start state as the no-argument constructor, with the parent handed to the superclass.
    */
   public ExportMetricsServiceRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.node = null;
      this.metrics_ = Collections.emptyList();
      this.resource = null;
      if(ExportMetricsServiceRequest.access$200()) {
         this.getMetricsFieldBuilder();
      }

   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return MetricsServiceProto.exportMetricsServiceRequestDescriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MetricsServiceProto.exportMetricsServiceRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ExportMetricsServiceRequest.class, ExportMetricsServiceRequestBuilder.class);
   }

   /**
    * Reports true unconditionally; no field is checked here.
    */
   public final boolean isInitialized() {
      return true;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * Resets inherited state, then the three fields. An existing field builder is emptied rather
    * than dropped, so metrics_ stays null and the field builder remains the owner.
    */
   public final void resetFields() {
      super.clear();
      this.node = null;
      if(this.metricsBuilder_ == null) {
         this.metrics_ = Collections.emptyList();
         // Clears bit value 2: for example 3 & -3 gives 1, marking the fresh empty list as not
         // owned.
         this.bitField0 &= -3;
      } else {
         this.metricsBuilder_.clear();
      }

      this.resource = null;
   }

   public final Message getDefaultInstanceForType() {
      return ExportMetricsServiceRequest.DEFAULT_INSTANCE;
   }

   /**
    * Throws the library's uninitialized-message exception when the result reports it is not
    * initialized.
    */
   public final Message build() {
      ExportMetricsServiceRequest result = this.buildPartial();
      if(!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   /**
    * Node and resource are copied by reference, and the metrics come from whichever holder is
    * active; onBuilt runs last.
    */
   public final ExportMetricsServiceRequest buildPartial() {
      ExportMetricsServiceRequest result = new ExportMetricsServiceRequest(this);
      int from_bitField0_ = this.bitField0;
      result.a = this.node;

      if(this.metricsBuilder_ == null) {
         // An owned list is wrapped unmodifiable and the bit cleared, so a later merge copies it
         // instead of changing the list the message now holds.
         if((from_bitField0_ & 2) == 2) {
            this.metrics_ = Collections.unmodifiableList(this.metrics_);
            this.bitField0 &= -3;
         }

         result.b = this.metrics_;
      } else {
         result.b = this.metricsBuilder_.build();
      }

      result.c = this.resource;

      this.onBuilt();
      return result;
   }

   public final ExportMetricsServiceRequestBuilder clone() {
      return (ExportMetricsServiceRequestBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportMetricsServiceRequestBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ExportMetricsServiceRequestBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ExportMetricsServiceRequestBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ExportMetricsServiceRequestBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportMetricsServiceRequestBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A request of the same type takes the field-by-field merge; any other message goes through the
    * superclass's descriptor-based merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof ExportMetricsServiceRequest) {
         this.mergeRequest((ExportMetricsServiceRequest)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeRequest(ExportMetricsServiceRequest other) {
      // Merging the shared default instance does nothing, not even onChanged.
      if(other == ExportMetricsServiceRequest.DEFAULT_INSTANCE) {
         return;
      } else {
         // the other request's node is set
         if(other.a != null) {
            Node otherNode = other.b();
            if(this.node != null) {
               // When both nodes are set, a fresh builder merges this node first and the other's
               // second, and its partial build replaces this node; with no node here, the other's
               // is taken as it is.
               NodeBuilder nodeBuilder = Node.DEFAULT_INSTANCE.toBuilder();
               nodeBuilder.mergeNode(this.node);
               nodeBuilder.mergeNode(otherNode);
               this.node = nodeBuilder.buildPartial();
            } else {
               this.node = otherNode;
            }

            this.onChanged();
         }

         if(this.metricsBuilder_ == null) {
            if(!other.b.isEmpty()) {
               // An empty local list is replaced by the other's list without copying, so the
               // ownership bit is cleared.
               if(this.metrics_.isEmpty()) {
                  this.metrics_ = other.b;
                  this.bitField0 &= -3;
               } else {
                  // A list that is not owned is copied into a new ArrayList before appending, and
                  // the bit is set so that further merges append in place.
                  if((this.bitField0 & 2) != 2) {
                     this.metrics_ = new ArrayList(this.metrics_);
                     this.bitField0 |= 2;
                  }

                  this.metrics_.addAll(other.b);
               }

               this.onChanged();
            }
         } else if(!other.b.isEmpty()) {
            // An empty field builder is dropped and the other's list adopted directly. A new field
            // builder is made only when access$800() returns true; otherwise the list path is
            // used.
            if(this.metricsBuilder_.isEmpty()) {
               this.metricsBuilder_.dispose();
               this.metricsBuilder_ = null;
               this.metrics_ = other.b;
               this.bitField0 &= -3;
               this.metricsBuilder_ = ExportMetricsServiceRequest.access$800()?this.getMetricsFieldBuilder():null;
            } else {
               this.metricsBuilder_.addAllMessages(other.b);
            }
         }

         // the other request's resource is set
         if(other.c != null) {
            Resource otherResource = other.c();
            if(this.resource != null) {
               // Same combination as for the node: this resource is merged first, the other's
               // second.
               ResourceBuilder resourceBuilder = Resource.DEFAULT_INSTANCE.toBuilder();
               resourceBuilder.mergeResource(this.resource);
               resourceBuilder.mergeResource(otherResource);
               this.resource = resourceBuilder.buildPartial();
            } else {
               this.resource = otherResource;
            }

            this.onChanged();
         }

         // merges the other message's unknown fields
         this.mergeUnknownFields(ExportMetricsServiceRequest.a(other));
         // Called after every merge that is not of the default instance.
         this.onChanged();
      }
   }

   /**
    * Parses a partial request. On a protocol error, the part read so far is still merged in the
    * finally block before the exception propagates, unwrapped to its underlying IOException when
    * it has one.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ExportMetricsServiceRequest parsedMessage = null;

      try {
         parsedMessage = (ExportMetricsServiceRequest)ExportMetricsServiceRequest.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (ExportMetricsServiceRequest)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsedMessage != null) {
            this.mergeRequest(parsedMessage);
         }

      }
   }

   /**
    * Moves the metrics into a RepeatedFieldBuilderV3 on first call, passing whether the list is
    * owned so it knows whether it may change it. metrics_ is then nulled so only the field builder
    * holds them; later calls return the same instance.
    */
   public final RepeatedFieldBuilderV3 getMetricsFieldBuilder() {
      if(this.metricsBuilder_ == null) {
         this.metricsBuilder_ = new RepeatedFieldBuilderV3(this.metrics_, (this.bitField0 & 2) == 2, this.getParentForChildren(), this.isClean());
         this.metrics_ = null;
      }

      return this.metricsBuilder_;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Forwards to setUnknownFieldsProto3.
      return (ExportMetricsServiceRequestBuilder)super.setUnknownFieldsProto3(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ExportMetricsServiceRequestBuilder)super.mergeUnknownFields(unknownFields);
   }

}
