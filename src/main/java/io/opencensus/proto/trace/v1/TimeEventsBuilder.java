/*
 * Builds a TimeEvents message, which holds a repeated list of time events plus two dropped-event
 * counters. The list lives in one of two forms. One is a plain List whose ownership is tracked by
 * bit 1 of bitField. The other appears once getEventsFieldBuilder runs: a RepeatedFieldBuilderV3
 * replaces the list, and timeEvents becomes null. Each list-touching method checks
 * timeEventsBuilder first to pick the live form. Typed merges and stream parsing both end in
 * mergeTimeEvents, and buildPartial freezes the plain list so the built message can share it.
 */
package io.opencensus.proto.trace.v1;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import io.opencensus.proto.trace.v1.Span.TimeEvents;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimeEventsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Bit 1 set means timeEvents is a private mutable ArrayList this builder may append to. Bit 1
     * clear means the list may be shared or immutable and must be copied before any change.
     */
    public int bitField;
    /**
     * Starts as the shared empty list and is null whenever timeEventsBuilder is in use.
     */
    public List timeEvents = Collections.emptyList();
    public RepeatedFieldBuilderV3 timeEventsBuilder;
    public int droppedAnnotationsCount;
    public int droppedMessageEventsCount;

    /**
     * When TimeEvents.access$6300() is true, the field builder is created at once and the
     * plain-list form is never used.
     */
    public TimeEventsBuilder() {
        if (TimeEvents.access$6300()) {
            getEventsFieldBuilder();
        }
    }

    @Override
    public TimeEvents buildPartial() {
        TimeEvents result = new TimeEvents(this);
        int from_bitField = this.bitField;
        RepeatedFieldBuilderV3 timeEventsBuilder = this.timeEventsBuilder;
        if (timeEventsBuilder == null) {
            if ((from_bitField & 1) == 1) {
                // The owned list is wrapped read-only and handed to the message. Bit 1 is cleared
                // so a later append copies the list rather than altering the built message's
                // contents.
                this.timeEvents = Collections.unmodifiableList(this.timeEvents);
                this.bitField &= ~1;
            }
            result.timeEvents = this.timeEvents;
        } else {
            // In builder form, the field builder produces the list the message receives.
            result.timeEvents = timeEventsBuilder.build();
        }
        result.droppedAnnotationsCount = this.droppedAnnotationsCount;
        result.droppedMessageEventsCount = this.droppedMessageEventsCount;
        this.onBuilt();
        return result;
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (TimeEventsBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Resets whichever list form is live; an existing field builder is emptied and kept, not
     * discarded.
     */
    public final void resetFields() {
        super.clear();
        RepeatedFieldBuilderV3 timeEventsBuilder = this.timeEventsBuilder;
        if (timeEventsBuilder == null) {
            this.timeEvents = Collections.emptyList();
            this.bitField &= ~1;
        } else {
            timeEventsBuilder.clear();
        }
        this.droppedAnnotationsCount = 0;
        this.droppedMessageEventsCount = 0;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public Message build() {
        TimeEvents result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public TimeEventsBuilder clone() {
        return (TimeEventsBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TimeEventsBuilder) super.clearField(field);
    }

    /**
     * Switches the list to builder form on first call. It passes whether the current list is
     * owned, so the field builder knows whether to copy before editing. The list reference is then
     * nulled, and later calls return the same builder.
     */
    public final RepeatedFieldBuilderV3 getEventsFieldBuilder() {
        RepeatedFieldBuilderV3 repeatedfieldbuilderv3;
        if (this.timeEventsBuilder == null) {
            repeatedfieldbuilderv3 = new RepeatedFieldBuilderV3(this.timeEvents, (bitField & 1) == 1, getParentForChildren(), isClean());
            this.timeEvents = null;
            this.timeEventsBuilder = repeatedfieldbuilderv3;
        }
        return this.timeEventsBuilder;
    }

    /**
     * Appends other's events to this builder's events. The counters follow proto3 rules: a nonzero
     * value in other overwrites, so dropped counts are replaced, not summed. Example:
     * droppedAnnotationsCount 3 merged with 5 gives 5, and merged with 0 stays 3.
     */
    public final void mergeTimeEvents(TimeEvents other) {
        if (other == TimeEvents.DEFAULT_INSTANCE) {
            return;
        }
        if (timeEventsBuilder == null) {
            if (other.timeEvents.isEmpty()) {
            } else {
                // An empty list here adopts other's list by reference without copying; bit 1 is
                // cleared because that list belongs to the other message.
                if (this.timeEvents.isEmpty()) {
                    this.timeEvents = other.timeEvents;
                    this.bitField &= ~1;
                } else {
                    // The first append to a list not owned here copies it into an ArrayList first.
                    // Example: adopt 2 events, then merge 3 more; the 2 are copied and the 3
                    // appended, leaving the first message's list untouched.
                    if ((this.bitField & 1) != 1) {
                        this.timeEvents = new ArrayList(this.timeEvents);
                        this.bitField |= 1;
                    }
                    this.timeEvents.addAll(other.timeEvents);
                }
                onChanged();
            }
        } else if (other.timeEvents.isEmpty()) {
        } else {
            // An empty field builder is disposed and other's list adopted directly, as in list
            // form. The field builder is recreated only when TimeEvents.alwaysUseFieldBuilders()
            // is true; otherwise the builder falls back to list form.
            if (this.timeEventsBuilder.isEmpty()) {
                timeEventsBuilder.dispose();
                timeEventsBuilder = null;
                timeEvents = other.timeEvents;
                bitField &= ~1;
                timeEventsBuilder = TimeEvents.alwaysUseFieldBuilders() ? getEventsFieldBuilder() : null;
            } else {
                // A non-empty field builder appends other's messages after its own.
                timeEventsBuilder.addAllMessages(other.timeEvents);
            }
        }
        if (other.droppedAnnotationsCount != 0) {
            this.droppedAnnotationsCount = other.droppedAnnotationsCount;
            onChanged();
        }
        if (other.droppedMessageEventsCount != 0) {
            this.droppedMessageEventsCount = other.droppedMessageEventsCount;
            onChanged();
        }
        mergeUnknownFields(TimeEvents.getUnknownFields(other));
        onChanged();
    }

    /**
     * If parsing fails, the partial message is still merged, when the exception carries one,
     * before the error is rethrown.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        TimeEvents parsedMessage = null;
        try {
            TimeEvents.PARSER.getClass();
            parsedMessage = new TimeEvents(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TimeEvents) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeTimeEvents(parsedMessage);
            }
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return TimeEvents.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return app.trace.proto.TraceProto.timeEventsDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to these classes on first use; the reflective overrides below
        // rely on it.
        return app.trace.proto.TraceProto.timeEventsFieldAccessorTable.ensureFieldAccessorsInitialized(TimeEvents.class, TimeEventsBuilder.class);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (TimeEventsBuilder) super.setField(field, value);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (TimeEventsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (TimeEventsBuilder) super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so build needs no field to be set.
        return true;
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TimeEventsBuilder) super.clearOneof(oneof);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TimeEventsBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Constructor used for a builder nested under a parent. The same access$6300 check decides
     * whether it starts in field-builder form.
     */
    public TimeEventsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (TimeEvents.access$6300()) {
            getEventsFieldBuilder();
        }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        // A TimeEvents goes through the typed merge; other message types use the base class's
        // descriptor-driven merge.
        if (other instanceof TimeEvents) {
            mergeTimeEvents((TimeEvents) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
