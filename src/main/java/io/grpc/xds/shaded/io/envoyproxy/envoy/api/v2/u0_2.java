/*
 * Builds and merges ScopedRouteConfiguration.Key.Fragment messages, which hold one oneof. Field a
 * records which case is set and b holds its value. Values arrive through mergeFrom(Message), which
 * passes Fragment instances to c, or through mergeFrom(CodedInputStream), where d parses a whole
 * Fragment and merges it with the same c, so both paths follow one merge rule. buildPartial copies
 * the oneof state onto a new message, build adds the message's initialization check, and clear
 * returns both fields to the unset state.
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

import app.dravilia.ScopedRouteDescriptors;

import java.io.IOException;

public final class u0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Holds the oneof value only while a is 1; it is typed Object and nothing but a tells whether it
   * is meaningful.
   */
  public Object b;
  /**
   * Oneof case number: 0 means nothing is set and 1 means b holds the value.
   */
  public int a = 0;

  public u0_2() {
    // Touches the default instance so the message class is initialized.
    ScopedRouteConfiguration.Key.Fragment defaultInstance = ScopedRouteConfiguration.Key.Fragment.d;
  }

  @Override
  public final ScopedRouteConfiguration.Key.Fragment buildPartial() {
    // Creates the message from this builder, then copies the oneof state onto it below.
    ScopedRouteConfiguration.Key.Fragment fragment = new ScopedRouteConfiguration.Key.Fragment(this);
    int typeCase = this.a;
    // A value is copied only for case 1, so for case 0 the message's b is not assigned from
    // whatever the builder still holds.
    if (typeCase == 1) {
      fragment.b = b;
    }
    fragment.a = typeCase;
    // onBuilt marks the builder clean in the base class, so the next change notifies any parent
    // builder again.
    onBuilt();
    return fragment;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (u0_2) super.addRepeatedField(descriptor, o);
  }

  @Override
  public final u0_2 clone() {
    return (u0_2) super.clone();
  }

  @Override
  public final Message build() {
    ScopedRouteConfiguration.Key.Fragment fragment = buildPartial();
    // The builder's own isInitialized returns true, but this check runs on the built message,
    // whose rule decides whether build throws.
    if (!fragment.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(fragment);
    }
    return fragment;
  }

  public final void c(ScopedRouteConfiguration.Key.Fragment fragment) {
    // Merging the instance that getDefaultInstanceForType returns changes nothing, so it returns
    // before touching fields or unknown fields.
    if (fragment == ScopedRouteConfiguration.Key.Fragment.d) {
      return;
    }
    // Maps the raw case number to a TypeCase: 0 gives TYPE_NOT_SET and 1 gives STRING_KEY.
    int typeCase = fragment.a;
    // Only a fragment holding a string key has a value to copy.
    if ((typeCase != 0 ? typeCase != 1 ? null : ScopedRouteConfiguration.Key.Fragment.TypeCase.STRING_KEY
        : ScopedRouteConfiguration.Key.Fragment.TypeCase.TYPE_NOT_SET).ordinal() == 0) {
      // Setting the case overwrites what the builder held, so merging fragment X into a builder
      // holding Y leaves X's value: the last merged value wins.
      this.a = 1;
      b = fragment.b;
      onChanged();
    }
    // Unknown fields from the source are added after the oneof is merged, and onChanged then
    // notifies any parent.
    u0_2 merged = (u0_2) super.mergeUnknownFields(ScopedRouteConfiguration.Key.Fragment.a(fragment));
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (u0_2) super.clearField(descriptor);
  }

  public final void d(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
    // Parsing builds a whole new Fragment from the stream and then merges it, rather than writing
    // into this builder directly.
    ScopedRouteConfiguration.Key.Fragment partial = null;
    ScopedRouteConfiguration.Key.Fragment parsed;
    try {
      try {
        ScopedRouteConfiguration.Key.Fragment.e.getClass();
        parsed = new ScopedRouteConfiguration.Key.Fragment(stream, lite);
      } catch (InvalidProtocolBufferException e) {
        // On a protocol error the partly parsed message is kept for the outer handler;
        // unwrapIOException rethrows the underlying IOException if that was the cause.
        partial = (ScopedRouteConfiguration.Key.Fragment) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Whatever was read before the failure is still merged.
      if (partial != null) {
        c(partial);
      }
      // The failure is still rethrown after any partial merge, so callers see the error even
      // though the builder may have changed.
      throw e;
    }
    // Reached only when parsing succeeded; the fresh message is merged like any other.
    c(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRouteConfiguration.Key.Fragment.d;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ScopedRouteDescriptors.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the shared accessor table to the message and builder classes, which the reflective
    // setField, clearField and similar overrides rely on.
    return ScopedRouteDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(
        ScopedRouteConfiguration.Key.Fragment.class, u0_2.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite)
      throws IOException {
    d(stream, lite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
    return (u0_2) super.setField(descriptor, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
    return (u0_2) super.setRepeatedField(descriptor, i, o);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
    return (u0_2) super.setUnknownFields(set);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (u0_2) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
    return (u0_2) super.mergeUnknownFields(set);
  }

  /**
   * Used when this builder is nested; the parent is told through onChanged when fields change.
   */
  public u0_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ScopedRouteConfiguration.Key.Fragment defaultInstance = ScopedRouteConfiguration.Key.Fragment.d;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    // Both oneof fields go back to the unset state: case 0 and no value.
    a = 0;
    b = null;
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Fragments take the direct field merge in c; any other message goes to the base class's
    // descriptor-driven merge.
    if (message instanceof ScopedRouteConfiguration.Key.Fragment) {
      c((ScopedRouteConfiguration.Key.Fragment) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final boolean isInitialized() {
    // The builder reports itself initialized without checking any field.
    return true;
  }
}
