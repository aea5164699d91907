/*
 * Builds and merges envoy.config.core.v3.PathConfigSource messages from a path and an optional
 * WatchedDirectory. The path is held as an Object that starts as the empty string. Both mergeFrom
 * overloads end in mergeSource: messages go there directly, and bytes go there after parsing.
 * mergeSource overwrites the path only with a non-empty one and hands nested directory merging to
 * WatchedDirectoryBuilder. buildPartial copies both fields into a new message, and clear restores
 * the empty path and a null directory.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.PathConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.WatchedDirectory;

import java.io.IOException;

public final class PathConfigSourceBuilder
    extends
    com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  /**
   * The path starts as the empty string, the value mergeSource treats as unset; the other
   * constructor and resetFields restore the same value.
   */
  public PathConfigSourceBuilder() {
    path = "";
    // Touches the default instance so the message class is initialized.
    PathConfigSource defaultInstance = PathConfigSource.DEFAULT_INSTANCE;
  }

  @Override
  public final PathConfigSource buildPartial() {
    // path is passed through as whatever object it holds, and watchedDirectory by reference, with
    // null meaning no directory.
    PathConfigSource source = new PathConfigSource(this);
    source.path_ = this.path;
    source.watchedDirectory_ = this.watchedDirectory;
    this.onBuilt();
    return source;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
      final Object o) {
    return (PathConfigSourceBuilder) super.addRepeatedField(field, o);
  }

  /**
   * Called by clear. Superclass state is cleared first; then the path returns to the empty string
   * rather than null, and the directory to null.
   */
  public final void resetFields() {
    super.clear();
    path = "";
    watchedDirectory = null;
  }

  @Override
  public final Message build() {
    Message partial = buildPartial();
    if (!partial.isInitialized()) {
      throw newUninitializedMessageException(partial);
    }
    return partial;
  }

  @Override
  public final PathConfigSourceBuilder clone() {
    return (PathConfigSourceBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (PathConfigSourceBuilder) super.clearField(field);
  }

  public final void mergeSource(PathConfigSource source) {
    // Identity check against the shared default instance skips all work, including the onChanged
    // calls.
    if (source == PathConfigSource.DEFAULT_INSTANCE) {
      return;
    }
    // An empty incoming path leaves the current one alone, so merging path "" onto "x" keeps "x",
    // while merging "y" replaces it. The raw path_ object is copied, not the String returned by
    // getPath.
    boolean pathEmpty = source.getPath().isEmpty();
    // isSet is always true, so hasDirectory below stays true only when this builder already has a
    // directory.
    boolean isSet = true;
    if (!pathEmpty) {
      this.path = source.path_;
      this.onChanged();
    }

    boolean hasDirectory;
    // With no current directory, the incoming WatchedDirectory is stored as is. With one present,
    // a fresh WatchedDirectoryBuilder applies mergeDirectory to the current one and then to the
    // incoming one, so a non-empty incoming path wins and an empty one keeps the current path.
    if (source.watchedDirectory_ != null) {
      hasDirectory = true;
    } else {
      hasDirectory = false;
    }

    if (hasDirectory) {
      WatchedDirectory directory = source.getWatchedDirectory();
      hasDirectory = isSet;
      if (this.watchedDirectory == null) {
        hasDirectory = false;
      }

      if (hasDirectory) {
        WatchedDirectoryBuilder directoryBuilder = WatchedDirectory.DEFAULT_INSTANCE.toBuilder();
        directoryBuilder.mergeDirectory(this.watchedDirectory);
        directoryBuilder.mergeDirectory(directory);
        this.watchedDirectory = directoryBuilder.buildPartial();
      } else {
        this.watchedDirectory = directory;
      }

      this.onChanged();
    }

    // Unknown fields from PathConfigSource.a are merged last, and onChanged runs even if none were
    // added.
    PathConfigSourceBuilder merged = (PathConfigSourceBuilder) super
        .mergeUnknownFields(PathConfigSource.a(source));
    merged.onChanged();
  }

  public final void parseAndMerge(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    PathConfigSource source = null;

    try {
      // A parse failure still yields the partly read message from the exception, so the finally
      // block merges it before the IOException propagates.
      source = (PathConfigSource) PathConfigSource.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      source = (PathConfigSource) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // Whatever was read is merged in, even when parsing stopped part-way.
      if (source != null) {
        mergeSource(source);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return PathConfigSource.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return AggregatedConfigSourceProto.pathConfigSourceDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors to these classes on first use; the setField and clearField
    // overrides resolve fields through this table.
    return AggregatedConfigSourceProto.pathConfigSourceFieldAccessorTable
        .ensureFieldAccessorsInitialized(PathConfigSource.class, PathConfigSourceBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always reports initialized, whatever the path or directory hold.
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
    return (PathConfigSourceBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (PathConfigSourceBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (PathConfigSourceBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (PathConfigSourceBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (PathConfigSourceBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Nested-builder constructor; the merge methods notify the parent through onChanged. It sets the
   * same empty path as the no-argument constructor.
   */
  public PathConfigSourceBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    path = "";
    PathConfigSource defaultInstance = PathConfigSource.DEFAULT_INSTANCE;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final Message message) {
    // A PathConfigSource takes the typed merge; other messages fall back to the superclass's
    // descriptor-driven merge.
    if (message instanceof PathConfigSource) {
      mergeSource((PathConfigSource) message);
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
  public WatchedDirectory watchedDirectory;
}
