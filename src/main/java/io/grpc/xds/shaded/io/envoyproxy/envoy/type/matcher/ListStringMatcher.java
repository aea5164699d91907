/*
 * A protocol buffer message that holds an ordered list of StringMatcher messages under field 1.
 * The stream constructor reads tags until the input ends, collecting field-1 messages into a list
 * and keeping every other field as unknown fields, then makes the list unmodifiable.
 * getSerializedSize and writeTo emit each element as field 1 followed by the unknown fields.
 * equals and hashCode compare the list and the unknown fields, with the hash and the size cached
 * after their first computation. toBuilder copies the message into a ListStringMatcherBuilder,
 * which reads its protected state through the static accessors.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import tls.builders.MessageParser;
import app.proto.matcher.ListStringMatcherBuilder;
import protos.MatcherProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Specifies a list of ways to match a string. */
public final class ListStringMatcher extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance; newBuilderForType starts from it, so its builders begin empty.
     */
    public static final ListStringMatcher DEFAULT_INSTANCE = new ListStringMatcher();
    public static final MessageParser PARSER = new MessageParser(29);
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; the code here
     * never stores 0.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds StringMatcher elements in wire order; it stays an empty immutable list unless parsing
     * finds field 1, and after parsing it is unmodifiable.
     */
    public List stringMatchers;

    public ListStringMatcher(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private ListStringMatcher() {
        this.stringMatchers = Collections.emptyList();
    }

    public UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /** Gives the builder access to the unknown fields of a message. */
    public static UnknownFieldSet getUnknownFields(ListStringMatcher message) {
        return message.unknownFields;
    }

    /** Lets the builder read the protected builder flag. */
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /** Lets the builder read the protected builder flag. */
    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public com.google.protobuf.Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public ListStringMatcherBuilder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped.
        if (this == DEFAULT_INSTANCE) {
            return new ListStringMatcherBuilder();
        }
        ListStringMatcherBuilder builder = new ListStringMatcherBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ListStringMatcher)) {
            return super.equals(obj);
        } else {
            ListStringMatcher other = (ListStringMatcher) obj;
            // List equality compares elements pairwise in order, so the same matchers in a
            // different order make the messages unequal.
            if (!this.stringMatchers.equals(other.stringMatchers)) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that works out to zero is recomputed
        // on every call.
        int memoizedHash = this.memoizedHashCode;
        if (memoizedHash != 0) {
            return memoizedHash;
        } else {
            int result = MatcherProto.LIST_STRING_MATCHER_DESCRIPTOR.hashCode();
            result = 779 + result;
            // The list only contributes when it is non-empty, so an empty list adds nothing beyond
            // the descriptor hash.
            if (this.stringMatchers.size() > 0) {
                result = com.google.android.gms.internal.measurement.a_2.a(result, 37, 1, 53);
                result += this.stringMatchers.hashCode();
            }

            result = 29 * result + this.unknownFields.hashCode();
            return this.memoizedHashCode = result;
        }
    }

    public FieldAccessorTable internalGetFieldAccessorTable() {
        return MatcherProto.LIST_STRING_MATCHER_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ListStringMatcher.class, ListStringMatcherBuilder.class);
    }

    public ListStringMatcher(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Calling getClass on a null registry throws NullPointerException before any input is
        // read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // field 1: repeated string matcher
                        if (tag == 10) {
                            // Bit 1 of mutableBits records that a mutable list was created;
                            // without it, add would hit the immutable empty default and throw.
                            if ((mutableBits & 1) == 0) {
                                this.stringMatchers = new ArrayList();
                                mutableBits |= 1;
                            }

                            this.stringMatchers.add(input.readMessage(StringMatcher.PARSER, extensionRegistry));
                            continue;
                        }

                        // parseUnknownField returns false on an end-group tag, which also ends
                        // parsing.
                        if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                    }

                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // The partly built message travels with the exception so callers can inspect
                    // what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                }
            } catch (Throwable e) {
                // Even when parsing fails, the list is frozen and the unknown fields are built, so
                // the unfinished message attached to the exception is consistent.
                if ((mutableBits & 1) != 0) {
                    this.stringMatchers = Collections.unmodifiableList(this.stringMatchers);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }
        if ((mutableBits & 1) != 0) {
            this.stringMatchers = Collections.unmodifiableList(this.stringMatchers);
        }

        this.unknownFields = unknownFields.build();
        this.makeExtensionsImmutable();
    }

    public com.google.protobuf.Parser getParserForType() {
        return PARSER;
    }

    public Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ListStringMatcher();
    }

    public int getSerializedSize() {
        // -1 means the size has not been computed yet.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < this.stringMatchers.size(); ++i) {
                // computeMessageSize counts the field-1 tag, the length prefix and the element's
                // own serialized size.
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.stringMatchers.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
    }

    public void writeTo(CodedOutputStream output) throws IOException {
        for (int i = 0; i < this.stringMatchers.size(); ++i) {
            // Elements are written in list order under the same field number, so parsing rebuilds
            // the list in the same order.
            output.writeMessage(1, (MessageLite) this.stringMatchers.get(i));
        }

        this.unknownFields.writeTo(output);
    }

    public com.google.protobuf.Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ListStringMatcherBuilder(parent);
    }

    public boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // The message has no required fields to check, so the first check records success.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }
}
