/*
 * Builds RouteAction.RequestMirrorPolicy messages from four values: two strings (cluster and
 * runtime key) and two message-typed values (runtime fraction and trace-sampled flag), where null
 * means unset. buildPartial hands all four to a new message. The typed mergeFrom decides how
 * incoming values combine with held ones; the generic mergeFrom(Message) and parseAndMerge both
 * end in that method. Merges call onChanged and builds call onBuilt, so a nested builder keeps its
 * parent informed.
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
import builders.RuntimeFractionalPercentBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercent;
import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class p0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Typed Object and copied unconverted to and from the message's cluster_ and runtimeKey_. An
   * empty string means unset, and the typed merge only overwrites with non-empty values.
   */
  public Object cluster = "";
  public Object runtimeKey = "";
  /**
   * Null means unset. buildPartial gives this reference to the message, and a merge either adopts
   * the incoming instance or replaces it with a merged one.
   */
  public RuntimeFractionalPercent runtimeFraction;
  public BoolValue traceSampled;

  public p0_2() {
    RouteAction.RequestMirrorPolicy defaultInstance = RouteAction.RequestMirrorPolicy.DEFAULT_INSTANCE;
  }

  public p0_2(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    RouteAction.RequestMirrorPolicy defaultInstance = RouteAction.RequestMirrorPolicy.DEFAULT_INSTANCE;
  }

  /**
   * Clears the superclass state and sets all four values back to unset. clear calls this and
   * returns the builder.
   */
  public final void reset() {
    super.clear();
    this.cluster = "";
    this.runtimeKey = "";
    this.runtimeFraction = null;
    this.traceSampled = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.requestMirrorPolicyDescriptor;
  }

  @Override
  public final p0_2 clone() {
    return (p0_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (p0_2) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (p0_2) super.clearField(fieldDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (p0_2) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (p0_2) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (p0_2) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RouteAction.RequestMirrorPolicy.DEFAULT_INSTANCE;
  }

  /**
   * Throws an uninitialized-message exception if the message from buildPartial reports itself
   * incomplete; otherwise returns that same object.
   */
  @Override
  public final Message build() {
    RouteAction.RequestMirrorPolicy requestMirrorPolicy = buildPartial();
    if (!requestMirrorPolicy.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(requestMirrorPolicy);
    }
    return requestMirrorPolicy;
  }

  /**
   * All four references are assigned into the new message as they are. Later assignments here do
   * not reach a message that was already built.
   */
  @Override
  public final RouteAction.RequestMirrorPolicy buildPartial() {
    RouteAction.RequestMirrorPolicy requestMirrorPolicy = new RouteAction.RequestMirrorPolicy(this);
    requestMirrorPolicy.cluster_ = this.cluster;
    requestMirrorPolicy.runtimeKey_ = this.runtimeKey;
    requestMirrorPolicy.runtimeFraction_ = this.runtimeFraction;
    requestMirrorPolicy.traceSampled_ = this.traceSampled;
    onBuilt();
    return requestMirrorPolicy;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (p0_2) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (p0_2) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof RouteAction.RequestMirrorPolicy) {
      mergeFrom((RouteAction.RequestMirrorPolicy) message);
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
   * Parses a full message before merging anything. On an InvalidProtocolBufferException, the
   * unfinished message is kept and merged in the outer catch before the unwrapped IOException is
   * rethrown. Any other failure leaves partial null and merges nothing.
   */
  public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    RouteAction.RequestMirrorPolicy requestMirrorPolicy;
    RouteAction.RequestMirrorPolicy partial = null;
    try {
      try {
        RouteAction.RequestMirrorPolicy.PARSER.getClass();
        requestMirrorPolicy = new RouteAction.RequestMirrorPolicy(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        partial = (RouteAction.RequestMirrorPolicy) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e2) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        mergeFrom(partial);
      }
      throw e2;
    }
    mergeFrom(requestMirrorPolicy);
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.requestMirrorPolicyFieldAccessorTable.ensureFieldAccessorsInitialized(RouteAction.RequestMirrorPolicy.class, p0_2.class);
  }

  /**
   * Merging the shared default instance, tested by identity, does nothing and calls no onChanged.
   * Example: if the builder holds cluster "a", an incoming cluster "" keeps "a", while "b"
   * replaces it. An empty runtime key is handled the same way.
   */
  public final void mergeFrom(RouteAction.RequestMirrorPolicy requestMirrorPolicy) {
    if (requestMirrorPolicy != RouteAction.RequestMirrorPolicy.DEFAULT_INSTANCE) {
      if (!requestMirrorPolicy.getCluster().isEmpty()) {
        this.cluster = requestMirrorPolicy.cluster_;
        onChanged();
      }
      if (!requestMirrorPolicy.getRuntimeKey().isEmpty()) {
        this.runtimeKey = requestMirrorPolicy.runtimeKey_;
        onChanged();
      }
      // When both sides hold a runtime fraction, a new builder from RuntimeFractionalPercent's
      // default instance merges the current value first and the incoming one second. Its
      // buildPartial result, which is not checked for initialization, becomes the field. When the
      // builder holds none, the incoming instance is taken directly.
      if (requestMirrorPolicy.runtimeFraction_ != null) {
        RuntimeFractionalPercent fraction = requestMirrorPolicy.getRuntimeFraction();
        if (this.runtimeFraction != null) {
          RuntimeFractionalPercentBuilder builder = RuntimeFractionalPercent.DEFAULT_INSTANCE.toBuilder();
          builder.mergeFrom(this.runtimeFraction);
          builder.mergeFrom(fraction);
          this.runtimeFraction = builder.buildPartial();
        } else {
          this.runtimeFraction = fraction;
        }
        onChanged();
      }
      // The trace-sampled flag has the same null-means-unset test. When both sides are set, a_2.k
      // gets the current value first and the incoming one second, and its result replaces the
      // field.
      if (requestMirrorPolicy.traceSampled_ != null) {
        BoolValue sampled = requestMirrorPolicy.getTraceSampled();
        if (this.traceSampled != null) {
          this.traceSampled = a_2.k(this.traceSampled, sampled);
        } else {
          this.traceSampled = sampled;
        }
        onChanged();
      }
      // The result of RequestMirrorPolicy.a for the incoming message goes to the superclass
      // mergeUnknownFields, and onChanged fires even if no value changed.
      super.mergeUnknownFields(RouteAction.RequestMirrorPolicy.a(requestMirrorPolicy));
      onChanged();
    }
  }
}
