/*
 * Accumulates two string settings, collectorCluster and serviceName, and turns them into
 * DatadogConfig messages. Values arrive by merging another DatadogConfig or by parsing a
 * CodedInputStream; parsing reads a partial message and passes it to mergeDatadogConfig.
 * buildPartial copies both fields into a new message, and build adds the message-level
 * initialization check on top of it. Descriptor and field-accessor lookups come from the static
 * tables in DatadogProto, and most other overrides defer to the protobuf base builder.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.trace.v2.DatadogConfig;

import java.io.IOException;

public final class DatadogConfigBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Declared as Object and set to "" rather than null. Both constructors and clear restore that
     * default, so buildPartial never copies a null into the message.
     */
    public Object collectorCluster;
    public Object serviceName;

    public DatadogConfigBuilder() {
        this.collectorCluster = "";
        this.serviceName = "";
        // Reading the default instance makes sure the message class is initialized.
        DatadogConfig defaultInstance = DatadogConfig.DEFAULT_INSTANCE;
    }

    public DatadogConfigBuilder(GeneratedMessageV3.BuilderParent parent) {
        // Passing the parent lets the base builder tell an enclosing builder about changes, which
        // the onChanged calls in the merge path trigger.
        super(parent);
        this.collectorCluster = "";
        this.serviceName = "";
        DatadogConfig defaultInstance = DatadogConfig.DEFAULT_INSTANCE;
    }

    public final DatadogConfig buildPartial() {
        // The builder's fields are assigned, not moved, so the builder stays usable after building
        // and later reassignments here do not reach this result.
        DatadogConfig result = new DatadogConfig(this);
        result.a = this.collectorCluster;
        result.b = this.serviceName;
        // onBuilt runs before returning, so it has already happened even when build later rejects
        // the result.
        this.onBuilt();
        return result;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // The cast only narrows the type the base class returns; the same builder instance comes
        // back.
        return (DatadogConfigBuilder) super.addRepeatedField(field, value);
    }

    public final DatadogConfigBuilder clone() {
        return (DatadogConfigBuilder) super.clone();
    }

    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A DatadogConfig takes the field-by-field path in mergeDatadogConfig; any other message
        // type falls through to the base class's generic merge.
        if (other instanceof DatadogConfig) {
            this.mergeDatadogConfig((DatadogConfig) other);
            return this;
        } else {
            super.mergeFrom(other);
            return this;
        }
    }

    public final Message build() {
        DatadogConfig result = this.buildPartial();
        // The builder's own isInitialized always returns true, but this check asks the built
        // message, and a failure is thrown from build as an unchecked exception.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    public final void mergeDatadogConfig(DatadogConfig other) {
        // Identity comparison with the shared default instance turns merging an empty message into
        // a no-op, with no onChanged call.
        if (other == DatadogConfig.DEFAULT_INSTANCE) {
            return;
        } else {
            // The field is overwritten only when the value tested on other is non-empty, so an
            // empty incoming value leaves what this builder already holds.
            if (!other.b().isEmpty()) {
                this.collectorCluster = other.a;
                this.onChanged();
            }

            // An empty incoming service name never clears one already set here.
            if (!other.getServiceName().isEmpty()) {
                this.serviceName = other.b;
                this.onChanged();
            }

            // onChanged then runs for every non-default input, even when neither string field was
            // overwritten.
            DatadogConfigBuilder builder = (DatadogConfigBuilder) super.mergeUnknownFields(DatadogConfig.a(other));
            this.onChanged();
        }
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (DatadogConfigBuilder) super.clearField(field);
    }

    public final boolean isInitialized() {
        // Always true: the builder imposes no required-field check of its own.
        return true;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return DatadogProto.descriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared table to the message and builder
        // classes on first use, and the reflective setField and clearField calls rely on it.
        return DatadogProto.fieldAccessorTable.ensureFieldAccessorsInitialized(DatadogConfig.class, DatadogConfigBuilder.class);
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Returns this so stream merges chain like the other builder calls; an IOException from
        // parseFromStream propagates to the caller.
        this.parseFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (DatadogConfigBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (DatadogConfigBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet fields) {
        return (DatadogConfigBuilder) super.setUnknownFields(fields);
    }

    public final Message getDefaultInstanceForType() {
        return DatadogConfig.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (DatadogConfigBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // super.clear() runs first so base-class state such as unknown fields is reset too, then
        // both strings go back to "".
        this.collectorCluster = "";
        this.serviceName = "";
        return this;
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (DatadogConfigBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Starts null so the finally block can tell whether any message was obtained.
        DatadogConfig parsedDatadogConfig = null;

        try {
            // parsePartialFrom skips the required-field check, leaving that to build.
            parsedDatadogConfig = (DatadogConfig) DatadogConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a malformed stream, the message read so far is kept, and the failure is rethrown
            // as its underlying IOException when it wraps one.
            parsedDatadogConfig = (DatadogConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // The merge sits in finally, so fields read before a failure still land in the builder
            // before the exception leaves this method.
            if (parsedDatadogConfig != null) {
                this.mergeDatadogConfig(parsedDatadogConfig);
            }

        }

    }
}
