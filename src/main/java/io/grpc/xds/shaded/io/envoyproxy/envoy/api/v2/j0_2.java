/*
 * Parser that reads a Listener.ConnectionBalanceConfig.ExactBalance by handing the coded stream
 * and extension registry to the message's parsing constructor, which AbstractParser's parse
 * methods call.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class j0_2 extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return new Listener.ConnectionBalanceConfig.ExactBalance(input, extensionRegistry);
   }
}
