/*
 * Accumulates a CustomTag, which is a tag string plus a oneof whose chosen branch is recorded in
 * valueCase and whose payload sits in value. As mergeTag shows, 2 is literal, 3 environment, 4
 * header and 5 metadata, and 0 is the state after construction or clear. Stream input goes through
 * mergeFromStream and message input through mergeFrom(Message), and both end in mergeTag. mergeTag
 * overwrites the tag when it is non-empty and either replaces or deep-merges the oneof payload.
 * buildPartial copies tag, value and valueCase into a new CustomTag, and clear resets all three
 * through resetFields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.type.tracing.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import tracingdescriptors.TracingProto;

import java.io.IOException;

public final class CustomTagBuilder extends com.google.protobuf.GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Holds the payload for whichever branch valueCase names; it is null after resetFields and is
   * only meaningful when valueCase is 2 to 5.
   */
  public com.google.protobuf.GeneratedMessageV3 value;
  /**
   * Typed Object so it can take the tag value copied directly from another CustomTag's tag field.
   */
  public Object tag = "";
  /**
   * Must change together with value: mergeTag sets value first and then this code, and
   * buildPartial uses it to decide whether value is copied.
   */
  public int valueCase = 0;

  public CustomTagBuilder() {
    CustomTag defaultInstance = CustomTag.DEFAULT_INSTANCE;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_descriptor;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (CustomTagBuilder) super.clearField(fieldDescriptor);
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TracingProto.internal_static_envoy_type_tracing_v2_CustomTag_fieldAccessorTable.ensureFieldAccessorsInitialized(CustomTag.class, CustomTagBuilder.class);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (CustomTagBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (CustomTagBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (CustomTagBuilder) super.setUnknownFields(unknownFieldSet);
  }

  /**
   * Delegates to buildPartial and then rejects an uninitialized result with an
   * UninitializedMessageException.
   */
  public final Message build() {
    CustomTag buildPartial = buildPartial();
    if (buildPartial.isInitialized()) {
      return buildPartial;
    }
    throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (CustomTagBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (CustomTagBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  /**
   * Copies value only for cases 2 through 5, so with valueCase 0 the new message keeps whatever
   * value its constructor gave it. valueCase itself is copied unconditionally.
   */
  public final CustomTag buildPartial() {
    CustomTag customTag = new CustomTag(this);
    customTag.tag = this.tag;
    if (this.valueCase == 2) {
      customTag.value = this.value;
    }
    if (this.valueCase == 3) {
      customTag.value = this.value;
    }
    if (this.valueCase == 4) {
      customTag.value = this.value;
    }
    if (this.valueCase == 5) {
      customTag.value = this.value;
    }
    customTag.valueCase = this.valueCase;
    onBuilt();
    return customTag;
  }

  /**
   * Goes through CustomTag.PARSER rather than a constructor. As in the other builders, a failed
   * parse still merges the unfinished message before the exception propagates.
   */
  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    CustomTag parsePartialFrom;
    // Non-null only when the parser threw InvalidProtocolBufferException carrying a partial
    // CustomTag.
    CustomTag customTag = null;
    try {
      try {
        parsePartialFrom = (CustomTag) CustomTag.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        customTag = (CustomTag) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      // Keep whatever was parsed before the failure.
      if (customTag != null) {
        this.mergeTag(customTag);
      }
      throw th;
    }
    this.mergeTag(parsePartialFrom);
  }

  public final CustomTagBuilder clone() {
    CustomTagBuilder customTagBuilder = (CustomTagBuilder) super.clone();
    return customTagBuilder;
  }

  /**
   * Besides the superclass state, this resets the three oneof and tag fields; nulling value keeps
   * a stale payload from lingering while valueCase reads 0.
   */
  public final void resetFields() {
    super.clear();
    this.tag = "";
    this.valueCase = 0;
    this.value = null;
  }

  public final void mergeTag(CustomTag customTag) {
    // Identity shortcut: merging the shared empty instance changes nothing and fires no change
    // notification.
    if (customTag == CustomTag.DEFAULT_INSTANCE) {
      return;
    }
    // An empty incoming tag never clears an existing one; only a non-empty tag overwrites.
    if (!customTag.getTag().isEmpty()) {
      this.tag = customTag.tag;
      onChanged();
    }
    // Ordinals 0 to 3 select literal, environment, header and metadata, in that order. Any other
    // ordinal falls through all branches, leaving value and valueCase untouched while the unknown
    // fields are still merged.
    int ordinal = customTag.getValueCase().ordinal();
    if (ordinal != 0) {
      if (ordinal != 1) {
        if (ordinal != 2) {
          if (ordinal == 3) {
            CustomTag.Metadata metadata = customTag.getMetadata();
            // Replaces outright unless the builder already holds a non-default Metadata. For
            // example, if valueCase is 4 with a Header stored, an incoming Metadata discards the
            // Header and valueCase becomes 5. If both sides are Metadata, the stored one is merged
            // first and the incoming one second.
            if (this.valueCase != 5 || this.value == CustomTag.Metadata.DEFAULT_INSTANCE) {
              this.value = metadata;
            } else {
              MetadataBuilder newBuilder2 = CustomTag.Metadata.DEFAULT_INSTANCE.toBuilder();
              newBuilder2.mergeMetadata((CustomTag.Metadata) this.value);
              newBuilder2.mergeMetadata(metadata);
              // buildPartial is used so that the merged payload is stored even if it is not fully
              // initialized.
              this.value = newBuilder2.buildPartial();
            }
            onChanged();
            this.valueCase = 5;
          }
        } else {
          CustomTag.Header header = customTag.getHeader();
          // Header branch, with the same rule: replace unless case 4 already holds a non-default
          // Header, otherwise merge the old and new headers in that order.
          if (this.valueCase != 4 || this.value == CustomTag.Header.DEFAULT_INSTANCE) {
            this.value = header;
          } else {
            HeaderBuilder newBuilder = CustomTag.Header.DEFAULT_INSTANCE.toBuilder();
            newBuilder.mergeHeader((CustomTag.Header) this.value);
            newBuilder.mergeHeader(header);
            this.value = newBuilder.buildPartial();
          }
          onChanged();
          this.valueCase = 4;
        }
      } else {
        CustomTag.Environment environment = customTag.getEnvironment();
        // Environment branch: replace unless case 3 already holds a non-default Environment,
        // otherwise merge the old one first and the new one second.
        if (this.valueCase != 3 || this.value == CustomTag.Environment.DEFAULT_INSTANCE) {
          this.value = environment;
        } else {
          EnvironmentBuilder newBuilder4 = CustomTag.Environment.DEFAULT_INSTANCE.toBuilder();
          newBuilder4.mergeEnvironment((CustomTag.Environment) this.value);
          newBuilder4.mergeEnvironment(environment);
          this.value = newBuilder4.buildPartial();
        }
        onChanged();
        this.valueCase = 3;
      }
    } else {
      CustomTag.Literal literal = customTag.getLiteral();
      // Literal branch: replace unless case 2 already holds a non-default Literal, otherwise merge
      // the stored Literal first and then the incoming one.
      if (this.valueCase != 2 || this.value == CustomTag.Literal.DEFAULT_INSTANCE) {
        this.value = literal;
      } else {
        LiteralBuilder newBuilder3 = CustomTag.Literal.DEFAULT_INSTANCE.toBuilder();
        newBuilder3.mergeLiteral((CustomTag.Literal) this.value);
        newBuilder3.mergeLiteral(literal);
        this.value = newBuilder3.buildPartial();
      }
      onChanged();
      this.valueCase = 2;
    }
    // Unknown fields are merged whatever branch was taken, including when no branch matched.
    super.mergeUnknownFields(CustomTag.getUnknownFields(customTag));
    this.onChanged();
  }

  public final Message getDefaultInstanceForType() {
    return CustomTag.DEFAULT_INSTANCE;
  }

  public final GeneratedMessageV3.Builder clear() {
    // Routes through resetFields so that both clear paths leave identical state.
    resetFields();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (CustomTagBuilder) super.clearOneof(oneofDescriptor);
  }

  /**
   * Always true, so build's check depends only on the built CustomTag.
   */
  public final boolean isInitialized() {
    return true;
  }

  /**
   * A builder created with a parent reports its changes upward through onChanged, for use as a
   * nested field builder.
   */
  public CustomTagBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    CustomTag defaultInstance = CustomTag.DEFAULT_INSTANCE;
  }

  /**
   * CustomTag inputs are merged field by field through mergeTag, and any other Message type takes
   * the superclass's reflective merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof CustomTag) {
      mergeTag((CustomTag) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
