/*
 * Immutable protobuf message holding two string settings, a collector cluster as field 1 and a
 * service name as field 2. The stream constructor decodes the wire format into those two fields
 * and keeps every other field as unknown fields. writeTo, getSerializedSize, equals and hashCode
 * all treat the two strings plus the unknown fields as the message's content. Builders come from
 * DatadogConfigBuilder. Each string field may hold a String or a ByteString until its getter
 * decodes it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.ByteString;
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
import com.ixleto.live.adapter.ErrorHandler2;
import parsing.IndexedParser;
import envoy.trace.v2.DatadogConfigBuilder;
import envoy.trace.v2.DatadogProto;

import java.io.IOException;
import java.util.Objects;

public final class DatadogConfig extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance with both strings set to "". It is returned by
     * getDefaultInstanceForType and is the base for newBuilderForType.
     */
    public static final DatadogConfig DEFAULT_INSTANCE = new DatadogConfig();
    public static final IndexedParser PARSER = new IndexedParser(11);
    /**
     * Cached result of isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds a String or a ByteString. It is volatile so that the decoded String cached by
     * getCollectorCluster is visible to other threads.
     */
    public volatile Object collectorCluster;
    public volatile Object serviceName;

    public DatadogConfig(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Backs DEFAULT_INSTANCE and newInstance. Empty strings are the proto3 defaults that writeTo
     * skips.
     */
    private DatadogConfig() {
        this.collectorCluster = "";
        this.serviceName = "";
    }

    public DatadogConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Fails fast on a null registry before any bytes are read.
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop through done.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type, since (1 << 3) |
                        // 2 = 10. Tag 18 below is field 2 in the same way. A repeated occurrence
                        // overwrites the earlier value, so the last one wins.
                        if (readTag == 10) {
                            this.collectorCluster = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        if (readTag == 18) {
                            this.serviceName = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        // Any other tag is copied into the unknown-field set so it survives
                        // re-serialization. A false result, such as for an end-group tag, stops
                        // parsing.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Each failure carries this partly filled message so callers can inspect what
                    // was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Unknown fields gathered so far are installed even on failure, which keeps the
                // unfinished message attached to the exception consistent.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    // Exposes the protected unknown fields to the builder.
    public static UnknownFieldSet unknownFieldsOf(DatadogConfig datadogConfig) {
        return datadogConfig.unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DatadogConfig)) {
            return super.equals(obj);
        }
        DatadogConfig datadogConfig = (DatadogConfig) obj;
        // Comparison goes through the getters, so a field held as a ByteString equals one held as
        // a String with the same text.
        return getCollectorCluster().equals(datadogConfig.getCollectorCluster()) && getServiceName().equals(datadogConfig.getServiceName()) && this.unknownFields.equals(datadogConfig.unknownFields);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize is -1 until first computed. The message is immutable, so the cached value
        // stays valid.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // An empty string contributes nothing, matching writeTo, which omits it. For example, a
        // collectorCluster of "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.collectorCluster) ? GeneratedMessageV3.computeStringSize(1, this.collectorCluster) + 0 : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.serviceName)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.serviceName);
        }
        int serializedSize = computeStringSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        // Zero means not yet computed, so a hash that really comes out as 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int descriptorHash = ErrorHandler2.combineDescriptorHash(DatadogProto.type, 779, 37, 1, 53);
        // Each field's hash is folded in together with its field number (2 here) and the
        // multipliers 37 and 53, then multiplied by 29 before the unknown fields are added. It
        // uses the same content as equals, so equal messages hash equal.
        int hashCode = ((getCollectorCluster().hashCode() + descriptorHash) * 37 + 2) * 53;
        int hashCode2 = (getServiceName().hashCode() + hashCode) * 29;
        int hashCode3 = this.unknownFields.hashCode() + hashCode2;
        this.memoizedHashCode = hashCode3;
        return hashCode3;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message has no required fields, so the check always passes and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final DatadogConfigBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh builder is enough. Any other
        // instance is merged into a new builder.
        if (this == DEFAULT_INSTANCE) {
            return new DatadogConfigBuilder();
        }
        DatadogConfigBuilder builder = new DatadogConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in field-number order and then the unknown fields, so the output
        // length matches getSerializedSize.
        if (!GeneratedMessageV3.isStringEmpty(this.collectorCluster)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.collectorCluster);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.serviceName)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.serviceName);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DatadogConfigBuilder(parent);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new DatadogConfig();
    }

    public final String getCollectorCluster() {
        Object obj = this.collectorCluster;
        if (obj instanceof String) {
            return (String) obj;
        }
        // A ByteString is decoded as UTF-8 only once. The resulting String replaces it, so later
        // calls take the fast path.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.collectorCluster = stringUtf8;
        return stringUtf8;
    }

    public final String getServiceName() {
        Object obj = this.serviceName;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.serviceName = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Ties reflection over this class and its builder to the accessor table, initializing that
        // table on first use.
        return DatadogProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DatadogConfig.class, DatadogConfigBuilder.class);
    }
}
