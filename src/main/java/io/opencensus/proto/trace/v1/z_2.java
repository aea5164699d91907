/*
 * Parser for StackTrace.StackFrames messages that passes the coded stream and extension registry
 * to the StackFrames constructor, which does the reading, and returns the result without an
 * initialization check.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class z_2 extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new StackTrace.StackFrames(input, extensionRegistry);
  }
}
