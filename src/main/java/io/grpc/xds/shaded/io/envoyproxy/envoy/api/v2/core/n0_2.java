/*
 * Builds and merges HealthCheck.TcpHealthCheck messages for the protobuf runtime. A payload is
 * held in field b. The repeated list is held either as a plain list in c or, once d() has run,
 * inside a RepeatedFieldBuilderV3 in d, and bit 1 of a records whether c is a private mutable
 * copy. The merge method e is the hub: mergeFrom(Message) calls it directly, and stream input
 * reaches it through f. buildPartial hands the current state to a new message and marks any owned
 * list as shared, while the remaining overrides defer to the base builder with a cast.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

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

public final class n0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means c is an ArrayList this builder owns and may change in place; clear means c
     * may be shared and must be copied before anything is added.
     */
    public int a;
    public HealthCheck.Payload b;
    /**
     * Starts as the shared empty list, so the first merge can adopt another message's list without
     * copying.
     */
    public List c = Collections.emptyList();
    /**
     * Null until d() runs; once set, c is null and every list change goes through this builder.
     */
    public RepeatedFieldBuilderV3 d;

    public n0_2() {
        // When HealthCheck.TcpHealthCheck.a() returns true, the list builder is created at once
        // instead of on first need.
        if (HealthCheck.TcpHealthCheck.a()) {
            d();
        }
    }

    public final HealthCheck.TcpHealthCheck buildPartial() {
        HealthCheck.TcpHealthCheck check = new HealthCheck.TcpHealthCheck(this);
        int bits = this.a;
        check.a = b;
        RepeatedFieldBuilderV3 builder = this.d;
        if (builder == null) {
            // An owned list is wrapped read-only and the bit cleared, so the message and builder
            // can share it and a later merge copies before adding.
            if ((bits & 1) != 0) {
                c = Collections.unmodifiableList(c);
                a &= ~1;
            }
            check.b = c;
        } else {
            // With the nested builder in use, the list comes from its build instead.
            check.b = builder.build();
        }
        onBuilt();
        return check;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (n0_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Resets to the state of a fresh builder: no payload, and either the shared empty list with
     * bit 1 cleared or the existing list builder emptied in place.
     */
    public final void b() {
        super.clear();
        this.b = null;
        RepeatedFieldBuilderV3 builder = this.d;
        if (builder == null) {
            this.c = Collections.emptyList();
            this.a &= -2;
        } else {
            builder.clear();
        }
    }

    public final Message build() {
        HealthCheck.TcpHealthCheck check = buildPartial();
        // Throws only if the message reports it is not initialized; buildPartial alone runs no
        // such check.
        if (check.isInitialized()) {
            return check;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(check);
    }

    public final n0_2 clone() {
        return (n0_2) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (n0_2) super.clearField(fieldDescriptor);
    }

    /**
     * Moves the list into a RepeatedFieldBuilderV3, passing whether this builder owns it, then
     * drops c so the two never hold the list at once; later calls return the same instance.
     */
    public final RepeatedFieldBuilderV3 d() {
        if (this.d == null) {
            this.d = new RepeatedFieldBuilderV3(this.c, (this.a & 1) != 0, getParentForChildren(), isClean());
            this.c = null;
        }
        return this.d;
    }

    public final void e(HealthCheck.TcpHealthCheck tcpHealthCheck) {
        // Merging the default instance is a no-op and skips even the change notification.
        if (tcpHealthCheck == HealthCheck.TcpHealthCheck.d) {
            return;
        }
        if (tcpHealthCheck.a != null) {
            HealthCheck.Payload otherPayload = tcpHealthCheck.d();
            HealthCheck.Payload currentPayload = this.b;
            // When both sides have a payload they are merged field by field into a new payload,
            // the current one first and the incoming one layered over it.
            if (currentPayload != null) {
                j0_2 payloadBuilder = HealthCheck.Payload.d.toBuilder();
                payloadBuilder.c(currentPayload);
                payloadBuilder.c(otherPayload);
                this.b = payloadBuilder.buildPartial();
            } else {
                this.b = otherPayload;
            }
            onChanged();
        }
        if (this.d == null) {
            // An empty incoming list changes nothing. If this list is empty it simply adopts the
            // incoming one and marks it shared; otherwise a shared list is copied first. For
            // example, with own list [x] shared and incoming [y, z], c becomes a new ArrayList [x,
            // y, z] with bit 1 set, and the incoming message's list is left untouched.
            if (!tcpHealthCheck.b.isEmpty()) {
                if (this.c.isEmpty()) {
                    this.c = tcpHealthCheck.b;
                    this.a &= -2;
                } else {
                    if ((this.a & 1) == 0) {
                        this.c = new ArrayList(this.c);
                        this.a |= 1;
                    }
                    this.c.addAll(tcpHealthCheck.b);
                }
                onChanged();
            }
        } else if (!tcpHealthCheck.b.isEmpty()) {
            // An empty list builder is discarded so the incoming list can be adopted without
            // copying; it is rebuilt from that list only when HealthCheck.TcpHealthCheck.b()
            // returns true, otherwise the plain list stays in c.
            if (this.d.isEmpty()) {
                this.d.dispose();
                this.d = null;
                this.c = tcpHealthCheck.b;
                this.a &= -2;
                this.d = HealthCheck.TcpHealthCheck.b() ? d() : null;
            } else {
                this.d.addAllMessages(tcpHealthCheck.b);
            }
        }
        // Unknown fields of the incoming message are merged after the known ones.
        super.mergeUnknownFields(HealthCheck.TcpHealthCheck.c(tcpHealthCheck));
        onChanged();
    }

    public final void f(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        HealthCheck.TcpHealthCheck partial = null;
        HealthCheck.TcpHealthCheck parsed;
        try {
            try {
                HealthCheck.TcpHealthCheck.e.getClass();
                parsed = new HealthCheck.TcpHealthCheck(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The message read up to the error is kept so the outer handler can merge it
                // before rethrowing the unwrapped IOException.
                partial = (HealthCheck.TcpHealthCheck) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // merge whatever was read before the failure
            if (partial != null) {
                e(partial);
            }
            throw th;
        }
        // Reached only on a clean parse, which merges the whole message.
        e(parsed);
    }

    public final Message getDefaultInstanceForType() {
        return HealthCheck.TcpHealthCheck.d;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return u5.s_2.g;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return u5.s_2.h.ensureFieldAccessorsInitialized(HealthCheck.TcpHealthCheck.class, n0_2.class);
    }

    public final boolean isInitialized() {
        // Always true, so the check in build rests solely on the message's own isInitialized.
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        f(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (n0_2) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (n0_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (n0_2) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (n0_2) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (n0_2) super.mergeUnknownFields(unknownFieldSet);
    }

    public n0_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        if (HealthCheck.TcpHealthCheck.a()) {
            d();
        }
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of this type take the direct merge; any other type goes through the base
        // builder's descriptor-driven merge.
        if (message instanceof HealthCheck.TcpHealthCheck) {
            e((HealthCheck.TcpHealthCheck) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
