/*
 * Carries one named load metric as a protocol buffer message: a metric name (field 1, string), a
 * count of finished requests (field 2, uint64) and a running metric total (field 3, double). The
 * stream constructor reads tagged fields until a zero tag, keeps the last value seen for each
 * field and stores tags it does not know as unknown fields. writeTo and getSerializedSize skip the
 * same default values, so the cached size matches the written bytes. equals and hashCode both
 * compare the double through Double.doubleToLongBits, so equal messages get equal hashes.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import app.stats.ClusterStatsOuterClass;
import app.stats.ClusterStatsParser;
import app.stats.EndpointLoadMetricStatsBuilder;

import com.ixleto.live.adapter.HashMixer;

import java.io.IOException;
import java.util.Objects;

public final class EndpointLoadMetricStats  extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * This is not set at its declaration, so every constructor sets it to -1 (not yet checked).
     */
    public byte memoizedIsInitialized;
    /**
     * Holds a String, or a ByteString until getMetricName decodes it. volatile makes the swap
     * visible across threads.
     */
    public volatile Object metricName_;
    /**
     * Holds an unsigned 64-bit count in a signed long. Values above Long.MAX_VALUE read as
     * negative but write back unchanged.
     */
    public long numRequestsFinished_;
    public double totalMetricValue_;
    public final static EndpointLoadMetricStats DEFAULT_INSTANCE = new EndpointLoadMetricStats();
    public static final ClusterStatsParser PARSER = new ClusterStatsParser(2);

    /**
     * Decodes a ByteString name as UTF-8 once and caches the String in the field.
     */
    public final String getMetricName() {
        Object obj = this.metricName_;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.metricName_ = stringUtf8;
        return stringUtf8;
    }


    public EndpointLoadMetricStats(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    public static UnknownFieldSet unknownFieldsOf(EndpointLoadMetricStats endpointLoadMetricStats) {
        return endpointLoadMetricStats.unknownFields;
    }

    /**
     * Starting the name at "" keeps getMetricName, writeTo and equals free of null.
     */
    private EndpointLoadMetricStats() {
        this.memoizedIsInitialized = (byte) -1;
        this.metricName_ = "";
    }
    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new EndpointLoadMetricStats();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Unlike Endpoint, this constructor checks the registry up front with Objects.requireNonNull.
     */
    public EndpointLoadMetricStats(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // a zero tag marks the end of the input
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 16) {
                                if (readTag != 25) {
                                    // A false result from parseUnknownField (an end-group tag)
                                    // stops the loop. Any other unknown tag is kept for
                                    // re-serialisation.
                                    if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                        done = true;
                                    }
                                } else {
                                    this.totalMetricValue_ = codedInputStream.readDouble();
                                }
                            } else {
                                this.numRequestsFinished_ = codedInputStream.readUInt64();
                            }
                        } else {
                            this.metricName_ = codedInputStream.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterStatsOuterClass.endpointLoadMetricStatsFieldAccessorTable.ensureFieldAccessorsInitialized(EndpointLoadMetricStats.class, EndpointLoadMetricStatsBuilder.class);
    }
    @Override
    public final EndpointLoadMetricStatsBuilder toBuilder() {
        // The default instance yields an empty builder. Any other instance is merged into a fresh
        // builder.
        if (this == DEFAULT_INSTANCE) {
            return new EndpointLoadMetricStatsBuilder();
        }
        EndpointLoadMetricStatsBuilder builder = new EndpointLoadMetricStatsBuilder();
        builder.mergeEndpointLoadMetricStats(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // An empty name is skipped. A zero count is also skipped.
        if (!GeneratedMessageV3.isStringEmpty(this.metricName_)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.metricName_);
        }
        long j = this.numRequestsFinished_;
        if (j != 0) {
            codedOutputStream.writeUInt64(2, j);
        }
        double d = this.totalMetricValue_;
        // The raw bits are tested instead of the value, so 0.0 is skipped but -0.0, whose sign bit
        // is set, is written.
        if (Double.doubleToRawLongBits(d) != 0) {
            codedOutputStream.writeDouble(3, d);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EndpointLoadMetricStats)) {
            return super.equals(obj);
        }
        EndpointLoadMetricStats endpointLoadMetricStats = (EndpointLoadMetricStats) obj;
        // Comparing bits makes NaN equal to NaN and keeps 0.0 unequal to -0.0, matching how
        // hashCode treats the double.
        return getMetricName().equals(endpointLoadMetricStats.getMetricName()) && this.numRequestsFinished_ == endpointLoadMetricStats.numRequestsFinished_ && Double.doubleToLongBits(this.totalMetricValue_) == Double.doubleToLongBits(endpointLoadMetricStats.totalMetricValue_) && this.unknownFields.equals(endpointLoadMetricStats.unknownFields);
    }

    @Override
    public final int hashCode() {
        // Zero marks an uncomputed hash. The name, the count and the double's canonical bits are
        // folded in turn, with the unknown fields added last.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int seed = HashMixer.mixDescriptor(ClusterStatsOuterClass.endpointLoadMetricStatsDescriptor, 779, 37, 1, 53);
        int withName = ((getMetricName().hashCode() + seed) * 37 + 2) * 53;
        int hashLong = HashMixer.mixLong(this.numRequestsFinished_, withName, 37, 3, 53);
        int hashLong2 = (Internal.hashLong(Double.doubleToLongBits(this.totalMetricValue_)) + hashLong) * 29;
        int hashCode = this.unknownFields.hashCode() + hashLong2;
        this.memoizedHashCode = hashCode;
        return hashCode;
    }
    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Worked example: name "cpu" costs 1+1+3=5 bytes, count 1 costs 2 and total 0.5 costs
        // 1+8=9, so 16 bytes plus the unknown fields.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.metricName_) ? 0 + GeneratedMessageV3.computeStringSize(1, this.metricName_) : 0;
        long j = this.numRequestsFinished_;
        if (j != 0) {
            computeStringSize += CodedOutputStream.computeUInt64Size(2, j);
        }
        double d = this.totalMetricValue_;
        if (Double.doubleToRawLongBits(d) != 0) {
            computeStringSize += CodedOutputStream.computeDoubleSize(3, d);
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeStringSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new EndpointLoadMetricStatsBuilder(builderParent);
    }

    @Override
    public final boolean isInitialized() {
        // No field can fail validation, so the first call caches 1 and returns true.
        int i = this.memoizedIsInitialized;
        if (i == 1) {
            return true;
        }
        if (i == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }
}
