/*
 * Holds a transport API version as an int and builds it into a SelfConfigSource message. Data
 * enters through mergeValue, through mergeFromStream, which parses a message and hands it to
 * mergeValue, or through inherited reflective setters. buildPartial copies the version onto a new
 * message, and build adds the isInitialized check. Zero marks the version as unset in merging and
 * clearing alike.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.SelfConfigSource;

import java.io.IOException;

public final class SelfConfigSourceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Zero means unset: merges never overwrite with zero, and clear restores it.
     */
    public int transportApiVersion = 0;

    public SelfConfigSourceBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        SelfConfigSource defaultInstance = SelfConfigSource.c;
    }

    @Override
    public final SelfConfigSource buildPartial() {
        SelfConfigSource result = new SelfConfigSource(this);
        // The version is copied as is, with no range check here.
        result.a = this.transportApiVersion;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SelfConfigSourceBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final SelfConfigSourceBuilder clone() {
        return (SelfConfigSourceBuilder) super.clone();
    }

    @Override
    public final Message build() {
        SelfConfigSource result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final void mergeValue(SelfConfigSource other) {
        // Merging the instance returned by getDefaultInstanceForType returns before any onChanged
        // call.
        if (other == SelfConfigSource.c) {
            return;
        }
        int otherVersion = other.a;
        // Only a nonzero incoming version replaces the current one. Example: current 2 with
        // incoming 0 stays 2, and incoming 3 gives 3; negative values also count as set.
        if (otherVersion != 0) {
            this.transportApiVersion = otherVersion;
            onChanged();
        }
        // Unknown fields of the incoming message merge last, and onChanged fires even when the
        // version stayed the same.
        super.mergeUnknownFields(SelfConfigSource.a(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (SelfConfigSourceBuilder) super.clearField(field);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SelfConfigSource partial = null;
        SelfConfigSource parsed;
        try {
            try {
                // On InvalidProtocolBufferException, the unfinished message is merged before the
                // unwrapped IOException is rethrown, so a version read before the error stays in
                // this builder. Other exceptions merge nothing.
                parsed = (SelfConfigSource) SelfConfigSource.d.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partial = (SelfConfigSource) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (partial != null) {
                mergeValue(partial);
            }
            throw e;
        }
        mergeValue(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SelfConfigSource.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigSourceProto.selfConfigSourceDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The shared accessor table is made ready against this message and builder class before
        // reflective field access uses it.
        return ConfigSourceProto.selfConfigSourceAccessorTable.ensureFieldAccessorsInitialized(
                SelfConfigSource.class, SelfConfigSourceBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (SelfConfigSourceBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (SelfConfigSourceBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        return (SelfConfigSourceBuilder) super.setUnknownFields(fields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SelfConfigSourceBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (SelfConfigSourceBuilder) super.mergeUnknownFields(fields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resets the inherited state, then the version to its unset zero.
        super.clear();
        this.transportApiVersion = 0;
        return this;
    }

    public SelfConfigSourceBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reading the default instance makes sure the message class is initialized.
        SelfConfigSource defaultInstance = SelfConfigSource.c;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A SelfConfigSource takes the typed merge; other messages use the superclass's
        // descriptor-driven merge.
        if (message instanceof SelfConfigSource) {
            mergeValue((SelfConfigSource) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
