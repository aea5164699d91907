/*
 * Builds ClientStatusRequest messages, which carry a repeated list of node matchers and an
 * optional Node. The matcher list is held in one of two places: the plain entries list, with bit 1
 * of bitField marking it as a private mutable copy, or a RepeatedFieldBuilderV3 once ensureBuilder
 * has moved it there. Each list operation branches on which holder is active. Typed merges and
 * stream merges both end in mergeRequest, and buildPartial hands the current state to a new
 * ClientStatusRequest; build adds an initialization check on top.
 */
package app.status;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.ClientStatusRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientStatusRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means entries is an ArrayList owned by this builder that may be appended to. Clear
     * means entries may be a list shared with a message, so it must be copied before any change.
     */
    public int bitField;
    /**
     * Non-null once ensureBuilder has run; from then on entries is null and the matchers live here
     * instead.
     */
    public RepeatedFieldBuilderV3 messageBuilder;
    public Node node;
    /**
     * Starts as the shared empty list, which is why bit 1 starts clear.
     */
    public List entries = Collections.emptyList();

    public ClientStatusRequestBuilder() {
        // When ClientStatusRequest.access$200() returns true, the field builder is created at
        // construction rather than on first use.
        if (ClientStatusRequest.access$200()) {
            ensureBuilder();
        }
    }

    @Override
    public final ClientStatusRequest buildPartial() {
        ClientStatusRequest request = new ClientStatusRequest(this);
        int bits = bitField;
        RepeatedFieldBuilderV3 messageBuilder = this.messageBuilder;
        if (messageBuilder == null) {
            // Wrapping entries as unmodifiable and clearing bit 1 lets the built message share the
            // list. A later merge into this builder then copies it into a new ArrayList instead of
            // altering the message's list.
            if ((bits & 1) != 0) {
                entries = Collections.unmodifiableList(entries);
                bitField &= ~1;
            }
            request.nodeMatchers_ = entries;
        } else {
            // The field builder produces its own list of the matcher messages.
            request.nodeMatchers_ = messageBuilder.build();
        }
        request.node_ = node;
        onBuilt();
        return request;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (ClientStatusRequestBuilder) super.addRepeatedField(descriptor, o);
    }

    public final void resetFields() {
        // After the base clear, an active field builder is emptied in place, so the chosen
        // representation survives a reset.
        super.clear();
        RepeatedFieldBuilderV3 messageBuilder = this.messageBuilder;
        if (messageBuilder == null) {
            entries = Collections.emptyList();
            bitField &= ~1;
        } else {
            messageBuilder.clear();
        }
        node = null;
    }

    @Override
    public final Message build() {
        ClientStatusRequest request = buildPartial();
        // build throws when the built message reports itself uninitialized; buildPartial alone
        // never checks.
        if (!request.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(request);
        }
        return request;
    }

    @Override
    public final ClientStatusRequestBuilder clone() {
        return (ClientStatusRequestBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (ClientStatusRequestBuilder) super.clearField(descriptor);
    }

    public final RepeatedFieldBuilderV3 ensureBuilder() {
        if (messageBuilder == null) {
            // The second argument tells the field builder whether entries may be changed in place.
            // It is true only while bit 1 is set, so a list shared with a message is not mutated.
            messageBuilder = new RepeatedFieldBuilderV3<>(entries, (bitField & 1) != 0, getParentForChildren(), isClean());
            // Nulling entries leaves the field builder as the single holder of the matchers.
            entries = null;
        }
        return messageBuilder;
    }

    public final void mergeRequest(ClientStatusRequest request) {
        // Merging the default instance changes nothing, so it returns before any onChanged call.
        if (request == ClientStatusRequest.DEFAULT_INSTANCE) {
            return;
        }
        RepeatedFieldBuilderV3 messageBuilder = this.messageBuilder;
        int one = 1;
        if (messageBuilder == null) {
            if (!request.nodeMatchers_.isEmpty()) {
                // With nothing held yet, the incoming list is adopted without copying and bit 1 is
                // cleared to mark it as shared.
                if (entries.isEmpty()) {
                    entries = request.nodeMatchers_;
                    bitField &= ~1;
                } else {
                    // Example: entries holds [A] adopted from an earlier request, so bit 1 is
                    // clear, and the request brings [B, C]. The list is copied into a new
                    // ArrayList, bit 1 is set, and the result is [A, B, C].
                    if ((bitField & 1) == 0) {
                        entries = new ArrayList<>(entries);
                        bitField |= 1;
                    }
                    entries.addAll(request.nodeMatchers_);
                }
                onChanged();
            }
        } else if (!request.nodeMatchers_.isEmpty()) {
            // An empty field builder is disposed and the incoming list adopted as in the list
            // branch. The builder is rebuilt around that list only when
            // ClientStatusRequest.access$600() returns true; otherwise messageBuilder stays null
            // and entries holds the list.
            if (this.messageBuilder.isEmpty()) {
                this.messageBuilder.dispose();
                this.messageBuilder = null;
                entries = request.nodeMatchers_;
                bitField &= ~1;
                this.messageBuilder = ClientStatusRequest.access$600() ? ensureBuilder() : null;
            } else {
                this.messageBuilder.addAllMessages(request.nodeMatchers_);
            }
        }
        if ((request.node_ == null ? 0 : one) != 0) {
            Node nodeValue = request.getNode();
            Node existing = this.node;
            if (existing != null) {
                // An existing node is combined with the incoming one under protobuf merge rules,
                // so fields set in the incoming node win and repeated fields are appended. Without
                // an existing node, the incoming node is kept as is.
                Node.Builder nodeBuilder = Node.newBuilder(existing);
                nodeBuilder.mergeFrom(nodeValue);
                this.node = nodeBuilder.buildPartial();
            } else {
                this.node = nodeValue;
            }
            onChanged();
        }
        // The base mergeUnknownFields receives whatever ClientStatusRequest.a returns for the
        // request.
        ClientStatusRequestBuilder result = (ClientStatusRequestBuilder) super.mergeUnknownFields(ClientStatusRequest.a(request));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        ClientStatusRequest partial = null;
        ClientStatusRequest parsed;
        try {
            try {
                parsed = (ClientStatusRequest) ClientStatusRequest.PARSER.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // The partly decoded message is saved before rethrowing, so the outer handler can
                // merge what was read before the error.
                partial = (ClientStatusRequest) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // For failures other than a protocol error, partial stays null, nothing is merged, and
            // the error propagates unchanged.
            if (partial != null) {
                mergeRequest(partial);
            }
            throw e;
        }
        mergeRequest(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClientStatusRequest.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClientStatusProto.requestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access for this builder to the request descriptor; the table's
        // accessors are set up on first use.
        return ClientStatusProto.requestFieldAccessorTable.ensureFieldAccessorsInitialized(ClientStatusRequest.class, ClientStatusRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (ClientStatusRequestBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (ClientStatusRequestBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (ClientStatusRequestBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Going through resetFields resets the matcher list and the node along with the base
        // state.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (ClientStatusRequestBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (ClientStatusRequestBuilder) super.mergeUnknownFields(set);
    }

    public ClientStatusRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (ClientStatusRequest.access$200()) {
            ensureBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Requests take the typed merge path; any other message type falls back to the reflective
        // merge in the base class.
        if (message instanceof ClientStatusRequest) {
            mergeRequest((ClientStatusRequest) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
