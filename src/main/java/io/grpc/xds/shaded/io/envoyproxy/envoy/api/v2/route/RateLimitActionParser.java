/*
 * Parser that reads a rate-limit Action message from a protobuf input stream.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class RateLimitActionParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // All decoding happens in the Action constructor, and malformed input surfaces as
    // InvalidProtocolBufferException.
    return new RateLimit.Action(input, extensionRegistry);
  }
}
