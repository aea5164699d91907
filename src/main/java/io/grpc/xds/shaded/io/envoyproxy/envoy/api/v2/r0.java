/*
 * Parser that builds ScopedRouteConfiguration.Key messages by passing the stream and registry to
 * the Key parsing constructor and returning the result as Object.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class r0 extends AbstractParser {
   public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return new ScopedRouteConfiguration.Key(stream, registry);
   }
}
