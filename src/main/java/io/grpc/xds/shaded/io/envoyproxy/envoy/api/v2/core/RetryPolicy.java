/*
 * Represents a retry policy as an immutable protobuf message with two optional message fields: a
 * BackoffStrategy (field 1) and a UInt32Value retry count (field 2). The stream constructor reads
 * tagged fields until input ends, merges a field that appears twice and keeps unrecognized fields
 * as unknown fields. The builder constructor takes its state from a RetryPolicyBuilder instead.
 * Null marks an unset field, and the getters return default instances in its place. Serialized
 * size and hash are cached on first use, so the message must not change after it is built.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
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

import builders.BackoffStrategyBuilder;
import builders.CoreProto;
import builders.ProtocolMessageParser;
import proto.RetryPolicyBuilder;

public final class RetryPolicy extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared empty instance with both fields null, returned by getDefaultInstanceForType. It must
     * never be changed.
     */
    public static final RetryPolicy DEFAULT_INSTANCE;

    public static final ProtocolMessageParser PARSER;

    /**
     * -1 means the initialization check has not run, and 1 means it ran and passed.
     */
    public byte memoizedIsInitialized;

    public BackoffStrategy retryBackOff_;

    /**
     * Null means no retry count was given, which is distinct from a count of 0.
     */
    public UInt32Value numRetries_;

    static {
        DEFAULT_INSTANCE = new RetryPolicy();
        PARSER = new ProtocolMessageParser(18);
    }

    private RetryPolicy() {
        memoizedIsInitialized = -1;
    }

    public RetryPolicy(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before anything is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                // Tag 0 marks the end of input. Otherwise the tag is (field number << 3) | wire
                // type.
                if (tag == 0) {
                    // end of input
                    done = true;
                } else if (tag == 10) {
                    // Tag 10 is field 1, length-delimited (1 << 3 | 2 = 10). A second retryBackOff
                    // is merged into the first instead of replacing it.
                    BackoffStrategyBuilder retryBackOffBuilder = null;
                    if (retryBackOff_ != null) {
                        retryBackOffBuilder = retryBackOff_.toBuilder();
                    }
                    BackoffStrategy strategy = (BackoffStrategy) input.readMessage(
                            BackoffStrategy.PARSER, extensionRegistry);
                    retryBackOff_ = strategy;
                    if (retryBackOffBuilder != null) {
                        retryBackOffBuilder.mergeSource(strategy);
                        retryBackOff_ = retryBackOffBuilder.buildPartial();
                    }
                } else if (tag == 18) {
                    // Tag 18 is field 2 (2 << 3 | 2 = 18). A second numRetries is merged the same
                    // way.
                    UInt32Value.Builder numRetriesBuilder = null;
                    if (numRetries_ != null) {
                        numRetriesBuilder = numRetries_.toBuilder();
                    }
                    UInt32Value value = input.readMessage(
                            UInt32Value.parser(), extensionRegistry);
                    numRetries_ = value;
                    if (numRetriesBuilder != null) {
                        numRetriesBuilder.mergeFrom(value);
                        numRetries_ = numRetriesBuilder.buildPartial();
                    }
                } else if (!parseUnknownField(input, unknownFieldsBuilder,
                        extensionRegistry, tag)) {
                    // parseUnknownField stores unrecognized fields and returns false only on a tag
                    // that ends the message.
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e
                    .asInvalidProtocolBufferException()
                    .setUnfinishedMessage(this);
        } catch (IOException e) {
            // I/O errors are wrapped so that failures inside the loop surface as
            // InvalidProtocolBufferException carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs on every exit path, so even a failed parse leaves the unknown fields read
            // so far on the message.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public RetryPolicy(GeneratedMessageV3.Builder builder) {
        // The superclass takes the builder's unknown fields, and the initialization cache is reset
        // to unchecked.
        super(builder);
        memoizedIsInitialized = -1;
    }

    public static UnknownFieldSet unknownFieldsOf(RetryPolicy policy) {
        return policy.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.retryPolicyAccessorTable.ensureFieldAccessorsInitialized(
                RetryPolicy.class, RetryPolicyBuilder.class);
    }

    @Override
    public final RetryPolicyBuilder toBuilder() {
        // The default instance has no data to copy, so a new empty builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            return new RetryPolicyBuilder();
        }
        RetryPolicyBuilder builder = new RetryPolicyBuilder();
        builder.mergeRetryPolicy(this);
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RetryPolicy)) {
            return super.equals(other);
        }
        RetryPolicy castOther = (RetryPolicy) other;
        // Presence must match: unset numRetries and numRetries set to 0 compare as different.
        if ((retryBackOff_ != null) != (castOther.retryBackOff_ != null)) {
            return false;
        }
        if ((retryBackOff_ != null) && (!getRetryBackOff()
                .equals(castOther.getRetryBackOff()))) {
            return false;
        }
        if ((numRetries_ != null) != (castOther.numRetries_ != null)) {
            return false;
        }
        if ((numRetries_ != null) && (!getNumRetries().equals(castOther.getNumRetries()))) {
            return false;
        }
        // Unknown fields also have to match for the messages to be equal.
        return unknownFields.equals(castOther.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize holds -1 until the first computation, and the cached total is then reused.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        int i = 0;
        if (retryBackOff_ != null) {
            i = 0 + CodedOutputStream.computeMessageSize(1, getRetryBackOff());
        }
        int j = i;
        if (numRetries_ != null) {
            // Example: numRetries set to 0 has an empty body, so field 2 still costs 1 tag byte +
            // 1 length byte = 2 bytes. An unset field adds 0.
            j = i + CodedOutputStream.computeMessageSize(2, getNumRetries());
        }
        size = j + unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public final BackoffStrategy getRetryBackOff() {
        // Never returns null. An unset backoff reads as BackoffStrategy.DEFAULT_INSTANCE.
        if (retryBackOff_ == null) {
            return BackoffStrategy.DEFAULT_INSTANCE;
        }
        return retryBackOff_;
    }

    public final UInt32Value getNumRetries() {
        // An unset count reads as the UInt32Value default of 0, so check numRetries_ != null to
        // tell it apart.
        if (numRetries_ == null) {
            return UInt32Value.getDefaultInstance();
        }
        return numRetries_;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a true hash of 0 is recomputed on each call.
        int k = memoizedHashCode;
        if (k != 0) {
            return k;
        }
        // The hash is seeded with the descriptor hash. Present fields are folded in through a_2.a
        // with their field numbers, and unknown fields are added last with multiplier 29.
        int j = CoreProto.retryPolicyDescriptor.hashCode() + 779;
        int i = j;
        if (retryBackOff_ != null) {
            i = a_2.a(j, 37, 1, 53) + getRetryBackOff().hashCode();
        }
        j = i;
        if (numRetries_ != null) {
            j = a_2.a(i, 37, 2, 53) + getNumRetries().hashCode();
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
        // No required fields exist, so the check stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        return new RetryPolicyBuilder(parent);
    }

    @Override
    public final Object newInstance(final UnusedPrivateParameter unused) {
        return new RetryPolicy();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // toBuilder special-cases the default instance, so this returns a new empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Each field is written only when non-null and in field-number order, followed by unknown
        // fields, which matches getSerializedSize byte for byte.
        if (retryBackOff_ != null) {
            output.writeMessage(1, getRetryBackOff());
        }
        if (numRetries_ != null) {
            output.writeMessage(2, getNumRetries());
        }
        unknownFields.writeTo(output);
    }
}
