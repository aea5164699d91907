/*
 * Parser for Cluster.CommonLbConfig: it hands the stream and extension registry straight to the
 * message's parsing constructor and returns the result as a partial message, without an
 * initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class b_2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream,
        ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
        return new Cluster.CommonLbConfig(codedInputStream, extensionRegistryLite);
    }
}
