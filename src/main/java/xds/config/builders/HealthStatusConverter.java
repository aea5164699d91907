/*
 * Maps a boxed int to a HealthStatus through HealthStatus.a, and substitutes UNRECOGNIZED when
 * that lookup yields null.
 */
package xds.config.builders;

import com.google.protobuf.Internal;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HealthStatus;

public final class HealthStatusConverter
    implements Internal.ListAdapter.Converter {

  @Override
  public final Object convert(Object from) {
    HealthStatus result = HealthStatus.a((Integer) from);
    return result == null ? HealthStatus.UNRECOGNIZED : result;
  }
}
