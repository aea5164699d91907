/*
 * Parser for Tracestate entries. parsePartialFrom constructs an Entry straight from the stream and
 * extension registry, and the inherited AbstractParser parse methods route through it.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import io.opencensus.proto.trace.v1.Span.Tracestate.Entry;

public final class TracestateEntryParser extends AbstractParser {
    public TracestateEntryParser() {
    }

    @java.lang.Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Entry(input, extensionRegistry);
    }
}
