/*
 * Collects the fields of a delta discovery response as a protobuf message builder and turns them
 * into an immutable DeltaDiscoveryResponse. Data arrives either by parsing a stream or by merging
 * another message, and both routes end in mergeFromResponse. That method replaces the string
 * fields when the incoming value is non-empty, appends to or adopts the repeated lists, and merges
 * the control plane rather than swapping it. Each message list is held either as a plain list
 * guarded by a bit in bitField0 or, once its getter has run, by a RepeatedFieldBuilderV3, and the
 * plain list is null while the builder exists. buildPartial passes the lists to the message after
 * freezing any copy this builder owned, so the next append starts from a fresh copy.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ControlPlane;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.DeltaDiscoveryResponse;

import xds.config.builders.ControlPlaneBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DeltaDiscoveryResponseBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    // Bits 1, 2 and 4 mark the list fields that hold this builder's own mutable copy.
    public int bitField0;
    public Object versionInfo = "";
    /**
     * Starts as the shared empty list; while bit 1 is clear the list may be shared with another
     * message, so it must be copied before any append.
     */
    public List resources = Collections.emptyList();
    /**
     * Non-null only after getResourcesBuilder has run; from then on it holds the resources
     * elements and resources is null.
     */
    public RepeatedFieldBuilderV3 resourcesBuilder;
    public Object typeUrl = "";
    /**
     * Holds the shared empty instance until ensureResourceNamesIsMutable makes a private copy and
     * sets bit 2.
     */
    public com.google.protobuf.LazyStringList resourceNames = com.google.protobuf.LazyStringArrayList.EMPTY;
    public List removedResources = Collections.emptyList();
    public RepeatedFieldBuilderV3 removedResourcesBuilder;
    public Object nonce = "";
    /**
     * Null means unset; an incoming value is merged into a held one by mergeControlPlane.
     */
    public ControlPlane controlPlane;

    @Override
    public final Message getDefaultInstanceForType() {
        return DeltaDiscoveryResponse.i;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DiscoveryProto.m;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.n.ensureFieldAccessorsInitialized(DeltaDiscoveryResponse.class, DeltaDiscoveryResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Reports the builder as complete without checking any field, so the check in build only
        // looks at the built message.
        return true;
    }

    /**
     * Parses a message from the stream and merges it into this builder;
     * a partially read message is merged before the error is rethrown.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        DeltaDiscoveryResponse response = null;
        try {
            response = (DeltaDiscoveryResponse) DeltaDiscoveryResponse.j.
                    parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException ipbe) {
            // Keeps whatever fields were decoded before the failure so the finally block can merge
            // them, then rethrows the underlying IOException when there is one.
            response = (DeltaDiscoveryResponse) ipbe.getUnfinishedMessage();
            throw ipbe.unwrapIOException();
        } finally {
            // The merge runs before any exception leaves this method, so a failed parse still
            // leaves its partial fields in the builder.
            if (response != null) {
                mergeFromResponse(response);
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
        return (DeltaDiscoveryResponseBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DeltaDiscoveryResponseBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet xs) {
        return (DeltaDiscoveryResponseBuilder) super.setUnknownFields(xs);
    }

    public DeltaDiscoveryResponseBuilder() {
        // When the message class's static check returns true, both repeated-field builders are
        // created up front, which moves the plain lists into them.
        if (DeltaDiscoveryResponse.access$200()) {
            getResourcesBuilder();
            getRemovedResourcesBuilder();
        }
    }

    public DeltaDiscoveryResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        if (DeltaDiscoveryResponse.access$200()) {
            getResourcesBuilder();
            getRemovedResourcesBuilder();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Each list returns to the shared empty list with its ownership bit cleared, or, when a field
     * builder exists, that builder is emptied and kept.
     */
    public final void resetFields() {
        super.clear();
        versionInfo = "";
        if (resourcesBuilder == null) {
            resources = Collections.emptyList();
            bitField0 &= ~1;
        } else {
            resourcesBuilder.clear();
        }
        typeUrl = "";
        resourceNames = com.google.protobuf.LazyStringArrayList.EMPTY;
        // The bit is cleared because the shared empty list must be copied before anything is added
        // to it.
        bitField0 &= ~2;
        if (removedResourcesBuilder == null) {
            removedResources = Collections.emptyList();
            bitField0 &= ~4;
        } else {
            removedResourcesBuilder.clear();
        }
        nonce = "";
        controlPlane = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DeltaDiscoveryResponseBuilder) super.clearOneof(oneof);
    }

    @Override
    public final Message build() {
        DeltaDiscoveryResponse response = this.buildPartial();
        if (!response.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(response);
        }
        return response;
    }

    @Override
    public final DeltaDiscoveryResponseBuilder clone() {
        return (DeltaDiscoveryResponseBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DeltaDiscoveryResponseBuilder) super.clearField(field);
    }

    public final RepeatedFieldBuilderV3 getRemovedResourcesBuilder() {
        if (removedResourcesBuilder == null) {
            // Passes whether the list is already a private copy (bit 4), so the field builder only
            // needs to copy a shared list; the plain list is then dropped so every later access
            // goes through the builder.
            removedResourcesBuilder = new RepeatedFieldBuilderV3(removedResources, (bitField0 & 4) != 0, getParentForChildren(), isClean());
            removedResources = null;
        }
        return removedResourcesBuilder;
    }


    public final RepeatedFieldBuilderV3 getResourcesBuilder() {
        if (resourcesBuilder == null) {
            resourcesBuilder = new RepeatedFieldBuilderV3(resources, (bitField0 & 1) != 0, getParentForChildren(), isClean());
            resources = null;
        }
        return resourcesBuilder;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof DeltaDiscoveryResponse) {
            mergeFromResponse((DeltaDiscoveryResponse) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFromResponse(DeltaDiscoveryResponse other) {
        // Merging the default instance changes nothing and skips onChanged.
        if (other == DeltaDiscoveryResponse.i) {
            return;
        }
        // A non-empty incoming string replaces the held value, and an empty one leaves it as it
        // is.
        if (!other.d().isEmpty()) {
            versionInfo = other.a;
            onChanged();
        }
        if (resourcesBuilder == null) {
            if (!other.b.isEmpty()) {
                // An empty local list adopts the incoming list without copying and clears bit 1.
                // For example, merging [x] and then [y] first shares [x]; the second merge has
                // ensureResourcesIsMutable copy it to a new ArrayList and then appends y.
                if (resources.isEmpty()) {
                    resources = other.b;
                    bitField0 &= ~1;
                } else {
                    ensureResourcesIsMutable();
                    resources.addAll(other.b);
                }
                onChanged();
            }
        } else {
            if (!other.b.isEmpty()) {
                // An empty field builder is disposed so the incoming list can be shared the same
                // way; a new builder is made only when the static check asks for eager builders,
                // otherwise the plain list stays in use.
                if (resourcesBuilder.isEmpty()) {
                    resourcesBuilder.dispose();
                    resourcesBuilder = null;
                    resources = other.b;
                    bitField0 &= ~1;
                    resourcesBuilder =
                            DeltaDiscoveryResponse.access$1100()
                                    ? getResourcesBuilder()
                                    : null;
                } else {
                    resourcesBuilder.addAllMessages(other.b);
                }
            }
        }
        if (!other.getTypeUrl().isEmpty()) {
            typeUrl = other.c;
            onChanged();
        }
        if (!other.d.isEmpty()) {
            // Follows the same adopt-or-copy rule as resources, using bit 2 and a
            // LazyStringArrayList copy.
            if (resourceNames.isEmpty()) {
                resourceNames = other.d;
                bitField0 &= ~2;
            } else {
                ensureResourceNamesIsMutable();
                resourceNames.addAll(other.d);
            }
            onChanged();
        }
        // Removed resources follow the same two paths as resources, with bit 4 as the ownership
        // mark.
        if (removedResourcesBuilder == null) {
            if (!other.e.isEmpty()) {
                if (removedResources.isEmpty()) {
                    removedResources = other.e;
                    bitField0 &= ~4;
                } else {
                    ensureRemovedResourcesIsMutable();
                    removedResources.addAll(other.e);
                }
                onChanged();
            }
        } else {
            if (!other.e.isEmpty()) {
                if (removedResourcesBuilder.isEmpty()) {
                    removedResourcesBuilder.dispose();
                    removedResourcesBuilder = null;
                    removedResources = other.e;
                    bitField0 &= ~4;
                    removedResourcesBuilder =
                            DeltaDiscoveryResponse.access$1200()
                                    ? getRemovedResourcesBuilder()
                                    : null;
                } else {
                    removedResourcesBuilder.addAllMessages(other.e);
                }
            }
        }
        if (!other.c().isEmpty()) {
            nonce = other.f;
            onChanged();
        }
        // A control plane set on the incoming message is merged into the held one field by field
        // rather than replacing it.
        if (other.g != null) {
            mergeControlPlane(other.b());
        }
        // Unknown fields accumulate across merges, and the final onChanged notifies the parent
        // even when only unknown fields were added.
        mergeUnknownFields(DeltaDiscoveryResponse.a(other));
        onChanged();
    }

    private void ensureRemovedResourcesIsMutable() {
        // Copies only once: after bit 4 is set the list is this builder's own ArrayList, and later
        // appends go straight into it.
        if ((bitField0 & 4) == 0) {
            removedResources = new ArrayList(removedResources);
            bitField0 |= 4;
        }
    }

    private void ensureResourcesIsMutable() {
        if ((bitField0 & 1) == 0) {
            resources = new ArrayList(resources);
            bitField0 |= 1;
        }
    }

    private void ensureResourceNamesIsMutable() {
        if ((bitField0 & 2) == 0) {
            resourceNames = new com.google.protobuf.LazyStringArrayList(resourceNames);
            bitField0 |= 2;
        }
    }

    private DeltaDiscoveryResponseBuilder mergeControlPlane(ControlPlane other) {
        // Merges the held value first and the incoming one second into a fresh builder and stores
        // the partial result; with nothing held, the incoming message is stored as is.
        if (controlPlane != null) {
            ControlPlaneBuilder builder = ControlPlane.c.toBuilder();
            builder.mergeControlPlane(controlPlane);
            builder.mergeControlPlane(other);
            controlPlane = builder.buildPartial();
        } else {
            controlPlane = other;
        }
        onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DeltaDiscoveryResponseBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final DeltaDiscoveryResponse buildPartial() {
        // The new message takes the builder's lists directly; a list this builder owned is wrapped
        // as unmodifiable and its bit cleared, so message and builder share it read-only and the
        // next append on the builder copies it again.
        DeltaDiscoveryResponse deltaDiscoveryResponse = new DeltaDiscoveryResponse(this);
        deltaDiscoveryResponse.a = versionInfo;
        if (resourcesBuilder == null) {
            if ((bitField0 & 1) != 0) {
                resources = Collections.unmodifiableList(resources);
                bitField0 &= ~1;
            }
            deltaDiscoveryResponse.b = resources;
        } else {
            // When a field builder exists, its build() result supplies the list instead of the
            // plain field.
            deltaDiscoveryResponse.b = resourcesBuilder.build();
        }
        deltaDiscoveryResponse.c = typeUrl;
        if ((bitField0 & 2) != 0) {
            resourceNames = resourceNames.getUnmodifiableView();
            bitField0 &= ~2;
        }
        deltaDiscoveryResponse.d = resourceNames;
        if (removedResourcesBuilder == null) {
            if ((bitField0 & 4) != 0) {
                removedResources = Collections.unmodifiableList(removedResources);
                bitField0 &= ~4;
            }
            deltaDiscoveryResponse.e = removedResources;
        } else {
            deltaDiscoveryResponse.e = removedResourcesBuilder.build();
        }
        deltaDiscoveryResponse.f = nonce;
        deltaDiscoveryResponse.g = controlPlane;
        onBuilt();
        return deltaDiscoveryResponse;
    }
}
