/*
 * Builds an Http1ProtocolOptions message from its field values. Values arrive through the
 * reflective setters inherited from the protobuf builder base, through d, which merges another
 * message, or through e, which parses a stream and then merges the result via d. buildPartial
 * copies fields a through e into a new message without checks, and build adds the initialization
 * check on top. Clearing resets the same fields that buildPartial copies, so a new field must be
 * added to b, buildPartial and d together.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link Http1ProtocolOptions}.
 */
public final class q0_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Optional wrapped boolean; null means unset, and d relies on that to choose between replacing
   * and combining.
   */
  public BoolValue a;
  public boolean b;
  /**
   * Typed as Object; d copies the message's stored c as is, while emptiness is tested through the
   * message's c() accessor.
   */
  public Object c = "";

  /**
   * Nested format; null means unset, and d combines into it through an s0_2 builder when both
   * sides are set.
   */
  public Http1ProtocolOptions.HeaderKeyFormat d;
  public boolean e;

  public q0_2() {
    Http1ProtocolOptions defaultInstance = Http1ProtocolOptions.g;
  }

  public q0_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Http1ProtocolOptions defaultInstance = Http1ProtocolOptions.g;
  }
  @Override public final Descriptors.Descriptor
  getDescriptorForType() {
    return EnvoyProtos.GrpcProtocolOptionsProto.http1ProtocolOptionsDescriptor;
  }

  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EnvoyProtos.GrpcProtocolOptionsProto.http1ProtocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(
        Http1ProtocolOptions.class, q0_2.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Http1ProtocolOptions.g;
  }

  @Override
  public final Message build() {
    // buildPartial does the copying; build only adds the check on the result and throws rather
    // than return an incomplete message.
    Http1ProtocolOptions result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Http1ProtocolOptions buildPartial() {
    // The message constructor receives this builder, and the field values are then copied one by
    // one, so later reassignment of builder fields does not alter the message.
    Http1ProtocolOptions result = new Http1ProtocolOptions(this);
    result.a = a;
    result.b = b;
    result.c = c;
    result.d = d;
    result.e = e;
    onBuilt();
    return result;
  }

  @Override
  public final q0_2 clone() {
    return (q0_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (q0_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (q0_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (q0_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (q0_2) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (q0_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same-type messages take the direct field merge in d; any other Message falls back to the
    // descriptor-driven merge of the base class.
    if (other instanceof Http1ProtocolOptions) {
      d((Http1ProtocolOptions) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Merges the set fields of {@code other} into this builder.
   */
  public final void d(Http1ProtocolOptions other) {
    // Merging the default instance would change nothing, so the identity check returns before
    // touching fields or calling onChanged.
    if (other == Http1ProtocolOptions.g) {
      return;
    }
    if (other.a != null) {
      BoolValue value = other.b();
      if (a != null) {
        // Both sides set: the existing value and the incoming one are passed to a_2.k, and its
        // result replaces a.
        a = com.google.android.gms.internal.measurement.a_2.k(a, value);
      } else {
        a = value;
      }
      onChanged();
    }
    // Only true is copied, so a merged false never clears a true already held; for example, b true
    // here and false in other stays true.
    if (other.b) {
      b = other.b;
      onChanged();
    }
    // An empty string counts as unset and leaves the current c in place.
    if (!other.c().isEmpty()) {
      c = other.c;
      onChanged();
    }
    if (other.d != null) {
      Http1ProtocolOptions.HeaderKeyFormat format = other.d();
      if (d != null) {
        // Starts from the default format's builder, merges the current value and then the incoming
        // one, so fields set in other win where both are set.
        s0_2 formatBuilder = Http1ProtocolOptions.HeaderKeyFormat.d.toBuilder();
        formatBuilder.c(d);
        formatBuilder.c(format);
        d = formatBuilder.buildPartial();
      } else {
        d = format;
      }
      onChanged();
    }
    if (other.e) {
      e = other.e;
      onChanged();
    }
    // Unknown fields of other are merged too, so data this builder has no field for is carried
    // along.
    super.mergeUnknownFields(Http1ProtocolOptions.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a message from {@code input} and merges it, also merging a partly parsed message on failure.
   */
  public final void e(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
       throws IOException {
    Http1ProtocolOptions parsed = null;
    try {
      parsed = (Http1ProtocolOptions)
           Http1ProtocolOptions.h.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block can still merge what was parsed
      // before the error; the exception is rethrown, unwrapped to its underlying IOException when
      // it has one.
      parsed = (Http1ProtocolOptions) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // parsed stays null when another IOException escapes or there is no unfinished message; then
      // nothing is merged.
      if (parsed != null) {
        d(parsed);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
       throws IOException {
    e(input, extensionRegistry);
    return this;
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (q0_2) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Resets all fields to their defaults.
   */
  public final void b() {
    // Base state is cleared first, then each field returns to the value a new builder starts with.
    super.clear();
    a = null;
    b = false;
    c = "";
    d = null;
    e = false;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q0_2) super.setUnknownFields(unknownFields);
  }
}
