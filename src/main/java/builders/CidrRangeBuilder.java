/*
 * Mutable builder for CidrRange messages that holds an address and a prefixLen, which buildPartial
 * writes into the message's a and b. mergeFrom either merges another CidrRange through
 * mergeCidrRange or parses one from a stream and merges it the same way. build is buildPartial
 * plus the message's initialization check.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.CidrRange;

import java.io.IOException;

public final class CidrRangeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
    /**
     * prefixLen is null while unset.
     */
    public UInt32Value prefixLen;
    /**
     * Starts as an empty string, and resetFields puts it back to one. It is typed Object because
     * it takes the source's a as-is and goes back into a in buildPartial.
     */
    public Object address = "";
    
    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (CidrRangeBuilder)super.addRepeatedField(fieldDescriptor, o);
    }
    
    public final void resetFields() {
        // The base clear drops state such as unknown fields before both fields return to their
        // starting values.
        super.clear();
        this.address = "";
        this.prefixLen = null;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
        return (CidrRangeBuilder)super.clearField(fieldDescriptor);
    }
    
    @Override
    public final GeneratedMessageV3.Builder clearOneof(final Descriptors.OneofDescriptor oneofDescriptor) {
        return (CidrRangeBuilder)super.clearOneof(oneofDescriptor);
    }
    
    @Override
    public final CidrRangeBuilder clone() {
        return (CidrRangeBuilder)super.clone();
    }
    
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (CidrRangeBuilder)super.mergeUnknownFields(set);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
        return (CidrRangeBuilder)super.setField(fieldDescriptor, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int n, final Object o) {
        return (CidrRangeBuilder)super.setRepeatedField(fieldDescriptor, n, o);
    }
    
    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (CidrRangeBuilder)super.setUnknownFields(set);
    }
    
    @Override
    public final Message getDefaultInstanceForType() {
        return CidrRange.d;
    }
    
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AddressDescriptors.cidrRangeDescriptor;
    }
    
    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AddressDescriptors.cidrRangeFieldAccessorTable.ensureFieldAccessorsInitialized(CidrRange.class, CidrRangeBuilder.class);
    }
    
    public CidrRangeBuilder() {
        final CidrRange defaultInstance = CidrRange.d;
    }
    
    public CidrRangeBuilder(final GeneratedMessageV3.BuilderParent parent) {
        // The parent is kept by the base builder so that onChanged can report edits to it.
        super(parent);
        final CidrRange defaultInstance = CidrRange.d;
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        // Only a CidrRange uses mergeCidrRange; any other message falls back to the base builder's
        // generic merge.
        if (message instanceof CidrRange) {
            this.mergeCidrRange((CidrRange)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }
    
    /**
     * address is replaced outright and never combined. prefixLen is taken as-is or combined with
     * the current value. Example: the builder's address is set, the source's b() is empty and its
     * b is set; address stays, and prefixLen comes from the source.
     */
    public final void mergeCidrRange(final CidrRange cidrRange) {
        // The default instance returns at once, with no unknown-field merge and no onChanged.
        if (cidrRange == CidrRange.d) {
            return;
        }
        // The source's a overwrites address only when b() reports non-empty, so an empty source
        // value never clears an existing address.
        if (!cidrRange.b().isEmpty()) {
            this.address = cidrRange.a;
            this.onChanged();
        }
        if (cidrRange.b != null) {
            final UInt32Value prefixLen = cidrRange.c();
            if (this.prefixLen != null) {
                // An existing prefixLen is replaced by what a_2.o returns for the current and
                // incoming values.
                this.prefixLen = com.google.android.gms.internal.measurement.a_2.o(this.prefixLen, prefixLen);
            }
            else {
                this.prefixLen = prefixLen;
            }
            this.onChanged();
        }
        // Unknown fields are merged and onChanged is called even when neither field changed.
        super.mergeUnknownFields(CidrRange.a(cidrRange));
        this.onChanged();
    }
    
    // Parses a message and merges it; a partly parsed message is merged before the error is rethrown.
    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        CidrRange unfinished = null;
        CidrRange parsed;
        try {
            try {
                // On a parse error the inner catch records the partial message. unwrapIOException
                // then rethrows an underlying IOException when there is one, and otherwise the
                // protocol exception.
                parsed = (CidrRange)CidrRange.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException ex) {
                unfinished = (CidrRange)ex.getUnfinishedMessage();
                throw ex.unwrapIOException();
            }
        }
        catch (Throwable ex) {
            // Any other throwable leaves unfinished null and is rethrown without touching the
            // builder.
            if (unfinished != null) {
                this.mergeCidrRange(unfinished);
            }
            throw ex;
        }
        // This is reached only after a clean parse; the initialization check is left to build.
        this.mergeCidrRange(parsed);
    }
    
    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }
    
    @Override
    public final Message build() {
        final CidrRange buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }
    
    @Override
    public final CidrRange buildPartial() {
        // Both fields are assigned after construction, and then onBuilt tells the base builder
        // that a message was produced.
        final CidrRange cidrRange = new CidrRange(this);
        cidrRange.a = this.address;
        cidrRange.b = this.prefixLen;
        this.onBuilt();
        return cidrRange;
    }
}
