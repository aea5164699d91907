/*
 * Builds RouteAction.UpgradeConfig messages from an upgrade-type string and an optional BoolValue
 * enabled flag. buildPartial gives both held values to a new message, and build adds the
 * initialization check. The typed mergeFrom sets how incoming values combine with held ones, and
 * the generic mergeFrom(Message) and parseAndMerge both end in it. Merges call onChanged and
 * builds call onBuilt, which keeps any parent builder informed.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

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

import com.google.android.gms.internal.measurement.a_2;
import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class r0 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Typed Object and copied unconverted to and from the message's upgradeType_. An empty string
   * means unset.
   */
  public Object upgradeType = "";
  /**
   * Null means unset. buildPartial passes this reference to the message as it is.
   */
  public BoolValue enabled;

  public r0() {
    RouteAction.UpgradeConfig defaultInstance = RouteAction.UpgradeConfig.DEFAULT_INSTANCE;
  }

  public r0(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    RouteAction.UpgradeConfig defaultInstance = RouteAction.UpgradeConfig.DEFAULT_INSTANCE;
  }

  /**
   * Clears superclass state and sets both values back to unset. clear calls this and returns the
   * builder.
   */
  public final void reset() {
    super.clear();
    this.upgradeType = "";
    this.enabled = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.upgradeConfigDescriptor;
  }

  @Override
  public final r0 clone() {
    return (r0) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (r0) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (r0) super.clearField(fieldDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (r0) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (r0) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (r0) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RouteAction.UpgradeConfig.DEFAULT_INSTANCE;
  }

  /**
   * Throws an uninitialized-message exception when the message from buildPartial reports itself
   * incomplete; otherwise returns that same object.
   */
  @Override
  public final Message build() {
    RouteAction.UpgradeConfig buildPartial = buildPartial();
    if (buildPartial.isInitialized()) {
      return buildPartial;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
  }

  /**
   * Both references are assigned into the new message. Later assignments here do not reach a
   * message that was already built.
   */
  @Override
  public final RouteAction.UpgradeConfig buildPartial() {
    RouteAction.UpgradeConfig upgradeConfig = new RouteAction.UpgradeConfig(this);
    upgradeConfig.upgradeType_ = this.upgradeType;
    upgradeConfig.enabled_ = this.enabled;
    onBuilt();
    return upgradeConfig;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (r0) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (r0) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Only an UpgradeConfig reaches the typed merge; other message types use the superclass's
   * descriptor-driven merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof RouteAction.UpgradeConfig) {
      mergeFrom((RouteAction.UpgradeConfig) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    parseAndMerge(codedInputStream, extensionRegistryLite);
    return this;
  }

  /**
   * A full message is parsed before anything is merged. On an InvalidProtocolBufferException, the
   * unfinished message is saved, then merged by the outer catch before the unwrapped IOException
   * is rethrown. Other failures merge nothing.
   */
  public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    RouteAction.UpgradeConfig upgradeConfig;
    RouteAction.UpgradeConfig partial = null;
    try {
      try {
        RouteAction.UpgradeConfig.PARSER.getClass();
        upgradeConfig = new RouteAction.UpgradeConfig(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        partial = (RouteAction.UpgradeConfig) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e2) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        mergeFrom(partial);
      }
      throw e2;
    }
    mergeFrom(upgradeConfig);
  }

  /**
   * Binds the field accessors to the message and builder classes on first use; the reflective
   * calls such as setField depend on this table.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.upgradeConfigFieldAccessorTable.ensureFieldAccessorsInitialized(RouteAction.UpgradeConfig.class, r0.class);
  }

  /**
   * A merge of the shared default instance, tested by identity, does nothing and calls no
   * onChanged. Example: with upgradeType "websocket" held here, an incoming "" keeps "websocket",
   * while an incoming "h2c" replaces it.
   */
  public final void mergeFrom(RouteAction.UpgradeConfig upgradeConfig) {
    if (upgradeConfig != RouteAction.UpgradeConfig.DEFAULT_INSTANCE) {
      if (!upgradeConfig.getUpgradeType().isEmpty()) {
        this.upgradeType = upgradeConfig.upgradeType_;
        onChanged();
      }
      // A null enabled_ on the incoming message leaves the flag untouched. If the builder has no
      // flag yet, it takes the incoming instance. If both are set, a_2.k gets the current value
      // first and the incoming one second, and its result replaces the field.
      if (upgradeConfig.enabled_ != null) {
        BoolValue value = upgradeConfig.getEnabled();
        if (this.enabled != null) {
          this.enabled = a_2.k(this.enabled, value);
        } else {
          this.enabled = value;
        }
        onChanged();
      }
      // The result of UpgradeConfig.a for the incoming message goes to the superclass
      // mergeUnknownFields, and onChanged fires even if neither value changed.
      super.mergeUnknownFields(RouteAction.UpgradeConfig.a(upgradeConfig));
      onChanged();
    }
  }
}
