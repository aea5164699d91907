/*
 * Builds HeaderMap messages whose single repeated headers field is held in one of two forms: a
 * plain list in headers, or a RepeatedFieldBuilderV3 in headersBuilder once getHeadersFieldBuilder
 * has run. Switching to the field builder hands the list over and nulls headers. clearFields,
 * buildPartial and mergeHeaders therefore each branch on whether headersBuilder is null. Bit 0 of
 * bitField records whether the builder may write to the plain list, and a list that isn't owned is
 * copied before the first append. HeaderMap messages and parsed wire bytes both reach
 * mergeHeaders, which appends the incoming headers after the existing ones and merges unknown
 * fields.
 */
package builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link HeaderMap} messages.
 */
public final class HeaderMapBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {


    // Bit 0 is set while headers is a private, mutable copy.
    public int bitField;
    /**
     * Starts as the shared empty list with bit 0 clear, so it must be replaced or copied before
     * anything is added.
     */
    public List headers = Collections.emptyList();
    /**
     * Once this is non-null it holds the headers and headers is null; buildPartial then takes the
     * list from its build().
     */
    public RepeatedFieldBuilderV3 headersBuilder;

    public HeaderMapBuilder() {
        super();
        // When HeaderMap.access$200() returns true, the field builder is created during
        // construction, so the list is handed over at once.
        if(HeaderMap.access$200()) {
            this.getHeadersFieldBuilder();
        }
    }

    public HeaderMapBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if(HeaderMap.access$200()) {
            this.getHeadersFieldBuilder();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.headerMapDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.headerMapFieldAccessorTable
                .ensureFieldAccessorsInitialized(HeaderMap.class, HeaderMapBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        super.clear();
        // Without a field builder, the list goes back to the shared empty list and bit 0 is
        // cleared, because that list must not be written to. With one, the field builder is
        // emptied in place and stays in use.
        if(this.headersBuilder == null) {
            this.headers = Collections.emptyList();
            // -2 has every bit set except bit 0, so this clears only the ownership flag.
            this.bitField &= -2;
        } else {
            this.headersBuilder.clear();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderMap.c;
    }

    @Override
    public final Message build() {
        HeaderMap result = this.buildPartial();
        if(!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final HeaderMap buildPartial() {
        HeaderMap result = new HeaderMap(this);
        int from_bitField = this.bitField;
        if(this.headersBuilder == null) {
            // An owned list is wrapped as unmodifiable and bit 0 is cleared. The built message and
            // the builder then share one list, and the next append in mergeHeaders copies it first
            // instead of changing the built message.
            if((this.bitField & 1) != 0) {
                this.headers = Collections.unmodifiableList(this.headers);
                this.bitField &= -2;
            }

            result.a = this.headers;
        } else {
            result.a = this.headersBuilder.build();
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final HeaderMapBuilder clone() {
        return (HeaderMapBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (HeaderMapBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (HeaderMapBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (HeaderMapBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (HeaderMapBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderMapBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (HeaderMapBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderMapBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if(other instanceof HeaderMap) {
            // A HeaderMap gets the list-aware merge below; any other message goes to the
            // superclass's generic merge.
            this.mergeHeaders((HeaderMap)other);
        } else {
            super.mergeFrom(other);
            return this;
        }

        return this;
    }

    public final void mergeHeaders(HeaderMap other) {
        // An identity check against the object that getDefaultInstanceForType returns skips the
        // merge entirely.
        if(other == HeaderMap.c) {
            return;
        } else {
            if(this.headersBuilder == null) {
                if(!other.a.isEmpty()) {
                    // Example: headers is empty and other holds [h1, h2]. The builder adopts
                    // other's list without copying it and marks it not owned. A later merge of
                    // [h3] copies that list into a new ArrayList, sets bit 0 and appends, giving
                    // [h1, h2, h3], while other's list keeps its two entries.
                    if(this.headers.isEmpty()) {
                        this.headers = other.a;
                        this.bitField &= -2;
                    } else {
                        if((this.bitField & 1) == 0) {
                            this.headers = new ArrayList(this.headers);
                            this.bitField |= 1;
                        }
                        this.headers.addAll(other.a);
                    }

                    this.onChanged();
                }
            } else if(!other.a.isEmpty()) {
                // An empty field builder is disposed of and other's list is adopted, as in the
                // plain case. The field builder is rebuilt around that list only when
                // HeaderMap.access$500() returns true; otherwise the builder goes back to
                // plain-list form.
                if(this.headersBuilder.isEmpty()) {
                    this.headersBuilder.dispose();
                    this.headersBuilder = null;
                    this.headers = other.a;
                    this.bitField &= -2;
                    this.headersBuilder = HeaderMap.access$500()?this.getHeadersFieldBuilder():null;
                } else {
                    // A non-empty field builder appends the incoming messages after its existing
                    // ones.
                    this.headersBuilder.addAllMessages(other.a);
                }
            }

            // Unknown fields are merged and onChanged is called on every call that isn't skipped
            // above, even when other's header list is empty.
            this.mergeUnknownFields(HeaderMap.a(other));
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, even when parsing fails part way.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite) throws IOException {
        HeaderMap headerMap = null;

        try {
            // The message is parsed without requiring it to be initialized, and the finally block
            // merges whatever came back.
            headerMap = (HeaderMap) HeaderMap.d
                    .parsePartialFrom(input, lite);
        } catch (InvalidProtocolBufferException ex) {
            headerMap = (HeaderMap) ex.getUnfinishedMessage();
            // The underlying IOException, if there is one, is rethrown. A null unfinished message
            // leaves the builder unchanged.
            throw ex.unwrapIOException();
        } finally {
            if (headerMap != null) {
                this.mergeHeaders(headerMap);
            }
        }
    }

    /**
     * Moves the headers into a RepeatedFieldBuilderV3 on first call. It passes the list, whether
     * this builder owns it (bit 0), the parent for change notifications and the builder's clean
     * state. headers is then nulled so the field builder is the only holder, and later calls
     * return the same instance.
     */
    public final RepeatedFieldBuilderV3 getHeadersFieldBuilder() {
        if (this.headersBuilder == null) {
            this.headersBuilder = new RepeatedFieldBuilderV3(
                    this.headers, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
            this.headers = null;
        }

        return this.headersBuilder;
    }
}
