/*
 * Stores the file descriptor it is given in CommonTlsContextBuilder's static descriptor field and
 * returns no extension registry.
 */
package agent.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
      CommonTlsContextBuilder.descriptor = root;
      return null;
    }
  }
