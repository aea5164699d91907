/*
 * Supplies the default entry, an int64 key 0 with a default Type value, from which
 * CheckedExprBuilder creates type map fields.
 */
package cel.expr.proto;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Type;

public abstract class TypeMapEntries {
   public static final MapEntry typeEntryDefault;

   static {
      typeEntryDefault = MapEntry.newDefaultInstance(CheckedExprDescriptors.typeMapEntryDescriptor, WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, Type.DEFAULT_INSTANCE);
   }
}
