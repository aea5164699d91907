/*
 * Builds RuntimeFractionalPercent messages from two pieces of state: a FractionalPercent, where
 * null means not set, and a runtime key string. mergeRuntimeFractionalPercent folds another
 * message in and merges the two percents when both sides have one. parseAndMerge reads a message
 * from a stream and routes it through that merge. buildPartial copies both fields into a new
 * message without checks.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimeFractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;

public final class RuntimeFractionalPercentBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
       /**
        * Null until a merge sets it; buildPartial passes null through unchanged and clearFields
        * restores it.
        */
       public FractionalPercent percent;
       /**
        * Typed Object and copied unchanged into field b of the built message; clearFields resets
        * it to the empty string.
        */
       public Object runtimeKey = "";

    public RuntimeFractionalPercentBuilder() {
        // Touches the default instance so the message class is initialized.
        RuntimeFractionalPercent defaultInstance = RuntimeFractionalPercent.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A RuntimeFractionalPercent takes the typed merge below, and any other Message goes to
        // the base builder's reflective merge.
        if (message instanceof RuntimeFractionalPercent) {
            this.mergeRuntimeFractionalPercent((RuntimeFractionalPercent) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public RuntimeFractionalPercentBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        RuntimeFractionalPercent defaultInstance = RuntimeFractionalPercent.d;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
            throws IOException {
        this.parseAndMerge(stream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
        return super.addRepeatedField(descriptor, value);
    }

    /**
     * super.clear() drops unknown fields, then the percent returns to unset and the key to empty;
     * clear calls this.
     */
    public final void clearFields() {
        super.clear();
        this.percent = null;
        this.runtimeKey = "";
    }

    @Override
    public final RuntimeFractionalPercent buildPartial() {
        RuntimeFractionalPercent result = new RuntimeFractionalPercent(this);
        result.a = this.percent;
        result.b = this.runtimeKey;
        this.onBuilt();
        return result;
    }

    @Override
    public final Message build() {
		// The partial result is returned when it reports itself initialized; otherwise the
		// uninitialized-message exception is thrown.
		RuntimeFractionalPercent result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final RuntimeFractionalPercentBuilder clone() {
        return (RuntimeFractionalPercentBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    public final void mergeRuntimeFractionalPercent(RuntimeFractionalPercent other) {
        // The object getDefaultInstanceForType returns is ignored outright, with no onChanged.
        if (other == RuntimeFractionalPercent.d) {
            return;
        }

		// other.a is the field buildPartial fills from percent, so this branch runs only when
		// other carries one. With no current percent, the object other.b() returns is taken as is.
		// With one, a builder from FractionalPercent.c(this.percent) receives c(otherPercent), and
		// its buildPartial result becomes the new percent.
		if (other.a != null) {
            FractionalPercent otherPercent = other.b();
			if (this.percent != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.a_2 merged = FractionalPercent.c(this.percent);
                merged.c(otherPercent);
                this.percent = merged.buildPartial();
            } else {
                this.percent = otherPercent;
            }

            this.onChanged();
        }

        // other.b is the field buildPartial fills from runtimeKey; it is copied only when
        // other.c() is non-empty, and otherwise the current key stays.
        if (!other.c().isEmpty()) {
            this.runtimeKey = other.b;
            this.onChanged();
        }

        // Unknown fields of other merge on every non-default call.
        super.mergeUnknownFields(RuntimeFractionalPercent.a(other));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		RuntimeFractionalPercent unfinished = null;
        RuntimeFractionalPercent parsed;

        // On a parse failure the inner catch keeps the unfinished message and rethrows the
        // underlying IOException when there is one, otherwise the parse exception; the outer catch
        // merges that part first and rethrows, so the caller still gets the error.
        try {
            try {
                parsed = (RuntimeFractionalPercent) RuntimeFractionalPercent.e
                        .parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (RuntimeFractionalPercent) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
	    } catch (Throwable e) {
			if (unfinished != null) {
                // Keep what was read before the failure.
                this.mergeRuntimeFractionalPercent(unfinished);
            }

            throw e;
        }

        // Success merges the parsed message into the current state instead of replacing it.
        this.mergeRuntimeFractionalPercent(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RuntimeFractionalPercent.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.runtimeFractionalPercentDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigCoreProto.runtimeFractionalPercentFieldAccessorTable.ensureFieldAccessorsInitialized(RuntimeFractionalPercent.class, RuntimeFractionalPercentBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
        return super.setField(descriptor, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
        return super.setRepeatedField(descriptor, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }
}
