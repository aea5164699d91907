/*
 * Collects a metadata matcher and a BoolValue for a MetadataFilter and produces the message
 * through buildPartial or build. Input arrives in one of two ways: mergeFrom(Message) sends
 * MetadataFilter instances to mergeFilter and anything else to the protobuf base class, and
 * mergeFrom on a CodedInputStream parses a MetadataFilter first and then takes the same
 * mergeFilter path. The two fields are handled independently. Each one is merged only when the
 * incoming filter has it, and clear nulls both after the base class resets its own state.
 */
package accesslog.builders;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.MetadataFilter;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.MetadataMatcher;

import java.io.IOException;

public final class MetadataFilterBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Null until set or merged; buildPartial writes it to the message field a, which mergeFilter
   * reads as the presence test.
   */
  public MetadataMatcher metadataMatcher;
  /**
   * Null until set or merged; buildPartial writes it to the message field b, which mergeFilter
   * reads the same way.
   */
  public BoolValue boolValue;

  public MetadataFilterBuilder() {
    // Reading the default instance makes sure the message class is initialized.
    MetadataFilter defaultInstance = MetadataFilter.d;
  }

  /**
   * The base class keeps the parent and notifies it of later edits through onChanged.
   */
  public MetadataFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    MetadataFilter defaultInstance = MetadataFilter.d;
  }

  @Override
  public final MetadataFilterBuilder clone() {
    return (MetadataFilterBuilder)super.clone();
  }

  /**
   * This override and the reflective set, clear and unknown-field overrides below delegate to the
   * base class; the cast checks at run time that this builder type is returned.
   */
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (MetadataFilterBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (MetadataFilterBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Message build() {
    // build is buildPartial plus a check that asks the built message whether it is initialized.
    MetadataFilter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final MetadataFilter buildPartial() {
    MetadataFilter result = new MetadataFilter(this);
    // Both references pass into the message unchanged; reassigning a field here later affects only
    // the builder.
    result.a = this.metadataMatcher;
    result.b = this.boolValue;
    // onBuilt marks the builder clean, so the next onChanged notifies a parent again.
    onBuilt();
    return result;
  }

  public final void clearFields() {
    // The base class state, including unknown fields, is reset before both fields are nulled.
    super.clear();
    this.metadataMatcher = null;
    this.boolValue = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (MetadataFilterBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (MetadataFilterBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (MetadataFilterBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (MetadataFilterBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (MetadataFilterBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return MetadataFilter.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogFiltersProto.metadataFilterDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Fills the reflective accessors for MetadataFilter and this builder on first use; setField
    // and the other reflective calls rely on this table.
    return AccessLogFiltersProto.metadataFilterFieldAccessorTable.ensureFieldAccessorsInitialized(
        MetadataFilter.class, MetadataFilterBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Only a MetadataFilter is merged field by field; other messages go to the base class, which
    // merges by descriptor.
    if (other instanceof MetadataFilter) {
      mergeFilter((MetadataFilter)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFilter(MetadataFilter filter) {
    // Identity with the instance getDefaultInstanceForType returns skips everything, including the
    // unknown-field merge and onChanged.
    if (filter == MetadataFilter.d) {
      return;
    }
    if ((filter.a != null)) {
      MetadataMatcher matcher = filter.c();
      MetadataMatcher existingMatcher = this.metadataMatcher;
      // With a current matcher E and incoming M, E and then M go to e on a builder from
      // MetadataMatcher.f, and its partial build replaces the field. Without E, the reference M is
      // stored as is.
      if (existingMatcher != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.v3.c builder =
            MetadataMatcher.f.toBuilder();
        builder.e(existingMatcher);
        builder.e(matcher);
        this.metadataMatcher = builder.buildPartial();
      } else {
        this.metadataMatcher = matcher;
      }
      onChanged();
    }
    // The BoolValue follows the same three cases. If absent, the current value stays. If present
    // with no current value, it is adopted. If present with a current value, a_2.k(existing,
    // incoming) replaces that value.
    if ((filter.b != null)) {
      BoolValue matcher = filter.b();
      BoolValue existingMatcher = this.boolValue;
      if (existingMatcher != null) {
        this.boolValue = a_2.k(existingMatcher,
               matcher);
      } else {
        this.boolValue = matcher;
      }
      onChanged();
    }
    // Unknown fields are merged whatever the two presence checks found.
    this.mergeUnknownFields(MetadataFilter.a(filter));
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
    MetadataFilter parsedMessage = null;
    try {
      parsedMessage = (MetadataFilter) MetadataFilter.e
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message, if any, is merged in finally before the rethrown IOException
      // reaches the caller; other exceptions leave parsedMessage null and merge nothing.
      parsedMessage = (MetadataFilter) e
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
