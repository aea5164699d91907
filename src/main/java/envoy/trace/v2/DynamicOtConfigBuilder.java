/*
 * Collects a library string and an optional Struct configuration and produces DynamicOtConfig
 * messages from them. Values arrive by merging another DynamicOtConfig or by parsing a stream,
 * whose partial result goes through mergeDynamicOtConfig. clear resets everything through
 * resetFields. buildPartial copies both fields into a new message, and build adds the
 * message-level initialization check. A null config means unset: an incoming config is combined
 * with an existing one instead of replacing it.
 */
package envoy.trace.v2;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2.DynamicOtConfig;

import java.io.IOException;

public final class DynamicOtConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Starts at "" and returns to "" on reset, so it is never null when copied into a message.
     */
    public Object library;
    /**
     * Null means no config has been set; resetFields returns it to null, and the merge path
     * branches on that.
     */
    public Struct config;

    public DynamicOtConfigBuilder() {
        this.library = "";
        // Reading the default instance makes sure the message class is initialized.
        DynamicOtConfig defaultInstance = DynamicOtConfig.DEFAULT_INSTANCE;
    }

    public DynamicOtConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.library = "";
        DynamicOtConfig defaultInstance = DynamicOtConfig.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields so the reset logic lives in one method that can also be called
        // without the Builder return value.
        this.resetFields();
        return this;
    }

    public final void resetFields(){
        // The base clear runs first so base-class state is reset along with the two fields.
        super.clear();
        this.library = "";
        this.config = null;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return DynamicOtProto.descriptor;
    }

    public final Message getDefaultInstanceForType() {
        return DynamicOtConfig.DEFAULT_INSTANCE;
    }

    public final DynamicOtConfig buildPartial() {
        DynamicOtConfig result = new DynamicOtConfig(this);
        result.a = this.library;
        // Null passes straight into the message when no config was set.
        result.b = this.config;
        this.onBuilt();
        return result;
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A DynamicOtConfig takes the field-by-field path below; other message types use the base
        // class's generic merge.
        if (other instanceof DynamicOtConfig) {
            this.mergeDynamicOtConfig((DynamicOtConfig) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void mergeDynamicOtConfig(DynamicOtConfig other) {
        // Merging the shared default instance is a no-op and triggers no onChanged.
        if (other == DynamicOtConfig.DEFAULT_INSTANCE) {
            return;
        } else {
            // The library is replaced only when the value tested on other is non-empty, so an
            // empty incoming value keeps the current one.
            if (!other.c().isEmpty()) {
                this.library = other.a;
                this.onChanged();
            }

            // Only a config actually present on other is merged; a null field there leaves this
            // builder's config as it is.
            if (other.b != null) {
                Struct otherConfig = other.getConfig();
                Struct currentConfig = this.config;
                // With a config already set, the two are combined and the result is assigned back
                // to config; with none set, the incoming Struct is adopted as-is.
                if (currentConfig != null) {
                    // Merges the incoming Struct into the one already set.
                    this.config = com.google.android.gms.internal.measurement.a_2.m(currentConfig, otherConfig);
                } else {
                    this.config = otherConfig;
                }
                this.onChanged();
            }

            // onChanged runs for every non-default input, whether or not a field above changed.
            DynamicOtConfigBuilder builder = (DynamicOtConfigBuilder) super.mergeUnknownFields(DynamicOtConfig.a(other));
            this.onChanged();
        }
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DynamicOtConfigBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (DynamicOtConfigBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DynamicOtConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final DynamicOtConfigBuilder clone() {
        // The cast narrows the base class's copy to this builder type.
        return (DynamicOtConfigBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (DynamicOtConfigBuilder) super.addRepeatedField(field, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DynamicOtConfigBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DynamicOtConfigBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DynamicOtConfigBuilder) super.setField(field, value);
    }

    public final Message build() {
        DynamicOtConfig result = this.buildPartial();
        // The check is on the built message, not on the builder, whose isInitialized is always
        // true; a failure throws an unchecked exception.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

        // Returns this for chaining; an IOException from parseFromStream propagates.
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to the message and builder classes on first use, which
        // the reflective field methods need.
        return DynamicOtProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DynamicOtConfig.class, DynamicOtConfigBuilder.class);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts null so the finally block knows whether any message was obtained.
        DynamicOtConfig parsedDynamicOtConfig = null;

        try {
            // A partial parse skips required-field checks, which are left to build.
            parsedDynamicOtConfig = (DynamicOtConfig) DynamicOtConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps whatever was read before the stream turned out malformed, then rethrows the
            // underlying IOException when one is wrapped.
            parsedDynamicOtConfig = (DynamicOtConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Merging in finally means fields read before a failure still reach this builder
            // before the exception propagates.
            if (parsedDynamicOtConfig != null) {
                this.mergeDynamicOtConfig(parsedDynamicOtConfig);
            }

        }

    }
}
