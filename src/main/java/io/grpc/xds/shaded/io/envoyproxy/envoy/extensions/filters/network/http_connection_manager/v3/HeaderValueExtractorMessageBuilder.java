/*
 * Accumulates the fields of a HeaderValueExtractor message: name, elementSeparator, and a oneof
 * that holds either an integer index or a KvElement. valueCase tags the oneof (3 for the index, 4
 * for the element) and oneofValue holds the boxed value. Input arrives through mergeFrom, from
 * another message or from a stream via parseExtractor, and both routes end in mergeExtractor.
 * buildPartial copies everything into a new message, and clear resets through clearExtractor.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3.ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor;

import xds.builders.HcmProto;

import java.io.IOException;
import java.io.Serializable;

/** Builder for {@link ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor} messages. */
public final class HeaderValueExtractorMessageBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Oneof tag: 0 when unset, 3 when oneofValue is an Integer index, 4 when it is a KvElement;
   * buildPartial copies oneofValue only for 3 or 4.
   */
  public int valueCase = 0;
  public Serializable oneofValue;

  /**
   * Typed Object because it takes other.name directly, in whatever form the source message keeps
   * it; buildPartial passes the reference through unchanged.
   */
  public Object name = "";
  public Object elementSeparator = "";

  public HeaderValueExtractorMessageBuilder() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.DEFAULT_INSTANCE;

  }

  public HeaderValueExtractorMessageBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor defaultInstance = ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.DEFAULT_INSTANCE;

  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Clearing is delegated to clearExtractor, which also resets the inherited builder state.
    clearExtractor();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HcmProto.headerValueExtractorDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HcmProto.headerValueExtractorFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.class,
            HeaderValueExtractorMessageBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor result = buildPartial();

    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);

    }

    return result;
  }

  @Override
  public final ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor buildPartial() {
    ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor result = new ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor(this);

    result.name = this.name;
    result.elementSeparator = this.elementSeparator;

    result.valueCase = valueCase;

    // Both oneof cases copy the same oneofValue reference; the tag copied above tells the message
    // whether it is an Integer or a KvElement.
    if (valueCase == 3) {

      result.value = oneofValue;
    }

    if (valueCase == 4) {

      result.value = oneofValue;
    }
    onBuilt();
    return result;
  }

  @Override
  public final HeaderValueExtractorMessageBuilder clone() {
    return (HeaderValueExtractorMessageBuilder) super.clone();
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
    // Same-type messages use mergeExtractor; other messages go through the base class's reflective
    // merge.
    if (other instanceof ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor) {
      mergeExtractor((ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor) other);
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
    parseExtractor(input, extensionRegistry);
    return this;
  }

  /**
   * Parses one HeaderValueExtractor from the stream; on a parse error the finally block merges the
   * partially read message before the unwrapped IOException propagates.
   */
  public final void parseExtractor(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    HeaderValueExtractor message = null;
    try {
      message = (HeaderValueExtractor) ScopedRoutes.ScopeKeyBuilder.FragmentBuilder.HeaderValueExtractor.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      message = (HeaderValueExtractor) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (message != null) {
        mergeExtractor(message);
      }
    }
  }

  public final void mergeExtractor(HeaderValueExtractor other) {
    // The shared default carries nothing to merge, so returning here also skips onChanged.
    if (other == HeaderValueExtractor.DEFAULT_INSTANCE) return;
    // Empty strings in the other message never overwrite, so a merge can set name and
    // elementSeparator but never clear them.
    if (!other.getName().isEmpty()) {
      name = other.name;

      onChanged();
    }
    if (!other.getElementSeparator().isEmpty()) {
      elementSeparator = other.elementSeparator;

      onChanged();
    }
    // Ordinal 0 holds the integer value (case 3), ordinal 1 the element (case 4).
    switch (other.getValueCase().ordinal()) {
      case 0: {
        // An incoming index replaces whatever the oneof held, including a KvElement, and is boxed
        // to an Integer in oneofValue.
        int index = other.getIndex();
        valueCase = 3;
        oneofValue = index;
        onChanged();
        break;
      }
      case 1: {
        HeaderValueExtractor.KvElement element = other.getElement();
        // An existing non-default element is combined with the incoming one through a fresh
        // KvElement builder, merging current then incoming, so the incoming element's set fields
        // take precedence; otherwise the incoming element is stored as is.
        if (valueCase == 4) {
          if (oneofValue
              != HeaderValueExtractor.KvElement.DEFAULT_INSTANCE) {
            HeaderValueExtractor.KvElement current = (HeaderValueExtractor.KvElement) oneofValue;
            KvElementMessageBuilder elementBuilder = HeaderValueExtractor.KvElement.DEFAULT_INSTANCE.toBuilder();
            elementBuilder.mergeKvElement(current);
            elementBuilder.mergeKvElement(element);
            oneofValue = elementBuilder.buildPartial();
          } else {
            oneofValue = element;
          }
        } else {
          oneofValue = element;
        }
        onChanged();
        valueCase = 4;
        break;
      }
      // When the other message's oneof is unset, the current oneof is kept.
      default: {
        break;
      }
    }
    // Unknown fields are merged for every non-default message, whatever its oneof case.
    this.mergeUnknownFields(HeaderValueExtractor.unknownFieldsOf(other));
    onChanged();
  }

  public final void clearExtractor() {
    // Base state is reset before the fields; both strings go back to empty and the oneof to unset.
    super.clear();
    name = "";

    elementSeparator = "";


    valueCase = 0;
    oneofValue = null;
  }
}
