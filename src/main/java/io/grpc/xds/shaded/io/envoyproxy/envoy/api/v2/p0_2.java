/*
 * Collects the three fields of a LoadBalancingPolicy.Policy and copies them into a new message in
 * buildPartial: a starts as an empty string, while b holds a Struct and c an Any, both null when
 * unset. d merges another Policy field by field, skipping empty or null values. e parses a stream
 * into a temporary Policy and merges it through d, so fields read before a parse error are kept.
 * The inherited reflective setters serve as the fallback that mergeFrom(Message) uses for other
 * message types. clear and b() return all three fields to their defaults.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

// Builder for LoadBalancingPolicy.Policy messages.
public final class p0_2 extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Declared as Object; a merge copies other.a as it stands, so this holds whatever the source
   * message stores in that field.
   */
  public Object a = "";
  public Struct b;
  public Any c;

  public p0_2() {
    LoadBalancingPolicy.Policy defaultInstance = LoadBalancingPolicy.Policy.e;
  }

  public p0_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    LoadBalancingPolicy.Policy defaultInstance = LoadBalancingPolicy.Policy.e;
  }

  public final LoadBalancingPolicy.Policy buildPartial() {
    LoadBalancingPolicy.Policy result = new LoadBalancingPolicy.Policy(this);
    // No copies are made: the message receives the same references the builder holds at this
    // moment.
    result.a = a;
    result.b = b;
    result.c = c;
    onBuilt();
    return result;
  }

  public final p0_2 addRepeatedField(Descriptors.FieldDescriptor field,
                                     Object value) {
    return (p0_2) super.addRepeatedField(field, value);
  }

  public final p0_2 clear() {
    b();
    return this;
  }

  // Resets all fields to their defaults.
  public final void b() {
    super.clear();
    a = "";

    b = null;

    c = null;
  }

  /**
   * Same as buildPartial, plus rejection of a result whose isInitialized() is false.
   */
  public final Message build() {
    LoadBalancingPolicy.Policy result = buildPartial();
    if (!((result.isInitialized()))) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final p0_2 clone() {
    return (p0_2) super.clone();
  }

  public final p0_2 clearField(final Descriptors.FieldDescriptor field) {
    return (p0_2) super.clearField(field);
  }

  // Merges the set fields of the given message into this builder.
  public final void d(LoadBalancingPolicy.Policy other) {
    // An identity match with the default instance skips the whole merge.
    if (other == LoadBalancingPolicy.Policy.e) {
      return;
    }
    // An empty name counts as unset: merging a Policy whose name is "" keeps the current a, while
    // a name of "x" replaces it. The test reads getName(), but the copy takes the raw field
    // other.a.
    if (!other.getName().isEmpty()) {
      a = other.a;
      onChanged();
    }

    // If both sides hold a Struct, a_2.m receives the current value and then the incoming one, and
    // its result is kept; if only the incoming side has one, it is taken by reference.
    if ((other.b != null)) {
      Struct value = other.b();
      if ((b != null)) {
        b =
            com.google.android.gms.internal.measurement.a_2.m(b, value);
      } else {
        b = value;
      }
      onChanged();
    }

    // The Any field follows the same rule, combining through a_2.j instead.
    if ((other.c != null)) {
      Any value = other.c();
      if ((c != null)) {
        c =
            com.google.android.gms.internal.measurement.a_2.j(c, value);
      } else {
        c = value;
      }
      onChanged();
    }

    // Unknown fields are merged and onChanged fires even when none of the known fields changed.
    this.mergeUnknownFields(
        LoadBalancingPolicy.Policy.a(other));
    onChanged();
  }

  // Parses a message from the stream and merges it, also when parsing stops early.
  public final void e(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) throws IOException {
    LoadBalancingPolicy.Policy parsedMessage = null;
    try {
      // Dereferencing the static f raises NullPointerException for a null f before parsing starts.
      LoadBalancingPolicy.Policy.f.getClass();
      parsedMessage = new LoadBalancingPolicy.Policy(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partial message is kept so the finally block merges fields read before the error.
      // unwrapIOException then rethrows the underlying IOException when there is one.
      parsedMessage = (LoadBalancingPolicy.Policy) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.policyDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to Policy and this builder on first use, which the inherited
    // reflective setters and getters depend on.
    return ClusterDescriptors.policyFieldAccessorTable
        .ensureFieldAccessorsInitialized(LoadBalancingPolicy.Policy.class, p0_2.class);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final p0_2 mergeFrom(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry) throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  public final p0_2 setField(Descriptors.FieldDescriptor field, Object value) {
    return (p0_2) super.setField(field, value);
  }

  public final p0_2 setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (p0_2) super.setRepeatedField(field, index, value);
  }

  public final p0_2 setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (p0_2) super.setUnknownFields(unknownFields);
  }

  public final p0_2 clearOneof(Descriptors.OneofDescriptor oneof) {
    return (p0_2) super.clearOneof(oneof);
  }

  public final p0_2 mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (p0_2) super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A Policy takes the direct merge in d; any other Message type falls back to the superclass's
    // descriptor-driven merge.
    if (other instanceof LoadBalancingPolicy.Policy) {
      d((LoadBalancingPolicy.Policy) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return LoadBalancingPolicy.Policy.e;
  }
}
