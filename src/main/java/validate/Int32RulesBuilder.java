/*
 * Gathers the five int values, the boolean flag and the two int lists of a Validate$Int32Rules
 * message, and buildPartial turns them into a message. Input arrives through the typed mergeFrom,
 * the generic Message overload, or mergeFromStream, which parses a message and merges it. The
 * reflective setters go to the base builder through the accessor table. All of these read and
 * write one mask, bitField0_. Lists may be shared with built messages, so this builder copies a
 * list before appending to one it does not own.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$Int32Rules;

import java.io.IOException;

public final class Int32RulesBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    /**
     * Bits 0x01 to 0x10 record that firstValue to fifthValue are set, and 0x80 records flag. Bits
     * 0x20 and 0x40 record that firstList or secondList is this builder's own mutable copy;
     * without that bit the list must be copied before it is changed.
     */
    public int bitField0_;

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public int fourthValue;

    public int fifthValue;

    public boolean flag;

    /**
     * May be the shared empty list or a list taken from a merged message, so it is only changed in
     * place while bit 0x20 is set.
     */
    public Internal.IntList firstList;

    public Internal.IntList secondList;

    /**
     * No value bit is set and neither list is owned, so the first append to either list makes a
     * copy.
     */
    public Int32RulesBuilder() {
        // Reading the default instance makes sure the message class is initialised first.
        Validate$Int32Rules defaultInstance = Validate$Int32Rules.k;
        firstList = GeneratedMessageV3.emptyIntList();
        secondList = GeneratedMessageV3.emptyIntList();
    }

    public Int32RulesBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Validate$Int32Rules defaultInstance = Validate$Int32Rules.k;
        firstList = GeneratedMessageV3.emptyIntList();
        secondList = GeneratedMessageV3.emptyIntList();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$Int32Rules.k;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return ValidateProto.int32RulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized ties the descriptor's fields to the message and builder
        // classes on first call, and the reflective overrides below rely on this.
        return ValidateProto.int32RulesFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Validate$Int32Rules.class, Int32RulesBuilder.class);
    }

    /**
     * After the base builder is cleared, each scalar is zeroed and its bit cleared. Both lists
     * return to the shared empty list with their ownership bits cleared, leaving bits 0x01 to 0x80
     * all clear.
     */
    public final void resetFields() {
        super.clear();
        firstValue = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        secondValue = 0;
        thirdValue = 0;
        fourthValue = 0;
        fifthValue = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        bitField0_ = (bitField0_ & ~0x00000004);
        bitField0_ = (bitField0_ & ~0x00000008);
        bitField0_ = (bitField0_ & ~0x00000010);
        Validate$Int32Rules defaultInstance = Validate$Int32Rules.k;
        firstList = GeneratedMessageV3.emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000020);
        secondList = GeneratedMessageV3.emptyIntList();
        bitField0_ = (bitField0_ & ~0x00000040);
        flag = false;
        bitField0_ = (bitField0_ & ~0x00000080);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message build() {
        // Builds unchecked, then throws the base builder's uninitialized-message exception if the
        // message's isInitialized reports false.
        Validate$Int32Rules result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Validate$Int32Rules buildPartial() {
        // Only scalars whose bit is set are copied, and each adds its bit to to_bitField0_, which
        // is stored into result.a. Example: bitField0_ 0x85 copies firstValue, thirdValue and
        // flag, giving 0x25.
        Validate$Int32Rules result = new Validate$Int32Rules(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            result.b = firstValue;
            to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
            result.c = secondValue;
            to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
            result.d = thirdValue;
            to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
            result.e = fourthValue;
            to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
            result.f = fifthValue;
            to_bitField0_ |= 0x00000010;
        }
        // An owned list is frozen with makeImmutable and loses its bit, so the message and builder
        // share it. The next append in mergeFrom then copies it rather than altering the built
        // message.
        if (((bitField0_ & 0x00000020) != 0)) {
            firstList.makeImmutable();
            bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.g = firstList;
        if (((bitField0_ & 0x00000040) != 0)) {
            secondList.makeImmutable();
            bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.h = secondList;
        // The builder's flag bit 0x80 is the message's presence bit 0x20.
        if (((from_bitField0_ & 0x00000080) != 0)) {
            result.i = flag;
            to_bitField0_ |= 0x00000020;
        }
        result.a = to_bitField0_;
        onBuilt();
        return result;
    }

    @Override
    public final Int32RulesBuilder clone() {
        return (Int32RulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        // Each override defers to the base builder; the cast throws ClassCastException if the base
        // returns a builder of another class.
        return (Int32RulesBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (Int32RulesBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (Int32RulesBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (Int32RulesBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (Int32RulesBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Int32RulesBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Int32RulesBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Set scalars and the flag in other overwrite the values here, unset ones are kept, and lists
     * are appended. The getDefaultInstanceForType instance returns immediately, skipping the
     * unknown-field merge and onChanged.
     */
    public final void mergeFrom(Validate$Int32Rules other) {
        if (other == Validate$Int32Rules.k)
            return;
        // Example: firstValue 7 here and other with bit 0x01 set and b 9 gives 9; if other's bit
        // is clear, 7 is kept.
        if ((other.a & 0x00000001) != 0) {
            int value = other.b;
            bitField0_ |= 0x00000001;
            firstValue = value;
            onChanged();
        }
        if ((other.a & 0x00000002) != 0) {
            int value = other.c;
            bitField0_ |= 0x00000002;
            secondValue = value;
            onChanged();
        }
        if ((other.a & 0x00000004) != 0) {
            int value = other.d;
            bitField0_ |= 0x00000004;
            thirdValue = value;
            onChanged();
        }
        if ((other.a & 0x00000008) != 0) {
            int value = other.e;
            bitField0_ |= 0x00000008;
            fourthValue = value;
            onChanged();
        }
        if ((other.a & 0x00000010) != 0) {
            int value = other.f;
            bitField0_ |= 0x00000010;
            fifthValue = value;
            onChanged();
        }
        // If this list is empty it simply takes other's list, unowned. Otherwise it is copied once
        // unless owned and then extended, so [1, 2] merged with [3] becomes [1, 2, 3].
        if (!other.g.isEmpty()) {
            if (firstList.isEmpty()) {
                firstList = other.g;
                bitField0_ = (bitField0_ & ~0x00000020);
            } else {
                if (!((bitField0_ & 0x00000020) != 0)) {
                    firstList = GeneratedMessageV3.mutableCopy(
                            firstList);
                    bitField0_ |= 0x00000020;
                }
                firstList.addAll(other.g);
            }
            onChanged();
        }
        if (!other.h.isEmpty()) {
            if (secondList.isEmpty()) {
                secondList = other.h;
                bitField0_ = (bitField0_ & ~0x00000040);
            } else {
                if (!((bitField0_ & 0x00000040) != 0)) {
                    secondList = GeneratedMessageV3.mutableCopy(
                            secondList);
                    bitField0_ |= 0x00000040;
                }
                secondList.addAll(other.h);
            }
            onChanged();
        }
        // Message bit 0x20 becomes builder bit 0x80 again, mirroring buildPartial.
        if ((other.a & 0x00000020) != 0) {
            boolean value = other.i;
            bitField0_ |= 0x00000080;
            flag = value;
            onChanged();
        }
        this.mergeUnknownFields(Validate$Int32Rules.a(other));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only an instance of Validate$Int32Rules itself uses the typed merge; every other message
        // goes to the base builder.
        if (other instanceof Validate$Int32Rules) {
            mergeFrom((Validate$Int32Rules) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // If parsing throws InvalidProtocolBufferException, the finally block still merges
        // whatever was read before the unwrapped IOException leaves, so partial data stays in the
        // builder. Other IOExceptions leave parsedMessage null, so nothing is merged.
        Validate$Int32Rules parsedMessage = null;
        try {
            parsedMessage = (Validate$Int32Rules) Validate$Int32Rules.l.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Validate$Int32Rules) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

}
