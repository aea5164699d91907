/*
 * Builds FilterConfig messages from an Any config and a boolean optional flag, both copied into
 * the message by buildPartial. Values come from direct field writes, reflective calls through the
 * RouteDescriptors accessor table, merging another FilterConfig, or parsing a stream. mergeConfig
 * holds the merge rules that both mergeFrom overloads share, and clear and build go through
 * resetFields and buildPartial.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.FilterConfig;

import java.io.IOException;

public final class FilterConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; mergeConfig changes it only when the incoming message has a config.
     */
    public Any config;
    /**
     * false counts as unset, so a merge can turn this flag on but never turn it off.
     */
    public boolean optional;

    public FilterConfigBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        FilterConfig defaultInstance = FilterConfig.d;
    }

    /**
     * The parent is stored by the base builder and told about changes through onChanged; the
     * no-argument form has none.
     */
    public FilterConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        FilterConfig defaultInstance = FilterConfig.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteDescriptors.filterConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is tied to FilterConfig and this builder on first use; reflective setField and
        // clearField go through it.
        return RouteDescriptors.filterConfigFieldAccessorTable.ensureFieldAccessorsInitialized(FilterConfig.class, FilterConfigBuilder.class);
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
        // The base clear runs first to drop unknown fields, then config returns to null and
        // optional to false.
        super.clear();
        this.config = null;
        this.optional = false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FilterConfig.d;
    }

    @Override
    public final Message build() {
        FilterConfig result = buildPartial();

        // build returns the result of buildPartial unless it reports itself uninitialized, in
        // which case the standard uninitialized-message exception is thrown.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        else {
            return result;
        }
    }

    @Override
    public final FilterConfig buildPartial() {
        FilterConfig result = new FilterConfig(this);

        // Both fields are copied as they stand now, and onBuilt lets the base builder record that
        // a message was produced.
        result.a = this.config;
        result.b = this.optional;

        onBuilt();

        return result;
    }

    @Override
    public final FilterConfigBuilder clone() {
        return (FilterConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterConfigBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FilterConfigBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FilterConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FilterConfigBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FilterConfigBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only a FilterConfig is merged field by field; other message types use the base class
        // merge driven by descriptors.
        if (other instanceof FilterConfig) {
            mergeConfig((FilterConfig) other);
        }
        else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeConfig(FilterConfig other) {
        // Merging the default instance changes nothing and returns without an onChanged notice.
        if (other ==  FilterConfig.d) {
            return;
        }
        else {
            // An existing config and the incoming one together yield the stored value; if the
            // builder holds no config, the incoming Any is stored unchanged.
            if ((other.a == null ? 0 : 1) != 0) {
                Any value = other.b();
                Any config = this.config;
                if (config != null) {
                    this.config = com.google.android.gms.internal.measurement.a_2.j(config, value);
                }
                else {
                    this.config = value;
                }

                this.onChanged();
            }

            boolean optional = other.b;
            // Only true is copied: a builder with optional true merged with an incoming false
            // stays true, and one with false merged with true becomes true.
            if (optional) {
                this.optional = optional;

                this.onChanged();
            }

            // Unknown fields of the incoming message are merged, and onChanged is called once more
            // even if neither field changed.
            super.mergeUnknownFields(FilterConfig.a(other));

            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FilterConfigBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, whatever was read so far is merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // partial is filled only by an InvalidProtocolBufferException from the parser; any other
        // failure keeps it null and skips the merge.
        FilterConfig partial = null;
        FilterConfig parsed;

        try {
            try {
                parsed = (FilterConfig) FilterConfig.e.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                partial = (FilterConfig) e.getUnfinishedMessage();
                // The rethrown exception is the underlying IOException if there is one, otherwise
                // the protobuf exception.
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // The outer catch handles the unwrapped exception and any unchecked error alike, and
            // always rethrows the original after the optional merge.
            if (partial != null) {
                this.mergeConfig(partial);
            }
            throw t;
        }

        // A full parse follows the mergeConfig rules, so optional false in the stream leaves a
        // true flag untouched.
        this.mergeConfig(parsed);
    }
}
