/*
 * Accumulates the fields of a Cluster.LbSubsetConfig and turns them into a message through
 * buildPartial or build. Values arrive in three ways: a direct merge from another message in e,
 * parsing a stream into a temporary message that is then merged in f, or the reflective setters
 * inherited from GeneratedMessageV3.Builder. The repeated selector list lives in one of two
 * places. While e is null it is the plain list d; once d() has run it is the
 * RepeatedFieldBuilderV3 e, and d is null. Each method that touches the list branches on e == null
 * to find the live copy.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

// Builder for Cluster.LbSubsetConfig messages.
public final class o_2 extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Bit 1 set means d is an ArrayList owned by this builder that can be appended to. Bit 1 clear
   * means d may be shared (the empty list, another message's list, or a list already handed to a
   * built message), so it must be copied before it is changed.
   */
  public int a;
  /**
   * Copied to result.a on build; a merge overwrites it only with a nonzero value, so 0 behaves as
   * unset.
   */
  public int b = 0;
  /**
   * Null until set or merged; buildPartial hands this reference to the message without copying it.
   */
  public Struct c;
  /**
   * Used only while e is null; d() moves its contents into e and sets it to null.
   */
  public List d = Collections.emptyList();
  /**
   * Null until d() creates it; from then on it holds the selector list and buildPartial uses its
   * build() result.
   */
  public RepeatedFieldBuilderV3 e;
  /**
   * A merge only ever raises these four flags: an incoming false never clears a true already held
   * here.
   */
  public boolean f;
  public boolean g;
  public boolean h;
  public boolean i;

  public o_2() {
    // When Cluster.LbSubsetConfig.a() returns true, the repeated-field builder is created at once,
    // so the builder starts in e mode with d null.
    if (Cluster.LbSubsetConfig.a()) {
      d();
    }
  }

  public o_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (Cluster.LbSubsetConfig.a()) {
      d();
    }
  }

  public final Cluster.LbSubsetConfig buildPartial() {
    Cluster.LbSubsetConfig result = new Cluster.LbSubsetConfig(this);
    int from_bitField0_ = a;
    result.a = b;
    result.b = c;
    if (e == null) {
      // Freezing the owned list and clearing bit 1 lets the message share it. A later merge that
      // appends sees bit 1 clear and copies into a new ArrayList first, so the built message's
      // list never changes afterwards.
      if (((a & 1) != 0)) {
        d = Collections.unmodifiableList(d);
        a = (a & ~1);
      }
      result.c = d;
    } else {
      result.c = e.build();
    }
    result.d = f;
    result.e = g;
    result.f = h;
    result.g = i;
    onBuilt();
    return result;
  }

  public final o_2 addRepeatedField(Descriptors.FieldDescriptor field,
                                    Object value) {
    return (o_2) super.addRepeatedField(field, value);
  }

  public final o_2 clear() {
    b();
    return this;
  }

  // Resets all fields to their defaults.
  public final void b() {
    super.clear();
    b = 0;

    c = null;

    // When e exists, it is emptied and kept, so a builder that has switched to e mode stays in
    // that mode after clear.
    if (e == null) {
      d = Collections.emptyList();
      a = (a & ~1);
    } else {
      e.clear();
    }
    f = false;

    g = false;

    h = false;

    i = false;
  }

  /**
   * Differs from buildPartial only in rejecting a result whose isInitialized() is false.
   */
  public final Message build() {
    Cluster.LbSubsetConfig result = buildPartial();
    if (!((result.isInitialized()))) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final o_2 clone() {
    return (o_2) super.clone();
  }

  public final o_2 clearField(final Descriptors.FieldDescriptor field) {
    return (o_2) super.clearField(field);
  }

  // Lazily creates the builder for the repeated selector list.
  public final RepeatedFieldBuilderV3 d() {
    // Calling this again returns the same e. Bit 1 tells the RepeatedFieldBuilderV3 whether d may
    // be changed in place, and d is then nulled so nothing keeps writing to the old list.
    if (e == null) {
      e = new RepeatedFieldBuilderV3<>(
          d,
          ((a & 1) != 0),
          getParentForChildren(),
          isClean());
      d = null;
    }
    return e;
  }

  // Merges the set fields of the given message into this builder.
  public final void e(Cluster.LbSubsetConfig other) {
    // An identity match with the default instance skips every step, including change
    // notifications.
    if (other == Cluster.LbSubsetConfig.i) {
      return;
    }
    // Example: with b = 3, a message whose a is 0 leaves b at 3, while one whose a is 5 sets b to
    // 5.
    if (other.a != 0) {
      b = other.a;
      onChanged();
    }

    // If the builder already holds a Struct, the current and incoming values go through a_2.m and
    // its result is kept; otherwise the incoming Struct is taken by reference.
    if ((other.b != null)) {
      Struct value = other.d();
      if ((c != null)) {
        c =
            com.google.android.gms.internal.measurement.a_2.m(c, value);
      } else {
        c = value;
      }
      onChanged();
    }

    if (e == null) {
      if (!other.c.isEmpty()) {
        // An empty list adopts other.c by reference with bit 1 clear. A non-empty list is copied
        // once into an owned ArrayList, guarded by bit 1, and then extended. Example: d holds 2
        // unowned selectors and other.c holds 3; d becomes a new ArrayList of 2, bit 1 is set, and
        // addAll brings it to 5.
        if (d.isEmpty()) {
          d = other.c;
          a = (a & ~1);
        } else {
          if (!((a & 1) != 0)) {
            d = new ArrayList(d);
            a |= 1;
          }
          d.addAll(other.c);
        }
        onChanged();
      }
    } else {
      if (!other.c.isEmpty()) {
        // An empty e is disposed of and the incoming list adopted by reference. e is then
        // recreated through d() only when Cluster.LbSubsetConfig.b() returns true; otherwise the
        // builder drops back to list mode with e null.
        if (e.isEmpty()) {
          e.dispose();
          e = null;
          d = other.c;
          a = (a & ~1);
          e =
              Cluster.LbSubsetConfig.b()
                  ? d()
                  : null;
        } else {
          e.addAllMessages(other.c);
        }
      }
    }
    if (other.d != false) {
      f = other.d;
      onChanged();
    }
    if (other.e != false) {
      g = other.e;
      onChanged();
    }
    if (other.f != false) {
      h = other.f;
      onChanged();
    }
    if (other.g != false) {
      i = other.g;
      onChanged();
    }
    // Unknown fields are merged and onChanged fires, even when no known field changed.
    this.mergeUnknownFields(
        Cluster.LbSubsetConfig.c(other));
    onChanged();
  }

  // Parses a message from the stream and merges it, also when parsing stops early.
  public final void f(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) throws IOException {
    Cluster.LbSubsetConfig parsedMessage = null;
    try {
      // Dereferencing the static j makes a null j fail with NullPointerException before any bytes
      // are read.
      Cluster.LbSubsetConfig.j.getClass();
      parsedMessage = new Cluster.LbSubsetConfig(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Inside this catch, e is the exception and hides the repeated-field builder field. The
      // partly parsed message is kept so the finally block can merge fields read before the error,
      // and only then does the rethrown IOException leave.
      parsedMessage = (Cluster.LbSubsetConfig) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // parsedMessage stays null when no partial message is available, for example after an
      // exception other than InvalidProtocolBufferException; in that case nothing is merged.
      if (parsedMessage != null) {
        e(parsedMessage);
      }
    }
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.lbSubsetConfigDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the table to the message and builder classes on first
    // use, so the inherited reflective setters can resolve fields.
    return ClusterDescriptors.lbSubsetConfigFieldAccessorTable
        .ensureFieldAccessorsInitialized(Cluster.LbSubsetConfig.class, o_2.class);
  }

  /**
   * The builder reports itself complete whatever its field values; build() checks the built
   * message instead.
   */
  public final boolean isInitialized() {
    return true;
  }

  public final o_2 mergeFrom(CodedInputStream input,
                             ExtensionRegistryLite extensionRegistry)
      throws IOException {
    f(input, extensionRegistry);
    return this;
  }

  public final o_2 setField(Descriptors.FieldDescriptor field, Object value) {
    return (o_2) super.setField(field, value);
  }

  public final o_2 setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (o_2) super.setRepeatedField(field, index, value);
  }

  public final o_2 setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (o_2) super.setUnknownFields(unknownFields);
  }

  public final o_2 clearOneof(Descriptors.OneofDescriptor oneof) {
    return (o_2) super.clearOneof(oneof);
  }

  public final o_2 mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (o_2) super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A Cluster.LbSubsetConfig takes the field-by-field merge in e; any other Message goes to the
    // superclass's descriptor-driven merge.
    if (other instanceof Cluster.LbSubsetConfig) {
      e((Cluster.LbSubsetConfig) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return Cluster.LbSubsetConfig.i;
  }
}
