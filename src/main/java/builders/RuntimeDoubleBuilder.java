/*
 * Builds RuntimeDouble messages holding a double default value and a runtime key, with the key
 * starting and resetting to an empty string. buildPartial copies both fields into the new message,
 * and build checks the result with isInitialized. mergeSource treats 0.0 and an empty key as
 * unset, so a merge copies only non-default values, overwriting rather than combining. Stream
 * merges parse a complete message before merging it; on a parse error, they merge whatever was
 * read and then rethrow.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeDouble;

import java.io.IOException;

public final class RuntimeDoubleBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * A plain double has no presence flag, so 0.0 counts as unset both here and in mergeSource.
     */
    public double defaultValue;
    /**
     * The key is declared as Object and moved between builder and message as is, without
     * conversion.
     */
    public Object runtimeKey;

    public RuntimeDoubleBuilder() {
        // The key starts as an empty string, the same value that clear restores.
        this.runtimeKey = "";
        RuntimeDouble defaultInstance = RuntimeDouble.d;
    }

    public RuntimeDoubleBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.runtimeKey = "";
        RuntimeDouble defaultInstance = RuntimeDouble.d;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.runtimeDoubleDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.runtimeDoubleFieldAccessorTable.ensureFieldAccessorsInitialized(RuntimeDouble.class, RuntimeDoubleBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public RuntimeDoubleBuilder clone() {
        return (RuntimeDoubleBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeDoubleBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RuntimeDoubleBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RuntimeDoubleBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (RuntimeDoubleBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RuntimeDoubleBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof RuntimeDouble) {
            mergeSource((RuntimeDouble) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeDoubleBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RuntimeDoubleBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return RuntimeDouble.d;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        super.clear();
        // After the superclass drops unknown fields, both fields return to the values the
        // constructors give them.
        this.defaultValue = 0.0d;
        this.runtimeKey = "";
        return this;
    }

    @Override
    public Message build() {
        RuntimeDouble runtimeDoubleBuildPartial = buildPartial();
        if (runtimeDoubleBuildPartial.isInitialized()) {
            return runtimeDoubleBuildPartial;
        }
        throw newUninitializedMessageException(runtimeDoubleBuildPartial);
    }

    @Override
    public RuntimeDouble buildPartial() {
        RuntimeDouble runtimeDouble = new RuntimeDouble(this);
        runtimeDouble.a = this.defaultValue;
        // The key is handed over as the same object, whatever its runtime type.
        runtimeDouble.b = this.runtimeKey;
        onBuilt();
        return runtimeDouble;
    }

    public final void mergeSource(RuntimeDouble runtimeDouble) {
        // This is an identity check against the shared default instance; a distinct empty message
        // still runs through and calls onChanged.
        if (runtimeDouble == RuntimeDouble.d) {
            return;
        }
        double value = runtimeDouble.a;
        // A source value of 0.0 never overwrites: a builder holding 0.5 merged with a source of
        // 0.0 stays 0.5, while a source of 2.0 makes it 2.0. Because -0.0 == 0.0 in Java, -0.0 is
        // skipped too, while NaN compares unequal to 0.0 and is copied.
        if (value != 0.0d) {
            this.defaultValue = value;
            onChanged();
        }
        // Emptiness is checked through the accessor b(), but the raw field b is what gets stored,
        // so the key keeps whatever form the source held it in.
        if (!runtimeDouble.b().isEmpty()) {
            this.runtimeKey = runtimeDouble.b;
            onChanged();
        }
        // The source's unknown fields are added to the builder's own, and onChanged runs even if
        // nothing else changed.
        super.mergeUnknownFields(RuntimeDouble.a(runtimeDouble));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RuntimeDouble runtimeDouble = null;
        RuntimeDouble parsed;
        try {
            try {
                // This is a partial parse, so no required-field check happens here.
                parsed = (RuntimeDouble) RuntimeDouble.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept for the outer catch, and unwrapIOException
                // returns the underlying IOException when one is wrapped.
                runtimeDouble = (RuntimeDouble) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (runtimeDouble != null) {
                // A non-zero value or non-empty key read before the failure is therefore already
                // in the builder when the exception propagates.
                mergeSource(runtimeDouble);
            }
            throw t;
        }
        // This is reached only when parsing completed, and the parsed message is merged in one
        // call.
        mergeSource(parsed);
    }
}
