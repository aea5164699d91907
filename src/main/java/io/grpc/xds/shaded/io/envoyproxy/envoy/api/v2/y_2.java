/*
 * Builds and merges Cluster.RingHashLbConfig messages, holding two UInt64Value wrapper fields, a
 * and c, plus the int field b. Messages reach the merge rule in d either through
 * mergeFrom(Message) or after e parses a full message from a coded stream, so both paths combine
 * fields the same way. A null wrapper means unset, and b treats 0 as unset. The reset method b
 * restores all three fields and is the body of clear, and buildPartial copies the three fields
 * onto the new message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt64Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

import java.io.IOException;

public final class y_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Wrapper field; null means unset, which is also its state after the reset.
   */
  public UInt64Value a;
  public UInt64Value c;
  /**
   * Plain int field where 0 counts as unset and is never merged over a held value.
   */
  public int b = 0;

  public y_2() {
    // Touches the default instance so the message class is initialized.
    Cluster.RingHashLbConfig defaultInstance = Cluster.RingHashLbConfig.e;
  }

  @Override
  public final Cluster.RingHashLbConfig buildPartial() {
    Cluster.RingHashLbConfig config = new Cluster.RingHashLbConfig(this);
    config.a = a;
    config.b = b;
    config.c = c;
    onBuilt();
    return config;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (y_2) super.addRepeatedField(descriptor, o);
  }

  public final void b() {
    super.clear();
    a = null;
    b = 0;
    c = null;
  }

  @Override
  public final Message build() {
    Cluster.RingHashLbConfig config = buildPartial();
    if (!config.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(config);
    }
    return config;
  }

  @Override
  public final y_2 clone() {
    return (y_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (y_2) super.clearField(descriptor);
  }

  public final void d(Cluster.RingHashLbConfig config) {
    if (config == Cluster.RingHashLbConfig.e) {
      return;
    }
    UInt64Value incoming = config.a;
    int i = 1;
    if ((incoming != null ? 1 : 0) != 0) {
      // When both sides are set, the wrappers are merged through a UInt64Value builder, where the
      // incoming number wins unless it is 0: held 5 merged with 7 gives 7, held 5 merged with 0
      // stays 5.
      UInt64Value value = config.c();
      UInt64Value existing = this.a;
      if (existing != null) {
        this.a = UInt64Value.newBuilder(existing).mergeFrom(value).buildPartial();
      } else {
        this.a = value;
      }
      onChanged();
    }
    int number = config.b;
    // Only a non-zero source overwrites: a builder holding 3 merged with 0 keeps 3, merged with 9
    // becomes 9.
    if (number != 0) {
      this.b = number;
      onChanged();
    }
    // The second wrapper follows the same rule as the first: merged when both are set, taken over
    // when only the source has it, untouched when the source is null.
    if ((config.c == null ? 0 : i) != 0) {
      UInt64Value value = config.b();
      UInt64Value existing = this.c;
      if (existing != null) {
        this.c = UInt64Value.newBuilder(existing).mergeFrom(value).buildPartial();
      } else {
        this.c = value;
      }
      onChanged();
    }
    // Unknown fields from the source are added after the three fields, then onChanged notifies any
    // parent.
    y_2 merged = (y_2) super.mergeUnknownFields(Cluster.RingHashLbConfig.a(config));
    onChanged();
  }

  public final void e(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    Cluster.RingHashLbConfig partial = null;
    Cluster.RingHashLbConfig parsed;
    try {
      try {
        Cluster.RingHashLbConfig.f.getClass();
        parsed = new Cluster.RingHashLbConfig(stream, lite);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partly parsed message for the outer handler and rethrows the underlying
        // IOException if that was the cause.
        partial = (Cluster.RingHashLbConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Whatever was read before the failure is still merged.
      if (partial != null) {
        d(partial);
      }
      // The error still propagates after any partial merge.
      throw e;
    }
    d(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Cluster.RingHashLbConfig.e;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.ringHashLbConfigDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to the message and builder classes for the reflective field
    // overrides.
    return ClusterDescriptors.ringHashLbConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
        Cluster.RingHashLbConfig.class, y_2.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws IOException {
    e(stream, lite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (y_2) super.setField(descriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
    return (y_2) super.setRepeatedField(descriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
    return (y_2) super.setUnknownFields(set);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Delegates to b so clear and the internal reset share one path.
    b();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (y_2) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
    return (y_2) super.mergeUnknownFields(set);
  }

  /**
   * Used when this builder is nested; onChanged then notifies the parent.
   */
  public y_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Cluster.RingHashLbConfig defaultInstance = Cluster.RingHashLbConfig.e;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // RingHashLbConfig instances use the direct merge in d; other messages go to the base class's
    // descriptor-driven merge.
    if (message instanceof Cluster.RingHashLbConfig) {
      d((Cluster.RingHashLbConfig) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // The builder reports itself initialized without checking any field.
    return true;
  }
}
