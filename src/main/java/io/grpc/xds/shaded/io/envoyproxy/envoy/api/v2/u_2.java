/*
 * Builds and merges Cluster.OriginalDstLbConfig messages, whose only field here is the boolean a.
 * Values arrive through mergeFrom(Message), which passes OriginalDstLbConfig instances to c, or
 * through mergeFrom(CodedInputStream), where d parses a whole message and merges it with the same
 * c. buildPartial copies a across unconditionally, build adds the message's initialization check,
 * and clear sets a back to false.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

import java.io.IOException;

public final class u_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Boolean copied onto each built message; false is also its value after clear.
   */
  public boolean a;

  public u_2() {
    // Touches the default instance so the message class is initialized.
    Cluster.OriginalDstLbConfig defaultInstance = Cluster.OriginalDstLbConfig.c;
  }

  @Override
  public final Cluster.OriginalDstLbConfig buildPartial() {
    Cluster.OriginalDstLbConfig config = new Cluster.OriginalDstLbConfig(this);
    // Copied even when false, so the built message mirrors the builder exactly.
    config.a = a;
    onBuilt();
    return config;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (u_2) super.addRepeatedField(descriptor, o);
  }

  @Override
  public final u_2 clone() {
    return (u_2) super.clone();
  }

  @Override
  public final Message build() {
    Cluster.OriginalDstLbConfig config = buildPartial();
    if (!config.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(config);
    }
    return config;
  }

  public final void c(Cluster.OriginalDstLbConfig config) {
    // The instance returned by getDefaultInstanceForType has nothing to merge, so it returns at
    // once.
    if (config == Cluster.OriginalDstLbConfig.c) {
      return;
    }
    boolean value = config.a;
    // Only true is merged: a builder holding true merged with a false config stays true, while a
    // builder holding false merged with a true config becomes true.
    if (value) {
      this.a = value;
      onChanged();
    }
    // Unknown fields from the source are added after the boolean, then onChanged notifies any
    // parent builder.
    u_2 merged = (u_2) super.mergeUnknownFields(Cluster.OriginalDstLbConfig.a(config));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (u_2) super.clearField(descriptor);
  }

  public final void d(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    Cluster.OriginalDstLbConfig partial = null;
    Cluster.OriginalDstLbConfig parsed;
    try {
      try {
        Cluster.OriginalDstLbConfig.d.getClass();
        parsed = new Cluster.OriginalDstLbConfig(stream, lite);
      } catch (InvalidProtocolBufferException e) {
        // Keeps what was parsed before the protocol error for the outer handler and rethrows the
        // underlying IOException if that was the cause.
        partial = (Cluster.OriginalDstLbConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Whatever was read before the failure is still merged.
      if (partial != null) {
        c(partial);
      }
      // The error still propagates after any partial merge.
      throw e;
    }
    c(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Cluster.OriginalDstLbConfig.c;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.originalDstLbConfigDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to the message and builder classes, which the reflective field
    // overrides rely on.
    return ClusterDescriptors.originalDstLbConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
        Cluster.OriginalDstLbConfig.class, u_2.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws IOException {
    d(stream, lite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (u_2) super.setField(descriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
    return (u_2) super.setRepeatedField(descriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
    return (u_2) super.setUnknownFields(set);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (u_2) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
    return (u_2) super.mergeUnknownFields(set);
  }

  /**
   * Used when this builder is nested; onChanged then notifies the parent.
   */
  public u_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Cluster.OriginalDstLbConfig defaultInstance = Cluster.OriginalDstLbConfig.c;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Restores the boolean to false, its unset value.
    a = false;
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // OriginalDstLbConfig instances use the direct merge in c; other messages go to the base
    // class's descriptor-driven merge.
    if (message instanceof Cluster.OriginalDstLbConfig) {
      c((Cluster.OriginalDstLbConfig) message);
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
