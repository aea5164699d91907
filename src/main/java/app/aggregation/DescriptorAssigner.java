/*
 * Receives the built file descriptor from the protobuf runtime and stores it in
 * AggregationProto.descriptor; returning null registers no extensions.
 */
package app.aggregation;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

public final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
	@Override
	public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor file) {
		AggregationProto.descriptor = file;
		return null;
	}
}
