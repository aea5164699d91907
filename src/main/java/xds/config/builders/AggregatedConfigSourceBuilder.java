/*
 * Builds AggregatedConfigSource protobuf messages, and declares no fields of its own, so the only
 * state it gathers is the unknown-field set kept by the GeneratedMessageV3.Builder superclass.
 * Input arrives either as another message through mergeFrom(Message) or as wire bytes through
 * mergeFrom(CodedInputStream, ...), and both paths end in mergeSource, which merges the source's
 * unknown fields and calls onChanged. buildPartial creates the message from this builder and calls
 * onBuilt, and build adds the initialization check on top. Reflection works through the descriptor
 * and accessor table held by AggregatedConfigSourceProto.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.AggregatedConfigSource;

import java.io.IOException;

public final class AggregatedConfigSourceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public AggregatedConfigSourceBuilder() {
        // Loads the default instance so the message class is initialized.
        AggregatedConfigSource defaultInstance = AggregatedConfigSource.b;
    }

    public AggregatedConfigSourceBuilder(GeneratedMessageV3.BuilderParent parent) {
        // With a parent, onChanged and onBuilt let the enclosing builder learn about edits made to
        // this nested builder.
        super(parent);
        // Loads the default instance so the message class is initialized.
        AggregatedConfigSource defaultInstance = AggregatedConfigSource.b;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // Delegates to the superclass and casts the returned builder back to this class;
        // clearField, clearOneof, setField, setRepeatedField, setUnknownFields and
        // mergeUnknownFields follow the same pattern.
        return (AggregatedConfigSourceBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // There are no builder-local fields to reset, so clearing the superclass state is all that
        // is needed.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AggregatedConfigSourceBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AggregatedConfigSourceBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final AggregatedConfigSourceBuilder clone() {
        // Narrows the return type so callers get this builder class without a cast.
        return (AggregatedConfigSourceBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AggregatedConfigSourceBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AggregatedConfigSourceBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AggregatedConfigSourceBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        // Same static instance that mergeSource compares against by identity to skip empty merges.
        return AggregatedConfigSource.b;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AggregatedConfigSourceBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Parsing and merging both happen in mergeFromStream; returning this lets calls be
        // chained.
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final Message buildPartial() {
        AggregatedConfigSource aggregatedConfigSource = new AggregatedConfigSource(this);
        // Builds without any initialization check; onBuilt marks this builder clean so that the
        // next onChanged reaches the parent again.
        onBuilt();
        return aggregatedConfigSource;
    }

    @Override
    public final Message build() {
        AggregatedConfigSource aggregatedConfigSource = (AggregatedConfigSource) buildPartial();
        // The check runs on the built message, not on the builder; on failure
        // newUninitializedMessageException creates the UninitializedMessageException that is
        // thrown.
        if (aggregatedConfigSource.isInitialized()) {
            return aggregatedConfigSource;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(aggregatedConfigSource);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of exactly this class takes the direct mergeSource path; any other Message
        // goes through the superclass's descriptor-driven reflective merge.
        if (message instanceof AggregatedConfigSource) {
            mergeSource((AggregatedConfigSource) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AggregatedConfigSourceProto.aggregatedConfigSourceDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to this message class and builder class,
        // so both must be the pair passed here.
        return AggregatedConfigSourceProto.aggregatedConfigSourceFieldAccessorTable.ensureFieldAccessorsInitialized(AggregatedConfigSource.class, AggregatedConfigSourceBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so whether build throws depends only on the built message's own
        // isInitialized.
        return true;
    }

    public final void mergeSource(AggregatedConfigSource aggregatedConfigSource) {
        // Identity comparison: merging the instance returned by getDefaultInstanceForType leaves
        // state untouched and skips onChanged.
        if (aggregatedConfigSource == AggregatedConfigSource.b) {
            return;
        }
        // Calls the superclass directly, which does the same work as the casting override without
        // the cast.
        super.mergeUnknownFields(AggregatedConfigSource.a(aggregatedConfigSource));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AggregatedConfigSource unfinished = null;
        AggregatedConfigSource parsed;
        try {
            try {
                // parsePartialFrom reads a whole message without the initialization check; only a
                // parse that completes reaches the final mergeSource.
                parsed = (AggregatedConfigSource) AggregatedConfigSource.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // A protocol error carries what was read so far; unwrapIOException rethrows the
                // underlying IOException when there is one, otherwise this exception itself.
                unfinished = (AggregatedConfigSource) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                // Any other Throwable, such as a plain IOException from the stream, leaves
                // unfinished null, so nothing is merged before rethrowing.
                mergeSource(unfinished);
            }
            // The original exception propagates, while data read before the error stays merged
            // into this builder.
            throw t;
        }
        mergeSource(parsed);
    }
}
