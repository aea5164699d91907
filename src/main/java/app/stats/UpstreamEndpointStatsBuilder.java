/*
 * Collects the fields of an UpstreamEndpointStats protobuf message: an Address, a Struct of
 * metadata, four long request counters and a repeated list of load metric stats. buildPartial
 * copies them into a new message, and build wraps it with an initialization check. The repeated
 * field is held either in the loadMetricStats list or in a RepeatedFieldBuilderV3 created by
 * ensureLoadMetricStatsFieldBuilder, never both. Generic merges and stream parsing all end in
 * mergeFrom(UpstreamEndpointStats), which combines the two message fields, overwrites non-zero
 * counters and appends metric entries.
 */
package app.stats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.UpstreamEndpointStats;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UpstreamEndpointStatsBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Bit 0x1 records whether loadMetricStats is a private mutable ArrayList; it is set only when
   * mergeFrom copies the list and cleared whenever the list is adopted from another message or
   * frozen by buildPartial.
   */
  public int bitField0_;

  public Address address;

  public Struct metadata;

  public long totalRequests;

  public long successfulRequests;

  public long failedRequests;

  public long activeRequests;

  public RepeatedFieldBuilderV3
      loadMetricStatsFieldBuilder;

  /**
   * Read only while loadMetricStatsFieldBuilder is null; after the field builder takes over this
   * is null, so any new access must test the field builder first.
   */
  public List loadMetricStats =
      Collections.emptyList();

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ClusterStatsOuterClass.upstreamEndpointStatsAccessorTable
        .ensureFieldAccessorsInitialized(UpstreamEndpointStats.class,
            UpstreamEndpointStatsBuilder.class);
  }

  public UpstreamEndpointStatsBuilder() {
    // Create the field builder up front when field builders are forced.
    if (UpstreamEndpointStats.access$200()) {
      ensureLoadMetricStatsFieldBuilder();
    }
  }

  public UpstreamEndpointStatsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (UpstreamEndpointStats.access$200()) {
      ensureLoadMetricStatsFieldBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  /**
   * The counters return to 0L and the message fields to null; the repeated field is emptied
   * through whichever holder is active, keeping an existing field builder attached.
   */
  public final void clearFields() {
    super.clear();
    address = null;
    metadata = null;
    totalRequests = 0L;
    successfulRequests = 0L;
    failedRequests = 0L;
    activeRequests = 0L;
    if (loadMetricStatsFieldBuilder == null) {
      loadMetricStats = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      loadMetricStatsFieldBuilder.clear();
    }
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterStatsOuterClass.upstreamEndpointStatsDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return UpstreamEndpointStats.i;
  }

  @Override
  public final Message build() {
    UpstreamEndpointStats result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final UpstreamEndpointStats buildPartial() {
    UpstreamEndpointStats result =
        new UpstreamEndpointStats(this);
    int from_bitField0_ = bitField0_;
    result.a = address;
    result.b = metadata;
    result.c = totalRequests;
    result.d = successfulRequests;
    result.e = failedRequests;
    result.f = activeRequests;
    // Without a field builder an owned list is made unmodifiable before the message receives it,
    // and ownership is given up so the next merge copies rather than mutating the message's list;
    // an unowned list is passed on unchanged.
    if (loadMetricStatsFieldBuilder == null) {
      if (((from_bitField0_ & 0x00000001) != 0)) {
        loadMetricStats = Collections.unmodifiableList(loadMetricStats);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.g = loadMetricStats;
    } else {
      result.g = loadMetricStatsFieldBuilder.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final UpstreamEndpointStatsBuilder clone() {
    return (UpstreamEndpointStatsBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (UpstreamEndpointStatsBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (UpstreamEndpointStatsBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (UpstreamEndpointStatsBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (UpstreamEndpointStatsBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (UpstreamEndpointStatsBuilder) super.addRepeatedField(field, value);
  }
  /**
   * Instances of UpstreamEndpointStats take the typed merge below; anything else falls back to the
   * base class merge by descriptor.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof UpstreamEndpointStats) {
      mergeFrom((UpstreamEndpointStats) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * The default instance is ignored by identity, so merging it costs nothing and fires no change
   * notification.
   */
  public final void mergeFrom(UpstreamEndpointStats obj) {
    if (obj == UpstreamEndpointStats.i)
      return;
    if (obj.a != null) {
      Address value = obj.b();
      // When an address is already present, a builder from Address.d receives the current address
      // and then the incoming one through c, and its partial build is stored; otherwise the
      // incoming address is taken directly.
      if (address != null) {
        io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.a_2 builder = Address.d.toBuilder();
        builder.c(address);
        builder.c(value);
        address = builder.buildPartial();
      } else {
        address = value;
      }
      onChanged();
    }
    if (obj.b != null) {
      Struct value = obj.getMetadata();
      if (metadata != null) {
        // Existing metadata is passed with the incoming Struct to a_2.m and the result kept; with
        // no metadata yet, the incoming Struct is stored as is.
        metadata =
          com.google.android.gms.internal.measurement.a_2.m(metadata, value);
      } else {
        metadata = value;
      }
      onChanged();
    }
    // Counters are overwritten, not summed. Example: totalRequests 5 merged with an incoming 3
    // becomes 3, while an incoming 0 leaves 5, because zero cannot be told apart from unset.
    if (obj.c != 0L) {
      totalRequests = obj.c;
      onChanged();
    }
    if (obj.d != 0L) {
      successfulRequests = obj.d;
      onChanged();
    }
    if (obj.e != 0L) {
      failedRequests = obj.e;
      onChanged();
    }
    if (obj.f != 0L) {
      activeRequests = obj.f;
      onChanged();
    }
    if (loadMetricStatsFieldBuilder == null) {
      if (!obj.g.isEmpty()) {
        // An empty current list adopts the incoming list without copying; a non-empty one is first
        // copied into an owned ArrayList if the bit is clear, then appended to.
        if (loadMetricStats.isEmpty()) {
          loadMetricStats = obj.g;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) == 0) {
            loadMetricStats = new ArrayList<>(loadMetricStats);
            bitField0_ |= 0x00000001;
          }
          loadMetricStats.addAll(obj.g);
        }
        onChanged();
      }
    } else {
      if (!obj.g.isEmpty()) {
        // An empty field builder is disposed and replaced by the incoming list; it comes back only
        // if access$1100() returns true, otherwise the list path is used from here on.
        if (loadMetricStatsFieldBuilder.isEmpty()) {
          loadMetricStatsFieldBuilder.dispose();
          loadMetricStatsFieldBuilder = null;
          loadMetricStats = obj.g;
          bitField0_ = (bitField0_ & ~0x00000001);
          loadMetricStatsFieldBuilder = 
            UpstreamEndpointStats.access$1100() ?
                     ensureLoadMetricStatsFieldBuilder() : null;
        } else {
          loadMetricStatsFieldBuilder.addAllMessages(obj.g);
        }
      }
    }
    // Unknown fields from the incoming message are merged after the known ones, followed by an
    // unconditional onChanged.
    super.mergeUnknownFields(UpstreamEndpointStats.a(obj));
    onChanged();
  }

  /**
   * The finally block merges any unfinished message carried by the parse exception before it is
   * rethrown through unwrapIOException, so data read before the failure is kept.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    UpstreamEndpointStats parsedMessage = null;
    try {
      parsedMessage = (UpstreamEndpointStats)
          UpstreamEndpointStats.j.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (UpstreamEndpointStats) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  /**
   * Returns true whatever fields are set, so this builder never reports itself incomplete.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  /**
   * On first use the list and its ownership bit move into a RepeatedFieldBuilderV3 tied to this
   * builder's parent, and loadMetricStats is nulled so there is one holder; repeated calls return
   * the same field builder.
   */
  public final RepeatedFieldBuilderV3
      ensureLoadMetricStatsFieldBuilder() {
    if (loadMetricStatsFieldBuilder == null) {
      loadMetricStatsFieldBuilder = new RepeatedFieldBuilderV3<>(
              loadMetricStats,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      loadMetricStats = null;
    }
    return loadMetricStatsFieldBuilder;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (UpstreamEndpointStatsBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (UpstreamEndpointStatsBuilder) super.mergeUnknownFields(unknownFields);
  }
}
