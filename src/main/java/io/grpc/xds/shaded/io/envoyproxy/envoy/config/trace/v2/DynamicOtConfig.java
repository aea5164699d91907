/*
 * Immutable protobuf message pairing a library string (field 1) with an optional Struct config
 * (field 2). The stream constructor decodes both fields, merging repeated config occurrences, and
 * keeps all other fields as unknown fields. equals, hashCode, getSerializedSize and writeTo all
 * treat a null config as absent rather than as an empty Struct. getConfig hides the null by
 * returning the default Struct, so code that needs to know whether config is present reads the
 * field directly.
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
import com.google.protobuf.Struct;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.ixleto.live.adapter.ErrorHandler2;
import parsing.IndexedParser;
import envoy.trace.v2.DynamicOtConfigBuilder;
import envoy.trace.v2.DynamicOtProto;

import java.io.IOException;
import java.util.Objects;

public final class DynamicOtConfig extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final DynamicOtConfig DEFAULT_INSTANCE = new DynamicOtConfig();
    public static final IndexedParser PARSER = new IndexedParser(12);
    /**
     * Cached result of isInitialized: -1 means unchecked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Null means field 2 was never set. In that case config is left out of output, size, equality
     * and hashing.
     */
    public Struct config;
    /**
     * Holds a String or a ByteString. It is volatile so that the String cached by getLibrary is
     * visible across threads.
     */
    public volatile Object library;

    public DynamicOtConfig(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private DynamicOtConfig() {
        // Only library needs a default. config stays null, meaning absent.
        this.library = "";
    }

    public DynamicOtConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // A tag of 0 marks end of input and ends the loop.
                    int readTag = codedInputStream.readTag();
                    if (readTag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type. A repeated
                        // occurrence overwrites the earlier value.
                        if (readTag == 10) {
                            this.library = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        // Tag 18 is field 2. If config already holds a value, the newly read
                        // Struct is merged into a builder made from the earlier one, so repeated
                        // occurrences combine, with later keys replacing earlier ones, instead of
                        // the last occurrence replacing the whole value.
                        if (readTag == 18) {
                            Struct struct = this.config;
                            Struct.Builder configBuilder = struct != null ? struct.toBuilder() : null;
                            Struct parsedConfig = codedInputStream.readMessage(Struct.parser(), extensionRegistryLite);
                            this.config = parsedConfig;
                            if (configBuilder != null) {
                                configBuilder.mergeFrom(parsedConfig);
                                // buildPartial returns the merged Struct without running an
                                // initialization check.
                                this.config = configBuilder.buildPartial();
                            }
                            continue;
                        }
                        // Tags not listed above are kept as unknown fields. A false result ends
                        // parsing.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message travels with the exception.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Unknown fields read so far are installed before rethrowing, so the unfinished
                // message is consistent.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw e;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    // Exposes the protected unknown fields to the builder.
    public static UnknownFieldSet unknownFieldsOf(DynamicOtConfig dynamicOtConfig) {
        return dynamicOtConfig.unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DynamicOtConfig)) {
            return super.equals(obj);
        }
        DynamicOtConfig dynamicOtConfig = (DynamicOtConfig) obj;
        // A message with config set never equals one without it, even when the set config is an
        // empty Struct, because presence is compared before content.
        if (!getLibrary().equals(dynamicOtConfig.getLibrary()) || (this.config != null) != (dynamicOtConfig.config != null)) {
            return false;
        }
        // The config contents are compared only when both sides have config set.
        if ((this.config == null || getConfig().equals(dynamicOtConfig.getConfig())) && this.unknownFields.equals(dynamicOtConfig.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // A value of -1 means the size is not yet computed. After the first call the cached size
        // is returned.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // An empty library adds nothing. For example, "ab" adds 1 tag byte, 1 length byte and 2
        // data bytes, 4 in all.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.library) ? GeneratedMessageV3.computeStringSize(1, this.library) + 0 : 0;
        if (this.config != null) {
            // The size counts the tag, the length prefix and the Struct's own bytes. A present but
            // empty Struct therefore still costs 2 bytes.
            computeStringSize += CodedOutputStream.computeMessageSize(2, getConfig());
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
        // Zero means not yet computed, so a real hash of 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = getLibrary().hashCode() + ErrorHandler2.combineDescriptorHash(DynamicOtProto.type, 779, 37, 1, 53);
        // config is mixed in only when present, together with its field number 2. This keeps the
        // hash in step with equals.
        if (this.config != null) {
            hashCode = getConfig().hashCode() + com.google.android.gms.internal.measurement.a_2.a(hashCode, 37, 2, 53);
        }
        int hashCode2 = hashCode * 29;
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
        // There are no required fields, so the result is always true and is cached as 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final DynamicOtConfigBuilder toBuilder() {
        // The default instance has nothing to copy. Other instances are merged into a fresh
        // builder.
        if (this == DEFAULT_INSTANCE) {
            return new DynamicOtConfigBuilder();
        }
        DynamicOtConfigBuilder builder = new DynamicOtConfigBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.library)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.library);
        }
        if (this.config != null) {
            // writeMessage writes the tag and length prefix before the Struct's bytes, matching
            // computeMessageSize in getSerializedSize.
            codedOutputStream.writeMessage(2, getConfig());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DynamicOtConfigBuilder(parent);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new DynamicOtConfig();
    }

    public final Struct getConfig() {
        Struct struct = this.config;
        // This never returns null. Callers that need to know whether config is present must test
        // the config field itself.
        return struct == null ? Struct.getDefaultInstance() : struct;
    }

    public final String getLibrary() {
        Object obj = this.library;
        if (obj instanceof String) {
            return (String) obj;
        }
        // A ByteString is decoded as UTF-8 once, and the String is cached in its place.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.library = stringUtf8;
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
        return DynamicOtProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicOtConfig.class, DynamicOtConfigBuilder.class);
    }
}
