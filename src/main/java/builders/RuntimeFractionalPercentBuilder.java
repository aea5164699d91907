/*
 * Collects a default FractionalPercent and a runtime key and builds them into a
 * RuntimeFractionalPercent message. Input arrives by typed merge in mergeValue, by stream parsing
 * in mergeFromStream, which feeds mergeValue, or through inherited reflective setters.
 * buildPartial copies both fields onto a new message, and build adds the isInitialized check. A
 * set incoming default value is merged field by field into the current one, and the key is
 * replaced only under a non-empty check.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;

import java.io.IOException;

public final class RuntimeFractionalPercentBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means no default value has been set; mergeValue treats null on either side as unset.
     */
    public FractionalPercent defaultValue;
    /**
     * Declared as Object and copied raw from incoming messages, so it holds whatever that message
     * stores. It starts as the empty string, which resetFields restores.
     */
    public Object runtimeKey = "";

    public RuntimeFractionalPercentBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        RuntimeFractionalPercent defaultInstance = RuntimeFractionalPercent.d;
    }

    @Override
    public final RuntimeFractionalPercent buildPartial() {
        // Copies both fields onto the new message without validation, then signals onBuilt.
        RuntimeFractionalPercent result = new RuntimeFractionalPercent(this);
        result.a = this.defaultValue;
        result.b = this.runtimeKey;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RuntimeFractionalPercentBuilder) super.addRepeatedField(field, value);
    }

    public final void resetFields() {
        super.clear();
        this.defaultValue = null;
        this.runtimeKey = "";
    }

    @Override
    public final Message build() {
        RuntimeFractionalPercent result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RuntimeFractionalPercentBuilder clone() {
        return (RuntimeFractionalPercentBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RuntimeFractionalPercentBuilder) super.clearField(field);
    }

    public final void mergeValue(RuntimeFractionalPercent other) {
        // The instance returned by getDefaultInstanceForType is skipped before any onChanged call.
        if (other == RuntimeFractionalPercent.d) {
            return;
        }
        if (other.a != null) {
            FractionalPercent otherValue = other.b();
            FractionalPercent current = this.defaultValue;
            if (current != null) {
                // With a current value, a builder starts from it and merges the incoming value, so
                // the incoming set fields win. Without a current value, the incoming one is taken
                // as is.
                FractionalPercent.Builder builder = FractionalPercent.newBuilder(current);
                builder.mergeFrom(otherValue);
                this.defaultValue = builder.buildPartial();
            } else {
                this.defaultValue = otherValue;
            }
            onChanged();
        }
        // runtimeKey is replaced by the raw other.b only when other.c() is non-empty; otherwise
        // the current key stays.
        if (!other.c().isEmpty()) {
            this.runtimeKey = other.b;
            onChanged();
        }
        // Unknown fields merge last, and onChanged fires even if neither field changed.
        super.mergeUnknownFields(RuntimeFractionalPercent.a(other));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RuntimeFractionalPercent partial = null;
        RuntimeFractionalPercent parsed;
        try {
            try {
                // On InvalidProtocolBufferException, the unfinished message is merged before the
                // unwrapped IOException propagates, so fields read before the error remain in this
                // builder. A failure of any other kind merges nothing.
                parsed = (RuntimeFractionalPercent) RuntimeFractionalPercent.e.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                partial = (RuntimeFractionalPercent) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            if (partial != null) {
                mergeValue(partial);
            }
            throw e;
        }
        mergeValue(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RuntimeFractionalPercent.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return BaseDescriptors.runtimeFractionalPercentDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BaseDescriptors.runtimeFractionalPercentAccessorTable.ensureFieldAccessorsInitialized(
                RuntimeFractionalPercent.class, RuntimeFractionalPercentBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RuntimeFractionalPercentBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RuntimeFractionalPercentBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        return (RuntimeFractionalPercentBuilder) super.setUnknownFields(fields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Delegates to resetFields, so clear and resetFields leave identical state.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RuntimeFractionalPercentBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet fields) {
        return (RuntimeFractionalPercentBuilder) super.mergeUnknownFields(fields);
    }

    public RuntimeFractionalPercentBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reading the default instance makes sure the message class is initialized.
        RuntimeFractionalPercent defaultInstance = RuntimeFractionalPercent.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Another RuntimeFractionalPercent is merged by type; other messages use the superclass's
        // reflective merge.
        if (message instanceof RuntimeFractionalPercent) {
            mergeValue((RuntimeFractionalPercent) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
