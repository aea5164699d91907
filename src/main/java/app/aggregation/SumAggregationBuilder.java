/*
 * Builds and merges SumAggregation messages for the generic protobuf builder API. Stream parsing,
 * mergeFrom(Message) with a SumAggregation, and direct calls all reach mergeAggregation, which
 * merges only the source's unknown fields into this builder. build and buildPartial both create
 * the message from this builder and call onBuilt, and build alone throws when the result is not
 * initialized. Reflection relies on the descriptor and accessor table stored in AggregationProto's
 * static fields, which must already be set.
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

import io.opencensus.proto.stats.v1.SumAggregation;

import java.io.IOException;

public final class SumAggregationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	@Override
	public final SumAggregationBuilder clone() {
		return (SumAggregationBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
		return (SumAggregationBuilder) super.addRepeatedField(descriptor, o);
	}

	public final void mergeAggregation(SumAggregation sumAggregation) {
		// Reference comparison with the object getDefaultInstanceForType returns: that instance
		// merges as a no-op without onChanged, while any distinct instance is merged.
		if (sumAggregation == SumAggregation.b) {
			return;
		} else {
			super.mergeUnknownFields(SumAggregation.a(sumAggregation));
			// A parent builder passed to the constructor is told through onChanged that this
			// builder changed.
			onChanged();
		}
	}

	@Override
	public final Message build() {
		SumAggregation sumAggregation = new SumAggregation(this);
		onBuilt();
		// This builder's isInitialized is always true, so only the message's own check can make
		// build throw.
		if (sumAggregation.isInitialized()) {
			return sumAggregation;
		} else {
			throw newUninitializedMessageException(sumAggregation);
		}
	}

	@Override
	public final Message buildPartial() {
		SumAggregation sumAggregation = new SumAggregation(this);
		onBuilt();
		return sumAggregation;
	}

	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		SumAggregation sumAggregation = null;
		try {
			try {
				// Partial parsing accepts an uninitialized message; the merge happens in the
				// finally block for both success and failure.
				sumAggregation = (SumAggregation) SumAggregation.c.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				sumAggregation = (SumAggregation) e.getUnfinishedMessage();
				// Callers see the underlying IOException when the protocol error wraps one,
				// otherwise the protocol error.
				throw e.unwrapIOException();
			}
		} finally {
			// Whatever was read before a parse error is still merged.
			if (sumAggregation != null) {
				mergeAggregation(sumAggregation);
			}
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
		return (SumAggregationBuilder) super.clearField(descriptor);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return SumAggregation.b;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return AggregationProto.sumDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		// The accessor table is bound to this message and builder class pair once, on the first
		// call.
		return AggregationProto.sumFieldAccessorTable.ensureFieldAccessorsInitialized(SumAggregation.class, SumAggregationBuilder.class);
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
		return (SumAggregationBuilder) super.setField(descriptor, o);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
		return (SumAggregationBuilder) super.setRepeatedField(descriptor, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
		// Delegates to the proto3 form of the base builder's unknown-field setter.
		return (SumAggregationBuilder) super.setUnknownFieldsProto3(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		super.clear();
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
		return (SumAggregationBuilder) super.clearOneof(oneofDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (SumAggregationBuilder) super.mergeUnknownFields(unknownFieldSet);
	}

	public SumAggregationBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		SumAggregation sumAggregation = SumAggregation.b;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		// A SumAggregation takes the typed merge; any other Message goes to the base class's
		// reflective merge.
		if (message instanceof SumAggregation) {
			mergeAggregation((SumAggregation) message);
		} else {
			super.mergeFrom(message);
		}
		return this;
	}

	public SumAggregationBuilder() {
		SumAggregation sumAggregation = SumAggregation.b;
	}
}
