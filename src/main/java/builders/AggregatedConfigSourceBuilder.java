/*
 * Builds AggregatedConfigSource messages, which this builder gives no fields of its own, only
 * unknown fields. Descriptor-driven calls such as setField go to the GeneratedMessageV3.Builder
 * machinery, with results cast back to this type. Merging from a message or from a stream both end
 * in mergeSource, which folds the source's unknown fields in and marks the builder changed. A
 * stream is parsed into a whole message before anything is merged; on a parse error, the part read
 * so far is merged and the error is rethrown. build and buildPartial construct the message from
 * this builder and then call onBuilt.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.AggregatedConfigSource;

import java.io.IOException;

public final class AggregatedConfigSourceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public AggregatedConfigSourceBuilder() {
        AggregatedConfigSource defaultInstance = AggregatedConfigSource.b;
    }

    public AggregatedConfigSourceBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        AggregatedConfigSource defaultInstance = AggregatedConfigSource.b;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        // The descriptor here and the accessor table below come from the same ConfigSourceProto
        // holder, so reflective field calls resolve against the fields this descriptor lists.
        return ConfigSourceProto.aggregatedConfigSourceDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this message and builder class pair;
        // the superclass's reflective setField and clearField look up their accessors through this
        // table.
        return ConfigSourceProto.aggregatedConfigSourceFieldAccessorTable.ensureFieldAccessorsInitialized(AggregatedConfigSource.class, AggregatedConfigSourceBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        // There are no required fields to check, so the builder reports itself ready; build still
        // asks the constructed message separately.
        return true;
    }

    @Override
    public AggregatedConfigSourceBuilder clone() {
        return (AggregatedConfigSourceBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AggregatedConfigSourceBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AggregatedConfigSourceBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AggregatedConfigSourceBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AggregatedConfigSourceBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AggregatedConfigSourceBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
        // A message of this exact type takes the direct path; any other Message falls back to the
        // superclass merge, which matches fields by descriptor.
        if (message instanceof AggregatedConfigSource) {
            mergeSource((AggregatedConfigSource) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AggregatedConfigSourceBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AggregatedConfigSourceBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        // This is the same static instance the constructors read and that mergeSource compares
        // against by identity.
        return AggregatedConfigSource.b;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public Message build() {
        // The message constructor reads the builder's state itself, and onBuilt follows so that a
        // parent builder, if there is one, is told a message was produced before the
        // initialization check can throw.
        AggregatedConfigSource aggregatedConfigSourceBuildPartial = new AggregatedConfigSource(this);
        onBuilt();
        if (aggregatedConfigSourceBuildPartial.isInitialized()) {
            return aggregatedConfigSourceBuildPartial;
        }
        throw newUninitializedMessageException(aggregatedConfigSourceBuildPartial);
    }

    @Override
    public Message buildPartial() {
        AggregatedConfigSource aggregatedConfigSource = new AggregatedConfigSource(this);
        onBuilt();
        return aggregatedConfigSource;
    }

    public final void mergeSource(AggregatedConfigSource aggregatedConfigSource) {
        // Only an identity match with the shared default instance is skipped; a separately created
        // empty message still runs the merge and still triggers onChanged.
        if (aggregatedConfigSource == AggregatedConfigSource.b) {
            return;
        }
        // Adds rather than replaces: unknown fields already in the builder stay, and the source's
        // are merged into them.
        super.mergeUnknownFields(AggregatedConfigSource.a(aggregatedConfigSource));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AggregatedConfigSource aggregatedConfigSource = null;
        AggregatedConfigSource parsed;
        try {
            try {
                // This is a partial parse, so no required-field check happens at this point.
                parsed = (AggregatedConfigSource) AggregatedConfigSource.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept for the outer catch; unwrapIOException hands
                // back the underlying IOException when the protobuf error wraps one.
                aggregatedConfigSource = (AggregatedConfigSource) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (aggregatedConfigSource != null) {
                mergeSource(aggregatedConfigSource);
            }
            // Rethrowing a Throwable compiles because only IOException and unchecked throwables
            // can reach this catch, so the declared throws clause still holds.
            throw t;
        }
        // This is reached only when parsing finished without an exception, and the parsed message
        // is merged in one call.
        mergeSource(parsed);
    }
}
