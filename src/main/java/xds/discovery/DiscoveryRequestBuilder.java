/*
 * Collects the fields of a discovery request as a protobuf message builder and produces an
 * immutable DiscoveryRequest from them. Parsing a stream and merging another message both go
 * through mergeFromRequest, which replaces the string fields when the incoming value is non-empty,
 * merges the node and the error status into the held ones, and appends to or adopts the two lists.
 * Resource names are a LazyStringList owned when bit 1 is set, and the message list is either a
 * plain list owned when bit 2 is set or a RepeatedFieldBuilderV3 created on demand. buildPartial
 * freezes any owned list before passing it to the message.
 */
package xds.discovery;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.rpc.Status;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.k1_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DiscoveryRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DiscoveryRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    // Bits 1 and 2 mark the list fields that hold this builder's own mutable copy.
    public int bitField0;
    public Object versionInfo = "";
    /**
     * Null means unset; an incoming node is merged into a held one by mergeNode.
     */
    public Node node;
    public com.google.protobuf.LazyStringList resourceNames = com.google.protobuf.LazyStringArrayList.EMPTY;
    /**
     * Starts as the shared empty list; while bit 2 is clear it may be shared and must be copied
     * before any append.
     */
    public List resourceList = Collections.emptyList();
    /**
     * Non-null only after getResourceListBuilder has run, and resourceList is null while it
     * exists.
     */
    public RepeatedFieldBuilderV3 resourceListBuilder;
    public Object typeUrl = "";
    public Object responseNonce = "";
    /**
     * Null means unset; an incoming status is merged by mergeErrorDetail instead of replacing the
     * held one.
     */
    public Status errorDetail;

    @Override
    public final Message getDefaultInstanceForType() {
        return DiscoveryRequest.i;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DiscoveryProto.f;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.g.ensureFieldAccessorsInitialized(DiscoveryRequest.class, DiscoveryRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a message from the stream and merges it into this builder;
     * a partially read message is merged before the error is rethrown.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        DiscoveryRequest response = null;
        try {
            response = (DiscoveryRequest) DiscoveryRequest.j.
                    parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException ipbe) {
            // Keeps the fields decoded before the failure so the finally block merges them before
            // the IOException propagates.
            response = (DiscoveryRequest) ipbe.getUnfinishedMessage();
            throw ipbe.unwrapIOException();
        } finally {
            if (response != null) {
                mergeFromRequest(response);
            }
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DiscoveryRequestBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DiscoveryRequestBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet xs) {
        return (DiscoveryRequestBuilder) super.setUnknownFields(xs);
    }

    public DiscoveryRequestBuilder() {
        // When the message class's static check returns true, the list builder is created at once
        // and takes over resourceList.
        if (DiscoveryRequest.access$200()) {
            getResourceListBuilder();
        }
    }

    public DiscoveryRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        if (DiscoveryRequest.access$200()) {
            getResourceListBuilder();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Lists go back to shared empty values with their bits cleared, except that an existing list
     * builder is emptied and kept.
     */
    public final void resetFields() {
        super.clear();
        versionInfo = "";
        node = null;
        resourceNames = com.google.protobuf.LazyStringArrayList.EMPTY;
        bitField0 &= ~1;
        if (resourceListBuilder == null) {
            resourceList = Collections.emptyList();
            bitField0 &= ~2;
        } else {
            resourceListBuilder.clear();
        }
        typeUrl = "";
        responseNonce = "";
        errorDetail = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DiscoveryRequestBuilder) super.clearOneof(oneof);
    }

    @Override
    public final Message build() {
        DiscoveryRequest request = buildPartial();
        if (!request.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(request);
        }
        return request;
    }

    @Override
    public final DiscoveryRequestBuilder clone() {
        return (DiscoveryRequestBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DiscoveryRequestBuilder) super.clearField(field);
    }

    public final RepeatedFieldBuilderV3 getResourceListBuilder() {
        if (resourceListBuilder == null) {
            // Passes bit 2 so only a shared list needs copying, then nulls resourceList so every
            // later access uses the builder.
            resourceListBuilder = new RepeatedFieldBuilderV3(resourceList, (bitField0 & 2) != 0, getParentForChildren(), isClean());
            resourceList = null;
        }
        return resourceListBuilder;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof DiscoveryRequest) {
            mergeFromRequest((DiscoveryRequest) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFromRequest(DiscoveryRequest other) {
        // Merging the default instance leaves the builder untouched and skips onChanged.
        if (other == DiscoveryRequest.i) {
            return;
        }
        if (!other.e().isEmpty()) {
            this.versionInfo = other.a;
            onChanged();
        }
        // A node set on the incoming request is combined with the held node rather than replacing
        // it.
        if (other.b != null) {
            mergeNode(other.c());
        }
        if (!other.c.isEmpty()) {
            // An empty local list adopts the incoming one without copying and clears bit 1; a
            // later merge copies it before appending, so merging [a] and then [b] yields [a, b] in
            // a new list.
            if (resourceNames.isEmpty()) {
                resourceNames = other.c;
                bitField0 &= ~1;
            } else {
                ensureResourceNamesIsMutable();
                resourceNames.addAll(other.c);
            }
            onChanged();
        }
        if (resourceListBuilder == null) {
            if (!other.d.isEmpty()) {
                if (resourceList.isEmpty()) {
                    resourceList = other.d;
                    bitField0 &= ~2;
                } else {
                    ensureResourceListIsMutable();
                    resourceList.addAll(other.d);
                }
                onChanged();
            }
        } else {
            if (!other.d.isEmpty()) {
                // An empty list builder is disposed so the incoming list can be shared; it is
                // rebuilt only when the static check asks for eager builders.
                if (resourceListBuilder.isEmpty()) {
                    resourceListBuilder.dispose();
                    resourceListBuilder = null;
                    resourceList = other.d;
                    bitField0 &= ~2;
                    resourceListBuilder =
                            DiscoveryRequest.access$1100()
                                    ? getResourceListBuilder()
                                    : null;
                } else {
                    resourceListBuilder.addAllMessages(other.d);
                }
            }
        }
        if (!other.getTypeUrl().isEmpty()) {
            typeUrl = other.e;
            onChanged();
        }
        // The nonce is replaced only by a non-empty incoming value.
        if (!other.d().isEmpty()) {
            responseNonce = other.f;
            onChanged();
        }
        if (other.g != null) {
            mergeErrorDetail(other.b());
        }
        mergeUnknownFields(DiscoveryRequest.a(other));
        onChanged();
    }

    private DiscoveryRequestBuilder mergeErrorDetail(Status other) {
        if (errorDetail != null) {
            // Standard protobuf merge: set fields in the incoming status override, and repeated
            // details are appended. A held code 5 with one detail, merged with an incoming message
            // text, code 0 and one detail, keeps code 5, takes the text and holds two details.
            errorDetail =
                    com.google.rpc.Status.newBuilder(errorDetail).mergeFrom(other).buildPartial();
        } else {
            errorDetail = other;
        }
        onChanged();
        return this;
    }

    private void ensureResourceNamesIsMutable() {
        // Copies only once; after bit 1 is set, appends go straight into this builder's own list.
        if ((bitField0 & 1) == 0) {
            resourceNames = new com.google.protobuf.LazyStringArrayList(resourceNames);
            bitField0 |= 1;
        }
    }

    private void ensureResourceListIsMutable() {
        if ((bitField0 & 2) == 0) {
            resourceList = new ArrayList(resourceList);
            bitField0 |= 2;
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DiscoveryRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final DiscoveryRequest buildPartial() {
        // Lists this builder owned are wrapped as unmodifiable and their bits cleared, so the
        // message and builder share them read-only until the next append copies them.
        DiscoveryRequest DiscoveryRequest = new DiscoveryRequest(this);
        DiscoveryRequest.a = versionInfo;
        DiscoveryRequest.b = node;
        if ((bitField0 & 1) != 0) {
            resourceNames = resourceNames.getUnmodifiableView();
            bitField0 &= ~1;
        }
        DiscoveryRequest.c = resourceNames;
        if (resourceListBuilder == null) {
            if ((bitField0 & 2) != 0) {
                resourceList = Collections.unmodifiableList(resourceList);
                bitField0 &= ~2;
            }
            DiscoveryRequest.d = resourceList;
        } else {
            DiscoveryRequest.d = resourceListBuilder.build();
        }

        DiscoveryRequest.e = typeUrl;
        DiscoveryRequest.f = responseNonce;
        DiscoveryRequest.g = errorDetail;
        onBuilt();
        return DiscoveryRequest;
    }

    private DiscoveryRequestBuilder mergeNode(Node node) {
        if (this.node != null) {
            // Merges the incoming node through the builder obtained for the held node and stores
            // the partial result; with no held node, the incoming one is stored as is.
            k1_2 nodeBuilder = Node.i(this.node);
            nodeBuilder.f(node);
            this.node = nodeBuilder.buildPartial();
        } else {
            this.node = node;
        }
        onChanged();
        return this;
    }
}
