/*
 * Holds a protobuf message with a string name as field 1 and a nested ConfigSource as field 2, and
 * implements its parsing, serialization, equality and hashing on top of GeneratedMessageV3. Bytes
 * come in through the stream constructor, which fills both fields and keeps unrecognized tags in
 * unknownFields. writeTo and getSerializedSize emit the same fields in the same order. Size, hash
 * and initialization results are cached in the instance, so the fields must not change after the
 * first such call or the cached values go stale.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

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

import com.google.android.gms.internal.measurement.HashCombiner;
import com.ixleto.live.adapter.ErrorHandler2;
import envoy.tls.SdsSecretConfigBuilder;
import envoy.tls.SecretProto;
import app.dravilia.ConfigMessageParser;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSourceBuilder;

import java.io.IOException;
import java.util.Objects;

public final class SdsSecretConfig extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Empty message with name "" and sdsConfig null, returned by getDefaultInstanceForType.
     */
    public static final SdsSecretConfig DEFAULT_INSTANCE = new SdsSecretConfig();
    public static final ConfigMessageParser PARSER = new ConfigMessageParser(10);
    /**
     * -1 means not yet computed; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or an undecoded ByteString. It is volatile so the String that getName
     * caches replaces the bytes visibly across threads.
     */
    public volatile Object name;
    /**
     * Null means field 2 is unset, which equals and hashCode treat differently from a set default
     * instance.
     */
    public ConfigSource sdsConfig;

    public SdsSecretConfig(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Returns the message's own unknown-field set for code outside this class.
     */
    public static UnknownFieldSet unknownFieldsOf(SdsSecretConfig secretConfig) {
        return secretConfig.unknownFields;
    }

    public final ConfigSource getSdsConfig() {
        ConfigSource configSource = this.sdsConfig;
        // An unset field reads as the shared default rather than null.
        if (configSource == null) {
            return ConfigSource.DEFAULT_INSTANCE;
        }
        return configSource;
    }

    @Override
    public final SdsSecretConfigBuilder toBuilder() {
        // The default instance has nothing to merge, so a fresh builder is returned directly.
        if (this == DEFAULT_INSTANCE) {
            return new SdsSecretConfigBuilder();
        }
        SdsSecretConfigBuilder builder = new SdsSecretConfigBuilder();
        builder.mergeConfig(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SdsSecretConfig)) {
            return super.equals(obj);
        }
        SdsSecretConfig secretConfig = (SdsSecretConfig) obj;
        // Presence of sdsConfig must match, so unset versus explicitly default compares unequal.
        if (!getName().equals(secretConfig.getName()) || (this.sdsConfig != null) != (secretConfig.sdsConfig != null)) {
            return false;
        }
        if ((this.sdsConfig != null) && !getSdsConfig().equals(secretConfig.getSdsConfig())) {
            return false;
        }
        if (this.unknownFields.equals(secretConfig.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        // First access of a parsed name decodes the bytes once and keeps the String for later
        // calls.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.name = stringUtf8;
        return stringUtf8;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        // memoizedSize starts at -1; any other value is the cached result.
        if (i != -1) {
            return i;
        }
        int size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            // An empty name is omitted, matching writeTo. For name "ab": 1 tag byte, 1 length byte
            // and 2 data bytes give 4.
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.name);
        }
        if (this.sdsConfig != null) {
            size += CodedOutputStream.computeMessageSize(2, getSdsConfig());
        }
        // Unknown fields are counted too, because writeTo re-emits them.
        int serializedSize = this.unknownFields.getSerializedSize() + size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        int i = this.memoizedHashCode;
        // Zero means not computed, so a hash that really comes out 0 is recomputed on every call.
        if (i != 0) {
            return i;
        }
        int hash = (ErrorHandler2.combineDescriptorHashChain(SecretProto.sdsSecretConfigDescriptor, 779, 37, 1, 53) + getName().hashCode());
        // Field 2 is mixed in only when set, keeping the hash consistent with equals.
        if ((this.sdsConfig != null ? 1 : 0) != 0) {
            int fieldHash = HashCombiner.combine(hash, 37, 2, 53);
            hash = fieldHash + getSdsConfig().hashCode();
        }
        int result = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this class and its builder for reflective field
        // access.
        return SecretProto.sdsSecretConfigAccessorTable.ensureFieldAccessorsInitialized(SdsSecretConfig.class, SdsSecretConfigBuilder.class);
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
        // No field checks are made, so the first call records and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new SdsSecretConfig();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes in field order: name, then sdsConfig, then preserved unknown fields, the same
        // parts getSerializedSize sums.
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
        }
        if (this.sdsConfig != null) {
            codedOutputStream.writeMessage(2, getSdsConfig());
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    private SdsSecretConfig() {
        this.name = "";
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new SdsSecretConfigBuilder(builderParent);
    }

    public SdsSecretConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // Starts from name "" so an absent field 1 reads as empty.
        this();
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Tag 0 marks end of input. Tag 10 is field 1 and tag 18 is field 2, both
                // length-delimited.
                int readTag = codedInputStream.readTag();
                if (readTag == 0) {
                    done = true;
                } else if (readTag == 10) {
                    this.name = codedInputStream.readStringRequireUtf8();
                } else if (readTag != 18) {
                    // Unrecognized tags are stored in newBuilder; a false return ends the loop.
                    if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } else {
                    // Merge a repeated sds_config occurrence into the one already read
                    ConfigSourceBuilder builder = this.sdsConfig != null ? this.sdsConfig.toBuilder() : null;
                    ConfigSource configSource = (ConfigSource) codedInputStream.readMessage(ConfigSource.PARSER, extensionRegistryLite);
                    // When an earlier sdsConfig exists, the new occurrence is merged into it, so
                    // later values override or extend earlier ones.
                    this.sdsConfig = configSource;
                    if (builder != null) {
                        builder.mergeFrom(configSource);
                        this.sdsConfig = builder.buildPartial();
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure carries this partly filled message so callers can inspect what was
            // read.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so unknown fields read before the error are kept.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
