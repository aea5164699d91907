/*
 * Parses a Principal.Set by passing the stream and extension registry to the Set's stream
 * constructor, which may throw the declared InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PrincipalSetParser extends AbstractParser {
  public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return new Principal.Set(codedInputStream, extensionRegistryLite);
  }
}
