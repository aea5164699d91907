package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

// Parser for Cluster.LbSubsetConfig.LbSubsetSelector messages.
public final class p_2 extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Builds a partial selector straight from the stream; required fields are not checked here.
    return new Cluster.LbSubsetConfig.LbSubsetSelector(input, extensionRegistry);
  }
}
