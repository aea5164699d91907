/*
 * Builds RuntimeFeatureFlag messages holding an optional BoolValue default and a runtime key; a
 * null BoolValue means unset, and the key starts and resets to an empty string. buildPartial
 * copies both fields into the new message, and build adds an isInitialized check. mergeSource
 * combines a set BoolValue with the one already held, or takes it as is when none is held. It
 * copies the key only when the source's key is non-empty, then adds the source's unknown fields.
 * Stream merges parse a full message before merging it; on a parse error, they merge the part read
 * so far and then rethrow.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFeatureFlag;

import java.io.IOException;

public final class RuntimeFeatureFlagBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; the BoolValue wrapper can be absent, which a primitive boolean field could
     * not.
     */
    public BoolValue defaultValue_;
    /**
     * The key is held as Object and passed between builder and message as is.
     */
    public Object runtimeKey_;

    public RuntimeFeatureFlagBuilder() {
        this.runtimeKey_ = "";
        RuntimeFeatureFlag defaultInstance = RuntimeFeatureFlag.d;
    }

    public RuntimeFeatureFlagBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.runtimeKey_ = "";
        RuntimeFeatureFlag defaultInstance = RuntimeFeatureFlag.d;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The superclass's reflective setField and clearField find their accessors through this
        // table, not through the public fields above.
        return CoreProto.runtimeFeatureFlagFieldAccessorTable.ensureFieldAccessorsInitialized(RuntimeFeatureFlag.class, RuntimeFeatureFlagBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public RuntimeFeatureFlagBuilder clone() {
        return (RuntimeFeatureFlagBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeFeatureFlagBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RuntimeFeatureFlagBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RuntimeFeatureFlagBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RuntimeFeatureFlagBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeFeatureFlagBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
        // Only an exact RuntimeFeatureFlag takes the field-by-field path in mergeSource; other
        // messages use the superclass's descriptor-based merge.
        if (message instanceof RuntimeFeatureFlag) {
            mergeSource((RuntimeFeatureFlag) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeFeatureFlagBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeFeatureFlagBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.runtimeFeatureFlagDescriptor;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return RuntimeFeatureFlag.d;
    }

    public final void resetFields() {
        // The superclass drops unknown fields first, then the BoolValue goes back to unset and the
        // key back to its starting empty string.
        super.clear();
        this.defaultValue_ = null;
        this.runtimeKey_ = "";
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public Message build() {
        // Going through buildPartial means both fields are copied in and onBuilt runs before the
        // initialization check can throw.
        RuntimeFeatureFlag runtimeFeatureFlagBuildPartial = buildPartial();
        if (runtimeFeatureFlagBuildPartial.isInitialized()) {
            return runtimeFeatureFlagBuildPartial;
        }
        throw newUninitializedMessageException(runtimeFeatureFlagBuildPartial);
    }

    @Override
    public RuntimeFeatureFlag buildPartial() {
        RuntimeFeatureFlag runtimeFeatureFlag = new RuntimeFeatureFlag(this);
        // Both values are shared by reference with the new message, so reassigning the builder
        // fields afterwards does not affect it.
        runtimeFeatureFlag.a = this.defaultValue_;
        runtimeFeatureFlag.b = this.runtimeKey_;
        onBuilt();
        return runtimeFeatureFlag;
    }

    public final void mergeSource(RuntimeFeatureFlag runtimeFeatureFlag) {
        // This is an identity check against the shared default instance; a distinct empty message
        // still runs through and calls onChanged.
        if (runtimeFeatureFlag == RuntimeFeatureFlag.d) {
            return;
        }
        // Presence is judged on the raw field a, while the value that gets merged is read through
        // the accessor b().
        if (runtimeFeatureFlag.a != null) {
            BoolValue boolValueB = runtimeFeatureFlag.b();
            BoolValue boolValue = this.defaultValue_;
            if (boolValue != null) {
                // Merge the incoming value into the one already set.
                this.defaultValue_ = com.google.android.gms.internal.measurement.a_2.k(boolValue, boolValueB);
            } else {
                // With no value held yet, the source's BoolValue is taken by reference, so the
                // builder then holds the source's own object.
                this.defaultValue_ = boolValueB;
            }
            onChanged();
        }
        // A source with an empty key leaves the builder's key as it was, while a non-empty one
        // replaces it outright; of two merges that both carry keys, the later one wins.
        if (!runtimeFeatureFlag.c().isEmpty()) {
            this.runtimeKey_ = runtimeFeatureFlag.b;
            onChanged();
        }
        // The source's unknown fields are added to the builder's own, and onChanged runs even if
        // this is the only change.
        super.mergeUnknownFields(RuntimeFeatureFlag.a(runtimeFeatureFlag));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RuntimeFeatureFlag runtimeFeatureFlag = null;
        RuntimeFeatureFlag parsed;
        try {
            try {
                // This is a partial parse, so no required-field check happens here.
                parsed = (RuntimeFeatureFlag) RuntimeFeatureFlag.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept for the outer catch, and unwrapIOException
                // returns the underlying IOException when one is wrapped.
                runtimeFeatureFlag = (RuntimeFeatureFlag) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (runtimeFeatureFlag != null) {
                // A flag value or key read before the failure is therefore already in the builder
                // when the exception propagates.
                mergeSource(runtimeFeatureFlag);
            }
            throw t;
        }
        // This is reached only when parsing completed, and the parsed message is merged in one
        // call.
        mergeSource(parsed);
    }
}
