/*
 * Builds and merges DistributionAggregation messages, whose only builder state beyond the base
 * class is the buckets list. That list is shared copy-on-write: mergeAggregation may adopt a
 * source message's list by reference, and buildPartial hands the builder's list to the new
 * message, so bit 0 of bitField records whether buckets is a private ArrayList that may be changed
 * in place. Stream parsing, mergeFrom(Message) and direct calls all funnel into mergeAggregation,
 * and clear resets both the list and the flag.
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

import io.opencensus.proto.stats.v1.DistributionAggregation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DistributionAggregationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	// Bit 0 is set while buckets is a mutable copy owned by this builder.
	public int bitField;
	/**
	 * Starts as the shared immutable empty list; it is changed in place only while bit 0 of
	 * bitField is set.
	 */
	public List buckets = Collections.emptyList();

	@Override
	public final DistributionAggregation buildPartial() {
		DistributionAggregation aggregation = new DistributionAggregation(this);
		// If the builder owns a mutable copy, wrap it unmodifiable and drop ownership, so a later
		// merge copies again instead of changing the list now held by the built message.
		int i = bitField & 1;
		if (i == 1) {
			buckets = Collections.unmodifiableList(buckets);
			bitField &= ~1;
		}
		// Message and builder now share one list object; the builder adds to it only after
		// mergeAggregation has made a fresh copy.
		aggregation.a = buckets;
		onBuilt();
		return aggregation;
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
		return (DistributionAggregationBuilder) super.addRepeatedField(descriptor, o);
	}

	public final void clearBuckets() {
		// super.clear resets the base builder state, including unknown fields, before the list is
		// reset.
		super.clear();
		buckets = Collections.emptyList();
		bitField &= ~1;
	}

	@Override
	public final Message build() {
		// Going through buildPartial means the list-freezing step runs for both build paths.
		DistributionAggregation aggregation = buildPartial();
		if (aggregation.isInitialized()) {
			return aggregation;
		} else {
			throw newUninitializedMessageException(aggregation);
		}
	}

	@Override
	public final DistributionAggregationBuilder clone() {
		return (DistributionAggregationBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
		return (DistributionAggregationBuilder) super.clearField(descriptor);
	}

	public final void mergeAggregation(DistributionAggregation aggregation) {
		if (aggregation == DistributionAggregation.d) {
			return;
		} else {
			// An empty source list leaves buckets and the ownership bit untouched.
			if (!aggregation.a.isEmpty()) {
				if (buckets.isEmpty()) {
					// Adopting the source list by reference avoids a copy, and clearing bit 0
					// marks it as not ours. Example: an empty builder merging [1, 2] shares that
					// list; merging [3] next finds bit 0 clear, copies into a new ArrayList [1,
					// 2], sets the bit, then appends to give [1, 2, 3].
					buckets = aggregation.a;
					bitField &= ~1;
				} else {
					int i = bitField & 1;
					if (i != 1) {
						buckets = new ArrayList(buckets);
						bitField |= 1;
					}
					buckets.addAll(aggregation.a);
				}
				onChanged();
			}
			// Unknown fields are merged whether or not the source carried buckets.
			super.mergeUnknownFields(DistributionAggregation.a(aggregation));
			onChanged();
		}
	}

	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		DistributionAggregation aggregation = null;
		try {
			try {
				aggregation = (DistributionAggregation) DistributionAggregation.e.parsePartialFrom(input, extensionRegistry);
			} catch (InvalidProtocolBufferException e) {
				aggregation = (DistributionAggregation) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			}
		} finally {
			// Whatever was read before a parse error is still merged.
			if (aggregation != null) {
				mergeAggregation(aggregation);
			}
		}
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return DistributionAggregation.d;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return AggregationProto.distributionDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return AggregationProto.distributionFieldAccessorTable.ensureFieldAccessorsInitialized(DistributionAggregation.class, DistributionAggregationBuilder.class);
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
		return (DistributionAggregationBuilder) super.setField(descriptor, o);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
		return (DistributionAggregationBuilder) super.setRepeatedField(descriptor, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (DistributionAggregationBuilder) super.setUnknownFieldsProto3(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		// clearBuckets also calls super.clear, so base state and the list are reset together.
		clearBuckets();
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
		return (DistributionAggregationBuilder) super.clearOneof(oneofDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
		return (DistributionAggregationBuilder) super.mergeUnknownFields(unknownFieldSet);
	}

	public DistributionAggregationBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		DistributionAggregation aggregation = DistributionAggregation.d;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		if (message instanceof DistributionAggregation) {
			mergeAggregation((DistributionAggregation) message);
		} else {
			super.mergeFrom(message);
		}
		return this;
	}

	public DistributionAggregationBuilder() {
		DistributionAggregation aggregation = DistributionAggregation.d;
	}
}
