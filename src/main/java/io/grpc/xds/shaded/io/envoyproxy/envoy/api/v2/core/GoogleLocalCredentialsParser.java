/*
 * Parsing hook for GoogleLocalCredentials. AbstractParser calls parsePartialFrom, which constructs
 * the message directly from the coded stream with the given extension registry.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class GoogleLocalCredentialsParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // No initialization check happens here; AbstractParser's non-partial methods apply it
        // after this returns.
        return new GrpcService.GoogleGrpc.GoogleLocalCredentials(input, extensionRegistry);
    }
}
