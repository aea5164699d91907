/*
 * Builds Tag messages holding a key and a value inside protobuf's GeneratedMessageV3 builder
 * framework. Fields are set directly or merged in, then build() or buildPartial() copies them into
 * a new Tag. Merges from a Tag, from any Message or from a CodedInputStream all end in mergeTag,
 * which copies only non-empty fields. Reflective calls such as setField and clearField are handled
 * by the superclass through the accessor table that internalGetFieldAccessorTable binds to Tag and
 * TagBuilder.
 */
package app.aggregation;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.stats.v1.Tag;

public final class TagBuilder
        extends com.google.protobuf.GeneratedMessageV3.Builder implements
        com.google.protobuf.MessageOrBuilder {

    /**
     * Both fields are typed Object, start as the empty string and are copied unchanged into the
     * Tag by buildPartial; clear() puts both back to the empty string.
     */
    public Object key = "";
    public Object value = "";

    public TagBuilder() {
        Tag tag = Tag.d;
    }

    /**
     * Builds with no initialization check and leaves the builder's fields in place, so it can be
     * called again; onBuilt() reports the built message to the superclass builder machinery.
     */
    public final Tag buildPartial() {
        Tag result = new Tag(this);
        result.a = this.key;
        result.b = this.value;
        onBuilt();
        return result;
    }

    /**
     * This and the other one-line overrides delegate to the superclass and cast the returned
     * builder to TagBuilder.
     */
    public final com.google.protobuf.GeneratedMessageV3.Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TagBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final TagBuilder clone() {
        return (TagBuilder) super.clone();
    }

    /**
     * The Tag is built first and only then checked; if it reports itself not initialized, the
     * exception is created from that partial Tag.
     */
    public final com.google.protobuf.Message build() {
        Tag result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((com.google.protobuf.Message) result);
    }

    /**
     * Merging the instance that getDefaultInstanceForType returns does nothing. Otherwise empty
     * strings never overwrite: with key "a" held, merging a Tag with key "" and value "x" leaves
     * key "a" and sets value "x".
     */
    public final void mergeTag(Tag tag) {
        if (tag != Tag.d) {
            if (!tag.getKey().isEmpty()) {
                this.key = tag.a;
                onChanged();
            }
            if (!tag.getValue().isEmpty()) {
                this.value = tag.b;
                onChanged();
            }
            super.mergeUnknownFields(Tag.a(tag));
            onChanged();
        }
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder clearField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor) {
        return (TagBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * If parsing fails part-way, the finally block still merges the unfinished message before the
     * unwrapped IOException reaches the caller, so fields read before the error stay in this
     * builder.
     */
    public final void mergeFromStream(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        Tag message = null;
        try {
            Tag parsed = (Tag) Tag.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            this.mergeTag(parsed);
            return;
        }
        catch (InvalidProtocolBufferException ex) {
            message = (Tag) ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        }
        finally {
            if (message != null) {
                this.mergeTag(message);
            }
        }
    }

    public final com.google.protobuf.Message getDefaultInstanceForType() {
        return Tag.d;
    }

    public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
        return AggregationProto.tagDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AggregationProto.tagFieldAccessorTable.ensureFieldAccessorsInitialized(Tag.class, TagBuilder.class);
    }

    /**
     * No required fields are checked here, so the builder always reports itself ready.
     */
    public final boolean isInitialized() {
        return true;
    }

    public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.CodedInputStream codedInputStream, com.google.protobuf.ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return (TagBuilder)this;
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder setField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TagBuilder)super.setField(fieldDescriptor, obj);
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder setRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor, int n, Object o) {
        return (TagBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TagBuilder)super.setUnknownFieldsProto3(unknownFieldSet);
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder clearOneof(com.google.protobuf.Descriptors.OneofDescriptor oneofDescriptor) {
        return (TagBuilder)super.clearOneof(oneofDescriptor);
    }

    public final com.google.protobuf.GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TagBuilder)super.mergeUnknownFields((com.google.protobuf.UnknownFieldSet)unknownFieldSet);
    }

    /**
     * The superclass is cleared before key and value go back to the empty string, and the builder
     * is returned for chaining.
     */
    public final com.google.protobuf.GeneratedMessageV3.Builder clear() {
        super.clear();
        this.key = "";
        this.value = "";
        return (TagBuilder)this;
    }

    public TagBuilder(com.google.protobuf.GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Tag tag = Tag.d;
    }

    /**
     * A Tag takes the field-by-field mergeTag path; any other message type falls back to the
     * superclass's generic merge.
     */
    public final com.google.protobuf.AbstractMessage.Builder mergeFrom(com.google.protobuf.Message message) {
        if (message instanceof Tag) {
            this.mergeTag((Tag) message);
            return (TagBuilder) this;
        }
        super.mergeFrom(message);
        return (TagBuilder) this;
    }
}
