/*
 * Holds a protobuf message whose only known field, number 1, is a string-keyed map whose entry
 * layout comes from MetadataEntryDefaults.defaultEntry. The map is stored in a MapField that stays
 * null until the stream constructor reads a first entry. internalGetFilterMetadata returns an
 * empty map in place of null, and equals, hashCode, getSerializedSize, writeTo and
 * internalGetMapField all read through it, so an unset map and an empty one behave alike. Tags
 * other than 10 go into the unknown field set, which is compared, hashed, sized and written along
 * with the map. Size and hash are cached on first use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import builders.CoreProto;
import protos.MetadataBuilder;
import builders.MetadataEntryDefaults;
import builders.ProtocolMessageParser;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class Metadata extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final Metadata DEFAULT_INSTANCE;
    public static final ProtocolMessageParser PARSER;
    public byte memoizedIsInitialized = -1;
    /**
     * Null until a first entry is parsed; read it through internalGetFilterMetadata, which handles
     * null.
     */
    public MapField filterMetadata_;

    public Metadata(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    // Reads the map entries of field 1; anything else is kept as unknown fields.
    public Metadata(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Ensures the MapField is created once, on the first entry, and not replaced by later
        // entries.
        boolean mapCreated = false;
        try {
            while (!done) {
                try {
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        done = true;
                    } else if (readTag == 10) {
                        if (!mapCreated) {
                            this.filterMetadata_ = MapField.newMapField(MetadataEntryDefaults.defaultEntry);
                            mapCreated = true;
                        }
                        // Each map entry arrives as its own length-delimited message holding a key
                        // and a value, parsed with the default entry's parser.
                        MapEntry readMessage = (MapEntry) codedInputStream.readMessage(MetadataEntryDefaults.defaultEntry.getParserForType(), extensionRegistryLite);
                        // Map.put replaces any earlier value, so for a duplicate key the last
                        // entry in the stream wins.
                        this.filterMetadata_.getMutableMap().put(readMessage.getKey(), readMessage.getValue());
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
            // Runs even on failure, so the unfinished message attached to the exception has the
            // unknown fields read so far.
            this.unknownFields = newBuilder.build();
            makeExtensionsImmutable();
        }
    }

    // Gives the builder access to a message's unknown fields.
    public static UnknownFieldSet unknownFieldsOf(Metadata metadata) {
        return metadata.unknownFields;
    }

    /**
     * Starts from an empty builder taken from the default instance and merges the given message
     * into it.
     */
    public static MetadataBuilder newBuilder(Metadata metadata) {
        MetadataBuilder metadataBuilder = DEFAULT_INSTANCE.toBuilder();
        metadataBuilder.mergeMetadata(metadata);
        return metadataBuilder;
    }

    public static ProtocolMessageParser parser() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final MetadataBuilder toBuilder() {
        MetadataBuilder metadataBuilder = new MetadataBuilder();
        if (this != DEFAULT_INSTANCE) {
            metadataBuilder.mergeMetadata(this);
        }
        return metadataBuilder;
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
        return CoreProto.metadataFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
    }

    public final MapField internalGetFilterMetadata() {
        MapField mapField = this.filterMetadata_;
        // An unset map is reported as an empty MapField, so callers never see null.
        return mapField == null ? MapField.emptyMapField(MetadataEntryDefaults.defaultEntry) : mapField;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Metadata)) {
            return super.equals(obj);
        }
        Metadata metadata = (Metadata) obj;
        // Compares through the accessor, so a message with a null map equals one with an empty map
        // when the unknown fields match.
        return internalGetFilterMetadata().equals(metadata.internalGetFilterMetadata()) && this.unknownFields.equals(metadata.unknownFields);
    }

    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int size = 0;
        // Walks every map entry, passing the running total, field number 1 and a builder keyed
        // with the entry's key; an empty map leaves size at 0.
        for (Map.Entry entry : (Set<Map.Entry>) internalGetFilterMetadata().getMap().entrySet()) {
            size = com.google.android.gms.internal.measurement.a_2.e(entry,
                    MetadataEntryDefaults.defaultEntry.newBuilderForType().setKey(entry.getKey()), 1, size);
        }
        int serializedSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final int hashCode() {
        int cached = this.memoizedHashCode;
        if (cached != 0) {
            return cached;
        }
        int hash = CoreProto.metadataDescriptor.hashCode() + 779;
        // An empty map adds nothing, so unset and empty maps hash the same.
        if (!internalGetFilterMetadata().getMap().isEmpty()) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + internalGetFilterMetadata().hashCode();
        }
        // The unknown fields are mixed in last, after multiplying by 29.
        int hashCode = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new Metadata();
    }

    /**
     * Only map field 1 exists; any other number throws, for example 2 gives "Invalid map field
     * number: 2".
     */
    public final MapField internalGetMapField(int i) {
        if (i == 1) {
            return internalGetFilterMetadata();
        }
        throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
    }

    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Writes each map entry as a field 1 record; an empty or unset map writes nothing, and
        // then the unknown fields follow.
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream, internalGetFilterMetadata(), MetadataEntryDefaults.defaultEntry, 1);
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Leaves filterMetadata_ null, which the accessor treats as empty.
     */
    private Metadata() {
    }

    public final Message.Builder newBuilderForType(BuilderParent builderParent) {
        return new MetadataBuilder(builderParent);
    }

    static {
        // Default instance, created once at class load with no map, shared by newBuilderForType
        // and by toBuilder's identity check.
        Metadata metadata = new Metadata();
        DEFAULT_INSTANCE = metadata;
        PARSER = new ProtocolMessageParser(13);
    }
}
