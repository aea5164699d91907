/*
 * Holds one optional Address message as field 1 and converts it to and from the protobuf wire
 * format. The stream constructor reads tags until readTag returns 0 or parseUnknownField asks to
 * stop; it stores field 1 in a and keeps every other field as unknown data, which writeTo emits
 * again after field 1. getSerializedSize and hashCode cache their results in the base class memo
 * fields, and isInitialized caches its answer in b. toBuilder returns a fresh
 * UpstreamBindConfigBuilder and hands it this message through mergeBindConfig, except for the
 * shared default instance c.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Address;

import java.io.IOException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;
import app.dravilia.ConfigMessageParser;
import protodescriptors.UpstreamBindConfigBuilder;

public final class UpstreamBindConfig extends GeneratedMessageV3 implements MessageOrBuilder {

  public UpstreamBindConfig(GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Used for the default instance c and by newInstance, so a stays null and field 1 reads as
   * unset.
   */
  private UpstreamBindConfig() {
  }

  /** Exposes the unknown fields of the given config. */
  public static UnknownFieldSet a(UpstreamBindConfig config) {
    return config.unknownFields;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  public UpstreamBindConfig(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Calling getClass throws NullPointerException for a null registry before any input is
    // consumed.
    extensionRegistry.getClass();
    // Unknown fields collect in a local builder and are only stored on the message in the finally
    // block.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // field 1, length-delimited message
          case 10:
            // Tag 10 is (1 << 3) | 2, field 1 with wire type 2. If field 1 was already read, the
            // earlier value becomes a builder, receives the newly read message through c and is
            // rebuilt, so the result is built from both occurrences rather than only the last one.
            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.a_2 subBuilder = null;
            if (this.a != null) {
              subBuilder = this.a.toBuilder();
            }
            this.a = (Address) input.readMessage(Address.e, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.c(this.a);
              this.a = subBuilder.buildPartial();
            }

            break;
          default:

            // Any tag other than 10 goes to parseUnknownField, which stores it in unknownFields; a
            // false result ends parsing.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Every failure path attaches this partly filled message, so callers can recover the fields
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure, so the unfinished message also carries the unknown
      // fields read so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClusterDescriptors.upstreamBindConfigAccessorTable
        .ensureFieldAccessorsInitialized(
            UpstreamBindConfig.class, UpstreamBindConfigBuilder.class);
  }

  /**
   * Null means field 1 is unset; writeTo, getSerializedSize, equals and hashCode all test this
   * field for presence.
   */
  public Address a;

  /** Returns the address, or the default address when unset. */
  public final Address b() {
    // Never returns null, so callers can read nested values without a presence check.
    return a == null ? Address.d : a;
  }
  /**
   * Caches isInitialized: -1 means not yet computed, 1 means true and 0 means false.
   */
  public byte b = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the first call stores 1 and every later call returns true at once.
    b = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (this.a != null) {
      output.writeMessage(1, b());
    }
    // Unknown fields are written after field 1, so data this class does not know survives a parse
    // and write round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks a size that has not been computed yet.
    if (size != -1) return size;

    size = 0;
    if (this.a != null) {
      // computeMessageSize counts the tag and the length prefix as well as the nested message
      // bytes.
      size += CodedOutputStream
        .computeMessageSize(1, b());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UpstreamBindConfig)) {
      // Objects of any other type are left to the base class comparison.
      return super.equals(obj);
    }
    UpstreamBindConfig other =
                 (UpstreamBindConfig) obj;

    // Presence is compared first, so an unset field and one set to the default address are
    // unequal.
    if ((a != null) != (other.a != null)) return false;
    if (a != null) {
      if (!b()
          .equals(other.b())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = memoizedHashCode;
    // 0 marks an uncached hash, so a hash that happens to be 0 is recomputed on every call.
    if (hash != 0) {
      return hash;
    }
    // Seeds the hash from the descriptor, mixes in field 1 only when it is set, then folds in the
    // unknown fields.
    hash = ClusterDescriptors.upstreamBindConfigDescriptor.hashCode() + 779;
    if (a != null) {
      hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + b().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Shared empty instance with field 1 unset; toBuilder compares against it by identity.
   */
  public static final UpstreamBindConfig c = new UpstreamBindConfig();

  @Override
  public final Message getDefaultInstanceForType() {
    return c;
  }

  public static final ConfigMessageParser d = new ConfigMessageParser(2);

  @Override
  public final Parser getParserForType() {
    return d;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Starts from the default instance, so toBuilder skips the merge and the builder comes back
    // empty.
    return c.toBuilder();
  }

  @Override
  public final UpstreamBindConfigBuilder toBuilder() {
    UpstreamBindConfigBuilder builder = new UpstreamBindConfigBuilder();
    // The default instance has nothing set, so merging it is skipped.
    if (this != c) {
      builder.mergeBindConfig(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The builder is tied to the given parent instead of standing alone.
    UpstreamBindConfigBuilder builder =
        new UpstreamBindConfigBuilder(parent);
    return builder;
  }
  @Override
  public final Object newInstance(
                                GeneratedMessageV3.UnusedPrivateParameter unused) {
    // Returns a new empty message with field 1 unset.
    return new UpstreamBindConfig();
  }
}
