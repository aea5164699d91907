/*
 * Collects a source address, a freebind flag, a repeated list of socket options and unknown
 * fields, then produces a BindConfig message from them. The socket options live in one of two
 * forms. One is a plain list in socketOptions, whose ownership is tracked by bit 0 of bitField_.
 * The other is a RepeatedFieldBuilderV3 in socketOptionsBuilder, which ensureSocketOptionsBuilder
 * creates and which then takes the list's place. mergeFrom and stream parsing both feed
 * mergeConfig, while buildPartial hands the current list, or the field builder's result, to the
 * new message.
 */
package xds.config.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BindConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SocketAddress;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.n1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BindConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0 set means socketOptions is an ArrayList this builder made and may add to. Bit 0 clear
     * means the list may be shared or unmodifiable, so it must be copied before any change.
     */
    public int bitField_;
    public SocketAddress sourceAddress_;
    public BoolValue freebind_;
    /**
     * Holds the options while no field builder exists; it becomes null once
     * ensureSocketOptionsBuilder has handed the list to the field builder.
     */
    public List socketOptions = Collections.emptyList();
    public RepeatedFieldBuilderV3 socketOptionsBuilder;

    public BindConfigBuilder() {
        // Creates the field builder up front when the message class requires it.
        if (BindConfig.access$200()) {
            this.ensureSocketOptionsBuilder();
        }

    }

    public BindConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (BindConfig.access$200()) {
            this.ensureSocketOptionsBuilder();
        }

    }

    /**
     * The source address and freebind are copied by reference, null included.
     */
    public final BindConfig buildPartial() {
        BindConfig config = new BindConfig(this);
        int bits = this.bitField_;
        config.a = this.sourceAddress_;
        config.b = this.freebind_;
        if (this.socketOptionsBuilder == null) {
            // An owned list is wrapped as unmodifiable and bit 0 is cleared, so message and
            // builder share it read-only and the next merge copies it rather than changing the
            // built message. -2 has every bit set except bit 0, so 3 &= -2 gives 2.
            if ((bits & 1) != 0) {
                this.socketOptions = Collections.unmodifiableList(this.socketOptions);
                this.bitField_ &= -2;
            }

            config.c = this.socketOptions;
        } else {
            // When a field builder exists, the options come from socketOptionsBuilder.build()
            // instead of the list.
            config.c = this.socketOptionsBuilder.build();
        }

        this.onBuilt();
        return config;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (BindConfigBuilder)super.addRepeatedField(field, value);
    }

    /**
     * Calls super.clear rather than this.clear, since clear delegates here. With no field builder,
     * the list returns to the empty list and bit 0 is cleared. Otherwise the field builder is kept
     * and emptied, so the builder does not switch back to the plain list.
     */
    public final void resetFields() {
        super.clear();
        this.sourceAddress_ = null;
        this.freebind_ = null;
        if (this.socketOptionsBuilder == null) {
            this.socketOptions = Collections.emptyList();
            this.bitField_ &= -2;
        } else {
            this.socketOptionsBuilder.clear();
        }

    }

    public final Message build() {
        BindConfig config = this.buildPartial();
        if (config.isInitialized()) {
            return config;
        } else {
            throw newUninitializedMessageException(config);
        }
    }

    public final BindConfigBuilder clone() {
        return (BindConfigBuilder)super.clone();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (BindConfigBuilder)super.clearField(field);
    }

    /**
     * Creates the field builder only once. It is given the current list, whether bit 0 marks that
     * list as owned, the parent for child builders, and isClean(). socketOptions is then nulled so
     * the options are held in one form only; later calls return the same builder.
     */
    public final RepeatedFieldBuilderV3 ensureSocketOptionsBuilder() {
        if (this.socketOptionsBuilder == null) {
            this.socketOptionsBuilder = new RepeatedFieldBuilderV3(this.socketOptions, (this.bitField_ & 1) != 0, this.getParentForChildren(), this.isClean());
            this.socketOptions = null;
        }

        return this.socketOptionsBuilder;
    }

    /**
     * Returns at once, without onChanged, for the value getDefaultInstanceForType returns.
     * Otherwise, singular fields present in other are filled or combined, other's socket options
     * are appended, and unknown fields are merged last.
     */
    public final void mergeConfig(BindConfig other) {
        if (other == BindConfig.e) {
            return;
        }
        if (other.a != null) {
            SocketAddress address = other.c();
            if (this.sourceAddress_ != null) {
                // With an address on both sides, the current address and then the incoming one are
                // passed to addressBuilder.d, in that order, on a builder taken from
                // SocketAddress.h; its buildPartial result replaces sourceAddress_.
                n1_2 addressBuilder = SocketAddress.h.toBuilder();
                addressBuilder.d(this.sourceAddress_);
                addressBuilder.d(address);
                this.sourceAddress_ = addressBuilder.buildPartial();
            } else {
                this.sourceAddress_ = address;
            }

            this.onChanged();
        }

        if (other.b != null) {
            BoolValue freebind = other.b();
            if (this.freebind_ != null) {
                // A BoolValue already held is combined with the incoming one through a_2.k,
                // current value first.
                this.freebind_ = com.google.android.gms.internal.measurement.a_2.k(this.freebind_, freebind);
            } else {
                this.freebind_ = freebind;
            }

            this.onChanged();
        }

        if (this.socketOptionsBuilder == null) {
            if (!other.c.isEmpty()) {
                // An empty local list is replaced by other's list itself, without copying, and bit
                // 0 is cleared because the builder does not own it. For example, merging two
                // messages of two options each into a new builder adopts the first list; the
                // second merge copies it into a new ArrayList, sets bit 0 and appends, giving four
                // options.
                if (this.socketOptions.isEmpty()) {
                    this.socketOptions = other.c;
                    this.bitField_ &= -2;
                } else {
                    if ((this.bitField_ & 1) == 0) {
                        this.socketOptions = new ArrayList(this.socketOptions);
                        this.bitField_ |= 1;
                    }

                    this.socketOptions.addAll(other.c);
                }

                this.onChanged();
            }
        } else if (!other.c.isEmpty()) {
            // An empty field builder is disposed and other's list is adopted as in the plain-list
            // path. If BindConfig.access$700() returns true, ensureSocketOptionsBuilder at once
            // wraps that list in a new field builder and nulls socketOptions; otherwise
            // socketOptionsBuilder stays null and the plain list is used again.
            if (this.socketOptionsBuilder.isEmpty()) {
                this.socketOptionsBuilder.dispose();
                this.socketOptionsBuilder = null;
                this.socketOptions = other.c;
                this.bitField_ &= -2;
                RepeatedFieldBuilderV3 newBuilder = null;
                if (BindConfig.access$700()) {
                    newBuilder = this.ensureSocketOptionsBuilder();
                }

                this.socketOptionsBuilder = newBuilder;
            } else {
                // A non-empty field builder gets all of other's options appended.
                this.socketOptionsBuilder.addAllMessages(other.c);
            }
        }

        super.mergeUnknownFields(BindConfig.a(other));
        this.onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof BindConfig) {
            this.mergeConfig((BindConfig)message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    /**
     * On InvalidProtocolBufferException, the finally block merges the unfinished message before
     * unwrapIOException's result is thrown, so options read before the failure are kept.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        BindConfig parsed = null;

        try {
            parsed = (BindConfig)BindConfig.f.parsePartialFrom(input, registry);
        } catch (InvalidProtocolBufferException exception) {
            // Keeps whatever was read before the failure.
            parsed = (BindConfig)exception.getUnfinishedMessage();
            throw exception.unwrapIOException();
        } finally {
            if (parsed != null) {
                this.mergeConfig(parsed);
            }

        }
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(input, registry);
        return this;
    }

    public final Message getDefaultInstanceForType() {
        return BindConfig.e;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        // The descriptor and accessor table come from CidrRangeOuterClass; the reflective setField
        // and clearField overrides rely on the table being bound to these two classes.
        return CidrRangeOuterClass.bindConfigDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CidrRangeOuterClass.bindConfigFieldAccessorTable.ensureFieldAccessorsInitialized(BindConfig.class, BindConfigBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    /**
     * Like the other one-line overrides, this only narrows the base class result to this builder
     * type.
     */
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (BindConfigBuilder)super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (BindConfigBuilder)super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (BindConfigBuilder)super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (BindConfigBuilder)super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (BindConfigBuilder)super.clearOneof(oneof);
    }
}
