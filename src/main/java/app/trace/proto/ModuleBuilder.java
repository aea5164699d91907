/*
 * Accumulates the two optional sub-message values of a Module, moduleName and buildId, and writes
 * them into a new Module in buildPartial or build. Every input path funnels into mergeFromModule:
 * mergeFrom(Message) does so directly for a Module, and mergeFromStream does so after it has
 * parsed a complete Module from wire data. A null field means unset, and clear and resetFields
 * bring the builder back to that state. The reflective overrides forward to a base-builder method
 * and cast the result to this class.
 */
package app.trace.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.trace.v1.Module;
import io.opencensus.proto.trace.v1.TruncatableString;

import java.io.IOException;

public final class ModuleBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Null means unset; mergeFromModule either adopts a non-null incoming value as is or merges it
	 * into the one already held here.
	 */
	public TruncatableString moduleName = null;
	public TruncatableString buildId = null;

	public ModuleBuilder() {
		Module defaultInstance = Module.d;
	}

	public ModuleBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		Module defaultInstance = Module.d;
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		// The base method returns this builder, so the cast holds; the same pattern repeats in the
		// overrides below.
		return (ModuleBuilder) super.addRepeatedField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (ModuleBuilder) super.clearField(field);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (ModuleBuilder) super.clearOneof(oneof);
	}

	@Override
	public final ModuleBuilder clone() {
		return (ModuleBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (ModuleBuilder) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (ModuleBuilder) super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return (ModuleBuilder) super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (ModuleBuilder) super.setUnknownFieldsProto3(unknownFields);
	}

	@Override
	public final Module buildPartial() {
		// Field references are copied into the new message, so reassigning a builder field
		// afterwards does not change a message already returned.
		Module module = new Module(this);
		module.a = this.moduleName;
		module.b = this.buildId;
		// onBuilt tells the base builder a message was produced, so a later onChanged notifies any
		// parent builder again.
		this.onBuilt();
		return module;
	}

	@Override
	public final Message build() {
		Module module = this.buildPartial();
		// The builder's own isInitialized answers true, but this check asks the built Module;
		// buildPartial skips it.
		if (module.isInitialized()) {
			return module;
		} else {
			throw newUninitializedMessageException(module);
		}
	}

	public final void resetFields() {
		// The base builder's own state is cleared first; nulling both fields then makes the next
		// buildPartial produce a Module with neither field set.
		super.clear();
		this.moduleName = null;
		this.buildId = null;
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		this.resetFields();
		return this;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return Module.d;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return TraceProto.F;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return TraceProto.G.ensureFieldAccessorsInitialized(Module.class, ModuleBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
			throws IOException {
		this.mergeFromStream(stream, registry);
		return this;
	}

	public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
		// Stays null unless the parser fails with InvalidProtocolBufferException, in which case it
		// holds whatever the parser had read.
		Module unfinished = null;

		Module parsed;
		try {
			try {
				parsed = (Module) Module.e.parsePartialFrom(stream, registry);
			} catch (InvalidProtocolBufferException e) {
				unfinished = (Module) e.getUnfinishedMessage();
				// unwrapIOException gives back the underlying IOException when the parse error
				// wraps one, so the caller sees the real I/O failure.
				throw e.unwrapIOException();
			}
		} catch (Throwable e) {
			// Keep whatever was read before the failure.
			if (unfinished != null) {
				this.mergeFromModule(unfinished);
			}
			// The exception still propagates, so the caller learns of the failure even though the
			// builder now holds the partial data.
			throw e;
		}

		// Parsing builds a whole Module before anything is merged, so on success the stream's
		// values follow the same rules as mergeFrom(Message).
		this.mergeFromModule(parsed);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		// Module inputs take the direct field merge; any other message goes to the base class's
		// descriptor-driven merge.
		if (message instanceof Module) {
			this.mergeFromModule((Module) message);
		} else {
			super.mergeFrom(message);
		}

		return this;
	}

	public final void mergeFromModule(Module module) {
		// An identity comparison with the instance getDefaultInstanceForType returns skips the
		// whole merge, including the onChanged calls.
		if (module != Module.d) {
			if ((module.a != null ? 1 : 0) != 0) {
				TruncatableString string = module.c();
				// If this builder already holds a moduleName, the incoming value is merged into it
				// through the TruncatableStringBuilder that TruncatableString.b returns; otherwise
				// the incoming object is stored as is. For example, merging a Module into a fresh
				// builder simply keeps that Module's object.
				if (this.moduleName != null) {
					TruncatableStringBuilder builder = TruncatableString.b(this.moduleName);
					builder.mergeTruncatableString(string);
					this.moduleName = builder.buildPartial();
				} else {
					this.moduleName = string;
				}

				this.onChanged();
			}

			// buildId follows the same rule: it is merged into an existing value, or adopted when
			// this builder has none.
			if ((module.b != null) != false) {
				TruncatableString string = module.b();
				if (this.buildId != null) {
					TruncatableStringBuilder builder = TruncatableString.b(this.buildId);
					builder.mergeTruncatableString(string);
					this.buildId = builder.buildPartial();
				} else {
					this.buildId = string;
				}

				this.onChanged();
			}

			// The unknown-field set returned by Module.a is added to the builder's own set, and
			// onChanged fires even when neither field was present.
			super.mergeUnknownFields(Module.a(module));
			this.onChanged();
		}
	}
}
