/*
 * Builds Migrate$FileMigrateAnnotation messages from a single string-valued field, packageVersion,
 * which buildPartial copies into each new message. The field can be set directly, through
 * reflection backed by MigrateProto's descriptor and accessor table, by merging another message of
 * the same type, or by parsing bytes. Parsing decodes a full message and then reuses the same
 * merge. Merging replaces the field only when the incoming value is non-empty.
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

import io.grpc.xds.shaded.udpa.annotations.Migrate$FileMigrateAnnotation;

import java.io.IOException;

public final class FileMigrateAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Typed Object; buildPartial passes the stored reference through as is.
     */
    public Object packageVersion;

    public FileMigrateAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        this.packageVersion = "";
        // reads the default instance so the message class is initialized
        Migrate$FileMigrateAnnotation defaultInstance = Migrate$FileMigrateAnnotation.c;
    }

    public FileMigrateAnnotationBuilder() {
        this.packageVersion = "";
        Migrate$FileMigrateAnnotation defaultInstance = Migrate$FileMigrateAnnotation.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MigrateProto.fileMigrateAnnotationDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table links the descriptor's fields to the message and builder classes; without it
        // the reflective field methods below cannot resolve accessors.
        return MigrateProto.fileMigrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
                Migrate$FileMigrateAnnotation.class, FileMigrateAnnotationBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The base clear resets only what the base class owns, so packageVersion is reset here
        // too.
        super.clear();
        this.packageVersion = "";
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Migrate$FileMigrateAnnotation.c;
    }

    @Override
    public final Message build() {
        // Throws only if the message from buildPartial reports itself uninitialized; this
        // builder's own isInitialized is always true.
        Message result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Message buildPartial() {
        Migrate$FileMigrateAnnotation result = new Migrate$FileMigrateAnnotation(this);
        // No copy or conversion is made; onBuilt afterwards resets the change tracking the parent
        // relies on.
        result.a = this.packageVersion;
        this.onBuilt();
        return result;
    }

    @Override
    public final FileMigrateAnnotationBuilder clone() {
        return (FileMigrateAnnotationBuilder)super.clone();
    }

    /**
     * The base reflective methods return this builder, so this cast and the matching ones below
     * never fail.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FileMigrateAnnotationBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FileMigrateAnnotationBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FileMigrateAnnotationBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FileMigrateAnnotationBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FileMigrateAnnotationBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FileMigrateAnnotationBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FileMigrateAnnotationBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of this exact type is merged field by field here; anything else falls back to
        // the base class's descriptor-based merge.
        if (other instanceof Migrate$FileMigrateAnnotation) {
            this.mergeFileMigrateAnnotation((Migrate$FileMigrateAnnotation)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFileMigrateAnnotation(Migrate$FileMigrateAnnotation other) {
        // Skips the object getDefaultInstanceForType returns, since it carries nothing to merge;
        // onChanged is not called in that case.
        if (other == Migrate$FileMigrateAnnotation.c) {
            return;
        }
        // An empty incoming value leaves packageVersion alone; a non-empty one overwrites it.
        if (!other.b().isEmpty()) {
            this.packageVersion = other.a;
            this.onChanged();
        }

        // Runs on every merge that passes the identity check, so onChanged fires even when
        // packageVersion was unchanged.
        this.mergeUnknownFields(Migrate$FileMigrateAnnotation.a(other));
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
        Migrate$FileMigrateAnnotation unfinished = null;
        Migrate$FileMigrateAnnotation parsedMessage;
        try {
            try {
                parsedMessage = (Migrate$FileMigrateAnnotation) Migrate$FileMigrateAnnotation.d.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is captured before the throw so the outer handler can
                // still apply it.
                unfinished = (Migrate$FileMigrateAnnotation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (unfinished != null) {
                // Partial results are merged before the exception propagates; for other throwables
                // unfinished is null and the builder is left as it was.
                this.mergeFileMigrateAnnotation(unfinished);
            }
            throw e;
        }
        // Reached only after a full parse, so successful input is applied in a single merge.
        this.mergeFileMigrateAnnotation(parsedMessage);
    }
}
