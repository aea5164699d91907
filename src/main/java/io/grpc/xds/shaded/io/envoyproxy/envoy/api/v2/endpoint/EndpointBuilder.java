/*
 * Assembles an Endpoint message from an address, a health-check config and a hostname. Merges from
 * streams or messages reach mergeEndpoint. There, each message-valued field is combined through
 * its own builder when a value is already held, and the hostname is replaced only by a non-empty
 * value. buildPartial copies the three fields into a new Endpoint, where a null message field
 * means unset.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import app.stats.EndpointOuterClass;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AddressBuilder;

import java.io.IOException;

public final class EndpointBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null until set or merged; null means the built message has no address.
     */
    public Address endpointAddress;
    public Endpoint.HealthCheckConfig healthCheckConfig;
    /**
     * Copied to the message as it is; the empty string counts as unset.
     */
    public Object hostname;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (EndpointBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        Endpoint buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (EndpointBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Endpoint.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EndpointOuterClass.endpointDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EndpointOuterClass.endpointFieldAccessorTable.ensureFieldAccessorsInitialized(Endpoint.class, EndpointBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (EndpointBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (EndpointBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (EndpointBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (EndpointBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (EndpointBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final Endpoint buildPartial() {
        Endpoint endpoint = new Endpoint(this);
        endpoint.address = this.endpointAddress;
        endpoint.healthCheckConfig = this.healthCheckConfig;
        endpoint.hostname = this.hostname;
        onBuilt();
        return endpoint;
    }

    /**
     * Resets to the starting state: both message fields null and an empty hostname.
     */
    public final void clearFields() {
        super.clear();
        this.endpointAddress = null;
        this.healthCheckConfig = null;
        this.hostname = "";
    }

    /**
     * The default instance is skipped. For any other endpoint, set fields are merged in, then
     * unknown fields, and onChanged runs even when no known field changed.
     */
    public final void mergeEndpoint(Endpoint endpoint) {
        if (endpoint == Endpoint.DEFAULT_INSTANCE) {
            return;
        }
        if (endpoint.address != null) {
            Address address = endpoint.getAddress();
            Address current = this.endpointAddress;
            // With an address already held, the held address and then the incoming one are merged
            // into a fresh builder. The result comes from buildPartial, so it is not checked for
            // initialization.
            if (current != null) {
                AddressBuilder addressBuilder = Address.DEFAULT_INSTANCE.toBuilder();
                addressBuilder.mergeAddress(current);
                addressBuilder.mergeAddress(address);
                this.endpointAddress = addressBuilder.buildPartial();
            } else {
                this.endpointAddress = address;
            }
            onChanged();
        }
        if (endpoint.healthCheckConfig != null) {
            Endpoint.HealthCheckConfig config = endpoint.getHealthCheckConfig();
            Endpoint.HealthCheckConfig current = this.healthCheckConfig;
            // Same two-step merge for the health-check config, through its own builder.
            if (current != null) {
                HealthCheckConfigBuilder configBuilder = Endpoint.HealthCheckConfig.DEFAULT_INSTANCE.toBuilder();
                configBuilder.mergeHealthCheckConfig(current);
                configBuilder.mergeHealthCheckConfig(config);
                this.healthCheckConfig = configBuilder.buildPartial();
            } else {
                this.healthCheckConfig = config;
            }
            onChanged();
        }
        // Replaced only by a non-empty hostname, so merging "" keeps the held value.
        if (!endpoint.getHostname().isEmpty()) {
            this.hostname = endpoint.hostname;
            onChanged();
        }
        super.mergeUnknownFields(Endpoint.unknownFieldsOf(endpoint));
        onChanged();
    }

    /**
     * On a protocol error, the unfinished Endpoint from the exception is merged before the
     * unwrapped IOException is rethrown. Other failures leave the builder as it was.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        Endpoint partial = null;
        Endpoint parsed;
        try {
            try {
                parsed = (Endpoint) Endpoint.PARSER.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                partial = (Endpoint) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (partial != null) {
                mergeEndpoint(partial);
            }
            throw e;
        }
        mergeEndpoint(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Endpoint messages use mergeEndpoint; any other message goes to the base class.
        if (message instanceof Endpoint) {
            mergeEndpoint((Endpoint) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final EndpointBuilder clone() {
        return (EndpointBuilder) super.clone();
    }

    /**
     * Only hostname needs a starting value; both message fields start null.
     */
    public EndpointBuilder() {
        this.hostname = "";
        Endpoint endpoint = Endpoint.DEFAULT_INSTANCE;
    }

    public EndpointBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.hostname = "";
        Endpoint endpoint = Endpoint.DEFAULT_INSTANCE;
    }
}
