/*
 * Holds three string-valued settings and an optional Struct layer of a Runtime message, and copies
 * them by reference into a new message in buildPartial. The string fields are typed Object and
 * start as the empty string, which marks them unset. mergeFrom takes a string from the source only
 * when its checked accessor returns a non-empty value, and when both sides have a Struct it keeps
 * the result of a_2.m instead of replacing one layer with the other. Parsing goes through
 * parseAndMerge, which merges any partly read message before rethrowing a parse error.
 */
package bootstrap.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import com.google.android.gms.internal.measurement.a_2;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime;

import java.io.IOException;

/**
 * Builder for {@link Runtime} messages.
 */
public final class RuntimeBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Null means no static layer; a non-null value is combined with, not overwritten by, a later
   * merge.
   */
  public Struct staticLayer;

  /**
   * Typed Object, like the message field it is copied to and from; the empty string marks it
   * unset.
   */
  public Object symlinkRoot = "";

  public Object subdirectory = "";

  public Object overrideSubdirectory = "";

  public RuntimeBuilder() {
    // reading the default instance makes sure the message class is initialised
    Runtime defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.f;
  }

  public RuntimeBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Same default-instance read as the no-argument constructor, done after the parent is
    // registered.
    Runtime defaultInstance = io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.f;
  }

  public final void clearFields() {
    super.clear();
    // Every field returns to its unset value: empty strings and a null layer.
    symlinkRoot = "";

    subdirectory = "";

    overrideSubdirectory = "";

    staticLayer = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return KeyListener.runtimeDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table held in KeyListener is initialized on first use against the message and
    // builder classes.
    return KeyListener.runtimeFieldAccessorTable.ensureFieldAccessorsInitialized(
        Runtime.class, RuntimeBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.f;
  }

  @Override
  public final Message build() {
    Runtime result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Runtime buildPartial() {
    Runtime result = new Runtime(this);
    // No has-bits are kept, so an empty string or null alone marks a field as unset in the built
    // message.
    result.a = symlinkRoot;
    result.b = subdirectory;
    result.c_2 = overrideSubdirectory;
    result.d = staticLayer;
    onBuilt();
    return result;
  }

  @Override
  public final RuntimeBuilder clone() {
    return (RuntimeBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (RuntimeBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (RuntimeBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (RuntimeBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (RuntimeBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (RuntimeBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RuntimeBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RuntimeBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Runtime) {
      mergeFrom((Runtime) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Runtime other) {
    // Merging the same object that getDefaultInstanceForType returns changes nothing, so this
    // returns early.
    if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.f) {
      return;
    }
    // Each string is taken from other only when the accessor checked above it returns a non-empty
    // string, so an empty value in other never clears a value already set here.
    if (!other.e().isEmpty()) {
      symlinkRoot = other.a;
      onChanged();
    }
    if (!other.d().isEmpty()) {
      subdirectory = other.b;
      onChanged();
    }
    if (!other.c().isEmpty()) {
      overrideSubdirectory = other.c_2;
      onChanged();
    }
    if (other.d != null) {
      Struct value = other.b();
      // When both sides have a layer, a_2.m receives the current layer and then other's, and its
      // result becomes the new layer; otherwise other's layer is taken as is.
      if (staticLayer != null) {
        staticLayer
          = a_2.m(staticLayer, value);
      } else {
        staticLayer = value;
      }
      onChanged();
    }
    // Unknown fields from other are merged in, and onChanged runs even when no field changed.
    super.mergeUnknownFields(io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void parseAndMerge(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Runtime parsedMessage = null;
    try {
      parsedMessage = (Runtime) io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Runtime.g.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the partly parsed message is kept, so the finally block merges what
      // was read before the unwrapped IOException propagates.
      parsedMessage = (Runtime) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }
}
