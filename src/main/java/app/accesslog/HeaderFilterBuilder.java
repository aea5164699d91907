/*
 * Collects one header matcher and turns it into a HeaderFilter message through the protobuf
 * GeneratedMessageV3 builder machinery. State arrives either by merging another message, whose
 * matcher is combined with the one already held, or by parsing from a CodedInputStream, which
 * reads a whole message first and then routes it through the same merge. buildPartial hands the
 * current matcher to a new HeaderFilter, and build adds the initialization check on top. clear
 * drops both the inherited state and the matcher so the builder can be reused.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.HeaderMatcher;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.HeaderFilter;

import java.io.IOException;

/**
 * Builder for {@link HeaderFilter} messages.
 *
 */
public final class HeaderFilterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Null means no matcher has been set yet; mergeFrom relies on that to choose between adopting
   * the incoming matcher and combining the two.
   */
  public HeaderMatcher headerMatcher;

  public HeaderFilterBuilder() {
    // Reads the default instance so that the message class is initialized.
    HeaderFilter defaultInstance = HeaderFilter.DEFAULT_INSTANCE;
  }

  /**
   * Attaching a parent lets onChanged report edits upward, for when this builder is nested inside
   * another message's builder.
   */
  public HeaderFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    HeaderFilter defaultInstance = HeaderFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AccessLogProto.HEADER_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
        HeaderFilter.class, HeaderFilterBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.HEADER_FILTER_DESCRIPTOR;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HeaderFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    // All the work happens in buildPartial; this only adds the check, which throws an
    // UninitializedMessageException if the built message reports itself incomplete.
    HeaderFilter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HeaderFilter buildPartial() {
    HeaderFilter result = new HeaderFilter(this);
    result.a = headerMatcher;
    // onBuilt tells the base builder that a message has been handed out, so that later edits
    // notify any parent again.
    onBuilt();
    return result;
  }

  public final void resetFields() {
    // The inherited state, such as unknown fields, is reset first and the matcher is dropped after
    // it.
    super.clear();
    headerMatcher = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final HeaderFilterBuilder clone() {
    return (HeaderFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (HeaderFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (HeaderFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (HeaderFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (HeaderFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (HeaderFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof HeaderFilter) {
      mergeFrom((HeaderFilter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(HeaderFilter other) {
    // Merging the shared default instance would change nothing, so an identity check skips the
    // whole merge, unknown fields included.
    if (other == HeaderFilter.DEFAULT_INSTANCE) {
      return;
    }
    if (other.a != null) {
      HeaderMatcher matcher = other.b();
      // With a matcher on both sides, the two are merged field by field in a fresh HeaderMatcher
      // builder, existing values first and incoming values on top, so for a singular field set on
      // both sides the incoming value wins. With none held yet, the incoming matcher is adopted as
      // is.
      if (headerMatcher != null) {
        HeaderMatcher.Builder matcherBuilder = HeaderMatcher.DEFAULT_INSTANCE.toBuilder();
        matcherBuilder.mergeFrom(headerMatcher);
        matcherBuilder.mergeFrom(matcher);
        headerMatcher = matcherBuilder.buildPartial();
      } else {
        headerMatcher = matcher;
      }
      onChanged();
    }
    // Unknown fields from the other message are merged whether or not it carried a matcher.
    super.mergeUnknownFields(HeaderFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void mergeFromInput(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    HeaderFilter parsedMessage = null;
    try {
      // parsePartialFrom skips the required-field check, so a message with missing fields can
      // still be merged.
      parsedMessage = (HeaderFilter) HeaderFilter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is kept, so the finally block merges whatever was
      // read before the error is rethrown, unwrapped to the underlying IOException when there is
      // one.
      parsedMessage = (HeaderFilter) e.getUnfinishedMessage();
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
    return (HeaderFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (HeaderFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

}
