/*
 * Builds FilterAction messages that carry a single Any field, config, which buildPartial copies
 * into the message. The field is filled by direct writes, by reflective calls through the
 * RouteDescriptors accessor table, by merging another FilterAction, or by parsing a stream. Both
 * mergeFrom overloads funnel into mergeAction, and parsing merges a partially read message before
 * its error is rethrown.
 */
package config.route.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterAction;

import java.io.IOException;

public final class FilterActionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; resetFields restores null, and mergeAction changes it only when the
     * incoming message has a config.
     */
    public Any config;

    public FilterActionBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        FilterAction defaultInstance = FilterAction.c;
    }

    /**
     * The base builder keeps the parent and notifies it from onChanged; builders made with the
     * no-argument constructor have no parent.
     */
    public FilterActionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        FilterAction defaultInstance = FilterAction.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteDescriptors.filterActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is tied to FilterAction and this builder class on first use, which
        // the reflective setField and clearField paths need.
        return RouteDescriptors.filterActionFieldAccessorTable.ensureFieldAccessorsInitialized(FilterAction.class, FilterActionBuilder.class);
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
        // super.clear() goes first so the base builder drops its unknown fields before config is
        // reset to null.
        super.clear();
        this.config = null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FilterAction.c;
    }

    @Override
    public final Message build() {
        FilterAction result = buildPartial();

        // The message's own isInitialized decides whether build throws the standard
        // uninitialized-message exception or returns the result.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        else {
            return result;
        }
    }

    @Override
    public final FilterAction buildPartial() {
        FilterAction result = new FilterAction(this);

        // config is copied at call time, and onBuilt follows so the base builder marks that a
        // message was produced.
        result.a = this.config;

        onBuilt();

        return result;
    }

    @Override
    public final FilterActionBuilder clone() {
        return (FilterActionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FilterActionBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FilterActionBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FilterActionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterActionBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A FilterAction is merged field by field in mergeAction; any other message type falls
        // back to the descriptor-based merge of the base class.
        if (other instanceof FilterAction) {
            mergeAction((FilterAction) other);
        }
        else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeAction(FilterAction other) {
        // The default instance carries nothing to merge, so the method returns without calling
        // onChanged.
        if (other == FilterAction.c) {
            return;
        }
        else {
            // With a config already present, the stored value is derived from both the existing
            // and the incoming Any; with none, the incoming Any is stored unchanged.
            if ((other.a == null ? 0 : 1) != 0) {
                Any value = other.b();
                Any config = this.config;
                if (config != null) {
                    this.config = com.google.android.gms.internal.measurement.a_2.j(config, value);
                }
                else {
                    this.config = value;
                }

                onChanged();
            }

            // Unknown fields of the incoming message are appended, and onChanged fires again at
            // the end whether or not config moved.
            super.mergeUnknownFields(FilterAction.a(other));

            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterActionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, whatever was read so far is merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // partial stays null unless the parser throws InvalidProtocolBufferException, so other
        // failures rethrow without merging anything.
        FilterAction partial = null;
        FilterAction parsed;

        try {
            try {
                parsed = (FilterAction) FilterAction.d.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                partial = (FilterAction) e.getUnfinishedMessage();
                // The rethrown exception is the underlying IOException when one exists, otherwise
                // the InvalidProtocolBufferException itself.
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // The outer catch covers the unwrapped exception and any unchecked error; the original
            // throwable is rethrown after the optional merge.
            if (partial != null) {
                this.mergeAction(partial);
            }
            throw t;
        }

        // A complete parse uses the same rule as mergeFrom(Message): an absent config in the
        // stream leaves the current one in place.
        this.mergeAction(parsed);
    }
}
