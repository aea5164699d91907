/*
 * Accumulates the fields of a BindConfig protobuf message (an address, a freebind value and a list
 * of socket options) and turns them into a message through buildPartial or build. Values arrive by
 * typed merge in mergeValue, by stream parsing in mergeFromStream, which feeds mergeValue, or
 * through the reflective setters inherited from GeneratedMessageV3.Builder. The socket options
 * live in one of two holders: the plain socketOptions list, whose ownership is tracked by bit 1 of
 * bits, or a RepeatedFieldBuilderV3 once getSocketOptionsBuilder has run, after which the plain
 * list is null. Each method that touches the options checks socketOptionsBuilder first to pick the
 * active holder.
 */
package builders;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.SocketAddress;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BindConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set means socketOptions is a private ArrayList this builder may change in place. Bit 1
     * clear means the list may be shared (the empty list, another message's list, or one already
     * handed to a built message), so it must be copied before anything is added.
     */
    public int bits;
    public SocketAddress address;
    public BoolValue freebind;
    /**
     * Null until getSocketOptionsBuilder runs; once set, it owns the options and socketOptions is
     * null.
     */
    public RepeatedFieldBuilderV3 socketOptionsBuilder;
    public List socketOptions = Collections.emptyList();

    public BindConfigBuilder() {
        // Creates the repeated field builder up front when field builders are forced.
        if (BindConfig.access$200()) {
            getSocketOptionsBuilder();
        }
    }

    @Override
    public final BindConfig buildPartial() {
        BindConfig result = new BindConfig(this);
        int fromBits = this.bits;
        result.a = this.address;
        result.b = this.freebind;
        RepeatedFieldBuilderV3 optionsBuilder = this.socketOptionsBuilder;
        if (optionsBuilder == null) {
            // An owned list is wrapped read-only and the bit is cleared before the list is handed
            // over, so a later merge copies it instead of changing a list the built message now
            // holds.
            if ((fromBits & 1) != 0) {
                this.socketOptions = Collections.unmodifiableList(this.socketOptions);
                this.bits &= ~1;
            }
            result.c = this.socketOptions;
        } else {
            result.c = optionsBuilder.build();
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (BindConfigBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Keeps whichever options holder is active. The plain list becomes the shared empty list with
     * the ownership bit cleared, while an existing repeated builder is cleared in place rather
     * than dropped.
     */
    public final void resetFields() {
        super.clear();
        this.address = null;
        this.freebind = null;
        RepeatedFieldBuilderV3 optionsBuilder = this.socketOptionsBuilder;
        if (optionsBuilder == null) {
            this.socketOptions = Collections.emptyList();
            this.bits &= ~1;
        } else {
            optionsBuilder.clear();
        }
    }

    @Override
    public final Message build() {
        BindConfig result = buildPartial();
        // Unlike buildPartial, this rejects a result whose isInitialized is false by throwing the
        // uninitialized-message exception.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final BindConfigBuilder clone() {
        return (BindConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (BindConfigBuilder) super.clearField(field);
    }

    public final RepeatedFieldBuilderV3 getSocketOptionsBuilder() {
        if (this.socketOptionsBuilder == null) {
            // Hands the current list and its ownership bit to the new repeated builder, then nulls
            // the plain list so that only the builder path is used from here on.
            this.socketOptionsBuilder = new RepeatedFieldBuilderV3<>(this.socketOptions, (this.bits & 1) != 0,
                    getParentForChildren(), isClean());
            this.socketOptions = null;
        }
        return this.socketOptionsBuilder;
    }

    public final void mergeValue(BindConfig other) {
        // Merging the instance that getDefaultInstanceForType returns changes nothing, and it even
        // skips the final onChanged.
        if (other == BindConfig.e) {
            return;
        }
        if (other.a != null) {
            SocketAddress otherAddress = other.c();
            SocketAddress current = this.address;
            if (current != null) {
                // When both sides have an address, a fresh builder takes the current value and
                // then the incoming one, so fields set in the incoming address win while the
                // others are kept.
                SocketAddress.Builder builder = SocketAddress.h.toBuilder();
                builder.mergeFrom(current);
                builder.mergeFrom(otherAddress);
                this.address = builder.buildPartial();
            } else {
                this.address = otherAddress;
            }
            onChanged();
        }
        if (other.b != null) {
            BoolValue otherFreebind = other.b();
            BoolValue current = this.freebind;
            if (current != null) {
                // When both values are set, they are combined by a_2.k; when only the incoming one
                // is set, it is taken as is.
                this.freebind = a_2.k(current, otherFreebind);
            } else {
                this.freebind = otherFreebind;
            }
            onChanged();
        }
        if (this.socketOptionsBuilder == null) {
            if (!other.c.isEmpty()) {
                // An empty local list adopts the incoming list without copying; the bit is cleared
                // because that list is shared.
                if (this.socketOptions.isEmpty()) {
                    this.socketOptions = other.c;
                    this.bits &= ~1;
                } else {
                    // A shared list is copied and marked as owned before appending. Example: local
                    // [x] adopted from another message and incoming [y] give a copy [x] with the
                    // bit set, then addAll gives [x, y] without touching either source list.
                    if ((this.bits & 1) == 0) {
                        this.socketOptions = new ArrayList<>(this.socketOptions);
                        this.bits |= 1;
                    }
                    this.socketOptions.addAll(other.c);
                }
                onChanged();
            }
        } else if (!other.c.isEmpty()) {
            // An empty repeated builder is disposed and the incoming list is adopted as shared. A
            // new repeated builder is built over that list only when BindConfig.access$700 returns
            // true; otherwise the plain list stays active.
            if (this.socketOptionsBuilder.isEmpty()) {
                this.socketOptionsBuilder.dispose();
                this.socketOptionsBuilder = null;
                this.socketOptions = other.c;
                this.bits &= ~1;
                this.socketOptionsBuilder = BindConfig.access$700() ? getSocketOptionsBuilder() : null;
            } else {
                this.socketOptionsBuilder.addAllMessages(other.c);
            }
        }
        // Unknown fields are merged last, and onChanged runs even when nothing above changed.
        super.mergeUnknownFields(BindConfig.a(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        BindConfig partial = null;
        BindConfig parsed;
        try {
            try {
                // On InvalidProtocolBufferException, the unfinished message is kept and the
                // unwrapped IOException is thrown. The outer catch then merges what was read
                // before rethrowing, so a failed parse still leaves partial data here; other
                // failures leave partial null and merge nothing.
                parsed = (BindConfig) BindConfig.f.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partial = (BindConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (partial != null) {
                mergeValue(partial);
            }
            throw e;
        }
        mergeValue(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BindConfig.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AddressDescriptors.bindConfigDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AddressDescriptors.bindConfigAccessorTable.ensureFieldAccessorsInitialized(
                BindConfig.class, BindConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (BindConfigBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (BindConfigBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        return (BindConfigBuilder) super.setUnknownFields(fields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (BindConfigBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (BindConfigBuilder) super.mergeUnknownFields(fields);
    }

    public BindConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Creates the repeated field builder up front when field builders are forced.
        if (BindConfig.access$200()) {
            getSocketOptionsBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Another BindConfig takes the typed merge; any other message goes through the
        // superclass's descriptor-driven merge.
        if (message instanceof BindConfig) {
            mergeValue((BindConfig) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
