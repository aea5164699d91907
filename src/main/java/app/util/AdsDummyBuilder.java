/*
 * Builds AdsDummy protobuf messages but declares no fields of its own, so the only state it merges
 * is the unknown-field set held by GeneratedMessageV3.Builder. Stream input goes through
 * mergeFromStream and typed input goes through mergeFrom(Message), and both end in mergeDummy.
 * build and buildPartial each create a new AdsDummy from this builder and call onBuilt. build also
 * throws when the result's isInitialized is false.
 */
package app.util;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2.AdsDummy;

import java.io.IOException;

public final class AdsDummyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AdsDummyBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AdsDummyBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final AdsDummyBuilder clone() {
        return (AdsDummyBuilder) super.clone();
    }

    /**
     * An AdsDummy takes the direct path through mergeDummy, and any other Message uses the
     * inherited descriptor-based merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof AdsDummy) {
            mergeDummy((AdsDummy) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * An argument that is the same reference getDefaultInstanceForType returns is skipped, so no
     * change is signalled. Otherwise the set returned by AdsDummy.a is merged and onChanged marks
     * the builder as modified.
     */
    public final void mergeDummy(AdsDummy adsDummy) {
        if (adsDummy == AdsDummy.b) {
            return;
        }
        super.mergeUnknownFields(AdsDummy.a(adsDummy));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AdsDummyBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * onBuilt runs before the check, so the builder counts as built even when this throws
     * UninitializedMessageException.
     */
    @Override
    public final Message build() {
        AdsDummy adsDummy = new AdsDummy(this);
        onBuilt();
        if (adsDummy.isInitialized()) {
            return adsDummy;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(adsDummy);
    }

    @Override
    public final Message buildPartial() {
        AdsDummy adsDummy = new AdsDummy(this);
        onBuilt();
        return adsDummy;
    }

    /**
     * If parsing fails, the unfinished message carried by the exception is still merged in the
     * finally block before the unwrapped exception propagates, so data read before the error is
     * kept.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        AdsDummy adsDummy = null;
        try {
            try {
                adsDummy = (AdsDummy) AdsDummy.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                adsDummy = (AdsDummy) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            // Stays null when parsing threw any other exception or the exception carried no
            // unfinished message, and then nothing is merged.
            if (adsDummy != null) {
                mergeDummy(adsDummy);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Lazily binds reflective accessors for AdsDummy and this builder class; the descriptor-based
     * overrides such as setField and clearField go through this table.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AdsDummyDescriptors.adsDummyAccessorTable.ensureFieldAccessorsInitialized(AdsDummy.class, AdsDummyBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AdsDummyBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AdsDummyBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AdsDummyBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AdsDummyBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return AdsDummy.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AdsDummyDescriptors.adsDummyDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public AdsDummyBuilder() {
        AdsDummy adsDummy = AdsDummy.b;
    }

    /**
     * Attaches a parent builder, which the inherited onChanged notifies when this nested builder
     * changes.
     */
    public AdsDummyBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        AdsDummy adsDummy = AdsDummy.b;
    }
}
