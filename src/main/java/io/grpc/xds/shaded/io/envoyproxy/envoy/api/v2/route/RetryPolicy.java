/*
 * Holds an immutable retry policy message and converts it to and from the protobuf wire format,
 * with three nested messages: back-off intervals, a retry priority and a retry host predicate.
 * When read from a stream, each message is filled by its stream constructor, which dispatches on
 * wire tags, merges repeated occurrences of singular submessages and freezes its lists in a
 * finally block. getSerializedSize computes and caches the encoded length, and the outer writeTo
 * calls it first because it also records the payload length of the packed status code list. Unset
 * submessages are held as null, so equals, hashCode and serialization test the raw fields for
 * presence while the getters substitute default instances.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.ixleto.live.adapter.ErrorHandler2;
import app.stats.ClusterStatsParser;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Size, hash and initialization state are cached on the instance, so field values must not change
 * once construction finishes or those caches go stale.
 */
public final class RetryPolicy extends GeneratedMessageV3 implements
        MessageOrBuilder {
    /**
     * Shared empty instance built by the private constructor; toBuilder skips copying when called
     * on it by identity, and newBuilderForType starts every new builder from it.
     */
    public static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();
    /**
     * Single parser instance, handed out by both parser() and getParserForType().
     */
    public static final ClusterStatsParser PARSER = new ClusterStatsParser(23);
    /**
     * Byte length of the packed status code payload, without its tag and length prefix; it stays
     * -1 until getSerializedSize runs, and writeTo writes it as the length prefix.
     */
    public int retriableStatusCodesSize = -1;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
     * not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; it is volatile because getRetryOn replaces a
     * ByteString with its decoded String, and other threads must see that replacement whole.
     */
    public volatile Object retryOn_;
    /**
     * Starts as a shared immutable empty list and is swapped for a fresh ArrayList only when
     * parsing meets the first element; parsed elements are RetryHostPredicate messages, and they
     * are cast to MessageLite when sized and written.
     */
    public List retryHostPredicates_;
    /**
     * Unsigned 32-bit status codes kept in an int list; parsing accepts both the unpacked and the
     * packed encoding of field 7, but writeTo only ever emits the packed form.
     */
    public Internal.IntList retriableStatusCodes_;
    /**
     * HeaderMatcher messages for field 9, handled like the other repeated message lists: a shared
     * empty list until parsing adds an element.
     */
    public List retriableHeaders_;
    /**
     * HeaderMatcher messages for field 10; equals, size, write and hash treat them exactly like
     * field 9 but under their own field number.
     */
    public List retriableRequestHeaders_;
    /**
     * Field 8 submessage; null means unset, which equals and hashCode treat differently from a set
     * but empty RetryBackOff.
     */
    public RetryBackOff retryBackOff_;
    /**
     * Signed 64-bit field 6; zero is the default and is neither sized nor written, although
     * hashCode still mixes it in.
     */
    public long hostSelectionRetryMaxAttempts_;
    /**
     * Field 4 submessage; null means unset, and getRetryPriority returns the shared default
     * instance in that case.
     */
    public RetryPriority retryPriority_;
    /**
     * Field 3 Duration; null means unset, so a zero Duration that was explicitly set still
     * serializes as an empty submessage.
     */
    public Duration perTryTimeout_;
    /**
     * Field 2 wrapper message; holding it as a message rather than an int lets an unset value be
     * told apart from zero.
     */
    public UInt32Value numRetries_;

    /**
     * Builder path; builders hand their finished state to the superclass constructor.
     */
    public RetryPolicy(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Returns the inherited static alwaysUseFieldBuilders flag; the next three static methods
     * return the very same flag, so they all give one answer.
     */
    public static boolean isAlwaysUseFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static boolean access$3300() {
        return alwaysUseFieldBuilders;
    }

    public static boolean useFieldBuilders() {
        return alwaysUseFieldBuilders;
    }

    public static boolean fieldBuildersEnabled() {
        return alwaysUseFieldBuilders;
    }

    /**
     * Static access to the protected unknownFields of any given RetryPolicy, for code outside the
     * class hierarchy.
     */
    public static UnknownFieldSet unknownFieldsOf(RetryPolicy policy) {
        return policy.unknownFields;
    }

    public static ClusterStatsParser parser() {
        return PARSER;
    }

    /**
     * Compares field by field with a short-circuiting flag; for each submessage it first requires
     * both sides to agree on presence, so a policy whose numRetries_ is null differs from one
     * holding an empty UInt32Value even though getNumRetries returns equal defaults for both.
     * Objects of another type are left to the superclass comparison.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RetryPolicy)) {
            return super.equals(obj);
        }
        RetryPolicy other = (RetryPolicy) obj;

        boolean result = true;
        // getRetryOn decodes a ByteString if needed, so a String value and an equal UTF-8
        // ByteString compare equal.
        result = result && getRetryOn()
                .equals(other.getRetryOn());
        result = result && ((numRetries_ != null) == (other.numRetries_ != null));
        if (numRetries_ != null) {
            result = result && getNumRetries()
                    .equals(other.getNumRetries());
        }
        result = result && ((perTryTimeout_ != null)
                == (other.perTryTimeout_ != null));
        if (perTryTimeout_ != null) {
            result = result && getPerTryTimeout()
                    .equals(other.getPerTryTimeout());
        }
        result = result && ((retryPriority_ != null)
                == (other.retryPriority_ != null));
        if (retryPriority_ != null) {
            result = result && getRetryPriority()
                    .equals(other.getRetryPriority());
        }
        // List.equals compares element by element in order, so the same predicates in a different
        // order make the policies unequal.
        result = result && retryHostPredicates_
                .equals(other.retryHostPredicates_);
        result = result && (hostSelectionRetryMaxAttempts_
                == other.hostSelectionRetryMaxAttempts_);
        // The int list comparison is also order-sensitive: codes [503, 504] do not equal [504,
        // 503].
        result = result && retriableStatusCodes_
                .equals(other.retriableStatusCodes_);
        result = result && ((retryBackOff_ != null)
                == (other.retryBackOff_ != null));
        if (retryBackOff_ != null) {
            result = result && getRetryBackOff()
                    .equals(other.getRetryBackOff());
        }
        result = result && retriableHeaders_
                .equals(other.retriableHeaders_);
        result = result && retriableRequestHeaders_
                .equals(other.retriableRequestHeaders_);
        // Unknown fields count too, so two messages that differ only in unrecognized fields read
        // from the wire are unequal.
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    /**
     * Never returns null: an unset field yields RetryPriority.DEFAULT_INSTANCE, so callers wanting
     * presence must test retryPriority_ directly.
     */
    public final RetryPriority getRetryPriority() {
        return retryPriority_ == null
                ? RetryPriority.DEFAULT_INSTANCE
                : retryPriority_;
    }

    /**
     * A fresh builder is filled by merging this message in, except for the default instance, whose
     * fields are all unset and so have nothing to copy.
     */
    @Override
    public final RetryPolicyBuilder toBuilder() {
        RetryPolicyBuilder builder = new RetryPolicyBuilder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergePolicy(this);
        }
        return builder;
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
     * memoizedSize of -1 means not yet computed; after the first call the cached total is
     * returned, which is only correct because fields stay fixed after construction.
     */
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // An empty retryOn_ is the default value and takes no bytes, matching writeTo, which skips
        // it too.
        if (!isStringEmpty(retryOn_)) {
            size += computeStringSize(1, retryOn_);
        }
        if (numRetries_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getNumRetries());
        }
        if (perTryTimeout_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getPerTryTimeout());
        }
        if (retryPriority_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getRetryPriority());
        }
        // Each repeated element is counted as its own field 5 entry with its own tag and length
        // prefix, not packed.
        for (int i = 0; i < retryHostPredicates_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, (MessageLite) retryHostPredicates_.get(i));
        }
        if (hostSelectionRetryMaxAttempts_ != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(6, hostSelectionRetryMaxAttempts_);
        }
        {
            // Example: codes 503 and 504 each need a two-byte varint, so dataSize is 4; the
            // non-empty branch then adds 1 byte for the tag and 1 byte for the length varint, 6
            // bytes in all.
            int dataSize = 0;
            for (int i = 0; i < retriableStatusCodes_.size(); i++) {
                dataSize += CodedOutputStream
                        .computeUInt32SizeNoTag(retriableStatusCodes_.getInt(i));
            }
            size += dataSize;
            // An empty list adds nothing, not even a tag or a zero length, because writeTo also
            // writes nothing for it.
            if (!retriableStatusCodes_.isEmpty()) {
                // one byte for the packed field tag
                size += 1;
                // The length prefix is a varint of dataSize; any dataSize under 128 takes one
                // byte.
                size = size + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            // Stored on every computation, including 0 for an empty list, because writeTo reads
            // this field instead of recomputing the payload length.
            retriableStatusCodesSize = dataSize;
        }
        if (retryBackOff_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(8, getRetryBackOff());
        }
        for (int i = 0; i < retriableHeaders_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(9, (MessageLite) retriableHeaders_.get(i));
        }
        for (int i = 0; i < retriableRequestHeaders_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(10, (MessageLite) retriableRequestHeaders_.get(i));
        }
        // Unknown fields are counted last, mirroring their position at the end of writeTo.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * Lazily converts a ByteString value to a String by UTF-8 decoding and stores the String back,
     * so later calls return it without decoding again.
     */
    public final String getRetryOn() {
        Object ref = retryOn_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            retryOn_ = s;
            return s;
        }
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Called for its side effect: it sets retriableStatusCodesSize, which the packed write
        // below needs as its length prefix; without it, a message never sized before would write
        // -1 as that length.
        getSerializedSize();
        // Fields are written in field-number order and under the same skip rules as
        // getSerializedSize, so the byte count written matches the cached size.
        if (!isStringEmpty(retryOn_)) {
            writeString(output, 1, retryOn_);
        }
        if (numRetries_ != null) {
            output.writeMessage(2, getNumRetries());
        }
        if (perTryTimeout_ != null) {
            output.writeMessage(3, getPerTryTimeout());
        }
        if (retryPriority_ != null) {
            output.writeMessage(4, getRetryPriority());
        }
        for (int i = 0; i < retryHostPredicates_.size(); i++) {
            output.writeMessage(5, (MessageLite) retryHostPredicates_.get(i));
        }
        if (hostSelectionRetryMaxAttempts_ != 0L) {
            output.writeInt64(6, hostSelectionRetryMaxAttempts_);
        }
        // The tag and length are written only for a non-empty list; the loop below then runs zero
        // times, so an empty list leaves no bytes at all.
        if (retriableStatusCodes_.size() > 0) {
            // tag of packed field 7
            output.writeUInt32NoTag(58);
            output.writeUInt32NoTag(retriableStatusCodesSize);
        }
        for (int i = 0; i < retriableStatusCodes_.size(); i++) {
            output.writeUInt32NoTag(retriableStatusCodes_.getInt(i));
        }
        if (retryBackOff_ != null) {
            output.writeMessage(8, getRetryBackOff());
        }
        for (int i = 0; i < retriableHeaders_.size(); i++) {
            output.writeMessage(9, (MessageLite) retriableHeaders_.get(i));
        }
        for (int i = 0; i < retriableRequestHeaders_.size(); i++) {
            output.writeMessage(10, (MessageLite) retriableRequestHeaders_.get(i));
        }
        // Unknown fields collected during parsing are written back at the end, so unrecognized
        // data survives a parse and re-serialize round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // The default instance's toBuilder skips merging, so this yields an empty builder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // Creates a builder tied to a parent builder, so that changes can be reported up a nested
        // builder chain.
        return new RetryPolicyBuilder(parent);
    }

    @Override
    public final Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Called by the protobuf runtime to get a fresh empty instance through the private
        // constructor.
        return new RetryPolicy();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field accessors for this message and its builder class on first use and
        // returns the shared table.
        return RouteOuterClass.RetryPolicyFieldAccessorTable
                .ensureFieldAccessorsInitialized(RetryPolicy.class, RetryPolicyBuilder.class);
    }

    /**
     * No field is required, so once the cache is unset the method stores 1 and reports true; a
     * cached 0 would still be returned as false.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int hashCode() {
        // memoizedHashCode of 0 means not yet computed, so a hash that happens to equal 0 is
        // recomputed on every call.
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        Descriptors.Descriptor descriptor = RouteOuterClass.RetryPolicyDescriptor;
        hash = ErrorHandler2.descriptorHash(descriptor, 779, 37, 1, 53);
        // retryOn is mixed in unconditionally, while submessages are mixed only when non-null and
        // lists only when non-empty, keeping the hash consistent with the presence rules in
        // equals.
        hash = getRetryOn().hashCode() + hash;
        if (numRetries_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53)
                    + getNumRetries().hashCode();
        }
        if (perTryTimeout_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53)
                    + getPerTryTimeout().hashCode();
        }
        if (retryPriority_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 4, 53)
                    + getRetryPriority().hashCode();
        }
        if (retryHostPredicates_.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 5, 53)
                    + retryHostPredicates_.hashCode();
        }
        // Mixed in even when zero; Internal.hashLong folds the 64-bit value into an int hash.
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 6, 53)
                + Internal.hashLong(hostSelectionRetryMaxAttempts_);
        if (retriableStatusCodes_.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 7, 53)
                    + retriableStatusCodes_.hashCode();
        }
        if (retryBackOff_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 8, 53)
                    + getRetryBackOff().hashCode();
        }
        if (retriableHeaders_.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 9, 53)
                    + retriableHeaders_.hashCode();
        }
        if (retriableRequestHeaders_.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 10, 53)
                    + retriableRequestHeaders_.hashCode();
        }
        // Unknown fields are folded in last with factor 29, matching equals, which also compares
        // them.
        hash = (29 * hash) + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

    /**
     * Reads tags until readTag returns 0 at end of input or parseUnknownField returns false; each
     * tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 48 is field 6
     * varint and 56 is field 7 varint.
     */
    public RetryPolicy(CodedInputStream input,
                               ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // Fails fast on a null registry, before any byte is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bits 1, 2, 4 and 8 record which of the four repeated fields has been swapped from its
        // shared empty default to a private mutable list, so each is allocated once and only
        // swapped lists are frozen in finally.
        int mutableBitField = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Java switch matches case labels by value, so placing default first does not
                    // shadow the cases below; any unlisted tag is kept in the unknown field set.
                    default: {
                        if (!parseUnknownField(input,
                                unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // Invalid UTF-8 makes this read throw, and the catch below turns that into
                        // an InvalidProtocolBufferException carrying this partial message.
                        String s = input.readStringRequireUtf8();
                        retryOn_ = s;
                        break;
                    }
                    case 18: {
                        // If field 2 occurs more than once, the later value is merged into the
                        // earlier one rather than replacing it, following protobuf merge rules for
                        // singular submessages.
                        UInt32Value.Builder subBuilder = null;
                        if (numRetries_ != null) {
                            subBuilder = numRetries_.toBuilder();
                        }
                        numRetries_ = input.readMessage(
                                UInt32Value.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(numRetries_);
                            numRetries_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 26: {
                        // Same merge-on-repeat handling as field 2, applied to the per-try timeout
                        // Duration.
                        Duration.Builder subBuilder = null;
                        if (perTryTimeout_ != null) {
                            subBuilder = perTryTimeout_.toBuilder();
                        }
                        perTryTimeout_ = input.readMessage(
                                Duration.parser(),
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(perTryTimeout_);
                            perTryTimeout_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 34: {
                        // Repeated occurrences of field 4 are merged through the nested builder's
                        // mergeRetryPriority.
                        RetryPriorityBuilder subBuilder = null;
                        if (retryPriority_ != null) {
                            subBuilder = retryPriority_.toBuilder();
                        }
                        retryPriority_ = (RetryPriority) input.readMessage(
                                RetryPriority.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeRetryPriority(retryPriority_);
                            retryPriority_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 42: {
                        // The first element replaces the shared immutable empty list with a new
                        // ArrayList; the bit stops later elements from discarding the list again.
                        if ((mutableBitField & 0x00000001) == 0) {
                            retryHostPredicates_ =
                                    new ArrayList<>();
                            mutableBitField |= 0x00000001;
                        }
                        retryHostPredicates_.add(input.readMessage(
                                RetryHostPredicate.PARSER,
                                extensionRegistry));
                        break;
                    }
                    case 48: {
                        // A repeated occurrence of field 6 simply overwrites the earlier value, as
                        // scalar fields do not merge.
                        hostSelectionRetryMaxAttempts_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        // Unpacked encoding: each tag 56 carries one varint code, added to the
                        // same list that packed entries use.
                        if ((mutableBitField & 0x00000002) == 0) {
                            retriableStatusCodes_ = newIntList();
                            mutableBitField |= 0x00000002;
                        }
                        retriableStatusCodes_.addInt(input.readUInt32());
                        break;
                    }
                    case 58: {
                        // Packed encoding: a byte length follows the tag; for example the bytes
                        // 58, 4 and then two 2-byte varints yield two codes.
                        int length = input.readRawVarint32();
                        // Limits reads to the packed payload so the loop below stops at its end
                        // instead of reading into the next field.
                        int limit = input.pushLimit(length);
                        // The list is allocated only when the payload is non-empty, so a
                        // zero-length packed field leaves the shared empty default in place.
                        if ((mutableBitField & 0x00000002) == 0
                                && input.getBytesUntilLimit() > 0) {
                            retriableStatusCodes_ = newIntList();
                            mutableBitField |= 0x00000002;
                        }
                        while (input.getBytesUntilLimit() > 0) {
                            retriableStatusCodes_.addInt(input.readUInt32());
                        }
                        // Restores the enclosing limit so parsing resumes with the field after the
                        // packed payload.
                        input.popLimit(limit);
                        break;
                    }
                    case 66: {
                        // Repeated occurrences of field 8 are merged through the nested builder's
                        // mergeRetryBackOff.
                        RetryBackOffBuilder subBuilder = null;
                        if (retryBackOff_ != null) {
                            subBuilder = retryBackOff_.toBuilder();
                        }
                        retryBackOff_ = (RetryBackOff) input.readMessage(
                                RetryBackOff.PARSER,
                                extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeRetryBackOff(retryBackOff_);
                            retryBackOff_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 74: {
                        // Field 9 list, allocated on its first element under bit 4.
                        if ((mutableBitField & 0x00000004) == 0) {
                            retriableHeaders_ =
                                    new ArrayList<>();
                            mutableBitField |= 0x00000004;
                        }
                        retriableHeaders_.add(input.readMessage(
                                HeaderMatcher.PARSER,
                                extensionRegistry));
                        break;
                    }
                    case 82: {
                        // Field 10 list, allocated on its first element under bit 8; both header
                        // lists are parsed with the same HeaderMatcher parser.
                        if ((mutableBitField & 0x00000008) == 0) {
                            retriableRequestHeaders_ =
                                    new ArrayList<>();
                            mutableBitField |= 0x00000008;
                        }
                        retriableRequestHeaders_.add(input.readMessage(
                                HeaderMatcher.PARSER,
                                extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure is rethrown as an InvalidProtocolBufferException with this partly
            // built message attached, so a caller can inspect what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // The finally block runs on success and on failure, so even the unfinished message
            // attached to an exception has unmodifiable lists and a built unknown field set.
            if ((mutableBitField & 0x00000001) != 0) {
                retryHostPredicates_ =
                        Collections.unmodifiableList(retryHostPredicates_);
            }
            if ((mutableBitField & 0x00000002) != 0) {
                // The int list is frozen in place rather than wrapped, as IntList supports
                // makeImmutable directly.
                retriableStatusCodes_.makeImmutable();
            }
            if ((mutableBitField & 0x00000004) != 0) {
                retriableHeaders_ = Collections.unmodifiableList(retriableHeaders_);
            }
            if ((mutableBitField & 0x00000008) != 0) {
                retriableRequestHeaders_ =
                        Collections.unmodifiableList(retriableRequestHeaders_);
            }
            // Unknown fields gathered during the loop become the message's set only here, after
            // reading stops.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Sets the defaults every instance starts from: an empty string and shared empty lists, so the
     * lists are never null, while singular submessages stay null to mean unset.
     */
    private RetryPolicy() {
        retryOn_ = "";
        retryHostPredicates_ = Collections.emptyList();
        retriableStatusCodes_ = emptyIntList();
        retriableHeaders_ = Collections.emptyList();
        retriableRequestHeaders_ = Collections.emptyList();
    }

    /**
     * Returns UInt32Value's default instance when unset, so callers never see null.
     */
    public final UInt32Value getNumRetries() {
        return numRetries_ == null
                ? UInt32Value.getDefaultInstance()
                : numRetries_;
    }

    /**
     * Returns the default Duration when unset; presence must be tested on perTryTimeout_ itself.
     */
    public final Duration getPerTryTimeout() {
        return perTryTimeout_ == null
                ? Duration.getDefaultInstance()
                : perTryTimeout_;
    }

    /**
     * Returns RetryBackOff.DEFAULT_INSTANCE when unset.
     */
    public final RetryBackOff getRetryBackOff() {
        return retryBackOff_ == null ? RetryBackOff.DEFAULT_INSTANCE
                : retryBackOff_;
    }

    /**
     * Back-off message with two Duration fields, the base interval as field 1 and the maximum
     * interval as field 2; like the outer message it caches size and hash.
     */
    public static final class RetryBackOff extends
        GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance, compared by identity in toBuilder.
     */
    public static final RetryBackOff DEFAULT_INSTANCE = new RetryBackOff();
    /**
     * Single parser, returned by getParserForType.
     */
    public static final RetryBackOffParser PARSER = new RetryBackOffParser();
    public byte memoizedIsInitialized = -1;
    /**
     * Field 2; null means unset.
     */
    public Duration maxInterval_;
    /**
     * Field 1; null means unset, so an explicit zero Duration differs from no value in equals and
     * hashCode.
     */
    public Duration baseInterval_;

    public RetryBackOff(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static UnknownFieldSet unknownFieldsOf(RetryBackOff off) {
        return off.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RetryBackOff)) {
            return super.equals(obj);
        }
        RetryBackOff other = (RetryBackOff) obj;

        boolean result = true;
        // Both sides must agree on presence before the Duration values are compared, as in the
        // outer equals.
        result = result && ((baseInterval_ != null)
                == (other.baseInterval_ != null));
        if (baseInterval_ != null) {
            result = result && getBaseInterval()
                    .equals(other.getBaseInterval());
        }
        result = result && ((maxInterval_ != null)
                == (other.maxInterval_ != null));
        if (maxInterval_ != null) {
            result = result && getMaxInterval()
                    .equals(other.getMaxInterval());
        }
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

        @Override
        public final RetryBackOffBuilder toBuilder() {
            // Fresh builder filled by merging this message, skipped for the default instance.
            RetryBackOffBuilder builder = new RetryBackOffBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeRetryBackOff(this);
            }
            return builder;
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
        // Cached in memoizedSize with -1 meaning not computed; each set interval is counted as a
        // length-delimited submessage.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        if (baseInterval_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getBaseInterval());
        }
        if (maxInterval_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getMaxInterval());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Unlike the outer writeTo, nothing here depends on a cached payload length, since this
        // message has no packed field.
        if (baseInterval_ != null) {
            output.writeMessage(1, getBaseInterval());
        }
        if (maxInterval_ != null) {
            output.writeMessage(2, getMaxInterval());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new RetryBackOffBuilder(parent);
    }

    @Override
    public final Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RetryBackOff();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.RetryBackOffFieldAccessorTable
                .ensureFieldAccessorsInitialized(RetryBackOff.class, RetryBackOffBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Same tri-state cache as the outer message; no check here can fail.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Seeded from the descriptor's own hashCode plus 779, then each set interval is mixed in
        // with its field number.
        hash = RouteOuterClass.RetryBackOffDescriptor.hashCode() + 779;
        if (baseInterval_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53)
                    + getBaseInterval().hashCode();
        }
        if (maxInterval_ != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53)
                    + getMaxInterval().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        return memoizedHashCode = hash;
    }

        /**
         * Reads tags until end of input or an end signalled by parseUnknownField: tag 10 is the
         * base interval and 18 the maximum interval, and a repeated occurrence is merged into the
         * earlier Duration.
         */
        public RetryBackOff(CodedInputStream input,
                                    ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails fast on a null registry before reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            Duration.Builder subBuilder = null;
                            if (baseInterval_ != null) {
                                subBuilder = baseInterval_.toBuilder();
                            }
                            baseInterval_ = input.readMessage(Duration.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(baseInterval_);
                                baseInterval_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                        case 18: {
                            Duration.Builder subBuilder = null;
                            if (maxInterval_ != null) {
                                subBuilder = maxInterval_.toBuilder();
                            }
                            maxInterval_ = input.readMessage(Duration.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(maxInterval_);
                                maxInterval_ = subBuilder.buildPartial();
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Errors are rethrown with this partial message attached, as in the outer
                // constructor.
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even when parsing fails, so the attached partial message still carries a
                // built unknown field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Leaves both intervals null, so a new instance has neither set.
         */
        private RetryBackOff() {
        }

        /**
         * Returns the default Duration when unset.
         */
        public final Duration getBaseInterval() {
            return baseInterval_ == null ? Duration.getDefaultInstance()
                    : baseInterval_;
        }

        /**
         * Returns the default Duration when unset; test maxInterval_ itself for presence.
         */
        public final Duration getMaxInterval() {
            return maxInterval_ == null ? Duration.getDefaultInstance() : maxInterval_;
        }
    }

    /**
     * Priority message with a name as field 1 and a one-of config held in configType_: a Struct as
     * field 2 or an Any as field 3, never both.
     */
    public static final class RetryPriority extends
            GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance, compared by identity in toBuilder.
         */
        public static final RetryPriority DEFAULT_INSTANCE = new RetryPriority();
        public static final RetryPriorityParser PARSER = new RetryPriorityParser();
        /**
         * Which one-of member configType_ holds: 0 for none, 2 for a Struct, 3 for an Any; every
         * reader casts configType_ according to this value.
         */
        public int configTypeCase_ = 0;
        public byte memoizedIsInitialized = -1;
        /**
         * String or ByteString, replaced by its decoded String on the first getName call, hence
         * volatile.
         */
        public volatile Object name_;
        /**
         * Untyped holder for the one-of value; it is only meaningful while configTypeCase_ is 2 or
         * 3.
         */
        public Object configType_;

        public RetryPriority(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static UnknownFieldSet unknownFieldsOf(RetryPriority priority) {
            return priority.unknownFields;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RetryPriority)) {
                return super.equals(obj);
            }
            RetryPriority other = (RetryPriority) obj;

            boolean result = true;
            // Name and case are compared first and the method returns false early if either
            // differs, so the switch below only compares payloads of the same kind.
            result = result && getName()
                    .equals(other.getName());
            result = result && getConfigTypeCase().equals(
                    other.getConfigTypeCase());
            if (!result) {
                return false;
            }
            // Case 0 has no payload, so two messages with no config proceed straight to the
            // unknown field check.
            switch (configTypeCase_) {
                case 2:
                    result = result && getConfig()
                            .equals(other.getConfig());
                    break;
                case 3:
                    result = result && getTypedConfig()
                            .equals(other.getTypedConfig());
                    break;
                case 0:
                default:
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public final RetryPriorityBuilder toBuilder() {
            RetryPriorityBuilder builder = new RetryPriorityBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeRetryPriority(this);
            }
            return builder;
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
            // Cached in memoizedSize; at most one of the two config branches can add bytes, since
            // the case holds a single value.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!isStringEmpty(name_)) {
                size += computeStringSize(1, name_);
            }
            if (configTypeCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (Struct) configType_);
            }
            if (configTypeCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (Any) configType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Maps the stored number to the enum; any number other than 0, 2 or 3 yields null.
         */
        public final ConfigTypeCase getConfigTypeCase() {
            switch (configTypeCase_) {
                case 0:
                    return ConfigTypeCase.CONFIGTYPE_NOT_SET;
                case 2:
                    return ConfigTypeCase.CONFIG;
                case 3:
                    return ConfigTypeCase.TYPED_CONFIG;
                default:
                    return null;
            }
        }

        /**
         * The name is skipped when empty, and only the config matching the current case is
         * written, followed by unknown fields.
         */
        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            if (!isStringEmpty(name_)) {
                writeString(output, 1, name_);
            }
            if (configTypeCase_ == 2) {
                output.writeMessage(2, (Struct) configType_);
            }
            if (configTypeCase_ == 3) {
                output.writeMessage(3, (Any) configType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new RetryPriorityBuilder(parent);
        }

        @Override
        public final Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RetryPriority();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteOuterClass.RetryPriorityFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RetryPriority.class, RetryPriorityBuilder.class);
        }

        /**
         * No field is required, so an unset cache becomes 1 and the method reports true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The name hash is added unconditionally; the config contributes only for case 2 or 3,
            // together with its field number.
            hash = ErrorHandler2.descriptorHash(RouteOuterClass.RetryPriorityDescriptor, 779, 37, 1, 53);
            hash = getName().hashCode() + hash;
            switch (configTypeCase_) {
                case 2:
                    hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53)
                            + getConfig().hashCode();
                    break;
                case 3:
                    hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53)
                            + getTypedConfig().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            return memoizedHashCode = hash;
        }

        /**
         * Tag 10 is the name, 18 the Struct config and 26 the Any config; unknown tags are kept
         * and parsing stops at end of input.
         */
        public RetryPriority(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Null registry is rejected before any reading.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            name_ = s;
                            break;
                        }
                        case 18: {
                            // A Struct is merged with an earlier one only when the case is already
                            // 2; if an Any was held, it is dropped. For example, input carrying
                            // field 3 and then field 2 ends with a Struct and case 2.
                            Struct.Builder subBuilder = null;
                            if (configTypeCase_ == 2) {
                                subBuilder = ((Struct) configType_).toBuilder();
                            }
                            configType_ = input.readMessage(
                                    Struct.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Struct) configType_);
                                configType_ = subBuilder.buildPartial();
                            }
                            // The case is set after the read, so a failed read leaves the previous
                            // case and value in place.
                            configTypeCase_ = 2;
                            break;
                        }
                        case 26: {
                            // Mirror of the Struct branch: an earlier Struct is discarded and the
                            // message ends holding the Any with case 3.
                            Any.Builder subBuilder = null;
                            if (configTypeCase_ == 3) {
                                subBuilder = ((Any) configType_).toBuilder();
                            }
                            configType_ = input.readMessage(
                                    Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Any) configType_);
                                configType_ = subBuilder.buildPartial();
                            }
                            configTypeCase_ = 3;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Errors are rethrown with this partial message attached.
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Starts with an empty name and case 0, so no config is set.
         */
        private RetryPriority() {
            name_ = "";
        }

        /**
         * Returns the default Struct whenever the case is not 2, including when an Any config is
         * set.
         */
        public final Struct getConfig() {
            if (configTypeCase_ == 2) {
                return (Struct) configType_;
            }
            return Struct.getDefaultInstance();
        }

        /**
         * Returns the default Any whenever the case is not 3, including when a Struct config is
         * set.
         */
        public final Any getTypedConfig() {
            if (configTypeCase_ == 3) {
                return (Any) configType_;
            }
            return Any.getDefaultInstance();
        }

        /**
         * Decodes a ByteString name once and caches the String back into name_.
         */
        public final String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * The numbers match the one-of members' field numbers, with 0 reserved for no member set;
         * getConfigTypeCase maps the stored number onto these constants.
         */
        public enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            CONFIG(2),
            TYPED_CONFIG(3),
            CONFIGTYPE_NOT_SET(0);

            public final int value;

            ConfigTypeCase(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }
    }

    /**
     * Host predicate message with the same layout and code paths as RetryPriority: a name as field
     * 1 and a one-of of Struct (field 2) or Any (field 3); it differs in its descriptor, accessor
     * table, parser and builder class.
     */
    public static final class RetryHostPredicate extends
            GeneratedMessageV3 implements MessageOrBuilder {
        public static final RetryHostPredicate DEFAULT_INSTANCE = new RetryHostPredicate();
        public static final RetryHostPredicateParser PARSER = new RetryHostPredicateParser();
        /**
         * 0 means no config, 2 a Struct and 3 an Any held in configType_.
         */
        public int configTypeCase_ = 0;
        public byte memoizedIsInitialized = -1;
        /**
         * String or ByteString, replaced by its decoded String on the first getName call.
         */
        public volatile Object name_;
        public Object configType_;

        public RetryHostPredicate(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        public static UnknownFieldSet unknownFieldsOf(RetryHostPredicate predicate) {
            return predicate.unknownFields;
        }

        @Override
        public final boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RetryHostPredicate)) {
                return super.equals(obj);
            }
            RetryHostPredicate other = (RetryHostPredicate) obj;

            boolean result = true;
            // Name and one-of case must match before the config payloads are compared; a mismatch
            // returns false at once.
            result = result && getName()
                    .equals(other.getName());
            result = result && getConfigTypeCase().equals(
                    other.getConfigTypeCase());
            if (!result) {
                return false;
            }
            switch (configTypeCase_) {
                case 2:
                    result = result && getConfig()
                            .equals(other.getConfig());
                    break;
                case 3:
                    result = result && getTypedConfig()
                            .equals(other.getTypedConfig());
                    break;
                case 0:
                default:
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public final RetryHostPredicateBuilder toBuilder() {
            // Fresh builder filled by merging this message, skipped for the default instance.
            RetryHostPredicateBuilder builder = new RetryHostPredicateBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeRetryHostPredicate(this);
            }
            return builder;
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
            // Cached in memoizedSize; only the config of the current case is counted.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!isStringEmpty(name_)) {
                size += computeStringSize(1, name_);
            }
            if (configTypeCase_ == 2) {
                size += CodedOutputStream
                        .computeMessageSize(2, (Struct) configType_);
            }
            if (configTypeCase_ == 3) {
                size += CodedOutputStream
                        .computeMessageSize(3, (Any) configType_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Returns null for any stored number other than 0, 2 or 3.
         */
        public final ConfigTypeCase getConfigTypeCase() {
            switch (configTypeCase_) {
                case 0:
                    return ConfigTypeCase.CONFIGTYPE_NOT_SET;
                case 2:
                    return ConfigTypeCase.CONFIG;
                case 3:
                    return ConfigTypeCase.TYPED_CONFIG;
                default:
                    return null;
            }
        }

        @Override
        public final void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes the name when non-empty, then the single config matching the case, then
            // unknown fields.
            if (!isStringEmpty(name_)) {
                writeString(output, 1, name_);
            }
            if (configTypeCase_ == 2) {
                output.writeMessage(2, (Struct) configType_);
            }
            if (configTypeCase_ == 3) {
                output.writeMessage(3, (Any) configType_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public final Message.Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            return new RetryHostPredicateBuilder(parent);
        }

        @Override
        public final Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RetryHostPredicate();
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RouteOuterClass.RetryHostPredicateFieldAccessorTable
                    .ensureFieldAccessorsInitialized(RetryHostPredicate.class, RetryHostPredicateBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Nothing can fail the check, so an unset cache becomes 1.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public final int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Hash starts from the descriptor and name; the config is mixed in only for case 2 or
            // 3.
            hash = ErrorHandler2.descriptorHash(RouteOuterClass.RetryHostPredicateDescriptor, 779, 37, 1, 53);
            hash = getName().hashCode() + hash;
            switch (configTypeCase_) {
                case 2:
                    hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53)
                            + getConfig().hashCode();
                    break;
                case 3:
                    hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53)
                            + getTypedConfig().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            return memoizedHashCode = hash;
        }

        /**
         * Same tag dispatch as RetryPriority: 10 name, 18 Struct, 26 Any, with unknown tags kept.
         */
        public RetryHostPredicate(CodedInputStream input,
                                          ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 10: {
                            String s = input.readStringRequireUtf8();
                            name_ = s;
                            break;
                        }
                        case 18: {
                            Struct.Builder subBuilder = null;
                            // Merges into an existing Struct only when case 2 is already set;
                            // otherwise any earlier Any is replaced.
                            if (configTypeCase_ == 2) {
                                subBuilder = ((Struct) configType_).toBuilder();
                            }
                            configType_ = input.readMessage(
                                    Struct.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Struct) configType_);
                                configType_ = subBuilder.buildPartial();
                            }
                            configTypeCase_ = 2;
                            break;
                        }
                        case 26: {
                            Any.Builder subBuilder = null;
                            // Merges into an existing Any only when case 3 is already set;
                            // otherwise any earlier Struct is replaced.
                            if (configTypeCase_ == 3) {
                                subBuilder = ((Any) configType_).toBuilder();
                            }
                            configType_ = input.readMessage(
                                    Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Any) configType_);
                                configType_ = subBuilder.buildPartial();
                            }
                            configTypeCase_ = 3;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException()
                        .setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e)
                        .setUnfinishedMessage(this);
            } finally {
                // Runs on every exit, so a partial message attached to an exception still has its
                // unknown fields built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Starts with an empty name and no config.
         */
        private RetryHostPredicate() {
            name_ = "";
        }

        /**
         * Default Struct unless case 2 is set.
         */
        public final Struct getConfig() {
            if (configTypeCase_ == 2) {
                return (Struct) configType_;
            }
            return Struct.getDefaultInstance();
        }

        /**
         * Default Any unless case 3 is set.
         */
        public final Any getTypedConfig() {
            if (configTypeCase_ == 3) {
                return (Any) configType_;
            }
            return Any.getDefaultInstance();
        }

        /**
         * Decodes a ByteString name once and caches the String.
         */
        public final String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                name_ = s;
                return s;
            }
        }

        /**
         * One-of case constants whose numbers equal the members' field numbers, 0 meaning none
         * set.
         */
        public enum ConfigTypeCase implements Internal.EnumLite, AbstractMessageLite.InternalOneOfEnum {
            CONFIG(2),
            TYPED_CONFIG(3),
            CONFIGTYPE_NOT_SET(0);

            public final int value;

            ConfigTypeCase(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return this.value;
            }
        }
    }

}
