/*
 * Builder for PrivateKeyProvider with one scalar field c and a oneof kept as case number a and
 * value b. mergeFrom sends same-type messages to d and streams to e, which parses and then calls
 * d. d overwrites c when the incoming value is non-empty and merges or replaces the oneof
 * according to other's case. buildPartial copies c, copies b only for cases 2 and 3, copies the
 * case number, and then calls onBuilt.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class f_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   // number of the oneof field currently held in b, 0 when none is set
   public int a = 0;
   /**
    * Typed Object and starting as the empty string. d copies other.c by reference and buildPartial
    * passes it through, so whatever form it holds reaches the message unchanged.
    */
   public Object c = "";
   /**
    * Holds a Struct when a is 2 and an Any when a is 3, as set by d. The casts in d depend on this
    * pairing.
    */
   public GeneratedMessageV3 b;

   public f_2() {
      PrivateKeyProvider defaultInstance = PrivateKeyProvider.e;
   }

   public f_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      PrivateKeyProvider defaultInstance = PrivateKeyProvider.e;
   }

   @Override
   public final PrivateKeyProvider buildPartial() {
      PrivateKeyProvider provider = new PrivateKeyProvider(this);
      provider.c = this.c;
      // Only cases 2 and 3 copy b into the message. The case number is copied regardless, so case
      // 0 yields no oneof value.
      int oneofCase = this.a;
      if(oneofCase == 2) {
         provider.b = this.b;
      }

      if(oneofCase == 3) {
         provider.b = this.b;
      }

      provider.a = oneofCase;
      this.onBuilt();
      return provider;
   }

   @Override
   public final Message build() {
      PrivateKeyProvider provider = this.buildPartial();
      if(!provider.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(provider);
      }

      return provider;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (f_2)super.addRepeatedField(descriptor, value);
   }

   /**
    * Resets the base state, restores c to the empty string and clears the oneof to case 0.
    */
   public final void b() {
      super.clear();
      this.c = "";
      this.a = 0;
      this.b = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (f_2)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (f_2)super.clearOneof(descriptor);
   }

   @Override
   public final f_2 clone() {
      return (f_2)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return PrivateKeyProvider.e;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return s5.a_2.c;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return s5.a_2.d.ensureFieldAccessorsInitialized(PrivateKeyProvider.class, f_2.class);
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Same-type messages go through d. Other Message types fall back to the base class merge.
      if(message instanceof PrivateKeyProvider) {
         this.d((PrivateKeyProvider)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      this.e(stream, registry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
      return (f_2)super.mergeUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (f_2)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (f_2)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (f_2)super.setUnknownFields(set);
   }

   public final void d(PrivateKeyProvider other) {
      if(other != PrivateKeyProvider.e) {
         // The scalar is overwritten, not combined, and only when other.d() is non-empty. An empty
         // incoming value keeps the current c.
         if(!other.d().isEmpty()) {
            this.c = other.c;
            this.onChanged();
         }

         // oneof held in b: 0 = Struct config, 1 = Any config
         switch(other.c().ordinal()) {
         case 0:
            Struct struct = other.b();
            // Combines through a_2.m only when this builder already holds a Struct that is not the
            // default instance by identity. Otherwise the incoming Struct replaces b, discarding
            // any Any held under case 3.
            if(this.a == 2 && this.b != Struct.getDefaultInstance()) {
               this.b = com.google.android.gms.internal.measurement.a_2.m((Struct)this.b, struct);
            } else {
               this.b = struct;
            }

            this.onChanged();
            this.a = 2;
            break;
         case 1:
            Any any = other.e();
            // Same rule for Any through a_2.j. A Struct held under case 2 is replaced, not
            // combined.
            if(this.a == 3 && this.b != Any.getDefaultInstance()) {
               this.b = com.google.android.gms.internal.measurement.a_2.j((Any)this.b, any);
            } else {
               this.b = any;
            }

            this.onChanged();
            this.a = 3;
            break;
         // Unlisted ordinals, such as other having no oneof set, leave a and b unchanged.
         default:
            break;
         }

         // Unknown fields of other are merged last so they survive.
         super.mergeUnknownFields(PrivateKeyProvider.a(other));
         this.onChanged();
      }
   }

   /**
    * Parses with the message's parser. If parsing fails, the unfinished message from the exception
    * is merged in the finally block and then the IOException propagates. Otherwise the full parse
    * is merged through d.
    */
   public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      PrivateKeyProvider partial = null;

      PrivateKeyProvider parsed;
      try {
         parsed = (PrivateKeyProvider)PrivateKeyProvider.f.parsePartialFrom(stream, registry);
      } catch (InvalidProtocolBufferException ex) {
         partial = (PrivateKeyProvider)ex.getUnfinishedMessage();
         throw ex.unwrapIOException();
      } finally {
         // keep whatever was read before the failure
         if(partial != null) {
            this.d(partial);
         }

      }

      this.d(parsed);
   }
}
