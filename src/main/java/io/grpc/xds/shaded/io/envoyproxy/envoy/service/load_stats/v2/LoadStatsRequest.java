/*
 * Holds a load-report request with one optional Node in field 1 and a list of ClusterStats entries
 * in field 2, along with unknown fields kept from parsing. The stream constructor fills these
 * fields tag by tag and then freezes the list. getSerializedSize and hashCode store their results
 * in memoizedSize and memoizedHashCode on first use, so the fields are expected to stay fixed
 * after construction. writeTo emits the fields under the same conditions that getSerializedSize
 * counts them. toBuilder copies the message into an AudioPlayer builder, and the shared instance d
 * serves as the default.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v2;

import tls.builders.MessageParser;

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

import loadstats.AudioPlayer;
import loadstats.LocalityWeightedLbConfigBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.a1_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.ClusterStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadStatsRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance; its private constructor leaves field 1 null and the list empty, and
     * toBuilder skips copying for it.
     */
    public static final LoadStatsRequest d = new LoadStatsRequest();
    public static final MessageParser e = new MessageParser(12);
    /**
     * Field 2 entries; this starts as an immutable empty list, is replaced only while parsing, and
     * is wrapped unmodifiable at the end.
     */
    public List b;
    /**
     * Cached isInitialized result: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte c;
    /**
     * Field 1; null means absent, which b() hides from callers.
     */
    public Node a;

    public LoadStatsRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.c = -1;
    }

    // Returns the unknown fields of the given request.
    public static UnknownFieldSet a(LoadStatsRequest loadStatsRequest) {
        return loadStatsRequest.unknownFields;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$600() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Never returns null, because an absent field 1 yields Node.m instead, so presence must be
     * tested on field a itself.
     */
    public final Node b() {
        Node node = this.a;
        return node == null ? Node.m : node;
    }

    @Override
    public final AudioPlayer toBuilder() {
        // The default instance has nothing to copy, so an empty builder is returned without
        // merging.
        if (this == d) {
            return new AudioPlayer();
        }
        AudioPlayer builder = new AudioPlayer();
        builder.mergeFromRequest(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LoadStatsRequest)) {
            return super.equals(obj);
        }
        LoadStatsRequest loadStatsRequest = (LoadStatsRequest) obj;
        // Presence is compared first because b() substitutes Node.m for a null field, which could
        // otherwise hide an absent-versus-set difference.
        if ((this.a != null) != (loadStatsRequest.a != null)) {
            return false;
        }
        if ((this.a != null) && !b().equals(loadStatsRequest.b())) {
            return false;
        }
        // The lists must match element by element in order, and then the unknown fields must match
        // too.
        return this.b.equals(loadStatsRequest.b) && this.unknownFields.equals(loadStatsRequest.unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return d;
    }

    @Override
    public final Parser getParserForType() {
        return e;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int memoized = this.memoizedSize;
        // -1 means the size has not been computed yet; the first call stores the total.
        if (memoized != -1) {
            return memoized;
        }
        if (this.a != null) {
            // Field 1 counts only when set, the same test writeTo uses, so the computed size
            // matches the bytes written.
            size = CodedOutputStream.computeMessageSize(1, b()) + 0;
        } else {
            size = 0;
        }
        for (int index = 0; index < this.b.size(); index++) {
            // Each entry is counted as its own field-2 record, including its tag and length
            // prefix.
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.b.get(index));
        }
        int serializedSize = this.unknownFields.getSerializedSize() + size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        int memoized = this.memoizedHashCode;
        // 0 means the hash has not been computed yet, so a hash that happens to be 0 is recomputed
        // on every call.
        if (memoized != 0) {
            return memoized;
        }
        int hashCode = LocalityWeightedLbConfigBuilder.requestDescriptor.hashCode() + 779;
        // Field 1 and a non-empty list each mix their field number into the hash, so absent or
        // empty fields leave it unchanged.
        if ((this.a != null ? 1 : 0) != 0) {
            hashCode = a_2.a(hashCode, 37, 1, 53) + b().hashCode();
        }
        if (this.b.size() > 0) {
            hashCode = a_2.a(hashCode, 37, 2, 53) + this.b.hashCode();
        }
        int result = (hashCode * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = LocalityWeightedLbConfigBuilder.requestFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(LoadStatsRequest.class, AudioPlayer.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        byte state = this.c;
        // No field is validated, so an unchecked state becomes 1 and the result is true; 0 is
        // returned only if something has stored it.
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        this.c = 1;
        return true;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new LoadStatsRequest();
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Field 1 goes first, then each field-2 entry in list order, and unknown fields last.
        if (this.a != null) {
            codedOutputStream.writeMessage(1, b());
        }
        for (int i = 0; i < this.b.size(); i++) {
            codedOutputStream.writeMessage(2, (MessageLite) this.b.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    private LoadStatsRequest() {
        this.c = -1;
        this.b = Collections.emptyList();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Goes through the default instance, which takes toBuilder's empty-builder path.
        return d.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new AudioPlayer(builderParent);
    }

    public LoadStatsRequest(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // getClass throws NullPointerException for a null registry before any bytes are read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 records that b already holds a fresh ArrayList, so later field-2 entries append to
        // it rather than replacing it.
        int mutableBits = 0;
        try {
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 0 marks the end of the input.
                    if (readTag == 0) {
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), and tag 18 below is
                    // field 2 in the same way (2 << 3 | 2 = 18).
                    if (readTag == 10) {
                        Node node = this.a;
                        // If a node was already read, the newly read node is handed to a builder
                        // made from the earlier one, and that builder's partial build replaces the
                        // field.
                        a1_2 builder = node != null ? node.toBuilder() : null;
                        Node parsed = (Node) codedInputStream.readMessage(Node.n, extensionRegistryLite);
                        this.a = parsed;
                        if (builder != null) {
                            builder.e(parsed);
                            this.a = builder.buildPartial();
                        }
                    } else if (readTag == 18) {
                        if ((mutableBits & 1) == 0) {
                            this.b = new ArrayList();
                            mutableBits |= 1;
                        }
                        this.b.add(codedInputStream.readMessage(ClusterStats.i, extensionRegistryLite));
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Every failure carries the partly filled message through
                    // setUnfinishedMessage, and plain I/O errors are wrapped first.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // This runs even when parsing throws, so an unfinished message still gets an
            // unmodifiable list and its unknown fields.
            if ((mutableBits & 1) != 0) {
                this.b = Collections.unmodifiableList(this.b);
            }
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }
}
