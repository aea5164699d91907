/*
 * Parser that reads a Payload message by passing the coded stream and extension registry to the
 * message's parsing constructor. Parse errors propagate as InvalidProtocolBufferException.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PayloadParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new HealthCheck.Payload(input, extensionRegistry);
   }
}
