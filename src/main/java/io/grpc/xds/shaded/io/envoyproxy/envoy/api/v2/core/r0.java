/*
 * Parser that turns a protobuf stream into an Http1ProtocolOptions.HeaderKeyFormat by handing the
 * stream and extension registry to that message's reading constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@link Http1ProtocolOptions.HeaderKeyFormat}.
 */
public final class r0 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Decoding errors surface from the constructor as InvalidProtocolBufferException, the only
    // checked exception declared here.
    return new Http1ProtocolOptions.HeaderKeyFormat(input, extensionRegistry);
  }
}
