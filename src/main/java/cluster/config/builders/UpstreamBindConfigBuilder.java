/*
 * Holds the single Address value of an UpstreamBindConfig message and builds the message from it.
 * mergeConfig folds another UpstreamBindConfig into the builder, combining addresses through an
 * Address builder when one is already present. mergeFrom from bytes parses through parseAndMerge
 * and then calls mergeConfig. build and buildPartial each construct the message and set its field
 * a from address themselves, so a change to that assignment has to be made in both.
 */
package cluster.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.UpstreamBindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Address;

import java.io.IOException;

public final class UpstreamBindConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset. build and buildPartial copy it to message field a.
     */
    public Address address;

    public UpstreamBindConfigBuilder() {
        // Touches the default instance so the message class is initialized.
        UpstreamBindConfig defaultInstance = UpstreamBindConfig.c;
    }

    /**
     * super.clear() resets the base state, such as unknown fields, and then address returns to
     * null. clear() calls this and returns the builder.
     */
    public final void resetFields() {
        super.clear();
        address = null;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (UpstreamBindConfigBuilder) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final UpstreamBindConfigBuilder clone() {
        return (UpstreamBindConfigBuilder) super.clone();
    }

    @Override
    public final Message build() {
        UpstreamBindConfig config = new UpstreamBindConfig(this);
        config.a = address;
        onBuilt();
        // The check runs after onBuilt, so a message that fails it still leaves the builder marked
        // as built.
        if (!config.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(config);
        }
        return config;
    }

    @Override
    public final Message buildPartial() {
        UpstreamBindConfig config = new UpstreamBindConfig(this);
        config.a = address;
        onBuilt();
        return config;
    }

    public final void mergeConfig(UpstreamBindConfig config) {
        // Merging the instance that getDefaultInstanceForType returns changes nothing and skips
        // onChanged.
        if (config == UpstreamBindConfig.c) {
            return;
        }
        // When the incoming address passes the null check, it is stored as-is if this builder has
        // none. Otherwise c(incoming) is applied to the builder from Address.f(current), and that
        // builder's buildPartial result becomes the new address.
        if (config.a != null) {
            Address incoming = config.b();
            Address current = this.address;
            if (current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.a_2 addressBuilder = Address.f(current);
                addressBuilder.c(incoming);
                this.address = addressBuilder.buildPartial();
            } else {
                this.address = incoming;
            }
            onChanged();
        }
        // Unknown fields from config, obtained through UpstreamBindConfig.a, are merged, and
        // onChanged runs even when the address was absent.
        super.mergeUnknownFields(UpstreamBindConfig.a(config));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (UpstreamBindConfigBuilder) super.clearField(descriptor);
    }

    /**
     * Parses one UpstreamBindConfig from the stream and merges it through mergeConfig, so an
     * address already present is combined with the parsed one.
     */
    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        UpstreamBindConfig partial = null;
        UpstreamBindConfig parsed;
        try {
            try {
                parsed = (UpstreamBindConfig) UpstreamBindConfig.d.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException exception) {
                // The unfinished message is kept before rethrowing, and the outer catch merges it.
                // A caller that catches the failure therefore still finds any address read before
                // the error in this builder.
                partial = (UpstreamBindConfig) exception.getUnfinishedMessage();
                throw exception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            // Whatever was read before the failure is still merged.
            if (partial != null) {
                // partial stays null for failures that bypass the inner catch, and those merge
                // nothing.
                mergeConfig(partial);
            }
            throw throwable;
        }
        mergeConfig(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UpstreamBindConfig.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StatusProto.upstreamBindConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StatusProto.upstreamBindConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
                UpstreamBindConfig.class, UpstreamBindConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true. build() checks the message, not this builder.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (UpstreamBindConfigBuilder) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (UpstreamBindConfigBuilder) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (UpstreamBindConfigBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (UpstreamBindConfigBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (UpstreamBindConfigBuilder) super.mergeUnknownFields(set);
    }

    public UpstreamBindConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent given here is notified through onChanged after a build.
        super(parent);
        UpstreamBindConfig defaultInstance = UpstreamBindConfig.c;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An UpstreamBindConfig takes the typed merge in mergeConfig; any other Message goes to
        // the base mergeFrom, which merges through descriptors.
        if (message instanceof UpstreamBindConfig) {
            mergeConfig((UpstreamBindConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
