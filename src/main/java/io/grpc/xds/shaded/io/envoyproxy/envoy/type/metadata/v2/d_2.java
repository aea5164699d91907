/*
 * Builds MetadataKind messages that carry at most one of four alternatives, with the case number
 * kept in a and the chosen value in b. Both mergeFrom paths end in c. The stream path first parses
 * a whole MetadataKind, while the message path passes a MetadataKind straight through. c switches
 * on the incoming case, combines it with a held value of the same case, and records the new case.
 * buildPartial copies a and b into a new MetadataKind, build adds an initialization check, and
 * clear resets both fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2;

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

import proto.MetadataProto;

public final class d_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // set oneof case: 0 none, 1 request, 2 route, 3 cluster, 4 host
    public int a = 0;
    // value of the set oneof case
    public GeneratedMessageV3 b;

    public d_2() {
        MetadataKind defaultInstance = MetadataKind.d;
    }

    /**
     * Reads one complete MetadataKind and merges it through c. On a protocol error, the partly
     * read message is merged in the finally block before the unwrapped IOException propagates, so
     * the builder keeps whatever was read. Any other IOException leaves mKind null and nothing is
     * merged.
     */
    public final void d(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        MetadataKind mKind = null;

        try {
            mKind = (MetadataKind) MetadataKind.e.parsePartialFrom(stream, registry);
        } catch (InvalidProtocolBufferException e) {
            mKind = (MetadataKind) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (mKind != null) {
                this.c(mKind);
            }

        }

    }

    @Override
    public final Message build() {
        // Throws an uninitialized-message exception only when the built message reports itself not
        // initialized; this builder's own isInitialized always returns true.
        MetadataKind result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final MetadataKind buildPartial() {
        MetadataKind kind = new MetadataKind(this);
        // copy the set oneof value into the message
        if (a == 1) {
            kind.b = b;
        }
        if (a == 2) {
            kind.b = b;
        }
        if (a == 3) {
            kind.b = b;
        }
        if (a == 4) {
            kind.b = b;
        }
        // The case number is copied even when it is 0; none of the checks above copy b in that
        // case.
        kind.a = a;
        onBuilt();
        return kind;
    }

    /**
     * Merges another MetadataKind into this builder. The same object that
     * getDefaultInstanceForType returns is ignored at once, without an onChanged call. For any
     * other input, the ordinal of mKind.d() picks the case: 0 sets a to 1, 1 sets 2, 2 sets 3 and
     * 3 sets 4. Any other ordinal leaves a and b as they are.
     */
    public final void c(MetadataKind mKind) {
        if (mKind == MetadataKind.d) {
            return;
        } else {
            final int ordinal = mKind.d().ordinal();
            switch (ordinal) {
                case 0:
                    MetadataKind.Request request = mKind.e();
                    // Values are combined only when this builder already holds a Request that is
                    // not Request.b. A j_2 started from Request.b takes the held value first and
                    // the incoming one second. Example: with a == 2 holding a Route, an incoming
                    // Request fails this check, the Route is dropped, b becomes the Request and a
                    // becomes 1.
                    if (a == 1) {
                        if (b != MetadataKind.Request.b) {
                            MetadataKind.Request current = (MetadataKind.Request) b;
                            j_2 builder = MetadataKind.Request.b.toBuilder();
                            builder.b(current);
                            builder.b(request);
                            request = (MetadataKind.Request) builder.buildPartial();
                        }
                    }
                    b = request;
                    onChanged();
                    a = 1;
                    break;
                case 1:
                    MetadataKind.Route route = mKind.f();
                    // Same rule as the Request branch. A held value of another case is replaced
                    // outright rather than merged.
                    if (a == 2) {
                        if (b != MetadataKind.Route.b) {
                            MetadataKind.Route current = (MetadataKind.Route) b;
                            l_2 builder = MetadataKind.Route.b.toBuilder();
                            builder.b(current);
                            builder.b(route);
                            route = (MetadataKind.Route) builder.buildPartial();
                        }
                    }
                    b = route;
                    onChanged();
                    a = 2;
                    break;
                case 2:
                    MetadataKind.Cluster cluster = mKind.b();
                    if (a == 3) {
                        if (b != MetadataKind.Cluster.b) {
                            MetadataKind.Cluster current = (MetadataKind.Cluster) b;
                            f_2 builder = MetadataKind.Cluster.b.toBuilder();
                            builder.b(current);
                            builder.b(cluster);
                            cluster = (MetadataKind.Cluster) builder.buildPartial();
                        }
                    }
                    b = cluster;
                    onChanged();
                    a = 3;
                    break;
                case 3:
                    MetadataKind.Host host = mKind.c();
                    if (a == 4) {
                        if (b != MetadataKind.Host.b) {
                            MetadataKind.Host current = (MetadataKind.Host) b;
                            h_2 builder = MetadataKind.Host.b.toBuilder();
                            builder.b(current);
                            builder.b(host);
                            host = (MetadataKind.Host) builder.buildPartial();
                        }
                    }
                    b = host;
                    onChanged();
                    a = 4;
                    break;
                default:
            }
            // Runs for every input other than the default object, after the case handling,
            // appending mKind's unknown fields; onChanged then reports the change again.
            super.mergeUnknownFields(MetadataKind.a(mKind));
            onChanged();
        }
    }

    /**
     * This and the other pass-through overrides only cast super's result back to this builder.
     */
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (d_2) super.addRepeatedField(descriptor, value);
    }

    @Override
    public final d_2 clone() {
        return (d_2) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * After clear, buildPartial records case 0 and copies no b.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        a = 0;
        b = null;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (d_2) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return MetadataKind.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return MetadataProto.e;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflective field accessors to MetadataKind and this builder class, so the
        // generic field-based methods reach a and b.
        return MetadataProto.f
                .ensureFieldAccessorsInitialized(
                        MetadataKind.class, d_2.class);
    }

    /**
     * Stream merges go through d, so a failed parse can leave the builder partly merged before the
     * exception reaches the caller.
     */
    public final AbstractMessage.Builder
    mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.d(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return (d_2) super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return (d_2) super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (d_2) super.setUnknownFields(set);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (d_2) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (d_2) super.mergeUnknownFields(set);
    }

    /**
     * Passing the parent to super lets the onChanged calls in c notify that parent.
     */
    public d_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        MetadataKind defaultInstance = MetadataKind.d;
    }

    /**
     * Only a MetadataKind takes the case-aware path through c; any other message falls back to the
     * generic descriptor-based merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof MetadataKind) {
            this.c((MetadataKind) message);
            return this;
        } else {
            super.mergeFrom(message);
            return this;
        }
    }
}
