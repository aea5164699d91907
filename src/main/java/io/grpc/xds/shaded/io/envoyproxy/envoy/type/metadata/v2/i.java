/*
 * Parser whose parsePartialFrom constructs a MetadataKind.Request directly from the stream and
 * extension registry, leaving any parse exception from that constructor to the caller.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class i extends AbstractParser {
    public i() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new MetadataKind.Request(stream, registry);
    }
}
