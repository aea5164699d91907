/*
 * Builds Metadata messages whose two map fields, filterMetadata and typedFilterMetadata, live in
 * lazily created MapField objects reached by reflection field numbers 1 and 2. Reads go through
 * internalGetMapField, which returns an empty map field rather than allocating, while clear,
 * mergeSource and internalGetMutableMapField write through the getMutable accessors, which create
 * the map or copy it when frozen. buildPartial hands the builder's own maps to the message and
 * freezes them, so builder and message share one map until the next write forces a copy. Message
 * input and wire input both merge through mergeSource.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Metadata;

import java.io.IOException;

public final class MetadataBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null until the first mutable access; after buildPartial it may be frozen, and
     * getMutableFilterMetadata then replaces it with a copy.
     */
    public MapField filterMetadata;
    /**
     * Same lifecycle as filterMetadata, with StringAnyMapEntry.defaultEntry as its entry
     * prototype.
     */
    public MapField typedFilterMetadata;

    public MetadataBuilder() {
        // Loads the default instance so the message class is initialized.
        Metadata defaultInstance = Metadata.d;
    }

    public MetadataBuilder(GeneratedMessageV3.BuilderParent parent) {
        // With a parent, onChanged and onBuilt let the enclosing builder learn about edits made to
        // this nested builder.
        super(parent);
        // Loads the default instance so the message class is initialized.
        Metadata defaultInstance = Metadata.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Delegates to the superclass and casts the returned builder back to this class, the
        // pattern every reflective mutator override here follows.
        return (MetadataBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void resetFields() {
        // Clearing goes through the mutable accessors, so it allocates a null map and copies a
        // frozen one before emptying it, leaving any message built earlier with its entries.
        super.clear();
        getMutableFilterMetadata().clear();
        getMutableTypedFilterMetadata().clear();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (MetadataBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MetadataBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final MetadataBuilder clone() {
        return (MetadataBuilder) super.clone();
    }

    @Override
    public final MapField internalGetMapField(int i) {
        // Field number 1 selects filterMetadata and 2 selects typedFilterMetadata; an unset map
        // reads as an empty map field made from its entry default, and the builder field stays
        // null.
        if (i == 1) {
            MapField mapField = this.filterMetadata;
            if (mapField == null) {
                return MapField.emptyMapField(MetadataDefaults.filterMetadataEntryDefault);
            }
            return mapField;
        } else if (i == 2) {
            MapField mapField2 = this.typedFilterMetadata;
            if (mapField2 == null) {
                return MapField.emptyMapField(StringAnyMapEntry.defaultEntry);
            }
            return mapField2;
        } else {
            // Any other number, for example 3, throws a RuntimeException.
            throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
        }
    }

    @Override
    public final MapField internalGetMutableMapField(int i) {
        if (i == 1) {
            // Unlike internalGetMapField, this path allocates or copies the map and marks the
            // builder changed.
            return getMutableFilterMetadata();
        }
        if (i == 2) {
            return getMutableTypedFilterMetadata();
        }
        throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (MetadataBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (MetadataBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MetadataBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Metadata.d;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MetadataBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message build() {
        Metadata buildPartial = buildPartial();
        // The check runs on the built message; this builder's isInitialized is always true.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Metadata buildPartial() {
        Metadata metadata = new Metadata(this);
        MapField mapField = this.filterMetadata;
        // An untouched builder has a null map; the message then receives an empty map field and
        // the builder field stays null.
        if (mapField == null) {
            mapField = MapField.emptyMapField(MetadataDefaults.filterMetadataEntryDefault);
        }
        metadata.a = mapField;
        // Freezing keeps the built message's map fixed; the builder's next write copies it first
        // in getMutableFilterMetadata.
        mapField.makeImmutable();
        MapField mapField2 = this.typedFilterMetadata;
        if (mapField2 == null) {
            mapField2 = MapField.emptyMapField(StringAnyMapEntry.defaultEntry);
        }
        metadata.b = mapField2;
        // Same freeze for the typed map, copied on the builder's next write through
        // getMutableTypedFilterMetadata.
        mapField2.makeImmutable();
        // onBuilt marks this builder clean so that the next onChanged reaches the parent again.
        onBuilt();
        return metadata;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A Metadata takes the direct mergeSource path; any other Message goes through the
        // superclass's reflective merge.
        if (message instanceof Metadata) {
            mergeSource((Metadata) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.metadataDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to this message class and builder class before returning it.
        return ConfigCoreProto.metadataFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final MapField getMutableFilterMetadata() {
        // onChanged runs before the map is created or copied, so any call through this accessor
        // marks the builder changed, even if the caller only reads.
        onChanged();
        if (this.filterMetadata == null) {
            this.filterMetadata = MapField.newMapField(MetadataDefaults.filterMetadataEntryDefault);
        }
        // A map frozen by buildPartial is swapped for a mutable copy: after build() followed by a
        // put, the built message keeps the old entries and only the builder sees the new one.
        if (!this.filterMetadata.isMutable()) {
            this.filterMetadata = this.filterMetadata.copy();
        }
        return this.filterMetadata;
    }

    public final MapField getMutableTypedFilterMetadata() {
        // Mirrors getMutableFilterMetadata for the typed map.
        onChanged();
        if (this.typedFilterMetadata == null) {
            this.typedFilterMetadata = MapField.newMapField(StringAnyMapEntry.defaultEntry);
        }
        if (!this.typedFilterMetadata.isMutable()) {
            this.typedFilterMetadata = this.typedFilterMetadata.copy();
        }
        return this.typedFilterMetadata;
    }

    public final void mergeSource(Metadata metadata) {
        // Identity comparison: merging the instance returned by getDefaultInstanceForType changes
        // nothing and skips onChanged.
        if (metadata == Metadata.d) {
            return;
        }
        // MapField.mergeFrom copies the incoming entries into this builder's map; for a key
        // present on both sides the incoming value is kept.
        getMutableFilterMetadata().mergeFrom(metadata.b());
        getMutableTypedFilterMetadata().mergeFrom(metadata.c());
        // Unknown fields are merged after both maps, then onChanged runs once more for the whole
        // merge.
        super.mergeUnknownFields(Metadata.a(metadata));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Metadata unfinished = null;
        Metadata parsed;
        try {
            try {
                // parsePartialFrom reads the message without the initialization check; only a
                // parse that completes reaches the final mergeSource.
                parsed = (Metadata) Metadata.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (Metadata) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when there is one,
                // otherwise the protocol exception itself, after the partly read message has been
                // saved.
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                // Other Throwables leave unfinished null, so only a protocol error merges partial
                // data before the rethrow.
                mergeSource(unfinished);
            }
            throw t;
        }
        mergeSource(parsed);
    }
}
