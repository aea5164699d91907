/*
 * Holds an editable set of 64-bit integer rules and turns them into an immutable
 * Validate$Int64Rules message. The builder keeps one value per scalar rule and two long lists. The
 * int presenceBits records which scalar rules are set and whether each list is a private mutable
 * copy. buildPartial copies the set values into a new message and freezes the lists. mergeRules,
 * mergeFromStream and mergeFrom(Message) fold other messages into the builder, and
 * clear/resetFields return it to the empty state.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Int64Rules;

import java.io.IOException;

/**
 * Every override that calls the superclass casts the result back to this builder type, so a
 * superclass call that returns anything else fails at once with a ClassCastException.
 */
public final class Int64RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit layout: 1 constant, 2 lessThan, 4 lessThanOrEqual, 8 greaterThan, 16 greaterThanOrEqual,
     * 32 inValues is this builder's own mutable copy, 64 notInValues is its own mutable copy, 128
     * ignoreEmpty. The message uses the same bits for the five scalars but a different bit for
     * ignoreEmpty.
     */
    public int presenceBits;
    public long constant;
    public long lessThan;
    public long lessThanOrEqual;
    public long greaterThan;
    public long greaterThanOrEqual;
    public boolean ignoreEmpty;
    /**
     * Either list may be shared with a message it was taken from or built into. It may only be
     * written in place while its bit (32 or 64) is set.
     */
    public Internal.LongList inValues;
    public Internal.LongList notInValues;

    /**
     * Both lists start as shared empty lists with their copy bits clear, so the first merge that
     * must append will copy first.
     */
    public Int64RulesBuilder() {
        Validate$Int64Rules defaultRules = Validate$Int64Rules.k;
        inValues = GeneratedMessageV3.emptyLongList();
        notInValues = GeneratedMessageV3.emptyLongList();
    }

    @Override
    public final Validate$Int64Rules buildPartial() {
        // Only values whose presence bit is set are copied, and the message gets its own presence
        // word rather than this builder's.
        Validate$Int64Rules rules = new Validate$Int64Rules(this);
        int bits = this.presenceBits;
        int builtBits = 0;
        // Example: presenceBits 131 (1 + 2 + 128) copies constant and lessThan and ignoreEmpty,
        // giving builtBits 1 | 2 | 32 = 35.
        if ((bits & 1) != 0) {
            rules.b = this.constant;
            builtBits |= 1;
        }
        if ((bits & 2) != 0) {
            rules.c = this.lessThan;
            builtBits |= 2;
        }
        if ((bits & 4) != 0) {
            rules.d = this.lessThanOrEqual;
            builtBits |= 4;
        }
        if ((bits & 8) != 0) {
            rules.e = this.greaterThan;
            builtBits |= 8;
        }
        if ((bits & 16) != 0) {
            rules.f = this.greaterThanOrEqual;
            builtBits |= 16;
        }
        // A privately owned list is frozen and its copy bit cleared, because the message is about
        // to share the same object; any later append from this builder must then make a fresh
        // copy.
        if ((bits & 32) != 0) {
            this.inValues.makeImmutable();
            this.presenceBits &= -33;
        }
        // The list is handed over even when empty or unset, so the message never gets a null list.
        rules.g = this.inValues;
        if ((this.presenceBits & 64) != 0) {
            this.notInValues.makeImmutable();
            this.presenceBits &= -65;
        }
        rules.h = this.notInValues;
        // The builder keeps ignoreEmpty in bit 128; the message keeps it in bit 32.
        if ((bits & 128) != 0) {
            rules.i = this.ignoreEmpty;
            builtBits |= 32;
        }
        // Only the bits gathered in builtBits reach the message; the list ownership bits 32 and 64
        // never do.
        rules.a = builtBits;
        onBuilt();
        return rules;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (Int64RulesBuilder) super.addRepeatedField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (Int64RulesBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (Int64RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final Int64RulesBuilder clone() {
        return (Int64RulesBuilder) super.clone();
    }

    /**
     * super.clear() runs first so the superclass state is reset before each field goes back to its
     * zero value and its presence bit is cleared.
     */
    public final void resetFields() {
        super.clear();
        this.constant = 0;
        this.presenceBits &= -2;
        this.lessThan = 0;
        this.lessThanOrEqual = 0;
        this.greaterThan = 0;
        this.greaterThanOrEqual = 0;
        // Masks -3, -5, -9 and -17 clear bits 2, 4, 8 and 16, marking the four bounds as unset.
        this.presenceBits = (((this.presenceBits & -3) & -5) & -9) & -17;
        Validate$Int64Rules defaultRules = Validate$Int64Rules.k;
        // Each list is swapped for a shared empty list rather than cleared in place, because the
        // old object may belong to a message that has already been built.
        this.inValues = GeneratedMessageV3.emptyLongList();
        this.presenceBits &= -33;
        this.notInValues = GeneratedMessageV3.emptyLongList();
        this.presenceBits &= -65;
        this.ignoreEmpty = false;
        this.presenceBits &= -129;
    }

    /**
     * Merging uses last-writer-wins for each scalar whose presence bit is set in rules, and
     * concatenation for the lists. Passing the object returned by getDefaultInstanceForType leaves
     * the builder untouched.
     */
    public final void mergeRules(Validate$Int64Rules rules) {
        if (rules != Validate$Int64Rules.k) {
            if ((rules.a & 1) != 0) {
                long newConstant = rules.b;
                this.presenceBits |= 1;
                this.constant = newConstant;
                onChanged();
            }
            if ((rules.a & 2) != 0) {
                long newLessThan = rules.c;
                this.presenceBits |= 2;
                this.lessThan = newLessThan;
                onChanged();
            }
            if ((rules.a & 4) != 0) {
                long newLessThanOrEqual = rules.d;
                this.presenceBits |= 4;
                this.lessThanOrEqual = newLessThanOrEqual;
                onChanged();
            }
            if ((rules.a & 8) != 0) {
                long newGreaterThan = rules.e;
                this.presenceBits |= 8;
                this.greaterThan = newGreaterThan;
                onChanged();
            }
            if ((rules.a & 16) != 0) {
                long newGreaterThanOrEqual = rules.f;
                this.presenceBits |= 16;
                this.greaterThanOrEqual = newGreaterThanOrEqual;
                onChanged();
            }
            // An empty incoming list changes nothing. When this builder's list is empty, the
            // incoming list object is adopted as is, and the copy bit is cleared to mark it as
            // shared.
            if (!rules.g.isEmpty()) {
                if (this.inValues.isEmpty()) {
                    this.inValues = rules.g;
                    this.presenceBits &= -33;
                } else {
                    // A shared list is copied once before appending; after that the set bit lets
                    // later merges append directly. Example: [1, 2] merged with [2, 3] gives [1,
                    // 2, 2, 3], because duplicates are kept.
                    if ((this.presenceBits & 32) == 0) {
                        this.inValues = GeneratedMessageV3.mutableCopy(this.inValues);
                        this.presenceBits |= 32;
                    }
                    this.inValues.addAll(rules.g);
                }
                onChanged();
            }
            if (!rules.h.isEmpty()) {
                if (this.notInValues.isEmpty()) {
                    this.notInValues = rules.h;
                    this.presenceBits &= -65;
                } else {
                    if ((this.presenceBits & 64) == 0) {
                        this.notInValues = GeneratedMessageV3.mutableCopy(this.notInValues);
                        this.presenceBits |= 64;
                    }
                    this.notInValues.addAll(rules.h);
                }
                onChanged();
            }
            // The message keeps ignoreEmpty under bit 32, which is translated here back to the
            // builder's bit 128.
            if ((rules.a & 32) != 0) {
                boolean newIgnoreEmpty = rules.i;
                this.presenceBits |= 128;
                this.ignoreEmpty = newIgnoreEmpty;
                onChanged();
            }
            // Unknown fields of the incoming message are merged too, so they survive a later
            // buildPartial.
            super.mergeUnknownFields(Validate$Int64Rules.a(rules));
            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Int64RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (Int64RulesBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object obj) {
        return (Int64RulesBuilder) super.setRepeatedField(descriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (Int64RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * A fully parsed message is merged only after the parse succeeds. On
     * InvalidProtocolBufferException the exception is unwrapped to an underlying IOException when
     * it has one, and that exception is rethrown.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$Int64Rules unfinished = null;
        Validate$Int64Rules parsed;
        try {
            try {
                parsed = (Validate$Int64Rules) Validate$Int64Rules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (Validate$Int64Rules) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable t) {
            // Keep whatever was read before the failure.
            if (unfinished != null) {
                mergeRules(unfinished);
            }
            throw t;
        }
        mergeRules(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Only a Validate$Int64Rules goes through the typed merge; any other message type falls back
     * to the superclass's descriptor-driven merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof Validate$Int64Rules) {
            mergeRules((Validate$Int64Rules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Unlike buildPartial, this throws an uninitialized-message exception when the built message
     * reports itself incomplete.
     */
    @Override
    public final Message build() {
        Validate$Int64Rules buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$Int64Rules.k;
    }

    /**
     * Always reports ready; build still asks the finished message itself.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.k;
    }

    /**
     * Same start state as the no-argument constructor, but the builder is attached to a parent
     * builder through super(builderParent).
     */
    public Int64RulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Validate$Int64Rules defaultRules = Validate$Int64Rules.k;
        inValues = GeneratedMessageV3.emptyLongList();
        notInValues = GeneratedMessageV3.emptyLongList();
    }

    /**
     * Binds the reflective field accessors to the message class and this builder class, so that
     * setField, clearField and the like can reach the fields by descriptor.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.l.ensureFieldAccessorsInitialized(Validate$Int64Rules.class, Int64RulesBuilder.class);
    }
}
