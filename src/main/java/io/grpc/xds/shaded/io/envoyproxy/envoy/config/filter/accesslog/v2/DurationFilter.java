/*
 * Holds a protobuf message with one optional field, number 1, that contains a ComparisonFilter,
 * and reads it from and writes it to the wire format. The stream constructor reads tags until the
 * input ends, merges every field 1 occurrence into comparison_ and keeps other tags as unknown
 * fields. A null comparison_ means the field is absent. getComparison puts
 * ComparisonFilter.defaultInstance in its place for readers, while writeTo, getSerializedSize,
 * hashCode and equals test the raw field so that presence is kept. hashCode and getSerializedSize
 * cache their results, and DurationFilterBuilder is the mutable side, reached through toBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

import app.accesslog.AccessLogProto;
import app.accesslog.DurationFilterBuilder;
import xds.config.builders.TypedMessageParser;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class DurationFilter
    extends GeneratedMessageV3
    implements MessageOrBuilder
{
    /**
     * Null means field 1 was never read.
     */
    public ComparisonFilter comparison_;
    public byte memoizedIsInitialized = -1;
    public static final DurationFilter defaultInstance;
    public static final TypedMessageParser parser;

    public DurationFilter(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static UnknownFieldSet unknownFieldsOf(DurationFilter filter) {
        return filter.unknownFields;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DurationFilterBuilder(parent);
    }

    public DurationFilter(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException
    {
        this();
        // A null extensionRegistry fails here with NullPointerException before any bytes are read.
        extensionRegistry.getClass();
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
                            // Other tags are kept as unknown fields so writeTo can emit them
                            // again; a false result stops reading.
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2.
                        case 10:
                            ComparisonFilterBuilder subBuilder = null;
                            // When field 1 appears again, the earlier value becomes a builder and
                            // the new one is merged over it: singular subfields set in the later
                            // copy win, and those set only in the earlier copy are kept.
                            if (comparison_ != null) {
                                subBuilder = comparison_.toBuilder();
                            }
                            comparison_ = (ComparisonFilter) input.readMessage(ComparisonFilter.parser, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(comparison_);
                                // buildPartial skips the initialization check, so the merged value
                                // is stored as is.
                                comparison_ = subBuilder.buildPartial();
                            }
                            continue;
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Each failure is rethrown as InvalidProtocolBufferException that carries this
                    // partly built message.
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
                // Runs on any failure, so the unfinished message attached above still gets a built
                // unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
    }

    /**
     * Leaves comparison_ null, so the default instance reports field 1 as absent.
     */
    private DurationFilter() {
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash of 0 is recomputed on each call.
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 779 + AccessLogProto.durationFilterDescriptor.hashCode();
        // Only a set field is mixed in; an unset one leaves the descriptor-based seed as it is.
        if (comparison_ != null) {
            i2 = com.google.android.gms.internal.measurement.a_2.a(i2, 37, 1, 53) + getComparison().hashCode();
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
        // Written only when set, so an unset field costs no bytes; getSerializedSize follows the
        // same rule.
        if (comparison_ != null) {
            output.writeMessage(1, getComparison());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AccessLogProto.durationFilterFieldAccessorTable.ensureFieldAccessorsInitialized(DurationFilter.class, DurationFilterBuilder.class);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new DurationFilter();
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; the cache holds because the message does not change after
        // construction.
        int size = memoizedSize;
        if (size != -1)
         {
            return size;
        }
        int i = 0;
        if (comparison_ != null) {
            i += CodedOutputStream.computeMessageSize(1, getComparison());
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
        if (!(obj instanceof DurationFilter)) {
            // Other types fall back to the superclass comparison rather than returning false
            // outright.
            return super.equals(obj);
        }
        DurationFilter other = (DurationFilter) obj;
        // Presence must match first, so an unset field and a set one differ even though
        // getComparison gives the unset side the default instance.
        if ((comparison_ != null) != (other.comparison_ != null)) {
            return false;
        }
        if ((comparison_ != null) && (!getComparison().equals(other.getComparison()))) {
            return false;
        }
        return unknownFields.equals(other.unknownFields);
    }

    /**
     * Never returns null; test comparison_ directly to learn whether field 1 was set.
     */
    public final ComparisonFilter getComparison() {
        return comparison_ == null ? ComparisonFilter.defaultInstance : comparison_;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final DurationFilterBuilder toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without a
        // merge.
        if (this == defaultInstance) {
            return new DurationFilterBuilder();
        }
        DurationFilterBuilder builder = new DurationFilterBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        // Built with the private constructor, so comparison_ starts null and field 1 reads as
        // absent.
        defaultInstance = new DurationFilter();
        parser = new TypedMessageParser(19);
    }
}
