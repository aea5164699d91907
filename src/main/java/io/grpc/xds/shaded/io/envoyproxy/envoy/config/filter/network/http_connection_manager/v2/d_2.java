/*
 * Parser for HttpConnectionManager.SetCurrentClientCertDetails: parsePartialFrom hands the stream
 * and extension registry to the message's parsing constructor, and AbstractParser builds its other
 * parse methods on it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class d_2 extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new HttpConnectionManager.SetCurrentClientCertDetails(input, extensionRegistry);
    }
}
