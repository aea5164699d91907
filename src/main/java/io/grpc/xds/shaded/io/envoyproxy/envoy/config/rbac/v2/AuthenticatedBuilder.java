/*
 * Builds Principal.Authenticated messages, which hold one optional StringMatcher principal name
 * kept in principalName_. Content arrives either from another message through mergeFrom(Message)
 * or from a wire stream through mergeFrom(CodedInputStream, ...), and both paths end in
 * mergeAuthenticated. That method combines the principal name and then appends unknown fields.
 * buildPartial hands the stored matcher reference to a new message, and build adds the result's
 * own initialization check. The remaining overrides only narrow the builder type returned by the
 * protobuf base class.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import descriptors.RbacProto;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherBuilder;

import java.io.IOException;

public final class AuthenticatedBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Null means the field is unset; mergeAuthenticated and buildPartial both keep null as absent
    * rather than turning it into an empty matcher.
    */
   public StringMatcher principalName_;

   public AuthenticatedBuilder() {
      Principal.Authenticated defaultInstance = Principal.Authenticated.DEFAULT_INSTANCE;
   }
   
   public AuthenticatedBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      Principal.Authenticated defaultInstance = Principal.Authenticated.DEFAULT_INSTANCE;
   }
   
	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		if (other instanceof Principal.Authenticated) {
			this.mergeAuthenticated((Principal.Authenticated)other);
		} else {
			super.mergeFrom(other);
		}
		return this;
	}
   
	public final void mergeAuthenticated(Principal.Authenticated other) {
		// Merging the shared default instance adds nothing, so it returns before any field,
		// unknown-field or onChanged work.
		if (other == Principal.Authenticated.DEFAULT_INSTANCE) {
			return;
		}
		// Reads the other message's raw field, so an unset name in other is skipped instead of
		// being merged as an empty matcher.
		if (other.principalName_ != null) {
			StringMatcher otherName = other.getPrincipalName();
			StringMatcher currentName = this.principalName_;
			// When both sides hold a name, a builder seeded with the current matcher merges in the
			// other one, so the result follows StringMatcher's own merge rules.
			if (currentName != null) {
				StringMatcherBuilder nameBuilder = StringMatcher.newBuilder(currentName);
				nameBuilder.mergeStringMatcher(otherName);
				this.principalName_ = nameBuilder.buildPartial();
			} else {
				// With no name stored yet, the other message's matcher is stored as is.
				this.principalName_ = otherName;
			}

			this.onChanged();
		}

		// Unknown fields are merged even when the name is unset, so fields the descriptor does not
		// know are carried along.
		super.mergeUnknownFields(Principal.Authenticated.unknownFieldsOf(other));
		this.onChanged();
	}
   
	@Override
	public final boolean isInitialized() {
		return true;
	}
   
	/**
	 * Reads a whole Authenticated from the stream and merges it. On a parse error,
	 * unwrapIOException rethrows the underlying IOException when the error has one, or the
	 * protobuf exception itself otherwise.
	 */
	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Principal.Authenticated parsedMessage = null;

		try {
			parsedMessage = new Principal.Authenticated(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Principal.Authenticated)e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			// Also merges what was read before a parse failure.
			if (parsedMessage != null) {
				this.mergeAuthenticated(parsedMessage);
			}

		}
	}
   
	/**
	 * This and the other one-line overrides only cast the base-class result to narrow the builder
	 * type; they add no behavior.
	 */
	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (AuthenticatedBuilder)super.clearField(field);
	}
   
	@Override
	public final AuthenticatedBuilder clone() {
		return (AuthenticatedBuilder)super.clone();
	}
   
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return (AuthenticatedBuilder)super.addRepeatedField(field, value);
	}
   
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		// The descriptor and accessor table let reflective calls such as setField and clearField
		// reach this builder's field.
		return RbacProto.authenticatedDescriptor;
	}
   
	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		// The accessors are set up on first use, against both the message class and this builder
		// class.
		return RbacProto.authenticatedFieldAccessorTable.ensureFieldAccessorsInitialized(Principal.Authenticated.class, AuthenticatedBuilder.class);
	}
   
	@Override
	public final Message getDefaultInstanceForType() {
		return Principal.Authenticated.DEFAULT_INSTANCE;
	}
   
	@Override
	public final Principal.Authenticated buildPartial() {
		// The field is copied by reference after construction, so a null name stays null in the
		// result.
		Principal.Authenticated result = new Principal.Authenticated(this);
		result.principalName_ = this.principalName_;
		this.onBuilt();
		return result;
	}
   
	@Override
	public final Message build() {
		// Same as buildPartial, plus the result's own isInitialized check, which throws an
		// UninitializedMessageException when it fails.
		Principal.Authenticated result = this.buildPartial();
		if (!result.isInitialized()) {
			throw AbstractMessage.Builder.newUninitializedMessageException(result);
		} else {
			return result;
		}
	}

	/**
	 * Resets base-class state such as unknown fields, then drops the principal name; clear
	 * delegates here and returns the builder.
	 */
	public final void clearAll() {
		super.clear();
		this.principalName_ = null;
	}
   
	@Override
	public final GeneratedMessageV3.Builder clear() {
		this.clearAll();
		return this;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		this.mergeFromStream(input, extensionRegistry);
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (AuthenticatedBuilder)super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
		return (AuthenticatedBuilder)super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (AuthenticatedBuilder)super.setUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (AuthenticatedBuilder)super.clearOneof(oneof);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (AuthenticatedBuilder)super.mergeUnknownFields(unknownFields);
	}
}
