/*
 * Models a load-balancing configuration as an ordered list of Policy entries in repeated field 1.
 * Each Policy is a nested message with a name (field 1), an optional Struct config (field 2) and
 * an optional Any typed config (field 3). The outer parsing constructor decodes each field-1
 * record with Policy.PARSER and appends it. writeTo and getSerializedSize walk the same list in
 * the same order and then add unknown fields, so the written length matches the cached size. Both
 * messages cache size, hash and initialization state in memo fields, and a Policy treats a null
 * config or typed config as unset.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Struct;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.android.gms.internal.measurement.a_2;
import com.ixleto.live.adapter.ErrorHandler2;
import cel.expr.proto.ExprMessageParser;
import app.dravilia.ClusterProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LoadBalancingPolicy extends GeneratedMessageV3 implements MessageOrBuilder
{
    public static final LoadBalancingPolicy DEFAULT_INSTANCE;
    public static final ExprMessageParser PARSER;
    public byte memoizedIsInitialized;
    /**
     * Ordered entries of field 1; the list order is both the write order and the order in which
     * parsing appends.
     */
    public List<Policy> policies_;

    static {
        DEFAULT_INSTANCE = new LoadBalancingPolicy();
        PARSER = new ExprMessageParser(26);
    }

    public LoadBalancingPolicy(final GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    private LoadBalancingPolicy() {
        this.memoizedIsInitialized = -1;
        // The shared empty list avoids an allocation when there are no policies; it rejects add,
        // so the parser must swap in its own list before adding.
        this.policies_ = Collections.emptyList();
    }

    public static UnknownFieldSet unknownFieldsOf(final LoadBalancingPolicy loadBalancingPolicy) {
        return loadBalancingPolicy.unknownFields;
    }

    // Exposes the protected alwaysUseFieldBuilders flag to builders outside the protobuf package.
    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Exposes the protected alwaysUseFieldBuilders flag to builders outside the protobuf package.
    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Gives static access to the same parser that getParserForType returns, without needing an
     * instance.
     */
    public static ExprMessageParser parser() {
        return LoadBalancingPolicy.PARSER;
    }

    public final LoadBalancingPolicyBuilder toBuilder() {
        final LoadBalancingPolicyBuilder builder = new LoadBalancingPolicyBuilder();
        if (this != LoadBalancingPolicy.DEFAULT_INSTANCE) {
            // Only a non-default instance has policies or unknown fields to copy into the new
            // builder.
            builder.mergeFromType(this);
        }
        return builder;
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadBalancingPolicy)) {
            return super.equals(o);
        }
        final LoadBalancingPolicy loadBalancingPolicy = (LoadBalancingPolicy)o;
        // Lists are compared element by element in order, so the same policies in a different
        // order are not equal.
        return this.policies_.equals(loadBalancingPolicy.policies_) && this.unknownFields.equals(loadBalancingPolicy.unknownFields);
    }

    public final Message getDefaultInstanceForType() {
        return LoadBalancingPolicy.DEFAULT_INSTANCE;
    }

    public final Parser getParserForType() {
        return LoadBalancingPolicy.PARSER;
    }

    public final int getSerializedSize() {
        final int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        // Each entry counts its tag, length prefix and body; for example, an entry whose body is 5
        // bytes adds 1 + 1 + 5 = 7 bytes.
        for (int i = 0; i < this.policies_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(1, this.policies_.get(i));
        }
        final int total = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = total;
        return total;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final int hashCode() {
        final int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        final int hash = ClusterProto.loadBalancingPolicyDescriptor.hashCode() + 779;
        // The list part is mixed in only when the list has entries; an empty list leaves the
        // descriptor-based hash as it is before the multiply by 29.
        final int combined = (this.policies_.size() > 0 ? a_2.a(hash, 37, 1, 53) + this.policies_.hashCode() : hash) * 29;
        final int hashCode = this.unknownFields.hashCode() + combined;
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ClusterProto.loadBalancingPolicyFieldAccessorTable.ensureFieldAccessorsInitialized(LoadBalancingPolicy.class, LoadBalancingPolicyBuilder.class);
    }

    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public final Message.Builder newBuilderForType() {
        return LoadBalancingPolicy.DEFAULT_INSTANCE.toBuilder();
    }

    public final Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
        return new LoadBalancingPolicy();
    }

    public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
        // Entries go out in list order with field number 1, the same terms summed in
        // getSerializedSize, followed by the unknown fields.
        for (int i = 0; i < this.policies_.size(); ++i) {
            codedOutputStream.writeMessage(1, this.policies_.get(i));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    public final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
        return new LoadBalancingPolicyBuilder(builderParent);
    }

    public LoadBalancingPolicy(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        extensionRegistryLite.getClass();
        final UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0x1 records that policies_ now holds this parser's own ArrayList; without it, the
        // parser would add to the shared empty list or create a new list and lose earlier entries.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    final int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2;
                        // each such record appends one Policy, so three records give a list of
                        // three.
                        if (tag == 10) {
                            if ((mutableBits & 0x1) == 0x0) {
                                this.policies_ = new ArrayList<Policy>();
                                mutableBits |= 0x1;
                            }
                            this.policies_.add((Policy)codedInputStream.readMessage(Policy.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                }
                catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            }
            catch (Throwable e) {
                // The list is sealed even on failure, so the partial message attached to the
                // exception cannot be changed through it.
                if ((mutableBits & 0x1) != 0x0) {
                    this.policies_ = Collections.unmodifiableList(this.policies_);
                }
                this.unknownFields = newBuilder.build();
                this.makeExtensionsImmutable();
                throw e;
            }
        }
        // Only a list created here is wrapped; if no entry arrived, the shared empty list, already
        // unmodifiable, stays in place.
        if ((mutableBits & 0x1) != 0x0) {
            this.policies_ = Collections.unmodifiableList(this.policies_);
        }
        this.unknownFields = newBuilder.build();
        this.makeExtensionsImmutable();
    }
    
    /**
     * One named policy with an optional Struct config and an optional Any typed config; a null
     * reference for either means that field was not set.
     */
    public static final class Policy extends GeneratedMessageV3 implements MessageOrBuilder
    {
        public static final Policy DEFAULT_INSTANCE;
        public static final PolicyParser2 PARSER;
        public Struct config_;
        public byte memoizedIsInitialized;
        /**
         * Holds either a String or a ByteString; getName decodes a ByteString on first use and
         * stores the String, and volatile makes that stored value visible to other threads.
         */
        public volatile Object name_;
        public Any typedConfig_;

        static {
            DEFAULT_INSTANCE = new Policy();
            PARSER = new PolicyParser2();
        }
        
        public Policy(final GeneratedMessageV3.Builder builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private Policy() {
            this.memoizedIsInitialized = -1;
            // The empty name is the default value and is left out when the message is written.
            this.name_ = "";
        }

        public static UnknownFieldSet unknownFieldsOf(final Policy policy) {
            return policy.unknownFields;
        }

        public final Struct getConfig() {
            final Struct config = this.config_;
            // Never returns null: an unset config reads as the empty Struct, so presence has to be
            // tested on config_ itself.
            return (config == null) ? Struct.getDefaultInstance() : config;
        }

        public final Any getTypedConfig() {
            final Any typedConfig = this.typedConfig_;
            // Same rule as getConfig: an unset typed config reads as the empty Any.
            return (typedConfig == null) ? Any.getDefaultInstance() : typedConfig;
        }

        public final PolicyBuilder2 toBuilder() {
            final PolicyBuilder2 builder = new PolicyBuilder2();
            if (this != Policy.DEFAULT_INSTANCE) {
                builder.mergePolicy(this);
            }
            return builder;
        }

        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Policy)) {
                return super.equals(o);
            }
            final Policy policy = (Policy)o;
            // Names must match and config must be present on both sides or on neither; an unset
            // config is not equal to a set but empty one.
            if (this.getName().equals(policy.getName()) && (this.config_ != null) == (policy.config_ != null)) {
                if (this.config_ != null && !this.getConfig().equals(policy.getConfig())) {
                    return false;
                }
                // typedConfig follows the same presence rule; a mismatch falls through to return
                // false.
                if ((this.typedConfig_ != null) == (policy.typedConfig_ != null)) {
                    return (this.typedConfig_ == null || this.getTypedConfig().equals(policy.getTypedConfig())) && this.unknownFields.equals(policy.unknownFields);
                }
            }
            return false;
        }

        public final Message getDefaultInstanceForType() {
            return Policy.DEFAULT_INSTANCE;
        }

        public final String getName() {
            final Object name_ = this.name_;
            if (name_ instanceof String) {
                return (String)name_;
            }
            // UTF-8 decoding happens once; later calls take the String branch.
            final String utf8 = ((ByteString)name_).toStringUtf8();
            this.name_ = utf8;
            return utf8;
        }

        public final Parser getParserForType() {
            return Policy.PARSER;
        }

        public final int getSerializedSize() {
            final int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int size = 0;
            // An empty name adds no bytes, so a Policy with a name of "" and neither config has
            // size 0 plus its unknown fields.
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if (this.config_ != null) {
                size += CodedOutputStream.computeMessageSize(2, this.getConfig());
            }
            if (this.typedConfig_ != null) {
                size += CodedOutputStream.computeMessageSize(3, this.getTypedConfig());
            }
            final int total = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public final int hashCode() {
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            final Descriptors.Descriptor descriptor = ClusterProto.policyDescriptor;
            // The name always takes part in the hash, even when empty, while config and
            // typedConfig add their parts only when present.
            final int combineDescriptorHashChain = ErrorHandler2.combineDescriptorHashChain(descriptor, 779, 37, 1, 53);
            int hash = this.getName().hashCode() + combineDescriptorHashChain;
            if (this.config_ != null) {
                hash = this.getConfig().hashCode() + a_2.a(hash, 37, 2, 53);
            }
            if (this.typedConfig_ != null) {
                hash = this.getTypedConfig().hashCode() + a_2.a(hash, 37, 3, 53);
            }
            final int result = this.unknownFields.hashCode() + hash * 29;
            // Stores and returns in one step; as in the outer message, a result of 0 is recomputed
            // on every call.
            return this.memoizedHashCode = result;
        }

        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClusterProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(Policy.class, PolicyBuilder2.class);
        }

        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public final Message.Builder newBuilderForType() {
            return Policy.DEFAULT_INSTANCE.toBuilder();
        }

        public final Object newInstance(final UnusedPrivateParameter unusedPrivateParameter) {
            return new Policy();
        }

        public final void writeTo(final CodedOutputStream codedOutputStream) throws IOException {
            // Fields are written in field-number order with the same presence tests as
            // getSerializedSize, so the bytes written match the cached size.
            if (!GeneratedMessageV3.isStringEmpty(this.name_)) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
            }
            if (this.config_ != null) {
                codedOutputStream.writeMessage(2, this.getConfig());
            }
            if (this.typedConfig_ != null) {
                codedOutputStream.writeMessage(3, this.getTypedConfig());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        public final Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent builderParent) {
            return new PolicyBuilder2(builderParent);
        }

        public Policy(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            final UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = codedInputStream.readTag();
                        if (tag == 0) {
                            done = true;
                        }
                        else if (tag != 10) {
                            if (tag != 18) {
                                if (tag != 26) {
                                    if (this.parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, tag)) {
                                        continue;
                                    }
                                    done = true;
                                }
                                else {
                                    // If typed config has already been read, the new record is
                                    // merged into the earlier value through its builder instead of
                                    // replacing it.
                                    Any.Builder builder = null;
                                    if (this.typedConfig_ != null) {
                                        builder = this.typedConfig_.toBuilder();
                                    }
                                    this.typedConfig_ = codedInputStream.readMessage(Any.parser(), extensionRegistryLite);
                                    if (builder != null) {
                                        builder.mergeFrom(this.typedConfig_);
                                        this.typedConfig_ = builder.buildPartial();
                                    }
                                }
                            }
                            else {
                                // Same merge rule for config: when two Struct records arrive, the
                                // later one is merged over the earlier.
                                Struct.Builder builder2 = null;
                                if (this.config_ != null) {
                                    builder2 = this.config_.toBuilder();
                                }
                                this.config_ = codedInputStream.readMessage(Struct.parser(), extensionRegistryLite);
                                if (builder2 != null) {
                                    builder2.mergeFrom(this.config_);
                                    this.config_ = builder2.buildPartial();
                                }
                            }
                        }
                        else {
                            // readStringRequireUtf8 rejects invalid UTF-8 with
                            // InvalidProtocolBufferException, so a String is stored here; a
                            // repeated name record replaces the earlier one.
                            this.name_ = codedInputStream.readStringRequireUtf8();
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    }
                    catch (UninitializedMessageException e) {
                        throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                    }
                    catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
                catch (Throwable e) {
                    this.unknownFields = newBuilder.build();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // On normal completion, the collected unknown fields are frozen into the message.
            this.unknownFields = newBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

}
