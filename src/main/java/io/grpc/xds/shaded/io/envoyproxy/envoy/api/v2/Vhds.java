/*
 * Carries one optional ConfigSource as field 1 and implements its wire parsing, writing, size,
 * equality and hashing. The stream constructor is the entry point for bytes: it stores field 1 in
 * a and sends every other tag to the unknown field set, which is finished in a finally block so
 * failed parses still return partial data. Field 1 takes part in writing, sizing, equality and
 * hashing only while a is non-null, and b() supplies the default ConfigSource otherwise. Builders
 * are VhdsBuilder instances, filled through mergeVhds unless the source is the default instance c.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;

import java.io.IOException;

import app.dravilia.ConfigMessageParser;
import app.dravilia.RouteConfigProto;
import app.dravilia.VhdsBuilder;

public final class Vhds extends GeneratedMessageV3 implements MessageOrBuilder {

  public Vhds(GeneratedMessageV3.Builder builder) {
    super(builder);
  }
  /**
   * Leaves the config source null; used for the default instance c and for newInstance.
   */
  private Vhds() {
  }

  /** Exposes the unknown fields of the given message. */
  public static UnknownFieldSet a(Vhds vhds) {
    return vhds.unknownFields;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }
  public Vhds(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // Throws NullPointerException on a null registry before consuming input.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // readTag returns 0 at the end of the input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // field 1, length-delimited message
          case 10:
            // Tag 10 is (1 << 3) | 2. When field 1 occurs more than once, the earlier value's
            // builder receives the new message through d and is rebuilt, so both occurrences shape
            // the result.
            io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2 subBuilder = null;
            if (this.a != null) {
              subBuilder = this.a.toBuilder();
            }
            this.a = (ConfigSource) input.readMessage(ConfigSource.g, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.d(this.a);
              this.a = subBuilder.buildPartial();
            }

            break;
          default:

            // Tags other than 0 and 10 are kept as unknown fields; a false result ends the loop.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Rethrows with the partly filled message attached so what was read is not lost.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Executed even after an exception, so the unfinished message includes unknown fields read
      // so far.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return RouteConfigProto.vhdsAccessorTable
        .ensureFieldAccessorsInitialized(
            Vhds.class, VhdsBuilder.class);
  }

  /**
   * Null means unset; presence drives writeTo, getSerializedSize, equals and hashCode.
   */
  public ConfigSource a;

  /** Returns the config source, or the default one when unset. */
  public final ConfigSource b() {
    // Returns the default ConfigSource when unset, so callers never get null.
    return a == null ? ConfigSource.f : a;
  }
  /**
   * Caches isInitialized: -1 not computed, 1 true, 0 false.
   */
  public byte b = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No required fields exist, so the first call records 1.
    b = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (this.a != null) {
      output.writeMessage(1, b());
    }
    // Unknown fields follow field 1, preserving unrecognized data across a round trip.
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 marks a size not yet computed.
    if (size != -1) return size;

    size = 0;
    if (this.a != null) {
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
    if (!(obj instanceof Vhds)) {
      return super.equals(obj);
    }
    Vhds other = (Vhds) obj;

    // A message with the config source set never equals one without it, even if the set value is
    // the default.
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
    // 0 is the not-cached marker, so a hash of exactly 0 is recomputed each call.
    if (hash != 0) {
      return hash;
    }
    // Seeds from the Vhds descriptor hash, adds field 1 only when present, then the unknown
    // fields.
    hash = RouteConfigProto.vhdsDescriptor.hashCode() + 779;
    if (a != null) {
      hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + b().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Shared empty instance; toBuilder compares against it by identity.
   */
  public static final Vhds c = new Vhds();

  @Override
  public final Message getDefaultInstanceForType() {
    return c;
  }

  public static final ConfigMessageParser d = new ConfigMessageParser(4);

  @Override
  public final Parser getParserForType() {
    return d;
  }

  @Override
  public final VhdsBuilder toBuilder() {
    VhdsBuilder builder = new VhdsBuilder();
    // The default instance has no set fields, so merging it is skipped.
    if (this != c) {
      builder.mergeVhds(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Built from the default instance, so the returned builder is empty.
    return c.toBuilder();
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new VhdsBuilder(parent);
  }

  @Override
  public final Object newInstance(
                                GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new Vhds();
  }
}
