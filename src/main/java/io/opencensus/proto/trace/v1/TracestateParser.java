/*
 * Parser for Tracestate. parsePartialFrom constructs the message directly from the stream and
 * registry, and the inherited AbstractParser parse methods all route through it.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import io.opencensus.proto.trace.v1.Span.Tracestate;

public final class TracestateParser extends AbstractParser {
    public TracestateParser() {
    }

    @java.lang.Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Tracestate(input, extensionRegistry);
    }
}
