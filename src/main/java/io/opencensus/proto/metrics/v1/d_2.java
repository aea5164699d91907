/*
 * Mutable builder for BucketOptions, whose one-of choice is tracked by the case number a and the
 * explicit value b. buildPartial copies b only while case 1 is selected, and then copies the case
 * number. Merges select case 1 whenever the source has it and otherwise leave the builder's choice
 * alone. They come from another BucketOptions via c, from mergeFrom(Message), or from a stream via
 * d, which parses a whole message first. clear returns both fields to their unset state.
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
 * Builder for {@code DistributionValue.BucketOptions} messages.
 */
public final class d_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // 0 when no type is set, 1 when the explicit buckets are set.
    public int a = 0;
    /**
     * Holds the explicit choice; it is meaningful only while a is 1, and it is null after clear.
     */
    public DistributionValue.BucketOptions.Explicit b;

    public d_2() {
        // Touches the default instance so the message class is initialized.
        DistributionValue.BucketOptions defaultInstance = DistributionValue.BucketOptions.d;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (d_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (d_2) super.clearOneof(descriptor);
    }

    @Override
    public final Message build() {
        DistributionValue.BucketOptions options = this.buildPartial();
        if (!options.isInitialized()) {
            throw newUninitializedMessageException(options);
        } else {
            return options;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (d_2) super.mergeUnknownFields(set);
    }

    @Override
    public final DistributionValue.BucketOptions buildPartial() {
        DistributionValue.BucketOptions options = new DistributionValue.BucketOptions(this);
        // A value held while the case is 0 is not copied, so the built message never carries a
        // value for an unselected case.
        if (this.a == 1) {
            options.b = this.b;
        }

        options.a = this.a;
        this.onBuilt();
        return options;
    }

    public final void c(DistributionValue.BucketOptions options) {
        // Merging the default instance is a no-op, and that includes unknown fields.
        if (options == DistributionValue.BucketOptions.d) {
            return;
        }

        int typeNumber = options.a;
        // Only case numbers 0 and 1 are mapped; case 0 leaves the builder's current choice
        // unchanged.
        DistributionValue.BucketOptions.TypeCase typeCase = typeNumber == 0
                ? DistributionValue.BucketOptions.TypeCase.TYPE_NOT_SET
                : typeNumber == 1 ? DistributionValue.BucketOptions.TypeCase.EXPLICIT : null;
        switch (typeCase) {
            case EXPLICIT:
                DistributionValue.BucketOptions.Explicit explicit = options.b();
                // The existing value is combined only when case 1 is already selected and that
                // value is not the default: a builder in case 0 merged with an incoming case 1
                // simply takes the incoming value and sets a to 1.
                if (this.a == 1 && this.b != DistributionValue.BucketOptions.Explicit.d) {
                    f_2 explicitBuilder = DistributionValue.BucketOptions.Explicit.d.toBuilder();
                    // The current value goes into the fresh builder first and the incoming one
                    // second, and the partial build replaces b.
                    explicitBuilder.d(this.b);
                    explicitBuilder.d(explicit);
                    this.b = explicitBuilder.buildPartial();
                } else {
                    this.b = explicit;
                }

                this.onChanged();
                this.a = 1;
            // Falling through from EXPLICIT into this empty case does nothing more.
            case TYPE_NOT_SET:
        }

        // Unknown fields are merged whatever case the source had.
        super.mergeUnknownFields(DistributionValue.BucketOptions.a(options));
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resets the inherited builder state as well as the one-of, so a following buildPartial
        // yields case 0 with no value.
        super.clear();
        this.a = 0;
        this.b = null;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (d_2) super.setField(descriptor, value);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DistributionValue.BucketOptions.d;
    }

    @Override
    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return z7.e_2.o;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return z7.e_2.p.ensureFieldAccessorsInitialized(DistributionValue.BucketOptions.class, d_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof DistributionValue.BucketOptions) {
            this.c((DistributionValue.BucketOptions) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (d_2) super.setRepeatedField(descriptor, index, value);
    }

    public final void d(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        DistributionValue.BucketOptions unfinished = null;
        DistributionValue.BucketOptions parsed;
        try {
            // The stream is parsed into a whole BucketOptions before anything is merged, so the
            // builder stays untouched until parsing ends.
            parsed = new DistributionValue.BucketOptions(stream, lite);
        } catch (InvalidProtocolBufferException exception) {
            unfinished = (DistributionValue.BucketOptions) exception.getUnfinishedMessage();
            // This rethrows the underlying IOException when the parse error wraps one; the finally
            // block still merges the partial message before the exception leaves.
            throw exception.unwrapIOException();
        } finally {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                this.c(unfinished);
            }
        }

        // This is reached only when parsing succeeded.
        this.c(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        this.d(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (d_2) super.setUnknownFieldsProto3(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (d_2) super.clearField(descriptor);
    }

    @Override
    public final d_2 clone() {
        return (d_2) super.clone();
    }

    /**
     * Nested-builder form: this builder reports its changes to the given parent through onChanged.
     */
    public d_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Touches the default instance so the message class is initialized.
        DistributionValue.BucketOptions defaultInstance = DistributionValue.BucketOptions.d;
    }
}
