/*
 * Parser for HttpConnectionManager.UpgradeConfig: parsePartialFrom gives the stream and extension
 * registry to the message's parsing constructor, and AbstractParser derives its remaining parse
 * methods from it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class h_2 extends AbstractParser  {

    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new HttpConnectionManager.UpgradeConfig(stream, registry);
    }
}
