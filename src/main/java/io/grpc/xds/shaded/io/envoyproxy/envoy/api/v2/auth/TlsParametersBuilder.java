/*
 * Accumulates TLS parameters: minimum and maximum version numbers and two repeated string lists,
 * cipher suites and ECDH curves. Message and stream input both pass through mergeParameters.
 * bitField records whether this builder owns a mutable copy of each list: bit 1 is for
 * cipherSuites and bit 2 for ecdhCurves. A list is copied into an owned one only before its first
 * append, and buildPartial freezes owned lists and clears their bits, so a built message never
 * sees later appends.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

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

import envoy.tls.TlsCertificateProto;

import java.io.IOException;

public final class TlsParametersBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  /**
   * Bit 1 set means cipherSuites is a private mutable copy, and bit 2 means the same for
   * ecdhCurves. A clear bit means the list may be shared and must not be mutated.
   */
  public int bitField;

  /**
   * Starts as the shared empty list. It can also point at a merged message's list, which is why it
   * is copied before any addAll.
   */
  public LazyStringList cipherSuites = LazyStringArrayList.EMPTY;

  /**
   * 0 counts as unset: mergeParameters overwrites this only with non-zero values.
   */
  public int minVersion = 0;

  public int maxVersion = 0;

  public LazyStringList ecdhCurves = LazyStringArrayList.EMPTY;

   public TlsParametersBuilder() {
      // Touches the default instance so that TlsParameters is initialized.
      TlsParameters defaultInstance = TlsParameters.DEFAULT_INSTANCE;
   }

   public TlsParametersBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      TlsParameters defaultInstance = TlsParameters.DEFAULT_INSTANCE;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return TlsCertificateProto.tlsParametersDescriptor;
   }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

   public final boolean isInitialized() {
      return true;
   }

   /**
    * When parsing fails, the partially parsed message is merged before the exception propagates,
    * so fields read before the error are kept.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      TlsParameters partial = null;
      TlsParameters parsed;
      try {
         parsed = (TlsParameters)TlsParameters.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         partial = (TlsParameters)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(partial != null) {
            this.mergeParameters(partial);
         }

      }

      this.mergeParameters(parsed);
   }

   /**
    * Each owned list is wrapped in an unmodifiable view and its bit is cleared, so the message and
    * the builder then share that view. For example, after suites [A, B] were appended, bit 1 is
    * set. Building freezes [A, B] and clears the bit, so a later merge copies the list before
    * appending and leaves the built message unchanged.
    */
   @Override
   public final TlsParameters buildPartial() {
      TlsParameters parameters = new TlsParameters(this);
      int bits = this.bitField;
      parameters.minVersion = this.minVersion;
      parameters.maxVersion = this.maxVersion;
      if((bits & 1) != 0) {
         this.cipherSuites = this.cipherSuites.getUnmodifiableView();
         this.bitField &= -2;
      }

      parameters.cipherSuites = this.cipherSuites;
      if((this.bitField & 2) != 0) {
         this.ecdhCurves = this.ecdhCurves.getUnmodifiableView();
         this.bitField &= -3;
      }

      parameters.ecdhCurves = this.ecdhCurves;
      this.onBuilt();
      return parameters;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (TlsParametersBuilder)super.addRepeatedField(descriptor, value);
   }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return TlsCertificateProto.tlsParametersFieldAccessorTable.ensureFieldAccessorsInitialized(TlsParameters.class, TlsParametersBuilder.class);
    }

   /**
    * Restores the shared empty lists and clears both ownership bits. Because the bits are cleared,
    * the next append makes a fresh copy instead of writing into the shared empty list.
    */
   public final void reset() {
      super.clear();
      this.minVersion = 0;
      this.maxVersion = 0;
      this.cipherSuites = LazyStringArrayList.EMPTY;
      // -2 equals ~1 and clears bit 1, and -3 on the next step equals ~2 and clears bit 2.
      this.bitField = this.bitField & -2;
      this.ecdhCurves = LazyStringArrayList.EMPTY;
      this.bitField = this.bitField & -3;
   }

   public final Message build() {
      TlsParameters parameters = this.buildPartial();
      if(!parameters.isInitialized()) {
         throw newUninitializedMessageException(parameters);
      } else {
         return parameters;
      }
   }

   public final TlsParametersBuilder clone() {
      return (TlsParametersBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (TlsParametersBuilder)super.clearField(descriptor);
   }

    @Override
    public final Message getDefaultInstanceForType() {
        return TlsParameters.DEFAULT_INSTANCE;
    }

    /**
     * The default instance is skipped entirely. A version is copied only when it is non-zero, so a
     * merge can never put a version back to 0.
     */
    public final void mergeParameters(TlsParameters parameters) {
        if (parameters != TlsParameters.DEFAULT_INSTANCE) {
            if (parameters.minVersion != 0) {
                this.minVersion = parameters.minVersion;
                this.onChanged();
            }

            if (parameters.maxVersion != 0) {
                this.maxVersion = parameters.maxVersion;
                this.onChanged();
            }

            // If the builder's list is empty, the incoming list is adopted by reference and marked
            // not owned. Otherwise an owned copy is made if needed and the incoming items are
            // appended. For example, with the builder holding [A] and the incoming list holding
            // [B, C], bit 1 is clear, so [A] is copied, bit 1 is set, and the result is [A, B, C].
            // Duplicates are kept.
            if (!parameters.cipherSuites.isEmpty()) {
                if (this.cipherSuites.isEmpty()) {
                    this.cipherSuites = parameters.cipherSuites;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.cipherSuites = new LazyStringArrayList(this.cipherSuites);
                        this.bitField |= 1;
                    }
                    this.cipherSuites.addAll(parameters.cipherSuites);
                }

                this.onChanged();
            }

            // Same adopt-or-append rule as for cipher suites, using bit 2.
            if (!parameters.ecdhCurves.isEmpty()) {
                if (this.ecdhCurves.isEmpty()) {
                    this.ecdhCurves = parameters.ecdhCurves;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) == 0) {
                        this.ecdhCurves = new LazyStringArrayList(this.ecdhCurves);
                        this.bitField |= 2;
                    }
                    this.ecdhCurves.addAll(parameters.ecdhCurves);
                }

                this.onChanged();
            }

            // Unknown fields of the incoming message are merged after its known fields.
            this.mergeUnknownFields(TlsParameters.unknownFieldsOf(parameters));
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof TlsParameters) {
            this.mergeParameters((TlsParameters) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (TlsParametersBuilder)super.setRepeatedField(descriptor, index, value);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (TlsParametersBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (TlsParametersBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (TlsParametersBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (TlsParametersBuilder)super.setUnknownFields(unknownFields);
   }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.reset();
        return this;
    }

}
