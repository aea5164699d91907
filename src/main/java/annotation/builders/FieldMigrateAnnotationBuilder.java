/*
 * Collects two string-valued fields for a Migrate$FieldMigrateAnnotation message, and buildPartial
 * copies them into a new message. Values come from the public fields, from reflection through
 * MigrateProto's descriptor and accessor table, from merging another message, or from parsing
 * bytes. Parsing decodes a whole message and then merges it. Both merge paths overwrite a field
 * only with a non-empty incoming value, and they call onChanged so that a parent builder, if one
 * was given, is told.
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

import io.grpc.xds.shaded.udpa.annotations.Migrate$FieldMigrateAnnotation;

import java.io.IOException;

public final class FieldMigrateAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Both fields are typed Object, and buildPartial hands whatever reference is stored to the
     * message unchanged.
     */
    public Object rename;
    public Object oneofPromotion;

    public FieldMigrateAnnotationBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        this.rename = "";
        this.oneofPromotion = "";
        // reads the default instance so the message class is initialized
        Migrate$FieldMigrateAnnotation defaultInstance = Migrate$FieldMigrateAnnotation.d;
    }

    public FieldMigrateAnnotationBuilder() {
        this.rename = "";
        this.oneofPromotion = "";
        Migrate$FieldMigrateAnnotation defaultInstance = Migrate$FieldMigrateAnnotation.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MigrateProto.fieldMigrateAnnotationDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to the message and builder
        // classes; the reflective setField, clearField and similar overrides rely on this table.
        return MigrateProto.fieldMigrateAnnotationAccessorTable.ensureFieldAccessorsInitialized(
                Migrate$FieldMigrateAnnotation.class, FieldMigrateAnnotationBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The base clear does not touch these two fields, so they are reset by hand; otherwise old
        // values would carry into the next build.
        super.clear();
        this.rename = "";
        this.oneofPromotion = "";
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Migrate$FieldMigrateAnnotation.d;
    }

    @Override
    public final Message build() {
        Migrate$FieldMigrateAnnotation result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final Migrate$FieldMigrateAnnotation buildPartial() {
        // Copies the fields straight into the new message; onBuilt then resets the base class's
        // change tracking for the parent.
        Migrate$FieldMigrateAnnotation result = new Migrate$FieldMigrateAnnotation(this);
        result.a = this.rename;
        result.b = this.oneofPromotion;
        this.onBuilt();
        return result;
    }

    @Override
    public final FieldMigrateAnnotationBuilder clone() {
        return (FieldMigrateAnnotationBuilder)super.clone();
    }

    /**
     * This and the overrides below defer to the reflective base methods, which return this
     * builder, so the cast back holds.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FieldMigrateAnnotationBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FieldMigrateAnnotationBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FieldMigrateAnnotationBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FieldMigrateAnnotationBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (FieldMigrateAnnotationBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FieldMigrateAnnotationBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FieldMigrateAnnotationBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Migrate$FieldMigrateAnnotation) {
            this.mergeMigrateAnnotation((Migrate$FieldMigrateAnnotation)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeMigrateAnnotation(Migrate$FieldMigrateAnnotation other) {
        // Identity check against the object getDefaultInstanceForType returns: merging it would
        // change nothing, so unknown fields and onChanged are skipped as well.
        if (other == Migrate$FieldMigrateAnnotation.d) {
            return;
        }
        // Incoming values replace rather than append, and only when non-empty: a message with
        // nothing in this field leaves the builder's current value in place.
        if (!other.c().isEmpty()) {
            this.rename = other.a;
            this.onChanged();
        }

        if (!other.b().isEmpty()) {
            this.oneofPromotion = other.b;
            this.onChanged();
        }

        // Unknown fields merge regardless, and onChanged fires even when neither string changed.
        this.mergeUnknownFields(Migrate$FieldMigrateAnnotation.a(other));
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
        Migrate$FieldMigrateAnnotation unfinished = null;
        Migrate$FieldMigrateAnnotation parsedMessage;
        try {
            try {
                // The whole message is decoded before anything is merged, so on success every
                // parsed field is applied in one merge.
                parsedMessage = (Migrate$FieldMigrateAnnotation) Migrate$FieldMigrateAnnotation.e.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Keeps the partly decoded message for the outer catch, then throws the unwrapped
                // IOException.
                unfinished = (Migrate$FieldMigrateAnnotation) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // keep what was read before the failure
            if (unfinished != null) {
                // Fields read before the failure are merged before rethrowing; any other Throwable
                // leaves unfinished null, so nothing is merged then.
                this.mergeMigrateAnnotation(unfinished);
            }
            throw e;
        }
        this.mergeMigrateAnnotation(parsedMessage);
    }
}
