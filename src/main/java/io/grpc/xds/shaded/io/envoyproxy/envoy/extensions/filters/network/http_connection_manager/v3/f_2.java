/*
 * Turns a CodedInputStream into an HttpConnectionManager.ProxyStatusConfig through that message's
 * parsing constructor; the inherited AbstractParser parseFrom methods call this method and then
 * reject an uninitialized result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class f_2 extends AbstractParser
{
	@Override
	public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws InvalidProtocolBufferException
	{
		return new HttpConnectionManager.ProxyStatusConfig(codedInputStream, extensionRegistryLite);
	}
}
