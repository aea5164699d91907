/*
 * Assembles ScopedRds messages from a ConfigSource and a name held as an Object, following the
 * GeneratedMessageV3.Builder contract. mergeFrom(Message) and mergeFromStream both end in
 * mergeScoped, which builds a ConfigSource from the current and the incoming one and replaces the
 * name only when the incoming message's check says it is non-empty. buildPartial copies both
 * fields into a new message and calls onBuilt, and build adds the initialization check. clear
 * restores null and the empty string so the builder can be reused.
 */
package xds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRds;

import java.io.IOException;

public final class ScopedRdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public ConfigSource configSource;
    /**
     * Typed Object so it can hold other.b exactly as mergeScoped copies it; resetFields restores
     * the same empty start value.
     */
    public Object routeConfigName = "";

    public ScopedRdsBuilder() {
        ScopedRds defaultInstance = ScopedRds.d;
    }

    public ScopedRdsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        ScopedRds defaultInstance = ScopedRds.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (ScopedRdsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final ScopedRds buildPartial() {
        // Both fields are assigned by reference, so the built message shares the ConfigSource and
        // name object with this builder.
        ScopedRds ScopedRds = new ScopedRds(this);
        ScopedRds.a = this.configSource;
        ScopedRds.b = this.routeConfigName;
        this.onBuilt();
        return ScopedRds;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final void resetFields() {
        // The base reset runs first; the two local fields are reset here because they live only in
        // this class.
        super.clear();
        this.configSource = null;
        this.routeConfigName = "";
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ScopedRdsBuilder) super.setField(field, value);
    }

    @Override
    public final Message build() {
        ScopedRds ScopedRds = buildPartial();
        if (!ScopedRds.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(ScopedRds);
        } else {
            return ScopedRds;
        }
    }

    @Override
    public final ScopedRdsBuilder clone() {
        return (ScopedRdsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ScopedRdsBuilder) super.clearField(field);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages merge field by field in mergeScoped; any other Message goes through
        // the base class's descriptor-driven merge.
        if (message instanceof ScopedRds) {
            this.mergeScoped((ScopedRds) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ScopedRdsBuilder) super.clearOneof(oneof);
    }

    public final void mergeScoped(ScopedRds other) {
        // Merging the object that getDefaultInstanceForType returns is skipped, so no onChanged
        // fires for it.
        if (other != ScopedRds.d) {
            if (other.a != null) {
                ConfigSource source = other.b();
                ConfigSource current = this.configSource;
                if (current != null) {
                    // The builder from ConfigSource.h(current) receives e(source), so the incoming
                    // value is applied after the current one, and its buildPartial result replaces
                    // configSource.
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.g_2 builder = ConfigSource.h(current);
                    builder.e(source);
                    this.configSource = builder.buildPartial();
                } else {
                    this.configSource = source;
                }
                this.onChanged();
            }

            // The check reads other.c() while the value copied is the field other.b; when the
            // check reports empty the earlier name stays, so merging A and then B, where only A
            // passes the check, keeps A's name.
            if (!other.c().isEmpty()) {
                this.routeConfigName = other.b;
                this.onChanged();
            }

            // Unknown fields are merged and onChanged fires on every non-default call, whether or
            // not either field changed.
            super.mergeUnknownFields(ScopedRds.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, also when parsing stops with an error.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ScopedRds parsedMessage = null;

        try {
            parsedMessage = (ScopedRds) ScopedRds.e.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // getUnfinishedMessage can return null, hence the null check in finally;
            // unwrapIOException rethrows the wrapped IOException when there is one.
            parsedMessage = (ScopedRds) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeScoped(parsedMessage);
            }

        }

    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ScopedRdsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRds.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HcmProto.scopedRdsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the accessor table to ScopedRds and this builder,
        // which the reflective setField and clearField overrides depend on.
        return HcmProto.scopedRdsFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRds.class, ScopedRdsBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ScopedRdsBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ScopedRdsBuilder) super.mergeUnknownFields(unknownFields);
    }
}
