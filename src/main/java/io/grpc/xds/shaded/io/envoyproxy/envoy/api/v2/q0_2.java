/*
 * Collects a ScopedRouteConfiguration's two string-valued fields a and b and its nested
 * ScopedRouteConfiguration.Key in c, and passes them by reference to a new message in
 * buildPartial. d merges another configuration, skipping empty strings and a null key. When both
 * sides have a key, d rebuilds it through a temporary s0_2 builder rather than replacing it. e
 * parses through the parser held in ScopedRouteConfiguration.f and merges the result, including a
 * partial one. mergeFrom(Message) uses d for matching types and the inherited reflective merge
 * otherwise.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import app.dravilia.ScopedRouteDescriptors;

// Builder for ScopedRouteConfiguration messages.
public final class q0_2 extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  public Object a = "";
  public Object b = "";
  public ScopedRouteConfiguration.Key c;

  public q0_2() {
    ScopedRouteConfiguration defaultInstance = ScopedRouteConfiguration.e;
  }

  public q0_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ScopedRouteConfiguration defaultInstance = ScopedRouteConfiguration.e;
  }

  /**
   * References are handed over as they are, with no copy of the key.
   */
  public final ScopedRouteConfiguration buildPartial() {
    ScopedRouteConfiguration result = new ScopedRouteConfiguration(this);
    result.a = a;
    result.b = b;
    result.c = c;
    onBuilt();
    return result;
  }

  public final q0_2 addRepeatedField(Descriptors.FieldDescriptor field,
                                     Object value) {
    return (q0_2) super.addRepeatedField(field, value);
  }

  public final q0_2 clear() {
    b();
    return this;
  }

  // Resets all fields to their defaults.
  public final void b() {
    // Restores the empty-string defaults and drops the key, on top of the superclass reset.
    super.clear();
    a = "";

    b = "";

    c = null;
  }

  /**
   * Same as buildPartial, plus rejection of a result whose isInitialized() is false.
   */
  public final Message build() {
    ScopedRouteConfiguration result = buildPartial();
    if (!((result.isInitialized()))) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final q0_2 clone() {
    return (q0_2) super.clone();
  }

  public final q0_2 clearField(final Descriptors.FieldDescriptor field) {
    return (q0_2) super.clearField(field);
  }

  // Merges the set fields of the given message into this builder.
  public final void d(ScopedRouteConfiguration other) {
    // An identity match with the default instance skips the whole merge.
    if (other == ScopedRouteConfiguration.e) {
      return;
    }
    // An empty name leaves a unchanged; the test reads getName(), while the copy takes the raw
    // field other.a.
    if (!other.getName().isEmpty()) {
      a = other.a;
      onChanged();
    }

    // The test reads other.c() but copies other.b, so b changes only when that accessor returns a
    // non-empty value.
    if (!other.c().isEmpty()) {
      b = other.b;
      onChanged();
    }

    if ((other.c != null)) {
      ScopedRouteConfiguration.Key value = other.b();
      if ((c != null)) {
        // A builder started from Key.c receives the current key first and the incoming key second,
        // so s0_2.e applies the incoming values last. buildPartial produces the result without an
        // initialization check.
        s0_2 keyBuilder = ScopedRouteConfiguration.Key.c.toBuilder();
        keyBuilder.e(c);
        keyBuilder.e(value);
        c = keyBuilder.buildPartial();
      } else {
        c = value;
      }
      onChanged();
    }

    this.mergeUnknownFields(
        ScopedRouteConfiguration.a(other));
    onChanged();
  }

  // Parses a message from the stream and merges it, also when parsing stops early.
  public final void e(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry) throws IOException {
    ScopedRouteConfiguration parsedMessage = null;
    try {
      // On InvalidProtocolBufferException the unfinished message is kept, so the finally block
      // merges whatever was read before the exception is rethrown.
      parsedMessage = (ScopedRouteConfiguration) ScopedRouteConfiguration.f.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (ScopedRouteConfiguration) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        d(parsedMessage);
      }
    }
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ScopedRouteDescriptors.descriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to ScopedRouteConfiguration and this builder on first use, for the
    // inherited reflective access.
    return ScopedRouteDescriptors.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ScopedRouteConfiguration.class, q0_2.class);
  }

  /**
   * The builder reports itself complete whatever its field values; build() checks the message
   * instead.
   */
  public final boolean isInitialized() {
    return true;
  }

  public final q0_2 mergeFrom(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry) throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  public final q0_2 setField(Descriptors.FieldDescriptor field, Object value) {
    return (q0_2) super.setField(field, value);
  }

  public final q0_2 setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (q0_2) super.setRepeatedField(field, index, value);
  }

  public final q0_2 setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q0_2) super.setUnknownFields(unknownFields);
  }

  public final q0_2 clearOneof(Descriptors.OneofDescriptor oneof) {
    return (q0_2) super.clearOneof(oneof);
  }

  public final q0_2 mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q0_2) super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A ScopedRouteConfiguration goes through d; any other Message type uses the superclass's
    // descriptor-driven merge.
    if (other instanceof ScopedRouteConfiguration) {
      d((ScopedRouteConfiguration) other);
    } else {
      super.mergeFrom(other);
      return this;
    }
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return ScopedRouteConfiguration.e;
  }
}
