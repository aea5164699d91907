/*
 * Assembles Decorator messages from an operation value, which starts as an empty string, and an
 * optional BoolValue propagate, which stays null until set. A Decorator passed to mergeFrom or
 * parsed from a coded stream is folded in by mergeDecorator, which updates the fields and calls
 * onChanged. buildPartial copies both fields into a new Decorator, and build adds the result's
 * initialization check. clear and resetFields restore the starting values.
 */
package xds.parsers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.Decorator;

import java.io.IOException;

public final class DecoratorBuilder extends GeneratedMessageV3.Builder
        implements com.google.protobuf.MessageOrBuilder {
    public com.google.protobuf.BoolValue propagate_;
    public Object operation_ = "";

    public DecoratorBuilder() {
        Decorator defaultInstance = Decorator.d;
    }

    public DecoratorBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Decorator defaultInstance = Decorator.d;
    }

    @Override
    public final Decorator buildPartial() {
        // The fields are assigned after the Decorator(this) constructor runs, so the result
        // receives the builder's current operation_ and propagate_ references.
        Decorator result = new Decorator(this);
        result.a = operation_;
        result.b = propagate_;
        onBuilt();
        return result;
    }

    /**
     * This override and the other field, oneof and unknown-field overrides only delegate to the
     * superclass, casting its return value back to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (DecoratorBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // Must be super.clear(): this class's clear() calls resetFields, so calling it here would
        // recurse until the stack overflows.
        super.clear();
        operation_ = "";
        propagate_ = null;
    }

    @Override
    public final com.google.protobuf.Message build() {
        Decorator result = buildPartial();
        // This checks the built Decorator, not the builder, whose isInitialized is fixed at true;
        // a failing result is thrown instead of returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final DecoratorBuilder clone() {
        return (DecoratorBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (DecoratorBuilder) super.clearField(field);
    }

    public final void mergeDecorator(Decorator other) {
        // The shared default instance, matched by reference, is skipped before any onChanged call.
        if (other == Decorator.d) return;
        // Operation is copied only when non-empty, so merging "" onto a builder holding "x" keeps
        // "x", while "y" replaces it.
        if (!other.getOperation().isEmpty()) {
            operation_ = other.a;
            onChanged();
        }
        if (other.b != null) {
            mergePropagate(other.b());
        }
        super.mergeUnknownFields(Decorator.a(other));
        onChanged();
    }

    private void mergePropagate(com.google.protobuf.BoolValue value) {
        // An existing value is combined with the incoming one through a_2.k and that result is
        // kept; with none yet, the incoming value is stored as is.
        if (propagate_ != null) {
            propagate_ = com.google.android.gms.internal.measurement.a_2.k(propagate_, value);
        } else {
            propagate_ = value;
        }
        onChanged();
    }

    public final void mergeFromStream(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        Decorator parsedMessage = null;
        // On a parse error, the unfinished message is saved in the catch and the error is rethrown
        // as an IOException. The finally block still merges the saved message first, and a null
        // one merges nothing.
        try {
            parsedMessage = (Decorator) Decorator.e.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException error) {
            parsedMessage = (Decorator) error.getUnfinishedMessage();
            throw error.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeDecorator(parsedMessage);
            }
        }
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Decorator.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.decoratorDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.decoratorFieldAccessorTable
                .ensureFieldAccessorsInitialized(Decorator.class, DecoratorBuilder.class);}

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        // Only Decorator input takes the typed merge; other message types go to the superclass
        // merge.
        if (other instanceof Decorator)
            mergeDecorator((Decorator) other);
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
        return (DecoratorBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (DecoratorBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder
    setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (DecoratorBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (DecoratorBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (DecoratorBuilder) super.clearOneof(oneof);
    }
}
