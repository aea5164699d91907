/*
 * Stores the root file descriptor in TraceProto.descriptor when protobuf builds it; returning null
 * registers no extensions.
 */
package app.trace.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class TraceFileDescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
    TraceProto.descriptor = root;
    return null;
  }
}
