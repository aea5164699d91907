/*
 * Parser that reads a Cluster.RingHashLbConfig from a coded stream by handing the stream and
 * extension registry to that message's parsing constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class x extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws InvalidProtocolBufferException {
    return new Cluster.RingHashLbConfig(stream, lite);
  }
}
