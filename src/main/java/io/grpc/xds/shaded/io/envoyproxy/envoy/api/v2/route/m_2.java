/*
 * Builds RateLimit.Action.RemoteAddress messages through a builder that declares no fields of its
 * own. The only state a merge or a parse moves into it is the unknown field set the base class
 * keeps. A typed merge goes through b, parsing goes through c, which merges its possibly partial
 * result through b, and buildPartial creates the message from the builder without copying anything
 * else.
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
 * Builder for {@link RateLimit.Action.RemoteAddress}.
 */
public final class m_2
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Links the message and builder classes to the descriptor on first use, so the base
        // class's reflective field calls work.
        return RouteOuterClass.rateLimitRemoteAddressFieldAccessorTable.ensureFieldAccessorsInitialized(
                RateLimit.Action.RemoteAddress.class,
                m_2.class);
    }

    public m_2() {
        // Makes sure the message class is initialized.
        RateLimit.Action.RemoteAddress defaultInstance = RateLimit.Action.RemoteAddress.b;
    }

    public m_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Makes sure the message class is initialized.
        RateLimit.Action.RemoteAddress defaultInstance = RateLimit.Action.RemoteAddress.b;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The builder declares no fields, so the base class's reset is all that clearing needs.
        super.clear();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.rateLimitRemoteAddressDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RateLimit.Action.RemoteAddress.b;
    }

    @Override
    public final Message build() {
        // build throws the exception made by newUninitializedMessageException when the new message
        // is not initialized; buildPartial skips the check.
        Message result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message buildPartial() {
        // The message constructor receives the builder itself, and onBuilt then updates the base
        // class's state.
        RateLimit.Action.RemoteAddress result = new RateLimit.Action.RemoteAddress(this);
        this.onBuilt();
        return result;
    }

    @Override
    public final m_2 clone() {
        return (m_2) super.clone();
    }

    /**
     * This and the other delegating overrides only cast the base class's result to this builder
     * type; all behavior is the base class's.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (m_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (m_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (m_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
        return (m_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (m_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (m_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (m_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // RemoteAddress messages take the typed path; any other message goes to the base class's
        // descriptor-driven merge.
        if (other instanceof RateLimit.Action.RemoteAddress) {
            this.b((RateLimit.Action.RemoteAddress) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void b(RateLimit.Action.RemoteAddress other) {
        // Merging the default instance is detected by identity and returns before anything
        // changes, including onChanged.
        if (other == RateLimit.Action.RemoteAddress.b) {
            return;
        }
        // Unknown fields are the only data a RemoteAddress merge moves; onChanged then runs so a
        // parent builder learns of the change.
        super.mergeUnknownFields(RateLimit.Action.RemoteAddress.a(other));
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
        this.c(input, extensionRegistry);
        return this;
    }

    public final void c(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RateLimit.Action.RemoteAddress parsedMessage = null;
        // If parsing fails partway, the finally block still merges the partial message from the
        // error before the unwrapped IOException leaves, so its unknown fields reach the builder;
        // any other exception leaves parsedMessage null and nothing is merged.
        try {
            parsedMessage = new RateLimit.Action.RemoteAddress(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            parsedMessage = (RateLimit.Action.RemoteAddress) ex
                    .getUnfinishedMessage();
            throw ex.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.b(parsedMessage);
            }
        }
    }
}
