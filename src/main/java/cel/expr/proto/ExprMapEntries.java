package cel.expr.proto;

import com.google.protobuf.MapEntry;
import com.google.protobuf.WireFormat;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;

/**
 * Default entry of the int64 to {@link Expr} map in source info.
 */
public abstract class ExprMapEntries {
  /**
   * Template entry for the macro-call map: int64 key defaulting to 0, Expr value defaulting to
   * Expr.e.
   */
  public static final MapEntry exprEntry = MapEntry
  .newDefaultInstance(
      ParsedExprDescriptors.macroCallsEntryDescriptor,
      WireFormat.FieldType.INT64,
      0L,
      WireFormat.FieldType.MESSAGE,
      Expr
          .e);
}
