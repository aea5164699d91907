/*
 * Creates a HeaderValueExtractor message from a coded input stream: parsePartialFrom hands the
 * stream and extension registry to the message's parsing constructor and returns the new message
 * as an Object.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Parser for {@link ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor} messages. */
public final class HeaderValueExtractorParser
    extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor(input, extensionRegistry);
  }
}
