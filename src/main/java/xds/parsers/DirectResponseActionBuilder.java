/*
 * Assembles DirectResponseAction messages from an int status, 0 when unset, and an optional
 * DataSource body, null until set. A DirectResponseAction passed to mergeFrom or parsed from a
 * coded stream is folded in by mergeDirectResponseAction, which touches only fields set in the
 * source and then calls onChanged. buildPartial delegates to buildPartial0 to copy both fields,
 * and build adds the result's initialization check. clear and resetFields restore the unset
 * values.
 */
package xds.parsers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.DirectResponseAction;

import java.io.IOException;

public final class DirectResponseActionBuilder
        extends GeneratedMessageV3.Builder
        implements com.google.protobuf.MessageOrBuilder {
    public DataSource body_;
    public int status_;

    public DirectResponseActionBuilder() {
        DirectResponseAction defaultInstance = DirectResponseAction.d;
    }

    public DirectResponseActionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        DirectResponseAction defaultInstance = DirectResponseAction.d;
    }

    private DirectResponseAction buildPartial0() {
        DirectResponseAction result = new DirectResponseAction(this);
        // Fields are assigned after the DirectResponseAction(this) constructor runs, so result.a
        // and result.b receive the builder's current status_ and body_.
        result.a = status_;
        result.b = body_;
        onBuilt();
        return result;
    }

    /**
     * This and the other field, oneof and unknown-field overrides just delegate to the superclass,
     * casting its return value to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (DirectResponseActionBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // Must stay super.clear(): this class's clear() calls resetFields, so calling it here
        // would recurse without end.
        super.clear();
        body_ = null;
        status_ = 0;
    }

    public final void mergeDirectResponseAction(DirectResponseAction other) {
        // Merging the shared default instance, matched by reference, is a no-op that skips
        // onChanged.
        if (other == DirectResponseAction.d) return;
        // A zero status counts as unset: with status_ 5, merging a source whose status is 0 keeps
        // 5, while a source with 7 sets 7.
        if (other.a != 0) {
            status_ = other.a;
            onChanged();
        }
        // A present source body is merged into the existing body instead of replacing it.
        if (other.b != null) {
            mergeBody(other.b());
        }
        super.mergeUnknownFields(DirectResponseAction.a(other));
        onChanged();
    }

    @Override
    public final com.google.protobuf.Message build() {
        DirectResponseAction result = buildPartial();
        // The built message is checked, not this builder, whose isInitialized always returns true;
        // a failing result is thrown rather than returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    private void mergeBody(io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource value) {
        // An existing body is turned into a builder by DataSource.f, the incoming value is passed
        // to that builder's c, and its partial build becomes body_. With no body yet, the incoming
        // one is stored directly.
        if (body_ != null) {
            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(body_);
            builder.c(value);
            body_ = builder.buildPartial();
        } else {
            body_ = value;
        }
        onChanged();
    }

    @Override
    public final DirectResponseActionBuilder clone() {
        return (DirectResponseActionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (DirectResponseActionBuilder) super.clearField(field);
    }

    public final void mergeFromStream(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        DirectResponseAction parsedMessage = null;
        // If parsing fails, the unfinished message is kept in the catch and merged in the finally
        // block before the unwrapped IOException leaves. Fields read before the error therefore
        // survive.
        try {
            parsedMessage = (DirectResponseAction) DirectResponseAction.e.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException error) {
            parsedMessage = (DirectResponseAction) error.getUnfinishedMessage();
            throw error.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeDirectResponseAction(parsedMessage);
            }
        }
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return DirectResponseAction.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.directResponseActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.directResponseActionFieldAccessorTable.ensureFieldAccessorsInitialized(
                DirectResponseAction.class, DirectResponseActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final DirectResponseAction buildPartial() {
        // Field copying lives in buildPartial0, so changes to what a built message contains belong
        // there.
        DirectResponseAction result = buildPartial0();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        // DirectResponseAction input uses the typed merge; any other message goes to the
        // superclass merge.
        if (other instanceof DirectResponseAction)
            mergeDirectResponseAction((DirectResponseAction) other);
        else
            super.mergeFrom(other);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (DirectResponseActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder
    setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (DirectResponseActionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (DirectResponseActionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (DirectResponseActionBuilder) super.clearOneof(oneof);
    }
}
