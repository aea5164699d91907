/*
 * Builds Validate$MessageRules messages from two boolean flags, skip and disabled. Each flag has a
 * presence bit, 1 and 2, which buildPartial copies into the message's own presence word.
 * mergeRules takes each flag whose bit is set in the incoming message, plus its unknown fields.
 * mergeFromStream parses a message from a stream and hands it to mergeRules, keeping partial input
 * on failure. clear resets both flags and their bits.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MessageRules;

import java.io.IOException;

/**
 * Each override that delegates to the superclass casts the result back to this builder type,
 * failing with a ClassCastException if anything else comes back.
 */
public final class MessageRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 marks skip as set and bit 2 marks disabled as set; a flag whose bit is clear is left
     * out of the built message even if it holds true.
     */
    public int presenceBits;
    public boolean skip;
    public boolean disabled;

    public MessageRulesBuilder() {
        Validate$MessageRules defaultInstance = Validate$MessageRules.e;
    }

    @Override
    public final Validate$MessageRules buildPartial() {
        // Example: presenceBits 2 with disabled true gives a message whose presence word is 2 and
        // whose disabled flag is true, while skip stays unset.
        Validate$MessageRules rules = new Validate$MessageRules(this);
        int bits = this.presenceBits;
        int builtBits = 0;
        if ((bits & 1) != 0) {
            rules.b = this.skip;
            builtBits = 1;
        }
        if ((bits & 2) != 0) {
            rules.c = this.disabled;
            builtBits |= 2;
        }
        // The message's presence word comes from builtBits only, so any higher bits in
        // presenceBits never reach it.
        rules.a = builtBits;
        onBuilt();
        return rules;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (MessageRulesBuilder) super.addRepeatedField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (MessageRulesBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MessageRulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final MessageRulesBuilder clone() {
        return (MessageRulesBuilder) super.clone();
    }

    /**
     * The superclass is cleared first, then each flag goes back to false and its bit is cleared
     * (mask -2 for bit 1, -3 for bit 2).
     */
    public final void resetFields() {
        super.clear();
        this.skip = false;
        this.presenceBits &= -2;
        this.disabled = false;
        this.presenceBits &= -3;
    }

    /**
     * Passing the object returned by getDefaultInstanceForType does nothing. Otherwise each flag
     * whose bit is set in rules overwrites the current value, even when the incoming value is
     * false.
     */
    public final void mergeRules(Validate$MessageRules rules) {
        if (rules != Validate$MessageRules.e) {
            if ((rules.a & 1) != 0) {
                boolean newSkip = rules.b;
                this.presenceBits |= 1;
                this.skip = newSkip;
                onChanged();
            }
            if ((rules.a & 2) != 0) {
                boolean newDisabled = rules.c;
                this.presenceBits |= 2;
                this.disabled = newDisabled;
                onChanged();
            }
            // Carries over unknown fields from rules, so that they are not lost when this builder
            // is built again.
            super.mergeUnknownFields(Validate$MessageRules.a(rules));
            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MessageRulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (MessageRulesBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object obj) {
        return (MessageRulesBuilder) super.setRepeatedField(descriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MessageRulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * The fully parsed message is merged only on success. On InvalidProtocolBufferException any
     * partial message is merged and the exception, unwrapped to its IOException cause when there
     * is one, is rethrown.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$MessageRules unfinished = null;
        Validate$MessageRules parsed;
        try {
            try {
                parsed = (Validate$MessageRules) Validate$MessageRules.f.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (Validate$MessageRules) e.getUnfinishedMessage();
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

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only a Validate$MessageRules takes the typed merge path; other messages use the
        // superclass's reflective merge.
        if (message instanceof Validate$MessageRules) {
            mergeRules((Validate$MessageRules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Throws an uninitialized-message exception instead of returning when the built message
     * reports itself incomplete.
     */
    @Override
    public final Message build() {
        Validate$MessageRules buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$MessageRules.e;
    }

    /**
     * Always true; build asks the finished message instead.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.K;
    }

    /**
     * Links this builder to a parent builder through super(builderParent); both flags start false
     * and unset.
     */
    public MessageRulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Validate$MessageRules defaultInstance = Validate$MessageRules.e;
    }

    /**
     * Binds reflective field accessors for Validate$MessageRules and this builder class, so
     * descriptor-based calls such as setField and clearField can reach the two flags.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.L.ensureFieldAccessorsInitialized(Validate$MessageRules.class, MessageRulesBuilder.class);
    }
}
