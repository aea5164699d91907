/*
 * Assembles SInt32 rules messages from five optional 32-bit values, two lists of 32-bit values and
 * a boolean flag, and records in bitField0 which scalars are set and which lists the builder owns.
 * Every merge route feeds accept: mergeFrom(Message) calls it for the same message type, and
 * mergeFromStream calls it for a parsed stream. buildPartial then transfers the set values, the
 * frozen lists and the remapped presence bits into a new message. Lists stay shared with the
 * messages they came from until an append forces a private copy. clear goes through clearFields to
 * restore the empty state.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt32Rules;

import java.io.IOException;

public final class SInt32RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits 1 to 16 flag the five scalars as set, bit 32 means firstList is a private mutable copy,
     * bit 64 means the same for secondList, and bit 128 flags flag as set.
     */
    public int bitField0;
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    public int fourthValue;
    public int fifthValue;
    /**
     * Either shared with a message and never written to, or a copy this builder owns and may
     * append to, depending on bit 32 (bit 64 for secondList).
     */
    public Internal.IntList firstList;
    public Internal.IntList secondList;
    public boolean flag;

    public SInt32RulesBuilder() {
        // reading the default instance makes sure the message class is initialized
        Validate$SInt32Rules defaultInstance = Validate$SInt32Rules.k;
        // The shared empty list lets accept take the incoming list as it is the first time one
        // arrives.
        this.firstList = GeneratedMessageV3.emptyIntList();
        this.secondList = GeneratedMessageV3.emptyIntList();
    }

    @Override
    public final Validate$SInt32Rules buildPartial() {
        // Unset scalars are neither copied nor marked, so the message reports only the values this
        // builder actually received.
        Validate$SInt32Rules m = new Validate$SInt32Rules(this);
        int fromBits = this.bitField0;
        int toBits = 0;
        if ((fromBits & 1) != 0) {
            m.b = firstValue;
            toBits = 1;
        }
        if ((fromBits & 2) != 0) {
            m.c = secondValue;
            toBits |= 2;
        }
        if ((fromBits & 4) != 0) {
            m.d = thirdValue;
            toBits |= 4;
        }
        if ((fromBits & 8) != 0) {
            m.e = fourthValue;
            toBits |= 8;
        }
        if ((fromBits & 16) != 0) {
            m.f = this.fifthValue;
            toBits |= 16;
        }
        // Freezing the owned list and clearing its bit before the message takes it means the
        // message never sees later edits; the next append in accept works on a fresh copy.
        if ((fromBits & 32) != 0) {
            this.firstList.makeImmutable();
            bitField0 &= -33;
        }
        m.g = firstList;
        if ((bitField0 & 64) != 0) {
            secondList.makeImmutable();
            bitField0 &= -65;
        }
        m.h = secondList;
        // Example: bitField0 = 194 (2 | 64 | 128) yields toBits = 34 (2 | 32) and leaves bitField0
        // at 130 after secondList is frozen.
        if ((fromBits & 128) != 0) {
            m.i = flag;
            // the lists have no presence bits in the message, so the flag moves to bit 32
            toBits |= 32;
        }
        m.a = toBits;
        onBuilt();
        return m;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return super.addRepeatedField(descriptor, obj);
    }

    /**
     * Returns each field to zero, false or the shared empty list and clears all eight bits; each
     * negative mask is the complement of one presence or ownership bit, e.g. -129 clears 128.
     */
    public final void clearFields() {
        super.clear();
        this.firstValue = 0;
        this.bitField0 &= -2;
        this.secondValue = 0;
        this.thirdValue = 0;
        this.fourthValue = 0;
        this.fifthValue = 0;
        this.bitField0 &= -3;
        this.bitField0 &= -5;
        this.bitField0 &= -9;
        this.bitField0 &= -17;
        Validate$SInt32Rules defaultInstance = Validate$SInt32Rules.k;
        this.firstList = GeneratedMessageV3.emptyIntList();
        this.bitField0 &= -33;
        this.secondList = GeneratedMessageV3.emptyIntList();
        this.bitField0 &= -65;
        this.flag = false;
        this.bitField0 &= -129;
    }

    @Override
    public final Message build() {
        // Fails with the library's uninitialized-message exception only when the built message
        // says it is not initialized.
        Validate$SInt32Rules m = buildPartial();
        if (m.isInitialized()) {
            return m;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(m);
    }

    @Override
    public final SInt32RulesBuilder clone() {
        return (SInt32RulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (SInt32RulesBuilder) super.clearField(descriptor);
    }

    /**
     * Scalars and the flag are overwritten only where value marks them as set, list contents are
     * appended after the builder's own, and unknown fields merge into the builder's set. Nothing
     * happens when value is the object that getDefaultInstanceForType returns.
     */
    public final void accept(Validate$SInt32Rules value) {
        if (value == Validate$SInt32Rules.k) {
            return;
        }
        if ((value.a & 1) != 0) {
            int firstValue = value.b;
            this.bitField0 |= 1;
            this.firstValue = firstValue;
            onChanged();
        }
        if ((value.a & 2) != 0) {
            int secondValue = value.c;
            this.bitField0 |= 2;
            this.secondValue = secondValue;
            onChanged();
        }
        if ((value.a & 4) != 0) {
            int thirdValue = value.d;
            this.bitField0 |= 4;
            this.thirdValue = thirdValue;
            onChanged();
        }
        if ((value.a & 8) != 0) {
            int fourthValue = value.e;
            this.bitField0 |= 8;
            this.fourthValue = fourthValue;
            onChanged();
        }
        if ((value.a & 16) != 0) {
            int fifthValue = value.f;
            this.bitField0 |= 16;
            this.fifthValue = fifthValue;
            onChanged();
        }
        // An empty builder list is replaced by the incoming one, which the builder does not own.
        // Otherwise the list is copied once if not owned and then extended, so [5] merged with [6,
        // 7] becomes [5, 6, 7].
        if (!value.g.isEmpty()) {
            if (this.firstList.isEmpty()) {
                this.firstList = value.g;
                this.bitField0 &= -33;
            } else {
                if ((bitField0 & 32) == 0) {
                    this.firstList = GeneratedMessageV3.mutableCopy(this.firstList);
                    this.bitField0 |= 32;
                }
                this.firstList.addAll(value.g);
            }
            onChanged();
        }
        if (!value.h.isEmpty()) {
            if (this.secondList.isEmpty()) {
                this.secondList = value.h;
                this.bitField0 &= -65;
            } else {
                if ((bitField0 & 64) == 0) {
                    this.secondList = GeneratedMessageV3.mutableCopy(this.secondList);
                    this.bitField0 |= 64;
                }
                this.secondList.addAll(value.h);
            }
            onChanged();
        }
        // Presence of the flag is read from message bit 32 and stored in builder bit 128.
        if ((value.a & 32) != 0) {
            boolean bit = value.i;
            this.bitField0 |= 128;
            this.flag = bit;
            onChanged();
        }
        // Each onChanged call lets an enclosing builder, if any, know this one changed.
        super.mergeUnknownFields(Validate$SInt32Rules.a(value));
        onChanged();
    }

    /**
     * Whatever the parser produced before a protocol error is still merged through accept in the
     * finally block, and then the unwrapped IOException is thrown. A failure that is not a
     * protocol error leaves parsed null and merges nothing.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$SInt32Rules parsed = null;
        try {
            try {
                parsed = (Validate$SInt32Rules) Validate$SInt32Rules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException ex) {
                parsed = (Validate$SInt32Rules) ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        } finally {
            if (parsed != null) {
                accept(parsed);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$SInt32Rules.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.sInt32RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Ties the accessor table to this message and builder class so that descriptor-based
        // setters and clearers can reach the fields.
        return ValidateProto.sInt32RulesAccessorTable.ensureFieldAccessorsInitialized(Validate$SInt32Rules.class, SInt32RulesBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        // The cast only narrows the returned builder to this class; several delegating overrides
        // here do the same.
        return (SInt32RulesBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int n, Object obj) {
        return (SInt32RulesBuilder) super.setRepeatedField(descriptor, n, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SInt32RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SInt32RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SInt32RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // The exact message type takes the fast path through accept; other messages go to the
        // library's descriptor-driven merge.
        if (message instanceof Validate$SInt32Rules) {
            accept((Validate$SInt32Rules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * The parent receives the change notifications from onChanged; the lists start empty as in the
     * other constructor.
     */
    public SInt32RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Validate$SInt32Rules defaultInstance = Validate$SInt32Rules.k;
        this.firstList = GeneratedMessageV3.emptyIntList();
        this.secondList = GeneratedMessageV3.emptyIntList();
    }

}
