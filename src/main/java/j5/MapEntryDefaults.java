/*
 * Holds the single map-entry prototype with string keys, string values and empty defaults, which
 * ContextParamsBuilder uses whenever it creates or returns a params map.
 */
package j5;

import com.google.protobuf.Descriptors;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class MapEntryDefaults {
    public static final MapEntry defaultEntry;

    static {
        Descriptors.Descriptor descriptor;
        descriptor = ContextParamsProto.paramsEntryDescriptor;
        WireFormat.FieldType fieldType = WireFormat.FieldType.STRING;
        defaultEntry = MapEntry.newDefaultInstance(descriptor, fieldType, "", fieldType, "");
    }
}
