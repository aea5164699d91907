/*
 * Builds protobuf Principal messages, where each Principal holds exactly one identifier from a
 * oneof. The builder keeps the chosen identifier as a field number in principalCase and its value
 * in principalValue. mergePrincipal, mergeFrom and the stream parser all write those two fields,
 * and buildPartial copies them into a new Principal. When the incoming identifier is the same kind
 * as the stored one, mergePrincipal merges the two values through a fresh nested builder
 * (PrincipalSetBuilder, AuthenticatedBuilder, CidrRange, matcher or Principal builders); otherwise
 * the incoming value replaces the stored one.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.CidrRange;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcherBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.MetadataMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.MetadataMatcherBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.PathMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.PathMatcherBuilder;

import rbacproto.RbacProto;

import java.io.IOException;
import java.io.Serializable;

public final class PrincipalBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Field number of the chosen identifier, with 0 meaning none is set. mergePrincipal sets only 1
   * to 11, and buildPartial copies the value only for those numbers.
   */
  public int principalCase = 0;
  /**
   * Value for principalCase: a Principal.Set for 1 and 2, a Boolean for 3, Authenticated for 4,
   * CidrRange for 5, 10 and 11, HeaderMatcher for 6, MetadataMatcher for 7, a nested Principal for
   * 8 and PathMatcher for 9.
   */
  public Serializable principalValue;

  public PrincipalBuilder() {
    // Reads the default instance so that Principal is initialized
    Principal defaultInstance = Principal.DEFAULT_INSTANCE;
  }

  /**
   * Creates the message without checks and hands over the stored value by reference for any of the
   * eleven known case numbers. With case 0, identifier_ is left untouched on the new message.
   */
  public final Principal buildPartial() {
    Principal result = new Principal(this);
    int principalCase = this.principalCase;
    if (principalCase == 1) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 2) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 3) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 4) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 5) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 10) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 11) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 6) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 9) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 7) {
      result.identifier_ = this.principalValue;
    }
    if (this.principalCase == 8) {
      result.identifier_ = this.principalValue;
    }
    // Recorded even when it is 0, so an empty builder yields a Principal with no identifier
    // chosen.
    result.identifierCase_ = principalCase;
    onBuilt();
    return result;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
    return (PrincipalBuilder) super.addRepeatedField(descriptor, obj);
  }

  public final PrincipalBuilder clone() {
    return (PrincipalBuilder) super.clone();
  }

  /**
   * Throws the standard uninitialized-message exception only when the partly built result reports
   * itself uninitialized; otherwise it returns the same object buildPartial made.
   */
  public final Message build() {
    Principal result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  /**
   * Merges another Principal's identifier into this builder, then merges its unknown fields.
   * Same-kind message values are combined field by field, while a different kind or the boolean
   * case simply overwrites, which keeps the oneof holding a single value.
   */
  public final PrincipalBuilder mergePrincipal(Principal principal) {
    Principal defaultInstance = Principal.DEFAULT_INSTANCE;
    // An identity test against the shared default instance: merging the empty Principal changes
    // nothing, not even unknown fields or the change notification.
    if (principal == defaultInstance) {
      return this;
    }
    // The switch uses the enum ordinal, which is not the field number stored afterwards. For
    // example, ordinal 5 (direct remote IP) stores case 10, and ordinal 7 (header) stores case 6.
    // Any ordinal not listed leaves the current choice as it is.
    switch (principal.getIdentifierCase().ordinal()) {
      case 0:
        Principal.Set andIds = principal.getAndIds();
        // Both are AND sets: the existing members are merged first and the incoming ones after.
        // For example, a stored [a] merged with an incoming [b] gives [a, b].
        if (this.principalCase == 1) {
          Object value = this.principalValue;
          Principal.Set defaultSet = Principal.Set.DEFAULT_INSTANCE;
          if (value != defaultSet) {
            Principal.Set set = (Principal.Set) value;
            PrincipalSetBuilder builder = defaultSet.toBuilder();
            builder.mergeSet(set);
            builder.mergeSet(andIds);
            this.principalValue = builder.buildPartial();
          } else {
            // A stored default set has nothing to keep, so the incoming set is taken by reference
            // without copying.
            this.principalValue = andIds;
          }
        } else {
          this.principalValue = andIds;
        }
        onChanged();
        this.principalCase = 1;
        break;
      case 1:
        Principal.Set orIds = principal.getOrIds();
        if (this.principalCase == 2) {
          Object value2 = this.principalValue;
          Principal.Set defaultSet2 = Principal.Set.DEFAULT_INSTANCE;
          if (value2 != defaultSet2) {
            Principal.Set set2 = (Principal.Set) value2;
            PrincipalSetBuilder builder2 = defaultSet2.toBuilder();
            builder2.mergeSet(set2);
            builder2.mergeSet(orIds);
            this.principalValue = builder2.buildPartial();
          } else {
            this.principalValue = orIds;
          }
        } else {
          this.principalValue = orIds;
        }
        onChanged();
        this.principalCase = 2;
        break;
      case 2:
        // A boolean has no sub-fields to combine, so the incoming value always wins, even false
        // over a stored true.
        boolean any = principal.getAny();
        this.principalCase = 3;
        this.principalValue = any;
        onChanged();
        break;
      case 3:
        Principal.Authenticated authenticatedValue = principal.getAuthenticated();
        if (this.principalCase == 4) {
          Object value3 = this.principalValue;
          Principal.Authenticated defaultAuthenticated = Principal.Authenticated.DEFAULT_INSTANCE;
          if (value3 != defaultAuthenticated) {
            Principal.Authenticated authenticated = (Principal.Authenticated) value3;
            AuthenticatedBuilder builder3 = defaultAuthenticated.toBuilder();
            builder3.mergeAuthenticated(authenticated);
            builder3.mergeAuthenticated(authenticatedValue);
            this.principalValue = builder3.buildPartial();
          } else {
            this.principalValue = authenticatedValue;
          }
        } else {
          this.principalValue = authenticatedValue;
        }
        onChanged();
        this.principalCase = 4;
        break;
      case 4:
        CidrRange sourceIp = principal.getSourceIp();
        // Case 5 is the source IP; the other two CidrRange kinds use 10 and 11. Each merges only
        // with a stored value of its own case number.
        if (this.principalCase == 5) {
          Object value4 = this.principalValue;
          CidrRange defaultRange = CidrRange.DEFAULT_INSTANCE;
          if (value4 != defaultRange) {
            CidrRange range = (CidrRange) value4;
            EnvoyProtos.CidrRangeBuilder builder4 = defaultRange.toBuilder();
            builder4.mergeCidrRange(range);
            builder4.mergeCidrRange(sourceIp);
            this.principalValue = builder4.buildPartial();
          } else {
            this.principalValue = sourceIp;
          }
        } else {
          this.principalValue = sourceIp;
        }
        onChanged();
        this.principalCase = 5;
        break;
      case 5:
        CidrRange directRemoteIp = principal.getDirectRemoteIp();
        if (this.principalCase == 10) {
          Object value5 = this.principalValue;
          CidrRange defaultRange2 = CidrRange.DEFAULT_INSTANCE;
          if (value5 != defaultRange2) {
            CidrRange range2 = (CidrRange) value5;
            EnvoyProtos.CidrRangeBuilder builder5 = defaultRange2.toBuilder();
            builder5.mergeCidrRange(range2);
            builder5.mergeCidrRange(directRemoteIp);
            this.principalValue = builder5.buildPartial();
          } else {
            this.principalValue = directRemoteIp;
          }
        } else {
          this.principalValue = directRemoteIp;
        }
        onChanged();
        this.principalCase = 10;
        break;
      case 6:
        CidrRange remoteIp = principal.getRemoteIp();
        if (this.principalCase == 11) {
          Object value6 = this.principalValue;
          CidrRange defaultRange3 = CidrRange.DEFAULT_INSTANCE;
          if (value6 != defaultRange3) {
            CidrRange range3 = (CidrRange) value6;
            EnvoyProtos.CidrRangeBuilder builder6 = defaultRange3.toBuilder();
            builder6.mergeCidrRange(range3);
            builder6.mergeCidrRange(remoteIp);
            this.principalValue = builder6.buildPartial();
          } else {
            this.principalValue = remoteIp;
          }
        } else {
          this.principalValue = remoteIp;
        }
        onChanged();
        this.principalCase = 11;
        break;
      case 7:
        HeaderMatcher header = principal.getHeader();
        // Header matchers live under case 6, even though the switch reaches them at ordinal 7.
        if (this.principalCase == 6) {
          Object value7 = this.principalValue;
          HeaderMatcher defaultMatcher = HeaderMatcher.DEFAULT_INSTANCE;
          if (value7 != defaultMatcher) {
            HeaderMatcher matcher = (HeaderMatcher) value7;
            HeaderMatcherBuilder builder7 = defaultMatcher.toBuilder();
            builder7.mergeHeaderMatcher(matcher);
            builder7.mergeHeaderMatcher(header);
            this.principalValue = builder7.buildPartial();
          } else {
            this.principalValue = header;
          }
        } else {
          this.principalValue = header;
        }
        onChanged();
        this.principalCase = 6;
        break;
      case 8:
        PathMatcher urlPath = principal.getUrlPath();
        if (this.principalCase == 9) {
          Object value8 = this.principalValue;
          PathMatcher defaultMatcher2 = PathMatcher.DEFAULT_INSTANCE;
          if (value8 != defaultMatcher2) {
            PathMatcher matcher2 = (PathMatcher) value8;
            PathMatcherBuilder builder8 = defaultMatcher2.toBuilder();
            builder8.mergePathMatcher(matcher2);
            builder8.mergePathMatcher(urlPath);
            this.principalValue = builder8.buildPartial();
          } else {
            this.principalValue = urlPath;
          }
        } else {
          this.principalValue = urlPath;
        }
        onChanged();
        this.principalCase = 9;
        break;
      case 9:
        MetadataMatcher metadata = principal.getMetadata();
        // Metadata matchers are stored under case 7.
        if (this.principalCase == 7) {
          Object value9 = this.principalValue;
          MetadataMatcher defaultMatcher3 = MetadataMatcher.DEFAULT_INSTANCE;
          if (value9 != defaultMatcher3) {
            MetadataMatcher matcher3 = (MetadataMatcher) value9;
            MetadataMatcherBuilder builder9 = defaultMatcher3.toBuilder();
            builder9.mergeMetadataMatcher(matcher3);
            builder9.mergeMetadataMatcher(metadata);
            this.principalValue = builder9.buildPartial();
          } else {
            this.principalValue = metadata;
          }
        } else {
          this.principalValue = metadata;
        }
        onChanged();
        this.principalCase = 7;
        break;
      case 10:
        Principal notId = principal.getNotId();
        // The merge is recursive. The stored nested Principal and the incoming one are merged by a
        // new PrincipalBuilder, whose own mergePrincipal handles their inner identifiers the same
        // way.
        if (this.principalCase != 8 || this.principalValue == defaultInstance) {
          this.principalValue = notId;
        } else {
          Principal principal2 = (Principal) this.principalValue;
          PrincipalBuilder builder10 = defaultInstance.toBuilder();
          builder10.mergePrincipal(principal2);
          builder10.mergePrincipal(notId);
          this.principalValue = builder10.buildPartial();
        }
        onChanged();
        this.principalCase = 8;
        break;
    }
    // Unknown fields are merged after the oneof. The returned builder is this one, so the local is
    // not needed.
    PrincipalBuilder mergeUnknownFields = (PrincipalBuilder) super.mergeUnknownFields(Principal.unknownFieldsOf(principal));
    onChanged();
    return this;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (PrincipalBuilder) super.clearField(fieldDescriptor);
  }

  /**
   * Parses a Principal from the stream and merges it. If parsing fails with
   * InvalidProtocolBufferException, the part that was read is merged before the exception
   * propagates, so the builder keeps the partial data. unwrapIOException rethrows the underlying
   * IOException when that is the cause.
   */
  public final void parseAndMergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    Principal principal = null;
    Principal principal2;
    try {
      try {
        principal2 = (Principal) Principal.PARSER.parsePartialFrom(inputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        principal = (Principal) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      // Stays null when the failure did not come with an unfinished message, and then nothing is
      // merged.
      if (principal != null) {
        mergePrincipal(principal);
      }
      throw th;
    }
    mergePrincipal(principal2);
  }

  public final Message getDefaultInstanceForType() {
    return Principal.DEFAULT_INSTANCE;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return RbacProto.internal_static_envoy_config_rbac_v2_Principal_descriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RbacProto.internal_static_envoy_config_rbac_v2_Principal_fieldAccessorTable.ensureFieldAccessorsInitialized(Principal.class, PrincipalBuilder.class);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    parseAndMergeFromStream(inputStream, extensionRegistryLite);
    return this;
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (PrincipalBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (PrincipalBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PrincipalBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (PrincipalBuilder) super.clearOneof(oneofDescriptor);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PrincipalBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  /**
   * Creates a builder nested under a parent, which is notified through onChanged when this builder
   * changes.
   */
  public PrincipalBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Principal defaultInstance = Principal.DEFAULT_INSTANCE;
  }

  /**
   * The superclass clear also drops unknown fields; the oneof state is then reset to case 0 with
   * no value.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.principalCase = 0;
    this.principalValue = null;
    return this;
  }

  /**
   * A Principal takes the typed merge path; any other message type goes to the descriptor-based
   * merge in the superclass.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof Principal) {
      mergePrincipal((Principal) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
