/*
 * Holds one optional nested slow-start configuration as a protobuf message that is parsed, sized,
 * written, compared and hashed by hand. The stream constructor reads tag by tag: it keeps field 1
 * and sends every other field into an unknown-field set. writeTo emits that set again after the
 * known field, so unrecognized data survives a round trip. A null reference marks the field as
 * absent, and serialization, equality and hashing test for null rather than calling the getter.
 * Size, hash and initialization results are cached in memo fields, which assumes an instance does
 * not change after construction.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.load_balancing_policies.round_robin.v3;

import app.roundrobin.RoundRobinBuilder;
import app.roundrobin.RoundRobinProto;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.Cluster;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.cluster.v3.l0_2;

import java.io.IOException;

import app.proto.TypedMessageParser;

public final class RoundRobin extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Cached result of isInitialized: -1 means not yet computed and 1 means initialized.
   */
  public byte memoizedIsInitialized;

  public static final RoundRobin DEFAULT_INSTANCE;
  public static final TypedMessageParser PARSER;
  /**
   * Null means the field was absent on the wire or never set; the getter hides this, so presence
   * checks read the field directly.
   */
  public Cluster.SlowStartConfig slowStartConfig;

  public static UnknownFieldSet unknownFieldsOf(RoundRobin message) {
    return message.unknownFields;
  }

  public final Cluster.SlowStartConfig getSlowStartConfig() {
    // Never returns null: an unset field yields a fallback from SlowStartConfig, so this getter
    // cannot tell unset from set.
    return slowStartConfig != null ? slowStartConfig : Cluster.SlowStartConfig.e;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    return RoundRobinProto.fieldAccessorTable.ensureFieldAccessorsInitialized(RoundRobin.class, RoundRobinBuilder.class);
  }

  @Override
  public final Message.Builder newBuilderForType(BuilderParent parent) {
    return new RoundRobinBuilder(parent);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  static {
    // Built with the private constructor, so no field is set; it is returned by
    // getDefaultInstanceForType and seeds newBuilderForType.
    DEFAULT_INSTANCE = new RoundRobin();
    PARSER = new TypedMessageParser(15);
  }

  public RoundRobin(GeneratedMessageV3.Builder builder) {
    super(builder);
    memoizedIsInitialized = -1;
  }

  /**
   * Reads fields until readTag returns 0 at end of input; any failure is rethrown as
   * InvalidProtocolBufferException carrying this partly built message.
   */
  public RoundRobin(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    this();
    // Dereferences the registry so that a null registry fails at once with NullPointerException.
    registry.getClass();
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;

    while (!done) {
      try {
        try {
          int tag;
          if ((tag = input.readTag()) != 0) {
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. Any other
            // field number or wire type takes the unknown-field path.
            if (tag == 10) {
              // A repeated occurrence of field 1 is merged into the value read before.
              l0_2 configBuilder = null;
              if (slowStartConfig != null) {
                configBuilder = slowStartConfig.toBuilder();
              }

              slowStartConfig = (Cluster.SlowStartConfig) input.readMessage(Cluster.SlowStartConfig.f, registry);
              if (configBuilder != null) {
                configBuilder.d(slowStartConfig);
                slowStartConfig = configBuilder.buildPartial();
              }
              continue;
            }

            // Unrecognized tags are kept for re-serialization; a false result ends the loop just
            // as end of input does.
            if (parseUnknownField(input, unknownFieldsBuilder, registry, tag)) {
              continue;
            }
          }

          done = true;
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
      } catch (Throwable e) {
        // On failure the unknown fields and extensions are still finalized before rethrowing, so
        // the unfinished message attached to the exception carries what was read.
        unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
        throw e;
      }
    }
    unknownFields = unknownFieldsBuilder.build();
    makeExtensionsImmutable();
  }

  @Override
  public final Object newInstance(UnusedPrivateParameter parameter) {
    return new RoundRobin();
  }

  private RoundRobin() {
    memoizedIsInitialized = -1;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Goes through toBuilder on the default instance, which skips the merge and so yields an empty
    // builder.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final int getSerializedSize() {
    int size;
    // -1 marks a size not yet computed; the cached value holds only because fields do not change
    // after construction.
    if ((size = memoizedSize) != -1) {
      return size;
    } else {
      size = 0;
      if (slowStartConfig != null) {
        // Counts the tag, the length prefix and the nested bytes; for example, a 5-byte config
        // adds 1 + 1 + 5 = 7.
        size += CodedOutputStream.computeMessageSize(1, getSlowStartConfig());
      }

      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  }

  @Override
  public final RoundRobinBuilder toBuilder() {
    RoundRobinBuilder builder = new RoundRobinBuilder();
    // The shared default instance has no field set, so its builder is left empty instead of being
    // passed to mergeRoundRobin.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeRoundRobin(this);
    }
    return builder;
  }

  @Override
  public final boolean isInitialized() {
    byte memo;
    // No field is checked: the first call records 1 and later calls return the cached value.
    if ((memo = memoizedIsInitialized) == 1) {
      return true;
    } else if (memo == 0) {
      return false;
    } else {
      memoizedIsInitialized = 1;
      return true;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof RoundRobin)) {
      return super.equals(obj);
    } else {
      RoundRobin other = (RoundRobin) obj;
      // A set field never equals an unset one, even when the set value matches the getter's
      // fallback.
      if ((slowStartConfig != null) != (other.slowStartConfig != null)) {
        return false;
      } else {
        if (slowStartConfig != null && !getSlowStartConfig().equals(other.getSlowStartConfig())) {
          return false;
        }
        return unknownFields.equals(other.unknownFields);
      }
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (slowStartConfig != null) {
      output.writeMessage(1, getSlowStartConfig());
    }

    // Unknown fields are written after field 1, so unrecognized input is emitted again on output.
    unknownFields.writeTo(output);
  }

  @Override
  public final int hashCode() {
    int hash;
    // 0 means not yet computed; a hash that really comes out as 0 is recomputed on every call.
    if ((hash = memoizedHashCode) != 0) {
      return hash;
    } else {
      hash = 779 + RoundRobinProto.descriptor.hashCode();
      if (slowStartConfig != null) {
        // Mixes in the field number and the nested hash only when the field is present, which
        // matches the presence test in equals.
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + getSlowStartConfig().hashCode();
      }

      // Unknown fields take part in the hash just as they take part in equals.
      hash = hash * 29 + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }
}
