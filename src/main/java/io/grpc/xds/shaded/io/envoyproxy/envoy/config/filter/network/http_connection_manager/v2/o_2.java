/*
 * Builds ScopedRoutes.ScopeKeyBuilder.FragmentBuilder messages that hold a one-of value: a records
 * the chosen case, and b holds the header value extractor when that case is 1. buildPartial always
 * copies the case number but copies b only for case 1, and clear resets both fields. The merge c
 * combines an existing extractor with the incoming one through a q_2 builder. The stream form d
 * parses a whole message first and merges it through c; when parsing fails, it merges any partly
 * parsed message before rethrowing.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import xds.rds.builders.HttpConnectionManagerOuterClass;

public final class o_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Holds the extractor only while a is 1; under any other case buildPartial does not read it.
     */
    public ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor b;
    // 1 when b holds the header value extractor, 0 when unset
    public int a = 0;

    public o_2() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d;
    }

    public o_2(GeneratedMessageV3.BuilderParent builderparent) {
        super(builderparent);
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.fragmentBuilderDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.fragmentBuilderFieldAccessorTable
                .ensureFieldAccessorsInitialized(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.class, o_2.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Case and value are reset together, so the next build reports no case set.
        a = 0;
        b = null;
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d;
    }

    @Override
    public final Message build() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentbuilder = buildPartial();
        if (!fragmentbuilder.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(fragmentbuilder);
        else
            return fragmentbuilder;
    }

    @Override
    public final ScopedRoutes.ScopeKeyBuilder.FragmentBuilder buildPartial() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentbuilder = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder(this);
        // For any case other than 1, the message's b keeps whatever its constructor set.
        if (a == 1)
            fragmentbuilder.b = b;
        fragmentbuilder.a = a;
        onBuilt();
        return fragmentbuilder;
    }

    @Override
    public final o_2 clone() {
        return (o_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (o_2) super.setField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
        return (o_2) super.clearField(fielddescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
        return (o_2) super.clearOneof(oneofdescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
        return (o_2) super.setRepeatedField(fielddescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (o_2) super.addRepeatedField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
        return (o_2) super.setUnknownFields(unknownfieldset);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
        return (o_2) super.mergeUnknownFields(unknownfieldset);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ScopedRoutes.ScopeKeyBuilder.FragmentBuilder)
            c((ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) message);
        else
            super.mergeFrom(message);
        return this;
    }

    /**
     * Returns at once for the default instance. Otherwise it merges the extractor when the
     * incoming case qualifies, then merges unknown fields for every non-default input.
     */
    public final void c(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentbuilder) {
        if (fragmentbuilder == ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.d)
            return;
        int typeCase = fragmentbuilder.a;
        // Maps the incoming case number to a TypeCase constant (0 to TYPE_NOT_SET, 1 to
        // HEADER_VALUE_EXTRACTOR) and takes the extractor branch only when that constant's ordinal
        // is 0.
        if ((typeCase != 0 ? typeCase != 1 ? null : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.HEADER_VALUE_EXTRACTOR
                : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.TYPE_NOT_SET).ordinal() == 0) {
            ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor = fragmentbuilder.b();
            // When a non-default extractor is already held, a fresh q_2 built from the default
            // extractor merges the current extractor and then the incoming one through q_2.d.
            // Non-empty incoming fields win and empty ones keep current values; for example, a
            // current name "host" merged with an incoming empty name stays "host".
            if (a == 1) {
                ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor current = b;
                ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor defaultExtractor = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f;
                if (current != defaultExtractor) {
                    q_2 extractorBuilder = defaultExtractor.toBuilder();
                    extractorBuilder.d(current);
                    extractorBuilder.d(headervalueextractor);
                    b = extractorBuilder.buildPartial();
                } else {
                    // A current extractor that is the default instance is simply replaced, as is
                    // any value when the case was not 1.
                    b = headervalueextractor;
                }
            } else {
                b = headervalueextractor;
            }
            onChanged();
            // The case is set only after b holds the merged extractor, so the two agree once the
            // merge returns.
            a = 1;
        }
        // Unknown fields are merged whether or not the extractor branch ran.
        super.mergeUnknownFields(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.a(fragmentbuilder));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked here, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedinputstream,
                                                   ExtensionRegistryLite extensionregistrylite)
            throws IOException {
        d(codedinputstream, extensionregistrylite);
        return this;
    }

    // Merges whatever was parsed, also when parsing fails part way
    public final void d(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws IOException {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentbuilder = null;
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder fragmentbuilder1;
        try {
            try {
                // Parsing finishes before any merge, so a failure with no unfinished message
                // leaves this builder unchanged.
                fragmentbuilder1 = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The partly parsed message is kept, and the exception is turned back into its
                // underlying IOException where there is one, for the outer catch to merge and
                // rethrow.
                fragmentbuilder = (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) invalidprotocolbufferexception.getUnfinishedMessage();
                throw invalidprotocolbufferexception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            if (fragmentbuilder != null)
                c(fragmentbuilder);
            throw throwable;
        }
        c(fragmentbuilder1);
    }
}
