/*
 * Builds a Tracestate message, whose only field is a repeated list of entries. The entries are
 * held either as a plain List guarded by bit 1 of bitField, or, after getEntriesFieldBuilder runs,
 * as a RepeatedFieldBuilderV3 with entries set to null. Typed merges and stream parsing both flow
 * into mergeTracestate, which appends entries and merges unknown fields. buildPartial makes the
 * plain list unmodifiable before sharing it with the message. It then clears the ownership bit so
 * later appends copy first.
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
import io.opencensus.proto.trace.v1.Span.Tracestate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TracestateBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Bit 1 set means entries is a private mutable ArrayList; clear means the list may be shared
     * with a message or immutable and must be copied before any change.
     */
    public int bitField;
    /**
     * Starts as the shared empty list and is null once entriesBuilder exists.
     */
    public List entries = Collections.emptyList();
    public RepeatedFieldBuilderV3 entriesBuilder;

    /**
     * Tracestate.access$1300() decides whether the builder starts in field-builder form.
     */
    public TracestateBuilder() {
        if (Tracestate.access$1300()) {
            getEntriesFieldBuilder();
        }
    }

    @Override
    public Tracestate buildPartial() {
        Tracestate result = new Tracestate(this);
        int from_bitField = this.bitField;
        RepeatedFieldBuilderV3 entriesBuilder = this.entriesBuilder;
        if (entriesBuilder == null) {
            if ((from_bitField & 1) == 1) {
                // Freezing the owned list lets the message share it. Afterward the builder no
                // longer owns it, so an appending merge copies it first.
                this.entries = Collections.unmodifiableList(this.entries);
                this.bitField &= ~1;
            }
            result.entries = this.entries;
        } else {
            // In builder form, the field builder produces the list the message receives.
            result.entries = entriesBuilder.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (TracestateBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Clears unknown fields via super.clear(), then empties whichever entry form is live, keeping
     * an existing field builder.
     */
    public final void resetFields() {
        super.clear();
        RepeatedFieldBuilderV3 entriesBuilder = this.entriesBuilder;
        if (entriesBuilder == null) {
            this.entries = Collections.emptyList();
            this.bitField &= ~1;
        } else {
            entriesBuilder.clear();
        }
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public Message build() {
        Tracestate result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public TracestateBuilder clone() {
        return (TracestateBuilder) super.clone();
    }

    @Override
    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TracestateBuilder) super.clearField(field);
    }

    /**
     * Creates the field builder on first call, passing whether the current list is owned so it can
     * decide whether to copy before editing. Entries is then nulled, and later calls return the
     * same builder.
     */
    public final RepeatedFieldBuilderV3 getEntriesFieldBuilder() {
        RepeatedFieldBuilderV3 repeatedfieldbuilderv3;
        if (this.entriesBuilder == null) {
            repeatedfieldbuilderv3 = new RepeatedFieldBuilderV3(this.entries, (bitField & 1) == 1, getParentForChildren(), isClean());
            this.entries = null;
            this.entriesBuilder = repeatedfieldbuilderv3;
        }
        return this.entriesBuilder;
    }

    /**
     * Appends other's entries in order after this builder's own, keeping duplicates, because there
     * is no key check. Besides unknown fields, nothing else is merged. Merging the default
     * instance does nothing.
     */
    public final void mergeTracestate(Tracestate other) {
        if (other == Tracestate.DEFAULT_INSTANCE) {
            return;
        }
        if (entriesBuilder == null) {
            if (other.entries.isEmpty()) {
            } else {
                if (this.entries.isEmpty()) {
                    // An empty list here adopts other's list by reference; bit 1 is cleared
                    // because the list belongs to the other message.
                    this.entries = other.entries;
                    this.bitField &= ~1;
                } else {
                    // The first append to a list not owned here copies it into an ArrayList, so
                    // the source message's list is never modified.
                    if ((this.bitField & 1) != 1) {
                        this.entries = new ArrayList(this.entries);
                        this.bitField |= 1;
                    }
                    this.entries.addAll(other.entries);
                }
                onChanged();
            }
        } else if (other.entries.isEmpty()) {
        } else {
            if (this.entriesBuilder.isEmpty()) {
                // An empty field builder is disposed and other's list adopted. A new field builder
                // is made only when Tracestate.access$1600() is true; otherwise the builder
                // returns to list form.
                entriesBuilder.dispose();
                entriesBuilder = null;
                entries = other.entries;
                bitField &= ~1;
                entriesBuilder = Tracestate.access$1600() ? getEntriesFieldBuilder() : null;
            } else {
                // A non-empty field builder appends other's messages after its own.
                entriesBuilder.addAllMessages(other.entries);
            }
        }
        mergeUnknownFields(Tracestate.getUnknownFields(other));
        onChanged();
    }

    /**
     * A failed parse still merges the partly read message, when the exception carries one, before
     * the error is rethrown.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Tracestate parsedMessage = null;
        try {
            Tracestate.PARSER.getClass();
            parsedMessage = new Tracestate(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Tracestate) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeTracestate(parsedMessage);
            }
        }
    }

    @Override
    public Message getDefaultInstanceForType() {
        return Tracestate.DEFAULT_INSTANCE;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return app.trace.proto.TraceProto.tracestateDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to these classes on first use for setField, clearField and
        // the other reflective calls.
        return app.trace.proto.TraceProto.tracestateFieldAccessorTable.ensureFieldAccessorsInitialized(Tracestate.class, TracestateBuilder.class);
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (TracestateBuilder) super.setField(field, value);
    }

    @Override
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (TracestateBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (TracestateBuilder) super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so build needs no entries.
        return true;
    }

    @Override
    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TracestateBuilder) super.clearOneof(oneof);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TracestateBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Constructor used for a builder nested under a parent; the access$1300 check again chooses
     * the starting form.
     */
    public TracestateBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (Tracestate.access$1300()) {
            getEntriesFieldBuilder();
        }
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        // A Tracestate uses the typed merge; other messages go to the base class's
        // descriptor-driven merge.
        if (other instanceof Tracestate) {
            mergeTracestate((Tracestate) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }
}
