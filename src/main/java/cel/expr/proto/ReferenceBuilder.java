/*
 * Accumulates the name, overload ids and constant of a Reference message and turns them into a
 * Reference through buildPartial or build. Every merge path ends in mergeReference: merging a
 * message directly, merging a generic Message of that type, and parsing a protobuf stream.
 * mergeReference skips empty values, appends lists and combines a held constant with the incoming
 * one. The overload id list is shared copy-on-write between the builder, merged messages and built
 * messages. Bit 0 of bitField0 tracks whether it is a private copy, so changing the builder after
 * a build leaves an already built message unchanged.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Constant;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Reference;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.a_2;

import java.io.IOException;

/**
 * Builder for {@link Reference} messages.
 */
public final class ReferenceBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Attaching a parent lets onChanged notifications reach the enclosing builder.
   */
  public ReferenceBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reading the default instance makes sure the message class is initialized
    Reference defaultInstance = Reference.e;
  }

  public ReferenceBuilder() {
    Reference defaultInstance = Reference.e;
  }

  /**
   * Typed Object and passed straight through in mergeReference and buildPartial without
   * conversion; it starts empty.
   */
  public Object name = "";
  /**
   * Starts as the shared empty list, and mergeReference may adopt another message's list here. It
   * must therefore only be mutated while bit 0 of bitField0 marks a private copy.
   */
  public LazyStringList overloadIds = LazyStringArrayList.EMPTY;
  // bit 0 is set while overloadIds holds a private, mutable copy
  public int bitField0;
  /**
   * Null means no constant has been set; buildPartial passes null through as is.
   */
  public Constant constant;

  /**
   * Returns at once for the object that getDefaultInstanceForType also returns, so that case
   * changes nothing and fires no onChanged.
   */
  public final void mergeReference(Reference other) {
    if (other == Reference.e) {
      return;
    }
    // Proto3 merge rule: an empty incoming name leaves the current one. For example, merging a
    // name of "" into a builder holding "size" keeps "size".
    if (!other.getName().isEmpty()) {
      this.name = other.a;
      onChanged();
    }
    if (!other.b.isEmpty()) {
      // With nothing held yet, the incoming list is adopted without copying and bit 0 is cleared
      // to mark it as shared, so a later append copies it first.
      if (this.overloadIds.isEmpty()) {
        this.overloadIds = other.b;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        // Copies into a private LazyStringArrayList once, before the first addAll. For example,
        // holding [a] and merging [b, c] yields a private [a, b, c], and the merged message's list
        // stays [b, c].
        if ((bitField0 & 0x00000001) == 0) {
          overloadIds = new LazyStringArrayList(overloadIds);
          bitField0 |= 0x00000001;
        }
        this.overloadIds.addAll(other.b);
      }
      onChanged();
    }
    // When a constant is already held, it and the incoming one are fed in that order into a fresh
    // builder from Constant.d.toBuilder(), and its partial build replaces the field. Otherwise the
    // incoming constant is taken as is.
    if (other.c != null) {
      Constant otherConstant = other.b();
      Constant current = this.constant;
      if (current != null) {
        a_2 constantBuilder = Constant.d.toBuilder();
        constantBuilder.c(current);
        constantBuilder.c(otherConstant);
        this.constant = constantBuilder.buildPartial();
      } else {
        this.constant = otherConstant;
      }
      onChanged();
    }
    // Unknown fields of the incoming message are merged as well, and onChanged runs even when no
    // field changed.
    super.mergeUnknownFields(Reference.a(other));
    onChanged();
  }

  @Override
  public final Reference buildPartial() {
    // The built message takes name and constant by reference; only the list needs guarding,
    // because it alone is mutated in place.
    Reference result = new Reference(this);
    result.a = this.name;
    // A private copy is swapped for an unmodifiable view and the bit is cleared. The next append
    // in mergeReference then copies again instead of writing through to the built message.
    if (((bitField0 & 0x00000001) != 0)) {
      this.overloadIds = this.overloadIds.getUnmodifiableView();
      bitField0 = (bitField0 & ~0x00000001);
    }
    result.b = this.overloadIds;
    result.c = constant;
    onBuilt();
    return result;
  }

  /**
   * Restores every field to its starting value; clear relies on this.
   */
  public final void reset() {
    super.clear();
    name = "";
    overloadIds = LazyStringArrayList.EMPTY;
    bitField0 = (bitField0 & ~0x00000001);
    constant = null;
  }

  @Override
  public final Message build() {
    // Does what buildPartial does, then checks initialization on the result and throws if that
    // check fails.
    Reference result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Reference.e;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CheckedExprDescriptors.referenceDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CheckedExprDescriptors.referenceFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Reference.class, ReferenceBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Reference arguments take the field-by-field merge; any other Message goes to the reflective
    // superclass merge.
    if (other instanceof Reference) {
      mergeReference((Reference)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    // This and the following overrides delegate to the superclass and narrow the result by casting
    // it to this builder class.
    return (ReferenceBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ReferenceBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ReferenceBuilder) super.setField(field, value);
  }

  @Override
  public final ReferenceBuilder clone() {
    return (ReferenceBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (ReferenceBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (ReferenceBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ReferenceBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ReferenceBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Parses a Reference from the stream and merges it. On a parse error, the finally block still
   * merges the partly read message before the unwrapped IOException propagates, so fields read
   * before the failure are kept.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Reference parsedMessage = null;
    try {
      parsedMessage = (Reference) Reference.f.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (Reference) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeReference(parsedMessage);
      }
    }
  }
}
