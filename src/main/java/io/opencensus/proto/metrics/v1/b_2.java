/*
 * Mutable builder that collects a bucket's long value a and optional exemplar b, then copies them
 * into a new Bucket in buildPartial. Merging keeps non-zero scalars and combines exemplars,
 * whether it comes from another Bucket via d, from mergeFrom(Message) or from a stream via e.
 * Stream merging parses a whole Bucket first and merges that, and it also merges the partial
 * result when parsing fails. Calling clear or b resets both fields.
 */
package io.opencensus.proto.metrics.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@code DistributionValue.Bucket} messages.
 */
public final class b_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public long a;
    /**
     * Null means no exemplar, and buildPartial passes the null through to the Bucket.
     */
    public DistributionValue.Exemplar b;

    public b_2() {
        this.b = null;
        // Touches the default instance so the message class is initialized.
        DistributionValue.Bucket defaultInstance = DistributionValue.Bucket.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (b_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final Message build() {
        DistributionValue.Bucket bucket = this.buildPartial();
        if (!bucket.isInitialized()) {
            throw newUninitializedMessageException(bucket);
        } else {
            return bucket;
        }
    }

    @Override
    public final DistributionValue.Bucket buildPartial() {
        // The Bucket is created from this builder, its fields are assigned directly, and onBuilt
        // runs last.
        DistributionValue.Bucket bucket = new DistributionValue.Bucket(this);
        bucket.a = this.a;
        bucket.b = this.b;
        this.onBuilt();
        return bucket;
    }

    public final void d(DistributionValue.Bucket bucket) {
        // Merging the default instance is a no-op, and that includes unknown fields.
        if (bucket == DistributionValue.Bucket.d) {
            return;
        }

        // Zero is the unset value, so it never overwrites anything: a builder holding 5 stays 5
        // when merged with a bucket holding 0, and becomes 3 when merged with a bucket holding 3.
        if (bucket.a != 0L) {
            this.a = bucket.a;
            this.onChanged();
        }

        if (bucket.b != null) {
            DistributionValue.Exemplar exemplar = bucket.b();
            // When both sides have an exemplar, a fresh builder from the Exemplar default receives
            // the current exemplar and then the incoming one through e, and its partial build
            // replaces b; otherwise the incoming exemplar is taken as is.
            if (this.b != null) {
                j_2 exemplarBuilder = DistributionValue.Exemplar.e.toBuilder();
                exemplarBuilder.e(this.b);
                exemplarBuilder.e(exemplar);
                this.b = exemplarBuilder.buildPartial();
            } else {
                this.b = exemplar;
            }

            this.onChanged();
        }

        // Unknown fields are merged after the known fields and are read through the Bucket's
        // static accessor.
        super.mergeUnknownFields(DistributionValue.Bucket.a(bucket));
        this.onChanged();
    }

    public final void b() {
        super.clear();
        this.a = 0L;
        this.b = null;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DistributionValue.Bucket.d;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return z7.e_2.s;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return z7.e_2.t.ensureFieldAccessorsInitialized(DistributionValue.Bucket.class, b_2.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (b_2) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (b_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (b_2) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (b_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (b_2) super.setUnknownFieldsProto3(set);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (b_2) super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Other message types go through the generic merge in the superclass.
        if (message instanceof DistributionValue.Bucket) {
            this.d((DistributionValue.Bucket) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    public final void e(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        DistributionValue.Bucket unfinished = null;
        DistributionValue.Bucket parsed;
        try {
            // The stream is parsed into a whole Bucket before anything is merged, so the builder
            // stays untouched until parsing ends.
            parsed = new DistributionValue.Bucket(stream, lite);
        } catch (InvalidProtocolBufferException exception) {
            unfinished = (DistributionValue.Bucket) exception.getUnfinishedMessage();
            // This rethrows the underlying IOException when the parse error wraps one; the finally
            // block still merges the partial message before the exception leaves.
            throw exception.unwrapIOException();
        } finally {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                this.d(unfinished);
            }
        }

        // This is reached only when parsing succeeded.
        this.d(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        this.e(stream, lite);
        return this;
    }

    @Override
    public final b_2 clone() {
        return (b_2) super.clone();
    }

    /**
     * Nested-builder form: this builder reports its changes to the given parent through onChanged.
     */
    public b_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = null;
        // Touches the default instance so the message class is initialized.
        DistributionValue.Bucket defaultInstance = DistributionValue.Bucket.d;
    }
}
