/*
 * Holds two optional Watchdog sub-messages of a Watchdogs message and copies them into a new
 * message in buildPartial. Null marks either field as unset, and clearFields resets both to null.
 * mergeFrom combines each incoming Watchdog with the one already held: it feeds the current value
 * and then the incoming one into a fresh q_2 builder obtained from Watchdog.i, and keeps that
 * builder's partial build. Parsing goes through parseAndMerge, which merges any partly read
 * message before rethrowing a parse error.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdog;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.q_2;

import java.io.IOException;

/**
 * Builder for {@link Watchdogs} messages.
 */
public final class WatchdogsBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Null until set or merged; a non-null value is combined with, not replaced by, a later merge.
   */
  public Watchdog mainThread;

  public Watchdog worker;

  public WatchdogsBuilder() {
    // reading the default instance makes sure the message class is initialised
    Watchdogs defaultInstance = Watchdogs.d;
  }

  public WatchdogsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Same default-instance read as the no-argument constructor, done after the parent is
    // registered.
    Watchdogs defaultInstance = Watchdogs.d;
  }

  public final void clearFields() {
    super.clear();
    // Both sub-messages return to null, the unset state.
    mainThread = null;

    worker = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return KeyListener.watchdogsDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // The accessor table held in KeyListener is initialized on first use against the message and
    // builder classes.
    return KeyListener.watchdogsFieldAccessorTable.ensureFieldAccessorsInitialized(
        Watchdogs.class, WatchdogsBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs.d;
  }

  @Override
  public final Message build() {
    Watchdogs result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Watchdogs buildPartial() {
    Watchdogs result = new Watchdogs(this);
    // Both sub-messages are copied by reference; null passes through as unset.
    result.a = mainThread;
    result.b = worker;
    onBuilt();
    return result;
  }

  @Override
  public final WatchdogsBuilder clone() {
    return (WatchdogsBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (WatchdogsBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (WatchdogsBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (WatchdogsBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (WatchdogsBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (WatchdogsBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (WatchdogsBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (WatchdogsBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Watchdogs) {
      mergeFrom((Watchdogs) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void mergeFrom(Watchdogs other) {
    // Merging the same object that getDefaultInstanceForType returns changes nothing, so this
    // returns early.
    if (other == io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs.d) {
      return;
    }
    // Example: if this builder already holds a Watchdog and other has one too, both go through
    // q_2.e, current first, and that builder's buildPartial becomes mainThread; if this builder
    // holds none, the value from other.b() is taken as is.
    if (other.a != null) {
      Watchdog value = other.b();
      if (mainThread != null) {
        q_2 merged = Watchdog.i.toBuilder();
        merged.e(mainThread);
        merged.e(value);
        mainThread = merged.buildPartial();
      } else {
        mainThread = value;
      }
      onChanged();
    }
    // worker follows the same rule, with other.c() supplying the incoming value.
    if (other.b != null) {
      Watchdog value = other.c();
      if (worker != null) {
        q_2 merged = Watchdog.i.toBuilder();
        merged.e(worker);
        merged.e(value);
        worker = merged.buildPartial();
      } else {
        worker = value;
      }
      onChanged();
    }
    // Unknown fields from other are merged in, and onChanged runs even when neither sub-message
    // changed.
    super.mergeUnknownFields(io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs.a(other));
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
    Watchdogs parsedMessage = null;
    try {
      parsedMessage = (Watchdogs) io.grpc.xds.shaded.io.envoyproxy.envoy.config.bootstrap.v3.Watchdogs.e.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // On a malformed stream the partly parsed message is kept, so the finally block merges what
      // was read before the unwrapped IOException propagates.
      parsedMessage = (Watchdogs) e.getUnfinishedMessage();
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
