/*
 * Parses a ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor from coded input
 * through that message's stream constructor. It runs no initialization check, so it serves the
 * partial-parse path of AbstractParser.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class p_2 extends AbstractParser {

    @Override
    public final Object parsePartialFrom(CodedInputStream codedinputstream,
                                         ExtensionRegistryLite extensionregistrylite)
            throws InvalidProtocolBufferException {
        return new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor(codedinputstream, extensionregistrylite);
    }
}
