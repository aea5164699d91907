/*
 * Mutable builder for the opencensus Resource message, holding a type value and a string-to-string
 * labels map until build or buildPartial copies them into a new Resource. Input arrives through
 * the mergeFrom overloads: a Resource takes the mergeResource fast path, other messages use the
 * superclass's reflective merge, and streams are parsed first by mergeFromStream. The labels
 * MapField object is handed to each built message and frozen there, so internalGetMutableLabels
 * copies it before any later edit. Reflective accessors depend on the table from
 * internalGetFieldAccessorTable, which binds the descriptor in ResourceProto to Resource and this
 * class.
 */
package app.resource;

import android.support.v4.media.StringConcat;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.resource.v1.Resource;

import java.io.IOException;

public final class ResourceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null until first mutable access and read as an empty map while null; after buildPartial it
     * may be a frozen instance shared with a built message.
     */
    public MapField<String, String> labels;
    /**
     * Held as Object and copied unchanged to and from Resource.type_; the empty string is the
     * unset value that mergeResource never copies over a set one.
     */
    public Object type = "";

    public ResourceBuilder() {
        Resource messagetype = Resource.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
    }

    /**
     * Clearing labels through internalGetMutableLabels rather than in place means a map already
     * frozen in a built Resource is copied first, so that message keeps its labels.
     */
    public final void resetState() {
        super.clear();
        this.type = "";
        internalGetMutableLabels().clear();
    }

    @Override
    public final ResourceBuilder clone() {
        return (ResourceBuilder) super.clone();
    }

    @Override
    public final Message build() {
        // Whether build throws is decided by the built Resource's own check; this builder's
        // isInitialized returns true.
        Resource resource = buildPartial();
        if (resource.isInitialized()) {
            return resource;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(resource);
    }

    @Override
    public final Resource buildPartial() {
        Resource resource = new Resource(this);
        resource.type_ = this.type;
        MapField<String, String> labels = this.labels;
        // If labels were never touched, the message gets an empty map field instead of null.
        if (labels == null) {
            labels = MapField.emptyMapField(LabelsEntryHolder.labelsEntry);
        }
        // The builder's own MapField object goes into the message and is frozen; the builder still
        // holds the reference, so the next write through internalGetMutableLabels copies it first.
        resource.labels_ = labels;
        resource.labels_.makeImmutable();
        onBuilt();
        return resource;
    }

    public final void mergeResource(Resource other) {
        // Merging the shared default instance is a no-op, skipping even the onChanged
        // notification.
        if (other == Resource.DEFAULT_INSTANCE) {
            return;
        }
        // Proto3 scalar merge: an empty incoming type never clears a set one. For example, builder
        // type "host" merged with type "" stays "host", while merged with "node" it becomes
        // "node".
        if (!other.getType().isEmpty()) {
            this.type = other.type_;
            onChanged();
        }
        // Entries merge key by key: builder labels {a:1} merged with incoming {a:2, b:3} give
        // {a:2, b:3}, and keys absent from the incoming map are kept.
        internalGetMutableLabels().mergeFrom(other.internalGetLabels());
        super.mergeUnknownFields(Resource.a(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    /**
     * Parses a whole Resource from the stream and merges it; on InvalidProtocolBufferException,
     * any partial message it carried is merged before the error is rethrown as its unwrapped
     * IOException, so fields read before the failure still reach the builder.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Resource resource = null;
        Resource parsed;
        try {
            try {
                parsed = (Resource) Resource.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e2) {
                resource = (Resource) e2.getUnfinishedMessage();
                throw e2.unwrapIOException();
            }
        } catch (Throwable e) {
            // Null when the failure was some other throwable or carried no partial message; then
            // nothing is merged before rethrowing.
            if (resource != null) {
                mergeResource(resource);
            }
            throw e;
        }
        mergeResource(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Resource.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ResourceProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table is bound lazily to Resource and this builder class; reflective setField,
        // clearField and similar calls rely on it.
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = ResourceProto.fieldAccessorTable;
        Class<? extends GeneratedMessageV3> cls = Resource.class;
        Class<? extends GeneratedMessageV3.Builder> builderClass = ResourceBuilder.class;
        return fieldAccessorTable.ensureFieldAccessorsInitialized(cls, builderClass);
    }

    @Override
    public final MapField internalGetMapField(int number) {
        // Only field number 2, labels, is a map here; any other number throws.
        switch (number) {
            case 2:
                MapField<String, String> labels;
                // A fresh empty map field is returned without storing it in this.labels, so a read
                // allocates no builder state.
                if (this.labels == null) {
                    labels = MapField.emptyMapField(LabelsEntryHolder.labelsEntry);
                } else {
                    labels = this.labels;
                }
                return labels;
            default:
                throw new RuntimeException(StringConcat.concatNonNullFirst("Invalid map field number: ", number));
        }
    }

    public final MapField<String, String> internalGetMutableLabels() {
        // Notifies any parent builder up front, since the returned map is handed out for
        // modification.
        onChanged();
        if (this.labels == null) {
            this.labels = MapField.newMapField(LabelsEntryHolder.labelsEntry);
        }
        // A map frozen by buildPartial is replaced by a mutable copy, leaving the built Resource's
        // labels unchanged.
        if (!this.labels.isMutable()) {
            this.labels = this.labels.copy();
        }
        return this.labels;
    }

    @Override
    public final MapField internalGetMutableMapField(int number) {
        switch (number) {
            case 2:
                return internalGetMutableLabels();
            default:
                throw new RuntimeException(StringConcat.concatNonNullFirst("Invalid map field number: ", number));
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetState();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    public ResourceBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Resource messagetype = Resource.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A Resource gets the direct field merge; any other message type falls back to the
        // descriptor-driven merge in the superclass.
        if (other instanceof Resource) {
            mergeResource((Resource) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
