/*
 * Parses a FaultRateLimit.HeaderLimit by handing the stream and extension registry to the
 * message's own parsing constructor, which reports malformed input as
 * InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.fault.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HeaderLimitParser extends AbstractParser {

  @Override
  public final Object parsePartialFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new FaultRateLimit.HeaderLimit(input, extensionRegistry);
  }
}
