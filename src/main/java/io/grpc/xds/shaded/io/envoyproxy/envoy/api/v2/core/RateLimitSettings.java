/*
 * Holds two optional wrapped fields as an immutable protobuf message: a UInt32Value max token
 * count (field 1) and a DoubleValue fill rate (field 2). Instances come either from the stream
 * constructor, which reads tagged fields until input ends, or from a builder, and both paths keep
 * unknown fields so that writeTo can emit them again. An unset field is stored as null, while its
 * getter substitutes the wrapper's default instance. For that reason equals, hashCode,
 * getSerializedSize and writeTo test the raw fields, not the getters. Size and hash are cached
 * after the first call, so the fields must not change once the message is built.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import builders.ConfigSourceProto;
import builders.ProtocolMessageParser;
import builders.RateLimitSettingsBuilder;

public final class RateLimitSettings extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty message with both fields null. It is handed out by getDefaultInstanceForType
     * and newBuilderForType, so it must never be modified.
     */
    public static final RateLimitSettings DEFAULT_INSTANCE;

    public static final ProtocolMessageParser PARSER;

    /**
     * Cache for isInitialized: -1 means not yet checked, and 1 means checked and true.
     */
    public byte memoizedIsInitialized;

    /**
     * Null means field 2 is unset. getFillRate hides this by returning the DoubleValue default
     * instead.
     */
    public DoubleValue fillRate_;

    public UInt32Value maxTokens_;

    static {
        DEFAULT_INSTANCE = new RateLimitSettings();
        PARSER = new ProtocolMessageParser(16);
    }

    private RateLimitSettings() {
        // Both wrapper fields stay null here, which means unset, and the initialization check
        // starts as not done.
        memoizedIsInitialized = -1;
    }

    public RateLimitSettings(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag packs the field number and wire type as (number << 3) | type. A tag of
                // 0 means the input has ended.
                int tag = input.readTag();
                if (tag == 0) {
                    // end of input
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10). If maxTokens appears
                    // again in the stream, the new value is merged into the earlier one rather
                    // than replacing it.
                    UInt32Value.Builder maxTokensBuilder = null;
                    if (maxTokens_ != null) {
                        maxTokensBuilder = maxTokens_.toBuilder();
                    }
                    UInt32Value value = input.readMessage(UInt32Value.parser(),
                            extensionRegistry);
                    maxTokens_ = value;
                    if (maxTokensBuilder != null) {
                        maxTokensBuilder.mergeFrom(value);
                        maxTokens_ = maxTokensBuilder.buildPartial();
                    }
                } else if (tag == 18) {
                    // Tag 18 is field 2 (2 << 3 | 2 = 18). A repeated fillRate is merged in the
                    // same way.
                    DoubleValue.Builder fillRateBuilder = null;
                    if (fillRate_ != null) {
                        fillRateBuilder = fillRate_.toBuilder();
                    }
                    DoubleValue value = input.readMessage(
                            DoubleValue.parser(), extensionRegistry);
                    fillRate_ = value;
                    if (fillRateBuilder != null) {
                        fillRateBuilder.mergeFrom(value);
                        fillRate_ = fillRateBuilder.buildPartial();
                    }
                } else if (!parseUnknownField(input, unknownFieldsBuilder,
                        extensionRegistry, tag)) {
                    // parseUnknownField keeps any other field in unknownFieldsBuilder and returns
                    // false only when the tag ends the message, which stops the loop.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching the partly filled message lets the caller see the fields that were read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so an unfinished message still carries the
            // unknown fields gathered so far.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public RateLimitSettings(GeneratedMessageV3.Builder builder) {
        super(builder);
        // The superclass takes the builder's unknown fields, and the initialization cache starts
        // unchecked.
        memoizedIsInitialized = -1;
    }

    public static UnknownFieldSet unknownFieldsOf(RateLimitSettings settings) {
        return settings.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigSourceProto.rateLimitSettingsAccessorTable.ensureFieldAccessorsInitialized(
                RateLimitSettings.class, RateLimitSettingsBuilder.class);
    }

    @Override
    public final RateLimitSettingsBuilder toBuilder() {
        // The default instance has nothing to copy, so a fresh empty builder gives the same result
        // without a merge.
        if (this == DEFAULT_INSTANCE) {
            return new RateLimitSettingsBuilder();
        }
        RateLimitSettingsBuilder builder = new RateLimitSettingsBuilder();
        builder.mergeRateLimitSettings(this);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RateLimitSettings)) {
            return super.equals(other);
        }
        RateLimitSettings castOther = (RateLimitSettings) other;
        // Presence must match first: an unset maxTokens and one explicitly set to 0 count as
        // different.
        if ((maxTokens_ != null) != (castOther.maxTokens_ != null)) {
            return false;
        }
        if ((maxTokens_ != null) && (!getMaxTokens().equals(castOther.getMaxTokens()))) {
            return false;
        }
        if ((fillRate_ != null) != (castOther.fillRate_ != null)) {
            return false;
        }
        if ((fillRate_ != null) && (!getFillRate().equals(castOther.getFillRate()))) {
            return false;
        }
        // Unknown fields take part in equality, so equal known fields are not enough.
        return unknownFields.equals(castOther.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null. An unset field reads as value 0.0, so use fillRate_ != null to tell
     * unset apart from zero.
     */
    public final DoubleValue getFillRate() {
        if (fillRate_ == null) {
            return DoubleValue.getDefaultInstance();
        }
        return fillRate_;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize is -1 until the first computation, and later calls return the cached sum.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if (maxTokens_ != null) {
            // Example: maxTokens 5 has a 2-byte body (inner tag plus varint 5), so field 1 costs 1
            // tag byte + 1 length byte + 2 = 4 bytes. Unset fields add nothing.
            i = 0 + CodedOutputStream.computeMessageSize(1, getMaxTokens());
        }
        int j = i;
        if (fillRate_ != null) {
            j = i + CodedOutputStream.computeMessageSize(2, getFillRate());
        }
        // Unknown fields are counted because writeTo emits them after the known fields.
        size = j + unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final UInt32Value getMaxTokens() {
        if (maxTokens_ == null) {
            return UInt32Value.getDefaultInstance();
        }
        return maxTokens_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        int k = memoizedHashCode;
        // 0 also means not computed, so a message whose real hash is 0 recomputes it on every
        // call.
        if (k != 0) {
            return k;
        }
        // The hash starts from the descriptor hash. Each present field then folds in its number
        // and value hash through a_2.a, in field order, and the unknown fields come last with
        // multiplier 29.
        int j = ConfigSourceProto.rateLimitSettingsDescriptor.hashCode() + 779;
        int i = j;
        if (maxTokens_ != null) {
            i = a_2.a(j, 37, 1, 53) + getMaxTokens().hashCode();
        }
        j = i;
        if (fillRate_ != null) {
            j = a_2.a(i, 37, 2, 53) + getFillRate().hashCode();
        }
        i = j * 29 + unknownFields.hashCode();
        memoizedHashCode = i;
        return i;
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
        // There are no required fields to check, so the first call stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType(
            final GeneratedMessageV3.BuilderParent parent) {
        return new RateLimitSettingsBuilder(parent);
    }

    @Override
    public final Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RateLimitSettings();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Because toBuilder special-cases the default instance, this yields a fresh empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order and only when set, which matches the sum in
        // getSerializedSize.
        if (maxTokens_ != null) {
            output.writeMessage(1, getMaxTokens());
        }
        if (fillRate_ != null) {
            output.writeMessage(2, getFillRate());
        }
        unknownFields.writeTo(output);
    }
}
