/*
 * Holds one network endpoint as a protocol buffer message. It has an optional address, an optional
 * nested health-check configuration and a hostname string, and it keeps any fields it does not
 * recognise. The stream constructor reads tagged fields until it meets a zero tag. If a message
 * field appears again, the new copy is merged into the one already read. The unknown fields
 * collected so far are stored whether parsing ends normally or by an exception. writeTo and
 * getSerializedSize apply the same rules for skipping unset fields, so the reported size matches
 * the bytes written. Hash code and size are cached in memoizedHashCode and memoizedSize after the
 * first call.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.android.gms.internal.measurement.HashCombiner;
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

import com.ixleto.live.adapter.HashMixer;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AddressBuilder;
import app.stats.ClusterStatsParser;
import app.stats.EndpointOuterClass;

import java.io.IOException;

public final class Endpoint extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message. getDefaultInstanceForType returns it, and toBuilder checks for it so
     * it can skip a needless merge.
     */
    public static final Endpoint DEFAULT_INSTANCE = new Endpoint();
    public static final ClusterStatsParser PARSER = new ClusterStatsParser(1);
    /**
     * -1 means not yet checked, 1 means known valid and 0 means known invalid. isInitialized fills
     * it in on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Null means the field is unset: writeTo and getSerializedSize skip it, and getAddress
     * substitutes the default instance.
     */
    public Address address;
    public HealthCheckConfig healthCheckConfig;
    /**
     * Holds either a String or a ByteString. getHostname decodes a ByteString once and stores the
     * String back, and volatile makes that swap visible to other threads.
     */
    public volatile Object hostname;

    public Endpoint(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Static accessor that gives code outside the class the same unknown-field set that
     * getUnknownFields returns.
     */
    public static UnknownFieldSet unknownFieldsOf(Endpoint endpoint) {
        return endpoint.unknownFields;
    }

    /**
     * Starting hostname at "" means getHostname, writeTo and equals never see null on a default or
     * freshly parsed message.
     */
    private Endpoint() {
        this.hostname = "";
    }

    /**
     * Precondition: the registry must be non-null, or NullPointerException is thrown after the
     * default constructor has run.
     */
    public Endpoint(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite != null) {
            UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // a zero tag marks the end of the input
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 10) {
                            AddressBuilder addressBuilder = null;
                            // If the address was already read earlier in the stream, the new
                            // occurrence is merged into it instead of replacing it, as protobuf
                            // requires for singular message fields.
                            if (this.address != null) {
                                addressBuilder = this.address.toBuilder();
                            }
                            this.address = (Address) codedInputStream.readMessage(Address.PARSER, extensionRegistryLite);
                            if (addressBuilder != null) {
                                addressBuilder.mergeAddress(this.address);
                                this.address = addressBuilder.buildPartial();
                            }
                        } else if (readTag == 18) {
                            HealthCheckConfigBuilder healthCheckConfigBuilder = null;
                            if (this.healthCheckConfig != null) {
                                healthCheckConfigBuilder = this.healthCheckConfig.toBuilder();
                            }
                            this.healthCheckConfig = (HealthCheckConfig) codedInputStream.readMessage(HealthCheckConfig.PARSER, extensionRegistryLite);
                            if (healthCheckConfigBuilder != null) {
                                healthCheckConfigBuilder.mergeHealthCheckConfig(this.healthCheckConfig);
                                this.healthCheckConfig = healthCheckConfigBuilder.buildPartial();
                            }
                        } else if (readTag == 26) {
                            this.hostname = codedInputStream.readStringRequireUtf8();
                        } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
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
            return;
        }
        throw new NullPointerException();
    }

    /**
     * Nested message holding a health-check port number (field 1) and hostname (field 2). It
     * follows the same parse, write, size, equals and hash rules as its outer class.
     */
    public static final class HealthCheckConfig extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final HealthCheckConfig DEFAULT_INSTANCE = new HealthCheckConfig();
        public static final HealthCheckConfigParser PARSER = new HealthCheckConfigParser();
        public byte memoizedIsInitialized = -1;
        /**
         * Zero counts as unset and is not written. A parsed uint32 above Integer.MAX_VALUE is
         * stored as a negative int but writes back the same bytes.
         */
        public int portValue;
        public volatile Object hostname;

        public HealthCheckConfig(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static UnknownFieldSet unknownFieldsOf(HealthCheckConfig healthCheckConfig) {
            return healthCheckConfig.unknownFields;
        }

        private HealthCheckConfig() {
            this.hostname = "";
        }

        /**
         * Same loop as the outer parser. Tag 8 is field 1 as a varint and tag 18 is field 2 as a
         * length-delimited string. A repeated scalar keeps its last value.
         */
        public HealthCheckConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            int readTag = codedInputStream.readTag();
                            // a zero tag marks the end of the input
                            if (readTag == 0) {
                                done = true;
                            } else if (readTag == 8) {
                                this.portValue = codedInputStream.readUInt32();
                            } else if (readTag == 18) {
                                this.hostname = codedInputStream.readStringRequireUtf8();
                            } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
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
                return;
            }
            throw new NullPointerException();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is completed the first time it is asked for and reused after
            // that.
            return EndpointOuterClass.healthCheckConfigFieldAccessorTable.ensureFieldAccessorsInitialized(HealthCheckConfig.class, HealthCheckConfigBuilder.class);
        }

        @Override
        public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new HealthCheckConfig();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new HealthCheckConfigBuilder(builderParent);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final HealthCheckConfigBuilder toBuilder() {
            // The default instance has nothing to copy, so it gets an empty builder without a
            // merge.
            if (this == DEFAULT_INSTANCE) {
                return new HealthCheckConfigBuilder();
            }
            HealthCheckConfigBuilder builder = new HealthCheckConfigBuilder();
            builder.mergeHealthCheckConfig(this);
            return builder;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no check that can fail, so the first call stores 1 and each later
            // call returns true from the cache.
            byte b = this.memoizedIsInitialized;
            if (b == (byte) 1) {
                return true;
            }
            if (b == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order, and unknown fields always come last.
            if (this.portValue != 0) {
                codedOutputStream.writeUInt32(1, this.portValue);
            }
            if (!isStringEmpty(this.hostname)) {
                writeString(codedOutputStream, 2, this.hostname);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            // -1 means not yet computed. For example, port 8080 with an empty hostname gives a
            // 1-byte tag plus a 2-byte varint, so 3 bytes are cached.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            i = 0;
            if (this.portValue != 0) {
                i = 0 + CodedOutputStream.computeUInt32Size(1, this.portValue);
            }
            if (!isStringEmpty(this.hostname)) {
                i += computeStringSize(2, this.hostname);
            }
            i += this.unknownFields.getSerializedSize();
            this.memoizedSize = i;
            return i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of any other type is handed to the superclass comparison instead of being
            // rejected here.
            if (!(obj instanceof HealthCheckConfig)) {
                return super.equals(obj);
            }
            HealthCheckConfig healthCheckConfig = (HealthCheckConfig) obj;
            // The hostname is compared through getHostname, so a String form and an equal
            // ByteString form compare equal.
            return (this.portValue == healthCheckConfig.portValue) && getHostname().equals(healthCheckConfig.getHostname()) && this.unknownFields.equals(healthCheckConfig.unknownFields);
        }

        @Override
        public final int hashCode() {
            // Zero means not yet computed, so a hash that works out to 0 is recomputed on every
            // call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            i = HashMixer.mixInt(HashMixer.mixDescriptor(EndpointOuterClass.healthCheckConfigDescriptor, 779, 37, 1, 53), this.portValue, 37, 2, 53);
            // The hostname and unknown fields are folded in after the port, matching the fields
            // that equals compares.
            i = ((getHostname().hashCode() + i) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = i;
            return i;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final Parser getParserForType() {
            return PARSER;
        }

        /**
         * Decodes a ByteString hostname as UTF-8 and caches the String in the field, so later
         * calls return it directly.
         */
        public final String getHostname() {
            Object obj = this.hostname;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8 = ((ByteString) obj).toStringUtf8();
            this.hostname = toStringUtf8;
            return toStringUtf8;
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EndpointOuterClass.endpointFieldAccessorTable.ensureFieldAccessorsInitialized(Endpoint.class, EndpointBuilder.class);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new Endpoint();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new EndpointBuilder(builderParent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final EndpointBuilder toBuilder() {
        // A builder from the default instance starts empty. Any other instance is copied into the
        // new builder through mergeEndpoint.
        if (this == DEFAULT_INSTANCE) {
            return new EndpointBuilder();
        }
        EndpointBuilder builder = new EndpointBuilder();
        builder.mergeEndpoint(this);
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        // No field here can fail validation, so the first call caches 1 and returns true.
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Presence is judged by null, not by content. An address set to its empty default is still
        // written as tag 10 plus length 0, which is 2 bytes.
        if (this.address != null) {
            codedOutputStream.writeMessage(1, getAddress());
        }
        if (this.healthCheckConfig != null) {
            codedOutputStream.writeMessage(2, getHealthCheckConfig());
        }
        if (!isStringEmpty(this.hostname)) {
            writeString(codedOutputStream, 3, this.hostname);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        // Cached after the first call. The message fields are measured through their getters,
        // which include each nested message's own size.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        if (this.address != null) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getAddress());
        }
        if (this.healthCheckConfig != null) {
            i += CodedOutputStream.computeMessageSize(2, getHealthCheckConfig());
        }
        if (!isStringEmpty(this.hostname)) {
            i += computeStringSize(3, this.hostname);
        }
        i += this.unknownFields.getSerializedSize();
        this.memoizedSize = i;
        return i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Endpoint)) {
            return super.equals(obj);
        }
        Endpoint endpoint = (Endpoint) obj;
        // Presence must match: an endpoint with an empty address set is not equal to one with no
        // address.
        if ((this.address != null) != (endpoint.address != null)) {
            return false;
        }
        if ((this.address != null && !getAddress().equals(endpoint.getAddress())) || (this.healthCheckConfig != null) != (endpoint.healthCheckConfig != null)) {
            return false;
        }
        // The health-check configs are compared only when both are set. The hostname is compared
        // in decoded form.
        if ((this.healthCheckConfig != null && !getHealthCheckConfig().equals(endpoint.getHealthCheckConfig())) || !getHostname().equals(endpoint.getHostname())) {
            return false;
        }
        if (this.unknownFields.equals(endpoint.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each message field that is present mixes in its field number before adding its own hash,
        // so an absent field leaves the value unchanged.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        i = EndpointOuterClass.endpointDescriptor.hashCode() + 779;
        if (this.address != null) {
            i = HashCombiner.combine(i, 37, 1, 53) + getAddress().hashCode();
        }
        if (this.healthCheckConfig != null) {
            i = HashCombiner.combine(i, 37, 2, 53) + getHealthCheckConfig().hashCode();
        }
        // The hostname is always mixed in, even when it is empty, and the unknown fields are added
        // last.
        i = ((HashCombiner.combine(i, 37, 3, 53) + getHostname().hashCode()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Never returns null. An unset address reads as Address.DEFAULT_INSTANCE, which writeTo would
     * not emit.
     */
    public final Address getAddress() {
        return this.address == null ? Address.DEFAULT_INSTANCE : this.address;
    }

    /**
     * Never returns null. An unset config reads as the empty HealthCheckConfig.
     */
    public final HealthCheckConfig getHealthCheckConfig() {
        return this.healthCheckConfig == null ? HealthCheckConfig.DEFAULT_INSTANCE : this.healthCheckConfig;
    }

    /**
     * Converts a ByteString hostname left by parsing into a String once, then stores it for later
     * calls.
     */
    public final String getHostname() {
        Object obj = this.hostname;
        if (obj instanceof String) {
            return (String) obj;
        }
        String toStringUtf8 = ((ByteString) obj).toStringUtf8();
        this.hostname = toStringUtf8;
        return toStringUtf8;
    }
}
