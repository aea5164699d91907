/*
 * Collects the single field a of a RouteAction.HashPolicy.QueryParameter message and turns it into
 * messages. Data comes from the typed merge c, from stream parsing in d (which merges its result
 * through c), or from the base class's reflective setters. Those setters need the accessor table
 * bound in internalGetFieldAccessorTable. buildPartial copies a into a fresh message, and build
 * runs the message's initialization check on the result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;

/**
 * Builder for {@link RouteAction.HashPolicy.QueryParameter}.
 */
public final class n0_2
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Starts as the empty string and is passed as is to each built message, so builder and message
     * may hold the same object.
     */
    public Object a;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the QueryParameter message class and this builder class to the descriptor's fields
        // on first use; reflective calls such as setField depend on that binding.
        return RouteOuterClass.hashPolicyQueryParameterFieldAccessorTable.ensureFieldAccessorsInitialized(
                RouteAction.HashPolicy.QueryParameter.class,
                n0_2.class);
    }

    public n0_2() {
        this.a = "";
        // Makes sure the message class is initialized.
        RouteAction.HashPolicy.QueryParameter defaultInstance = RouteAction.HashPolicy.QueryParameter.c;
    }

    public n0_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.a = "";
        // Makes sure the message class is initialized.
        RouteAction.HashPolicy.QueryParameter defaultInstance = RouteAction.HashPolicy.QueryParameter.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The base class resets its own state, such as unknown fields, while a has to be reset
        // here.
        super.clear();
        this.a = "";
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.hashPolicyQueryParameterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RouteAction.HashPolicy.QueryParameter.c;
    }

    @Override
    public final Message build() {
        RouteAction.HashPolicy.QueryParameter result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RouteAction.HashPolicy.QueryParameter buildPartial() {
        RouteAction.HashPolicy.QueryParameter result =
                new RouteAction.HashPolicy.QueryParameter(this);
        // The message receives the very object held in a, in whatever form it is, with no
        // conversion.
        result.a = this.a;
        this.onBuilt();
        return result;
    }

    @Override
    public final n0_2 clone() {
        return (n0_2) super.clone();
    }

    /**
     * This and the other delegating overrides only cast the base class's result to this builder
     * type; all behavior is the base class's.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (n0_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (n0_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (n0_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
        return (n0_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (n0_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (n0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (n0_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // QueryParameter messages take the typed path; any other message goes to the base class's
        // descriptor-driven merge.
        if (other instanceof RouteAction.HashPolicy.QueryParameter) {
            this.c((RouteAction.HashPolicy.QueryParameter) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void c(RouteAction.HashPolicy.QueryParameter other) {
        // Merging the default instance is detected by identity and changes nothing, skipping
        // onChanged as well.
        if (other == RouteAction.HashPolicy.QueryParameter.c) {
            return;
        }
        // When other.getName() is non-empty, other.a replaces the current value; otherwise a is
        // left unchanged.
        if (!other.getName().isEmpty()) {
            this.a = other.a;
            this.onChanged();
        }
        // Unknown fields are merged for every non-default message, and onChanged then runs even if
        // a was untouched.
        super.mergeUnknownFields(RouteAction.HashPolicy.QueryParameter.a(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Always true here; build relies on the built message's own isInitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.d(input, extensionRegistry);
        return this;
    }

    public final void d(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RouteAction.HashPolicy.QueryParameter parsedMessage = null;
        // If parsing fails partway, the finally block still merges the partial message from the
        // error before the unwrapped IOException leaves, so a caller that catches it keeps
        // whatever was read; any other exception leaves parsedMessage null and nothing is merged.
        try {
            parsedMessage = new RouteAction.HashPolicy.QueryParameter(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            parsedMessage = (RouteAction.HashPolicy.QueryParameter) ex
                    .getUnfinishedMessage();
            throw ex.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.c(parsedMessage);
            }
        }
    }
}
