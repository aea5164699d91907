/*
 * Builds an immutable HttpConnectionManager.Tracing from an int, a string list, three Percent
 * values, a boolean, a UInt32Value, a repeated message list and a Tracing.Http. The repeated
 * messages live either in the plain list i or, once d() has created it, in the
 * RepeatedFieldBuilderV3 j; buildPartial, b() and e(...) all test j first. Bits in a record
 * whether this builder owns a private mutable copy of c or of i. A list that is not owned may be
 * shared with another message and is copied before any change. Both mergeFrom overloads feed
 * e(...), and buildPartial freezes owned lists before handing them over.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2.Tracing;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Percent;

import builders.PercentBuilder;
import xds.rds.builders.HttpConnectionManagerOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class g_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Ownership bits: 1 means c is a private LazyStringArrayList, and 2 means i is a private
     * ArrayList. The masks -2 and -3 clear them, e.g. 3 & -2 = 2.
     */
    public int a;
    public int b;
    public LazyStringList c;
    public Percent d;
    public Percent e;
    public Percent f;
    public boolean g;
    public UInt32Value h;
    public List i;
    /**
     * Null until d() runs; after that it alone holds the repeated messages.
     */
    public RepeatedFieldBuilderV3 j;
    public Tracing.Http k;

    public g_2() {
        this.b = 0;
        this.c = LazyStringArrayList.EMPTY;
        this.i = Collections.emptyList();
        // When Tracing.access$200() returns true, the repeated-field builder is created at once
        // rather than on first use.
        if (HttpConnectionManager.Tracing.access$200()) {
            this.d();
        }

    }

    @Override
    public final HttpConnectionManager.Tracing buildPartial() {
        HttpConnectionManager.Tracing tracing = new HttpConnectionManager.Tracing(this);
        int value = this.b;
        tracing.a = value;
        // An owned string list is wrapped as an unmodifiable view and its bit is dropped, so a
        // later edit in e(...) copies the list instead of changing what the message holds.
        if ((this.a & 1) != 0) {
            this.c = this.c.getUnmodifiableView();
            this.a &= -2;
        }

        tracing.b = this.c;
        tracing.c = this.d;
        tracing.d = this.e;
        tracing.e = this.f;
        tracing.f = this.g;
        tracing.g = this.h;
        // Without a field builder, the list is used directly and frozen the same way if owned;
        // with one, j.build() supplies the list.
        if (this.j == null) {
            if ((this.a & 2) != 0) {
                this.i = Collections.unmodifiableList(this.i);
                this.a &= -3;
            }

            tracing.h = this.i;
        } else {
            tracing.h = this.j.build();
        }

        tracing.i = this.k;
        this.onBuilt();
        return tracing;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (g_2)super.addRepeatedField(field, value);
    }

    /**
     * Resets every field. The repeated messages are cleared inside j when it exists, because i is
     * null then; otherwise i returns to the shared empty list.
     */
    public final void b() {
        super.clear();
        this.b = 0;
        this.c = LazyStringArrayList.EMPTY;
        this.a &= -2;
        this.d = null;
        this.e = null;
        this.f = null;
        this.g = false;
        this.h = null;
        if (this.j == null) {
            this.i = Collections.emptyList();
            this.a &= -3;
        } else {
            this.j.clear();
        }

        this.k = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    @Override
    public final g_2 clone() {
        return (g_2)super.clone();
    }

    @Override
    public final Message build() {
        HttpConnectionManager.Tracing tracing = this.buildPartial();
        if (tracing.isInitialized()) {
            return tracing;
        } else {
            throw newUninitializedMessageException(tracing);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (g_2)super.clearField(field);
    }

    /**
     * Creates j lazily from the current list, passing whether that list is owned (bit 2) so the
     * field builder knows whether it may change it in place. It then nulls i so that j alone holds
     * the data, and later calls return the same builder.
     */
    public final RepeatedFieldBuilderV3 d() {
        if (this.j == null) {
            this.j = new RepeatedFieldBuilderV3(this.i, (this.a & 2) != 0, this.getParentForChildren(), this.isClean());
            this.i = null;
        }

        return this.j;
    }

    /**
     * Merges another Tracing: scalars are copied only when non-default (a non-zero int, a true
     * boolean), lists are appended, and message fields are combined with any existing value or
     * adopted when this side is empty.
     */
    public final void e(HttpConnectionManager.Tracing other) {
        // Merging the default instance, matched by reference, changes nothing.
        if (other != HttpConnectionManager.Tracing.k) {
            if (other.a != 0) {
                this.b = other.a;
                this.onChanged();
            }

            if (!other.b.isEmpty()) {
                // An empty side adopts other.b without copying and clears bit 1, so the shared
                // list is never written. Otherwise the list is copied once into a private list,
                // bit 1 is set and the new strings are appended.
                if (this.c.isEmpty()) {
                    this.c = other.b;
                    this.a &= -2;
                } else {
                    if ((this.a & 1) == 0) {
                        this.c = new LazyStringArrayList(this.c);
                        this.a |= 1;
                    }

                    this.c.addAll(other.b);
                }

                this.onChanged();
            }

            if (other.c != null) {
                Percent clientPercent = other.b();
                // With a current value, a PercentBuilder seeded from it merges the incoming
                // Percent, and its partial build becomes the new value; the same pattern repeats
                // for e and f below.
                if (this.d != null) {
                    PercentBuilder builder = Percent.b(this.d);
                    builder.mergePercent(clientPercent);
                    this.d = builder.buildPartial();
                } else {
                    this.d = clientPercent;
                }

                this.onChanged();
            }

            if (other.d != null) {
                Percent randomPercent = other.f();
                if (this.e != null) {
                    PercentBuilder builder = Percent.b(this.e);
                    builder.mergePercent(randomPercent);
                    this.e = builder.buildPartial();
                } else {
                    this.e = randomPercent;
                }

                this.onChanged();
            }

            if (other.e != null) {
                Percent overallPercent = other.d();
                if (this.f != null) {
                    PercentBuilder builder = Percent.b(this.f);
                    builder.mergePercent(overallPercent);
                    this.f = builder.buildPartial();
                } else {
                    this.f = overallPercent;
                }

                this.onChanged();
            }

            if (other.f) {
                this.g = other.f;
                this.onChanged();
            }

            if (other.g != null) {
                UInt32Value wrappers = other.c();

                // When both values exist, they are passed to a_2.o and its result replaces h;
                // otherwise the incoming value is adopted.
                if(h != null) {
                    this.h = com.google.android.gms.internal.measurement.a_2.o(h, wrappers);
                } else {
                    this.h = wrappers;
                }
                this.onChanged();
            }

            if (this.j == null) {
                if (!other.h.isEmpty()) {
                    // Example: with i empty, merging [x] shares the other message's list with bit
                    // 2 clear. A second merge of [y] copies it to a new ArrayList, sets bit 2 and
                    // ends with [x, y].
                    if (this.i.isEmpty()) {
                        this.i = other.h;
                        this.a &= -3;
                    } else {
                        if ((this.a & 2) == 0) {
                            this.i = new ArrayList(this.i);
                            this.a |= 2;
                        }

                        this.i.addAll(other.h);
                    }

                    this.onChanged();
                }
            } else if (!other.h.isEmpty()) {
                // An empty field builder is discarded and the other message's list is adopted
                // without ownership. d() runs again only when Tracing.access$1300() returns true;
                // otherwise j stays null and i holds the list.
                if (this.j.isEmpty()) {
                    this.j.dispose();
                    this.j = null;
                    this.i = other.h;
                    this.a &= -3;
                    this.j = HttpConnectionManager.Tracing.access$1300() ? this.d() : null;
                } else {
                    this.j.addAllMessages(other.h);
                }
            }

            if (other.i != null) {
                Tracing.Http http = other.e();
                if (this.k != null) {
                    // With a current value, the current and incoming Http are passed in that order
                    // to a builder obtained from the Http default instance, and its partial build
                    // replaces k.
                    io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2.h_2 builder = Tracing.Http.e.toBuilder();
                    builder.d(this.k);
                    builder.d(http);
                    this.k = builder.buildPartial();
                } else {
                    this.k = http;
                }

                this.onChanged();
            }

            // Unknown fields from Tracing.a(other) are merged last, and onChanged runs even if
            // only they differed.
            super.mergeUnknownFields(HttpConnectionManager.Tracing.a(other));
            this.onChanged();
        }
    }

    public final void f(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        HttpConnectionManager.Tracing tracing = null;

        HttpConnectionManager.Tracing parsed;
        try {
            HttpConnectionManager.Tracing.l.getClass();
            parsed = new HttpConnectionManager.Tracing(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            // A parse error keeps the partly read message, so the finally block merges it before
            // the exception propagates, unwrapped to an underlying IOException where one exists.
            tracing = (HttpConnectionManager.Tracing)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (tracing != null) {
                this.e(tracing);
            }

        }

        this.e(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HttpConnectionManager.Tracing.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.tracingDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective accessors for setField, clearField and the like to Tracing and this
        // builder class.
        return HttpConnectionManagerOuterClass.tracingFieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.Tracing.class, g_2.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.f(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (g_2)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (g_2)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (g_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (g_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (g_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof HttpConnectionManager.Tracing) {
            // Messages of the same type use the field-wise merge in e(...); other types fall back
            // to the superclass's reflective merge.
            this.e((HttpConnectionManager.Tracing)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * Constructor for a nested builder; it sets the same initial state as the no-argument
     * constructor, and onChanged notifies the parent.
     */
    public g_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = 0;
        this.c = LazyStringArrayList.EMPTY;
        this.i = Collections.emptyList();
        if (HttpConnectionManager.Tracing.access$200()) {
            this.d();
        }

    }
}
