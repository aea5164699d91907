/*
 * Receives the built file descriptor, stores it in MetricsServiceProto.descriptor, and returns
 * null instead of an extension registry.
 */
package opencensus.metrics;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {

   public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
      MetricsServiceProto.descriptor = root;
      return null;
   }

}
