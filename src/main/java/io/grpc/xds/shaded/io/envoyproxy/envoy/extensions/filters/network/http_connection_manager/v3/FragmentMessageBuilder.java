/*
 * Accumulates the state of a FragmentBuilder message, whose single oneof can hold a
 * HeaderValueExtractor, and turns it into a message. typeCase and headerValueExtractor together
 * hold the oneof: typeCase 1 means the extractor is set and 0 means nothing is set. Data enters
 * through mergeFrom, either from another message or from a stream via parseFragment, and both
 * paths end in mergeFragment. buildPartial then copies the oneof into a new message, and build
 * adds the initialization check on the result.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import xds.builders.HcmProto;

import java.io.IOException;

/** Builder for {@link ScopedRoutes.ScopeKeyBuilder.FragmentBuilder} messages. */
public final class FragmentMessageBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Oneof tag: 0 when unset and 1 when headerValueExtractor holds the chosen value; buildPartial
   * and mergeFragment read it to decide whether the extractor counts.
   */
  public int typeCase = 0;
  /**
   * Current extractor value, meaningful only while typeCase is 1; clear resets it to null.
   */
  public ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor headerValueExtractor;



  public FragmentMessageBuilder() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.DEFAULT_INSTANCE;

  }

  public FragmentMessageBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.DEFAULT_INSTANCE;

  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Inherited builder state is reset first, then the oneof is dropped so a later buildPartial
    // copies no extractor.
    super.clear();
    typeCase = 0;

    headerValueExtractor = null;
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HcmProto.fragmentBuilderDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HcmProto.fragmentBuilderFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.class, FragmentMessageBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder result = buildPartial();

    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);

    }

    return result;
  }

  @Override
  public final ScopedRoutes.ScopeKeyBuilder.FragmentBuilder buildPartial() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder result = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder(this);

    result.typeCase = typeCase;

    // The extractor is copied into the result only when the oneof points at it; with typeCase 0
    // the result's type field is left untouched.
    if (typeCase == 1) {

      result.type = headerValueExtractor;
    }
    onBuilt();
    return result;
  }

  @Override
  public final FragmentMessageBuilder clone() {
    return (FragmentMessageBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return super.addRepeatedField(field, value);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Messages of the same type take the field-by-field mergeFragment path; any other message
    // falls back to the base class's reflective merge.
    if (other instanceof ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) {
      mergeFragment((ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseFragment(input, extensionRegistry);
    return this;
  }

  /**
   * Parses one FragmentBuilder from the stream and merges it into this builder. If parsing fails,
   * the finally block still merges whatever was read before the IOException unwrapped from the
   * parse error propagates, so the builder keeps the partial data.
   */
  public final void parseFragment(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder message = null;
    try {
      message = (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      message = (ScopedRoutes.ScopeKeyBuilder.FragmentBuilder) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (message != null) {
        mergeFragment(message);
      }
    }
  }

  public final void mergeFragment(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder other) {
    // Merging the shared default instance changes nothing, so it returns before touching unknown
    // fields or calling onChanged.
    if (other == ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.DEFAULT_INSTANCE) return;
    int otherCase = other.typeCase;
    // Case numbers other than 0 and 1 map to no type case.
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase otherTypeCase = otherCase != 0
        ? otherCase != 1 ? null : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.HEADER_VALUE_EXTRACTOR
        : ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.TypeCase.TYPE_NOT_SET;
    switch (otherTypeCase) {
      case HEADER_VALUE_EXTRACTOR: {
        ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor extractor = other.getHeaderValueExtractor();
        // When this builder already holds a non-default extractor, the two are combined through a
        // fresh extractor builder, merging current values first and incoming values second, so
        // incoming non-empty fields win. For example, current name "a" with separator "," merged
        // with incoming name "b" and an empty separator gives name "b" and separator ",".
        if (typeCase == 1) {
          if (headerValueExtractor != ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.DEFAULT_INSTANCE) {
            HeaderValueExtractorMessageBuilder extractorBuilder =
                ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.DEFAULT_INSTANCE.toBuilder();
            extractorBuilder.mergeExtractor(headerValueExtractor);
            extractorBuilder.mergeExtractor(extractor);
            headerValueExtractor = extractorBuilder.buildPartial();
          } else {
            // A default extractor holds nothing worth keeping, so the incoming one is taken as is.
            headerValueExtractor = extractor;
          }
        } else {
          // If the oneof held nothing, the incoming extractor replaces it outright.
          headerValueExtractor = extractor;
        }
        onChanged();
        typeCase = 1;
        break;
      }
      case TYPE_NOT_SET: {
        break;
      }
    }
    // Unknown fields of the other message are appended whatever its type case was.
    this.mergeUnknownFields(ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.unknownFieldsOf(other));
    onChanged();
  }
}
