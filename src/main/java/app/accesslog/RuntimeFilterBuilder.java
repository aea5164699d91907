/*
 * Accumulates the three fields of a RuntimeFilter message (a runtime key held as an Object, a
 * FractionalPercent sample and an independent-randomness flag) and turns them into a message.
 * Input arrives through the two mergeFrom overloads, either as a RuntimeFilter object or as bytes
 * parsed from a CodedInputStream. Both routes end in mergeFilter, which folds set fields and
 * unknown fields into this builder. buildPartial copies the fields into a new RuntimeFilter, and
 * build adds the initialization check.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.RuntimeFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.FractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.a_2;

import java.io.IOException;

public final class RuntimeFilterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the shared RuntimeFilter accessor table to this builder class, so that base reflective
    // methods such as setField can reach its fields.
    return AccessLogProto.runtimeFilterFieldAccessorTable
        .ensureFieldAccessorsInitialized(RuntimeFilter.class, RuntimeFilterBuilder.class);
  }

  public RuntimeFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    RuntimeFilter defaultInstance = RuntimeFilter.e;
  }

  public RuntimeFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    // Attaching a parent lets the base builder report each onChanged call to it.
    super(parent);
    RuntimeFilter defaultInstance = RuntimeFilter.e;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  /**
   * Base state, including unknown fields, is reset first; the three fields then return to their
   * declared starting values, so a cleared builder builds the same content as a new one.
   */
  public final void clearFields() {
    super.clear();
    runtimeKey = "";

    percentSampled = null;
    useIndependentRandomness = false;

  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.runtimeFilterDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RuntimeFilter.e;
  }

  @Override
  public final Message build() {
    RuntimeFilter filter;
    filter = buildPartial();
    // The check runs on the built message, and a failure throws the exception that
    // newUninitializedMessageException makes from it.
    if (filter.isInitialized()) {
      return filter;
    } else {
      throw newUninitializedMessageException(filter);
    }
  }

  @Override
  public final RuntimeFilter buildPartial() {
    RuntimeFilter filter = new RuntimeFilter(this);
    // Fields are copied by plain assignment, so the message holds the same key and
    // FractionalPercent references as the builder.
    filter.a = this.runtimeKey;

    filter.b = this.percentSampled;
    filter.c = this.useIndependentRandomness;

    onBuilt();
    return filter;
  }

  @Override
  public final RuntimeFilterBuilder clone() {
    return (RuntimeFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (RuntimeFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (RuntimeFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (RuntimeFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (RuntimeFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RuntimeFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RuntimeFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RuntimeFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof RuntimeFilter) {
      mergeFilter((RuntimeFilter) message);
      return this;
    } else {
      super.mergeFrom(message);
      return this;
    }
  }

  public final void mergeFilter(RuntimeFilter other) {
    // Identity test against the object that getDefaultInstanceForType returns; an equal but
    // distinct message still goes through the merge and marks the builder changed.
    if (other == RuntimeFilter.e) {
      return;
    }
    // The key is taken only when other.c() is non-empty, so merging a message whose result is
    // empty keeps the current key.
    if (!other.c().isEmpty()) {
      this.runtimeKey = other.a;

      onChanged();
    }
    if (other.b != null) {
      FractionalPercent percent = other.b();
      // With a sample already present, the two are combined through a builder made from the
      // current value; otherwise the incoming object is stored as it is.
      if (this.percentSampled != null) {
        a_2 percentBuilder = FractionalPercent.b(this.percentSampled);
        percentBuilder.c(percent);
        this.percentSampled = percentBuilder.buildPartial();
      } else {
        this.percentSampled = percent;
      }

      onChanged();
    }
    // Only true is carried over, so a builder holding true stays true after merging a message with
    // false.
    if (other.c) {
      this.useIndependentRandomness = other.c;

      onChanged();
    }
    // Unknown fields are merged for every non-default message, and onChanged follows even when no
    // field above changed.
    super.mergeUnknownFields(RuntimeFilter.a(other));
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
    RuntimeFilter partial = null;
    RuntimeFilter parsed;
    try {
      try {
        parsed = (RuntimeFilter) RuntimeFilter.f.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message is kept before the wrapped IOException is rethrown, so the outer
        // handler can still merge it.
        partial = (RuntimeFilter) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        // Merging what was read before the failure leaves those fields in the builder when the
        // exception propagates.
        mergeFilter(partial);
      }
      throw e;
    }
    mergeFilter(parsed);
  }

  public Object runtimeKey = "";

  public FractionalPercent percentSampled;
  public boolean useIndependentRandomness;

}
