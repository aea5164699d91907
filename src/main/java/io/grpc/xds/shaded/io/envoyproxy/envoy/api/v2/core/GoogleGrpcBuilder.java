/*
 * Builds and merges GrpcService.GoogleGrpc messages: a target URI, channel credentials, a repeated
 * list of CallCredentials, a stat prefix, a credentials factory name and a Struct config. The
 * repeated list lives in one of two places. One is callCredentials_, shared copy-on-write under
 * bit 0 of bitField0_. The other is a lazily created RepeatedFieldBuilderV3, after which
 * callCredentials_ is set to null. mergeGoogleGrpc is the common merge path for mergeFrom(Message)
 * and for stream parsing; buildPartial passes the current state to a new message, and build adds
 * the initialization check.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleGrpcBuilder
    extends GeneratedMessageV3.Builder<GoogleGrpcBuilder>
    implements MessageOrBuilder {
  // Bit 0 set: callCredentials_ is a private mutable copy owned by this builder.
  public int bitField0_;

  public GrpcService.GoogleGrpc.ChannelCredentials channelCredentials_;

  /**
   * Created lazily by getCallCredentialsFieldBuilder. While it is null, the list in
   * callCredentials_ holds the repeated field.
   */
  public RepeatedFieldBuilderV3 callCredentialsBuilder_;

  public Struct config_;

  public Object targetUri_ = "";

  /**
   * Starts as the shared empty list. It is copied into a private ArrayList before the first
   * in-place append, as tracked by bit 0.
   */
  public List<GrpcService.GoogleGrpc.CallCredentials> callCredentials_ =
      Collections.emptyList();

  public Object statPrefix_ = "";

  public Object credentialsFactoryName_ = "";

  public GoogleGrpcBuilder() {
    // When field builders are forced from the start, the call list moves into
    // callCredentialsBuilder_ at once.
    if (GrpcService.GoogleGrpc.alwaysUseFieldBuilders()) {
      getCallCredentialsFieldBuilder();
    }
  }

  @Override
  public final GrpcService.GoogleGrpc buildPartial() {
    final GrpcService.GoogleGrpc result = new GrpcService.GoogleGrpc(this);
    result.targetUri_ = this.targetUri_;
    result.channelCredentials_ = this.channelCredentials_;
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.callCredentialsBuilder_;
    if (repeatedFieldBuilderV3 == null) {
      // An owned mutable list is wrapped unmodifiable and ownership is dropped, so the built
      // message can share it. A later merge that appends will copy it first, because bit 0 is now
      // clear.
      if (((bitField0_ & 0x00000001) != 0)) {
        this.callCredentials_ = Collections.unmodifiableList(this.callCredentials_);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.callCredentials_ = this.callCredentials_;
    } else {
      // With a field builder, the list for the message comes from it instead.
      result.callCredentials_ = repeatedFieldBuilderV3.build();
    }
    result.statPrefix_ = this.statPrefix_;
    result.credentialsFactoryName_ = this.credentialsFactoryName_;
    result.config_ = this.config_;
    onBuilt();
    return result;
  }

  @Override
  public GoogleGrpcBuilder addRepeatedField(
      Descriptors.FieldDescriptor fd, Object value) {
    return ((GoogleGrpcBuilder) super.addRepeatedField(fd, value));
  }

  /**
   * Resets every field to its default. The call list is either replaced by the shared empty list
   * with ownership dropped or, if a field builder exists, emptied in place.
   */
  public final void clearFields() {
    super.clear();
    targetUri_ = "";

    channelCredentials_ = null;
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = callCredentialsBuilder_;
    if (repeatedFieldBuilderV3 == null) {
      callCredentials_ = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      repeatedFieldBuilderV3.clear();
    }
    statPrefix_ = "";

    credentialsFactoryName_ = "";

    config_ = null;
  }

  @Override
  public Message build() {
    GrpcService.GoogleGrpc result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public GoogleGrpcBuilder clone() {
    return ((GoogleGrpcBuilder) super.clone());
  }

  @Override
  public GoogleGrpcBuilder clearField(
      Descriptors.FieldDescriptor field) {
    return ((GoogleGrpcBuilder) super.clearField(field));
  }

  public final RepeatedFieldBuilderV3 getCallCredentialsFieldBuilder() {
    // The new builder takes over the current list and learns from bit 0 whether it may change that
    // list. callCredentials_ is then nulled, so the list is read only through the builder.
    if (callCredentialsBuilder_ == null) {
      callCredentialsBuilder_ =
          new RepeatedFieldBuilderV3<>(
              callCredentials_, ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
      callCredentials_ = null;
    }
    return callCredentialsBuilder_;
  }

  public final void mergeGoogleGrpc(GrpcService.GoogleGrpc other) {
    if (other == GrpcService.GoogleGrpc.DEFAULT_INSTANCE) return;
    // Last set wins, and empty means unset: an empty incoming target URI, stat prefix or factory
    // name leaves this builder's value in place.
    if (!other.getTargetUri().isEmpty()) {
      targetUri_ = other.targetUri_;
      onChanged();
    }
    if (other.channelCredentials_ != null) {
      GrpcService.GoogleGrpc.ChannelCredentials credentials = other.getChannelCredentials();
      GrpcService.GoogleGrpc.ChannelCredentials current = this.channelCredentials_;
      // When both sides carry channel credentials, a fresh builder merges the current value and
      // then the incoming one. Otherwise the incoming value is taken as is.
      if (current != null) {
        ChannelCredentialsBuilder builder =
            GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE.toBuilder();
        builder.mergeChannelCredentials(current);
        builder.mergeChannelCredentials(credentials);
        this.channelCredentials_ = builder.buildPartial();
      } else {
        this.channelCredentials_ = credentials;
      }
      onChanged();
    }
    if (callCredentialsBuilder_ == null) {
      // Incoming calls are appended after existing ones. Example: this holds a shared [A] with bit
      // 0 clear, and other holds [B, C]. The list is copied to a new ArrayList, bit 0 is set and
      // the result is [A, B, C]. If this list is empty, other's list is shared without copying,
      // and bit 0 is cleared so a later append copies it first.
      if (!other.callCredentials_.isEmpty()) {
        if (callCredentials_.isEmpty()) {
          callCredentials_ = other.callCredentials_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) == 0) {
            callCredentials_ = new ArrayList<>(callCredentials_);
            bitField0_ |= 0x00000001;
          }
          callCredentials_.addAll(other.callCredentials_);
        }
        onChanged();
      }
    } else {
      if (!other.callCredentials_.isEmpty()) {
        // An empty field builder is discarded and other's list is adopted directly. A new field
        // builder is made from it only when merges always use field builders; otherwise the
        // plain-list path takes over again.
        if (callCredentialsBuilder_.isEmpty()) {
          callCredentialsBuilder_.dispose();
          callCredentialsBuilder_ = null;
          callCredentials_ = other.callCredentials_;
          bitField0_ = (bitField0_ & ~0x00000001);
          callCredentialsBuilder_ =
              GrpcService.GoogleGrpc.alwaysUseFieldBuildersOnMerge() ? getCallCredentialsFieldBuilder() : null;
        } else {
          callCredentialsBuilder_.addAllMessages(other.callCredentials_);
        }
      }
    }
    if (!other.getStatPrefix().isEmpty()) {
      statPrefix_ = other.statPrefix_;
      onChanged();
    }
    if (!other.getCredentialsFactoryName().isEmpty()) {
      credentialsFactoryName_ = other.credentialsFactoryName_;
      onChanged();
    }
    // When both sides carry a config Struct, the call below combines them, with the current one
    // passed first and the incoming one second. Otherwise the incoming Struct is taken.
    if (other.config_ != null) {
      Struct struct = other.getConfig();
      Struct current = this.config_;
      if (current != null) {
        this.config_ = com.google.android.gms.internal.measurement.a_2.m(current, struct);
      } else {
        this.config_ = struct;
      }
      onChanged();
    }
    // Unknown fields are merged for every non-default input.
    this.mergeUnknownFields(GrpcService.GoogleGrpc.unknownFieldsOf(other));
    onChanged();
  }

  /**
   * Parses a whole message and merges it in. On a parse error, any partly read message is merged
   * in the finally block before the IOException is rethrown, so fields read before the failure are
   * kept.
   */
  public final void parseFromStream(CodedInputStream ex, ExtensionRegistryLite extensionRegistry) throws IOException {
    GrpcService.GoogleGrpc parsedMessage = null;
    try {
      parsedMessage = new GrpcService.GoogleGrpc(ex, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (GrpcService.GoogleGrpc) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeGoogleGrpc(parsedMessage);
      }
    }
  }

  @Override
  public Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.DEFAULT_INSTANCE;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return EnvoyProtos.GrpcServiceProto.googleGrpcDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return EnvoyProtos.GrpcServiceProto.googleGrpcFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.class, GoogleGrpcBuilder.class);
  }

  @Override
  public GoogleGrpcBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public GoogleGrpcBuilder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return ((GoogleGrpcBuilder) super.setField(field, value));
  }

  @Override
  public GoogleGrpcBuilder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return ((GoogleGrpcBuilder) super.setRepeatedField(field, index, value));
  }

  @Override
  public GoogleGrpcBuilder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return ((GoogleGrpcBuilder) super.setUnknownFields(unknownFields));
  }

  @Override
  public GoogleGrpcBuilder clear() {
    // Delegates to clearFields, which also runs the base builder's clear.
    clearFields();
    return this;
  }

  @Override
  public GoogleGrpcBuilder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return ((GoogleGrpcBuilder) super.clearOneof(oneof));
  }

  @Override
  public GoogleGrpcBuilder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return ((GoogleGrpcBuilder) super.mergeUnknownFields(unknownFields));
  }

  @Override
  public GoogleGrpcBuilder mergeFrom(Message other) {
    if (other instanceof GrpcService.GoogleGrpc) {
      mergeGoogleGrpc((GrpcService.GoogleGrpc) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public GoogleGrpcBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (GrpcService.GoogleGrpc.alwaysUseFieldBuilders()) {
      getCallCredentialsFieldBuilder();
    }
  }

  @Override
  public boolean isInitialized() {
    return true;
  }
}
