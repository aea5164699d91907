/*
 * Collects string-matcher patterns and builds them into a ListStringMatcher message, following the
 * protobuf generated-builder pattern. The patterns live in one of two stores: the plain patterns
 * list, or a RepeatedFieldBuilderV3 made on demand, after which patterns is null and only the
 * field builder is used. Typed merges, mergeFrom(Message) and stream merges through parseAndMerge
 * all end in mergeFromMatcher. buildPartial then freezes whichever store is active into the new
 * message.
 */
package app.proto.matcher;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.ListStringMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListStringMatcherBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only bit 0 is used. When set, patterns is an ArrayList this builder created and may change.
     * When clear, the list may be shared with a message or be the empty list, so it is copied
     * before any add. bits &= -2 clears that bit.
     */
    public int bits;
    /**
     * Null until getPatternsFieldBuilder runs. Once set, every method takes the field-builder
     * branch instead of using the list.
     */
    public RepeatedFieldBuilderV3 patternsFieldBuilder;
    public List patterns = Collections.emptyList();

    /**
     * When ListStringMatcher.access$200() returns true, the field builder is created at once
     * rather than on first need.
     */
    public ListStringMatcherBuilder() {
        if (ListStringMatcher.access$200()) {
            getPatternsFieldBuilder();
        }
    }

    @Override // com.google.protobuf.Message.Builder
    public final ListStringMatcher buildPartial() {
        ListStringMatcher list = new ListStringMatcher(this);
        RepeatedFieldBuilderV3 builder = this.patternsFieldBuilder;
        if (builder == null) {
            // An owned mutable list is wrapped unmodifiable and bit 0 is cleared. The message and
            // the builder then share one frozen list, and a later merge copies it before adding.
            if ((this.bits & 1) != 0) {
                this.patterns = Collections.unmodifiableList(this.patterns);
                this.bits &= -2;
            }
            list.a = this.patterns;
        } else {
            list.a = builder.build();
        }
        onBuilt();
        return list;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        // This override and the other set, add and clear overrides delegate to the superclass and
        // cast to this builder type so calls can chain.
        return (ListStringMatcherBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    /**
     * Returns the patterns to empty in whichever store is active. The list store goes back to the
     * shared empty list with bit 0 cleared, while an existing field builder is emptied in place
     * and stays the owner.
     */
    public final void clearState() {
        super.clear();
        RepeatedFieldBuilderV3 builder = this.patternsFieldBuilder;
        if (builder == null) {
            this.patterns = Collections.emptyList();
            this.bits &= -2;
        } else {
            builder.clear();
        }
    }

    @Override
    public final Message build() {
        // Adds the isInitialized check on the built message, throwing the library's
        // uninitialized-message exception when it fails.
        ListStringMatcher list = buildPartial();
        if (!list.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(list);
        }
        return list;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public final GeneratedMessageV3.Builder clear() {
        clearState();
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ListStringMatcherBuilder) super.clearField(fieldDescriptor);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.AbstractMessageLite.Builder
    public final ListStringMatcherBuilder clone() {
        return (ListStringMatcherBuilder) super.clone();
    }

    public final RepeatedFieldBuilderV3 getPatternsFieldBuilder() {
        if (this.patternsFieldBuilder == null) {
            // Hands the current list and its ownership bit to the new builder, together with the
            // parent to notify and the clean flag. Nulling patterns leaves the field builder as
            // the only store.
            this.patternsFieldBuilder = new RepeatedFieldBuilderV3(this.patterns, (this.bits & 1) != 0, getParentForChildren(), isClean());
            this.patterns = null;
        }
        return this.patternsFieldBuilder;
    }

    public final void mergeFromMatcher(ListStringMatcher list) {
        RepeatedFieldBuilderV3 builder;
        // Merging the default instance adds nothing, so it returns before any onChanged call.
        if (list == ListStringMatcher.DEFAULT_INSTANCE) {
            return;
        }
        RepeatedFieldBuilderV3 builder2 = this.patternsFieldBuilder;
        if (builder2 == null) {
            if (!list.a.isEmpty()) {
                // An empty list adopts the source's list directly, with no copy. Example: with
                // [p1] shared and a source of [p2, p3], bit 0 is clear, so [p1] is copied into a
                // new ArrayList and bit 0 is set; addAll then gives [p1, p2, p3].
                if (this.patterns.isEmpty()) {
                    this.patterns = list.a;
                    this.bits &= -2;
                } else {
                    if ((this.bits & 1) == 0) {
                        this.patterns = new ArrayList(this.patterns);
                        this.bits |= 1;
                    }
                    this.patterns.addAll(list.a);
                }
                onChanged();
            }
        } else if (!list.a.isEmpty()) {
            // An empty field builder is disposed and the source's list is adopted as in the list
            // branch; if ListStringMatcher.access$500() returns true, a field builder is rebuilt
            // around that list. A non-empty field builder appends the source's entries instead.
            if (builder2.isEmpty()) {
                this.patternsFieldBuilder.dispose();
                this.patternsFieldBuilder = null;
                this.patterns = list.a;
                this.bits &= -2;
                if (ListStringMatcher.access$500()) {
                    builder = getPatternsFieldBuilder();
                    this.patternsFieldBuilder = builder;
                }
            } else {
                this.patternsFieldBuilder.addAllMessages(list.a);
            }
        }
        super.mergeUnknownFields(ListStringMatcher.a(list));
        onChanged();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only ListStringMatcher instances get the typed merge; other messages use the
        // superclass's descriptor-based merge.
        if (message instanceof ListStringMatcher) {
            mergeFromMatcher((ListStringMatcher) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ListStringMatcher list = null;
        try {
            try {
                // On failure, the partly read message is kept and the underlying IOException is
                // rethrown. The finally block still merges what was read, so the builder can be
                // partly changed after the exception.
                list = (ListStringMatcher) ListStringMatcher.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                list = (ListStringMatcher) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } finally {
            if (list != null) {
                mergeFromMatcher(list);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ListStringMatcher.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StringMatcherProto.listStringMatcherDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to the message and builder classes on first call.
        return StringMatcherProto.listStringMatcherFieldAccessorTable.ensureFieldAccessorsInitialized(ListStringMatcher.class, ListStringMatcherBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // The builder always reports itself initialized; build checks the message it produces.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ListStringMatcherBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (ListStringMatcherBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListStringMatcherBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ListStringMatcherBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListStringMatcherBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Builder nested under a parent builder, which is passed to the superclass; it uses the same
     * eager field-builder check as the no-argument constructor.
     */
    public ListStringMatcherBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        if (ListStringMatcher.access$200()) {
            getPatternsFieldBuilder();
        }
    }
}
