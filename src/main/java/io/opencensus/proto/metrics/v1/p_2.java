/*
 * Parses a SummaryValue.Snapshot.ValueAtPercentile by handing the stream and extension registry to
 * the message's own stream constructor, so decoding errors surface as
 * InvalidProtocolBufferException.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Parser for {@code SummaryValue.Snapshot.ValueAtPercentile}.
 */
public final class p_2 extends AbstractParser
{
  @Override
  public final Object parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new SummaryValue.Snapshot.ValueAtPercentile(input, extensionRegistry);
  }
}
