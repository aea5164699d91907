/*
 * Holds a repeated list of DataSource messages as field 1 and converts it to and from the protobuf
 * wire format. The stream constructor reads tags until the input ends, adds each field-1 record to
 * a list and sends every other tag to the unknown-field set. The list and the unknown fields are
 * frozen before the constructor returns or rethrows. writeTo and getSerializedSize walk the same
 * list in order, and the size and hash code are cached in inherited memo fields after their first
 * computation. Builders come from TlsSessionTicketKeysBuilder, and reflection goes through the
 * accessor table held by TlsCertificateProto.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth;

import com.google.android.gms.internal.measurement.a_2;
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

import app.dravilia.ConfigMessageParser;
import envoy.tls.TlsCertificateProto;
import envoy.tls.TlsSessionTicketKeysBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TlsSessionTicketKeys extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstanceForType and used to start new builders;
     * its keys list is the immutable empty list.
     */
    public static final TlsSessionTicketKeys DEFAULT_INSTANCE = new TlsSessionTicketKeys();
    public static final ConfigMessageParser PARSER = new ConfigMessageParser(14);
    /**
     * Tri-state cache: -1 means not yet checked, 1 means initialized and 0 means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Raw list of DataSource messages; after construction it is either Collections.emptyList() or
     * an unmodifiable wrapper, so it cannot be changed once the message exists.
     */
    public List keys;

    /**
     * Static accessor for the inherited unknownFields, for use from outside the class.
     */
    public static UnknownFieldSet unknownFieldsOf(TlsSessionTicketKeys keys) {
        return keys.unknownFields;
    }

    // Exposes alwaysUseFieldBuilders to the builder.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Returns the same inherited flag as access$200, under a second accessor name.
     */
    public static boolean access$500() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public TlsSessionTicketKeys(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    private TlsSessionTicketKeys() {
        // Starts with the shared immutable empty list; the parser swaps in an ArrayList only when
        // the first field-1 record arrives.
        this.keys = Collections.emptyList();
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TlsSessionTicketKeys();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public TlsSessionTicketKeys(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry skips parsing entirely and ends in the NullPointerException at the
        // bottom.
        if (extensionRegistry != null) {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBits = 0;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 10 is field number 1 with wire type 2 (length-delimited), since
                            // (1 << 3) | 2 = 10.
                            if (tag == 10) {
                                // Bit 1 of mutableBits records that keys now holds a private
                                // ArrayList; without this check, add would be called on the
                                // immutable empty list and throw.
                                if ((mutableBits & 1) == 0) {
                                    this.keys = new ArrayList();
                                    mutableBits |= 1;
                                }
                                this.keys.add(input.readMessage(DataSource.PARSER, extensionRegistry));
                            } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                // parseUnknownField returns false on an end-group tag, which ends
                                // the loop just as tag 0 does.
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message so callers can inspect what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable throwable) {
                    // Freezing also happens on the failure path, so the unfinished message
                    // attached to the exception never exposes a mutable list.
                    if ((mutableBits & 1) != 0) {
                        this.keys = Collections.unmodifiableList(this.keys);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if ((mutableBits & 1) != 0) {
                this.keys = Collections.unmodifiableList(this.keys);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return TlsCertificateProto.tlsSessionTicketKeysFieldAccessorTable.ensureFieldAccessorsInitialized(TlsSessionTicketKeys.class, TlsSessionTicketKeysBuilder.class);
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new TlsSessionTicketKeysBuilder(parent);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist here, so an unchecked state is resolved to 1 and cached.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == (byte) 1) {
            return true;
        }
        if (isInitialized == (byte) 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Each element is written as its own field-1 record in list order; an empty list writes
        // nothing but the unknown fields.
        for (int i = 0; i < this.keys.size(); i++) {
            output.writeMessage(1, (MessageLite) this.keys.get(i));
        }
        this.unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize starts at -1, so any other value is a size computed earlier; reuse is valid
        // only because the message cannot change.
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        for (int i = 0; i < this.keys.size(); i++) {
            size2 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.keys.get(i));
        }
        size = size2 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TlsSessionTicketKeys)) {
            // Objects of any other type fall back to the inherited comparison.
            return super.equals(obj);
        }
        TlsSessionTicketKeys other = (TlsSessionTicketKeys) obj;
        // List equality is element-wise and order-sensitive, so the same keys in a different order
        // are unequal.
        if (this.keys.equals(other.keys) && this.unknownFields.equals(other.unknownFields)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        // Zero marks the hash as not yet computed.
        if (hash != 0) {
            return hash;
        }
        hash = TlsCertificateProto.tlsSessionTicketKeysDescriptor.hashCode() + 779;
        // An empty list adds nothing beyond the descriptor hash and the unknown fields.
        if (this.keys.size() > 0) {
            hash = a_2.a(hash, 37, 1, 53) + this.keys.hashCode();
        }
        hash = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final TlsSessionTicketKeysBuilder toBuilder() {
        TlsSessionTicketKeysBuilder builder;
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            builder = new TlsSessionTicketKeysBuilder();
        } else {
            builder = new TlsSessionTicketKeysBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
