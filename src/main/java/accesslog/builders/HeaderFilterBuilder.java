/*
 * Accumulates the single matcher field of a HeaderFilter and turns it into a HeaderFilter through
 * buildPartial or build. Input enters in one of two ways: mergeFrom(Message) sends HeaderFilter
 * instances to mergeFilter and other messages to the protobuf base class, and mergeFrom on a
 * CodedInputStream parses a HeaderFilter and hands it to the same mergeFilter. Besides the base
 * class state, headerMatcher is the only state. clear resets both, and buildPartial leaves the
 * field in place, so the builder stays usable after a build.
 */
package accesslog.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.HeaderFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HeaderMatcher;

import java.io.IOException;

public final class HeaderFilterBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Null means no matcher has been set or merged yet, and mergeFilter then adopts an incoming
   * matcher instead of combining with it.
   */
  public HeaderMatcher headerMatcher;

  public HeaderFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    HeaderFilter defaultInstance = HeaderFilter.c;
  }

  /**
   * The base class keeps the parent and tells it of later edits through onChanged.
   */
  public HeaderFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    HeaderFilter defaultInstance = HeaderFilter.c;
  }

  @Override
  public final HeaderFilterBuilder clone() {
    return (HeaderFilterBuilder)super.clone();
  }

  /**
   * This override and the reflective set, clear and unknown-field overrides below delegate to the
   * base class, which reaches fields through internalGetFieldAccessorTable; the cast checks at run
   * time that this builder type comes back.
   */
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (HeaderFilterBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (HeaderFilterBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Message build() {
    // build adds an initialization check on top of buildPartial; the check asks the built message,
    // not this builder.
    HeaderFilter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final HeaderFilter buildPartial() {
    HeaderFilter result = new HeaderFilter(this);
    // The reference is shared, not copied, so reassigning headerMatcher later changes only the
    // builder and leaves this message as it is.
    result.a = this.headerMatcher;
    // onBuilt marks this builder clean in the base class, so a parent is notified again on the
    // next onChanged.
    onBuilt();
    return result;
  }

  public final void clearFields() {
    // The base class state, unknown fields included, is reset before the matcher is dropped.
    super.clear();
    this.headerMatcher = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (HeaderFilterBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (HeaderFilterBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (HeaderFilterBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (HeaderFilterBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (HeaderFilterBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HeaderFilter.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogFiltersProto.headerFilterDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Fills the reflective accessors for HeaderFilter and this builder on first use; setField,
    // clearField and the other reflective calls depend on this table.
    return AccessLogFiltersProto.headerFilterFieldAccessorTable.ensureFieldAccessorsInitialized(
        HeaderFilter.class, HeaderFilterBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Only a HeaderFilter takes the field-by-field path; any other message goes to the base class,
    // which merges by descriptor.
    if (other instanceof HeaderFilter) {
      mergeFilter((HeaderFilter)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFilter(HeaderFilter filter) {
    // Identity with the instance getDefaultInstanceForType returns ends the merge before the
    // unknown-field merge and onChanged.
    if (filter == HeaderFilter.c) {
      return;
    }
    // filter.a is the field buildPartial fills from headerMatcher, so null means the incoming
    // filter has no matcher and the current one is kept.
    if ((filter.a != null)) {
      HeaderMatcher matcher = filter.b();
      HeaderMatcher existingMatcher = this.headerMatcher;
      // With both present, the existing matcher and then the incoming one go to d on a builder
      // taken from HeaderMatcher.f, and its partial build replaces the field. Example: existing
      // null and incoming M leave headerMatcher holding the very reference M.
      if (existingMatcher != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.b_2 builder =
                HeaderMatcher.f.toBuilder();
        builder.d(existingMatcher);
        builder.d(matcher);
        this.headerMatcher = builder.buildPartial();
      } else {
        this.headerMatcher = matcher;
      }
      onChanged();
    }
    // Unknown fields are merged whether or not the incoming filter carried a matcher.
    this.mergeUnknownFields(HeaderFilter.a(filter));
    this.onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Returns true in every state, so build throws only when the built message itself reports
    // false.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
    HeaderFilter parsedMessage = null;
    try {
      parsedMessage = (HeaderFilter) HeaderFilter.d
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // After a failure the partial message is merged by the finally block, and only then does the
      // IOException reach the caller, so the builder already holds what was read. If there is no
      // unfinished message, or another exception occurs, nothing is merged.
      parsedMessage = (HeaderFilter) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was parsed, even before a failure, is merged.
      if (parsedMessage != null) {
        mergeFilter(parsedMessage);
      }
    }
  }
}
