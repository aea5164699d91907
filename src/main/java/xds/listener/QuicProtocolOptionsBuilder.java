/*
 * Accumulates the seven message-typed fields of the listener-level QUIC options message and
 * assembles them into an immutable message. Values arrive through mergeOptions, which combines an
 * incoming message field by field with what is already held, or through parseAndMerge, which reads
 * a message from a protobuf stream and hands it to mergeOptions. buildPartial copies the held
 * fields into a new message, and build also throws if that message reports itself uninitialized.
 * clear nulls every field so the builder can be reused. The remaining overrides call the protobuf
 * base class and cast its result back to this builder.
 */
package xds.listener;

import core.CoreQuicProtocolOptionsBuilder;
import xds.config.builders.RuntimeFeatureFlagBuilder;
import xds.config.builders.TypedExtensionConfigBuilder;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFeatureFlag;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TypedExtensionConfig;

import java.io.IOException;

public final class QuicProtocolOptionsBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
    /**
     * Null means unset: mergeOptions reads a null field on an incoming message as absent, and
     * buildPartial passes nulls straight into the new message.
     */
    public QuicProtocolOptions quicProtocolOptions;
    public Duration idleTimeout;
    public Duration handshakeTimeout;
    public RuntimeFeatureFlag runtimeFlag;
    public UInt32Value maxPacketsPerRead;
    public TypedExtensionConfig packetWriter;
    public TypedExtensionConfig connectionIdGenerator;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The table binds reflection accessors for the listener-level message to this builder
        // class; the protobuf library sets the accessors up on first use and returns the same
        // table afterwards.
        return QuicProtocolOptionsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.class, QuicProtocolOptionsBuilder.class);
    }

    public QuicProtocolOptionsBuilder() {
        // Reads the default instance, which initializes the message class.
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.i;
    }

    /**
     * With a parent supplied, onChanged on this builder notifies the enclosing builder.
     */
    public QuicProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        // Reads the default instance, which initializes the message class.
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.i;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * The base class is reset first, including its unknown fields; then the seven fields are
     * nulled, so a following buildPartial yields a message with no fields set.
     */
    public final void clearFields() {
        super.clear();
        this.quicProtocolOptions = null;
        this.idleTimeout = null;
        this.handshakeTimeout = null;
        this.runtimeFlag = null;
        this.maxPacketsPerRead = null;
        this.packetWriter = null;
        this.connectionIdGenerator = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return QuicProtocolOptionsProto.descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.i;
    }

    @Override
    public final Message build() {
        // buildPartial runs before the check, so onBuilt has already been called even when the
        // exception below is thrown.
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions buildPartial() {
        // Fields are assigned by reference with no copy, so the message shares the held
        // sub-message objects with this builder.
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions result = new io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions(this);
        result.a = this.quicProtocolOptions;
        result.b = this.idleTimeout;
        result.c = this.handshakeTimeout;
        result.d = this.runtimeFlag;
        result.e = this.maxPacketsPerRead;
        result.f = this.packetWriter;
        result.g = this.connectionIdGenerator;
        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only the exact listener-level message type takes the field-wise path; any other Message
        // goes to the base class's reflection-based merge.
        if (other instanceof io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions) {
            this.mergeOptions((io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeOptions(io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions other) {
        // Merging the default instance does nothing at all: returning here also skips the
        // unknown-field merge and the final onChanged.
        if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.i) {
            return;
        }
        // Every field below follows one rule: if the incoming field is present and this builder
        // already holds one, the two are combined with the held value first and the incoming value
        // second; if nothing is held, the incoming value is taken as is.
        if (other.a != null) {
            QuicProtocolOptions value = other.h();
            if (this.quicProtocolOptions != null) {
                // A fresh builder from the core default instance merges the held value, then the
                // incoming one; buildPartial avoids the initialization check.
                CoreQuicProtocolOptionsBuilder builder = QuicProtocolOptions.g.toBuilder();
                builder.mergeOptions(this.quicProtocolOptions);
                builder.mergeOptions(value);
                this.quicProtocolOptions = builder.buildPartial();
            } else {
                this.quicProtocolOptions = value;
            }
            this.onChanged();
        }
        // The two Duration fields and the UInt32Value field are combined by helper calls instead
        // of a nested builder, but keep the same present/absent rule.
        if (other.b != null) {
            Duration value = other.e();
            if (this.idleTimeout != null) {
                this.idleTimeout = com.google.android.gms.internal.measurement.a_2.l(this.idleTimeout, value);
            } else {
                this.idleTimeout = value;
            }
            this.onChanged();
        }
        if (other.c != null) {
            Duration value = other.b();
            if (this.handshakeTimeout != null) {
                this.handshakeTimeout = com.google.android.gms.internal.measurement.a_2.l(this.handshakeTimeout, value);
            } else {
                this.handshakeTimeout = value;
            }
            this.onChanged();
        }
        if (other.d != null) {
            RuntimeFeatureFlag value = other.d();
            if (this.runtimeFlag != null) {
                RuntimeFeatureFlagBuilder builder = RuntimeFeatureFlag.d.toBuilder();
                builder.mergeSource(this.runtimeFlag);
                builder.mergeSource(value);
                this.runtimeFlag = builder.buildPartial();
            } else {
                this.runtimeFlag = value;
            }
            this.onChanged();
        }
        if (other.e != null) {
            UInt32Value value = other.f();
            if (this.maxPacketsPerRead != null) {
                this.maxPacketsPerRead = com.google.android.gms.internal.measurement.a_2.o(this.maxPacketsPerRead, value);
            } else {
                this.maxPacketsPerRead = value;
            }
            this.onChanged();
        }
        if (other.f != null) {
            TypedExtensionConfig value = other.c();
            if (this.packetWriter != null) {
                // Here the builder is seeded directly from the held packetWriter, so only the
                // incoming value needs to be merged on top.
                TypedExtensionConfigBuilder builder = TypedExtensionConfig.c(this.packetWriter);
                builder.mergeSource(value);
                this.packetWriter = builder.buildPartial();
            } else {
                this.packetWriter = value;
            }
            this.onChanged();
        }
        if (other.g != null) {
            TypedExtensionConfig value = other.g();
            if (this.connectionIdGenerator != null) {
                TypedExtensionConfigBuilder builder = TypedExtensionConfig.c(this.connectionIdGenerator);
                builder.mergeSource(value);
                this.connectionIdGenerator = builder.buildPartial();
            } else {
                this.connectionIdGenerator = value;
            }
            this.onChanged();
        }
        // Unknown fields of other are merged whether or not any known field was present, and
        // onChanged runs once more even if no field changed.
        super.mergeUnknownFields(io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.a(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself complete without inspecting any field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, the partly read message is still merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Stays null unless the parser throws InvalidProtocolBufferException carrying a partly
        // read message.
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions unfinishedMessage = null;
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions parsedMessage;
        try {
            try {
                parsedMessage = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions)io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions.j.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                unfinishedMessage = (io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.QuicProtocolOptions)e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the protobuf
                // exception wraps one, otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // A failure other than InvalidProtocolBufferException reaches here with
            // unfinishedMessage still null and is rethrown without merging anything.
            if (unfinishedMessage != null) {
                this.mergeOptions(unfinishedMessage);
            }
            throw t;
        }
        // Only a fully parsed message reaches this merge.
        this.mergeOptions(parsedMessage);
    }

    @Override
    public final QuicProtocolOptionsBuilder clone() {
        return (QuicProtocolOptionsBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (QuicProtocolOptionsBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (QuicProtocolOptionsBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (QuicProtocolOptionsBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (QuicProtocolOptionsBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (QuicProtocolOptionsBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (QuicProtocolOptionsBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        // Unlike setUnknownFields above, which replaces the set, this merges into the unknown
        // fields already held.
        return (QuicProtocolOptionsBuilder)super.mergeUnknownFields(unknownFields);
    }
}
