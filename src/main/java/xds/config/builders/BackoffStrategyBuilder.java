/*
 * Accumulates two Duration fields and unknown fields for a BackoffStrategy message, then produces
 * the message from them. Values arrive in one of three ways: direct field writes, mergeFrom with
 * another message, or parsing a CodedInputStream. The last two both go through mergeStrategy,
 * which combines a Duration already held with the incoming one through a_2.l. buildPartial copies
 * both fields into a new message without checks, build adds the isInitialized check, and clear
 * goes to resetFields.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BackoffStrategy;

import java.io.IOException;

/**
 * A null Duration field means nothing has been set or merged for it, and buildPartial passes that
 * null on to the message unchanged.
 */
public final class BackoffStrategyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public Duration baseInterval_;
    public Duration maxInterval_;

    public BackoffStrategyBuilder() {
        // Reads the default instance so the message class is initialized.
        BackoffStrategy defaultInstance = BackoffStrategy.d;
    }

    /**
     * Attaches this builder to a parent, which the base class then notifies through onChanged and
     * onBuilt.
     */
    public BackoffStrategyBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        BackoffStrategy defaultInstance = BackoffStrategy.d;
    }

    /**
     * Copies the two Duration references into the new message as they stand, null included; unlike
     * build, no isInitialized check is done here.
     */
    public final BackoffStrategy buildPartial() {
        BackoffStrategy strategy = new BackoffStrategy(this);
        strategy.a = this.baseInterval_;
        strategy.b = this.maxInterval_;
        this.onBuilt();
        return strategy;
    }

    /**
     * Like the other one-line overrides here, this only casts the base class result to this
     * builder type; the behaviour is the base class's.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (BackoffStrategyBuilder)super.addRepeatedField(field, value);
    }

    /**
     * Calls super.clear rather than this.clear, because clear itself delegates here and would
     * otherwise recurse; afterwards both Durations are null, as in a new builder.
     */
    public final void resetFields() {
        super.clear();
        this.baseInterval_ = null;
        this.maxInterval_ = null;
    }

    /**
     * Returns the object buildPartial made, or throws the exception from
     * newUninitializedMessageException when that message reports it is not initialized.
     */
    public final Message build() {
        BackoffStrategy strategy = this.buildPartial();
        if (strategy.isInitialized()) {
            return strategy;
        } else {
            throw newUninitializedMessageException(strategy);
        }
    }

    public final BackoffStrategyBuilder clone() {
        return (BackoffStrategyBuilder)super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (BackoffStrategyBuilder)super.clearField(field);
    }

    /**
     * Passing the value getDefaultInstanceForType returns is a no-op; the early return skips even
     * onChanged. A Duration present in other fills an empty field, or, when one is already held,
     * is combined with it by a_2.l with the current value first. A null field in other leaves the
     * builder field untouched. Unknown fields are merged last, followed by one more onChanged
     * call.
     */
    public final void mergeStrategy(BackoffStrategy other) {
        if (other == BackoffStrategy.d) {
            return;
        }
        if (other.a != null) {
            Duration baseInterval = other.b();
            if (this.baseInterval_ != null) {
                this.baseInterval_ = com.google.android.gms.internal.measurement.a_2.l(this.baseInterval_, baseInterval);
            } else {
                this.baseInterval_ = baseInterval;
            }

            this.onChanged();
        }

        if (other.b != null) {
            Duration maxInterval = other.c();
            if (this.maxInterval_ != null) {
                this.maxInterval_ = com.google.android.gms.internal.measurement.a_2.l(this.maxInterval_, maxInterval);
            } else {
                this.maxInterval_ = maxInterval;
            }

            this.onChanged();
        }

        super.mergeUnknownFields(BackoffStrategy.a(other));
        this.onChanged();
    }

    /**
     * BackoffStrategy messages take the field-by-field path in mergeStrategy; any other Message
     * falls back to the base class's descriptor-based merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BackoffStrategy) {
            this.mergeStrategy((BackoffStrategy)message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    /**
     * Parses one message from input and merges it. On InvalidProtocolBufferException, the finally
     * block merges the partly read message before unwrapIOException's result is thrown, so fields
     * read before the failure stay in the builder. If there is no unfinished message, parsed stays
     * null and nothing is merged.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        BackoffStrategy parsed = null;

        try {
            parsed = (BackoffStrategy)BackoffStrategy.e.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException exception) {
            // Keeps whatever was read before the failure.
            parsed = (BackoffStrategy)exception.getUnfinishedMessage();
            throw exception.unwrapIOException();
        } finally {
            if (parsed != null) {
                this.mergeStrategy(parsed);
            }

        }
    }

    /**
     * Returns this for chaining; all the work happens in mergeFromStream.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(input, registry);
        return this;
    }

    public final Message getDefaultInstanceForType() {
        return BackoffStrategy.d;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return KeyListener.backoffStrategyDescriptor;
    }

    /**
     * Binds the descriptor's reflective accessors to the message and builder classes on first use;
     * setField, clearField and the other reflective overrides depend on this table.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return KeyListener.backoffStrategyFieldAccessorTable.ensureFieldAccessorsInitialized(BackoffStrategy.class, BackoffStrategyBuilder.class);
    }

    /**
     * Reports true whatever the fields hold, so nothing here blocks a build.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (BackoffStrategyBuilder)super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (BackoffStrategyBuilder)super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (BackoffStrategyBuilder)super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (BackoffStrategyBuilder)super.setUnknownFields(unknownFields);
    }

    /**
     * Reached through the base builder API; the reset itself is in resetFields, which must not
     * call this method back.
     */
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (BackoffStrategyBuilder)super.clearOneof(oneof);
    }
}
