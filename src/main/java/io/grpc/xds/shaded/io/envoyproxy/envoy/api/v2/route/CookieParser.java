/*
 * Parser that reads a hash-policy Cookie message from a protobuf input stream.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class CookieParser
      extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // The Cookie constructor does all the decoding, and errors surface as
      // InvalidProtocolBufferException.
      return new RouteAction.HashPolicy.Cookie(input, extensionRegistry);
    }
  };
