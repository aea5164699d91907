/*
 * Accumulates the fields of a StatsConfig message and builds StatsConfig instances from them. Each
 * of the two repeated fields is held either as a plain List guarded by an ownership bit, or, once
 * a RepeatedFieldBuilderV3 is created on demand, only by that builder, with the list set to null.
 * mergeFrom combines another message field by field, sharing its lists until a write forces a
 * private copy, and parseAndMerge feeds it messages decoded from a stream. buildPartial hands out
 * unmodifiable lists, so later writes must copy first.
 */
package app.xds.stats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.metrics.v3.StatsConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.metrics.v3.StatsMatcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reflective calls such as setField, clearField and setUnknownFields simply defer to the generated
 * builder base, while list handling and merging are spelled out here.
 */
public final class StatsConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 0: tags is a private mutable copy; bit 1: prefixes is a private mutable copy.
    public int bits;
    /**
     * Non-null only after getTagsFieldBuilder runs, and from then on tags is null and this builder
     * holds the elements.
     */
    public RepeatedFieldBuilderV3 tagsBuilder;
    public BoolValue useDefaultTags;
    public StatsMatcher statsMatcher;
    public RepeatedFieldBuilderV3 prefixesBuilder;
    /**
     * Starts as the shared empty list with bit 0 clear, so the first append into a non-empty state
     * must copy it into an ArrayList.
     */
    public List tags = Collections.emptyList();
    public List prefixes = Collections.emptyList();
    
    /**
     * When StatsConfig.access$200() returns true both field builders are made at once, so tags and
     * prefixes are null from the start.
     */
    public StatsConfigBuilder() {
        if (StatsConfig.access$200()) {
            this.getTagsFieldBuilder();
            this.getPrefixesFieldBuilder();
        }
    }

    @Override
    public final StatsConfig buildPartial() {
        final StatsConfig statsConfig = new StatsConfig(this);
        int n = this.bits;
        final RepeatedFieldBuilderV3 tagsBuilder = this.tagsBuilder;
        if (tagsBuilder == null) {
            // An owned list is wrapped unmodifiable before the message gets it and its bit is
            // cleared, so a later add copies first. For example, with bits 3 both lists are
            // wrapped and bits ends at 0.
            if ((n & 0x1) != 0x0) {
                this.tags = Collections.unmodifiableList((List<?>)this.tags);
                this.bits &= 0xFFFFFFFE;
            }
            statsConfig.a = this.tags;
        }
        else {
            // With a field builder in use the list comes from its build call and bits is left
            // alone.
            statsConfig.a = tagsBuilder.build();
        }
        statsConfig.b = this.useDefaultTags;
        statsConfig.c = this.statsMatcher;
        final RepeatedFieldBuilderV3 prefixesBuilder = this.prefixesBuilder;
        if (prefixesBuilder == null) {
            if ((this.bits & 0x2) != 0x0) {
                this.prefixes = Collections.unmodifiableList((List<?>)this.prefixes);
                this.bits &= 0xFFFFFFFD;
            }
            statsConfig.d = this.prefixes;
        }
        else {
            statsConfig.d = prefixesBuilder.build();
        }
        this.onBuilt();
        return statsConfig;
    }
    
    @Override
    public final Message build() {
        final StatsConfig buildPartial = this.buildPartial();
        // A message that fails isInitialized is reported through the standard
        // uninitialized-message exception instead of being returned, a check buildPartial alone
        // never makes.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final StatsConfigBuilder clone() {
        return (StatsConfigBuilder) super.clone();
    }
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return super.addRepeatedField(descriptor, o);
    }
    
    /**
     * Lists go back to the shared empty list with their ownership bits cleared, but an existing
     * field builder is emptied in place and kept, so later calls still route through it.
     */
    public final void clearFields() {
        super.clear();
        if (this.tagsBuilder == null) {
            this.tags = Collections.emptyList();
            this.bits &= 0xFFFFFFFE;
        }
        else {
            this.tagsBuilder.clear();
        }
        this.useDefaultTags = null;
        this.statsMatcher = null;
        if (this.prefixesBuilder == null) {
            this.prefixes = Collections.emptyList();
            this.bits &= 0xFFFFFFFD;
        }
        else {
            this.prefixesBuilder.clear();
        }
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return super.clearField(fieldDescriptor);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return super.clearOneof(oneofDescriptor);
    }
    
    public final RepeatedFieldBuilderV3 getPrefixesFieldBuilder() {
        if (this.prefixesBuilder == null) {
            // The ownership bit tells the field builder whether the current list is private and
            // may be changed in place, and prefixes is then nulled so the builder is its only
            // holder.
            this.prefixesBuilder = new RepeatedFieldBuilderV3<>(this.prefixes, (this.bits & 0x2) != 0x0, this.getParentForChildren(), this.isClean());
            this.prefixes = null;
        }
        return this.prefixesBuilder;
    }
    
    public final RepeatedFieldBuilderV3 getTagsFieldBuilder() {
        if (this.tagsBuilder == null) {
            this.tagsBuilder = new RepeatedFieldBuilderV3<>(this.tags, (this.bits & 0x1) != 0x0, this.getParentForChildren(), this.isClean());
            this.tags = null;
        }
        return this.tagsBuilder;
    }
    
    public final void mergeFrom(final StatsConfig statsConfig) {
        // Merging the default instance, the one getDefaultInstanceForType returns, does nothing at
        // all, not even the unknown-field merge or onChanged.
        if (statsConfig == StatsConfig.f) {
            return;
        }
        if (this.tagsBuilder == null) {
            if (!statsConfig.a.isEmpty()) {
                // An empty own list just adopts the incoming list and drops ownership, copying
                // nothing. Otherwise a shared list is copied first: with tags shared as [x] and
                // incoming [y], bit 0 is 0, so tags becomes a new [x], bit 0 is set, and addAll
                // gives [x, y].
                if (this.tags.isEmpty()) {
                    this.tags = statsConfig.a;
                    this.bits &= 0xFFFFFFFE;
                }
                else {
                    if ((this.bits & 0x1) == 0x0) {
                        this.tags = new ArrayList<Object>(this.tags);
                        this.bits |= 0x1;
                    }
                    this.tags.addAll(statsConfig.a);
                }
                this.onChanged();
            }
        }
        else if (!statsConfig.a.isEmpty()) {
            // An empty field builder is disposed and the incoming list adopted as in the plain
            // case, and a builder is rebuilt over it only when StatsConfig.access$800() returns
            // true, otherwise the plain list stays in use.
            if (this.tagsBuilder.isEmpty()) {
                this.tagsBuilder.dispose();
                this.tagsBuilder = null;
                this.tags = statsConfig.a;
                this.bits &= 0xFFFFFFFE;
                this.tagsBuilder = (StatsConfig.access$800() ? this.getTagsFieldBuilder() : null);
            }
            else {
                this.tagsBuilder.addAllMessages(statsConfig.a);
            }
        }
        // A present incoming value is combined with the held one, or simply taken when none is
        // held, and onChanged is signalled either way.
        if ((statsConfig.b != null) ? true : false) {
            final BoolValue value = statsConfig.c();
            final BoolValue useDefaultTags = this.useDefaultTags;
            if (useDefaultTags != null) {
                this.useDefaultTags = com.google.android.gms.internal.measurement.a_2.k(useDefaultTags, value);
            }
            else {
                this.useDefaultTags = value;
            }
            this.onChanged();
        }
        if ((statsConfig.c != null) ? true : false) {
            final StatsMatcher value2 = statsConfig.b();
            final StatsMatcher statsMatcher = this.statsMatcher;
            if (statsMatcher != null) {
                // The held matcher and then the incoming one are passed, in that order, to a fresh
                // builder from StatsMatcher.d, and its partial build replaces the field.
                final io.grpc.xds.shaded.io.envoyproxy.envoy.config.metrics.v3.b_2 statsMatcherBuilder = StatsMatcher.d.toBuilder();
                statsMatcherBuilder.c(statsMatcher);
                statsMatcherBuilder.c(value2);
                this.statsMatcher = statsMatcherBuilder.buildPartial();
            }
            else {
                this.statsMatcher = value2;
            }
            this.onChanged();
        }
        // Prefixes follow the same steps as tags, using bit 1 and access$900 in place of bit 0 and
        // access$800.
        if (this.prefixesBuilder == null) {
            if (!statsConfig.d.isEmpty()) {
                if (this.prefixes.isEmpty()) {
                    this.prefixes = statsConfig.d;
                    this.bits &= 0xFFFFFFFD;
                }
                else {
                    if ((this.bits & 0x2) == 0x0) {
                        this.prefixes = new ArrayList<Object>(this.prefixes);
                        this.bits |= 0x2;
                    }
                    this.prefixes.addAll(statsConfig.d);
                }
                this.onChanged();
            }
        }
        else if (!statsConfig.d.isEmpty()) {
            if (this.prefixesBuilder.isEmpty()) {
                this.prefixesBuilder.dispose();
                this.prefixesBuilder = null;
                this.prefixes = statsConfig.d;
                this.bits &= 0xFFFFFFFD;
                this.prefixesBuilder = (StatsConfig.access$900() ? this.getPrefixesFieldBuilder() : null);
            }
            else {
                this.prefixesBuilder.addAllMessages(statsConfig.d);
            }
        }
        // Unknown fields of the incoming message are merged last, and onChanged runs even when no
        // known field changed.
        super.mergeUnknownFields(StatsConfig.a(statsConfig));
        this.onChanged();
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Any other Message goes to the base class's reflective merge.
        if (message instanceof StatsConfig) {
            this.mergeFrom((StatsConfig)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }
    
    // Whatever was parsed is merged, also when parsing stops part-way with an error.
    public final void parseAndMerge(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        StatsConfig statsConfig = null;
        try {
            try {
                statsConfig = (StatsConfig) StatsConfig.g.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                // On a decode error the partly read message is taken from the exception, and
                // unwrapIOException rethrows an underlying IOException when one caused the error,
                // otherwise the exception itself.
                statsConfig = (StatsConfig)ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        }
        finally {
            // Runs on success and failure alike, and merges nothing only when not even a partial
            // message was obtained.
            if (statsConfig != null) {
                this.mergeFrom(statsConfig);
            }
        }
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return StatsConfig.f;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return StatsConfigProto.descriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return StatsConfigProto.fieldAccessorTable.ensureFieldAccessorsInitialized(StatsConfig.class, StatsConfigBuilder.class);
    }
    
    /**
     * Always true, because no field is checked.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return super.setField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return super.setRepeatedField(fieldDescriptor, n, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Child-builder form: the parent goes to the base builder, and the eager field-builder setup
     * matches the no-argument constructor.
     */
    public StatsConfigBuilder(final GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (StatsConfig.access$200()) {
            this.getTagsFieldBuilder();
            this.getPrefixesFieldBuilder();
        }
    }
}
