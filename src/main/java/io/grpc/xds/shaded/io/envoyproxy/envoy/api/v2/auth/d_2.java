/*
 * Builder for CommonTlsContext.CombinedCertificateValidationContext holding two optional
 * sub-message fields, a and b. Data enters through mergeFrom: a message of the same type goes
 * straight to d, and a stream is parsed by e, which hands the result to d. Repeated merges combine
 * sub-messages instead of replacing them, and buildPartial moves both references into a new
 * message and then calls onBuilt. clear and b() reset both fields to null, and the base-class
 * overrides only narrow the return type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class d_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means unset. d tests other.a and other.b against null the same way before merging, and
    * buildPartial copies these references, null included, into the built message.
    */
   public CertificateValidationContext a;
   public SdsSecretConfig b;

   public d_2() {
      CommonTlsContext.CombinedCertificateValidationContext defaultInstance = CommonTlsContext.CombinedCertificateValidationContext.d;
   }

   public d_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      CommonTlsContext.CombinedCertificateValidationContext defaultInstance = CommonTlsContext.CombinedCertificateValidationContext.d;
   }

   @Override
   public final CommonTlsContext.CombinedCertificateValidationContext buildPartial() {
      // The message constructor receives this builder, and then both fields are assigned by
      // reference, so the built message and this builder point at the same sub-message objects
      // until one side reassigns them.
      CommonTlsContext.CombinedCertificateValidationContext context = new CommonTlsContext.CombinedCertificateValidationContext(this);
      context.a = this.a;
      context.b = this.b;
      this.onBuilt();
      return context;
   }

   @Override
   public final Message build() {
      // Unlike buildPartial, this throws an UninitializedMessageException when the built message
      // reports itself as not initialized.
      CommonTlsContext.CombinedCertificateValidationContext context = this.buildPartial();
      if(!context.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(context);
      }

      return context;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (d_2)super.addRepeatedField(descriptor, value);
   }

   /**
    * Shared reset behind clear: the base class clears its own state, such as unknown fields, and
    * then both sub-message fields return to null.
    */
   public final void b() {
      super.clear();
      this.a = null;
      this.b = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (d_2)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (d_2)super.clearOneof(descriptor);
   }

   @Override
   public final d_2 clone() {
      return (d_2)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return CommonTlsContext.CombinedCertificateValidationContext.d;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return s5.f_2.g;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return s5.f_2.h.ensureFieldAccessorsInitialized(CommonTlsContext.CombinedCertificateValidationContext.class, d_2.class);
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Messages of this exact type are merged field by field through d. Any other Message goes to
      // the descriptor-driven merge in the base class.
      if(message instanceof CommonTlsContext.CombinedCertificateValidationContext) {
         this.d((CommonTlsContext.CombinedCertificateValidationContext)message);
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
      return (d_2)super.mergeUnknownFields(set);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (d_2)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (d_2)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
      return (d_2)super.setUnknownFields(set);
   }

   /**
    * Merges other into this builder. When other is the default instance itself, compared by
    * identity, nothing changes, not even unknown fields, and onChanged is not called.
    */
   public final void d(CommonTlsContext.CombinedCertificateValidationContext other) {
      if(other != CommonTlsContext.CombinedCertificateValidationContext.d) {
         if(other.a != null) {
            CertificateValidationContext incoming = other.b();
            // When both sides hold a value, a fresh builder of the default instance takes the
            // current value first and the incoming value second, and only its partial build is
            // kept. When only other has the field, the incoming reference is taken as is.
            if(this.a != null) {
               a_2 builder = CertificateValidationContext.l.toBuilder();
               builder.e(this.a);
               builder.e(incoming);
               this.a = builder.buildPartial();
            } else {
               this.a = incoming;
            }

            this.onChanged();
         }

         // Same pattern for the second field, using the builder of the SdsSecretConfig default
         // instance.
         if(other.b != null) {
            SdsSecretConfig incoming = other.c();
            if(this.b != null) {
               s5.c builder = SdsSecretConfig.d.toBuilder();
               builder.d(this.b);
               builder.d(incoming);
               this.b = builder.buildPartial();
            } else {
               this.b = incoming;
            }

            this.onChanged();
         }

         // Unknown fields of other are merged last, so data this type cannot read survives the
         // merge.
         super.mergeUnknownFields(CommonTlsContext.CombinedCertificateValidationContext.a(other));
         this.onChanged();
      }
   }

   /**
    * Parses one whole message from the stream and merges it through d. If parsing fails, the
    * partly read message carried by the exception is saved before rethrowing, the finally block
    * merges it, and the unwrapped IOException then propagates. The final d call runs only when
    * parsing succeeds.
    */
   public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      CommonTlsContext.CombinedCertificateValidationContext partial = null;

      CommonTlsContext.CombinedCertificateValidationContext parsed;
      try {
         CommonTlsContext.CombinedCertificateValidationContext.e.getClass();
         parsed = new CommonTlsContext.CombinedCertificateValidationContext(stream, registry);
      } catch (InvalidProtocolBufferException ex) {
         partial = (CommonTlsContext.CombinedCertificateValidationContext)ex.getUnfinishedMessage();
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
