/*
 * Mutable builder for BuildVersion messages that holds two fields, version and metadata, which
 * buildPartial writes into the message's a and b. Input comes through mergeFrom. Another
 * BuildVersion is folded in by mergeBuildVersion, and stream input is parsed and then handed to
 * that same merge. build is buildPartial followed by the message's own initialization check. State
 * changes call onChanged, which lets the base builder notify a parent when one was supplied.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import i7.SemanticVersionBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BuildVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.SemanticVersion;

import java.io.IOException;

public final class BuildVersionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    /**
     * Both fields are null while unset, and buildPartial passes that null straight into the
     * message.
     */
    public SemanticVersion version;
    public Struct metadata;
    
    public BuildVersionBuilder() {
        final BuildVersion defaultInstance = BuildVersion.d;
    }
    
    public BuildVersionBuilder(final GeneratedMessageV3.BuilderParent parent) {
        // The base builder keeps the parent, and onChanged reports edits to it; the no-argument
        // constructor has no parent.
        super(parent);
        final BuildVersion defaultInstance = BuildVersion.d;
    }
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (BuildVersionBuilder)super.addRepeatedField(fieldDescriptor, o);
    }
    
    /**
     * The base clear resets state such as unknown fields, and then both fields return to null, so
     * a later build sets neither.
     */
    public final void resetFields() {
        super.clear();
        this.version = null;
        this.metadata = null;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (BuildVersionBuilder)super.clearField(fieldDescriptor);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (BuildVersionBuilder)super.clearOneof(oneofDescriptor);
    }
    
    @Override
    public final BuildVersionBuilder clone() {
        return (BuildVersionBuilder)super.clone();
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (BuildVersionBuilder)super.mergeUnknownFields(set);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (BuildVersionBuilder)super.setField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (BuildVersionBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (BuildVersionBuilder)super.setUnknownFields(set);
    }
    
    @Override
    public final Message build() {
        // The check runs on the finished message; if it fails, the exception is built from that
        // message.
        final BuildVersion buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }
    
    @Override
    public final BuildVersion buildPartial() {
        final BuildVersion buildVersion = new BuildVersion(this);
        buildVersion.a = this.version;
        buildVersion.b = this.metadata;
        this.onBuilt();
        return buildVersion;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return BuildVersion.d;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.buildVersionDescriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.buildVersionFieldAccessorTable.ensureFieldAccessorsInitialized(BuildVersion.class, BuildVersionBuilder.class);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only a BuildVersion takes the typed merge; any other message goes to the base builder's
        // descriptor-driven merge.
        if (message instanceof BuildVersion) {
            this.mergeBuildVersion((BuildVersion)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }
    
    /**
     * Merges field by field. A field set in the source either fills an empty builder field or is
     * combined with the current value, and unset source fields leave the builder alone. Example:
     * the builder holds only version and the source sets only metadata; afterwards version is
     * unchanged and metadata is the source's.
     */
    public final void mergeBuildVersion(final BuildVersion buildVersion) {
        // Merging the instance that getDefaultInstanceForType returns exits here, before unknown
        // fields are merged and without onChanged.
        if (buildVersion == BuildVersion.d) {
            return;
        }
        if (buildVersion.a != null) {
            final SemanticVersion version = buildVersion.b();
            if (this.version != null) {
                // The merge starts from a fresh SemanticVersion builder, adds the current value
                // first and then the incoming one, so the incoming value is applied last;
                // buildPartial skips the initialization check.
                final SemanticVersionBuilder versionBuilder = SemanticVersion.e.toBuilder();
                versionBuilder.mergeSemanticVersion(this.version);
                versionBuilder.mergeSemanticVersion(version);
                this.version = versionBuilder.buildPartial();
            }
            else {
                this.version = version;
            }
            this.onChanged();
        }
        if (buildVersion.b != null) {
            final Struct metadata = buildVersion.getMetadata();
            // An existing metadata value is replaced by what a_2.m returns for the current and
            // incoming values.
            if (this.metadata != null) {
                this.metadata = com.google.android.gms.internal.measurement.a_2.m(this.metadata, metadata);
            }
            else {
                this.metadata = metadata;
            }
            this.onChanged();
        }
        // This runs on every non-default merge, so onChanged fires even when no known field was
        // set.
        super.mergeUnknownFields(BuildVersion.a(buildVersion));
        this.onChanged();
    }
    
    // Parses a message and merges it; a partly parsed message is merged before the error is rethrown.
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        BuildVersion unfinished = null;
        BuildVersion parsed;
        try {
            // The inner catch keeps what was parsed before the failure. unwrapIOException rethrows
            // the underlying IOException when one caused the error, and otherwise the protocol
            // exception itself.
            try {
                parsed = (BuildVersion)BuildVersion.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                unfinished = (BuildVersion)ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        }
        catch (Throwable ex) {
            // Only the protobuf parse error sets unfinished; any other throwable is rethrown with
            // the builder untouched.
            if (unfinished != null) {
                this.mergeBuildVersion(unfinished);
            }
            throw ex;
        }
        this.mergeBuildVersion(parsed);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
}
