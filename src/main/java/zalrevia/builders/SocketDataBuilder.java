/*
 * Builds and merges SocketData messages: six long counters, four Timestamps, two Int64Value
 * flow-control windows and a repeated list of SocketOption. Scalars and single messages live in
 * plain fields. The option list has two representations: a plain List whose ownership bit 1 of
 * bitField tracks, or, once getOptionBuilder has run, a RepeatedFieldBuilderV3, after which option
 * is null. buildPartial, reset and mergeSocketData therefore each branch on whether optionBuilder
 * is null. parseAndMerge and both mergeFrom overloads funnel into mergeSocketData.
 */
package zalrevia.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.channelz.v1.SocketData;
import io.grpc.channelz.v1.SocketOption;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SocketDataBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only bit 1 is used. When it is set, option is a mutable ArrayList owned by this builder.
     * When it is clear, option may be shared with a message or be Collections.emptyList(), and it
     * must be copied before anything is added.
     */
    public int bitField;
    public long streamsStarted;
    public long streamsSucceeded;
    public long streamsFailed;
    public long messagesSent;
    public long messagesReceived;
    public long keepAlivesSent;
    public Timestamp lastLocalStreamCreatedTimestamp;
    public Timestamp lastRemoteStreamCreatedTimestamp;
    public Timestamp lastMessageSentTimestamp;
    public Timestamp lastMessageReceivedTimestamp;
    public Int64Value localFlowControlWindow;
    public Int64Value remoteFlowControlWindow;
    /**
     * It starts as the immutable empty list and becomes null once optionBuilder takes over.
     */
    public List<SocketOption> option = Collections.emptyList();
    /**
     * It is null until getOptionBuilder runs, and while non-null it holds the options instead of
     * option.
     */
    public RepeatedFieldBuilderV3 optionBuilder;


    public SocketDataBuilder() {
        // When SocketData.access$200() returns true, the option field builder is created at once,
        // so option is null from the start.
        if (SocketData.access$200()) { getOptionBuilder(); }
    }


    @Override
    public final SocketData buildPartial() {
        final SocketData result = new SocketData(this);
        // from records bitField before the wrapping below can clear bit 1.
        int from = this.bitField;
        result.streamsStarted_ = streamsStarted;
        result.streamsSucceeded_ = streamsSucceeded;
        result.streamsFailed_ = streamsFailed;
        result.messagesSent_ = messagesSent;
        result.messagesReceived_ = messagesReceived;
        result.keepAlivesSent_ = keepAlivesSent;
        result.lastLocalStreamCreatedTimestamp_ = lastLocalStreamCreatedTimestamp;
        result.lastRemoteStreamCreatedTimestamp_ = lastRemoteStreamCreatedTimestamp;
        result.lastMessageSentTimestamp_ = lastMessageSentTimestamp;
        result.lastMessageReceivedTimestamp_ = lastMessageReceivedTimestamp;
        result.localFlowControlWindow_ = localFlowControlWindow;
        result.remoteFlowControlWindow_ = remoteFlowControlWindow;
        // An owned list is wrapped unmodifiable and its bit cleared, so any later merge copies it
        // before adding. For example, bitField 1 becomes 1 & -2 = 0. An unowned list is passed on
        // as is.
        if (optionBuilder == null) {
            if ((from & 1) != 0) {
                option = Collections.unmodifiableList(option);
                bitField &= -2;
            }
            result.option_ = option;
        } else {
            // With a field builder present, its build() supplies the list instead.
            result.option_ = optionBuilder.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (SocketDataBuilder) super.addRepeatedField(field, value);
    }

    public final void reset() {
        super.clear();
        this.streamsStarted = 0L;
        this.streamsSucceeded = 0L;
        this.streamsFailed = 0L;
        this.messagesSent = 0L;
        this.messagesReceived = 0L;
        this.keepAlivesSent = 0L;
        this.lastLocalStreamCreatedTimestamp = null;
        this.lastRemoteStreamCreatedTimestamp = null;
        this.lastMessageSentTimestamp = null;
        this.lastMessageReceivedTimestamp = null;
        this.localFlowControlWindow = null;
        this.remoteFlowControlWindow = null;
        // Without a field builder, the list reverts to the shared empty list and gives up
        // ownership. With one, the field builder is emptied but kept.
        if (optionBuilder == null) {
            option = Collections.emptyList();
            bitField = bitField & ~1;
        } else { optionBuilder.clear(); }
    }

    @Override
    public final Message build() {
        SocketData result = buildPartial();
        if (!(!result.isInitialized())) { return result; }
        else { throw newUninitializedMessageException(result); }
    }

    @Override
    public final SocketDataBuilder clone() {
        return (SocketDataBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (SocketDataBuilder) super.clearField(field);
    }

    // Switches the option list over to a field builder on first use.
    public final RepeatedFieldBuilderV3 getOptionBuilder() {
        if (optionBuilder == null) {
            // The current list is handed over together with whether this builder owns it, the
            // parent for child notifications and the clean state. option is then nulled so that
            // only the field builder holds the elements.
            optionBuilder = new RepeatedFieldBuilderV3(option, (bitField & 0x00000001) != 0,
                getParentForChildren(), isClean());
            option = null;
        }
        return optionBuilder;
    }

    public final void mergeSocketData(final SocketData o) {
        // Merging the default instance returns early and changes nothing.
        if (o == SocketData.DEFAULT_INSTANCE) { return; }
        // Each counter is replaced, not summed, and only by a non-zero value. For example, a
        // current streamsStarted of 10 merged with 0 stays 10, and merged with 3 becomes 3.
        boolean bool = o.streamsStarted_ != 0L;
        if (bool) {
            streamsStarted = o.streamsStarted_;
            this.onChanged();
        }
        bool = o.streamsSucceeded_ != 0L;
        if (bool) {
            streamsSucceeded = o.streamsSucceeded_;
            this.onChanged();
        }
        bool = o.streamsFailed_ != 0L;
        if (bool) {
            streamsFailed = o.streamsFailed_;
            this.onChanged();
        }
        bool = o.messagesSent_ != 0L;
        if (bool) {
            messagesSent = o.messagesSent_;
            this.onChanged();
        }
        bool = o.messagesReceived_ != 0L;
        if (bool) {
            messagesReceived = o.messagesReceived_;
            this.onChanged();
        }
        bool = o.keepAlivesSent_ != 0L;
        if (bool) {
            keepAlivesSent = o.keepAlivesSent_;
            this.onChanged();
        }
        bool = o.lastLocalStreamCreatedTimestamp_ != null;
        if (bool) {
            Timestamp timestamp = o.getLastLocalStreamCreatedTimestamp();
            // When both sides are set, a Timestamp builder seeded with the current value merges
            // the incoming one over it. Otherwise the incoming Timestamp object is adopted as is.
            if (this.lastLocalStreamCreatedTimestamp != null) {
                this.lastLocalStreamCreatedTimestamp = Timestamp.newBuilder(this.lastLocalStreamCreatedTimestamp).mergeFrom(timestamp).buildPartial();
            } else {
                this.lastLocalStreamCreatedTimestamp = timestamp;
            }
            this.onChanged();
        }
        bool = o.lastRemoteStreamCreatedTimestamp_ != null;
        if (bool) {
            Timestamp timestamp = o.getLastRemoteStreamCreatedTimestamp();
            if (this.lastRemoteStreamCreatedTimestamp != null) {
                this.lastRemoteStreamCreatedTimestamp = Timestamp.newBuilder(this.lastRemoteStreamCreatedTimestamp).mergeFrom(timestamp).buildPartial();
            } else {
                this.lastRemoteStreamCreatedTimestamp = timestamp;
            }
            this.onChanged();
        }
        bool = o.lastMessageSentTimestamp_ != null;
        if (bool) {
            Timestamp timestamp = o.getLastMessageSentTimestamp();
            if (this.lastMessageSentTimestamp != null) {
                this.lastMessageSentTimestamp = Timestamp.newBuilder(this.lastMessageSentTimestamp).mergeFrom(timestamp).buildPartial();
            } else {
                this.lastMessageSentTimestamp = timestamp;
            }
            this.onChanged();
        }
        bool = o.lastMessageReceivedTimestamp_ != null;
        if (bool) {
            Timestamp timestamp = o.getLastMessageReceivedTimestamp();
            if (this.lastMessageReceivedTimestamp != null) {
                this.lastMessageReceivedTimestamp = Timestamp.newBuilder(this.lastMessageReceivedTimestamp).mergeFrom(timestamp).buildPartial();
            } else {
                this.lastMessageReceivedTimestamp = timestamp;
            }
            this.onChanged();
        }
        bool = o.localFlowControlWindow_ != null;
        if (bool) {
            Int64Value value = o.getLocalFlowControlWindow();
            // The windows merge the same way. Under the standard Int64Value merge, an incoming
            // window whose value is 0 leaves the current value in place.
            if (this.localFlowControlWindow != null) {
                this.localFlowControlWindow = Int64Value.newBuilder(this.localFlowControlWindow).mergeFrom(value).buildPartial();
            } else {
                this.localFlowControlWindow = value;
            }
            this.onChanged();
        }
        bool = o.remoteFlowControlWindow_ != null;
        if (bool) {
            Int64Value value = o.getRemoteFlowControlWindow();
            if (this.remoteFlowControlWindow != null) {
                this.remoteFlowControlWindow = Int64Value.newBuilder(this.remoteFlowControlWindow).mergeFrom(value).buildPartial();
            } else {
                this.remoteFlowControlWindow = value;
            }
            this.onChanged();
        }
        // On the list path, an empty incoming list changes nothing and skips onChanged.
        if (optionBuilder == null) {
            if (!o.option_.isEmpty()) {
                // If nothing is held yet, the incoming list is adopted by reference and marked
                // unowned, which avoids a copy.
                if (option.isEmpty()) {
                    option = o.option_;
                    bitField = bitField & ~1;
                } else {
                    // Otherwise a list not already owned is copied into a fresh ArrayList before
                    // appending. For example, 2 shared options plus 3 incoming give an owned list
                    // of 5.
                    if ((bitField & 1) == 0) {
                        option = new ArrayList<>(option);
                        bitField |= 1;
                    }
                    option.addAll(o.option_);
                }
                this.onChanged();
            }
        } else {
            // On the builder path, incoming options are appended to a non-empty field builder. An
            // empty one is disposed of and the incoming list adopted unowned. A new builder is
            // made only if SocketData.access$1700() returns true; otherwise optionBuilder stays
            // null and the list path applies from then on.
            if (!o.option_.isEmpty()) {
                if (optionBuilder.isEmpty()) {
                    optionBuilder.dispose();
                    optionBuilder = null;
                    option = o.option_;
                    bitField = bitField & ~1;
                    optionBuilder = (SocketData.access$1700() ? getOptionBuilder() : null);
                } else { optionBuilder.addAllMessages(o.option_); }
            }
        }
        // Unknown fields are appended, and onChanged fires even if no known field changed.
        this.mergeUnknownFields(o.getUnknownFields());
        this.onChanged();
    }

    /**
     * If parsing fails, the partial SocketData carried by the exception is merged in the finally
     * block before the unwrapped IOException propagates.
     */
    public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensions)
      throws IOException {
        SocketData socketData = null;
        try {
            socketData = SocketData.PARSER.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            socketData = (SocketData) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (socketData != null) {
                mergeSocketData(socketData);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SocketData.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_SocketData_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // This ties reflective field access for SocketData to this builder class.
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_SocketData_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SocketData.class, SocketDataBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This is true without inspecting any field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                                             final ExtensionRegistryLite extensions)
        throws IOException {
        parseAndMerge(input, extensions);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (SocketDataBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
                                                    final int index, final Object value) {
        return (SocketDataBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketDataBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (SocketDataBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketDataBuilder) super.mergeUnknownFields(unknownFields);
    }

    public SocketDataBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // The same eager option-builder check as the no-argument constructor runs, after the
        // parent is registered.
        if (SocketData.access$200()) { getOptionBuilder(); }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A SocketData is merged field by field, including the option list rules above, and any
        // other message goes through the reflective base merge.
        if (other instanceof SocketData) {
            mergeSocketData((SocketData) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
}
