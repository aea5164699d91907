/*
 * Supplies the prototype map entry, with a string key and a Struct value at their defaults, from
 * which MetadataBuilder creates its map fields.
 */
package builders;

import com.google.protobuf.MapEntry;
import com.google.protobuf.Struct;
import com.google.protobuf.WireFormat;

public abstract class MetadataEntryDefaults {
  public final static MapEntry defaultEntry = MapEntry.newDefaultInstance(
      CoreProto.metadataEntryDescriptor,
      WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE,
      Struct.getDefaultInstance());
}
