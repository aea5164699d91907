/*
 * Parser that builds a Cluster.CustomClusterType by passing the coded stream and extension
 * registry to its parsing constructor, which AbstractParser's parse methods invoke.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class j_2 extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Cluster.CustomClusterType(input, extensionRegistry);
   }
}
