/*
 * Builds and merges LastValueAggregation messages for the generic protobuf builder API. Every
 * merge route, whether from a coded stream, from mergeFrom(Message) with a LastValueAggregation,
 * or from a direct call, ends in mergeAggregation, and that method copies only the source's
 * unknown fields. build and buildPartial each construct a fresh message from this builder and call
 * onBuilt, with build also rejecting an uninitialized result. Descriptor and field accessor table
 * come from static fields of AggregationProto and must be assigned before reflection is used.
 */
package app.aggregation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.stats.v1.LastValueAggregation;

import java.io.IOException;

public final class LastValueAggregationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	@Override
	public final LastValueAggregationBuilder clone() {
		return (LastValueAggregationBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
		return (LastValueAggregationBuilder) super.addRepeatedField(descriptor, o);
	}

	public final void mergeAggregation(LastValueAggregation lastValueAggregation) {
		// Only the very object getDefaultInstanceForType returns is skipped, by reference
		// comparison; an equal but distinct instance still merges and triggers onChanged.
		if (lastValueAggregation == LastValueAggregation.b) {
			return;
		} else {
			super.mergeUnknownFields(LastValueAggregation.a(lastValueAggregation));
			// Notifies a parent builder, if the constructor was given one, that this builder's
			// content changed.
			onChanged();
		}
	}

	@Override
	public final Message build() {
		LastValueAggregation lastValueAggregation = new LastValueAggregation(this);
		onBuilt();
		// The outcome depends on the built message's own check, since this builder's isInitialized
		// is fixed at true.
		if (lastValueAggregation.isInitialized()) {
			return lastValueAggregation;
		} else {
			throw newUninitializedMessageException(lastValueAggregation);
		}
	}

	@Override
	public final Message buildPartial() {
		LastValueAggregation lastValueAggregation = new LastValueAggregation(this);
		onBuilt();
		return lastValueAggregation;
	}

	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		LastValueAggregation lastValueAggregation = null;
		try {
			try {
				// Partial parsing tolerates an uninitialized result; merging is deferred to the
				// finally block so it also covers the failure path.
				lastValueAggregation = (LastValueAggregation) LastValueAggregation.c.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				lastValueAggregation = (LastValueAggregation) e.getUnfinishedMessage();
				// The unwrapped exception is the original IOException when the protocol error
				// wraps one, otherwise the protocol error itself.
				throw e.unwrapIOException();
			}
		} finally {
			// Whatever was read before a parse error is still merged.
			if (lastValueAggregation != null) {
				mergeAggregation(lastValueAggregation);
			}
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
		return (LastValueAggregationBuilder) super.clearField(descriptor);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return LastValueAggregation.b;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return AggregationProto.lastValueDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		// Accessors are bound to this message and builder class pair on the first call; later
		// calls return the already prepared table.
		return AggregationProto.lastValueFieldAccessorTable.ensureFieldAccessorsInitialized(LastValueAggregation.class, LastValueAggregationBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		mergeFromStream(input, extensionRegistry);
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
		return (LastValueAggregationBuilder) super.setField(descriptor, o);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
		return (LastValueAggregationBuilder) super.setRepeatedField(descriptor, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
		// Uses the base builder's proto3 variant of the unknown-field setter.
		return (LastValueAggregationBuilder) super.setUnknownFieldsProto3(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		super.clear();
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
		return (LastValueAggregationBuilder) super.clearOneof(oneofDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (LastValueAggregationBuilder) super.mergeUnknownFields(unknownFieldSet);
	}

	public LastValueAggregationBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		LastValueAggregation lastValueAggregation = LastValueAggregation.b;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		// A LastValueAggregation merges through the typed path; other Message types use the base
		// class's descriptor-driven merge.
		if (message instanceof LastValueAggregation) {
			mergeAggregation((LastValueAggregation) message);
		} else {
			super.mergeFrom(message);
		}
		return this;
	}

	public LastValueAggregationBuilder() {
		LastValueAggregation lastValueAggregation = LastValueAggregation.b;
	}
}
