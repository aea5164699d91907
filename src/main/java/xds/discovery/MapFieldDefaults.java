/*
 * Holds the shared string-to-string default map entry from which ResourceLocatorBuilder creates
 * its properties map fields.
 */
package xds.discovery;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class MapFieldDefaults {

   public static final MapEntry defaultEntry = MapEntry.newDefaultInstance(DiscoveryProto.resourceLocatorMapEntryDescriptor, 
         WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
