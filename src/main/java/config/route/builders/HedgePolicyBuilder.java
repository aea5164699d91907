/*
 * Builds HedgePolicy messages from three fields: a UInt32Value initialRequests, a
 * FractionalPercent additionalRequestChance and a boolean hedgeOnPerTryTimeout, all copied into
 * the message by buildPartial. The builder can be filled by direct field writes, by reflective
 * calls resolved through the RouteDescriptors accessor table, by merging another HedgePolicy, or
 * by parsing a stream. mergePolicy holds the merge rules that both mergeFrom overloads share, and
 * parsing merges a partially read message before rethrowing its error.
 */
package config.route.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.HedgePolicy;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.FractionalPercent;

import java.io.IOException;

public final class HedgePolicyBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; mergePolicy touches it only when the incoming message has a value for it.
     */
    public UInt32Value initialRequests;
    /**
     * Null means unset; when both sides hold a value, mergePolicy builds the result from the two
     * of them.
     */
    public FractionalPercent additionalRequestChance;
    /**
     * false counts as unset, so merging can set this flag but never clear it.
     */
    public boolean hedgeOnPerTryTimeout;

    public HedgePolicyBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        HedgePolicy defaultInstance = HedgePolicy.e;
    }

    /**
     * The base builder stores the parent and notifies it from onChanged; the no-argument
     * constructor leaves it without one.
     */
    public HedgePolicyBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        HedgePolicy defaultInstance = HedgePolicy.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RouteDescriptors.hedgePolicyDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is tied to HedgePolicy and this builder on first use, which the
        // reflective setField, clearField and repeated-field overrides rely on.
        return RouteDescriptors.hedgePolicyFieldAccessorTable.ensureFieldAccessorsInitialized(HedgePolicy.class, HedgePolicyBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // The base clear runs first so unknown fields go too, then both message fields return to
        // null and the flag to false.
        super.clear();

        this.initialRequests = null;
        this.additionalRequestChance = null;
        this.hedgeOnPerTryTimeout = false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HedgePolicy.e;
    }

    @Override
    public final Message build() {
        HedgePolicy result = this.buildPartial();

        // build returns the message only if it reports itself initialized; otherwise the standard
        // uninitialized-message exception is thrown.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        else {
            return result;
        }
    }

    @Override
    public final HedgePolicy buildPartial() {
        HedgePolicy result = new HedgePolicy(this);

        // All three fields are copied as they stand now, and onBuilt then marks in the base
        // builder that a message was produced.
        result.a = this.initialRequests;
        result.b = this.additionalRequestChance;
        result.c = this.hedgeOnPerTryTimeout;

        onBuilt();

        return result;
    }

    @Override
    public final HedgePolicyBuilder clone() {
        return (HedgePolicyBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (HedgePolicyBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (HedgePolicyBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (HedgePolicyBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (HedgePolicyBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (HedgePolicyBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A HedgePolicy is merged field by field in mergePolicy; any other message type goes to
        // the base class merge through descriptors.
        if (other instanceof HedgePolicy) {
            mergePolicy((HedgePolicy) other);
        }
        else {
            super.mergeFrom(other);
        }

        return this;
    }

    public final void mergePolicy(HedgePolicy other) {
        // The default instance is skipped entirely, without an onChanged notice.
        if (other == HedgePolicy.e) {
            return;
        }
        else {
            // When the builder already holds initialRequests, the stored value is derived from
            // both the current and the incoming one; when it holds none, the incoming value is
            // stored as is.
            if ((other.a == null ? 0 : 1) != 0) {
                UInt32Value value = other.c();
                UInt32Value initialRequests = this.initialRequests;
                if (initialRequests != null) {
                    this.initialRequests = com.google.android.gms.internal.measurement.a_2.o(initialRequests, value);
                }
                else {
                    this.initialRequests = value;
                }

                this.onChanged();
            }

            // additionalRequestChance follows the same rule: an existing value is rebuilt together
            // with the incoming one, an empty one simply takes the incoming value.
            if ((other.b == null ? 0 : 1) != 0) {
                FractionalPercent value = other.b();
                FractionalPercent additionalRequestChance = this.additionalRequestChance;
                if (additionalRequestChance != null) {
                    io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.a_2 builder = FractionalPercent.c(additionalRequestChance);
                    builder.c(value);
                    this.additionalRequestChance = builder.buildPartial();
                }
                else {
                    this.additionalRequestChance = value;
                }

                this.onChanged();
            }

            boolean hedgeOnPerTryTimeout = other.c;
            // Only true is copied: a builder with true merged with an incoming false keeps true,
            // and one with false merged with true becomes true.
            if (hedgeOnPerTryTimeout) {
                this.hedgeOnPerTryTimeout = hedgeOnPerTryTimeout;

                this.onChanged();
            }

            // Unknown fields from the incoming message are merged in, and onChanged fires once
            // more even if no field changed.
            super.mergeUnknownFields(HedgePolicy.a(other));

            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (HedgePolicyBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (HedgePolicyBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    // On a parse failure, whatever was read so far is merged before the error is rethrown.
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // partial is set only when the parser throws InvalidProtocolBufferException; any other
        // failure leaves it null and nothing is merged.
        HedgePolicy partial = null;
        HedgePolicy parsed;

        try {
            try {
                parsed = (HedgePolicy) HedgePolicy.f.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                partial = (HedgePolicy) e.getUnfinishedMessage();
                // The rethrown exception is the underlying IOException when one caused the
                // failure, otherwise the protobuf exception itself.
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            // The outer catch sees both the unwrapped exception and any unchecked error, and
            // rethrows the original throwable after the optional merge.
            if (partial != null) {
                this.mergePolicy(partial);
            }
            throw t;
        }

        // A full parse is merged under the mergePolicy rules, so absent message fields and a false
        // flag in the stream leave current values in place.
        this.mergePolicy(parsed);
    }
}
