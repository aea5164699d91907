/*
 * Builds SdsDummy protobuf messages without declaring any fields, so the only state merged is the
 * unknown-field set inherited from GeneratedMessageV3.Builder. Typed input arrives through
 * mergeFrom(Message) and encoded input through mergeFromStream, and both paths finish in
 * mergeDummy. build and buildPartial create a new SdsDummy from this builder and call onBuilt.
 * Only build rejects a result whose isInitialized is false.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v2.SdsDummy;

import java.io.IOException;

public final class SdsDummyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (SdsDummyBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SdsDummyBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final SdsDummyBuilder clone() {
        return (SdsDummyBuilder) super.clone();
    }

    /**
     * SdsDummy input is merged directly, while any other Message falls back to the inherited
     * descriptor-driven merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof SdsDummy) {
            mergeDummy((SdsDummy) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * A reference match with the instance getDefaultInstanceForType returns is ignored and signals
     * no change. Any other message has the set returned by SdsDummy.a merged, and onChanged then
     * marks this builder as modified.
     */
    public final void mergeDummy(SdsDummy sdsDummy) {
        if (sdsDummy == SdsDummy.b) {
            return;
        }
        super.mergeUnknownFields(SdsDummy.a(sdsDummy));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SdsDummyBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Because onBuilt precedes the check, the builder is already marked built when
     * UninitializedMessageException is thrown.
     */
    @Override
    public final Message build() {
        SdsDummy sdsDummy = new SdsDummy(this);
        onBuilt();
        if (sdsDummy.isInitialized()) {
            return sdsDummy;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(sdsDummy);
    }

    @Override
    public final Message buildPartial() {
        SdsDummy sdsDummy = new SdsDummy(this);
        onBuilt();
        return sdsDummy;
    }

    /**
     * The finally block merges whatever was parsed, including the unfinished message taken from a
     * failed parse. The fields read before the error therefore survive while the unwrapped
     * exception propagates.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        SdsDummy sdsDummy = null;
        try {
            try {
                sdsDummy = (SdsDummy) SdsDummy.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                sdsDummy = (SdsDummy) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            // Null when parsing threw something other than InvalidProtocolBufferException, or when
            // no unfinished message was attached, and in that case nothing is merged.
            if (sdsDummy != null) {
                mergeDummy(sdsDummy);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Lazily binds reflective accessors for SdsDummy and this builder, which the descriptor-based
     * overrides such as setField depend on.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SdsDummyDescriptors.sdsDummyAccessorTable.ensureFieldAccessorsInitialized(SdsDummy.class, SdsDummyBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SdsDummyBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (SdsDummyBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SdsDummyBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SdsDummyBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SdsDummy.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return SdsDummyDescriptors.sdsDummyDescriptor;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public SdsDummyBuilder() {
        SdsDummy sdsDummy = SdsDummy.b;
    }

    /**
     * Links this builder to a parent, which the inherited onChanged notifies on modification.
     */
    public SdsDummyBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        SdsDummy sdsDummy = SdsDummy.b;
    }
}
