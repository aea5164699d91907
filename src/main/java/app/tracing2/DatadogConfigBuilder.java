/*
 * Accumulates collector cluster and service name values and builds a DatadogConfig message from
 * them. Both fields start as empty strings. mergeDatadogConfig replaces a field only when the
 * incoming message has a non-empty value, buildPartial copies both into the new message, and clear
 * resets them. Stream parsing, merges from another message and the early exit for the default
 * instance all go through mergeDatadogConfig. Reflective access uses the accessor table from
 * DatadogProto.
 */
package app.tracing2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v3.DatadogConfig;

import java.io.IOException;

public final class DatadogConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Held as Object and copied as-is to the message's a field by buildPartial; the empty string
     * means unset.
     */
    public Object collectorCluster = "";
    /**
     * Handled like collectorCluster, but copied to the message's b field.
     */
    public Object serviceName = "";

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DatadogConfigBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final DatadogConfigBuilder clone() {
        return (DatadogConfigBuilder) super.clone();
    }

    @Override
    public final Message build() {
        // build reuses buildPartial and adds only the initialization check on the result.
        DatadogConfig buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final DatadogConfig buildPartial() {
        DatadogConfig datadogConfig = new DatadogConfig(this);
        // The values are handed over by reference, so the message takes whatever object the
        // builder holds at this point.
        datadogConfig.a = this.collectorCluster;
        datadogConfig.b = this.serviceName;
        onBuilt();
        return datadogConfig;
    }

    public final void mergeDatadogConfig(DatadogConfig datadogConfig) {
        // The default instance carries nothing to merge, so the method returns before any field is
        // touched or onChanged fires.
        if (datadogConfig == DatadogConfig.d) {
            return;
        }
        // An empty incoming value never overwrites one already set. For example, a builder holding
        // collectorCluster "a" keeps "a" when the merged message's checked value is empty.
        if (!datadogConfig.b().isEmpty()) {
            this.collectorCluster = datadogConfig.a;
            onChanged();
        }
        // With serviceName "svc" set here and an incoming getServiceName() of "", serviceName
        // stays "svc"; a non-empty incoming name replaces it.
        if (!datadogConfig.getServiceName().isEmpty()) {
            this.serviceName = datadogConfig.b;
            onChanged();
        }
        // Unknown fields are merged last, after the known fields, and onChanged fires even when
        // neither string changed.
        super.mergeUnknownFields(DatadogConfig.a(datadogConfig));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (DatadogConfigBuilder) super.clearField(fieldDescriptor);
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        DatadogConfig datadogConfig = null;
        DatadogConfig parsed;
        try {
            try {
                // parsePartialFrom does not require initialization. On
                // InvalidProtocolBufferException the partial message is saved and the underlying
                // IOException is rethrown.
                parsed = (DatadogConfig) DatadogConfig.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                datadogConfig = (DatadogConfig) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // keep whatever was read before the failure
            if (datadogConfig != null) {
                // Merging before the rethrow leaves the builder holding the fields parsed so far;
                // other kinds of failure leave it untouched.
                mergeDatadogConfig(datadogConfig);
            }
            throw th;
        }
        // A complete parse is merged with the same non-empty rules as any other message.
        mergeDatadogConfig(parsed);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DatadogConfig.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return DatadogProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds DatadogProto's accessor table, built with the names CollectorCluster and
        // ServiceName, to DatadogConfig and this builder, so that reflective setField and
        // clearField can reach both fields.
        return DatadogProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DatadogConfig.class, DatadogConfigBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (DatadogConfigBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int repeatedFieldIndex, Object obj) {
        return (DatadogConfigBuilder) super.setRepeatedField(fieldDescriptor, repeatedFieldIndex, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DatadogConfigBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (DatadogConfigBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (DatadogConfigBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The superclass does not know these two fields, so they must be reset here. Otherwise a
        // cleared builder would still build the old values.
        this.collectorCluster = "";
        this.serviceName = "";
        return this;
    }

    public DatadogConfigBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        DatadogConfig datadogConfig = DatadogConfig.d;
    }

    public DatadogConfigBuilder() {
        DatadogConfig datadogConfig = DatadogConfig.d;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A DatadogConfig is merged field by field through mergeDatadogConfig; other message types
        // fall back to the superclass's descriptor-driven merge.
        if (message instanceof DatadogConfig) {
            mergeDatadogConfig((DatadogConfig) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
