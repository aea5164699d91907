/*
 * Collects double-valued validation rules and turns them into a Validate.DoubleRules message. Five
 * scalar bounds and the finite flag are tracked through presence bits in presenceBits. Two more
 * bits record whether inList and notInList are private mutable copies or lists shared with a
 * message. mergeFrom and mergeFromStream both route into mergeRules, which sets bits and copies
 * values or appends list items. buildPartial reads the same bits to fill the message and its own
 * mask, and freezes the lists so the result can share them; clear delegates to resetFields, which
 * zeroes every value and bit.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

import java.io.IOException;

public final class DoubleRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Bits 1, 2, 4, 8 and 0x10 mark constant, lessThan, lessThanOrEqual, greaterThan and
   * greaterThanOrEqual as set. Bits 0x20 and 0x40 mark inList and notInList as mutable copies
   * owned by this builder, and 0x80 marks finite as set.
   */
  public int presenceBits;
  public double constant;
  public double lessThan;
  public double lessThanOrEqual;
  public double greaterThan;
  public double greaterThanOrEqual;
  /**
   * While bit 0x20 is clear this list may be shared with a built or merged message, so it has to
   * be copied before anything is appended.
   */
  public Internal.DoubleList inList;
  public Internal.DoubleList notInList;
  public boolean finite;

  /**
   * Both lists start as library empty lists with their owned bits clear, so the first merge that
   * must append makes a copy.
   */
  public DoubleRulesBuilder() {
    Validate.DoubleRules defaultInstance = Validate.DoubleRules.k;
    this.inList = GeneratedMessageV3.emptyDoubleList();
    this.notInList = GeneratedMessageV3.emptyDoubleList();
  }

  @Override
  public final Validate.DoubleRules buildPartial() {
    // Only fields whose presence bits are set are copied, and the message mask n2 is built
    // alongside. For example, presenceBits 0x85 (constant, lessThanOrEqual, finite) gives those
    // three values and n2 = 0x25.
    Validate.DoubleRules doubleRules = new Validate.DoubleRules(this);
    // n is a snapshot taken before the list bits below are cleared in presenceBits.
    int n = this.presenceBits;
    int n2 = 0;
    if ((n & 1) != 0) {
      doubleRules.b = this.constant;
      n2 = 1;
    }
    if ((n & 2) != 0) {
      doubleRules.c = this.lessThan;
      n2 |= 2;
    }
    if ((n & 4) != 0) {
      doubleRules.d = this.lessThanOrEqual;
      n2 |= 4;
    }
    if ((n & 8) != 0) {
      doubleRules.e = this.greaterThan;
      n2 |= 8;
    }
    if ((n & 0x10) != 0) {
      doubleRules.f = this.greaterThanOrEqual;
      n2 |= 0x10;
    }
    if ((n & 0x20) != 0) {
      // Freezing the list and clearing its owned bit lets the message share it; a later merge into
      // this builder then copies it before appending, instead of changing the built message.
      this.inList.makeImmutable();
      this.presenceBits &= -33;
    }
    // The lists are handed over even when empty, since they have no presence bit in the message
    // mask.
    doubleRules.g = this.inList;
    if ((this.presenceBits & 0x40) != 0) {
      this.notInList.makeImmutable();
      this.presenceBits &= -65;
    }
    doubleRules.h = this.notInList;
    // the builder keeps "finite" in bit 0x80, the message in bit 0x20
    if ((n & 0x80) != 0) {
      doubleRules.i = this.finite;
      n2 |= 0x20;
    }
    doubleRules.a = n2;
    this.onBuilt();
    return doubleRules;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
    return (DoubleRulesBuilder)super.addRepeatedField(fieldDescriptor, object);
  }

  public final void resetFields() {
    // super.clear() resets the library-held state first. The masks -2, -3, -5, -9, -17, -33, -65
    // and -129 each clear one bit, so by the end every bit from 1 to 0x80 is zero.
    super.clear();
    this.constant = 0.0;
    int n = this.presenceBits & -2;
    this.lessThan = 0.0;
    this.lessThanOrEqual = 0.0;
    this.greaterThan = 0.0;
    this.greaterThanOrEqual = 0.0;
    this.presenceBits = n & -2 & -3 & -5 & -9 & -17;
    Validate.DoubleRules defaultInstance = Validate.DoubleRules.k;
    // The lists are replaced rather than cleared, so lists that a built message may share are
    // never touched.
    this.inList = GeneratedMessageV3.emptyDoubleList();
    this.presenceBits &= -33;
    this.notInList = GeneratedMessageV3.emptyDoubleList();
    int n2 = this.presenceBits & -65;
    this.finite = false;
    this.presenceBits = n2 & -129;
  }

  @Override
  public final Message build() {
    Validate.DoubleRules doubleRules = this.buildPartial();
    // buildPartial has already frozen the lists and cleared their bits when this check runs, and
    // those effects remain even if it throws.
    if (!doubleRules.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(doubleRules);
    }
    return doubleRules;
  }

  @Override
  public final DoubleRulesBuilder clone() {
    return (DoubleRulesBuilder)super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (DoubleRulesBuilder)super.clearField(fieldDescriptor);
  }

  public final void mergeRules(Validate.DoubleRules doubleRules) {
    // Merging the same instance that getDefaultInstanceForType returns changes nothing.
    if (doubleRules == Validate.DoubleRules.k) {
      return;
    }
    // Each scalar set in the incoming mask overwrites this builder's value and sets the matching
    // bit. Scalars unset there keep their current values, so the last writer wins per field.
    boolean bl = (doubleRules.a & 1) != 0;
    if (bl) {
      this.presenceBits |= 1;
      this.constant = doubleRules.b;
      this.onChanged();
    }
    boolean bl2 = (doubleRules.a & 2) != 0;
    if (bl2) {
      this.presenceBits |= 2;
      this.lessThan = doubleRules.c;
      this.onChanged();
    }
    boolean bl3 = (doubleRules.a & 4) != 0;
    if (bl3) {
      this.presenceBits |= 4;
      this.lessThanOrEqual = doubleRules.d;
      this.onChanged();
    }
    boolean bl4 = (doubleRules.a & 8) != 0;
    if (bl4) {
      this.presenceBits |= 8;
      this.greaterThan = doubleRules.e;
      this.onChanged();
    }
    boolean bl5 = (doubleRules.a & 0x10) != 0;
    if (bl5) {
      this.presenceBits |= 0x10;
      this.greaterThanOrEqual = doubleRules.f;
      this.onChanged();
    }
    if (!doubleRules.g.isEmpty()) {
      // An empty current list simply adopts the incoming one, marked not owned, so no copy is made
      // unless something is appended later. Otherwise the current list is copied once if not
      // already owned, and the incoming items are appended, duplicates kept.
      if (this.inList.isEmpty()) {
        this.inList = doubleRules.g;
        this.presenceBits &= -33;
      } else {
        if ((this.presenceBits & 0x20) == 0) {
          this.inList = GeneratedMessageV3.mutableCopy(this.inList);
          this.presenceBits |= 0x20;
        }
        this.inList.addAll(doubleRules.g);
      }
      this.onChanged();
    }
    if (!doubleRules.h.isEmpty()) {
      if (this.notInList.isEmpty()) {
        this.notInList = doubleRules.h;
        this.presenceBits &= -65;
      } else {
        if ((this.presenceBits & 0x40) == 0) {
          this.notInList = GeneratedMessageV3.mutableCopy(this.notInList);
          this.presenceBits |= 0x40;
        }
        this.notInList.addAll(doubleRules.h);
      }
      this.onChanged();
    }
    // The message carries finite in bit 0x20, which maps back to builder bit 0x80.
    boolean bl6 = (doubleRules.a & 0x20) != 0;
    if (bl6) {
      this.presenceBits |= 0x80;
      this.finite = doubleRules.i;
      this.onChanged();
    }
    // The UnknownFieldSet that Validate.DoubleRules.a yields for the incoming message is merged
    // after all known fields.
    this.mergeUnknownFields(Validate.DoubleRules.a(doubleRules));
    this.onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // No field is checked, so this builder reports itself initialized in every state.
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    this.mergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
    return (DoubleRulesBuilder)super.setField(fieldDescriptor, object);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
    return (DoubleRulesBuilder)super.setRepeatedField(fieldDescriptor, n, object);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (DoubleRulesBuilder)super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return VersioningProto.g;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate.DoubleRules.k;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (DoubleRulesBuilder)super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (DoubleRulesBuilder)super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A message of the same type goes through the direct field merge; any other message falls back
    // to the library's descriptor-based merge.
    if (message instanceof Validate.DoubleRules) {
      this.mergeRules((Validate.DoubleRules)message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    // doubleRules becomes non-null only on the protocol buffer exception path, so any other
    // failure merges nothing into this builder.
    Validate.DoubleRules doubleRules = null;
    Validate.DoubleRules doubleRules2;
    try {
      try {
        // A whole message is parsed first and merged only on success, so a failed parse reaches
        // this builder only through the unfinished message below.
        doubleRules2 = (Validate.DoubleRules)Validate.DoubleRules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
      }
      catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        doubleRules = (Validate.DoubleRules)invalidProtocolBufferException.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failure wrapped
        // one, and otherwise the protocol buffer exception itself; the outer catch handles either.
        throw invalidProtocolBufferException.unwrapIOException();
      }
    }
    catch (Throwable throwable) {
      // keep whatever was parsed before the failure
      if (doubleRules != null) {
        this.mergeRules(doubleRules);
      }
      throw throwable;
    }
    this.mergeRules(doubleRules2);
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors used by setField, clearField and the other descriptor-based
    // overrides to this message class and builder class.
    return VersioningProto.h.ensureFieldAccessorsInitialized(Validate.DoubleRules.class, DoubleRulesBuilder.class);
  }

  public DoubleRulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    // The parent given here is notified through onChanged when this builder changes.
    super(builderParent);
    Validate.DoubleRules defaultInstance = Validate.DoubleRules.k;
    this.inList = GeneratedMessageV3.emptyDoubleList();
    this.notInList = GeneratedMessageV3.emptyDoubleList();
  }
}
