/*
 * Parses a RateLimit.Action.SourceCluster: parsePartialFrom hands the stream and extension
 * registry to that message's stream constructor, and AbstractParser builds its other parse methods
 * on it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class p_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(final CodedInputStream codedInputStream,
      final ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return new RateLimit.Action.SourceCluster(codedInputStream, extensionRegistryLite);
  }
}
