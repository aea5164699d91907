/*
 * Builds LoadBalancingPolicy messages whose single repeated field is kept in one of two forms. The
 * entries live either in the plain list b or, once d() has run, inside the RepeatedFieldBuilderV3
 * c. Bit 1 of a records whether b is a list this builder owns and may append to. Merges from
 * messages or streams end in e, which appends entries in whichever mode is active. buildPartial
 * freezes the list and hands it to the message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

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

import XdsProtoOuterClass.ClusterDescriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class n0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit value 1 means b is an ArrayList owned by this builder. When the bit is clear, b may be
     * shared with a message or be read-only, so it must be copied before appending. a & -2 clears
     * only this bit, e.g. 3 becomes 2.
     */
    public int a;
    /**
     * Holds the entries while c is null. After d() moves them into c this is null, so every path
     * checks c before touching it.
     */
    public List b = Collections.emptyList();
    /**
     * Created by d(); once present it holds the entries instead of b.
     */
    public RepeatedFieldBuilderV3 c;

    public n0_2() {
        // When LoadBalancingPolicy.access$1300() is true, the nested builder is created at
        // construction, so later merges take the c branch of e.
        if (LoadBalancingPolicy.access$1300()) {
            d();
        }
    }

    public n0_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        if (LoadBalancingPolicy.access$1300()) {
            d();
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterDescriptors.loadBalancingPolicyFieldAccessorTable.ensureFieldAccessorsInitialized(
                LoadBalancingPolicy.class, n0_2.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    // Resets the repeated field to its default.
    public final void b() {
        super.clear();
        // Without c the field falls back to the shared empty list and the ownership bit clears.
        // With c, only its contents are cleared and c itself is kept.
        if (c == null) {
            b = Collections.emptyList();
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
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterDescriptors.loadBalancingPolicyDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LoadBalancingPolicy.c;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof LoadBalancingPolicy) {
            // LoadBalancingPolicy instances merge through e; other Message types use the
            // superclass's reflective merge.
            e((LoadBalancingPolicy) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Lazily creates the builder for the repeated field, handing the current list over to it.
    public final RepeatedFieldBuilderV3 d() {
        if (c == null) {
            // The current list and its ownership bit are passed in, together with
            // getParentForChildren() and isClean() so c can report changes upward. Dropping b
            // leaves c as the only holder.
            c = new RepeatedFieldBuilderV3<>(b, (a & 1) != 0, getParentForChildren(), isClean());
            b = null;
        }
        return c;
    }

    // Merges the entries of the given message into this builder.
    public final void e(LoadBalancingPolicy loadBalancingPolicy) {
        // The default instance is skipped outright, so merging it changes nothing and fires no
        // onChanged.
        if (loadBalancingPolicy == LoadBalancingPolicy.c) {
            return;
        }

        if (c == null) {
            if (!loadBalancingPolicy.a.isEmpty()) {
                // An empty builder list simply adopts the message's list without copying and
                // clears the bit, so the next append copies it first.
                if (b.isEmpty()) {
                    b = loadBalancingPolicy.a;
                    a = a & -2;
                } else {
                    // An unowned list is copied before appending. For example, a shared list of 2
                    // entries merged with 3 more becomes an owned ArrayList of 5 with bit 1 set.
                    if ((a & 1) == 0) {
                        b = new ArrayList(b);
                        a |= 1;
                    }
                    b.addAll(loadBalancingPolicy.a);
                }
                onChanged();
            }
        } else if (!loadBalancingPolicy.a.isEmpty()) {
            // An empty c is disposed and the message's list is adopted as in list mode. c is then
            // rebuilt around that list through d() only when LoadBalancingPolicy.access$1600() is
            // true; otherwise it stays null.
            if (c.isEmpty()) {
                c.dispose();
                c = null;
                b = loadBalancingPolicy.a;
                a = a & -2;
                c = LoadBalancingPolicy.access$1600() ? d() : null;
            } else {
                // A non-empty c appends the incoming entries as messages.
                c.addAllMessages(loadBalancingPolicy.a);
            }
        }

        // Unknown fields are merged every time, and onChanged then fires even when the repeated
        // field was empty.
        super.mergeUnknownFields(LoadBalancingPolicy.a(loadBalancingPolicy));
        onChanged();
    }

    // Parses a message from the stream and merges it; on failure the partly read message is still merged.
    public final void f(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        LoadBalancingPolicy loadBalancingPolicy = null;
        LoadBalancingPolicy parsed;
        try {
            try {
                // This builder parses through LoadBalancingPolicy.d.parsePartialFrom rather than a
                // message constructor. On InvalidProtocolBufferException the unfinished message is
                // merged before rethrowing, as in the other builders.
                parsed = (LoadBalancingPolicy) LoadBalancingPolicy.d
                        .parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                loadBalancingPolicy = (LoadBalancingPolicy) invalidProtocolBufferException
                        .getUnfinishedMessage();
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable throwable) {
            // Only the InvalidProtocolBufferException path sets this, so other failures rethrow
            // without merging.
            if (loadBalancingPolicy != null) {
                e(loadBalancingPolicy);
            }
            throw throwable;
        }
        e(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        f(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (n0_2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (n0_2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (n0_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (n0_2) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (n0_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (n0_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (n0_2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final n0_2 clone() {
        return (n0_2) super.clone();
    }

    @Override
    public final LoadBalancingPolicy buildPartial() {
        LoadBalancingPolicy loadBalancingPolicy = new LoadBalancingPolicy(this);
        if (c == null) {
            // An owned list is wrapped read-only and the bit cleared before the message takes it.
            // Builder and message then share one unmodifiable list, and the next non-empty merge
            // into this builder copies it before appending.
            if ((a & 1) != 0) {
                b = Collections.unmodifiableList(b);
                a = a & -2;
            }
            loadBalancingPolicy.a = b;
        } else {
            // In builder mode the message takes the list that c.build() returns.
            loadBalancingPolicy.a = c.build();
        }
        onBuilt();
        return loadBalancingPolicy;
    }

    @Override
    public final Message build() {
        LoadBalancingPolicy partial = buildPartial();
        // build() throws newUninitializedMessageException if the message is not initialized;
        // buildPartial never does.
        if (partial.isInitialized()) {
            return partial;
        }
        throw newUninitializedMessageException(partial);
    }
}
