/*
 * Builds Filter messages that hold a name and an optional Any config. Values are set directly,
 * merged from another Filter, or parsed from a CodedInputStream. buildPartial then copies them
 * into a new Filter, and build adds the initialization check. Reflective calls such as setField go
 * to the base builder, which finds fields through FilterProto's accessor table. Every merge step
 * calls onChanged, so a parent builder, when one was given, hears of each change.
 */
package xds.cluster;

import com.google.android.gms.internal.measurement.a_2;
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.Filter;

import java.io.IOException;

/**
 * Builder for {@code envoy.api.v2.cluster.Filter} messages.
 */
public  final class FilterBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
    /** Either a String or a ByteString holding the filter name. */
    public java.lang.Object name_ = "";

    /**
     * Null means no config is set; mergeFilter and buildPartial both read it that way, and
     * clearFields restores it.
     */
    public Any typedConfig_;

    public FilterBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        Filter defaultInstance = Filter.DEFAULT_INSTANCE;
    }

    public FilterBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Filter defaultInstance = Filter.DEFAULT_INSTANCE;
    }

    /**
     * Binds the descriptor fields Name and TypedConfig to Filter and this class. The base
     * builder's reflective setField, clearField and mergeFrom depend on this table, which
     * ensureFieldAccessorsInitialized fills in on first use.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FilterProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Filter.class, FilterBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Base state, unknown fields included, is reset first. The two fields then get their unset
     * values, so a later buildPartial copies an empty name and no config.
     */
    public final void clearFields() {
        super.clear();
        name_ = "";
        typedConfig_ = null;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return FilterProto.filterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Filter.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        Filter result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Filter buildPartial() {
        // The builder is passed to the Filter constructor, and the fields are then copied by
        // reference, so the new message holds the same name and Any objects as this builder;
        // onBuilt runs only after the copy.
        Filter result = new Filter(this);
        result.name_ = name_;
        result.typedConfig_ = typedConfig_;
        onBuilt();
        return result;
    }

    @Override
    public final FilterBuilder clone() {
        return (FilterBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            java.lang.Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            java.lang.Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A Filter is merged field by field in mergeFilter; any other message type falls back to
        // the base class's descriptor-driven merge.
        if (other instanceof Filter) {
            mergeFilter((Filter) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFilter(Filter other) {
        // Identity check: merging the shared default instance returns at once and skips every
        // onChanged call below.
        if (other == Filter.DEFAULT_INSTANCE) return;
        // An empty name counts as unset and never overwrites. With this builder at "a" and other
        // at "", the name stays "a"; a non-empty name in other replaces it.
        if (!other.getName().isEmpty()) {
            name_ = other.name_;
            onChanged();
        }
        // A null field means other carries no config. If this builder has none either, the
        // incoming value is assigned; otherwise the result of a_2.j replaces the current value.
        if (other.typedConfig_ != null) {
            Any incoming = other.getTypedConfig();
            Any current = typedConfig_;
            if (current != null) {
                // Merge the incoming config into the one already set.
                typedConfig_ = a_2.j(current, incoming);
            } else {
                typedConfig_ = incoming;
            }
            onChanged();
        }
        // Unknown fields of other, taken through Filter.a, are merged into this builder's own set
        // rather than replacing it.
        super.mergeUnknownFields(Filter.a(other));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // On a parse error, the partial message carried by the exception is kept so the finally
        // block can still merge whatever was read. The unwrapped IOException is then thrown, so a
        // failed parse can leave this builder partly updated.
        Filter parsedMessage = null;
        try {
            parsedMessage = Filter.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Filter) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFilter(parsedMessage);
            }
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
