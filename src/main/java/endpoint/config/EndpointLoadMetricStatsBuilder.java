/*
 * Accumulates the metric name, count and value of an EndpointLoadMetricStats message in three
 * mutable fields and turns them back into a message. Every merge path, from another message or
 * from a CodedInputStream, ends in mergeStats. That method copies only non-default values and then
 * folds in unknown fields. buildPartial writes the three fields into a new message's a, b and c,
 * and build adds the message's initialization check. The remaining overrides hand their work to
 * the protobuf base builder and cast the result to this class.
 */
package endpoint.config;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.endpoint.v3.EndpointLoadMetricStats;

import java.io.IOException;

public final class EndpointLoadMetricStatsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Typed Object because it takes the message's a field as stored, and buildPartial assigns it
     * straight back to that field. It starts as the empty string.
     */
    public Object metricName;
    public long count;
    public double value;

    /**
     * Only metricName needs setting, to the empty string, so an untouched builder holds defaults;
     * count 0 and value 0.0 come from Java field defaults.
     */
    public EndpointLoadMetricStatsBuilder() {
        this.metricName = "";
        EndpointLoadMetricStats endpointLoadMetricStats = EndpointLoadMetricStats.e;
    }

    /**
     * Same starting state as the no-argument constructor, but a parent builder is registered
     * through the base class so that onChanged can report changes to it.
     */
    public EndpointLoadMetricStatsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        this.metricName = "";
        EndpointLoadMetricStats endpointLoadMetricStats = EndpointLoadMetricStats.e;
    }

    /**
     * Merges with proto3 rules: each scalar replaces the builder's value only when it differs from
     * its default, so a zero or empty field in the argument never clears a value already set. For
     * example, with count 5 in the builder, merging count 0 keeps 5 and merging count 7 gives 7.
     * The default instance, tested by identity, is skipped entirely, unknown fields included.
     */
    public final void mergeStats(EndpointLoadMetricStats endpointLoadMetricStats) {
        if (endpointLoadMetricStats == EndpointLoadMetricStats.e) {
            return;
        }
        if (!endpointLoadMetricStats.b().isEmpty()) {
            this.metricName = endpointLoadMetricStats.a;
            onChanged();
        }
        if (endpointLoadMetricStats.b != 0L) {
            this.count = endpointLoadMetricStats.b;
            onChanged();
        }
        // The test is numeric, so -0.0 equals 0.0 and is skipped, while NaN compares unequal and
        // is copied.
        if (endpointLoadMetricStats.c != 0.0d) {
            this.value = endpointLoadMetricStats.c;
            onChanged();
        }
        // This runs for every non-default argument, and the final onChanged fires even when no
        // field above changed.
        super.mergeUnknownFields(EndpointLoadMetricStats.a(endpointLoadMetricStats));
        onChanged();
    }

    /**
     * Parses one message with the message's parser and merges it. On
     * InvalidProtocolBufferException the partly parsed message is saved before the IOException is
     * rethrown, so the outer catch can still merge it. A failure of any other kind leaves that
     * variable null, and nothing is merged.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        EndpointLoadMetricStats endpointLoadMetricStats = null;
        EndpointLoadMetricStats endpointLoadMetricStats2;
        try {
            try {
                endpointLoadMetricStats2 = (EndpointLoadMetricStats) EndpointLoadMetricStats.f.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e2) {
                endpointLoadMetricStats = (EndpointLoadMetricStats) e2.getUnfinishedMessage();
                throw e2.unwrapIOException();
            }
        } catch (Throwable e3) {
            // keep whatever was parsed before the failure
            if (endpointLoadMetricStats != null) {
                mergeStats(endpointLoadMetricStats);
            }
            throw e3;
        }
        mergeStats(endpointLoadMetricStats2);
    }

    /**
     * super.clear() runs first and resets the base state, unknown fields included; the three
     * fields then return to their constructor values.
     */
    public final void clearFields() {
        super.clear();
        this.metricName = "";
        this.count = 0L;
        this.value = 0.0d;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return EndpointLoadMetricStats.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return EndpointStatsDescriptors.endpointLoadMetricStatsDescriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof EndpointLoadMetricStats) {
            mergeStats((EndpointLoadMetricStats) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final EndpointLoadMetricStatsBuilder clone() {
        return (EndpointLoadMetricStatsBuilder) super.clone();
    }

    /**
     * Same as buildPartial, followed by the built message's own isInitialized check, which decides
     * whether an exception is thrown.
     */
    @Override
    public final Message build() {
        EndpointLoadMetricStats endpointLoadMetricStatsBuildPartial = buildPartial();
        if (!endpointLoadMetricStatsBuildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(endpointLoadMetricStatsBuildPartial);
        }
        return endpointLoadMetricStatsBuildPartial;
    }

    /**
     * Writes metricName, count and value into the message's a, b and c and then calls onBuilt; the
     * builder stays usable afterwards.
     */
    @Override
    public final EndpointLoadMetricStats buildPartial() {
        EndpointLoadMetricStats endpointLoadMetricStats = new EndpointLoadMetricStats(this);
        endpointLoadMetricStats.a = this.metricName;
        endpointLoadMetricStats.b = this.count;
        endpointLoadMetricStats.c = this.value;
        onBuilt();
        return endpointLoadMetricStats;
    }

    /**
     * This override and the ones after it pass straight to the base builder and cast its result to
     * this class, while the declared return type stays the base type.
     */
    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (EndpointLoadMetricStatsBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (EndpointLoadMetricStatsBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (EndpointLoadMetricStatsBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i2, Object obj) {
        return (EndpointLoadMetricStatsBuilder) super.setRepeatedField(fieldDescriptor, i2, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (EndpointLoadMetricStatsBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (EndpointLoadMetricStatsBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (EndpointLoadMetricStatsBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Binds the reflective accessor table to the message and builder classes; reflective base
     * methods such as setField and clearField work through it.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return EndpointStatsDescriptors.endpointLoadMetricStatsFieldAccessorTable.ensureFieldAccessorsInitialized(EndpointLoadMetricStats.class, EndpointLoadMetricStatsBuilder.class);
    }

    /**
     * Always true: the builder itself reports no missing fields.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
