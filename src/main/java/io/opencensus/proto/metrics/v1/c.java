/*
 * parsePartialFrom builds each BucketOptions directly with its stream constructor, passing the
 * stream and extension registry through unchanged; parse errors propagate from there.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@code DistributionValue.BucketOptions} messages.
 */
public final class c extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        return new DistributionValue.BucketOptions(stream, lite);
    }
}
