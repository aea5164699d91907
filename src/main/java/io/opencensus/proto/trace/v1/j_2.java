/*
 * Accumulates the repeated list of a Span.Links message and its int field d, then hands both to a
 * new Span.Links in buildPartial. The list lives either in the plain List b or, after d() is
 * called, in the RepeatedFieldBuilderV3 c. Whenever c is non-null, b is null. Bit 1 of a records
 * whether b is a private copy that this builder may mutate. Merging always goes through e(), which
 * both mergeFrom(Message) and stream parsing via f() reach.
 */
package io.opencensus.proto.trace.v1;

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
import traceproto.TraceDescriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builder for {@link Span.Links}. */
public final class j_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * When non-null, this builder owns the repeated elements and b must not be read.
   */
  public RepeatedFieldBuilderV3 c;
  /**
   * Active only while c is null; it may be a list shared with another message until bit 1 of a is
   * set.
   */
  public List b;
  public int d;
  /** Bit 1 set: {@code b} is a mutable copy owned by this builder. */
  public int a;

  public j_2() {
    b = Collections.emptyList();
    // When Span.Links.a() is true the builder starts in field-builder mode, so b is handed to c at
    // once.
    if (Span.Links.a()) {
      d();
    }
  }

  @Override
  public final Span.Links buildPartial() {
    Span.Links result = new Span.Links(this);
    if (c == null) {
      // An owned copy is frozen before the message takes it, and the bit is cleared so a later
      // merge copies again instead of mutating the list the message now holds.
      if ((a & 1) == 1) {
        b = Collections.unmodifiableList(b);
        a &= ~1;
      }
      result.a = b;
    } else {
      result.a = c.build();
    }
    result.b = d;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (j_2) super.addRepeatedField(field, value);
  }

  /**
   * Reset keeps whichever mode is active: list mode goes back to the shared empty list, while
   * builder mode clears c in place so that c stays non-null.
   */
  public final void b() {
    super.clear();
    if (c == null) {
      b = Collections.emptyList();
      a &= ~1;
    } else {
      c.clear();
    }
    d = 0;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Message build() {
    Span.Links result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final j_2 clone() {
    return (j_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (j_2) super.clearField(field);
  }

  /**
   * Switches lazily to builder mode, passing the ownership bit so c knows whether it may reuse b.
   * Nulling b leaves c as the only holder of the elements.
   */
  public final RepeatedFieldBuilderV3 d() {
    if (c == null) {
      c =
          new RepeatedFieldBuilderV3(
              b, (a & 1) == 1, getParentForChildren(), isClean());
      b = null;
    }
    return c;
  }

  public final void e(Span.Links other) {
    // Merging the default instance is a no-op, and even unknown fields are skipped.
    if (other == Span.Links.d) {
      return;
    }
    if (c == null) {
      if (!other.a.isEmpty()) {
        // If nothing is held yet, other's list is adopted without copying, so it is marked as not
        // owned.
        if (b.isEmpty()) {
          b = other.a;
          a &= ~1;
        } else {
          // Copy-on-write: if b is shared and holds 2 elements and other has 3, b becomes a new
          // ArrayList of 2, bit 1 is set, and then 3 are appended for a total of 5.
          if ((a & 1) != 1) {
            b = new ArrayList(b);
            a |= 1;
          }
          b.addAll(other.a);
        }
        onChanged();
      }
    } else {
      if (!other.a.isEmpty()) {
        // An empty builder is dropped and other's list is adopted directly; c is recreated only
        // when Span.Links.b() is true.
        if (c.isEmpty()) {
          c.dispose();
          c = null;
          b = other.a;
          a &= ~1;
          c =
              Span.Links.b() ? d() : null;
        } else {
          c.addAllMessages(other.a);
        }
      }
    }
    // Only a nonzero d in other overwrites the current value, so a zero never clears it.
    if (other.b != 0) {
      d = other.b;
      onChanged();
    }
    super.mergeUnknownFields(Span.Links.c(other));
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Span.Links) {
      e((Span.Links) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public j_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    b = Collections.emptyList();
    if (Span.Links.a()) {
      d();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (j_2) super.clearOneof(oneof);
  }

  /**
   * resets all fields to their default values
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  /**
   * Parses a Span.Links from the stream and merges it. On a parse error, the partially read
   * message is still merged in the finally block before the IOException propagates.
   */
  public final void f(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Span.Links parsedMessage = null;
    try {
      Span.Links.e.getClass();
      parsedMessage = new Span.Links(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Span.Links) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        e(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    f(input, extensionRegistry);
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Span.Links.d;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (j_2) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (j_2) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (j_2) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (j_2) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceDescriptors.linksDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceDescriptors.linksFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Span.Links.class, j_2.class);
  }
}
