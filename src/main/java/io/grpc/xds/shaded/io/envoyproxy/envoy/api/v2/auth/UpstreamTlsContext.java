/*
 * Represents an upstream TLS settings message with four fields: a CommonTlsContext (1), an SNI
 * string (2), a renegotiation flag (3) and a UInt32Value limit on session keys (4). The stream
 * constructor dispatches on each wire tag, merges repeated occurrences of the two message fields
 * into what was read earlier, and freezes unknown fields on both success and failure. writeTo and
 * getSerializedSize emit fields in number order and skip unset or default values, so the two must
 * stay in step. The getters hide null message fields behind default instances and lazily turn an
 * SNI held as bytes into a String.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.android.gms.internal.measurement.a_2;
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
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import app.dravilia.ConfigMessageParser;
import envoy.tls.UpstreamTlsContextBuilder;
import envoy.tls.UpstreamTlsContextOuterClass;

import java.io.IOException;

public final class UpstreamTlsContext extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance: no message fields set, sni empty and the flag false.
     */
    public static final UpstreamTlsContext DEFAULT_INSTANCE = new UpstreamTlsContext();
    public static final ConfigMessageParser PARSER = new ConfigMessageParser(15);
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; volatile so that the String cached by getSni is
     * visible to other threads.
     */
    public volatile Object sni;
    /**
     * Null means field 4 is absent; getMaxSessionKeys substitutes the default UInt32Value.
     */
    public UInt32Value maxSessionKeys;
    public boolean allowRenegotiation;
    /**
     * Null means field 1 is absent, which equals and hashCode treat differently from a present but
     * empty context.
     */
    public CommonTlsContext commonTlsContext;

    public static UnknownFieldSet unknownFieldsOf(UpstreamTlsContext context) {
        return context.unknownFields;
    }

    public UpstreamTlsContext(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private UpstreamTlsContext() {
        // Message fields stay null and the flag stays false, matching proto3 defaults.
        this.sni = "";
    }

    public UpstreamTlsContext(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry skips parsing and ends in the NullPointerException at the bottom.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Reset to null for each tag, so a builder from an earlier record is
                            // never reused.
                            UInt32Value.Builder maxSessionKeysBuilder = null;
                            // Tags follow (field << 3) | wireType: 10, 18 and 34 are fields 1, 2
                            // and 4 as length-delimited records, and 24 is field 3 as a varint.
                            if (tag != 10) {
                                if (tag != 18) {
                                    if (tag != 24) {
                                        if (tag != 34) {
                                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // If field 4 was already read, the new record is
                                            // merged into the old one instead of replacing it; for
                                            // example, a first record with value 7 followed by one
                                            // with value 0 keeps 7, because a proto3 merge skips
                                            // zero scalars.
                                            if (this.maxSessionKeys != null) {
                                                maxSessionKeysBuilder = this.maxSessionKeys.toBuilder();
                                            }
                                            this.maxSessionKeys = input.readMessage(UInt32Value.parser(), extensionRegistry);
                                            if (maxSessionKeysBuilder != null) {
                                                maxSessionKeysBuilder.mergeFrom(this.maxSessionKeys);
                                                this.maxSessionKeys = maxSessionKeysBuilder.buildPartial();
                                            }
                                        }
                                    } else {
                                        // A repeated field-3 record simply overwrites, so the last
                                        // value wins.
                                        this.allowRenegotiation = input.readBool();
                                    }
                                } else {
                                    // Rejects bytes that are not valid UTF-8, so sni holds a
                                    // String after parsing.
                                    this.sni = input.readStringRequireUtf8();
                                }
                            } else {
                                b_2 commonTlsContextBuilder = null;
                                // Same merge rule as field 4: a second field-1 record is merged
                                // into the context read earlier.
                                if (this.commonTlsContext != null) {
                                    commonTlsContextBuilder = this.commonTlsContext.toBuilder();
                                }
                                this.commonTlsContext = (CommonTlsContext) input.readMessage(CommonTlsContext.PARSER, extensionRegistry);
                                if (commonTlsContextBuilder != null) {
                                    commonTlsContextBuilder.mergeFrom(this.commonTlsContext);
                                    this.commonTlsContext = commonTlsContextBuilder.buildPartial();
                                }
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
                } catch (Throwable throwable) {
                    // Unknown fields are frozen even on error, so the unfinished message attached
                    // to the exception is complete as far as parsing got.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UpstreamTlsContext();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return UpstreamTlsContextOuterClass.upstreamTlsContextFieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamTlsContext.class, UpstreamTlsContextBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        // No required fields exist here, so the first check caches 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The order and skip rules here must match getSerializedSize, or the cached size will not
        // match the bytes written.
        if (this.commonTlsContext != null) {
            output.writeMessage(1, getCommonTlsContext());
        }
        // An empty sni is the proto3 default and is left out.
        if (!GeneratedMessageV3.isStringEmpty(this.sni)) {
            GeneratedMessageV3.writeString(output, 2, this.sni);
        }
        boolean allowRenegotiation = this.allowRenegotiation;
        // false is the default and is not written.
        if (allowRenegotiation) {
            output.writeBool(3, allowRenegotiation);
        }
        if (this.maxSessionKeys != null) {
            output.writeMessage(4, getMaxSessionKeys());
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize starts at -1; any other value was computed before and is reused.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.commonTlsContext != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getCommonTlsContext());
        }
        if (!GeneratedMessageV3.isStringEmpty(this.sni)) {
            size += GeneratedMessageV3.computeStringSize(2, this.sni);
        }
        boolean allowRenegotiation = this.allowRenegotiation;
        if (allowRenegotiation) {
            size += CodedOutputStream.computeBoolSize(3, allowRenegotiation);
        }
        if (this.maxSessionKeys != null) {
            size += CodedOutputStream.computeMessageSize(4, getMaxSessionKeys());
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpstreamTlsContext)) {
            return super.equals(obj);
        }
        UpstreamTlsContext other = (UpstreamTlsContext) obj;
        boolean result;
        // Presence must agree first: if one side has commonTlsContext set and the other does not,
        // they are unequal even when the set one is empty.
        if ((this.commonTlsContext != null) == (other.commonTlsContext != null)) {
            if (this.commonTlsContext != null) {
                result = getCommonTlsContext().equals(other.getCommonTlsContext());
            } else {
                result = true;
            }
            // getSni converts either side to a String, so a ByteString and an equal String compare
            // equal.
            if (result && getSni().equals(other.getSni()) && this.allowRenegotiation == other.allowRenegotiation && (this.maxSessionKeys != null) == (other.maxSessionKeys != null)) {
                // maxSessionKeys is compared by content only when both sides have it; when both
                // lack it, the field counts as equal.
                result = this.maxSessionKeys != null ? getMaxSessionKeys().equals(other.getMaxSessionKeys()) : true;
                if (result && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        hash = UpstreamTlsContextOuterClass.upstreamTlsContextDescriptor.hashCode() + 779;
        if (this.commonTlsContext != null) {
            hash = a_2.a(hash, 37, 1, 53) + getCommonTlsContext().hashCode();
        }
        // Unlike the message fields, sni and the flag are mixed into the hash every time, even
        // when they hold defaults.
        hash = a_2.a(hash, 37, 2, 53) + getSni().hashCode();
        hash = (((hash * 37) + 3) * 53) + Internal.hashBoolean(this.allowRenegotiation);
        if (this.maxSessionKeys != null) {
            hash = a_2.a(hash, 37, 4, 53) + getMaxSessionKeys().hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new UpstreamTlsContextBuilder(parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final UpstreamTlsContextBuilder toBuilder() {
        UpstreamTlsContextBuilder builder;
        // The default instance has no fields to copy, so the builder is not merged.
        if (this == DEFAULT_INSTANCE) {
            builder = new UpstreamTlsContextBuilder();
        } else {
            builder = new UpstreamTlsContextBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public static ConfigMessageParser parser() {
        return PARSER;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final CommonTlsContext getCommonTlsContext() {
        // Returns the shared default when field 1 is unset, so callers never get null.
        CommonTlsContext commonTlsContext = this.commonTlsContext;
        return commonTlsContext == null ? CommonTlsContext.DEFAULT_INSTANCE : commonTlsContext;
    }

    public final String getSni() {
        Object ref = this.sni;
        // Fast path once the value is already a String.
        if (ref instanceof String) {
            return (String) ref;
        }
        String s = ((ByteString) ref).toStringUtf8();
        // Caches the decoded String so later calls skip the UTF-8 conversion.
        this.sni = s;
        return s;
    }

    public final UInt32Value getMaxSessionKeys() {
        UInt32Value uInt32Value = this.maxSessionKeys;
        // An absent field 4 reads as the default UInt32Value, whose value is 0.
        return uInt32Value == null ? UInt32Value.getDefaultInstance() : uInt32Value;
    }
}
