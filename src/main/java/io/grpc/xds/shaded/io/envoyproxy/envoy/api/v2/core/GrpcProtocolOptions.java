/*
 * Holds one optional nested Http2ProtocolOptions message as protobuf field 1, plus any fields the
 * parser did not recognise, kept in unknownFields. Instances come from the stream-parsing
 * constructor, from a builder, or as the shared defaultInstance, and toBuilder copies a message
 * back into a builder. Whether http2ProtocolOptions is null marks whether the field is present:
 * size, writeTo, equals and hashCode all skip it when null, while the getter substitutes a
 * default. Serialized size and hash are cached in inherited memo fields after the first
 * computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.GrpcProtocolOptionsBuilder;
import builders.GrpcProtocolOptionsProto;
import builders.ProtocolMessageParser;
import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class GrpcProtocolOptions
    extends GeneratedMessageV3
    implements MessageOrBuilder {
  
  /**
   * Cache for isInitialized: -1 means not yet checked and 1 means true.
   */
  public byte memoizedIsInitialized = -1;

  public GrpcProtocolOptions(GeneratedMessageV3.Builder builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
  }

  public static UnknownFieldSet unknownFieldsOf(GrpcProtocolOptions options)
  {
    return options.unknownFields;
  }

  /**
   * Never returns null: when the field is unset, the shared Http2ProtocolOptions default is
   * returned, so presence must be tested on the field itself.
   */
  public final Http2ProtocolOptions getHttp2ProtocolOptions()
  {
    Http2ProtocolOptions o = http2ProtocolOptions;
    return o == null ? Http2ProtocolOptions.defaultInstance : o;
  }

  public GrpcProtocolOptionsBuilder toBuilder()
  {
    GrpcProtocolOptionsBuilder b;                  
    // The default instance has nothing to copy, so an empty builder is enough; any other instance
    // is merged into a new builder.
    if (this == GrpcProtocolOptions.defaultInstance) 
    { b = new GrpcProtocolOptionsBuilder(); } 
    else { b = new GrpcProtocolOptionsBuilder(); b.mergeGrpcOptions(this); }
    return b;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) { return true; }
    // Objects of any other type are handed to the superclass comparison.
    if (!(o instanceof GrpcProtocolOptions)) {
      return super.equals(o); }
    
    GrpcProtocolOptions b = (GrpcProtocolOptions) o;
    // Presence is compared first, so an unset field and a set field equal to the defaults make the
    // messages unequal.
    if (((this.http2ProtocolOptions != null) ? 1 : 0) != ((b.http2ProtocolOptions != null) ? 1 : 0)) { return false; }
    if (((this.http2ProtocolOptions != null) ? 1 : 0) != 0 && !getHttp2ProtocolOptions().equals(b.getHttp2ProtocolOptions())) { return false; }
    if (!unknownFields.equals(b.unknownFields)) { return false; }
    return true;
  }

  public Message getDefaultInstanceForType()
  {
    return GrpcProtocolOptions.defaultInstance;
  }

  public com.google.protobuf.Parser getParserForType()
  {
    return GrpcProtocolOptions.parser;
  }

  public int getSerializedSize()
  {
    int sz = this.memoizedSize;
    // A value of -1 means the size has not been computed yet; any other value is returned from the
    // cache.
    if (sz != -1) return sz;

    sz = 0;
    if (http2ProtocolOptions != null) {
      // Counts field 1's tag, its length prefix and the nested message's bytes, only when the
      // field is set.
      sz += CodedOutputStream.computeMessageSize(1, getHttp2ProtocolOptions()); }

    sz += unknownFields.getSerializedSize();
    this.memoizedSize = sz;
    return sz;
  }

  public UnknownFieldSet getUnknownFields()
  {
    return unknownFields;
  }

  public int hashCode()
  {
    int hash = memoizedHashCode;
    if (hash != 0) { return hash; }
    // Mixes in the message descriptor, and adds field 1's hash only when it is present. Because 0
    // means not cached, a result of 0 would be recomputed on every call.
    hash = 41; hash = 19 * hash + GrpcProtocolOptionsProto.grpcProtocolOptionsDescriptor.hashCode();
    if (((this.http2ProtocolOptions != null) ? 1 : 0) != 0) { hash = HashCombiner.combine(hash, 37, 1, 53) + getHttp2ProtocolOptions().hashCode(); }
    hash = 29 * hash + unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return GrpcProtocolOptionsProto.grpcProtocolOptionsFieldAccessorTable
        .ensureFieldAccessorsInitialized(GrpcProtocolOptions.class, GrpcProtocolOptionsBuilder.class);
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) { return true; }
    if (initialized == 0) { return false; }

    // No fields are checked here, so the first call stores 1 and every call returns true.
    this.memoizedIsInitialized = 1;
    return true;
  }

  public Message.Builder newBuilderForType() { return GrpcProtocolOptions.defaultInstance.toBuilder(); }

  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
  {
    return new GrpcProtocolOptions();
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Uses the same presence test as getSerializedSize, so the computed size matches the bytes
    // written.
    if (http2ProtocolOptions != null) {
      output.writeMessage(1, getHttp2ProtocolOptions()); }

    unknownFields.writeTo(output);
  }

  private GrpcProtocolOptions()
  {
    memoizedIsInitialized = -1;
  }

  public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    return new GrpcProtocolOptionsBuilder(parent);
  }

  /**
   * Null means field 1 is absent.
   */
  public Http2ProtocolOptions http2ProtocolOptions;

  public GrpcProtocolOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    this();
    // Calling getClass rejects a null registry with a NullPointerException before any input is
    // read.
    extensionRegistry.getClass();

    UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
    boolean done = false;
    try
    {
      while (!done)
      {
        try
        {
          // A tag packs the field number and wire type as (number << 3) | type. Tag 0 marks end of
          // input, and 10 is field 1 (1 << 3 = 8) with the length-delimited type 2.
          int tag = input.readTag();
          switch (tag) {
          case 0: 
            done = true;
            break;
          case 10: 
            // a repeated occurrence of the field is merged into the one already read
            Http2ProtocolOptionsBuilder subBuilder = null;
            if (http2ProtocolOptions != null) { subBuilder = http2ProtocolOptions.toBuilder(); }

            http2ProtocolOptions = ((Http2ProtocolOptions)input.readMessage(Http2ProtocolOptions.parser, extensionRegistry));
            if (subBuilder != null) {
              subBuilder.mergeOptions(http2ProtocolOptions);
              http2ProtocolOptions = subBuilder.buildPartial();
            }
            break;
          default: 
            // Unrecognised tags are stored in the unknown-field builder, and a false result ends
            // the loop.
            if (!parseUnknownField(input, b, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        } catch (InvalidProtocolBufferException e) {
          // Each failure carries the partly parsed message so callers can inspect what was read.
          throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
          throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        }
        catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
      }
    }
    finally {
      // Runs even when parsing throws, so unknown fields read so far are attached to the partial
      // message.
      unknownFields = b.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Built through the private constructor, so its field is null and reads as unset.
   */
  public static final GrpcProtocolOptions defaultInstance = new GrpcProtocolOptions();
  public static final ProtocolMessageParser parser = new ProtocolMessageParser(2);
}
