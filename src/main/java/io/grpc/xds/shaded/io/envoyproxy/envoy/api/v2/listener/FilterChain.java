/*
 * Holds one filter-chain protocol buffer message with seven fields: a match, a TLS context, a
 * repeated list of filters, a proxy-protocol flag, metadata, a transport socket and a name. The
 * stream constructor reads tagged fields into these members, merges repeated copies of a singular
 * sub-message, and then freezes the filter list and the unknown fields. getSerializedSize and
 * writeTo walk the same fields in field-number order 1 to 7, with unknown fields last. Getters
 * hide a null sub-message behind its type's default instance, while equals, hashCode and
 * serialization test the raw fields for presence. Size, hash code and initialization state are
 * cached after their first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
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

import builders.MetadataBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;
import app.stats.ClusterStatsParser;
import app.xds.listener.FilterChainBuilder;
import app.xds.listener.FilterChainProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FilterChain extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message made by the private constructor in the static block;
     * getDefaultInstanceForType returns it and newBuilderForType starts from it.
     */
    public static final FilterChain DEFAULT_INSTANCE;
    /**
     * Parser returned by both getParser and getParserForType, built with the argument 9 in the
     * static block.
     */
    public static final ClusterStatsParser PARSER;
    /**
     * Cached isInitialized answer: -1 means not yet computed and 1 means true; both constructors
     * start it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Filter messages in the order they were read as field 3; an empty immutable list by default,
     * and an unmodifiable list after stream parsing.
     */
    public List filters;
    /**
     * Holds either a String or a ByteString; getName decodes a ByteString on first read and stores
     * the String back, and volatile makes that replacement visible to other threads.
     */
    public volatile Object name;
    /**
     * Null means the field is absent: getMetadata then returns Metadata.DEFAULT_INSTANCE, and
     * writeTo and getSerializedSize skip field 5.
     */
    public Metadata metadata;
    public FilterChainMatch filterChainMatch;
    public TransportSocket transportSocket;
    public DownstreamTlsContext tlsContext;
    /**
     * A wrapped bool, so absence (null) is kept apart from an explicit false; getUseProxyProto
     * returns BoolValue's default instance when null.
     */
    public BoolValue useProxyProto;

    /**
     * Copies no field values itself; it passes the builder to the superclass and marks the
     * initialization state as unknown.
     */
    public FilterChain(final GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public static UnknownFieldSet unknownFieldsOf(final FilterChain chain) {
        return chain.unknownFields;
    }

    /**
     * Builds the empty message: every sub-message null, no filters and an empty name; used for
     * DEFAULT_INSTANCE and newInstance.
     */
    private FilterChain() {
        this.memoizedIsInitialized = -1;
        this.filters = Collections.emptyList();
        this.name = "";
    }

    @Override
    public final Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
        // Called by the protobuf runtime for a fresh empty message; the unused parameter only
        // selects this overload.
        return new FilterChain();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads fields until readTag returns 0 at end of input, or until an unknown field is rejected.
     * A null extensionRegistry throws NullPointerException before anything is read.
     */
    public FilterChain(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw null;
        } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0 records whether filters has been swapped for a mutable ArrayList, so the list
            // is made once and is wrapped as unmodifiable in finally.
            int mutableBits = 0;

            try {
                while(!done) {
                    // A tag is the field number shifted left by 3 plus the wire type; these fields
                    // are all length-delimited (type 2), so field 3 gives (3 << 3) | 2 = 26.
                    int tag = input.readTag();
                    FilterChainMatch.Builder matchBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            matchBuilder = null;
                            // If field 1 appeared before, the new copy is merged into the earlier
                            // one, so set sub-fields of the later copy win and the rest are kept,
                            // instead of the whole message being replaced.
                            if (this.filterChainMatch != null) {
                                matchBuilder = this.filterChainMatch.toBuilder();
                            }

                            this.filterChainMatch = (FilterChainMatch) input.readMessage(FilterChainMatch.PARSER, extensionRegistry);
                            if (matchBuilder != null) {
                                matchBuilder.mergeFrom(this.filterChainMatch);
                                this.filterChainMatch = matchBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            // Field 2, with the same merge-on-repeat rule as field 1.
                            DownstreamTlsContext.Builder tlsContextBuilder = null;
                            if (this.tlsContext != null) {
                                tlsContextBuilder = this.tlsContext.toBuilder();
                            }

                            this.tlsContext = (DownstreamTlsContext) input.readMessage(DownstreamTlsContext.PARSER, extensionRegistry);
                            if (tlsContextBuilder != null) {
                                tlsContextBuilder.mergeFrom(this.tlsContext);
                                this.tlsContext = tlsContextBuilder.buildPartial();
                            }
                            break;
                        case 26:
                            // Field 3 is repeated: each occurrence appends one Filter instead of
                            // merging.
                            if ((mutableBits & 1) == 0) {
                                this.filters = new ArrayList();
                                mutableBits |= 1;
                            }

                            this.filters.add(input.readMessage(Filter.PARSER, extensionRegistry));
                            break;
                        case 34:
                            // Field 4, merged on repeat like the other sub-messages.
                            BoolValue.Builder useProxyProtoBuilder = null;
                            if (this.useProxyProto != null) {
                                useProxyProtoBuilder = this.useProxyProto.toBuilder();
                            }

                            this.useProxyProto = input.readMessage(BoolValue.parser(), extensionRegistry);
                            if (useProxyProtoBuilder != null) {
                                useProxyProtoBuilder.mergeFrom(this.useProxyProto);
                                this.useProxyProto = useProxyProtoBuilder.buildPartial();
                            }
                            break;
                        case 42:
                            // Field 5, merged on repeat.
                            MetadataBuilder metadataBuilder = null;
                            if (this.metadata != null) {
                                metadataBuilder = this.metadata.toBuilder();
                            }

                            this.metadata = (Metadata) input.readMessage(Metadata.PARSER, extensionRegistry);
                            if (metadataBuilder != null) {
                                metadataBuilder.mergeFrom(this.metadata);
                                this.metadata = metadataBuilder.buildPartial();
                            }
                            break;
                        case 50:
                            // Field 6, merged on repeat.
                            TransportSocket.Builder transportSocketBuilder = null;
                            if (this.transportSocket != null) {
                                transportSocketBuilder = this.transportSocket.toBuilder();
                            }

                            this.transportSocket = (TransportSocket) input.readMessage(TransportSocket.PARSER, extensionRegistry);
                            if (transportSocketBuilder != null) {
                                transportSocketBuilder.mergeFrom(this.transportSocket);
                                this.transportSocket = transportSocketBuilder.buildPartial();
                            }
                            break;
                        case 58:
                            // Field 7 is a plain string: a later occurrence replaces an earlier
                            // one, and invalid UTF-8 makes readStringRequireUtf8 throw.
                            this.name = input.readStringRequireUtf8();
                            break;
                        default:
                            // Unrecognized tags are kept in unknownFieldsBuilder so they are
                            // written back out by writeTo; a false result ends the loop.
                            if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Every failure carries this partly parsed message through setUnfinishedMessage;
                // uninitialized and IO errors are first turned into
                // InvalidProtocolBufferException.
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even the partial message attached to an
                // exception has an unmodifiable filter list and built unknown fields.
                if ((mutableBits & 1) != 0) {
                    this.filters = Collections.unmodifiableList(this.filters);
                }

                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
            }
        }
    }

    public static ClusterStatsParser getParser() {
        return PARSER;
    }

    public final FilterChainMatch getFilterChainMatch() {
        // Never returns null; code that needs presence tests the raw field instead, as equals and
        // writeTo do.
        return this.filterChainMatch == null ? FilterChainMatch.DEFAULT_INSTANCE : this.filterChainMatch;
    }

    public final Metadata getMetadata() {
        return this.metadata == null ? Metadata.DEFAULT_INSTANCE : this.metadata;
    }

    public final DownstreamTlsContext getTlsContext() {
        return this.tlsContext == null ? DownstreamTlsContext.DEFAULT_INSTANCE : this.tlsContext;
    }

    public final TransportSocket getTransportSocket() {
        return this.transportSocket == null ? TransportSocket.DEFAULT_INSTANCE : this.transportSocket;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof FilterChain)) {
            // Objects that are not FilterChain go to the superclass comparison.
            return super.equals(obj);
        } else {
            FilterChain other = (FilterChain)obj;
            // Presence must match first: a chain whose match is set to an empty message differs
            // from one with no match, even though both getters return equal values.
            if ((this.filterChainMatch != null) != (other.filterChainMatch != null)) {
                return false;
            } else {
                if (this.filterChainMatch != null && !this.getFilterChainMatch().equals(other.getFilterChainMatch())) {
                    return false;
                } else if ((this.tlsContext != null) != (other.tlsContext != null)) {
                    return false;
                } else {
                    if (this.tlsContext != null && !this.getTlsContext().equals(other.getTlsContext())) {
                        return false;
                    } else if (!this.filters.equals(other.filters)) {
                        return false;
                    } else if ((this.useProxyProto != null) != (other.useProxyProto != null)) {
                        return false;
                    } else {
                        if (this.useProxyProto != null && !this.getUseProxyProto().equals(other.getUseProxyProto())) {
                            return false;
                        } else if ((this.metadata != null) != (other.metadata != null)) {
                            return false;
                        } else {
                            if (this.metadata != null && !this.getMetadata().equals(other.getMetadata())) {
                                return false;
                            } else if ((this.transportSocket != null) != (other.transportSocket != null)) {
                                return false;
                            } else {
                                if (this.transportSocket != null && !this.getTransportSocket().equals(other.getTransportSocket())) {
                                    return false;
                                } else if (!this.getName().equals(other.getName())) {
                                    return false;
                                } else {
                                    // Unknown fields take part, so chains that differ only in
                                    // unrecognized data are unequal.
                                    return this.unknownFields.equals(other.unknownFields);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final BoolValue getUseProxyProto() {
        return this.useProxyProto == null ? BoolValue.getDefaultInstance() : this.useProxyProto;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        // Copies the volatile field into a local so the type check and the cast see the same
        // object.
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bytes = (ByteString)ref;
            String s = bytes.toStringUtf8();
            this.name = s;
            return s;
        }
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1 in the protobuf base class, so -1 means not yet computed;
        // later calls return the cached value.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Each present field adds tag, length prefix and body: a 10-byte match as field 1
            // costs 1 tag byte + 1 length byte + 10 = 12.
            if (this.filterChainMatch != null) {
                size = CodedOutputStream.computeMessageSize(1, this.getFilterChainMatch()) + 0;
            }

            if (this.tlsContext != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getTlsContext());
            }

            // Each filter is sized as its own field-3 record, matching one writeMessage per filter
            // in writeTo.
            for(int i = 0; i < this.filters.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(3, (MessageLite)this.filters.get(i));
            }

            if (this.useProxyProto != null) {
                size += CodedOutputStream.computeMessageSize(4, this.getUseProxyProto());
            }

            if (this.metadata != null) {
                size += CodedOutputStream.computeMessageSize(5, this.getMetadata());
            }

            if (this.transportSocket != null) {
                size += CodedOutputStream.computeMessageSize(6, this.getTransportSocket());
            }

            // An empty name is not written, so it adds nothing to the size.
            if (!GeneratedMessageV3.isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(7, this.name);
            }

            // Unknown fields are counted last, as writeTo writes them last.
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
    }

    @Override
    public final FilterChainBuilder toBuilder() {
        FilterChainBuilder builder;
        // The default instance has nothing to copy, so it gets a plain new builder; any other
        // chain gets one filled with its fields by mergeChain.
        if (this == DEFAULT_INSTANCE) {
            builder = new FilterChainBuilder();
        } else {
            builder = new FilterChainBuilder();
            builder.mergeChain(this);
        }
        return builder;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed; the result is stored in memoizedHashCode.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // Starts from a fixed seed plus the descriptor's hash, then each present field adds in
            // its field number and its value's hash.
            hash = 779 + FilterChainProto.DESCRIPTOR.hashCode();
            if (this.filterChainMatch != null) {
                hash = a_2.a(hash, 37, 1, 53) + this.getFilterChainMatch().hashCode();
            }

            if (this.tlsContext != null) {
                hash = a_2.a(hash, 37, 2, 53) + this.getTlsContext().hashCode();
            }

            // Filters count only when the list is non-empty, so an empty list adds nothing.
            if (this.filters.size() > 0) {
                hash = a_2.a(hash, 37, 3, 53) + this.filters.hashCode();
            }

            if (this.useProxyProto != null) {
                hash = a_2.a(hash, 37, 4, 53) + this.getUseProxyProto().hashCode();
            }

            if (this.metadata != null) {
                hash = a_2.a(hash, 37, 5, 53) + this.getMetadata().hashCode();
            }

            if (this.transportSocket != null) {
                hash = a_2.a(hash, 37, 6, 53) + this.getTransportSocket().hashCode();
            }

            // The name is mixed in even when empty, unlike the sub-message fields.
            hash = a_2.a(hash, 37, 7, 53);
            hash = 29 * (hash + this.getName().hashCode());
            // Unknown fields count too, matching equals.
            hash += this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Gives reflective field access through FilterChainProto's accessor table, set up for this
        // class and its builder on first use.
        return FilterChainProto.fieldAccessorTable.ensureFieldAccessorsInitialized(FilterChain.class, FilterChainBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked: the first call stores 1, so every later call returns true from the
        // cache; the 0 branch runs only if the field was set to 0.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // A builder from the default instance is an empty new FilterChainBuilder.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent builder, used when this message is edited as a nested field of
        // another message.
        return new FilterChainBuilder(parent);
    }

    @Override
    public final void writeTo(final CodedOutputStream output) throws IOException {
        // Writes fields in number order 1 to 7 with the same presence tests as getSerializedSize,
        // so the bytes written match the size it reports.
        if (this.filterChainMatch != null) {
            output.writeMessage(1, this.getFilterChainMatch());
        }

        if (this.tlsContext != null) {
            output.writeMessage(2, this.getTlsContext());
        }

        // Each filter becomes a separate field-3 record, which the stream constructor appends back
        // in the same order.
        for(int i = 0; i < this.filters.size(); ++i) {
            output.writeMessage(3, (MessageLite)this.filters.get(i));
        }

        if (this.useProxyProto != null) {
            output.writeMessage(4, this.getUseProxyProto());
        }

        if (this.metadata != null) {
            output.writeMessage(5, this.getMetadata());
        }

        if (this.transportSocket != null) {
            output.writeMessage(6, this.getTransportSocket());
        }

        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(output, 7, this.name);
        }

        // Unknown fields go after the known ones, so data this class does not recognize is passed
        // on.
        this.unknownFields.writeTo(output);
    }

    static {
        // Made with the private constructor, so it has no sub-messages, no filters and an empty
        // name.
        DEFAULT_INSTANCE = new FilterChain();
        PARSER = new ClusterStatsParser(9);
    }
}
