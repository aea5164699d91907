/*
 * Collects Duration-based validation rules for a Validate.DurationRules message: a required flag,
 * five Duration bounds and two repeated Duration lists. Each bound lives either in a plain
 * Duration field or, once one is created, in a SingleFieldBuilderV3 that replaces it. Each list
 * likewise lives in a plain list or a RepeatedFieldBuilderV3, and every method checks which holder
 * is active before reading or writing. presenceBits records which scalars are set and whether each
 * plain list is a private mutable copy. mergeFrom and mergeFromStream reach mergeRules, which
 * folds another message into this state; buildPartial turns the state into a message, and
 * resetFields empties it.
 */
package validate;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DurationRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Bits 1 through 0x20 mark required, constant, lessThan, lessThanOrEqual, greaterThan and
   * greaterThanOrEqual as set, in that order. Bits 0x40 and 0x80 mark inList and notInList as
   * mutable copies owned by this builder. The message mask uses the same first six bits.
   */
  public int presenceBits;
  public boolean required;
  public Duration constant;
  /**
   * When non-null, this holds the constant value and the plain constant field is null; each later
   * bound builder pairs with its field the same way.
   */
  public SingleFieldBuilderV3 constantBuilder;
  public Duration lessThan;
  public SingleFieldBuilderV3 lessThanBuilder;
  public Duration lessThanOrEqual;
  public SingleFieldBuilderV3 lessThanOrEqualBuilder;
  public Duration greaterThan;
  public SingleFieldBuilderV3 greaterThanBuilder;
  public Duration greaterThanOrEqual;
  public SingleFieldBuilderV3 greaterThanOrEqualBuilder;
  /**
   * While bit 0x40 is clear this list may be shared with a message and is copied into an ArrayList
   * before anything is appended.
   */
  public List inList;
  /**
   * When non-null, this owns the in values and inList is null; getInBuilder creates it from the
   * current list.
   */
  public RepeatedFieldBuilderV3 inListBuilder;
  public List notInList;
  public RepeatedFieldBuilderV3 notInListBuilder;

  public DurationRulesBuilder() {
    this.inList = Collections.emptyList();
    this.notInList = Collections.emptyList();
    // Depending on Validate.DurationRules.a(), this may move every bound and list into nested
    // builders at once.
    this.maybeForceBuilderInitialization();
  }

  @Override
  public final Validate.DurationRules buildPartial() {
    // Each set bound is read from whichever holder is active. Builder and message bits line up one
    // to one, so for example presenceBits 0x05 gives required and lessThan with message mask 0x05.
    Validate.DurationRules durationRules = new Validate.DurationRules(this);
    int n = this.presenceBits;
    int n2 = 0;
    if ((n & 1) != 0) {
      durationRules.b = this.required;
      n2 = 1;
    }
    if ((n & 2) != 0) {
      if (this.constantBuilder == null) {
        durationRules.c = this.constant;
      } else {
        // A nested builder's build() supplies its current Duration.
        durationRules.c = (Duration)this.constantBuilder.build();
      }
      n2 |= 2;
    }
    if ((n & 4) != 0) {
      if (this.lessThanBuilder == null) {
        durationRules.d = this.lessThan;
      } else {
        durationRules.d = (Duration)this.lessThanBuilder.build();
      }
      n2 |= 4;
    }
    if ((n & 8) != 0) {
      if (this.lessThanOrEqualBuilder == null) {
        durationRules.e = this.lessThanOrEqual;
      } else {
        durationRules.e = (Duration)this.lessThanOrEqualBuilder.build();
      }
      n2 |= 8;
    }
    if ((n & 0x10) != 0) {
      if (this.greaterThanBuilder == null) {
        durationRules.f = this.greaterThan;
      } else {
        durationRules.f = (Duration)this.greaterThanBuilder.build();
      }
      n2 |= 0x10;
    }
    if ((n & 0x20) != 0) {
      if (this.greaterThanOrEqualBuilder == null) {
        durationRules.g = this.greaterThanOrEqual;
      } else {
        durationRules.g = (Duration)this.greaterThanOrEqualBuilder.build();
      }
      n2 |= 0x20;
    }
    // A plain list is wrapped unmodifiable and its owned bit cleared, so the message can share it
    // and a later merge copies it before appending. With a nested builder, the builder's build()
    // supplies the list instead.
    if (this.inListBuilder == null) {
      if ((this.presenceBits & 0x40) != 0) {
        this.inList = Collections.unmodifiableList(this.inList);
        this.presenceBits &= -65;
      }
      durationRules.h = this.inList;
    } else {
      durationRules.h = this.inListBuilder.build();
    }
    if (this.notInListBuilder == null) {
      if ((this.presenceBits & 0x80) != 0) {
        this.notInList = Collections.unmodifiableList(this.notInList);
        this.presenceBits &= -129;
      }
      durationRules.i = this.notInList;
    } else {
      durationRules.i = this.notInListBuilder.build();
    }
    // The list bits 0x40 and 0x80 never reach the message mask, because n2 is built only from the
    // six scalar bits.
    durationRules.a = n2;
    this.onBuilt();
    return durationRules;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
    return (DurationRulesBuilder)super.addRepeatedField(fieldDescriptor, object);
  }

  public final void resetFields() {
    // Each bound is nulled when plain, or cleared in place when a nested builder exists, which
    // keeps that builder. Each list is likewise replaced by an empty list or cleared through its
    // builder. The masks clear bits 1 through 0x80 one at a time.
    super.clear();
    this.required = false;
    this.presenceBits &= -2;
    if (this.constantBuilder == null) {
      this.constant = null;
    } else {
      this.constantBuilder.clear();
    }
    this.presenceBits &= -3;
    if (this.lessThanBuilder == null) {
      this.lessThan = null;
    } else {
      this.lessThanBuilder.clear();
    }
    this.presenceBits &= -5;
    if (this.lessThanOrEqualBuilder == null) {
      this.lessThanOrEqual = null;
    } else {
      this.lessThanOrEqualBuilder.clear();
    }
    this.presenceBits &= -9;
    if (this.greaterThanBuilder == null) {
      this.greaterThan = null;
    } else {
      this.greaterThanBuilder.clear();
    }
    this.presenceBits &= -17;
    if (this.greaterThanOrEqualBuilder == null) {
      this.greaterThanOrEqual = null;
    } else {
      this.greaterThanOrEqualBuilder.clear();
    }
    this.presenceBits &= -33;
    if (this.inListBuilder == null) {
      this.inList = Collections.emptyList();
      this.presenceBits &= -65;
    } else {
      this.inListBuilder.clear();
    }
    if (this.notInListBuilder == null) {
      this.notInList = Collections.emptyList();
      this.presenceBits &= -129;
    } else {
      this.notInListBuilder.clear();
    }
  }

  @Override
  public final Message build() {
    Validate.DurationRules durationRules = this.buildPartial();
    // As in buildPartial, the list bits are already cleared when this check runs, whether or not
    // it throws.
    if (!durationRules.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(durationRules);
    }
    return durationRules;
  }

  @Override
  public final DurationRulesBuilder clone() {
    return (DurationRulesBuilder)super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (DurationRulesBuilder)super.clearField(fieldDescriptor);
  }

  public final RepeatedFieldBuilderV3 getInBuilder() {
    // The builder is created only once. It receives the current list together with bit 0x40,
    // telling the library whether the list is owned or must be copied before change. Nulling
    // inList afterwards leaves the nested builder as the only holder.
    if (this.inListBuilder == null) {
      this.inListBuilder = new RepeatedFieldBuilderV3(this.inList, (this.presenceBits & 0x40) != 0, this.getParentForChildren(), this.isClean());
      this.inList = null;
    }
    return this.inListBuilder;
  }

  public final RepeatedFieldBuilderV3 getNotInBuilder() {
    // Works like getInBuilder, for notInList with bit 0x80.
    if (this.notInListBuilder == null) {
      this.notInListBuilder = new RepeatedFieldBuilderV3(this.notInList, (this.presenceBits & 0x80) != 0, this.getParentForChildren(), this.isClean());
      this.notInList = null;
    }
    return this.notInListBuilder;
  }

  public final void mergeRules(Validate.DurationRules durationRules) {
    // Merging the same instance that getDefaultInstanceForType returns changes nothing.
    if (durationRules == Validate.DurationRules.k) {
      return;
    }
    // required is simply overwritten when the incoming message has it set.
    boolean bl = (durationRules.a & 1) != 0;
    if (bl) {
      this.presenceBits |= 1;
      this.required = durationRules.b;
      this.onChanged();
    }
    boolean bl2 = (durationRules.a & 2) != 0;
    // With no nested builder, an existing non-default constant is combined with the incoming one
    // through a_2.l and that result kept, while an unset, null or default current value is just
    // replaced. With a nested builder, its own mergeFrom does the combining. The four bounds below
    // follow the same pattern with their own bits.
    if (bl2) {
      Duration duration = durationRules.e();
      if (this.constantBuilder == null) {
        if ((this.presenceBits & 2) != 0 && this.constant != null && this.constant != Duration.getDefaultInstance()) {
          this.constant = a_2.l(this.constant, duration);
        } else {
          this.constant = duration;
        }
        this.onChanged();
      } else {
        this.constantBuilder.mergeFrom(duration);
      }
      // The bit is set only after the merge, so the check above still sees whether the field was
      // present before this call.
      this.presenceBits |= 2;
    }
    boolean bl3 = (durationRules.a & 4) != 0;
    if (bl3) {
      Duration duration = durationRules.h();
      if (this.lessThanBuilder == null) {
        if ((this.presenceBits & 4) != 0 && this.lessThan != null && this.lessThan != Duration.getDefaultInstance()) {
          this.lessThan = a_2.l(this.lessThan, duration);
        } else {
          this.lessThan = duration;
        }
        this.onChanged();
      } else {
        this.lessThanBuilder.mergeFrom(duration);
      }
      this.presenceBits |= 4;
    }
    boolean bl4 = (durationRules.a & 8) != 0;
    if (bl4) {
      Duration duration = durationRules.i();
      if (this.lessThanOrEqualBuilder == null) {
        if ((this.presenceBits & 8) != 0 && this.lessThanOrEqual != null && this.lessThanOrEqual != Duration.getDefaultInstance()) {
          this.lessThanOrEqual = a_2.l(this.lessThanOrEqual, duration);
        } else {
          this.lessThanOrEqual = duration;
        }
        this.onChanged();
      } else {
        this.lessThanOrEqualBuilder.mergeFrom(duration);
      }
      this.presenceBits |= 8;
    }
    boolean bl5 = (durationRules.a & 0x10) != 0;
    if (bl5) {
      Duration duration = durationRules.f();
      if (this.greaterThanBuilder == null) {
        if ((this.presenceBits & 0x10) != 0 && this.greaterThan != null && this.greaterThan != Duration.getDefaultInstance()) {
          this.greaterThan = a_2.l(this.greaterThan, duration);
        } else {
          this.greaterThan = duration;
        }
        this.onChanged();
      } else {
        this.greaterThanBuilder.mergeFrom(duration);
      }
      this.presenceBits |= 0x10;
    }
    boolean bl6 = (durationRules.a & 0x20) != 0;
    if (bl6) {
      Duration duration = durationRules.g();
      if (this.greaterThanOrEqualBuilder == null) {
        if ((this.presenceBits & 0x20) != 0 && this.greaterThanOrEqual != null && this.greaterThanOrEqual != Duration.getDefaultInstance()) {
          this.greaterThanOrEqual = a_2.l(this.greaterThanOrEqual, duration);
        } else {
          this.greaterThanOrEqual = duration;
        }
        this.onChanged();
      } else {
        this.greaterThanOrEqualBuilder.mergeFrom(duration);
      }
      this.presenceBits |= 0x20;
    }
    // Plain-list path: an empty current list adopts the incoming one, not owned. Otherwise the
    // list is copied to an ArrayList once if not owned, and the incoming items are appended,
    // duplicates kept.
    if (this.inListBuilder == null) {
      if (!durationRules.h.isEmpty()) {
        if (this.inList.isEmpty()) {
          this.inList = durationRules.h;
          this.presenceBits &= -65;
        } else {
          if ((this.presenceBits & 0x40) == 0) {
            this.inList = new ArrayList<Duration>(this.inList);
            this.presenceBits |= 0x40;
          }
          this.inList.addAll(durationRules.h);
        }
        this.onChanged();
      }
    } else if (!durationRules.h.isEmpty()) {
      // An empty nested builder is disposed and the incoming list adopted directly, with no copy.
      // inListBuilder must be null and inList set before getInBuilder runs, since getInBuilder
      // builds only when the field is null and wraps the current inList. A builder is recreated
      // only when Validate.DurationRules.b() returns true; otherwise the plain list takes charge.
      if (this.inListBuilder.isEmpty()) {
        this.inListBuilder.dispose();
        this.inListBuilder = null;
        this.inList = durationRules.h;
        this.presenceBits &= -65;
        this.inListBuilder = Validate.DurationRules.b() ? this.getInBuilder() : null;
      } else {
        // A non-empty nested builder appends the incoming messages, duplicates included.
        this.inListBuilder.addAllMessages(durationRules.h);
      }
    }
    if (this.notInListBuilder == null) {
      if (!durationRules.i.isEmpty()) {
        if (this.notInList.isEmpty()) {
          this.notInList = durationRules.i;
          this.presenceBits &= -129;
        } else {
          if ((this.presenceBits & 0x80) == 0) {
            this.notInList = new ArrayList<Duration>(this.notInList);
            this.presenceBits |= 0x80;
          }
          this.notInList.addAll(durationRules.i);
        }
        this.onChanged();
      }
    } else if (!durationRules.i.isEmpty()) {
      // Works like the inList case above, using bit 0x80 and Validate.DurationRules.c().
      if (this.notInListBuilder.isEmpty()) {
        this.notInListBuilder.dispose();
        this.notInListBuilder = null;
        this.notInList = durationRules.i;
        this.presenceBits &= -129;
        this.notInListBuilder = Validate.DurationRules.c() ? this.getNotInBuilder() : null;
      } else {
        this.notInListBuilder.addAllMessages(durationRules.i);
      }
    }
    // The UnknownFieldSet that Validate.DurationRules.d yields for the incoming message is merged
    // after all known fields.
    this.mergeUnknownFields(Validate.DurationRules.d(durationRules));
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
    return (DurationRulesBuilder)super.setField(fieldDescriptor, object);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
    return (DurationRulesBuilder)super.setRepeatedField(fieldDescriptor, n, object);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (DurationRulesBuilder)super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return VersioningProto.S;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Validate.DurationRules.k;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (DurationRulesBuilder)super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (DurationRulesBuilder)super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A message of the same type takes the direct merge; any other message uses the library's
    // descriptor-based merge.
    if (message instanceof Validate.DurationRules) {
      this.mergeRules((Validate.DurationRules)message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }

  public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    // durationRules is non-null only after the protocol buffer exception path, so any other
    // failure leaves this builder unchanged.
    Validate.DurationRules durationRules = null;
    Validate.DurationRules durationRules2;
    try {
      try {
        durationRules2 = (Validate.DurationRules)Validate.DurationRules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
      }
      catch (InvalidProtocolBufferException invalidProtocolBufferException) {
        durationRules = (Validate.DurationRules)invalidProtocolBufferException.getUnfinishedMessage();
        // unwrapIOException rethrows the wrapped IOException if there is one, and otherwise the
        // protocol buffer exception; either way the outer catch merges the unfinished message
        // first.
        throw invalidProtocolBufferException.unwrapIOException();
      }
    }
    catch (Throwable throwable) {
      // keep whatever was parsed before the failure
      if (durationRules != null) {
        this.mergeRules(durationRules);
      }
      throw throwable;
    }
    this.mergeRules(durationRules2);
  }

  public final void maybeForceBuilderInitialization() {
    Duration duration;
    // Runs only when Validate.DurationRules.a() returns true. Each bound without a nested builder
    // then gets one, seeded from its plain value, or from the Duration default instance when that
    // is null. The ternaries take the plain field here, since the builder was just found null.
    if (Validate.DurationRules.a()) {
      if (this.constantBuilder == null) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.constantBuilder;
        duration = singleFieldBuilderV3 == null ? this.constant : (Duration)singleFieldBuilderV3.getMessage();
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        // The nested builder reports changes through getParentForChildren and starts with this
        // builder's isClean state. Nulling the plain field leaves the nested builder as the only
        // holder.
        this.constantBuilder = new SingleFieldBuilderV3(duration, this.getParentForChildren(), this.isClean());
        this.constant = null;
      }
      if (this.lessThanBuilder == null) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.lessThanBuilder;
        duration = singleFieldBuilderV3 == null ? this.lessThan : (Duration)singleFieldBuilderV3.getMessage();
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        this.lessThanBuilder = new SingleFieldBuilderV3(duration, this.getParentForChildren(), this.isClean());
        this.lessThan = null;
      }
      if (this.lessThanOrEqualBuilder == null) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.lessThanOrEqualBuilder;
        duration = singleFieldBuilderV3 == null ? this.lessThanOrEqual : (Duration)singleFieldBuilderV3.getMessage();
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        this.lessThanOrEqualBuilder = new SingleFieldBuilderV3(duration, this.getParentForChildren(), this.isClean());
        this.lessThanOrEqual = null;
      }
      if (this.greaterThanBuilder == null) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.greaterThanBuilder;
        duration = singleFieldBuilderV3 == null ? this.greaterThan : (Duration)singleFieldBuilderV3.getMessage();
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        this.greaterThanBuilder = new SingleFieldBuilderV3(duration, this.getParentForChildren(), this.isClean());
        this.greaterThan = null;
      }
      if (this.greaterThanOrEqualBuilder == null) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.greaterThanOrEqualBuilder;
        duration = singleFieldBuilderV3 == null ? this.greaterThanOrEqual : (Duration)singleFieldBuilderV3.getMessage();
        if (duration == null) {
          duration = Duration.getDefaultInstance();
        }
        this.greaterThanOrEqualBuilder = new SingleFieldBuilderV3(duration, this.getParentForChildren(), this.isClean());
        this.greaterThanOrEqual = null;
      }
      // The list builders are created last; each wraps its current list and nulls the plain field.
      this.getInBuilder();
      this.getNotInBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the reflective accessors used by setField, clearField and the other descriptor-based
    // overrides to this message class and builder class.
    return VersioningProto.T.ensureFieldAccessorsInitialized(Validate.DurationRules.class, DurationRulesBuilder.class);
  }

  public DurationRulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    // The parent given here is notified through onChanged when this builder changes.
    super(builderParent);
    this.inList = Collections.emptyList();
    this.notInList = Collections.emptyList();
    this.maybeForceBuilderInitialization();
  }
}
