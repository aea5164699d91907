/*
 * Builds UdpSocketConfig messages from two optional wrapper values, a UInt64Value and a BoolValue,
 * each held as null while unset. mergeSource is the shared end point of message merges and of wire
 * parsing through mergeFromStream, combining each incoming wrapper with the one the builder
 * already holds. buildPartial copies both references into a new message without checks, and build
 * adds the initialization check. clear goes through resetFields, which clears the superclass state
 * and nulls both wrappers.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.UdpSocketConfig;

import java.io.IOException;

public final class UdpSocketConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset, which lets an absent value be told apart from an explicit 0 held in a
     * wrapper.
     */
    public UInt64Value uint64Value;
    /**
     * Null means unset, so an explicit false can still be told apart from an absent value.
     */
    public BoolValue boolValue;

    public UdpSocketConfigBuilder() {
        // Loads the default instance so the message class is initialized.
        UdpSocketConfig defaultInstance = UdpSocketConfig.d;
    }

    public UdpSocketConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        // With a parent, onChanged and onBuilt let the enclosing builder learn about edits made to
        // this nested builder.
        super(parent);
        // Loads the default instance so the message class is initialized.
        UdpSocketConfig defaultInstance = UdpSocketConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Delegates to the superclass and casts the returned builder back to this class, the
        // pattern every reflective mutator override here follows.
        return (UdpSocketConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void resetFields() {
        // Restores the state of a new builder: superclass state cleared and both wrappers unset.
        super.clear();
        this.uint64Value = null;
        this.boolValue = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UdpSocketConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UdpSocketConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final UdpSocketConfigBuilder clone() {
        return (UdpSocketConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UdpSocketConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UdpSocketConfigBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UdpSocketConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UdpSocketConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UdpSocketConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this message class and builder class before returning it.
        return UdpSocketConfigProto.udpSocketConfigFieldAccessorTable.ensureFieldAccessorsInitialized(UdpSocketConfig.class, UdpSocketConfigBuilder.class);
    }

    @Override
    public final Message build() {
        UdpSocketConfig buildPartial = buildPartial();
        // The check runs on the built message; this builder's isInitialized is always true.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final UdpSocketConfig buildPartial() {
        UdpSocketConfig udpSocketConfig = new UdpSocketConfig(this);
        // References are shared with the message; wrapper messages cannot change, so later merges
        // replace the builder field rather than alter the built message.
        udpSocketConfig.a = this.uint64Value;
        udpSocketConfig.b = this.boolValue;
        // onBuilt marks this builder clean so that the next onChanged reaches the parent again.
        onBuilt();
        return udpSocketConfig;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A UdpSocketConfig takes the direct mergeSource path; any other Message goes through the
        // superclass's reflective merge.
        if (message instanceof UdpSocketConfig) {
            mergeSource((UdpSocketConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return UdpSocketConfigProto.udpSocketConfigDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeSource(UdpSocketConfig udpSocketConfig) {
        // Identity comparison: merging the instance returned by getDefaultInstanceForType changes
        // nothing and skips onChanged.
        if (udpSocketConfig == UdpSocketConfig.d) {
            return;
        }
        if (udpSocketConfig.a != null) {
            UInt64Value incoming = udpSocketConfig.b();
            UInt64Value current = this.uint64Value;
            if (current != null) {
                // Both wrappers are merged as messages, where proto3 rules let only a nonzero
                // incoming value win: current 100 with incoming 200 gives 200, but incoming 0
                // leaves 100.
                this.uint64Value = UInt64Value.newBuilder(current).mergeFrom(incoming).buildPartial();
            } else {
                // With nothing set yet the incoming wrapper is kept as-is, so a wrapper holding 0
                // still becomes an explicit value.
                this.uint64Value = incoming;
            }
            onChanged();
        }
        if (udpSocketConfig.b != null) {
            BoolValue incoming = udpSocketConfig.c();
            BoolValue current = this.boolValue;
            if (current != null) {
                // Existing and incoming BoolValue are passed to the combining helper and its
                // result replaces the field.
                this.boolValue = com.google.android.gms.internal.measurement.a_2.k(current, incoming);
            } else {
                this.boolValue = incoming;
            }
            onChanged();
        }
        // Unknown fields are merged last, and onChanged runs even if neither wrapper was present
        // in the source.
        super.mergeUnknownFields(UdpSocketConfig.a(udpSocketConfig));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        UdpSocketConfig unfinished = null;
        UdpSocketConfig parsed;
        try {
            try {
                // parsePartialFrom reads the message without the initialization check; only a
                // parse that completes reaches the final mergeSource.
                parsed = (UdpSocketConfig) UdpSocketConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (UdpSocketConfig) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when there is one,
                // otherwise the protocol exception itself, after the partly read message has been
                // saved.
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                // Other Throwables leave unfinished null, so only a protocol error merges partial
                // data before the rethrow.
                mergeSource(unfinished);
            }
            throw t;
        }
        mergeSource(parsed);
    }
}
