/*
 * Builds instances of the SFixed64 rules message from five optional 64-bit values, two lists of
 * 64-bit values and one boolean flag, and tracks which of them were set in the bitField0 mask.
 * Values enter through accept, which both mergeFrom(Message) and mergeFromStream call. They leave
 * through buildPartial, which copies the set values and their presence bits into a new message.
 * Each list is shared with a message until the builder has to append to it; only then does the
 * builder take a private mutable copy. buildPartial freezes the lists and gives up ownership, and
 * clear resets every field and bit through clearFields.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SFixed64Rules;

import java.io.IOException;

public final class SFixed64RulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits 1, 2, 4, 8 and 16 mark firstValue through fifthValue as set. Bits 32 and 64 mark
     * firstList or secondList as a mutable copy owned by this builder, and bit 128 marks flag as
     * set.
     */
    public int bitField0;
    public long firstValue;
    public long secondValue;
    public long thirdValue;
    public long fourthValue;
    public long fifthValue;
    /**
     * Holds either a list shared with a message (bit 32 clear) or a private mutable copy (bit 32
     * set); secondList follows the same rule with bit 64.
     */
    public Internal.LongList firstList;
    public Internal.LongList secondList;
    public boolean flag;

    public SFixed64RulesBuilder() {
        // reading the default instance makes sure the message class is initialized
        Validate$SFixed64Rules defaultInstance = Validate$SFixed64Rules.k;
        // Both lists start as the shared empty list, so the first non-empty merge in accept adopts
        // the incoming list instead of copying it.
        this.firstList = GeneratedMessageV3.emptyLongList();
        this.secondList = GeneratedMessageV3.emptyLongList();
    }

    @Override
    public final Validate$SFixed64Rules buildPartial() {
        // A scalar is copied only when its builder bit is set, and the same bit is then set in
        // toBits, so presence in the message mirrors presence in the builder.
        Validate$SFixed64Rules m = new Validate$SFixed64Rules(this);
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
        // An owned list is frozen and its ownership bit cleared before it is handed to the
        // message, so builder and message share one immutable list, and a later append in accept
        // copies it first rather than altering the built message.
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
        // Example: bitField0 = 161 (1 | 32 | 128) gives toBits = 33 (1 | 32) and leaves bitField0
        // at 129 once firstList is frozen.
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
     * Resets every value to zero, false or the shared empty list and clears all eight bits; -2,
     * -3, -5, -9, -17, -33, -65 and -129 are the bitwise complements of 1, 2, 4, 8, 16, 32, 64 and
     * 128.
     */
    public final void clearFields() {
        super.clear();
        this.firstValue = 0L;
        this.bitField0 &= -2;
        this.secondValue = 0L;
        this.thirdValue = 0L;
        this.fourthValue = 0L;
        this.fifthValue = 0L;
        this.bitField0 &= -3;
        this.bitField0 &= -5;
        this.bitField0 &= -9;
        this.bitField0 &= -17;
        Validate$SFixed64Rules defaultInstance = Validate$SFixed64Rules.k;
        this.firstList = GeneratedMessageV3.emptyLongList();
        this.bitField0 &= -33;
        this.secondList = GeneratedMessageV3.emptyLongList();
        this.bitField0 &= -65;
        this.flag = false;
        this.bitField0 &= -129;
    }

    @Override
    public final Message build() {
        // Returns the same object that buildPartial made, unless that message reports itself not
        // initialized, in which case the library's uninitialized-message exception is thrown.
        Validate$SFixed64Rules m = buildPartial();
        if (m.isInitialized()) {
            return m;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(m);
    }

    @Override
    public final SFixed64RulesBuilder clone() {
        return (SFixed64RulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (SFixed64RulesBuilder) super.clearField(descriptor);
    }

    /**
     * Merges value into this builder: set scalars and a set flag overwrite the current ones, lists
     * are appended, and unknown fields are merged. Returns early without onChanged when value is
     * the same object that getDefaultInstanceForType returns.
     */
    public final void accept(Validate$SFixed64Rules value) {
        if (value == Validate$SFixed64Rules.k) {
            return;
        }
        if ((value.a & 1) != 0) {
            long firstValue = value.b;
            this.bitField0 |= 1;
            this.firstValue = firstValue;
            onChanged();
        }
        if ((value.a & 2) != 0) {
            long secondValue = value.c;
            this.bitField0 |= 2;
            this.secondValue = secondValue;
            onChanged();
        }
        if ((value.a & 4) != 0) {
            long thirdValue = value.d;
            this.bitField0 |= 4;
            this.thirdValue = thirdValue;
            onChanged();
        }
        if ((value.a & 8) != 0) {
            long fourthValue = value.e;
            this.bitField0 |= 8;
            this.fourthValue = fourthValue;
            onChanged();
        }
        if ((value.a & 16) != 0) {
            long fifthValue = value.f;
            this.bitField0 |= 16;
            this.fifthValue = fifthValue;
            onChanged();
        }
        // An empty builder list simply adopts the incoming list and drops ownership. A non-empty
        // list is first copied unless the builder already owns it, then appended to; for example,
        // [1, 2] merged with [3] becomes [1, 2, 3].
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
        // The message records the flag's presence in bit 32, while the builder uses bit 128.
        if ((value.a & 32) != 0) {
            boolean bit = value.i;
            this.bitField0 |= 128;
            this.flag = bit;
            onChanged();
        }
        super.mergeUnknownFields(Validate$SFixed64Rules.a(value));
        onChanged();
    }

    /**
     * Parses one message from the stream and merges it through accept. On a protocol error, the
     * partly read message is taken from the exception and still merged in the finally block before
     * the unwrapped IOException propagates; a plain IOException leaves parsed null, so nothing is
     * merged.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$SFixed64Rules parsed = null;
        try {
            try {
                parsed = (Validate$SFixed64Rules) Validate$SFixed64Rules.l.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException ex) {
                parsed = (Validate$SFixed64Rules) ex.getUnfinishedMessage();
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
        return Validate$SFixed64Rules.k;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.sFixed64RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to this message and builder class; reflective calls such
        // as setField and clearField rely on it.
        return ValidateProto.sFixed64RulesAccessorTable.ensureFieldAccessorsInitialized(Validate$SFixed64Rules.class, SFixed64RulesBuilder.class);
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
        return (SFixed64RulesBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int n, Object obj) {
        return (SFixed64RulesBuilder) super.setRepeatedField(descriptor, n, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SFixed64RulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (SFixed64RulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (SFixed64RulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of this exact type merges field by field through accept; any other message
        // goes to the library's generic, descriptor-based merge.
        if (message instanceof Validate$SFixed64Rules) {
            accept((Validate$SFixed64Rules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Passing a parent lets onChanged report edits to an enclosing builder; otherwise this sets up
     * the same empty lists as the no-argument constructor.
     */
    public SFixed64RulesBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Validate$SFixed64Rules defaultInstance = Validate$SFixed64Rules.k;
        this.firstList = GeneratedMessageV3.emptyLongList();
        this.secondList = GeneratedMessageV3.emptyLongList();
    }
}
