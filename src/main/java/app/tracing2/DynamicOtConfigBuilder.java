/*
 * Collects a library string and a Struct config and builds a DynamicOtConfig message from them.
 * library_ starts as an empty string and config_ as null, meaning no config is set.
 * mergeDynamicOtConfig fills both from another message, buildPartial copies both into the new
 * message, and clear restores the starting values through resetFields. Stream parsing and merging
 * from a Message both end in mergeDynamicOtConfig, and reflective access relies on
 * DynamicOtProto's accessor table.
 */
package app.tracing2;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.DynamicOtConfig;

import java.io.IOException;

public final class DynamicOtConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * null means no config has been set; buildPartial passes null through to the message.
     */
    public Struct config_;
    /**
     * Both constructors set this to "", so buildPartial never copies a null library.
     */
    public Object library_;

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DynamicOtConfigBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized links the Library and Config accessor names to
        // DynamicOtConfig and this builder. Reflective setField and clearField, and merges from
        // other message types, depend on it.
        return DynamicOtProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicOtConfig.class, DynamicOtConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // This always returns true, so any build failure comes from the built message's own
        // isInitialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DynamicOtConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    public DynamicOtConfigBuilder() {
        this.library_ = "";
        DynamicOtConfig dynamicOtConfig = DynamicOtConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int repeatedFieldIndex, Object obj) {
        return (DynamicOtConfigBuilder) super.setRepeatedField(fieldDescriptor, repeatedFieldIndex, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DynamicOtConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final void resetFields() {
        // The superclass does not know library_ or config_, so both are reset here after its state
        // is cleared.
        super.clear();
        this.library_ = "";
        this.config_ = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // clear does the same work as resetFields and also returns the builder for chaining.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DynamicOtConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    public DynamicOtConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        // The parent receives the onChanged notifications when this builder is nested inside
        // another.
        super(builderParent);
        this.library_ = "";
        DynamicOtConfig dynamicOtConfig = DynamicOtConfig.d;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DynamicOtConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final DynamicOtConfigBuilder clone() {
        return (DynamicOtConfigBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DynamicOtConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final Message build() {
        // build reuses buildPartial and adds only the initialization check.
        DynamicOtConfig buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final DynamicOtConfig buildPartial() {
        DynamicOtConfig dynamicOtConfig = new DynamicOtConfig(this);
        dynamicOtConfig.a = this.library_;
        // config_ is handed over by reference, so the message and this builder hold the same
        // Struct until this builder replaces it.
        dynamicOtConfig.b = this.config_;
        onBuilt();
        return dynamicOtConfig;
    }

    public final void mergeDynamicOtConfig(DynamicOtConfig dynamicOtConfig) {
        // Merging the default instance does nothing and does not fire onChanged.
        if (dynamicOtConfig == DynamicOtConfig.d) {
            return;
        }
        // An empty incoming library never overwrites one already set. For example, library_
        // "lib.so" stays when the incoming checked value is empty.
        if (!dynamicOtConfig.c().isEmpty()) {
            this.library_ = dynamicOtConfig.a;
            onChanged();
        }
        // The presence test reads field b directly, so an incoming message without a config leaves
        // config_ as it was, whether set or null.
        if (dynamicOtConfig.b != null) {
            Struct struct = dynamicOtConfig.b();
            Struct current = this.config_;
            if (current != null) {
                // merge the incoming struct into the one already set
                this.config_ = a_2.m(current, struct);
            } else {
                // When nothing is set yet, the incoming Struct is taken as is.
                this.config_ = struct;
            }
            onChanged();
        }
        // Unknown fields are merged last, and onChanged fires even when neither known field
        // changed.
        super.mergeUnknownFields(DynamicOtConfig.a(dynamicOtConfig));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        DynamicOtConfig dynamicOtConfig = null;
        DynamicOtConfig parsed;
        try {
            try {
                // Partial parsing skips the initialization check. On
                // InvalidProtocolBufferException the unfinished message is kept and the wrapped
                // IOException is rethrown.
                parsed = (DynamicOtConfig) DynamicOtConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                dynamicOtConfig = (DynamicOtConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (dynamicOtConfig != null) {
                // Merging the partial message first keeps the library and config read before the
                // error. For other kinds of failure dynamicOtConfig stays null, so nothing is
                // merged.
                mergeDynamicOtConfig(dynamicOtConfig);
            }
            throw th;
        }
        // A full parse is merged with the same rules as any other DynamicOtConfig.
        mergeDynamicOtConfig(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DynamicOtConfig.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DynamicOtProto.descriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A DynamicOtConfig takes the field-aware merge, including the Struct combination; any
        // other Message goes to the superclass's descriptor-based merge.
        if (message instanceof DynamicOtConfig) {
            mergeDynamicOtConfig((DynamicOtConfig) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
