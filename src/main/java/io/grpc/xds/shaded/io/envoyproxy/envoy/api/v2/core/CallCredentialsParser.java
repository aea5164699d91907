/*
 * Turns a CodedInputStream into a CallCredentials message by handing it to the message's parsing
 * constructor, and AbstractParser builds its other parse entry points on parsePartialFrom.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CallCredentialsParser
    extends AbstractParser<GrpcService.GoogleGrpc.CallCredentials> {
  @Override
  public GrpcService.GoogleGrpc.CallCredentials parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new GrpcService.GoogleGrpc.CallCredentials(input, extensionRegistry);
  }
}
