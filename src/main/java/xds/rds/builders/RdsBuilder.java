/*
 * Assembles an immutable Rds protobuf message from two mutable fields, a route configuration name
 * and a ConfigSource, under the GeneratedMessageV3.Builder contract. Input arrives by mergeFrom
 * with another message or by parsing a CodedInputStream, and both typed paths end in mergeRds.
 * mergeRds merges the config source into the current one and overwrites the name only when the
 * incoming one is non-empty. buildPartial copies the current field references into a new Rds and
 * calls onBuilt, and build adds the message's own initialization check. The reflective overrides
 * call the superclass and cast the result back to this builder.
 */
package xds.rds.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2.Rds;

import java.io.IOException;

public final class RdsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Empty string is the unset value that clearFields restores; it is typed Object and handed to
     * the message by reference in buildPartial.
     */
    public Object routeConfigName = "";
    /**
     * Null means unset; mergeRds checks it to choose between adopting an incoming source and
     * merging into the current one.
     */
    public ConfigSource configSource;

    public RdsBuilder() {
        Rds defaultInstance = Rds.DEFAULT_INSTANCE;
    }

    @Override
    public final Rds buildPartial() {
        // Fields are assigned by reference after construction, so reassigning a builder field
        // later leaves this message unchanged.
        Rds rds = new Rds(this);
        rds.a = this.configSource;
        rds.b = this.routeConfigName;
        this.onBuilt();
        return rds;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (RdsBuilder)super.addRepeatedField(descriptor, o);
    }

    /**
     * Runs the superclass reset first, then returns both fields to their unset values: null source
     * and empty name.
     */
    public final void clearFields() {
        super.clear();
        this.configSource = null;
        this.routeConfigName = "";
    }

    @Override
    public final Message build() {
        final Rds buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final RdsBuilder clone() {
        return (RdsBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor descriptor) {
        return (RdsBuilder)super.clearField(descriptor);
    }

    /**
     * The default instance carries nothing to merge and is skipped, which also avoids an onChanged
     * call.
     */
    public final void mergeRds(final Rds rds) {
        if (rds == Rds.DEFAULT_INSTANCE) {
            return;
        }
        if (rds.a != null) {
            final ConfigSource source = rds.b();
            if (this.configSource != null) {
                // With a source on both sides, the current one is passed through ConfigSource.g,
                // the incoming source is handed to that result's d, and its buildPartial output
                // replaces the field; with none held yet, the incoming source is taken as is.
                final d_2 sourceBuilder = ConfigSource.g(this.configSource);
                sourceBuilder.d(source);
                this.configSource = sourceBuilder.buildPartial();
            }
            else {
                this.configSource = source;
            }
            this.onChanged();
        }
        // An empty incoming name counts as unset: current "a" merged with "" stays "a", while
        // merged with "b" it becomes "b".
        if (!rds.c().isEmpty()) {
            this.routeConfigName = rds.b;
            this.onChanged();
        }
        super.mergeUnknownFields(Rds.a(rds));
        this.onChanged();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Rds.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return HttpConnectionManagerOuterClass.rdsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return HttpConnectionManagerOuterClass.rdsFieldAccessorTable.ensureFieldAccessorsInitialized(Rds.class, RdsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor descriptor, final Object o) {
        return (RdsBuilder)super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor descriptor, final int n, final Object o) {
        return (RdsBuilder)super.setRepeatedField(descriptor, n, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (RdsBuilder)super.setUnknownFields(set);
    }

    /**
     * On a parse error the partly read message is pulled from the exception, and the finally block
     * still merges it before the unwrapped IOException propagates, so fields read before the
     * failure are kept.
     */
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Rds partialFrom = null;
        try {
            partialFrom = (Rds)Rds.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException ex) {
            partialFrom = (Rds)ex.getUnfinishedMessage();
            throw ex.unwrapIOException();
        }
        finally {
            if (partialFrom != null) {
                this.mergeRds(partialFrom);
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
        return (RdsBuilder)super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (RdsBuilder)super.mergeUnknownFields(set);
    }

    public RdsBuilder(final GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Rds defaultInstance = Rds.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Rds takes the typed merge; any other message type goes to the superclass merge, which
        // works through descriptors.
        if (message instanceof Rds) {
            this.mergeRds((Rds)message);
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
