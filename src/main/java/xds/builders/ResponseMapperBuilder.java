/*
 * Assembles ResponseMapper messages from four single-message fields and one repeated list,
 * following the GeneratedMessageV3.Builder contract. The list lives in one of two forms: a plain
 * List in items, with bit 0 of bitField set while it is this builder's own mutable copy, or a
 * RepeatedFieldBuilderV3 once getItemsFieldBuilder has switched over and set items to null.
 * buildPartial, resetFields and mergeResponseMapper each branch on which form is active. Data
 * reaches mergeResponseMapper from a ResponseMapper passed to mergeFrom or from bytes parsed in
 * mergeFromStream; buildPartial then copies the fields into a new message and freezes the list.
 */
package xds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.AccessLogFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SubstitutionFormatString;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.p1_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ResponseMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResponseMapperBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public AccessLogFilter accessLogFilter;
    public UInt32Value uint32Value;
    public DataSource dataSource;
    public SubstitutionFormatString formatString;
    /**
     * Starts as the shared empty list and can alias another message's list after a merge, so it is
     * only written to once bit 0 shows it has been copied.
     */
    public List items;
    /**
     * Null until getItemsFieldBuilder runs; while set it owns the elements and items is null.
     */
    public RepeatedFieldBuilderV3 itemsBuilder;
    // Bit 0 is set while items is a private mutable copy.
    public int bitField;

    public ResponseMapperBuilder() {
        this.items = Collections.emptyList();
        // When ResponseMapper.access$200() returns true the field builder form is used from
        // construction, so items is already null once the constructor returns.
        if (ResponseMapper.access$200()) {
            this.getItemsFieldBuilder();
        }

    }

    public ResponseMapperBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.items = Collections.emptyList();
        if (ResponseMapper.access$200()) {
            this.getItemsFieldBuilder();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (ResponseMapperBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final ResponseMapper buildPartial() {
        ResponseMapper mapper = new ResponseMapper(this);
        int fromBitField = this.bitField;
        mapper.a = this.accessLogFilter;
        mapper.b = this.uint32Value;
        mapper.c = this.dataSource;
        mapper.d = this.formatString;
        RepeatedFieldBuilderV3 tmpField = this.itemsBuilder;
        if (tmpField == null) {
            // A set bit 0 means items is this builder's own ArrayList; wrapping it unmodifiable
            // and clearing the bit hands it to the message, and a later merge that appends must
            // then copy it again instead of changing the list the built message holds.
            if ((fromBitField & 1) != 0) {
                items = Collections.unmodifiableList(items);
                bitField = bitField & ~1;
            }
            mapper.e = items;
        } else {
            mapper.e = tmpField.build();
        }

        this.onBuilt();
        return mapper;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final void resetFields() {
        super.clear();
        this.accessLogFilter = null;
        this.uint32Value = null;
        this.dataSource = null;
        this.formatString = null;
        RepeatedFieldBuilderV3 tmpField = this.itemsBuilder;
        if (tmpField == null) {
            // With no field builder the list goes back to the shared empty list and bit 0 is
            // cleared, since that list must never be appended to; with one, clear empties it in
            // place and keeps the field builder form.
            items = Collections.emptyList();
            bitField = bitField & ~1;
        } else {
            tmpField.clear();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (ResponseMapperBuilder) super.setField(field, value);
    }

    @Override
    public final Message build() {
        ResponseMapper result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final ResponseMapperBuilder clone() {
        return (ResponseMapperBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (ResponseMapperBuilder) super.clearField(field);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ResponseMapper) {
            this.mergeResponseMapper((ResponseMapper) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (ResponseMapperBuilder) super.clearOneof(oneof);
    }

    public final void mergeResponseMapper(ResponseMapper other) {
        if (other != ResponseMapper.g) {
            // Each single-message field follows one pattern: nothing happens when other leaves it
            // null, other's value is taken when this builder's is null, and otherwise a value is
            // built from both, with the current one applied before the incoming one.
            if (other.a != null) {
                AccessLogFilter filter = other.d();
                AccessLogFilter current = this.accessLogFilter;
                if (current != null) {
                    // The builder from AccessLogFilter.d.toBuilder() receives c(current) and then
                    // c(filter), and its buildPartial result replaces accessLogFilter.
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.b_2 builder = AccessLogFilter.d.toBuilder();
                    builder.c(current);
                    builder.c(filter);
                    this.accessLogFilter = builder.buildPartial();
                } else {
                    this.accessLogFilter = filter;
                }
                this.onChanged();
            }

            if (other.b != null) {
                UInt32Value value = other.e();
                UInt32Value current = this.uint32Value;
                if (current != null) {
                    // a_2.o receives the current and the incoming value, and its result replaces
                    // uint32Value.
                    this.uint32Value = com.google.android.gms.internal.measurement.a_2.o(current, value);
                } else {
                    this.uint32Value = value;
                }
                this.onChanged();
            }

            if (other.c != null) {
                DataSource source = other.b();
                DataSource current = this.dataSource;
                if (current != null) {
                    // The builder from DataSource.g(current) receives c(source), and its
                    // buildPartial result replaces dataSource.
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.h_2 builder = DataSource.g(current);
                    builder.c(source);
                    this.dataSource = builder.buildPartial();
                } else {
                    this.dataSource = source;
                }
                this.onChanged();
            }

            if (other.d != null) {
                SubstitutionFormatString format = other.c();
                SubstitutionFormatString current = this.formatString;
                if (current != null) {
                    // As with accessLogFilter, e(current) is applied before e(format) on a fresh
                    // builder.
                    p1_2 builder = SubstitutionFormatString.g.toBuilder();
                    builder.e(current);
                    builder.e(format);
                    this.formatString = builder.buildPartial();
                } else {
                    this.formatString = format;
                }
                this.onChanged();
            }

            // Plain list form: if this list is empty and other's holds [x, y], items aliases
            // other's list and bit 0 is cleared with no copy; if this list holds [a] and bit 0 is
            // clear, it is first copied into a new ArrayList, bit 0 is set, and addAll yields [a,
            // x, y].
            if (this.itemsBuilder == null) {
                if (!other.e.isEmpty()) {
                    if (this.items.isEmpty()) {
                        this.items = other.e;
                        this.bitField = this.bitField & ~1;
                    } else {
                        if ((this.bitField & 1) == 0) {
                            this.items = new ArrayList(this.items);
                            this.bitField |= 1;
                        }

                        this.items.addAll(other.e);
                    }

                    this.onChanged();
                }
            } else if (!other.e.isEmpty()) {
                // An empty field builder is disposed and the list aliases other's, exactly as in
                // the plain path; a new field builder is created only when
                // ResponseMapper.access$900() returns true, otherwise the plain list form
                // continues.
                if (this.itemsBuilder.isEmpty()) {
                    this.itemsBuilder.dispose();
                    this.itemsBuilder = null;
                    this.items = other.e;
                    this.bitField = this.bitField & ~1;
                    this.itemsBuilder = ResponseMapper.access$900() ? this.getItemsFieldBuilder() : null;
                } else {
                    // A non-empty field builder keeps its elements and appends other's after them.
                    this.itemsBuilder.addAllMessages(other.e);
                }
            }

            // Unknown fields are merged and onChanged fires for every non-default message, even
            // when no listed field changed.
            super.mergeUnknownFields(ResponseMapper.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, also when parsing stops with an error.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        ResponseMapper parsedMessage = null;

        try {
            parsedMessage = (ResponseMapper) ResponseMapper.h.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // getUnfinishedMessage can return null, hence the null check in finally;
            // unwrapIOException rethrows the wrapped IOException when there is one.
            parsedMessage = (ResponseMapper) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.mergeResponseMapper(parsedMessage);
            }

        }

    }

    // Switches the list over to a field builder; the plain list is dropped.
    public final RepeatedFieldBuilderV3 getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // The field builder gets the current list, whether it may mutate that list (bit 0),
            // the parent for child builders and the clean state; after this step exactly one of
            // items and itemsBuilder is non-null.
            this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
            this.items = null;
        }

        return this.itemsBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (ResponseMapperBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ResponseMapper.g;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HcmProto.responseMapperDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table bound to these two classes is what the reflective setField,
        // clearField and repeated-field overrides go through.
        return HcmProto.responseMapperFieldAccessorTable.ensureFieldAccessorsInitialized(ResponseMapper.class, ResponseMapperBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (ResponseMapperBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (ResponseMapperBuilder) super.mergeUnknownFields(unknownFields);
    }
}
