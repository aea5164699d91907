/*
 * Builds DirectResponseAction messages from two fields, an int status and a DataSource body, which
 * buildPartial copies into the new message. Values arrive by direct field writes, by reflective
 * setField calls resolved through the RouteDescriptors accessor table, by merging another message,
 * or by parsing a stream. Both mergeFrom overloads end in mergeAction, so every merge path follows
 * the same rules. clear resets the fields through resetFields, and build wraps buildPartial with
 * an initialization check.
 */
package config.route.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.DirectResponseAction;

import java.io.IOException;

public final class DirectResponseActionBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder
{
    /**
     * Zero counts as unset: mergeAction copies an incoming status only when it is nonzero, and
     * resetFields puts it back to 0.
     */
    public int status;
    /**
     * Null means no body; buildPartial passes a null straight into the message, and mergeAction
     * tests the incoming message for null before touching this field.
     */
    public DataSource body;

    public DirectResponseActionBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        DirectResponseAction defaultInstance = DirectResponseAction.d;
    }

    /**
     * The parent goes to the base builder, which passes change notices upward when onChanged is
     * called; the no-argument constructor leaves the builder without a parent.
     */
    public DirectResponseActionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        DirectResponseAction defaultInstance = DirectResponseAction.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteDescriptors.directResponseActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is bound to the message and builder classes on first use; the reflective
        // setField, clearField and repeated-field overrides below rely on that binding.
        return RouteDescriptors.directResponseActionFieldAccessorTable.ensureFieldAccessorsInitialized(DirectResponseAction.class, DirectResponseActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // The base clear runs first so its unknown fields are dropped too, then status and body go
        // back to their defaults of 0 and null.
        super.clear();
        this.status = 0;
        this.body = null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DirectResponseAction.d;
    }

    @Override
    public final Message build() {
        DirectResponseAction result = buildPartial();

        // A result that reports itself uninitialized is not returned; the standard
        // uninitialized-message exception is thrown instead.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        else {
            return result;
        }
    }

    @Override
    public final DirectResponseAction buildPartial() {
        DirectResponseAction result = new DirectResponseAction(this);

        // status and body are written into the new message as they stand at this moment; onBuilt
        // then records in the base builder that a message was produced.
        result.a = this.status;
        result.b = this.body;

        onBuilt();

        return result;
    }

    @Override
    public final DirectResponseActionBuilder clone() {
        return (DirectResponseActionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DirectResponseActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DirectResponseActionBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DirectResponseActionBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DirectResponseActionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (DirectResponseActionBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only a DirectResponseAction takes the field-by-field path in mergeAction; any other
        // message goes to the base class, which merges through its descriptors.
        if (other instanceof DirectResponseAction) {
            mergeAction((DirectResponseAction) other);
        }
        else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeAction(DirectResponseAction other) {
        // Merging the default instance returns at once and skips even the onChanged notice.
        if (other == DirectResponseAction.d) {
            return;
        }
        else {
            int status = other.a;
            // A zero status never overwrites: a builder holding 404 merged with an incoming 0
            // keeps 404, while an incoming 503 replaces it.
            if (status != 0) {
                this.status = status;
                onChanged();
            }

            // When the builder already holds a body, the new body is derived from both the
            // existing and the incoming one; when it holds none, the incoming body is stored as
            // is.
            if ((other.b == null ? 0 : 1) != 0) {
                DataSource value = other.b();
                DataSource body = this.body;
                if (body != null) {
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.h_2 builder = DataSource.g(body);
                    builder.c(value);
                    this.body = builder.buildPartial();
                }
                else {
                    this.body = value;
                }

                onChanged();
            }

            // Unknown fields from the incoming message are merged in, and onChanged is then called
            // even when status and body were both left alone.
            super.mergeUnknownFields(DirectResponseAction.a(other));

            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, whatever was read so far is merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // partial is set only when the parser fails with InvalidProtocolBufferException; any other
        // failure leaves it null, so nothing is merged before the rethrow.
        DirectResponseAction partial = null;
        DirectResponseAction parsed;

        try {
            try {
                parsed = (DirectResponseAction) DirectResponseAction.e.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                partial = (DirectResponseAction) e.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when one caused the failure,
                // otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // The outer catch sees both the unwrapped exception and any unchecked error, and the
            // original throwable is always rethrown after the optional merge.
            if (partial != null) {
                this.mergeAction(partial);
            }
            throw t;
        }

        // A complete parse goes through the same merge rules as mergeFrom(Message), so a zero
        // status in the stream does not clear an existing one.
        this.mergeAction(parsed);
    }
}
