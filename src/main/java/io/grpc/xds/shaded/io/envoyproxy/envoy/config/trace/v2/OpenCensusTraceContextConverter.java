/*
 * Maps a raw integer from a repeated enum field to its TraceContext constant, returning
 * UNRECOGNIZED whenever the number lookup yields null.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.Internal;

public final class OpenCensusTraceContextConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object obj) {
        OpenCensusConfig.TraceContext context = OpenCensusConfig.TraceContext.a(((Integer) obj).intValue());
        return context == null ? OpenCensusConfig.TraceContext.UNRECOGNIZED : context;
    }
}
