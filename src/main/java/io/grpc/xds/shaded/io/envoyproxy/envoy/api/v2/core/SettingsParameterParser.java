/*
 * Parsing hook for Http2ProtocolOptions.SettingsParameter. AbstractParser calls parsePartialFrom,
 * which builds the message directly from the coded stream using the given extension registry.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SettingsParameterParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // This is the partial entry point, so AbstractParser's non-partial methods run the
        // initialization check afterwards.
        return new Http2ProtocolOptions.SettingsParameter(input, extensionRegistry);
    }
}
