/*
 * Builds and merges SocketOption messages, each made of a name, a value and an optional Any named
 * additional. buildPartial assigns the three fields into a new SocketOption. mergeSocketOption
 * merges another option in, and parseAndMerge and mergeFrom(Message) route parsed or typed input
 * to it. clear runs reset, which empties the fields after the base-class clear.
 */
package zalrevia.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.channelz.v1.SocketOption;

import java.io.IOException;

public final class SocketOptionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * name and value are typed Object so the stored form of SocketOption.name_ and value_ can be
     * copied directly. The empty string is the unset value.
     */
    public Object name = "";
    public Object value = "";
    /**
     * null means no additional payload is set.
     */
    public Any additional;


    public SocketOptionBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        final SocketOption defaultInstance = SocketOption.DEFAULT_INSTANCE;
    }


    @Override
    public final SocketOption buildPartial() {
        // The new option receives the same references this builder holds.
        final SocketOption result = new SocketOption(this);
        result.name_ = name;
        result.value_ = value;
        result.additional_ = additional;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
        return (SocketOptionBuilder) super.addRepeatedField(field, value);
    }

    /**
     * This uses super.clear() because clear() below calls back into reset().
     */
    public final void reset() {
        super.clear();
        this.name = "";
        this.value = "";
        this.additional = null;
    }

    @Override
    public final Message build() {
        SocketOption result = buildPartial();
        // The result is returned only if its isInitialized() is true; otherwise an
        // UninitializedMessageException is thrown.
        if (!(!result.isInitialized())) { return result; }
        else { throw newUninitializedMessageException(result); }
    }

    @Override
    public final SocketOptionBuilder clone() {
        return (SocketOptionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (SocketOptionBuilder) super.clearField(field);
    }

    public final void mergeSocketOption(final SocketOption o) {
        // Merging the default instance is a no-op.
        if (o == SocketOption.DEFAULT_INSTANCE) { return; }
        // name and value are replaced only by non-empty input, judged through the getters while
        // the stored fields are copied. For example, a current name "timeout" merged with "" stays
        // "timeout".
        boolean bool = !o.getName().isEmpty();
        if (bool) {
            name = o.name_;
            this.onChanged();
        }
        bool = !o.getValue().isEmpty();
        if (bool) {
            value = o.value_;
            this.onChanged();
        }
        bool = o.additional_ != null;
        if (bool) {
            Any any = o.getAdditional();
            // When both sides carry an Any, a builder seeded with the current one merges the
            // incoming one over it. Otherwise the incoming Any object is taken as is.
            if (this.additional != null) {
                this.additional = Any.newBuilder(this.additional).mergeFrom(any).buildPartial();
            } else {
                this.additional = any;
            }
            this.onChanged();
        }
        // Unknown fields are appended, and onChanged fires once more even when nothing else
        // changed.
        this.mergeUnknownFields(o.getUnknownFields());
        this.onChanged();
    }

    /**
     * A parse failure still merges the partial SocketOption in the finally block before the
     * unwrapped IOException is thrown.
     */
    public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensions)
      throws IOException {
        SocketOption socketOption = null;
        try {
            socketOption = SocketOption.PARSER.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            socketOption = (SocketOption) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (socketOption != null) {
                mergeSocketOption(socketOption);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return SocketOption.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_SocketOption_descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // This binds reflective field access for SocketOption to this builder class.
        return ZalreviaProto.internal_static_grpc_zalrevia_v1_SocketOption_fieldAccessorTable
                .ensureFieldAccessorsInitialized(SocketOption.class, SocketOptionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This always reports true; no field is checked.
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
        return (SocketOptionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
                                                      final int index, final Object value) {
        return (SocketOptionBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketOptionBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
        return (SocketOptionBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (SocketOptionBuilder) super.mergeUnknownFields(unknownFields);
    }

    public SocketOptionBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent is registered so that change notifications from this builder can reach it.
        super(parent);
        // Reading the default instance makes sure the message class is initialised.
        final SocketOption defaultInstance = SocketOption.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A SocketOption uses mergeSocketOption, and any other message takes the base class's
        // reflective merge.
        if (other instanceof SocketOption) {
            mergeSocketOption((SocketOption) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }
}
