/*
 * Builds RuntimePercent messages from a Percent, where null means not set, and a runtime key
 * string. mergeRuntimePercent folds another message in and merges the two percents through a
 * PercentBuilder when both exist. parseAndMerge parses a message from a stream and sends it
 * through that merge. buildPartial copies both fields into a new message with no checks.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.RuntimePercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import envoy.type.v3.PercentBuilder;

import java.io.IOException;

public final class RuntimePercentBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
      /**
       * Null until a merge sets it; clearFields puts it back to null, and buildPartial passes it
       * on unchanged.
       */
      public Percent percent;
      /**
       * Typed Object and copied unchanged into field b of the built message; empty again after
       * clearFields.
       */
      public Object runtimeKey = "";

    public RuntimePercentBuilder() {
        // Touches the default instance so the message class is initialized.
        RuntimePercent defaultInstance = RuntimePercent.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A RuntimePercent takes the typed merge below, and any other Message goes to the base
        // builder's reflective merge.
        if (message instanceof RuntimePercent) {
            this.mergeRuntimePercent((RuntimePercent) message);
        } else {
            super.mergeFrom(message);
        }

        return this;
    }

    public RuntimePercentBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        RuntimePercent defaultInstance = RuntimePercent.d;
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
     * super.clear() first drops unknown fields; clear runs this.
     */
    public final void clearFields() {
        super.clear();
        this.percent = null;
        this.runtimeKey = "";
    }

    @Override
    public final RuntimePercent buildPartial() {
        RuntimePercent result = new RuntimePercent(this);
        result.a = this.percent;
        result.b = this.runtimeKey;
        this.onBuilt();
        return result;
    }

    @Override
    public final Message build() {
		RuntimePercent result = this.buildPartial();
        // The partial result is returned when it reports itself initialized; otherwise the
        // uninitialized-message exception is thrown.
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final RuntimePercentBuilder clone() {
        return (RuntimePercentBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    public final void mergeRuntimePercent(RuntimePercent other) {
        // Merging the object getDefaultInstanceForType returns leaves the builder untouched.
        if (other == RuntimePercent.d) {
            return;
        }

		// other.a is the field buildPartial fills from percent, so only a message carrying a
		// percent enters here. Without a current value, the Percent from other.b() is shared as
		// is. Otherwise a PercentBuilder from Percent.b(this.percent) takes it through mergeRange,
		// and its buildPartial result replaces percent.
		if (other.a != null) {
            Percent otherPercent = other.b();
			if (this.percent != null) {
                PercentBuilder merged = Percent.b(this.percent);
                merged.mergeRange(otherPercent);
                this.percent = merged.buildPartial();
            } else {
                this.percent = otherPercent;
            }

            this.onChanged();
        }

        // other.b holds what buildPartial took from runtimeKey; it replaces the current key only
        // when other.c() is non-empty.
        if (!other.c().isEmpty()) {
            this.runtimeKey = other.b;
            this.onChanged();
        }

        super.mergeUnknownFields(RuntimePercent.a(other));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		RuntimePercent unfinished = null;
        RuntimePercent parsed;

        // On a parse failure the inner catch keeps the unfinished message and rethrows the
        // underlying IOException when there is one, otherwise the parse exception; the outer catch
        // merges that part first and rethrows, so the caller still gets the error.
        try {
            try {
                parsed = (RuntimePercent) RuntimePercent.e
                        .parsePartialFrom(stream, registry);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (RuntimePercent) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
	    } catch (Throwable e) {
			if (unfinished != null) {
                // Keep what was read before the failure.
                this.mergeRuntimePercent(unfinished);
            }

            throw e;
        }

        // Success merges the parsed message into the current state instead of replacing it.
        this.mergeRuntimePercent(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RuntimePercent.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.runtimePercentDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigCoreProto.runtimePercentFieldAccessorTable.ensureFieldAccessorsInitialized(RuntimePercent.class, RuntimePercentBuilder.class);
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
