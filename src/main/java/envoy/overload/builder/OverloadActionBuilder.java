/*
 * Builds OverloadAction messages from a name, a repeated triggers field and a typedConfig Any.
 * triggers lives in one of two places: the plain triggers list, whose ownership is tracked by bit
 * 0 of bitField, or, once getTriggersFieldBuilder has run, a RepeatedFieldBuilderV3 that takes the
 * list over. resetFields, buildPartial and mergeAction each check triggersFieldBuilder first to
 * know which place is live. Direct message merges and stream parsing both end in mergeAction.
 * buildPartial freezes a private list into the message and clears the bit, so the next change
 * copies the list instead of altering the built message.
 */
package envoy.overload.builder;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.overload.v3.OverloadAction;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OverloadActionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 0 (value 1) is set only while triggers is a private ArrayList this builder may append
     * to; when it is clear, the list may be shared with a message or be the immutable empty list
     * and must be copied before any add.
     */
    public int bitField;
    /**
     * Held as Object and copied as is into the message's a field; starts as the empty string.
     */
    public Object name = "";
    /**
     * Becomes null once getTriggersFieldBuilder has handed the list over to triggersFieldBuilder.
     */
    public List triggers = Collections.emptyList();
    public RepeatedFieldBuilderV3 triggersFieldBuilder;
    /**
     * Null means unset; buildPartial copies it as is into the message's c field.
     */
    public Any typedConfig;

    public OverloadActionBuilder() {
        // The field builder is created up front only when OverloadAction.access$200() returns
        // true; otherwise it is created on the first call to getTriggersFieldBuilder.
        if (OverloadAction.access$200()) {
            this.getTriggersFieldBuilder();
        }

    }

    public OverloadActionBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        if (OverloadAction.access$200()) {
            this.getTriggersFieldBuilder();
        }

    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    public final void resetFields() {
        super.clear();
        this.name = "";
        // Without a field builder, the list goes back to the shared empty list and -2 (binary
        // ...11111110) clears only bit 0, since that list must not be appended to; with one, the
        // field builder empties itself and stays in place.
        if (this.triggersFieldBuilder == null) {
            this.triggers = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.triggersFieldBuilder.clear();
        }

        this.typedConfig = null;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return OverloadConfigProto.overloadActionDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OverloadAction.e;
    }

    @Override
    public final Message build() {
        OverloadAction action = this.buildPartial();
        if (action.isInitialized()) {
            return action;
        } else {
            throw newUninitializedMessageException(action);
        }
    }

    @Override
    public final OverloadAction buildPartial() {
        OverloadAction action = new OverloadAction(this);
        action.a = this.name;
        if (this.triggersFieldBuilder == null) {
            // A private list is wrapped unmodifiable and its bit cleared, so the built message and
            // this builder share a list neither can change; the next merge that adds triggers
            // copies it first.
            if ((this.bitField & 1) != 0) {
                this.triggers = Collections.unmodifiableList(this.triggers);
                this.bitField &= -2;
            }

            action.b = this.triggers;
        } else {
            action.b = this.triggersFieldBuilder.build();
        }

        action.c = this.typedConfig;
        this.onBuilt();
        return action;
    }

    @Override
    public final OverloadActionBuilder clone() {
        return (OverloadActionBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (OverloadActionBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (OverloadActionBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (OverloadActionBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (OverloadActionBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (OverloadActionBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Only an OverloadAction is merged field by field; any other message type goes to the base
        // class's generic merge.
        if (other instanceof OverloadAction) {
            this.mergeAction((OverloadAction)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergeAction(OverloadAction other) {
        // Merging the object getDefaultInstanceForType returns is skipped, as found by identity.
        if (other != OverloadAction.e) {
            // Only a non-empty incoming name replaces the current one.
            if (!other.getName().isEmpty()) {
                this.name = other.a;
                this.onChanged();
            }

            if (this.triggersFieldBuilder == null) {
                // Example: with triggers empty, merging [t1] aliases the incoming list and leaves
                // bit 0 clear; merging [t2] then copies [t1] into a new ArrayList, sets bit 0 and
                // appends, giving [t1, t2] without touching the first message's list.
                if (!other.b.isEmpty()) {
                    if (this.triggers.isEmpty()) {
                        this.triggers = other.b;
                        this.bitField &= -2;
                    } else {
                        if ((this.bitField & 1) == 0) {
                            this.triggers = new ArrayList(this.triggers);
                            this.bitField |= 1;
                        }

                        this.triggers.addAll(other.b);
                    }

                    this.onChanged();
                }
            } else if (!other.b.isEmpty()) {
                if (this.triggersFieldBuilder.isEmpty()) {
                    // An empty field builder is replaced by the other message's list.
                    this.triggersFieldBuilder.dispose();
                    // The disposed builder is dropped first so that getTriggersFieldBuilder
                    // creates a new one around the incoming list instead of returning the disposed
                    // one.
                    this.triggersFieldBuilder = null;
                    this.triggers = other.b;
                    this.bitField &= -2;
                    // Because bit 0 is clear, a new field builder treats the adopted list as not
                    // owned; when access$700 returns false, the plain list path is used from here
                    // on.
                    this.triggersFieldBuilder = OverloadAction.access$700() ? this.getTriggersFieldBuilder() : null;
                } else {
                    // Appends the incoming triggers after those already in the field builder.
                    this.triggersFieldBuilder.addAllMessages(other.b);
                }
            }

            // Merged only when the incoming message has a value: with none held, the value from
            // other.b() is adopted; otherwise a_2.j of the current and incoming values replaces
            // it.
            if (other.c != null) {
                Any otherTypedConfig = other.b();
                if (this.typedConfig != null) {
                    this.typedConfig = a_2.j(this.typedConfig, otherTypedConfig);
                } else {
                    this.typedConfig = otherTypedConfig;
                }

                this.onChanged();
            }

            // Unknown fields are always merged for a non-default message, and onChanged follows
            // whether or not any field changed.
            super.mergeUnknownFields(OverloadAction.a(other));
            this.onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (OverloadActionBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (OverloadActionBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OverloadConfigProto.overloadActionFieldAccessorTable.ensureFieldAccessorsInitialized(OverloadAction.class, OverloadActionBuilder.class);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        OverloadAction parsed = null;

        try {
            parsed = (OverloadAction)OverloadAction.f.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keep whatever was read before the failure.
            parsed = (OverloadAction)e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Runs on success and after a parse failure alike, so a partly read action is merged
            // before the exception propagates.
            if (parsed != null) {
                this.mergeAction(parsed);
            }

        }

    }

    /**
     * Created once, seeded with the current list and with whether bit 0 marks it as a private
     * copy, and linked to this builder's parent and clean state so it can report changes upward.
     * triggers is then nulled so that the list is reached only through the field builder.
     */
    public final RepeatedFieldBuilderV3 getTriggersFieldBuilder() {
        if (this.triggersFieldBuilder == null) {
            this.triggersFieldBuilder = new RepeatedFieldBuilderV3(this.triggers, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
            this.triggers = null;
        }

        return this.triggersFieldBuilder;
    }
}
