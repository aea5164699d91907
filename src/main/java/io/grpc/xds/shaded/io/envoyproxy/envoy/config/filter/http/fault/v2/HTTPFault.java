/*
 * Immutable fault configuration message with optional delay, abort, max-active-faults and response
 * rate-limit sub-messages, repeated header matchers and downstream node names, and several single
 * string fields. Instances come either from a builder or from the stream-parsing constructor,
 * which reads tags until end of input and fills the fields. writeTo, getSerializedSize, equals and
 * hashCode all walk the fields in field-number order from 1 to 13 and then the unknown fields, so
 * any field added must be handled in each of them. String fields may hold a String or a
 * ByteString, and their getters convert to String lazily. toBuilder and newBuilderForType hand off
 * to HTTPFaultBuilder whenever the message needs changing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.http.fault.v2;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import faultproto.HTTPFaultBuilder;
import faultproto.HTTPFaultProto;
import parsing.IndexedParser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2.FaultDelay;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2.FaultDelayBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2.FaultRateLimit;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2.FaultRateLimitBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message fields are public and null when unset; the getters substitute default instances, so
 * callers of the getters never see null.
 */
public final class HTTPFault extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance created by the private constructor; toBuilder compares against it by
     * identity to skip copying.
     */
    public static final HTTPFault DEFAULT_INSTANCE = new HTTPFault();
    public static final IndexedParser PARSER = new IndexedParser(2);

    public FaultDelay delay_;
    public FaultAbort abort_;
    /**
     * Holds either a String or a ByteString. The getter caches the decoded String back into this
     * field, and volatile makes that cached write visible to other threads.
     */
    public volatile Object upstreamCluster_;
    /**
     * Starts as the shared empty list and becomes a fresh list only once a first element is
     * parsed; after parsing it is wrapped read-only.
     */
    public List<HeaderMatcher> headers_;
    public LazyStringList downstreamNodes_;
    public UInt32Value maxActiveFaults_;
    public FaultRateLimit responseRateLimit_;
    public volatile Object downstreamCluster_;
    public volatile Object sourceCluster_;
    public volatile Object targetCluster_;
    public volatile Object routeName_;
    public volatile Object requestId_;
    public volatile Object headerName_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;

    public HTTPFault(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every string field to empty and both lists to shared empty instances, so the default
     * instance and a message being parsed start from unset values rather than null.
     */
    private HTTPFault() {
        this.upstreamCluster_ = "";
        this.headers_ = Collections.emptyList();
        this.downstreamNodes_ = LazyStringArrayList.EMPTY;
        this.downstreamCluster_ = "";
        this.sourceCluster_ = "";
        this.targetCluster_ = "";
        this.routeName_ = "";
        this.requestId_ = "";
        this.headerName_ = "";
    }

    /**
     * Gives builders that merge this message access to its preserved unknown fields.
     */
    public static UnknownFieldSet unknownFieldsOf(HTTPFault fault) {
        return fault.unknownFields;
    }

    public static boolean access$1700() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Parses one message from the stream, rejecting a null registry before reading anything. Each
     * tag is the field number times 8 plus wire type 2 (length-delimited): for example 18 = 2*8+2
     * is abort and 106 = 13*8+2 is headerName. A tag of 0 means end of input.
     */
    public HTTPFault(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        } else {
            // Bit 1 records that headers_ now holds a fresh ArrayList and bit 2 that
            // downstreamNodes_ does. Lists are allocated only on a first element, so absent fields
            // keep the shared empty instances.
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;

                while (!done) {
                    int tag = input.readTag();
                    FaultDelayBuilder subBuilder;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;
                            // A repeated occurrence of a singular message field is merged into the
                            // earlier value rather than replacing it: the earlier value becomes a
                            // builder, the newly read one is merged on top, and the result is
                            // rebuilt.
                            if (this.delay_ != null) {
                                subBuilder = this.delay_.toBuilder();
                            }

                            this.delay_ = (FaultDelay) input.readMessage(FaultDelay.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromDelay(this.delay_);
                                this.delay_ = subBuilder.buildPartial();
                            }
                            break;
                        case 18:
                            FaultAbortBuilder subBuilder1 = null;
                            if (this.abort_ != null) {
                                subBuilder1 = this.abort_.toBuilder();
                            }

                            this.abort_ = (FaultAbort) input.readMessage(FaultAbort.PARSER, extensionRegistry);
                            if (subBuilder1 != null) {
                                subBuilder1.mergeFromAbort(this.abort_);
                                this.abort_ = subBuilder1.buildPartial();
                            }
                            break;
                        case 26:
                            // A later occurrence of a string field overwrites an earlier one;
                            // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                            String s = input.readStringRequireUtf8();
                            this.upstreamCluster_ = s;
                            break;
                        case 34:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.headers_ = new ArrayList();
                                mutable_bitField0_ |= 1;
                            }

                            this.headers_.add((HeaderMatcher) input.readMessage(HeaderMatcher.PARSER, extensionRegistry));
                            break;
                        case 42:
                            String s1 = input.readStringRequireUtf8();
                            if ((mutable_bitField0_ & 2) == 0) {
                                this.downstreamNodes_ = new LazyStringArrayList();
                                mutable_bitField0_ |= 2;
                            }

                            this.downstreamNodes_.add(s1);
                            break;
                        case 50:
                            UInt32Value.Builder subBuilder2 = null;
                            if (this.maxActiveFaults_ != null) {
                                subBuilder2 = this.maxActiveFaults_.toBuilder();
                            }

                            this.maxActiveFaults_ = (UInt32Value) input.readMessage(UInt32Value.parser(), extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeFrom(this.maxActiveFaults_);
                                this.maxActiveFaults_ = subBuilder2.buildPartial();
                            }
                            break;
                        case 58:
                            FaultRateLimitBuilder subBuilder3 = null;
                            if (this.responseRateLimit_ != null) {
                                subBuilder3 = this.responseRateLimit_.toBuilder();
                            }

                            this.responseRateLimit_ = (FaultRateLimit) input.readMessage(FaultRateLimit.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeRateLimit(this.responseRateLimit_);
                                this.responseRateLimit_ = subBuilder3.buildPartial();
                            }
                            break;
                        case 66:
                            String s2 = input.readStringRequireUtf8();
                            this.downstreamCluster_ = s2;
                            break;
                        case 74:
                            String s3 = input.readStringRequireUtf8();
                            this.sourceCluster_ = s3;
                            break;
                        case 82:
                            String s4 = input.readStringRequireUtf8();
                            this.targetCluster_ = s4;
                            break;
                        case 90:
                            String s5 = input.readStringRequireUtf8();
                            this.routeName_ = s5;
                            break;
                        case 98:
                            String s6 = input.readStringRequireUtf8();
                            this.requestId_ = s6;
                            break;
                        case 106:
                            String s7 = input.readStringRequireUtf8();
                            this.headerName_ = s7;
                            break;
                        default:
                            // Unrecognised tags are kept in unknownFields; a false return from
                            // parseUnknownField ends the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException ipbe) {
                // Every failure leaves as an InvalidProtocolBufferException carrying this
                // partially parsed message.
                throw ipbe.setUnfinishedMessage(this);
            } catch (UninitializedMessageException ume) {
                throw ume.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException ioe) {
                throw (new InvalidProtocolBufferException(ioe)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the partial message handed out with an
                // exception also has read-only lists and its unknown fields set.
                if ((mutable_bitField0_ & 1) != 0) {
                    this.headers_ = Collections.unmodifiableList(this.headers_);
                }

                if ((mutable_bitField0_ & 2) != 0) {
                    this.downstreamNodes_ = this.downstreamNodes_.getUnmodifiableView();
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new HTTPFaultBuilder(parent);
    }

    public final Message.Builder newBuilderForType() {
        // Goes through toBuilder on the default instance, which returns an empty builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new HTTPFault();
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HTTPFaultProto.httpFaultFieldAccessorTable.ensureFieldAccessorsInitialized(HTTPFault.class, HTTPFaultBuilder.class);
    }

    /**
     * Message getters return the default instance when the field is unset, so writeTo, equals and
     * hashCode test the raw field to tell unset from set-to-default.
     */
    public FaultDelay getDelay() {
        return this.delay_ == null ? FaultDelay.DEFAULT_INSTANCE : this.delay_;
    }

    public FaultAbort getAbort() {
        return this.abort_ == null ? FaultAbort.DEFAULT_INSTANCE : this.abort_;
    }

    /**
     * Decodes a ByteString as UTF-8 once and stores the String back, so later calls skip decoding;
     * the other string getters follow the same pattern.
     */
    public String getUpstreamCluster() {
        Object ref = this.upstreamCluster_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.upstreamCluster_ = s;
            return s;
        }
    }

    public UInt32Value getMaxActiveFaults() {
        return this.maxActiveFaults_ == null ? UInt32Value.getDefaultInstance() : this.maxActiveFaults_;
    }

    public FaultRateLimit getResponseRateLimit() {
        return this.responseRateLimit_ == null ? FaultRateLimit.DEFAULT_INSTANCE : this.responseRateLimit_;
    }

    public String getDownstreamCluster() {
        Object ref = this.downstreamCluster_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.downstreamCluster_ = s;
            return s;
        }
    }

    public String getSourceCluster() {
        Object ref = this.sourceCluster_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.sourceCluster_ = s;
            return s;
        }
    }

    public String getTargetCluster() {
        Object ref = this.targetCluster_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.targetCluster_ = s;
            return s;
        }
    }

    public String getRouteName() {
        Object ref = this.routeName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.routeName_ = s;
            return s;
        }
    }

    public String getRequestId() {
        Object ref = this.requestId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.requestId_ = s;
            return s;
        }
    }

    public String getHeaderName() {
        Object ref = this.headerName_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.headerName_ = s;
            return s;
        }
    }

    /**
     * No field is validated: the first call records 1, and every call returns true because nothing
     * here ever stores 0.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Message fields are written only when non-null and string fields only when non-empty. Each
     * list element is written as its own tagged record, and the unknown fields come last.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (this.delay_ != null) {
            output.writeMessage(1, this.getDelay());
        }

        if (this.abort_ != null) {
            output.writeMessage(2, this.getAbort());
        }

        if (!GeneratedMessageV3.isStringEmpty(this.upstreamCluster_)) {
            GeneratedMessageV3.writeString(output, 3, this.upstreamCluster_);
        }

        for (int i = 0; i < this.headers_.size(); ++i) {
            output.writeMessage(4, (MessageLite) this.headers_.get(i));
        }

        for (int i = 0; i < this.downstreamNodes_.size(); ++i) {
            // getRaw passes the stored form, String or ByteString, so writing forces no decoding.
            GeneratedMessageV3.writeString(output, 5, this.downstreamNodes_.getRaw(i));
        }

        if (this.maxActiveFaults_ != null) {
            output.writeMessage(6, this.getMaxActiveFaults());
        }

        if (this.responseRateLimit_ != null) {
            output.writeMessage(7, this.getResponseRateLimit());
        }

        if (!GeneratedMessageV3.isStringEmpty(this.downstreamCluster_)) {
            GeneratedMessageV3.writeString(output, 8, this.downstreamCluster_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.sourceCluster_)) {
            GeneratedMessageV3.writeString(output, 9, this.sourceCluster_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.targetCluster_)) {
            GeneratedMessageV3.writeString(output, 10, this.targetCluster_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.routeName_)) {
            GeneratedMessageV3.writeString(output, 11, this.routeName_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.requestId_)) {
            GeneratedMessageV3.writeString(output, 12, this.requestId_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.headerName_)) {
            GeneratedMessageV3.writeString(output, 13, this.headerName_);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * The result is memoized in memoizedSize, which is -1 until computed, and it must count
     * exactly the bytes writeTo emits.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.delay_ != null) {
                size += CodedOutputStream.computeMessageSize(1, this.getDelay());
            }

            if (this.abort_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getAbort());
            }

            if (!GeneratedMessageV3.isStringEmpty(this.upstreamCluster_)) {
                size += GeneratedMessageV3.computeStringSize(3, this.upstreamCluster_);
            }

            int dataSize;
            // dataSize serves only as the loop counter here and is reset to 0 before the node
            // loop.
            for (dataSize = 0; dataSize < this.headers_.size(); ++dataSize) {
                size += CodedOutputStream.computeMessageSize(4, (MessageLite) this.headers_.get(dataSize));
            }

            dataSize = 0;

            for (int i = 0; i < this.downstreamNodes_.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.downstreamNodes_.getRaw(i));
            }

            size += dataSize;
            // Each node's tag byte (42) fits in one byte, so tags cost one byte per element. For
            // example, nodes "a" and "bc" give dataSize (1+1)+(1+2) = 5, plus 2 tag bytes, for 7
            // in total.
            size += 1 * this.downstreamNodes_.size();
            if (this.maxActiveFaults_ != null) {
                size += CodedOutputStream.computeMessageSize(6, this.getMaxActiveFaults());
            }

            if (this.responseRateLimit_ != null) {
                size += CodedOutputStream.computeMessageSize(7, this.getResponseRateLimit());
            }

            if (!GeneratedMessageV3.isStringEmpty(this.downstreamCluster_)) {
                size += GeneratedMessageV3.computeStringSize(8, this.downstreamCluster_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.sourceCluster_)) {
                size += GeneratedMessageV3.computeStringSize(9, this.sourceCluster_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.targetCluster_)) {
                size += GeneratedMessageV3.computeStringSize(10, this.targetCluster_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.routeName_)) {
                size += GeneratedMessageV3.computeStringSize(11, this.routeName_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.requestId_)) {
                size += GeneratedMessageV3.computeStringSize(12, this.requestId_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.headerName_)) {
                size += GeneratedMessageV3.computeStringSize(13, this.headerName_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Objects of another class go to the superclass comparison. Message fields are compared by
     * presence first and then by content, so a delay set to its default differs from an unset one.
     * String fields are compared after decoding, so String- and ByteString-backed values with the
     * same text match.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof HTTPFault)) {
            return super.equals(obj);
        } else {
            HTTPFault other = (HTTPFault) obj;
            if ((this.delay_ != null) != (other.delay_ != null)) {
                return false;
            } else if (this.delay_ != null && !this.getDelay().equals(other.getDelay())) {
                return false;
            } else if ((this.abort_ != null) != (other.abort_ != null)) {
                return false;
            } else if (this.abort_ != null && !this.getAbort().equals(other.getAbort())) {
                return false;
            } else if (!this.getUpstreamCluster().equals(other.getUpstreamCluster())) {
                return false;
            } else if (!this.headers_.equals(other.headers_)) {
                return false;
            } else if (!this.downstreamNodes_.equals(other.downstreamNodes_)) {
                return false;
            } else if ((this.maxActiveFaults_ != null) != (other.maxActiveFaults_ != null)) {
                return false;
            } else if (this.maxActiveFaults_ != null && !this.getMaxActiveFaults().equals(other.getMaxActiveFaults())) {
                return false;
            } else if ((this.responseRateLimit_ != null) != (other.responseRateLimit_ != null)) {
                return false;
            } else if (this.responseRateLimit_ != null && !this.getResponseRateLimit().equals(other.getResponseRateLimit())) {
                return false;
            } else if (!this.getDownstreamCluster().equals(other.getDownstreamCluster())) {
                return false;
            } else if (!this.getSourceCluster().equals(other.getSourceCluster())) {
                return false;
            } else if (!this.getTargetCluster().equals(other.getTargetCluster())) {
                return false;
            } else if (!this.getRouteName().equals(other.getRouteName())) {
                return false;
            } else if (!this.getRequestId().equals(other.getRequestId())) {
                return false;
            } else if (!this.getHeaderName().equals(other.getHeaderName())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * A memoized value of 0 counts as not computed, so a hash that happens to be 0 is recomputed
     * on every call. The hash starts from the descriptor's hash, then mixes in each field number
     * followed by its value. Message and list fields contribute only when present or non-empty,
     * while string fields always contribute, even when empty.
     */
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + HTTPFaultProto.httpFaultDescriptor.hashCode();
            if (this.delay_ != null) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getDelay().hashCode();
            }

            if (this.abort_ != null) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getAbort().hashCode();
            }

            hash = 37 * hash + 3;
            hash = 53 * hash + this.getUpstreamCluster().hashCode();
            if (this.headers_.size() > 0) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.headers_.hashCode();
            }

            if (this.downstreamNodes_.size() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.downstreamNodes_.hashCode();
            }

            if (this.maxActiveFaults_ != null) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getMaxActiveFaults().hashCode();
            }

            if (this.responseRateLimit_ != null) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getResponseRateLimit().hashCode();
            }

            hash = 37 * hash + 8;
            hash = 53 * hash + this.getDownstreamCluster().hashCode();
            hash = 37 * hash + 9;
            hash = 53 * hash + this.getSourceCluster().hashCode();
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getTargetCluster().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getRouteName().hashCode();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getRequestId().hashCode();
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getHeaderName().hashCode();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * The default instance yields a fresh empty builder without a merge; any other instance is
     * copied into the builder through mergeFromFault.
     */
    public final HTTPFaultBuilder toBuilder() {
        HTTPFaultBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new HTTPFaultBuilder();
        } else {
            builder = new HTTPFaultBuilder();
            builder.mergeFromFault(this);
        }
        return builder;
    }

    public final Parser getParserForType() {
        return PARSER;
    }
}
