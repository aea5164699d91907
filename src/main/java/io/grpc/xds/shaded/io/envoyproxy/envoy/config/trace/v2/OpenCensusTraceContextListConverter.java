/*
 * Converts a raw list element integer to its TraceContext constant for a list adapter,
 * substituting UNRECOGNIZED when the lookup returns null.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.Internal;

public final class OpenCensusTraceContextListConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        OpenCensusConfig.TraceContext context = OpenCensusConfig.TraceContext.a(((Integer) obj).intValue());
        return context == null ? OpenCensusConfig.TraceContext.UNRECOGNIZED : context;
    }
}
