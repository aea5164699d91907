/*
 * Parser that builds each RetryPolicy.RetryPriority straight from a CodedInputStream through that
 * class's stream constructor, with AbstractParser supplying the other parse methods on top of this
 * one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class y_2 extends AbstractParser
{
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return new RetryPolicy.RetryPriority(input, extensionRegistry);
    }
}
