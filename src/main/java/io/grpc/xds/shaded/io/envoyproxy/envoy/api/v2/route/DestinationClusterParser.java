package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for RateLimit.Action.DestinationCluster; all of the decoding is left to the message
 * constructor.
 */
public final class DestinationClusterParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new RateLimit.Action.DestinationCluster(input, extensionRegistry);
    }
  }
