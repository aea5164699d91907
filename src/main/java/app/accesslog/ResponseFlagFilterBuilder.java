/*
 * Collects a repeated list of response flag strings and turns it into a ResponseFlagFilter
 * message. The strings are held in a LazyStringList whose ownership is tracked by bit 0x1 of
 * bitField0_. With the bit clear, the list may be the shared empty list, another message's list or
 * an unmodifiable view, so merges copy it before appending. buildPartial freezes an owned list
 * into a view and clears the bit, so the built message and the builder can share it until the next
 * append. Input comes from merging another message or from parsing a CodedInputStream, which
 * parses a whole message and then merges it.
 */
package app.accesslog;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.ResponseFlagFilter;

import java.io.IOException;

/**
 * Builder for {@link ResponseFlagFilter} messages.
 *
 */
public final class ResponseFlagFilterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * This starts as LazyStringArrayList.EMPTY, which is shared and must not be appended to; the
   * cleared bit 0x1 guards it.
   */
  public LazyStringList responseFlags = LazyStringArrayList.EMPTY;

  public ResponseFlagFilterBuilder() {
    // Reads the default instance so that the message class is initialized.
    ResponseFlagFilter defaultInstance = ResponseFlagFilter.DEFAULT_INSTANCE;
  }

  public ResponseFlagFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ResponseFlagFilter defaultInstance = ResponseFlagFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AccessLogProto.RESPONSE_FLAG_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
        ResponseFlagFilter.class, ResponseFlagFilterBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.RESPONSE_FLAG_FILTER_DESCRIPTOR;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ResponseFlagFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    ResponseFlagFilter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final ResponseFlagFilter buildPartial() {
    ResponseFlagFilter result = new ResponseFlagFilter(this);
    // An owned list is handed over as an unmodifiable view and the bit cleared. Further merges
    // then copy it instead of changing what the built message holds.
    if (((bitField0_ & 0x00000001) != 0)) {
      responseFlags = responseFlags.getUnmodifiableView();
      bitField0_ = (bitField0_ & ~0x00000001);
    }
    result.a = responseFlags;
    onBuilt();
    return result;
  }

  public final void resetFields() {
    super.clear();
    // The bit is cleared along with the list, because the restored empty list is shared, not
    // owned.
    responseFlags = LazyStringArrayList.EMPTY;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final ResponseFlagFilterBuilder clone() {
    return (ResponseFlagFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ResponseFlagFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (ResponseFlagFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ResponseFlagFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (ResponseFlagFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (ResponseFlagFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ResponseFlagFilter) {
      mergeFrom((ResponseFlagFilter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(ResponseFlagFilter other) {
    if (other == ResponseFlagFilter.DEFAULT_INSTANCE) {
      return;
    }
    if (!other.a.isEmpty()) {
      // An empty local list adopts the other message's list without copying, with the bit cleared
      // because that list is not ours to change.
      if (responseFlags.isEmpty()) {
        responseFlags = other.a;
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        // Copy-on-write: for example, holding a shared ["A"] and merging ["B"] first copies ["A"]
        // into a new LazyStringArrayList and sets the bit, then appends to give ["A", "B"].
        if ((bitField0_ & 0x00000001) == 0) {
          responseFlags = new LazyStringArrayList(responseFlags);
          bitField0_ |= 0x00000001;
        }
        responseFlags.addAll(other.a);
      }
      onChanged();
    }
    // Unknown fields are merged even when the other message had no flags.
    super.mergeUnknownFields(ResponseFlagFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void mergeFromInput(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ResponseFlagFilter parsedMessage = null;
    try {
      // parsePartialFrom skips the required-field check, so an incomplete message can still be
      // merged.
      parsedMessage = (ResponseFlagFilter) ResponseFlagFilter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is kept so the finally block merges what was read before the
      // error is rethrown, unwrapped to its IOException when there is one.
      parsedMessage = (ResponseFlagFilter) e.getUnfinishedMessage();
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

  /**
   * Only bit 0x1 is used, marking responseFlags as this builder's own mutable copy.
   */
  public int bitField0_;

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ResponseFlagFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ResponseFlagFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

}
