/*
 * Builds the RequestIDExtension protobuf message, whose only field held here is an Any config,
 * under the GeneratedMessageV3.Builder contract. Messages arrive through mergeFrom(Message), which
 * sends RequestIDExtension instances to mergeRequestIdExtension, or through
 * mergeFrom(CodedInputStream), which parses one and routes it to the same method. buildPartial
 * copies config into a new message and calls onBuilt, and build adds the message's initialization
 * check on top. The remaining descriptor-based overrides delegate to the superclass and cast the
 * result to this builder type.
 */
package xds.rds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2.RequestIDExtension;

import java.io.IOException;

public final class RequestIdExtensionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means no config; mergeRequestIdExtension and clearFields depend on that as the unset
     * marker.
     */
    public Any config;

    public RequestIdExtensionBuilder() {
        RequestIDExtension defaultInstance = RequestIDExtension.DEFAULT_INSTANCE;
    }

    @Override
    public final RequestIDExtension buildPartial() {
        // The message is created from this builder, then receives the config reference; onBuilt
        // follows only once the message is complete.
        RequestIDExtension ext = new RequestIDExtension(this);
        ext.a = this.config;
        this.onBuilt();
        return ext;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (RequestIdExtensionBuilder)super.addRepeatedField(descriptor, o);
    }

    /**
     * The superclass reset runs first, then config returns to null, so a following build yields a
     * message without config.
     */
    public final void clearFields() {
        super.clear();
        this.config = null;
    }

    @Override
    public final Message build() {
        final RequestIDExtension buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final RequestIdExtensionBuilder clone() {
        return (RequestIdExtensionBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor descriptor) {
        return (RequestIdExtensionBuilder)super.clearField(descriptor);
    }

    public final void mergeRequestIdExtension(final RequestIDExtension requestIDExtension) {
        // Skipping the default instance returns before any onChanged, so merging an empty message
        // leaves the builder untouched.
        if (requestIDExtension == RequestIDExtension.DEFAULT_INSTANCE) {
            return;
        }
        if (requestIDExtension.a != null) {
            final Any config = requestIDExtension.b();
            if (this.config != null) {
                // With a config on both sides, both are passed to an external helper whose result
                // becomes the new config; with none held yet, the incoming Any is adopted as is.
                this.config = com.google.android.gms.internal.measurement.a_2.j(this.config, config);
            }
            else {
                this.config = config;
            }
            this.onChanged();
        }
        // Unknown fields are merged for every non-default input, and onChanged runs afterward even
        // when the incoming message had no config.
        super.mergeUnknownFields(RequestIDExtension.a(requestIDExtension));
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RequestIDExtension.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.requestIdExtensionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.requestIdExtensionFieldAccessorTable.ensureFieldAccessorsInitialized(RequestIDExtension.class, RequestIdExtensionBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (RequestIdExtensionBuilder)super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor descriptor, final int n, final Object o) {
        return (RequestIdExtensionBuilder)super.setRepeatedField(descriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (RequestIdExtensionBuilder)super.setUnknownFields(set);
    }

    /**
     * A parse failure still merges whatever the exception's unfinished message holds, because the
     * merge sits in finally; the IOException unwrapped from the exception is then thrown to the
     * caller.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        RequestIDExtension partialFrom = null;
        try {
            partialFrom = (RequestIDExtension)RequestIDExtension.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            partialFrom = (RequestIDExtension)ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        }
        finally {
            if (partialFrom != null) {
                this.mergeRequestIdExtension(partialFrom);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (RequestIdExtensionBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (RequestIdExtensionBuilder)super.mergeUnknownFields(set);
    }

    public RequestIdExtensionBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        RequestIDExtension defaultInstance = RequestIDExtension.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only RequestIDExtension takes the typed path; other message types fall back to the
        // superclass merge, which works through descriptors.
        if (message instanceof RequestIDExtension) {
            this.mergeRequestIdExtension((RequestIDExtension)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
}
