/*
 * Builds a Span.TimeEvent from a Timestamp c and a oneof held as a pair: a gives the case and b
 * the value. Merging in d() combines timestamps through a_2.n when both are present. For the
 * oneof, it merges through the matching builder when other's case equals the current one, and
 * otherwise replaces the value and switches the case. Both mergeFrom(Message) and stream parsing
 * in e() go through d(). a and b are always set and cleared together, so the case never disagrees
 * with the value.
 */
package io.opencensus.proto.trace.v1;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;
import traceproto.TraceDescriptors;

import java.io.IOException;

/**
 * Builder for {@link Span.TimeEvent}: a time-stamped annotation or message event.
 */
public final class n_2 extends GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Null means no timestamp is set.
   */
  public Timestamp c;
  public GeneratedMessageV3 b;
  /** Which kind {@code b} holds: 0 none, 2 annotation, 3 message event. */
  public int a = 0;

  public n_2() {
    Span.TimeEvent defaultInstance = Span.TimeEvent.e;
    c = null;
  }

  @Override
  public final Span.TimeEvent buildPartial() {
    Span.TimeEvent result = new Span.TimeEvent(this);
    result.c = c;
    // b is passed on only for cases 2 and 3, so a message built with case 0 never carries a value.
    if (a == 2) {
      result.b = b;
    }
    if (a == 3) {
      result.b = b;
    }
    result.a = a;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (n_2) super.addRepeatedField(field, value);
  }

  /**
   * The case and the value are cleared together so buildPartial sees a consistent pair.
   */
  public final void b() {
    super.clear();
    c = null;
    a = 0;
    b = null;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Message build() {
    Span.TimeEvent result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final n_2 clone() {
    return (n_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (n_2) super.clearField(field);
  }

  public final void d(Span.TimeEvent other) {
    // The default instance has nothing to merge, so even unknown fields are left alone.
    if (other == Span.TimeEvent.e) {
      return;
    }
    // If both sides have a timestamp, they are combined by a_2.n; otherwise other's timestamp is
    // adopted.
    if (other.c != null) {
      Timestamp value = other.getTime();
      if (c != null) {
        c = a_2.n(c, value);
      } else {
        c = value;
      }
      onChanged();
    }
    // Ordinal 0 is the annotation case, 1 the message event case.
    switch (other.d().ordinal()) {
      case 0:
        Span.TimeEvent.Annotation annotation = other.b();
        // Merging happens only when the current case is also annotation. For example, if a is 3
        // and holds a message event, an incoming annotation simply replaces b and a becomes 2.
        if (a == 2) {
          // A default-instance annotation has nothing to combine, so the incoming one is taken as
          // is.
          if (b != Span.TimeEvent.Annotation.d) {
            m_2 builder = Span.TimeEvent.Annotation.d.toBuilder();
            builder.d((Span.TimeEvent.Annotation) b);
            builder.d(annotation);
            b = builder.buildPartial();
          } else {
            b = annotation;
          }
        } else {
          b = annotation;
        }
        onChanged();
        // The case is updated after b so that the pair agrees when the branch ends.
        a = 2;
        break;
      case 1:
        Span.TimeEvent.MessageEvent messageEvent = other.c();
        // Same rule as the annotation branch: merge through a MessageEvent builder only when the
        // current case is already 3 and b is not the default.
        if (a == 3) {
          if (b
              != Span.TimeEvent.MessageEvent.f) {
            p_2 builder = Span.TimeEvent.MessageEvent.f.toBuilder();
            builder.d((Span.TimeEvent.MessageEvent) b);
            builder.d(messageEvent);
            b = builder.buildPartial();
          } else {
            b = messageEvent;
          }
        } else {
          b = messageEvent;
        }
        onChanged();
        a = 3;
        // Any other ordinal leaves both a and b unchanged.
        break;
    }
    super.mergeUnknownFields(Span.TimeEvent.a(other));
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Span.TimeEvent) {
      d((Span.TimeEvent) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public n_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Span.TimeEvent defaultInstance = Span.TimeEvent.e;
    c = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (n_2) super.clearOneof(oneof);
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
   * Parses a TimeEvent from the stream and merges it. On a parse error, the partially read message
   * is merged in the finally block before the IOException is thrown.
   */
  public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Span.TimeEvent parsedMessage = null;
    try {
      Span.TimeEvent.f.getClass();
      parsedMessage = new Span.TimeEvent(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Span.TimeEvent) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Span.TimeEvent.e;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (n_2) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (n_2) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (n_2) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (n_2) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceDescriptors.timeEventDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceDescriptors.timeEventFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Span.TimeEvent.class, n_2.class);
  }
}
