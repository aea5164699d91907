/*
 * Builds and merges Cluster.RefreshRate messages, which carry two Duration fields, a and b, where
 * null means a field is unset. Instances reach the merge rule in d either directly through
 * mergeFrom(Message) or after e parses a complete message from a coded stream. d combines each set
 * Duration with the one already held rather than simply replacing it. The reset method b clears
 * both fields and is the body of clear, and buildPartial copies the two references onto the new
 * message.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

import java.io.IOException;

public final class w_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * First Duration field; null marks it unset and is what the reset restores.
   */
  public Duration a;
  public Duration b;

  public w_2() {
    // Touches the default instance so the message class is initialized.
    Cluster.RefreshRate defaultInstance = Cluster.RefreshRate.d;
  }

  @Override
  public final Cluster.RefreshRate buildPartial() {
    Cluster.RefreshRate rate = new Cluster.RefreshRate(this);
    rate.a = a;
    rate.b = b;
    onBuilt();
    return rate;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (w_2) super.addRepeatedField(descriptor, o);
  }

  /**
   * Clears the base-class state and both Durations; clear delegates here, so changes to the reset
   * belong in this method.
   */
  public final void b() {
    super.clear();
    a = null;
    b = null;
  }

  @Override
  public final Message build() {
    Cluster.RefreshRate rate = buildPartial();
    if (!rate.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(rate);
    }
    return rate;
  }

  @Override
  public final w_2 clone() {
    return (w_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (w_2) super.clearField(descriptor);
  }

  public final void d(Cluster.RefreshRate rate) {
    // Merging the instance returned by getDefaultInstanceForType changes nothing, so it returns
    // early.
    if (rate == Cluster.RefreshRate.d) {
      return;
    }
    Duration incoming = rate.a;
    int i = 1;
    // A null Duration in the source means unset, so this test passes exactly when the field is
    // non-null and only set fields take part.
    if ((incoming != null ? 1 : 0) != 0) {
      Duration duration = rate.b();
      Duration existing = this.a;
      if (existing != null) {
        // Merges the incoming duration into the one already set.
        this.a = com.google.android.gms.internal.measurement.a_2.l(existing, duration);
      } else {
        // With nothing held yet, the value read through the source's accessor is stored as it is.
        this.a = duration;
      }
      onChanged();
    }
    // The second field follows the same rule as the first: combined when both sides are set, taken
    // over when only the source has it, untouched when the source lacks it.
    if ((rate.b == null ? 0 : i) != 0) {
      Duration duration = rate.c();
      Duration existing = this.b;
      if (existing != null) {
        this.b = com.google.android.gms.internal.measurement.a_2.l(existing, duration);
      } else {
        this.b = duration;
      }
      onChanged();
    }
    // Unknown fields from the source are added after both Durations, then onChanged notifies any
    // parent.
    w_2 merged = (w_2) super.mergeUnknownFields(Cluster.RefreshRate.a(rate));
    onChanged();
  }

  public final void e(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    Cluster.RefreshRate partial = null;
    Cluster.RefreshRate parsed;
    try {
      try {
        Cluster.RefreshRate.e.getClass();
        parsed = new Cluster.RefreshRate(stream, lite);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the partly parsed message for the outer handler and rethrows the underlying
        // IOException if that was the cause.
        partial = (Cluster.RefreshRate) e.getUnfinishedMessage();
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
    return Cluster.RefreshRate.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.refreshRateDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to the message and builder classes for the reflective field
    // overrides.
    return ClusterDescriptors.refreshRateFieldAccessorTable.ensureFieldAccessorsInitialized(
        Cluster.RefreshRate.class, w_2.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws IOException {
    e(stream, lite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (w_2) super.setField(descriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
    return (w_2) super.setRepeatedField(descriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
    return (w_2) super.setUnknownFields(set);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Delegates to b so clear and the internal reset share one path.
    b();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (w_2) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
    return (w_2) super.mergeUnknownFields(set);
  }

  /**
   * Used when this builder is nested; onChanged then notifies the parent.
   */
  public w_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Cluster.RefreshRate defaultInstance = Cluster.RefreshRate.d;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // RefreshRate instances use the direct merge in d; other messages go to the base class's
    // descriptor-driven merge.
    if (message instanceof Cluster.RefreshRate) {
      d((Cluster.RefreshRate) message);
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
