/*
 * Accumulates a single string-valued rename field and turns it into a Migrate$MigrateAnnotation in
 * buildPartial. The field is filled by direct assignment, by reflection through MigrateProto's
 * descriptor and accessor table, by mergeFrom with another message, or by parsing bytes into a
 * full message that is then merged. Merges overwrite rename only with a non-empty value and notify
 * a parent builder through onChanged.
 */
package annotation.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.udpa.annotations.Migrate$MigrateAnnotation;

import java.io.IOException;

/**
 * A Builder for {@link Migrate$MigrateAnnotation}
 *
 */
public final class MigrateAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Initialized at declaration, so both constructors start from the same value; clear restores
     * it.
     */
    public Object rename = "";

    /**
     * With a parent, the onChanged calls in the merge paths are passed up to it by the base class.
     */
    public MigrateAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // reads the default instance so the message class is initialized
        Migrate$MigrateAnnotation defaultInstance = Migrate$MigrateAnnotation.c;
    }

    public MigrateAnnotationBuilder() {
        Migrate$MigrateAnnotation defaultInstance = Migrate$MigrateAnnotation.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MigrateProto.migrateAnnotationDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to the message and builder classes; setField, clearField
        // and the other reflective overrides need it.
        return MigrateProto.migrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
                Migrate$MigrateAnnotation.class, MigrateAnnotationBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The base class knows nothing of rename, so rename is reset after the base clear.
        super.clear();
        this.rename = "";
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Migrate$MigrateAnnotation.c;
    }

    @Override
    public final Message build() {
        // Adds only a check to buildPartial, throwing when the built message reports itself
        // uninitialized.
        Message result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Message buildPartial() {
        Migrate$MigrateAnnotation result = new Migrate$MigrateAnnotation(this);
        // The stored reference goes into the message unchanged; onBuilt then resets the base
        // class's change tracking.
        result.a = this.rename;
        this.onBuilt();
        return result;
    }

    @Override
    public final MigrateAnnotationBuilder clone() {
        return (MigrateAnnotationBuilder)super.clone();
    }

    /**
     * Defers to the base reflective setter, which returns this builder, so the cast holds; the
     * overrides below follow the same pattern.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (MigrateAnnotationBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (MigrateAnnotationBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (MigrateAnnotationBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (MigrateAnnotationBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (MigrateAnnotationBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (MigrateAnnotationBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (MigrateAnnotationBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type input takes the direct path; other Message types use the base class's merge by
        // descriptor.
        if (other instanceof Migrate$MigrateAnnotation) {
            this.mergeMigrateAnnotation((Migrate$MigrateAnnotation)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeMigrateAnnotation(Migrate$MigrateAnnotation other) {
        // Merging the object getDefaultInstanceForType returns would change nothing, so the method
        // returns before any onChanged call.
        if (other == Migrate$MigrateAnnotation.c) {
            return;
        }
        // Only a non-empty incoming value replaces rename; an empty one keeps what the builder
        // holds.
        if (!other.b().isEmpty()) {
            this.rename = other.a;
            this.onChanged();
        }

        // Unknown fields merge on every path past the identity check, and onChanged fires even if
        // rename stayed the same.
        this.mergeUnknownFields(Migrate$MigrateAnnotation.a(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromInput(input, extensionRegistry);
        return this;
    }

    public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Migrate$MigrateAnnotation unfinished = null;
        Migrate$MigrateAnnotation parsedMessage;
        try {
            try {
                // Decodes a whole message before merging, so success applies everything in one
                // merge.
                parsedMessage = (Migrate$MigrateAnnotation)Migrate$MigrateAnnotation.d.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Kept so the outer catch can merge the fields read so far; the unwrapped
                // IOException is what propagates.
                unfinished = (Migrate$MigrateAnnotation)e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (unfinished != null) {
                // Only an InvalidProtocolBufferException sets unfinished, so other throwables
                // propagate with the builder untouched.
                this.mergeMigrateAnnotation(unfinished);
            }
            throw e;
        }
        this.mergeMigrateAnnotation(parsedMessage);
    }
}
