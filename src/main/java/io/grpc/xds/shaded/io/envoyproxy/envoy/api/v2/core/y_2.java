/*
 * Builder for GrpcService.GoogleGrpc.GoogleLocalCredentials, a message for which this builder
 * keeps no field state of its own. Its only payload is the inherited unknown-field set. Merging
 * through b, whether called directly, from mergeFrom(Message) or from the stream parse in c, moves
 * another message's unknown fields into this builder. build and buildPartial each construct the
 * message straight from the builder. Because there are no typed fields, clear() needs nothing
 * beyond the inherited reset.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import descriptors.GrpcServiceDescriptors;

import java.io.IOException;

public final class y_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public y_2() {
        // reading the default instance makes sure the message class is initialized
        GrpcService.GoogleGrpc.GoogleLocalCredentials defaultInstance = GrpcService.GoogleGrpc.GoogleLocalCredentials.b;
    }

    public y_2(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        GrpcService.GoogleGrpc.GoogleLocalCredentials defaultInstance = GrpcService.GoogleGrpc.GoogleLocalCredentials.b;
    }

    @Override
    public final y_2 clone() {
        return (y_2)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (y_2)super.addRepeatedField(field, value);
    }

    public final void b(GrpcService.GoogleGrpc.GoogleLocalCredentials credentials) {
        // The instance getDefaultInstanceForType returns is matched by identity and skipped
        // without onChanged; any other message has only its unknown fields, fetched through
        // GoogleLocalCredentials.a, merged here.
        if (credentials == GrpcService.GoogleGrpc.GoogleLocalCredentials.b) {
            return;
        } else {
            super.mergeUnknownFields(GrpcService.GoogleGrpc.GoogleLocalCredentials.a(credentials));
            this.onChanged();
        }
    }

    @Override
    public final Message build() {
        // Constructs the message itself instead of calling buildPartial, and onBuilt runs before
        // the initialization check, so it has already run even when the check then throws.
        final GrpcService.GoogleGrpc.GoogleLocalCredentials credentials = new GrpcService.GoogleGrpc.GoogleLocalCredentials(this);
        this.onBuilt();
        if (!credentials.isInitialized()) {
            throw newUninitializedMessageException(credentials);
        } else {
            return credentials;
        }
    }

    @Override
    public final Message buildPartial() {
        // The same construction as build, without the check; the message gets nothing but what its
        // constructor reads from this builder.
        GrpcService.GoogleGrpc.GoogleLocalCredentials credentials = new GrpcService.GoogleGrpc.GoogleLocalCredentials(this);
        this.onBuilt();
        return credentials;
    }

    public final void c(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        GrpcService.GoogleGrpc.GoogleLocalCredentials protoFromStream = null;

        try {
            GrpcService.GoogleGrpc.GoogleLocalCredentials.c.getClass();
            protoFromStream = new GrpcService.GoogleGrpc.GoogleLocalCredentials(codedInputStream, registry);
        } catch (InvalidProtocolBufferException e) {
            // The unfinished message is saved before the IOException is rethrown, letting the
            // finally block merge unknown fields decoded before the failure; if another exception
            // escapes the constructor, nothing is merged.
            protoFromStream = (GrpcService.GoogleGrpc.GoogleLocalCredentials) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (protoFromStream != null) {
                this.b(protoFromStream);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (y_2)super.clearField(field);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcService.GoogleGrpc.GoogleLocalCredentials.b;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcServiceDescriptors.googleLocalCredentialsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GrpcServiceDescriptors.googleLocalCredentialsAccessorTable.ensureFieldAccessorsInitialized(GrpcService.GoogleGrpc.GoogleLocalCredentials.class, y_2.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite registry) throws IOException {
        this.c(codedInputStream, registry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (y_2)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (y_2)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (y_2)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only the inherited reset is needed here because this builder declares no fields of its
        // own.
        super.clear();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (y_2)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (y_2)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type input goes to b, and any other Message type goes to the inherited reflective
        // merge.
        if (other instanceof GrpcService.GoogleGrpc.GoogleLocalCredentials) {
            this.b((GrpcService.GoogleGrpc.GoogleLocalCredentials)other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
