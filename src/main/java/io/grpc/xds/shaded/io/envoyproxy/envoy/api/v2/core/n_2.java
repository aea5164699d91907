/*
 * Parser that reads a GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials from a coded
 * stream by calling that class's stream constructor; the parse methods of AbstractParser route
 * through parsePartialFrom.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class n_2 extends AbstractParser {
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return new GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials(codedInputStream, extensionRegistryLite);
    }
}
