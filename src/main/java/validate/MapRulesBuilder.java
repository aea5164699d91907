/*
 * Builds Validate$MapRules messages: two long values and two booleans held directly, plus two
 * nested Validate$FieldRules values. presenceBits records which values are set and uses the same
 * bit layout as the message. Each nested value is held either as a plain message field or by a
 * SingleFieldBuilderV3, and buildPartial and mergeRules take whichever path is active.
 * mergeFromStream and mergeFrom(Message) route into mergeRules, and clear routes into resetFields.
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$FieldRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$MapRules;
import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.b_2;

import java.io.IOException;

/**
 * The cast in every superclass-delegating override keeps the returned object checked as this
 * builder type.
 */
public final class MapRulesBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bits: 1 minPairs, 2 maxPairs, 4 noSparse, 8 keys, 16 values, 32 ignoreEmpty. The message
     * uses the same bits, so buildPartial copies them one-to-one.
     */
    public int presenceBits;
    public long minPairs;
    public long maxPairs;
    public boolean noSparse;
    /**
     * While keysBuilder is non-null, keys is set to null and the nested builder is the only holder
     * of the key rules; values and valuesBuilder follow the same rule.
     */
    public Validate$FieldRules keys;
    public SingleFieldBuilderV3 keysBuilder;
    public Validate$FieldRules values;
    public SingleFieldBuilderV3 valuesBuilder;
    public boolean ignoreEmpty;

    /**
     * May swap the plain nested fields for nested builders right away, depending on the static
     * check inside maybeForceBuilderInitialization.
     */
    public MapRulesBuilder() {
        maybeForceBuilderInitialization();
    }

    @Override
    public final Validate$MapRules buildPartial() {
        // Example: bits 9 (1 + 8) copies minPairs and the key rules and gives the message bits 9,
        // leaving maxPairs, noSparse, values and ignoreEmpty unset.
        Validate$MapRules mapRules = new Validate$MapRules(this);
        int bits = this.presenceBits;
        int builtBits = 0;
        if ((bits & 1) != 0) {
            mapRules.b = this.minPairs;
            builtBits = 1;
        }
        if ((bits & 2) != 0) {
            mapRules.c = this.maxPairs;
            builtBits |= 2;
        }
        if ((bits & 4) != 0) {
            mapRules.d = this.noSparse;
            builtBits |= 4;
        }
        if ((bits & 8) != 0) {
            // The nested builder wins when it exists; its build() produces the current key rules.
            // Otherwise the stored message is used as is, which may be null if the bit was set
            // through another path.
            SingleFieldBuilderV3 keysFieldBuilder = this.keysBuilder;
            if (keysFieldBuilder == null) {
                mapRules.e = this.keys;
            } else {
                mapRules.e = (Validate$FieldRules) keysFieldBuilder.build();
            }
            builtBits |= 8;
        }
        if ((bits & 16) != 0) {
            SingleFieldBuilderV3 valuesFieldBuilder = this.valuesBuilder;
            if (valuesFieldBuilder == null) {
                mapRules.f = this.values;
            } else {
                mapRules.f = (Validate$FieldRules) valuesFieldBuilder.build();
            }
            builtBits |= 16;
        }
        if ((bits & 32) != 0) {
            mapRules.g = this.ignoreEmpty;
            builtBits |= 32;
        }
        // The message's presence word is exactly the set of bits copied above.
        mapRules.a = builtBits;
        onBuilt();
        return mapRules;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (MapRulesBuilder) super.addRepeatedField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (MapRulesBuilder) super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (MapRulesBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final MapRulesBuilder clone() {
        return (MapRulesBuilder) super.clone();
    }

    /**
     * A nested builder is cleared in place rather than dropped, so any parent link it holds stays
     * intact; without one, the plain field goes back to null.
     */
    public final void resetFields() {
        super.clear();
        this.minPairs = 0;
        this.presenceBits &= -2;
        this.maxPairs = 0;
        this.noSparse = false;
        // Clears bits 2 and 4 together, after maxPairs and noSparse have been zeroed.
        this.presenceBits = (this.presenceBits & -3) & -5;
        SingleFieldBuilderV3 keysFieldBuilder = this.keysBuilder;
        if (keysFieldBuilder == null) {
            this.keys = null;
        } else {
            keysFieldBuilder.clear();
        }
        this.presenceBits &= -9;
        SingleFieldBuilderV3 valuesFieldBuilder = this.valuesBuilder;
        if (valuesFieldBuilder == null) {
            this.values = null;
        } else {
            valuesFieldBuilder.clear();
        }
        this.presenceBits &= -17;
        this.ignoreEmpty = false;
        this.presenceBits &= -33;
    }

    /**
     * The three scalars and ignoreEmpty overwrite the current values when set in mapRules, while
     * nested rules are merged field by field. The object returned by getDefaultInstanceForType is
     * skipped entirely. Returns this so calls can be chained.
     */
    public final MapRulesBuilder mergeRules(Validate$MapRules mapRules) {
        if (mapRules == Validate$MapRules.i) {
            return this;
        }
        if ((mapRules.a & 1) != 0) {
            long newMinPairs = mapRules.b;
            this.presenceBits |= 1;
            this.minPairs = newMinPairs;
            onChanged();
        }
        if ((mapRules.a & 2) != 0) {
            long newMaxPairs = mapRules.c;
            this.presenceBits |= 2;
            this.maxPairs = newMaxPairs;
            onChanged();
        }
        if ((mapRules.a & 4) != 0) {
            boolean newNoSparse = mapRules.d;
            this.presenceBits |= 4;
            this.noSparse = newNoSparse;
            onChanged();
        }
        // Presence bit 8 is set after either path, so buildPartial will emit the merged key rules.
        if ((mapRules.a & 8) != 0) {
            Validate$FieldRules keyRules = mapRules.c();
            SingleFieldBuilderV3 keysFieldBuilder = this.keysBuilder;
            if (keysFieldBuilder == null) {
                // The incoming rules are stored directly when nothing is set yet, when the stored
                // value is null, or when it is the same object as Validate$FieldRules.f. This
                // avoids building a merged copy when there is nothing to merge into.
                if ((this.presenceBits & 8) == 0 || this.keys == null || this.keys == Validate$FieldRules.f) {
                    this.keys = keyRules;
                } else {
                    // Otherwise the current rules are applied first and the incoming rules second
                    // to a fresh builder, so the incoming values take effect on top of the
                    // existing ones. The partial build then replaces keys.
                    b_2 keysMerger = Validate$FieldRules.f.toBuilder();
                    keysMerger.d(this.keys);
                    keysMerger.d(keyRules);
                    this.keys = keysMerger.buildPartial();
                }
                onChanged();
            } else {
                // With a nested builder active, merging is delegated to it instead of replacing
                // the field.
                keysFieldBuilder.mergeFrom(keyRules);
            }
            this.presenceBits |= 8;
        }
        if ((mapRules.a & 16) != 0) {
            Validate$FieldRules valueRules = mapRules.d();
            SingleFieldBuilderV3 valuesFieldBuilder = this.valuesBuilder;
            if (valuesFieldBuilder == null) {
                // Same three-way choice as for keys, using bit 16 and the values field.
                if ((this.presenceBits & 16) == 0 || this.values == null || this.values == Validate$FieldRules.f) {
                    this.values = valueRules;
                } else {
                    b_2 valuesMerger = Validate$FieldRules.f.toBuilder();
                    valuesMerger.d(this.values);
                    valuesMerger.d(valueRules);
                    this.values = valuesMerger.buildPartial();
                }
                onChanged();
            } else {
                valuesFieldBuilder.mergeFrom(valueRules);
            }
            this.presenceBits |= 16;
        }
        if ((mapRules.a & 32) != 0) {
            boolean newIgnoreEmpty = mapRules.g;
            this.presenceBits |= 32;
            this.ignoreEmpty = newIgnoreEmpty;
            onChanged();
        }
        // Unknown fields from mapRules are carried over so that they are not lost on rebuild.
        super.mergeUnknownFields(Validate$MapRules.b(mapRules));
        onChanged();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MapRulesBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (MapRulesBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object obj) {
        return (MapRulesBuilder) super.setRepeatedField(descriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (MapRulesBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * The parsed message is merged only when parsing finishes. A failure rethrows after merging
     * any partial message, with the IOException unwrapped when InvalidProtocolBufferException
     * wraps one.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Validate$MapRules unfinished = null;
        Validate$MapRules parsed;
        try {
            try {
                parsed = (Validate$MapRules) Validate$MapRules.j.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinished = (Validate$MapRules) e.getUnfinishedMessage();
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
        // Other message types go through the superclass's reflective merge instead of the typed
        // one.
        if (message instanceof Validate$MapRules) {
            mergeRules((Validate$MapRules) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Throws an uninitialized-message exception rather than returning when the built message is
     * not initialized.
     */
    @Override
    public final Message build() {
        Validate$MapRules buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Validate$MapRules.i;
    }

    /**
     * Unconditionally true here; build checks the message instead.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ValidateProto.O;
    }

    /**
     * Attaches this builder to a parent builder, then applies the same nested-builder setup as the
     * default constructor.
     */
    public MapRulesBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        maybeForceBuilderInitialization();
    }

    /**
     * Runs only when Validate$MapRules.a() returns true. It then moves each nested value into a
     * new SingleFieldBuilderV3 seeded with the current message, or with Validate$FieldRules.f when
     * that is null. Afterwards the plain field is set to null so that exactly one holder remains.
     */
    public final void maybeForceBuilderInitialization() {
        if (Validate$MapRules.a()) {
            if (this.keysBuilder == null) {
                Validate$FieldRules keyRules;
                SingleFieldBuilderV3 keysFieldBuilder = this.keysBuilder;
                if (keysFieldBuilder == null) {
                    keyRules = this.keys;
                    if (keyRules == null) {
                        keyRules = Validate$FieldRules.f;
                    }
                } else {
                    keyRules = (Validate$FieldRules) keysFieldBuilder.getMessage();
                }
                // Each nested builder is linked to this builder's parent-for-children hook and
                // starts with this builder's current clean flag.
                GeneratedMessageV3.BuilderParent parentForChildren = getParentForChildren();
                boolean isClean = isClean();
                this.keysBuilder = new SingleFieldBuilderV3(keyRules, parentForChildren, isClean);
                this.keys = null;
            }
            if (this.valuesBuilder == null) {
                Validate$FieldRules valueRules;
                SingleFieldBuilderV3 valuesFieldBuilder = this.valuesBuilder;
                if (valuesFieldBuilder == null) {
                    valueRules = this.values;
                    if (valueRules == null) {
                        valueRules = Validate$FieldRules.f;
                    }
                } else {
                    valueRules = (Validate$FieldRules) valuesFieldBuilder.getMessage();
                }
                GeneratedMessageV3.BuilderParent parentForChildren2 = getParentForChildren();
                boolean isClean2 = isClean();
                this.valuesBuilder = new SingleFieldBuilderV3(valueRules, parentForChildren2, isClean2);
                this.values = null;
            }
        }
    }

    /**
     * Binds reflective accessors for Validate$MapRules and this builder, which descriptor-based
     * setField, clearField and similar calls depend on.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ValidateProto.P.ensureFieldAccessorsInitialized(Validate$MapRules.class, MapRulesBuilder.class);
    }
}
