/*
 * Builds Cluster.EdsClusterConfig messages from a ConfigSource field a and a string field b.
 * mergeFrom sends typed messages to d, other messages to the superclass merge, and streams to e. e
 * parses a full message and then merges it, or merges the partial message on failure. buildPartial
 * copies both fields into a new message, and build adds the initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2;

import XdsProtoOuterClass.ClusterDescriptors;

import java.io.IOException;

public final class m_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; d combines an incoming value into it rather than replacing it when both
     * are present.
     */
    public ConfigSource a;
    /**
     * The empty string is the default and counts as unset, so d only copies non-empty values from
     * the incoming message's field b.
     */
    public Object b = "";

    public m_2() {
        // Reading the default instance makes sure the message class is initialized.
        Cluster.EdsClusterConfig defaultInstance = Cluster.EdsClusterConfig.d;
    }

    public m_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Cluster.EdsClusterConfig defaultInstance = Cluster.EdsClusterConfig.d;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The descriptor-to-class binding used by the superclass's reflective field access and its
        // generic mergeFrom path.
        return ClusterDescriptors.edsClusterConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                Cluster.EdsClusterConfig.class, m_2.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true regardless of field contents.
        return true;
    }

    // Resets all fields to their defaults.
    public final void b() {
        // super.clear() resets the superclass state, unknown fields included, before both own
        // fields are reset.
        super.clear();
        a = null;
        b = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterDescriptors.edsClusterConfigDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Cluster.EdsClusterConfig.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only an EdsClusterConfig can use the direct merge in d; other types go through
        // descriptors.
        if (message instanceof Cluster.EdsClusterConfig) {
            d((Cluster.EdsClusterConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Merges the set fields of the given message into this builder.
    public final void d(Cluster.EdsClusterConfig edsClusterConfig) {
        // The default instance is recognised by identity and skipped, leaving fields, unknown
        // fields and change notification untouched.
        if (edsClusterConfig == Cluster.EdsClusterConfig.d) {
            return;
        }

        // A present ConfigSource is folded into an existing one: the current a goes through
        // ConfigSource.g, the incoming value is passed to d on the resulting d_2, and that
        // builder's buildPartial output replaces a. With no current value the incoming object is
        // stored directly.
        if ((edsClusterConfig.a != null ? 1 : 0) != 0) {
            ConfigSource configSource = edsClusterConfig.b();
            if (a != null) {
                d_2 configSourceBuilder = ConfigSource.g(a);
                configSourceBuilder.d(configSource);
                a = configSourceBuilder.buildPartial();
            } else {
                a = configSource;
            }
            onChanged();
        }

        // Non-empty wins and empty is ignored, e.g. "a" merged with "" stays "a", while "a" merged
        // with "b" becomes "b".
        if (!edsClusterConfig.getServiceName().isEmpty()) {
            b = edsClusterConfig.b;
            onChanged();
        }

        // Unknown fields of the incoming message are always appended, and onChanged fires once
        // more.
        super.mergeUnknownFields(Cluster.EdsClusterConfig.a(edsClusterConfig));
        onChanged();
    }

    // Parses a message from the stream and merges it; on failure the partly read message is still merged.
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // Non-null only after an InvalidProtocolBufferException, whose unfinished message it then
        // holds.
        Cluster.EdsClusterConfig edsClusterConfig = null;
        Cluster.EdsClusterConfig parsed;
        try {
            try {
                parsed = new Cluster.EdsClusterConfig(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                edsClusterConfig = (Cluster.EdsClusterConfig) invalidProtocolBufferException
                        .getUnfinishedMessage();
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable throwable) {
            if (edsClusterConfig != null) {
                // Whatever was parsed before the error is merged first, and then the original
                // exception continues.
                d(edsClusterConfig);
            }
            throw throwable;
        }
        // Only a fully parsed message reaches this merge.
        d(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (m_2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (m_2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (m_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (m_2) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (m_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (m_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (m_2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final m_2 clone() {
        return (m_2) super.clone();
    }

    @Override
    public final Cluster.EdsClusterConfig buildPartial() {
        Cluster.EdsClusterConfig edsClusterConfig = new Cluster.EdsClusterConfig(this);
        // Both fields are handed over by reference, so the ConfigSource object is shared between
        // the builder and the message.
        edsClusterConfig.a = a;
        edsClusterConfig.b = b;
        onBuilt();
        return edsClusterConfig;
    }

    @Override
    public final Message build() {
        Cluster.EdsClusterConfig partial = buildPartial();
        // Throws newUninitializedMessageException instead of returning when the built message is
        // not initialized.
        if (partial.isInitialized()) {
            return partial;
        }
        throw newUninitializedMessageException(partial);
    }
}
