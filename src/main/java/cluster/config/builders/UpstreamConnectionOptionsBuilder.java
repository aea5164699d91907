/*
 * Accumulates the TCP keepalive message and no-delay flag of an UpstreamConnectionOptions message
 * and turns them into that message. Values arrive in four ways: direct field writes, the
 * reflective setters backed by the field accessor table, merges from another instance, or parsing
 * from a CodedInputStream. Every merge path ends in mergeOptions. buildPartial hands both fields
 * to a new message and calls onBuilt, and merges call onChanged, so a parent builder given to the
 * second constructor is told when this builder changes after a build.
 */
package cluster.config.builders;

import xds.config.builders.TcpKeepaliveBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.UpstreamConnectionOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpKeepalive;

import java.io.IOException;

public final class UpstreamConnectionOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means no keepalive is set, and mergeOptions branches on it.
     */
    public TcpKeepalive tcpKeepalive;
    public boolean noDelay;

    /**
     * The reflective setField, clearField and related overrides below depend on this table;
     * ensureFieldAccessorsInitialized binds it to the message and builder classes before returning
     * it.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

        return ClusterProto.upstreamConnectionOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamConnectionOptions.class, UpstreamConnectionOptionsBuilder.class);
    }

    public UpstreamConnectionOptionsBuilder() {
        UpstreamConnectionOptions defaultInstance = UpstreamConnectionOptions.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * The base clear also drops any unknown fields, and both fields go back to their proto3
     * defaults.
     */
    public final void resetFields() {
        super.clear();
        this.tcpKeepalive = null;
        this.noDelay = false;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterProto.upstreamConnectionOptionsDescriptor;
    }

    public final Message getDefaultInstanceForType() {

        UpstreamConnectionOptions defaultInstance = UpstreamConnectionOptions.DEFAULT_INSTANCE;
        return defaultInstance;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * This and the other cast-returning overrides delegate to the reflective base implementation,
     * which finds the field through the accessor table.
     */
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (UpstreamConnectionOptionsBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (UpstreamConnectionOptionsBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (UpstreamConnectionOptionsBuilder) super.addRepeatedField(field, value);
    }

    public UpstreamConnectionOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        UpstreamConnectionOptions defaultInstance = UpstreamConnectionOptions.DEFAULT_INSTANCE;
    }


    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (UpstreamConnectionOptionsBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (UpstreamConnectionOptionsBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamConnectionOptionsBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (UpstreamConnectionOptionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final UpstreamConnectionOptionsBuilder clone() {
        return (UpstreamConnectionOptionsBuilder) super.clone();
    }

    /**
     * Unlike buildPartial, this throws an uninitialized-message exception when the built message
     * reports itself uninitialized.
     */
    public final Message build() {
        UpstreamConnectionOptions result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        return result;
    }

    public final UpstreamConnectionOptions buildPartial() {
        UpstreamConnectionOptions result = new UpstreamConnectionOptions(this);
        result.a = this.tcpKeepalive;
        result.b = this.noDelay;
        // onBuilt marks the builder clean, so the next onChanged notifies a parent builder again.
        this.onBuilt();
        return result;
    }


    /**
     * Messages of the same type take the field-by-field path; any other message goes to the
     * descriptor-driven base merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof UpstreamConnectionOptions) {
            mergeOptions((UpstreamConnectionOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeOptions(UpstreamConnectionOptions other) {
        // This is an identity check only: merging the shared default instance returns without
        // calling onChanged, while an equal but distinct empty message still runs the
        // unknown-field merge below.
        if (other == UpstreamConnectionOptions.DEFAULT_INSTANCE) {
            return;
        }
        if (other.a != null) {
            TcpKeepalive keepalive = other.b();
            // When both sides hold a keepalive, a fresh builder applies the held value first and
            // the incoming one second, and its partial build replaces the field; otherwise the
            // incoming value is taken as is.
            if (this.tcpKeepalive != null) {
                TcpKeepaliveBuilder builder = TcpKeepalive.DEFAULT_INSTANCE.toBuilder();
                builder.mergeKeepalive(this.tcpKeepalive);
                builder.mergeKeepalive(keepalive);
                this.tcpKeepalive = builder.buildPartial();
            } else {
                this.tcpKeepalive = keepalive;
            }
            this.onChanged();
        }
        // Only a true flag is copied, since false is the proto3 default and looks the same as
        // unset. For example, held true merged with incoming false stays true, and held false
        // merged with incoming true becomes true.
        if (other.b) {
            this.noDelay = other.b;
            this.onChanged();
        }

        this.mergeUnknownFields(UpstreamConnectionOptions.a(other));
        this.onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

        UpstreamConnectionOptions parsedMessage = null;
        try {
            parsedMessage = (UpstreamConnectionOptions) UpstreamConnectionOptions.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (UpstreamConnectionOptions) e.getUnfinishedMessage();
            // The finally block runs before this throw leaves the method, so the partial message
            // is merged first; unwrapIOException returns the underlying IOException when the parse
            // failure wrapped one.
            throw e.unwrapIOException();
        } finally {
            // Merges what was read, including a partial message when parsing failed.
            if (parsedMessage != null) {
                this.mergeOptions(parsedMessage);
            }

        }

    }
}
