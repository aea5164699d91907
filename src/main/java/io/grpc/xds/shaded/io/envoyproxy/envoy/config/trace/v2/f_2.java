/*
 * Builder for Tracing messages, whose only value is the nested Tracing.Http held in a. Values
 * arrive either by merging another Tracing through c or by parsing bytes in d, which reads a whole
 * message through Tracing.d and then merges it with c; build and buildPartial copy a into a new
 * Tracing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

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

public final class f_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; buildPartial copies null through, and c treats a null in other as nothing
     * to merge.
     */
    public Tracing.Http a;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return q6.e_2.b.ensureFieldAccessorsInitialized(Tracing.class, f_2.class);
    }

    public f_2() {
        // Reading the static field makes sure Tracing is initialized.
        Tracing tracing = Tracing.c;
    }

    public f_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Tracing tracing = Tracing.c;
    }

    /**
     * Clears base-class state such as unknown fields, then drops the Http value.
     */
    public final void a() {
        super.clear();
        this.a = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        a();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return q6.e_2.a;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Tracing.c;
    }

    @Override
    public final Message build() {
        // Unlike the other builders here, build makes its own copy instead of calling
        // buildPartial, and onBuilt runs before the check, so it has run even when the check then
        // throws.
        Tracing result = new Tracing(this);
        result.a = this.a;
        onBuilt();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message buildPartial() {
        Tracing result = new Tracing(this);
        result.a = this.a;
        onBuilt();
        return result;
    }

    @Override
    public final f_2 clone() {
        return (f_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (f_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (f_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (f_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (f_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (f_2) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Tracing) {
            c((Tracing) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void c(Tracing other) {
        if (other == Tracing.c) {
            return;
        }
        // When both sides hold an Http, a builder from Tracing.Http.e takes the current value and
        // then the incoming one, and its partial build replaces a; with no current value the
        // incoming object is kept, so merging a Tracing into an empty builder leaves a pointing at
        // that same Http object.
        if (other.a != null) {
            Tracing.Http otherHttp = other.b();
            Tracing.Http currentHttp = this.a;
            if (currentHttp != null) {
                h_2 httpBuilder = Tracing.Http.e.toBuilder();
                httpBuilder.d(currentHttp);
                httpBuilder.d(otherHttp);
                this.a = httpBuilder.buildPartial();
            } else {
                this.a = otherHttp;
            }
            onChanged();
        }
        // Unknown fields of other are merged even when its Http was unset, and onChanged runs
        // either way.
        super.mergeUnknownFields(Tracing.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        d(input, extensionRegistry);
        return this;
    }

    /**
     * Any IOException from the parser still propagates, but a message the parser managed to read
     * partly is merged first, so its fields survive the failure.
     */
    public final void d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Tracing partialMessage = null;
        Tracing parsedMessage;
        try {
            try {
                parsedMessage = (Tracing) Tracing.d.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partialMessage = (Tracing) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (partialMessage != null) {
                c(partialMessage);
            }
            throw th;
        }
        c(parsedMessage);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (f_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (f_2) super.mergeUnknownFields(unknownFields);
    }
}
