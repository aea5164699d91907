/*
 * Builds ClientStatusResponse messages, whose only field handled here is a repeated config list.
 * The list is held either in entries, with bit 1 of bitField marking it as a private mutable copy,
 * or in a RepeatedFieldBuilderV3 once ensureBuilder has moved it there. Every list operation
 * checks which holder is active. Typed merges and stream merges both end in mergeResponse, and
 * buildPartial passes the list to a new ClientStatusResponse.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.status.v3.ClientStatusResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ClientStatusResponseBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means entries is this builder's own ArrayList. Clear means the list may be shared
     * with a built or merged message and must be copied before appending.
     */
    public int bitField;
    /**
     * Once set by ensureBuilder, this holds the config entries and entries is null.
     */
    public RepeatedFieldBuilderV3 messageBuilder;
    /**
     * The initial shared empty list matches bit 1 starting clear.
     */
    public List entries = Collections.emptyList();

    public ClientStatusResponseBuilder() {
        // When ClientStatusResponse.access$200() returns true, the field builder is created up
        // front.
        if (ClientStatusResponse.access$200()) {
            ensureBuilder();
        }
    }

    @Override
    public final ClientStatusResponse buildPartial() {
        ClientStatusResponse response = new ClientStatusResponse(this);
        int bits = this.bitField;
        RepeatedFieldBuilderV3 messageBuilder = this.messageBuilder;
        if (messageBuilder == null) {
            // Freezing the owned list and clearing bit 1 lets the response share it safely. Any
            // later append in this builder first copies into a fresh ArrayList.
            if ((bits & 1) != 0) {
                entries = Collections.unmodifiableList(entries);
                this.bitField &= ~1;
            }
            response.config_ = entries;
        } else {
            response.config_ = messageBuilder.build();
        }
        onBuilt();
        return response;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (ClientStatusResponseBuilder) super.addRepeatedField(descriptor, o);
    }

    public final void resetFields() {
        // After the base clear, either the list reverts to the shared empty one or the active
        // field builder is cleared in place.
        super.clear();
        RepeatedFieldBuilderV3 messageBuilder = this.messageBuilder;
        if (messageBuilder == null) {
            entries = Collections.emptyList();
            bitField &= ~1;
        } else {
            messageBuilder.clear();
        }
    }

    @Override
    public final Message build() {
        ClientStatusResponse response = buildPartial();
        // buildPartial skips this check; build throws when the response reports itself
        // uninitialized.
        if (!response.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(response);
        }
        return response;
    }

    @Override
    public final ClientStatusResponseBuilder clone() {
        return (ClientStatusResponseBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (ClientStatusResponseBuilder) super.clearField(descriptor);
    }

    public final RepeatedFieldBuilderV3 ensureBuilder() {
        if (messageBuilder == null) {
            // The field builder may mutate entries directly only while bit 1 says this builder
            // owns that list. Afterwards entries is dropped so only one holder remains.
            messageBuilder = new RepeatedFieldBuilderV3<>(entries, (bitField & 1) != 0, getParentForChildren(), isClean());
            entries = null;
        }
        return messageBuilder;
    }

    public final void mergeResponse(ClientStatusResponse response) {
        // The default instance has no content to add, so the merge returns before onChanged.
        if (response == ClientStatusResponse.DEFAULT_INSTANCE) {
            return;
        }
        if (messageBuilder == null) {
            if (!response.config_.isEmpty()) {
                // If the builder holds nothing yet, the response's list is taken by reference and
                // marked shared by clearing bit 1.
                if (entries.isEmpty()) {
                    entries = response.config_;
                    bitField &= ~1;
                } else {
                    // Example: entries is [X] shared from an earlier merge and the response brings
                    // [Y]. The list is copied into a new ArrayList, bit 1 is set, and entries
                    // becomes [X, Y].
                    if ((bitField & 1) == 0) {
                        entries = new ArrayList<>(entries);
                        bitField |= 1;
                    }
                    entries.addAll(response.config_);
                }
                onChanged();
            }
        } else if (!response.config_.isEmpty()) {
            // An empty field builder is disposed and the response's list adopted directly. A new
            // builder wraps that list only when ClientStatusResponse.access$500() returns true;
            // otherwise the list form stays active.
            if (messageBuilder.isEmpty()) {
                messageBuilder.dispose();
                messageBuilder = null;
                entries = response.config_;
                bitField &= ~1;
                messageBuilder = ClientStatusResponse.access$500() ? ensureBuilder() : null;
            } else {
                messageBuilder.addAllMessages(response.config_);
            }
        }
        // Whatever ClientStatusResponse.a returns for the response goes to the base
        // mergeUnknownFields.
        ClientStatusResponseBuilder result = (ClientStatusResponseBuilder) super.mergeUnknownFields(ClientStatusResponse.a(response));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        ClientStatusResponse partial = null;
        ClientStatusResponse parsed;
        try {
            try {
                parsed = (ClientStatusResponse) ClientStatusResponse.PARSER.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // Keeping the unfinished message lets the outer handler merge the entries decoded
                // before the failure, then rethrow.
                partial = (ClientStatusResponse) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // Without a partial message there is nothing to merge, and the original error is
            // rethrown as is.
            if (partial != null) {
                mergeResponse(partial);
            }
            throw e;
        }
        mergeResponse(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ClientStatusResponse.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClientStatusProto.responseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds reflective field access to the response descriptor for both the message and this
        // builder class.
        return ClientStatusProto.responseFieldAccessorTable.ensureFieldAccessorsInitialized(ClientStatusResponse.class, ClientStatusResponseBuilder.class);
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
        return (ClientStatusResponseBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (ClientStatusResponseBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (ClientStatusResponseBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields so the config list is reset along with the base state.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (ClientStatusResponseBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (ClientStatusResponseBuilder) super.mergeUnknownFields(set);
    }

    public ClientStatusResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (ClientStatusResponse.access$200()) {
            ensureBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Responses merge through mergeResponse; any other message goes through the base class's
        // reflective merge.
        if (message instanceof ClientStatusResponse) {
            mergeResponse((ClientStatusResponse) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
