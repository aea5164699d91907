/*
 * Accumulates a node and a trace configuration and turns them into a CurrentLibraryConfig message
 * under the protobuf GeneratedMessageV3 builder contract. Values arrive by merging another
 * CurrentLibraryConfig, by parsing a CodedInputStream, or through the reflective setField family,
 * which finds fields through the accessor table held by AudioPlayer. Both fields start null, and
 * merges fill or combine them. buildPartial copies the two references into a new message, so two
 * builds without changes in between yield messages that share the same node and trace
 * configuration objects. clear returns the builder to the empty state so it can be reused.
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
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.agent.common.v1.Node;
import io.opencensus.proto.agent.trace.v1.CurrentLibraryConfig;
import io.opencensus.proto.trace.v1.TraceConfig;
import io.opencensus.proto.trace.v1.b0_2;

import agent.proto.NodeBuilder;

import java.io.IOException;

public final class CurrentLibraryConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means unset; a merge adopts the incoming node when this is null and combines the two
    * otherwise.
    */
   public Node node = null;
   public TraceConfig traceConfig = null;

   /**
    * The accessor table is initialized on first use against the message and builder classes, and
    * the reflective setField and clearField calls resolve fields through it.
    */
   public final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AudioPlayer.currentLibraryConfigFieldAccessorTable.ensureFieldAccessorsInitialized(CurrentLibraryConfig.class, CurrentLibraryConfigBuilder.class);
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AudioPlayer.currentLibraryConfigDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return CurrentLibraryConfig.d;
   }

   /**
    * Delegates to buildPartial and throws an UninitializedMessageException only when the built
    * message reports itself uninitialized.
    */
   public final Message build() {
      CurrentLibraryConfig result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final CurrentLibraryConfig buildPartial() {
      // The message constructor receives this builder, then both fields are copied by reference;
      // later merges assign new objects here rather than touching an already built message.
      CurrentLibraryConfig result = new CurrentLibraryConfig(this);
      result.a = this.node;
      result.b = this.traceConfig;
      // onBuilt marks the builder clean, so the next onChanged notifies any parent builder again.
      this.onBuilt();
      return result;
   }

   public final CurrentLibraryConfigBuilder clone() {
      return (CurrentLibraryConfigBuilder)super.clone();
   }

   /**
    * Like the other reflective overrides below, this delegates to the superclass and casts the
    * returned builder back to this class.
    */
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (CurrentLibraryConfigBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (CurrentLibraryConfigBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (CurrentLibraryConfigBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (CurrentLibraryConfigBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (CurrentLibraryConfigBuilder)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A CurrentLibraryConfig takes the field-by-field path below; any other message type falls
      // back to the superclass's reflective merge.
      if (other instanceof CurrentLibraryConfig) {
         this.mergeCurrentLibraryConfig((CurrentLibraryConfig)other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   public final void mergeCurrentLibraryConfig(CurrentLibraryConfig other) {
      // Identity comparison with the object getDefaultInstanceForType returns; merging that object
      // returns early without calling onChanged.
      if (other == CurrentLibraryConfig.d) {
         return;
      } else {
         if (other.a != null) {
            Node value = other.c();
            if (this.node != null) {
               // When both sides hold a node, a builder from Node.f merges the existing node and
               // then the incoming one, in that order, and its partial build replaces the field;
               // with no existing node the incoming object is adopted as is.
               NodeBuilder builder = Node.f.toBuilder();
               builder.mergeNode(this.node);
               builder.mergeNode(value);
               this.node = builder.buildPartial();
            } else {
               this.node = value;
            }

            this.onChanged();
         }

         if (other.b != null) {
            TraceConfig value = other.b();
            if (this.traceConfig != null) {
               // Same two-step merge for the trace configuration: the b0_2 builder's d is called
               // first with the existing value and then with the incoming one.
               b0_2 builder = TraceConfig.h.toBuilder();
               builder.d(this.traceConfig);
               builder.d(value);
               this.traceConfig = builder.buildPartial();
            } else {
               this.traceConfig = value;
            }

            this.onChanged();
         }

         // The UnknownFieldSet taken from the other message is merged as well, so data not mapped
         // to the two fields is carried over.
         this.mergeUnknownFields(CurrentLibraryConfig.a(other));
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
    * On a parse error the partially parsed message is still merged by the finally block before the
    * unwrapped IOException propagates, so the builder keeps the fields read before the failure; on
    * success the complete message is merged the same way.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      CurrentLibraryConfig parsedMessage = null;

      try {
         parsedMessage = (CurrentLibraryConfig)CurrentLibraryConfig.e.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         parsedMessage = (CurrentLibraryConfig)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeCurrentLibraryConfig(parsedMessage);
         }

      }
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (CurrentLibraryConfigBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (CurrentLibraryConfigBuilder)super.setUnknownFieldsProto3(unknownFields);
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * super.clear resets the state the superclass holds, then both fields go back to null, matching
    * a freshly constructed builder.
    */
   public final void resetFields() {
      super.clear();
      this.node = null;
      this.traceConfig = null;
   }

   public CurrentLibraryConfigBuilder() {
      CurrentLibraryConfig defaultInstance = CurrentLibraryConfig.d;
   }

   public CurrentLibraryConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      CurrentLibraryConfig defaultInstance = CurrentLibraryConfig.d;
   }
}
