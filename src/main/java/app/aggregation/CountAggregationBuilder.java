/*
 * Builds and merges CountAggregation messages through the generic protobuf builder API. Stream
 * parsing, mergeFrom(Message) with a CountAggregation, and direct calls all end in
 * mergeAggregation, which copies only the source's unknown fields into this builder. build and
 * buildPartial both construct the message from this builder and call onBuilt; only build rejects
 * an uninitialized result. Reflective access goes through the descriptor and accessor table held
 * in static fields of AggregationProto, so those must be set before any reflective call.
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

import io.opencensus.proto.stats.v1.CountAggregation;

import java.io.IOException;

public final class CountAggregationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	@Override
	public final CountAggregationBuilder clone() {
		return (CountAggregationBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
		return (CountAggregationBuilder) super.addRepeatedField(descriptor, o);
	}

	public final void mergeAggregation(CountAggregation countAggregation) {
		// Identity check against the same object getDefaultInstanceForType returns: merging that
		// exact instance is a no-op and skips onChanged, while any other instance, even an equal
		// one, is merged.
		if (countAggregation == CountAggregation.b) {
			return;
		} else {
			super.mergeUnknownFields(CountAggregation.a(countAggregation));
			// onChanged lets a parent builder, when one was passed to the constructor, learn that
			// this builder's content changed.
			onChanged();
		}
	}

	@Override
	public final Message build() {
		CountAggregation countAggregation = new CountAggregation(this);
		onBuilt();
		// The message's own check decides here; this builder's isInitialized always answers true,
		// so it does not predict the outcome.
		if (countAggregation.isInitialized()) {
			return countAggregation;
		} else {
			throw newUninitializedMessageException(countAggregation);
		}
	}

	@Override
	public final Message buildPartial() {
		CountAggregation countAggregation = new CountAggregation(this);
		onBuilt();
		return countAggregation;
	}

	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		CountAggregation countAggregation = null;
		try {
			try {
				// parsePartialFrom does not demand an initialized result; the parsed message is
				// merged afterwards in the finally block rather than here.
				countAggregation = (CountAggregation) CountAggregation.c.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				countAggregation = (CountAggregation) e.getUnfinishedMessage();
				// unwrapIOException rethrows the underlying IOException when the parse failure
				// wraps one, so callers see the original I/O error instead of a protocol error.
				throw e.unwrapIOException();
			}
		} finally {
			// Whatever was read before a parse error is still merged.
			if (countAggregation != null) {
				mergeAggregation(countAggregation);
			}
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
		return (CountAggregationBuilder) super.clearField(descriptor);
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return CountAggregation.b;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return AggregationProto.countDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		// ensureFieldAccessorsInitialized binds the reflective accessors for this message and
		// builder class pair on first use; later calls reuse the same table.
		return AggregationProto.countFieldAccessorTable.ensureFieldAccessorsInitialized(CountAggregation.class, CountAggregationBuilder.class);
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
		return (CountAggregationBuilder) super.setField(descriptor, o);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
		return (CountAggregationBuilder) super.setRepeatedField(descriptor, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
		// Routes to the base builder's proto3 setter rather than the plain setUnknownFields.
		return (CountAggregationBuilder) super.setUnknownFieldsProto3(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		super.clear();
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
		return (CountAggregationBuilder) super.clearOneof(oneofDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (CountAggregationBuilder) super.mergeUnknownFields(unknownFieldSet);
	}

	public CountAggregationBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		CountAggregation countAggregation = CountAggregation.b;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		// A CountAggregation takes the typed merge path; any other Message falls back to the base
		// class's descriptor-driven merge.
		if (message instanceof CountAggregation) {
			mergeAggregation((CountAggregation) message);
		} else {
			super.mergeFrom(message);
		}
		return this;
	}

	public CountAggregationBuilder() {
		CountAggregation countAggregation = CountAggregation.b;
	}
}
