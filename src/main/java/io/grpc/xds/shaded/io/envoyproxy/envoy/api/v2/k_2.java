/*
 * Builds Cluster.CustomClusterType messages from two fields: a string value a and an Any value b.
 * Input arrives through the two mergeFrom overrides. Another CustomClusterType goes to d, and any
 * other message goes to the superclass's descriptor-based merge. A CodedInputStream goes to e,
 * which parses a complete message and then merges it with d. buildPartial copies both fields into
 * a new message, build adds the initialization check, and b() (reached through clear) resets
 * everything.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import com.google.android.gms.internal.measurement.a_2;

import XdsProtoOuterClass.ClusterDescriptors;

import java.io.IOException;

public final class k_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Takes the merged message's field a whenever that message's getName() is non-empty; the empty
     * string is both the default and what d treats as unset.
     */
    public Object a = "";
    /**
     * Null means unset, and d tests exactly that before merging.
     */
    public Any b;

    public k_2() {
        // Reading the default instance makes sure the message class is initialized.
        Cluster.CustomClusterType defaultInstance = Cluster.CustomClusterType.d;
    }

    public k_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Cluster.CustomClusterType defaultInstance = Cluster.CustomClusterType.d;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Ties the descriptor to the message and builder classes; the superclass's reflective
        // setField, clearField and generic mergeFrom paths depend on this table.
        return ClusterDescriptors.customClusterTypeFieldAccessorTable.ensureFieldAccessorsInitialized(
                Cluster.CustomClusterType.class, k_2.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true whatever the fields hold; build() still consults the built message's own
        // isInitialized.
        return true;
    }

    // Resets all fields to their defaults.
    public final void b() {
        // super.clear() resets the superclass state, including unknown fields, before the two own
        // fields return to their defaults.
        super.clear();
        a = "";
        b = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ClusterDescriptors.customClusterTypeDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Cluster.CustomClusterType.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A CustomClusterType takes the direct field merge in d; any other Message type falls back
        // to the superclass's descriptor-driven merge.
        if (message instanceof Cluster.CustomClusterType) {
            d((Cluster.CustomClusterType) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Merges the set fields of the given message into this builder.
    public final void d(Cluster.CustomClusterType customClusterType) {
        // Merging the instance that getDefaultInstanceForType returns is a no-op: no fields, no
        // unknown fields and no onChanged call.
        if (customClusterType == Cluster.CustomClusterType.d) {
            return;
        }

        // An empty incoming string keeps the builder's value, and a non-empty one overwrites it,
        // e.g. builder "x" merged with "" stays "x" but merged with "y" becomes "y".
        if (!customClusterType.getName().isEmpty()) {
            a = customClusterType.a;
            onChanged();
        }

        // Presence is a plain null test. When the builder already holds a value, the old and
        // incoming values pass through a_2.j and its result is kept; otherwise the incoming object
        // is stored directly.
        if ((customClusterType.b != null ? 1 : 0) != 0) {
            Any typedConfig = customClusterType.b();
            if (b != null) {
                b = a_2.j(b, typedConfig);
            } else {
                b = typedConfig;
            }
            onChanged();
        }

        // Unknown fields are appended every time, so onChanged fires even when no known field
        // changed.
        super.mergeUnknownFields(Cluster.CustomClusterType.a(customClusterType));
        onChanged();
    }

    // Parses a message from the stream and merges it; on failure the partly read message is still merged.
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // Stays null unless the constructor threw InvalidProtocolBufferException, so other
        // failures propagate with nothing merged.
        Cluster.CustomClusterType customClusterType = null;
        Cluster.CustomClusterType parsed;
        try {
            try {
                parsed = new Cluster.CustomClusterType(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                customClusterType = (Cluster.CustomClusterType) invalidProtocolBufferException
                        .getUnfinishedMessage();
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable throwable) {
            // Fields read before the failure are merged before rethrowing, so after an exception
            // the builder can hold a partly merged result.
            if (customClusterType != null) {
                d(customClusterType);
            }
            throw throwable;
        }
        d(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream,
            ExtensionRegistryLite extensionRegistryLite) throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (k_2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (k_2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (k_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (k_2) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (k_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (k_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (k_2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final k_2 clone() {
        return (k_2) super.clone();
    }

    @Override
    public final Cluster.CustomClusterType buildPartial() {
        Cluster.CustomClusterType customClusterType = new Cluster.CustomClusterType(this);
        // Plain reference assignments: the builder and the new message hold the same Any object
        // afterwards.
        customClusterType.a = a;
        customClusterType.b = b;
        onBuilt();
        return customClusterType;
    }

    @Override
    public final Message build() {
        Cluster.CustomClusterType partial = buildPartial();
        // Unlike buildPartial, this path throws newUninitializedMessageException when the message
        // reports itself uninitialized.
        if (partial.isInitialized()) {
            return partial;
        }
        throw newUninitializedMessageException(partial);
    }
}
