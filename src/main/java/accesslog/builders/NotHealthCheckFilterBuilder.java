/*
 * Builds NotHealthCheckFilter messages from a builder with no fields of its own; the only state it
 * carries is what the protobuf base class keeps, such as unknown fields. Input comes in one of two
 * ways: mergeFrom(Message) sends NotHealthCheckFilter instances to mergeFilter and other messages
 * to the base class, and mergeFrom on a CodedInputStream parses a message and merges it the same
 * way. build and buildPartial each construct the message from this builder and call onBuilt. build
 * adds only an initialization check.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.NotHealthCheckFilter;

import java.io.IOException;

public final class NotHealthCheckFilterBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  public NotHealthCheckFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    NotHealthCheckFilter defaultInstance = NotHealthCheckFilter.b;
  }

  /**
   * The base class keeps the parent so that onChanged can notify it when this builder is nested.
   */
  public NotHealthCheckFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    NotHealthCheckFilter defaultInstance = NotHealthCheckFilter.b;
  }

  @Override
  public final NotHealthCheckFilterBuilder clone() {
    return (NotHealthCheckFilterBuilder)super.clone();
  }

  /**
   * This override and the reflective set, clear and unknown-field overrides below delegate to the
   * base class; the cast checks at run time that this builder type comes back.
   */
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (NotHealthCheckFilterBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (NotHealthCheckFilterBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Message build() {
    // build repeats the steps of buildPartial instead of calling it, so a change to one must be
    // copied into the other.
    NotHealthCheckFilter result = new NotHealthCheckFilter(this);
    // onBuilt marks the builder clean, which lets the next onChanged notify a parent again.
    onBuilt();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message buildPartial() {
    NotHealthCheckFilter result = new NotHealthCheckFilter(this);
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // With no fields declared here, clearing is left entirely to the base class.
    super.clear();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (NotHealthCheckFilterBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (NotHealthCheckFilterBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (NotHealthCheckFilterBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (NotHealthCheckFilterBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (NotHealthCheckFilterBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return NotHealthCheckFilter.b;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogFiltersProto.notHealthCheckFilterDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Fills the reflective accessors for NotHealthCheckFilter and this builder on first use; the
    // reflective setField and clearField paths need this table.
    return AccessLogFiltersProto.notHealthCheckFilterFieldAccessorTable.ensureFieldAccessorsInitialized(
        NotHealthCheckFilter.class, NotHealthCheckFilterBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Only a NotHealthCheckFilter takes the direct path; other messages are merged by descriptor
    // in the base class.
    if (other instanceof NotHealthCheckFilter) {
      mergeFilter((NotHealthCheckFilter)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFilter(NotHealthCheckFilter filter) {
    // Identity with the instance getDefaultInstanceForType returns ends the merge before unknown
    // fields are touched or onChanged fires.
    if (filter == NotHealthCheckFilter.b) {
      return;
    }
    // Unknown fields are the only content this path takes from the incoming message.
    this.mergeUnknownFields(NotHealthCheckFilter.a(filter));
    this.onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Returns true in every state, so only the built message can make build throw.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    NotHealthCheckFilter parsedMessage = null;
    try {
      parsedMessage = (NotHealthCheckFilter) NotHealthCheckFilter.c
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message, if any, is merged in finally before the IOException reaches the
      // caller. The builder therefore holds the partial unknown fields even though the call
      // failed.
      parsedMessage = (NotHealthCheckFilter) e
          .getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was parsed, even before a failure, is merged.
      if (parsedMessage != null) {
        mergeFilter(parsedMessage);
      }
    }
  }
}
