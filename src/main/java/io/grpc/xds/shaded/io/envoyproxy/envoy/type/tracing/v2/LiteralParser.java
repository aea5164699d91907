/*
 * Parses a CustomTag.Literal by passing the stream and registry to its stream constructor, and
 * AbstractParser builds its parse and parseFrom variants on this method.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class LiteralParser extends AbstractParser {
  public LiteralParser() {
  }

  public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return new CustomTag.Literal(codedInputStream, extensionRegistryLite);
  }
}
