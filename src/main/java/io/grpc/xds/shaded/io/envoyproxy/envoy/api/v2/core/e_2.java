/*
 * Accumulates the one-of specifier of a DataSource in two fields, a numeric case tag a and its
 * value b, and turns them into a DataSource in buildPartial. The Message overload of mergeFrom and
 * the stream parser d both merge through c, which copies the incoming specifier and its case and
 * then merges the incoming unknown fields. A newly merged specifier replaces whatever was set
 * before, because each case simply overwrites a and b. clear puts a back to 0 and b to null, and
 * buildPartial turns that into a message with specifier case 0 and no specifier value.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import builders.CoreProto;

/**
 * Builder for {@link DataSource} messages.
 */
public final class e_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

  // value of the set specifier field
  public Object b;
  // which specifier field is set, 0 when none is
  public int a = 0;

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return CoreProto.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return CoreProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DataSource.class, e_2.class);
  }

  public e_2() {
    // loads the message class
    DataSource defaultInstance = DataSource.DEFAULT_INSTANCE;
  }

  /**
   * Works like the no-argument constructor, but also hands parent to the base Builder so that
   * changes to this nested builder can be reported to it.
   */
  public e_2(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    DataSource defaultInstance = DataSource.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // super.clear() resets only the state held by the base class, so a and b must be reset here as
    // well; without that, a later buildPartial would still carry the old specifier.
    super.clear();
    a = 0;
    b = null;
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DataSource.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    DataSource result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final DataSource buildPartial() {
    DataSource result = new DataSource(this);
    // b is copied into specifier_ only when a is 1, 2 or 3, and specifierCase_ always takes a.
    // Example: after merging a message whose case has ordinal 1, a is 2 and b holds that message's
    // inline bytes, so the result gets specifier_ set to those bytes and specifierCase_ set to 2.
    if (a == 1) {
      result.specifier_ = b;
    }
    if (a == 2) {
      result.specifier_ = b;
    }
    if (a == 3) {
      result.specifier_ = b;
    }
    result.specifierCase_ = a;
    onBuilt();
    return result;
  }

  @Override
  public final e_2 clone() {
    return (e_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (e_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (e_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (e_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (e_2) super.setRepeatedField(
        field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (e_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof DataSource) {
      c((DataSource)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void c(DataSource other) {
    // This is an identity check against the shared default instance. Merging that instance would
    // change nothing, so the method returns before touching a, b, the unknown fields or the change
    // notification.
    if (other == DataSource.DEFAULT_INSTANCE) return;
    // The case ordinal is shifted up by one to give a: ordinal 0 becomes 1, 1 becomes 2 and 2
    // becomes 3. Any other ordinal matches no case and leaves a and b as they were.
    switch (other.getSpecifierCase().ordinal()) {
      case 0: {
        a = 1;
        b = other.specifier_;
        onChanged();
        break;
      }
      case 1: {
        // Unlike the other two cases, this one reads the value through getInlineBytes, which
        // yields a ByteString, rather than from the raw specifier_ field.
        ByteString inlineBytes = other.getInlineBytes();
        a = 2;
        b = inlineBytes;
        onChanged();
        break;
      }
      case 2: {
        a = 3;
        b = other.specifier_;
        onChanged();
        break;
      }
    }
    // Unknown fields are merged after the specifier. onChanged then runs once more, even when no
    // case matched.
    super.mergeUnknownFields(DataSource.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a whole DataSource from the stream and merges it through c. If parsing fails partway,
   * the unfinished message taken from the exception is still merged in the finally block before
   * the unwrapped IOException propagates, so fields read before the error stay in the builder. If
   * no message was produced at all, nothing is merged.
   */
  public final void d(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    DataSource parsedMessage = null;
    try {
      parsedMessage = (DataSource) DataSource.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (DataSource) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        c(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    d(input, extensionRegistry);
    return this;
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (e_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (e_2) super.mergeUnknownFields(unknownFields);
  }
}
