/*
 * Accumulates one BoolValue and four booleans in a mutable builder and produces an immutable
 * HttpConnectionManager.SetCurrentClientCertDetails from them. Both mergeFrom overloads end in
 * d(...): the Message overload calls it directly for a matching type, and the stream overload
 * calls it after e(...) parses a complete message. clear() resets every field through b(), and
 * buildPartial copies all five fields into the new message. Those two methods and d(...) must
 * therefore name the same fields. The remaining overrides defer to GeneratedMessageV3.Builder and
 * only narrow the return type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import xds.rds.builders.HttpConnectionManagerOuterClass;

import java.io.IOException;

public final class e_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; unlike the booleans, this field is combined rather than overwritten when
     * both sides hold a value.
     */
    public BoolValue a;
    /**
     * The four booleans map one to one onto the message fields b to e; false is their default.
     */
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;

    public e_2() {
        // Reads the default instance, which loads the message class.
        HttpConnectionManager.SetCurrentClientCertDetails defaultInstance = HttpConnectionManager.SetCurrentClientCertDetails.g;
    }

    @Override
    public final HttpConnectionManager.SetCurrentClientCertDetails buildPartial() {
        // Fields are assigned straight into the new message, so the message holds the same
        // BoolValue reference as the builder.
        HttpConnectionManager.SetCurrentClientCertDetails details = new HttpConnectionManager.SetCurrentClientCertDetails(this);
        details.a = this.a;
        details.b = this.b;
        details.c = this.c;
        details.d = this.d;
        details.e = this.e;
        this.onBuilt();
        return details;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (e_2)super.addRepeatedField(field, value);
    }

    /**
     * Resets to the empty state: unknown fields through the superclass, the BoolValue to null and
     * the booleans to false.
     */
    public final void b() {
        super.clear();
        this.a = null;
        this.b = false;
        this.c = false;
        this.d = false;
        this.e = false;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final e_2 clone() {
        return (e_2) super.clone();
    }

    @Override
    public final Message build() {
        HttpConnectionManager.SetCurrentClientCertDetails details = this.buildPartial();
        if (details.isInitialized()) {
            return details;
        } else {
            throw newUninitializedMessageException(details);
        }
    }

    /**
     * Merges another message: the BoolValue is combined when present, and each boolean is copied
     * only when it is true, so an incoming false never clears a true already held here.
     */
    public final void d(HttpConnectionManager.SetCurrentClientCertDetails details) {
        // The shared default instance is matched by reference, and merging it is a no-op that does
        // not call onChanged.
        if (details != HttpConnectionManager.SetCurrentClientCertDetails.g) {
            if (details.a != null) {
                BoolValue value = details.b();
                if (this.a != null) {
                    // With both sides set, the current and incoming values are passed to a_2.k and
                    // its result replaces the field; with only the incoming value set, that value
                    // is adopted as is.
                    this.a = com.google.android.gms.internal.measurement.a_2.k(this.a, value);
                } else {
                    this.a = value;
                }

                this.onChanged();
            }

            if (details.b) {
                this.b = details.b;
                this.onChanged();
            }

            if (details.c) {
                this.c = details.c;
                this.onChanged();
            }

            if (details.d) {
                this.d = details.d;
                this.onChanged();
            }

            if (details.e) {
                this.e = details.e;
                this.onChanged();
            }

            // Unknown fields from SetCurrentClientCertDetails.a(details) are merged last, and
            // onChanged runs even when nothing else changed.
            super.mergeUnknownFields(HttpConnectionManager.SetCurrentClientCertDetails.a(details));
            this.onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (e_2)super.clearField(field);
    }

    /**
     * Parses one whole message from the stream and merges it through d(...).
     */
    public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        HttpConnectionManager.SetCurrentClientCertDetails unfinished = null;

        HttpConnectionManager.SetCurrentClientCertDetails parsed;
        try {
            HttpConnectionManager.SetCurrentClientCertDetails.h.getClass();
            parsed = new HttpConnectionManager.SetCurrentClientCertDetails(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the part read so far is kept, so the finally block merges it before
            // the exception leaves, unwrapped to an underlying IOException if there is one; the
            // builder thus keeps the fields read before the fault.
            unfinished = (HttpConnectionManager.SetCurrentClientCertDetails)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (unfinished != null) {
                this.d(unfinished);
            }

        }

        this.d(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HttpConnectionManager.SetCurrentClientCertDetails.g;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.setCurrentClientCertDetailsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Links reflective field access for setField, clearField and the like to the message class
        // and this builder class.
        return HttpConnectionManagerOuterClass.setCurrentClientCertDetailsFieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.SetCurrentClientCertDetails.class, e_2.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing is checked on the builder itself; build() relies on the message's isInitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.e(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (e_2)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (e_2)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (e_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof HttpConnectionManager.SetCurrentClientCertDetails) {
            // Messages of the same type go to the field-wise merge; other messages fall back to
            // the superclass's reflective merge.
            this.d((HttpConnectionManager.SetCurrentClientCertDetails)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Constructor for a builder nested in a parent; onChanged then notifies that parent.
     */
    public e_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HttpConnectionManager.SetCurrentClientCertDetails defaultInstance = HttpConnectionManager.SetCurrentClientCertDetails.g;
    }
}
