/*
 * Builder for Cluster.CommonLbConfig.LocalityWeightedLbConfig, for which this class manages no
 * fields of its own. Building constructs the message from this builder, and merging carries over
 * only unknown fields. Parsing in c reads a whole message through its stream constructor and
 * merges it with b, and it still merges a partly read message when a parse error occurs. The
 * remaining overrides call the protobuf base class and cast the result.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

import java.io.IOException;

public final class g_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public g_2() {
        Cluster.CommonLbConfig.LocalityWeightedLbConfig defaultInstance = Cluster.CommonLbConfig.LocalityWeightedLbConfig.b;
    }

    @Override
    public final g_2 clone() {
        return (g_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (g_2) super.addRepeatedField(descriptor, o);
    }

    /**
     * Merging the default instance changes nothing, so it returns early. Otherwise only the
     * unknown fields of config are merged, and onChanged then reports the edit to any parent.
     */
    public final void b(Cluster.CommonLbConfig.LocalityWeightedLbConfig config) {
        if (config == Cluster.CommonLbConfig.LocalityWeightedLbConfig.b) {
            return;
        }
        g_2 merged = (g_2) super.mergeUnknownFields(Cluster.CommonLbConfig.LocalityWeightedLbConfig.a(config));
        onChanged();
    }

    @Override
    public final Message build() {
        // onBuilt runs before the initialization check, so the builder is marked clean even when
        // the exception is then thrown.
        Cluster.CommonLbConfig.LocalityWeightedLbConfig config = new Cluster.CommonLbConfig.LocalityWeightedLbConfig(this);
        onBuilt();
        if (!config.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(config);
        }
        return config;
    }

    @Override
    public final Message buildPartial() {
        Cluster.CommonLbConfig.LocalityWeightedLbConfig config = new Cluster.CommonLbConfig.LocalityWeightedLbConfig(this);
        onBuilt();
        return config;
    }

    /**
     * Reads the message through its stream constructor, not a parser call. On
     * InvalidProtocolBufferException the unfinished message is merged and then the unwrapped
     * exception is rethrown, so the builder may be changed when this method fails.
     */
    public final void c(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        Cluster.CommonLbConfig.LocalityWeightedLbConfig partial = null;
        Cluster.CommonLbConfig.LocalityWeightedLbConfig parsed;
        try {
            try {
                Cluster.CommonLbConfig.LocalityWeightedLbConfig.c.getClass();
                parsed = new Cluster.CommonLbConfig.LocalityWeightedLbConfig(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                partial = (Cluster.CommonLbConfig.LocalityWeightedLbConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                b(partial);
            }
            throw e;
        }
        b(parsed);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (g_2) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // The shared default instance is also what b compares against to skip merges that would
        // change nothing.
        return Cluster.CommonLbConfig.LocalityWeightedLbConfig.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterDescriptors.localityWeightedLbConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterDescriptors.localityWeightedLbConfigAccessorTable.ensureFieldAccessorsInitialized(
                Cluster.CommonLbConfig.LocalityWeightedLbConfig.class, g_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        c(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (g_2) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (g_2) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (g_2) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The builder holds no fields of its own, so clearing is just the base class reset.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (g_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (g_2) super.mergeUnknownFields(set);
    }

    public g_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Cluster.CommonLbConfig.LocalityWeightedLbConfig defaultInstance = Cluster.CommonLbConfig.LocalityWeightedLbConfig.b;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A LocalityWeightedLbConfig goes through b; any other message type uses the base class's
        // reflective merge.
        if (message instanceof Cluster.CommonLbConfig.LocalityWeightedLbConfig) {
            b((Cluster.CommonLbConfig.LocalityWeightedLbConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
