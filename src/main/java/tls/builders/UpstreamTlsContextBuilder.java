/*
 * Gathers four values for an UpstreamTlsContext: a CommonTlsContext, a text value, a boolean and a
 * UInt32Value. buildPartial writes them into a new UpstreamTlsContext. Both mergeFrom overloads
 * reach mergeFromContext, the stream one only after it has parsed a complete UpstreamTlsContext
 * from the input. The message-typed fields are unset when null, the text value starts as the empty
 * string, and the flag starts as false; clear and resetFields restore exactly those values. The
 * reflective overrides forward to the base builder and cast the result to this class.
 */
package tls.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.CommonTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.UpstreamTlsContext;

import java.io.IOException;

public final class UpstreamTlsContextBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Declared as Object, and buildPartial copies it to the message without conversion, so
	 * whatever object is stored here is what the message holds.
	 */
	public Object textValue;
	public CommonTlsContext commonTlsContext;
	public boolean flag;
	public UInt32Value uint32Value;

	public UpstreamTlsContextBuilder() {
		this.textValue = "";
		UpstreamTlsContext defaultInstance = UpstreamTlsContext.f;
	}

	public UpstreamTlsContextBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		this.textValue = "";
		UpstreamTlsContext defaultInstance = UpstreamTlsContext.f;
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return (UpstreamTlsContextBuilder) super.addRepeatedField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (UpstreamTlsContextBuilder) super.clearField(field);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (UpstreamTlsContextBuilder) super.clearOneof(oneof);
	}

	@Override
	public final UpstreamTlsContextBuilder clone() {
		return (UpstreamTlsContextBuilder) super.clone();
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (UpstreamTlsContextBuilder) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (UpstreamTlsContextBuilder) super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
			Object value) {
		return (UpstreamTlsContextBuilder) super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (UpstreamTlsContextBuilder) super.setUnknownFields(unknownFields);
	}

	@Override
	public final UpstreamTlsContext buildPartial() {
		// Each of the four values is copied into the new message, so reassigning a builder field
		// later does not affect a message already returned.
		UpstreamTlsContext context = new UpstreamTlsContext(this);
		context.a = this.commonTlsContext;
		context.b = this.textValue;
		context.c = this.flag;
		context.d = this.uint32Value;
		this.onBuilt();
		return context;
	}

	@Override
	public final Message build() {
		UpstreamTlsContext context = this.buildPartial();
		// The builder's own isInitialized answers true; this check asks the built message, and
		// buildPartial skips it.
		if (context.isInitialized()) {
			return context;
		} else {
			throw newUninitializedMessageException(context);
		}
	}

	public final void resetFields() {
		// The base state is cleared first, and then every field returns to the value the
		// constructors give it.
		super.clear();
		this.commonTlsContext = null;
		this.textValue = "";
		this.flag = false;
		this.uint32Value = null;
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		this.resetFields();
		return this;
	}

	@Override
	public final Message getDefaultInstanceForType() {
		return UpstreamTlsContext.f;
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return TlsKeyLogProto.a;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return TlsKeyLogProto.b.ensureFieldAccessorsInitialized(UpstreamTlsContext.class,
				UpstreamTlsContextBuilder.class);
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
		UpstreamTlsContext unfinished = null;

		UpstreamTlsContext parsed;
		try {
			try {
				// On InvalidProtocolBufferException the partly read message is kept in unfinished
				// and merged by the outer catch. The exception is then rethrown, unwrapped to its
				// IOException if it wraps one.
				parsed = (UpstreamTlsContext) UpstreamTlsContext.g.parsePartialFrom(stream, registry);
			} catch (InvalidProtocolBufferException e) {
				unfinished = (UpstreamTlsContext) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			}
		} catch (Throwable e) {
			// Keep whatever was read before the failure.
			if (unfinished != null) {
				this.mergeFromContext(unfinished);
			}
			throw e;
		}

		// On success the fully parsed message is merged under the same rules as
		// mergeFrom(Message).
		this.mergeFromContext(parsed);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message) {
		if (message instanceof UpstreamTlsContext) {
			this.mergeFromContext((UpstreamTlsContext) message);
		} else {
			super.mergeFrom(message);
		}

		return this;
	}

	public final void mergeFromContext(UpstreamTlsContext context) {
		// Merging the instance getDefaultInstanceForType returns changes nothing and fires no
		// onChanged.
		if (context != UpstreamTlsContext.f) {
			// When context.e() is true and this builder already holds a commonTlsContext, both
			// values go into a builder obtained from CommonTlsContext.m.toBuilder(): the current
			// value first, then the incoming one, so the incoming value is applied last. With no
			// current value, the incoming object is stored as is.
			if (context.e()) {
				CommonTlsContext other = context.b();
				if (this.commonTlsContext != null) {
					io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.b_2 builder = CommonTlsContext.m
							.toBuilder();
					builder.f(this.commonTlsContext);
					builder.f(other);
					this.commonTlsContext = builder.buildPartial();
				} else {
					this.commonTlsContext = other;
				}

				this.onChanged();
			}

			// The text value is replaced, not merged, and only when d() on the source returns a
			// non-empty result; the replacement is the source's b field as stored.
			if (!context.d().isEmpty()) {
				this.textValue = context.b;
				this.onChanged();
			}

			boolean flag = context.c;
			// Only true is copied, so once the flag is true a later merge cannot set it back to
			// false; for example, merging true and then false leaves true.
			if (flag) {
				this.flag = context.c;
				this.onChanged();
			}

			// The UInt32Value is adopted when this builder has none; otherwise the current and
			// incoming values are passed to a_2.o, current first, and its result is stored.
			if ((context.d != null ? 1 : 0) != 0) {
				UInt32Value value = context.c();
				if (this.uint32Value != null) {
					this.uint32Value = com.google.android.gms.internal.measurement.a_2.o(this.uint32Value, value);
				} else {
					this.uint32Value = value;
				}

				this.onChanged();
			}

			// The unknown-field set from UpstreamTlsContext.a is added to the builder's own set,
			// and the onChanged that follows fires even when no field was copied.
			super.mergeUnknownFields(UpstreamTlsContext.a(context));
			this.onChanged();
		}
	}
}
