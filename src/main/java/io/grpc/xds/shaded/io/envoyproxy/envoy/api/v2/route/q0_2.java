/*
 * Parses a RouteAction.UpgradeConfig: parsePartialFrom passes the coded stream and extension
 * registry to the message's stream constructor, and AbstractParser builds its other parse methods
 * on this one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class q0_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(final CodedInputStream codedInputStream,
      final ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return new RouteAction.UpgradeConfig(codedInputStream, extensionRegistryLite);
  }
}
