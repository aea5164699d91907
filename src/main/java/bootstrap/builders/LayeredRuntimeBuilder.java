/*
 * Accumulates the repeated layers of a LayeredRuntime message and copies them into a new message
 * in buildPartial. The layers live either in the plain list layers_ or, once getLayersFieldBuilder
 * has run, in a RepeatedFieldBuilderV3. The two stores never both hold the layers: layers_ is used
 * while layersBuilder_ is null, and getLayersFieldBuilder hands the list over and nulls layers_.
 * Bit 0 of bitField0 records whether layers_ is a private mutable copy, so mergeFrom copies a
 * shared list before appending and buildPartial freezes the list before sharing it. Parsing goes
 * through parseAndMerge, which merges whatever was read even when the parse fails.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for {@link LayeredRuntime} messages.
 */
public final class LayeredRuntimeBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  // bit 0 is set while layers_ is a mutable list owned by this builder
  public int bitField0;

  /**
   * Created lazily by getLayersFieldBuilder; while non-null it owns the layers and layers_ is
   * null.
   */
  public RepeatedFieldBuilderV3 layersBuilder_;

  /**
   * Starts as the shared immutable empty list; it is only appended to after being copied into an
   * ArrayList, with bit 0 set to mark the copy.
   */
  public List layers_ =
      Collections.emptyList();

  public LayeredRuntimeBuilder() {
    // When this static check on LayeredRuntime returns true, the field builder is created up
    // front, so layers_ is null from construction on.
    if (io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.access$200()) {
      getLayersFieldBuilder();
    }
  }

  public LayeredRuntimeBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Same eager field-builder setup as the no-argument constructor, done after the parent is
    // registered.
    if (io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.access$200()) {
      getLayersFieldBuilder();
    }
  }

  public final void clearFields() {
    super.clear();
    // Only the active store is reset; clearing bit 0 marks the empty list as shared, so the next
    // merge copies it before adding to it.
    if (layersBuilder_ == null) {
      layers_ = Collections.emptyList();
      bitField0 = (bitField0 & ~0x00000001);
    } else {
      layersBuilder_.clear();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return KeyListener.layeredRuntimeDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table held in KeyListener is initialized on first use against the message and
    // builder classes.
    return KeyListener.layeredRuntimeFieldAccessorTable.ensureFieldAccessorsInitialized(
        LayeredRuntime.class, LayeredRuntimeBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.c_2;
  }

  @Override
  public final Message build() {
    LayeredRuntime result = buildPartial();
    // build differs from buildPartial only in throwing when the result reports that it is not
    // initialized.
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LayeredRuntime buildPartial() {
    LayeredRuntime result = new LayeredRuntime(this);
    int from_bitField0_ = bitField0;
    if (layersBuilder_ == null) {
      // If the builder owns a mutable copy, it is wrapped unmodifiable and ownership is dropped,
      // so the message and the builder can share it; a later merge copies again instead of
      // changing the built message's list.
      if (((bitField0 & 0x00000001) != 0)) {
        layers_ = Collections.unmodifiableList(layers_);
        bitField0 = (bitField0 & ~0x00000001);
      }
      result.a = layers_;
    } else {
      // With a field builder in use, its build() supplies the list for the message.
      result.a = layersBuilder_.build();
    }
    onBuilt();
    return result;
  }

  @Override
  public final LayeredRuntimeBuilder clone() {
    return (LayeredRuntimeBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LayeredRuntimeBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LayeredRuntimeBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LayeredRuntimeBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (LayeredRuntimeBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LayeredRuntimeBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (LayeredRuntimeBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (LayeredRuntimeBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof LayeredRuntime) {
      mergeFrom((LayeredRuntime) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(LayeredRuntime other) {
    // Merging the same object that getDefaultInstanceForType returns changes nothing, so this
    // returns early without calling onChanged.
    if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.c_2) {
      return;
    }
    if (layersBuilder_ == null) {
      if (!other.a.isEmpty()) {
        // Example: if this builder holds no layers and other has three, the builder just shares
        // other's list and clears bit 0; if it already holds two, it first copies them into an
        // ArrayList, sets bit 0, and appends the three, giving five.
        if (layers_.isEmpty()) {
          layers_ = other.a;
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          if ((bitField0 & 0x00000001) == 0) {
            layers_ = new ArrayList<>(layers_);
            bitField0 |= 0x00000001;
          }
          layers_.addAll(other.a);
        }
        onChanged();
      }
    } else {
      if (!other.a.isEmpty()) {
        // An empty field builder is disposed and replaced by other's list, and is recreated only
        // if this static check on LayeredRuntime returns true.
        if (layersBuilder_.isEmpty()) {
          layersBuilder_.dispose();
          layersBuilder_ = null;
          layers_ = other.a;
          bitField0 = (bitField0 & ~0x00000001);
          layersBuilder_ = 
            io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.access$500() ?
               getLayersFieldBuilder() : null;
        } else {
          layersBuilder_.addAllMessages(other.a);
        }
      }
    }
    // Unknown fields from other are merged in, and onChanged runs even when no layer was added.
    super.mergeUnknownFields(io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.a(other));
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
    // Stays null if the parse throws before producing any message.
    LayeredRuntime parsedMessage = null;
    try {
      parsedMessage = (LayeredRuntime) io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.LayeredRuntime.d.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the partly parsed message is kept, so the finally block merges the
      // fields read so far before the unwrapped IOException propagates.
      parsedMessage = (LayeredRuntime) e.getUnfinishedMessage();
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

  public final RepeatedFieldBuilderV3 getLayersFieldBuilder() {
    if (layersBuilder_ == null) {
      // The list, its ownership bit and the isClean state go to the field builder; layers_ is then
      // nulled so that only the field builder holds the layers.
      layersBuilder_ = new RepeatedFieldBuilderV3<>(
              layers_,
              ((bitField0 & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      layers_ = null;
    }
    return layersBuilder_;
  }
}
