/*
 * Parser that turns a coded input stream into a HealthCheck.HttpHealthCheck by passing the stream
 * and extension registry to the message's own constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link HealthCheck.HttpHealthCheck} messages.
 */
public final class g0_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
      // Any InvalidProtocolBufferException thrown by the constructor propagates unchanged; nothing
      // is caught here.
      return new HealthCheck.HttpHealthCheck(input, extensionRegistry);
  }
}
