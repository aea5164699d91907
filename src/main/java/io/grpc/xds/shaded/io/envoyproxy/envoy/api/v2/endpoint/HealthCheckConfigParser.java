/*
 * Parses an Endpoint.HealthCheckConfig by passing the stream and extension registry to the
 * message's parsing constructor, which does the reading; any exception it raises reaches the
 * caller.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HealthCheckConfigParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new Endpoint.HealthCheckConfig(codedInputStream, extensionRegistryLite);
    }
}
