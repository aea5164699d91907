/*
 * Builds and merges envoy.config.core.v3.BuildVersion messages. It keeps a SemanticVersion and a
 * Struct in public fields until buildPartial copies them into a new message. Input arrives either
 * as another message through mergeFrom(Message) or as wire bytes through
 * mergeFrom(CodedInputStream). Bytes are first parsed into a message, so both paths reach
 * mergeVersion and follow the same merge rules. build adds an initialization check on top of
 * buildPartial, and clear resets both fields to null. The reflective overrides delegate to the
 * protobuf builder superclass and cast the result back to this builder.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.BuildVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.SemanticVersion;

import java.io.IOException;

import xds.config.builders.SemanticVersionBuilder;

/**
 * Protobuf {@code envoy.config.core.v3.BuildVersion}
 */
public final class BuildVersionBuilder
    extends
    com.google.protobuf.GeneratedMessageV3.Builder
    implements
    com.google.protobuf.MessageOrBuilder {
  public BuildVersionBuilder() {
    // Touches the default instance so the message class is initialized.
    BuildVersion defaultInstance = BuildVersion.DEFAULT_INSTANCE;
  }

  @Override
  public final BuildVersion buildPartial() {
    // Both fields are assigned by reference, so the message holds the same SemanticVersion and
    // Struct instances as the builder, with null meaning unset; onBuilt then tells the superclass
    // a message was produced.
    BuildVersion buildVersion = new BuildVersion(this);
    buildVersion.version_ = this.version;
    buildVersion.metadata_ = this.metadata;
    this.onBuilt();
    return buildVersion;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field,
      final Object o) {
    return (BuildVersionBuilder) super.addRepeatedField(field, o);
  }

  /**
   * Superclass state, including unknown fields, is cleared first; then both fields are nulled, so
   * a later buildPartial yields a message with version_ and metadata_ unset.
   */
  public final void resetFields() {
    super.clear();
    this.version = null;
    this.metadata = null;
  }

  @Override
  public final Message build() {
    // Builds without checks, then throws an UninitializedMessageException if the result reports
    // itself uninitialized; otherwise the same instance is returned.
    Message versionBuilder = buildPartial();
    if (!versionBuilder.isInitialized()) {
      throw newUninitializedMessageException(versionBuilder);
    }
    return versionBuilder;
  }

  @Override
  public final BuildVersionBuilder clone() {
    return (BuildVersionBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (BuildVersionBuilder) super.clearField(field);
  }

  public final void mergeVersion(BuildVersion version) {
    // Identity comparison with the shared default instance skips all work, including every
    // onChanged call below.
    if (version == BuildVersion.DEFAULT_INSTANCE) {
      return;
    }

    // With no current version, the incoming SemanticVersion is stored as is. With both set, a
    // fresh SemanticVersionBuilder merges the current value first and the incoming one second, and
    // its partial build becomes the new value.
    boolean hasVersion = version.version_ != null;
    boolean isSet = true;

    boolean hasMetadata;
    if (hasVersion) {
      SemanticVersion otherVersion = version.getVersion();
      // isSet is always true, so hasVersion stays true only when this builder already holds a
      // version.
      hasVersion = isSet;
      if (this.version == null) {
        hasVersion = false;
      }

      if (hasVersion) {
        SemanticVersionBuilder versionMerger = SemanticVersion.DEFAULT_INSTANCE.toBuilder();
        versionMerger.mergeSemanticVersion(this.version);
        versionMerger.mergeSemanticVersion(otherVersion);
        this.version = versionMerger.buildPartial();
      } else {
        this.version = otherVersion;
      }

      this.onChanged();
    }

    // Metadata follows the same rule as version: it is taken as is when this builder has none, and
    // combined with the current Struct when both are set.
    if (version.metadata_ != null) {
      hasMetadata = true;
    } else {
      hasMetadata = false;
    }

    if (hasMetadata) {
      Struct otherMetadata = version.getMetadata();
      hasMetadata = isSet;
      if (this.metadata == null) {
        hasMetadata = false;
      }

      if (hasMetadata) {
        // Merges the current metadata with the incoming one.
        otherMetadata = com.google.android.gms.internal.measurement.a_2.m(this.metadata, otherMetadata);
      }

      this.metadata = otherMetadata;
      this.onChanged();
    }

    // Unknown fields taken from the incoming message through BuildVersion.a are merged after the
    // known fields, and onChanged runs even if nothing was merged.
    BuildVersionBuilder merged = (BuildVersionBuilder) super
        .mergeUnknownFields(BuildVersion.a(version));
    merged.onChanged();
  }

  public final void parseAndMerge(final CodedInputStream input,
      final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    BuildVersion version = null;

    try {
      // parsePartialFrom skips the required-field check; on failure the partly read message is
      // recovered from the exception so that the finally block can still merge it.
      version = (BuildVersion) BuildVersion.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      version = (BuildVersion) e.getUnfinishedMessage();
      // unwrapIOException rethrows the underlying IOException when the stream failed, otherwise
      // the protocol exception itself.
      throw e.unwrapIOException();
    } finally {
      // Whatever was read is merged in, even when parsing stopped part-way.
      if (version != null) {
        mergeVersion(version);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return BuildVersion.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ConfigCoreProto.buildVersionDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors to the message and builder classes on first use; setField,
    // clearField and the other reflective calls resolve fields through this table.
    return ConfigCoreProto.buildVersionFieldAccessorTable.ensureFieldAccessorsInitialized(BuildVersion.class,
        BuildVersionBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // Always reports initialized, without inspecting version or metadata.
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
    return (BuildVersionBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (BuildVersionBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (BuildVersionBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (BuildVersionBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
    return (BuildVersionBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * Used when this builder is nested in a parent builder; the onChanged calls in mergeVersion then
   * notify that parent.
   */
  public BuildVersionBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    BuildVersion defaultInstance = BuildVersion.DEFAULT_INSTANCE;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final Message message) {
    // Only a BuildVersion takes the typed merge; any other message goes to the superclass, which
    // merges field by field through descriptors.
    if (message instanceof BuildVersion) {
      mergeVersion((BuildVersion) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  /**
   * Current field values; null means unset, and that is what buildPartial copies into the message
   * when nothing was merged.
   */
  public SemanticVersion version;
  public Struct metadata;
}
