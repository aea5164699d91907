/*
 * Builds and merges HealthCheck.TlsOptions messages, whose only field handled here is a repeated
 * string list kept in b. Bit 1 of a tracks whether b is a private mutable copy. Merging through d
 * copies a shared list before adding to it, and buildPartial hands b to the message as a read-only
 * view and clears the bit so the two can share it. Stream input arrives through e, which parses a
 * whole message and merges it through d.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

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

public final class p0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Starts as the shared empty list so the first non-empty merge can adopt the incoming list
     * with no copy.
     */
    public LazyStringList b = LazyStringArrayList.EMPTY;
    /**
     * Bit 1 set means b is a LazyStringArrayList owned by this builder that may be changed in
     * place.
     */
    public int a;

    public p0_2() {
        HealthCheck.TlsOptions tlsOptions = HealthCheck.TlsOptions.c;
    }

    public final HealthCheck.TlsOptions buildPartial() {
        HealthCheck.TlsOptions tlsOptions = new HealthCheck.TlsOptions(this);
        // After the view is taken, the next merge that adds strings copies the list instead of
        // changing what the built message holds.
        if ((this.a & 1) != 0) {
            this.b = this.b.getUnmodifiableView();
            this.a &= -2;
        }
        tlsOptions.a = this.b;
        onBuilt();
        return tlsOptions;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (p0_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns the list to the shared empty one and clears the ownership bit.
     */
    public final void b() {
        super.clear();
        this.b = LazyStringArrayList.EMPTY;
        this.a &= -2;
    }

    public final Message build() {
        HealthCheck.TlsOptions tlsOptions = buildPartial();
        if (tlsOptions.isInitialized()) {
            return tlsOptions;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(tlsOptions);
    }

    public final p0_2 clone() {
        return (p0_2) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (p0_2) super.clearField(fieldDescriptor);
    }

    public final void d(HealthCheck.TlsOptions tlsOptions) {
        // Merging the default instance is a no-op.
        if (tlsOptions == HealthCheck.TlsOptions.c) {
            return;
        }
        if (!tlsOptions.a.isEmpty()) {
            // For example, with own list ["a"] shared and incoming ["b"], the list is copied to a
            // new LazyStringArrayList, bit 1 is set and the result is ["a", "b"]; if the own list
            // were empty, the incoming list would be adopted as is and marked shared.
            if (this.b.isEmpty()) {
                this.b = tlsOptions.a;
                this.a &= -2;
            } else {
                if ((this.a & 1) == 0) {
                    this.b = new LazyStringArrayList(this.b);
                    this.a |= 1;
                }
                this.b.addAll(tlsOptions.a);
            }
            onChanged();
        }
        // Unknown fields from the incoming message are merged after the strings.
        super.mergeUnknownFields(HealthCheck.TlsOptions.a(tlsOptions));
        onChanged();
    }

    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        HealthCheck.TlsOptions partial = null;
        HealthCheck.TlsOptions parsed;
        try {
            try {
                HealthCheck.TlsOptions.d.getClass();
                parsed = new HealthCheck.TlsOptions(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was parsed before the error is kept and merged before the unwrapped
                // IOException is rethrown.
                partial = (HealthCheck.TlsOptions) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // merge whatever was read before the failure
            if (partial != null) {
                d(partial);
            }
            throw th;
        }
        d(parsed);
    }

    public final Message getDefaultInstanceForType() {
        return HealthCheck.TlsOptions.c;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return u5.s_2.o;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return u5.s_2.p.ensureFieldAccessorsInitialized(HealthCheck.TlsOptions.class, p0_2.class);
    }

    public final boolean isInitialized() {
        // Always true; the builder checks no required fields.
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (p0_2) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (p0_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (p0_2) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (p0_2) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (p0_2) super.mergeUnknownFields(unknownFieldSet);
    }

    public p0_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        HealthCheck.TlsOptions tlsOptions = HealthCheck.TlsOptions.c;
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages take the direct merge; other messages go through the base builder's
        // descriptor-driven merge.
        if (message instanceof HealthCheck.TlsOptions) {
            d((HealthCheck.TlsOptions) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
