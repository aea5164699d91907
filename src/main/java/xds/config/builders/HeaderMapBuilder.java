/*
 * Builds HeaderMap protobuf messages whose field state is one repeated list of headers. The list
 * is held either as a plain List in headers or, after getHeadersBuilder runs, in the
 * RepeatedFieldBuilderV3 headersBuilder, and the two are never in use at once. Content arrives
 * from another HeaderMap through mergeHeaderMap or from wire bytes through parseAndMerge, and
 * buildPartial hands the current list to a new HeaderMap. Bit 1 of bitField0 marks headers as a
 * private copy; buildPartial and mergeHeaderMap clear it whenever the list becomes shared, so a
 * shared list is copied before anything is appended.
 */
package xds.config.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HeaderMap;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderMapBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only bit 1 is used, and clearing it with &= -2 keeps any other bits, e.g. 3 & -2 gives 2 and
     * 1 & -2 gives 0.
     */
    public int bitField0;
    /**
     * Null while headersBuilder is set; otherwise appended to only after bit 1 shows it was copied
     * into an ArrayList here.
     */
    public List headers = Collections.emptyList();
    public RepeatedFieldBuilderV3 headersBuilder;

    /**
     * When HeaderMap.access$200() returns true, builder mode starts at once and headers is null
     * from the outset.
     */
    public HeaderMapBuilder() {
        if (HeaderMap.access$200()) {
            getHeadersBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof HeaderMap) {
            this.mergeHeaderMap((HeaderMap) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public HeaderMapBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (HeaderMap.access$200()) {
            getHeadersBuilder();
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        this.parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return super.addRepeatedField(descriptor, value);
    }

    /**
     * List mode goes back to the shared empty list with bit 1 cleared, while builder mode keeps
     * its RepeatedFieldBuilderV3 and only empties it; super.clear() also drops any merged unknown
     * fields.
     */
    public final void clearFields() {
        super.clear();
        if (this.headersBuilder == null) {
            this.headers = Collections.emptyList();
            this.bitField0 &= -2;
        } else {
            this.headersBuilder.clear();
        }
    }

    @Override
    public final HeaderMap buildPartial() {
        HeaderMap result = new HeaderMap(this);
        int bits = this.bitField0;
        RepeatedFieldBuilderV3 builder = this.headersBuilder;
        if (builder == null) {
            // Freeze the list once it has been copied for local edits.
            if ((bits & 1) != 0) {
                // With bit 1 cleared, a later merge copies again instead of appending to the list
                // the returned message now holds.
                this.headers = Collections.unmodifiableList(this.headers);
                this.bitField0 &= -2;
            }
            result.a = this.headers;
        } else {
            result.a = builder.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final Message build() {
		HeaderMap result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final HeaderMapBuilder clone() {
        return (HeaderMapBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    /**
     * The first call moves the list and its private-copy flag into a new RepeatedFieldBuilderV3
     * and nulls headers, so every later access must go through the returned object; further calls
     * return that same instance.
     */
    public final RepeatedFieldBuilderV3 getHeadersBuilder() {
        if (this.headersBuilder == null) {
            this.headersBuilder = new RepeatedFieldBuilderV3(this.headers, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            this.headers = null;
        }

        return this.headersBuilder;
    }

    public final void mergeHeaderMap(HeaderMap other) {
        // The object getDefaultInstanceForType returns is skipped entirely, unknown fields and
        // onChanged included.
        if (other == HeaderMap.c) {
            return;
        }

		if (this.headersBuilder != null) {
            if (!other.a.isEmpty()) {
                // An empty builder is disposed and other's list adopted as is, shared with bit 1
                // clear; builder mode comes back only if HeaderMap.access$500() returns true,
                // otherwise this builder stays in list mode.
                if (this.headersBuilder.isEmpty()) {
                    this.headersBuilder.dispose();
                    this.headersBuilder = null;
                    this.headers = other.a;
                    this.bitField0 &= -2;
                    this.headersBuilder = HeaderMap.access$500() ? this.getHeadersBuilder() : null;
                } else {
			        this.headersBuilder.addAllMessages(other.a);
			    }
			}
        } else if (!other.a.isEmpty()) {
            if (this.headers.isEmpty()) {
                this.headers = other.a;
                this.bitField0 &= -2;
            } else {
                // Bit 1 marks that the list is a private, mutable copy.
                if ((this.bitField0 & 1) == 0) {
					// E.g. headers [h1] with bit 1 clear becomes a new ArrayList [h1], bit 1 is
					// set, and adding other's [h2, h3] yields [h1, h2, h3] with both source lists
					// untouched.
					this.headers = new ArrayList(this.headers);
                    this.bitField0 |= 1;
                }

                this.headers.addAll(other.a);
            }

            this.onChanged();
        }

        super.mergeUnknownFields(HeaderMap.a(other));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		HeaderMap unfinished = null;
        HeaderMap parsed;

        // The inner catch saves the partly parsed message and rethrows the underlying IOException
        // if one caused the failure, otherwise the parse exception itself; the outer catch merges
        // that part and rethrows, so the caller still sees the error.
        try {
            try {
                parsed = (HeaderMap) HeaderMap.d
                        .parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (HeaderMap) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
	    } catch (Throwable e) {
			if (unfinished != null) {
                // Keep what was read before the failure.
                this.mergeHeaderMap(unfinished);
            }
            throw e;
        }

        // A successful parse is merged rather than assigned, so existing headers stay ahead of the
        // parsed ones.
        this.mergeHeaderMap(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderMap.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.headerMapDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the ConfigCoreProto table to HeaderMap and this builder on first use; reflective
        // calls such as setField and clearField rely on it.
        return ConfigCoreProto.headerMapFieldAccessorTable
                .ensureFieldAccessorsInitialized(HeaderMap.class, HeaderMapBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
}
