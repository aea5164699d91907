/*
 * Parser for Principal.Authenticated that reads the message straight from a coded stream through
 * its parsing constructor; AbstractParser supplies the other parse methods on top of this one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class AuthenticatedParser extends AbstractParser {
   
	@Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Principal.Authenticated(input, extensionRegistry);
	}
}
