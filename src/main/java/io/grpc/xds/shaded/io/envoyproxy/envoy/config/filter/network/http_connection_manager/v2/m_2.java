/*
 * Builds ScopedRoutes.ScopeKeyBuilder messages whose one repeated field is kept either in the
 * plain list b or, once d() has run, in the RepeatedFieldBuilderV3 c. Only one of the two is in
 * use at a time, because d() hands b over to c and then nulls b. The merges e (from a message) and
 * f (from a stream) append the incoming elements. buildPartial gives the new message either the
 * current list or c.build(), and b() empties whichever store is active. Bit 1 of a records whether
 * b is a private copy, so a shared or frozen list is copied before the first append.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xds.rds.builders.HttpConnectionManagerOuterClass;

public final class m_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    // bit 1 set: b is a private mutable copy
    public int a;
    /**
     * Null until d() creates it. From then on b is null and every change goes through c.
     */
    public RepeatedFieldBuilderV3 c;
    /**
     * Starts as the shared immutable empty list, which must be swapped for a new ArrayList with
     * bit 1 set before anything is added.
     */
    public List b = Collections.emptyList();

    public m_2() {
        // When ScopedRoutes.ScopeKeyBuilder.access$3500() returns true, d() runs here, so c exists
        // from construction on and b is null.
        if (ScopedRoutes.ScopeKeyBuilder.access$3500()) {
            d();
        }
    }

    public m_2(GeneratedMessageV3.BuilderParent builderparent) {
        super(builderparent);
        if (ScopedRoutes.ScopeKeyBuilder.access$3500()) {
            d();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.scopeKeyBuilderDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.scopeKeyBuilderFieldAccessorTable
                .ensureFieldAccessorsInitialized(ScopedRoutes.ScopeKeyBuilder.class, m_2.class);
    }

    /**
     * In list mode the builder drops back to the shared empty list and clears bit 1, since that
     * list is not a private copy. In field-builder mode c is emptied but kept, so the builder
     * stays in that mode.
     */
    public final void b() {
        super.clear();
        if (c == null) {
            b = Collections.emptyList();
            // -2 has every bit set except the lowest, so this clears only the private-copy flag;
            // for example a = 3 becomes 2.
            a = a & -2;
        } else {
            c.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRoutes.ScopeKeyBuilder.c;
    }

    @Override
    public final Message build() {
        ScopedRoutes.ScopeKeyBuilder scopekeybuilder = buildPartial();
        if (!scopekeybuilder.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(scopekeybuilder);
        } else {
            return scopekeybuilder;
        }
    }

    @Override
    public final ScopedRoutes.ScopeKeyBuilder buildPartial() {
        ScopedRoutes.ScopeKeyBuilder scopekeybuilder = new ScopedRoutes.ScopeKeyBuilder(this);
        if (c == null) {
            // A private ArrayList is wrapped read-only and its flag cleared before the message
            // shares it. A later append in e therefore copies the list instead of changing the
            // built message.
            if ((a & 1) != 0) {
                b = Collections.unmodifiableList(b);
                a = a & -2;
            }
            scopekeybuilder.a = b;
        } else {
            scopekeybuilder.a = c.build();
        }
        onBuilt();
        return scopekeybuilder;
    }

    @Override
    public final m_2 clone() {
        return (m_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (m_2) super.setField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
        return (m_2) super.clearField(fielddescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
        return (m_2) super.clearOneof(oneofdescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
        return (m_2) super.setRepeatedField(fielddescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (m_2) super.addRepeatedField(fielddescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
        return (m_2) super.setUnknownFields(unknownfieldset);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
        return (m_2) super.mergeUnknownFields(unknownfieldset);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of the same type take the typed merge in e; any other message goes through the
        // superclass's descriptor-based merge.
        if (message instanceof ScopedRoutes.ScopeKeyBuilder)
            e((ScopedRoutes.ScopeKeyBuilder) message);
        else
            super.mergeFrom(message);
        return this;
    }

    public final void e(ScopedRoutes.ScopeKeyBuilder scopekeybuilder) {
        // The default instance has nothing to add, so merging it returns early without touching
        // even unknown fields.
        if (scopekeybuilder == ScopedRoutes.ScopeKeyBuilder.c) {
            return;
        }
        if (c == null) {
            if (!scopekeybuilder.a.isEmpty()) {
                // With no elements yet, the incoming list is shared rather than copied and marked
                // as not private. For example, merging [x] into an empty builder makes b that same
                // list with bit 1 clear.
                if (b.isEmpty()) {
                    b = scopekeybuilder.a;
                    a = a & -2;
                } else {
                    // The current list may be shared or read-only, so it is copied once into an
                    // ArrayList and bit 1 is set; later merges append to that copy directly.
                    if ((a & 1) == 0) {
                        b = new ArrayList(b);
                        a = a | 1;
                    }
                    b.addAll(scopekeybuilder.a);
                }
                onChanged();
            }
        } else if (!scopekeybuilder.a.isEmpty()) {
            // An empty field builder is discarded and the incoming list is adopted as in list
            // mode. d() then rebuilds c around that list only when
            // ScopedRoutes.ScopeKeyBuilder.a() returns true; otherwise c stays null.
            if (c.isEmpty()) {
                c.dispose();
                c = null;
                b = scopekeybuilder.a;
                a = a & -2;
                c = ScopedRoutes.ScopeKeyBuilder.a() ? d() : null;
            } else {
                c.addAllMessages(scopekeybuilder.a);
            }
        }
        // Unknown fields are merged for every non-default input, even one with an empty list.
        super.mergeUnknownFields(ScopedRoutes.ScopeKeyBuilder.b(scopekeybuilder));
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
        f(codedinputstream, extensionregistrylite);
        return this;
    }

    // Merges whatever was parsed, also when parsing fails part way
    public final void f(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
            throws IOException {
        ScopedRoutes.ScopeKeyBuilder scopekeybuilder = null;
        ScopedRoutes.ScopeKeyBuilder scopekeybuilder1;
        try {
            try {
                // The whole message is parsed before anything is merged, so a failure with no
                // unfinished message leaves this builder unchanged.
                scopekeybuilder1 = new ScopedRoutes.ScopeKeyBuilder(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The partly parsed message is kept, and the exception is turned back into its
                // underlying IOException where there is one before the outer catch merges and
                // rethrows.
                scopekeybuilder = (ScopedRoutes.ScopeKeyBuilder) invalidprotocolbufferexception.getUnfinishedMessage();
                throw invalidprotocolbufferexception.unwrapIOException();
            }
        } catch (Throwable throwable) {
            if (scopekeybuilder != null)
                e(scopekeybuilder);
            throw throwable;
        }
        e(scopekeybuilder1);
    }

    /**
     * Switches to field-builder mode on the first call and returns c on every call. The new
     * RepeatedFieldBuilderV3 receives b along with whether it may mutate that list, and b is
     * nulled so that the two stores are never edited together.
     */
    public final RepeatedFieldBuilderV3 d() {
        if (c == null) {
            c = new RepeatedFieldBuilderV3(
                    b,
                    (a & 1) != 0,
                    getParentForChildren(),
                    isClean());
            b = null;
        }
        return c;
    }
}
