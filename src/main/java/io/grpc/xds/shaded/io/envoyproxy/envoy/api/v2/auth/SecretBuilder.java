/*
 * Builds Secret messages from a name and a single value whose kind is tracked by valueCase: 2 for
 * a TLS certificate, 3 for session ticket keys, 4 for a validation context and 5 for a generic
 * secret. Message and stream input both arrive through mergeFrom, which hands them to mergeSecret,
 * where the name and value are folded in. buildPartial copies the current state into a new Secret
 * without checks, and build adds the initialization check on top. clear and reset put the builder
 * back to an empty name, a null value and case 0.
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

import envoy.tls.GenericSecretBuilder;
import envoy.tls.SecretProto;
import envoy.tls.TlsCertificateBuilder;
import envoy.tls.TlsSessionTicketKeysBuilder;

import java.io.IOException;

public final class SecretBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Field value
    */
    public GeneratedMessageV3 value;
   /**
    * 0 means no value is set. mergeSecret sets 2 to 5, and only reset puts it back to 0.
    */
   public int valueCase = 0;

   /**
    * Field name
    */
   public Object name = "";

   public SecretBuilder() {
      // Touches the default instance so that Secret is initialized.
      Secret defaultInstance = Secret.DEFAULT_INSTANCE;
   }

   /**
    * The parent given here goes to the base builder, so the onChanged calls in this class report
    * edits to that parent.
    */
   public SecretBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Secret defaultInstance = Secret.DEFAULT_INSTANCE;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   /**
    * The name and valueCase are always copied, but value is copied only for cases 2 to 5. For case
    * 0 the Secret keeps whatever value its constructor left.
    */
   public final Secret buildPartial() {
      Secret secret = new Secret(this);
      secret.name = this.name;
      if(this.valueCase == 2) {
         secret.value = this.value;
      }

      if(this.valueCase == 3) {
         secret.value = this.value;
      }

      if(this.valueCase == 4) {
         secret.value = this.value;
      }

      if(this.valueCase == 5) {
         secret.value = this.value;
      }

      secret.valueCase = this.valueCase;
      this.onBuilt();
      return secret;
   }

    public final Descriptors.Descriptor getDescriptorForType() {
        return SecretProto.secretDescriptor;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (SecretBuilder) super.setField(descriptor, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (SecretBuilder) super.addRepeatedField(descriptor, value);
    }

   public final AbstractMessage.Builder mergeFrom(Message message) {
      if(message instanceof Secret) {
         this.mergeSecret((Secret)message);
      } else {
         super.mergeFrom(message);
      }

      return this;
   }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (SecretBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (SecretBuilder) super.clearField(descriptor);
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SecretProto.secretFieldAccessorTable.ensureFieldAccessorsInitialized(Secret.class, SecretBuilder.class);
    }

    public final GeneratedMessageV3.Builder clear() {
        this.reset();
        return this;
    }

   /**
    * Nothing is merged from the default instance. An empty incoming name leaves the current name
    * in place, so a merge can never clear it.
    */
   public final void mergeSecret(Secret secret) {
      if(secret != Secret.DEFAULT_INSTANCE) {
         if(!secret.getName().isEmpty()) {
            this.name = secret.name;
            this.onChanged();
         }

         // With the same case already active and a value other than the default, the two values
         // are merged field by field, current value first and incoming second. Otherwise the
         // incoming value replaces the current one. For example, if the builder holds a generic
         // secret (case 5) and a secret carrying a TLS certificate is merged, the value is
         // replaced and the case becomes 2. An incoming secret with no value matches no branch and
         // leaves the value as it is.
         switch(secret.getValueCase()) {
         case TLS_CERTIFICATE:
            TlsCertificate certificate = secret.getTlsCertificate();
            if(this.valueCase == 2) {
               if(this.value != TlsCertificate.DEFAULT_INSTANCE) {
                  TlsCertificateBuilder builder = TlsCertificate.DEFAULT_INSTANCE.toBuilder();
                  builder.mergeCertificate((TlsCertificate)this.value);
                  builder.mergeCertificate(certificate);
                  this.value = builder.buildPartial();
               } else {
                  this.value = certificate;
               }
            } else {
               this.value = certificate;
            }

            this.onChanged();
            this.valueCase = 2;
            break;
         case SESSION_TICKET_KEYS:
            TlsSessionTicketKeys keys = secret.getTlsSessionTicketKeys();
            if(this.valueCase == 3) {
               if(this.value != TlsSessionTicketKeys.DEFAULT_INSTANCE) {
                  TlsSessionTicketKeysBuilder builder = TlsSessionTicketKeys.DEFAULT_INSTANCE.toBuilder();
                  builder.mergeKeys((TlsSessionTicketKeys)this.value);
                  builder.mergeKeys(keys);
                  this.value = builder.buildPartial();
               } else {
                  this.value = keys;
               }
            } else {
               this.value = keys;
            }

            this.onChanged();
            this.valueCase = 3;
            break;
         case VALIDATION_CONTEXT:
            CertificateValidationContext context = secret.getCertificateValidationContext();
            if(this.valueCase == 4) {
               if(this.value != CertificateValidationContext.DEFAULT_INSTANCE) {
                  CertificateValidationContextBuilder builder = CertificateValidationContext.DEFAULT_INSTANCE.toBuilder();
                  builder.mergeContext((CertificateValidationContext)this.value);
                  builder.mergeContext(context);
                  this.value = builder.buildPartial();
               } else {
                  this.value = context;
               }
            } else {
               this.value = context;
            }

            this.onChanged();
            this.valueCase = 4;
            break;
         case GENERIC_SECRET:
            GenericSecret genericSecret = secret.getGenericSecret();
            if(this.valueCase == 5) {
               if(this.value != GenericSecret.DEFAULT_INSTANCE) {
                  GenericSecretBuilder builder = GenericSecret.DEFAULT_INSTANCE.toBuilder();
                  builder.mergeGenericSecret((GenericSecret)this.value);
                  builder.mergeGenericSecret(genericSecret);
                  this.value = builder.buildPartial();
               } else {
                  this.value = genericSecret;
               }
            } else {
               this.value = genericSecret;
            }

            this.onChanged();
            this.valueCase = 5;
         }

            // Unknown fields are merged last, whatever value case was taken above.
            this.mergeUnknownFields(Secret.unknownFieldsOf(secret));
            this.onChanged();
      }
   }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (SecretBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final SecretBuilder clone() {
        return (SecretBuilder) super.clone();
    }

   /**
    * Always true here, so build depends only on the built Secret's own isInitialized.
    */
   public final boolean isInitialized() {
      return true;
   }

   /**
    * When parsing fails, the part already read is merged in the finally block before the exception
    * propagates, so fields decoded before the error stay in the builder. The exception is rethrown
    * as its underlying IOException when it wraps one.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Secret partial = null;
      Secret parsed;
      try {
         parsed = (Secret) Secret.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         partial = (Secret)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (partial != null) {
            this.mergeSecret(partial);
         }

      }

      mergeSecret(parsed);
   }

   /**
    * Clears the base state first, then the name and the value case. clear delegates here.
    */
   public final void reset() {
      super.clear();
      this.valueCase = 0;
      this.name = "";
      this.value = null;
   }

    /**
     * Same as buildPartial, but throws if the built message reports that it is not initialized.
     */
    public final Message build() {
        Secret secret = this.buildPartial();
        if (!secret.isInitialized()) {
            throw newUninitializedMessageException(secret);
        }
        return secret;
    }

   public final Message getDefaultInstanceForType() {
      return Secret.DEFAULT_INSTANCE;
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (SecretBuilder) super.clearOneof(descriptor);
   }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (SecretBuilder) super.setRepeatedField(descriptor, index, value);
    }
}
