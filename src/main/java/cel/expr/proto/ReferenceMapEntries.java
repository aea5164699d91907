/*
 * Supplies the default map entry (int64 key 0, default Reference value) that CheckedExprBuilder
 * uses to create its reference map fields.
 */
package cel.expr.proto;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Reference;

public abstract class ReferenceMapEntries {
   public static final MapEntry referenceEntryDefault;

   static {
      referenceEntryDefault = MapEntry.newDefaultInstance(CheckedExprDescriptors.referenceMapEntryDescriptor, WireFormat.FieldType.INT64, 0L, WireFormat.FieldType.MESSAGE, Reference.DEFAULT_INSTANCE);
   }
}
