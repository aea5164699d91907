/*
 * Builds TcpProtocolOptions messages, treating them as having no known fields: the only state this
 * builder carries is the base builder's unknown-field set. Merging, whether from another
 * TcpProtocolOptions or from a coded stream, therefore reduces to merging unknown fields, and
 * building just wraps the builder in a new message. The reflective setters and clearers hand off
 * to the protobuf base builder and only cast its result.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.TcpProtocolOptions;

import java.io.IOException;

public final class TcpProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public TcpProtocolOptionsBuilder() {
        // Reads the default instance so the message class is initialized.
        TcpProtocolOptions defaultOptions = TcpProtocolOptions.b;
    }

    @Override
    public final TcpProtocolOptionsBuilder clone() {
        return (TcpProtocolOptionsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (TcpProtocolOptionsBuilder) super.addRepeatedField(descriptor, o);
    }

    /**
     * Only the source's unknown fields are merged, because the builder keeps no fields of its own.
     */
    public final void mergeTcpProtocolOptions(TcpProtocolOptions options) {
        // Merging the default instance returns early, without calling onChanged.
        if (options == TcpProtocolOptions.b) {
            return;
        }
        TcpProtocolOptionsBuilder builder = (TcpProtocolOptionsBuilder) super.mergeUnknownFields(TcpProtocolOptions.a(options));
        this.onChanged();
    }

    @Override
    public final Message build() {
        // Constructs the message directly instead of calling buildPartial. onBuilt therefore fires
        // before the initialization check, and it still fires when that check throws.
        TcpProtocolOptions options = new TcpProtocolOptions(this);
        this.onBuilt();
        if (!options.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(options);
        }
        return options;
    }

    @Override
    public final Message buildPartial() {
        // Same construction as build, without the check. Unlike the other builders, no fields are
        // copied into the message afterwards.
        TcpProtocolOptions options = new TcpProtocolOptions(this);
        this.onBuilt();
        return options;
    }

    /**
     * A fully parsed message is merged at the end. A parse that fails with a protocol error still
     * merges its partial result before the IOException is rethrown.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        TcpProtocolOptions options = null;
        TcpProtocolOptions parsedOptions;
        try {
            try {
                parsedOptions = (TcpProtocolOptions) TcpProtocolOptions.c.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // Captured before the rethrow because the outer catch has no other access to the
                // partial message. Other exceptions leave it null, so nothing is merged.
                options = (TcpProtocolOptions) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // Keeps whatever was parsed before the failure.
            if (options != null) {
                this.mergeTcpProtocolOptions(options);
            }
            throw e;
        }
        this.mergeTcpProtocolOptions(parsedOptions);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (TcpProtocolOptionsBuilder) super.clearField(descriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TcpProtocolOptions.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Http3ProtocolOptionsProto.tcpProtocolOptionsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Http3ProtocolOptionsProto.tcpProtocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(TcpProtocolOptions.class, TcpProtocolOptionsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so a builder in any state passes this check.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        this.mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (TcpProtocolOptionsBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (TcpProtocolOptionsBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (TcpProtocolOptionsBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only base state needs resetting, as there are no fields of its own to restore.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (TcpProtocolOptionsBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (TcpProtocolOptionsBuilder) super.mergeUnknownFields(set);
    }

    /**
     * Form for a builder nested in a parent; the parent goes to the base class so changes made
     * here are reported to it.
     */
    public TcpProtocolOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reads the default instance so the message class is initialized.
        TcpProtocolOptions defaultOptions = TcpProtocolOptions.b;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages merge only their unknown fields; other types use the base builder's
        // generic merge.
        if (message instanceof TcpProtocolOptions) {
            this.mergeTcpProtocolOptions((TcpProtocolOptions) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
