/*
 * Builder for HttpUri that tracks field c (default ""), a Duration d, and a oneof whose case
 * number sits in a and whose value sits in b. d merges another HttpUri into these fields and is
 * reached directly, from mergeFrom(Message), or from the stream parse in e. buildPartial copies c,
 * d and the case number, but copies b only while the case is 2. b() clears all four fields, and
 * clear() delegates to it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import descriptors.HttpUriDescriptors;

import java.io.IOException;

public final class z0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Oneof value; buildPartial only reads it while a equals 2, and a value left over under
     * another case stays in the builder without reaching a built message.
     */
    public Object b;
    /**
     * Oneof case number: 0 is unset, and 2 is the only case this code gives a meaning to.
     */
    public int a = 0;
    public Object c = "";
    public Duration d;

    public z0_2() {
        // reading the default instance makes sure the message class is initialized
        HttpUri defaultInstance = HttpUri.f;
    }

    public z0_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HttpUri defaultInstance = HttpUri.f;
    }

    public final void b() {
        super.clear();
        this.c = "";

        this.d = null;

        this.a = 0;
        this.b = null;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void e(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        HttpUri partial = null;
        try {
            // parsePartialFrom on HttpUri.g gives the message to merge, and on failure the
            // unfinished message is kept and merged by the finally block before the IOException
            // propagates.
            partial = (HttpUri) HttpUri.g.parsePartialFrom(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            partial = (HttpUri) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (partial != null) {
                this.d(partial);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (z0_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (z0_2) super.addRepeatedField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (z0_2) super.setField(fieldDescriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (z0_2) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (z0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (z0_2) super.setRepeatedField(fieldDescriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return (z0_2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final HttpUri buildPartial() {
        final HttpUri httpUriX = new HttpUri(this);
        httpUriX.c = this.c;
        // Guards on the case so b reaches the message only with its matching case. Example: a = 0
        // and b holding a value, so the built message gets a = 0 and no b.
        if (this.a == 2) {
            httpUriX.b = this.b;
        }
        httpUriX.d = this.d;
        httpUriX.a = this.a;
        this.onBuilt();
        return httpUriX;
    }

    @Override
    public final z0_2 clone() {
        return (z0_2) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HttpUri.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpUriDescriptors.httpUriDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpUriDescriptors.httpUriAccessorTable.ensureFieldAccessorsInitialized(HttpUri.class, z0_2.class);
    }

    @Override
    public final Message build() {
        final HttpUri partial = this.buildPartial();
        if (partial.isInitialized()) {
            return partial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(partial);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.e(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        if (message instanceof HttpUri) {
            this.d((HttpUri) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void d(final HttpUri httpUri) {
        // The instance getDefaultInstanceForType returns is matched by identity and left unmerged.
        if (httpUri == HttpUri.f) {
            return;
        }
        // An empty incoming uri leaves this builder's c untouched, so it cannot erase a value set
        // earlier; a non-empty one copies the raw field c rather than the getUri() result.
        if (!httpUri.getUri().isEmpty()) {
            this.c = httpUri.c;
            this.onChanged();
        }
        // Timeout: with both sides set, the pair goes through a_2.l; with this side null, the
        // incoming value is adopted.
        if (httpUri.d != null) {
            final Duration timeout = httpUri.getTimeout();
            if (this.d != null) {
                this.d = com.google.android.gms.internal.measurement.a_2.l(this.d, timeout);
            } else {
                this.d = timeout;
            }
            this.onChanged();
        }
        // Case number 0 maps to HTTPUPSTREAMTYPE_NOT_SET and 2 maps to CLUSTER.
        final HttpUri.HttpUpstreamTypeCase upstreamTypeCase = httpUri.a != 0
                ? httpUri.a != 2 ? null : HttpUri.HttpUpstreamTypeCase.CLUSTER
                : HttpUri.HttpUpstreamTypeCase.HTTPUPSTREAMTYPE_NOT_SET;
        // Only the constant with ordinal 0 acts: it sets the case to 2 and takes the incoming b,
        // replacing this builder's oneof value. Any other constant leaves the builder's current
        // case and value as they were.
        switch (upstreamTypeCase.ordinal()) {
            case 0: {
                this.a = 2;
                this.b = httpUri.b;
                this.onChanged();
                break;
            }
        }
        // Unknown fields merge last, on every call past the default check.
        final z0_2 mergeUnknownFields = (z0_2) super.mergeUnknownFields(HttpUri.a(httpUri));
        this.onChanged();
    }
}
