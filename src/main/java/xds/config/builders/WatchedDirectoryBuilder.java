/*
 * Builds and merges envoy.config.core.v3.WatchedDirectory messages, whose one field handled here
 * is a path held as an Object that starts as the empty string. Parsed bytes and WatchedDirectory
 * messages both reach mergeDirectory, where a non-empty incoming path replaces the current one.
 * PathConfigSourceBuilder calls mergeDirectory twice on a fresh builder to combine two nested
 * directories, so its result follows the same rule. buildPartial copies the path into a new
 * message, and clear restores the empty string.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.WatchedDirectory;

import java.io.IOException;

/**
 * Protobuf {@code envoy.config.core.v3.WatchedDirectory}
 */
public final class WatchedDirectoryBuilder
    extends
    com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  public WatchedDirectoryBuilder() {
    this.path = "";
    // Touches the default instance so the message class is initialized.
    WatchedDirectory defaultInstance = WatchedDirectory.DEFAULT_INSTANCE;
  }

  @Override
  public final WatchedDirectory buildPartial() {
    // The path object is copied into path_ as is, whether it is a String or another object taken
    // from a merged message.
    WatchedDirectory directory = new WatchedDirectory(this);
    directory.path_ = this.path;
    this.onBuilt();
    return directory;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
      final Object o) {
    return (WatchedDirectoryBuilder) super.addRepeatedField(field, o);
  }

  @Override
  public final WatchedDirectoryBuilder clone() {
    return (WatchedDirectoryBuilder) super.clone();
  }

  @Override
  public final Message build() {
    // Builds without checks and throws an UninitializedMessageException only if the result reports
    // itself uninitialized.
    Message pathBuilder = this.buildPartial();
    if (!pathBuilder.isInitialized()) {
      throw newUninitializedMessageException(pathBuilder);
    }
    return pathBuilder;
  }

  public final void mergeDirectory(WatchedDirectory directory) {
    // Identity check against the shared default instance returns early, with no onChanged call.
    if (directory == WatchedDirectory.DEFAULT_INSTANCE) {
      return;
    }
    // An empty incoming path counts as unset: merging "" onto "a" keeps "a", and merging "b" onto
    // "a" yields "b".
    boolean pathEmpty = directory.getPath().isEmpty();
    if (!pathEmpty) {
      this.path = directory.path_;
      this.onChanged();
    }

    // Unknown fields from WatchedDirectory.a are merged after the path, and onChanged runs even
    // when the path was not replaced.
    WatchedDirectoryBuilder merged = (WatchedDirectoryBuilder) super
        .mergeUnknownFields(WatchedDirectory.a(directory));
    merged.onChanged();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (WatchedDirectoryBuilder) super.clearField(field);
  }

  public final void parseAndMerge(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    WatchedDirectory directory = null;

    try {
      // On a parse failure the partial message is recovered from the exception, so whatever was
      // read before the failure is still merged by the finally block.
      directory = (WatchedDirectory) WatchedDirectory.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      directory = (WatchedDirectory) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was read is merged in, even when parsing stopped part-way.
      if (directory != null) {
        mergeDirectory(directory);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return WatchedDirectory.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ConfigCoreProto.watchedDirectoryDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors to these two classes on first use; the setField and
    // clearField overrides resolve fields through this table.
    return ConfigCoreProto.watchedDirectoryFieldAccessorTable.ensureFieldAccessorsInitialized(WatchedDirectory.class,
        WatchedDirectoryBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always reports initialized, whatever the path holds.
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
    return (WatchedDirectoryBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (WatchedDirectoryBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (WatchedDirectoryBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (WatchedDirectoryBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (WatchedDirectoryBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Superclass clear drops unknown fields, and the path goes back to the empty string, which
    // mergeDirectory treats as unset.
    super.clear();
    this.path = "";
    return this;
  }

  /**
   * Nested-builder constructor; onChanged calls notify the parent. It sets the same empty path as
   * the no-argument constructor.
   */
  public WatchedDirectoryBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.path = "";
    WatchedDirectory defaultInstance = WatchedDirectory.DEFAULT_INSTANCE;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final Message message) {
    // A WatchedDirectory takes the typed merge; any other message goes to the superclass's
    // reflective merge.
    if (message instanceof WatchedDirectory) {
      mergeDirectory((WatchedDirectory) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  /**
   * Typed Object and copied unchanged to and from path_, so it holds whatever object the incoming
   * message stored there, not necessarily a String.
   */
  public Object path;
}
