/*
 * Assembles GenericSecret messages for the protobuf runtime around one DataSource field, secret.
 * The field can be set directly, merged in from another GenericSecret, or parsed from a
 * CodedInputStream, and buildPartial then copies it onto a new message. Parsing and mergeFrom both
 * lead into mergeSecret, so every route follows the same merge rules. The remaining overrides call
 * GeneratedMessageV3.Builder and only narrow the returned type, and descriptor lookups come from
 * SecretProto.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.GenericSecret;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.DataSource;

import java.io.IOException;

public final class GenericSecretBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * The only field value; null means unset, which is the state resetFields restores.
     */
    public DataSource secret;
    /**
     * A builder made with a parent lets the base class report later changes to that parent.
     */
    public GenericSecretBuilder(GeneratedMessageV3.BuilderParent builderParent) {
        super(builderParent);
        // reading the default instance makes sure the message class is initialized
        GenericSecret defaultInstance = GenericSecret.c;
    }
    public GenericSecretBuilder() {
        GenericSecret defaultInstance = GenericSecret.c;
    }
    /**
     * The base class's reflective getters and setters depend on this table, bound here to the
     * message and builder classes.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return SecretProto.genericSecretFieldAccessorTable.ensureFieldAccessorsInitialized(GenericSecret.class, GenericSecretBuilder.class);
    }
    /**
     * The message comes from buildPartial, and an UninitializedMessageException is thrown only if
     * that message reports itself incomplete.
     */
    public final Message build() {
        GenericSecret secret = this.buildPartial();
        if(secret.isInitialized()) {
            return secret;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(secret);
    }
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (GenericSecretBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
    /**
     * The base state is cleared first, then secret is dropped, so a later buildPartial yields a
     * message without a secret.
     */
    public final void resetFields() {
        super.clear();
        this.secret = null;
    }
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (GenericSecretBuilder) super.addRepeatedField(fieldDescriptor, value);
    }
    public final Descriptors.Descriptor getDescriptorForType() {
        return SecretProto.genericSecretDescriptor;
    }
    public final Message getDefaultInstanceForType() {
        return GenericSecret.c;
    }
    /**
     * Each call makes a new message holding the current secret reference, then calls onBuilt so
     * the base class treats this builder as clean again.
     */
    public final GenericSecret buildPartial() {
        GenericSecret result = new GenericSecret(this);
        result.a = this.secret;
        this.onBuilt();
        return result;
    }
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (GenericSecretBuilder) super.clearOneof(oneofDescriptor);
    }
    /**
     * Merging the instance returned by getDefaultInstanceForType changes nothing, so the method
     * returns at once.
     */
    public final void mergeSecret(GenericSecret other) {
        if(other == GenericSecret.c) {
            return;
        }
        if(other.a != null) {
            DataSource source = other.b();
            DataSource current = this.secret;
            // When both sides hold a value, a DataSource builder obtained from the current value
            // is given the incoming one, and its partial build replaces the field. When this side
            // is empty, the incoming value is taken as is.
            if(current != null) {
                io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.e_2 builder = DataSource.f(current);
                builder.c(source);
                this.secret = builder.buildPartial();
            }
            else {
                this.secret = source;
            }
            this.onChanged();
        }
        // Unknown fields are merged last and onChanged runs even if only they changed.
        super.mergeUnknownFields(GenericSecret.a(other));
        this.onChanged();
    }
    /**
     * Reports true unconditionally, so build never throws because of this builder's own check.
     */
    public final boolean isInitialized() {
        return true;
    }
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
        return (GenericSecretBuilder) super.setField(fieldDescriptor, value);
    }
    /**
     * A GenericSecret takes the typed mergeSecret path, and any other Message goes through the
     * base class's descriptor-driven merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if((other instanceof GenericSecret)) {
            this.mergeSecret(((GenericSecret)other));
        }
        else {
            super.mergeFrom(other);
            return this;
        }
        return this;
    }
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (GenericSecretBuilder) super.setUnknownFields(unknownFieldSet);
    }
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
        return (GenericSecretBuilder) super.setRepeatedField(fieldDescriptor, index, value);
    }
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (GenericSecretBuilder) super.clearField(fieldDescriptor);
    }
    // merges whatever was parsed, even a partial message, before the error is rethrown
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        // Only an InvalidProtocolBufferException yields a partial message. Any other failure
        // leaves this null, so nothing is merged before the rethrow.
        GenericSecret partial = null;
        GenericSecret parsed;
        try {
            try {
                parsed = (GenericSecret)GenericSecret.d.parsePartialFrom(stream, extensions);
            }
            catch(InvalidProtocolBufferException e) {
                partial = (GenericSecret)e.getUnfinishedMessage();
                // unwrapIOException hands back the underlying IOException when the parse error
                // wraps one, and otherwise the exception itself.
                throw e.unwrapIOException();
            }
        }
        catch(Throwable e) {
            if(partial != null) {
                this.mergeSecret(partial);
            }

            // Rethrowing a Throwable compiles because the try body can only throw IOException or
            // unchecked exceptions.
            throw e;
        }

        this.mergeSecret(parsed);
    }
    /**
     * Delegates to mergeFromStream and returns this builder so calls can be chained.
     */
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensions) throws IOException {
        this.mergeFromStream(stream, extensions);
        return this;
    }
    public final GenericSecretBuilder clone() {
        return (GenericSecretBuilder)super.clone();
    }
}
