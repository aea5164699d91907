/*
 * Accumulates a LedsClusterLocalityConfig, made of a nested ConfigSource and a name, and builds
 * messages from it. Merges from a message or from a stream all end in mergeConfig. There, a
 * present ConfigSource is combined with any already held rather than replacing it, the name is
 * copied only when non-empty, and unknown fields are folded in. buildPartial stores configSource
 * and name into the message's a and b. The other overrides delegate to the protobuf base builder.
 */
package endpoint.config;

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
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.LedsClusterLocalityConfig;

import java.io.IOException;

public final class LedsClusterLocalityConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means no ConfigSource is set. clearFields returns it to null, and buildPartial passes
     * it to the message as it is, null included.
     */
    public ConfigSource configSource;
    /**
     * Typed Object like the message's b field, which buildPartial sets from it; starts as the
     * empty string.
     */
    public Object name;

    /**
     * Only name needs setting; configSource starts as null, the unset state.
     */
    public LedsClusterLocalityConfigBuilder() {
        this.name = "";
        LedsClusterLocalityConfig ledsClusterLocalityConfig = LedsClusterLocalityConfig.d;
    }

    /**
     * Same starting state as the no-argument constructor, with a parent builder given to the base
     * class so that onChanged can report changes to it.
     */
    public LedsClusterLocalityConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.name = "";
        LedsClusterLocalityConfig ledsClusterLocalityConfig = LedsClusterLocalityConfig.d;
    }

    /**
     * Merges with proto3 rules. The default instance, tested by identity, changes nothing. A
     * present ConfigSource is combined with the one held, and a name replaces the current one only
     * when non-empty.
     */
    public final void mergeConfig(LedsClusterLocalityConfig ledsClusterLocalityConfig) {
        if (ledsClusterLocalityConfig == LedsClusterLocalityConfig.d) {
            return;
        }
        // Presence is judged by the a field being non-null, while the value merged is the one that
        // c() returns.
        if (ledsClusterLocalityConfig.a != null) {
            ConfigSource configSourceC = ledsClusterLocalityConfig.c();
            ConfigSource configSource = this.configSource;
            // With a source already held, the incoming one is passed to e on a builder that
            // ConfigSource.h derives from the held one, and that builder's buildPartial result
            // replaces the field. With none held, the incoming instance is stored directly, shared
            // rather than copied.
            if (configSource != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.g_2 g_2VarH = ConfigSource.h(configSource);
                g_2VarH.e(configSourceC);
                this.configSource = g_2VarH.buildPartial();
            } else {
                this.configSource = configSourceC;
            }
            onChanged();
        }
        // An empty name leaves the current one in place: with "x" held, merging "" keeps "x" and
        // merging "y" gives "y".
        if (!ledsClusterLocalityConfig.b().isEmpty()) {
            this.name = ledsClusterLocalityConfig.b;
            onChanged();
        }
        // Runs on every call that passes the default check, and onChanged fires afterwards even
        // when nothing else changed.
        super.mergeUnknownFields(LedsClusterLocalityConfig.a(ledsClusterLocalityConfig));
        onChanged();
    }

    /**
     * Parses one message with the message's parser and merges it. If parsing fails with
     * InvalidProtocolBufferException, the partial message is saved before the IOException is
     * rethrown, so the outer catch merges it and then rethrows. Failures of other kinds merge
     * nothing.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        LedsClusterLocalityConfig ledsClusterLocalityConfig = null;
        LedsClusterLocalityConfig ledsClusterLocalityConfig2;
        try {
            try {
                ledsClusterLocalityConfig2 = (LedsClusterLocalityConfig) LedsClusterLocalityConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e2) {
                ledsClusterLocalityConfig = (LedsClusterLocalityConfig) e2.getUnfinishedMessage();
                throw e2.unwrapIOException();
            }
        } catch (Throwable e3) {
            // keep whatever was parsed before the failure
            if (ledsClusterLocalityConfig != null) {
                mergeConfig(ledsClusterLocalityConfig);
            }
            throw e3;
        }
        mergeConfig(ledsClusterLocalityConfig2);
    }

    /**
     * super.clear() first resets the base state such as unknown fields; the fields then return to
     * their constructor values, with configSource back to null.
     */
    public final void clearFields() {
        super.clear();
        this.configSource = null;
        this.name = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LedsClusterLocalityConfig.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return LedsConfigDescriptors.ledsClusterLocalityConfigDescriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof LedsClusterLocalityConfig) {
            mergeConfig((LedsClusterLocalityConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final LedsClusterLocalityConfigBuilder clone() {
        return (LedsClusterLocalityConfigBuilder) super.clone();
    }

    /**
     * buildPartial followed by the built message's isInitialized check.
     */
    @Override
    public final Message build() {
        LedsClusterLocalityConfig ledsClusterLocalityConfigBuildPartial = buildPartial();
        if (!ledsClusterLocalityConfigBuildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(ledsClusterLocalityConfigBuildPartial);
        }
        return ledsClusterLocalityConfigBuildPartial;
    }

    /**
     * Moves configSource and name into the message's a and b and then calls onBuilt; the
     * ConfigSource instance is now shared by builder and message.
     */
    @Override
    public final LedsClusterLocalityConfig buildPartial() {
        LedsClusterLocalityConfig ledsClusterLocalityConfig = new LedsClusterLocalityConfig(this);
        ledsClusterLocalityConfig.a = this.configSource;
        ledsClusterLocalityConfig.b = this.name;
        onBuilt();
        return ledsClusterLocalityConfig;
    }

    /**
     * This override and those after it delegate to the base builder and cast the returned builder
     * to this class.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (LedsClusterLocalityConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (LedsClusterLocalityConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i2, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.setRepeatedField(fieldDescriptor, i2, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (LedsClusterLocalityConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LedsClusterLocalityConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LedsClusterLocalityConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Binds the reflective accessor table to the message and builder classes for the reflective
     * base methods.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return LedsConfigDescriptors.ledsClusterLocalityConfigFieldAccessorTable.ensureFieldAccessorsInitialized(LedsClusterLocalityConfig.class, LedsClusterLocalityConfigBuilder.class);
    }

    /**
     * Always true: the builder reports no missing fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
