/*
 * Builds Listener.DeprecatedV1 messages that carry a single BoolValue field a. Typed merges go to
 * d, and other Message types go to the superclass's reflective merge. Stream input goes to e,
 * which parses a whole message first and then merges it. buildPartial hands a to the new message,
 * and build rejects results whose isInitialized is false.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import com.google.android.gms.internal.measurement.a_2;

import XdsProtoOuterClass.ListenerDescriptors;

import java.io.IOException;

public final class m0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means unset; d only touches this field when the incoming message's a is non-null.
     */
    public BoolValue a;

    public m0_2() {
        // Reading the default instance makes sure the message class is initialized.
        Listener.DeprecatedV1 defaultInstance = Listener.DeprecatedV1.c;
    }

    public m0_2(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        Listener.DeprecatedV1 defaultInstance = Listener.DeprecatedV1.c;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflective accessors of the superclass (setField, clearField, generic mergeFrom)
        // resolve fields through this table.
        return ListenerDescriptors.deprecatedV1FieldAccessorTable.ensureFieldAccessorsInitialized(Listener.DeprecatedV1.class, m0_2.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required here, so the builder always reports initialized.
        return true;
    }

    // Resets all fields to their defaults.
    public final void b() {
        // Clears the superclass state, unknown fields included, then drops the BoolValue.
        super.clear();
        a = null;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        b();
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ListenerDescriptors.deprecatedV1Descriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Listener.DeprecatedV1.c;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // DeprecatedV1 instances merge field by field in d; anything else goes through the
        // descriptor-based superclass merge.
        if (message instanceof Listener.DeprecatedV1) {
            d((Listener.DeprecatedV1) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    // Merges the set fields of the given message into this builder.
    public final void d(Listener.DeprecatedV1 deprecatedV1) {
        // The default instance carries nothing, so it returns early without even calling
        // onChanged.
        if (deprecatedV1 == Listener.DeprecatedV1.c) {
            return;
        }

        // When both sides hold a BoolValue, the current and incoming values go through a_2.k and
        // the result replaces a; with no current value the incoming object is kept as is.
        if ((deprecatedV1.a != null ? 1 : 0) != 0) {
            BoolValue deprecatedBool = deprecatedV1.b();
            if (a != null) {
                a = a_2.k(a, deprecatedBool);
            } else {
                a = deprecatedBool;
            }
            onChanged();
        }

        // Unknown fields are merged unconditionally, followed by one more onChanged.
        super.mergeUnknownFields(Listener.DeprecatedV1.a(deprecatedV1));
        onChanged();
    }

    // Parses a message from the stream and merges it; on failure the partly read message is still merged.
    public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Only an InvalidProtocolBufferException fills this with the unfinished message; any other
        // throwable leaves it null.
        Listener.DeprecatedV1 deprecatedV1 = null;
        Listener.DeprecatedV1 parsed;
        try {
            try {
                parsed = new Listener.DeprecatedV1(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                deprecatedV1 = (Listener.DeprecatedV1) invalidProtocolBufferException.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying stream IOException when there is one,
                // otherwise this exception; the outer catch handles both alike.
                throw invalidProtocolBufferException.unwrapIOException();
            }
        } catch (Throwable throwable) {
            if (deprecatedV1 != null) {
                // The partial message is merged before the exception continues, so a failed parse
                // can still change the builder.
                d(deprecatedV1);
            }
            throw throwable;
        }
        // Reached only after a complete parse.
        d(parsed);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        e(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (m0_2) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (m0_2) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (m0_2) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (m0_2) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (m0_2) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (m0_2) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (m0_2) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final m0_2 clone() {
        return (m0_2) super.clone();
    }

    @Override
    public final Listener.DeprecatedV1 buildPartial() {
        Listener.DeprecatedV1 deprecatedV1 = new Listener.DeprecatedV1(this);
        // The BoolValue reference is shared between the builder and the built message, not copied.
        deprecatedV1.a = a;
        onBuilt();
        return deprecatedV1;
    }

    @Override
    public final Message build() {
        Listener.DeprecatedV1 result = buildPartial();
        // build() adds the isInitialized check that buildPartial skips.
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }
}
