/*
 * Collects the field values of a DiscoveryRequest and builds messages from them under the protobuf
 * GeneratedMessageV3 builder contract. mergeFrom hands a message of the same type to mergeRequest,
 * and stream input to parseAndMerge, which parses a message and then merges it the same way.
 * Singular string fields are overwritten only by non-empty values. The node and status message
 * fields are merged into any value already held rather than replaced. The one repeated string list
 * shares storage with merged messages until it must be appended to, and bit 1 of bitField0 records
 * when it has become a private copy.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.google.rpc.Status;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.DiscoveryRequest;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.a1_2;

import java.io.IOException;

public final class DiscoveryRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // bit 1: stringList is a private mutable copy
   public int bitField0;
   public Object leadingString = "";
   /**
    * Null means unset. mergeRequest merges into a held node instead of replacing it.
    */
   public Node node;
   /**
    * Starts as the shared EMPTY instance; it is copied before any in-place append.
    */
   public LazyStringList stringList = LazyStringArrayList.EMPTY;
   public Object typeUrl = "";
   public Object trailingString = "";
   /**
    * Null means unset, and it is merged like node.
    */
   public Status status;

   public DiscoveryRequestBuilder() {
      // reading the default instance makes sure the message class is initialized
      DiscoveryRequest defaultInstance = DiscoveryRequest.h;
   }

   public DiscoveryRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      DiscoveryRequest defaultInstance = DiscoveryRequest.h;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      super.clear();
      this.leadingString = "";
      this.node = null;
      this.stringList = LazyStringArrayList.EMPTY;
      // -2 clears bit 1, because EMPTY is shared, not a private copy.
      this.bitField0 &= -2;
      this.typeUrl = "";
      this.trailingString = "";
      // Both message fields go back to null so the next merge adopts the incoming value directly.
      this.status = null;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.discoveryRequestDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.discoveryRequestAccessorTable.ensureFieldAccessorsInitialized(DiscoveryRequest.class, DiscoveryRequestBuilder.class);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DiscoveryRequest.h;
   }

   @Override
   public final Message build() {
      // Wraps buildPartial with the initialization check of the built message.
      DiscoveryRequest result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final DiscoveryRequest buildPartial() {
      DiscoveryRequest result = new DiscoveryRequest(this);
      result.a = this.leadingString;
      result.b = this.node;
      // A private list is frozen to its unmodifiable view and bit 1 is cleared, so later appends
      // copy it again and leave the built message unchanged.
      if ((this.bitField0 & 1) != 0) {
         this.stringList = this.stringList.getUnmodifiableView();
         this.bitField0 &= -2;
      }

      result.c = this.stringList;
      result.d = this.typeUrl;
      result.e = this.trailingString;
      result.f = this.status;
      this.onBuilt();
      return result;
   }

   @Override
   public final DiscoveryRequestBuilder clone() {
      return (DiscoveryRequestBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (DiscoveryRequestBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (DiscoveryRequestBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (DiscoveryRequestBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (DiscoveryRequestBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (DiscoveryRequestBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (DiscoveryRequestBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (DiscoveryRequestBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Requests go field by field through mergeRequest; other message types use the reflective
      // merge of the base class.
      if (other instanceof DiscoveryRequest) {
         this.mergeRequest((DiscoveryRequest)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extRegistry) throws IOException {
      // On a parse error the part read so far is already merged when the IOException leaves here.
      this.parseAndMerge(input, extRegistry);
      return this;
   }

   @Override
   public final boolean isInitialized() {
      // This builder reports every state as initialized.
      return true;
   }

   public final void mergeRequest(DiscoveryRequest other) {
      // Merging the default instance is a no-op and does not call onChanged.
      if (other != DiscoveryRequest.h) {
         // The string fields are only overwritten when the check on other is non-empty, so empty
         // values in other keep what is held here.
         if (!other.e().isEmpty()) {
            this.leadingString = other.a;
            this.onChanged();
         }

         if (other.b != null) {
            Node value = other.c();
            // When a node is already held, a fresh builder from Node.m receives the current node
            // first and other's node second, and its partial build becomes the new node. With no
            // node held, other's node is adopted as is.
            if (this.node != null) {
               a1_2 nodeBuilder = Node.m.toBuilder();
               nodeBuilder.e(this.node);
               nodeBuilder.e(value);
               this.node = nodeBuilder.buildPartial();
            } else {
               this.node = value;
            }

            this.onChanged();
         }

         if (!other.c.isEmpty()) {
            // With an empty list, other's list is adopted without copying and bit 1 stays clear.
            // Otherwise the list is copied once into a LazyStringArrayList, bit 1 is set, and
            // other's strings are appended. Example: holding ["x"] and merging ["y"] gives ["x",
            // "y"].
            if (this.stringList.isEmpty()) {
               this.stringList = other.c;
               this.bitField0 &= -2;
            } else {
               if ((this.bitField0 & 1) == 0) {
                  this.stringList = new LazyStringArrayList(this.stringList);
                  this.bitField0 |= 1;
               }

               this.stringList.addAll(other.c);
            }

            this.onChanged();
         }

         if (!other.getTypeUrl().isEmpty()) {
            this.typeUrl = other.d;
            this.onChanged();
         }

         if (!other.d().isEmpty()) {
            this.trailingString = other.e;
            this.onChanged();
         }

         if (other.f != null) {
            Status value = other.b();
            if (this.status != null) {
               // Standard protobuf message merge: fields set in value overwrite the held status,
               // and repeated fields are appended.
               this.status = Status.newBuilder(this.status).mergeFrom(value).buildPartial();
            } else {
               this.status = value;
            }

            this.onChanged();
         }

         // Unknown fields of other are merged too, followed by an unconditional onChanged.
         this.mergeUnknownFields(DiscoveryRequest.a(other));
         this.onChanged();
      }
   }

   public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      DiscoveryRequest parsedMessage = null;

      // whatever was parsed is merged, also when parsing stops with an error
      try {
         // parsePartialFrom skips the required-field check, so incomplete input still yields a
         // message to merge.
         parsedMessage = (DiscoveryRequest)DiscoveryRequest.i.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException ex) {
         // The unfinished message is kept for the finally block. The rethrow surfaces the
         // underlying IOException when there is one.
         parsedMessage = (DiscoveryRequest)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         // Null only when parsing failed without any unfinished message, and then nothing is
         // merged.
         if (parsedMessage != null) {
            this.mergeRequest(parsedMessage);
         }

      }

   }
}
