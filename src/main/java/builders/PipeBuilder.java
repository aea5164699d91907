/*
 * Collects the path and mode of a Pipe message and produces a Pipe from them. Values come in
 * through the public fields, through mergePipe with another Pipe, or through mergeFromStream,
 * which parses a full Pipe and passes it to mergePipe. buildPartial copies both fields into a new
 * message, and build wraps that with the initialization check. The overridden reflective methods
 * call the base class and cast the result.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Pipe;

import java.io.IOException;

public final class PipeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final Pipe buildPartial() {
    // Creates the message from this builder, then copies path and mode into it; the builder keeps
    // its values afterwards.
    Pipe pipe = new Pipe(this);
    pipe.path_ = this.path;
    pipe.mode_ = this.mode;
    onBuilt();
    return pipe;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (PipeBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final PipeBuilder clone() {
    return (PipeBuilder) super.clone();
  }

  @Override
  public final Message build() {
    Pipe pipe = buildPartial();
    if (!pipe.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(pipe);
    }
    return pipe;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Pipe.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AddressDescriptors.pipeFieldAccessorTable.ensureFieldAccessorsInitialized(Pipe.class, PipeBuilder.class);
  }

  /**
   * Path is taken only when non-empty and mode only when non-zero, so empty and zero act as unset.
   * Merging {path "", mode 2} into {path "/a", mode 0} gives path "/a", mode 2. The default
   * instance is skipped without notifying listeners.
   */
  public final void mergePipe(Pipe pipe) {
    if (pipe == Pipe.DEFAULT_INSTANCE) {
      return;
    }
    if (!pipe.getPath().isEmpty()) {
      this.path = pipe.path_;
      onChanged();
    }
    if (pipe.mode_ != 0) {
      this.mode = pipe.mode_;
      onChanged();
    }
    // Whatever Pipe.a returns for the source is merged as unknown fields, then listeners are
    // notified whether or not a field changed.
    mergeUnknownFields(Pipe.a(pipe));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (PipeBuilder) super.clearField(fieldDescriptor);
  }

  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Pipe pipe = null;
    try {
      try {
        // Merged only when parsing completes; the partial parse does not enforce required fields.
        Pipe pipe2 = (Pipe)Pipe.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
        this.mergePipe(pipe2);
      }
      catch (InvalidProtocolBufferException ex) {
        // A malformed stream still yields what was read so far. It is kept so the finally block
        // merges it before the IOException propagates.
        pipe = (Pipe)ex.getUnfinishedMessage();
        throw ex.unwrapIOException();
      }
    }
    finally {
      // Keep whatever was parsed before the failure.
      if (pipe != null) {
        this.mergePipe(pipe);
      }
    }
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AddressDescriptors.pipeDescriptor;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Returns this builder for chaining after the stream merge; any IOException propagates.
    mergeFromStream(codedInputStream, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (PipeBuilder) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (PipeBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PipeBuilder) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (PipeBuilder) super.clearOneof(oneofDescriptor);
  }

  public PipeBuilder() {
    Pipe pipe = Pipe.DEFAULT_INSTANCE;
  }

  public PipeBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Pipe pipe = Pipe.DEFAULT_INSTANCE;
  }

  public Object path = "";
  /**
   * A mode of 0 counts as unset: mergePipe never copies it, and clear restores it.
   */
  public int mode;

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Clears base state first, then returns both fields to the values a new builder starts with.
    super.clear();
    this.path = "";
    this.mode = 0;
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A Pipe is merged field by field; any other message falls back to the base class's reflective
    // merge.
    if (message instanceof Pipe) {
      this.mergePipe((Pipe)message);
    }
    else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PipeBuilder) super.mergeUnknownFields(unknownFieldSet);
  }
}
