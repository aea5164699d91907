/*
 * Builds Resource protobuf messages from a name, a list of strings, a version and an Any value.
 * Values arrive through direct field writes, by merging another Resource, or by parsing a stream,
 * and the last two paths both end in mergeResource. buildPartial copies the fields into a new
 * Resource and shares the string list with it after freezing the list. clear resets every field to
 * its starting value.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.Resource;

import java.io.IOException;

public final class ResourceBuilder extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
  /**
   * When the lowest bit is set, stringValues is a list this builder created and may change in
   * place. When it is clear, the list may be shared (the EMPTY constant, a frozen view, or another
   * Resource's list) and must be copied before anything is appended.
   */
  public int bitField;

  /**
   * Held as Object so a value taken from a Resource's field is stored without conversion; version
   * is held the same way.
   */
  public Object name = "";

  public LazyStringList stringValues = LazyStringArrayList.EMPTY;

  public Object version = "";

  public Any anyValue;

  public ResourceBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Resource defaultInstance = Resource.f;
  }

  public ResourceBuilder() {
    Resource defaultInstance = Resource.f;
  }

  public final Message build() {
    Resource resource = this.buildPartial();
    if (resource.isInitialized()) {
      return resource;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(resource);
    }
  }

  public final Resource buildPartial() {
    Resource resource = new Resource(this);
    resource.a = this.name;
    // Freezing the list and clearing the ownership bit leaves the builder and the message sharing
    // one read-only list. The next append then copies it first rather than altering the built
    // message.
    if ((this.bitField & 1) != 0) {
      this.stringValues = this.stringValues.getUnmodifiableView();
      this.bitField &= -2;
    }

    resource.b = this.stringValues;
    resource.c = this.version;
    resource.d = this.anyValue;
    this.onBuilt();
    return resource;
  }

  public final ResourceBuilder clone() {
    return (ResourceBuilder) super.clone();
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (ResourceBuilder) super.addRepeatedField(descriptor, value);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (ResourceBuilder) super.setField(descriptor, value);
  }

  public final Message getDefaultInstanceForType() {
    return Resource.f;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return DiscoveryProto.resourceDescriptor;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (ResourceBuilder) super.clearField(descriptor);
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return DiscoveryProto.resourceFieldAccessorTable.ensureFieldAccessorsInitialized(Resource.class, ResourceBuilder.class);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
    return (ResourceBuilder) super.setRepeatedField(descriptor, index, value);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ResourceBuilder) super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder clear() {
    this.clearFields();
    return this;
  }

  public final void clearFields() {
    super.clear();
    this.name = "";
    this.stringValues = LazyStringArrayList.EMPTY;
    // The ownership bit is cleared together with the reset, because EMPTY is a shared constant.
    this.bitField &= -2;
    this.version = "";
    this.anyValue = null;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (ResourceBuilder) super.clearOneof(descriptor);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ResourceBuilder) super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
    this.mergeFromStream(stream, registry);
    return this;
  }

  public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof Resource) {
          this.mergeResource((Resource) message);
      } else {
          super.mergeFrom(message);
      }

      return this;
  }

  public final void mergeResource(Resource resource) {
      if (resource != Resource.f) {
          // Name and version are overwritten only when the incoming value is non-empty, so an
          // empty string never erases a value already set.
          if (!resource.getName().isEmpty()) {
              this.name = resource.a;
              this.onChanged();
          }

          if (!resource.b.isEmpty()) {
              // Worked case: the builder holds a shared list [x] with the bit clear, and the
              // incoming list is [y, z]. The list is copied to a new [x], the bit is set, and
              // addAll gives [x, y, z]. An empty builder list instead adopts the incoming list by
              // reference, with the bit cleared so a later append copies it first.
              if (this.stringValues.isEmpty()) {
                  this.stringValues = resource.b;
                  this.bitField &= -2;
              } else {
                  if ((this.bitField & 1) == 0) {
                      this.stringValues = new LazyStringArrayList(this.stringValues);
                      this.bitField |= 1;
                  }

                  this.stringValues.addAll(resource.b);
              }

              this.onChanged();
          }

          if (!resource.getVersion().isEmpty()) {
              this.version = resource.c;
              this.onChanged();
          }

          if (resource.d != null) {
              Any incoming = resource.b();
              Any current = this.anyValue;
              // With no current Any value, the incoming one is taken as is. Otherwise the current
              // and incoming values both go to a_2.j, and its result replaces the field.
              if (current != null) {
                  this.anyValue = com.google.android.gms.internal.measurement.a_2.j(current, incoming);
              } else {
                  this.anyValue = incoming;
              }
              this.onChanged();
          }

          ResourceBuilder merged = (ResourceBuilder) super.mergeUnknownFields(Resource.a(resource));
          this.onChanged();
      }
  }

  /**
   * If parsing fails with a protocol error, the partly read message from the exception is merged
   * in the finally block before the IOException propagates. A null result merges nothing.
   */
  public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      Resource parsed = null;

      try {
          parsed = (Resource) Resource.g.parsePartialFrom(stream, registry);
      } catch (InvalidProtocolBufferException e) {
          parsed = (Resource) e.getUnfinishedMessage();
          throw e.unwrapIOException();
      } finally {
          if (parsed != null) {
              this.mergeResource(parsed);
          }

      }

  }
}
