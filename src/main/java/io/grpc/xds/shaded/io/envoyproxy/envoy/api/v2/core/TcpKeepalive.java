/*
 * Holds three optional UInt32Value message fields, numbered 1 to 3, and converts them to and from
 * the protobuf wire format. The stream constructor reads tags until the end of input and stores
 * each field it recognizes. writeTo, getSerializedSize, equals and hashCode all visit the fields
 * in the order 1, 2, 3 and treat a null field as absent. The accessors c(), d() and b() substitute
 * the UInt32Value default instance for null, but presence checks elsewhere test the raw fields
 * directly. Builders are TcpKeepaliveBuilder instances, and the shared instance e serves as the
 * default.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.AddressDescriptors;
import builders.ProtocolMessageParser;
import builders.TcpKeepaliveBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class TcpKeepalive extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared empty instance: getDefaultInstanceForType returns it, and toBuilder skips merging when
   * called on it.
   */
  public static final TcpKeepalive e = new TcpKeepalive();
  /**
   * Parser returned by getParserForType.
   */
  public static final ProtocolMessageParser f = new ProtocolMessageParser(26);
  // Memoized result of isInitialized(): -1 unknown, 0 false, 1 true.
  public byte d = -1;
  // Message field 3.
  public UInt32Value c;
  // Message field 2.
  public UInt32Value b;
  // Message field 1.
  public UInt32Value a;

  public TcpKeepalive(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  private TcpKeepalive() {
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return AddressDescriptors.fieldAccessorTable.ensureFieldAccessorsInitialized(TcpKeepalive.class, TcpKeepaliveBuilder.class);
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Static accessor for the same unknown-field set that getUnknownFields returns.
   */
  public static UnknownFieldSet a(TcpKeepalive instance) {
    return instance.unknownFields;
  }

  public TcpKeepalive(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    } else {
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;

      try {
        while(!done) {
          // readTag returns 0 at end of input, which ends the loop. Other tags pack field number
          // and wire type: field 1 with length-delimited wire type 2 gives 1*8+2 = 10.
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            case 10:
              // If field 1 was already read, the earlier value becomes a builder and the new value
              // is merged over it, so a repeated occurrence combines with the first instead of
              // replacing it.
              UInt32Value.Builder subBuilder = null;
              if (this.a != null) {
                subBuilder = this.a.toBuilder();
              }

              this.a = input.readMessage(UInt32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.a);
                this.a = subBuilder.buildPartial();
              }
              break;
            // Tag 18 is field 2 (2*8+2), and tag 26 below is field 3 (3*8+2); both follow the same
            // merge rule as field 1.
            case 18:
              subBuilder = null;
              if (this.b != null) {
                subBuilder = this.b.toBuilder();
              }

              this.b = input.readMessage(UInt32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.b);
                this.b = subBuilder.buildPartial();
              }
              break;
            case 26:
              subBuilder = null;
              if (this.c != null) {
                subBuilder = this.c.toBuilder();
              }

              this.c = input.readMessage(UInt32Value.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(this.c);
                this.c = subBuilder.buildPartial();
              }
              break;
            default:
              // Unrecognized tags are kept in unknownFieldsBuilder; a false return stops parsing.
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
        // Runs on success and failure alike, so unknownFields is set even on a partial message
        // carried by an exception.
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
      }
    }
  }

  /**
   * Returns field 1, which is stored in a, or the UInt32Value default instance when it is unset.
   */
  public final UInt32Value c() {
    return this.a == null ? UInt32Value.getDefaultInstance() : this.a;
  }

  /**
   * Returns field 2, which is stored in b, or the default instance when it is unset.
   */
  public final UInt32Value d() {
    return this.b == null ? UInt32Value.getDefaultInstance() : this.b;
  }

  /**
   * Returns field 3, which is stored in c, or the default instance when it is unset.
   */
  public final UInt32Value b() {
    return this.c == null ? UInt32Value.getDefaultInstance() : this.c;
  }

  @Override
  public final boolean isInitialized() {
    // No field is checked here: the first call stores 1, and later calls return the cached answer.
    byte initialized = this.d;
    if (initialized == 1) {
      return true;
    } else if (initialized == 0) {
      return false;
    } else {
      this.d = 1;
      return true;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // A null field writes no bytes, but a set field is written even when its value equals the
    // default.
    if (this.a != null) {
      output.writeMessage(1, this.c());
    }

    if (this.b != null) {
      output.writeMessage(2, this.d());
    }

    if (this.c != null) {
      output.writeMessage(3, this.b());
    }

    // Unknown fields kept from parsing are written after the known ones, so they survive a round
    // trip.
    this.unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 means not yet computed; once computed, the size is cached in memoizedSize.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    } else {
      size = 0;
      if (this.a != null) {
        // Example: field 1 holding a UInt32Value whose value is 0 adds one tag byte plus one
        // length byte for an empty body, 2 bytes in all.
        size += CodedOutputStream.computeMessageSize(1, this.c());
      }

      if (this.b != null) {
        size += CodedOutputStream.computeMessageSize(2, this.d());
      }

      if (this.c != null) {
        size += CodedOutputStream.computeMessageSize(3, this.b());
      }

      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof TcpKeepalive)) {
      // Objects that are not TcpKeepalive are left to the base-class comparison.
      return super.equals(obj);
    } else {
      TcpKeepalive other = (TcpKeepalive)obj;
      // Presence must match before values are compared, so an unset field differs from one set to
      // the default instance.
      if ((this.a != null) != (other.a != null)) {
        return false;
      } else if (this.a != null && !this.c().equals(other.c())) {
        return false;
      } else if ((this.b != null) != (other.b != null)) {
        return false;
      } else if (this.b != null && !this.d().equals(other.d())) {
        return false;
      } else if ((this.c != null) != (other.c != null)) {
        return false;
      } else if (this.c != null && !this.b().equals(other.b())) {
        return false;
      } else {
        return this.unknownFields.equals(other.unknownFields);
      }
    }
  }

  @Override
  public final int hashCode() {
    int hash = this.memoizedHashCode;
    // 0 means not yet computed, so a hash that works out to 0 is recomputed on each call.
    if (hash != 0) {
      return hash;
    } else {
      hash = 779 + AddressDescriptors.descriptor.hashCode();
      if (this.a != null) {
        // Unset fields add nothing here, which keeps the hash in step with equals treating them as
        // absent.
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + this.c().hashCode();
      }

      if (this.b != null) {
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53) + this.d().hashCode();
      }

      if (this.c != null) {
        hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53) + this.b().hashCode();
      }

      hash = 29 * hash + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }
  }

  @Override
  public final TcpKeepaliveBuilder toBuilder() {
    TcpKeepaliveBuilder builder;
    // The default instance has nothing to copy, so it gets a fresh builder without the merge step.
    if (this == e) {
      builder = new TcpKeepaliveBuilder();
    } else {
      builder = new TcpKeepaliveBuilder();
      builder.mergeTcpKeepalive(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new TcpKeepaliveBuilder(parent);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Starts from the default instance, so the returned builder begins empty.
    return e.toBuilder();
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
    return new TcpKeepalive();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return e;
  }

  @Override
  public final Parser getParserForType() {
    return f;
  }
}
