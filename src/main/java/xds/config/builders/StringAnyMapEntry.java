/*
 * Holds the prototype map entry, with a string key and an Any message value, described by
 * ConfigCoreProto.stringAnyEntryDescriptor.
 */
package xds.config.builders;

import com.google.protobuf.Any;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class StringAnyMapEntry {
    public static final MapEntry defaultEntry = MapEntry.newDefaultInstance(ConfigCoreProto.stringAnyEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
}
