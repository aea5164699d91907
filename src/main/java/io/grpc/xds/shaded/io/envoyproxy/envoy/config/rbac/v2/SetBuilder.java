/*
 * Builds Permission.Set messages, which carry one repeated list of rules. The list lives in one of
 * two forms: the plain rules list, with bit 0 of bitField0_ saying whether this builder owns a
 * mutable copy, or a RepeatedFieldBuilderV3 once getRulesFieldBuilder has run, after which rules
 * is null. mergeSet appends another set's rules into whichever form is active, sharing the other
 * list when nothing is held yet. buildPartial freezes the plain list or builds the field builder's
 * list into the message.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import descriptors.RbacProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SetBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Bit 0 set means rules is this builder's own ArrayList and may be modified; clear means the
	 * list may be shared with a message and must be copied before any write.
	 */
	public int bitField0_;
	public RepeatedFieldBuilderV3 rulesBuilder_;
	/**
	 * Starts as the shared empty list with bit 0 clear.
	 */
	public List rules = Collections.emptyList();

	public SetBuilder() {
		// When the protobuf runtime asks for field builders everywhere, the repeated builder is
		// created at once and the plain list is not used.
		if (Permission.Set.alwaysUseFieldBuilders()) {
			getRulesFieldBuilder();
		}
	}

	public SetBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		if (Permission.Set.alwaysUseFieldBuilders()) {
			getRulesFieldBuilder();
		}
	}
   
	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		if (other instanceof Permission.Set) {
			this.mergeSet((Permission.Set)other);
		} else {
			super.mergeFrom(other);
			return this;
		}
		return this;
	}
   
	public final void mergeSet(Permission.Set other) {
		if (other == Permission.Set.DEFAULT_INSTANCE) {
			return;
		}
		if (this.rulesBuilder_ == null) {
			// An empty incoming list changes nothing here. Adopting the other list avoids a copy,
			// and clearing bit 0 makes a later merge copy it first; merging [a] then [b] shares
			// [a], then copies it and appends to give [a, b].
			if (!other.rules_.isEmpty()) {
				if (this.rules.isEmpty()) {
					this.rules = other.rules_;
					this.bitField0_ &= ~1;
				} else {
					// Copy the shared list before adding to it.
					if ((this.bitField0_ & 1) == 0) {
						this.rules = new ArrayList<>(this.rules);
						this.bitField0_ |= 1;
					}
					this.rules.addAll(other.rules_);
				}
				this.onChanged();
			}
		} else if (!other.rules_.isEmpty()) {
			// An empty field builder is disposed of and replaced by the shared incoming list, and
			// the field builder is re-created only if the runtime asks for builders during merges.
			if (this.rulesBuilder_.isEmpty()) {
				this.rulesBuilder_.dispose();
				this.rulesBuilder_ = null;
				this.rules = other.rules_;
				this.bitField0_ &= ~1;
				this.rulesBuilder_ = Permission.Set.alwaysUseFieldBuildersForMerge() ? getRulesFieldBuilder() : null;
			} else {
				// A non-empty field builder keeps its elements and appends the incoming rules
				// after them.
				this.rulesBuilder_.addAllMessages(other.rules_);
			}
		}
		// Unknown fields are merged and onChanged fires for every non-default set, even one with
		// no rules.
		super.mergeUnknownFields(Permission.Set.unknownFieldsOf(other));
		this.onChanged();
	}
   
	@Override
	public final boolean isInitialized() {
		return true;
	}
   
	/**
	 * Reads a whole Set through its parsing constructor; on a parse error it rethrows the
	 * underlying IOException when the error carries one.
	 */
	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Permission.Set parsedMessage = null;

		try {
			parsedMessage = new Permission.Set(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Permission.Set)e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			// Also merges what was read before a parse failure.
			if (parsedMessage != null) {
				this.mergeSet(parsedMessage);
			}

		}
	}
   
	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (SetBuilder)super.clearField(field);
	}
   
	@Override
	public final SetBuilder clone() {
		return (SetBuilder)super.clone();
	}
   
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return (SetBuilder)super.addRepeatedField(field, value);
	}
   
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return RbacProto.setDescriptor;
	}

	public final RepeatedFieldBuilderV3 getRulesFieldBuilder() {
		if (this.rulesBuilder_ == null) {
			// The field builder takes over the current list, told by bit 0 whether it owns it, and
			// rules is nulled so every later access goes through rulesBuilder_.
			this.rulesBuilder_ = new RepeatedFieldBuilderV3<>(this.rules, (this.bitField0_ & 1) != 0, getParentForChildren(), isClean());
			this.rules = null;
		}
		return this.rulesBuilder_;
	}
   
	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return RbacProto.setFieldAccessorTable.ensureFieldAccessorsInitialized(Permission.Set.class, SetBuilder.class);
	}
   
	@Override
	public final Message getDefaultInstanceForType() {
		return Permission.Set.DEFAULT_INSTANCE;
	}
   
	@Override
	public final Permission.Set buildPartial() {
		Permission.Set result = new Permission.Set(this);
		int from_bitField0_ = this.bitField0_;
		if (this.rulesBuilder_ == null) {
			if ((from_bitField0_ & 1) != 0) {
				// Wraps the owned list as unmodifiable and clears bit 0, so the message and
				// builder can share it and the next merge copies it before adding.
				this.rules = Collections.unmodifiableList(this.rules);
				this.bitField0_ &= ~1;
			}

			result.rules_ = this.rules;
		} else {
			// With the field builder active, the message's list comes from its build call instead.
			result.rules_ = this.rulesBuilder_.build();
		}

		this.onBuilt();
		return result;
	}
   
	@Override
	public final Message build() {
		Permission.Set result = this.buildPartial();
		if (!result.isInitialized()) {
			throw AbstractMessage.Builder.newUninitializedMessageException(result);
		} else {
			return result;
		}
	}

	public final void clearAll() {
		super.clear();
		// Falls back to the shared empty list with bit 0 clear, or empties the field builder when
		// one is in use.
		if (this.rulesBuilder_ == null) {
			this.rules = Collections.emptyList();
			this.bitField0_ &= ~1;
		} else {
			this.rulesBuilder_.clear();
		}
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
		return (SetBuilder)super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
		return (SetBuilder)super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (SetBuilder)super.setUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (SetBuilder)super.clearOneof(oneof);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (SetBuilder)super.mergeUnknownFields(unknownFields);
	}
}
