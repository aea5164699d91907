/*
 * Builder for DownstreamTlsContext, holding four plain message fields plus a oneof kept as a case
 * number a and a value b. mergeFrom routes same-type messages to d and streams to e, which parses
 * and then calls d. d merges each set message field, then resolves the oneof by other's case,
 * either merging into or replacing b. buildPartial copies everything into a new message and copies
 * b only for the known cases.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.Serializable;

public final class e_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * b's runtime type follows case a: TlsSessionTicketKeys for 4, SdsSecretConfig for 5 and
    * Boolean for 7, as set by d. The casts in d rely on a and b staying in step.
    */
   public Serializable b;
   // number of the oneof field currently held in b, 0 when none is set
   public int a = 0;
   /**
    * Null means unset. Each of these is touched by d only when the incoming message's matching
    * field is non-null.
    */
   public CommonTlsContext c;
   public BoolValue d;
   public BoolValue e;
   public Duration f;

   public e_2() {
      DownstreamTlsContext defaultInstance = DownstreamTlsContext.h;
   }

   public e_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      DownstreamTlsContext defaultInstance = DownstreamTlsContext.h;
   }

   @Override
   public final DownstreamTlsContext buildPartial() {
      DownstreamTlsContext context = new DownstreamTlsContext(this);
      context.c = this.c;
      context.d = this.d;
      context.e = this.e;
      // The oneof value is copied only for cases 4, 5 and 7, but the case number is copied
      // whatever it is. With a = 0 the message gets case 0 and no value from b.
      int oneofCase = this.a;
      if(oneofCase == 4) {
         context.b = this.b;
      }

      if(oneofCase == 5) {
         context.b = this.b;
      }

      if(oneofCase == 7) {
         context.b = this.b;
      }

      context.f = this.f;
      context.a = oneofCase;
      this.onBuilt();
      return context;
   }

   @Override
   public final Message build() {
      DownstreamTlsContext context = this.buildPartial();
      if(!context.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(context);
      }

      return context;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (e_2)super.addRepeatedField(descriptor, value);
   }

   /**
    * Resets the base state, all four message fields and the oneof. Case 0 means buildPartial
    * copies no oneof value afterwards.
    */
   public final void b() {
      super.clear();
      this.c = null;
      this.d = null;
      this.e = null;
      this.f = null;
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
      return (e_2)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (e_2)super.clearOneof(descriptor);
   }

   @Override
   public final e_2 clone() {
      return (e_2)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DownstreamTlsContext.h;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return s5.f_2.c;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return s5.f_2.d.ensureFieldAccessorsInitialized(DownstreamTlsContext.class, e_2.class);
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Same-type messages take the field-by-field path in d. Anything else uses the base class's
      // descriptor-driven merge.
      if(message instanceof DownstreamTlsContext) {
         this.d((DownstreamTlsContext)message);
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
      return (e_2)super.mergeUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (e_2)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (e_2)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (e_2)super.setUnknownFields(set);
   }

   /**
    * An identity match with the default instance skips the whole merge, including unknown fields.
    */
   public final void d(DownstreamTlsContext other) {
      if(other != DownstreamTlsContext.h) {
         if(other.c != null) {
            CommonTlsContext incoming = other.b();
            // If both sides hold a CommonTlsContext, a builder from its default instance takes the
            // current value and then the incoming one. Otherwise the incoming reference is stored
            // directly.
            if(this.c != null) {
               b_2 builder = CommonTlsContext.h.toBuilder();
               builder.f(this.c);
               builder.f(incoming);
               this.c = builder.buildPartial();
            } else {
               this.c = incoming;
            }
            this.onChanged();
         }

         if(other.d != null) {
            BoolValue incoming = other.d();
            // With both values present, the result comes from a_2.k called with the current value
            // first and the incoming one second. Otherwise the incoming reference is taken.
            if(this.d != null) {
               this.d = com.google.android.gms.internal.measurement.a_2.k(this.d, incoming);
            } else {
               this.d = incoming;
            }
            this.onChanged();
         }

         if(other.e != null) {
            BoolValue incoming = other.e();
            if(this.e != null) {
               this.e = com.google.android.gms.internal.measurement.a_2.k(this.e, incoming);
            } else {
               this.e = incoming;
            }
            this.onChanged();
         }

         if(other.f != null) {
            Duration incoming = other.i();
            // Same rule for the Duration, through a_2.l.
            if(this.f != null) {
               this.f = com.google.android.gms.internal.measurement.a_2.l(this.f, incoming);
            } else {
               this.f = incoming;
            }

            this.onChanged();
         }

         // oneof held in b: 0 = session ticket keys, 1 = SDS secret config, 2 = boolean value
         switch(other.h().ordinal()) {
         case 0:
            TlsSessionTicketKeys keys = other.f();
            // Merging happens only when this builder already holds case 4 and that value is not
            // the default instance by identity. Otherwise the incoming keys replace b. Example:
            // with a = 5 holding a config, merging keys gives b = keys and a = 4, so the old
            // config is dropped.
            if(this.a == 4 && this.b != TlsSessionTicketKeys.c) {
               s5.g_2 keysBuilder = TlsSessionTicketKeys.c.toBuilder();
               keysBuilder.e((TlsSessionTicketKeys) this.b);
               keysBuilder.e(keys);
               this.b = keysBuilder.buildPartial();
            } else {
               this.b = keys;
            }

            this.onChanged();
            this.a = 4;
            break;
         case 1:
            SdsSecretConfig config = other.g();
            // Mirrors case 0 for case 5. A held case 4 or 7 value is discarded rather than
            // combined.
            if(this.a == 5 && this.b != SdsSecretConfig.d) {
               s5.c configBuilder = SdsSecretConfig.d.toBuilder();
               configBuilder.d((SdsSecretConfig) this.b);
               configBuilder.d(config);
               this.b = configBuilder.buildPartial();
            } else {
               this.b = config;
            }

            this.onChanged();
            this.a = 5;
            break;
         case 2:
            // A boolean is never merged: it overwrites b as a boxed Boolean and sets case 7,
            // whatever was held before.
            boolean value = other.c();
            this.a = 7;
            this.b = Boolean.valueOf(value);
            this.onChanged();
         // Ordinals not listed above, such as other having no oneof set, land here and leave a and
         // b unchanged. Case 2 also runs into this break.
         default:
            break;
         }

         // Unknown fields of other are merged last so they are carried along.
         super.mergeUnknownFields(DownstreamTlsContext.a(other));
         this.onChanged();
      }
   }

   /**
    * Parses through the message's parser. On failure the unfinished message is merged in the
    * finally block before the IOException propagates. On success the parsed message is merged.
    */
   public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      DownstreamTlsContext partial = null;

      DownstreamTlsContext parsed;
      try {
         parsed = (DownstreamTlsContext)DownstreamTlsContext.i.parsePartialFrom(stream, registry);
      } catch (InvalidProtocolBufferException ex) {
         partial = (DownstreamTlsContext)ex.getUnfinishedMessage();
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
