/*
 * Builds RdsDummy protobuf messages, and its descriptor and accessor table come from
 * RdsOuterClass. The builder holds no field values, so both merge paths, from a message or from a
 * coded stream, go through mergeRds and bring in only unknown fields. buildPartial gives the
 * builder to the RdsDummy constructor, and build additionally enforces isInitialized on the
 * result.
 */
package app.dravilia;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.RdsDummy;

import java.io.IOException;

public final class RdsDummyBuilder extends GeneratedMessageV3.Builder
  implements MessageOrBuilder {
  public RdsDummyBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    RdsDummy defaultInstance = RdsDummy.b;
  }

  public RdsDummyBuilder() {
    RdsDummy defaultInstance = RdsDummy.b;
  }

  /**
   * Throws the library's uninitialized-message exception if the built message is not initialized;
   * callers that accept partial messages use buildPartial.
   */
  public final Message build() {
    RdsDummy dummy = (RdsDummy) this.buildPartial();
    if (dummy.isInitialized()) {
      return dummy;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(dummy);
    }
  }

  public final Message buildPartial() {
    RdsDummy dummy = new RdsDummy(this);
    // onBuilt sets the base builder's clean flag, so the next onChanged call is forwarded to any
    // parent passed to the first constructor.
    this.onBuilt();
    return dummy;
  }

  public final RdsDummyBuilder clone() {
    return (RdsDummyBuilder) super.clone();
  }

  /**
   * These reflective overrides call the base class unchanged; the cast only narrows the declared
   * return type.
   */
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (RdsDummyBuilder) super.addRepeatedField(descriptor, value);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (RdsDummyBuilder) super.setField(descriptor, value);
  }

  public final Message getDefaultInstanceForType() {
    return RdsDummy.b;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return RdsOuterClass.rdsDummyDescriptor;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (RdsDummyBuilder) super.clearField(descriptor);
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RdsOuterClass.rdsDummyFieldAccessorTable.ensureFieldAccessorsInitialized(RdsDummy.class, RdsDummyBuilder.class);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
    return (RdsDummyBuilder) super.setRepeatedField(descriptor, index, value);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RdsDummyBuilder) super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (RdsDummyBuilder) super.clearOneof(descriptor);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RdsDummyBuilder) super.mergeUnknownFields(unknownFields);
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
    this.mergeFromStream(stream, registry);
    return this;
  }

  /**
   * An RdsDummy is merged through mergeRds, while other message types fall back to the base
   * descriptor-based merge, which expects a matching descriptor.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
      if (message instanceof RdsDummy) {
          this.mergeRds((RdsDummy) message);
      } else {
          super.mergeFrom(message);
      }

      return this;
  }

  public final void mergeRds(RdsDummy dummy) {
      // The identity comparison skips only the object that getDefaultInstanceForType returns. A
      // distinct but empty RdsDummy is still merged and still triggers onChanged.
      if (dummy != RdsDummy.b) {
          RdsDummyBuilder merged = (RdsDummyBuilder) super.mergeUnknownFields(RdsDummy.a(dummy));
          this.onChanged();
      }
  }

  /**
   * Parses a single RdsDummy and merges it. A protocol error still lets the finally block merge
   * the partly read message taken from the exception.
   */
  public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
      RdsDummy parsed = null;

      try {
          parsed = (RdsDummy) RdsDummy.c.parsePartialFrom(stream, registry);
      } catch (InvalidProtocolBufferException e) {
          parsed = (RdsDummy) e.getUnfinishedMessage();
          // unwrapIOException rethrows any IOException wrapped inside the protocol error, and
          // otherwise the protocol exception itself.
          throw e.unwrapIOException();
      } finally {
          // Skipped when no unfinished message is available, for example when the parse threw some
          // other exception type.
          if (parsed != null) {
              this.mergeRds(parsed);
          }

      }

  }
}
