/*
 * Mutable builder for the Listener protobuf message. Scalar and sub-message fields sit in plain
 * fields, while each of the four repeated fields lives either in a plain List or, once created, in
 * a RepeatedFieldBuilderV3 that replaces that list. Every merge from another Listener goes through
 * h: one passed to mergeFrom(Message), and one parsed from bytes in i. buildPartial copies
 * everything into a new Listener and freezes the plain lists so later edits cannot reach the built
 * message, and build adds the initialization check. The bit mask in a records which plain lists
 * are private mutable copies, and every list-handling method reads or updates it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import apilistener.ApiListenerBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ListenerDescriptors;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.UdpListenerConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v2.ApiListener;
import builders.MetadataBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit mask of list ownership: bit 1 for d, 2 for k, 4 for q, 8 for y. A set bit means the list
     * is an ArrayList this builder created and may change; a clear bit means it may be the empty
     * constant or a list taken from another message, so it must be copied before any add.
     */
    public int a;
    public Address c;
    /**
     * Field builder for the list in d. While it is null, d holds the elements; once it is created,
     * d is set to null and this builder is the only store. l, r and z pair with k, q and y in the
     * same way.
     */
    public RepeatedFieldBuilderV3 e;
    public BoolValue f;
    public UInt32Value g;
    public Metadata h;
    public Listener.DeprecatedV1 i;
    public RepeatedFieldBuilderV3 l;
    public Duration m;
    public boolean n;
    public BoolValue o;
    public BoolValue p;
    public RepeatedFieldBuilderV3 r;
    public UInt32Value s;
    public UdpListenerConfig u;
    public ApiListener v;
    public Listener.ConnectionBalanceConfig w;
    public boolean x;
    public RepeatedFieldBuilderV3 z;
    /**
     * Only the empty string and listener.a are ever stored here by this class.
     */
    public Object b = "";
    public List d = Collections.emptyList();
    public int j = 0;
    public List k = Collections.emptyList();
    public List q = Collections.emptyList();
    public int t = 0;
    public List y = Collections.emptyList();

    public g0_2() {
        // Create the repeated field builders up front when field builders are always used.
        if (Listener.access$2600()) {
            e();
            f();
            g();
            d();
        }
    }

    @Override
    public final Listener buildPartial() {
        Listener listener = new Listener(this);
        listener.a = b;
        listener.b = c;
        RepeatedFieldBuilderV3 builder = e;
        if (builder == null) {
            // Wraps the private list as unmodifiable and clears bit 1, so the built message and
            // this builder share one read-only list. A later merge then sees the bit clear and
            // copies before appending, leaving the built message unchanged. Example: after two
            // merges d is an ArrayList and a is 1; here d becomes unmodifiable and a goes to 0.
            if ((a & 1) != 0) {
                d = Collections.unmodifiableList(d);
                a &= ~1;
            }
            listener.c = d;
        } else {
            // With a field builder the list comes from its build(), because d is null at this
            // point.
            listener.c = builder.build();
        }
        listener.d = f;
        listener.e = g;
        listener.f = h;
        listener.g = i;
        listener.h = j;
        // The same freeze-or-build choice repeats for k and l with bit 2, q and r with bit 4, and
        // y and z with bit 8.
        RepeatedFieldBuilderV3 l = this.l;
        if (l == null) {
            if ((a & 2) != 0) {
                k = Collections.unmodifiableList(k);
                a &= ~2;
            }
            listener.i = k;
        } else {
            listener.i = l.build();
        }
        listener.j = m;
        listener.k = n;
        listener.l = o;
        listener.m = p;
        RepeatedFieldBuilderV3 r = this.r;
        if (r == null) {
            if ((a & 4) != 0) {
                q = Collections.unmodifiableList(q);
                a &= ~4;
            }
            listener.n = q;
        } else {
            listener.n = r.build();
        }
        listener.o = s;
        listener.p = t;
        listener.q = u;
        listener.r = v;
        listener.s = w;
        listener.t = x;
        RepeatedFieldBuilderV3 z = this.z;
        if (z == null) {
            if ((a & 8) != 0) {
                y = Collections.unmodifiableList(y);
                a &= ~8;
            }
            listener.u = y;
        } else {
            listener.u = z.build();
        }
        // Marks the builder clean when it has a parent, so the next change notifies that parent
        // again.
        onBuilt();
        return listener;
    }

    /**
     * These overrides only call the protobuf base class and cast the result to this builder type.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (g0_2) super.addRepeatedField(descriptor, o);
    }

    /**
     * Resets every field to its default. Lists held by a field builder are cleared in place and
     * the builder is kept. Plain lists go back to the shared empty list with their ownership bit
     * cleared, so the next merge adopts or copies a list and never appends to the constant.
     */
    public final void b() {
        super.clear();
        b = "";
        c = null;
        RepeatedFieldBuilderV3 builder = e;
        if (builder == null) {
            d = Collections.emptyList();
            a &= ~1;
        } else {
            builder.clear();
        }
        f = null;
        g = null;
        h = null;
        i = null;
        j = 0;
        RepeatedFieldBuilderV3 l = this.l;
        if (l == null) {
            k = Collections.emptyList();
            a &= ~2;
        } else {
            l.clear();
        }
        m = null;
        n = false;
        o = null;
        p = null;
        RepeatedFieldBuilderV3 r = this.r;
        if (r == null) {
            q = Collections.emptyList();
            a &= ~4;
        } else {
            r.clear();
        }
        s = null;
        t = 0;
        u = null;
        v = null;
        w = null;
        x = false;
        RepeatedFieldBuilderV3 z = this.z;
        if (z == null) {
            y = Collections.emptyList();
            a &= ~8;
        } else {
            z.clear();
        }
    }

    @Override
    public final Message build() {
        Listener listener = buildPartial();
        if (!listener.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(listener);
        }
        return listener;
    }

    @Override
    public final g0_2 clone() {
        return (g0_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (g0_2) super.clearField(descriptor);
    }

    /**
     * On the first call, creates z from y. Bit 8 tells the new builder whether y is its own to
     * change, and the parent and clean state make child edits reach the parent. y is then nulled
     * because z holds the elements; e, f and g do the same for d, k and q with bits 1, 2 and 4.
     */
    public final RepeatedFieldBuilderV3 d() {
        if (z == null) {
            z = new RepeatedFieldBuilderV3<>(y, (a & 8) != 0, getParentForChildren(), isClean());
            y = null;
        }
        return z;
    }

    public final RepeatedFieldBuilderV3 e() {
        if (e == null) {
            e = new RepeatedFieldBuilderV3<>(d, (a & 1) != 0, getParentForChildren(), isClean());
            d = null;
        }
        return e;
    }

    public final RepeatedFieldBuilderV3 f() {
        if (l == null) {
            l = new RepeatedFieldBuilderV3<>(k, (a & 2) != 0, getParentForChildren(), isClean());
            k = null;
        }
        return l;
    }

    public final RepeatedFieldBuilderV3 g() {
        if (r == null) {
            r = new RepeatedFieldBuilderV3<>(q, (a & 4) != 0, getParentForChildren(), isClean());
            q = null;
        }
        return r;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Listener.w;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ListenerDescriptors.listenerDescriptor;
    }

    /**
     * Merges listener into this builder; the default instance changes nothing. A non-empty name,
     * non-zero integers and true booleans overwrite the current values. Set sub-messages combine
     * with any existing value or are adopted, repeated fields append, and unknown fields merge
     * last. A default value in listener never resets what the builder already holds: with j == 3
     * and listener.h == 0, j stays 3.
     */
    public final void h(Listener listener) {
        if (listener == Listener.w) {
            return;
        }
        if (!listener.getName().isEmpty()) {
            this.b = listener.a;
            onChanged();
        }
        Address b = listener.b;
        int i = 0;
        if ((b != null ? 1 : 0) != 0) {
            Address address = listener.c();
            Address c = this.c;
            if (c != null) {
                // When both sides hold an address, a fresh builder is loaded with c and then with
                // address, and its partial build replaces c.
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.a_2 addressBuilder = Address.d.toBuilder();
                addressBuilder.c(c);
                addressBuilder.c(address);
                this.c = addressBuilder.buildPartial();
            } else {
                this.c = address;
            }
            onChanged();
        }
        RepeatedFieldBuilderV3 builder = e;
        RepeatedFieldBuilderV3 v = null;
        if (builder == null) {
            // Without a field builder, an empty d simply adopts the incoming list and bit 1 is
            // cleared, so no copy is made. Otherwise d is copied into an ArrayList once (setting
            // bit 1) and the new entries are appended. Example: a first merge of 2 entries adopts
            // listener.c; a second merge of 3 copies those 2 and appends, giving 5.
            if (!listener.c.isEmpty()) {
                if (d.isEmpty()) {
                    d = listener.c;
                    a &= ~1;
                } else {
                    if ((a & 1) == 0) {
                        d = new ArrayList<>(d);
                        a |= 1;
                    }
                    d.addAll(listener.c);
                }
                onChanged();
            }
        } else if (!listener.c.isEmpty()) {
            // An empty field builder is disposed of and the incoming list is adopted as in the
            // plain case. The builder is recreated only when Listener.access$4900() returns true;
            // otherwise the plain-list path takes over.
            if (e.isEmpty()) {
                e.dispose();
                e = null;
                d = listener.c;
                a &= ~1;
                e = Listener.access$4900() ? e() : null;
            } else {
                e.addAllMessages(listener.c);
            }
        }
        if ((listener.d != null ? 1 : 0) != 0) {
            BoolValue value = listener.n();
            BoolValue f = this.f;
            if (f != null) {
                // Existing and incoming wrapper values are combined by a_2.k into a new value. The
                // later wrapper and Duration fields follow the same set-or-combine pattern through
                // their own helpers.
                this.f = com.google.android.gms.internal.measurement.a_2.k(f, value);
            } else {
                this.f = value;
            }
            onChanged();
        }
        if ((listener.e != null ? 1 : 0) != 0) {
            UInt32Value value = listener.j();
            UInt32Value g = this.g;
            if (g != null) {
                this.g = com.google.android.gms.internal.measurement.a_2.o(g, value);
            } else {
                this.g = value;
            }
            onChanged();
        }
        if ((listener.f != null ? 1 : 0) != 0) {
            Metadata metadata = listener.i();
            Metadata h = this.h;
            if (h != null) {
                MetadataBuilder metadataBuilder = Metadata.c(h);
                metadataBuilder.mergeMetadata(metadata);
                this.h = metadataBuilder.buildPartial();
            } else {
                this.h = metadata;
            }
            onChanged();
        }
        if ((listener.g != null ? 1 : 0) != 0) {
            Listener.DeprecatedV1 value = listener.f();
            Listener.DeprecatedV1 current = this.i;
            if (current != null) {
                m0_2 deprecatedBuilder = Listener.DeprecatedV1.c.toBuilder();
                deprecatedBuilder.d(current);
                deprecatedBuilder.d(value);
                this.i = deprecatedBuilder.buildPartial();
            } else {
                this.i = value;
            }
            onChanged();
        }
        // Integer and boolean fields are copied only when they are non-zero or true, because zero
        // and false are their defaults and give no sign that the field was set.
        int h = listener.h;
        if (h != 0) {
            j = h;
            onChanged();
        }
        // Same list merge as for d, here with k, l and bit 2. Below, q and r use bit 4, and y and
        // z use bit 8.
        if (l == null) {
            if (!listener.i.isEmpty()) {
                if (this.k.isEmpty()) {
                    this.k = listener.i;
                    a &= ~2;
                } else {
                    if ((a & 2) == 0) {
                        this.k = new ArrayList<>(this.k);
                        a |= 2;
                    }
                    this.k.addAll(listener.i);
                }
                onChanged();
            }
        } else if (!listener.i.isEmpty()) {
            if (l.isEmpty()) {
                l.dispose();
                l = null;
                this.k = listener.i;
                a &= ~2;
                l = Listener.access$5000() ? f() : null;
            } else {
                l.addAllMessages(listener.i);
            }
        }
        if ((listener.j != null ? 1 : 0) != 0) {
            Duration duration = listener.h();
            Duration m = this.m;
            if (m != null) {
                this.m = com.google.android.gms.internal.measurement.a_2.l(m, duration);
            } else {
                this.m = duration;
            }
            onChanged();
        }
        boolean k = listener.k;
        if (k) {
            n = k;
            onChanged();
        }
        if ((listener.l != null ? 1 : 0) != 0) {
            BoolValue value = listener.l();
            BoolValue o = this.o;
            if (o != null) {
                this.o = com.google.android.gms.internal.measurement.a_2.k(o, value);
            } else {
                this.o = value;
            }
            onChanged();
        }
        if ((listener.m != null ? 1 : 0) != 0) {
            BoolValue value = listener.g();
            BoolValue p = this.p;
            if (p != null) {
                this.p = com.google.android.gms.internal.measurement.a_2.k(p, value);
            } else {
                this.p = value;
            }
            onChanged();
        }
        if (r == null) {
            if (!listener.n.isEmpty()) {
                if (q.isEmpty()) {
                    q = listener.n;
                    a &= ~4;
                } else {
                    if ((a & 4) == 0) {
                        q = new ArrayList<>(q);
                        a |= 4;
                    }
                    q.addAll(listener.n);
                }
                onChanged();
            }
        } else if (!listener.n.isEmpty()) {
            if (r.isEmpty()) {
                r.dispose();
                r = null;
                q = listener.n;
                a &= ~4;
                r = Listener.a() ? g() : null;
            } else {
                r.addAllMessages(listener.n);
            }
        }
        if ((listener.o != null ? 1 : 0) != 0) {
            UInt32Value value = listener.k();
            UInt32Value s = this.s;
            if (s != null) {
                this.s = com.google.android.gms.internal.measurement.a_2.o(s, value);
            } else {
                this.s = value;
            }
            onChanged();
        }
        int p = listener.p;
        if (p != 0) {
            this.t = p;
            onChanged();
        }
        if ((listener.q != null ? 1 : 0) != 0) {
            UdpListenerConfig config = listener.m();
            UdpListenerConfig u = this.u;
            if (u != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.g_2 udpBuilder = UdpListenerConfig.e.toBuilder();
                udpBuilder.d(u);
                udpBuilder.d(config);
                this.u = udpBuilder.buildPartial();
            } else {
                this.u = config;
            }
            onChanged();
        }
        if ((listener.r != null ? 1 : 0) != 0) {
            ApiListener value = listener.d();
            ApiListener current = this.v;
            if (current != null) {
                ApiListenerBuilder apiListenerBuilder = ApiListener.c.toBuilder();
                apiListenerBuilder.mergeApiListener(current);
                apiListenerBuilder.mergeApiListener(value);
                this.v = apiListenerBuilder.buildPartial();
            } else {
                this.v = value;
            }
            onChanged();
        }
        if ((listener.s != null ? 1 : i) != 0) {
            Listener.ConnectionBalanceConfig config = listener.e();
            Listener.ConnectionBalanceConfig w = this.w;
            if (w != null) {
                i0_2 balanceBuilder = Listener.ConnectionBalanceConfig.d.toBuilder();
                balanceBuilder.c(w);
                balanceBuilder.c(config);
                this.w = balanceBuilder.buildPartial();
            } else {
                this.w = config;
            }
            onChanged();
        }
        boolean t = listener.t;
        if (t) {
            x = t;
            onChanged();
        }
        if (z == null) {
            if (!listener.u.isEmpty()) {
                if (y.isEmpty()) {
                    y = listener.u;
                    a &= ~8;
                } else {
                    if ((a & 8) == 0) {
                        y = new ArrayList<>(y);
                        a |= 8;
                    }
                    y.addAll(listener.u);
                }
                onChanged();
            }
        } else if (!listener.u.isEmpty()) {
            if (z.isEmpty()) {
                z.dispose();
                z = null;
                y = listener.u;
                a &= ~8;
                z = Listener.access$5200() ? d() : v;
            } else {
                z.addAllMessages(listener.u);
            }
        }
        // Unknown fields carried by listener are merged into this builder's own set, then a final
        // change notification is sent.
        g0_2 merged = (g0_2) super.mergeUnknownFields(Listener.b(listener));
        onChanged();
    }

    /**
     * Parses a whole Listener from stream with the Listener.x parser, then merges it through h. A
     * parse error still yields the partly read message, which is merged before the exception
     * propagates, so the builder may already be changed when this method throws.
     */
    public final void i(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        Listener partial = null;
        Listener parsed;
        try {
            try {
                parsed = (Listener) Listener.x.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException ex) {
                partial = (Listener) ex.getUnfinishedMessage();
                // If the failure came from the stream itself, the underlying IOException is thrown
                // instead of the wrapper; either way the outer catch still has partial.
                throw ex.unwrapIOException();
            }
        } catch (Throwable ex) {
            // Keep whatever was read before the failure.
            if (partial != null) {
                h(partial);
            }
            throw ex;
        }
        h(parsed);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for Listener and this builder class, and sets up the table
        // on first use.
        return ListenerDescriptors.listenerAccessorTable.ensureFieldAccessorsInitialized(Listener.class, g0_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        i(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (g0_2) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (g0_2) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (g0_2) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (g0_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (g0_2) super.mergeUnknownFields(set);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A Listener goes through h; any other message type uses the base class's reflective
        // merge.
        if (message instanceof Listener) {
            h((Listener) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Constructor for a builder nested under a parent builder; its edits notify that parent. It
     * creates the field builders eagerly under the same condition as the no-argument constructor.
     */
    public g0_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (Listener.access$2600()) {
            e();
            f();
            g();
            d();
        }
    }

    /**
     * No required fields are checked here, so this always reports true.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
