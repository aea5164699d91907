/*
 * Builds SrdsDummy messages for the protobuf runtime, using a builder whose only state is the
 * unknown-field set it inherits from GeneratedMessageV3.Builder. Input arrives through
 * mergeFrom(Message) or mergeFrom(CodedInputStream, ...), and both end in mergeDummy. build and
 * buildPartial construct the message directly from this builder and then call onBuilt. The
 * descriptor and the reflective field access come from SrdsProto, and the remaining overrides call
 * the superclass and narrow the return type.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.SrdsDummy;

import java.io.IOException;

public final class SrdsDummyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    @Override
    public final SrdsDummyBuilder clone() {
        return (SrdsDummyBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // The cast only narrows the return type: the superclass hands back this builder, so the
        // cast holds here and in the other delegating overrides below.
        return (SrdsDummyBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeDummy(SrdsDummy srdsDummy) {
        // Merging the default instance does nothing and returns before onChanged, so a parent
        // builder is not told about an empty merge.
        if (srdsDummy == SrdsDummy.b) {
            return;
        }
        // Only unknown fields are carried over because this builder keeps no field values of its
        // own.
        super.mergeUnknownFields(SrdsDummy.a(srdsDummy));
        // onChanged lets a parent, set through the BuilderParent constructor, learn that this
        // builder was modified.
        onChanged();
    }

    @Override
    public final Message build() {
        SrdsDummy srdsDummy = new SrdsDummy(this);
        onBuilt();
        // The built message's own isInitialized decides the outcome; buildPartial skips this
        // check.
        if (srdsDummy.isInitialized()) {
            return srdsDummy;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(srdsDummy);
    }

    @Override
    public final Message buildPartial() {
        SrdsDummy srdsDummy = new SrdsDummy(this);
        onBuilt();
        return srdsDummy;
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        SrdsDummy srdsDummy = null;
        SrdsDummy parsed;
        try {
            try {
                // parsePartialFrom accepts a message that is not initialized; the inner catch
                // saves the partially parsed message before the exception is converted.
                parsed = (SrdsDummy) SrdsDummy.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                srdsDummy = (SrdsDummy) e.getUnfinishedMessage();
                // unwrapIOException gives back the wrapped IOException when there is one, so
                // callers see the I/O error rather than the protobuf wrapper.
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (srdsDummy != null) {
                // The partial content is merged before rethrowing. For failures other than
                // InvalidProtocolBufferException, srdsDummy stays null and nothing is merged.
                mergeDummy(srdsDummy);
            }
            throw th;
        }
        // Reached only when the whole input parsed.
        mergeDummy(parsed);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (SrdsDummyBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SrdsDummy.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return SrdsProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared accessor table to these concrete
        // message and builder classes. Reflective setField and clearField, and merges from other
        // message types, go through it.
        return SrdsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(SrdsDummy.class, SrdsDummyBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This always returns true, so build fails only when the built message reports itself
        // uninitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (SrdsDummyBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int repeatedFieldIndex, Object obj) {
        return (SrdsDummyBuilder) super.setRepeatedField(fieldDescriptor, repeatedFieldIndex, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SrdsDummyBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        return this;
    }

    public SrdsDummyBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // A parent makes this a nested builder; onChanged then reports edits to it.
        super(builderParent);
        SrdsDummy srdsDummy = SrdsDummy.b;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SrdsDummyBuilder) super.clearOneof(oneofDescriptor);
    }

    public SrdsDummyBuilder() {
        SrdsDummy srdsDummy = SrdsDummy.b;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SrdsDummyBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // An SrdsDummy takes the direct path through mergeDummy; any other Message goes to the
        // superclass's descriptor-based merge.
        if (message instanceof SrdsDummy) {
            mergeDummy((SrdsDummy) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
