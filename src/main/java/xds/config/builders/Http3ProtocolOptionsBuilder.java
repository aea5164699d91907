/*
 * Collects the three fields of an Http3ProtocolOptions message (nested QUIC options, a wrapped
 * boolean for the stream-error override and an extended-CONNECT flag) in public mutable fields,
 * and turns them into a message. Same-type mergeFrom calls and stream parsing both end in
 * mergeOptions, which folds the set fields of an incoming message into the current state.
 * buildPartial copies the fields into a new message, and build adds an initialization check on
 * top. clear goes through resetFields to return everything to unset. The remaining overrides hand
 * work to the protobuf base class.
 */
package xds.config.builders;

import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QuicProtocolOptions;

import java.io.IOException;

public final class Http3ProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; buildPartial hands this reference straight to the message, and
     * mergeOptions either adopts or combines it.
     */
    public QuicProtocolOptions quicProtocolOptions;
    public BoolValue overrideStreamError;
    /**
     * Being a plain boolean, unset and false look the same, so merging can move it to true but
     * never back to false.
     */
    public boolean allowExtendedConnect;

    public Http3ProtocolOptionsBuilder() {
        Http3ProtocolOptions defaultInstance = Http3ProtocolOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Http3ProtocolOptions buildPartial() {
        // The message's fields are assigned directly after construction; reassigning a builder
        // field later does not change a message already built.
        Http3ProtocolOptions result = new Http3ProtocolOptions(this);
        result.quicProtocolOptions_ = this.quicProtocolOptions;
        result.overrideStreamErrorOnInvalidHttpMessage_ = this.overrideStreamError;
        result.allowExtendedConnect_ = this.allowExtendedConnect;
        // onBuilt is the base-class hook that runs after a message is produced from this builder.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // This override and the similar ones below defer to the base class and only cast the
        // returned builder to this type.
        return (Http3ProtocolOptionsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void resetFields() {
        // The base clear runs first to reset base-class state such as unknown fields; then each
        // field returns to unset.
        super.clear();
        this.quicProtocolOptions = null;
        this.overrideStreamError = null;
        this.allowExtendedConnect = false;
    }

    @Override
    public final Message build() {
        Http3ProtocolOptions buildPartial = buildPartial();
        // build adds only this check to buildPartial; on failure the partial message is wrapped in
        // the thrown exception instead of returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Http3ProtocolOptionsBuilder clone() {
        return (Http3ProtocolOptionsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (Http3ProtocolOptionsBuilder) super.clearField(fieldDescriptor);
    }

    public final void mergeOptions(Http3ProtocolOptions other) {
        // An identity check against the shared default instance, which has no set fields, so
        // returning early skips all merging and every onChanged call.
        if (other == Http3ProtocolOptions.DEFAULT_INSTANCE) {
            return;
        }
        if (other.quicProtocolOptions_ != null) {
            QuicProtocolOptions otherQuicOptions = other.getQuicProtocolOptions();
            QuicProtocolOptions quicProtocolOptions = this.quicProtocolOptions;
            // When both sides hold QUIC options, a fresh builder merges ours first and the
            // incoming ones second, so the incoming values are applied last; with none of our own,
            // the incoming instance is adopted as is.
            if (quicProtocolOptions != null) {
                QuicProtocolOptionsBuilder quicProtocolOptionsBuilder = QuicProtocolOptions.DEFAULT_INSTANCE.toBuilder();
                quicProtocolOptionsBuilder.mergeOptions(quicProtocolOptions);
                quicProtocolOptionsBuilder.mergeOptions(otherQuicOptions);
                this.quicProtocolOptions = quicProtocolOptionsBuilder.buildPartial();
            } else {
                this.quicProtocolOptions = otherQuicOptions;
            }
            onChanged();
        }
        if (other.overrideStreamErrorOnInvalidHttpMessage_ != null) {
            BoolValue otherOverride = other.getOverrideStreamErrorOnInvalidHttpMessage();
            BoolValue boolValue = this.overrideStreamError;
            // Our value goes first and the incoming one second into HashCombiner.mergeBoolValue;
            // with no value of our own the incoming wrapper is taken directly.
            if (boolValue != null) {
                this.overrideStreamError = HashCombiner.mergeBoolValue(boolValue, otherOverride);
            } else {
                this.overrideStreamError = otherOverride;
            }
            onChanged();
        }
        // Only a true flag is copied: ours false and theirs true gives true, while ours true and
        // theirs false stays true.
        if (other.allowExtendedConnect_) {
            this.allowExtendedConnect = other.allowExtendedConnect_;
            onChanged();
        }
        // Unknown fields are merged whether or not any known field was set, and onChanged runs
        // once more here.
        super.mergeUnknownFields(Http3ProtocolOptions.unknownFieldsOf(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Http3ProtocolOptions options = null;
        try {
            try {
                // parsePartialFrom does not enforce initialization, so a message with missing
                // fields still comes back.
                options = (Http3ProtocolOptions) Http3ProtocolOptions.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept so the finally block can still merge it before
                // the exception leaves the method.
                options = (Http3ProtocolOptions) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            // Null when parsing failed without an unfinished message; then nothing is merged and
            // the exception simply propagates.
            if (options != null) {
                mergeOptions(options);
            }
        }
    }

    /**
     * Used when this builder is nested in a parent builder, which the base class is given here.
     */
    public Http3ProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Http3ProtocolOptions defaultInstance = Http3ProtocolOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Http3ProtocolOptions.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Http3ProtocolOptionsProto.http3ProtocolOptionsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the message and builder classes to the accessor table so the reflective setField,
        // clearField and similar calls can reach the fields.
        return Http3ProtocolOptionsProto.http3ProtocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(Http3ProtocolOptions.class, Http3ProtocolOptionsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself complete without looking at any field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A same-type message takes the field-by-field merge; any other message goes to the base
        // class's reflective merge.
        if (message instanceof Http3ProtocolOptions) {
            mergeOptions((Http3ProtocolOptions) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (Http3ProtocolOptionsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (Http3ProtocolOptionsBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Http3ProtocolOptionsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Routed through resetFields so both base-class state and this class's fields are reset.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (Http3ProtocolOptionsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Http3ProtocolOptionsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
}
