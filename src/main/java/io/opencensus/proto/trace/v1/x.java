/*
 * Parser for StackTrace.StackFrame messages: parsePartialFrom hands the coded stream and extension
 * registry straight to the StackFrame constructor, which does the reading, and returns the result
 * without an initialization check.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class x extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return new StackTrace.StackFrame(input, extensionRegistry);
  }
}
