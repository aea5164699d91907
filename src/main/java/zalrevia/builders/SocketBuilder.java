/*
 * Builds and merges channelz Socket messages. The builder keeps the six field values in public
 * fields, and buildPartial assigns them straight into a new Socket. Typed input from
 * mergeFrom(Message) and parsed input from mergeFrom(CodedInputStream, ...) both end in
 * mergeSocket, which merges set message fields recursively, lets a non-empty remoteName replace
 * the current one and appends unknown fields. clear runs reset, which returns every field to its
 * unset value after the base-class clear.
 */
package zalrevia.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.channelz.v1.Address;
import io.grpc.channelz.v1.Security;
import io.grpc.channelz.v1.Socket;
import io.grpc.channelz.v1.SocketData;
import io.grpc.channelz.v1.SocketRef;

import java.io.IOException;

/**
 * A null message field here means the field is unset, and mergeSocket checks for that before
 * merging.
 */
public final class SocketBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public SocketRef ref;
    public SocketData data;
    public Address local;
    public Address remote;
    public Security security;
    /**
     * It is typed Object so that mergeSocket can copy Socket.remoteName_ in whatever form it is
     * stored, while emptiness is judged through getRemoteName(). The empty string is the unset
     * value.
     */
    public Object remoteName = "";


    public SocketBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        final Socket defaultInstance = Socket.DEFAULT_INSTANCE;
    }


    @Override
    public final Socket buildPartial() {
        // The assignments below hand the result the same object references this builder holds.
        final Socket result = new Socket(this);
        result.ref_ = ref;
        result.data_ = data;
        result.local_ = local;
        result.remote_ = remote;
        result.security_ = security;
        result.remoteName_ = remoteName;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        // The superclass call returns this builder, so the cast only narrows the type. The other
        // reflective overrides below follow the same pattern.
        return (SocketBuilder) super.addRepeatedField(field, value);
    }

    /**
     * This calls super.clear() and not clear(), because clear() in this class delegates back to
     * reset() and would recurse without end.
     */
    public final void reset() {
        super.clear();
        this.ref = null;
        this.data = null;
        this.local = null;
        this.remote = null;
        this.security = null;
        this.remoteName = "";
    }

    @Override
    public final Message build() {
        Socket result = buildPartial();
        // The result is returned only when its own isInitialized() is true. Otherwise an
        // UninitializedMessageException built from it is thrown.
        if (!(!result.isInitialized())) { return result; }
        else { throw newUninitializedMessageException(result); }
    }

    @Override
    public final SocketBuilder clone() {
        return (SocketBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (SocketBuilder) super.clearField(field);
    }

    public final void mergeSocket(final Socket o) {
        // Merging the shared default instance returns at once, without touching unknown fields or
        // calling onChanged.
        if (o == Socket.DEFAULT_INSTANCE) { return; }
        boolean bool = o.ref_ != null;
        if (bool) {
            SocketRef ref = o.getRef();
            // When both sides hold a ref, a fresh builder merges the current ref first and the
            // incoming one second, so o's values win wherever the SocketRef merge overwrites. With
            // only o's ref present, that object is adopted as is.
            if (this.ref != null) {
                SocketRefBuilder refBuilder = SocketRef.DEFAULT_INSTANCE.toBuilder();
                refBuilder.mergeSocketRef(this.ref);
                refBuilder.mergeSocketRef(ref);
                this.ref = refBuilder.buildPartial();
            } else {
                this.ref = ref;
            }
            this.onChanged();
        }
        bool = o.data_ != null;
        if (bool) {
            SocketData data = o.getData();
            if (this.data != null) {
                SocketDataBuilder dataBuilder = SocketData.DEFAULT_INSTANCE.toBuilder();
                dataBuilder.mergeSocketData(this.data);
                dataBuilder.mergeSocketData(data);
                this.data = dataBuilder.buildPartial();
            } else {
                this.data = data;
            }
            this.onChanged();
        }
        bool = o.local_ != null;
        if (bool) {
            Address address = o.getLocal();
            if (this.local != null) {
                // Addresses use the standard Address.Builder merge in the same order as ref:
                // current first, incoming second.
                Address.Builder addressBuilder = Address.DEFAULT_INSTANCE.toBuilder();
                addressBuilder.mergeFrom(this.local);
                addressBuilder.mergeFrom(address);
                this.local = addressBuilder.buildPartial();
            } else {
                this.local = address;
            }
            this.onChanged();
        }
        bool = o.remote_ != null;
        if (bool) {
            Address address = o.getRemote();
            if (this.remote != null) {
                Address.Builder addressBuilder = Address.DEFAULT_INSTANCE.toBuilder();
                addressBuilder.mergeFrom(this.remote);
                addressBuilder.mergeFrom(address);
                this.remote = addressBuilder.buildPartial();
            } else {
                this.remote = address;
            }
            this.onChanged();
        }
        bool = o.security_ != null;
        if (bool) {
            Security security = o.getSecurity();
            if (this.security != null) {
                Security.Builder securityBuilder = Security.DEFAULT_INSTANCE.toBuilder();
                securityBuilder.mergeFrom(this.security);
                securityBuilder.mergeFrom(security);
                this.security = securityBuilder.buildPartial();
            } else {
                this.security = security;
            }
            this.onChanged();
        }
        // An empty incoming name never clears a current one. For example, a current "peer" merged
        // with "" stays "peer", while a non-empty incoming name replaces it outright.
        bool = !o.getRemoteName().isEmpty();
        if (bool) {
            this.remoteName = o.remoteName_;
            this.onChanged();
        }
        // Unknown fields from o are appended through the override below. onChanged then fires once
        // more even when no known field changed.
        this.mergeUnknownFields(o.getUnknownFields());
        this.onChanged();
    }

    /**
     * A parse failure still merges what was read. The catch takes the partial Socket from the
     * exception, the finally block merges it, and only then does the unwrapped IOException reach
     * the caller.
     */
    public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensions)
      throws IOException {
        Socket socket = null;
        try {
            socket = Socket.PARSER.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            socket = (Socket) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (socket != null) {
                mergeSocket(socket);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Socket.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_Socket_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // This binds reflective field access for the Socket descriptor to the Socket and
        // SocketBuilder classes, which the reflective setField and clearField paths depend on.
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_Socket_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Socket.class, SocketBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder reports itself initialized without inspecting any field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                                   final ExtensionRegistryLite extensions)
        throws IOException {
        parseAndMerge(input, extensions);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
        return (SocketBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
                                          final int index, final Object value) {
        return (SocketBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (SocketBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * The parent is registered so that this builder's change notifications can reach it. The
     * default-instance read mirrors the no-argument constructor.
     */
    public SocketBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reading the default instance makes sure the message class is initialised.
        final Socket defaultInstance = Socket.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A Socket takes the direct field-by-field merge, and any other message type goes through
        // the base class's reflective merge.
        if (other instanceof Socket) {
            mergeSocket((Socket) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
}
