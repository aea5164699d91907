/*
 * Collects a constant, four bound values, two repeated int lists and the ignoreEmpty_ flag, then
 * copies them into a Validate$UInt32Rules message in buildPartial. Each scalar and the flag has a
 * presence bit in bitField0, while each list has a bit that records whether the builder owns a
 * mutable copy of it. mergeFrom with a matching message and mergeFromStream both end in
 * mergeRules, which overwrites present scalars and appends list items. buildPartial freezes the
 * lists it hands over, so later merges copy them before writing.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$UInt32Rules;

import java.io.IOException;

public final class UInt32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits 1, 2, 4, 8 and 16 mark constValue_, lessThan_, lessThanOrEqual_, greaterThan_ and
     * greaterThanOrEqual_ as set; 32 and 64 mean inValues_ or notInValues_ is a builder-owned
     * mutable list; 128 marks ignoreEmpty_ as set.
     */
    public int bitField0;
    public int constValue_;
    /**
     * While bit 32 is clear this list may be shared with the empty default, a source message or a
     * built message, so it must be copied before any addAll.
     */
    public Internal.IntList inValues_ = GeneratedMessageV3.emptyIntList();
    public boolean ignoreEmpty_;
    public int lessThan_;
    public int lessThanOrEqual_;
    public Internal.IntList notInValues_ = GeneratedMessageV3.emptyIntList();
    public int greaterThan_;
    public int greaterThanOrEqual_;

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UInt32RulesBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /** Resets every field to its default value and clears all presence bits. */
    public final void resetFields() {
        super.clear();
        this.constValue_ = 0;
        // Each mask clears one bit: -2 clears 1, -3 clears 2, -5 clears 4, -9 clears 8 and -17
        // clears 16, so a bitField0 of 131 becomes 128 at the next assignment.
        int i = this.bitField0 & -2;
        this.lessThan_ = 0;
        this.lessThanOrEqual_ = 0;
        this.greaterThan_ = 0;
        this.greaterThanOrEqual_ = 0;
        this.bitField0 = i & -3 & -5 & -9 & -17;
        Validate$UInt32Rules validate$UInt32Rules = Validate$UInt32Rules.k;
        // Clearing bits 32 and 64 records that neither fresh empty list is a builder-owned copy.
        this.inValues_ = GeneratedMessageV3.emptyIntList();
        int bits = this.bitField0 & -33;
        this.notInValues_ = GeneratedMessageV3.emptyIntList();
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
        return ValidateProto.uInt32RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.uInt32RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$UInt32Rules.class, UInt32RulesBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type is merged directly through mergeRules; any other message goes
        // to the superclass's descriptor-based merge.
        if (message instanceof Validate$UInt32Rules) {
            mergeRules((Validate$UInt32Rules) message);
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
        return (UInt32RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UInt32RulesBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UInt32RulesBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UInt32RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final UInt32RulesBuilder clone() {
        return (UInt32RulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UInt32RulesBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UInt32RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    public UInt32RulesBuilder() {
        Validate$UInt32Rules validate$UInt32Rules = Validate$UInt32Rules.k;
    }

    public UInt32RulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Validate$UInt32Rules validate$UInt32Rules = Validate$UInt32Rules.k;
    }

    @Override
    public final Message build() {
        Validate$UInt32Rules buildPartial = buildPartial();
        // This check is all that separates build from buildPartial: an uninitialized result is
        // thrown as an exception instead of returned.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$UInt32Rules.k;
    }

    @Override
    public final Validate$UInt32Rules buildPartial() {
        Validate$UInt32Rules validate$UInt32Rules = new Validate$UInt32Rules(this);
        // Presence bits 1 to 16 carry over unchanged; for example a bitField0 of 131 (bits 1, 2
        // and 128) gives resultBits 1 | 2 | 32 = 35.
        int i = this.bitField0;
        int resultBits = 0;
        if ((i & 1) != 0) {
            validate$UInt32Rules.b = this.constValue_;
            resultBits = 1;
        }
        if ((i & 2) != 0) {
            validate$UInt32Rules.c = this.lessThan_;
            resultBits |= 2;
        }
        if ((i & 4) != 0) {
            validate$UInt32Rules.d = this.lessThanOrEqual_;
            resultBits |= 4;
        }
        if ((i & 8) != 0) {
            validate$UInt32Rules.e = this.greaterThan_;
            resultBits |= 8;
        }
        if ((i & 16) != 0) {
            validate$UInt32Rules.f = this.greaterThanOrEqual_;
            resultBits |= 16;
        }
        if ((i & 32) != 0) {
            // Freezing the list and clearing bit 32 lets the message share it; a later append
            // through mergeRules then copies it first and leaves the built message untouched.
            this.inValues_.makeImmutable();
            this.bitField0 &= -33;
        }
        validate$UInt32Rules.g = this.inValues_;
        if ((this.bitField0 & 64) != 0) {
            this.notInValues_.makeImmutable();
            this.bitField0 &= -65;
        }
        validate$UInt32Rules.h = this.notInValues_;
        // The builder tracks ignoreEmpty in bit 128, the message in bit 32.
        if ((i & 128) != 0) {
            validate$UInt32Rules.i = this.ignoreEmpty_;
            resultBits |= 32;
        }
        validate$UInt32Rules.a = resultBits;
        onBuilt();
        return validate$UInt32Rules;
    }

    public final void mergeRules(Validate$UInt32Rules validate$UInt32Rules) {
        // Merging the object that getDefaultInstanceForType returns changes nothing and skips
        // onChanged and the unknown-field merge.
        if (validate$UInt32Rules == Validate$UInt32Rules.k) {
            return;
        }
        // A scalar is copied only when the source marks it present, overwriting the builder's
        // value and setting the same bit; absent fields keep their builder value.
        if ((validate$UInt32Rules.a & 1) != 0) {
            this.bitField0 |= 1;
            this.constValue_ = validate$UInt32Rules.b;
            onChanged();
        }
        if ((validate$UInt32Rules.a & 2) != 0) {
            this.bitField0 |= 2;
            this.lessThan_ = validate$UInt32Rules.c;
            onChanged();
        }
        if ((validate$UInt32Rules.a & 4) != 0) {
            this.bitField0 |= 4;
            this.lessThanOrEqual_ = validate$UInt32Rules.d;
            onChanged();
        }
        if ((validate$UInt32Rules.a & 8) != 0) {
            this.bitField0 |= 8;
            this.greaterThan_ = validate$UInt32Rules.e;
            onChanged();
        }
        if ((validate$UInt32Rules.a & 16) != 0) {
            this.bitField0 |= 16;
            this.greaterThanOrEqual_ = validate$UInt32Rules.f;
            onChanged();
        }
        // Lists append instead of replacing and keep duplicates: builder [1, 2] merged with source
        // [2, 3] gives [1, 2, 2, 3]; an empty source list changes nothing.
        if (!validate$UInt32Rules.g.isEmpty()) {
            if (this.inValues_.isEmpty()) {
                // An empty builder list adopts the source's list without copying, and bit 32 is
                // cleared because that list still belongs to the source.
                this.inValues_ = validate$UInt32Rules.g;
                this.bitField0 &= -33;
            } else {
                // Copy on first write keeps addAll from altering a list that the source or an
                // earlier built message still holds.
                if ((this.bitField0 & 32) == 0) {
                    this.inValues_ = GeneratedMessageV3.mutableCopy(this.inValues_);
                    this.bitField0 |= 32;
                }
                this.inValues_.addAll(validate$UInt32Rules.g);
            }
            onChanged();
        }
        if (!validate$UInt32Rules.h.isEmpty()) {
            if (this.notInValues_.isEmpty()) {
                this.notInValues_ = validate$UInt32Rules.h;
                this.bitField0 &= -65;
            } else {
                if ((this.bitField0 & 64) == 0) {
                    this.notInValues_ = GeneratedMessageV3.mutableCopy(this.notInValues_);
                    this.bitField0 |= 64;
                }
                this.notInValues_.addAll(validate$UInt32Rules.h);
            }
            onChanged();
        }
        // The source's bit 32 becomes the builder's bit 128.
        if ((validate$UInt32Rules.a & 32) != 0) {
            this.bitField0 |= 128;
            this.ignoreEmpty_ = validate$UInt32Rules.i;
            onChanged();
        }
        // Unknown fields from the source are merged after the known ones, and onChanged runs even
        // when no known field was present.
        super.mergeUnknownFields(Validate$UInt32Rules.a(validate$UInt32Rules));
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$UInt32Rules validate$UInt32Rules = null;
        Validate$UInt32Rules parsed;
        try {
            try {
                // Parsing into a separate message and then merging combines the stream's fields
                // with those already in the builder, following mergeRules' overwrite-and-append
                // rules.
                parsed = (Validate$UInt32Rules) Validate$UInt32Rules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is saved for the outer handler, and the underlying
                // IOException is thrown in place of the parse error when there is one.
                validate$UInt32Rules = (Validate$UInt32Rules) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (validate$UInt32Rules != null) {
                mergeRules(validate$UInt32Rules);
            }
            // For any other failure nothing was saved, so the builder is left as it was before the
            // call.
            throw th;
        }
        mergeRules(parsed);
    }
}
