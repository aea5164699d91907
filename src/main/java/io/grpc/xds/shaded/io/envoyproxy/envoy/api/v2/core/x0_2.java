/*
 * Builder for Http2ProtocolOptions.SettingsParameter whose own state is two UInt32Value fields, a
 * and b. Values arrive three ways: the typed merge d, the stream parse e (which feeds its parsed
 * message into d), or the inherited descriptor-based setters. buildPartial copies both fields into
 * a new message, and build runs buildPartial and then the message's initialization check. clear()
 * and b() share one reset path. A null field counts as unset, and d replaces a or b only when the
 * incoming message has that field non-null.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import descriptors.ProtocolDescriptors;

import java.io.IOException;

public final class x0_2 extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Pending value for field a of the message; null means unset, and buildPartial passes null
     * through unchanged.
     */
    public UInt32Value a;
    public UInt32Value b;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (x0_2)super.addRepeatedField(descriptor, o);
    }

    @Override
    public final Message build() {
        // Builds first and checks afterwards, so an incomplete result is never returned and the
        // exception comes from the inherited newUninitializedMessageException.
        final Http2ProtocolOptions.SettingsParameter parameter = this.buildPartial();
        if (!parameter.isInitialized()) {
            throw newUninitializedMessageException(parameter);
        } else {
            return parameter;
        }
    }

    @Override
    public final x0_2 clone() {
        return (x0_2)super.clone();
    }

    @Override
    public final Http2ProtocolOptions.SettingsParameter buildPartial() {
        // The message constructor receives this builder, then both references are copied, so
        // reassigning a builder field later does not alter the returned message.
        final Http2ProtocolOptions.SettingsParameter parameter = new Http2ProtocolOptions.SettingsParameter(this);
        parameter.a = this.a;
        parameter.b = this.b;
        this.onBuilt();
        return parameter;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A SettingsParameter takes the field-by-field path in d; any other Message type goes to
        // the inherited descriptor-driven merge.
        if (other instanceof Http2ProtocolOptions.SettingsParameter) {
            this.d((Http2ProtocolOptions.SettingsParameter) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Http2ProtocolOptions.SettingsParameter.d;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtocolDescriptors.settingsParameterDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtocolDescriptors.settingsParameterAccessorTable.ensureFieldAccessorsInitialized(Http2ProtocolOptions.SettingsParameter.class, x0_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.e(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (x0_2)super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
        return (x0_2)super.setRepeatedField(descriptor, index, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (x0_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (x0_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (x0_2)super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (x0_2)super.mergeUnknownFields(unknownFields);
    }

    /**
     * Resets inherited builder state (unknown fields included) before returning a and b to unset.
     */
    public final void b() {
        super.clear();
        this.a = null;
        this.b = null;
    }

    public final void d(Http2ProtocolOptions.SettingsParameter parameter) {
        // Identity check against the instance getDefaultInstanceForType returns; merging it is a
        // no-op that fires no onChanged, while an equal but distinct empty message still runs the
        // checks below.
        if (parameter == Http2ProtocolOptions.SettingsParameter.d) {
            return;
        }

        // Merges a only when the incoming message sets it: if this builder already holds a value,
        // a_2.o receives both and its result replaces it; otherwise the incoming value is adopted.
        // Example: this.a null and incoming a set, so this.a becomes the incoming value.
        if (parameter.a != null) {
            final UInt32Value identifier = parameter.b();
            if (this.a != null) {
                this.a = com.google.android.gms.internal.measurement.a_2.o(this.a, identifier);
            } else {
                this.a = identifier;
            }

            this.onChanged();
        }

        // Same rule for b: an unset incoming b leaves this.b as it was, set or not.
        if (parameter.b != null) {
            final UInt32Value value = parameter.c();
            if (this.b != null) {
                this.b = com.google.android.gms.internal.measurement.a_2.o(this.b, value);
            } else {
                this.b = value;
            }
            this.onChanged();
        }

        // Unknown fields merge on every call that gets past the default check, even when a and b
        // were both unset.
        final x0_2 merged = (x0_2) super.mergeUnknownFields(Http2ProtocolOptions.SettingsParameter.a(parameter));
        this.onChanged();
    }

    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        Http2ProtocolOptions.SettingsParameter protoFromStream = null;

        try {
            Http2ProtocolOptions.SettingsParameter.e.getClass();
            protoFromStream = new Http2ProtocolOptions.SettingsParameter(codedInputStream, registry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the partly decoded message before rethrowing as an IOException, so the finally
            // block still merges the fields read before the error; if any other exception escapes,
            // the variable stays null and nothing merges.
            protoFromStream = (Http2ProtocolOptions.SettingsParameter) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (protoFromStream != null) {
                d(protoFromStream);
            }
        }
    }

    public x0_2() {
        // reading the default instance makes sure the message class is initialized
        Http2ProtocolOptions.SettingsParameter defaultInstance = Http2ProtocolOptions.SettingsParameter.d;
    }

    public x0_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Http2ProtocolOptions.SettingsParameter defaultInstance = Http2ProtocolOptions.SettingsParameter.d;
    }

}
