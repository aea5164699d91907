/*
 * Mutable builder for OpenCensusConfig messages: single values sit in fields b through l and two
 * repeated lists in m and n until buildPartial copies them into a new message, each shifted by one
 * letter (b to result.a, l to result.k, m to result.l, n to result.n). Values arrive either from
 * another message through d or from a byte stream through e, which parses a whole message and then
 * hands it to d. The bits in a decide whether m and n may be changed in place or must be copied
 * first. buildPartial freezes both lists so the message it returns can share them.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcService;
import io.opencensus.proto.trace.v1.TraceConfig;
import io.opencensus.proto.trace.v1.b0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 1 marks m and bit 2 marks n as mutable copies owned by this builder.
    public int a;
    public TraceConfig b;
    public boolean c;
    public boolean d;
    public GrpcService g;
    public boolean h;
    public boolean j;
    public GrpcService l;
    /**
     * The four string values are held as Object and start empty; buildPartial passes them to the
     * message unchanged, and d replaces them only with non-empty values.
     */
    public Object e = "";
    public Object f = "";
    public Object i = "";
    public Object k = "";
    /**
     * Both lists start as the shared immutable empty list with their bits clear, so the first
     * merge must either adopt another list or copy into an ArrayList.
     */
    public List m = Collections.emptyList();
    public List n = Collections.emptyList();

    public e_2() {
        // Reading the static field makes sure OpenCensusConfig is initialized.
        c converter = OpenCensusConfig.q;
    }

    public e_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        c converter = OpenCensusConfig.q;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflective setField, clearField and similar overrides below work through this table
        // for the message and builder pair.
        return q6.g_2.b.ensureFieldAccessorsInitialized(OpenCensusConfig.class, e_2.class);
    }

    /**
     * Resets every value field to its default; the lists go back to the empty list with their
     * ownership bits cleared, so a list already handed to a built message is never written again.
     */
    public final void b() {
        super.clear();
        this.b = null;
        this.c = false;
        this.d = false;
        this.e = "";
        this.f = "";
        this.g = null;
        this.h = false;
        this.i = "";
        this.j = false;
        this.k = "";
        this.l = null;
        this.m = Collections.emptyList();
        // The mask -2 clears bit 1 and -3 clears bit 2; for example a = 3 becomes 1 after the
        // first mask and 0 after the second.
        this.a &= -2;
        this.n = Collections.emptyList();
        this.a &= -3;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return q6.g_2.a;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OpenCensusConfig.s;
    }

    @Override
    public final Message build() {
        // The result is checked only after it is built, and an exception is thrown only if it
        // reports itself uninitialized; otherwise the same object buildPartial made is returned.
        OpenCensusConfig result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final OpenCensusConfig buildPartial() {
        OpenCensusConfig result = new OpenCensusConfig(this);
        result.a = this.b;
        result.b = this.c;
        result.c = this.d;
        result.d = this.e;
        result.e = this.f;
        result.f = this.g;
        result.g = this.h;
        result.h = this.i;
        result.i = this.j;
        result.j = this.k;
        result.k = this.l;
        // Wrapping the owned list and clearing its bit leaves the builder and the new message
        // sharing one read-only list; a later merge into m sees the bit clear and copies the list
        // before adding.
        if ((this.a & 1) != 0) {
            this.m = Collections.unmodifiableList(this.m);
            this.a &= -2;
        }
        result.l = this.m;
        if ((this.a & 2) != 0) {
            this.n = Collections.unmodifiableList(this.n);
            this.a &= -3;
        }
        result.n = this.n;
        onBuilt();
        return result;
    }

    @Override
    public final e_2 clone() {
        return (e_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (e_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (e_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (e_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (e_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (e_2) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Another OpenCensusConfig takes the typed merge in d; any other message falls back to the
        // base class's reflective merge by descriptor.
        if (other instanceof OpenCensusConfig) {
            d((OpenCensusConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void d(OpenCensusConfig other) {
        if (other == OpenCensusConfig.s) {
            return;
        }
        // A set TraceConfig is merged into the current one: a builder from TraceConfig.h takes the
        // current value and then the incoming one through d, and its partial build replaces b;
        // with nothing current the incoming value is kept as is.
        if (other.a != null) {
            TraceConfig otherTraceConfig = other.g();
            TraceConfig currentTraceConfig = this.b;
            if (currentTraceConfig != null) {
                b0_2 traceConfigBuilder = TraceConfig.h.toBuilder();
                traceConfigBuilder.d(currentTraceConfig);
                traceConfigBuilder.d(otherTraceConfig);
                this.b = traceConfigBuilder.buildPartial();
            } else {
                this.b = otherTraceConfig;
            }
            onChanged();
        }
        // Booleans are copied only when true and strings only when non-empty, so a false or empty
        // value in other never overwrites a value already set here.
        if (other.b) {
            this.c = other.b;
            onChanged();
        }
        if (other.c) {
            this.d = other.c;
            onChanged();
        }
        if (!other.f().isEmpty()) {
            this.e = other.d;
            onChanged();
        }
        if (!other.d().isEmpty()) {
            this.f = other.e;
            onChanged();
        }
        // Both GrpcService values, g here and l below, follow the same rule as the TraceConfig
        // merge above.
        if (other.f != null) {
            GrpcService otherService = other.e();
            GrpcService currentService = this.g;
            if (currentService != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.g_2 serviceBuilder = GrpcService.f.toBuilder();
                serviceBuilder.e(currentService);
                serviceBuilder.e(otherService);
                this.g = serviceBuilder.buildPartial();
            } else {
                this.g = otherService;
            }
            onChanged();
        }
        if (other.g) {
            this.h = other.g;
            onChanged();
        }
        if (!other.h().isEmpty()) {
            this.i = other.h;
            onChanged();
        }
        if (other.i) {
            this.j = other.i;
            onChanged();
        }
        if (!other.b().isEmpty()) {
            this.k = other.j;
            onChanged();
        }
        if (other.k != null) {
            GrpcService otherService = other.c();
            GrpcService currentService = this.l;
            if (currentService != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.g_2 serviceBuilder = GrpcService.f.toBuilder();
                serviceBuilder.e(currentService);
                serviceBuilder.e(otherService);
                this.l = serviceBuilder.buildPartial();
            } else {
                this.l = otherService;
            }
            onChanged();
        }
        // Worked case: with m empty and other.l = [x], m refers to other's list and bit 1 is
        // cleared; merging [y] next copies [x] into a new ArrayList, sets bit 1 and appends,
        // giving [x, y].
        if (!other.l.isEmpty()) {
            if (this.m.isEmpty()) {
                this.m = other.l;
                this.a &= -2;
            } else {
                if ((this.a & 1) == 0) {
                    this.m = new ArrayList<>(this.m);
                    this.a |= 1;
                }
                this.m.addAll(other.l);
            }
            onChanged();
        }
        if (!other.n.isEmpty()) {
            if (this.n.isEmpty()) {
                this.n = other.n;
                this.a &= -3;
            } else {
                if ((this.a & 2) == 0) {
                    this.n = new ArrayList<>(this.n);
                    this.a |= 2;
                }
                this.n.addAll(other.n);
            }
            onChanged();
        }
        super.mergeUnknownFields(OpenCensusConfig.a(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        e(input, extensionRegistry);
        return this;
    }

    /**
     * Parses a complete message from the stream, then merges it through d; on a protocol error,
     * whatever was read before the failure is merged first and the error is rethrown, unwrapped to
     * its IOException cause when it has one.
     */
    public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OpenCensusConfig partialMessage = null;
        OpenCensusConfig parsedMessage;
        try {
            try {
                parsedMessage = (OpenCensusConfig) OpenCensusConfig.t.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partialMessage = (OpenCensusConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // partialMessage stays null unless the parser reported an unfinished message, and then
            // nothing is merged before rethrowing.
            if (partialMessage != null) {
                d(partialMessage);
            }
            throw th;
        }
        d(parsedMessage);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (e_2) super.mergeUnknownFields(unknownFields);
    }
}
