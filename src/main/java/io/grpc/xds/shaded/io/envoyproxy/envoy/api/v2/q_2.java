/*
 * Builder for Cluster.LbSubsetConfig.LbSubsetSelector that holds two string lists and one int and
 * turns them into a selector in buildPartial. Each list starts on the shared
 * LazyStringArrayList.EMPTY or on a merged selector's own list. It is copied into a private
 * LazyStringArrayList only when a second non-empty list must be appended, and bits in a record
 * which lists are private copies. buildPartial freezes any private copy into an unmodifiable view
 * and clears its bit, so later merges copy again instead of changing a list the built selector
 * holds. Both mergeFrom overloads end in d, the stream form parsing a whole selector first through
 * e.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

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

import java.io.IOException;

public final class q_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Copied to selector.b on build; a merge takes the incoming value only when it is non-zero.
    */
   public int c;
   /**
    * Handed to selector.a on build; may be another message's list until bit 0 of a is set.
    */
   public LazyStringList b;
   /**
    * Handed to selector.c on build; follows the same sharing rule as b, using bit 1.
    */
   public LazyStringList d;
   // Bit 0 marks b as a private mutable copy, bit 1 does the same for d.
   public int a;

   /**
    * Both lists start on the shared empty list with both bits clear, so the first merge can adopt
    * an incoming list without copying.
    */
   public q_2() {
      this.b = LazyStringArrayList.EMPTY;
      this.c = 0;
      this.d = LazyStringArrayList.EMPTY;
      Cluster.LbSubsetConfig.LbSubsetSelector defaultInstance = Cluster.LbSubsetConfig.LbSubsetSelector.e;
   }

   /**
    * Same starting state as the no-argument form, with the parent passed to the superclass.
    */
   public q_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.b = LazyStringArrayList.EMPTY;
      this.c = 0;
      this.d = LazyStringArrayList.EMPTY;
      Cluster.LbSubsetConfig.LbSubsetSelector defaultInstance = Cluster.LbSubsetConfig.LbSubsetSelector.e;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return r5.f_2.l.ensureFieldAccessorsInitialized(Cluster.LbSubsetConfig.LbSubsetSelector.class, q_2.class);
   }

   /**
    * -2 and -3 clear bits 0 and 1, since the shared empty list is not a private copy and must
    * never be appended to in place.
    */
   public final void b() {
      super.clear();
      this.b = LazyStringArrayList.EMPTY;
      this.a &= -2;
      this.c = 0;
      this.d = LazyStringArrayList.EMPTY;
      this.a &= -3;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   public final Descriptors.Descriptor getDescriptorForType() {
      return r5.f_2.k;
   }

   public final Message getDefaultInstanceForType() {
      return Cluster.LbSubsetConfig.LbSubsetSelector.e;
   }

   /**
    * isInitialized below always returns true for the builder; this check runs on the built
    * selector itself.
    */
   public final Message build() {
      Cluster.LbSubsetConfig.LbSubsetSelector selector = this.buildPartial();
      if(!selector.isInitialized()) {
         throw newUninitializedMessageException(selector);
      } else {
         return selector;
      }
   }

   public final Cluster.LbSubsetConfig.LbSubsetSelector buildPartial() {
      Cluster.LbSubsetConfig.LbSubsetSelector selector = new Cluster.LbSubsetConfig.LbSubsetSelector(this);
      // Before a private copy is shared it becomes an unmodifiable view and bit 0 is cleared; e.g.
      // merge [x], merge [y], build, merge [z] leaves the built selector with [x, y] while the
      // builder goes on with a fresh copy [x, y, z].
      if((this.a & 1) != 0) {
         this.b = this.b.getUnmodifiableView();
         this.a &= -2;
      }

      selector.a = this.b;
      selector.b = this.c;
      // Same freeze-and-clear step for d, using bit 1.
      if((this.a & 2) != 0) {
         this.d = this.d.getUnmodifiableView();
         this.a &= -3;
      }

      selector.c = this.d;
      this.onBuilt();
      return selector;
   }

   public final q_2 clone() {
      return (q_2)super.clone();
   }

   /**
    * These overrides only narrow the superclass result to this type; the behaviour is the
    * superclass's.
    */
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (q_2)super.setField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (q_2)super.clearField(descriptor);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (q_2)super.clearOneof(descriptor);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (q_2)super.setRepeatedField(descriptor, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (q_2)super.addRepeatedField(descriptor, value);
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (q_2)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (q_2)super.mergeUnknownFields(unknownFields);
   }

   /**
    * A selector is merged field by field through d; any other message goes through the superclass
    * merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof Cluster.LbSubsetConfig.LbSubsetSelector) {
         this.d((Cluster.LbSubsetConfig.LbSubsetSelector)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   /**
    * Merging the default instance returns at once, with no change notification.
    */
   public final void d(Cluster.LbSubsetConfig.LbSubsetSelector selector) {
      if(selector == Cluster.LbSubsetConfig.LbSubsetSelector.e) {
         return;
      } else {
         if(!selector.a.isEmpty()) {
            // An empty list here adopts the incoming list itself, uncopied, with bit 0 cleared so
            // the next append copies first.
            if(this.b.isEmpty()) {
               this.b = selector.a;
               this.a &= -2;
            } else {
               // The copy is made once; while bit 0 is set the list is already private and is
               // appended to in place.
               if((this.a & 1) == 0) {
                  this.b = new LazyStringArrayList(this.b);
                  this.a |= 1;
               }

               this.b.addAll(selector.a);
            }

            this.onChanged();
         }

         // Zero is the default, so it never overwrites a set value: current 3 merged with 0 stays
         // 3, merged with 5 becomes 5.
         if(selector.b != 0) {
            this.c = selector.b;
            this.onChanged();
         }

         // Same adopt-or-copy-then-append rule for d, guarded by bit 1.
         if(!selector.c.isEmpty()) {
            if(this.d.isEmpty()) {
               this.d = selector.c;
               this.a &= -3;
            } else {
               if((this.a & 2) == 0) {
                  this.d = new LazyStringArrayList(this.d);
                  this.a |= 2;
               }

               this.d.addAll(selector.c);
            }

            this.onChanged();
         }

         // onChanged is called here even when no field changed.
         super.mergeUnknownFields(Cluster.LbSubsetConfig.LbSubsetSelector.a(selector));
         this.onChanged();
      }
   }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * If the parse fails, the finally block merges whatever part was read before the exception
    * leaves, so those fields stay in the builder.
    */
   public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      Cluster.LbSubsetConfig.LbSubsetSelector unfinished = null;

      Cluster.LbSubsetConfig.LbSubsetSelector parsed;
      try {
         parsed = new Cluster.LbSubsetConfig.LbSubsetSelector(stream, registry);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (Cluster.LbSubsetConfig.LbSubsetSelector)e.getUnfinishedMessage();
         // unwrapIOException rethrows the underlying IOException when the parse error wraps one,
         // and the parse error itself otherwise.
         throw e.unwrapIOException();
      } finally {
         if(unfinished != null) {
            this.d(unfinished);
         }

      }

      // Reached only when the whole selector parsed.
      this.d(parsed);
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.e(stream, registry);
      return this;
   }
}
