/*
 * Accumulates a CustomTag.Environment from two string-like fields, name and defaultValue, filled
 * either by parsing a stream or by merging another Environment. Both input paths end in
 * mergeEnvironment, which copies only non-empty values and then merges unknown fields.
 * buildPartial transfers the two fields into a new Environment, and build adds an initialization
 * check on top. clear resets both fields to empty strings after clearing the superclass state.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import tracingdescriptors.TracingProto;

import java.io.IOException;

public final class EnvironmentBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Object so it can take the value copied straight from another Environment's defaultValue field;
   * it starts as the empty string.
   */
  public Object defaultValue = "";
  /**
   * Same representation as defaultValue; an empty name is treated as unset by mergeEnvironment.
   */
  public Object name = "";

  public EnvironmentBuilder() {
    CustomTag.Environment defaultInstance = CustomTag.Environment.DEFAULT_INSTANCE;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_Environment_descriptor;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  /**
   * Rejects an uninitialized result from buildPartial with an UninitializedMessageException.
   */
  public final Message build() {
    CustomTag.Environment environment = buildPartial();
    if (environment.isInitialized()) {
      return environment;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(environment);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (EnvironmentBuilder) super.clearField(fieldDescriptor);
  }

  /**
   * Binds reflective accessors for Environment's fields to this builder on first use, serving
   * setField, clearField and similar calls.
   */
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_Environment_fieldAccessorTable.ensureFieldAccessorsInitialized(CustomTag.Environment.class, EnvironmentBuilder.class);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (EnvironmentBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final EnvironmentBuilder clone() {
    EnvironmentBuilder environmentBuilder = (EnvironmentBuilder) super.clone();
    return environmentBuilder;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (EnvironmentBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Parses through the Environment stream constructor. On InvalidProtocolBufferException the
   * unfinished message is merged before the underlying IOException, or the exception itself, is
   * rethrown, so fields read before the error survive.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    CustomTag.Environment parsePartialFrom;
    // Set only from the exception's unfinished message; null means there is nothing partial to
    // keep.
    CustomTag.Environment environment = null;
    try {
      try {
        CustomTag.Environment.PARSER.getClass();
        parsePartialFrom = new CustomTag.Environment(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        environment = (CustomTag.Environment) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      // Keep whatever was parsed before the failure.
      if (environment != null) {
        this.mergeEnvironment(environment);
      }
      throw th;
    }
    this.mergeEnvironment(parsePartialFrom);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (EnvironmentBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (EnvironmentBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (EnvironmentBuilder) super.setUnknownFields(unknownFieldSet);
  }

  public final void mergeEnvironment(CustomTag.Environment environment) {
    // Identity check against the shared empty instance skips both the merge and the change
    // notification.
    if (environment == CustomTag.Environment.DEFAULT_INSTANCE) {
      return;
    }
    // Empty strings in the incoming message leave existing values in place. For example, if the
    // builder has name "a" and the incoming message has name "" and defaultValue "x", the result
    // is name "a" and defaultValue "x".
    if (!environment.getName().isEmpty()) {
      this.name = environment.name;
      onChanged();
    }
    if (!environment.getDefaultValue().isEmpty()) {
      this.defaultValue = environment.defaultValue;
      onChanged();
    }
    // Unknown fields from the incoming message are always merged, even when both strings were
    // empty.
    super.mergeUnknownFields(CustomTag.Environment.getUnknownFields(environment));
    this.onChanged();
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (EnvironmentBuilder) super.clearOneof(oneofDescriptor);
  }

  /**
   * The superclass clear knows nothing of name and defaultValue, so they are reset here to the
   * same empty strings the field initializers use.
   */
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.name = "";
    this.defaultValue = "";
    return this;
  }

  public final Message getDefaultInstanceForType() {
    return CustomTag.Environment.DEFAULT_INSTANCE;
  }

  /**
   * No required fields, so the check in build depends only on the built message.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Copies both fields as stored, without validation or an initialization check, and calls onBuilt
   * afterwards.
   */
  public final CustomTag.Environment buildPartial() {
    CustomTag.Environment environment = new CustomTag.Environment(this);
    environment.name = this.name;
    environment.defaultValue = this.defaultValue;
    onBuilt();
    return environment;
  }

  /**
   * The parent is notified through onChanged, which lets an enclosing builder track edits to this
   * nested Environment.
   */
  public EnvironmentBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    CustomTag.Environment defaultInstance = CustomTag.Environment.DEFAULT_INSTANCE;
  }

  /**
   * Environment inputs use the non-empty-overwrites merge, and other Message types fall back to
   * the reflective merge in the superclass.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof CustomTag.Environment) {
      mergeEnvironment((CustomTag.Environment) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
