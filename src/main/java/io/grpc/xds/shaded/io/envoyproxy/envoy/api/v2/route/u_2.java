/*
 * Parser for RetryPolicy.RetryBackOff that reads one message from the stream through the message's
 * constructor; parse errors reach the caller as InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class u_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException
  {
    return new RetryPolicy.RetryBackOff(stream, lite);
  }
}
