/*
 * Builds ListenerCollection messages around one repeated field that is stored in one of two forms:
 * a plain List in entries, or a RepeatedFieldBuilderV3 once getEntriesFieldBuilder has run. Only
 * one form is live at a time. Creating the field builder hands the list over and nulls entries,
 * and the merge, clear and build steps check which form exists before touching either one. Bit 1
 * of bitField records whether entries is an ArrayList this builder owns and may change. When the
 * bit is clear, the list may be shared, including one adopted from a merged message, and it is
 * copied before the first addition.
 */
package xds.listener;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.ListenerCollection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListenerCollectionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{
   /**
    * Only bit 1 is used: it is set while entries is a private ArrayList and cleared while entries
    * may be shared or unmodifiable.
    */
   public int bitField;
   /**
    * Starts as the empty list and becomes null once the field builder takes over.
    */
   public List entries;
   /**
    * Null until getEntriesFieldBuilder first runs; while it is non-null, it alone holds the
    * entries.
    */
   public RepeatedFieldBuilderV3 entriesFieldBuilder;
   
   public final ListenerCollectionBuilder clone() {
      return (ListenerCollectionBuilder)super.clone();
   }

   /**
    * Empties whichever storage form is live. An existing field builder is cleared in place rather
    * than discarded, so entries stays null in that case.
    */
   public final void resetFields() {
      super.clear();
      if (this.entriesFieldBuilder == null) 
      {
         this.entries = Collections.emptyList();
         // The shared empty list is marked as not owned, which matches the state the constructors
         // start in.
         this.bitField &= ~1;
      } 
      else 
      {
         this.entriesFieldBuilder.clear();
      }
   }
   
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ListenerCollectionBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ListenerCollectionBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ListenerCollectionBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ListenerCollectionBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ListenerCollectionBuilder)super.addRepeatedField(field, value);
   }

   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ListenerCollection) {
         this.mergeCollection((ListenerCollection)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ListenerCollectionBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ListenerCollectionBuilder)super.mergeUnknownFields(unknownFields);
   }

   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ListenerCollection parsedMessage = null;

      try {
         parsedMessage = (ListenerCollection)ListenerCollection.d.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (ListenerCollection)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeCollection(parsedMessage);
         }

      }

   }
   
   /**
    * When ListenerCollection.access$200() returns true, the field builder is created at once and
    * the builder starts with entries null.
    */
   public ListenerCollectionBuilder() {
      this.entries = Collections.emptyList();
      
      if (ListenerCollection.access$200()) {
          this.getEntriesFieldBuilder();
       }
       
   }

   public ListenerCollectionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.entries = Collections.emptyList();
      
      if (ListenerCollection.access$200()) {
          this.getEntriesFieldBuilder();
       }
       
   }

   public final void mergeCollection(ListenerCollection other) {
      // Identity check against the value from getDefaultInstanceForType; that value is skipped
      // entirely.
      if (other == ListenerCollection.c) {
         return;
      } else {
         if (this.entriesFieldBuilder == null) {
            if (!other.a.isEmpty()) {
               // An empty local list adopts other's list without copying, with the bit cleared to
               // mark it shared. Example: merging [A] and then [B] first adopts [A] with bit 0;
               // the second merge copies it into a new ArrayList [A], sets bit 1 and appends B,
               // giving [A, B].
               if (this.entries.isEmpty()) {
                  this.entries = other.a;
                  this.bitField &= -2;
               } else {
                   // Copy-on-write: a list this builder does not own is copied once before addAll,
                   // so the source message's list is never changed.
                   if ((this.bitField & 1) == 0) 
                   {
                     this.entries = new ArrayList(this.entries);
                     this.bitField |= 1;
                  }

                  this.entries.addAll(other.a);
               }

               this.onChanged();
            }
         } else if (!other.a.isEmpty()) {
            // An empty field builder is disposed and other's list adopted as the plain list. The
            // field builder is rebuilt only if ListenerCollection.access$500() returns true, and
            // getEntriesFieldBuilder then hands over that adopted list with its bit clear.
            if (this.entriesFieldBuilder.isEmpty()) {
               this.entriesFieldBuilder.dispose();
               this.entriesFieldBuilder = null;
               this.entries = other.a;
               this.bitField &= -2;
               this.entriesFieldBuilder = ListenerCollection.access$500() ? this.getEntriesFieldBuilder() : null;
            } else {
               // Otherwise other's messages are appended to the existing field builder.
               this.entriesFieldBuilder.addAllMessages(other.a);
            }
         }

         // Unknown fields are merged for every non-default source, even one whose list is empty,
         // and onChanged fires each time.
         super.mergeUnknownFields(ListenerCollection.a(other));
         this.onChanged();
      }
   }

   public final Message build() {
      ListenerCollection result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   public final ListenerCollection buildPartial() {
      ListenerCollection result = new ListenerCollection(this);
      int from_bitField = this.bitField;
      if (this.entriesFieldBuilder == null) 
      {
         if ((from_bitField & 1) != 0) 
         {
            // An owned list is frozen and the bit is cleared, so the message and builder share the
            // wrapper, and the next addition copies it instead of changing the message's list.
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField &= -2;
         }

         result.a = this.entries;
      } 
      else 
      {
         // In the field-builder form, the list comes from the field builder's own build.
         result.a = this.entriesFieldBuilder.build();
      }

      this.onBuilt();
      return result;
   }
   
   public final Descriptors.Descriptor getDescriptorForType() {
      return ListenerCollectionProto.descriptor;
   }
   
   public final Message getDefaultInstanceForType() {
      return ListenerCollection.c;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ListenerCollectionProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ListenerCollection.class, ListenerCollectionBuilder.class);
   }
   
 
   /**
    * Lazily creates the builder for the repeated entries, handing the current list over to it.
    */
   public final RepeatedFieldBuilderV3 getEntriesFieldBuilder() {
      if (this.entriesFieldBuilder == null) {
          // The current list, its ownership bit, the parent used for change notices and the clean
          // flag all go to the new field builder. entries is then nulled so that only the field
          // builder holds the data.
          this.entriesFieldBuilder = new RepeatedFieldBuilderV3(this.entries, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
          this.entries = null;
      }

      return this.entriesFieldBuilder;
   }

}
