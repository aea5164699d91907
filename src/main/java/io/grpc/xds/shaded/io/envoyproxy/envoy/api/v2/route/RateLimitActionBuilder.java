/*
 * Builder for a rate-limit Action, whose content is a oneof of six kinds: source cluster,
 * destination cluster, request headers, remote address, generic key and header value match. The
 * chosen kind is kept in two shared fields: valueCase_ names the kind and value holds its message.
 * buildPartial copies both into the new Action, and clear resets them. mergeAction is reached from
 * mergeFrom and from stream parsing. It either replaces the held member or merges it field by
 * field with an incoming member of the same kind, using that kind's builder. The other overrides
 * delegate to the base builder, using the descriptor and accessor table from RouteOuterClass.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class RateLimitActionBuilder
      extends GeneratedMessageV3.Builder
      implements MessageOrBuilder {
    /**
     * Names the member held in value: 0 means none, and 1 to 6 mean SourceCluster,
     * DestinationCluster, RequestHeaders, RemoteAddress, GenericKey and HeaderValueMatch, in that
     * order. It must always change together with value.
     */
    public int valueCase_ = 0;
    /**
     * The message of the member named by valueCase_. It is null after clear and before any merge.
     */
    public GeneratedMessageV3 value;

    public RateLimitActionBuilder() {
      // Reading the default instance makes sure the message class is initialized.
      RateLimit.Action defaultInstance = RateLimit.Action.DEFAULT_INSTANCE;
    }

    public RateLimitActionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      RateLimit.Action defaultInstance = RateLimit.Action.DEFAULT_INSTANCE;
    }

    public final void mergeAction(RateLimit.Action instance) {
      // Merging the shared default instance is a no-op, so it is skipped by identity before any
      // state or change notification is touched.
      if (instance == RateLimit.Action.DEFAULT_INSTANCE) {
        return;
      }
      // Merges the oneof member that is set in the other message.
      switch (instance.getValueCase().ordinal()) {
        // The case labels are ordinals of the other message's value-case enum and sit one below
        // this builder's valueCase_. For example, ordinal 0 sets case 1 and ordinal 5 sets case 6.
        case 0:
          {
            RateLimit.Action.SourceCluster value = instance.getSourceCluster();
            // A field-wise merge is needed only when this builder already holds a SourceCluster
            // that is not the shared default. Otherwise the incoming member simply replaces
            // whatever was held, even a member of another kind.
            boolean b2 = valueCase_ == 1
                && this.value != RateLimit.Action.SourceCluster.DEFAULT_INSTANCE;
            SourceClusterBuilder vb;
            if (b2) {
              // A fresh builder takes the held value first and the incoming one second. Fields set
              // in the incoming message therefore win, while other fields of the held value
              // survive.
              vb = RateLimit.Action.SourceCluster.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeSourceCluster((RateLimit.Action.SourceCluster) this.value);
              vb.mergeSourceCluster(value);
              this.value = (RateLimit.Action.SourceCluster) vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            // The case is set together with value, so buildPartial, which copies value only for
            // cases 1 to 6, sees a consistent pair.
            valueCase_ = 1;
          }
          break;
        case 1:
          {
            DestinationClusterBuilder vb;
            RateLimit.Action.DestinationCluster value = instance.getDestinationCluster();
            // Suppose both this builder and the other message hold a DestinationCluster: the two
            // are merged. If this builder held a SourceCluster (case 1), b2 is false, so the
            // incoming DestinationCluster replaces it and the case becomes 2.
            boolean b2 = valueCase_ == 2
                && this.value != RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE;
            if (b2) {
              vb = RateLimit.Action.DestinationCluster.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeDestinationCluster((RateLimit.Action.DestinationCluster) this.value);
              vb.mergeDestinationCluster(value);
              this.value = (RateLimit.Action.DestinationCluster) vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            valueCase_ = 2;
          }
          break;
        case 2:
          {
            // RequestHeaders (case 3) follows the same rule. Computing b2 before fetching the
            // incoming member does not change the outcome.
            boolean b2 = valueCase_ == 3
                && this.value != RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE;
            RateLimit.Action.RequestHeaders value = instance.getRequestHeaders();
            RequestHeadersBuilder vb;
            if (b2) {
              vb = RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeRequestHeaders((RateLimit.Action.RequestHeaders) this.value);
              vb.mergeRequestHeaders(value);
              this.value = vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            valueCase_ = 3;
          }
          break;
        case 3:
          {
            RemoteAddressBuilder vb;
            RateLimit.Action.RemoteAddress value = instance.getRemoteAddress();
            // RemoteAddress (case 4) is merged with a held non-default RemoteAddress and otherwise
            // replaces whatever is held.
            boolean b2 = valueCase_ == 4
                && this.value != RateLimit.Action.RemoteAddress.DEFAULT_INSTANCE;
            if (b2) {
              vb = RateLimit.Action.RemoteAddress.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeRemoteAddress((RateLimit.Action.RemoteAddress) this.value);
              vb.mergeRemoteAddress(value);
              this.value = (RateLimit.Action.RemoteAddress) vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            valueCase_ = 4;
          }
          break;
        case 4:
          {
            GenericKeyBuilder vb;
            // GenericKey (case 5) follows the same merge-or-replace rule.
            boolean b2 = valueCase_ == 5
                && this.value != RateLimit.Action.GenericKey.DEFAULT_INSTANCE;
            RateLimit.Action.GenericKey value = instance.getGenericKey();
            if (b2) {
              vb = RateLimit.Action.GenericKey.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeGenericKey((RateLimit.Action.GenericKey) this.value);
              vb.mergeGenericKey(value);
              this.value = vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            valueCase_ = 5;
          }
          break;
        case 5:
          {
            RateLimit.Action.HeaderValueMatch value = instance.getHeaderValueMatch();
            HeaderValueMatchBuilder vb;
            // HeaderValueMatch (case 6) follows the same merge-or-replace rule.
            boolean b2 = valueCase_ == 6
                && this.value != RateLimit.Action.HeaderValueMatch.DEFAULT_INSTANCE;
            if (b2) {
              vb = RateLimit.Action.HeaderValueMatch.DEFAULT_INSTANCE
                  .toBuilder();
              vb.mergeHeaderValueMatch((RateLimit.Action.HeaderValueMatch) this.value);
              vb.mergeHeaderValueMatch(value);
              this.value = vb.buildPartial();
            } else {
              this.value = value;
            }
            onChanged();
            valueCase_ = 6;
          }
          break;
        // Any ordinal without a label leaves value and valueCase_ as they were.
        default:
      }
      // Unknown fields are merged for every non-default input, whichever member it holds.
      RateLimitActionBuilder other = (RateLimitActionBuilder) super.mergeUnknownFields(
          RateLimit.Action.unknownFieldsOf(instance));
      onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (RateLimitActionBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final RateLimitActionBuilder clone() {
      return (RateLimitActionBuilder) super.clone();
    }

    @Override
    public final RateLimit.Action buildPartial() {
      RateLimit.Action result
          = new RateLimit.Action(this);
      // value is copied only for cases 1 to 6. With case 0, the message keeps whatever value_ its
      // constructor set, while the case number itself is copied in every case.
      if (valueCase_ == 1) {
        result.value_ = value;
      }
      if (valueCase_ == 2) {
        result.value_ = value;
      }
      if (valueCase_ == 3) {
        result.value_ = value;
      }
      if (valueCase_ == 4) {
        result.value_ = value;
      }
      if (valueCase_ == 5) {
        result.value_ = value;
      }
      if (valueCase_ == 6) {
        result.value_ = value;
      }
      result.valueCase_ = valueCase_;
      onBuilt();
      return result;
    }

    @Override
    public final Message build() {
      RateLimit.Action result = buildPartial();
      // build fails with UninitializedMessageException only if the built Action reports itself
      // uninitialized.
      if (!result.isInitialized()) {
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (RateLimitActionBuilder) super.clearField(field);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.rateLimitActionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is initialized lazily on first reflective access and bound to the
      // Action class and this builder.
      return RouteOuterClass.rateLimitActionFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              RateLimit.Action.class,
              RateLimitActionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
      super.clear();
      // Both oneof fields are reset together, so buildPartial sees case 0 and copies no value.
      valueCase_ = 0;
      value = null;
      return this;
    }

      @Override
      public final AbstractMessage.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
      }

    @Override
    public final GeneratedMessageV3.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (RateLimitActionBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (RateLimitActionBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (RateLimitActionBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return (RateLimitActionBuilder) super.setUnknownFields(unknownFields);
    }

      public final void mergeFromStream(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        RateLimit.Action parsedMessage = null;
        try {
          parsedMessage = new RateLimit.Action(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partially read Action is taken from the exception and merged in
          // the finally block before the underlying IOException is rethrown. This way, a oneof
          // member read before the failure still reaches this builder.
          parsedMessage = (RateLimit.Action) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // There is nothing to merge when no message, complete or partial, was obtained.
          if ((parsedMessage != null)) {
            this.mergeAction(parsedMessage);
          }
        }
      }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
      // Action messages go through mergeAction and its per-member rules. Any other message type
      // uses the base, descriptor-driven merge.
      if (other instanceof RateLimit.Action) {
        mergeAction((RateLimit.Action) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return RateLimit.Action.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index,
        Object value) {
      return (RateLimitActionBuilder) super.setRepeatedField(field, index, value);
    }
    }
