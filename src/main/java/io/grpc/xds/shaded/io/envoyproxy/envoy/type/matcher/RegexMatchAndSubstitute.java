/*
 * Defines an immutable protobuf message with two fields: an optional nested RegexMatcher (field 1)
 * and a string (field 2), plus any unknown fields it was parsed with. The stream constructor
 * decodes tags into these fields, while writeTo and getSerializedSize emit them under the same
 * presence rules, so the computed size matches the bytes written. Size, hash code and the
 * initialization check are each cached in a field after their first computation. Builders come
 * from toBuilder, which starts empty for the shared default instance and otherwise copies this
 * message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher;

import com.google.android.gms.internal.measurement.a_2;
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

import java.io.IOException;

import app.proto.matcher.MatcherParserFactory;
import proto.MatcherProto;
import app.proto.matcher.RegexMatchAndSubstituteBuilder;

public final class RegexMatchAndSubstitute extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared default instance; getDefaultInstanceForType returns it and toBuilder compares against
     * it by identity.
     */
    public static final RegexMatchAndSubstitute d;
    /**
     * Parser instance returned both by d() and by getParserForType.
     */
    public static final MatcherParserFactory e;
    /**
     * Cached isInitialized result, where -1 means not yet computed and 1 means initialized.
     */
    public byte c;
    /**
     * Holds either a String or the raw ByteString read from the wire; c() swaps in the decoded
     * String, and volatile makes that swap visible to other threads.
     */
    public volatile Object b;

    /**
     * Starts with no matcher and an empty string, which is the state of the default instance.
     */
    private RegexMatchAndSubstitute() {
        c = -1;
        b = "";
    }

    public RegexMatchAndSubstitute(GeneratedMessageV3.Builder builder) {
        super(builder);
        c = -1;
    }

    public static UnknownFieldSet a(RegexMatchAndSubstitute message) {
        return message.unknownFields;
    }

    public static MatcherParserFactory d() {
        return e;
    }

    static {
        d = new RegexMatchAndSubstitute();
        e = new MatcherParserFactory(2);
    }

    /**
     * A null value means field 1 is absent, and equals, writeTo and getSerializedSize all test
     * this null to decide presence.
     */
    public RegexMatcher a;

    /**
     * Never returns null, because an absent matcher yields RegexMatcher.e instead.
     */
    public final RegexMatcher b() {
        RegexMatcher r0 = a;
        return r0 == null ? RegexMatcher.e : r0;
    }

    // Decodes the UTF-8 bytes lazily and caches the resulting string.
    public final String c() {
        Object ref = b;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            String s = ((ByteString) ref).toStringUtf8();
            b = s;
            return s;
        }
    }

    public RegexMatchAndSubstitute(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag;
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;

                    // Tag 10 is (1 << 3) | 2, meaning field 1 in length-delimited form.
                    case 10: {
                        g_2 builder = null;
                        // If field 1 appears twice, the later value is merged into the earlier one
                        // instead of replacing it.
                        if (a != null) {
                            builder = a.toBuilder();
                        }
                        a = (RegexMatcher) input.readMessage(RegexMatcher.f, extensionRegistry);
                        if (builder != null) {
                            builder.d(a);
                            a = builder.buildPartial();
                        }
                        break;
                    }
                    // Tag 18 is (2 << 3) | 2; decoding fails here if the bytes are not valid
                    // UTF-8.
                    case 18:
                        b = input.readStringRequireUtf8();
                        break;
                    default:
                        // Unrecognised tags are kept in the unknown-field set, and a false return
                        // stops parsing.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure carries this partially filled message so callers can inspect what was
            // decoded.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so unknownFields is always assigned.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public final RegexMatchAndSubstituteBuilder toBuilder() {
        RegexMatchAndSubstituteBuilder builder;
        if (this == d) {
            builder = new RegexMatchAndSubstituteBuilder();
        } else {
            builder = new RegexMatchAndSubstituteBuilder();
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RegexMatchAndSubstitute)) {
            return super.equals(obj);
        }
        RegexMatchAndSubstitute other = (RegexMatchAndSubstitute) obj;
        // A matcher present on only one side makes the messages unequal; the matchers are compared
        // only when both have one, then the strings and unknown fields are compared.
        return (a != null ? 1 : 0) == (other.a != null ? 1 : 0) && (!(a != null) || b()
                .equals(other.b()))
                && c().equals(other.c()) && unknownFields.equals(other.unknownFields);
    }

    public final Message getDefaultInstanceForType() {
        return d;
    }

    public final Parser getParserForType() {
        return e;
    }

    public final int getSerializedSize() {
        int serializedSize = 0;
        int size = memoizedSize;
        // -1 means the size has not been computed yet, and later calls return the cached value.
        if (size != -1) {
            serializedSize = size;
        } else {
            if (a != null) {
                serializedSize = 0 + CodedOutputStream.computeMessageSize(1, b());
            }
            // An empty string is not counted, which matches the skip in writeTo.
            if (!isStringEmpty(b)) {
                serializedSize += GeneratedMessageV3.computeStringSize(2, b);
            }
            serializedSize = serializedSize + unknownFields.getSerializedSize();
            memoizedSize = serializedSize;
        }
        return serializedSize;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final int hashCode() {
        int hash = memoizedHashCode;
        // A zero hash is treated as not yet computed, so a real hash of 0 would be recomputed on
        // every call.
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + MatcherProto.regexMatchAndSubstituteDescriptor.hashCode();
            // The matcher contributes to the hash only when present, which keeps hashCode
            // consistent with equals.
            if (a != null) {
                hash = a_2.a(hash, 37, 1, 53) + b().hashCode();
            }
            hash = ((a_2.a(hash, 37, 2, 53) + c().hashCode()) * 29) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MatcherProto.regexMatchAndSubstituteFieldAccessorTable.ensureFieldAccessorsInitialized(
                RegexMatchAndSubstitute.class, RegexMatchAndSubstituteBuilder.class);
    }

    public final boolean isInitialized() {
        byte initialized = c;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            // With no required fields in this message, the first call stores 1 and every later
            // call returns true.
            c = 1;
            return true;
        }
    }

    public final Message.Builder newBuilderForType() {
        return d.toBuilder();
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RegexMatchAndSubstitute();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in number order and skipped under the same conditions
        // getSerializedSize uses.
        if (a != null) {
            output.writeMessage(1, b());
        }
        if (!isStringEmpty(b)) {
            GeneratedMessageV3.writeString(output, 2, b);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Creates a builder attached to the given parent, unlike the other newBuilderForType, which
     * goes through d.toBuilder().
     */
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RegexMatchAndSubstituteBuilder(parent);
    }
}
