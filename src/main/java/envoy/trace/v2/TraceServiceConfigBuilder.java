/*
 * Holds one optional GrpcService and builds TraceServiceConfig messages from it. The field is set
 * by merging another TraceServiceConfig or by parsing a stream, whose partial result goes through
 * mergeTraceServiceConfig. An incoming service is combined with an existing one rather than
 * replacing it. buildPartial and build both copy the field into a new message, and build also runs
 * the message's initialization check. clear and clearGrpcService both wipe all builder state,
 * including the base class's.
 */
package envoy.trace.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.GrpcService;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.g_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2.TraceServiceConfig;

import java.io.IOException;

public final class TraceServiceConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset: no constructor assigns it, and clearGrpcService returns it to null.
     */
    public GrpcService grpcService;

    public TraceServiceConfigBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        TraceServiceConfig defaultInstance = TraceServiceConfig.DEFAULT_INSTANCE;
    }

    public TraceServiceConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        TraceServiceConfig defaultInstance = TraceServiceConfig.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clear() {
        // Goes through clearGrpcService, which also calls the base clear, so clear and
        // clearGrpcService have the same effect.
        this.clearGrpcService();
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ServiceProto.descriptor;
    }

    public final Message getDefaultInstanceForType() {
        return TraceServiceConfig.DEFAULT_INSTANCE;
    }

    public final Message buildPartial() {
        TraceServiceConfig result = new TraceServiceConfig(this);
        // Null is copied through when no service has been set.
        result.a = this.grpcService;
        // onBuilt runs before the result is returned.
        this.onBuilt();
        return result;
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A TraceServiceConfig takes the field-by-field path; other message types use the base
        // class's generic merge.
        if (other instanceof TraceServiceConfig) {
            this.mergeTraceServiceConfig((TraceServiceConfig) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final void mergeTraceServiceConfig(TraceServiceConfig other) {
        // Merging the shared default instance does nothing and calls no onChanged.
        if (other == TraceServiceConfig.DEFAULT_INSTANCE) {
            return;
        } else {
            // Only a service actually present on other is merged; a null field there leaves this
            // builder's service untouched.
            if (other.a != null) {
                GrpcService otherService = other.getGrpcService();
                GrpcService currentService = this.grpcService;
                // With no current service, the incoming one is adopted directly; otherwise a new
                // value is assembled starting from the default instance's builder.
                if (currentService != null) {
                    // Merges the incoming service into the one already set.
                    g_2 serviceBuilder = GrpcService.DEFAULT_INSTANCE.toBuilder();
                    // The current service is fed in first and the incoming one second; swapping
                    // them changes which side is applied last.
                    serviceBuilder.e(currentService);
                    serviceBuilder.e(otherService);
                    this.grpcService = serviceBuilder.buildPartial();
                } else {
                    this.grpcService = otherService;
                }
                this.onChanged();
            }

            // onChanged runs for every non-default input, even when no service was present on
            // other.
            TraceServiceConfigBuilder builder = (TraceServiceConfigBuilder) super.mergeUnknownFields(TraceServiceConfig.a(other));
            this.onChanged();
        }
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (TraceServiceConfigBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (TraceServiceConfigBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (TraceServiceConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final TraceServiceConfigBuilder clone() {
        return (TraceServiceConfigBuilder) super.clone();
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (TraceServiceConfigBuilder) super.addRepeatedField(field, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (TraceServiceConfigBuilder) super.clearField(field);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (TraceServiceConfigBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (TraceServiceConfigBuilder) super.setField(field, value);
    }

    public final Message build() {
        // Repeats buildPartial's steps inline instead of calling it, so any change to how the
        // message is filled must be made in both places.
        TraceServiceConfig result = new TraceServiceConfig(this);
        result.a = this.grpcService;
        this.onBuilt();
        // The check is made on the message after onBuilt has already run; the builder's own
        // isInitialized always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public final boolean isInitialized() {
        return true;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {

        // Returns this for chaining; an IOException from parseFromStream propagates.
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared ServiceProto accessor table to the message and builder classes on first
        // use, which the reflective field methods rely on.
        return ServiceProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TraceServiceConfig.class, TraceServiceConfigBuilder.class);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts null so the finally block can tell whether any message was obtained.
        TraceServiceConfig parsedTraceServiceConfig = null;

        try {
            parsedTraceServiceConfig = (TraceServiceConfig) TraceServiceConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeps the message read before the failure, then rethrows the underlying IOException
            // when one is wrapped.
            parsedTraceServiceConfig = (TraceServiceConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Merging in finally lets a partly read service reach the builder before the exception
            // propagates.
            if (parsedTraceServiceConfig != null) {
                this.mergeTraceServiceConfig(parsedTraceServiceConfig);
            }

        }

    }

    public final void clearGrpcService() {
        // super.clear() also resets base-class state such as unknown fields, so despite its name
        // this empties the whole builder, not only grpcService.
        super.clear();
        this.grpcService = null;
    }
}
