/*
 * Parser that produces GrpcService.GoogleGrpc.SslCredentials by passing the stream and extension
 * registry directly to that message's constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class z_2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new GrpcService.GoogleGrpc.SslCredentials(codedInputStream, registry);
    }
}
