/*
 * Collects HTTP/2 option values and builds an Http2ProtocolOptions message from them. Wrapped
 * UInt32Value fields use null to mean unset, and the booleans use false. The repeated settings
 * live either in the plain settings list or, once ensureSettingsBuilder has run, in
 * settingsBuilder. clearFields, buildPartial and mergeOptions each check which of the two is
 * active. Bit 0x1 of bitField0 records whether the plain list is an ArrayList this builder may
 * change. Merges from a same-type message and from a coded stream both go through mergeOptions.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import builders.GrpcProtocolOptionsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link Http2ProtocolOptions}.
 */
public final class Http2ProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means the option is unset; mergeOptions and buildPartial both rely on that. The same
     * holds for every UInt32Value field below.
     */
    public UInt32Value hpackTableSize;

    public UInt32Value maxConcurrentStreams;

    public UInt32Value initialStreamWindowSize;

    public UInt32Value initialConnectionWindowSize;

    /**
     * Booleans have no unset state: false is both the default and a value a merge can never
     * impose, because mergeOptions copies only true.
     */
    public boolean allowConnect;

    public boolean allowMetadata;

    public UInt32Value maxOutboundFrames;

    public UInt32Value maxOutboundControlFrames;

    public UInt32Value maxConsecutiveInboundFrames;

    public UInt32Value maxInboundPriorityFrames;

    public UInt32Value maxInboundWindowUpdateFrames;

    public boolean allowProtocolExtension;

    /**
     * Starts as the shared immutable empty list. While bit 0x1 of bitField0 is clear, this list
     * may be shared with a message or with another builder and must be copied before anything is
     * added. It becomes null once settingsBuilder takes over.
     */
    public List settings = java.util.Collections.emptyList();
    
    /**
     * Only bit 0x1 is used here; it is set exactly when settings is an ArrayList this builder
     * created and may change.
     */
    public int bitField0;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GrpcProtocolOptionsProto.http2ProtocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(Http2ProtocolOptions.class, Http2ProtocolOptionsBuilder.class);
    }

    public Http2ProtocolOptionsBuilder() {
        // When access$1100 returns true, the settings are moved into a RepeatedFieldBuilderV3 at
        // construction instead of staying a plain list.
        if (Http2ProtocolOptions.access$1100()) {
            ensureSettingsBuilder();
        }
    }

    public Http2ProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);

        // Same choice as in the no-argument constructor, with change notices going to parent.
        if (Http2ProtocolOptions.access$1100()) {
            ensureSettingsBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Resets every field to its unset value, resetting the settings in whichever store is active.
     */
    public final void clearFields() {
        super.clear();
        this.hpackTableSize = null;
        this.maxConcurrentStreams = null;
        this.initialStreamWindowSize = null;
        this.initialConnectionWindowSize = null;
        this.allowConnect = false;
        this.allowMetadata = false;
        this.maxOutboundFrames = null;
        this.maxOutboundControlFrames = null;
        this.maxConsecutiveInboundFrames = null;
        this.maxInboundPriorityFrames = null;
        this.maxInboundWindowUpdateFrames = null;
        this.allowProtocolExtension = false;
        if (this.settingsBuilder == null) {
            this.settings = java.util.Collections.emptyList();
            // Clearing bit 0x1 records that the shared empty list must not be changed in place.
            bitField0 = (bitField0 & ~0x00000001);
        } else {
            // With a field builder active, the settings are cleared inside it and the settings
            // field stays null.
            this.settingsBuilder.clear();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcProtocolOptionsProto.http2ProtocolOptionsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Http2ProtocolOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        final Http2ProtocolOptions result = buildPartial();
        if (!((result).isInitialized())) {
            throw (newUninitializedMessageException(result));
        }
        return (result);
    }

    @Override
    public final Http2ProtocolOptions buildPartial() {
        // Wrapped values are passed by reference; UInt32Value messages are immutable, so the
        // message and the builder can hold the same instances.
        Http2ProtocolOptions result = new Http2ProtocolOptions(this);
        int fromBitField0 = bitField0;
        result.hpackTableSize = hpackTableSize;
        result.maxConcurrentStreams = maxConcurrentStreams;
        result.initialStreamWindowSize = initialStreamWindowSize;
        result.initialConnectionWindowSize = initialConnectionWindowSize;
        result.allowConnect = (allowConnect);
        result.allowMetadata = (allowMetadata);
        result.maxOutboundFrames = maxOutboundFrames;
        result.maxOutboundControlFrames = maxOutboundControlFrames;
        result.maxConsecutiveInboundFrames = maxConsecutiveInboundFrames;
        result.maxInboundPriorityFrames = maxInboundPriorityFrames;
        result.maxInboundWindowUpdateFrames = maxInboundWindowUpdateFrames;
        result.allowProtocolExtension = (allowProtocolExtension);
        RepeatedFieldBuilderV3 settingsBuilder = this.settingsBuilder;
        if (settingsBuilder == null) {
            // If the builder owns a mutable list, the list is frozen and the ownership bit is
            // given up, so a later merge copies the list instead of changing the one the message
            // now holds. Example: after a merge that appended, bitField0 is 0x1; this step wraps
            // the list and sets bitField0 back to 0x0.
            if (((fromBitField0 & 0x00000001) != 0)) {
                settings = java.util.Collections.unmodifiableList(settings);
                bitField0 = (bitField0 & ~0x00000001);
            }
            result.settings = settings;
        } else {
            // With a field builder active, it produces the list itself.
            result.settings = settingsBuilder.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final Http2ProtocolOptionsBuilder clone() {
        return (Http2ProtocolOptionsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (Http2ProtocolOptionsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (Http2ProtocolOptionsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
        return (Http2ProtocolOptionsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (Http2ProtocolOptionsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (Http2ProtocolOptionsBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (Http2ProtocolOptionsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (Http2ProtocolOptionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A same-type message takes the direct merge; any other Message goes through the base
        // builder's reflective merge.
        if ((other instanceof Http2ProtocolOptions)) {
            mergeOptions((Http2ProtocolOptions) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * For each wrapped field set in other: if ours is unset, other's value is taken; if both are
     * set, the result of a_2.o on our value and other's value becomes the new value. Booleans are
     * copied only when other's value is true. Other's settings are appended after ours. Each
     * change calls onChanged.
     */
    public final void mergeOptions(final Http2ProtocolOptions other) {
        // This is an identity check against the shared default: merging the default changes
        // nothing, so the method returns before the unknown-field merge.
        if ((other == (Http2ProtocolOptions.DEFAULT_INSTANCE))) {
            return;
        }
        // The field is tested directly, so null is the marker for unset in other as well as here.
        if (other.hpackTableSize != null) {
            UInt32Value value = other.getHpackTableSize();
            UInt32Value current = this.hpackTableSize;
            if (current != null) {
                this.hpackTableSize = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.hpackTableSize = value;
            }
            onChanged();
        }
        if (other.maxConcurrentStreams != null) {
            UInt32Value value = other.getMaxConcurrentStreams();
            UInt32Value current = this.maxConcurrentStreams;
            if (current != null) {
                this.maxConcurrentStreams = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxConcurrentStreams = value;
            }
            onChanged();
        }
        if (other.initialStreamWindowSize != null) {
            UInt32Value value = other.getInitialStreamWindowSize();
            UInt32Value current = this.initialStreamWindowSize;
            if (current != null) {
                this.initialStreamWindowSize = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.initialStreamWindowSize = value;
            }
            onChanged();
        }
        if (other.initialConnectionWindowSize != null) {
            UInt32Value value = other.getInitialConnectionWindowSize();
            UInt32Value current = this.initialConnectionWindowSize;
            if (current != null) {
                this.initialConnectionWindowSize = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.initialConnectionWindowSize = value;
            }
            onChanged();
        }
        // Only a true in other is copied, so merging never turns a true here back to false.
        // Example: allowConnect is true here and false in other, so it stays true.
        if ((other.allowConnect)) {
            allowConnect = other.allowConnect;
            onChanged();
        }
        if ((other.allowMetadata)) {
            allowMetadata = other.allowMetadata;
            onChanged();
        }
        if (other.maxOutboundFrames != null) {
            UInt32Value value = other.getMaxOutboundFrames();
            UInt32Value current = this.maxOutboundFrames;
            if (current != null) {
                this.maxOutboundFrames = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxOutboundFrames = value;
            }
            onChanged();
        }
        if (other.maxOutboundControlFrames != null) {
            UInt32Value value = other.getMaxOutboundControlFrames();
            UInt32Value current = this.maxOutboundControlFrames;
            if (current != null) {
                this.maxOutboundControlFrames = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxOutboundControlFrames = value;
            }
            onChanged();
        }
        if (other.maxConsecutiveInboundFrames != null) {
            UInt32Value value = other.getMaxConsecutiveInboundFrames();
            UInt32Value current = this.maxConsecutiveInboundFrames;
            if (current != null) {
                this.maxConsecutiveInboundFrames = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxConsecutiveInboundFrames = value;
            }
            onChanged();
        }
        if (other.maxInboundPriorityFrames != null) {
            UInt32Value value = other.getMaxInboundPriorityFrames();
            UInt32Value current = this.maxInboundPriorityFrames;
            if (current != null) {
                this.maxInboundPriorityFrames = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxInboundPriorityFrames = value;
            }
            onChanged();
        }
        if (other.maxInboundWindowUpdateFrames != null) {
            UInt32Value value = other.getMaxInboundWindowUpdateFrames();
            UInt32Value current = this.maxInboundWindowUpdateFrames;
            if (current != null) {
                this.maxInboundWindowUpdateFrames = com.google.android.gms.internal.measurement.a_2.o(current, value);
            } else {
                this.maxInboundWindowUpdateFrames = value;
            }
            onChanged();
        }
        if ((other.allowProtocolExtension)) {
            allowProtocolExtension = other.allowProtocolExtension;
            onChanged();
        }
        // Plain-list path. If our list is empty, other's list is adopted by reference and bit 0x1
        // is cleared, because that list is not ours to change. Otherwise we make our own ArrayList
        // once, set the bit, and append. Example: ours is [a], other is [b, c] and the bit is 0,
        // so [a] is copied, the bit is set, and the result is [a, b, c].
        if (settingsBuilder == null) {
            if (!other.settings.isEmpty()) {
                if (settings.isEmpty()) {
                    settings = other.settings;
                    bitField0 = (bitField0 & ~0x00000001);
                } else {
                    if ((bitField0 & 0x00000001) == 0) {
                        settings = new ArrayList<>(settings);
                        bitField0 = (bitField0 | 0x00000001);
                    }
                    settings.addAll(other.settings);
                }
                onChanged();
            }
        } else {
            // Field-builder path. An empty field builder is disposed and other's list is adopted;
            // a new field builder is created only when access$2600 returns true. A non-empty field
            // builder appends other's messages.
            if (!other.settings.isEmpty()) {
                if (settingsBuilder.isEmpty()) {
                    settingsBuilder.dispose();
                    settingsBuilder = null;
                    settings = other.settings;
                    bitField0 = (bitField0 & ~0x00000001);
                    settingsBuilder = (Http2ProtocolOptions.access$2600()) ? ensureSettingsBuilder() : null;
                } else {
                    settingsBuilder.addAllMessages(other.settings);
                }
            }
        }
        // Runs for every non-default other, even one that changed no field above.
        this.mergeUnknownFields(Http2ProtocolOptions.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so asking this builder never reports a missing field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Same recovery as the merge: if parsing fails, the partly read message is merged in the
     * finally block before the unwrapped IOException propagates.
     */
    public final void mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        Http2ProtocolOptions parsedMessage = null;
        try {
            parsedMessage = (Http2ProtocolOptions) Http2ProtocolOptions.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Http2ProtocolOptions) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeOptions(parsedMessage);
            }
        }
    }

    /**
     * Null until ensureSettingsBuilder runs. While it is non-null, it holds the settings and the
     * settings field is null.
     */
    public RepeatedFieldBuilderV3 settingsBuilder;

    /**
     * Moves the list into a field builder only once. The flag tells the field builder whether the
     * list may be changed in place, and settings is set to null so no path reads the old list.
     */
    public final RepeatedFieldBuilderV3 ensureSettingsBuilder() {
        if (settingsBuilder == null) {
            settingsBuilder = new RepeatedFieldBuilderV3<>(settings, (((bitField0 & 0x00000001) != 0)), getParentForChildren(), isClean());
            settings = null;
        }
        return settingsBuilder;
    }

}
