/*
 * Builds an InitialLoadBalanceRequest from a single name value by following the protobuf
 * GeneratedMessageV3 builder contract. Input arrives through mergeFrom: a byte stream is parsed
 * into a partial message by parseAndMerge, and another message is folded in by mergeRequest when
 * it has this type or by generic reflection otherwise. The name field is the only state this class
 * declares. buildPartial copies name into a new message, and build adds the initialization check.
 */
package app.lb;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.lb.v1.InitialLoadBalanceRequest;

import java.io.IOException;

public final class InitialLoadBalanceRequestBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Declared as Object, so readers need a cast. It starts as the empty string, returns to it on
     * clear, and otherwise holds the raw value that mergeRequest copies from another message.
     */
    public Object name;

    /**
     * Attaches the builder to a parent, which the base builder notifies through onChanged, so
     * edits here can mark an enclosing builder as changed.
     */
    public InitialLoadBalanceRequestBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        this.name = "";
        InitialLoadBalanceRequest defaultInstance = InitialLoadBalanceRequest.c;
    }

    public InitialLoadBalanceRequestBuilder() {
        this.name = "";
        InitialLoadBalanceRequest defaultInstance = InitialLoadBalanceRequest.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Clears the base state, including unknown fields, before resetting name, which leaves the
        // builder as it was after construction.
        super.clear();
        this.name = "";
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return InitialLoadBalanceRequest.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return LoadBalancerProto.initialLoadBalanceRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to the message and builder classes; the generic setField,
        // clearField and repeated-field methods below work through this table.
        return LoadBalancerProto.initialLoadBalanceRequestAccessorTable.ensureFieldAccessorsInitialized(InitialLoadBalanceRequest.class, InitialLoadBalanceRequestBuilder.class);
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
        // Like the overrides that follow, this delegates the reflective edit to the base builder
        // and casts the returned builder back to this class.
        return (InitialLoadBalanceRequestBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (InitialLoadBalanceRequestBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (InitialLoadBalanceRequestBuilder) super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (InitialLoadBalanceRequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (InitialLoadBalanceRequestBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (InitialLoadBalanceRequestBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (InitialLoadBalanceRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message build() {
        // Any check here rests on the message's own isInitialized, which is the only case in which
        // build throws instead of returning.
        InitialLoadBalanceRequest result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final InitialLoadBalanceRequest buildPartial() {
        InitialLoadBalanceRequest result = new InitialLoadBalanceRequest(this);
        // Copies the current name reference into the message without conversion.
        result.a = name;
        this.onBuilt();
        return result;
    }

    @Override
    public final InitialLoadBalanceRequestBuilder clone() {
        return (InitialLoadBalanceRequestBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages take the direct field merge; any other Message falls back to the base
        // builder's descriptor-driven merge.
        if (other instanceof InitialLoadBalanceRequest) {
            this.mergeRequest((InitialLoadBalanceRequest) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Overwrites name only when the incoming name is non-empty, then adds the incoming unknown
     * fields. For example, a builder holding "a" merged with a message named "" keeps "a", and
     * merged with one named "b" ends with "b".
     */
    public final void mergeRequest(InitialLoadBalanceRequest other) {
        // Uses an identity check, not equals. When other is the static instance c, the builder is
        // left untouched and no change is signaled.
        if (other == InitialLoadBalanceRequest.c) {
            return;
        }
        if (!other.getName().isEmpty()) {
            // Copies the raw field read from other rather than the getName() result that was
            // tested.
            this.name = other.a;
            this.onChanged();
        }
        // Unknown fields are merged even when the name was skipped, so an empty-named message can
        // still add them.
        InitialLoadBalanceRequestBuilder result =
                (InitialLoadBalanceRequestBuilder) super.mergeUnknownFields(
                        InitialLoadBalanceRequest.a(other));
        this.onChanged();
    }

    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        InitialLoadBalanceRequest parsedMessage = null;
        try {
            parsedMessage = (InitialLoadBalanceRequest) InitialLoadBalanceRequest.d.
                    parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (InitialLoadBalanceRequest) e.getUnfinishedMessage();
            // The partly parsed message is captured before the IOException is rethrown, so the
            // finally block below can still merge it.
            throw e.unwrapIOException();
        } finally {
            // Runs on both success and failure, so fields read before a parse error remain in this
            // builder while the exception still reaches the caller.
            if (parsedMessage != null) {
                this.mergeRequest(parsedMessage);
            }
        }
    }
}
