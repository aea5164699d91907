/*
 * Represents one route configuration message: a name, a list of virtual hosts, three header-add
 * lists and three header-name lists, a Vhds sub-message and two flags, and converts it to and from
 * the protobuf wire format. The stream constructor reads tags until the input ends, fills fields,
 * keeps unrecognized ones and then makes every list it built unmodifiable. writeTo and
 * getSerializedSize walk the same fields in field-number order, so the two must stay in step.
 * Message fields use null for unset and their getters substitute default instances; the size and
 * the hash are memoized after the first call.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import cel.expr.proto.ExprMessageParser;

import app.dravilia.RouteConfigProto;
import app.dravilia.RouteConfigurationBuilder;
import app.dravilia.VhdsBuilder;

import com.google.android.gms.internal.measurement.a_2;
import com.ixleto.live.adapter.ErrorHandler2;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualHost;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class RouteConfiguration extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message; toBuilder compares against it by identity, and newBuilderForType
     * starts from it, so its builder is always empty.
     */
    public static final RouteConfiguration DEFAULT_INSTANCE = new RouteConfiguration();
    public static final ExprMessageParser PARSER = new ExprMessageParser(29);
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
     */
    public byte memoizedIsInitialized;
    /**
     * Null means unset. writeTo, equals and hashCode test for null rather than for the wrapped
     * value, so a set wrapper holding false is still distinct from an absent one.
     */
    public BoolValue mostSpecificHeaderMutationsWins;

    /**
     * Holds either a String or a ByteString; it is volatile so that the String cached by getName
     * is visible to other threads.
     */
    public volatile Object name;
    public List requestHeadersToAdd;
    public LazyStringList requestHeadersToRemove;
    public List responseHeadersToAdd;
    public LazyStringList responseHeadersToRemove;
    public boolean validateClusters;
    public Vhds vhds;
    public List virtualHosts;
    public LazyStringList internalOnlyHeaders;

    /**
     * Backs DEFAULT_INSTANCE and newInstance. The three string lists share one empty
     * LazyStringList, and the parsing constructor replaces each with a fresh list before its first
     * add, so the shared list is never written to.
     */
    private RouteConfiguration() {
        this.memoizedIsInitialized = -1;
        this.name = "";
        this.virtualHosts = Collections.emptyList();
        LazyStringList lazyStringList = LazyStringArrayList.EMPTY;
        this.internalOnlyHeaders = lazyStringList;
        this.responseHeadersToAdd = Collections.emptyList();
        this.requestHeadersToAdd = Collections.emptyList();
        this.responseHeadersToRemove = lazyStringList;
        this.requestHeadersToRemove = lazyStringList;
    }

    /**
     * Parses one message from the stream. A field that repeats on the wire is appended to its
     * list, while a repeated message field is merged into the earlier value. The loop stops at end
     * of input or when parseUnknownField returns false.
     */
    public RouteConfiguration(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException, before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input. Every other tag is (fieldNumber << 3) |
                    // wireType; for example, 10 = (1 << 3) | 2 is field 1, length-delimited.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // The last occurrence wins; the string is validated as UTF-8, and invalid
                        // bytes throw InvalidProtocolBufferException.
                        this.name = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // Each of the six repeated fields owns one bit (1, 2, 4, 8, 16, 32). The
                        // first element of a field swaps the shared empty list for a new mutable
                        // one and sets the bit, so the lists are built only once and are later
                        // frozen only if they were built.
                        if ((mutableBits & 1) == 0) {
                            this.virtualHosts = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.virtualHosts.add(input.readMessage(VirtualHost.PARSER, extensionRegistry));
                    } else if (tag == 26) {
                        String s = input.readStringRequireUtf8();
                        if ((mutableBits & 2) == 0) {
                            this.internalOnlyHeaders = new LazyStringArrayList();
                            mutableBits |= 2;
                        }
                        this.internalOnlyHeaders.add(s);
                    } else if (tag == 34) {
                        if ((mutableBits & 4) == 0) {
                            this.responseHeadersToAdd = new ArrayList();
                            mutableBits |= 4;
                        }
                        this.responseHeadersToAdd.add(input.readMessage(HeaderValueOption.PARSER, extensionRegistry));
                    } else if (tag == 42) {
                        String s = input.readStringRequireUtf8();
                        if ((mutableBits & 8) == 0) {
                            this.responseHeadersToRemove = new LazyStringArrayList();
                            mutableBits |= 8;
                        }
                        this.responseHeadersToRemove.add(s);
                    } else if (tag == 50) {
                        if ((mutableBits & 16) == 0) {
                            this.requestHeadersToAdd = new ArrayList();
                            mutableBits |= 16;
                        }
                        this.requestHeadersToAdd.add(input.readMessage(HeaderValueOption.PARSER, extensionRegistry));
                    } else if (tag == 58) {
                        // If field 7 appeared earlier, the new value is merged over the old one
                        // through a builder, following protobuf's rule for repeated message
                        // fields; on the first occurrence the parsed value is stored as is.
                        BoolValue.Builder subBuilder = this.mostSpecificHeaderMutationsWins != null ? this.mostSpecificHeaderMutationsWins.toBuilder() : null;
                        BoolValue value = input.readMessage(BoolValue.parser(), extensionRegistry);
                        this.mostSpecificHeaderMutationsWins = value;
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(value);
                            this.mostSpecificHeaderMutationsWins = subBuilder.buildPartial();
                        }
                    } else if (tag == 66) {
                        String s = input.readStringRequireUtf8();
                        if ((mutableBits & 32) == 0) {
                            this.requestHeadersToRemove = new LazyStringArrayList();
                            mutableBits |= 32;
                        }
                        this.requestHeadersToRemove.add(s);
                    } else if (tag == 74) {
                        VhdsBuilder builder;
                        // Same merge pattern as field 7: a Vhds seen twice is combined by
                        // mergeVhds rather than replaced.
                        if (this.vhds != null) {
                            builder = this.vhds.toBuilder();
                        } else {
                            builder = null;
                        }
                        Vhds parsedVhds = (Vhds) input.readMessage(Vhds.PARSER, extensionRegistry);
                        this.vhds = parsedVhds;
                        if (builder != null) {
                            builder.mergeVhds(parsedVhds);
                            this.vhds = builder.buildPartial();
                        }
                    } else if (tag == 80) {
                        // Tag 80 = (10 << 3) | 0, field 10 as a varint.
                        this.validateClusters = input.readBool();
                    } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        // A false return ends parsing. Otherwise the unrecognized field has been
                        // kept in unknownFieldsBuilder, and writeTo emits it again after the known
                        // fields.
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly filled message so that the caller can inspect what was
                    // read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    // Converts an uninitialized sub-message error into the single exception type
                    // this constructor declares.
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Any other I/O failure is wrapped as well, so callers only have to handle
                    // InvalidProtocolBufferException.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Runs on every failure: it freezes the lists and stores the unknown fields before
                // rethrowing, so the unfinished message attached above has the same immutable
                // shape as a successful result.
                if ((mutableBits & 1) != 0) {
                    this.virtualHosts = Collections.unmodifiableList(this.virtualHosts);
                }
                if ((mutableBits & 2) != 0) {
                    this.internalOnlyHeaders = this.internalOnlyHeaders.getUnmodifiableView();
                }
                if ((mutableBits & 4) != 0) {
                    this.responseHeadersToAdd = Collections.unmodifiableList(this.responseHeadersToAdd);
                }
                if ((mutableBits & 8) != 0) {
                    this.responseHeadersToRemove = this.responseHeadersToRemove.getUnmodifiableView();
                }
                if ((mutableBits & 16) != 0) {
                    this.requestHeadersToAdd = Collections.unmodifiableList(this.requestHeadersToAdd);
                }
                if ((mutableBits & 32) != 0) {
                    this.requestHeadersToRemove = this.requestHeadersToRemove.getUnmodifiableView();
                }
                // Stored on failure too, so the unknown fields read so far stay reachable from the
                // partial message.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        // Normal completion applies the same freezing; lists that were never built are still the
        // shared empty instances, which are already unmodifiable.
        if ((mutableBits & 1) != 0) {
            this.virtualHosts = Collections.unmodifiableList(this.virtualHosts);
        }
        if ((mutableBits & 2) != 0) {
            this.internalOnlyHeaders = this.internalOnlyHeaders.getUnmodifiableView();
        }
        if ((mutableBits & 4) != 0) {
            this.responseHeadersToAdd = Collections.unmodifiableList(this.responseHeadersToAdd);
        }
        if ((mutableBits & 8) != 0) {
            this.responseHeadersToRemove = this.responseHeadersToRemove.getUnmodifiableView();
        }
        if ((mutableBits & 16) != 0) {
            this.requestHeadersToAdd = Collections.unmodifiableList(this.requestHeadersToAdd);
        }
        if ((mutableBits & 32) != 0) {
            this.requestHeadersToRemove = this.requestHeadersToRemove.getUnmodifiableView();
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Used by the builder; it resets only the isInitialized cache here.
     */
    public RouteConfiguration(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Never returns null. An unset field reads as the default BoolValue, so presence has to be
     * checked against the raw field.
     */
    public final BoolValue getMostSpecificHeaderMutationsWins() {
        BoolValue value = this.mostSpecificHeaderMutationsWins;
        return value == null ? BoolValue.getDefaultInstance() : value;
    }

    /**
     * Never returns null; an unset field yields Vhds.DEFAULT_INSTANCE.
     */
    public final Vhds getVhds() {
        Vhds value = this.vhds;
        return value == null ? Vhds.DEFAULT_INSTANCE : value;
    }

    @Override
    public final RouteConfigurationBuilder toBuilder() {
        RouteConfigurationBuilder builder;
        // The default instance has nothing to copy, so it gets a new builder without the merge
        // step.
        if (this == DEFAULT_INSTANCE) {
            builder = new RouteConfigurationBuilder();
        } else {
            builder = new RouteConfigurationBuilder();
            builder.mergeRouteConfiguration(this);
        }
        return builder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Builder tied to a parent, so that changes in the nested builder propagate to the
        // enclosing one.
        return new RouteConfigurationBuilder(parent);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        // Returns an empty message built with the private constructor, the same way
        // DEFAULT_INSTANCE is made.
        return new RouteConfiguration();
    }

    public static ExprMessageParser parser() {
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

    @Override // com.google.protobuf.GeneratedMessageV3
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override // com.google.protobuf.GeneratedMessageV3
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds this class and its builder to the descriptor's accessor table, which the
        // reflective getters and setters use.
        return RouteConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RouteConfiguration.class, RouteConfigurationBuilder.class);
    }

    public final String getName() {
        // If the name is held as a ByteString, it is decoded as UTF-8 once and the String is
        // written back, so later calls return directly.
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        String s = ((ByteString) obj).toStringUtf8();
        this.name = s;
        return s;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call records 1 and each call returns true.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in ascending field-number order 1 to 10, and proto3 defaults (empty
        // name, empty lists, null messages, false) are skipped.
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(output, 1, this.name);
        }
        for (int i = 0; i < this.virtualHosts.size(); i++) {
            output.writeMessage(2, (MessageLite) this.virtualHosts.get(i));
        }
        // the helper writes one entry and returns the next index
        for (int i2 = 0; i2 < this.internalOnlyHeaders.size(); i2 = a_2.c(this.internalOnlyHeaders, i2, output, 3, i2, 1)) {
        }
        // Each HeaderValueOption is written as its own length-delimited entry under field 4; field
        // 6 is handled the same way below.
        for (int i3 = 0; i3 < this.responseHeadersToAdd.size(); i3++) {
            output.writeMessage(4, (MessageLite) this.responseHeadersToAdd.get(i3));
        }
        for (int i4 = 0; i4 < this.responseHeadersToRemove.size(); i4 = a_2.c(this.responseHeadersToRemove, i4, output, 5, i4, 1)) {
        }
        for (int i5 = 0; i5 < this.requestHeadersToAdd.size(); i5++) {
            output.writeMessage(6, (MessageLite) this.requestHeadersToAdd.get(i5));
        }
        // Presence decides: a set wrapper is written even when it holds false.
        if (this.mostSpecificHeaderMutationsWins != null) {
            output.writeMessage(7, getMostSpecificHeaderMutationsWins());
        }
        for (int i6 = 0; i6 < this.requestHeadersToRemove.size(); i6 = a_2.c(this.requestHeadersToRemove, i6, output, 8, i6, 1)) {
        }
        if (this.vhds != null) {
            output.writeMessage(9, getVhds());
        }
        // Only true is written, so false and absent produce the same bytes.
        boolean z = this.validateClusters;
        if (z) {
            output.writeBool(10, z);
        }
        // Unknown fields kept during parsing follow the known ones, which lets them pass through
        // unchanged.
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. The total is cached after the first call, because writing a
        // nested message needs its length first.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            size2 = GeneratedMessageV3.computeStringSize(1, this.name) + 0;
        }
        for (int i = 0; i < this.virtualHosts.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(2, (MessageLite) this.virtualHosts.get(i));
        }
        int dataSize = 0;
        for (int i2 = 0; i2 < this.internalOnlyHeaders.size(); i2++) {
            dataSize = a_2.b(this.internalOnlyHeaders, i2, dataSize);
        }
        // The count for internal-only headers is combined with the running total here, and the
        // result carries on as size3. Fields 5 and 8 repeat the same pattern.
        int size3 = ErrorHandler2.addTagSizes(this.internalOnlyHeaders, 1, size2 + dataSize);
        for (int i3 = 0; i3 < this.responseHeadersToAdd.size(); i3++) {
            size3 += CodedOutputStream.computeMessageSize(4, (MessageLite) this.responseHeadersToAdd.get(i3));
        }
        int dataSize2 = 0;
        for (int i4 = 0; i4 < this.responseHeadersToRemove.size(); i4++) {
            dataSize2 = a_2.b(this.responseHeadersToRemove, i4, dataSize2);
        }
        int size4 = ErrorHandler2.addTagSizes(this.responseHeadersToRemove, 1, size3 + dataSize2);
        for (int i5 = 0; i5 < this.requestHeadersToAdd.size(); i5++) {
            size4 += CodedOutputStream.computeMessageSize(6, (MessageLite) this.requestHeadersToAdd.get(i5));
        }
        if (this.mostSpecificHeaderMutationsWins != null) {
            size4 += CodedOutputStream.computeMessageSize(7, getMostSpecificHeaderMutationsWins());
        }
        int dataSize3 = 0;
        for (int i6 = 0; i6 < this.requestHeadersToRemove.size(); i6++) {
            dataSize3 = a_2.b(this.requestHeadersToRemove, i6, dataSize3);
        }
        int size5 = ErrorHandler2.addTagSizes(this.requestHeadersToRemove, 1, size4 + dataSize3);
        if (this.vhds != null) {
            size5 += CodedOutputStream.computeMessageSize(9, getVhds());
        }
        boolean z = this.validateClusters;
        if (z) {
            size5 += CodedOutputStream.computeBoolSize(10, z);
        }
        // Unknown fields count toward the size because writeTo emits them.
        int size6 = size5 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size6;
        return size6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A non-RouteConfiguration is handed to the superclass comparison rather than simply
        // rejected.
        if (!(obj instanceof RouteConfiguration)) {
            return super.equals(obj);
        }
        RouteConfiguration other = (RouteConfiguration) obj;
        // Presence of vhds is compared before its value, so that an unset field never equals a set
        // one holding default content.
        if (!getName().equals(other.getName()) || !this.virtualHosts.equals(other.virtualHosts) || (this.vhds != null) != (other.vhds != null)) {
            return false;
        }
        if ((this.vhds != null && !getVhds().equals(other.getVhds())) || !this.internalOnlyHeaders.equals(other.internalOnlyHeaders) || !this.responseHeadersToAdd.equals(other.responseHeadersToAdd) || !this.responseHeadersToRemove.equals(other.responseHeadersToRemove) || !this.requestHeadersToAdd.equals(other.requestHeadersToAdd) || !this.requestHeadersToRemove.equals(other.requestHeadersToRemove) || this.validateClusters != other.validateClusters || (this.mostSpecificHeaderMutationsWins != null) != (other.mostSpecificHeaderMutationsWins != null)) {
            return false;
        }
        // Unknown fields must match too, so two messages that differ only in unrecognized data are
        // not equal.
        if ((this.mostSpecificHeaderMutationsWins == null || getMostSpecificHeaderMutationsWins().equals(other.getMostSpecificHeaderMutationsWins())) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, so a hash that really comes out as 0 is recomputed on each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Seeds the hash from the file descriptor and then adds the name. Each non-empty list and
        // each set message is then folded in, with its field number passed alongside its value's
        // hash.
        int hash2 = ErrorHandler2.hashStart(RouteConfigProto.descriptor, 779, 37, 1, 53) + getName().hashCode();
        if (this.virtualHosts.size() > 0) {
            hash2 = a_2.a(hash2, 37, 2, 53) + this.virtualHosts.hashCode();
        }
        if (this.vhds != null) {
            hash2 = a_2.a(hash2, 37, 9, 53) + getVhds().hashCode();
        }
        if (this.internalOnlyHeaders.size() > 0) {
            hash2 = a_2.a(hash2, 37, 3, 53) + this.internalOnlyHeaders.hashCode();
        }
        if (this.responseHeadersToAdd.size() > 0) {
            hash2 = a_2.a(hash2, 37, 4, 53) + this.responseHeadersToAdd.hashCode();
        }
        if (this.responseHeadersToRemove.size() > 0) {
            hash2 = a_2.a(hash2, 37, 5, 53) + this.responseHeadersToRemove.hashCode();
        }
        if (this.requestHeadersToAdd.size() > 0) {
            hash2 = a_2.a(hash2, 37, 6, 53) + this.requestHeadersToAdd.hashCode();
        }
        if (this.requestHeadersToRemove.size() > 0) {
            hash2 = a_2.a(hash2, 37, 8, 53) + this.requestHeadersToRemove.hashCode();
        }
        // validateClusters is mixed in whether it is true or false, unlike the optional fields
        // around it.
        int hash3 = a_2.a(hash2, 37, 10, 53) + Internal.hashBoolean(this.validateClusters);
        if (this.mostSpecificHeaderMutationsWins != null) {
            hash3 = a_2.a(hash3, 37, 7, 53) + getMostSpecificHeaderMutationsWins().hashCode();
        }
        // Unknown fields feed the hash, which keeps it consistent with equals; the result is
        // cached in memoizedHashCode.
        int hashCode = (hash3 * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }
}
