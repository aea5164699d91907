/*
 * Builds the ScopedRds protobuf message, which here carries a single ConfigSource, under the
 * GeneratedMessageV3.Builder contract. Each typed input, a ScopedRds passed to mergeFrom or one
 * parsed from a CodedInputStream, ends in mergeScopedRds, which merges the config source into the
 * current one and adds unknown fields. buildPartial copies the source reference into a new message
 * and calls onBuilt, and build adds the message's initialization check. The other descriptor-based
 * overrides call the superclass and cast the result back to this builder.
 */
package xds.rds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2.ScopedRds;

import java.io.IOException;

public final class ScopedRdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null marks the source as unset; the merge relies on it to choose between adopting and
     * merging, and clearFields restores it.
     */
    public ConfigSource configSource;

    public ScopedRdsBuilder() {
        ScopedRds defaultInstance = ScopedRds.DEFAULT_INSTANCE;
    }

    @Override
    public final ScopedRds buildPartial() {
        // Only the reference is copied, so replacing configSource later does not change messages
        // already built.
        ScopedRds rds = new ScopedRds(this);
        rds.a = this.configSource;
        this.onBuilt();
        return rds;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (ScopedRdsBuilder)super.addRepeatedField(descriptor, o);
    }

    /**
     * Superclass reset first, then the source goes back to null.
     */
    public final void clearFields() {
        super.clear();
        this.configSource = null;
    }

    @Override
    public final Message build() {
        final ScopedRds buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ScopedRdsBuilder clone() {
        return (ScopedRdsBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor descriptor) {
        return (ScopedRdsBuilder)super.clearField(descriptor);
    }

    public final void mergeScopedRds(final ScopedRds scopedRds) {
        // The default instance has nothing to contribute, so it returns early without calling
        // onChanged.
        if (scopedRds == ScopedRds.DEFAULT_INSTANCE) {
            return;
        }
        if (scopedRds.a != null) {
            final ConfigSource source = scopedRds.b();
            if (this.configSource != null) {
                // When a source is already held, it goes through ConfigSource.g, the incoming
                // source is handed to that result's d, and the buildPartial output replaces the
                // field; a first source is stored directly.
                final d_2 sourceBuilder = ConfigSource.g(this.configSource);
                sourceBuilder.d(source);
                this.configSource = sourceBuilder.buildPartial();
            }
            else {
                this.configSource = source;
            }
            this.onChanged();
        }
        // Unknown fields merge on every non-default input, and onChanged fires even if the
        // incoming message had no source.
        super.mergeUnknownFields(ScopedRds.a(scopedRds));
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRds.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.scopedRdsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.scopedRdsFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRds.class, ScopedRdsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (ScopedRdsBuilder)super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor descriptor, final int n, final Object o) {
        return (ScopedRdsBuilder)super.setRepeatedField(descriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (ScopedRdsBuilder)super.setUnknownFields(set);
    }

    /**
     * On InvalidProtocolBufferException the unfinished message is taken from the exception so the
     * finally block can merge what was read, then the unwrapped IOException is rethrown; a
     * successful parse is merged the same way.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ScopedRds partialFrom = null;
        try {
            partialFrom = (ScopedRds)ScopedRds.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            partialFrom = (ScopedRds)ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        }
        finally {
            if (partialFrom != null) {
                this.mergeScopedRds(partialFrom);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Routes the interface-level clear through clearFields so the source is reset too,
        // returning this for chaining.
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (ScopedRdsBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (ScopedRdsBuilder)super.mergeUnknownFields(set);
    }

    public ScopedRdsBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        ScopedRds defaultInstance = ScopedRds.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // ScopedRds takes the typed merge; other message types go to the superclass merge, which
        // works through descriptors.
        if (message instanceof ScopedRds) {
            this.mergeScopedRds((ScopedRds)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
}
