/*
 * Builds Route messages using a builder that declares no fields of its own, so merging only
 * accumulates unknown fields, and build and buildPartial wrap the builder state into a new Route.
 * Stream input goes from mergeFrom(CodedInputStream) to mergeFromStream, which parses a whole
 * Route and passes it to mergeRoute. mergeFrom(Message) also uses mergeRoute when given a Route
 * and otherwise falls back to the reflective merge in GeneratedMessageV3.Builder. The overrides
 * that only call super and cast narrow the return type to this builder, while the descriptor and
 * accessor table tie reflection to the Route schema.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.metadata.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import metadatadescriptors.MetadataProto;

import java.io.IOException;

public final class RouteBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {

  public RouteBuilder() {
    MetadataKind.Route defaultInstance = MetadataKind.Route.DEFAULT_INSTANCE;
  }

  /**
   * Reflection and the generic merge and print paths of GeneratedMessageV3.Builder read the schema
   * from this descriptor.
   */
  public final Descriptors.Descriptor getDescriptorForType() {
    return MetadataProto.internal_static_envoy_type_metadata_v2_Route_descriptor;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  /**
   * Builds the message and calls onBuilt before checking isInitialized, so the exception path
   * still counts as a build; an uninitialized result raises an UninitializedMessageException
   * instead of being returned.
   */
  public final Message build() {
    MetadataKind.Route route = new MetadataKind.Route(this);
    onBuilt();
    if (route.isInitialized()) {
      return route;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(route);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (RouteBuilder) super.clearField(fieldDescriptor);
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors for Route to both Route and this builder class on first use,
    // so setField, clearField and the other descriptor-driven calls resolve against this table.
    return MetadataProto.internal_static_envoy_type_metadata_v2_Route_fieldAccessorTable.ensureFieldAccessorsInitialized(MetadataKind.Route.class, RouteBuilder.class);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (RouteBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final RouteBuilder clone() {
    RouteBuilder o = (RouteBuilder) super.clone();
    return o;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (RouteBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Parses a complete Route and merges it in. If the parse fails with
   * InvalidProtocolBufferException, the partly read message is taken from the exception and
   * unwrapIOException rethrows the underlying IOException when there is one. The outer catch then
   * merges the partial message before the error propagates.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    MetadataKind.Route parsePartialFrom;
    // Stays null unless the parse failed with an unfinished message, so other throwables reach the
    // rethrow without any merge.
    MetadataKind.Route route = null;
    try {
      try {
        MetadataKind.Route.PARSER.getClass();
        parsePartialFrom = new MetadataKind.Route(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        route = (MetadataKind.Route) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      // Keep whatever was parsed before the failure.
      if (route != null) {
        this.mergeRoute(route);
      }
      throw th;
    }
    this.mergeRoute(parsePartialFrom);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (RouteBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (RouteBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (RouteBuilder) super.setUnknownFields(unknownFieldSet);
  }

  /**
   * Merging the shared default instance is a no-op and skips onChanged; the check is by identity,
   * so an equal but distinct empty Route still reaches the unknown-field merge.
   */
  public final void mergeRoute(MetadataKind.Route route) {
    if (route == MetadataKind.Route.DEFAULT_INSTANCE) {
      return;
    }
    super.mergeUnknownFields(MetadataKind.Route.getUnknownFields(route));
    // onChanged tells a parent builder, if one was given to the constructor, that this nested
    // builder's content changed.
    this.onChanged();
  }

  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (RouteBuilder) super.clearOneof(oneofDescriptor);
  }

  public final Message getDefaultInstanceForType() {
    return MetadataKind.Route.DEFAULT_INSTANCE;
  }

  /**
   * No required fields are checked here, so build never fails on account of this builder's own
   * state.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Same construction as build but with no initialization check, for callers that accept
   * incomplete messages.
   */
  public final Message buildPartial() {
    MetadataKind.Route route = new MetadataKind.Route(this);
    onBuilt();
    return route;
  }

  /**
   * The parent receives change notifications whenever onChanged runs, which lets an enclosing
   * builder rebuild this nested Route.
   */
  public RouteBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    MetadataKind.Route defaultInstance = MetadataKind.Route.DEFAULT_INSTANCE;
  }

  /**
   * Route inputs take the typed merge in mergeRoute, and any other Message type is handed to the
   * descriptor-based merge in the superclass.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof MetadataKind.Route) {
      mergeRoute((MetadataKind.Route) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
