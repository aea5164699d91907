/*
 * A parser that builds a Span.TimeEvent by passing the coded stream and extension registry to that
 * class's parsing constructor and returning the result.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class k_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return new Span.TimeEvent(input, extensionRegistry);
  }
}
