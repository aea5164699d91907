/*
 * Holds the credentials oneof of a GrpcService.GoogleGrpc.ChannelCredentials message and turns it
 * into a message. The builder keeps one payload in credentials and a member number in
 * credentialsCase, and the two always change together. Two kinds of merge end in
 * mergeChannelCredentials, which decides whether to keep, merge or replace the current member:
 * merging a message of the same type, and reading from a coded stream. buildPartial copies the
 * pair into a new message. Changes are reported to an optional parent builder through onChanged
 * and onBuilt.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import builders.GrpcServiceProto;

import java.io.IOException;

public final class ChannelCredentialsBuilder
        extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    /**
     * Payload of the set member: an SslCredentials when credentialsCase is 1, an Empty when it is
     * 2, a GoogleLocalCredentials when it is 3, and null after clear().
     */
    public GeneratedMessageV3 credentials;

    /**
     * Which member credentials holds: 0 means none, and 1 to 3 match the three branches of
     * mergeChannelCredentials. Any code that sets one of the two fields must also set the other.
     */
    public int credentialsCase = 0;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to the message and builder classes on
        // the first call and returns the same table on later calls.
        return GrpcServiceProto.channelCredentialsFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GrpcService.GoogleGrpc.ChannelCredentials.class, ChannelCredentialsBuilder.class);
    }

    public ChannelCredentialsBuilder() {
        // Reads the default instance, which initializes the message class.
        GrpcService.GoogleGrpc.ChannelCredentials defaultInstance = GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE;
    }

    /**
     * Used when this builder is nested inside another builder; super(parent) lets onChanged notify
     * that parent.
     */
    public ChannelCredentialsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        GrpcService.GoogleGrpc.ChannelCredentials defaultInstance = GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() resets the unknown fields and notifies the parent. The oneof pair is
        // declared here, so it has to be reset here as well.
        super.clear();
        credentialsCase = 0;
        credentials = null;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcServiceProto.channelCredentialsDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE;
    }

    @Override
    public final Message build() {
        // Unlike buildPartial, this throws an UninitializedMessageException when the result
        // reports that it is not initialized.
        GrpcService.GoogleGrpc.ChannelCredentials result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final GrpcService.GoogleGrpc.ChannelCredentials buildPartial() {
        GrpcService.GoogleGrpc.ChannelCredentials result = new GrpcService.GoogleGrpc.ChannelCredentials(this);
        // With case 0 none of the branches below runs, so result.credentials keeps what the
        // constructor left in it, and the copied case 0 marks the oneof as unset.
        int credentialsCase = this.credentialsCase;
        if (credentialsCase == 1) {
            result.credentials = credentials;
        }
        if (credentialsCase == 2) {
            result.credentials = credentials;
        }
        if (credentialsCase == 3) {
            result.credentials = credentials;
        }
        result.credentialsCase = credentialsCase;
        // onBuilt marks the builder as clean, so the next change notifies the parent again.
        onBuilt();
        return result;
    }

    @Override
    public final ChannelCredentialsBuilder clone() {
        return (ChannelCredentialsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            final Descriptors.FieldDescriptor field, final Object value) {
        return (ChannelCredentialsBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {
        return (ChannelCredentialsBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            final Descriptors.OneofDescriptor oneof) {
        return (ChannelCredentialsBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            final Descriptors.FieldDescriptor field,
            final int index,
            final Object value) {
        return (ChannelCredentialsBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            final Descriptors.FieldDescriptor field,
            final Object value) {
        return (ChannelCredentialsBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (ChannelCredentialsBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (ChannelCredentialsBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A message of the same type takes the direct merge; any other Message goes through the
        // base builder's reflective merge.
        if (other instanceof GrpcService.GoogleGrpc.ChannelCredentials) {
            mergeChannelCredentials((GrpcService.GoogleGrpc.ChannelCredentials) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Follows oneof rules. If other sets the same member as this builder and our payload is not
     * that type's default instance, the payloads are merged through a builder seeded from the
     * default, ours first and then other's. Otherwise other's payload replaces ours and the case
     * switches. Example: this builder holds SSL credentials (case 1) and other holds local
     * credentials, so ordinal 2 runs, credentials becomes other's GoogleLocalCredentials, and
     * credentialsCase becomes 3.
     */
    public final void mergeChannelCredentials(GrpcService.GoogleGrpc.ChannelCredentials other) {
        // This is an identity check against the shared default. Merging the default changes
        // nothing, so the method returns before touching unknown fields or notifying anyone.
        if (other == GrpcService.GoogleGrpc.ChannelCredentials.DEFAULT_INSTANCE) {
            return;
        }
        // Ordinals: 0 SSL credentials, 1 Google default, 2 local credentials.
        switch (other.getCredentialsCase().ordinal()) {
            case 0: {
                GrpcService.GoogleGrpc.SslCredentials sslCredentials = other.getSslCredentials();
                if (credentialsCase == 1) {
                    GeneratedMessageV3 current = this.credentials;
                    GrpcService.GoogleGrpc.SslCredentials defaultSsl = GrpcService.GoogleGrpc.SslCredentials.DEFAULT_INSTANCE;
                    // A default-instance payload holds nothing worth keeping, so other's payload
                    // is taken as it is.
                    if (current != defaultSsl) {
                        SslCredentialsBuilder builder = defaultSsl.toBuilder();
                        builder.mergeCredentials((GrpcService.GoogleGrpc.SslCredentials) current);
                        builder.mergeCredentials(sslCredentials);
                        this.credentials = builder.buildPartial();
                    } else {
                        this.credentials = sslCredentials;
                    }
                } else {
                    this.credentials = sslCredentials;
                }
                onChanged();
                credentialsCase = 1;
                break;
            }
            case 1: {
                Empty googleDefault = other.getGoogleDefault();
                // Empty is handled the same way as the other members: a current non-default
                // payload is merged with other's instead of being replaced.
                if (credentialsCase == 2 && this.credentials != Empty.getDefaultInstance()) {
                    this.credentials = Empty.newBuilder((Empty) this.credentials).mergeFrom(googleDefault).buildPartial();
                } else {
                    this.credentials = googleDefault;
                }
                onChanged();
                credentialsCase = 2;
                break;
            }
            case 2: {
                GrpcService.GoogleGrpc.GoogleLocalCredentials localCredentials = other.getLocalCredentials();
                if (credentialsCase == 3) {
                    GeneratedMessageV3 current = this.credentials;
                    GrpcService.GoogleGrpc.GoogleLocalCredentials defaultLocal = GrpcService.GoogleGrpc.GoogleLocalCredentials.DEFAULT_INSTANCE;
                    if (current != defaultLocal) {
                        GoogleLocalCredentialsBuilder builder = defaultLocal.toBuilder();
                        builder.mergeCredentials((GrpcService.GoogleGrpc.GoogleLocalCredentials) current);
                        builder.mergeCredentials(localCredentials);
                        // This builds from the builder's constructor instead of its buildPartial,
                        // so onBuilt is called on that builder by hand on the next line.
                        GrpcService.GoogleGrpc.GoogleLocalCredentials merged = new GrpcService.GoogleGrpc.GoogleLocalCredentials(builder);
                        builder.onBuilt();
                        this.credentials = merged;
                    } else {
                        this.credentials = localCredentials;
                    }
                } else {
                    this.credentials = localCredentials;
                }
                onChanged();
                credentialsCase = 3;
                break;
            }
        }
        // This runs for every non-default other, whichever member it sets, so other's unknown
        // fields are kept even when its oneof is unset.
        super.mergeUnknownFields(GrpcService.GoogleGrpc.ChannelCredentials.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally, so asking this builder never reports a missing field.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * If parsing fails, the finally block still merges the partly read message before the
     * unwrapped IOException propagates. The builder therefore keeps every field read before the
     * failure. If no partial message is available, nothing is merged.
     */
    public final void mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        GrpcService.GoogleGrpc.ChannelCredentials parsedMessage = null;
        try {
            parsedMessage = new GrpcService.GoogleGrpc.ChannelCredentials(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (GrpcService.GoogleGrpc.ChannelCredentials) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeChannelCredentials(parsedMessage);
            }
        }
    }
}
