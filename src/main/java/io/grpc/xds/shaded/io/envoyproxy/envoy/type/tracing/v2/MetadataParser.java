/*
 * Reads a CustomTag.Metadata from a coded stream by calling the message's stream constructor; the
 * AbstractParser base builds its other parse methods on parsePartialFrom.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link CustomTag.Metadata}.
 */
public final class MetadataParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new CustomTag.Metadata(input, extensionRegistry);
  }
}
