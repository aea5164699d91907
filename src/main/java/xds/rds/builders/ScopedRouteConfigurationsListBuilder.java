/*
 * Builds ScopedRouteConfigurationsList, a message holding one repeated field, and keeps that field
 * in one of two forms: a plain List, or a RepeatedFieldBuilderV3 created by ensureConfigsBuilder.
 * Between calls exactly one of scopedRouteConfigurations and configsBuilder is non-null, and every
 * method branches on which form is live. In list form, bit 0 of bits records whether the list is a
 * private ArrayList this builder may mutate; buildPartial clears it when handing the list to a
 * message, so later merges copy before adding. Parsed and passed-in messages both end in
 * mergeScopedRouteConfigurationsList.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2.ScopedRouteConfigurationsList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedRouteConfigurationsListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only bit 0 is used: set means scopedRouteConfigurations is a mutable ArrayList owned by this
     * builder; clear means it may be shared, such as the empty list or one taken from a message.
     */
    public int bits;
    public List scopedRouteConfigurations;
    /**
     * Null while the plain list is in use; once created, element storage lives here and
     * scopedRouteConfigurations is null.
     */
    public RepeatedFieldBuilderV3 configsBuilder;

    public ScopedRouteConfigurationsListBuilder() {
        this.scopedRouteConfigurations = Collections.emptyList();
        // When ScopedRouteConfigurationsList.access$200() returns true, the builder switches to
        // the field-builder form right away.
        if (ScopedRouteConfigurationsList.access$200()) {
            this.ensureConfigsBuilder();
        }
    }

    @Override
    public final ScopedRouteConfigurationsList buildPartial() {
        final ScopedRouteConfigurationsList list = new ScopedRouteConfigurationsList(this);
        final int bits = this.bits;
        if (this.configsBuilder == null) {
            // An owned list is wrapped unmodifiable and bit 0 cleared, so message and builder
            // share one read-only view; e.g. after building [A], a merge adding B copies [A] into
            // a new ArrayList first, leaving the message's list as [A].
            if ((bits & 0x1) != 0x0) {
                this.scopedRouteConfigurations = Collections.unmodifiableList(this.scopedRouteConfigurations);
                this.bits &= 0xFFFFFFFE;
            }
            list.a = this.scopedRouteConfigurations;
        }
        else {
            list.a = this.configsBuilder.build();
        }
        this.onBuilt();
        return list;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (ScopedRouteConfigurationsListBuilder)super.addRepeatedField(descriptor, o);
    }

    public final void clearFields() {
        super.clear();
        // List form resets to the shared empty list and drops ownership; field-builder form clears
        // its elements in place.
        if (this.configsBuilder == null) {
            this.scopedRouteConfigurations = Collections.emptyList();
            this.bits &= 0xFFFFFFFE;
        }
        else {
            this.configsBuilder.clear();
        }
    }

    @Override
    public final Message build() {
        final ScopedRouteConfigurationsList buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ScopedRouteConfigurationsListBuilder clone() {
        return (ScopedRouteConfigurationsListBuilder)super.clone();
    }

    public final RepeatedFieldBuilderV3 ensureConfigsBuilder() {
        if (this.configsBuilder == null) {
            // Passes the current list along with whether it is owned, so the
            // RepeatedFieldBuilderV3 knows if it may mutate it or must copy; the plain list is
            // then nulled so only one storage form stays live.
            this.configsBuilder = new RepeatedFieldBuilderV3(this.scopedRouteConfigurations, (this.bits & 0x1) != 0x0, this.getParentForChildren(), this.isClean());
            this.scopedRouteConfigurations = null;
        }
        return this.configsBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor descriptor) {
        return (ScopedRouteConfigurationsListBuilder)super.clearField(descriptor);
    }

    public final void mergeScopedRouteConfigurationsList(final ScopedRouteConfigurationsList list) {
        if (list == ScopedRouteConfigurationsList.DEFAULT_INSTANCE) {
            return;
        }
        if (this.configsBuilder == null) {
            if (!list.a.isEmpty()) {
                // An empty current list is simply replaced by the incoming message's list with
                // ownership cleared, avoiding a copy until a later add needs one.
                if (this.scopedRouteConfigurations.isEmpty()) {
                    this.scopedRouteConfigurations = list.a;
                    this.bits &= 0xFFFFFFFE;
                }
                else {
                    // Otherwise a shared list is first copied into an ArrayList and marked owned;
                    // e.g. current [A] unowned plus incoming [B, C] gives an owned [A, B, C].
                    if ((this.bits & 0x1) == 0x0) {
                        this.scopedRouteConfigurations = new ArrayList(this.scopedRouteConfigurations);
                        this.bits |= 0x1;
                    }
                    this.scopedRouteConfigurations.addAll(list.a);
                }
                this.onChanged();
            }
        }
        else if (!list.a.isEmpty()) {
            // An empty field builder is disposed and the incoming list is adopted as in list form;
            // the field builder is then rebuilt from it only when access$500() returns true,
            // otherwise the plain list stays live.
            if (this.configsBuilder.isEmpty()) {
                this.configsBuilder.dispose();
                this.configsBuilder = null;
                this.scopedRouteConfigurations = list.a;
                this.bits &= 0xFFFFFFFE;
                this.configsBuilder = (ScopedRouteConfigurationsList.access$500() ? this.ensureConfigsBuilder() : null);
            }
            else {
                // A non-empty field builder appends the incoming messages; the onChanged after the
                // unknown-field merge covers this branch too.
                this.configsBuilder.addAllMessages(list.a);
            }
        }
        super.mergeUnknownFields(ScopedRouteConfigurationsList.a(list));
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ScopedRouteConfigurationsList.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.scopedRouteConfigurationsListDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.scopedRouteConfigurationsListFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRouteConfigurationsList.class, ScopedRouteConfigurationsListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (ScopedRouteConfigurationsListBuilder)super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor descriptor, final int n, final Object o) {
        return (ScopedRouteConfigurationsListBuilder)super.setRepeatedField(descriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (ScopedRouteConfigurationsListBuilder)super.setUnknownFields(set);
    }

    /**
     * A parse error still merges the unfinished message recovered from the exception, via finally,
     * before the unwrapped IOException is rethrown.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ScopedRouteConfigurationsList partialFrom = null;
        try {
            partialFrom = (ScopedRouteConfigurationsList)ScopedRouteConfigurationsList.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            partialFrom = (ScopedRouteConfigurationsList)ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        }
        finally {
            if (partialFrom != null) {
                this.mergeScopedRouteConfigurationsList(partialFrom);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (ScopedRouteConfigurationsListBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (ScopedRouteConfigurationsListBuilder)super.mergeUnknownFields(set);
    }

    public ScopedRouteConfigurationsListBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.scopedRouteConfigurations = Collections.emptyList();
        if (ScopedRouteConfigurationsList.access$200()) {
            this.ensureConfigsBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only ScopedRouteConfigurationsList takes the typed merge; other types go to the
        // superclass merge through descriptors.
        if (message instanceof ScopedRouteConfigurationsList) {
            this.mergeScopedRouteConfigurationsList((ScopedRouteConfigurationsList)message);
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
