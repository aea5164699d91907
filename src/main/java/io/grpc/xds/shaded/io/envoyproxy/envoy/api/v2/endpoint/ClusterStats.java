/*
 * Holds one cluster's load-report figures as a protobuf message: a cluster name, a service name,
 * per-locality stats, per-category drop counts, a total drop count and a report interval. The
 * stream constructor turns wire tags into fields, freezes the repeated lists and keeps
 * unrecognised fields. writeTo and getSerializedSize emit the same fields in field-number order
 * and skip default values. Size and hash are cached in inherited memo fields. Builders come from
 * toBuilder, which merges this instance into a fresh builder unless it is the shared default. The
 * nested DroppedRequests message follows the same pattern with a category and a count.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import com.ixleto.live.adapter.ErrorHandler2;
import app.stats.ClusterStatsOuterClass;
import app.stats.ClusterStatsParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClusterStats extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message with both names "" and both lists empty; toBuilder and
     * newBuilderForType compare against it by identity.
     */
    public static final ClusterStats DEFAULT_INSTANCE = new ClusterStats();
    /**
     * Returned by getParserForType for this message type.
     */
    public static final ClusterStatsParser PARSER = new ClusterStatsParser(0);
    /**
     * Holds either a String or a ByteString; getClusterName decodes a ByteString once and stores
     * the String back, and volatile makes that stored String visible to other threads.
     */
    public volatile Object clusterName;
    public volatile Object clusterServiceName;
    /**
     * Defaults to an immutable empty list; the parse constructor replaces it with an ArrayList of
     * UpstreamLocalityStats and then wraps that list as unmodifiable.
     */
    public List upstreamLocalityStats;
    public List droppedRequests;
    /**
     * Null means unset. The getter substitutes the Duration default, but writeTo,
     * getSerializedSize, equals and hashCode test the field itself, so an explicitly set zero
     * Duration is still written and still differs from unset.
     */
    public Duration loadReportInterval;
    /**
     * Read from the wire as uint64 into a signed long, so values above Long.MAX_VALUE show up as
     * negative; zero is never written.
     */
    public long totalDroppedRequests;
    /**
     * -1 means not yet computed, 1 means initialized, 0 means not; the shown code only ever stores
     * 1.
     */
    public byte memoizedIsInitialized = -1;
    
    /**
     * Only the superclass constructor runs here, not the private one, so none of the field
     * defaults set there are applied by this path.
     */
    public ClusterStats(final GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    
    /**
     * Gives every field a non-null default so getters, writeTo and getSerializedSize never meet
     * null; the parse constructor calls this first.
     */
    private ClusterStats() {
        this.clusterName = "";
        this.clusterServiceName = "";
        this.upstreamLocalityStats = Collections.emptyList();
        this.droppedRequests = Collections.emptyList();
    }

    /**
     * Static access to the inherited unknownFields of a given message.
     */
    public static UnknownFieldSet unknownFieldsOf(final ClusterStats stats) {
        return stats.unknownFields;
    }

    // Expose the protected flag to the builder.
    public static boolean access$1200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as access$1200.
     */
    public static boolean access$2000() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$2100() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }
    
    /**
     * Returns a fresh default-valued message; the marker argument is ignored.
     */
    @Override
    public final Object newInstance(final UnusedPrivateParameter unused) {
        return new ClusterStats();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField reports an end-group tag.
     * bitField0_ bit 0x1 tracks upstreamLocalityStats and bit 0x2 tracks droppedRequests, so each
     * mutable list is allocated once and later wrapped once.
     */
    public ClusterStats(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        int bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag is the field number shifted left by 3, OR'd with the wire type; for
                    // example 18 = 2<<3 | 2 is field 2, length-delimited.
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            break;
                        }
                        case 10: {
                            // Tag 10 is field 1, length-delimited. Invalid UTF-8 throws, and a
                            // repeated occurrence overwrites the earlier value.
                            this.clusterName = input.readStringRequireUtf8();
                            break;
                        }
                        case 18: {
                            // On the first element the shared immutable empty list is replaced;
                            // adding to Collections.emptyList() would throw
                            // UnsupportedOperationException.
                            if ((bitField0_ & 0x1) == 0x0) {
                                this.upstreamLocalityStats = new ArrayList<UpstreamLocalityStats>();
                                bitField0_ |= 0x1;
                            }
                            this.upstreamLocalityStats.add(input.readMessage(UpstreamLocalityStats.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            // Tag 24 is field 3 as a varint.
                            this.totalDroppedRequests = input.readUInt64();
                            break;
                        }
                        case 34: {
                            // Tag 34 is field 4. If an earlier Duration was already read, the new
                            // one is merged into it, so fields set later override and the rest
                            // persist; {seconds:5} followed by {nanos:7} gives {seconds:5,
                            // nanos:7}.
                            Duration.Builder subBuilder = null;
                            if (this.loadReportInterval != null) {
                                subBuilder = this.loadReportInterval.toBuilder();
                            }
                            this.loadReportInterval = input.<Duration>readMessage(Duration.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.loadReportInterval);
                                this.loadReportInterval = subBuilder.buildPartial();
                                break;
                            }
                            break;
                        }
                        case 42: {
                            if ((bitField0_ & 0x2) == 0x0) {
                                // Tag 42 is field 5; the list is allocated the same way as field
                                // 2, using bit 0x2.
                                this.droppedRequests = new ArrayList<DroppedRequests>();
                                bitField0_ |= 0x2;
                            }
                            this.droppedRequests.add(input.readMessage(DroppedRequests.PARSER, extensionRegistry));
                            break;
                        }
                        case 50: {
                            // Tag 50 is field 6, read with the same UTF-8 check as field 1.
                            this.clusterServiceName = input.readStringRequireUtf8();
                            break;
                        }
                        default: {
                            // Unrecognised tags are kept in unknownFields so writeTo can emit them
                            // again; a false return marks an end-group tag and stops the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                                break;
                            }
                            break;
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message to the exception so a caller can inspect
                    // what was read.
                    throw e.setUnfinishedMessage(this);
                }
                catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                }
                catch (IOException e3) {
                    // Any other I/O failure is wrapped in the protobuf exception type and carries
                    // the partial message.
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                }
            }
            catch (final Throwable e) {
                if ((bitField0_ & 0x1) != 0x0) {
                    this.upstreamLocalityStats = Collections.unmodifiableList(this.upstreamLocalityStats);
                }
                if ((bitField0_ & 0x2) != 0x0) {
                    this.droppedRequests = Collections.unmodifiableList(this.droppedRequests);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }
        // Lists that never got an element keep the shared empty list, so only newly allocated
        // lists are wrapped here.
        if ((bitField0_ & 0x1) != 0x0) {
            this.upstreamLocalityStats = Collections.unmodifiableList(this.upstreamLocalityStats);
        }
        if ((bitField0_ & 0x2) != 0x0) {
            this.droppedRequests = Collections.unmodifiableList(this.droppedRequests);
        }
        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Links reflection-based field access to ClusterStatsBuilder;
        // ensureFieldAccessorsInitialized does its setup on first use.
        return ClusterStatsOuterClass.clusterStatsFieldAccessorTable.ensureFieldAccessorsInitialized(ClusterStats.class, ClusterStatsBuilder.class);
    }
    
    /**
     * Decodes on first call only: for example, bytes read for "svc" are turned into a String and
     * cached, so later calls return that same String without decoding.
     */
    public final String getClusterName() {
        final Object ref = this.clusterName;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        return (String)(this.clusterName = s);
    }
    
    public final String getClusterServiceName() {
        final Object ref = this.clusterServiceName;
        if (ref instanceof String) {
            return (String)ref;
        }
        final ByteString bs = (ByteString)ref;
        final String s = bs.toStringUtf8();
        return (String)(this.clusterServiceName = s);
    }
    
    /**
     * Never returns null, so callers cannot use it to test presence; the null check on the field
     * does that.
     */
    public final Duration getLoadReportInterval() {
        return (this.loadReportInterval == null) ? Duration.getDefaultInstance() : this.loadReportInterval;
    }
    
    /**
     * The message has no required fields; the first call caches 1, and since nothing in the shown
     * code stores 0, every call returns true.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Fields are written in field-number order 1 to 6, then unknown fields. Empty strings,
        // zero counts, empty lists and a null interval are skipped; isStringEmpty works on either
        // String or ByteString without decoding.
        if (!GeneratedMessageV3.isStringEmpty(this.clusterName)) {
            GeneratedMessageV3.writeString(output, 1, this.clusterName);
        }
        for (int i = 0; i < this.upstreamLocalityStats.size(); ++i) {
            output.writeMessage(2, (MessageLite)this.upstreamLocalityStats.get(i));
        }
        if (this.totalDroppedRequests != 0L) {
            output.writeUInt64(3, this.totalDroppedRequests);
        }
        if (this.loadReportInterval != null) {
            output.writeMessage(4, this.getLoadReportInterval());
        }
        for (int i = 0; i < this.droppedRequests.size(); ++i) {
            output.writeMessage(5, (MessageLite)this.droppedRequests.get(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.clusterServiceName)) {
            GeneratedMessageV3.writeString(output, 6, this.clusterServiceName);
        }
        this.unknownFields.writeTo(output);
    }
    
    @Override
    public final int getSerializedSize() {
        // Mirrors writeTo field for field, and the two must stay in step because enclosing
        // messages write this value as the length prefix. -1 means not yet computed. For example,
        // clusterName "ab" alone costs 1 tag byte + 1 length byte + 2 data bytes = 4 bytes, plus
        // the unknown fields.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.clusterName)) {
            size += GeneratedMessageV3.computeStringSize(1, this.clusterName);
        }
        for (int i = 0; i < this.upstreamLocalityStats.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.upstreamLocalityStats.get(i));
        }
        if (this.totalDroppedRequests != 0L) {
            size += CodedOutputStream.computeUInt64Size(3, this.totalDroppedRequests);
        }
        if (this.loadReportInterval != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getLoadReportInterval());
        }
        for (int i = 0; i < this.droppedRequests.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(5, (MessageLite)this.droppedRequests.get(i));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.clusterServiceName)) {
            size += GeneratedMessageV3.computeStringSize(6, this.clusterServiceName);
        }
        size += this.unknownFields.getSerializedSize();
        return this.memoizedSize = size;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        // Strings are compared through the getters, so a String form and a ByteString form of the
        // same text are equal. Presence of loadReportInterval is compared before its value, so
        // unset and set-to-default are not equal. Objects of other types are handed to
        // super.equals.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterStats)) {
            return super.equals(obj);
        }
        final ClusterStats other = (ClusterStats)obj;
        return this.getClusterName().equals(other.getClusterName()) && this.getClusterServiceName().equals(other.getClusterServiceName()) && this.upstreamLocalityStats.equals(other.upstreamLocalityStats) && this.totalDroppedRequests == other.totalDroppedRequests && this.droppedRequests.equals(other.droppedRequests) && ((this.loadReportInterval != null) ? 1 : 0) == ((other.loadReportInterval != null) ? 1 : 0) && (this.loadReportInterval == null || this.getLoadReportInterval().equals(other.getLoadReportInterval())) && this.unknownFields.equals(other.unknownFields);
    }
    
    @Override
    public final int hashCode() {
        // A cached 0 counts as not computed, so a hash that works out to 0 is recomputed on each
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // The descriptor is folded in first, then each field with the multipliers 37 and 53 and
        // its field number as salt, for example 6 for clusterServiceName.
        int hash = ErrorHandler2.combineDescriptorHash(ClusterStatsOuterClass.clusterStatsDescriptor, 779, 37, 1, 53);
        hash = ((this.getClusterName().hashCode() + hash) * 37 + 6) * 53;
        hash = this.getClusterServiceName().hashCode() + hash;
        // Lists and the interval add to the hash only when non-empty or present, the same cases in
        // which they are serialized.
        if (this.upstreamLocalityStats.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53) + this.upstreamLocalityStats.hashCode();
        }
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53);
        hash = Internal.hashLong(this.totalDroppedRequests) + hash;
        if (this.droppedRequests.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 5, 53) + this.droppedRequests.hashCode();
        }
        if (this.loadReportInterval != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 4, 53) + this.getLoadReportInterval().hashCode();
        }
        // Unknown fields are added last, after the running hash is multiplied by 29.
        hash = this.unknownFields.hashCode() + hash * 29;
        return this.memoizedHashCode = hash;
    }
    
    @Override
    public final Message.Builder newBuilderForType() {
        // The default instance skips merging in toBuilder, so this returns an empty builder.
        return ClusterStats.DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public final ClusterStatsBuilder toBuilder() {
        final ClusterStatsBuilder builder = new ClusterStatsBuilder();
        // Merging is skipped for the default instance because a fresh builder already holds the
        // same empty values.
        if (this != ClusterStats.DEFAULT_INSTANCE) {
            builder.mergeStats(this);
        }
        return builder;
    }
    
    @Override
    public final Message.Builder newBuilderForType(final BuilderParent parent) {
        // The builder is bound to a parent builder, for editing this message as a nested field of
        // another message.
        final ClusterStatsBuilder builder = new ClusterStatsBuilder(parent);
        return builder;
    }
    
    @Override
    public final Parser getParserForType() {
        return ClusterStats.PARSER;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return ClusterStats.DEFAULT_INSTANCE;
    }
    
    /**
     * One drop category with its drop count; these are the elements of the droppedRequests list
     * read from field 5.
     */
    public static final class DroppedRequests extends GeneratedMessageV3 implements MessageOrBuilder
    {
        public static final DroppedRequests DEFAULT_INSTANCE = new DroppedRequests();
        public static final DroppedRequestsParser PARSER = new DroppedRequestsParser();
        /**
         * Holds a String or a ByteString, cached to String by getCategory in the same way as
         * clusterName.
         */
        public volatile Object category;
        /**
         * Read as uint64 into a signed long; zero is never written.
         */
        public long droppedCount;
        public byte memoizedIsInitialized = -1;

        
        public DroppedRequests(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        
        private DroppedRequests() {
            this.category = "";
        }

        public static UnknownFieldSet unknownFieldsOf(final DroppedRequests requests) {
            return requests.unknownFields;
        }
        
        @Override
        public final Object newInstance(final UnusedPrivateParameter unused) {
            return new DroppedRequests();
        }
        

        /**
         * Uses the same read loop as ClusterStats; continue has the same effect as break here
         * because the loop tests done again. There are no repeated fields, so no bit mask or list
         * freezing is needed.
         */
        public DroppedRequests(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // Tag 10 is field 1, length-delimited, and must be valid UTF-8.
                                this.category = input.readStringRequireUtf8();
                                continue;
                            }
                            case 16: {
                                // Tag 16 = 2<<3 | 0 is field 2 as a varint.
                                this.droppedCount = input.readUInt64();
                                continue;
                            }
                            default: {
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                    continue;
                                }
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (UninitializedMessageException e2) {
                        throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    }
                    catch (IOException e3) {
                        throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                    }
                }
                catch (final Throwable e) {
                    // Unknown fields are frozen before rethrowing so the partial message is
                    // complete in that respect.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
        
        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClusterStatsOuterClass.droppedRequestsFieldAccessorTable.ensureFieldAccessorsInitialized(DroppedRequests.class, DroppedRequestsBuilder.class);
        }
        
        /**
         * Decodes a ByteString only once and stores the String back for later calls.
         */
        public final String getCategory() {
            final Object ref = this.category;
            if (ref instanceof String) {
                return (String)ref;
            }
            final ByteString bs = (ByteString)ref;
            final String s = bs.toStringUtf8();
            return (String)(this.category = s);
        }
        
        @Override
        public final boolean isInitialized() {
            // No required fields, so the cached value is always 1 after the first call.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public final void writeTo(final CodedOutputStream output) throws IOException {
            // Writes category, then count, then unknown fields, skipping an empty category and a
            // zero count.
            if (!GeneratedMessageV3.isStringEmpty(this.category)) {
                GeneratedMessageV3.writeString(output, 1, this.category);
            }
            if (this.droppedCount != 0L) {
                output.writeUInt64(2, this.droppedCount);
            }
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public final int getSerializedSize() {
            // Must match writeTo. For example, an empty category with droppedCount 1 costs only
            // field 2: 1 tag byte + 1 varint byte = 2 bytes, plus unknown fields.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!GeneratedMessageV3.isStringEmpty(this.category)) {
                size += GeneratedMessageV3.computeStringSize(1, this.category);
            }
            if (this.droppedCount != 0L) {
                size += CodedOutputStream.computeUInt64Size(2, this.droppedCount);
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof DroppedRequests)) {
                return super.equals(obj);
            }
            final DroppedRequests other = (DroppedRequests)obj;
            // Compares the decoded category, the raw count and the unknown fields; no field has a
            // presence check.
            return this.getCategory().equals(other.getCategory()) && this.droppedCount == other.droppedCount && this.unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public final int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Same folding scheme as the outer message, with field number 2 as the salt before the
            // count and 29 applied before the unknown fields are added.
            int hash = ErrorHandler2.combineDescriptorHash(ClusterStatsOuterClass.droppedRequestsDescriptor, 779, 37, 1, 53);
            hash = ((this.getCategory().hashCode() + hash) * 37 + 2) * 53;
            hash = (Internal.hashLong(this.droppedCount) + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            return this.memoizedHashCode = hash;
        }
        
        @Override
        public final Message.Builder newBuilderForType() {
            return DroppedRequests.DEFAULT_INSTANCE.toBuilder();
        }
        
        @Override
        public final DroppedRequestsBuilder toBuilder() {
            // Copies this message into a fresh builder unless it is the shared default, which
            // needs no merge.
            final DroppedRequestsBuilder builder = new DroppedRequestsBuilder();
            if (this != DroppedRequests.DEFAULT_INSTANCE) {
                builder.mergeDroppedRequests(this);
            }
            return builder;
        }
        
        @Override
        public final Message.Builder newBuilderForType(final BuilderParent parent) {
            final DroppedRequestsBuilder builder = new DroppedRequestsBuilder(parent);
            return builder;
        }
        
        @Override
        public final Parser getParserForType() {
            return DroppedRequests.PARSER;
        }
        
        @Override
        public final Message getDefaultInstanceForType() {
            return DroppedRequests.DEFAULT_INSTANCE;
        }
    }
}
