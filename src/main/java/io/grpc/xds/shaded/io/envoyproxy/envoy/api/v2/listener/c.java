/*
 * Accumulates the values of a ListenerFilter message: an Object field c_2 that starts as an empty
 * string, a ListenerFilterChainMatchPredicate d, and a one-of value b whose kind a records.
 * buildPartial copies these into a new message, d(other) folds another message in, and e parses a
 * stream and passes the result to d(other). The pair a and b must change together, since
 * buildPartial hands b over only when a is 2 or 3.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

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

public final class c extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Holds a Struct while a is 2 and an Any while a is 3, and is null after b() resets the builder.
   */
  public GeneratedMessageV3 b;
  public ListenerFilterChainMatchPredicate d;
  // Which value b holds: 2 for a Struct, 3 for an Any, 0 for none.
  public int a = 0;
  public Object c_2 = "";

  public c() {
    ListenerFilter defaultInstance = ListenerFilter.DEFAULT_INSTANCE;
  }

  public c(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ListenerFilter defaultInstance = ListenerFilter.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  @java.lang.Override
  public final ListenerFilter buildPartial() {
    // When a is 0 the message's b is not set from this builder; filter.a copies the case number
    // alongside b.
    ListenerFilter filter = new ListenerFilter(this);
    filter.c_2 = c_2;
    int configCase = a;
    if (configCase == 2) {
      filter.b = b;
    }
    if (configCase == 3) {
      filter.b = b;
    }
    filter.d = d;
    filter.a = configCase;
    onBuilt();
    return filter;
  }

  @java.lang.Override
  public final Message build() {
    ListenerFilter filter = buildPartial();
    if (!filter.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(filter);
    }
    return filter;
  }

  /**
   * Resets all fields; a and b are cleared together so the case number never points at a stale
   * value.
   */
  public final void b() {
    super.clear();
    c_2 = "";
    d = null;
    a = 0;
    b = null;
  }

  @java.lang.Override
  public final GeneratedMessageV3.Builder
  clear() {
    b();
    return this;
  }

  @java.lang.Override
  public final c
  clone() {
    return (c) super.clone();
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder setField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (c) super.setField(field, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder clearField(
      final Descriptors.FieldDescriptor field) {
    return (c) super.clearField(field);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder clearOneof(
      final Descriptors.OneofDescriptor oneof) {
    return (c) super.clearOneof(oneof);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index, final Object value) {
    return (c) super.setRepeatedField(field, index, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (c) super.addRepeatedField(field, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (c) super.setUnknownFields(unknownFields);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (c) super.mergeUnknownFields(unknownFields);
  }
  @java.lang.Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    if (other instanceof ListenerFilter) {
      d((ListenerFilter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * The default instance is skipped; c_2 is replaced only when other.getName() is non-empty, so an
   * empty incoming value never erases a set one.
   */
  public final void d(final ListenerFilter other) {
    if (other == ListenerFilter.DEFAULT_INSTANCE) {
      return;
    }
    if (!other.getName().isEmpty()) {
      c_2 = other.c_2;
      onChanged();
    }
    if (other.d != null) {
      ListenerFilterChainMatchPredicate predicate = other.d();
      ListenerFilterChainMatchPredicate current = d;
      if (current != null) {
        // With predicates on both sides, a builder obtained from
        // ListenerFilterChainMatchPredicate.d receives the current and then the incoming predicate
        // through c, and its partial build replaces d; with none here the incoming one is taken as
        // is.
        d_2 predicateBuilder = ListenerFilterChainMatchPredicate.d.toBuilder();
        predicateBuilder.c(current);
        predicateBuilder.c(predicate);
        d = predicateBuilder.buildPartial();
      } else {
        d = predicate;
      }
      onChanged();
    }
    // Ordinal 0 takes the Struct path and 1 the Any path; any other ordinal leaves a and b as they
    // were.
    switch (other.c().ordinal()) {
      case 0: {
        Struct struct = other.b();
        // Combining happens only when b already holds a non-default Struct. Example: with a at 3
        // holding an Any, an incoming Struct replaces it and a becomes 2, so the Any is dropped.
        if (a == 2 && b != Struct.getDefaultInstance()) {
          b = com.google.android.gms.internal.measurement.a_2.m((Struct) b, struct);
        } else {
          b = struct;
        }
        onChanged();
        a = 2;
        break;
      }
      case 1: {
        Any any = other.e();
        // Mirrors the Struct case for Any, switching a to 3 and discarding any Struct held before.
        if (a == 3 && b != Any.getDefaultInstance()) {
          b = com.google.android.gms.internal.measurement.a_2.j((Any) b, any);
        } else {
          b = any;
        }
        onChanged();
        a = 3;
        break;
      }
      default: {
        break;
      }
    }
    // Unknown fields from other are folded in last, after the one-of is settled.
    super.mergeUnknownFields(ListenerFilter.a(other));
    onChanged();
  }

  /**
   * A parse error still merges whatever was read into this builder in the finally block before the
   * unwrapped IOException is rethrown.
   */
  public final void e(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ListenerFilter parsedMessage = null;
    try {
      parsedMessage = (ListenerFilter) ListenerFilter.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (ListenerFilter) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }

  @java.lang.Override
  public final AbstractMessage.Builder mergeFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final Message getDefaultInstanceForType() {
    return ListenerFilter.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return w5.c.k;
  }

  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective accessors for ListenerFilter and this builder, used by the inherited
    // setField, clearField and related overrides.
    return w5.c.l.ensureFieldAccessorsInitialized(ListenerFilter.class, c.class);
  }
}
