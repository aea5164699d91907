/*
 * Builds ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor messages from two plain
 * fields, c and d, plus a one-of whose case is a and whose value is b. buildPartial always copies
 * c, d and the case, but copies b only when the case is 3 or 4; b() and clear() reset all four
 * fields. The merge d copies non-empty plain fields, then replaces or combines the one-of value
 * according to the incoming case. The stream form e parses first and merges through d, and on
 * failure it merges any partial message before rethrowing.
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
import java.io.Serializable;

import xds.rds.builders.HttpConnectionManagerOuterClass;

public final class q_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Boxed as an Integer for case 3 and held as a KvElement for case 4; under any other case
     * buildPartial does not read it.
     */
    public Serializable b;
    // 3 when b holds an int, 4 when it holds a KvElement, 0 when unset
    public int a = 0;
    /**
     * Typed Object because the merge assigns the message's own c and d fields to them directly
     * rather than getter results.
     */
    public Object c = "";
    public Object d = "";

    public q_2() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f;
    }

    public q_2(GeneratedMessageV3.BuilderParent builderparent) {
        super(builderparent);
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.headerValueExtractorDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.headerValueExtractorFieldAccessorTable
                .ensureFieldAccessorsInitialized(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.class,
                        q_2.class);
    }

    /**
     * Returns every field to its empty state, leaving no one-of case set; clear() delegates here.
     */
    public final void b() {
        super.clear();
        c = "";
        d = "";
        a = 0;
        b = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f;
    }

    @Override
    public final Message build() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor = buildPartial();
        if (!headervalueextractor.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(headervalueextractor);
        else
            return headervalueextractor;
    }

    @Override
    public final ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor buildPartial() {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor(this);
        headervalueextractor.c = c;
        headervalueextractor.d = d;
        // b is copied only for the two known cases, so under case 0 the message's b stays as its
        // constructor set it.
        if (a == 3)
            headervalueextractor.b = b;
        if (a == 4)
            headervalueextractor.b = b;
        headervalueextractor.a = a;
        onBuilt();
        return headervalueextractor;
    }

    @Override
    public final q_2 clone() {
        return (q_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (q_2) super.setField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
        return (q_2) super.clearField(fielddescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
        return (q_2) super.clearOneof(oneofdescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
        return (q_2) super.setRepeatedField(fielddescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (q_2) super.addRepeatedField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
        return (q_2) super.setUnknownFields(unknownfieldset);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
        return (q_2) super.mergeUnknownFields(unknownfieldset);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor)
            d((ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor) message);
        else
            super.mergeFrom(message);
        return this;
    }

    /**
     * Returns at once for the default instance. Otherwise it merges the plain fields, then the
     * one-of value, then the unknown fields, in that order.
     */
    public final void d(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor) {
        if (headervalueextractor == ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.f) {
            return;
        }
        // An empty incoming name never overwrites the current c, and the same rule guards d below.
        if (!headervalueextractor.getName().isEmpty()) {
            c = headervalueextractor.c;
            onChanged();
        }
        if (!headervalueextractor.c().isEmpty()) {
            d = headervalueextractor.d;
            onChanged();
        }
        // The incoming case's ordinal picks the branch: 0 stores the integer under case 3, and 1
        // merges the KvElement under case 4. Any other ordinal leaves a and b as they were.
        int ordinal = headervalueextractor.d().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement kvelement = headervalueextractor.b();
                // An element is combined only when one is already held under case 4 and is not the
                // default element. In that case a builder from the default element receives the
                // current and then the incoming element through s_2.c, and its partial build
                // becomes b; otherwise the incoming element replaces b.
                if (a == 4) {
                    Serializable current = b;
                    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement defaultElement = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement.d;
                    if (current != defaultElement) {
                        // The cast relies on case 4 meaning that b holds a KvElement.
                        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement currentElement = (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.KvElement) current;
                        s_2 elementBuilder = defaultElement.toBuilder();
                        elementBuilder.c(currentElement);
                        elementBuilder.c(kvelement);
                        b = elementBuilder.buildPartial();
                    } else {
                        b = kvelement;
                    }
                } else {
                    b = kvelement;
                }
                onChanged();
                a = 4;
            }
        } else {
            // An integer always replaces the current value whatever the previous case; for
            // example, an incoming 7 over a held KvElement leaves a = 3 and b = Integer 7.
            int intValue = headervalueextractor.e();
            a = 3;
            b = intValue;
            onChanged();
        }
        // Unknown fields are merged after the one-of, whichever branch ran.
        super.mergeUnknownFields(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.a(headervalueextractor));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedinputstream,
                                                   ExtensionRegistryLite extensionregistrylite)
            throws IOException {
        e(codedinputstream, extensionregistrylite);
        return this;
    }

    // Merges whatever was parsed, also when parsing fails part way
    public final void e(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws IOException {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor = null;
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headervalueextractor1;
        try {
            try {
                // The whole message is parsed before any merge, so a failure with no unfinished
                // message leaves this builder unchanged.
                headervalueextractor1 = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The partly parsed message is kept, and the exception is turned back into its
                // underlying IOException where there is one, for the outer catch to merge and
                // rethrow.
                headervalueextractor = (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor) invalidprotocolbufferexception.getUnfinishedMessage();
                throw invalidprotocolbufferexception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            if (headervalueextractor != null)
                d(headervalueextractor);
            throw throwable;
        }
        d(headervalueextractor1);
    }
}
