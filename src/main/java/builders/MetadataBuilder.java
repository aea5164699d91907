/*
 * Builds a Metadata message whose content handled here is a single map field, kept as a protobuf
 * MapField made from the MetadataEntryDefaults prototype entry. Reads go through
 * internalGetMapField, which returns an empty map without storing one when nothing was set.
 * Merging, clearing and the mutable map accessor all go through mutableFields, which creates the
 * map on first use and copies it once it has been frozen. buildPartial gives the builder's map to
 * the message and freezes it, so the builder's next write works on a copy and leaves the built
 * message unchanged.
 */
package builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;

import java.io.IOException;

public final class MetadataBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final MetadataBuilder clone() {
    return (MetadataBuilder) super.clone();
  }

  @Override
  public final Message build() {
    Metadata metadata = buildPartial();
    if (!metadata.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(metadata);
    }
    return metadata;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Metadata.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (MetadataBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Marks the builder changed up front, since callers write through the returned map. A null map
   * is created fresh; a map frozen by buildPartial is replaced by a copy, so an already built
   * Metadata keeps its entries.
   */
  public final MapField mutableFields() {
    onChanged();
    if (this.fields == null) {
      this.fields = MapField.newMapField(MetadataEntryDefaults.defaultEntry);
    }
    if (!this.fields.isMutable()) {
      this.fields = this.fields.copy();
    }
    return this.fields;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (MetadataBuilder) super.clearField(fieldDescriptor);
  }

  /**
   * Source entries are put into this builder's map, with a key found in both taking the source's
   * value: {"a": x} merged with {"a": y, "b": z} becomes {"a": y, "b": z}. The default instance is
   * skipped without notifying listeners.
   */
  public final void mergeMetadata(Metadata metadata) {
    if (metadata == Metadata.DEFAULT_INSTANCE) {
      return;
    }
    mutableFields().mergeFrom(metadata.internalGetFilterMetadata());
    // Whatever Metadata.a returns for the source is merged as unknown fields, then listeners are
    // notified.
    mergeUnknownFields(Metadata.a(metadata));
    onChanged();
  }
  public final void mergeFromStream( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Metadata metadata = null;
    try {
      try {
        // The message is merged only if parsing completes; the partial parse skips the
        // required-field check.
        Metadata metadata2 = (Metadata)Metadata.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
        mergeMetadata(metadata2);
      }
      catch (InvalidProtocolBufferException ex) {
        // On a malformed stream the partly read message is saved so the finally block merges it
        // before the IOException propagates.
        metadata = (Metadata)ex.getUnfinishedMessage();
        throw ex.unwrapIOException();
      }
    }
    finally {
      // Keep whatever was parsed before the failure.
      if (metadata != null) {
        mergeMetadata(metadata);
      }
    }
  }

  @Override
  public final MapField internalGetMapField(int i) {
    // Only field number 1 is a map here. Without a stored map, the caller gets a new empty one and
    // the builder stays unchanged; any other number throws.
    if (i == 1) {
      MapField current = this.fields;
      if (current == null) {
        current = MapField.emptyMapField(MetadataEntryDefaults.defaultEntry);
      }
      return current;
    }
    throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CoreProto.metadataFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CoreProto.metadataDescriptor;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(codedInputStream, extensionRegistry);
    return this;
  }

  @Override
  public final MapField internalGetMutableMapField(int i) {
    // Unlike the read path, this creates or copies the map through mutableFields, so merely
    // calling it marks the builder changed.
    if (i == 1) {
      return mutableFields();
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
  public final GeneratedMessageV3.Builder setUnknownFields( UnknownFieldSet unknownFieldSet) {
    return (MetadataBuilder) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Empties the map through mutableFields instead of dropping it, so a map still shared with a
    // built message is copied before it is cleared.
    mutableFields().clear();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (MetadataBuilder) super.clearOneof(oneofDescriptor);
  }

  public MetadataBuilder() {
    Metadata metadata = Metadata.DEFAULT_INSTANCE;
  }

  public MetadataBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Metadata metadata = Metadata.DEFAULT_INSTANCE;
  }
  /**
   * Null until first written, and possibly the same object a built Metadata holds, which is why
   * writes go through mutableFields.
   */
  public MapField fields;

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Metadata takes the typed merge; other message types use the base class's reflective merge.
    if (message instanceof Metadata) {
      mergeMetadata((Metadata)message);
    }
    else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields( UnknownFieldSet unknownFieldSet) {
    return (MetadataBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final Metadata buildPartial() {
    Metadata build = new Metadata( this);
    MapField builtFields = this.fields;
    // If no map was ever created, the message still gets an empty map instead of null.
    if (builtFields == null) {
      builtFields = MapField.emptyMapField(MetadataEntryDefaults.defaultEntry);
    }
    build.filterMetadata_ = builtFields;
    // Freezing this shared map is what makes mutableFields copy it on the builder's next write.
    build.filterMetadata_.makeImmutable();
    onBuilt();
    return build;
  }
}
