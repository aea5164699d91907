/*
 * Collects the single ConfigSource field of a Vhds message and turns it into a Vhds through
 * buildPartial or build. Values enter through mergeVhds, reached from mergeFrom(Message) when
 * given a Vhds and from parseFromStream after the bytes are parsed, and are merged into any source
 * already set. resetFields and clear drop the source again, and the descriptor and accessor table
 * come from ChatContext.
 */
package config.route.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.Vhds;

import java.io.IOException;

public final class VhdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Null means not set; buildPartial copies this reference straight into the message, null
     * included.
     */
    public ConfigSource source;

    // reading the default instance loads the Vhds class
    public VhdsBuilder() {Vhds defaultInstance = Vhds.DEFAULT_INSTANCE;}

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to Vhds and this builder class on first use; the
        // superclass's descriptor-based field access relies on it.
        return ChatContext.vhdsFieldAccessorTable.ensureFieldAccessorsInitialized(Vhds.class, VhdsBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (VhdsBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        // The superclass state, including unknown fields, is reset before the source is dropped.
        super.clear();
        source = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message build() {
        Vhds result = buildPartial();
        // The check runs on the built message, since this builder's own isInitialized always
        // returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final VhdsBuilder clone() {
        return (VhdsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (VhdsBuilder) super.clearField(field);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ChatContext.vhdsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Vhds.DEFAULT_INSTANCE;
    }

    @Override
    public final Vhds buildPartial() {
        Vhds result = new Vhds(this);
        result.a = source;
        onBuilt();
        return result;
    }

    public final void mergeVhds(Vhds v) {
        // The shared default instance carries nothing, so merging it returns early with no change
        // notice.
        if (v == Vhds.DEFAULT_INSTANCE) return;
        if (v.a != null) {
            ConfigSource configSource = v.b();
            // A source already set is merged field by field with the incoming one through a
            // ConfigSource builder and rebuilt without the initialization check; otherwise the
            // incoming value is adopted. Example: with no source here yet, the incoming one
            // becomes this builder's source unchanged.
            if (source != null) source = ConfigSource.newBuilder(source).mergeFrom(configSource).buildPartial();
            else source = configSource;
            onChanged();
        }

        // Unknown fields of v, read through Vhds.a, are merged last, and onChanged runs even when
        // only they changed.
        super.mergeUnknownFields(Vhds.a(v));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor f, Object o) {
        return (VhdsBuilder) super.setField(f, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor f, int i, Object o) {
        return (VhdsBuilder) super.setRepeatedField(f, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet u) {
        return (VhdsBuilder) super.setUnknownFields(u);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Vhds mVhds = null;
        try {
            mVhds = Vhds.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is taken from the exception so the finally block merges it
            // before the error propagates, keeping any source read before the failure.
            mVhds = (Vhds) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (mVhds != null) mergeVhds(mVhds);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (VhdsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (VhdsBuilder) super.mergeUnknownFields(unknownFields);
    }

    public VhdsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reads the default instance just as the no-argument constructor does, after super records
        // the parent.
        Vhds defaultInstance = Vhds.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A Vhds takes the typed merge above; any other message falls back to the superclass's
        // descriptor-driven merge.
        if (other instanceof Vhds) {
            mergeVhds((Vhds) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
