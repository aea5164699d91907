/*
 * Builds and merges GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials messages, whose
 * two values are held here in fields a and b. The merge method c is where incoming data lands:
 * mergeFrom(Message) calls it directly, and mergeFrom on a stream goes through d, which parses a
 * whole message and merges it. buildPartial copies both fields into a new message, and clear
 * returns them to empty strings. The remaining overrides defer to the base builder with a cast.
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

import java.io.IOException;

public final class o_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Typed Object, so whatever the message holds for this value is copied across unchanged in
     * both directions.
     */
    public Object a = "";
    public Object b = "";

    public o_2() {
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials googleIAMCredentials = GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d;
    }

    /**
     * No validation happens here; both values pass straight to the new message.
     */
    public final GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials buildPartial() {
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials googleIAMCredentials = new GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials(this);
        googleIAMCredentials.a = this.a;
        googleIAMCredentials.b = this.b;
        onBuilt();
        return googleIAMCredentials;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (o_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final o_2 clone() {
        return (o_2) super.clone();
    }

    /**
     * Throws only when the built message reports it is not initialized.
     */
    public final Message build() {
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials googleIAMCredentials = buildPartial();
        if (googleIAMCredentials.isInitialized()) {
            return googleIAMCredentials;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(googleIAMCredentials);
    }

    public final void c(GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials googleIAMCredentials) {
        // Merging the default instance changes nothing and fires no change notification.
        if (googleIAMCredentials == GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d) {
            return;
        }
        // Only non-empty values overwrite, and an empty incoming string keeps the current one. For
        // example, with current a "x" and incoming values "" and "y", a stays "x" while b becomes
        // "y".
        if (!googleIAMCredentials.b().isEmpty()) {
            this.a = googleIAMCredentials.a;
            onChanged();
        }
        if (!googleIAMCredentials.getAuthoritySelector().isEmpty()) {
            this.b = googleIAMCredentials.b;
            onChanged();
        }
        // Unknown fields are merged last, after both known fields.
        super.mergeUnknownFields(GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.a(googleIAMCredentials));
        onChanged();
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (o_2) super.clearField(fieldDescriptor);
    }

    public final void d(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials partial = null;
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials parsed;
        try {
            try {
                GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.e.getClass();
                parsed = new GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keeps what was read before the error so it is merged into this builder before
                // the unwrapped IOException is rethrown.
                partial = (GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // merge whatever was read before the failure
            if (partial != null) {
                c(partial);
            }
            throw th;
        }
        // Reached only after a clean parse.
        c(parsed);
    }

    public final Message getDefaultInstanceForType() {
        return GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return u5.o_2.q;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return u5.o_2.r.ensureFieldAccessorsInitialized(GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.class, o_2.class);
    }

    public final boolean isInitialized() {
        // Always true; there are no required values to check at the builder level.
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        d(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (o_2) super.setField(fieldDescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (o_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (o_2) super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (o_2) super.clearOneof(oneofDescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (o_2) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Resets both values to empty strings after the base builder clears its own state.
     */
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.a = "";
        this.b = "";
        return this;
    }

    public o_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials googleIAMCredentials = GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.d;
    }

    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages use the direct merge; others go through the base class's
        // descriptor-driven merge.
        if (message instanceof GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials) {
            c((GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
