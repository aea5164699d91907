/*
 * Assembles and merges ResponseFlagFilter messages around one repeated string list, responseFlags.
 * Typed merges and parsed streams both end in mergeResponseFlagFilter, which appends lists, and
 * buildPartial hands the current list to a new message. Bit 0 of presenceBits records whether
 * responseFlags is a mutable copy the builder owns. While that bit is clear the list may be shared
 * with EMPTY, a merged message or a built message, so the builder copies before appending and
 * freezes its copy before handing it out.
 */
package accesslog.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ResponseFlagFilter;

import java.io.IOException;

public final class ResponseFlagFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Starts as LazyStringArrayList.EMPTY and can be the very list object of a merged message; it
    * is only mutated while bit 0 of presenceBits is set.
    */
   public LazyStringList responseFlags;
   // Bit 0 is set while responseFlags is a mutable copy owned by this builder.
   public int presenceBits;

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return AccessLogDescriptors.responseFlagFilterFieldAccessorTable
         .ensureFieldAccessorsInitialized(ResponseFlagFilter.class, ResponseFlagFilterBuilder.class);
   }

   public ResponseFlagFilterBuilder() {
      this.responseFlags = LazyStringArrayList.EMPTY;
      // Reading the default instance makes sure the message class is initialized.
      ResponseFlagFilter defaultInstance = ResponseFlagFilter.c;
   }

   public ResponseFlagFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.responseFlags = LazyStringArrayList.EMPTY;
      ResponseFlagFilter defaultInstance = ResponseFlagFilter.c;
   }

   public final GeneratedMessageV3.Builder clear() {
      // Superclass state, including unknown fields, is reset first, then the list drops back to
      // the shared EMPTY.
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      super.clear();
      this.responseFlags = LazyStringArrayList.EMPTY;
      // Masking with -2 clears only bit 0, so the shared EMPTY list is never treated as owned.
      this.presenceBits &= -2;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return AccessLogDescriptors.responseFlagFilterDescriptor;
   }

   public final Message getDefaultInstanceForType() {
      return ResponseFlagFilter.c;
   }

   public final Message build() {
      ResponseFlagFilter result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   public final ResponseFlagFilter buildPartial() {
      ResponseFlagFilter result = new ResponseFlagFilter(this);
      // An owned copy is wrapped in an unmodifiable view and ownership is dropped, so the built
      // message and the builder share a frozen list; a later appending merge copies it first.
      if ((this.presenceBits & 1) != 0) {
         this.responseFlags = this.responseFlags.getUnmodifiableView();
         this.presenceBits &= -2;
      }

      result.a = this.responseFlags;
      this.onBuilt();
      return result;
   }

   public final ResponseFlagFilterBuilder clone() {
      return (ResponseFlagFilterBuilder)super.clone();
   }

   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ResponseFlagFilterBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ResponseFlagFilterBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ResponseFlagFilterBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ResponseFlagFilterBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ResponseFlagFilterBuilder)super.addRepeatedField(field, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ResponseFlagFilterBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ResponseFlagFilterBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Other message types go to the superclass's descriptor-based merge instead of the typed
      // list merge.
      if (other instanceof ResponseFlagFilter) {
         this.mergeResponseFlagFilter((ResponseFlagFilter)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final void mergeResponseFlagFilter(ResponseFlagFilter other) {
      // Identity check only: a distinct but empty message still goes on and triggers onChanged.
      if (other == ResponseFlagFilter.c) {
         return;
      } else {
         if (!other.a.isEmpty()) {
            // An empty builder list adopts the other message's list without copying, and bit 0 is
            // cleared because that list is not owned here.
            if (this.responseFlags.isEmpty()) {
               this.responseFlags = other.a;
               this.presenceBits &= -2;
            } else {
               // Copy on first write, e.g. the builder holds ["x"] adopted from a merge with bit 0
               // clear; merging ["y"] copies to a new ["x"], sets bit 0 and appends, giving ["x",
               // "y"]; duplicates are kept.
               if ((this.presenceBits & 1) == 0) {
                  this.responseFlags = new LazyStringArrayList(this.responseFlags);
                  this.presenceBits |= 1;
               }

               this.responseFlags.addAll(other.a);
            }

            this.onChanged();
         }

         // Unknown fields from ResponseFlagFilter.a(other) are merged even when the other list was
         // empty.
         this.mergeUnknownFields(ResponseFlagFilter.a(other));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ResponseFlagFilter parsedMessage = null;

      try {
         parsedMessage = (ResponseFlagFilter)ResponseFlagFilter.d.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error the partly read message is kept so the finally block can merge the
         // fields decoded so far before the underlying IOException is rethrown.
         parsedMessage = (ResponseFlagFilter)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // The unfinished message can be null, and other IOExceptions leave parsedMessage null, so
         // nothing is merged then.
         if (parsedMessage != null) {
            this.mergeResponseFlagFilter(parsedMessage);
         }

      }
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

}
