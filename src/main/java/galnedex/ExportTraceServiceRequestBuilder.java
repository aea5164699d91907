/*
 * Collects a node, a list of spans and a resource, and builds an ExportTraceServiceRequest from
 * them under the GeneratedMessageV3 builder contract. The node and resource act as single message
 * fields: null until set, and combined through their own builders when a second value is merged.
 * Spans live in one of two stores: the plain spans list, whose ownership is tracked by bit 2 of
 * bitField, or a RepeatedFieldBuilderV3 that getSpansFieldBuilder creates and that takes over the
 * list, leaving spans null. Each method that touches spans checks spansFieldBuilder first to pick
 * the live store. Input arrives by merging another request, by parsing a stream, or through
 * reflective field calls.
 */
package galnedex;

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

import io.opencensus.proto.agent.common.v1.Node;
import io.opencensus.proto.agent.trace.v1.ExportTraceServiceRequest;
import io.opencensus.proto.resource.v1.Resource;

import app.resource.ResourceBuilder;

import agent.proto.NodeBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ExportTraceServiceRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit 2 set means spans is a private ArrayList this builder may mutate; when clear, the list
    * may be shared with a built message or another request and is copied before any add.
    */
   public int bitField;
   public Node node = null;
   /**
    * Starts as the immutable empty list from Collections, with bit 2 clear.
    */
   public List spans = Collections.emptyList();
   /**
    * Null until getSpansFieldBuilder runs; while non-null it holds the spans and the list field is
    * not consulted.
    */
   public RepeatedFieldBuilderV3 spansFieldBuilder;
   public Resource resource = null;

   public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AudioPlayer.exportTraceServiceRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ExportTraceServiceRequest.class, ExportTraceServiceRequestBuilder.class);
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AudioPlayer.exportTraceServiceRequestDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return ExportTraceServiceRequest.e;
   }

   public final Message build() {
      ExportTraceServiceRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final ExportTraceServiceRequest buildPartial() {
      ExportTraceServiceRequest result = new ExportTraceServiceRequest(this);
      // The bits are read once, before the list handling below changes them.
      int from_bitField = this.bitField;
      result.a = this.node;
      if (this.spansFieldBuilder == null) {
         // An owned list is wrapped read-only and bit 2 is cleared (-3 is ~2, so a bitField of 3
         // becomes 1); the message and builder then share that list, and the next merge that adds
         // spans copies it first.
         if ((from_bitField & 2) == 2) {
            this.spans = Collections.unmodifiableList(this.spans);
            this.bitField &= -3;
         }

         result.b = this.spans;
      } else {
         // With a field builder in place, its build produces the list the message receives.
         result.b = this.spansFieldBuilder.build();
      }

      result.c = this.resource;
      this.onBuilt();
      return result;
   }

   public final ExportTraceServiceRequestBuilder clone() {
      return (ExportTraceServiceRequestBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportTraceServiceRequestBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ExportTraceServiceRequestBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ExportTraceServiceRequestBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ExportTraceServiceRequestBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ExportTraceServiceRequestBuilder)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ExportTraceServiceRequest) {
         this.mergeExportTraceServiceRequest((ExportTraceServiceRequest)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeExportTraceServiceRequest(ExportTraceServiceRequest other) {
      if (other == ExportTraceServiceRequest.e) {
         return;
      } else {
         if (other.a != null) {
            Node value = other.b();
            if (this.node != null) {
               // When both sides hold a node, a builder from Node.f merges the existing node and
               // then the incoming one, in that order, and its partial build replaces the field;
               // otherwise the incoming node is adopted as is.
               NodeBuilder builder = Node.f.toBuilder();
               builder.mergeNode(this.node);
               builder.mergeNode(value);
               this.node = builder.buildPartial();
            } else {
               this.node = value;
            }

            this.onChanged();
         }

         if (this.spansFieldBuilder == null) {
            if (!other.b.isEmpty()) {
               // An empty local list is replaced by the other request's list itself, without
               // copying, and bit 2 is cleared so a later add copies it first.
               if (this.spans.isEmpty()) {
                  this.spans = other.b;
                  this.bitField &= -3;
               } else {
                  // Copy-on-write: a shared list is copied into a new ArrayList and marked owned,
                  // then the incoming spans are appended after the existing ones; with 2 existing
                  // and 3 incoming spans the result holds 5 in that order.
                  if ((this.bitField & 2) != 2) {
                     this.spans = new ArrayList(this.spans);
                     this.bitField |= 2;
                  }

                  this.spans.addAll(other.b);
               }

               this.onChanged();
            }
         } else if (!other.b.isEmpty()) {
            // An empty field builder is disposed and the other request's list is adopted directly;
            // a new field builder is created only when ExportTraceServiceRequest.access$800()
            // returns true, otherwise the plain list store stays in use.
            if (this.spansFieldBuilder.isEmpty()) {
               this.spansFieldBuilder.dispose();
               this.spansFieldBuilder = null;
               this.spans = other.b;
               this.bitField &= -3;
               this.spansFieldBuilder = ExportTraceServiceRequest.access$800() ? this.getSpansFieldBuilder() : null;
            } else {
               // A non-empty field builder gets the incoming spans appended after its current
               // messages.
               this.spansFieldBuilder.addAllMessages(other.b);
            }
         }

         if (other.c != null) {
            Resource value = other.c();
            if (this.resource != null) {
               // Same two-step merge as the node, for the resource: existing value first, incoming
               // value second, result from buildPartial.
               ResourceBuilder builder = Resource.d.toBuilder();
               builder.mergeResource(this.resource);
               builder.mergeResource(value);
               this.resource = builder.buildPartial();
            } else {
               this.resource = value;
            }

            this.onChanged();
         }

         // The UnknownFieldSet taken from the other request is merged so data outside the three
         // fields is carried over.
         this.mergeUnknownFields(ExportTraceServiceRequest.a(other));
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
    * If parsing fails, the partially parsed request is still merged in the finally block before
    * the unwrapped IOException propagates, so spans and fields read before the failure stay in the
    * builder.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ExportTraceServiceRequest parsedMessage = null;

      try {
         parsedMessage = (ExportTraceServiceRequest)ExportTraceServiceRequest.f.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         parsedMessage = (ExportTraceServiceRequest)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeExportTraceServiceRequest(parsedMessage);
         }

      }
   }

   /**
    * Moves the spans into a RepeatedFieldBuilderV3, passing bit 2 so it knows whether the list may
    * be mutated, plus the parent for nested builders and the current clean state; spans is then
    * nulled so the field builder is the single store, and later calls return the same instance.
    */
   public final RepeatedFieldBuilderV3 getSpansFieldBuilder() {
      if (this.spansFieldBuilder == null) {
         this.spansFieldBuilder = new RepeatedFieldBuilderV3(this.spans, (this.bitField & 2) == 2, this.getParentForChildren(), this.isClean());
         this.spans = null;
      }

      return this.spansFieldBuilder;
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ExportTraceServiceRequestBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ExportTraceServiceRequestBuilder)super.setUnknownFieldsProto3(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * With a field builder present it is cleared and kept; otherwise the list returns to the empty
    * list with bit 2 cleared, as in a new builder.
    */
   public final void resetFields() {
      super.clear();
      this.node = null;
      if (this.spansFieldBuilder == null) {
         this.spans = Collections.emptyList();
         this.bitField &= -3;
      } else {
         this.spansFieldBuilder.clear();
      }

      this.resource = null;
   }

   /**
    * When ExportTraceServiceRequest.access$200() returns true, the spans field builder is created
    * at construction, so span handling starts on the field-builder store.
    */
   public ExportTraceServiceRequestBuilder() {
      if (ExportTraceServiceRequest.access$200()) {
         this.getSpansFieldBuilder();
      }
   }

   public ExportTraceServiceRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (ExportTraceServiceRequest.access$200()) {
         this.getSpansFieldBuilder();
      }
   }
}
