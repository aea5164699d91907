/*
 * Collects the single field a of a RouteAction.HashPolicy.Header message and turns it into
 * messages. Values arrive through the typed merge c, through stream parsing in d (which merges its
 * result through c), or through the base class's descriptor-based setters. Those setters depend on
 * the accessor table bound in internalGetFieldAccessorTable. buildPartial copies a into a new
 * message without any check, and build adds the initialization check on top.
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
 * Builder for {@link RouteAction.HashPolicy.Header}.
 */
public final class l0_2
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Starts as the empty string and is passed as is to each built message, so builder and message
     * may hold the same object.
     */
    public Object a;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the Header message class and this builder class to the descriptor's fields on
        // first use; reflective calls such as setField and clearField rely on that binding.
        return RouteOuterClass.hashPolicyHeaderFieldAccessorTable.ensureFieldAccessorsInitialized(
                RouteAction.HashPolicy.Header.class,
                l0_2.class);
    }

    public l0_2() {
        this.a = "";
        // Makes sure the message class is initialized.
        RouteAction.HashPolicy.Header defaultInstance = RouteAction.HashPolicy.Header.c;
    }

    public l0_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.a = "";
        // Makes sure the message class is initialized.
        RouteAction.HashPolicy.Header defaultInstance = RouteAction.HashPolicy.Header.c;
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
        return RouteOuterClass.hashPolicyHeaderDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RouteAction.HashPolicy.Header.c;
    }

    @Override
    public final Message build() {
        RouteAction.HashPolicy.Header result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RouteAction.HashPolicy.Header buildPartial() {
        RouteAction.HashPolicy.Header result = new RouteAction.HashPolicy.Header(this);
        // The message receives the very object held in a, in whatever form it is, with no
        // conversion.
        result.a = this.a;
        this.onBuilt();
        return result;
    }

    @Override
    public final l0_2 clone() {
        return (l0_2) super.clone();
    }

    /**
     * This and the other delegating overrides only cast the base class's result to this builder
     * type; all behavior is the base class's.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (l0_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (l0_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (l0_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
        return (l0_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (l0_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (l0_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (l0_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Header messages take the typed path; any other message goes to the base class's
        // descriptor-driven merge.
        if (other instanceof RouteAction.HashPolicy.Header) {
            this.c((RouteAction.HashPolicy.Header) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void c(RouteAction.HashPolicy.Header other) {
        // Merging the default instance is detected by identity and changes nothing, skipping
        // onChanged as well.
        if (other == RouteAction.HashPolicy.Header.c) {
            return;
        }
        // When other.b() is non-empty, other.a replaces the current value; otherwise a is left
        // unchanged.
        if (!other.b().isEmpty()) {
            this.a = other.a;
            this.onChanged();
        }
        // Unknown fields are merged for every non-default message, and onChanged then runs even if
        // a was untouched.
        super.mergeUnknownFields(RouteAction.HashPolicy.Header.a(other));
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
        RouteAction.HashPolicy.Header parsedMessage = null;
        // If parsing fails partway, the finally block still merges the partial message from the
        // error before the unwrapped IOException leaves, so a caller that catches it keeps
        // whatever was read.
        try {
            parsedMessage = new RouteAction.HashPolicy.Header(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            parsedMessage = (RouteAction.HashPolicy.Header) ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.c(parsedMessage);
            }
        }
    }
}
