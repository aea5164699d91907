/*
 * Parses RateLimit.Action.RequestHeaders messages for AbstractParser, which builds its other parse
 * entry points on parsePartialFrom.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link RateLimit.Action.RequestHeaders}.
 */
public final class n_2
        extends AbstractParser {
    public n_2() {
    }

    @Override
    public final Object parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The message reads itself from the stream; no initialization check happens here.
        return new RateLimit.Action.RequestHeaders(input, extensionRegistry);
    }
}
