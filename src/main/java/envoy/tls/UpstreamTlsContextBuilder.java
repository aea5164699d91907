/*
 * Builds and merges UpstreamTlsContext messages, holding four fields directly: a common TLS
 * sub-message, a server name, a renegotiation flag and a UInt32Value session-key limit. Parsing
 * and message merging both funnel into mergeContext, which applies incoming values field by field
 * with presence rules: sub-messages count as set when non-null, the name when non-empty and the
 * flag only when true. buildPartial copies the four current values into a new message without
 * resetting the builder, and clear restores their initial values.
 */
package envoy.tls;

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

import com.google.android.gms.internal.measurement.a_2;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.CommonTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.UpstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.b_2;

import java.io.IOException;

public final class UpstreamTlsContextBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public boolean allowRenegotiation;
    /**
     * Null means unset; mergeContext combines an incoming value with a held one instead of
     * replacing it.
     */
    public CommonTlsContext commonTlsContext;
    public UInt32Value maxSessionKeys;
    /**
     * Held as an Object and copied raw from the incoming message; it starts as the empty string,
     * which clearFields restores.
     */
    public Object serverName = "";

    public UpstreamTlsContextBuilder() {
        UpstreamTlsContext upstreamTlsContext = UpstreamTlsContext.f;
    }

    public UpstreamTlsContextBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        UpstreamTlsContext upstreamTlsContext = UpstreamTlsContext.f;
    }

    @Override
    public final UpstreamTlsContext buildPartial() {
        // Values are assigned by reference, so the message shares the same sub-message instances
        // this builder holds.
        UpstreamTlsContext upstreamTlsContext = new UpstreamTlsContext(this);
        upstreamTlsContext.a = this.commonTlsContext;
        upstreamTlsContext.b = this.serverName;
        upstreamTlsContext.c = this.allowRenegotiation;
        upstreamTlsContext.d = this.maxSessionKeys;
        onBuilt();
        return upstreamTlsContext;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UpstreamTlsContextBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void clearFields() {
        // Base state goes first, then each field returns to its initial value; null sub-messages
        // read as absent in later merges.
        super.clear();
        this.commonTlsContext = null;
        this.serverName = "";
        this.allowRenegotiation = false;
        this.maxSessionKeys = null;
    }

    @Override
    public final Message build() {
        UpstreamTlsContext upstreamTlsContext = buildPartial();
        if (!upstreamTlsContext.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(upstreamTlsContext);
        }
        return upstreamTlsContext;
    }

    @Override
    public final UpstreamTlsContextBuilder clone() {
        return (UpstreamTlsContextBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return UpstreamTlsContext.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return UpstreamTlsContextOuterClass.upstreamTlsContextDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors are bound on first use, pairing the message and builder classes for
        // reflective access.
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = UpstreamTlsContextOuterClass.upstreamTlsContextFieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(UpstreamTlsContext.class, UpstreamTlsContextBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseContextFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UpstreamTlsContextBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (UpstreamTlsContextBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (UpstreamTlsContextBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (UpstreamTlsContextBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (UpstreamTlsContextBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (UpstreamTlsContextBuilder) super.clearOneof(oneofDescriptor);
    }

    public final void mergeContext(UpstreamTlsContext upstreamTlsContext) {
        // Merging the default instance returns at once, leaving even unknown fields untouched.
        if (upstreamTlsContext == UpstreamTlsContext.f) {
            return;
        }
        // An incoming common context is folded into the held one through a fresh CommonTlsContext
        // builder, fed the held value first and the incoming one second; with nothing held, the
        // incoming instance is adopted as is.
        if ((upstreamTlsContext.a != null ? 1 : 0) != 0) {
            CommonTlsContext otherCommonTlsContext = upstreamTlsContext.b();
            CommonTlsContext currentCommonTlsContext = this.commonTlsContext;
            if (currentCommonTlsContext != null) {
                b_2 builder = CommonTlsContext.h.toBuilder();
                builder.f(currentCommonTlsContext);
                builder.f(otherCommonTlsContext);
                this.commonTlsContext = builder.buildPartial();
            } else {
                this.commonTlsContext = otherCommonTlsContext;
            }
            onChanged();
        }
        // An empty incoming name, as checked here, never overwrites the held one; any non-empty
        // name replaces it outright.
        if (!upstreamTlsContext.d().isEmpty()) {
            this.serverName = upstreamTlsContext.b;
            onChanged();
        }
        boolean allowRenegotiation = upstreamTlsContext.c;
        // Only true is copied, so a false incoming value cannot clear a flag already set: held
        // true plus incoming false stays true.
        if (allowRenegotiation) {
            this.allowRenegotiation = allowRenegotiation;
            onChanged();
        }
        // The session-key limit follows the same presence pattern as the common context: combined
        // with a held value through a_2.o, adopted as is otherwise.
        if ((upstreamTlsContext.d != null ? 1 : 0) != 0) {
            UInt32Value otherMaxSessionKeys = upstreamTlsContext.c();
            UInt32Value currentMaxSessionKeys = this.maxSessionKeys;
            if (currentMaxSessionKeys != null) {
                this.maxSessionKeys = a_2.o(currentMaxSessionKeys, otherMaxSessionKeys);
            } else {
                this.maxSessionKeys = otherMaxSessionKeys;
            }
            onChanged();
        }
        // Unknown fields are merged last, and onChanged fires even when no known field changed.
        mergeUnknownFields(UpstreamTlsContext.a(upstreamTlsContext));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Typed merges go through mergeContext; other message types use the library's
        // descriptor-driven merge.
        if (message instanceof UpstreamTlsContext) {
            mergeContext((UpstreamTlsContext) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    public final void parseContextFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        UpstreamTlsContext parsedContext;
        UpstreamTlsContext unfinishedContext = null;
        try {
            try {
                // Partial parsing skips required-field checks; on a protocol error the partly read
                // context is captured before the error is unwrapped and rethrown.
                parsedContext = (UpstreamTlsContext) UpstreamTlsContext.g.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinishedContext = (UpstreamTlsContext) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (unfinishedContext != null) {
                mergeContext(unfinishedContext);
            }
            // The original failure propagates after any partial merge; a failure with no partial
            // message leaves the builder as it was.
            throw th;
        }
        // Reached only on success, merging the whole parsed context onto the current values with
        // the same presence rules.
        mergeContext(parsedContext);
    }
}
