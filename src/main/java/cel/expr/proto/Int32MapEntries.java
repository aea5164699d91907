package cel.expr.proto;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

/**
 * Default entry of the int64 to int32 map in source info.
 */
public abstract class Int32MapEntries {
  /**
   * Template entry for the positions map: int64 key and int32 value, both defaulting to 0.
   */
  public static final MapEntry int32Entry = MapEntry
      .newDefaultInstance(
          ParsedExprDescriptors.positionsEntryDescriptor,
          WireFormat.FieldType.INT64,
          0L,
          WireFormat.FieldType.INT32,
          0);
}
