/*
 * Parser for Permission.Set that builds the message directly from a coded stream; AbstractParser
 * supplies the other parse methods on top of this one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SetParser extends AbstractParser {
    
	@Override
	public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
		return new Permission.Set(input, extensionRegistry);
	}
}
