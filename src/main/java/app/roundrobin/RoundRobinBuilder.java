/*
 * Mutable builder for the Envoy round-robin load-balancing policy message, whose only builder
 * state is an optional Cluster.SlowStartConfig with null meaning unset. Input arrives through the
 * mergeFrom overloads: a RoundRobin takes mergeRoundRobin, other messages use the superclass's
 * reflective merge, and stream input is parsed first by mergeFromStream. build and buildPartial
 * each create a RoundRobin from this builder and copy the config reference into it. Reflective
 * access relies on the accessor table from RoundRobinProto, bound to RoundRobin and this class.
 */
package app.roundrobin;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.round_robin.v3.RoundRobin;

import java.io.IOException;

public final class RoundRobinBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means the field is unset; otherwise it holds a built message that each build passes to
     * the RoundRobin by reference.
     */
    public Cluster.SlowStartConfig slowStartConfig;

    public RoundRobinBuilder() {
        RoundRobin messagetype = RoundRobin.DEFAULT_INSTANCE;
    }

    public final void resetState() {
        super.clear();
        // Resetting to null drops presence, so a later build yields a message with no slow-start
        // config.
        this.slowStartConfig = null;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final RoundRobinBuilder clone() {
        return (RoundRobinBuilder) super.clone();
    }

    @Override
    public final Message build() {
        // Repeats buildPartial's steps inline, then throws an uninitialized-message exception if
        // the RoundRobin reports itself uninitialized; onBuilt has already run by then.
        RoundRobin roundRobin = new RoundRobin(this);
        roundRobin.slowStartConfig_ = this.slowStartConfig;
        onBuilt();
        if (roundRobin.isInitialized()) {
            return roundRobin;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(roundRobin);
    }

    @Override
    public final Message buildPartial() {
        RoundRobin roundRobin = new RoundRobin(this);
        roundRobin.slowStartConfig_ = this.slowStartConfig;
        onBuilt();
        return roundRobin;
    }

    public final void mergeRoundRobin(RoundRobin other) {
        // Merging the default instance changes nothing and sends no change notification.
        if (other == RoundRobin.DEFAULT_INSTANCE) {
            return;
        }
        // Presence is tested on the raw field: a non-null slowStartConfig_ means the incoming
        // message set it.
        if ((other.slowStartConfig_ != null ? 1 : 0) != 0) {
            Cluster.SlowStartConfig value = other.getSlowStartConfig();
            Cluster.SlowStartConfig current = this.slowStartConfig;
            // When both sides are set, fields set in the incoming config override the current ones
            // and fields set only in the current config survive; for example, current sets X and
            // Y, incoming sets only Y, so the result keeps current X and takes incoming Y.
            if (current != null) {
                // combine the existing config with the incoming one
                Cluster.SlowStartConfig.Builder builder = Cluster.SlowStartConfig.DEFAULT_INSTANCE.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(value);
                // buildPartial skips the initialization check on the combined config.
                this.slowStartConfig = builder.buildPartial();
            } else {
                // The incoming message instance is stored directly rather than rebuilt.
                this.slowStartConfig = value;
            }
            onChanged();
        }
        super.mergeUnknownFields(RoundRobin.a(other));
        // This notification runs even when other carried no slow-start config.
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    /**
     * Parses a whole RoundRobin and merges it; on InvalidProtocolBufferException any partial
     * message is merged first, then the error is rethrown as its unwrapped IOException.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RoundRobin roundRobin = null;
        RoundRobin parsed;
        try {
            try {
                parsed = (RoundRobin) RoundRobin.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e2) {
                roundRobin = (RoundRobin) e2.getUnfinishedMessage();
                throw e2.unwrapIOException();
            }
        } catch (Throwable e) {
            // Null when the failure was some other throwable or carried no partial message, so
            // nothing is merged before rethrowing.
            if (roundRobin != null) {
                mergeRoundRobin(roundRobin);
            }
            throw e;
        }
        mergeRoundRobin(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RoundRobin.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RoundRobinProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table, built in RoundRobinProto with the single accessor name
        // SlowStartConfig, is bound to RoundRobin and this builder on first use and drives
        // reflective field access.
        return RoundRobinProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RoundRobin.class, RoundRobinBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    public RoundRobinBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        RoundRobin messagetype = RoundRobin.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A RoundRobin gets the direct field merge; any other message type falls back to the
        // descriptor-driven merge in the superclass.
        if (other instanceof RoundRobin) {
            mergeRoundRobin((RoundRobin) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
