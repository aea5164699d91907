/*
 * Represents a message with no declared fields, so everything read from the wire is kept as
 * unknown fields and written back from that set. Parsing, sizing, equality and hashing all reduce
 * to that unknown-field set. The shared instance b serves as the default and as the starting point
 * for new TcpProtocolOptionsBuilder instances.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.GrpcProtocolOptionsProto;
import builders.ProtocolMessageParser;
import builders.TcpProtocolOptionsBuilder;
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
import com.ixleto.live.adapter.HashUtils;

import java.io.IOException;

public final class TcpProtocolOptions extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared empty instance returned by getDefaultInstanceForType; toBuilder skips merging for it.
   */
  public static final TcpProtocolOptions b = new TcpProtocolOptions();
  /**
   * Parser returned by getParserForType.
   */
  public static final ProtocolMessageParser c = new ProtocolMessageParser(27);
  // Memoized result of isInitialized(): -1 unknown, 0 false, 1 true.
  public byte a = -1;

  public TcpProtocolOptions(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  private TcpProtocolOptions() {
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return GrpcProtocolOptionsProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(TcpProtocolOptions.class, TcpProtocolOptionsBuilder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public static UnknownFieldSet a(TcpProtocolOptions instance) {
    return instance.unknownFields;
  }

  public TcpProtocolOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    } else {
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          int tag = input.readTag();
          // With no declared fields, tag 0 (end of input) is the only case handled directly. Every
          // other tag, such as 10 for field 1, goes to parseUnknownField, and a false return ends
          // the loop.
          switch(tag) {
            case 0:
              done = true;
              break;
            default:
              if (!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                done = true;
              }
          }
        }
      } catch (InvalidProtocolBufferException ex) {
        // Each failure path attaches the partly parsed message to the exception it throws.
        throw ex.setUnfinishedMessage(this);
      } catch (UninitializedMessageException ex) {
        throw ex.asInvalidProtocolBufferException().setUnfinishedMessage(this);
      } catch (IOException ex) {
        throw new InvalidProtocolBufferException(ex).setUnfinishedMessage(this);
      } finally {
        // Runs on every exit path, so even a failed parse leaves unknownFields set.
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }
  }

  @Override
  public final boolean isInitialized() {
    // No fields are checked: the first call stores 1, and later calls return the cached value.
    byte initialized = this.a;
    if (initialized == 1) {
      return true;
    } else if (initialized == 0) {
      return false;
    } else {
      this.a = 1;
      return true;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // The unknown fields are the only content, so a message parsed from empty input writes zero
    // bytes.
    this.unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not yet computed; for a message with no unknown fields the cached size is 0.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TcpProtocolOptions)) {
      // Objects that are not TcpProtocolOptions fall back to the base-class comparison.
      return super.equals(obj);
    } else {
      TcpProtocolOptions other = (TcpProtocolOptions)obj;
      // With no declared fields, two instances are equal exactly when their unknown-field sets are
      // equal.
      return this.unknownFields.equals(other.unknownFields);
    }
  }

  @Override
  public final int hashCode() {
    // 0 means not yet computed, so a result of 0 would be recomputed on every call.
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    } else {
      // The hash depends only on a descriptor-based seed and the unknown fields, which matches
      // equals comparing only unknown fields.
      hash = HashUtils.seedHash(GrpcProtocolOptionsProto.descriptor, 779, 29);
      hash = hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  @Override
  public final TcpProtocolOptionsBuilder toBuilder() {
    TcpProtocolOptionsBuilder builder;
    // The default instance has nothing to copy, so it gets a fresh builder without the merge step.
    if (this == b) {
      builder = new TcpProtocolOptionsBuilder();
    } else {
      builder = new TcpProtocolOptionsBuilder();
      builder.mergeTcpProtocolOptions(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new TcpProtocolOptionsBuilder(parent);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Starts from the default instance, so the returned builder begins empty.
    return b.toBuilder();
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new TcpProtocolOptions();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return b;
  }

  @Override
  public final Parser getParserForType() {
    return c;
  }
}
