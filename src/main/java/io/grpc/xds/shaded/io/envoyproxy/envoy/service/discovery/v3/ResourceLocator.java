/*
 * Holds a protobuf message with a string in field 1 and a string-keyed map in field 2, with
 * parsing, serialization, equality and hashing built on GeneratedMessageV3. The stream constructor
 * fills name and entries tag by tag and keeps every other field in unknownFields. writeTo and
 * getSerializedSize both cover name, then the map entries, then unknown fields. Size and hash are
 * cached after their first computation. Builders come from ResourceLocatorBuilder, and the shared
 * defaultInstance yields an empty one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.ByteString;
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

import com.ixleto.live.adapter.ErrorHandler2;

import xds.discovery.DiscoveryProto;
import xds.discovery.MapFieldDefaults;
import xds.discovery.ResourceLocatorBuilder;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ResourceLocator extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared instance made by the no-argument constructor; its entries field stays null, so
     * getEntries reports an empty map for it.
     */
    public static final ResourceLocator defaultInstance = new ResourceLocator();
    public static final tls.builders.MessageParser parser = new tls.builders.MessageParser(10);
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; getName swaps a ByteString for its decoded String on
     * first read.
     */
    public volatile Object name;
    /**
     * Null until parsing meets a tag 18; readers go through getEntries, which treats null as an
     * empty map.
     */
    public MapField entries;

    public ResourceLocator(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static UnknownFieldSet unknownFieldsOf(ResourceLocator resourceLocator) {
        return resourceLocator.unknownFields;
    }

    public final MapField getEntries() {
        MapField mapField = this.entries;
        // Never returns null, so equals, hashCode and writeTo can use the map without a null
        // check.
        return mapField == null ? MapField.emptyMapField(MapFieldDefaults.defaultEntry) : mapField;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new ResourceLocatorBuilder(builderParent);
    }

    private ResourceLocator() {
        this.name = "";
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new ResourceLocator();
    }

    @Override
    public final ResourceLocatorBuilder toBuilder() {
        ResourceLocatorBuilder resourceLocatorBuilder;

        // The default instance has nothing to copy, so mergeFrom is skipped.
        if (this == defaultInstance) {
            resourceLocatorBuilder = new ResourceLocatorBuilder();
        } else {
            resourceLocatorBuilder = new ResourceLocatorBuilder();
            resourceLocatorBuilder.mergeFrom(this);
        }
        return resourceLocatorBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceLocator)) {
            // Objects of other types are compared by the superclass rule.
            return super.equals(obj);
        }
        ResourceLocator resourceLocator = (ResourceLocator) obj;
        // Compares name, then the map, then unknown fields; the first mismatch returns false.
        if (!getName().equals(resourceLocator.getName())) {
            return false;
        }
        if (getEntries().equals(resourceLocator.getEntries())) {
            return unknownFields.equals(resourceLocator.unknownFields);
        }
        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Caches the decoded text, so later calls take the String branch without decoding again.
        String byteString = ((ByteString) obj).toStringUtf8();
        this.name = byteString;
        return byteString;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // An empty name adds no bytes, matching writeTo, which skips it.
        int serializedSize = GeneratedMessageV3.isStringEmpty(this.name) ? 0 : GeneratedMessageV3.computeStringSize(1, this.name) + 0;
        // Each map entry adds to the running total as a field 2 entry keyed through a builder from
        // the default entry.
        for (Map.Entry entry : (Set<Map.Entry>) getEntries().getMap().entrySet()) {
            serializedSize = com.google.android.gms.internal.measurement.a_2.e(entry, MapFieldDefaults.defaultEntry.newBuilderForType().setKey(entry.getKey()), 2, serializedSize);
        }
        // memoizedSize is -1 until now; later calls return this stored total.
        int totalSize = unknownFields.getSerializedSize() + serializedSize;
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        int cachedHashCode = this.memoizedHashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // The hash starts from the message descriptor and mixes in field 1; the map is mixed in
        // only when non-empty, so a null map and an empty one hash alike, just as equals treats
        // them alike.
        int combineDescriptorHashChain = ErrorHandler2.combineDescriptorHashChain(DiscoveryProto.resourceLocatorDescriptor, 779, 37, 1, 53) + getName().hashCode();
        if (!getEntries().getMap().isEmpty()) {
            combineDescriptorHashChain = getEntries().hashCode() + com.google.android.gms.internal.measurement.a_2.a(combineDescriptorHashChain, 37, 2, 53);
        }
        // A cached value of 0 counts as absent, so a hash that is exactly 0 is recomputed on every
        // call.
        int hashCode = (combineDescriptorHashChain * 29) + unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.resourceLocatorAccessorTable.ensureFieldAccessorsInitialized(ResourceLocator.class, ResourceLocatorBuilder.class);
    }

    @Override
    public final MapField internalGetMapField(int fieldNumber) {
        // Field 2 is the only map field; any other number throws with that number in the message.
        if (fieldNumber != 2) {
            throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", fieldNumber));
        }
        return getEntries();
    }

    @Override
    public final boolean isInitialized() {
        byte initializedState = this.memoizedIsInitialized;
        if (initializedState == 1) {
            return true;
        }
        if (initializedState == 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
        }
        // Writes every map entry as its own field 2 record.
        GeneratedMessageV3.serializeStringMapTo(codedOutputStream, getEntries(), MapFieldDefaults.defaultEntry, 2);
        unknownFields.writeTo(codedOutputStream);
    }

    public ResourceLocator(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once if no registry is passed, before any input is read.
        extensionRegistryLite.getClass();

        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();

        // Makes sure the map is created only once, at the first tag 18, so every later entry lands
        // in the same map.
        boolean entriesCreated = false;
        boolean done = false;

        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 10 is field 1 (name), tag 18 is field 2 (map entries); tag 0 ends the input.
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                // parseUnknownField returns false on an end-group tag, which stops
                                // the loop.
                                if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                } else {
                                    done = true;
                                }
                            } else {
                                if ((!entriesCreated ? 0 : 1) == 0) {
                                    this.entries = MapField.newMapField(MapFieldDefaults.defaultEntry);
                                    entriesCreated |= true;
                                }
                                MapEntry mapEntry = (MapEntry) codedInputStream.readMessage(MapFieldDefaults.defaultEntry.getParserForType(), extensionRegistryLite);
                                // A repeated key replaces the value stored earlier; for keys a, b,
                                // a the map ends with two entries.
                                this.entries.getMutableMap().put(mapEntry.getKey(), mapEntry.getValue());
                            }
                        } else {
                            // Input that is not valid UTF-8 raises InvalidProtocolBufferException
                            // here.
                            this.name = codedInputStream.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Each failure is rethrown as InvalidProtocolBufferException that carries this
                    // partly parsed message.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable throwable) {
                // Even on failure, the unknown fields read so far are stored before the exception
                // goes on.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw throwable;
            }
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }
}
