/*
 * Collects a VirtualCluster message's repeated headers and its name, then produces a
 * VirtualCluster through buildPartial or build. Input arrives through mergeVirtualCluster, reached
 * from mergeFrom(Message) when given a VirtualCluster and from parseFromStream after decoding.
 * Headers live either in the headers list or, once getHeadersBuilder has run, in headersBuilder,
 * never both at once. Bit 0x00000001 of bitField says whether headers is a private ArrayList this
 * builder may change in place, and the name is held as an Object and passed along without
 * conversion.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.VirtualCluster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VirtualClusterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Bit 0x00000001 set means headers is an ArrayList created and owned here; clear means it may
     * be the shared empty list or another message's list and must be copied before any add.
     */
    public int bitField;

    // repeated field: plain list, or a field builder once one is in use
    public List headers = Collections.emptyList();
    /**
     * Non-null once getHeadersBuilder has run; from then on headers is null and merging, clearing
     * and building all use this field builder.
     */
    public RepeatedFieldBuilderV3 headersBuilder;

    // name
    public Object name = "";

    public VirtualClusterBuilder() {
        // When VirtualCluster.access$200() returns true the field builder is made at once, so
        // headers is null from the start.
        if (VirtualCluster.access$200()) getHeadersBuilder();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RouteConfigDescriptors.virtualClusterFieldAccessorTable.ensureFieldAccessorsInitialized(VirtualCluster.class, VirtualClusterBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (VirtualClusterBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // super.clear() resets the superclass state, including unknown fields, before the headers
        // and the name are reset.
        super.clear();
        // Without a field builder the list becomes the shared empty list and the bit is cleared so
        // the next merge copies first; with one, the field builder empties itself in place.
        if (headersBuilder == null) {
            headers = Collections.emptyList();
            bitField = (bitField & (~0x00000001));
        } else {
            headersBuilder.clear();
        }
        name = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message build() {
        VirtualCluster result = buildPartial();
        // The check runs on the built message, since this builder's own isInitialized always
        // returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final VirtualClusterBuilder clone() {
        return (VirtualClusterBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (VirtualClusterBuilder) super.clearField(field);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteConfigDescriptors.virtualClusterDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return VirtualCluster.DEFAULT_INSTANCE;
    }

    @Override
    public final VirtualCluster buildPartial() {
        VirtualCluster result = new VirtualCluster(this);
        // The bit is copied first because the branch below clears it in bitField.
        int from_bitField = bitField;
        if (headersBuilder == null) {
            // An owned list is frozen and handed to the message, and the bit is cleared so a later
            // merge copies it instead of changing the message's headers. Example: after two merges
            // the owned list [h1, h2] is wrapped; a third merge copies it to a new ArrayList, sets
            // the bit and appends.
            if ((from_bitField & 0x00000001) != 0) {
                headers = Collections.unmodifiableList(headers);
                bitField = (bitField & (~0x00000001));
            }
            result.a = headers;
        } else {
            result.a = headersBuilder.build();
        }
        // The message gets the very Object reference this builder holds for the name.
        result.b = name;
        onBuilt();
        return result;
    }

    public final RepeatedFieldBuilderV3 getHeadersBuilder() {
        if (headersBuilder == null) {
            // The list and its ownership bit pass to the field builder, the bit telling it whether
            // the list may be changed in place; headers is then nulled so it is reached only
            // through that builder.
            headersBuilder = new RepeatedFieldBuilderV3<>(headers, ((bitField & 0x00000001) != 0), getParentForChildren(), isClean());
            headers = null;
        }
        return headersBuilder;
    }

    public final void mergeVirtualCluster(VirtualCluster vc) {
        // Merging the shared default instance changes nothing, so it returns early without a
        // change notice.
        if (vc == VirtualCluster.DEFAULT_INSTANCE) return;
        if (headersBuilder == null) {
            if (!vc.a.isEmpty()) {
                // With no headers of its own, the builder shares the incoming list and clears the
                // bit, since that list is not its to change; otherwise it copies once, sets the
                // bit and appends. Example: own [h1] with bit clear, incoming [h2]: copy [h1], set
                // bit, append, giving [h1, h2].
                if (headers.isEmpty()) {
                    headers = vc.a;
                    bitField = (bitField & (~0x00000001));
                } else {
                    if ((bitField & 0x00000001) == 0) {
                        headers = new ArrayList<>(headers);
                        bitField |= 0x00000001;
                    }
                    headers.addAll(vc.a);
                }
                onChanged();
            }
        } else {
            if (!vc.a.isEmpty()) {
                // An empty field builder is disposed of and the incoming list adopted; a field
                // builder is made again over it only when VirtualCluster.access$600() returns
                // true.
                if (headersBuilder.isEmpty()) {
                    headersBuilder.dispose();
                    headersBuilder = null;
                    headers = vc.a;
                    bitField = (bitField & (~0x00000001));
                    headersBuilder = VirtualCluster.access$600() ? getHeadersBuilder() : null;
                } else {
                    // Appends all incoming headers after the ones already held.
                    headersBuilder.addAllMessages(vc.a);
                }
            }
        }
        // A name replaces the current one only when non-empty, and the raw field vc.b is copied
        // rather than the getName() result. Example: current name "a", incoming "" leaves "a";
        // incoming "b" gives "b".
        if (!vc.getName().isEmpty()) {
            name = vc.b;
            onChanged();
        }
        // Unknown fields of vc, read through VirtualCluster.a, are merged last, and onChanged runs
        // even if nothing else changed.
        super.mergeUnknownFields(VirtualCluster.a(vc));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor f, Object o) {
        return (VirtualClusterBuilder) super.setField(f, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor f, int i, Object o) {
        return (VirtualClusterBuilder) super.setRepeatedField(f, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet u) {
        return (VirtualClusterBuilder) super.setUnknownFields(u);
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
        VirtualCluster vc = null;
        try {
            vc = VirtualCluster.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is taken from the exception so the finally block merges it
            // before the error propagates, keeping headers and name read before the failure.
            vc = (VirtualCluster) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (vc != null) mergeVirtualCluster(vc);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (VirtualClusterBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (VirtualClusterBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A VirtualCluster takes the typed merge above; any other message falls back to the
        // superclass's descriptor-driven merge.
        if (other instanceof VirtualCluster) {
            mergeVirtualCluster((VirtualCluster) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public VirtualClusterBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Same eager field-builder rule as the no-argument constructor, applied after super
        // records the parent.
        if (VirtualCluster.access$200()) getHeadersBuilder();
    }
}
