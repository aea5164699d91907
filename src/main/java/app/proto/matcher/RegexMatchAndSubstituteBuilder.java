/*
 * Collects a regex matcher and a substitution value and builds them into a RegexMatchAndSubstitute
 * message, following the protobuf generated-builder pattern. Both values sit in plain fields,
 * which buildPartial hands to a new message; build adds the initialization check. Typed merges,
 * mergeFrom(Message) and stream merges through parseAndMerge all end in mergeFromMessage. That
 * method merges an incoming matcher into any existing one and replaces the substitution only when
 * the source's c() result is non-empty.
 */
package app.proto.matcher;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatchAndSubstitute;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcher;

import java.io.IOException;

public final class RegexMatchAndSubstituteBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means no matcher has been set or merged; buildPartial passes null on as is.
     */
    public RegexMatcher pattern;
    /**
     * Starts as the empty string and is typed Object, so the value taken from a source message is
     * stored without conversion.
     */
    public Object substitution = "";

    public RegexMatchAndSubstituteBuilder() {
        // Touches the message class so it is initialized before use.
        RegexMatchAndSubstitute defaultInstance = RegexMatchAndSubstitute.DEFAULT_INSTANCE;
    }

    @Override // com.google.protobuf.Message.Builder
    public final RegexMatchAndSubstitute buildPartial() {
        // Both fields are assigned by reference, so the message and this builder share one matcher
        // object until a merge replaces the builder's field.
        RegexMatchAndSubstitute substitute = new RegexMatchAndSubstitute(this);
        substitute.a = this.pattern;
        substitute.b = this.substitution;
        onBuilt();
        return substitute;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RegexMatchAndSubstituteBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Clears inherited state, then restores the constructor values: no matcher and an empty
     * substitution.
     */
    public final void clearState() {
        super.clear();
        this.pattern = null;
        this.substitution = "";
    }

    @Override
    public final Message build() {
        // Adds the isInitialized check on the built message, throwing the library's
        // uninitialized-message exception when it fails.
        RegexMatchAndSubstitute substitute = buildPartial();
        if (!substitute.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(substitute);
        }
        return substitute;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public final GeneratedMessageV3.Builder clear() {
        clearState();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RegexMatchAndSubstituteBuilder) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public final RegexMatchAndSubstituteBuilder clone() {
        return (RegexMatchAndSubstituteBuilder) super.clone();
    }

    public final void mergeFromMessage(RegexMatchAndSubstitute substitute) {
        // Merging the default instance adds nothing, so it returns before any onChanged call.
        if (substitute == RegexMatchAndSubstitute.DEFAULT_INSTANCE) {
            return;
        }
        // When substitute.a is non-null and this builder already holds a matcher, a builder from
        // RegexMatcher.e.toBuilder() is fed the current matcher and then substitute.b(), and its
        // partial build replaces the field. With no matcher held, substitute.b() is adopted as is.
        if ((substitute.a != null) != false) {
            RegexMatcher pattern = substitute.b();
            RegexMatcher genericsField = this.pattern;
            if (genericsField != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.g_2 builder = RegexMatcher.e.toBuilder();
                builder.d(genericsField);
                builder.d(pattern);
                this.pattern = builder.buildPartial();
            } else {
                this.pattern = pattern;
            }
            onChanged();
        }
        // The substitution is replaced with substitute.b only when substitute.c() is non-empty;
        // otherwise the current value is kept.
        if (!substitute.c().isEmpty()) {
            this.substitution = substitute.b;
            onChanged();
        }
        // Unknown fields from the source are merged after both fields, and onChanged runs even if
        // neither field changed.
        super.mergeUnknownFields(RegexMatchAndSubstitute.a(substitute));
        onChanged();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only RegexMatchAndSubstitute instances get the typed merge; other messages use the
        // superclass's descriptor-based merge.
        if (message instanceof RegexMatchAndSubstitute) {
            mergeFromMessage((RegexMatchAndSubstitute) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RegexMatchAndSubstitute substitute = null;
        try {
            try {
                // On failure, the partly parsed message is kept and the underlying IOException is
                // rethrown. The finally block merges that message first, so the builder may hold
                // part of the input after the exception.
                substitute = (RegexMatchAndSubstitute) RegexMatchAndSubstitute.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                substitute = (RegexMatchAndSubstitute) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            if (substitute != null) {
                mergeFromMessage(substitute);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RegexMatchAndSubstitute.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RegexMatcherProto.regexMatchAndSubstituteDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RegexMatcherProto.regexMatchAndSubstituteFieldAccessorTable.ensureFieldAccessorsInitialized(RegexMatchAndSubstitute.class, RegexMatchAndSubstituteBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder always reports itself initialized; build checks the message it produces.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RegexMatchAndSubstituteBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RegexMatchAndSubstituteBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RegexMatchAndSubstituteBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RegexMatchAndSubstituteBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RegexMatchAndSubstituteBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Builder nested under a parent builder, which is passed to the superclass; it touches the
     * default instance just as the no-argument constructor does.
     */
    public RegexMatchAndSubstituteBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        RegexMatchAndSubstitute defaultInstance = RegexMatchAndSubstitute.DEFAULT_INSTANCE;
    }
}
