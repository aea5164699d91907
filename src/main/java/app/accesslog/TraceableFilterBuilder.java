/*
 * Builds TraceableFilter messages from a builder that keeps no fields of its own; the only state
 * it carries is the unknown-field set held by the protobuf base class. mergeFrom accepts a
 * TraceableFilter object or bytes from a CodedInputStream, and both routes end in mergeFilter,
 * which merges only unknown fields. build and buildPartial each construct the message directly
 * from this builder.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.TraceableFilter;

import java.io.IOException;

public final class TraceableFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the TraceableFilter table from AccessLogProto to this builder class, so the base
    // reflective methods can look up fields by descriptor.
    return AccessLogProto.traceableFilterFieldAccessorTable
        .ensureFieldAccessorsInitialized(TraceableFilter.class, TraceableFilterBuilder.class);
  }

  public TraceableFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    TraceableFilter defaultInstance = TraceableFilter.b;
  }

  public TraceableFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    // A parent builder, once attached, is told of each onChanged call.
    super(parent);
    TraceableFilter defaultInstance = TraceableFilter.b;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // With no fields declared here, clearing the base state is the whole reset.
    super.clear();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.traceableFilterDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return TraceableFilter.b;
  }

  @Override
  public final Message build() {
    // onBuilt runs before the initialization check, so the builder is marked built even when the
    // check then throws.
    TraceableFilter filter = new TraceableFilter(this);
    onBuilt();
    if (filter.isInitialized()) {
      return filter;
    }
    throw newUninitializedMessageException(filter);
  }

  @Override
  public final Message buildPartial() {
    // Same construction as build, without the check.
    TraceableFilter filter = new TraceableFilter(this);
    onBuilt();
    return filter;
  }

  @Override
  public final TraceableFilterBuilder clone() {
    return (TraceableFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (TraceableFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TraceableFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TraceableFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (TraceableFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TraceableFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TraceableFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TraceableFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Typed path for TraceableFilter; other message types go to the descriptor-driven merge of the
    // base class.
    if (message instanceof TraceableFilter) {
      mergeFilter((TraceableFilter) message);
      return this;
    } else {
      super.mergeFrom(message);
      return this;
    }
  }

  public final void mergeFilter(TraceableFilter other) {
    // Identity check against the object that getDefaultInstanceForType returns; any other instance
    // reaches the merge and calls onChanged.
    if (other == TraceableFilter.b) {
      return;
    }
    // Unknown fields are the only content copied, since this builder holds no declared fields.
    super.mergeUnknownFields(TraceableFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // With nothing required in this builder, the check in build depends on the message alone.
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
    TraceableFilter partial = null;
    TraceableFilter parsed;
    try {
      try {
        // Partial parsing skips the initialization check, so only parse errors end up in the catch
        // below.
        parsed = (TraceableFilter) TraceableFilter.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the unfinished message and rethrows the wrapped IOException, so the outer handler
        // can merge what was read.
        partial = (TraceableFilter) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        // Content read before the failure is merged before the exception propagates.
        mergeFilter(partial);
      }
      throw e;
    }
    mergeFilter(parsed);
  }

}
