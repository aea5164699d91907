/*
 * Parses a LoadBalancingPolicy.Policy from a CodedInputStream by handing the stream and extension
 * registry straight to the message's parsing constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

// Parser for LoadBalancingPolicy.Policy messages.
public final class o0 extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Nothing is caught here, so an InvalidProtocolBufferException from the constructor reaches
    // the AbstractParser caller unchanged.
    return new LoadBalancingPolicy.Policy(input, extensionRegistry);
  }
}
