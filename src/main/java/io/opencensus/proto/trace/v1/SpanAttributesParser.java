/*
 * Turns a coded protobuf stream into Span.Attributes by handing the stream and extension registry
 * to that message's reading constructor.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SpanAttributesParser extends AbstractParser {
  public SpanAttributesParser() {
  }

  @Override
  public final Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    // Read errors surface as InvalidProtocolBufferException.
    return new Span.Attributes(input, extensionRegistry);
  }
}
