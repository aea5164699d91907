/*
 * Turns a CodedInputStream into an HttpConnectionManager.InternalAddressConfig through that
 * message's parsing constructor; AbstractParser's parseFrom methods call parsePartialFrom and then
 * reject an uninitialized result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class b_2 extends AbstractParser
{
	@Override
	public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws InvalidProtocolBufferException
	{
		return new HttpConnectionManager.InternalAddressConfig(codedInputStream, extensionRegistryLite);
	}
}
