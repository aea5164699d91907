/*
 * Builds and merges LoadStatsResponse messages: a list of cluster names, two flags and a Duration
 * interval. Bit 0x00000001 marks clusterNames as a private copy: merges share an incoming list,
 * copy it only before appending, and buildPartial makes it read-only. mergeFromStream parses and
 * hands the result to mergeFrom, and build goes through buildPartial.
 */
package app.loadstats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3.LoadStatsResponse;

import java.io.IOException;

public final class LoadStatsResponseBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  // Bit 0x00000001 set: clusterNames is a private mutable copy.
  public int bitField;
  public boolean sendAllClusters;
  public Duration loadReportingInterval;
  public boolean reportEndpointGranularity;
  public LazyStringList clusterNames = LazyStringArrayList.EMPTY;

  public LoadStatsResponseBuilder() {
    LoadStatsResponse defaultInstance = LoadStatsResponse.f;
  }

  @Override
  public final LoadStatsResponse buildPartial() {
    LoadStatsResponse result = new LoadStatsResponse(this);
    // Freezing a private copy and clearing the bit lets the built message keep this view, while a
    // later merge copies the list before appending rather than changing it.
    if (((bitField & 0x00000001) != 0)) {
      clusterNames = clusterNames.getUnmodifiableView();
      bitField &= ~0x00000001;
    }
    // Values are copied straight across; an unset interval stays null in the result.
    result.a = clusterNames;
    result.b = sendAllClusters;
    result.c = loadReportingInterval;
    result.d = reportEndpointGranularity;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LoadStatsResponseBuilder) super
        .addRepeatedField(field, value);
  }

  /**
   * After the base clear, each field returns to its initial value: the shared empty list with the
   * bit cleared, both flags false and no interval.
   */
  public final void resetState() {
    super.clear();
    clusterNames = LazyStringArrayList.EMPTY;
    bitField &= ~0x00000001;
    sendAllClusters = false;
    loadReportingInterval = null;
    reportEndpointGranularity = false;
  }

  @Override
  public final Message build() {
    LoadStatsResponse result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LoadStatsResponseBuilder clone() {
    return (LoadStatsResponseBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LoadStatsResponseBuilder) super
        .clearField(field);
  }

  public final void mergeFrom(LoadStatsResponse other) {
    if (other == LoadStatsResponse.f) {
      return;
    }
    // An empty incoming list changes nothing, and an empty current list just takes the other list
    // with the bit cleared. Example: ours shares 2 names with the bit clear and other has 3; they
    // are copied into a new LazyStringArrayList, the bit set and 3 appended, giving 5.
    if (!other.a.isEmpty()) {
      if (clusterNames.isEmpty()) {
        clusterNames = other.a;
        bitField &= ~0x00000001;
      } else {
        if ((bitField & 0x00000001) == 0) {
          clusterNames = new LazyStringArrayList(clusterNames);
          bitField |= 0x00000001;
        }
        clusterNames.addAll(other.a);
      }
      onChanged();
    }
    // Each flag is merged only when the other's is true, so false never overwrites true: ours true
    // with other false stays true, ours false with other true becomes true.
    boolean otherSendAllClusters = other.b;
    if (otherSendAllClusters) {
      sendAllClusters = otherSendAllClusters;
      onChanged();
    }
    if (other.c != null) {
      Duration otherInterval = other.b();
      Duration current = loadReportingInterval;
      // With an interval already held, the helper's result on the current and other intervals
      // replaces it; otherwise the other interval is taken as is.
      if (current != null) {
        loadReportingInterval = com.google.android.gms.internal.measurement.a_2.l(current, otherInterval);
      } else {
        loadReportingInterval = otherInterval;
      }
      onChanged();
    }
    boolean otherGranularity = other.d;
    if (otherGranularity) {
      reportEndpointGranularity = otherGranularity;
      onChanged();
    }
    // Unknown fields are merged after the known ones, and onChanged runs even when nothing else
    // changed.
    super.mergeUnknownFields(LoadStatsResponse.a(other));
    onChanged();
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A parse error keeps the unfinished message and merges it before the unwrapped exception is
    // rethrown, so fields read before the failure stay in the builder; other failures leave
    // partial null.
    LoadStatsResponse partial = null;
    LoadStatsResponse parsed;
    try {
      try {
        parsed = (LoadStatsResponse) LoadStatsResponse.g.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        partial = (LoadStatsResponse) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable t) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        mergeFrom(partial);
      }
      throw t;
    }
    mergeFrom(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return LoadStatsResponse.f;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return LoadStatsProto.c;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The table, initialised on first use, drives the reflective setField, clearField and similar
    // base-class calls.
    return LoadStatsProto.d
        .ensureFieldAccessorsInitialized(
            LoadStatsResponse.class,
            LoadStatsResponseBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LoadStatsResponseBuilder) super
        .setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index,
      Object value) {
    return (LoadStatsResponseBuilder) super
        .setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LoadStatsResponseBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetState();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LoadStatsResponseBuilder) super
        .clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LoadStatsResponseBuilder) super.mergeUnknownFields(unknownFields);
  }

  public LoadStatsResponseBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    LoadStatsResponse defaultInstance = LoadStatsResponse.f;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Only a LoadStatsResponse takes the typed merge; other messages use the base class's
    // reflective merge.
    if (message instanceof LoadStatsResponse) {
      mergeFrom((LoadStatsResponse) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
