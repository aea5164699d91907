/*
 * Wraps one optional TcpKeepalive message as field 1, with parsing, serialization, equality,
 * hashing and builder conversion built around the null test on a. Bytes enter through the stream
 * constructor, which fills a and keeps every unmatched tag as unknown data; writeTo and
 * getSerializedSize emit or measure field 1 only when set, then the unknown fields. Size, hash and
 * the isInitialized answer are each cached after the first computation. The static parser d is
 * exposed both by getParserForType and by the static c() method, and the default instance c is the
 * starting point for newBuilderForType.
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

import builders.TcpKeepaliveBuilder;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TcpKeepalive;

import java.io.IOException;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;
import app.dravilia.ConfigMessageParser;
import protodescriptors.UpstreamConnectionOptionsBuilder;

public final class UpstreamConnectionOptions extends GeneratedMessageV3 implements MessageOrBuilder {
  /** Returns the parser of this message type. */
  public static ConfigMessageParser c() {
    return d;
  }
  public UpstreamConnectionOptions(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  @Override
  public final UpstreamConnectionOptionsBuilder toBuilder() {
    UpstreamConnectionOptionsBuilder builder = new UpstreamConnectionOptionsBuilder();
    // Merging the default instance would add nothing, so a fresh builder is returned as is.
    if (this != c) {
      builder.mergeConnectionOptions(this);
    }
    return builder;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UpstreamConnectionOptions)) {
      // Objects of any other type fall back to the base class comparison.
      return super.equals(obj);
    }
    UpstreamConnectionOptions other =
                 (UpstreamConnectionOptions) obj;

    // Both sides must agree on whether keepalive is set; only then are the values compared through
    // b().
    if ((a != null) != (other.a != null)) return false;
    if (a != null) {
      if (!b()
          .equals(other.b())) return false;
    }
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return c;
  }

  @Override
  public final Parser getParserForType() {
    return d;
  }

  /**
   * Null means field 1 is unset; every serialization, equality and hashing path checks this before
   * using b().
   */
  public TcpKeepalive a;

  /** Returns the keepalive settings, or the default ones when unset. */
  public final TcpKeepalive b() {
    // Substitutes the default keepalive so the result is never null.
    return a == null ? TcpKeepalive.e : a;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    // -1 means the size has not been computed; once stored, later calls return it directly.
    if (size != -1) return size;

    size = 0;
    if (this.a != null) {
      // Counts the tag, length prefix and nested bytes of field 1.
      size += CodedOutputStream
        .computeMessageSize(1, b());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final int hashCode() {
    int hash = memoizedHashCode;
    // A stored 0 counts as not cached, so a hash that comes out as 0 is recomputed each time.
    if (hash != 0) {
      return hash;
    }
    // Starts from the descriptor hash, adds field 1 only when present, and mixes in the unknown
    // fields last.
    hash = ClusterDescriptors.upstreamConnectionOptionsDescriptor.hashCode() + 779;
    if (a != null) {
      hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + b().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    // The new builder reports changes to the given parent.
    UpstreamConnectionOptionsBuilder builder =
        new UpstreamConnectionOptionsBuilder(parent);
    return builder;
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return ClusterDescriptors.upstreamConnectionOptionsAccessorTable
        .ensureFieldAccessorsInitialized(
            UpstreamConnectionOptions.class, UpstreamConnectionOptionsBuilder.class);
  }

  /**
   * Shared empty message with keepalive unset.
   */
  public static final UpstreamConnectionOptions c = new UpstreamConnectionOptions();

  /**
   * Parser returned by both getParserForType and c().
   */
  public static final ConfigMessageParser d = new ConfigMessageParser(3);

  @Override
  public final Object newInstance(
                                GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new UpstreamConnectionOptions();
  }
  /**
   * Leaves a null; used for the default instance and newInstance.
   */
  private UpstreamConnectionOptions() {
  }

  /** Exposes the unknown fields of the given options. */
  public static UnknownFieldSet a(UpstreamConnectionOptions options) {
    // Static access to the protected unknownFields of the given message.
    return options.unknownFields;
  }
  public UpstreamConnectionOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry fails here with NullPointerException before reading starts.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input is exhausted and ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // field 1, length-delimited message
          case 10:
            // Tag 10 is (1 << 3) | 2. A repeated field 1 is combined with the earlier value
            // through mergeKeepalive and buildPartial instead of simply replacing it.
            TcpKeepaliveBuilder subBuilder = null;
            if (this.a != null) {
              subBuilder = this.a.toBuilder();
            }
            this.a = (TcpKeepalive) input.readMessage(TcpKeepalive.f, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeKeepalive(this.a);
              this.a = subBuilder.buildPartial();
            }

            break;
          default:

            // parseUnknownField keeps tags this class does not handle; a false return stops
            // parsing.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Each error is rethrown with this partly read message attached.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Done in finally so partial results also hold the unknown fields seen before the failure.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Cached isInitialized result: -1 unknown, 1 true, 0 false.
   */
  public byte b = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = b;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // With no required fields the first check records 1 and returns true.
    b = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    if (this.a != null) {
      output.writeMessage(1, b());
    }
    // Written after field 1 so unrecognized data round-trips.
    unknownFields.writeTo(output);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // toBuilder on the default instance skips merging and yields an empty builder.
    return c.toBuilder();
  }
}
