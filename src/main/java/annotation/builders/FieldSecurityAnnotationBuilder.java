/*
 * Builds and merges the two-flag security annotation message. The flag values live in
 * untrustedAllowed_ and restricted_. They arrive through mergeFrom, either from another message or
 * from a wire stream, or through reflective setField calls, and buildPartial copies them into a
 * new message object. Merging copies only true flags, so a merge can set a flag but never clear
 * it; clear is the only way back to false. The reflective methods reach fields through the
 * descriptor and accessor table that FieldSecurityAnnotationProto holds.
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

import io.grpc.xds.shaded.udpa.annotations.Security$FieldSecurityAnnotation;

import java.io.IOException;

public final class FieldSecurityAnnotationBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public final Message getDefaultInstanceForType() {
        // mergeAnnotation compares incoming messages against this same object by identity, so both
        // places have to refer to the same instance.
        Security$FieldSecurityAnnotation defaultInstance = Security$FieldSecurityAnnotation.d;
        return defaultInstance;
    }
    public final boolean isInitialized() {
        return true;
    }
    /**
     * buildPartial writes this into result.b. A merge can only set it to true; clear resets it to
     * false.
     */
    public boolean restricted_;
    /**
     * buildPartial writes this into result.a, and a merge fills it from other.a.
     */
    public boolean untrustedAllowed_;
    public final GeneratedMessageV3.Builder clear() {
        // The base clear runs first so that base-builder state, such as unknown fields, is dropped
        // along with the two flags.
        super.clear();
        this.untrustedAllowed_ = false;
        this.restricted_ = false;
        return this;
    }
    public final Security$FieldSecurityAnnotation buildPartial() {
        // The flags are primitives copied by value, so later changes to this builder do not alter
        // a message already returned.
        Security$FieldSecurityAnnotation result = new Security$FieldSecurityAnnotation(this);
        result.a = this.untrustedAllowed_;
        result.b = this.restricted_;
        // onBuilt marks the builder as clean, so the next change notifies any parent builder
        // again.
        onBuilt();
        return result;
    }
    public FieldSecurityAnnotationBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // With a parent attached, each onChanged call in this builder is reported to that parent.
        super(builderParent);
        Security$FieldSecurityAnnotation defaultInstance = Security$FieldSecurityAnnotation.d;
    }
    public final Descriptors.Descriptor getDescriptorForType() {
        return FieldSecurityAnnotationProto.messageDescriptor;
    }
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up for both classes before any reflective getField or setField
        // call depends on it.
        return FieldSecurityAnnotationProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Security$FieldSecurityAnnotation.class, FieldSecurityAnnotationBuilder.class);
    }
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Each reflective mutator delegates to the base builder and only narrows the returned
        // type.
        return (FieldSecurityAnnotationBuilder) super.addRepeatedField(field, value);
    }
    public final FieldSecurityAnnotationBuilder clone() {
        return (FieldSecurityAnnotationBuilder) super.clone();
    }
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (FieldSecurityAnnotationBuilder) super.clearField(field);
    }
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (FieldSecurityAnnotationBuilder) super.clearOneof(oneof);
    }
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (FieldSecurityAnnotationBuilder) super.setRepeatedField(field, index, value);
    }
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (FieldSecurityAnnotationBuilder) super.setField(field, value);
    }
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FieldSecurityAnnotationBuilder) super.setUnknownFields(unknownFields);
    }
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FieldSecurityAnnotationBuilder) super.mergeUnknownFields(unknownFields);
    }
    public FieldSecurityAnnotationBuilder() {
        Security$FieldSecurityAnnotation defaultInstance = Security$FieldSecurityAnnotation.d;
    }
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A message of this same type takes the direct field merge, and any other message goes
        // through the base builder's descriptor-driven merge.
        if (other instanceof Security$FieldSecurityAnnotation) {
            mergeAnnotation((Security$FieldSecurityAnnotation) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Security$FieldSecurityAnnotation parsedMessage = null;
        try {
            // parsePartialFrom reads the stream without requiring the result to be initialized.
            parsedMessage = (Security$FieldSecurityAnnotation) Security$FieldSecurityAnnotation.e.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            parsedMessage = (Security$FieldSecurityAnnotation) invalidProtocolBufferException.getUnfinishedMessage();
            // The exception still reaches the caller after the finally block merges whatever was
            // parsed. For an IOException of another kind, parsedMessage stays null and nothing is
            // merged.
            throw invalidProtocolBufferException.unwrapIOException();
        } finally {
            // Whatever was parsed, even partially before a failure, is merged in.
            if (parsedMessage != null) {
                mergeAnnotation(parsedMessage);
            }
        }
    }
    public final void mergeAnnotation(Security$FieldSecurityAnnotation other) {
        // Merging the default instance would change nothing, so this early return also skips
        // firing onChanged.
        if (other == Security$FieldSecurityAnnotation.d) {
            return;
        }
        // Only true is copied. For example, a builder holding true that merges a message whose a
        // is false stays true.
        boolean z = other.a;
        if (z) {
            this.untrustedAllowed_ = z;
            onChanged();
        }
        boolean z2 = other.b;
        if (z2) {
            this.restricted_ = z2;
            onChanged();
        }
        // Unknown fields are merged after the known ones, and onChanged fires here even when
        // neither flag changed.
        super.mergeUnknownFields(Security$FieldSecurityAnnotation.a(other));
        onChanged();
    }
    public final Message build() {
        // build adds only the initialization check on top of buildPartial and throws an
        // uninitialized-message exception when that check fails.
        Security$FieldSecurityAnnotation result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
}
