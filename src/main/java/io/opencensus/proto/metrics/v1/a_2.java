/*
 * parsePartialFrom builds each bucket directly with the Bucket stream constructor, passing the
 * stream and extension registry through unchanged; parse errors propagate from there.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@code DistributionValue.Bucket} messages.
 */
public final class a_2 extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return new DistributionValue.Bucket(stream, lite);
    }
}
