/*
 * Holds one shared default map-entry prototype for string-to-string labels, built from
 * ResourceProto.labelsEntryDescriptor with empty-string default key and value.
 */
package app.resource;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class LabelsEntryHolder {
    public static final MapEntry<String, String> labelsEntry = MapEntry.newDefaultInstance(ResourceProto.labelsEntryDescriptor, WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
