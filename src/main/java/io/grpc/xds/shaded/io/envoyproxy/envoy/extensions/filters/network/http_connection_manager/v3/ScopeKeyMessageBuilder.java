/*
 * Accumulates the repeated scopes field of a ScopeKeyBuilder message and builds the message from
 * it. The elements live either in the plain scopes list or, once getScopesFieldBuilder has run, in
 * a RepeatedFieldBuilderV3 that takes over the list and leaves scopes null. Bit 0 of bits records
 * whether scopes is a private mutable copy; merges read it to decide whether to copy before
 * appending, and buildPartial clears it when it freezes the list. Data flows in through mergeFrom
 * or parseScopeKey into mergeScopeKey, and out through buildPartial.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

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

import xds.builders.HcmProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builder for {@link ScopedRoutes.ScopeKeyBuilder} messages. */
public final class ScopeKeyMessageBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Bit 0 set means scopes is an ArrayList owned by this builder; clear means it may be shared,
   * such as the empty list or another message's list, and must be copied before it is changed.
   */
  public int bits;
  public List scopes = Collections.emptyList();

  /**
   * Non-null once getScopesFieldBuilder runs; while it is set, it holds the elements and scopes is
   * null.
   */
  public RepeatedFieldBuilderV3 scopesBuilder;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HcmProto.scopeKeyBuilderFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ScopedRoutes.ScopeKeyBuilder.class, ScopeKeyMessageBuilder.class);
  }

  public ScopeKeyMessageBuilder() {
    // When access$3500() returns true, the field builder is created up front, so scopesBuilder
    // tracks the elements from the start.
    if (ScopedRoutes.ScopeKeyBuilder.access$3500()) {
      getScopesFieldBuilder();
    }
  }

  public ScopeKeyMessageBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (ScopedRoutes.ScopeKeyBuilder.access$3500()) {
      getScopesFieldBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearScopes();

    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HcmProto.scopeKeyBuilderDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRoutes.ScopeKeyBuilder.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    ScopedRoutes.ScopeKeyBuilder result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ScopedRoutes.ScopeKeyBuilder buildPartial() {
    ScopedRoutes.ScopeKeyBuilder result = new ScopedRoutes.ScopeKeyBuilder(this);
    if (scopesBuilder == null) {
      // A private list is wrapped as unmodifiable and the ownership bit is cleared, so the result
      // can share it and any later merge copies it again instead of changing the built message's
      // elements.
      if (((bits & 0x00000001) != 0)) {
        scopes = Collections.unmodifiableList(scopes);
        bits = (bits & ~0x00000001);
      }
      result.scopes = scopes;
    } else {
      // With a field builder present, it produces the element list itself.
      result.scopes = scopesBuilder.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final ScopeKeyMessageBuilder clone() {
    return (ScopeKeyMessageBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ScopedRoutes.ScopeKeyBuilder) {
      mergeScopeKey((ScopedRoutes.ScopeKeyBuilder) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseScopeKey(input, extensionRegistry);
    return this;
  }

  /**
   * Parses one ScopeKeyBuilder from the stream; on a parse error the finally block merges the
   * partial message before the unwrapped IOException is rethrown.
   */
  public final void parseScopeKey(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ScopedRoutes.ScopeKeyBuilder message = null;
    try {
      message = (ScopedRoutes.ScopeKeyBuilder) ScopedRoutes.ScopeKeyBuilder.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      message = (ScopedRoutes.ScopeKeyBuilder) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (message != null) {
        mergeScopeKey(message);
      }
    }
  }

  public final void clearScopes() {
    super.clear();
    // The shared empty list is not owned, so the bit is cleared along with it; a field builder
    // instead keeps its identity and is emptied in place.
    if (scopesBuilder == null) {
      scopes = Collections.emptyList();
      bits = (bits & ~0x00000001);
    } else {
      scopesBuilder.clear();
    }
  }

  public final void mergeScopeKey(ScopedRoutes.ScopeKeyBuilder other) {
    if (other == ScopedRoutes.ScopeKeyBuilder.DEFAULT_INSTANCE) return;
    if (scopesBuilder == null) {
      if (!other.scopes.isEmpty()) {
        // An empty list is replaced by the other message's list without copying. For example,
        // merging [A, B] into an empty builder shares that list with bit 0 clear; a later merge of
        // [C] copies it into an ArrayList, sets the bit and appends, giving [A, B, C].
        if (scopes.isEmpty()) {
          scopes = other.scopes;
          bits = (bits & ~0x00000001);
        } else {
          // Copy the shared list before appending to it.
          if (!((bits & 0x00000001) != 0)) {
            scopes = new ArrayList(scopes);
            bits |= 0x00000001;
          }
          scopes.addAll(other.scopes);
        }
        onChanged();
      }
    } else {
      if (!other.scopes.isEmpty()) {
        // An empty field builder is discarded and the other list is adopted directly, then wrapped
        // again when useFieldBuilders() returns true; a non-empty field builder appends the other
        // messages instead.
        if (scopesBuilder.isEmpty()) {
          scopesBuilder.dispose();
          scopesBuilder = null;
          scopes = other.scopes;
          bits = (bits & ~0x00000001);
          scopesBuilder =
              ScopedRoutes.ScopeKeyBuilder.useFieldBuilders()
                  ? getScopesFieldBuilder() : null;
        } else {
          scopesBuilder.addAllMessages(other.scopes);
        }
      }
    }
    // Unknown fields are merged even when the other scopes list is empty.
    this.mergeUnknownFields(ScopedRoutes.ScopeKeyBuilder.unknownFieldsOf(other));
    onChanged();
  }

  public final RepeatedFieldBuilderV3 getScopesFieldBuilder() {
    if (scopesBuilder == null) {
      // The ownership bit is passed as the flag telling the field builder whether the list may be
      // changed in place. scopes is then nulled because the field builder owns the elements.
      scopesBuilder = new RepeatedFieldBuilderV3(scopes,
          ((bits & 0x00000001) != 0),
          getParentForChildren(),
          isClean());
      scopes = null;
    }
    return scopesBuilder;
  }
}
