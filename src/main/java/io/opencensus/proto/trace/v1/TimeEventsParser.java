/*
 * Parser for TimeEvents. parsePartialFrom builds the message straight from the stream and
 * registry, and the inherited AbstractParser parse methods route through it.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import io.opencensus.proto.trace.v1.Span.TimeEvents;

public final class TimeEventsParser extends AbstractParser {
    public TimeEventsParser() {
    }

    @java.lang.Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new TimeEvents(input, extensionRegistry);
    }
}
