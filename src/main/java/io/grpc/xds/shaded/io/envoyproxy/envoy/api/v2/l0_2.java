/*
 * Parser for Listener.DeprecatedV1 that hands the stream and extension registry to the message's
 * constructor; parsePartialFrom itself runs no initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class l0_2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Listener.DeprecatedV1(input, extensionRegistry);
    }
}
