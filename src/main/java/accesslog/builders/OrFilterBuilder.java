/*
 * Holds the repeated filters field of an OrFilter and builds the message from it. The list lives
 * in one of two places. Either it is the plain filters list, with bitField recording whether this
 * builder owns a mutable copy, or, once getFiltersFieldBuilder has run, it sits in a
 * RepeatedFieldBuilderV3 and filters is null. buildPartial, clearFields and mergeFilter each test
 * filtersBuilder first and treat the two forms separately. Both mergeFrom overloads end in
 * mergeFilter, which appends incoming entries after existing ones.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.accesslog.v3.OrFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OrFilterBuilder
    extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  // Bit 1 set: filters is a private mutable copy owned by this builder.
  public int bitField;
  /**
   * Null until getFiltersFieldBuilder creates it; once set, it holds the list and filters is null.
   */
  public RepeatedFieldBuilderV3 filtersBuilder;
  /**
   * Starts as the shared empty list with bit 1 clear, so the first append has to copy it before
   * writing.
   */
  public List filters =
      Collections.emptyList();

  public OrFilterBuilder() {
    // When OrFilter.access$200() returns true, the field builder is created at once, so filters is
    // null from the start.
    if (OrFilter.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  /**
   * The base class keeps the parent, and getParentForChildren later passes nested changes up
   * through it.
   */
  public OrFilterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (OrFilter.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  @Override
  public final OrFilterBuilder clone() {
    return (OrFilterBuilder)super.clone();
  }

  /**
   * This override and the reflective set, clear and unknown-field overrides below delegate to the
   * base class; the cast checks at run time that this builder type is returned.
   */
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (OrFilterBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (OrFilterBuilder)super.mergeUnknownFields(unknownFields);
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
    int from_bitField = bitField;
    if (filtersBuilder == null) {
      // The list is wrapped as unmodifiable and bit 1 cleared, so the message and builder share it
      // and the builder copies before its next write. Example: an owned [x, y] is handed over,
      // then a merge of [z] copies to a new [x, y, z], while the message keeps [x, y].
      if ((from_bitField & 0x00000001) != 0) {
        filters = Collections.unmodifiableList(filters);
        bitField = (bitField & ~0x00000001);
      }
      result.a = filters;
    } else {
      // With a field builder present, its build supplies the list for the message.
      result.a = filtersBuilder.build();
    }
    onBuilt();
    return result;
  }

  public final void clearFields() {
    super.clear();
    RepeatedFieldBuilderV3 builder = this.filtersBuilder;
    // Without a field builder, the shared empty list comes back and ownership is dropped. With
    // one, it is emptied in place and filters stays null.
    if (builder == null) {
      filters = Collections.emptyList();
      bitField = (bitField & ~0x00000001);
    } else {
      builder.clear();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (OrFilterBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (OrFilterBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (OrFilterBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (OrFilterBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (OrFilterBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return OrFilter.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AccessLogFiltersProto.orFilterDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Fills the reflective accessors for OrFilter and this builder on first use; setField and
    // addRepeatedField go through this table.
    return AccessLogFiltersProto.orFilterFieldAccessorTable.ensureFieldAccessorsInitialized(
        OrFilter.class, OrFilterBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Only an OrFilter is merged list by list; other messages go to the base class, which merges
    // by descriptor.
    if (other instanceof OrFilter) {
      mergeFilter((OrFilter)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFilter(OrFilter filter) {
    // Identity with the instance getDefaultInstanceForType skips the merge, including unknown
    // fields and onChanged.
    if (filter == OrFilter.c) {
      return;
    }
    if (filtersBuilder == null) {
      if (!filter.a.isEmpty()) {
        // The incoming list is adopted by reference without a copy. Bit 1 is cleared because that
        // list belongs to the incoming message, so a later append copies it first.
        if (filters.isEmpty()) {
          filters = filter.a;
          bitField = (bitField & ~0x00000001);
        } else {
          // The list is copied once into an ArrayList this builder owns, then appended to; later
          // merges reuse that copy because bit 1 stays set.
          if ((bitField & 0x00000001) == 0) {
            filters = new ArrayList(filters);
            bitField |= 0x00000001;
          }
          filters.addAll(filter.a);
        }
        onChanged();
      }
    } else {
      if (!filter.a.isEmpty()) {
        // An empty field builder is discarded so that the incoming list can be adopted by
        // reference. A new field builder is made from it only when OrFilter.access$500() returns
        // true; otherwise the plain-list form remains.
        if (filtersBuilder.isEmpty()) {
          filtersBuilder.dispose();
          filtersBuilder = null;
          filters = filter.a;
          bitField = (bitField & ~0x00000001);
          filtersBuilder = OrFilter.access$500()
               ? getFiltersFieldBuilder() : null;
        } else {
          // A non-empty field builder gets the incoming entries appended after its own.
          filtersBuilder.addAllMessages(filter.a);
        }
      }
    }
    // Unknown fields are merged even when the incoming list is empty.
    this.mergeUnknownFields(OrFilter.a(filter));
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
    OrFilter parsedMessage = null;
    try {
      parsedMessage = (OrFilter) OrFilter.d
          .parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The unfinished message, if any, is merged in finally before the rethrown IOException
      // reaches the caller; other exceptions merge nothing.
      parsedMessage = (OrFilter) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was parsed, even before a failure, is merged.
      if (parsedMessage != null) {
        mergeFilter(parsedMessage);
      }
    }
  }

  public final RepeatedFieldBuilderV3
      getFiltersFieldBuilder() {
    if (filtersBuilder == null) {
      // The field builder receives the list, bit 1 as permission to write into it directly, the
      // parent for nested changes and the current clean state. filters is then nulled so that only
      // one place holds the list.
      filtersBuilder = new RepeatedFieldBuilderV3(
              filters,
              ((bitField & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      filters = null;
    }
    return filtersBuilder;
  }
}
