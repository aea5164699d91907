/*
 * Builds an InitialLoadBalanceResponse whose one declared field is a protobuf Duration, following
 * the GeneratedMessageV3 builder contract. A stream passed to mergeFrom is parsed into a partial
 * message and merged by mergeResponse. Another message is merged the same way when it has this
 * type and through base reflection otherwise. A null clientStatsInterval means no value has been
 * set. buildPartial hands that reference, null or not, to the new message.
 */
package app.lb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.lb.v1.InitialLoadBalanceResponse;

import java.io.IOException;

public final class InitialLoadBalanceResponseBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Stays null until a merge supplies a Duration, and resetState sets it back to null.
     */
    public Duration clientStatsInterval;

    /**
     * Attaches the builder to a parent, which the base builder notifies through onChanged.
     */
    public InitialLoadBalanceResponseBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        InitialLoadBalanceResponse defaultInstance = InitialLoadBalanceResponse.c;
    }

    public InitialLoadBalanceResponseBuilder() {
        InitialLoadBalanceResponse defaultInstance = InitialLoadBalanceResponse.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Clearing goes through resetState, so clear and any other caller of resetState reset the
        // same state.
        this.resetState();
        return this;
    }

    public final void resetState() {
        // Clears base state, such as unknown fields, first, then drops the interval, so after this
        // call the builder matches a new one.
        super.clear();
        this.clientStatsInterval = null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return InitialLoadBalanceResponse.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return LoadBalancerProto.initialLoadBalanceResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table used by the generic field methods below to this message and
        // builder pair.
        return LoadBalancerProto.initialLoadBalanceResponseAccessorTable.ensureFieldAccessorsInitialized(InitialLoadBalanceResponse.class, InitialLoadBalanceResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.parseAndMerge(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Like the overrides that follow, this delegates to the base builder and casts the result
        // back to this class.
        return (InitialLoadBalanceResponseBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (InitialLoadBalanceResponseBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (InitialLoadBalanceResponseBuilder) super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (InitialLoadBalanceResponseBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (InitialLoadBalanceResponseBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (InitialLoadBalanceResponseBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (InitialLoadBalanceResponseBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message build() {
        // Throws only if the built message itself reports it is not initialized.
        InitialLoadBalanceResponse result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final InitialLoadBalanceResponse buildPartial() {
        InitialLoadBalanceResponse result = new InitialLoadBalanceResponse(this);
        // Passes the builder's Duration reference through unchanged; null here leaves the message
        // without an interval.
        result.a = this.clientStatsInterval;
        this.onBuilt();
        return result;
    }

    @Override
    public final InitialLoadBalanceResponseBuilder clone() {
        return (InitialLoadBalanceResponseBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages use mergeResponse; other Message types fall back to the base
        // builder's reflective merge.
        if (other instanceof InitialLoadBalanceResponse) {
            this.mergeResponse((InitialLoadBalanceResponse) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Merges the interval only when the incoming message's field a is non-null, then always adds
     * its unknown fields.
     */
    public final void mergeResponse(InitialLoadBalanceResponse other) {
        // Uses an identity check against the static instance c; when it matches, nothing is merged
        // and no change is signaled.
        if (other == InitialLoadBalanceResponse.c) {
            return;
        }
        if (other.a != null) {
            Duration o = other.b();
            // With an interval already present, both Durations go to a_2.l and its result replaces
            // the field. With none, the incoming Duration is taken as it is.
            if (this.clientStatsInterval != null) {
                this.clientStatsInterval =
                        com.google.android.gms.internal.measurement.a_2.l(this.clientStatsInterval, o);
            } else {
                this.clientStatsInterval = o;
            }
            this.onChanged();
        }
        // Unknown fields from other are merged whether or not an interval was present.
        InitialLoadBalanceResponseBuilder result =
                (InitialLoadBalanceResponseBuilder) super.mergeUnknownFields(
                        InitialLoadBalanceResponse.a(other));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InitialLoadBalanceResponse parsedMessage = null;
        try {
            parsedMessage = (InitialLoadBalanceResponse) InitialLoadBalanceResponse.d.
                    parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InitialLoadBalanceResponse) e.getUnfinishedMessage();
            // The unfinished message is stored before rethrowing so the finally block can merge
            // the fields that were read.
            throw e.unwrapIOException();
        } finally {
            // Runs after both success and failure, so a parse error still leaves earlier fields
            // merged into this builder.
            if (parsedMessage != null) {
                this.mergeResponse(parsedMessage);
            }
        }
    }
}
