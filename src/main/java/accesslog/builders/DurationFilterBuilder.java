/*
 * Builds a DurationFilter message whose one field is a single ComparisonFilter held in comparison,
 * with null meaning unset. Merges, whether from another DurationFilter or from a parsed stream, go
 * through mergeFilter, which passes an existing and an incoming comparison to a ComparisonFilter
 * builder. buildPartial then puts the field reference into a new message without validation, and
 * build adds the initialization check. clear drops the field back to null.
 */
package accesslog.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.ComparisonFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.DurationFilter;

import java.io.IOException;

public final class DurationFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Stays null until a merge supplies a comparison; buildPartial passes null straight through as
     * the unset value.
     */
    public ComparisonFilter comparison;

    public DurationFilterBuilder() {
        // Reading the default instance makes sure DurationFilter is initialized.
        DurationFilter defaultInstance = DurationFilter.DEFAULT_INSTANCE;
    }

    public DurationFilterBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        DurationFilter defaultInstance = DurationFilter.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DurationFilterBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (DurationFilterBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DurationFilterBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final void resetFields() {
        super.clear();
        // Base builder state is cleared first, then the single field, so after clear buildPartial
        // yields a message with no comparison.
        this.comparison = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DurationFilterBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DurationFilterBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DurationFilterBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AccessLogFiltersProto.durationFilterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DurationFilter.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccessLogFiltersProto.durationFilterFieldAccessorTable.ensureFieldAccessorsInitialized(DurationFilter.class, DurationFilterBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message build() {
        DurationFilter buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        // Reached only when the built message reports itself uninitialized; this builder's own
        // isInitialized always returns true.
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages use mergeFilter; other messages fall back to the reflective merge of
        // the superclass.
        if (message instanceof DurationFilter) {
            mergeFilter((DurationFilter) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void mergeFilter(DurationFilter durationFilter) {
        if (durationFilter == DurationFilter.DEFAULT_INSTANCE) {
            return;
        }
        // Only a set comparison on the source is merged; an unset one leaves this builder's value
        // untouched rather than clearing it.
        if (durationFilter.comparison_ != null) {
            ComparisonFilter comparison = durationFilter.getComparison();
            ComparisonFilter comparisonFilter = this.comparison;
            // When both are set, the existing and then the incoming comparison are each passed to
            // a builder taken from the default ComparisonFilter, and its partial build, with no
            // initialization check, replaces the field.
            if (comparisonFilter != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.c builder = ComparisonFilter.DEFAULT_INSTANCE.toBuilder();
                builder.d(comparisonFilter);
                builder.d(comparison);
                this.comparison = builder.buildPartial();
            } else {
                // No existing value, so the incoming comparison object is stored as is.
                this.comparison = comparison;
            }
            onChanged();
        }
        // Runs for every non-default source, so onChanged fires here even when no comparison was
        // merged.
        super.mergeUnknownFields(DurationFilter.a(durationFilter));
        onChanged();
    }

    public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        DurationFilter durationFilter = null;
        DurationFilter durationFilter2;
        try {
            try {
                durationFilter2 = (DurationFilter) DurationFilter.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Fields read before a parse failure are merged into this builder before the error
                // is rethrown, so a failed merge can still leave partial changes.
                durationFilter = (DurationFilter) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (durationFilter != null) {
                mergeFilter(durationFilter);
            }
            throw th;
        }
        mergeFilter(durationFilter2);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final DurationFilter buildPartial() {
        DurationFilter durationFilter = new DurationFilter(this);
        // The built message holds the same ComparisonFilter object as this builder.
        durationFilter.comparison_ = this.comparison;
        onBuilt();
        return durationFilter;
    }

    @Override
    public final DurationFilterBuilder clone() {
        return (DurationFilterBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DurationFilterBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }
}
