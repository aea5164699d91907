/*
 * Holds a protobuf message with a string in field 1 and an optional DynamicParameterConstraints
 * message in field 2. A null constraints field means the field is absent, and equals, hashCode,
 * getSerializedSize and writeTo all test that null directly instead of using the getter. The
 * stream constructor reads both fields and merges repeated constraints records into one value,
 * keeping any other field in unknownFields. Size and hash are cached after their first
 * computation, and builders come from ResourceNameBuilder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import com.ixleto.live.adapter.ErrorHandler2;

import xds.discovery.DiscoveryProto;
import xds.discovery.ResourceNameBuilder;

import java.io.IOException;

public final class ResourceName extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared instance made by the no-argument constructor; its constraints field stays null.
     */
    public static final ResourceName defaultInstance = new ResourceName();
    public static final tls.builders.MessageParser parser = new tls.builders.MessageParser(11);
    /**
     * -1 means not yet checked; isInitialized stores 1 on its first call.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Holds either a String or a ByteString; getName swaps a ByteString for its decoded String on
     * first read.
     */
    public volatile Object name;
    /**
     * Null means field 2 is absent; the getter then returns the constraints default instance
     * rather than null.
     */
    public DynamicParameterConstraints dynamicParameterConstraints;

    public ResourceName(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static UnknownFieldSet unknownFieldsOf(ResourceName resourceName) {
        return resourceName.unknownFields;
    }

    public final DynamicParameterConstraints getDynamicParameterConstraints() {
        DynamicParameterConstraints dynamicParameterConstraints = this.dynamicParameterConstraints;
        // Callers that must tell absent from default have to read the field itself, because both
        // cases give an equal object here.
        return dynamicParameterConstraints == null ? DynamicParameterConstraints.defaultInstance : dynamicParameterConstraints;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new ResourceNameBuilder(builderParent);
    }

    private ResourceName() {
        this.name = "";
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new ResourceName();
    }

    @Override
    public final ResourceNameBuilder toBuilder() {
        ResourceNameBuilder resourceNameBuilder;

        // The default instance has nothing to copy, so mergeFrom is skipped.
        if (this == defaultInstance) {
            resourceNameBuilder = new ResourceNameBuilder();
        } else {
            resourceNameBuilder = new ResourceNameBuilder();
            resourceNameBuilder.mergeFrom(this);
        }
        return resourceNameBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ResourceName)) {
            // Objects of other types are compared by the superclass rule.
            return super.equals(obj);
        }
        ResourceName resourceName = (ResourceName) obj;

        // Both messages must agree on presence: one with constraints set to a default value is not
        // equal to one with constraints absent.
        if (getName().equals(resourceName.getName()) && (this.dynamicParameterConstraints != null) == (resourceName.dynamicParameterConstraints != null)) {
            // Values are compared only when both are present; if both are absent, the check moves
            // on to unknown fields.
            if ((this.dynamicParameterConstraints != null) && !getDynamicParameterConstraints().equals(resourceName.getDynamicParameterConstraints())) {
                return false;
            }
            if (unknownFields.equals(resourceName.unknownFields)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final String getName() {
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        // Caches the decoded text, so later calls take the String branch without decoding again.
        String byteString = ((ByteString) obj).toStringUtf8();
        this.name = byteString;
        return byteString;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        int cachedSize = this.memoizedSize;
        if (cachedSize != -1) {
            return cachedSize;
        }
        // An empty name adds no bytes, matching writeTo, which skips it.
        int serializedSize = GeneratedMessageV3.isStringEmpty(this.name) ? 0 : GeneratedMessageV3.computeStringSize(1, this.name) + 0;
        // An absent constraints field adds nothing; a present one adds its full nested size as
        // field 2, even when it holds only defaults.
        if (this.dynamicParameterConstraints != null) {
            serializedSize += CodedOutputStream.computeMessageSize(2, getDynamicParameterConstraints());
        }
        // memoizedSize is -1 until now; later calls return this stored total.
        int totalSize = unknownFields.getSerializedSize() + serializedSize;
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        int cachedHashCode = this.memoizedHashCode;
        if (cachedHashCode != 0) {
            return cachedHashCode;
        }
        // The hash starts from the message descriptor and mixes in field 1; field 2 is mixed in
        // only when present, matching the presence rule in equals.
        int combineDescriptorHashChain = ErrorHandler2.combineDescriptorHashChain(DiscoveryProto.resourceNameDescriptor, 779, 37, 1, 53) + getName().hashCode();
        if (this.dynamicParameterConstraints != null) {
            combineDescriptorHashChain = getDynamicParameterConstraints().hashCode() + com.google.android.gms.internal.measurement.a_2.a(combineDescriptorHashChain, 37, 2, 53);
        }
        // A cached value of 0 counts as absent, so a hash that is exactly 0 is recomputed on every
        // call.
        int hashCode = (combineDescriptorHashChain * 29) + unknownFields.hashCode();
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return DiscoveryProto.resourceNameAccessorTable.ensureFieldAccessorsInitialized(ResourceName.class, ResourceNameBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initializedState = this.memoizedIsInitialized;
        if (initializedState == 1) {
            return true;
        }
        if (initializedState == 0) {
            return false;
        }
        // No field is checked, so the first call records 1 and returns true.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(codedOutputStream, 1, this.name);
        }
        // A present constraints value is written even when empty, so presence survives a write and
        // re-read.
        if (this.dynamicParameterConstraints != null) {
            codedOutputStream.writeMessage(2, getDynamicParameterConstraints());
        }
        unknownFields.writeTo(codedOutputStream);
    }

    public ResourceName(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException at once if no registry is passed, before any input is read.
        extensionRegistryLite.getClass();

        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();

        boolean done = false;

        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tag 10 is field 1 (name), tag 18 is field 2 (constraints); tag 0 ends the input.
                    if (readTag != 0) {
                        if (readTag != 10) {
                            if (readTag != 18) {
                                // parseUnknownField returns false on an end-group tag, which stops
                                // the loop.
                                if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                } else {
                                    done = true;
                                }
                            } else {
                                AbstractLifecycleListenerDispatcher abstractLifecycleListenerDispatcher = null;
                                // Takes a builder of any earlier value before the field is
                                // overwritten, so that value is not lost.
                                DynamicParameterConstraints dynamicParameterConstraints = this.dynamicParameterConstraints;
                                if (dynamicParameterConstraints != null) {
                                    abstractLifecycleListenerDispatcher = dynamicParameterConstraints.toBuilder();
                                }
                                // The newly read record is first stored alone; it stays that way
                                // when no earlier value exists.
                                DynamicParameterConstraints parsedConstraints = (DynamicParameterConstraints) codedInputStream.readMessage(DynamicParameterConstraints.parser, extensionRegistryLite);
                                this.dynamicParameterConstraints = parsedConstraints;
                                // A repeated occurrence is merged into the value read before.
                                if (abstractLifecycleListenerDispatcher != null) {
                                    abstractLifecycleListenerDispatcher.mergeFrom(parsedConstraints);
                                    // buildPartial keeps the merged result without checking it, so
                                    // two field 2 records become one combined value.
                                    this.dynamicParameterConstraints = abstractLifecycleListenerDispatcher.buildPartial();
                                }
                            }
                        } else {
                            // Input that is not valid UTF-8 raises InvalidProtocolBufferException
                            // here; a repeated name keeps the last one read.
                            this.name = codedInputStream.readStringRequireUtf8();
                        }
                    } else {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Each failure is rethrown as InvalidProtocolBufferException that carries this
                    // partly parsed message.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable throwable) {
                // Even on failure, the unknown fields read so far are stored before the exception
                // goes on.
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw throwable;
            }
        }
        // On a normal end of input, the collected unknown fields are stored before the constructor
        // returns.
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }
}
