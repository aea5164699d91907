/*
 * Builds RBAC messages from an action number and a map of policies. The map is a protobuf MapField
 * that is created lazily; getPoliciesMutable is the single path for writing it, and it copies the
 * map whenever a built RBAC still shares it. buildPartial freezes the map and shares it with the
 * result, so building and then editing leaves the built message unchanged. mergeRBAC, mergeFrom
 * and the stream parser all combine another RBAC into this state.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import android.support.v4.media.ServiceLogger;

import rbacproto.PoliciesDefaultEntry;
import rbacproto.RbacProto;

import java.io.IOException;

public final class RBACBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Action enum number, where 0 is the default value and is also what mergeRBAC treats as not
     * set.
     */
    public int action = 0;
    /**
     * Null until first written, and read as an empty map. After buildPartial it is the same object
     * held by the built RBAC.
     */
    public MapField policiesMap;

    public RBACBuilder() {
        // Reads the default instance so that RBAC is initialized
        RBAC defaultInstance = RBAC.DEFAULT_INSTANCE;
    }

    /**
     * Passes the map by reference and marks it immutable. The next getPoliciesMutable call then
     * works on a copy, so the returned RBAC does not change afterwards. A null map becomes an
     * empty map field.
     */
    public final RBAC buildPartial() {
        RBAC result = new RBAC(this);
        result.action_ = this.action;
        MapField mapField = this.policiesMap;
        if (mapField == null) {
            mapField = MapField.emptyMapField(PoliciesDefaultEntry.defaultEntry);
        }
        result.policies_ = mapField;
        mapField.makeImmutable();
        onBuilt();
        return result;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RBACBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Clears unknown fields, resets the action to 0 and empties the policies through the
     * copy-on-write accessor, so a map shared with a built RBAC is left intact.
     */
    public final void resetBuilder() {
        super.clear();
        this.action = 0;
        getPoliciesMutable().clear();
    }

    public final Message build() {
        RBAC result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final RBACBuilder clone() {
        return (RBACBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RBACBuilder) super.clearField(fieldDescriptor);
    }

    /**
     * Marks the builder changed before any edit. It creates the map if absent and replaces a
     * frozen map with a mutable copy, so callers may always write to the result.
     */
    public final MapField getPoliciesMutable() {
        onChanged();
        if (this.policiesMap == null) {
            this.policiesMap = MapField.newMapField(PoliciesDefaultEntry.defaultEntry);
        }
        if (!this.policiesMap.isMutable()) {
            this.policiesMap = this.policiesMap.copy();
        }
        return this.policiesMap;
    }

    /**
     * Skips the default instance. Otherwise the action is taken only when non-zero, so merging an
     * RBAC with action 2 into one with action 1 gives 2, while an incoming 0 keeps 1.
     */
    public final void mergeRBAC(RBAC rbac) {
        if (rbac == RBAC.DEFAULT_INSTANCE) {
            return;
        }
        int i = rbac.action_;
        if (i != 0) {
            this.action = i;
            onChanged();
        }
        // Policies from rbac are added to the mutable map, and a key already present takes the
        // value from rbac.
        getPoliciesMutable().mergeFrom(rbac.internalGetPolicies());
        this.mergeUnknownFields(RBAC.unknownFieldsOf(rbac));
        this.onChanged();
    }

    /**
     * Parses an RBAC and merges it. If parsing fails with InvalidProtocolBufferException, the
     * partly read message is merged before the exception propagates.
     */
    public final void parseAndMergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RBAC rbac = null;
        RBAC rbac2;
        try {
            try {
                rbac2 = (RBAC) RBAC.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                rbac = (RBAC) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (rbac != null) {
                mergeRBAC(rbac);
            }
            throw th;
        }
        mergeRBAC(rbac2);
    }

    public final Message getDefaultInstanceForType() {
        return RBAC.DEFAULT_INSTANCE;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RbacProto.internal_static_envoy_config_rbac_v2_RBAC_descriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RbacProto.internal_static_envoy_config_rbac_v2_RBAC_fieldAccessorTable.ensureFieldAccessorsInitialized(RBAC.class, RBACBuilder.class);
    }

    /**
     * Only field number 2, the policies map, exists. Any other number throws a RuntimeException
     * that includes the number.
     */
    public final MapField internalGetMutableMapField(int i) {
        if (i == 2) {
            return getPoliciesMutable();
        }
        throw new RuntimeException(ServiceLogger.concat("Invalid map field number: ", i));
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseAndMergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RBACBuilder) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RBACBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RBACBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clear() {
        resetBuilder();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RBACBuilder) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RBACBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Read-only access: when the map is absent, an empty map field is returned without being
     * stored, so the builder stays unchanged.
     */
    public final MapField internalGetMapField(int number) {
        MapField mapField;
        switch (number) {
            case 2:
                mapField = this.policiesMap;

                if (mapField == null) {
                    mapField = MapField.emptyMapField(PoliciesDefaultEntry.defaultEntry);
                }

                return mapField;
            default:
                throw new RuntimeException(ServiceLogger.concat("Invalid map field number: ", number));
        }
    }

    public RBACBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        RBAC defaultInstance = RBAC.DEFAULT_INSTANCE;
    }

    /**
     * An RBAC takes the typed mergeRBAC path; other message types use the superclass's
     * descriptor-based merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof RBAC) {
            mergeRBAC((RBAC) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
