/*
 * Holds a protobuf message with three UTF-8 string fields: region, zone and sub zone, numbered 1,
 * 2 and 3. The stream constructor fills these fields from wire tags. writeTo and getSerializedSize
 * emit only the non-empty strings, followed by the unknown fields. equals and hashCode compare the
 * three strings plus the unknown fields. Each string field is declared as Object so it can hold
 * either a String or a ByteString, and its getter decodes a ByteString once and stores the String
 * back. Size and hash are cached in inherited fields on first use and reused on later calls.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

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

import com.ixleto.live.adapter.ErrorHandler2;

import builders.CoreProto;
import builders.LocalityBuilder;
import builders.ProtocolMessageParser;

import java.io.IOException;

public final class Locality extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message created in the static block; toBuilder tests identity against it to
     * skip a merge that would add nothing.
     */
    public static final Locality DEFAULT_INSTANCE;
    public static final ProtocolMessageParser PARSER;
    /**
     * A value of -1 means not yet checked, 1 means true and 0 means false; this class only ever
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; volatile so that a String cached by a getter on one
     * thread is visible to other threads.
     */
    public volatile Object region;
    public volatile Object subZone;
    public volatile Object zone;

    public Locality(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    // Reads fields 1 (region), 2 (zone) and 3 (sub zone); anything else is kept as unknown fields.
    public Locality(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        // The private constructor sets all three strings to "", so any field missing from the
        // input reads as empty.
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                try {
                    // readTag returns 0 at end of input. Tag is field number times 8 plus wire
                    // type 2 (length-delimited), so field 1 is 10, field 2 is 8*2+2=18 and field 3
                    // is 26.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        // If a tag repeats, each read overwrites the field, so the last value in
                        // the stream wins.
                        this.region = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 18) {
                        this.zone = codedInputStream.readStringRequireUtf8();
                    } else if (readTag == 26) {
                        this.subZone = codedInputStream.readStringRequireUtf8();
                    } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                        done = true;
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
        } finally {
            // Runs even when parsing throws, so the unfinished message attached to the exception
            // still has the unknown fields read so far.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    // Gives the builder access to a message's unknown fields.
    public static UnknownFieldSet unknownFieldsOf(Locality locality) {
        return locality.unknownFields;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final LocalityBuilder toBuilder() {
        LocalityBuilder localityBuilder = new LocalityBuilder();
        if (this != DEFAULT_INSTANCE) {
            localityBuilder.mergeLocality(this);
        }
        return localityBuilder;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.localityFieldAccessorTable.ensureFieldAccessorsInitialized(Locality.class, LocalityBuilder.class);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects that are not a Locality fall back to the superclass comparison.
        if (!(obj instanceof Locality)) {
            return super.equals(obj);
        }
        Locality locality = (Locality) obj;
        // Unknown fields count too, so two messages that differ only in unrecognized data are
        // unequal.
        return getRegion().equals(locality.getRegion()) && getZone().equals(locality.getZone()) && getSubZone().equals(locality.getSubZone()) && this.unknownFields.equals(locality.unknownFields);
    }

    public final int getSerializedSize() {
        // -1 means not yet computed; the first call stores the result for later calls.
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        // Empty strings add nothing, matching writeTo, which skips them, so this total equals the
        // bytes actually written.
        int computeStringSize = !GeneratedMessageV3.isStringEmpty(this.region) ? 0 + GeneratedMessageV3.computeStringSize(1, this.region) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.zone)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(2, this.zone);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.subZone)) {
            computeStringSize += GeneratedMessageV3.computeStringSize(3, this.subZone);
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeStringSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final int hashCode() {
        int cached = this.memoizedHashCode;
        // 0 means not yet cached, so a hash that really is 0 is recomputed on every call.
        if (cached != 0) {
            return cached;
        }
        // A helper seeds the hash from the descriptor and the constants shown. Each field is then
        // folded in by adding its string hash, multiplying by 37, adding the next field number and
        // multiplying by 53.
        int descriptorHashChain = ErrorHandler2.combineDescriptorHashChain(CoreProto.localityDescriptor, 779, 37, 1, 53);
        int regionHash = ((getRegion().hashCode() + descriptorHashChain) * 37 + 2) * 53;
        int zoneHash = ((getZone().hashCode() + regionHash) * 37 + 3) * 53;
        int subZoneHash = (getSubZone().hashCode() + zoneHash) * 29;
        int hashCode = this.unknownFields.hashCode() + subZoneHash;
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public final String getRegion() {
        Object obj = this.region;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Reached only when the field holds a ByteString from parsing; it is decoded once and
        // stored back as a String.
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.region = stringUtf8;
        return stringUtf8;
    }

    public final String getSubZone() {
        Object obj = this.subZone;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.subZone = stringUtf8;
        return stringUtf8;
    }

    public final String getZone() {
        Object obj = this.zone;
        if (obj instanceof String) {
            return (String) obj;
        }
        String stringUtf8 = ((ByteString) obj).toStringUtf8();
        this.zone = stringUtf8;
        return stringUtf8;
    }

    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Nothing is checked here: the first call stores 1 and every call returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new Locality();
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in number order and empty strings are skipped, then unknown fields
        // are appended; the total length is what getSerializedSize reports.
        if (!GeneratedMessageV3.isStringEmpty(this.region)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.region);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.zone)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.zone);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.subZone)) {
            GeneratedMessageV3.writeString(codedOutputStream, 3, this.subZone);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Used for the default instance, by the stream constructor through this(), and by newInstance.
     */
    private Locality() {
        this.region = "";
        this.zone = "";
        this.subZone = "";
    }

    public final Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new LocalityBuilder(builderParent);
    }

    static {
        Locality locality = new Locality();
        DEFAULT_INSTANCE = locality;
        PARSER = new ProtocolMessageParser(12);
    }
}
