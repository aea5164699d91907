/*
 * Assembles TlsCertificate messages from five single-value fields and one repeated list of signed
 * certificate timestamps. Single values are merged into existing ones through their own message
 * builders, while the repeated field lives either in a plain list or, once created, in a
 * RepeatedFieldBuilderV3, and never in both at once. bitField0 records whether the plain list is a
 * private mutable copy, which decides whether merges must copy before appending and whether
 * buildPartial must freeze it. Parsing and mergeFrom both end in mergeCertificate.
 */
package envoy.tls;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.PrivateKeyProvider;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.TlsCertificate;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TlsCertificateBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public DataSource privateKey;
    /**
     * Used only while signedCertificateTimestampBuilder is null. It starts as a shared empty list
     * and may point at another message's list until a merge copies it.
     */
    public List signedCertificateTimestampList = Collections.emptyList();
    public DataSource ocspStaple;
    public DataSource password;
    /**
     * Once created, this owns the repeated elements and the plain list is set to null.
     */
    public RepeatedFieldBuilderV3 signedCertificateTimestampBuilder;
    public PrivateKeyProvider privateKeyProvider;
    public DataSource certificateChain;
    /**
     * Bit 0 is set only when signedCertificateTimestampList is an ArrayList made by this builder,
     * so appending to it cannot touch a list shared with a message.
     */
    public int bitField0;
    public TlsCertificateBuilder() {
        super();
        // The field builder is created eagerly only when TlsCertificate.access$200() returns true,
        // and otherwise only on first request.
        if(TlsCertificate.access$200()) {
            this.getSignedCertificateTimestampFieldBuilder();
        }
    }
    public TlsCertificateBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        if(TlsCertificate.access$200()) {
            this.getSignedCertificateTimestampFieldBuilder();
        }
    }
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return TlsCertificateProto.tlsCertificateFieldAccessorTable.ensureFieldAccessorsInitialized(TlsCertificate.class, TlsCertificateBuilder.class);
    }
    public final Message build() {
        TlsCertificate certificate = this.buildPartial();
        if(certificate.isInitialized()) {
            return certificate;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(certificate);
    }
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsCertificateBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
    /**
     * The five single-value fields return to null after the base builder is cleared.
     */
    public final void resetFields() {
        super.clear();
        this.certificateChain = null;
        this.privateKey = null;
        this.privateKeyProvider = null;
        this.password = null;
        this.ocspStaple = null;

        // Without a field builder, the list goes back to the shared empty list and bit 0 is
        // cleared (-2 masks off only the lowest bit). With one, the field builder clears its own
        // contents.
        if(this.signedCertificateTimestampBuilder == null) {
            this.signedCertificateTimestampList = Collections.emptyList();
            this.bitField0 &= -2;
            return;
        }

        this.signedCertificateTimestampBuilder.clear();
    }
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (TlsCertificateBuilder) super.addRepeatedField(fieldDescriptor, value);
    }
    public final Descriptors.Descriptor getDescriptorForType() {
        return TlsCertificateProto.tlsCertificateDescriptor;
    }
    public final Message getDefaultInstanceForType() {
        return TlsCertificate.h;
    }
    /**
     * The five single values are passed by reference onto the new message before the repeated
     * field is handled.
     */
    public final TlsCertificate buildPartial() {
        TlsCertificate certificate = new TlsCertificate(this);
        certificate.a = this.certificateChain;
        certificate.b = this.privateKey;
        certificate.c = this.privateKeyProvider;
        certificate.d = this.password;
        certificate.e = this.ocspStaple;
        if(this.signedCertificateTimestampBuilder == null) {
            // A private list is wrapped as unmodifiable and bit 0 is cleared, so the next merge
            // copies it before appending and the built message's list never changes afterwards.
            if((this.bitField0 & 1) != 0) {
                this.signedCertificateTimestampList = Collections.unmodifiableList(this.signedCertificateTimestampList);
                this.bitField0 &= -2;
            }

            certificate.f = this.signedCertificateTimestampList;
        }
        else {
            // When the field builder is active, the message takes that builder's built list
            // instead.
            certificate.f = this.signedCertificateTimestampBuilder.build();
        }

        // onBuilt marks this builder clean again in the base class.
        this.onBuilt();
        return certificate;
    }
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TlsCertificateBuilder) super.clearOneof(oneofDescriptor);
    }
    /**
     * Creates the field builder lazily, seeded with the current list, whether that list is
     * privately owned, the parent for child builders, and the current clean state.
     */
    public final RepeatedFieldBuilderV3 getSignedCertificateTimestampFieldBuilder() {
        if(this.signedCertificateTimestampBuilder == null) {
            this.signedCertificateTimestampBuilder = new RepeatedFieldBuilderV3(this.signedCertificateTimestampList, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            // Nulling the list hands ownership to the field builder, which keeps the two storage
            // modes from being used at once.
            this.signedCertificateTimestampList = null;
        }

        return this.signedCertificateTimestampBuilder;
    }
    /**
     * Merging the instance returned by getDefaultInstanceForType is a no-op.
     */
    public final void mergeCertificate(TlsCertificate other) {
        if(other == TlsCertificate.h) {
            return;
        }

        if(other.a != null) {
            DataSource source = other.b();
            DataSource current = this.certificateChain;
            // Each present DataSource value is combined the same way: a builder obtained via
            // DataSource.f from the current value is given the incoming value, and its partial
            // build replaces the field. An empty field takes the incoming value as is.
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(current);
                builder.c(source);
                this.certificateChain = builder.buildPartial();
            }
            else {
                this.certificateChain = source;
            }
            this.onChanged();
        }

        if(other.b != null) {
            DataSource source = other.e();
            DataSource current = this.privateKey;
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(current);
                builder.c(source);
                this.privateKey = builder.buildPartial();
            }
            else {
                this.privateKey = source;
            }
            this.onChanged();
        }

        if(other.c != null) {
            PrivateKeyProvider provider = other.f();
            PrivateKeyProvider current = this.privateKeyProvider;
            // The provider is merged differently: a fresh builder from PrivateKeyProvider.e
            // receives the current value and then the incoming one, in that order, before its
            // partial build replaces the field.
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.f_2 builder = PrivateKeyProvider.e.toBuilder();
                builder.d(current);
                builder.d(provider);
                this.privateKeyProvider = builder.buildPartial();
            }
            else {
                this.privateKeyProvider = provider;
            }
            this.onChanged();
        }

        if(other.d != null) {
            DataSource source = other.d();
            DataSource current = this.password;
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(current);
                builder.c(source);
                this.password = builder.buildPartial();
            }
            else {
                this.password = source;
            }
            this.onChanged();
        }

        if(other.e != null) {
            DataSource source = other.c();
            DataSource current = this.ocspStaple;
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(current);
                builder.c(source);
                this.ocspStaple = builder.buildPartial();
            }
            else {
                this.ocspStaple = source;
            }
            this.onChanged();
        }

        // Plain-list mode, followed in the else branch by field-builder mode.
        if(this.signedCertificateTimestampBuilder == null) {
            if(!other.f.isEmpty()) {
                // An empty list simply shares the other message's list and clears bit 0, so no
                // copy is made until something must be appended.
                if(this.signedCertificateTimestampList.isEmpty()) {
                    this.signedCertificateTimestampList = other.f;
                    this.bitField0 &= -2;
                }
                else {
                    // Example: after taking two shared timestamps, a merge of one more sees bit 0
                    // clear, copies the two into a new ArrayList, sets the bit, and appends,
                    // giving three.
                    if((this.bitField0 & 1) == 0) {
                        this.signedCertificateTimestampList = new ArrayList(this.signedCertificateTimestampList);
                        this.bitField0 |= 1;
                    }

                    this.signedCertificateTimestampList.addAll(other.f);
                }

                this.onChanged();
            }
        }
        else if(!other.f.isEmpty()) {
            // An empty field builder is dropped and the other message's list is shared instead. A
            // new field builder is created over it only when TlsCertificate.access$1000() returns
            // true, and otherwise plain-list mode stays in use.
            if(this.signedCertificateTimestampBuilder.isEmpty()) {
                this.signedCertificateTimestampBuilder.dispose();
                this.signedCertificateTimestampBuilder = null;
                this.signedCertificateTimestampList = other.f;
                this.bitField0 &= -2;
                this.signedCertificateTimestampBuilder = TlsCertificate.access$1000() ? this.getSignedCertificateTimestampFieldBuilder() : null;
            }
            else {
                // A non-empty field builder appends every incoming element.
                this.signedCertificateTimestampBuilder.addAllMessages(other.f);
            }
        }

        // Unknown fields are merged last, and a final onChanged runs whatever else changed.
        super.mergeUnknownFields(TlsCertificate.a(other));
        this.onChanged();
    }
    /**
     * Always true, so build never throws because of this builder's own check.
     */
    public final boolean isInitialized() {
        return true;
    }
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (TlsCertificateBuilder) super.setField(fieldDescriptor, value);
    }
    /**
     * A TlsCertificate goes through mergeCertificate, and any other Message through the base
     * class's reflective merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if((other instanceof TlsCertificate)) {
            this.mergeCertificate(((TlsCertificate)other));
        }
        else {
            super.mergeFrom(other);
            return this;
        }
        return this;
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsCertificateBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return (TlsCertificateBuilder) super.setRepeatedField(fieldDescriptor, index, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TlsCertificateBuilder) super.clearField(fieldDescriptor);
    }

    // merges whatever was parsed, even a partial message, before the error is rethrown
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        // Set only when an InvalidProtocolBufferException carries an unfinished message. Other
        // failures merge nothing before rethrowing.
        TlsCertificate partial = null;
        TlsCertificate parsed;
        try {
            try {
                parsed = (TlsCertificate)TlsCertificate.i.parsePartialFrom(stream, extensions);
            }
            catch(InvalidProtocolBufferException e) {
                partial = (TlsCertificate)e.getUnfinishedMessage();
                // unwrapIOException surfaces the underlying IOException if the parse error wraps
                // one.
                throw e.unwrapIOException();
            }
        }
        catch(Throwable e) {
            if(partial != null) {
                this.mergeCertificate(partial);
            }

            // Rethrowing this Throwable is legal because the try body throws only IOException or
            // unchecked exceptions.
            throw e;
        }

        this.mergeCertificate(parsed);
    }

    /**
     * Stream input goes through mergeFromStream, and this builder is returned for chaining.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        this.mergeFromStream(stream, extensions);
        return this;
    }
    /**
     * Delegates to the base class clone and only narrows the type.
     */
    public final TlsCertificateBuilder clone() {
        return (TlsCertificateBuilder)super.clone();
    }
}
