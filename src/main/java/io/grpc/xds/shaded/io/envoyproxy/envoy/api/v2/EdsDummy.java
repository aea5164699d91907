/*
 * Defines a protobuf message with no declared fields, so everything it holds is its unknown-field
 * set, and bytes read from the wire are kept and can be written back out. The parsing constructor
 * collects every tag it meets into an UnknownFieldSet. After that, writeTo, getSerializedSize,
 * equals and hashCode all work from that one set. Size and hash are cached in inherited memo
 * fields on first use; in this class unknownFields is assigned only during construction.
 * EdsDummyBuilder supplies builders, and a shared DEFAULT_INSTANCE stands for the message with
 * nothing set.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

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
import com.ixleto.live.adapter.ErrorHandler2;
import cel.expr.proto.ExprMessageParser;
import app.dravilia.EdsDummyBuilder;
import app.dravilia.EdsDummyProto;

import java.io.IOException;

public final class EdsDummy extends GeneratedMessageV3 implements MessageOrBuilder
{
    public static final EdsDummy DEFAULT_INSTANCE;
    public static final ExprMessageParser PARSER;
    /**
     * Tri-state cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means
     * not initialized.
     */
    public byte memoizedIsInitialized;

    static {
        // The default instance is made by the private constructor, so it keeps the empty
        // unknown-field set it inherits.
        DEFAULT_INSTANCE = new EdsDummy();
        PARSER = new ExprMessageParser(23);
    }

    public EdsDummy(final GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private EdsDummy() {
        this.memoizedIsInitialized = -1;
    }

    public static UnknownFieldSet unknownFieldsOf(final EdsDummy edsDummy) {
        return edsDummy.unknownFields;
    }

    public final EdsDummyBuilder toBuilder() {
        final EdsDummyBuilder builder = new EdsDummyBuilder();
        // The default instance carries no data, so merging it would change nothing; a new builder
        // is already equal to it.
        if (this != EdsDummy.DEFAULT_INSTANCE) {
            builder.mergeEds(this);
        }
        return builder;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // An object of another type is passed to the inherited comparison instead of returning
        // false here.
        if (!(o instanceof EdsDummy)) {
            return super.equals(o);
        }
        // With no declared fields, two instances are equal exactly when their unknown fields are
        // equal.
        if (this.unknownFields.equals(((EdsDummy)o).unknownFields)) {
            return true;
        }
        return false;
    }

    public final Message getDefaultInstanceForType() {
        return EdsDummy.DEFAULT_INSTANCE;
    }

    public final Parser getParserForType() {
        return EdsDummy.PARSER;
    }

    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        // -1 marks a size not yet computed; once computed, any value, including 0 for an empty
        // message, comes from the cache.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        final int size = 0 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final int hashCode() {
        final int memoizedHashCode = this.memoizedHashCode;
        // 0 marks an uncomputed hash, so a hash that really works out to 0 is recomputed on every
        // call, with the same result.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        final int combineDescriptorHash = ErrorHandler2.combineDescriptorHash(EdsDummyProto.descriptor, 779, 29);
        // The unknown fields are the only input that differs per instance; the descriptor-based
        // part is the same for all of them.
        final int hashCode = this.unknownFields.hashCode() + combineDescriptorHash;
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EdsDummyProto.fieldAccessorTable.ensureFieldAccessorsInitialized(EdsDummy.class, EdsDummyBuilder.class);
    }

    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // There are no required fields to check, so the first call stores 1 and later calls return
        // it from the cache.
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final Message.Builder newBuilderForType() {
        // Going through the default instance gives a fresh builder and skips the merge step.
        return EdsDummy.DEFAULT_INSTANCE.toBuilder();
    }

    public final Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
        return new EdsDummy();
    }

    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        this.unknownFields.writeTo(codedOutputStream);
    }

    public final Message.Builder newBuilderForType(final BuilderParent builderParent) {
        return new EdsDummyBuilder(builderParent);
    }

    public EdsDummy(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // getClass on the registry throws NullPointerException straight away if it is null, before
        // any input is read.
        extensionRegistryLite.getClass();
        final UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // readTag returns 0 at end of input, which ends the loop; a false result from
                    // parseUnknownField, as for an end-group tag, also ends it.
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                }
                catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
            catch (Throwable e) {
                this.unknownFields = newBuilder.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }
        // On a normal end, the collected fields become the message's whole content.
        this.unknownFields = newBuilder.build();
        this.makeExtensionsImmutable();
    }
}
