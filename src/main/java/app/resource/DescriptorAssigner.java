/*
 * Protobuf assigner callback that stores the built file descriptor in ResourceProto.fileDescriptor
 * and returns null, so no extension registry is supplied.
 */
package app.resource;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        ResourceProto.fileDescriptor = root;
        return null;
    }
}
