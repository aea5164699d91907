/*
 * Collects a name, a metadata Struct and a TransportSocket and turns them into a
 * Cluster.TransportSocketMatch. buildPartial copies the three fields into a new message without
 * checks, and build additionally throws when the result reports itself uninitialized. Merging goes
 * through d, which mergeFrom(Message) uses for matches and e uses after parsing, so stream input
 * and message input follow the same rules. clear delegates to b, which resets all three fields
 * together with the base builder state.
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
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d1_2;

import java.io.IOException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

/**
 * Builder for {@link Cluster.TransportSocketMatch}.
 */
public final class a0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Name, starting as an empty string; typed Object and copied into the built message as is.
   */
  public Object a = "";

  /**
   * Metadata Struct; null means unset.
   */
  public Struct b;
  /**
   * Transport socket; null means unset.
   */
  public TransportSocket c;

  @Override
  public final boolean isInitialized() {
    // Always true, so build never throws for this builder's own fields.
    return true;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClusterDescriptors.transportSocketMatchAccessorTable
        .ensureFieldAccessorsInitialized(
            Cluster.TransportSocketMatch.class, a0_2.class);
  }

  public a0_2() {
    Cluster.TransportSocketMatch defaultMatch = Cluster.TransportSocketMatch.e;
  }

  @Override
  public final a0_2 clone() {
    return (a0_2) super.clone();
  }
  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return ClusterDescriptors.transportSocketMatchDescriptor;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (a0_2) super.clearField(field);
  }
  @Override
  public final Message getDefaultInstanceForType() {
    return Cluster.TransportSocketMatch.e;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (a0_2) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (a0_2) super.setUnknownFields(unknownFields);
  }
  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }
  /** Resets all fields to their defaults. */
  public final void b() {
    // Clears base builder state such as unknown fields before resetting the three fields.
    super.clear();
    a = "";
    b = null;
    c = null;
  }
  @Override
  public final Cluster.TransportSocketMatch buildPartial() {
    // Fields are copied by reference without validation; onBuilt then notifies the base builder.
    Cluster.TransportSocketMatch result = new Cluster.TransportSocketMatch(this);
    result.a = this.a;
    result.b = this.b;
    result.c = this.c;
    onBuilt();
    return result;
  }
  @Override
  public final Message build() {
    Cluster.TransportSocketMatch result = buildPartial();
    // isInitialized of the built match decides whether build throws an uninitialized message
    // exception.
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (a0_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (a0_2) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (a0_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (a0_2) super.mergeUnknownFields(unknownFields);
  }
  public a0_2(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Cluster.TransportSocketMatch defaultMatch = Cluster.TransportSocketMatch.e;
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Matches are merged field by field through d; other message types go to the base class merge.
    if (other instanceof Cluster.TransportSocketMatch) {
      d((Cluster.TransportSocketMatch) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  /** Merges the set fields of the given match into this builder. */
  public final void d(Cluster.TransportSocketMatch prototype)
  {
    // The default instance has nothing set, so it is skipped by identity before any field work.
    if (prototype == Cluster.TransportSocketMatch.e) {
      return;
    }
    // The name is copied only when non-empty, so merging a match with an empty name keeps this
    // builder's name.
    if (!prototype.getName().isEmpty()) {
      this.a = prototype.a;
      onChanged();
    }
    if (prototype.b != null) {
      Struct otherMetadata = prototype.b();
      if (this.b != null) {
        // Existing metadata is combined with the incoming Struct through a_2.m; without existing
        // metadata the incoming Struct is taken as is.
        this.b = com.google.android.gms.internal.measurement.a_2.m(this.b, otherMetadata);
      } else {
        this.b = otherMetadata;
      }
      onChanged();
    }
    if (prototype.c != null) {
      TransportSocket otherSocket = prototype.c();
      if (this.c != null) {
        // When both sides have a socket, a builder from the default TransportSocket receives this
        // builder's socket first and the incoming one second, so the incoming values are applied
        // last.
        d1_2 socketBuilder = TransportSocket.e.toBuilder();
        socketBuilder.d(this.c);
        socketBuilder.d(otherSocket);
        this.c = socketBuilder.buildPartial();
      } else {
        this.c = otherSocket;
      }
      onChanged();
    }
    // Unknown fields of the prototype are always merged, even when none of the three fields was
    // set.
    super.mergeUnknownFields(Cluster.TransportSocketMatch.a(prototype));
    onChanged();
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stream input is parsed into a whole match and merged, instead of being read field by field
    // into this builder.
    e(input, extensionRegistry);
    return this;
  }
  /** Parses a match from the stream and merges it, including a partially parsed one on failure. */
  public final void e(
                                            CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
                            throws IOException {
    Cluster.TransportSocketMatch parsedMessage = null;
    try {
      parsedMessage =
        (Cluster.TransportSocketMatch) Cluster.TransportSocketMatch.f.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read match is kept, and the wrapped IOException is unwrapped
      // and rethrown.
      parsedMessage = (Cluster.TransportSocketMatch) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Runs after success or failure, so fields parsed before an error still end up merged into
      // this builder.
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }
}
