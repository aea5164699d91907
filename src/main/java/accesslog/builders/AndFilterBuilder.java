/*
 * Builds an AndFilter message whose only field is a repeated list of filters. While
 * repeatedBuilder is null, the list is kept in the plain filters field. Once ensureFieldBuilder
 * moves it into repeatedBuilder, filters is set to null. Bit 0 of bitField marks filters as a
 * private mutable copy: merges copy the list on first write, and buildPartial freezes it and drops
 * the bit. Both parsing and message merges end in mergeFilter.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AndFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AndFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0 set means filters is an ArrayList that only this builder may modify; clear means the
     * list may be shared with a built or merged message and must be copied before any add.
     */
    public int bitField;
    public RepeatedFieldBuilderV3 repeatedBuilder;
    public List filters = Collections.emptyList();

    public AndFilterBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        // When this flag check on AndFilter returns true, the list is moved into a field builder
        // at once, so every later path takes the repeatedBuilder branches.
        if (AndFilter.access$200()) {
            ensureFieldBuilder();
        }
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AndFilterBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final AndFilter buildPartial() {
        AndFilter andFilter = new AndFilter(this);
        int i = this.bitField;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.repeatedBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // An owned list is wrapped read-only and the bit cleared (x & -2 clears only bit 0,
            // e.g. 3 becomes 2), so the next merge copies it instead of changing the list the new
            // message now holds.
            if ((i & 1) != 0) {
                this.filters = Collections.unmodifiableList(this.filters);
                this.bitField &= -2;
            }
            andFilter.filters_ = this.filters;
        } else {
            andFilter.filters_ = repeatedFieldBuilderV3.build();
        }
        onBuilt();
        return andFilter;
    }

    @Override
    public final AndFilterBuilder clone() {
        return (AndFilterBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AndFilterBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AndFilterBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AndFilterBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AndFilterBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AndFilterBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AndFilterBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return AndFilter.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        AndFilter buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages take the field-wise path; any other Message goes through the
        // reflective merge of the superclass.
        if (message instanceof AndFilter) {
            mergeFilter((AndFilter) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AccessLogFiltersProto.andFilterDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccessLogFiltersProto.andFilterFieldAccessorTable.ensureFieldAccessorsInitialized(AndFilter.class, AndFilterBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void resetFields() {
        super.clear();
        // Resets whichever store currently holds the list; an existing field builder is kept and
        // emptied rather than discarded.
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.repeatedBuilder;
        if (repeatedFieldBuilderV3 == null) {
            this.filters = Collections.emptyList();
            this.bitField &= -2;
        } else {
            repeatedFieldBuilderV3.clear();
        }
    }

    public final void mergeFilter(AndFilter andFilter) {
        if (andFilter == AndFilter.DEFAULT_INSTANCE) {
            return;
        }
        if (this.repeatedBuilder == null) {
            if (!andFilter.filters_.isEmpty()) {
                if (this.filters.isEmpty()) {
                    // With an empty own list, the other message's list is adopted without copying
                    // and marked shared, e.g. merging [a,b] leaves filters pointing at that same
                    // [a,b] with bit 0 clear.
                    this.filters = andFilter.filters_;
                    this.bitField &= -2;
                } else {
                    // Copy-on-write: a shared list such as [a] is copied once into an ArrayList
                    // and marked owned, then [b,c] is appended to give [a,b,c].
                    if ((this.bitField & 1) == 0) {
                        this.filters = new ArrayList(this.filters);
                        this.bitField |= 1;
                    }
                    this.filters.addAll(andFilter.filters_);
                }
                onChanged();
            }
        } else if (!andFilter.filters_.isEmpty()) {
            // An empty field builder is thrown away so the incoming list can be adopted as in the
            // plain branch; a new field builder is made again only when the second flag check on
            // AndFilter returns true.
            if (this.repeatedBuilder.isEmpty()) {
                this.repeatedBuilder.dispose();
                this.repeatedBuilder = null;
                this.filters = andFilter.filters_;
                this.bitField &= -2;
                this.repeatedBuilder = AndFilter.access$500() ? ensureFieldBuilder() : null;
            } else {
                this.repeatedBuilder.addAllMessages(andFilter.filters_);
            }
        }
        super.mergeUnknownFields(AndFilter.a(andFilter));
        onChanged();
    }

    public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AndFilter andFilter = null;
        AndFilter andFilter2;
        try {
            try {
                andFilter2 = (AndFilter) AndFilter.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is kept so the catch below merges
                // whatever was read before the failure, then the error is rethrown, unwrapped to
                // its IOException cause when it has one.
                andFilter = (AndFilter) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (andFilter != null) {
                mergeFilter(andFilter);
            }
            throw th;
        }
        mergeFilter(andFilter2);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final RepeatedFieldBuilderV3 ensureFieldBuilder() {
        if (this.repeatedBuilder == null) {
            // Hands over the list together with its ownership bit, so the field builder knows
            // whether it must copy before writing; filters is then cleared so only one store holds
            // the list.
            this.repeatedBuilder = new RepeatedFieldBuilderV3(this.filters, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.filters = null;
        }
        return this.repeatedBuilder;
    }

    public AndFilterBuilder() {
        if (AndFilter.access$200()) {
            ensureFieldBuilder();
        }
    }
}
