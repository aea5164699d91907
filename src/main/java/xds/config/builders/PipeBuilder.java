/*
 * Builds and merges envoy.config.core.v3.Pipe messages from a path and an int. The path is held as
 * an Object that starts as the empty string, and the int is written to the message's mode_ field.
 * Both mergeFrom overloads end in mergePipe, where zero and the empty string count as unset and
 * never overwrite a current value. buildPartial copies the two fields into a new Pipe, and clear
 * returns them to "" and 0.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Pipe;

import java.io.IOException;

/**
 * Protobuf {@code envoy.config.core.v3.Pipe}
 */
public final class PipeBuilder
    extends
    com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  public PipeBuilder() {
    this.path = "";
    // Touches the default instance so the message class is initialized.
    Pipe defaultInstance = Pipe.DEFAULT_INSTANCE;
  }

  @Override
  public final Pipe buildPartial() {
    Pipe pipe = new Pipe(this);
    pipe.path_ = this.path;
    // The int kept in port becomes the message's mode_; a builder that was never merged into
    // leaves it at 0.
    pipe.mode_ = this.port;
    this.onBuilt();
    return pipe;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
      final Object o) {
    return (PipeBuilder) super.addRepeatedField(field, o);
  }

  @Override
  public final PipeBuilder clone() {
    return (PipeBuilder) super.clone();
  }

  @Override
  public final Message build() {
    Message pipeBuilder = this.buildPartial();
    if (!pipeBuilder.isInitialized()) {
      throw newUninitializedMessageException(pipeBuilder);
    }
    return pipeBuilder;
  }

  /**
   * Merging the shared default instance is skipped by identity, with no onChanged call.
   */
  public final void mergePipe(Pipe pipe) {
    if (pipe == Pipe.DEFAULT_INSTANCE) {
      return;
    }
    // An empty path or a zero mode_ in the incoming pipe counts as absent. For example, merging
    // mode_ 0 onto port 5 keeps 5, while mode_ 7 replaces it with 7, so merging can never reset
    // either field to its default.
    boolean pathEmpty = pipe.getPath().isEmpty();
    if (!pathEmpty) {
      this.path = pipe.path_;
      this.onChanged();
    }

    int otherPort = pipe.mode_;
    if (otherPort != 0) {
      this.port = otherPort;
      this.onChanged();
    }

    // Unknown fields from Pipe.a are merged after the known fields, and onChanged runs even when
    // nothing changed.
    PipeBuilder merged = (PipeBuilder) super.mergeUnknownFields(Pipe.a(pipe));
    merged.onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (PipeBuilder) super.clearField(field);
  }

  public final void parseAndMerge(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Pipe pipe = null;

    try {
      // If parsing fails, the partly read pipe is taken from the exception so that the finally
      // block can merge it; the I/O cause is then rethrown.
      pipe = (Pipe) Pipe.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      pipe = (Pipe) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was read is merged in, even when parsing stopped part-way.
      if (pipe != null) {
        mergePipe(pipe);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Pipe.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    // The descriptor and accessor table come from CidrRangeOuterClass; the reflective overrides
    // such as setField and clearField resolve fields through them.
    return CidrRangeOuterClass.pipeDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CidrRangeOuterClass.pipeFieldAccessorTable
        .ensureFieldAccessorsInitialized(Pipe.class, PipeBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always reports initialized, regardless of path or port.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field,
      final Object value) {
    return (PipeBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (PipeBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (PipeBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (PipeBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (PipeBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Nested-builder constructor; onChanged in mergePipe notifies the parent. It sets the same empty
   * path as the no-argument constructor.
   */
  public PipeBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.path = "";
    Pipe defaultInstance = Pipe.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Superclass clear drops unknown fields; the two fields then return to the values mergePipe
    // treats as unset.
    super.clear();
    this.path = "";
    this.port = 0;
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final Message message) {
    // A Pipe takes the typed merge; other messages use the superclass's reflective merge.
    if (message instanceof Pipe) {
      mergePipe((Pipe) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  /**
   * path is copied unchanged to and from path_, so it may hold any object the incoming message
   * stored there; port holds the value written to mode_.
   */
  public Object path;
  public int port;
}
