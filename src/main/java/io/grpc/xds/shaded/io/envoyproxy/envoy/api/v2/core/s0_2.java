/*
 * Builds an Http1ProtocolOptions.HeaderKeyFormat, whose one handled format option is a
 * ProperCaseWords value held in b while a equals 1. With a equal to 0 no format is set;
 * buildPartial copies b only in case 1 and always copies a. c merges another HeaderKeyFormat, and
 * d parses a stream and merges the outcome through c. q0_2 also uses c twice on a fresh builder to
 * combine two formats, current first and incoming second.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link Http1ProtocolOptions.HeaderKeyFormat}.
 */
public final class s0_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * 0 means no format, 1 means b holds a ProperCaseWords.
   */
  public int a = 0;
  public Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords b;

  public s0_2() {
    Http1ProtocolOptions.HeaderKeyFormat defaultInstance = Http1ProtocolOptions.HeaderKeyFormat.d;
  }

  public s0_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Http1ProtocolOptions.HeaderKeyFormat defaultInstance = Http1ProtocolOptions.HeaderKeyFormat.d;
  }
  @Override public final Descriptors.Descriptor
  getDescriptorForType() {
    return EnvoyProtos.GrpcProtocolOptionsProto.headerKeyFormatDescriptor;
  }

  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EnvoyProtos.GrpcProtocolOptionsProto.headerKeyFormatFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Http1ProtocolOptions.HeaderKeyFormat.class, s0_2.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Http1ProtocolOptions.HeaderKeyFormat.d;
  }

  @Override
  public final Message build() {
    Http1ProtocolOptions.HeaderKeyFormat result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final Http1ProtocolOptions.HeaderKeyFormat buildPartial() {
    Http1ProtocolOptions.HeaderKeyFormat result = new Http1ProtocolOptions.HeaderKeyFormat(this);
    // b goes into the message only in case 1, so words left over after the case changes are not
    // copied.
    if (a == 1) {
      result.b = b;
    }
    result.a = a;
    onBuilt();
    return result;
  }

  @Override
  public final s0_2 clone() {
    return (s0_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (s0_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (s0_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (s0_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (s0_2) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (s0_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Http1ProtocolOptions.HeaderKeyFormat) {
      c((Http1ProtocolOptions.HeaderKeyFormat) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Merges the set header format of {@code other} into this builder.
   */
  public final void c(Http1ProtocolOptions.HeaderKeyFormat other) {
    // Merging the default instance would change nothing, so the identity check returns early.
    if (other == Http1ProtocolOptions.HeaderKeyFormat.d) {
      return;
    }
    int otherCase = other.a;
    // Maps the raw case of other: 0 to HEADERFORMAT_NOT_SET, 1 to PROPER_CASE_WORDS, any other
    // value to null.
    Http1ProtocolOptions.HeaderKeyFormat.HeaderFormatCase headerFormatCase = otherCase != 0
        ? otherCase != 1 ? null : Http1ProtocolOptions.HeaderKeyFormat.HeaderFormatCase.PROPER_CASE_WORDS
        : Http1ProtocolOptions.HeaderKeyFormat.HeaderFormatCase.HEADERFORMAT_NOT_SET;
    // In this branch the words of other are merged into b and the case becomes 1; when it is not
    // taken, a and b keep their values.
    if (headerFormatCase.ordinal() == 0) {
      Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords words = other.b();
      if (a == 1) {
        Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords defaultWords = Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords.b;
        // Held words that are the default instance add nothing, so the incoming words replace
        // them; otherwise both pass through a u0_2 builder, current first and incoming second, so
        // incoming fields win.
        if (b != defaultWords) {
          u0_2 wordsBuilder = defaultWords.toBuilder();
          wordsBuilder.b(b);
          wordsBuilder.b(words);
          // The merged words are constructed straight from the builder, and onBuilt is then called
          // on that builder.
          Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords merged = new Http1ProtocolOptions.HeaderKeyFormat.ProperCaseWords(wordsBuilder);
          wordsBuilder.onBuilt();
          b = merged;
        } else {
          b = words;
        }
      } else {
        // No words held yet: the incoming words are taken as they are.
        b = words;
      }
      onChanged();
      a = 1;
    }
    // Unknown fields of other are merged as well, so data without a matching field here is carried
    // along.
    super.mergeUnknownFields(Http1ProtocolOptions.HeaderKeyFormat.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a message from {@code input} and merges it, also merging a partly parsed message on failure.
   */
  public final void d(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
       throws IOException {
    Http1ProtocolOptions.HeaderKeyFormat parsed = null;
    try {
      parsed = new Http1ProtocolOptions.HeaderKeyFormat(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block can merge what was parsed before the
      // error; the exception is rethrown, unwrapped to its underlying IOException when it has one.
      parsed = (Http1ProtocolOptions.HeaderKeyFormat) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // parsed stays null when another IOException escapes or there is no unfinished message; then
      // nothing is merged.
      if (parsed != null) {
        c(parsed);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
       throws IOException {
    d(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Base state is cleared first; a returns to 0 so buildPartial ignores b, and b is dropped too.
    super.clear();
    a = 0;
    b = null;
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (s0_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (s0_2) super.mergeUnknownFields(unknownFields);
  }
}
