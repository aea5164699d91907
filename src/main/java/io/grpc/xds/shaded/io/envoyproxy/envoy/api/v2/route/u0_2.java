/*
 * Builds GrpcRouteMatchOptions messages, which hold no fields in this builder. Merging another
 * instance or parsing from a stream only collects unknown fields, and buildPartial creates the
 * message from this builder without copying anything. The two constructors differ only in whether
 * the builder is tied to a parent builder. The type-narrowing overrides cast the base-class result
 * and change nothing else.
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

public final class u0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public u0_2() {
      // Reading the default instance makes sure GrpcRouteMatchOptions is initialized.
      RouteMatch.GrpcRouteMatchOptions defaultInstance = RouteMatch.GrpcRouteMatchOptions.b;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (u0_2)super.addRepeatedField(field, value);
   }

   /**
    * The default instance is skipped; for any other instance only the unknown fields returned by
    * GrpcRouteMatchOptions.a are merged, followed by onChanged.
    */
   public final void b(RouteMatch.GrpcRouteMatchOptions other) {
      if (other != RouteMatch.GrpcRouteMatchOptions.b) {
         super.mergeUnknownFields(RouteMatch.GrpcRouteMatchOptions.a(other));
         this.onChanged();
      }

   }

   @Override
   public final Message build() {
      // build() throws only when the new message's isInitialized() returns false.
      Message result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
   }

   @Override
   public final Message buildPartial() {
      // The message is made from this builder directly, with no field copying here, and onBuilt
      // runs before it is returned.
      RouteMatch.GrpcRouteMatchOptions result = new RouteMatch.GrpcRouteMatchOptions(this);
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (u0_2)super.clearField(field);
   }

   @Override
   public final u0_2 clone() {
      return (u0_2)super.clone();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      // Only the base state, unknown fields included, is reset, since this builder keeps no fields
      // of its own.
      super.clear();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (u0_2)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (u0_2)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.grpcRouteMatchOptionsDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return RouteMatch.GrpcRouteMatchOptions.b;
   }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
      // A GrpcRouteMatchOptions takes the unknown-field merge in b; any other Message uses the
      // base-class merge.
      if (other instanceof RouteMatch.GrpcRouteMatchOptions) {
         this.b((RouteMatch.GrpcRouteMatchOptions)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
      this.c(input, extensionRegistry);
      return this;
   }

  /**
   * Parses through the message constructor instead of a parser call. getClass() on c throws
   * NullPointerException if c is null, before any input is read. On a parse error the partly read
   * message is still merged in the finally block, and the error is then rethrown as an
   * IOException.
   */
  public final void c(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      RouteMatch.GrpcRouteMatchOptions parsedMessage = null;

      try {
         RouteMatch.GrpcRouteMatchOptions.c.getClass();
         parsedMessage = new RouteMatch.GrpcRouteMatchOptions(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (RouteMatch.GrpcRouteMatchOptions)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.b(parsedMessage);
         }

      }

   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflective accessors for GrpcRouteMatchOptions are bound to this builder class through
      // this table.
      return RouteOuterClass.grpcRouteMatchOptionsFieldAccessorTable
          .ensureFieldAccessorsInitialized(RouteMatch.GrpcRouteMatchOptions.class,
              u0_2.class);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (u0_2)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
       Object value) {
      return (u0_2)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (u0_2)super.setUnknownFields(unknownFields);
   }

   public u0_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      RouteMatch.GrpcRouteMatchOptions defaultInstance = RouteMatch.GrpcRouteMatchOptions.b;
   }
}
