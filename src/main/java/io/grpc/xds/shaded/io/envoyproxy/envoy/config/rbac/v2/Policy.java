/*
 * Holds a policy made of a list of permissions, a list of principals and an optional condition
 * expression, and converts it to and from the protobuf wire format. The stream constructor fills
 * the fields from tagged records. writeTo and getSerializedSize emit them in field order 1, 2, 3
 * and then the unknown fields, while equals and hashCode compare those same four parts. Size and
 * hash are cached in inherited fields on first use, which relies on the instance not changing
 * after construction. Builders come from toBuilder and newBuilderForType, and the shared default
 * instance stands for an empty policy.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import app.xds.stats.MessageParser;
import rbac.PolicyBuilder;
import rbac.RbacProto;
import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.Expr;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Policy extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance built by the private constructor, so both lists are empty and
     * condition is null; toBuilder compares against it by identity to skip the merge.
     */
    public static final Policy defaultInstance = new Policy();
    public static final MessageParser PARSER = new MessageParser(10);
    /**
     * Null means the condition field was never set. getCondition substitutes the default Expr, but
     * writeTo, equals and hashCode test this field directly to tell an absent condition from a set
     * one.
     */
    public Expr condition;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
     * false.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Holds Permission messages, read back through raw casts to MessageLite; after a stream parse
     * the list is wrapped read-only.
     */
    public List permissions;
    public List principals;

    /**
     * Starts both lists as immutable empty lists, so a message without repeated entries still
     * iterates safely in writeTo, equals and hashCode.
     */
    private Policy() {
        this.permissions = Collections.emptyList();
        this.principals = Collections.emptyList();
    }

    public Policy(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    // Reads the message from the wire: permissions (1), principals (2), condition (3).
    public Policy(CodedInputStream stream, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the private constructor first, so fields missing from the stream keep their
        // empty-list and null defaults.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 records that permissions was replaced by a fresh ArrayList, and bit 2 does the
        // same for principals. The finally block wraps only lists whose bit is set.
        int mutableBits = 0;
        try {
            while (!done) {
                // A tag is the field number shifted left by three plus the wire type. For
                // length-delimited type 2 this gives 10 for field 1 ((1<<3)|2), 18 for field 2 and
                // 26 for field 3. A tag of 0 marks the end of input.
                int tag = stream.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if ((mutableBits & 1) == 0) {
                        this.permissions = new ArrayList<>();
                        mutableBits |= 1;
                    }
                    this.permissions.add(stream.readMessage(Permission.PARSER, extensionRegistry));
                } else if (tag == 18) {
                    if ((mutableBits & 2) == 0) {
                        this.principals = new ArrayList<>();
                        mutableBits |= 2;
                    }
                    this.principals.add(stream.readMessage(Principal.PARSER, extensionRegistry));
                } else if (tag == 26) {
                    // When condition occurs more than once, the later copy is merged into the
                    // earlier one rather than replacing it, as protobuf requires for singular
                    // message fields.
                    Expr.Builder conditionBuilder;
                    if (this.condition != null) {
                        conditionBuilder = this.condition.toBuilder();
                    } else {
                        conditionBuilder = null;
                    }
                    Expr expr = this.condition = (Expr) stream.readMessage(Expr.PARSER, extensionRegistry);
                    if (conditionBuilder != null) {
                        conditionBuilder.mergeFrom(expr);
                        this.condition = conditionBuilder.buildPartial();
                    }
                } else if (!parseUnknownField(stream, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches this partly filled message to the exception, so callers
            // can see what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs even when parsing fails, so the attached unfinished message also has read-only
            // lists and its unknown fields set.
            if ((mutableBits & 1) != 0) {
                this.permissions = Collections.unmodifiableList(this.permissions);
            }
            if ((mutableBits & 2) != 0) {
                this.principals = Collections.unmodifiableList(this.principals);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * Static accessors that expose state to code outside the class; the three flag accessors below
     * all return the same inherited alwaysUseFieldBuilders value.
     */
    public static UnknownFieldSet access$900(Policy policy) {
        return policy.unknownFields;
    }

    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$700() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$800() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection table to this class and PolicyBuilder on the first call; later
        // calls reuse the initialized table.
        return RbacProto.policyFieldAccessorTable.ensureFieldAccessorsInitialized(Policy.class, PolicyBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        } else if (initialized == 0) {
            return false;
        } else {
            // The first call stores 1, so every later call returns from the cache.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Returns a builder attached to a parent, used when this message is edited as a nested
        // field inside another builder.
        return new PolicyBuilder(parent);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new Policy();
    }

    @Override
    public final PolicyBuilder toBuilder() {
        PolicyBuilder builder;
        // The default instance has nothing to copy, so a fresh builder is returned without
        // mergeFrom.
        if (this == defaultInstance) {
            builder = new PolicyBuilder();
        } else {
            builder = new PolicyBuilder();
            builder.mergeFrom(this);
        }

        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // The write order is permissions, principals, then condition. getSerializedSize sums the
        // same parts, so the size it reports matches the bytes written here.
        for (int i = 0; i < this.permissions.size(); ++i) {
            output.writeMessage(1, (MessageLite) this.permissions.get(i));
        }

        for (int j = 0; j < this.principals.size(); ++j) {
            output.writeMessage(2, (MessageLite) this.principals.get(j));
        }

        if (this.condition != null) {
            output.writeMessage(3, this.getCondition());
        }

        this.unknownFields.writeTo(output);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Policy)) {
            // Objects that are not a Policy fall back to the inherited comparison.
            return super.equals(obj);
        } else {
            Policy other = (Policy) obj;
            if (!this.permissions.equals(other.permissions)) {
                return false;
            } else if (!this.principals.equals(other.principals)) {
                return false;
            } else {
                boolean hasCondition;
                boolean otherHasCondition;
                if (this.condition != null) {
                    hasCondition = true;
                } else {
                    hasCondition = false;
                }

                if (other.condition != null) {
                    otherHasCondition = true;
                } else {
                    otherHasCondition = false;
                }

                // A policy with a condition never equals one without, even when the set condition
                // is the default Expr.
                if (hasCondition == otherHasCondition) {
                    compareCondition:
                    {
                        if (this.condition != null) {
                            hasCondition = true;
                        } else {
                            hasCondition = false;
                        }

                        if (hasCondition) {
                            if (!this.getCondition().equals(other.getCondition())) {
                                return false;
                            }
                            break compareCondition;
                        }
                    }

                    // Unknown fields are compared too, so two policies that differ only in
                    // unrecognized data are unequal.
                    return this.unknownFields.equals(other.unknownFields);
                }

                return false;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        // -1 means not yet computed. Example: one permission whose body encodes to 4 bytes costs 1
        // tag byte, 1 length byte and 4 bytes, which is 6 in total.
        if (cached != -1) {
            return cached;
        } else {
            int size = 0;
            for (int i = 0; i < this.permissions.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) this.permissions.get(i));
            }

            for (int j = 0; j < this.principals.size(); ++j) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite) this.principals.get(j));
            }

            int total = size;
            if (this.condition != null) {
                total = size + CodedOutputStream.computeMessageSize(3, this.getCondition());
            }

            int result = total + this.unknownFields.getSerializedSize();
            this.memoizedSize = result;
            return result;
        }
    }

    @Override
    public final int hashCode() {
        int cached = this.memoizedHashCode;
        // Zero doubles as the not-computed marker, so a hash that really equals 0 is recomputed on
        // every call.
        if (cached != 0) {
            return cached;
        }
        int hash = RbacProto.policyDescriptor.hashCode() + 779;
        // Empty lists and an absent condition add nothing to the hash, consistent with equals
        // treating two empty lists as equal.
        if (this.permissions.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.permissions.hashCode();
        }
        if (this.principals.size() > 0) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + this.principals.hashCode();
        }
        if (this.condition != null) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + this.getCondition().hashCode();
        }
        int result = this.unknownFields.hashCode() + hash * 29;
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Never returns null: an unset condition reads as the default Expr, so callers must check the
     * condition field itself to know whether one was set.
     */
    public final Expr getCondition() {
        Expr expr = this.condition;
        if (expr == null) {
            expr = Expr.DEFAULT_INSTANCE;
        }

        return expr;
    }
}
