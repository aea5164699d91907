/*
 * Accumulates the fields of a RateLimit.Action.HeaderValueMatch message and produces messages from
 * them. Values arrive through the typed merge e, through stream parsing in f (which feeds e), or
 * through the base class's reflective setters, and buildPartial copies them into a new message.
 * The repeated headers live in one of two places: the plain list d, or, once d() has run, the
 * RepeatedFieldBuilderV3 e, after which d is null. For that reason b, buildPartial and e test e
 * first to choose their path, and bit 0 of a says whether d may be written in place.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link RateLimit.Action.HeaderValueMatch}.
 */
public final class k_2
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    // Bit 0 is set while d holds a private, mutable copy of the headers.
    public int a;
    /**
     * Starts as the empty string, is replaced by other.a during a merge, and is handed unchanged
     * to each built message.
     */
    public Object b;
    /**
     * Null means unset; a merge either adopts the incoming BoolValue or replaces c with the result
     * of a_2.k.
     */
    public BoolValue c;
    /**
     * Holds the headers while no field builder exists; it may be a list shared with another
     * message, so bit 0 of a must be checked before writing to it.
     */
    public List d;
    /**
     * Created lazily by d(); once it is non-null it owns the headers and d stays null.
     */
    public RepeatedFieldBuilderV3 e;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteOuterClass.rateLimitHeaderValueMatchFieldAccessorTable.ensureFieldAccessorsInitialized(
                RateLimit.Action.HeaderValueMatch.class,
                k_2.class);
    }

    public k_2() {
        this.b = "";
        this.d = Collections.emptyList();
        // When HeaderValueMatch.access$4300() returns true, the field builder is created at once,
        // so the headers go through e from the start.
        if (RateLimit.Action.HeaderValueMatch.access$4300()) {
            this.d();
        }
    }

    public k_2(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.b = "";
        this.d = Collections.emptyList();
        if (RateLimit.Action.HeaderValueMatch.access$4300()) {
            this.d();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.b();
        return this;
    }

    /**
     * Resets every field; an existing field builder is emptied and kept rather than dropped, so d
     * stays null on that path.
     */
    public final void b() {
        super.clear();
        this.b = "";
        this.c = null;
        if (this.e == null) {
            this.d = Collections.emptyList();
            // Clearing bit 0 marks the shared empty list as not writable, so a later merge copies
            // it before adding.
            this.a &= -2;
        } else {
            this.e.clear();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteOuterClass.rateLimitHeaderValueMatchDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RateLimit.Action.HeaderValueMatch.e;
    }

    @Override
    public final Message build() {
        // Only build checks the new message's initialization; buildPartial never does.
        RateLimit.Action.HeaderValueMatch result = this.buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RateLimit.Action.HeaderValueMatch buildPartial() {
        RateLimit.Action.HeaderValueMatch result =
                new RateLimit.Action.HeaderValueMatch(this);
        result.a = this.b;
        result.b = this.c;
        if (this.e == null) {
            // Freezing d before handing it over lets the message and the builder share one list
            // that neither changes, because with bit 0 cleared the next merge copies d first.
            // Example: a builder owning two headers is built, then a message with one header is
            // merged; the builder gets a new three-element ArrayList and the message keeps its
            // two.
            if ((this.a & 1) != 0) {
                this.d = Collections.unmodifiableList(this.d);
                this.a &= -2;
            }
            result.c = this.d;
        } else {
            result.c = this.e.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final k_2 clone() {
        return (k_2) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (k_2) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (k_2) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (k_2) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            Object value) {
        return (k_2) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (k_2) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (k_2) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (k_2) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof RateLimit.Action.HeaderValueMatch) {
            this.e((RateLimit.Action.HeaderValueMatch) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void e(RateLimit.Action.HeaderValueMatch other) {
        // Merging the default instance is checked by identity and changes nothing, not even
        // through onChanged.
        if (other == RateLimit.Action.HeaderValueMatch.e) {
            return;
        }
        if (!other.c().isEmpty()) {
            this.b = other.a;
            this.onChanged();
        }
        if (other.b != null) {
            BoolValue value = other.d();
            if (this.c != null) {
                // With c already set, the result of a_2.k on the current and incoming values
                // replaces it; otherwise the incoming value is taken as is.
                this.c = a_2.k(this.c, value);
            } else {
                this.c = value;
            }
            this.onChanged();
        }
        if (this.e == null) {
            if (!other.c.isEmpty()) {
                // An empty builder list adopts other's list by reference and marks it not writable
                // instead of copying. Example: merging a message with 2 headers and then one with
                // 3 first aliases the 2-element list, then copies it into an ArrayList, sets bit 0
                // and appends, leaving 5 headers.
                if (this.d.isEmpty()) {
                    this.d = other.c;
                    this.a &= -2;
                } else {
                    if ((this.a & 1) == 0) {
                        this.d = new ArrayList(this.d);
                        this.a |= 1;
                    }
                    this.d.addAll(other.c);
                }
                this.onChanged();
            }
        } else if (!other.c.isEmpty()) {
            // An empty field builder is disposed and other's list is adopted as above; a new field
            // builder is made from that list only when HeaderValueMatch.a() returns true.
            if (this.e.isEmpty()) {
                this.e.dispose();
                this.e = null;
                this.d = other.c;
                this.a &= -2;
                this.e = RateLimit.Action.HeaderValueMatch.a()
                        ? this.d()
                        : null;
            } else {
                this.e.addAllMessages(other.c);
            }
        }
        // Unknown fields are merged last, and onChanged runs for every non-default merge even if
        // only unknown fields arrived.
        super.mergeUnknownFields(RateLimit.Action.HeaderValueMatch.b(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked here, so the builder always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        this.f(input, extensionRegistry);
        return this;
    }

    public final void f(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        RateLimit.Action.HeaderValueMatch parsedMessage = null;
        // If parsing fails partway, the finally block still merges the partial message taken from
        // the error before the unwrapped IOException is thrown, so fields read before the failure
        // stay in the builder. Any other exception leaves parsedMessage null and nothing is
        // merged.
        try {
            parsedMessage = new RateLimit.Action.HeaderValueMatch(input, extensionRegistry);
        } catch (InvalidProtocolBufferException ex) {
            parsedMessage = (RateLimit.Action.HeaderValueMatch) ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.e(parsedMessage);
            }
        }
    }

    public final RepeatedFieldBuilderV3 d() {
        if (this.e == null) {
            // The new field builder takes over d together with whether it is writable (bit 0), and
            // getParentForChildren() lets its changes reach this builder; d is then nulled so no
            // path writes the old list again.
            this.e = new RepeatedFieldBuilderV3(
                    this.d,
                    (this.a & 1) != 0,
                    this.getParentForChildren(),
                    this.isClean());
            this.d = null;
        }

        return this.e;
    }
}
