/*
 * Builds and merges ContextParams messages, whose only content is a string-to-string map held in a
 * protobuf MapField. The map is copy-on-write. buildPartial freezes the builder's MapField and
 * hands that same object to the new message, and getMutableParams copies it before the next edit,
 * so a built message never sees later changes. The builder starts with no map at all, and readers
 * and writers create one on demand from MapEntryDefaults.defaultEntry. Merging from another
 * message or from a coded stream always ends in mergeContextParams.
 */
package j5;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.core.v3.ContextParams;

import java.io.IOException;

public final class ContextParamsBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Null until first needed and possibly frozen after buildPartial, so write to it only through
     * getMutableParams or internalGetMutableMapField.
     */
    public MapField contextParams_;

    public ContextParamsBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        ContextParams defaultInstance = ContextParams.c;
    }

    public ContextParamsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        ContextParams defaultInstance = ContextParams.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Goes through getMutableParams because the current map may be frozen and shared with an
        // already built message, so it must not be emptied in place.
        getMutableParams().clear();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ContextParamsProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ContextParamsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ContextParams.class, ContextParamsBuilder.class);
    }

    @Override
    public final MapField internalGetMapField(int i) {
        // Field number 1 is the only map number served here. Any other number, for example 2,
        // raises a RuntimeException whose message ends in that number.
        if (i != 1) {
            throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
        }
        MapField mapField = this.contextParams_;
        if (mapField != null) {
            return mapField;
        }
        // With no map yet, readers get a fresh empty map instead of null, and the builder's own
        // field stays null.
        MapEntry mapEntry2 = MapEntryDefaults.defaultEntry;
        return MapField.emptyMapField(mapEntry2);
    }

    @Override
    public final MapField internalGetMutableMapField(int i) {
        if (i == 1) {
            // The caller receives a writable map, so the change is signalled before the map is
            // handed out.
            onChanged();
            if (this.contextParams_ == null) {
                MapEntry mapEntry2 = MapEntryDefaults.defaultEntry;
                this.contextParams_ = MapField.newMapField(mapEntry2);
            }
            if (!this.contextParams_.isMutable()) {
                this.contextParams_ = this.contextParams_.copy();
            }
            return this.contextParams_;
        }
        throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", i));
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ContextParams.c;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ContextParams buildPartial() {
        ContextParams contextParams = new ContextParams(this);
        // If no map was ever created, this yields a new empty one, so the message never holds
        // null.
        MapField mapField = internalGetMapField(1);
        contextParams.a = mapField;
        // Freezing the shared map forces the next getMutableParams call to copy it, which keeps
        // this message unaffected by later edits.
        mapField.makeImmutable();
        onBuilt();
        return contextParams;
    }

    @Override
    public final Message build() {
        ContextParams buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ContextParamsBuilder clone() {
        return (ContextParamsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ContextParamsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ContextParamsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ContextParamsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ContextParamsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ContextParamsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeContextParams(ContextParams contextParams) {
        ContextParams contextParams2;
        contextParams2 = ContextParams.c;
        if (contextParams == contextParams2) {
            return;
        }
        // Incoming entries are put into the writable map, so for a key on both sides the incoming
        // value wins. For example, {a=1,b=2} merged with {b=3} gives {a=1,b=3}.
        MapField mutableParams = getMutableParams();
        mutableParams.mergeFrom(contextParams.b());
        // Unknown fields come along too, and a single onChanged then covers the whole merge.
        super.mergeUnknownFields(ContextParams.a(contextParams));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ContextParams) {
            mergeContextParams((ContextParams) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        ContextParams contextParams;
        ContextParams contextParams2 = null;
        try {
            try {
                contextParams = (ContextParams) ContextParams.d.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                contextParams2 = (ContextParams) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // This is null when parsing failed without a partial message, and then the map is left
            // untouched before the rethrow.
            if (contextParams2 != null) {
                mergeContextParams(contextParams2);
            }
            throw th;
        }
        mergeContextParams(contextParams);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ContextParamsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ContextParamsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Returns the builder's own writable map, creating it if absent and copying it if buildPartial
     * froze it. Each call signals a change, even when the caller only reads.
     */
    public final MapField getMutableParams() {
        onChanged();
        if (this.contextParams_ == null) {
            MapEntry mapEntry2 = MapEntryDefaults.defaultEntry;
            this.contextParams_ = MapField.newMapField(mapEntry2);
        }
        // The copy is made here because a frozen map may be shared with a built message.
        if (!this.contextParams_.isMutable()) {
            this.contextParams_ = this.contextParams_.copy();
        }
        return this.contextParams_;
    }
}
