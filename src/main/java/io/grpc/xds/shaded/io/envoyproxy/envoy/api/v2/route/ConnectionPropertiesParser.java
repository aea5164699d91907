/*
 * Parser that turns a protobuf input stream into a hash-policy ConnectionProperties message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ConnectionPropertiesParser
      extends AbstractParser {
    @Override
    public final Object parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // All decoding happens in the message constructor, and malformed input surfaces as
      // InvalidProtocolBufferException.
      return new RouteAction.HashPolicy.ConnectionProperties(input, extensionRegistry);
    }
  };
