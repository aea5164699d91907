/*
 * Collects one boolean in a mutable builder and turns it into an immutable
 * HttpConnectionManager.InternalAddressConfig. Input arrives in one of two ways.
 * mergeFrom(Message) sends a message of the same type to c(...). mergeFrom(CodedInputStream, ...)
 * parses a complete message in d(...) and then merges it the same way. buildPartial copies the
 * field into a new message, and build adds the message's own initialization check; the other
 * overrides defer to GeneratedMessageV3.Builder and only narrow the return type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractMessage;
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

public final class c extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Pending value for the message's field a; false is the state that clear() restores.
     */
    public boolean a;

    public c() {
        // Reads the default instance, which loads the message class.
        HttpConnectionManager.InternalAddressConfig defaultInstance = HttpConnectionManager.InternalAddressConfig.c;
    }

    @Override
    public final HttpConnectionManager.InternalAddressConfig buildPartial() {
        // The boolean is copied by direct field assignment, so a new field needs its own line here
        // and in clear().
        HttpConnectionManager.InternalAddressConfig config = new HttpConnectionManager.InternalAddressConfig(this);
        config.a = this.a;
        this.onBuilt();
        return config;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (c) super.addRepeatedField(field, value);
    }

    @Override
    public final c clone() {
        return (c) super.clone();
    }

    @Override
    public final Message build() {
        HttpConnectionManager.InternalAddressConfig config = this.buildPartial();
        if (config.isInitialized()) {
            return config;
        } else {
            throw newUninitializedMessageException(config);
        }
    }

    /**
     * Merges another message field by field: the boolean is copied only when it is true, so
     * this.a=true merged with other.a=false stays true.
     */
    public final void c(HttpConnectionManager.InternalAddressConfig other) {
        // Merging the shared default instance, matched by reference, changes nothing and skips
        // onChanged.
        if (other != HttpConnectionManager.InternalAddressConfig.c) {
            if (other.a) {
                this.a = other.a;
                this.onChanged();
            }

            // Unknown fields from InternalAddressConfig.a(other) are merged last, and onChanged
            // runs even if only they differed.
            super.mergeUnknownFields(HttpConnectionManager.InternalAddressConfig.a(other));
            this.onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (c) super.clearField(field);
    }

    public final void d(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        HttpConnectionManager.InternalAddressConfig config = null;

        HttpConnectionManager.InternalAddressConfig parsed;
        try {
            HttpConnectionManager.InternalAddressConfig.d.getClass();
            parsed = new HttpConnectionManager.InternalAddressConfig(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            // The part read before the error is kept so the finally block can merge it before the
            // exception leaves, unwrapped to its underlying IOException where there is one.
            config = (HttpConnectionManager.InternalAddressConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // This is null on success, so the merge below is then the only one.
            if (config != null) {
                this.c(config);
            }

        }

       this.c(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HttpConnectionManager.InternalAddressConfig.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.internalAddressConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors behind setField, clearField and similar calls to the
        // message class and this builder class.
        return HttpConnectionManagerOuterClass.internalAddressConfigFieldAccessorTable
                .ensureFieldAccessorsInitialized(HttpConnectionManager.InternalAddressConfig.class, c.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true; build() still runs the message's own check.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream,
                                                   ExtensionRegistryLite extensionRegistry) throws IOException {
        this.d(stream, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (c) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (c) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (c) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The superclass clears unknown fields first; the known field then goes back to false.
        this.a = false;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (c) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (c) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type take the field-wise merge in c(...); any other Message goes to
        // the superclass's reflective merge.
        if (other instanceof HttpConnectionManager.InternalAddressConfig) {
            this.c((HttpConnectionManager.InternalAddressConfig) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * For a builder nested in a parent builder, so that onChanged reaches that parent.
     */
    public c(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HttpConnectionManager.InternalAddressConfig defaultInstance = HttpConnectionManager.InternalAddressConfig.c;
    }
}
