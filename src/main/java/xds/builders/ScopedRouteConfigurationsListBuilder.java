/*
 * Builds a ScopedRouteConfigurationsList whose one repeated field is held either in the plain list
 * scopedRouteConfigurations_ or, after getScopedRouteConfigurationsFieldBuilder has run, in a
 * RepeatedFieldBuilderV3. Bit value 1 of bitField0 records whether the plain list is a private
 * ArrayList this builder may change. Merging from another message or from a parsed stream ends in
 * mergeList, which adopts, copies or appends the other's entries. buildPartial freezes an owned
 * list before handing it to the new message, so later appends copy it rather than altering the
 * built message.
 */
package xds.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRouteConfigurationsList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedRouteConfigurationsListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

   /**
    * Bit value 1 set means the list is an ArrayList owned by this builder; clear means it may be
    * shared or immutable and must be copied before adding.
    */
   public int bitField0;
   /**
    * Null until the field builder is requested; when non-null it, not the plain list, holds the
    * entries.
    */
   public RepeatedFieldBuilderV3 scopedRouteConfigurationsBuilder_;
   /**
    * Set to null once the field builder takes the entries over.
    */
   public List scopedRouteConfigurations_;

   /**
    * Starts with an empty list and the ownership bit clear, so the empty list is never written to.
    */
   public ScopedRouteConfigurationsListBuilder() {
      this.scopedRouteConfigurations_ = Collections.emptyList();
      // create the field builder up front when the runtime forces field builders
      if(ScopedRouteConfigurationsList.access$200()) {
         this.getScopedRouteConfigurationsFieldBuilder();
      }

   }

   /**
    * Same start state, with the parent handed to the superclass.
    */
   public ScopedRouteConfigurationsListBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.scopedRouteConfigurations_ = Collections.emptyList();
      if(ScopedRouteConfigurationsList.access$200()) {
         this.getScopedRouteConfigurationsFieldBuilder();
      }

   }

   /**
    * Returns HcmProto.descriptor, the descriptor this builder reports for its type.
    */
   public final Descriptors.Descriptor getDescriptorForType() {
      return HcmProto.descriptor;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HcmProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRouteConfigurationsList.class, ScopedRouteConfigurationsListBuilder.class);
   }

   /**
    * Reports true unconditionally; no field is checked.
    */
   public final boolean isInitialized() {
      return true;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * Resets inherited state; an existing field builder is emptied instead of dropped, so the plain
    * list stays null.
    */
   public final void resetFields() {
      super.clear();
      if(this.scopedRouteConfigurationsBuilder_ == null) {
         this.scopedRouteConfigurations_ = Collections.emptyList();
         // Clears bit value 1: for example 1 & -2 gives 0.
         this.bitField0 &= -2;
      } else {
         this.scopedRouteConfigurationsBuilder_.clear();
      }

   }

   public final Message getDefaultInstanceForType() {
      return ScopedRouteConfigurationsList.DEFAULT_INSTANCE;
   }

   /**
    * Throws the library's uninitialized-message exception when the result reports it is not
    * initialized.
    */
   public final Message build() {
      ScopedRouteConfigurationsList result = this.buildPartial();
      if(!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final ScopedRouteConfigurationsList buildPartial() {
      ScopedRouteConfigurationsList result = new ScopedRouteConfigurationsList(this);
      int from_bitField0_ = this.bitField0;
      if(this.scopedRouteConfigurationsBuilder_ == null) {
         // An owned list is wrapped unmodifiable and its bit cleared, so the next merge copies
         // instead of changing the list the message holds.
         if((from_bitField0_ & 1) != 0) {
            this.scopedRouteConfigurations_ = Collections.unmodifiableList(this.scopedRouteConfigurations_);
            this.bitField0 &= -2;
         }

         result.a = this.scopedRouteConfigurations_;
      } else {
         result.a = this.scopedRouteConfigurationsBuilder_.build();
      }

      this.onBuilt();
      return result;
   }

   public final ScopedRouteConfigurationsListBuilder clone() {
      return (ScopedRouteConfigurationsListBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ScopedRouteConfigurationsListBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ScopedRouteConfigurationsListBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ScopedRouteConfigurationsListBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ScopedRouteConfigurationsListBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ScopedRouteConfigurationsListBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A list of the same type takes mergeList; any other message uses the superclass's
    * descriptor-based merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof ScopedRouteConfigurationsList) {
         this.mergeList((ScopedRouteConfigurationsList)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeList(ScopedRouteConfigurationsList other) {
      // Merging the shared default instance does nothing, not even onChanged.
      if(other == ScopedRouteConfigurationsList.DEFAULT_INSTANCE) {
         return;
      } else {
         if(this.scopedRouteConfigurationsBuilder_ == null) {
            if(!other.a.isEmpty()) {
               // An empty local list is replaced by the other's list without copying, so the
               // ownership bit is cleared.
               if(this.scopedRouteConfigurations_.isEmpty()) {
                  this.scopedRouteConfigurations_ = other.a;
                  this.bitField0 &= -2;
               } else {
                  // A list that is not owned is copied before appending, and the bit is set so
                  // later merges append in place.
                  if((this.bitField0 & 1) == 0) {
                     this.scopedRouteConfigurations_ = new ArrayList(this.scopedRouteConfigurations_);
                     this.bitField0 |= 1;
                  }

                  this.scopedRouteConfigurations_.addAll(other.a);
               }

               this.onChanged();
            }
         } else if(!other.a.isEmpty()) {
            // An empty field builder is disposed and the other's list adopted directly.
            if(this.scopedRouteConfigurationsBuilder_.isEmpty()) {
               this.scopedRouteConfigurationsBuilder_.dispose();
               this.scopedRouteConfigurationsBuilder_ = null;
               this.scopedRouteConfigurations_ = other.a;
               this.bitField0 &= -2;
               // A new field builder is created only when access$500() returns true; otherwise the
               // plain list stays in use.
               this.scopedRouteConfigurationsBuilder_ = ScopedRouteConfigurationsList.access$500()?this.getScopedRouteConfigurationsFieldBuilder():null;
            } else {
               this.scopedRouteConfigurationsBuilder_.addAllMessages(other.a);
            }
         }

         // merges the other message's unknown fields
         this.mergeUnknownFields(ScopedRouteConfigurationsList.a(other));
         // Runs after every merge that is not of the default instance.
         this.onChanged();
      }
   }

   /**
    * Parses a partial list. On a protocol error, entries read so far are still merged in the
    * finally block before the exception, unwrapped to an underlying IOException where present,
    * propagates.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ScopedRouteConfigurationsList parsedMessage = null;

      try {
         parsedMessage = (ScopedRouteConfigurationsList)ScopedRouteConfigurationsList.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (ScopedRouteConfigurationsList)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsedMessage != null) {
            this.mergeList(parsedMessage);
         }

      }
   }

   /**
    * On first call, moves the entries into a RepeatedFieldBuilderV3, passing whether the list is
    * owned, then nulls the plain list so only the field builder holds them. Later calls return the
    * same instance.
    */
   public final RepeatedFieldBuilderV3 getScopedRouteConfigurationsFieldBuilder() {
      if(this.scopedRouteConfigurationsBuilder_ == null) {
         this.scopedRouteConfigurationsBuilder_ = new RepeatedFieldBuilderV3(this.scopedRouteConfigurations_, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
         this.scopedRouteConfigurations_ = null;
      }

      return this.scopedRouteConfigurationsBuilder_;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      // Forwards to the superclass's setUnknownFields, where the metrics builders in this document
      // call setUnknownFieldsProto3.
      return (ScopedRouteConfigurationsListBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ScopedRouteConfigurationsListBuilder)super.mergeUnknownFields(unknownFields);
   }

}
