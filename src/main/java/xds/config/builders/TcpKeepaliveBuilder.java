/*
 * Collects the three wrapped unsigned keepalive settings of a TcpKeepalive message (probe count,
 * time and interval) in public mutable fields, and turns them into a message. Same-type mergeFrom
 * calls and stream parsing both end in mergeOptions, which combines each set incoming field with
 * the current one. buildPartial copies the fields into a new message, and build adds an
 * initialization check. clear goes through resetFields, and the other overrides defer to the
 * protobuf base class.
 */
package xds.config.builders;

import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpKeepalive;

import java.io.IOException;

public final class TcpKeepaliveBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Each of these is null when unset; mergeOptions treats the three the same way, one after
     * another.
     */
    public UInt32Value keepaliveProbes;
    public UInt32Value keepaliveTime;
    public UInt32Value keepaliveInterval;

    public TcpKeepaliveBuilder() {
        TcpKeepalive defaultInstance = TcpKeepalive.DEFAULT_INSTANCE;
    }

    @Override
    public final TcpKeepalive buildPartial() {
        // The fields are copied as references into the new message; reassigning them here later
        // leaves a built message untouched.
        TcpKeepalive result = new TcpKeepalive(this);
        result.keepaliveProbes_ = this.keepaliveProbes;
        result.keepaliveTime_ = this.keepaliveTime;
        result.keepaliveInterval_ = this.keepaliveInterval;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // This and the other casting overrides defer to the base class and narrow the returned
        // builder to this type.
        return (TcpKeepaliveBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void resetFields() {
        // Base-class state such as unknown fields is reset first, then all three values return to
        // null.
        super.clear();
        this.keepaliveProbes = null;
        this.keepaliveTime = null;
        this.keepaliveInterval = null;
    }

    @Override
    public final Message build() {
        TcpKeepalive buildPartial = buildPartial();
        // When the check fails, the partial message travels inside the thrown exception instead of
        // being returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final TcpKeepaliveBuilder clone() {
        return (TcpKeepaliveBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TcpKeepaliveBuilder) super.clearField(fieldDescriptor);
    }

    public final void mergeOptions(TcpKeepalive other) {
        // The shared default instance has no set fields, so the early return skips every merge and
        // every onChanged call.
        if (other == TcpKeepalive.DEFAULT_INSTANCE) {
            return;
        }
        if (other.keepaliveProbes_ != null) {
            UInt32Value probes = other.getKeepaliveProbes();
            UInt32Value current = this.keepaliveProbes;
            // When both sides are set, the current and incoming values go, in that order, to
            // HashCombiner.mergeUInt32Value; when ours is null, the incoming wrapper is adopted
            // directly.
            if (current != null) {
                this.keepaliveProbes = HashCombiner.mergeUInt32Value(current, probes);
            } else {
                this.keepaliveProbes = probes;
            }
            onChanged();
        }
        // Same pattern as the probes: for example, ours null and incoming set means the incoming
        // time is taken as is.
        if (other.keepaliveTime_ != null) {
            UInt32Value time = other.getKeepaliveTime();
            UInt32Value current = this.keepaliveTime;
            if (current != null) {
                this.keepaliveTime = HashCombiner.mergeUInt32Value(current, time);
            } else {
                this.keepaliveTime = time;
            }
            onChanged();
        }
        if (other.keepaliveInterval_ != null) {
            UInt32Value interval = other.getKeepaliveInterval();
            UInt32Value current = this.keepaliveInterval;
            if (current != null) {
                this.keepaliveInterval = HashCombiner.mergeUInt32Value(current, interval);
            } else {
                this.keepaliveInterval = interval;
            }
            onChanged();
        }
        // Unknown fields are merged even when none of the three fields was set, followed by one
        // more onChanged call.
        super.mergeUnknownFields(TcpKeepalive.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TcpKeepalive keepalive = null;
        try {
            try {
                // Partial parsing does not enforce initialization, so an incomplete message is
                // still returned.
                keepalive = (TcpKeepalive) TcpKeepalive.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Whatever was read before the error is kept so the finally block merges it, and
                // the IOException from unwrapIOException is then rethrown.
                keepalive = (TcpKeepalive) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            // Null when the failure carried no unfinished message, in which case nothing is
            // merged.
            if (keepalive != null) {
                mergeOptions(keepalive);
            }
        }
    }

    /**
     * Constructor for a builder nested in a parent builder; the parent is passed on to the base
     * class.
     */
    public TcpKeepaliveBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        TcpKeepalive defaultInstance = TcpKeepalive.DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TcpKeepalive.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        // The descriptor comes from CidrRangeOuterClass rather than from a class named after this
        // message.
        return CidrRangeOuterClass.tcpKeepaliveDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Registers the message and builder classes so reflective field access works for this
        // builder.
        return CidrRangeOuterClass.tcpKeepaliveFieldAccessorTable.ensureFieldAccessorsInitialized(TcpKeepalive.class, TcpKeepaliveBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked; the builder always reports itself complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages use the direct merge; other messages go to the base class's
        // reflective merge.
        if (message instanceof TcpKeepalive) {
            mergeOptions((TcpKeepalive) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (TcpKeepaliveBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (TcpKeepaliveBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TcpKeepaliveBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Going through resetFields clears both the base-class state and the three keepalive
        // values.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TcpKeepaliveBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TcpKeepaliveBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
}
