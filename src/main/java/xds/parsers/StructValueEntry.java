/*
 * Holds one shared default map entry for a string-keyed map of Struct messages, using
 * RouteOuterClass.structValueEntryDescriptor.
 */
package xds.parsers;

import com.google.protobuf.MapEntry;
import com.google.protobuf.Struct;
import com.google.protobuf.WireFormat;

public abstract class StructValueEntry {
  public static final MapEntry defaultEntry = MapEntry.newDefaultInstance(RouteOuterClass.structValueEntryDescriptor, WireFormat.FieldType.STRING, "",
      WireFormat.FieldType.MESSAGE, Struct.getDefaultInstance());
}
