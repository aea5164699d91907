/*
 * Collects the five float values, the boolean flag and the two float lists of a
 * Validate$FloatRules message, then freezes them into a message in buildPartial. Data enters
 * through the typed mergeFrom, the generic Message overload, or mergeFromStream, which parses a
 * message and then merges it. The reflective setters defer to the base builder through the
 * accessor table. All these paths share one mask, bitField0_. A built message can share a list
 * with this builder, so a list must be copied before it is changed here.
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

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FloatRules;

import java.io.IOException;

public final class FloatRulesBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    /**
     * Bits 0x01 to 0x10 mark firstValue to fifthValue as set, and 0x80 marks flag as set. Bits
     * 0x20 and 0x40 mark firstList and secondList as private mutable copies; a clear list bit
     * means the list may be shared and must be copied before any addAll.
     */
    public int bitField0_;

    public float firstValue;

    public float secondValue;

    public float thirdValue;

    public float fourthValue;

    public float fifthValue;

    public boolean flag;

    /**
     * Starts as the shared empty list, and mergeFrom may point it at another message's list, so it
     * is only changed in place after bit 0x20 shows a copy was made.
     */
    public Internal.FloatList firstList;

    public Internal.FloatList secondList;

    /**
     * Both lists start empty and not owned, and no value bit is set, so the first append to either
     * list copies it.
     */
    public FloatRulesBuilder() {
        // Reading the default instance makes sure the message class is initialised first.
        Validate$FloatRules defaultInstance = Validate$FloatRules.k;
        firstList = GeneratedMessageV3.emptyFloatList();
        secondList = GeneratedMessageV3.emptyFloatList();
    }

    public FloatRulesBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Validate$FloatRules defaultInstance = Validate$FloatRules.k;
        firstList = GeneratedMessageV3.emptyFloatList();
        secondList = GeneratedMessageV3.emptyFloatList();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$FloatRules.k;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return ValidateProto.floatRulesDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the descriptor's fields to the message and builder
        // classes on first use; the reflective setField and related overrides depend on that
        // binding.
        return ValidateProto.floatRulesFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Validate$FloatRules.class, FloatRulesBuilder.class);
    }

    /**
     * Clears the base builder first, then zeroes each scalar and clears its bit. It also puts both
     * lists back to the shared empty list with their ownership bits clear, so bits 0x01 through
     * 0x80 all end up clear.
     */
    public final void resetFields() {
        super.clear();
        firstValue = 0F;
        bitField0_ = (bitField0_ & ~0x00000001);
        secondValue = 0F;
        thirdValue = 0F;
        fourthValue = 0F;
        fifthValue = 0F;
        bitField0_ = (bitField0_ & ~0x00000002);
        bitField0_ = (bitField0_ & ~0x00000004);
        bitField0_ = (bitField0_ & ~0x00000008);
        bitField0_ = (bitField0_ & ~0x00000010);
        Validate$FloatRules defaultInstance = Validate$FloatRules.k;
        firstList = GeneratedMessageV3.emptyFloatList();
        bitField0_ = (bitField0_ & ~0x00000020);
        secondList = GeneratedMessageV3.emptyFloatList();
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
        // Builds without any check, then throws the base builder's uninitialized-message exception
        // if the message reports itself not initialized.
        Validate$FloatRules result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Validate$FloatRules buildPartial() {
        // Each set scalar is copied into the message and its bit is added to to_bitField0_, which
        // ends up in result.a. Example: bitField0_ 0x83 copies firstValue, secondValue and flag,
        // giving 0x23.
        Validate$FloatRules result = new Validate$FloatRules(this);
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
        // An owned list is made immutable and its bit cleared before the message takes it. Builder
        // and message then share one frozen list, and a later append in mergeFrom copies it
        // instead of changing the built message.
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
    public final FloatRulesBuilder clone() {
        return (FloatRulesBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        // These overrides only defer to the base builder; each cast throws ClassCastException if
        // the base returns a builder of another class.
        return (FloatRulesBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (FloatRulesBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (FloatRulesBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (FloatRulesBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (FloatRulesBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (FloatRulesBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (FloatRulesBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Each scalar or flag that other has set overwrites the value here, unset ones leave this
     * builder as it was, and lists are appended. The instance getDefaultInstanceForType returns
     * makes this return at once, before the unknown-field merge and onChanged.
     */
    public final void mergeFrom(Validate$FloatRules other) {
        if (other == Validate$FloatRules.k)
            return;
        // Example: firstValue 1.5 here and other with bit 0x01 set and b 2.0 gives 2.0; if other's
        // bit is clear, 1.5 stays.
        if ((other.a & 0x00000001) != 0) {
            float value = other.b;
            bitField0_ |= 0x00000001;
            firstValue = value;
            onChanged();
        }
        if ((other.a & 0x00000002) != 0) {
            float value = other.c;
            bitField0_ |= 0x00000002;
            secondValue = value;
            onChanged();
        }
        if ((other.a & 0x00000004) != 0) {
            float value = other.d;
            bitField0_ |= 0x00000004;
            thirdValue = value;
            onChanged();
        }
        if ((other.a & 0x00000008) != 0) {
            float value = other.e;
            bitField0_ |= 0x00000008;
            fourthValue = value;
            onChanged();
        }
        if ((other.a & 0x00000010) != 0) {
            float value = other.f;
            bitField0_ |= 0x00000010;
            fifthValue = value;
            onChanged();
        }
        // An empty list here is replaced by other's list without copying, with the ownership bit
        // cleared. Otherwise the list is copied once if not owned, then appended to, so [1.0, 2.0]
        // merged with [3.0] gives [1.0, 2.0, 3.0].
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
        // Message bit 0x20 maps back to builder bit 0x80, the reverse of the mapping in
        // buildPartial.
        if ((other.a & 0x00000020) != 0) {
            boolean value = other.i;
            bitField0_ |= 0x00000080;
            flag = value;
            onChanged();
        }
        this.mergeUnknownFields(Validate$FloatRules.a(other));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only a message of this exact class takes the typed merge; any other message goes to the
        // base builder.
        if (other instanceof Validate$FloatRules) {
            mergeFrom((Validate$FloatRules) other);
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
        // When parsing throws InvalidProtocolBufferException, the part read so far is still merged
        // in the finally block before the unwrapped IOException propagates, so the builder keeps
        // partial data. Other IOExceptions leave parsedMessage null, and nothing is merged.
        Validate$FloatRules parsedMessage = null;
        try {
            parsedMessage = (Validate$FloatRules) Validate$FloatRules.l.parsePartialFrom(
                    input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Validate$FloatRules) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

}
