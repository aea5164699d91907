/*
 * Parses a HealthCheck.TcpHealthCheck from a CodedInputStream by passing the stream and extension
 * registry to the message's parsing constructor, which may throw InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class TcpHealthCheckParser
    extends AbstractParser<HealthCheck.TcpHealthCheck> {
  @Override
  public HealthCheck.TcpHealthCheck parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new HealthCheck.TcpHealthCheck(input, extensionRegistry);
  }
}
