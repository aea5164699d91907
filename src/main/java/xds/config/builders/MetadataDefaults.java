/*
 * Holds the default map entry, an empty string key with an empty Struct value, that
 * MetadataBuilder uses to create and read its filterMetadata map.
 */
package xds.config.builders;

import com.google.protobuf.MapEntry;
import com.google.protobuf.Struct;
import com.google.protobuf.WireFormat;

public abstract class MetadataDefaults {
    public static final MapEntry<String, Struct> filterMetadataEntryDefault = MapEntry.newDefaultInstance(ConfigCoreProto.filterMetadataEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
}
