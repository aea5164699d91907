/*
 * Turns a raw integer from the repeated propagation-mode list into a
 * LightstepConfig.PropagationMode constant, so a protobuf list adapter exposes enum values rather
 * than numbers.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.Internal;

public final class PropagationModeConverter implements Internal.ListAdapter.Converter {
    @Override
    public final Object convert(Object value) {
        int i = (Integer) value;
        LightstepConfig.PropagationMode propagationMode = null;
        if (i != 0) {
            if (i == 1) {
                propagationMode = LightstepConfig.PropagationMode.LIGHTSTEP;
            } else if (i == 2) {
                propagationMode = LightstepConfig.PropagationMode.B3;
            } else if (i != 3) {
                LightstepConfig.PropagationMode defaultMode = LightstepConfig.PropagationMode.ENVOY;
            } else {
                propagationMode = LightstepConfig.PropagationMode.TRACE_CONTEXT;
            }
        } else {
            propagationMode = LightstepConfig.PropagationMode.ENVOY;
        }
        // Numbers 0 to 3 give ENVOY, LIGHTSTEP, B3 and TRACE_CONTEXT; any other number, such as 7,
        // leaves the result null and comes back as UNRECOGNIZED.
        return propagationMode == null ? LightstepConfig.PropagationMode.UNRECOGNIZED : propagationMode;
    }
}
