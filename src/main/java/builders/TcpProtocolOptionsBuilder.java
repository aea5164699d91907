/*
 * Builder for TcpProtocolOptions, a message with no fields of its own. The only state it carries
 * is what the base builder keeps, such as unknown fields. build and buildPartial both construct
 * the message straight from this builder and call onBuilt; build then applies the message's
 * initialization check. Merging, whether from another message or from a stream, comes down to
 * merging unknown fields.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TcpProtocolOptions;

import java.io.IOException;

public final class TcpProtocolOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (TcpProtocolOptionsBuilder)super.addRepeatedField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        // With no fields of its own, clearing is left entirely to the base builder.
        super.clear();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (TcpProtocolOptionsBuilder)super.clearField(fieldDescriptor);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (TcpProtocolOptionsBuilder)super.clearOneof(oneofDescriptor);
    }
    
    @Override
    public final TcpProtocolOptionsBuilder clone() {
        return (TcpProtocolOptionsBuilder)super.clone();
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (TcpProtocolOptionsBuilder)super.mergeUnknownFields(set);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (TcpProtocolOptionsBuilder)super.setField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (TcpProtocolOptionsBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (TcpProtocolOptionsBuilder)super.setUnknownFields(set);
    }
    
    @Override
    public final Message build() {
        // build repeats buildPartial's steps inline instead of calling it. onBuilt has already run
        // by the time the check can throw.
        final TcpProtocolOptions tcpProtocolOptions = new TcpProtocolOptions(this);
        this.onBuilt();
        if (!tcpProtocolOptions.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(tcpProtocolOptions);
        }
        return tcpProtocolOptions;
    }
    
    @Override
    public final Message buildPartial() {
        // Nothing is assigned after construction because the message has no fields; the
        // constructor receives the builder itself.
        final TcpProtocolOptions tcpProtocolOptions = new TcpProtocolOptions(this);
        this.onBuilt();
        return tcpProtocolOptions;
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return TcpProtocolOptions.b;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return GrpcProtocolOptionsProto.tcpProtocolOptionsDescriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return GrpcProtocolOptionsProto.tcpProtocolOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(TcpProtocolOptions.class, TcpProtocolOptionsBuilder.class);
    }
    
    public TcpProtocolOptionsBuilder() {
        final TcpProtocolOptions defaultInstance = TcpProtocolOptions.b;
    }
    
    public TcpProtocolOptionsBuilder(final GeneratedMessageV3.BuilderParent parent) {
        // The base builder stores the parent, and onChanged notifies it of edits.
        super(parent);
        final TcpProtocolOptions defaultInstance = TcpProtocolOptions.b;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only a TcpProtocolOptions takes the typed merge; other messages go to the base builder's
        // generic merge.
        if (message instanceof TcpProtocolOptions) {
            this.mergeTcpProtocolOptions((TcpProtocolOptions)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }
    
    /**
     * A source that differs from the default only in unknown fields still changes this builder.
     * The default instance itself returns early and skips onChanged.
     */
    public final void mergeTcpProtocolOptions(final TcpProtocolOptions tcpProtocolOptions) {
        if (tcpProtocolOptions == TcpProtocolOptions.b) {
            return;
        }
        // onChanged follows every non-default merge, whether or not the source's unknown field set
        // held anything.
        super.mergeUnknownFields(TcpProtocolOptions.a(tcpProtocolOptions));
        this.onChanged();
    }
    
    // Parses a message and merges it; a partly parsed message is merged before the error is rethrown.
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        TcpProtocolOptions unfinished = null;
        TcpProtocolOptions parsed;
        try {
            try {
                // The inner catch records the partial message from a parse error.
                // unwrapIOException rethrows the underlying IOException when present, and
                // otherwise the protocol exception.
                parsed = (TcpProtocolOptions)TcpProtocolOptions.c.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                unfinished = (TcpProtocolOptions)ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        }
        catch (Throwable ex) {
            // Any other throwable leaves unfinished null, so it is rethrown without changing this
            // builder.
            if (unfinished != null) {
                this.mergeTcpProtocolOptions(unfinished);
            }
            throw ex;
        }
        // Only a clean parse gets here, and its unknown fields are merged.
        this.mergeTcpProtocolOptions(parsed);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // All stream input runs through mergeFromStream, so this override also merges the partial
        // message when parsing fails.
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
}
