/*
 * Accumulates a Validate$BoolRules message that carries one optional flag, required, whose
 * presence is bit 1 of bitField. mergeFrom takes either a message or a stream parsed by
 * Validate$BoolRules.e, and both paths end in mergeRules. buildPartial copies the flag and its
 * presence bit into a new message, and build adds an initialization check. clear, through
 * clearAll, returns the builder to the state a new builder starts in.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$BoolRules;

import java.io.IOException;

public final class BoolRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A Validate$BoolRules merges field by field through mergeRules; any other message uses the
    // base class reflective merge.
    if (message instanceof Validate$BoolRules) {
      this.mergeRules((Validate$BoolRules)message);
    } else {
      super.mergeFrom(message);
    }

    return this;
  }

  final public void mergeRules(Validate$BoolRules rules) {
    // Merging the object that getDefaultInstanceForType returns changes nothing, not even unknown
    // fields.
    if (rules == Validate$BoolRules.d) return;

    // The incoming value is taken only when bit 1 of rules.a is set, whatever the value is. A
    // present false therefore replaces a true, and an absent flag leaves the current one alone.
    if (((rules.a & 1) != 0 ? 1 : 0) != 0) {
      boolean value = rules.b;
      this.bitField |= 1;
      this.required = value;
      this.onChanged();
    }

    // Unknown fields are appended on every other merge, and onChanged runs even if none were
    // added.
    super.mergeUnknownFields(Validate$BoolRules.a(rules));
    this.onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    this.mergeFromStream(stream, registry);
    return this;
  }

  /**
   * A failed parse still merges whatever was read: the unfinished message is merged in the finally
   * block, and then the wrapped IOException is thrown.
   */
  final public void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    Validate$BoolRules rules = null;
    try {
      rules = (Validate$BoolRules) Validate$BoolRules.e
                .parsePartialFrom(stream, registry);
    } catch (InvalidProtocolBufferException e) {
      rules = (Validate$BoolRules)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (rules != null) {
        // The null check covers a parse failure that left no unfinished message.
        this.mergeRules(rules);
      }
    }
  }

  public BoolRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reading the default instance makes sure the message class is initialized
    Validate$BoolRules defaultInstance = Validate$BoolRules.d;
  }

  public BoolRulesBuilder() {
    // reading the default instance makes sure the message class is initialized
    Validate$BoolRules defaultInstance = Validate$BoolRules.d;
  }

  @Override
  public final Message build() {
    Validate$BoolRules rules = this.buildPartial();
    if (!rules.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(rules);
    } else {
      return rules;
    }
  }

  @Override
  public final Validate$BoolRules buildPartial() {
    Validate$BoolRules rules = new Validate$BoolRules(this);
    int bits = this.bitField;
    // presentBits is 0 or 1 and becomes the message's a. Example: bitField 1 with required true
    // gives b true and a 1, while bitField 0 leaves b unset and a 0.
    byte presentBits = 0;
    if ((bits & 1) != 0) {
      rules.b = this.required;
      presentBits = 1;
    }

    rules.a = presentBits;
    // onBuilt runs before build's initialization check, so it runs even when build later throws.
    this.onBuilt();
    return rules;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.boolRulesDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ValidateProto.boolRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$BoolRules.class,
                                                           BoolRulesBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate$BoolRules.d;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (BoolRulesBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    // Always true: a message with a single optional flag has nothing that can be missing.
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                           int index, Object value) {
    return (BoolRulesBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (BoolRulesBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (BoolRulesBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearAll();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (BoolRulesBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (BoolRulesBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (BoolRulesBuilder)super.clearField(field);
  }

  @Override
  public final BoolRulesBuilder clone() {
    return (BoolRulesBuilder)super.clone();
  }

  /**
   * -2 clears only bit 1, so required reads as unset after clearing, not as explicitly false.
   */
  public final void clearAll() {
    super.clear();
    this.required = false;
    this.bitField &= -2;
  }

  public boolean required;
  /**
   * Only bit 1 is used, marking that required was set by a merge or kept from an earlier one.
   */
  public int bitField;
}
