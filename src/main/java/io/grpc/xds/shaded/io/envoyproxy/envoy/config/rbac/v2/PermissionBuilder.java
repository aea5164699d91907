/*
 * Builds Permission messages, whose content is a single oneof held as a raw value_ plus a
 * valueCase_ tag naming the alternative. mergePermission does the work: it switches on the other
 * message's case, merges nested messages into the current value when both sides hold the same
 * alternative, and otherwise replaces whatever was stored. Stream parsing goes through
 * Permission.PARSER and then into the same merge, also after a failed parse. buildPartial copies
 * the tag and value into the new message, and clear resets both to the unset state.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import builders.CidrRangeBuilder;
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.CidrRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcherBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.MetadataMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.MetadataMatcherBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.PathMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.PathMatcherBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.StringMatcherBuilder;

import java.io.IOException;
import java.io.Serializable;

public final class PermissionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
	/**
	 * Holds the current alternative, such as a Permission.Set, HeaderMatcher, PathMatcher,
	 * CidrRange, MetadataMatcher, nested Permission, StringMatcher, a boxed port or the value of
	 * other.any(); it is read only together with valueCase_.
	 */
	public Serializable value_;
	/**
	 * Tag for value_: 0 is unset, and the merge stores 1 for and-rules, 2 or-rules, 3 any, 4
	 * header, 10 url path, 5 destination IP, 6 destination port, 7 metadata, 8 not-rule and 9
	 * requested server name.
	 */
	public int valueCase_ = 0;

	public PermissionBuilder() {
		Permission defaultInstance = Permission.DEFAULT_INSTANCE;
	}

	public PermissionBuilder(GeneratedMessageV3.BuilderParent parent) {
		super(parent);
		Permission defaultInstance = Permission.DEFAULT_INSTANCE;
	}
   
	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		if (other instanceof Permission) {
			this.mergePermission((Permission)other);
		} else {
			super.mergeFrom(other);
			return this;
		}
		return this;
	}
   
	public final PermissionBuilder mergePermission(Permission other) {
		if (other == Permission.DEFAULT_INSTANCE) {
			return this;
		} else {
			Permission.Set set;
			Permission.Set currentSet;
			SetBuilder setBuilder;
			// The switch uses the enum ordinal of the other message's case, which differs from the
			// stored tag: ordinal 0 (and-rules) is stored as tag 1, and ordinal 4 (url path) as
			// tag 10. An ordinal above 9 reaches default and leaves value_ and valueCase_
			// unchanged.
			switch(other.getValueCase().ordinal()) {
			case 0:
				set = other.andRules();
				// Merges only when this builder already holds non-default and-rules. Both sets go
				// into a fresh SetBuilder, so their rule lists are concatenated, current rules
				// first; otherwise the incoming set replaces whatever alternative was held.
				if (this.valueCase_ == 1 && this.value_ != Permission.Set.DEFAULT_INSTANCE) {
					currentSet = (Permission.Set)this.value_;
					setBuilder = Permission.Set.DEFAULT_INSTANCE.toBuilder();
					setBuilder.mergeSet(currentSet);
					setBuilder.mergeSet(set);
					this.value_ = setBuilder.buildPartial();
				} else {
					this.value_ = set;
				}

				this.onChanged();
				this.valueCase_ = 1;
				break;
			case 1:
				set = other.orRules();
				// Or-rules follow the same rule under tag 2, so two or-rule sets merge by
				// appending the incoming rules after the current ones.
				if (this.valueCase_ == 2 && this.value_ != Permission.Set.DEFAULT_INSTANCE) {
					currentSet = (Permission.Set)this.value_;
					setBuilder = Permission.Set.DEFAULT_INSTANCE.toBuilder();
					setBuilder.mergeSet(currentSet);
					setBuilder.mergeSet(set);
					this.value_ = setBuilder.buildPartial();
				} else {
					this.value_ = set;
				}

				this.onChanged();
				this.valueCase_ = 2;
				break;
			case 2:
				// The any alternative is never merged: it always overwrites the stored value,
				// whichever alternative was held before.
				this.valueCase_ = 3;
				this.value_ = other.any();
				this.onChanged();
				break;
			case 3:
				HeaderMatcher header = other.header();
				// Header matchers merge only against a stored header (tag 4); a header arriving
				// over any other alternative simply replaces it.
				if (this.valueCase_ == 4 && this.value_ != HeaderMatcher.DEFAULT_INSTANCE) {
					HeaderMatcher currentHeader = (HeaderMatcher)this.value_;
					HeaderMatcherBuilder headerBuilder = HeaderMatcher.DEFAULT_INSTANCE.toBuilder();
					headerBuilder.mergeHeaderMatcher(currentHeader);
					headerBuilder.mergeHeaderMatcher(header);
					this.value_ = headerBuilder.buildPartial();
				} else {
					this.value_ = header;
				}

				this.onChanged();
				this.valueCase_ = 4;
				break;
			case 4:
				PathMatcher urlPath = other.urlPath();
				// The url path checks for tag 10, the same tag it stores below, so two url paths
				// in a row are merged instead of replaced.
				if (this.valueCase_ == 10 && this.value_ != PathMatcher.DEFAULT_INSTANCE) {
					PathMatcher currentPath = (PathMatcher)this.value_;
					PathMatcherBuilder pathBuilder = PathMatcher.DEFAULT_INSTANCE.toBuilder();
					pathBuilder.mergePathMatcher(currentPath);
					pathBuilder.mergePathMatcher(urlPath);
					this.value_ = pathBuilder.buildPartial();
				} else {
					this.value_ = urlPath;
				}

				this.onChanged();
				this.valueCase_ = 10;
				break;
			case 5:
				CidrRange destinationIp = other.destinationIp();
				// A destination CIDR range merges into a stored range under tag 5 the same way:
				// current range first, then the incoming one.
				if (this.valueCase_ == 5 && this.value_ != CidrRange.DEFAULT_INSTANCE) {
					CidrRange currentRange = (CidrRange)this.value_;
					CidrRangeBuilder rangeBuilder = CidrRange.DEFAULT_INSTANCE.toBuilder();
					rangeBuilder.mergeCidrRange(currentRange);
					rangeBuilder.mergeCidrRange(destinationIp);
					this.value_ = rangeBuilder.buildPartial();
				} else {
					this.value_ = destinationIp;
				}

				this.onChanged();
				this.valueCase_ = 5;
				break;
			case 6:
				// A port is a plain int, so it is boxed into value_ and always overwrites; merging
				// port 443 into a builder holding port 80 leaves 443.
				int port = other.destinationPort();
				this.valueCase_ = 6;
				this.value_ = port;
				this.onChanged();
				break;
			case 7:
				MetadataMatcher metadata = other.metadata();
				// Metadata matchers merge only against a stored metadata matcher (tag 7).
				if (this.valueCase_ == 7 && this.value_ != MetadataMatcher.DEFAULT_INSTANCE) {
					MetadataMatcher currentMetadata = (MetadataMatcher)this.value_;
					MetadataMatcherBuilder metadataBuilder = MetadataMatcher.DEFAULT_INSTANCE.toBuilder();
					metadataBuilder.mergeMetadataMatcher(currentMetadata);
					metadataBuilder.mergeMetadataMatcher(metadata);
					this.value_ = metadataBuilder.buildPartial();
				} else {
					this.value_ = metadata;
				}

				this.onChanged();
				this.valueCase_ = 7;
				break;
			case 8:
				Permission notRule = other.notRule();
				// Not-rule merging recurses: a fresh PermissionBuilder merges the current nested
				// Permission and then the incoming one, applying these same rules one level down.
				if (this.valueCase_ == 8 && this.value_ != Permission.DEFAULT_INSTANCE) {
					Permission currentPermission = (Permission)this.value_;
					PermissionBuilder permissionBuilder = Permission.DEFAULT_INSTANCE.toBuilder();
					permissionBuilder.mergePermission(currentPermission);
					permissionBuilder.mergePermission(notRule);
					this.value_ = permissionBuilder.buildPartial();
				} else {
					this.value_ = notRule;
				}

				this.onChanged();
				this.valueCase_ = 8;
				break;
			case 9:
				StringMatcher requestedServerName = other.requestedServerName();
				if (this.valueCase_ == 9 && this.value_ != StringMatcher.DEFAULT_INSTANCE) {
					// Unlike the other message cases, this merge starts from a builder seeded with
					// the current matcher instead of an empty default builder.
					StringMatcherBuilder nameBuilder = StringMatcher.newBuilder((StringMatcher)this.value_);
					nameBuilder.mergeStringMatcher(requestedServerName);
					this.value_ = nameBuilder.buildPartial();
				} else {
					this.value_ = requestedServerName;
				}

				this.onChanged();
				this.valueCase_ = 9;
				break;
			default:
				break;
			}
			
			// Unknown fields are merged for every non-default message, whatever case was handled,
			// and onChanged fires even when the switch changed nothing.
			super.mergeUnknownFields(Permission.unknownFieldsOf(other));
			this.onChanged();
			return this;
		}
	}
   
	@Override
	public final boolean isInitialized() {
		return true;
	}
   
	/**
	 * Parses through Permission.PARSER rather than a constructor. On a parse error it rethrows the
	 * underlying IOException when the error carries one.
	 */
	public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Permission parsedMessage = null;

		try {
			parsedMessage = (Permission)Permission.PARSER.parsePartialFrom(input, extensionRegistry);
		} catch (InvalidProtocolBufferException e) {
			parsedMessage = (Permission)e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			// Also merges what was read before a parse failure.
			if (parsedMessage != null) {
				this.mergePermission(parsedMessage);
			}
		}
	}
	
	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (PermissionBuilder)super.clearField(field);
	}
	
	@Override
	public final PermissionBuilder clone() {
		return (PermissionBuilder)super.clone();
	}
	
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
		return (PermissionBuilder)super.addRepeatedField(field, value);
	}
	
	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return RbacProto.permissionDescriptor;
	}
	
	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return RbacProto.permissionFieldAccessorTable.ensureFieldAccessorsInitialized(Permission.class, PermissionBuilder.class);
	}
	
	@Override
	public final Message getDefaultInstanceForType() {
		return Permission.DEFAULT_INSTANCE;
	}
	
	@Override
	public final Permission buildPartial() {
		// Each known tag copies value_ into the result. The tag itself is copied afterwards
		// without a check, so an unset builder yields tag 0 and leaves the result's value as its
		// constructor set it.
		Permission result = new Permission(this);
		if (this.valueCase_ == 1) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 2) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 3) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 4) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 10) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 5) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 6) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 7) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 8) {
			result.value_ = this.value_;
		}

		if (this.valueCase_ == 9) {
			result.value_ = this.value_;
		}

		result.valueCase_ = this.valueCase_;
		this.onBuilt();
		return result;
	}
	
	@Override
	public final Message build() {
		// Adds the result's own isInitialized check on top of buildPartial, throwing an
		// UninitializedMessageException when it fails.
		Permission result = this.buildPartial();
		if (!result.isInitialized()) {
			throw AbstractMessage.Builder.newUninitializedMessageException(result);
		} else {
			return result;
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clear() {
		// Resets base-class state, then puts the oneof back to unset; tag 0 with a null value is
		// the same state a new builder starts in.
		super.clear();
		this.valueCase_ = 0;
		this.value_ = null;
		return this;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		this.mergeFromStream(input, extensionRegistry);
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (PermissionBuilder)super.setField(field, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
		return (PermissionBuilder)super.setRepeatedField(field, index, value);
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
		return (PermissionBuilder)super.setUnknownFields(unknownFields);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (PermissionBuilder)super.clearOneof(oneof);
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (PermissionBuilder)super.mergeUnknownFields(unknownFields);
	}
}
