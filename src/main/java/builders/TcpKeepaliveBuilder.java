/*
 * Mutable builder for TcpKeepalive messages with three optional UInt32Value fields, probes,
 * idleTime and interval, which buildPartial writes into the message's a, b and c.
 * mergeTcpKeepalive folds another TcpKeepalive in one field at a time. Stream input is parsed
 * first and merged the same way. build adds the message's initialization check on top of
 * buildPartial.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TcpKeepalive;

import java.io.IOException;

public final class TcpKeepaliveBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    /**
     * Each field is null while unset.
     */
    public UInt32Value probes;
    public UInt32Value idleTime;
    public UInt32Value interval;
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (TcpKeepaliveBuilder)super.addRepeatedField(fieldDescriptor, o);
    }
    
    public final void resetFields() {
        // The base clear resets state such as unknown fields, and then all three fields are
        // nulled, so a following build sets none of them.
        super.clear();
        this.probes = null;
        this.idleTime = null;
        this.interval = null;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (TcpKeepaliveBuilder)super.clearField(fieldDescriptor);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (TcpKeepaliveBuilder)super.clearOneof(oneofDescriptor);
    }
    
    @Override
    public final TcpKeepaliveBuilder clone() {
        return (TcpKeepaliveBuilder)super.clone();
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (TcpKeepaliveBuilder)super.mergeUnknownFields(set);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (TcpKeepaliveBuilder)super.setField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (TcpKeepaliveBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (TcpKeepaliveBuilder)super.setUnknownFields(set);
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return TcpKeepalive.e;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AddressDescriptors.tcpKeepaliveDescriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AddressDescriptors.tcpKeepaliveFieldAccessorTable.ensureFieldAccessorsInitialized(TcpKeepalive.class, TcpKeepaliveBuilder.class);
    }
    
    public TcpKeepaliveBuilder() {
        final TcpKeepalive defaultInstance = TcpKeepalive.e;
    }
    
    public TcpKeepaliveBuilder(final GeneratedMessageV3.BuilderParent parent) {
        // The base builder holds the parent and reports edits to it through onChanged.
        super(parent);
        final TcpKeepalive defaultInstance = TcpKeepalive.e;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only a TcpKeepalive takes the typed merge; any other message uses the base builder's
        // generic merge.
        if (message instanceof TcpKeepalive) {
            this.mergeTcpKeepalive((TcpKeepalive)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }
    
    /**
     * All three fields follow one rule. A field is skipped when the matching source field is null,
     * taken as-is when the builder's field is null, and otherwise replaced by a_2.o of the current
     * and incoming values. Example: the builder holds only probes and the source sets only c;
     * probes is untouched and interval takes the source value.
     */
    public final void mergeTcpKeepalive(final TcpKeepalive tcpKeepalive) {
        // Merging the default instance returns before any field, unknown field or onChanged is
        // touched.
        if (tcpKeepalive == TcpKeepalive.e) {
            return;
        }
        // The checks on a, b and c match buildPartial, which writes probes, idleTime and interval
        // into a, b and c. The values themselves are read through c(), d() and b().
        if (tcpKeepalive.a != null) {
            final UInt32Value keepaliveProbes = tcpKeepalive.c();
            if (this.probes != null) {
                this.probes = com.google.android.gms.internal.measurement.a_2.o(this.probes, keepaliveProbes);
            }
            else {
                this.probes = keepaliveProbes;
            }
            // onChanged runs once for each field merged, and once more after the unknown fields.
            this.onChanged();
        }
        if (tcpKeepalive.b != null) {
            final UInt32Value keepaliveTime = tcpKeepalive.d();
            if (this.idleTime != null) {
                this.idleTime = com.google.android.gms.internal.measurement.a_2.o(this.idleTime, keepaliveTime);
            }
            else {
                this.idleTime = keepaliveTime;
            }
            this.onChanged();
        }
        if (tcpKeepalive.c != null) {
            final UInt32Value keepaliveInterval = tcpKeepalive.b();
            if (this.interval != null) {
                this.interval = com.google.android.gms.internal.measurement.a_2.o(this.interval, keepaliveInterval);
            }
            else {
                this.interval = keepaliveInterval;
            }
            this.onChanged();
        }
        // Unknown fields are merged on every non-default call, even when no field above was set.
        super.mergeUnknownFields(TcpKeepalive.a(tcpKeepalive));
        this.onChanged();
    }
    
    // Parses a message and merges it; a partly parsed message is merged before the error is rethrown.
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TcpKeepalive unfinished = null;
        TcpKeepalive parsed;
        try {
            try {
                // The inner catch keeps the partial message from a parse error. unwrapIOException
                // rethrows the underlying IOException if there is one, and otherwise the protocol
                // exception.
                parsed = (TcpKeepalive)TcpKeepalive.f.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                unfinished = (TcpKeepalive)ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        }
        catch (Throwable ex) {
            // Other throwables leave unfinished null and are rethrown with the builder unchanged.
            if (unfinished != null) {
                this.mergeTcpKeepalive(unfinished);
            }
            throw ex;
        }
        // Only a clean parse reaches this line; the initialization check is left to build.
        this.mergeTcpKeepalive(parsed);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
    
    @Override
    public final Message build() {
        // The check runs on the finished message, and a failure throws an exception built from it.
        final TcpKeepalive buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }
    
    @Override
    public final TcpKeepalive buildPartial() {
        // The fields are assigned after construction, and onBuilt tells the base builder that a
        // message has been produced.
        final TcpKeepalive tcpKeepalive = new TcpKeepalive(this);
        tcpKeepalive.a = this.probes;
        tcpKeepalive.b = this.idleTime;
        tcpKeepalive.c = this.interval;
        this.onBuilt();
        return tcpKeepalive;
    }
}
