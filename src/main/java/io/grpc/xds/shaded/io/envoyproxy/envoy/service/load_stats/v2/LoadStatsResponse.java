/*
 * Holds a load-report response with a list of strings in field 1, an optional Duration in field 2
 * and two booleans in fields 3 and 4, along with unknown fields kept from parsing. The stream
 * constructor reads these tag by tag, merges a repeated Duration, and freezes the string list at
 * the end. getSerializedSize and writeTo use the same conditions: the Duration counts only when
 * set and each boolean only when true. getSerializedSize and hashCode cache their results on first
 * use. toBuilder copies the message into a CallCancelHandler builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2;

import tls.builders.MessageParser;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import com.ixleto.live.adapter.ErrorHandler2;

import loadstats.CallCancelHandler;
import loadstats.LocalityWeightedLbConfigBuilder;

import java.io.IOException;

public final class LoadStatsResponse extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance with no strings, no Duration and both flags false.
     */
    public static final LoadStatsResponse f = new LoadStatsResponse();
    public static final MessageParser g = new MessageParser(13);
    /**
     * Field 1 strings; this starts as LazyStringArrayList.EMPTY and becomes an unmodifiable view
     * after parsing.
     */
    public LazyStringList a;
    /**
     * Cached isInitialized result: -1 means unchecked, 1 means true and 0 means false.
     */
    public byte e;
    /**
     * Field 2; null means absent, which b() hides from callers.
     */
    public Duration c;
    /**
     * Field 3, read from tag 24 and written only when true.
     */
    public boolean d;
    /**
     * Field 4, read from tag 32 and written only when true.
     */
    public boolean b;

    public LoadStatsResponse(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.e = -1;
    }

    // Returns the unknown fields of the given response.
    public static UnknownFieldSet a(LoadStatsResponse loadStatsResponse) {
        return loadStatsResponse.unknownFields;
    }

    /**
     * Never returns null, because an absent field 2 yields Duration.getDefaultInstance(), so
     * presence must be tested on c itself.
     */
    public final Duration b() {
        Duration duration = this.c;
        return duration == null ? Duration.getDefaultInstance() : duration;
    }

    @Override
    public final CallCancelHandler toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without
        // merging.
        if (this == f) {
            return new CallCancelHandler();
        }
        CallCancelHandler builder = new CallCancelHandler();
        builder.mergeFromResponse(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoadStatsResponse)) {
            return super.equals(obj);
        }
        LoadStatsResponse loadStatsResponse = (LoadStatsResponse) obj;
        // Checks run in this order: the strings in order, flag 4, Duration presence, then the
        // Duration value (because b() returns the default for null), then flag 3 and unknown
        // fields.
        if (this.a.equals(loadStatsResponse.a) && this.b == loadStatsResponse.b && (this.c != null) == (loadStatsResponse.c != null) && (this.c == null || b().equals(loadStatsResponse.b()))) {
            return (this.d == loadStatsResponse.d) && this.unknownFields.equals(loadStatsResponse.unknownFields);
        }
        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return f;
    }

    @Override
    public final Parser getParserForType() {
        return g;
    }

    @Override
    public final int getSerializedSize() {
        int computeStringSize;
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        // namesSize accumulates across every string through a_2.b, and that sum is passed with the
        // list to combineListHash to give the running total.
        int namesSize = 0;
        for (int index = 0; index < this.a.size(); index++) {
            namesSize = a_2.b(this.a, index, namesSize);
        }
        int combineListHash = ErrorHandler2.combineListHash(this.a, 1, 0 + namesSize);
        // Optional parts count under the same conditions writeTo uses. For example, a response
        // whose only set value is flag 4 adds computeBoolSize(4, true), which is 2 bytes: one tag
        // byte and one value byte.
        if (this.c != null) {
            combineListHash += CodedOutputStream.computeMessageSize(2, getSerializedDuration());
        }
        boolean reportGranularity = this.d;
        if (reportGranularity) {
            combineListHash += CodedOutputStream.computeBoolSize(3, reportGranularity);
        }
        boolean sendAll = this.b;
        if (sendAll) {
            computeStringSize = combineListHash + CodedOutputStream.computeBoolSize(4, sendAll);
        } else {
            computeStringSize = combineListHash;
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeStringSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    /**
     * Reads field 2 through b(); it is called only after c was found non-null, so it returns c
     * itself.
     */
    private Duration getSerializedDuration() {
        return b();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = LocalityWeightedLbConfigBuilder.responseDescriptor.hashCode() + 779;
        // The hash does not follow field order: the strings go in only when non-empty, flag 4
        // always goes in next, then the Duration when set, then flag 3.
        if (this.a.size() > 0) {
            hashCode = a_2.a(hashCode, 37, 1, 53) + this.a.hashCode();
        }
        int withFlags = a_2.a(hashCode, 37, 4, 53) + Internal.hashBoolean(this.b);
        if ((this.c != null ? 1 : 0) != 0) {
            withFlags = a_2.a(withFlags, 37, 2, 53) + b().hashCode();
        }
        int prefixed = a_2.a(withFlags, 37, 3, 53);
        int combined = ErrorHandler2.combineBooleanHash(this.d, prefixed, 29);
        int result = combined + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = LocalityWeightedLbConfigBuilder.responseFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(LoadStatsResponse.class, CallCancelHandler.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No field is validated, so an unchecked state becomes 1 and the result is true.
        byte state = this.e;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        this.e = 1;
        return true;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new LoadStatsResponse();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // The loop body is empty; the update expression calls a_2.c with the list, the index and
        // the stream, and its return value becomes the next index.
        for (int i = 0; i < this.a.size(); i = a_2.c(this.a, i, codedOutputStream, 1, i, 1)) {
        }
        if (this.c != null) {
            codedOutputStream.writeMessage(2, b());
        }
        // A false flag is left out of the output, which matches getSerializedSize.
        boolean reportGranularity = this.d;
        if (reportGranularity) {
            codedOutputStream.writeBool(3, reportGranularity);
        }
        boolean sendAll = this.b;
        if (sendAll) {
            codedOutputStream.writeBool(4, sendAll);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    private LoadStatsResponse() {
        this.e = -1;
        // Shared empty list until parsing needs a mutable LazyStringArrayList.
        this.a = LazyStringArrayList.EMPTY;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return f.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new CallCancelHandler(builderParent);
    }

    public LoadStatsResponse(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // getClass throws NullPointerException for a null registry before any bytes are read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 records that a already holds a fresh mutable list, so later strings append to it.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        break;
                    }
                    // Tag 10 is field 1 as length-delimited data; readStringRequireUtf8 throws
                    // InvalidProtocolBufferException on bytes that are not valid UTF-8, so such
                    // input never reaches the list.
                    if (readTag == 10) {
                        String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                        if ((mutableBits & 1) == 0) {
                            this.a = new LazyStringArrayList();
                            mutableBits |= 1;
                        }
                        this.a.add(readStringRequireUtf8);
                    } else if (readTag == 18) {
                        // A repeated field 2 is merged into the earlier Duration through its
                        // builder, so non-zero values in the later one replace the earlier ones
                        // and zero values leave them in place.
                        Duration duration = this.c;
                        Duration.Builder builder = duration != null ? duration.toBuilder() : null;
                        Duration parsed = codedInputStream.readMessage(Duration.parser(), extensionRegistryLite);
                        this.c = parsed;
                        if (builder != null) {
                            builder.mergeFrom(parsed);
                            this.c = builder.buildPartial();
                        }
                    } else if (readTag == 24) {
                        this.d = codedInputStream.readBool();
                    } else if (readTag == 32) {
                        this.b = codedInputStream.readBool();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Every failure carries the partly filled message through
                    // setUnfinishedMessage, and plain I/O errors are wrapped first.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // This runs even when parsing throws, so an unfinished message still gets an
            // unmodifiable string list and its unknown fields.
            if ((mutableBits & 1) != 0) {
                this.a = this.a.getUnmodifiableView();
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
