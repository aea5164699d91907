/*
 * Builder for ScopedRouteConfiguration.Key that holds one repeated message field in one of two
 * forms: a plain List in b, or, once d has been called, a RepeatedFieldBuilderV3 in c with b set
 * to null. Every method checks c first and uses whichever form is live. Once created, c is dropped
 * only when a merge replaces its empty contents, and is then re-created or not depending on a Key
 * flag. Bit 0 of a and the unmodifiable list made in buildPartial stop the built Key from sharing
 * a list this builder still changes. Both mergeFrom overloads end in e.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class s0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // Bit 0 marks b as a private mutable copy.
   public int a;
   /**
    * Starts as the shared empty list; may be a merged Key's own list until bit 0 of a is set, and
    * is null while c is in use.
    */
   public List b = Collections.emptyList();
   /**
    * Null until d is called; when non-null it owns the elements and b is not read.
    */
   public RepeatedFieldBuilderV3 c;

   public final boolean isInitialized() {
      return true;
   }

   /**
    * The field builder is created at once only when ScopedRouteConfiguration.Key.access$1200()
    * returns true.
    */
   public s0_2() {
      if(ScopedRouteConfiguration.Key.access$1200()) {
         this.d();
      }

   }

   /**
    * Same as the no-argument form, with the parent passed to the superclass.
    */
   public s0_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if(ScopedRouteConfiguration.Key.access$1200()) {
         this.d();
      }

   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return r5.y_2.d.ensureFieldAccessorsInitialized(ScopedRouteConfiguration.Key.class, s0_2.class);
   }

   /**
    * Without a field builder the list returns to the shared empty list with bit 0 cleared; with
    * one, the builder is emptied but kept, so c stays non-null after a clear.
    */
   public final void b() {
      super.clear();
      if(this.c == null) {
         this.b = Collections.emptyList();
         this.a &= -2;
      } else {
         this.c.clear();
      }

   }

   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.y_2.c;
   }

   public final Message getDefaultInstanceForType() {
      return ScopedRouteConfiguration.Key.c;
   }

   /**
    * The check runs on the built Key, since the builder's own isInitialized always returns true.
    */
   public final Message build() {
      ScopedRouteConfiguration.Key key = this.buildPartial();
      if(!key.isInitialized()) {
         throw newUninitializedMessageException(key);
      } else {
         return key;
      }
   }

   /**
    * In list form a private copy is wrapped unmodifiable before the Key gets it, and bit 0 is
    * cleared so a later merge copies again; in builder form c.build() supplies the list.
    */
   public final ScopedRouteConfiguration.Key buildPartial() {
      ScopedRouteConfiguration.Key key = new ScopedRouteConfiguration.Key(this);
      if(this.c == null) {
         if((this.a & 1) != 0) {
            this.b = Collections.unmodifiableList(this.b);
            this.a &= -2;
         }

         key.a = this.b;
      } else {
         key.a = this.c.build();
      }

      this.onBuilt();
      return key;
   }

   public final s0_2 clone() {
      return (s0_2)super.clone();
   }

   /**
    * These overrides only narrow the superclass result to this type.
    */
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (s0_2)super.setField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (s0_2)super.clearField(descriptor);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (s0_2)super.clearOneof(descriptor);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (s0_2)super.setRepeatedField(descriptor, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (s0_2)super.addRepeatedField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (s0_2)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (s0_2)super.mergeUnknownFields(unknownFields);
   }

   // Switches to the field builder, handing the current list over to it.
   public final RepeatedFieldBuilderV3 d() {
      // Repeated calls return the same field builder.
      if(this.c == null) {
         // Bit 0 tells the field builder whether b is already a private copy it may change.
         this.c = new RepeatedFieldBuilderV3(this.b, (this.a & 1) != 0, this.getParentForChildren(), this.isClean());
         // From here on only c holds the elements.
         this.b = null;
      }

      return this.c;
   }

   /**
    * A Key is merged through e; any other message goes through the superclass merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof ScopedRouteConfiguration.Key) {
         this.e((ScopedRouteConfiguration.Key)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   public final void e(ScopedRouteConfiguration.Key key) {
      // The default instance is skipped with no change notification.
      if(key == ScopedRouteConfiguration.Key.c) {
         return;
      } else {
         if(this.c == null) {
            if(!key.a.isEmpty()) {
               // An empty list adopts the incoming list uncopied; a non-empty one is copied into
               // an ArrayList once (bit 0) and then appended to, e.g. [k1] merged with [k2] leaves
               // b as a new private [k1, k2].
               if(this.b.isEmpty()) {
                  this.b = key.a;
                  this.a &= -2;
               } else {
                  if((this.a & 1) == 0) {
                     this.b = new ArrayList(this.b);
                     this.a |= 1;
                  }

                  this.b.addAll(key.a);
               }

               this.onChanged();
            }
         } else if(!key.a.isEmpty()) {
            // An empty field builder is disposed and replaced by the incoming list itself, so
            // nothing is copied element by element; the field builder is rebuilt over that list
            // only when access$1500 returns true, otherwise c stays null and list form is used.
            if(this.c.isEmpty()) {
               this.c.dispose();
               this.c = null;
               this.b = key.a;
               this.a &= -2;
               this.c = ScopedRouteConfiguration.Key.access$1500()?this.d():null;
            } else {
               // A non-empty field builder appends each incoming message.
               this.c.addAllMessages(key.a);
            }
         }

         // onChanged is called here even when no element was added.
         super.mergeUnknownFields(ScopedRouteConfiguration.Key.a(key));
         this.onChanged();
      }
   }

   /**
    * A failed parse still merges the part read before the error, through the finally block, before
    * the IOException leaves.
    */
   public final void f(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      ScopedRouteConfiguration.Key unfinished = null;

      ScopedRouteConfiguration.Key parsed;
      try {
         parsed = new ScopedRouteConfiguration.Key(stream, registry);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (ScopedRouteConfiguration.Key)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(unfinished != null) {
            this.e(unfinished);
         }

      }

      // Reached only when the whole Key parsed.
      this.e(parsed);
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.f(stream, registry);
      return this;
   }
}
