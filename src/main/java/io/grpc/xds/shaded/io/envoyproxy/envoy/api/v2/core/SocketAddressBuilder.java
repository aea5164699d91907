/*
 * Accumulates the fields of a SocketAddress message: protocol, address, resolver name, an
 * IPv4-compat flag, and a port oneof held as portSpecifierCase with portSpecifier. Input arrives
 * either as a typed SocketAddress through mergeFrom or from a stream through parseAndMerge, and
 * both paths end in mergeSocketAddress. buildPartial copies the accumulated state into a new
 * SocketAddress, and build adds the initialization check. Each change calls onChanged so the base
 * builder can pass it on.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link SocketAddress} messages.
 */
public final class SocketAddressBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Holds the active port value: an Integer when portSpecifierCase is 3, the raw incoming value
     * when it is 4, and null when the case is 0.
     */
    public Object portSpecifier;
    public boolean ipv4Compat;
    public int portSpecifierCase = 0;
    /**
     * Zero means unset, so mergeSocketAddress copies only a nonzero protocol.
     */
    public int protocol = 0;
    /**
     * address and resolverName are declared Object and start empty; merging copies the message's
     * raw field values into them.
     */
    public Object address = "";
    public Object resolverName = "";

    public SocketAddressBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        SocketAddress defaultInstance = SocketAddress.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SocketAddressBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets every field, including both halves of the port oneof. clear() delegates here.
     */
    public final void resetFields() {
        super.clear();
        this.protocol = 0;
        this.address = "";
        this.resolverName = "";
        this.ipv4Compat = false;
        this.portSpecifierCase = 0;
        this.portSpecifier = null;
    }

    @Override
    public final Message build() {
        SocketAddress socketAddress = buildPartial();
        if (socketAddress.isInitialized()) {
            return socketAddress;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(socketAddress);
    }

    @Override
    public final SocketAddressBuilder clone() {
        return (SocketAddressBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (SocketAddressBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Merges with proto3 presence rules: a zero protocol, empty strings and a false flag in the
     * input count as unset and never overwrite held values. The shared default instance returns at
     * once.
     */
    public final void mergeSocketAddress(SocketAddress socketAddress) {
        if (socketAddress == SocketAddress.DEFAULT_INSTANCE) {
            return;
        }
        if (socketAddress.protocol != 0) {
            this.protocol = socketAddress.protocol;
            onChanged();
        }
        if (!socketAddress.getAddress().isEmpty()) {
            this.address = socketAddress.address;
            onChanged();
        }
        if (!socketAddress.getResolverName().isEmpty()) {
            this.resolverName = socketAddress.resolverName;
            onChanged();
        }
        if (socketAddress.ipv4Compat) {
            this.ipv4Compat = socketAddress.ipv4Compat;
            onChanged();
        }
        // Ordinal 0 stores getPortValue boxed as an Integer under case 3, and ordinal 1 copies the
        // raw portSpecifier under case 4. Any other ordinal leaves the held port untouched.
        // Because these values are not merged but replaced, the incoming case always wins: holding
        // case 4 and merging port 8080 leaves case 3 with value 8080.
        int ordinal = socketAddress.getPortSpecifierCase().ordinal();
        if (ordinal == 0) {
            int portValue = socketAddress.getPortValue();
            this.portSpecifierCase = 3;
            this.portSpecifier = portValue;
            onChanged();
        } else if (ordinal == 1) {
            this.portSpecifierCase = 4;
            this.portSpecifier = socketAddress.portSpecifier;
            onChanged();
        }
        // Unknown fields are appended after the known ones, and onChanged fires even if nothing
        // else changed.
        super.mergeUnknownFields(SocketAddress.unknownFieldsOf(socketAddress));
        onChanged();
    }

    /**
     * Decodes a complete SocketAddress and merges it. On a protocol-buffer failure, whatever was
     * decoded is merged before the unwrapped exception is rethrown. Any other failure leaves the
     * builder unchanged.
     */
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SocketAddress unfinished = null;
        SocketAddress parsed;
        try {
            try {
                parsed = (SocketAddress) SocketAddress.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (SocketAddress) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep whatever was read before the failure, then rethrow
            if (unfinished != null) {
                mergeSocketAddress(unfinished);
            }
            throw e;
        }
        mergeSocketAddress(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SocketAddress.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EnvoyProtos.AddressDescriptors.DESCRIPTOR;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Fills the shared accessor table for SocketAddress and this builder on first use; the
        // descriptor-driven overrides such as setField depend on it.
        return EnvoyProtos.AddressDescriptors.FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(SocketAddress.class, SocketAddressBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Typed SocketAddress input uses the direct merge; any other message goes through the base
        // class's descriptor-based merge.
        if (message instanceof SocketAddress) {
            mergeSocketAddress((SocketAddress) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SocketAddressBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SocketAddressBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (SocketAddressBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SocketAddressBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SocketAddressBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final SocketAddress buildPartial() {
        SocketAddress socketAddress = new SocketAddress(this);
        socketAddress.protocol = this.protocol;
        socketAddress.address = this.address;
        // The port value is copied only for cases 3 and 4, while portSpecifierCase is copied
        // regardless below. The other fields are assigned by reference from the builder.
        if (this.portSpecifierCase == 3) {
            socketAddress.portSpecifier = this.portSpecifier;
        }
        if (this.portSpecifierCase == 4) {
            socketAddress.portSpecifier = this.portSpecifier;
        }
        socketAddress.resolverName = this.resolverName;
        socketAddress.ipv4Compat = this.ipv4Compat;
        socketAddress.portSpecifierCase = this.portSpecifierCase;
        onBuilt();
        return socketAddress;
    }

    public SocketAddressBuilder() {
        SocketAddress defaultInstance = SocketAddress.DEFAULT_INSTANCE;
    }
}
