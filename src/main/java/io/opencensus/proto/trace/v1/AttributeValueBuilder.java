/*
 * Builds AttributeValue protobuf messages whose value is a one-of: valueCase_ records which kind
 * is held (1 string, 2 integer, 3 boolean, 4 double, 0 none) and value_ holds the value itself.
 * Messages arrive directly through mergeFrom(Message) or from a stream through parseAndMerge. Both
 * paths end in mergeValue, which sets the case and the value together. buildPartial copies the
 * pair into a new AttributeValue, and clear resets both to empty. The reflective setters defer to
 * the protobuf base builder, which reaches the fields through the accessor table bound in
 * internalGetFieldAccessorTable.
 */
package io.opencensus.proto.trace.v1;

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
import java.io.Serializable;

import traceproto.TraceDescriptors;
import app.trace.proto.TruncatableStringBuilder;

public final class AttributeValueBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Selects which one-of member value_ holds; buildPartial copies value_ only for 1 through 4, so
   * with 0 the built message carries no value.
   */
  public int valueCase_ = 0;

  /**
   * Boxed payload for the current case: a TruncatableString, Long, Boolean or Double; it has to
   * change together with valueCase_ so the two never disagree.
   */
  public Serializable value_;

  public AttributeValueBuilder() {
    // Makes sure the message class is initialized.
    AttributeValue defaultValue = AttributeValue.defaultInstance;
  }

  /**
   * Same as the no-argument constructor, but with a parent that the base builder informs through
   * onChanged.
   */
  public AttributeValueBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    AttributeValue defaultValue = AttributeValue.defaultInstance;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // Only an AttributeValue takes the typed merge path; any other message goes to the base class,
    // which merges field by field through descriptors.
    if (message instanceof AttributeValue) {
      mergeValue((AttributeValue) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
      throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceDescriptors.attributeValueDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceDescriptors.attributeValueFieldAccessorTable.ensureFieldAccessorsInitialized(AttributeValue.class, AttributeValueBuilder.class);
  }

  @Override
  public final Message build() {
    final AttributeValue result = buildPartial();
    // isInitialized always returns true here, so build in practice just returns buildPartial's
    // result.
    if (result.isInitialized()) {
      return result;
    } else {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
  }

  @Override
  public final AttributeValue buildPartial() {
    // The one-of pair is copied after construction: value_ only when the case is 1 to 4, the case
    // number always; onBuilt then marks the builder clean so the next change notifies a parent
    // again.
    AttributeValue result = new AttributeValue(this);
    if (valueCase_ == 1) {
      result.value = value_;
    }
    if (valueCase_ == 2) {
      result.value = value_;
    }
    if (valueCase_ == 3) {
      result.value = value_;
    }
    if (valueCase_ == 4) {
      result.value = value_;
    }
    result.valueCase = valueCase_;
    onBuilt();
    return result;
  }

  @Override
  public final AttributeValueBuilder clone() {
    return (AttributeValueBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (AttributeValueBuilder) super.setField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
    return (AttributeValueBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
    return (AttributeValueBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value2) {
    return (AttributeValueBuilder) super.setRepeatedField(field, index, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value2) {
    return (AttributeValueBuilder) super.addRepeatedField(field, value2);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields2) {
    return (AttributeValueBuilder) super.setUnknownFieldsProto3(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields2) {
    return (AttributeValueBuilder) super.mergeUnknownFields(unknownFields2);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    valueCase_ = 0;
    value_ = null;
    return this;
  }

  public final void mergeValue(final AttributeValue other) {
    // Merging the shared default instance changes nothing, so it returns early without touching
    // unknown fields or notifying a parent.
    if (other == AttributeValue.defaultInstance) {
      return;
    }

    // Ordinals 0 to 3 of other's case map to valueCase_ 1 to 4; any other ordinal leaves the value
    // as it is while unknown fields are still merged. Integer, boolean and double simply
    // overwrite, so merging an int 7 onto a held string leaves case 2 with 7.
    switch (other.getValueCase().ordinal()) {
      case 0: {
        TruncatableString stringValue = other.getStringValue();
        Serializable current;
        // Merge into an existing string value instead of replacing it.
        if (valueCase_ == 1 && (current = value_) != TruncatableString.defaultInstance) {
          // The two strings are merged field by field in a fresh builder seeded from the current
          // one; if no string is held, or the held one is the default instance, the incoming
          // string replaces it by reference.
          TruncatableStringBuilder builder = TruncatableString.newBuilder((TruncatableString) current);
          builder.mergeTruncatableString(stringValue);
          value_ = builder.buildPartial();
        } else {
          value_ = stringValue;
        }
        onChanged();
        valueCase_ = 1;
        break;
      }
      case 1: {
        long intValue = other.getIntValue();
        valueCase_ = 2;
        value_ = intValue;
        onChanged();
        break;
      }
      case 2: {
        boolean boolValue = other.getBoolValue();
        valueCase_ = 3;
        value_ = boolValue;
        onChanged();
        break;
      }
      case 3: {
        double doubleValue = other.getDoubleValue();
        valueCase_ = 4;
        value_ = doubleValue;
        onChanged();
        break;
      }
    }
    // Unknown fields from other are added after the typed value for every case, including an unset
    // one.
    super.mergeUnknownFields(AttributeValue.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  public final void parseAndMerge(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    AttributeValue parsedAttributeValue = null;
    try {
      // The whole message is parsed first and merged into this builder only afterwards.
      parsedAttributeValue = (AttributeValue) AttributeValue.parser.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException ex) {
      // On a parse error the partly read message is kept, so the finally block merges whatever was
      // read before the error is rethrown as its underlying IOException.
      parsedAttributeValue = (AttributeValue) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      if (parsedAttributeValue != null) {
        mergeValue(parsedAttributeValue);
      }
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return AttributeValue.defaultInstance;
  }
}
