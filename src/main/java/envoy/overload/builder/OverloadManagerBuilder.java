/*
 * Builds OverloadManager messages from a refresh interval Duration, two repeated fields
 * (resourceMonitors and actions) and a nested BufferFactoryConfig. Each repeated field is either a
 * plain list whose ownership bit sits in bitField (bit 0 for resourceMonitors, bit 1 for actions)
 * or a RepeatedFieldBuilderV3 that takes the list over once its getter has run. Stream parsing and
 * message merges both end in mergeManager. buildPartial freezes any private list before handing it
 * to the message. The nested config is combined through BufferFactoryConfigBuilder.mergeConfig, so
 * its zero-means-unset rule also applies here.
 */
package envoy.overload.builder;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.BufferFactoryConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.OverloadManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OverloadManagerBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0 (1) marks resourceMonitors and bit 1 (2) marks actions as a private ArrayList this
     * builder may append to; a clear bit means that list must be copied before it is changed.
     */
    public int bitField;
    /**
     * Null means unset; buildPartial copies it as is into the message's a field.
     */
    public Duration refreshInterval;
    public List resourceMonitors = Collections.emptyList();
    public RepeatedFieldBuilderV3 resourceMonitorsFieldBuilder;
    public List actions = Collections.emptyList();
    public RepeatedFieldBuilderV3 actionsFieldBuilder;
    /**
     * Null means unset; buildPartial stores it as is in the message's d field.
     */
    public BufferFactoryConfig bufferFactoryConfig;

    public OverloadManagerBuilder() {
        if (OverloadManager.access$200()) {
            this.getResourceMonitorsFieldBuilder();
            this.getActionsFieldBuilder();
        }

    }

    public OverloadManagerBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        // Both field builders are created up front only when OverloadManager.access$200() returns
        // true; otherwise each is created on the first call to its getter.
        if (OverloadManager.access$200()) {
            this.getResourceMonitorsFieldBuilder();
            this.getActionsFieldBuilder();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final void resetFields() {
        super.clear();
        this.refreshInterval = null;
        // -2 clears only bit 0 and, below, -3 (binary ...11111101) clears only bit 1, so resetting
        // one list never disturbs the other list's ownership bit.
        if (this.resourceMonitorsFieldBuilder == null) {
            this.resourceMonitors = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.resourceMonitorsFieldBuilder.clear();
        }

        if (this.actionsFieldBuilder == null) {
            this.actions = Collections.emptyList();
            this.bitField &= -3;
        } else {
            this.actionsFieldBuilder.clear();
        }

        this.bufferFactoryConfig = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return OverloadConfigProto.overloadManagerDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OverloadManager.f;
    }

    @Override
    public final Message build() {
        OverloadManager manager = this.buildPartial();
        if (manager.isInitialized()) {
            return manager;
        } else {
            throw newUninitializedMessageException(manager);
        }
    }

    @Override
    public final OverloadManager buildPartial() {
        OverloadManager manager = new OverloadManager(this);
        // The bits are read once, before the resourceMonitors step clears bit 0; bit 1, tested
        // later on this.bitField, is not touched by that step, so both tests see the state from
        // before the call.
        int fromBitField = this.bitField;
        manager.a = this.refreshInterval;
        if (this.resourceMonitorsFieldBuilder == null) {
            if ((fromBitField & 1) != 0) {
                this.resourceMonitors = Collections.unmodifiableList(this.resourceMonitors);
                this.bitField &= -2;
            }

            manager.b = this.resourceMonitors;
        } else {
            manager.b = this.resourceMonitorsFieldBuilder.build();
        }

        if (this.actionsFieldBuilder == null) {
            // Same freeze for actions using bit 1: after the unmodifiable wrap, a later merge
            // copies actions before appending, leaving the built message's list unchanged.
            if ((this.bitField & 2) != 0) {
                this.actions = Collections.unmodifiableList(this.actions);
                this.bitField &= -3;
            }

            manager.c = this.actions;
        } else {
            manager.c = this.actionsFieldBuilder.build();
        }

        manager.d = this.bufferFactoryConfig;
        this.onBuilt();
        return manager;
    }

    @Override
    public final OverloadManagerBuilder clone() {
        return (OverloadManagerBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (OverloadManagerBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (OverloadManagerBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (OverloadManagerBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (OverloadManagerBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (OverloadManagerBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof OverloadManager) {
            this.mergeManager((OverloadManager)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeManager(OverloadManager other) {
        // Merging the object getDefaultInstanceForType returns is skipped, as found by identity.
        if (other != OverloadManager.f) {
            // Merged only when the incoming message has an interval: with none held, the Duration
            // from other.c() is adopted; otherwise a_2.l of the current and incoming values
            // replaces it.
            if (other.a != null) {
                Duration otherRefreshInterval = other.c();
                if (this.refreshInterval != null) {
                    this.refreshInterval = a_2.l(this.refreshInterval, otherRefreshInterval);
                } else {
                    this.refreshInterval = otherRefreshInterval;
                }

                this.onChanged();
            }

            if (this.resourceMonitorsFieldBuilder == null) {
                if (!other.b.isEmpty()) {
                    // Example: with 2 owned monitors and 3 incoming, the owned list grows to 5;
                    // with 2 unowned monitors, they are first copied into a new ArrayList and bit
                    // 0 is set, and then the list grows to 5.
                    if (this.resourceMonitors.isEmpty()) {
                        this.resourceMonitors = other.b;
                        this.bitField &= -2;
                    } else {
                        if ((this.bitField & 1) == 0) {
                            this.resourceMonitors = new ArrayList(this.resourceMonitors);
                            this.bitField |= 1;
                        }

                        this.resourceMonitors.addAll(other.b);
                    }

                    this.onChanged();
                }
            } else if (!other.b.isEmpty()) {
                if (this.resourceMonitorsFieldBuilder.isEmpty()) {
                    // An empty field builder is replaced by the other message's list.
                    this.resourceMonitorsFieldBuilder.dispose();
                    // Nulled so that getResourceMonitorsFieldBuilder creates a new builder around
                    // the adopted list rather than returning the disposed one.
                    this.resourceMonitorsFieldBuilder = null;
                    this.resourceMonitors = other.b;
                    this.bitField &= -2;
                    // access$800 decides whether a field builder is wrapped around the adopted
                    // list, which it treats as not owned since bit 0 is clear; otherwise the plain
                    // list path continues.
                    this.resourceMonitorsFieldBuilder = OverloadManager.access$800() ? this.getResourceMonitorsFieldBuilder() : null;
                } else {
                    this.resourceMonitorsFieldBuilder.addAllMessages(other.b);
                }
            }

            if (this.actionsFieldBuilder == null) {
                // Mirrors the resourceMonitors merge with bit 1: -3 clears it when the incoming
                // list is aliased, and |= 2 sets it once a private copy exists.
                if (!other.c.isEmpty()) {
                    if (this.actions.isEmpty()) {
                        this.actions = other.c;
                        this.bitField &= -3;
                    } else {
                        if ((this.bitField & 2) == 0) {
                            this.actions = new ArrayList(this.actions);
                            this.bitField |= 2;
                        }

                        this.actions.addAll(other.c);
                    }

                    this.onChanged();
                }
            } else if (!other.c.isEmpty()) {
                if (this.actionsFieldBuilder.isEmpty()) {
                    this.actionsFieldBuilder.dispose();
                    // Nulled so that getActionsFieldBuilder makes a new builder around the adopted
                    // list instead of returning the disposed one; access$900 decides whether that
                    // happens.
                    this.actionsFieldBuilder = null;
                    this.actions = other.c;
                    this.bitField &= -3;
                    this.actionsFieldBuilder = OverloadManager.access$900() ? this.getActionsFieldBuilder() : null;
                } else {
                    this.actionsFieldBuilder.addAllMessages(other.c);
                }
            }

            if (other.d != null) {
                BufferFactoryConfig otherBufferFactoryConfig = other.b();
                if (this.bufferFactoryConfig != null) {
                    // Both configs are merged in order into a builder from
                    // BufferFactoryConfig.c.toBuilder(), so a nonzero incoming value wins and a
                    // zero keeps the current one: 10 then 12 gives 12, while 10 then 0 stays 10.
                    BufferFactoryConfigBuilder merged = BufferFactoryConfig.c.toBuilder();
                    merged.mergeConfig(this.bufferFactoryConfig);
                    merged.mergeConfig(otherBufferFactoryConfig);
                    // buildPartial is used, so no initialization check runs on the combined
                    // config.
                    this.bufferFactoryConfig = merged.buildPartial();
                } else {
                    this.bufferFactoryConfig = otherBufferFactoryConfig;
                }

                this.onChanged();
            }

            // Unknown fields from any non-default message are merged, and onChanged is called even
            // if no field changed.
            super.mergeUnknownFields(OverloadManager.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // The builder has no required field, so build never fails on this check.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (OverloadManagerBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (OverloadManagerBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OverloadConfigProto.overloadManagerFieldAccessorTable.ensureFieldAccessorsInitialized(OverloadManager.class, OverloadManagerBuilder.class);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OverloadManager parsed = null;

        try {
            parsed = (OverloadManager)OverloadManager.g.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (OverloadManager)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Runs after success and after a parse failure alike, so a partly read manager is
            // merged before the exception propagates.
            if (parsed != null) {
                this.mergeManager(parsed);
            }

        }

    }

    public final RepeatedFieldBuilderV3 getResourceMonitorsFieldBuilder() {
        if (this.resourceMonitorsFieldBuilder == null) {
            // Seeded with the current list and with bit 0 as its owned flag; the list field is
            // then nulled so the monitors are reached only through this builder.
            this.resourceMonitorsFieldBuilder = new RepeatedFieldBuilderV3(this.resourceMonitors, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
            this.resourceMonitors = null;
        }

        return this.resourceMonitorsFieldBuilder;
    }

    public final RepeatedFieldBuilderV3 getActionsFieldBuilder() {
        if (this.actionsFieldBuilder == null) {
            // Same handover for actions, with bit 1 as the owned flag and the actions list nulled
            // afterwards.
            this.actionsFieldBuilder = new RepeatedFieldBuilderV3(this.actions, (this.bitField & 2) != 0, this.getParentForChildren(), this.isClean());
            this.actions = null;
        }

        return this.actionsFieldBuilder;
    }
}
