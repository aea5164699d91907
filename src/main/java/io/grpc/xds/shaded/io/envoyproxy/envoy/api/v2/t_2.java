/*
 * Parser for Cluster.OriginalDstLbConfig: each parsePartialFrom call constructs a new message from
 * the stream and extension registry and returns it as Object.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class t_2 extends AbstractParser {
   public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return new Cluster.OriginalDstLbConfig(stream, registry);
   }
}
