/*
 * Collects the load-balancing policy of a PelveRio message and produces that message. Values
 * arrive through direct writes, the reflective setters, a merge from another PelveRio, or parsing
 * from a stream. Every merge path funnels into mergeLocality, and the reflective paths use the
 * accessor table built in PelveRioProto's static initializer. buildPartial hands the field to a
 * new PelveRio and calls onBuilt, and merges call onChanged, so a parent builder given to the
 * second constructor learns of later changes.
 */
package pelverio;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.LoadBalancingPolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.o0;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.wrr_locality.v3.PelveRio;

import java.io.IOException;

/**
 * Builder for PelveRio, whose only field is a LoadBalancingPolicy; null means the policy is
 * unset.
 */
public final class PelveRioBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public LoadBalancingPolicy loadBalancingPolicy;

    /**
     * PelveRioProto builds this table from the descriptor with the single field name
     * EndpointPickingPolicy; ensureFieldAccessorsInitialized binds it to the PelveRio and builder
     * classes for the reflective overrides below.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {

        return PelveRioProto.fieldAccessorTable.ensureFieldAccessorsInitialized(PelveRio.class, PelveRioBuilder.class);
    }

    public PelveRioBuilder() {
        PelveRio defaultInstance = PelveRio.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * The base clear also drops unknown fields, and clear returns this builder after calling here.
     */
    public final void resetFields() {
        super.clear();
        this.loadBalancingPolicy = null;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        // This is the first message type of the file descriptor that PelveRioProto builds in its
        // static initializer.
        return PelveRioProto.pelveRioDescriptor;
    }

    public final Message getDefaultInstanceForType() {

        return PelveRio.DEFAULT_INSTANCE;
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * This and the other cast-returning overrides delegate to the reflective base implementation,
     * which finds the field through the accessor table.
     */
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (PelveRioBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (PelveRioBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (PelveRioBuilder) super.addRepeatedField(field, value);
    }

    public PelveRioBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        PelveRio defaultInstance = PelveRio.DEFAULT_INSTANCE;
    }


    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (PelveRioBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (PelveRioBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (PelveRioBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (PelveRioBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final PelveRioBuilder clone() {
        return (PelveRioBuilder) super.clone();
    }

    /**
     * Unlike buildPartial, this throws an uninitialized-message exception when the result reports
     * itself uninitialized.
     */
    public final Message build() {
        PelveRio result = (PelveRio) this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        return result;
    }

    public final Message buildPartial() {
        PelveRio result = new PelveRio(this);
        result.a = this.loadBalancingPolicy;
        // onBuilt marks the builder clean, so a later onChanged reaches a parent builder again.
        this.onBuilt();
        return result;
    }


    /**
     * A PelveRio takes the field-by-field path; any other message goes to the descriptor-driven
     * base merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof PelveRio) {
            mergeLocality((PelveRio) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeLocality(PelveRio other) {
        // This is an identity check only: the shared default instance returns without onChanged,
        // while a distinct empty message still merges its unknown fields below.
        if (other == PelveRio.DEFAULT_INSTANCE) {
            return;
        }
        if (other.a != null) {
            LoadBalancingPolicy policy = other.b();
            // With a policy on both sides, a fresh builder from the default policy receives e with
            // the held policy and then with the incoming one, and its partial build becomes the
            // new field; with none held, the incoming policy is taken directly.
            if (this.loadBalancingPolicy != null) {
                o0 builder = LoadBalancingPolicy.DEFAULT_INSTANCE.toBuilder();
                builder.e(this.loadBalancingPolicy);
                builder.e(policy);
                this.loadBalancingPolicy = builder.buildPartial();
            } else {
                this.loadBalancingPolicy = policy;
            }
            this.onChanged();
        }

        // Unknown fields are merged even when other has no policy, and onChanged follows either
        // way.
        this.mergeUnknownFields(PelveRio.a(other));
        this.onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

        PelveRio parsedMessage = null;
        try {
            parsedMessage = (PelveRio) PelveRio.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PelveRio) e.getUnfinishedMessage();
            // The finally block runs before this throw leaves the method, so the partial message
            // is merged first; unwrapIOException returns the underlying IOException when one was
            // wrapped.
            throw e.unwrapIOException();
        } finally {
            // Merges what was read, including a partial message when parsing failed.
            if (parsedMessage != null) {
                this.mergeLocality(parsedMessage);
            }

        }

    }

}
