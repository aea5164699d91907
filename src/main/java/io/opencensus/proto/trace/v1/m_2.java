/*
 * Collects two optional message fields, a TruncatableString a and a Span.Attributes b, with null
 * meaning unset, and copies both references into a Span.TimeEvent.Annotation in buildPartial.
 * Merging in d() handles each field separately. If only the incoming value is set, it is adopted.
 * If both are set, they are combined through that field type's builder. Both mergeFrom(Message)
 * and stream parsing in e() route through d(). The reset in b() nulls both fields, so the next
 * merge adopts incoming values directly.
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
import com.google.protobuf.UnknownFieldSet;
import traceproto.TraceDescriptors;
import app.trace.proto.TruncatableStringBuilder;

import java.io.IOException;

/**
 * Builder for {@link Span.TimeEvent.Annotation}: a text annotation with a set of attributes.
 */
public final class m_2 extends GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Null means unset; buildPartial passes this reference to the message as is.
   */
  public Span.Attributes b;
  /**
   * Null means unset; buildPartial passes this reference to the message as is.
   */
  public TruncatableString a;

  public m_2() {
    Span.TimeEvent.Annotation defaultInstance = Span.TimeEvent.Annotation.d;
    a = null;
    b = null;
  }

  @Override
  public final Span.TimeEvent.Annotation buildPartial() {
    Span.TimeEvent.Annotation result = new Span.TimeEvent.Annotation(this);
    // The message receives the same object references rather than copies, so the builder and
    // message share them.
    result.a = a;
    result.b = b;
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (m_2) super.addRepeatedField(field, value);
  }

  public final void b() {
    super.clear();
    a = null;
    b = null;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Message build() {
    Span.TimeEvent.Annotation result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final m_2 clone() {
    return (m_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (m_2) super.clearField(field);
  }

  public final void d(Span.TimeEvent.Annotation other) {
    // The default instance carries nothing to merge, so this returns before unknown fields are
    // touched.
    if (other == Span.TimeEvent.Annotation.d) {
      return;
    }
    // Only a field set on other is merged; an unset one leaves the builder's value as it was.
    if (other.a != null) {
      TruncatableString value = other.c();
      // With both values present, a builder is seeded from the current a, the incoming value is
      // merged into it, and the partial build becomes the new a.
      if (a != null) {
        TruncatableStringBuilder builder = TruncatableString.b(a);
        builder.mergeTruncatableString(value);
        a = builder.buildPartial();
      } else {
        a = value;
      }
      onChanged();
    }
    if (other.b != null) {
      Span.Attributes value = other.b();
      // The builder starts from the default Attributes, takes b first and then the incoming value,
      // so the incoming fields are merged on top of the current ones.
      if (b != null) {
        e_2 builder = Span.Attributes.d.toBuilder();
        builder.e(b);
        builder.e(value);
        b = builder.buildPartial();
      } else {
        b = value;
      }
      onChanged();
    }
    // Unknown fields from other are appended to this builder's own unknown fields.
    super.mergeUnknownFields(Span.TimeEvent.Annotation.a(other));
    onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Span.TimeEvent.Annotation) {
      d((Span.TimeEvent.Annotation) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public m_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Span.TimeEvent.Annotation defaultInstance = Span.TimeEvent.Annotation.d;
    a = null;
    b = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (m_2) super.clearOneof(oneof);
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
   * Parses an Annotation from the stream and merges it. If parsing fails, the partial message is
   * still merged in the finally block before the IOException is rethrown.
   */
  public final void e(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Span.TimeEvent.Annotation parsedMessage = null;
    try {
      Span.TimeEvent.Annotation.e.getClass();
      parsedMessage = new Span.TimeEvent.Annotation(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Span.TimeEvent.Annotation) e.getUnfinishedMessage();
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
    return Span.TimeEvent.Annotation.d;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (m_2) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (m_2) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (m_2) super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (m_2) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceDescriptors.annotationDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceDescriptors.annotationFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Span.TimeEvent.Annotation.class,
            m_2.class);
  }
}
