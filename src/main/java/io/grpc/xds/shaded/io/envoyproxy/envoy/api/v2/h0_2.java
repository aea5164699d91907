/*
 * Protobuf parser for Listener.ConnectionBalanceConfig: each parsePartialFrom call builds one
 * message by passing the stream and extension registry to the message's stream constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class h0_2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return new Listener.ConnectionBalanceConfig(stream, lite);
    }
}
