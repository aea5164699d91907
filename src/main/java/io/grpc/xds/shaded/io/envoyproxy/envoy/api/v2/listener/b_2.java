/*
 * Accumulates the values of a FilterChainMatch message and turns them into one through
 * buildPartial or build. Its state covers two UInt32Value fields, two repeated message lists, an
 * int, an int list, two string lists, and two Object fields that start as empty strings. Each
 * repeated message list lives either as a plain list or inside a RepeatedFieldBuilderV3. Merging
 * through f folds another message in: lists are first shared by reference and copied only when
 * appended to, and bits in a record which lists this builder may mutate. buildPartial freezes
 * those lists and clears their bits, while g parses a stream and hands the result to f.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  // Bits 1, 2, 4, 8 and 0x10 mark c_2, h, j, k and m as mutable copies owned by this builder.
  public int a;
  /**
   * Null until set; when f meets a value already here, it passes both the current and incoming
   * values to a_2.o rather than simply replacing.
   */
  public UInt32Value b;
  /**
   * While non-null, d owns the first repeated list and c_2 is null; buildPartial, b and f each
   * branch on which of the two is live, and i plays the same role for h.
   */
  public RepeatedFieldBuilderV3 d;
  public UInt32Value f;
  public RepeatedFieldBuilderV3 i;
  /**
   * Starts as the shared empty list and must not be mutated until f replaces it with a private
   * ArrayList and sets bit 1.
   */
  public List c_2 = Collections.emptyList();
  public Object e = "";
  public int g = 0;
  public List h = Collections.emptyList();
  public Internal.IntList j;
  public LazyStringList k;
  public Object l;
  public LazyStringList m;

  public b_2() {
    FilterChainMatch defaultInstance = FilterChainMatch.DEFAULT_INSTANCE;
    j = GeneratedMessageV3.emptyIntList();
    LazyStringList emptyList = k = LazyStringArrayList.EMPTY;
    l = "";
    this.m = emptyList;
    // When FilterChainMatch.access$200() returns true, both nested builders are made at once,
    // which moves c_2 and h into d and i and leaves those list fields null.
    if (FilterChainMatch.access$200()) {
      d();
      e();
    }
  }

  public b_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    FilterChainMatch defaultInstance = FilterChainMatch.DEFAULT_INSTANCE;
    j = GeneratedMessageV3.emptyIntList();
    LazyStringList emptyList = k = LazyStringArrayList.EMPTY;
    l = "";
    this.m = emptyList;
    if (FilterChainMatch.access$200()) {
      d();
      e();
    }
  }

  @java.lang.Override
  public final boolean isInitialized() {
    return true;
  }

  @java.lang.Override
  public final FilterChainMatch buildPartial() {
    FilterChainMatch match = new FilterChainMatch(this);
    int bits = a;
    match.a = b;
    // A mutable list is wrapped unmodifiable and its bit cleared before the message takes it, so a
    // later f into this builder copies the list instead of altering the built message.
    if (d == null) {
      if ((bits & 1) != 0) {
        c_2 = Collections.unmodifiableList(c_2);
        a &= ~1;
      }
      match.b = c_2;
    } else {
      match.b = d.build();
    }
    match.c_2 = e;
    match.d = f;
    match.e = g;
    if (i == null) {
      if ((a & 2) != 0) {
        h = Collections.unmodifiableList(h);
        a &= ~2;
      }
      match.f = h;
    } else {
      match.f = i.build();
    }
    // j is frozen in place rather than wrapped, while k and m below are swapped for unmodifiable
    // views; all three clear their bits for the same reason as c_2.
    if ((a & 4) != 0) {
      j.makeImmutable();
      a &= ~4;
    }
    match.g = j;
    if ((a & 8) != 0) {
      k = k.getUnmodifiableView();
      a &= ~8;
    }
    match.i = k;
    match.j = l;
    if ((a & 0x10) != 0) {
      m = m.getUnmodifiableView();
      a &= ~0x10;
    }
    match.k = m;
    onBuilt();
    return match;
  }

  @java.lang.Override
  public final Message build() {
    FilterChainMatch match = buildPartial();
    if (!match.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(match);
    }
    return match;
  }

  /**
   * Resets every field to its default; nested builders, when present, are cleared but kept,
   * otherwise the list fields return to shared empty lists.
   */
  public final void b() {
    super.clear();
    b = null;
    if (d == null) {
      c_2 = Collections.emptyList();
      a &= ~1;
    } else {
      d.clear();
    }
    e = "";
    f = null;
    g = 0;
    if (i == null) {
      h = Collections.emptyList();
      a &= ~2;
    } else {
      i.clear();
    }
    FilterChainMatch defaultInstance = FilterChainMatch.DEFAULT_INSTANCE;
    j = GeneratedMessageV3.emptyIntList();
    // j, k and m now point at shared empty lists, so bits 4, 8 and 0x10 are cleared to stop any
    // in-place append to them.
    int bits = a &= ~4;
    LazyStringList emptyList = k = LazyStringArrayList.EMPTY;
    l = "";
    this.m = emptyList;
    a = bits & ~8 & ~0x10;
  }

  @java.lang.Override
  public final GeneratedMessageV3.Builder
  clear() {
    b();
    return this;
  }

  @java.lang.Override
  public final b_2
  clone() {
    return (b_2) super.clone();
  }
  /**
   * This and the reflective overrides below only delegate to the superclass and cast the result to
   * this builder type.
   */
  @java.lang.Override
  public final GeneratedMessageV3.Builder setField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (b_2) super.setField(field, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder clearField(
      final Descriptors.FieldDescriptor field) {
    return (b_2) super.clearField(field);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder clearOneof(
      final Descriptors.OneofDescriptor oneof) {
    return (b_2) super.clearOneof(oneof);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index, final Object value) {
    return (b_2) super.setRepeatedField(field, index, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (b_2) super.addRepeatedField(field, value);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (b_2) super.setUnknownFields(unknownFields);
  }
  @java.lang.Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (b_2) super.mergeUnknownFields(unknownFields);
  }
  @java.lang.Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    if (other instanceof FilterChainMatch) {
      f((FilterChainMatch) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Creates the nested builder on first use, telling it through bit 1 whether c_2 is already a
   * private copy it may change, then nulls c_2 so d is its only holder; e does the same for h and
   * i.
   */
  public final RepeatedFieldBuilderV3 d() {
    if (d == null) {
      d = new RepeatedFieldBuilderV3<>(c_2, (a & 1) != 0, getParentForChildren(), isClean());
      c_2 = null;
    }
    return d;
  }

  public final RepeatedFieldBuilderV3 e() {
    if (i == null) {
      i = new RepeatedFieldBuilderV3<>(h, (a & 2) != 0, getParentForChildren(), isClean());
      h = null;
    }
    return i;
  }

  /**
   * The default instance is skipped outright; single values are replaced only when set or
   * non-empty in other, while UInt32Value fields present on both sides go through a_2.o together.
   */
  public final void f(final FilterChainMatch other) {
    if (other == FilterChainMatch.DEFAULT_INSTANCE) {
      return;
    }
    if (other.a != null) {
      UInt32Value value = other.c();
      UInt32Value current = b;
      if (current != null) {
        b = com.google.android.gms.internal.measurement.a_2.o(current, value);
      } else {
        b = value;
      }
      onChanged();
    }
    if (d == null) {
      // Example: with c_2 empty and other.b of 3 entries, c_2 becomes other.b itself with bit 1
      // clear; merging 2 more entries then copies those 3 into a new ArrayList, sets bit 1 and
      // appends, giving 5.
      if (!other.b.isEmpty()) {
        if (c_2.isEmpty()) {
          c_2 = other.b;
          a &= ~1;
        } else {
          if ((a & 1) == 0) {
            c_2 = new ArrayList<>(c_2);
            a |= 1;
          }
          c_2.addAll(other.b);
        }
        onChanged();
      }
    } else {
      if (!other.b.isEmpty()) {
        // An empty nested builder is dropped and the incoming list adopted without copying; a
        // builder is rebuilt around it only when FilterChainMatch.access$1500() returns true.
        if (d.isEmpty()) {
          d.dispose();
          d = null;
          c_2 = other.b;
          a &= ~1;
          d = FilterChainMatch.access$1500() ? d() : null;
        } else {
          d.addAllMessages(other.b);
        }
      }
    }
    if (!other.b().isEmpty()) {
      e = other.c_2;
      onChanged();
    }
    if (other.d != null) {
      UInt32Value value = other.d();
      UInt32Value current = f;
      if (current != null) {
        f = com.google.android.gms.internal.measurement.a_2.o(current, value);
      } else {
        f = value;
      }
      onChanged();
    }
    // A zero in other never overwrites g, so a merge cannot reset it to 0.
    if (other.e != 0) {
      g = other.e;
      onChanged();
    }
    if (i == null) {
      if (!other.f.isEmpty()) {
        if (h.isEmpty()) {
          h = other.f;
          a &= ~2;
        } else {
          if ((a & 2) == 0) {
            h = new ArrayList<>(h);
            a |= 2;
          }
          h.addAll(other.f);
        }
        onChanged();
      }
    } else {
      if (!other.f.isEmpty()) {
        if (i.isEmpty()) {
          i.dispose();
          i = null;
          h = other.f;
          a &= ~2;
          i = FilterChainMatch.access$1600() ? e() : null;
        } else {
          i.addAllMessages(other.f);
        }
      }
    }
    // j, k and m follow the same share-then-copy rule as c_2, using bits 4, 8 and 0x10.
    if (!other.g.isEmpty()) {
      if (j.isEmpty()) {
        j = other.g;
        a &= ~4;
      } else {
        if ((a & 4) == 0) {
          j = GeneratedMessageV3.mutableCopy(j);
          a |= 4;
        }
        j.addAll(other.g);
      }
      onChanged();
    }
    if (!other.i.isEmpty()) {
      if (k.isEmpty()) {
        k = other.i;
        a &= ~8;
      } else {
        if ((a & 8) == 0) {
          k = new LazyStringArrayList(k);
          a |= 8;
        }
        k.addAll(other.i);
      }
      onChanged();
    }
    if (!other.e().isEmpty()) {
      l = other.j;
      onChanged();
    }
    if (!other.k.isEmpty()) {
      if (m.isEmpty()) {
        m = other.k;
        a &= ~0x10;
      } else {
        if ((a & 0x10) == 0) {
          m = new LazyStringArrayList(m);
          a |= 0x10;
        }
        m.addAll(other.k);
      }
      onChanged();
    }
    // Unknown fields of other are merged after all known ones.
    super.mergeUnknownFields(FilterChainMatch.a(other));
    onChanged();
  }

  /**
   * If parsing fails, the part read before the error is still merged in the finally block before
   * the unwrapped IOException is rethrown, so the builder keeps those fields.
   */
  public final void g(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    FilterChainMatch parsedMessage = null;
    try {
      parsedMessage = (FilterChainMatch) FilterChainMatch.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (FilterChainMatch) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        f(parsedMessage);
      }
    }
  }

  @java.lang.Override
  public final AbstractMessage.Builder mergeFrom(
      final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    g(input, extensionRegistry);
    return this;
  }

  @java.lang.Override
  public final Message getDefaultInstanceForType() {
    return FilterChainMatch.DEFAULT_INSTANCE;
  }

  @java.lang.Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return w5.c.c;
  }

  @java.lang.Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors for FilterChainMatch and this builder, which setField,
    // clearField and the other reflective overrides depend on.
    return w5.c.d.ensureFieldAccessorsInitialized(FilterChainMatch.class, b_2.class);
  }
}
