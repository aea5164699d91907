/*
 * Holds a protobuf message whose one repeated field, number 1, is a list of AccessLogFilter
 * messages, and reads it from and writes it to the wire format. The stream constructor reads tags
 * until the input ends. It collects field 1 entries into filters_ and keeps all other tags in the
 * unknown-field set, and it freezes both before the object is handed out, even when parsing fails.
 * hashCode, getSerializedSize and isInitialized cache their results in memo fields, which works
 * only because nothing changes the message after construction. AndFilterBuilder is the mutable
 * side, reached through toBuilder and newBuilderForType.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import app.accesslog.AccessLogProto;
import app.accesslog.AndFilterBuilder;
import xds.config.builders.TypedMessageParser;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AndFilter
    extends GeneratedMessageV3
    implements MessageOrBuilder
{
    /**
     * Either the shared empty list or an unmodifiable wrapper around the parsed entries once
     * construction ends.
     */
    public List filters_;
    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; only 1 is ever stored here.
     */
    public byte memoizedIsInitialized = -1;
    public static final AndFilter defaultInstance;
    public static final TypedMessageParser parser;

    public AndFilter(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static UnknownFieldSet unknownFieldsOf(AndFilter filter) {
        return filter.unknownFields;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new AndFilterBuilder(parent);
    }

    public AndFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException
    {
        this();
        // A null extensionRegistry fails here with NullPointerException before any bytes are read.
        extensionRegistry.getClass();
        // Bit 1 records that filters_ has been swapped from the shared empty list to a private
        // ArrayList, so the first entry creates the list and later ones append.
        int mutable_bitField0 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            // Other tags are kept as unknown fields so they survive a later
                            // writeTo; a false result, as for an end-group tag, also stops
                            // reading.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2;
                        // each occurrence appends one entry, so three on the wire give a list of
                        // size 3 in wire order.
                        case 10:
                            if ((mutable_bitField0 & 1) == 0) {
                                filters_ = new ArrayList();
                                mutable_bitField0 |= 1;
                            }
                            filters_.add(input.readMessage(AccessLogFilter.parser, extensionRegistry));
                            continue;
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Each failure is rethrown as InvalidProtocolBufferException that carries this
                    // partly built message, so callers can see what was read.
                    throw e.setUnfinishedMessage(this);
                }
                catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                }
                catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
            catch (Throwable e) {
                // Runs on the way out of any failure, so the unfinished message attached above
                // still has an unmodifiable list and a built unknown-field set.
                if ((mutable_bitField0 & 1) != 0) {
                    filters_ = Collections.unmodifiableList(filters_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        // Wrap only when a list was created; otherwise filters_ stays the shared empty list from
        // the private constructor.
        if ((mutable_bitField0 & 1) != 0) {
            filters_ = Collections.unmodifiableList(filters_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    private AndFilter() {
        filters_ = Collections.emptyList();
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that works out to 0 is recomputed on each call.
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 779 + AccessLogProto.andFilterDescriptor.hashCode();
        // An empty list adds nothing to the hash.
        if (filters_.size() > 0) {
            i2 = com.google.android.gms.internal.measurement.a_2.a(i2, 37, 1, 53) + filters_.hashCode();
        }
        memoizedHashCode = (29 * i2) + unknownFields.hashCode();
        return memoizedHashCode;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
         throws IOException
    {
        // Entries go out in list order as field 1, then the unknown fields; getSerializedSize must
        // count the same bytes.
        for (int i = 0; i < filters_.size(); i++) {
            output.writeMessage(1, (MessageLite) filters_.get(i));
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccessLogProto.andFilterFieldAccessorTable.ensureFieldAccessorsInitialized(AndFilter.class, AndFilterBuilder.class);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new AndFilter();
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1)
         {
            return size;
        }
        int i = 0;
        for (int i2 = 0; i2 < filters_.size(); i2++) {
            // computeMessageSize counts the tag, the length prefix and the nested message's own
            // size for each entry.
            i += CodedOutputStream.computeMessageSize(1, (MessageLite) filters_.get(i2));
        }
        memoizedSize = i + unknownFields.getSerializedSize();
        return memoizedSize;
    }

    @Override
    public final boolean isInitialized() {
        byte b = memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // No field here has a required check, so the first call stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AndFilter)) {
            // Other types fall back to the superclass comparison rather than returning false
            // outright.
            return super.equals(obj);
        }
        AndFilter other = (AndFilter) obj;
        // List equality depends on order, so the same filters in a different order are not equal.
        return (filters_.equals(other.filters_)) && (unknownFields.equals(other.unknownFields));
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final AndFilterBuilder toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without a
        // merge.
        if (this == defaultInstance) {
            return new AndFilterBuilder();
        }
        AndFilterBuilder builder = new AndFilterBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        defaultInstance = new AndFilter();
        parser = new TypedMessageParser(17);
    }
}
