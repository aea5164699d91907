/*
 * Mutable builder for RBACPerRoute whose only tracked field is the RBAC policy in rbac. Every
 * merge path ends in mergeFromRoute: mergeFrom(Message) sends RBACPerRoute inputs there, and
 * stream parsing feeds it the parsed or partially parsed message. build and buildPartial copy rbac
 * into a new RBACPerRoute, and clear resets both the inherited state and rbac; the other field
 * overrides only narrow return types.
 */
package app.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBAC;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.rbac.v3.RBACPerRoute;

import java.io.IOException;

public final class RBACPerRouteBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Null means unset: a merge then takes the incoming RBAC as is, and build copies null into
   * rbac_.
   */
  public RBAC rbac;

  public RBACPerRouteBuilder() {
    RBACPerRoute defaultInstance = RBACPerRoute.DEFAULT_INSTANCE;
  }

  public RBACPerRouteBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    RBACPerRoute defaultInstance = RBACPerRoute.DEFAULT_INSTANCE;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RbacDescriptors.perRouteDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RbacDescriptors.perRouteFieldAccessorTable.ensureFieldAccessorsInitialized(RBACPerRoute.class, RBACPerRouteBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public void mergeFromRoute(RBACPerRoute route) {
    // Identity check against the shared default instance: an all-default input has nothing to
    // merge, so onChanged is skipped too.
    if (route == RBACPerRoute.DEFAULT_INSTANCE) {
      return;
    }
    if (route.hasRbac()) {
      RBAC other = route.getRbac();
      RBAC current = rbac;
      if (current != null) {
        // A fresh builder merges current first and other second, and buildPartial skips any
        // initialization check on the combined RBAC.
        RbacBuilder builder = RBAC.DEFAULT_INSTANCE.toBuilder();
        builder.mergeRbac(current);
        builder.mergeRbac(other);
        rbac = builder.buildPartial();
      } else {
        rbac = other;
      }

      this.onChanged();
    }

    // The result of RBACPerRoute.a(route) is merged as unknown fields even when the route has no
    // rbac.
    super.mergeUnknownFields(RBACPerRoute.a(route));
    this.onChanged();
  }

  @Override
  public AbstractMessage.Builder mergeFrom(Message other) {
    // Any other message type falls back to the inherited descriptor-based merge.
    if (other instanceof RBACPerRoute) {
      this.mergeFromRoute((RBACPerRoute) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    this.mergeFromStream(input, registry);
    return this;
  }

  @Override
  public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (RBACPerRouteBuilder) super.clearField(field);
  }

  @Override
  public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RBACPerRouteBuilder) super.clearOneof(oneof);
  }

  @Override
  public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (RBACPerRouteBuilder) super.setField(field, value);
  }

  @Override
  public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (RBACPerRouteBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (RBACPerRouteBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RBACPerRouteBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RBACPerRouteBuilder) super.setUnknownFields(unknownFields);
  }

  public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
    // Stays null on success, so the finally block merges only after a failed parse.
    RBACPerRoute unfinished = null;

    RBACPerRoute parsed;
    try {
      // parsePartialFrom skips required-field checks, so a well-formed but incomplete message
      // still parses.
      parsed = (RBACPerRoute) RBACPerRoute.PARSER.parsePartialFrom(input, registry);
    } catch (InvalidProtocolBufferException e) {
      unfinished = (RBACPerRoute) e.getUnfinishedMessage();
      // The finally block runs before this propagates, and the final merge below is skipped on
      // this path.
      throw e.unwrapIOException();
    } finally {
      // Keep whatever was parsed before the failure.
      if (unfinished != null) {
        this.mergeFromRoute(unfinished);
      }

    }

    this.mergeFromRoute(parsed);
  }

  public void resetFields() {
    // super.clear() does not know about rbac, so it has to be nulled separately.
    super.clear();
    rbac = null;
  }

  @Override
  public GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public Message getDefaultInstanceForType() {
    return RBACPerRoute.DEFAULT_INSTANCE;
  }

  @Override
  public Message build() {
    RBACPerRoute route = new RBACPerRoute(this);
    route.rbac_ = rbac;
    this.onBuilt();
    // Differs from buildPartial only here, and the exception is created after onBuilt has already
    // run.
    if (!route.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(route);
    }
    return route;
  }

  @Override
  public Message buildPartial() {
    RBACPerRoute route = new RBACPerRoute(this);
    route.rbac_ = rbac;
    this.onBuilt();
    return route;
  }

  @Override
  public RBACPerRouteBuilder clone() {
    return (RBACPerRouteBuilder) super.clone();
  }
}
