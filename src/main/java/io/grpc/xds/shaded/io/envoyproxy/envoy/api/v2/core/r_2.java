/*
 * Parser that turns a protobuf stream into a ServiceAccountJWTAccessCredentials message by passing
 * the stream and extension registry to that message's reading constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials}.
 */
public  final class r_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Decoding errors surface from the constructor as InvalidProtocolBufferException, the only
    // checked exception this method declares.
    return new GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials(input, extensionRegistry);
  }
}
