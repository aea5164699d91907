/*
 * Gathers a long constant, four long bounds, two repeated long lists and the ignoreEmpty_ flag,
 * and copies them into a Validate$UInt64Rules message in buildPartial. bitField0 holds a presence
 * bit for each scalar and for the flag, plus one ownership bit per list that says whether the
 * builder holds a mutable copy. Merging from a message of this type or from a stream both go
 * through mergeRules, which overwrites present scalars and appends list items. Lists handed to a
 * built message are frozen first, so later merges copy before writing.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$UInt64Rules;

import java.io.IOException;

public final class UInt64RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits 1, 2, 4, 8 and 16 mark constValue_, lessThan_, lessThanOrEqual_, greaterThan_ and
     * greaterThanOrEqual_ as present; 32 and 64 say inValues_ or notInValues_ is owned and
     * mutable; 128 marks ignoreEmpty_ as present.
     */
    public int bitField0;
    public long constValue_;
    /**
     * With bit 32 clear, this list may be the shared empty list or one held by a source or built
     * message, so it is copied before addAll.
     */
    public Internal.LongList inValues_ = GeneratedMessageV3.emptyLongList();
    public boolean ignoreEmpty_;
    public long lessThan_;
    public long lessThanOrEqual_;
    public Internal.LongList notInValues_ = GeneratedMessageV3.emptyLongList();
    public long greaterThan_;
    public long greaterThanOrEqual_;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UInt64RulesBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /** Resets every field to its default value and clears all presence bits. */
    public final void resetFields() {
        super.clear();
        this.constValue_ = 0;
        // The masks each clear a single bit (-2 clears 1, -3 clears 2, -5 clears 4, -9 clears 8,
        // -17 clears 16), so a bitField0 of 145 (bits 1, 16 and 128) becomes 128 at the next
        // assignment.
        int i = this.bitField0 & -2;
        this.lessThan_ = 0;
        this.lessThanOrEqual_ = 0;
        this.greaterThan_ = 0;
        this.greaterThanOrEqual_ = 0;
        this.bitField0 = i & -3 & -5 & -9 & -17;
        Validate$UInt64Rules validate$UInt64Rules = Validate$UInt64Rules.k;
        // Bits 32 and 64 are cleared because the new empty lists are shared, not builder-owned.
        this.inValues_ = GeneratedMessageV3.emptyLongList();
        int bits = this.bitField0 & -33;
        this.notInValues_ = GeneratedMessageV3.emptyLongList();
        this.bitField0 = bits & -65;
        this.ignoreEmpty_ = false;
        this.bitField0 &= -129;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.uInt64RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.uInt64RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$UInt64Rules.class, UInt64RulesBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only a message of this same type takes the direct mergeRules path; any other goes to the
        // superclass's descriptor-based merge.
        if (message instanceof Validate$UInt64Rules) {
            mergeRules((Validate$UInt64Rules) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UInt64RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UInt64RulesBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UInt64RulesBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UInt64RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final UInt64RulesBuilder clone() {
        return (UInt64RulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UInt64RulesBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UInt64RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    public UInt64RulesBuilder() {
        Validate$UInt64Rules validate$UInt64Rules = Validate$UInt64Rules.k;
    }

    public UInt64RulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Validate$UInt64Rules validate$UInt64Rules = Validate$UInt64Rules.k;
    }

    @Override
    public final Message build() {
        Validate$UInt64Rules buildPartial = buildPartial();
        // build adds only this check over buildPartial and throws instead of returning an
        // uninitialized result.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$UInt64Rules.k;
    }

    @Override
    public final Validate$UInt64Rules buildPartial() {
        Validate$UInt64Rules validate$UInt64Rules = new Validate$UInt64Rules(this);
        // Presence bits 1 to 16 keep their values in the message; for instance bitField0 152 (bits
        // 8, 16 and 128) gives resultBits 8 | 16 | 32 = 56.
        int i = this.bitField0;
        int resultBits = 0;
        if ((i & 1) != 0) {
            validate$UInt64Rules.b = this.constValue_;
            resultBits = 1;
        }
        if ((i & 2) != 0) {
            validate$UInt64Rules.c = this.lessThan_;
            resultBits |= 2;
        }
        if ((i & 4) != 0) {
            validate$UInt64Rules.d = this.lessThanOrEqual_;
            resultBits |= 4;
        }
        if ((i & 8) != 0) {
            validate$UInt64Rules.e = this.greaterThan_;
            resultBits |= 8;
        }
        if ((i & 16) != 0) {
            validate$UInt64Rules.f = this.greaterThanOrEqual_;
            resultBits |= 16;
        }
        if ((i & 32) != 0) {
            // Once frozen and with bit 32 cleared, the list is shared with the message, and
            // mergeRules copies it before its next append, so the built message keeps its
            // contents.
            this.inValues_.makeImmutable();
            this.bitField0 &= -33;
        }
        validate$UInt64Rules.g = this.inValues_;
        if ((this.bitField0 & 64) != 0) {
            this.notInValues_.makeImmutable();
            this.bitField0 &= -65;
        }
        validate$UInt64Rules.h = this.notInValues_;
        // The builder tracks ignoreEmpty in bit 128, the message in bit 32.
        if ((i & 128) != 0) {
            validate$UInt64Rules.i = this.ignoreEmpty_;
            resultBits |= 32;
        }
        validate$UInt64Rules.a = resultBits;
        onBuilt();
        return validate$UInt64Rules;
    }

    public final void mergeRules(Validate$UInt64Rules validate$UInt64Rules) {
        // The object returned by getDefaultInstanceForType merges as a no-op, with no onChanged
        // call and no unknown-field merge.
        if (validate$UInt64Rules == Validate$UInt64Rules.k) {
            return;
        }
        // Only scalars the source marks present are copied; each overwrites the builder's value
        // and sets the matching bit, and the others stay as they were.
        if ((validate$UInt64Rules.a & 1) != 0) {
            this.bitField0 |= 1;
            this.constValue_ = validate$UInt64Rules.b;
            onChanged();
        }
        if ((validate$UInt64Rules.a & 2) != 0) {
            this.bitField0 |= 2;
            this.lessThan_ = validate$UInt64Rules.c;
            onChanged();
        }
        if ((validate$UInt64Rules.a & 4) != 0) {
            this.bitField0 |= 4;
            this.lessThanOrEqual_ = validate$UInt64Rules.d;
            onChanged();
        }
        if ((validate$UInt64Rules.a & 8) != 0) {
            this.bitField0 |= 8;
            this.greaterThan_ = validate$UInt64Rules.e;
            onChanged();
        }
        if ((validate$UInt64Rules.a & 16) != 0) {
            this.bitField0 |= 16;
            this.greaterThanOrEqual_ = validate$UInt64Rules.f;
            onChanged();
        }
        // Merged lists are concatenated, duplicates included: builder [5] plus source [5, 9] gives
        // [5, 5, 9]; an empty source list is skipped.
        if (!validate$UInt64Rules.g.isEmpty()) {
            if (this.inValues_.isEmpty()) {
                // An empty builder list takes the source's list as is, with bit 32 cleared since
                // the source still holds it.
                this.inValues_ = validate$UInt64Rules.g;
                this.bitField0 &= -33;
            } else {
                // The first write after sharing makes a mutable copy, so addAll never reaches a
                // list held by a source or built message.
                if ((this.bitField0 & 32) == 0) {
                    this.inValues_ = GeneratedMessageV3.mutableCopy(this.inValues_);
                    this.bitField0 |= 32;
                }
                this.inValues_.addAll(validate$UInt64Rules.g);
            }
            onChanged();
        }
        if (!validate$UInt64Rules.h.isEmpty()) {
            if (this.notInValues_.isEmpty()) {
                this.notInValues_ = validate$UInt64Rules.h;
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) == 0) {
                    this.notInValues_ = GeneratedMessageV3.mutableCopy(this.notInValues_);
                    this.bitField0 |= 64;
                }
                this.notInValues_.addAll(validate$UInt64Rules.h);
            }
            onChanged();
        }
        // The flag's presence moves from the source's bit 32 to the builder's bit 128.
        if ((validate$UInt64Rules.a & 32) != 0) {
            this.bitField0 |= 128;
            this.ignoreEmpty_ = validate$UInt64Rules.i;
            onChanged();
        }
        // The source's unknown fields are merged last, and onChanged is called even if no known
        // field was copied.
        super.mergeUnknownFields(Validate$UInt64Rules.a(validate$UInt64Rules));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$UInt64Rules validate$UInt64Rules = null;
        Validate$UInt64Rules parsed;
        try {
            try {
                // Parsing to a separate message and merging it means stream values are combined
                // with existing builder state under mergeRules' rules rather than replacing it.
                parsed = (Validate$UInt64Rules) Validate$UInt64Rules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is kept for the outer handler, and the underlying
                // IOException replaces the parse error when one exists.
                validate$UInt64Rules = (Validate$UInt64Rules) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (validate$UInt64Rules != null) {
                mergeRules(validate$UInt64Rules);
            }
            // A failure of any other kind saved nothing, so the builder keeps its state from
            // before the call.
            throw th;
        }
        mergeRules(parsed);
    }
}
