/*
 * Builds BackoffStrategy messages holding two optional Duration values, a base interval and a
 * maximum interval, where null in a builder field means unset. buildPartial copies both references
 * into the new message, and build adds an isInitialized check on top of it. mergeSource folds
 * another message in field by field: a set Duration is either taken as is or combined with the one
 * already held, and the source's unknown fields are added last. Stream merges parse a whole
 * message and pass it to mergeSource; on a parse error, they merge the part read so far and then
 * rethrow.
 */
package builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BackoffStrategy;

import java.io.IOException;

public final class BackoffStrategyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; resetFields restores null, mergeSource branches on it, and buildPartial
     * passes null straight through to the message.
     */
    public Duration baseInterval_;
    /**
     * This follows the same null rule as baseInterval_ and is merged independently of it.
     */
    public Duration maxInterval_;

    public BackoffStrategyBuilder() {
        BackoffStrategy defaultInstance = BackoffStrategy.d;
    }

    public BackoffStrategyBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        BackoffStrategy defaultInstance = BackoffStrategy.d;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The superclass's reflective setField and clearField find their accessors through this
        // table, not through the public fields above.
        return BackoffStrategyProto.backoffStrategyFieldAccessorTable.ensureFieldAccessorsInitialized(BackoffStrategy.class, BackoffStrategyBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public BackoffStrategyBuilder clone() {
        return (BackoffStrategyBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (BackoffStrategyBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (BackoffStrategyBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (BackoffStrategyBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (BackoffStrategyBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (BackoffStrategyBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
        // Only an exact BackoffStrategy takes the field-by-field path in mergeSource; other
        // messages use the superclass's descriptor-based merge.
        if (message instanceof BackoffStrategy) {
            mergeSource((BackoffStrategy) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (BackoffStrategyBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (BackoffStrategyBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return BackoffStrategyProto.backoffStrategyDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return BackoffStrategy.d;
    }

    public final void resetFields() {
        // The superclass drops unknown fields first, then both Durations go back to unset.
        super.clear();
        this.baseInterval_ = null;
        this.maxInterval_ = null;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public Message build() {
        // Going through buildPartial means both Durations are copied in and onBuilt runs before
        // the initialization check can throw.
        BackoffStrategy backoffStrategyBuildPartial = buildPartial();
        if (backoffStrategyBuildPartial.isInitialized()) {
            return backoffStrategyBuildPartial;
        }
        throw newUninitializedMessageException(backoffStrategyBuildPartial);
    }

    @Override
    public BackoffStrategy buildPartial() {
        BackoffStrategy backoffStrategy = new BackoffStrategy(this);
        // References are shared: the message holds the same Duration objects the builder holds
        // now, and later reassigning the builder fields does not reach the built message.
        backoffStrategy.a = this.baseInterval_;
        backoffStrategy.b = this.maxInterval_;
        onBuilt();
        return backoffStrategy;
    }

    public final void mergeSource(BackoffStrategy backoffStrategy) {
        // This is an identity check against the shared default instance; an empty but distinct
        // message still reaches the end and calls onChanged.
        if (backoffStrategy == BackoffStrategy.d) {
            return;
        }
        // Presence is judged on the raw field, while the value that gets merged is read through
        // the accessor b().
        if (backoffStrategy.a != null) {
            Duration durationB = backoffStrategy.b();
            Duration duration = this.baseInterval_;
            if (duration != null) {
                // Merge the incoming interval into the one already set.
                this.baseInterval_ = com.google.android.gms.internal.measurement.a_2.l(duration, durationB);
            } else {
                // With nothing set yet, the source's Duration is taken by reference; for example,
                // an unset builder merged with a source whose base interval is 5s ends up holding
                // that same 5s object.
                this.baseInterval_ = durationB;
            }
            onChanged();
        }
        // The maximum interval is handled independently, so a source that sets only a base
        // interval leaves the builder's maximum interval untouched.
        if (backoffStrategy.b != null) {
            Duration durationC = backoffStrategy.c();
            Duration duration2 = this.maxInterval_;
            if (duration2 != null) {
                this.maxInterval_ = com.google.android.gms.internal.measurement.a_2.l(duration2, durationC);
            } else {
                this.maxInterval_ = durationC;
            }
            onChanged();
        }
        // The source's unknown fields are added to the builder's own, and onChanged runs even when
        // this is the only step that changed anything.
        super.mergeUnknownFields(BackoffStrategy.a(backoffStrategy));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        BackoffStrategy backoffStrategy = null;
        BackoffStrategy parsed;
        try {
            try {
                // This is a partial parse, so no required-field check happens here.
                parsed = (BackoffStrategy) BackoffStrategy.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept for the outer catch, and unwrapIOException
                // returns the underlying IOException when one is wrapped.
                backoffStrategy = (BackoffStrategy) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (backoffStrategy != null) {
                // An interval read before the failure is therefore already in the builder by the
                // time the exception reaches the caller.
                mergeSource(backoffStrategy);
            }
            throw t;
        }
        // This is reached only when parsing completed, and the parsed message is merged in one
        // call.
        mergeSource(parsed);
    }
}
