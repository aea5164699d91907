/*
 * Parser for ClusterLoadAssignment.Policy.DropOverload: parsePartialFrom passes the stream and
 * extension registry straight to the message's parsing constructor and returns the resulting
 * message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class e0_2
        extends AbstractParser {
    @Override
    public final Object parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return new ClusterLoadAssignment.Policy.DropOverload(input, extensionRegistry);
    }
}
