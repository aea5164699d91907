/*
 * Builds RateLimit.Action.RequestHeaders messages from two string values, a header name and a
 * descriptor key, which the builder holds in its own fields. buildPartial copies both values into
 * a new message, and build adds the initialization check. Data comes in three ways: the typed
 * mergeFrom, the generic mergeFrom(Message), which hands same-type messages to the typed one, and
 * parseAndMerge, which parses a whole message and then merges it. Merges call onChanged and builds
 * call onBuilt, which keeps any parent builder informed.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class o_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Both values are typed Object and pass to and from the message's headerName_ and descriptorKey_
   * unconverted. The empty string marks an unset value, and the typed mergeFrom never copies one
   * over a set value.
   */
  public Object headerName = "";
  public Object descriptorKey = "";

  public o_2() {
    RateLimit.Action.RequestHeaders defaultInstance = RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE;
  }

  public o_2(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    RateLimit.Action.RequestHeaders defaultInstance = RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.headerName = "";
    this.descriptorKey = "";
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.requestHeadersDescriptor;
  }

  @Override
  public final o_2 clone() {
    return (o_2) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (o_2) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (o_2) super.clearField(fieldDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (o_2) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (o_2) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (o_2) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    RateLimit.Action.RequestHeaders requestHeaders = buildPartial();
    if (!requestHeaders.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(requestHeaders);
    }
    return requestHeaders;
  }

  /**
   * The message constructor gets this builder, and then the two values are assigned into the
   * message. A later assignment to a builder field does not reach a message that was already
   * built.
   */
  @Override
  public final RateLimit.Action.RequestHeaders buildPartial() {
    RateLimit.Action.RequestHeaders requestHeaders = new RateLimit.Action.RequestHeaders(this);
    requestHeaders.headerName_ = this.headerName;
    requestHeaders.descriptorKey_ = this.descriptorKey;
    onBuilt();
    return requestHeaders;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (o_2) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (o_2) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Only a RequestHeaders goes to the typed merge with its empty-means-unset rule; any other
   * message goes to the superclass's descriptor-driven merge.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof RateLimit.Action.RequestHeaders) {
      mergeFrom((RateLimit.Action.RequestHeaders) message);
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
   * A full message is parsed before anything is merged, so a clean parse changes the builder in
   * one step. On an InvalidProtocolBufferException, the unfinished message is saved before the
   * unwrapped IOException is thrown, and the outer catch merges it if it is non-null. Any other
   * failure leaves partial null and is rethrown with nothing merged.
   */
  public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    RateLimit.Action.RequestHeaders requestHeaders;
    RateLimit.Action.RequestHeaders partial = null;
    try {
      try {
        RateLimit.Action.RequestHeaders.PARSER.getClass();
        requestHeaders = new RateLimit.Action.RequestHeaders(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        partial = (RateLimit.Action.RequestHeaders) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e2) {
      // Keep whatever was read before the failure.
      if (partial != null) {
        mergeFrom(partial);
      }
      throw e2;
    }
    mergeFrom(requestHeaders);
  }

  /**
   * This binds the descriptor's field accessors to the message and builder classes on first use;
   * setField, clearField and the other reflective calls depend on it.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.requestHeadersFieldAccessorTable.ensureFieldAccessorsInitialized(RateLimit.Action.RequestHeaders.class, o_2.class);
  }

  /**
   * The identity test makes a merge of the shared default instance a no-op with no onChanged call;
   * a separately built empty message still goes through. Example: if the builder holds headerName
   * "x-user", merging a message whose headerName is "" keeps "x-user", and merging one whose
   * headerName is "x-id" gives "x-id".
   */
  public final void mergeFrom(RateLimit.Action.RequestHeaders requestHeaders) {
    if (requestHeaders != RateLimit.Action.RequestHeaders.DEFAULT_INSTANCE) {
      if (!requestHeaders.getHeaderName().isEmpty()) {
        this.headerName = requestHeaders.headerName_;
        onChanged();
      }
      if (!requestHeaders.getDescriptorKey().isEmpty()) {
        this.descriptorKey = requestHeaders.descriptorKey_;
        onChanged();
      }
      // Whatever RequestHeaders.a returns for the incoming message goes to the superclass
      // mergeUnknownFields, and onChanged fires even if neither string changed.
      super.mergeUnknownFields(RateLimit.Action.RequestHeaders.a(requestHeaders));
      onChanged();
    }
  }
}
