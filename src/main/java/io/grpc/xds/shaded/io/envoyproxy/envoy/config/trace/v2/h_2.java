/*
 * Builder for Tracing.Http messages, holding a name in c and a oneof config in b whose case number
 * sits in a. d merges another Tracing.Http field by field, combining the config with the held one
 * when both have the same case and replacing it otherwise; e parses bytes with the Tracing.Http
 * stream constructor and merges the result through d. buildPartial copies the name, the case
 * number and, for cases 2 and 3, the config into a new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class h_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Value of the oneof; a tells which case is set (2 = Struct, 3 = Any, 0 = none).
    public GeneratedMessageV3 b;
    public int a = 0;
    /**
     * The name starts empty and d overwrites it only with a non-empty name.
     */
    public Object c = "";

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return q6.e_2.d.ensureFieldAccessorsInitialized(Tracing.Http.class, h_2.class);
    }

    public h_2() {
        // Reading the static field makes sure Tracing.Http is initialized.
        Tracing.Http http = Tracing.Http.e;
    }

    public h_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Tracing.Http http = Tracing.Http.e;
    }

    /**
     * Setting a back to 0 and b to null together keeps the case number and the stored value in
     * step.
     */
    public final void b() {
        super.clear();
        this.c = "";
        this.a = 0;
        this.b = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return q6.e_2.c;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Tracing.Http.e;
    }

    @Override
    public final Message build() {
        Tracing.Http result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final Tracing.Http buildPartial() {
        Tracing.Http result = new Tracing.Http(this);
        result.c = this.c;
        // The config is copied only for cases 2 and 3; for any other case the result's b is not
        // assigned here, while the case number is copied whatever it is.
        int valueCase = this.a;
        if (valueCase == 2) {
            result.b = this.b;
        }
        if (valueCase == 3) {
            result.b = this.b;
        }
        result.a = valueCase;
        onBuilt();
        return result;
    }

    @Override
    public final h_2 clone() {
        return (h_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (h_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (h_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (h_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (h_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (h_2) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Tracing.Http) {
            d((Tracing.Http) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void d(Tracing.Http other) {
        if (other == Tracing.Http.e) {
            return;
        }
        if (!other.getName().isEmpty()) {
            this.c = other.c;
            onChanged();
        }
        // Ordinal 0 carries a Struct (oneof case 2), ordinal 1 an Any (oneof case 3).
        int ordinal = other.c().ordinal();
        // An ordinal other than 0 or 1 leaves b and a untouched. For an Any, if the builder
        // already holds an Any that is not the default instance, b becomes a_2.j of the held and
        // incoming values; otherwise the incoming Any replaces b whatever case was held, and a
        // becomes 3.
        if (ordinal != 0) {
            if (ordinal == 1) {
                Any typedConfig = other.d();
                if (this.a == 3 && this.b != Any.getDefaultInstance()) {
                    this.b = com.google.android.gms.internal.measurement.a_2.j((Any) this.b, typedConfig);
                } else {
                    this.b = typedConfig;
                }
                onChanged();
                this.a = 3;
            }
        } else {
            // Struct follows the same rule with a_2.m and case 2; for example a builder holding an
            // Any (case 3) that merges a Struct drops the Any and ends with that Struct and a = 2.
            Struct structConfig = other.b();
            if (this.a == 2 && this.b != Struct.getDefaultInstance()) {
                this.b = com.google.android.gms.internal.measurement.a_2.m((Struct) this.b, structConfig);
            } else {
                this.b = structConfig;
            }
            onChanged();
            this.a = 2;
        }
        // Unknown fields are merged even when neither the name nor the config changed.
        super.mergeUnknownFields(Tracing.Http.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        e(input, extensionRegistry);
        return this;
    }

    /**
     * Unlike e_2 and f_2, parsing calls the Tracing.Http constructor directly rather than a static
     * parser; on a protocol error the partly read message is merged before the exception is
     * rethrown.
     */
    public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Tracing.Http partialMessage = null;
        Tracing.Http parsedMessage;
        try {
            try {
                parsedMessage = new Tracing.Http(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partialMessage = (Tracing.Http) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (partialMessage != null) {
                d(partialMessage);
            }
            throw th;
        }
        d(parsedMessage);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (h_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (h_2) super.mergeUnknownFields(unknownFields);
    }
}
