/*
 * Accumulates the single ComparisonFilter field of a StatusCodeFilter message and turns it into a
 * message. mergeFrom accepts either a StatusCodeFilter object or bytes read from a
 * CodedInputStream. Both routes end in mergeFilter, which folds the comparison and the unknown
 * fields into this builder. buildPartial hands the comparison to a new StatusCodeFilter, and build
 * adds the initialization check on that message.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.ComparisonFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.StatusCodeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.c;

import java.io.IOException;

public final class StatusCodeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the StatusCodeFilter table from AccessLogProto to this builder class, which the base
    // reflective methods need in order to find the comparison field.
    return AccessLogProto.statusCodeFilterFieldAccessorTable
        .ensureFieldAccessorsInitialized(StatusCodeFilter.class, StatusCodeFilterBuilder.class);
  }

  public StatusCodeFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    StatusCodeFilter defaultInstance = StatusCodeFilter.c;
  }

  public StatusCodeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    // With a parent attached, each onChanged call is reported to that parent builder.
    super(parent);
    StatusCodeFilter defaultInstance = StatusCodeFilter.c;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  public final void clearFields() {
    // Base state is cleared first, then comparison goes back to null, the same as in a new
    // builder.
    super.clear();
    comparison = null;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.statusCodeFilterDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return StatusCodeFilter.c;
  }

  @Override
  public final Message build() {
    StatusCodeFilter filter;
    filter = buildPartial();
    if (filter.isInitialized()) {
      return filter;
    } else {
      throw newUninitializedMessageException(filter);
    }
  }

  @Override
  public final StatusCodeFilter buildPartial() {
    StatusCodeFilter filter = new StatusCodeFilter(this);
    // The reference is assigned directly, so the message and this builder share the same
    // ComparisonFilter object until the builder's field is replaced.
    filter.a = this.comparison;
    onBuilt();
    return filter;
  }

  @Override
  public final StatusCodeFilterBuilder clone() {
    return (StatusCodeFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (StatusCodeFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (StatusCodeFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (StatusCodeFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (StatusCodeFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusCodeFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (StatusCodeFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (StatusCodeFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Only a StatusCodeFilter takes the typed path; any other message is merged field by field by
    // the base class through its descriptors.
    if (message instanceof StatusCodeFilter) {
      mergeFilter((StatusCodeFilter) message);
      return this;
    } else {
      super.mergeFrom(message);
      return this;
    }
  }

  public final void mergeFilter(StatusCodeFilter other) {
    // Identity check against the object that getDefaultInstanceForType returns; any other
    // instance, even an empty one, proceeds and calls onChanged.
    if (other == StatusCodeFilter.c) {
      return;
    }
    // The incoming comparison counts only when other.a is non-null; a null leaves the current
    // comparison untouched.
    if (other.a != null) {
      ComparisonFilter otherComparison = other.b();
      if (this.comparison != null) {
        // When both sides hold a comparison, a builder started from ComparisonFilter.d receives
        // the current value and then the incoming one, and its partial build replaces the field;
        // with no current value, the incoming object is stored as it is.
        c comparisonBuilder = ComparisonFilter.d.toBuilder();
        comparisonBuilder.d(this.comparison);
        comparisonBuilder.d(otherComparison);
        this.comparison = comparisonBuilder.buildPartial();
      } else {
        this.comparison = otherComparison;
      }
      onChanged();
    }
    // Unknown fields from every non-default message are merged, followed by onChanged whether or
    // not the comparison changed.
    super.mergeUnknownFields(StatusCodeFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    parseAndMerge(codedInputStream, extensionRegistryLite);
    return this;
  }

  public final void parseAndMerge(
      CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    StatusCodeFilter partial = null;
    StatusCodeFilter parsed;
    try {
      try {
        // Parsing is partial, so the initialization check is skipped here and only parse errors
        // reach the catch below.
        parsed = (StatusCodeFilter) StatusCodeFilter.d.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        partial = (StatusCodeFilter) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        // Whatever the parser read before the error is merged before rethrowing, so those values
        // stay in the builder.
        mergeFilter(partial);
      }
      throw e;
    }
    mergeFilter(parsed);
  }

  /**
   * Null means no comparison is set; mergeFilter then stores an incoming value as it is, and
   * buildPartial passes the null through.
   */
  public ComparisonFilter comparison;
}
