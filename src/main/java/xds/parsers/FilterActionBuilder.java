/*
 * Assembles FilterAction messages from a single optional Any config, null until set. A
 * FilterAction given to mergeFrom or parsed from a coded stream reaches mergeFilterAction. That
 * method merges the config when the source has one, adds the source's unknown fields and calls
 * onChanged. buildPartial goes through buildPartial0 to copy config_ into a new FilterAction, and
 * build adds the result's initialization check. clear and resetFields drop the config.
 */
package xds.parsers;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.FilterAction;

import java.io.IOException;

public final class FilterActionBuilder
        extends GeneratedMessageV3.Builder
        implements com.google.protobuf.MessageOrBuilder {
    public com.google.protobuf.Any config_;

    public FilterActionBuilder() {
        FilterAction defaultInstance = FilterAction.c;
    }

    public FilterActionBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        FilterAction defaultInstance = FilterAction.c;
    }

    private FilterAction buildPartial0() {
        // config_ is assigned after the FilterAction(this) constructor runs, so result.a holds the
        // builder's current config reference.
        FilterAction result = new FilterAction(this);
        result.a = config_;
        onBuilt();
        return result;
    }

    /**
     * This and the other field, oneof and unknown-field overrides delegate to the superclass and
     * cast its result back to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (FilterActionBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // super.clear() is required here because clear() in this class calls resetFields; calling
        // that instead would recurse without end.
        super.clear();
        config_ = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (FilterActionBuilder) super.clearField(field);
    }

    private void mergeConfig(com.google.protobuf.Any value) {
        // With a config already set, the current and incoming values go through a_2.j and its
        // result replaces config_; otherwise the incoming Any is stored as is.
        if (config_ != null) {
            config_ = com.google.android.gms.internal.measurement.a_2.j(config_, value);
        } else {
            config_ = value;
        }
        onChanged();
    }

    public final void mergeFilterAction(FilterAction other) {
        // The shared default instance, compared by reference, is skipped and does not trigger
        // onChanged.
        if (other == FilterAction.c) return;
        // A source without a config leaves config_ untouched, so merging cannot clear an existing
        // config.
        if (other.a != null) {
            mergeConfig(other.b());
        }
        super.mergeUnknownFields(FilterAction.a(other));
        onChanged();
    }

    public final void mergeFromStream(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        FilterAction parsedMessage = null;
        // A failed parse still merges the unfinished message in the finally block before the
        // unwrapped IOException propagates, keeping fields read before the error. A null
        // unfinished message adds nothing.
        try {
            parsedMessage = (FilterAction) FilterAction.d.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException error) {
            parsedMessage = (FilterAction) error.getUnfinishedMessage();
            throw error.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFilterAction(parsedMessage);
            }
        }
    }

    @Override
    public final com.google.protobuf.Message build() {
        FilterAction result = buildPartial();
        // The built FilterAction is checked rather than the builder, whose isInitialized is always
        // true; a failing result is thrown, not returned.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final FilterActionBuilder clone() {
        return (FilterActionBuilder) super.clone();
    }

    @Override
    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return FilterAction.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.filterActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Registers FilterAction and this builder with the accessor table used for reflective
        // field access.
        return RouteOuterClass.filterActionFieldAccessorTable.ensureFieldAccessorsInitialized(
                FilterAction.class, FilterActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final FilterAction buildPartial() {
        FilterAction result = buildPartial0();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(com.google.protobuf.Message other) {
        // FilterAction input takes the typed merge; other message types fall back to the
        // superclass merge.
        if (other instanceof FilterAction)
            mergeFilterAction((FilterAction) other);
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
        return (FilterActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (FilterActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder
    setRepeatedField(
            final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (FilterActionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (FilterActionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (FilterActionBuilder) super.clearOneof(oneof);
    }
}
