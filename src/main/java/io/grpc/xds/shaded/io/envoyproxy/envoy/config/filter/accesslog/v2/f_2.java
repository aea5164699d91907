/*
 * Builds GrpcStatusFilter protobuf messages from a repeated list held in b and a boolean held in
 * c. Values reach the builder by merging another message through d, either directly or after
 * parsing a stream in e, and buildPartial hands the list and flag to a new message. Bit 1 of a
 * records whether b is the builder's own mutable ArrayList. Once b is shared with a message or
 * another message's list, it is copied before any element is appended.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 1 set means the list in b is a private mutable copy.
    public int a;
    public boolean c;
    public List b = Collections.emptyList();

    /**
     * Reading the static field makes GrpcStatusFilter run its class initialization before the
     * builder is used.
     */
    public f_2() {
        e_2 unused = GrpcStatusFilter.e;
    }

    @Override
    public final GrpcStatusFilter buildPartial() {
        GrpcStatusFilter filter = new GrpcStatusFilter(this);
        // After freezing, the builder and the built message share one unmodifiable list. Clearing
        // bit 1 makes a later merge copy the list before appending, so the built message never
        // changes.
        if ((this.a & 1) != 0) {
            this.b = Collections.unmodifiableList(this.b);
            // -2 is every bit except bit 1, so this clears only the ownership bit.
            this.a &= -2;
        }
        filter.a = this.b;
        filter.c = this.c;
        onBuilt();
        return filter;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (f_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets the list to the shared empty list and marks it as not owned, so the next non-empty
     * merge adopts the incoming list instead of writing into the empty one.
     */
    public final void b() {
        super.clear();
        this.b = Collections.emptyList();
        this.a &= -2;
        this.c = false;
    }

    @Override
    public final Message build() {
        GrpcStatusFilter filter = buildPartial();
        if (!filter.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(filter);
        }
        return filter;
    }

    @Override
    public final f_2 clone() {
        return (f_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (f_2) super.clearField(fieldDescriptor);
    }

    /**
     * Merging the default instance is a no-op.
     */
    public final void d(GrpcStatusFilter filter) {
        if (filter == GrpcStatusFilter.f) {
            return;
        }
        if (!filter.a.isEmpty()) {
            // An empty builder adopts the other message's list without copying; the cleared bit
            // forces a copy before any later append.
            if (this.b.isEmpty()) {
                this.b = filter.a;
                this.a &= -2;
            } else {
                // Example: the builder holds a shared [x] and the message holds [y]. The list is
                // copied to a new [x], bit 1 is set, and the append gives [x, y].
                if ((this.a & 1) == 0) {
                    this.b = new ArrayList(this.b);
                    this.a |= 1;
                }
                this.b.addAll(filter.a);
            }
            onChanged();
        }
        // Only a true value is copied, so merging a message whose flag is false never resets a
        // true flag already in the builder.
        if (filter.c) {
            this.c = filter.c;
            onChanged();
        }
        mergeUnknownFields(GrpcStatusFilter.a(filter));
        onChanged();
    }

    /**
     * Parses one message and merges it into the builder.
     */
    public final void e(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        GrpcStatusFilter partial = null;
        GrpcStatusFilter parsed;
        try {
            try {
                parsed = (GrpcStatusFilter) GrpcStatusFilter.g.parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException exception) {
                // The partly read message is kept before the exception is turned into its
                // underlying IOException and rethrown.
                partial = (GrpcStatusFilter) exception.getUnfinishedMessage();
                throw exception.unwrapIOException();
            }
        } catch (Throwable exception) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                d(partial);
            }
            throw exception;
        }
        d(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcStatusFilter.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return e6.a_2.y;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return e6.a_2.z.ensureFieldAccessorsInitialized(GrpcStatusFilter.class, f_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        e(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (f_2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (f_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (f_2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (f_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (f_2) super.mergeUnknownFields(unknownFieldSet);
    }

    public f_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        e_2 unused = GrpcStatusFilter.e;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof GrpcStatusFilter) {
            d((GrpcStatusFilter) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
