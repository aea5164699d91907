/*
 * Accumulates the fields of a Tracing message, three FractionalPercent sampling values and a
 * repeated custom-tags field, and turns them into a Tracing through buildPartial or build. Values
 * come in through mergeTracing, which is reached from mergeFrom(Message) when given a Tracing and
 * from parseFromStream once the wire bytes are parsed; the descriptor-driven setters defer to the
 * superclass. The repeated field lives either in the plain customTags list or, once
 * getCustomTagsBuilder has run, in customTagsBuilder, never both at once. Bit 0x00000001 of
 * bitField records whether customTags is a private ArrayList that this builder may change in
 * place.
 */
package config.route.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.Tracing;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TracingBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0x00000001 set means customTags is an ArrayList created here and owned by this builder;
     * clear means it may be the shared empty list or another message's list, which must be copied
     * before any add.
     */
    public int bitField;

    // fractional percent
    public FractionalPercent clientSampling;
    public FractionalPercent randomSampling;
    public FractionalPercent overallSampling;

    // repeated field: plain list, or a field builder once one is in use
    public List customTags = Collections.emptyList();
    /**
     * Non-null once getCustomTagsBuilder has run; from then on customTags is null, and merging,
     * clearing and building all go through this field builder.
     */
    public RepeatedFieldBuilderV3 customTagsBuilder;

    public TracingBuilder() {
        // When Tracing.access$200() returns true the field builder is created at once, so
        // customTags is null from the start.
        if (Tracing.access$200()) getCustomTagsBuilder();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to Tracing and this builder class on first use; the
        // superclass's descriptor-based field access relies on it.
        return RouteConfigDescriptors.tracingFieldAccessorTable.ensureFieldAccessorsInitialized(Tracing.class, TracingBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // The cast checks that the builder returned by the superclass is this class; the same
        // pattern holds for the other pass-through overrides below.
        return (TracingBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // super.clear() runs first so the superclass resets its own state, including unknown
        // fields, before the three sampling values and the tags are dropped.
        super.clear();
        clientSampling = null;
        randomSampling = null;
        overallSampling = null;
        // Without a field builder the list becomes the shared empty list and the ownership bit is
        // cleared, so a later merge copies before adding; with one, the field builder empties
        // itself in place.
        if (customTagsBuilder == null) {
            customTags = Collections.emptyList();
            bitField = (bitField & (~0x00000001));
        } else {
            customTagsBuilder.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message build() {
        // The check runs on the built message, since this builder's own isInitialized always
        // returns true.
        Tracing result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final TracingBuilder clone() {
        return (TracingBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TracingBuilder) super.clearField(field);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteConfigDescriptors.tracingDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Tracing.DEFAULT_INSTANCE;
    }

    @Override
    public final Tracing buildPartial() {
        Tracing result = new Tracing(this);
        // The bit is copied first because the branch below clears it in bitField.
        int from_bitField = bitField;
        result.a = clientSampling;
        result.b = randomSampling;
        result.c = overallSampling;
        if (customTagsBuilder == null) {
            // An owned list is frozen and handed to the message, and the bit is cleared so the
            // next merge copies it rather than changing the message's list. Example: after tags
            // [t1] and [t2] are merged the list is owned (bit set); buildPartial wraps it and
            // clears the bit, and a later merge copies into a fresh ArrayList and sets the bit
            // again.
            if ((from_bitField & 0x00000001) != 0) {
                customTags = Collections.unmodifiableList(customTags);
                bitField = (bitField & (~0x00000001));
            }
            result.d = customTags;
        } else {
            result.d = customTagsBuilder.build();
        }
        onBuilt();
        return result;
    }

    public final RepeatedFieldBuilderV3 getCustomTagsBuilder() {
        if (customTagsBuilder == null) {
            // The list and its ownership bit pass to the field builder, the bit telling it whether
            // the list may be changed in place.
            customTagsBuilder = new RepeatedFieldBuilderV3<>(customTags, ((bitField & 0x00000001) != 0), getParentForChildren(), isClean());
            // Nulled so the tags are reached only through the field builder from here on.
            customTags = null;
        }
        return customTagsBuilder;
    }

    public final void mergeTracing(Tracing other) {
        // Merging the shared default instance would change nothing, so it returns early without
        // marking the builder changed.
        if (other == Tracing.DEFAULT_INSTANCE) return;
        if (other.a != null) {
            FractionalPercent cs = other.b();
            // A sampling value already set here is merged field by field with the incoming one
            // through a FractionalPercent builder, without the initialization check; otherwise the
            // incoming value is adopted as is. The other two values below follow the same rule.
            if (clientSampling != null) clientSampling = FractionalPercent.newBuilder(clientSampling).mergeFrom(cs).buildPartial();
            else clientSampling = cs;
            onChanged();
        }
        if (other.b != null) {
            FractionalPercent rs = other.d();
            if (randomSampling != null) randomSampling = FractionalPercent.newBuilder(randomSampling).mergeFrom(rs).buildPartial();
            else randomSampling = rs;
            onChanged();
        }
        if (other.c != null) {
            FractionalPercent os = other.c();
            if (overallSampling != null) overallSampling = FractionalPercent.newBuilder(overallSampling).mergeFrom(os).buildPartial();
            else overallSampling = os;
            onChanged();
        }
        if (customTagsBuilder == null) {
            if (!other.d.isEmpty()) {
                // With no tags of its own yet, the builder shares the incoming list instead of
                // copying it and clears the bit, since that list is not its to change; otherwise a
                // private copy is made once, marked by setting the bit, and the tags are appended.
                // Example: own [t1] with bit clear, incoming [t2]: copy to ArrayList [t1], set
                // bit, append, giving [t1, t2].
                if (customTags.isEmpty()) {
                    customTags = other.d;
                    bitField = (bitField & (~0x00000001));
                } else {
                    if ((bitField & 0x00000001) == 0) {
                        customTags = new ArrayList<>(customTags);
                        bitField |= 0x00000001;
                    }
                    customTags.addAll(other.d);
                }
                onChanged();
            }
        } else {
            if (!other.d.isEmpty()) {
                // An empty field builder is disposed of and the incoming list adopted as on the
                // plain path; a field builder is made again over that list only when
                // Tracing.access$800() returns true, otherwise customTags alone holds the tags.
                if (customTagsBuilder.isEmpty()) {
                    customTagsBuilder.dispose();
                    customTagsBuilder = null;
                    customTags = other.d;
                    bitField = (bitField & (~0x00000001));
                    customTagsBuilder = Tracing.access$800() ? getCustomTagsBuilder() : null;
                } else {
                    customTagsBuilder.addAllMessages(other.d);
                }
            }
        }

        // Unknown fields of other, read through Tracing.a, are merged last, and onChanged runs
        // whether or not any known field changed.
        super.mergeUnknownFields(Tracing.a(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor f, Object o) {
        return (TracingBuilder) super.setField(f, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor f, int i, Object o) {
        return (TracingBuilder) super.setRepeatedField(f, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet u) {
        return (TracingBuilder) super.setUnknownFields(u);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Tracing mTracing = null;
        try {
            mTracing = Tracing.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is taken from the exception so the finally block can merge
            // it before the error propagates, keeping whatever fields were read before the
            // failure.
            mTracing = (Tracing) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (mTracing != null) mergeTracing(mTracing);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TracingBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TracingBuilder) super.mergeUnknownFields(unknownFields);
    }

    public TracingBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Same eager field-builder rule as the no-argument constructor, applied after super
        // records the parent.
        if (Tracing.access$200()) getCustomTagsBuilder();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A Tracing takes the typed merge above; any other message falls back to the superclass's
        // descriptor-driven merge.
        if (other instanceof Tracing) {
            mergeTracing((Tracing) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
