/*
 * Holds one shared default map entry for a string-keyed map of Any messages, using
 * RouteOuterClass.anyFieldEntryDescriptor.
 */
package xds.parsers;

import com.google.protobuf.Any;
import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

public abstract class AnyFieldEntry {
  public static final MapEntry defaultEntry = MapEntry.newDefaultInstance(RouteOuterClass.anyFieldEntryDescriptor, WireFormat.FieldType.STRING, "",
      WireFormat.FieldType.MESSAGE, Any.getDefaultInstance());
}
