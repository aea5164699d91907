/*
 * Collects the single Http2ProtocolOptions field of a GrpcProtocolOptions message in the public
 * http2Options field, where null means unset, and turns it into a message through build or
 * buildPartial. Input can arrive as an existing GrpcProtocolOptions through mergeFrom(Message), or
 * as wire bytes through mergeFrom(CodedInputStream, ...). Both paths end in mergeGrpcOptions, so
 * the merge rules live in one method. Messages of any other type fall back to the superclass's
 * descriptor-driven merge. Reflective access goes through the descriptor and accessor table held
 * by GrpcProtocolOptionsProto.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Http2ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.v0_2;

import java.io.IOException;

/**
 * Builder for {@link GrpcProtocolOptions} messages.
 */
public final class GrpcProtocolOptionsBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    /**
     * Null means the field is unset. buildPartial hands this reference to the message without
     * copying it, and clearFields resets it to null.
     */
    public Http2ProtocolOptions http2Options;

    public GrpcProtocolOptionsBuilder() {
        super();
        // Reading the default instance makes sure the message class is initialised.
        GrpcProtocolOptions defaultInstance = GrpcProtocolOptions.c;
    }

    public GrpcProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent passed to super receives the change notifications that onChanged raises from
        // the merge methods.
        super(parent);
        GrpcProtocolOptions defaultInstance = GrpcProtocolOptions.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcProtocolOptionsProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to the message and builder classes on
        // first use, so that reflective calls such as setField and clearField can find this
        // builder's field.
        return GrpcProtocolOptionsProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GrpcProtocolOptions.class, GrpcProtocolOptionsBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // The superclass state, such as unknown fields, is reset first and the one message field
        // second; clear() delegates here, so both reset exactly the same state.
        super.clear();
        http2Options = null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcProtocolOptions.c;
    }

    @Override
    public final Message build() {
        // buildPartial runs before the check, so onBuilt has already fired by the time an
        // uninitialized result throws.
        Message incomplete = buildPartial();
        if (!incomplete.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(incomplete);
        } else {
            return incomplete;
        }
    }

    @Override
    public final Message buildPartial() {
        GrpcProtocolOptions options = new GrpcProtocolOptions(this);
        // The message shares this reference with the builder. Later merges assign a new object to
        // http2Options instead of changing the shared one.
        options.a = this.http2Options;
        this.onBuilt();
        return options;
    }

    @Override
    public final GrpcProtocolOptionsBuilder clone() {
        return (GrpcProtocolOptionsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
                                                       Object value) {
        // Each reflective override returns the superclass result cast to this builder type. The
        // cast only holds while the superclass returns this same builder.
        return (GrpcProtocolOptionsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (GrpcProtocolOptionsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (GrpcProtocolOptionsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
                                                       Object value) {
        return (GrpcProtocolOptionsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (GrpcProtocolOptionsBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (GrpcProtocolOptionsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (GrpcProtocolOptionsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; nothing in http2Options is checked.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A GrpcProtocolOptions gets the field-wise merge below, and any other message goes to the
        // superclass's generic merge; both branches return this builder.
        if (other instanceof GrpcProtocolOptions) {
            this.mergeGrpcOptions((GrpcProtocolOptions) other);
        } else {
            super.mergeFrom(other);
            return this;
        }

        return this;
    }

    public final void mergeGrpcOptions(GrpcProtocolOptions options) {
        // An identity check against the object that getDefaultInstanceForType returns skips the
        // whole merge, including the unknown-field merge and onChanged.
        if (options == GrpcProtocolOptions.c) {
            return;
        } else {
            if (options.a != null) {
                Http2ProtocolOptions otherHttp2Options = options.b();
                // When both sides hold options, a fresh builder is fed the stored value first and
                // the incoming value second, and its partial build replaces the field. When only
                // the incoming side holds options, its reference is taken over directly.
                if (this.http2Options != null) {
                    v0_2 existingOptions = Http2ProtocolOptions.o.toBuilder();
                    existingOptions.e(this.http2Options);
                    existingOptions.e(otherHttp2Options);
                    this.http2Options = existingOptions.buildPartial();
                } else {
                    this.http2Options = otherHttp2Options;
                }

                this.onChanged();
            }

            // Unknown fields of the incoming message are merged on every call that isn't skipped
            // above, whether or not that message set any option.
            this.mergeUnknownFields(GrpcProtocolOptions.a(options));
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, even when parsing fails part way.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite) throws IOException {
        GrpcProtocolOptions options = null;

        try {
            // parsePartialFrom reads the message without requiring it to be initialized, and the
            // finally block merges whatever it returned.
            options = (GrpcProtocolOptions) GrpcProtocolOptions.d
                    .parsePartialFrom(input, lite);
        } catch (InvalidProtocolBufferException ex) {
            options = (GrpcProtocolOptions) ex.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error came from
            // one. getUnfinishedMessage may be null, and then nothing is merged.
            throw ex.unwrapIOException();
        } finally {
            // If parsing throws anything other than InvalidProtocolBufferException, options is
            // still null and the builder is left unchanged.
            if (options != null) {
                this.mergeGrpcOptions(options);
            }
        }
    }

}
