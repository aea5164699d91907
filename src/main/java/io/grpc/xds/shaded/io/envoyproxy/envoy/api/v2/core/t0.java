/*
 * Parses Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords messages by handing the stream and
 * extension registry to the message's parsing constructor.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

/**
 * Parser for {@code Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords} messages.
 */
public final class t0
    extends com.google.protobuf.AbstractParser {
  public Object parsePartialFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Any InvalidProtocolBufferException thrown by the constructor propagates to the caller.
    return new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(input, extensionRegistry);
  }
}
