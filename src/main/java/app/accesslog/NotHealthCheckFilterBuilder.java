/*
 * Builds NotHealthCheckFilter messages while keeping no fields of its own. The only state it
 * merges or carries is what the GeneratedMessageV3 base holds, chiefly unknown fields. Input comes
 * from another message through mergeFrom, or from a CodedInputStream, which is parsed into a whole
 * message and then merged the same way. buildPartial creates the message from this builder, and
 * build adds the initialization check. The field-level overrides only narrow the base builder's
 * return type by casting.
 */
package app.accesslog;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.NotHealthCheckFilter;

import java.io.IOException;

/**
 * Builder for {@link NotHealthCheckFilter} messages.
 *
 */
public final class NotHealthCheckFilterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  public NotHealthCheckFilterBuilder() {
    // Reads the default instance so that the message class is initialized.
    NotHealthCheckFilter defaultInstance = NotHealthCheckFilter.DEFAULT_INSTANCE;
  }

  /**
   * Attaching a parent lets onChanged report edits upward, for when this builder is nested inside
   * another message's builder.
   */
  public NotHealthCheckFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    NotHealthCheckFilter defaultInstance = NotHealthCheckFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AccessLogProto.NOT_HEALTH_CHECK_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
        NotHealthCheckFilter.class, NotHealthCheckFilterBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.NOT_HEALTH_CHECK_FILTER_DESCRIPTOR;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return NotHealthCheckFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    // buildPartial does the work; the check throws an UninitializedMessageException if the built
    // message reports itself incomplete.
    Message result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message buildPartial() {
    // With no declared fields to copy, the result gets its content from the constructor taking
    // this builder, and onBuilt records that a message has been handed out.
    NotHealthCheckFilter result = new NotHealthCheckFilter(this);
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Only the inherited state needs resetting, because this builder declares no fields of its
    // own.
    super.clear();
    return this;
  }

  @Override
  public final NotHealthCheckFilterBuilder clone() {
    return (NotHealthCheckFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (NotHealthCheckFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (NotHealthCheckFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (NotHealthCheckFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (NotHealthCheckFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (NotHealthCheckFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof NotHealthCheckFilter) {
      mergeFrom((NotHealthCheckFilter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(NotHealthCheckFilter other) {
    // The shared default instance carries nothing, so an identity check skips the merge entirely.
    if (other == NotHealthCheckFilter.DEFAULT_INSTANCE) {
      return;
    }
    // Unknown fields are the only content merged. The onChanged call follows so that a parent
    // builder sees the change.
    super.mergeUnknownFields(NotHealthCheckFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void mergeFromInput(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    NotHealthCheckFilter parsedMessage = null;
    try {
      // parsePartialFrom skips the required-field check, so an incomplete message can still be
      // merged.
      parsedMessage = (NotHealthCheckFilter) NotHealthCheckFilter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept for the finally block to merge, and the
      // error is rethrown, unwrapped to its underlying IOException when there is one.
      parsedMessage = (NotHealthCheckFilter) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (NotHealthCheckFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (NotHealthCheckFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

}
