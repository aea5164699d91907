/*
 * Holds a single double, probability, and produces a ProbabilitySampler from it through
 * buildPartial or build. Wire input is parsed into a complete ProbabilitySampler by
 * mergeFromStream and then merged. mergeFrom(Message) handles a ProbabilitySampler the same way,
 * and both paths go through mergeFromSampler. A probability of 0.0 counts as unset: clear restores
 * it, and a merge never copies it. The other overrides forward to the base builder and cast the
 * result to this class.
 */
package app.trace.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.trace.v1.ProbabilitySampler;

import java.io.IOException;

public final class ProbabilitySamplerBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Starts at 0.0, Java's default for a double field, which is the same value mergeFromSampler
	 * treats as absent.
	 */
	public double probability;

	public ProbabilitySamplerBuilder() {
		ProbabilitySampler defaultInstance = ProbabilitySampler.c;
	}

	public ProbabilitySamplerBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		ProbabilitySampler defaultInstance = ProbabilitySampler.c;
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return (ProbabilitySamplerBuilder) super.addRepeatedField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (ProbabilitySamplerBuilder) super.clearField(field);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (ProbabilitySamplerBuilder) super.clearOneof(oneof);
	}

	@Override
	public final ProbabilitySamplerBuilder clone() {
		return (ProbabilitySamplerBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (ProbabilitySamplerBuilder) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (ProbabilitySamplerBuilder) super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return (ProbabilitySamplerBuilder) super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (ProbabilitySamplerBuilder) super.setUnknownFieldsProto3(unknownFields);
	}

	@Override
	public final ProbabilitySampler buildPartial() {
		ProbabilitySampler sampler = new ProbabilitySampler(this);
		// The double is copied by value, so later merges into this builder leave a message already
		// returned unchanged.
		sampler.a = this.probability;
		this.onBuilt();
		return sampler;
	}

	@Override
	public final Message build() {
		ProbabilitySampler sampler = this.buildPartial();
		if (sampler.isInitialized()) {
			return sampler;
		} else {
			throw newUninitializedMessageException(sampler);
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		// The base state is cleared first, and then probability goes back to 0.0, the value that
		// reads as unset.
		super.clear();
		this.probability = 0.0D;
		return this;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return ProbabilitySampler.c;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return RateLimitingSamplerProto.c;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return RateLimitingSamplerProto.d.ensureFieldAccessorsInitialized(ProbabilitySampler.class,
				ProbabilitySamplerBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
			throws IOException {
		this.mergeFromStream(stream, registry);
		return this;
	}

	public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		ProbabilitySampler unfinished = null;

		ProbabilitySampler parsed;
		try {
			try {
				// A parse that fails with InvalidProtocolBufferException leaves its partial result
				// in unfinished, which the outer catch merges before rethrowing.
				parsed = (ProbabilitySampler) ProbabilitySampler.d.parsePartialFrom(stream, registry);
			} catch (InvalidProtocolBufferException e) {
				unfinished = (ProbabilitySampler) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			}
		} catch (Throwable e) {
			// Keep whatever was read before the failure.
			if (unfinished != null) {
				this.mergeFromSampler(unfinished);
			}
			// The failure is still reported to the caller after the partial data has been merged.
			throw e;
		}

		this.mergeFromSampler(parsed);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		if (message instanceof ProbabilitySampler) {
			// Typed input merges directly; other message types go to the base class's
			// descriptor-driven merge.
			this.mergeFromSampler((ProbabilitySampler) message);
		} else {
			super.mergeFrom(message);
		}

		return this;
	}

	public final void mergeFromSampler(ProbabilitySampler sampler) {
		// When the source is the very instance getDefaultInstanceForType returns, nothing is
		// merged and onChanged is not called.
		if (sampler != ProbabilitySampler.c) {
			double probability = sampler.a;
			// Only a non-zero source value overwrites, so a merge can never reset probability to
			// zero. For example, a builder holding 0.25 keeps it after merging 0.0 and holds 0.5
			// after merging 0.5. Because -0.0 != 0.0 is false in Java, -0.0 is skipped too, while
			// NaN compares unequal to 0.0 and is copied.
			if (probability != 0.0D) {
				this.probability = probability;
				this.onChanged();
			}

			// The unknown-field set from ProbabilitySampler.a is added to the builder's set, and
			// onChanged fires whether or not probability changed.
			super.mergeUnknownFields(ProbabilitySampler.a(sampler));
			this.onChanged();
		}
	}
}
