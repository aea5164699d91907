/*
 * Builder for HttpProtocolOptions holding three Duration fields (a, b, d), one UInt32Value (c) and
 * an int (e). Input comes through d, either directly, from mergeFrom(Message) for same-type input,
 * or from e after parsing a stream; buildPartial copies all five fields into a new message. For
 * the object fields null means unset, and for e zero means unset. b() is the reset that clear()
 * uses and that returns every field to those unset values.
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
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import descriptors.ProtocolDescriptors;

import java.io.IOException;

public final class y0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Zero is the unset value: d never copies a zero from another message, but buildPartial copies
     * zero like any other value.
     */
    public int e = 0;
    public Duration a;
    public Duration b;
    public UInt32Value c;
    public Duration d;

    public y0_2() {
        // reading the default instance makes sure the message class is initialized
        HttpProtocolOptions defaultInstance = HttpProtocolOptions.g;
    }

    public y0_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HttpProtocolOptions defaultInstance = HttpProtocolOptions.g;
    }

    /**
     * Clears inherited state first, then every field, including e back to 0, so a reused builder
     * carries nothing from earlier merges.
     */
    public final void b() {
        super.clear();
        this.a = null;
        this.b = null;
        this.c = null;
        this.d = null;
        this.e = 0;
    }

    @Override
    public final HttpProtocolOptions buildPartial() {
        // The constructor gets this builder, and the five fields are then copied by reference;
        // later reassignments in this builder do not reach the built message.
        HttpProtocolOptions httpProtocolOptions = new HttpProtocolOptions(this);
        httpProtocolOptions.a = this.a;
        httpProtocolOptions.b = this.b;
        httpProtocolOptions.c = this.c;
        httpProtocolOptions.d = this.d;
        httpProtocolOptions.e = this.e;
        onBuilt();
        return httpProtocolOptions;
    }

    public final void d(HttpProtocolOptions httpProtocolOptions) {
        // Identity comparison with the instance getDefaultInstanceForType returns; that instance
        // is skipped outright, with no onChanged.
        if (httpProtocolOptions == HttpProtocolOptions.g) {
            return;
        }
        // The three Duration fields follow one pattern: if the incoming field is non-null and this
        // builder already holds a value, the pair goes through a_2.l; if this builder's field is
        // null, the incoming value is adopted; an unset incoming field changes nothing.
        if (httpProtocolOptions.a != null) {
            Duration idleTimeout = httpProtocolOptions.b();
            if (this.a != null) {
                idleTimeout = com.google.android.gms.internal.measurement.a_2.l(this.a, idleTimeout);
            }
            this.a = idleTimeout;
            onChanged();
        }
        if (httpProtocolOptions.b != null) {
            Duration maxConnectionDuration = httpProtocolOptions.c();
            if (this.b != null) {
                maxConnectionDuration = com.google.android.gms.internal.measurement.a_2.l(this.b, maxConnectionDuration);
            }
            this.b = maxConnectionDuration;
            onChanged();
        }
        // The UInt32Value field c uses a_2.o instead of a_2.l, with the same set or unset rule.
        if (httpProtocolOptions.c != null) {
            UInt32Value maxHeadersCount = httpProtocolOptions.d();
            if (this.c != null) {
                maxHeadersCount = com.google.android.gms.internal.measurement.a_2.o(this.c, maxHeadersCount);
            }
            this.c = maxHeadersCount;
            onChanged();
        }
        if (httpProtocolOptions.d != null) {
            Duration maxStreamDuration = httpProtocolOptions.e();
            Duration duration = this.d;
            if (duration != null) {
                maxStreamDuration = com.google.android.gms.internal.measurement.a_2.l(duration, maxStreamDuration);
            }
            this.d = maxStreamDuration;
            onChanged();
        }
        // A nonzero incoming e overwrites this one, and zero leaves it. Example: this.e = 1;
        // incoming 0 keeps 1, incoming 2 makes it 2.
        if (httpProtocolOptions.e != 0) {
            int action = httpProtocolOptions.e;
            this.e = action;
            onChanged();
        }
        // Unknown fields merge after the typed fields on every call past the default check.
        super.mergeUnknownFields(HttpProtocolOptions.a(httpProtocolOptions));
        onChanged();
    }

    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        HttpProtocolOptions httpProtocolOptions = null;
        try {
            // parsePartialFrom on HttpProtocolOptions.h produces the message that the finally
            // block merges.
            httpProtocolOptions = (HttpProtocolOptions) HttpProtocolOptions.h.parsePartialFrom(codedInputStream, extensionRegistry);
        } catch (InvalidProtocolBufferException e2) {
            // The partly parsed message is saved before rethrowing, so the fields read so far
            // still reach d through the finally block while the caller sees the IOException.
            httpProtocolOptions = (HttpProtocolOptions) e2.getUnfinishedMessage();
            throw e2.unwrapIOException();
        } finally {
            if (httpProtocolOptions != null) {
                d(httpProtocolOptions);
            }
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtocolDescriptors.httpProtocolOptionsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtocolDescriptors.httpProtocolOptionsAccessorTable.ensureFieldAccessorsInitialized(HttpProtocolOptions.class, y0_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        e(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (y0_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (y0_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (y0_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (y0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (y0_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (y0_2) super.clearField(field);
    }

    @Override
    public final y0_2 clone() {
        return (y0_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (y0_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message build() {
        // The message's own isInitialized decides, and an incomplete message is reported through
        // newUninitializedMessageException rather than returned.
        HttpProtocolOptions httpProtocolOptions = buildPartial();
        if (httpProtocolOptions.isInitialized()) {
            return httpProtocolOptions;
        }
        throw newUninitializedMessageException(httpProtocolOptions);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof HttpProtocolOptions) {
            d((HttpProtocolOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HttpProtocolOptions.g;
    }
}
