/*
 * Builds and merges LoadStatsRequest messages that hold a node and a repeated list of cluster
 * stats. The list lives either in clusterStats or, once getClusterStatsFieldBuilder has run,
 * inside clusterStatsBuilder with clusterStats set to null, so each list step branches on which
 * holder is in use. Bit 0x00000001 marks clusterStats as a private copy: merges share an incoming
 * list, copy it only before appending, and buildPartial freezes it. Parsed input reaches the
 * fields only through mergeFrom, and build goes through buildPartial.
 */
package app.loadstats;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Node;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.k1_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.service.load_stats.v3.LoadStatsRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadStatsRequestBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  // Bit 0x00000001 set: clusterStats is a private mutable copy.
  public int bitField;
  public Node node;
  public RepeatedFieldBuilderV3 clusterStatsBuilder;
  public List clusterStats = Collections.emptyList();

  /**
   * When the static check on LoadStatsRequest returns true, the field builder is created at once,
   * so clusterStats is null from the start and only clusterStatsBuilder holds entries.
   */
  public LoadStatsRequestBuilder() {
    if (LoadStatsRequest.access$200()) {
      getClusterStatsFieldBuilder();
    }
  }

  @Override
  public final LoadStatsRequest buildPartial() {
    LoadStatsRequest result = new LoadStatsRequest(this);
    int bitField0_ = bitField;
    result.a = node;
    RepeatedFieldBuilderV3 builder = clusterStatsBuilder;
    if (builder == null) {
      // A private copy is wrapped read-only and the bit cleared, so the built message and this
      // builder share it and a later merge copies it before appending instead of changing the
      // built message's list.
      if (((bitField0_ & 0x00000001) != 0)) {
        clusterStats = Collections.unmodifiableList(clusterStats);
        bitField &= ~0x00000001;
      }
      result.b = clusterStats;
    } else {
      result.b = builder.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    // Only casts the base class result to this builder type; clearField, setField,
    // setRepeatedField, setUnknownFields, clearOneof and mergeUnknownFields follow the same
    // pattern.
    return (LoadStatsRequestBuilder) super
        .addRepeatedField(field, value);
  }

  /**
   * Clears base state first, then the node and the list; an existing field builder is emptied in
   * place, so the holder in use does not change.
   */
  public final void resetState() {
    super.clear();
    node = null;
    RepeatedFieldBuilderV3 builder = clusterStatsBuilder;
    if (builder == null) {
      clusterStats = Collections.emptyList();
      bitField &= ~0x00000001;
    } else {
      builder.clear();
    }
  }

  @Override
  public final Message build() {
    LoadStatsRequest result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LoadStatsRequestBuilder clone() {
    return (LoadStatsRequestBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LoadStatsRequestBuilder) super
        .clearField(field);
  }

  public final RepeatedFieldBuilderV3 getClusterStatsFieldBuilder() {
    if (clusterStatsBuilder == null) {
      // The ownership bit tells the new field builder whether it may change the list in place.
      // Nulling clusterStats afterwards keeps the stale list from being read, and later calls
      // return this same builder.
      clusterStatsBuilder = new RepeatedFieldBuilderV3<>(
              clusterStats,
              ((bitField & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      clusterStats = null;
    }
    return clusterStatsBuilder;
  }

  public final void mergeFrom(LoadStatsRequest other) {
    if (other == LoadStatsRequest.d) {
      return;
    }
    // When a node is already held, a builder is made from it, the other node is passed to that
    // builder, and its partial build becomes the new node; otherwise the other node is taken as
    // is.
    if (other.a != null) {
      Node otherNode = other.b();
      Node current = node;
      if (current != null) {
        k1_2 nodeBuilder = Node.i(current);
        nodeBuilder.f(otherNode);
        node = nodeBuilder.buildPartial();
      } else {
        node = otherNode;
      }
      onChanged();
    }
    if (clusterStatsBuilder == null) {
      if (!other.b.isEmpty()) {
        // An empty list takes the other list without copying, with the bit cleared. Example: ours
        // shares 2 entries with the bit clear and other has 3; the list is copied into an
        // ArrayList, the bit set, then 3 appended, giving 5.
        if (clusterStats.isEmpty()) {
          clusterStats = other.b;
          bitField &= ~0x00000001;
        } else {
          if ((bitField & 0x00000001) == 0) {
            clusterStats = new ArrayList<>(clusterStats);
            bitField |= 0x00000001;
          }
          clusterStats.addAll(other.b);
        }
        onChanged();
      }
    } else if (!other.b.isEmpty()) {
      // An empty field builder is disposed and the other list adopted as shared; a field builder
      // is rebuilt around it only if the static check returns true, so exactly one holder stays in
      // use.
      if (clusterStatsBuilder.isEmpty()) {
        clusterStatsBuilder.dispose();
        clusterStatsBuilder = null;
        clusterStats = other.b;
        bitField &= ~0x00000001;
        clusterStatsBuilder = LoadStatsRequest.access$600() ? getClusterStatsFieldBuilder() : null;
      } else {
        clusterStatsBuilder.addAllMessages(other.b);
      }
    }
    super.mergeUnknownFields(LoadStatsRequest.a(other));
    onChanged();
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // On a parse error the unfinished message is kept and merged before the unwrapped exception is
    // rethrown, so fields read before the failure stay in the builder; other failures leave
    // partial null and merge nothing.
    LoadStatsRequest partial = null;
    LoadStatsRequest parsed;
    try {
      try {
        parsed = (LoadStatsRequest) LoadStatsRequest.e.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        partial = (LoadStatsRequest) e.getUnfinishedMessage();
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
    return LoadStatsRequest.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return LoadStatsProto.a;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return LoadStatsProto.b
        .ensureFieldAccessorsInitialized(
            LoadStatsRequest.class, LoadStatsRequestBuilder.class);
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
    return (LoadStatsRequestBuilder) super
        .setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index,
      Object value) {
    return (LoadStatsRequestBuilder) super
        .setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet fields) {
    return (LoadStatsRequestBuilder) super.setUnknownFields(fields);
  }

  @Override
  public final GeneratedMessageV3.Builder
      clear() {
    resetState();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LoadStatsRequestBuilder) super
        .clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet fields) {
    return (LoadStatsRequestBuilder) super.mergeUnknownFields(fields);
  }

  public LoadStatsRequestBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (LoadStatsRequest.access$200()) {
      getClusterStatsFieldBuilder();
    }
  }

  /**
   * Only a LoadStatsRequest takes the typed merge above; any other message goes through the base
   * class's reflective merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof LoadStatsRequest) {
      mergeFrom((LoadStatsRequest) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
