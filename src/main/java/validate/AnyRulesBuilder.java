/*
 * Accumulates Validate$AnyRules content: an optional required flag and two string lists, inValues
 * and notInValues. bitField records which parts are set or owned by this builder. Input arrives
 * through mergeFrom, either from a message or from a stream parsed by Validate$AnyRules.g, and
 * both paths end in mergeRules. buildPartial hands the flag and both lists to a new message, first
 * turning owned lists into read-only views, and build adds an initialization check. Because lists
 * may be shared with merged or built messages, each append first ensures this builder holds its
 * own copy.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$AnyRules;

import java.io.IOException;

public final class AnyRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof Validate$AnyRules) {
      this.mergeRules((Validate$AnyRules)message);
    } else {
      super.mergeFrom(message);
    }

    return this;
  }

  /**
   * Merging the object that getDefaultInstanceForType returns is a no-op.
   */
  public final void mergeRules(Validate$AnyRules rules) {
    if (rules == Validate$AnyRules.f) return;

    // The incoming flag applies only when bit 1 of rules.a is set; buildPartial copies that bit
    // from bitField. As a result, an explicitly set false still overwrites a true held here.
    if (((rules.a & 1) != 0 ? 1 : 0) != 0) {
      boolean value = rules.b;
      this.bitField |= 1;
      this.required = value;
      this.onChanged();
    }

    if (!rules.c.isEmpty()) {
      // An empty builder list adopts the incoming list and clears ownership bit 2, because that
      // list belongs to rules. For example, merging [x] and then [y] first shares the first
      // message's list. The second merge copies it to a new [x], sets bit 2 and appends to give
      // [x, y], leaving the first message's list at [x].
      if (this.inValues.isEmpty()) {
        this.inValues = rules.c;
        this.bitField &= -3;
      } else {
        // copy before appending unless this builder already owns a mutable list
        if (!((this.bitField & 2) != 0)) {
          this.inValues = new LazyStringArrayList(this.inValues);
          this.bitField |= 2;
        }

        this.inValues.addAll(rules.c);
      }

      this.onChanged();
    }

    if (!rules.d.isEmpty()) {
      // Follows the same share-then-copy rule as inValues, with bit 4 marking ownership; -5 clears
      // only that bit.
      if (this.notInValues.isEmpty()) {
        this.notInValues = rules.d;
        this.bitField &= -5;
      } else {
        if (!((this.bitField & 4) != 0)) {
          this.notInValues = new LazyStringArrayList(this.notInValues);
          this.bitField |= 4;
        }

        this.notInValues.addAll(rules.d);
      }

      this.onChanged();
    }

    // Unknown fields are merged on every non-default merge, even when nothing else changed.
    super.mergeUnknownFields(Validate$AnyRules.a(rules));
    this.onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    this.mergeFromStream(stream, registry);
    return this;
  }

  /**
   * If parsing fails, the unfinished message is merged in the finally block before the wrapped
   * IOException propagates, so fields read before the error are kept.
   */
  public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry)
  throws IOException {
    Validate$AnyRules rules = null;
    try {
      rules = (Validate$AnyRules) Validate$AnyRules.g
                  .parsePartialFrom(stream, registry);
    } catch (InvalidProtocolBufferException e) {
      rules = (Validate$AnyRules)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (rules != null) {
        this.mergeRules(rules);
      }
    }
  }

  public AnyRulesBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Both lists start as the shared LazyStringArrayList.EMPTY with no ownership bits, so the
    // first merge either adopts a list or copies before adding.
    this.inValues = LazyStringArrayList.EMPTY;
    this.notInValues = LazyStringArrayList.EMPTY;
    // reading the default instance makes sure the message class is initialized
    Validate$AnyRules defaultInstance = Validate$AnyRules.f;
  }

  public AnyRulesBuilder() {
    this.inValues = LazyStringArrayList.EMPTY;
    this.notInValues = LazyStringArrayList.EMPTY;
    // reading the default instance makes sure the message class is initialized
    Validate$AnyRules defaultInstance = Validate$AnyRules.f;
  }

  @Override
  public final Message build() {
    // Any initialization failure becomes an uninitialized-message exception after onBuilt has
    // already run inside buildPartial.
    Validate$AnyRules rules = this.buildPartial();
    if (!rules.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(rules);
    } else {
      return rules;
    }
  }

  @Override
  public final Validate$AnyRules buildPartial() {
    Validate$AnyRules rules = new Validate$AnyRules(this);
    int bits = this.bitField;
    int presentBits;
    // Only the flag's presence goes into the message's bits; the lists are always handed over,
    // empty or not. For example, bitField 7 yields presentBits 1, wraps both lists as views and
    // leaves bitField at 1 (7 & -3 = 5, 5 & -5 = 1).
    if ((bits & 1) != 0) {
      rules.b = this.required;
      presentBits = 1;
    } else {
      presentBits = 0;
    }

    // hand the lists over as read-only views so the built message cannot be changed through this builder
    if ((this.bitField & 2) != 0) {
      this.inValues = this.inValues.getUnmodifiableView();
      // With bit 2 cleared, a later append copies the view first, so the built message's list
      // stays as built.
      this.bitField &= -3;
    }
    rules.c = this.inValues;

    if ((this.bitField & 4) != 0) {
      this.notInValues = this.notInValues.getUnmodifiableView();
      this.bitField &= -5;
    }
    rules.d = this.notInValues;

    rules.a = presentBits;
    this.onBuilt();
    return rules;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ValidateProto.anyRulesDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ValidateProto.anyRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$AnyRules.class,
                                                           AnyRulesBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate$AnyRules.f;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (AnyRulesBuilder)super.setUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field,
                                                           int index, Object value) {
    return (AnyRulesBuilder)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (AnyRulesBuilder)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (AnyRulesBuilder)super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.clearAll();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (AnyRulesBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (AnyRulesBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (AnyRulesBuilder)super.clearField(field);
  }

  @Override
  public final AnyRulesBuilder clone() {
    return (AnyRulesBuilder)super.clone();
  }

  /**
   * Clears bits 1, 2 and 4 with -2, -3 and -5, leaving the same state as a freshly constructed
   * builder.
   */
  public final void clearAll() {
    super.clear();
    this.required = false;
    this.bitField &= -2;
    this.inValues = LazyStringArrayList.EMPTY;
    this.bitField &= -3;
    this.notInValues = LazyStringArrayList.EMPTY;
    this.bitField &= -5;
  }

  public boolean required;
  /**
   * Bit 1 means required was set. Bit 2 means inValues is this builder's own mutable copy, and bit
   * 4 means the same for notInValues.
   */
  public int bitField;

  public LazyStringList inValues, notInValues;
}
