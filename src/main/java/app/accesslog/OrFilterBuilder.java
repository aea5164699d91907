/*
 * Collects a repeated list of filter messages and turns it into an OrFilter message. The list
 * lives in one of two forms: a plain List, or a RepeatedFieldBuilderV3 that takes it over once
 * getFiltersFieldBuilder runs. Every method therefore branches on whether filtersBuilder is null.
 * In plain form, bit 0x1 of bitField0_ records whether the list is this builder's own mutable
 * copy. Without that bit the list may be shared with a merged message or a built one, so any
 * append first copies it. buildPartial freezes an owned list and clears the bit so the built
 * message can share it.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.accesslog.v2.OrFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds an OR filter
 *
 */
public final class OrFilterBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {

  /**
   * Used only while filtersBuilder is null. It starts as the shared immutable empty list and
   * becomes a private ArrayList only when bit 0x1 is set.
   */
  public List filters = Collections.emptyList();
  /**
   * Once created it owns the filters and the plain list is set to null, which is why each path
   * checks this field first.
   */
  public RepeatedFieldBuilderV3 filtersBuilder;

  public OrFilterBuilder() {
    // When OrFilter.access$200() returns true, the field builder is created up front instead of
    // when it is first needed.
    if (OrFilter.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  public OrFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (OrFilter.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AccessLogProto.OR_FILTER_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(
        OrFilter.class, OrFilterBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogProto.OR_FILTER_DESCRIPTOR;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return OrFilter.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    OrFilter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final OrFilter buildPartial() {
    OrFilter result = new OrFilter(this);
    int from_bitField0_ = bitField0_;
    if (filtersBuilder == null) {
      // A set bit means the list is this builder's own ArrayList. Wrapping it unmodifiable and
      // clearing the bit lets the message share it safely, because a later append will copy it
      // again first.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        filters = Collections.unmodifiableList(filters);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.a = filters;
    } else {
      result.a = filtersBuilder.build();
    }
    onBuilt();
    return result;
  }

  public final void resetFields() {
    super.clear();
    // Whichever storage form is active gets cleared. In plain form the bit is also cleared,
    // because the empty list is shared and must never be appended to.
    if (filtersBuilder == null) {
      filters = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      filtersBuilder.clear();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final OrFilterBuilder clone() {
    return (OrFilterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (OrFilterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (OrFilterBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (OrFilterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (OrFilterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (OrFilterBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof OrFilter) {
      mergeFrom((OrFilter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(OrFilter other) {
    if (other == OrFilter.DEFAULT_INSTANCE) {
      return;
    }
    if (filtersBuilder == null) {
      if (!other.a.isEmpty()) {
        // An empty local list is simply replaced by the other message's list, with the bit cleared
        // because that list is not ours. Otherwise copy-on-write applies: for example, holding a
        // shared [x] and merging [y] copies [x] into a new ArrayList, sets the bit, then yields
        // [x, y].
        if (filters.isEmpty()) {
          filters = other.a;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) == 0) {
            filters = new ArrayList(filters);
            bitField0_ |= 0x00000001;
          }
          filters.addAll(other.a);
        }
        onChanged();
      }
    } else {
      if (!other.a.isEmpty()) {
        // An empty field builder is disposed and the incoming list is adopted as plain storage. A
        // field builder is then rebuilt around it only if OrFilter.access$500() returns true. A
        // non-empty field builder just appends the messages.
        if (filtersBuilder.isEmpty()) {
          filtersBuilder.dispose();
          filtersBuilder = null;
          filters = other.a;
          bitField0_ = (bitField0_ & ~0x00000001);
          filtersBuilder =
              OrFilter.access$500()
                  ? getFiltersFieldBuilder()
                  : null;
        } else {
          filtersBuilder.addAllMessages(other.a);
        }
      }
    }
    // Unknown fields are merged even when the other message had no filters.
    super.mergeUnknownFields(OrFilter.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void mergeFromInput(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    OrFilter parsedMessage = null;
    try {
      parsedMessage = (OrFilter) OrFilter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly parsed message is kept so the finally block merges what was read before the
      // error is rethrown as an IOException.
      parsedMessage = (OrFilter) e.getUnfinishedMessage();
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
   * Only bit 0x1 is used in this class, as the ownership flag for the plain filters list.
   */
  public int bitField0_;

  public final RepeatedFieldBuilderV3 getFiltersFieldBuilder() {
    if (filtersBuilder == null) {
      // The field builder receives the list together with its ownership bit, so a shared list is
      // copied before it is changed. Nulling filters afterward keeps only one storage form active.
      filtersBuilder =
          new RepeatedFieldBuilderV3(
              filters, (bitField0_ & 0x00000001) != 0, getParentForChildren(), isClean());
      filters = null;
    }
    return filtersBuilder;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (OrFilterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (OrFilterBuilder) super.mergeUnknownFields(unknownFields);
  }

}
