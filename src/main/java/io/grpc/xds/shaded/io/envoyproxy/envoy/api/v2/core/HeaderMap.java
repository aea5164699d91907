/*
 * Holds a repeated list of HeaderValue messages as protobuf field 1, plus unrecognised fields kept
 * in unknownFields. The parsing constructor appends each field-1 entry in the order it arrives,
 * then makes the list read-only. Builders and the defaultInstance provide the other ways to get an
 * instance, and the default starts with an empty list. Size, writeTo, equals and hashCode all walk
 * the list in order, and size and hash are cached in inherited memo fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.CoreProto;
import builders.HeaderMapBuilder;
import builders.ProtocolMessageParser;
import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeaderMap
    extends GeneratedMessageV3
    implements MessageOrBuilder
{
  
  /**
   * Cache for isInitialized: -1 means not yet checked and 1 means true.
   */
  public byte memoizedIsInitialized = -1;

  public HeaderMap(GeneratedMessageV3.Builder builder)
  {
    super(builder);
    memoizedIsInitialized = -1;
  }

  public static UnknownFieldSet unknownFieldsOf(HeaderMap map)
  {
    return map.unknownFields;
  }

  /**
   * Both this and the next method return the same inherited alwaysUseFieldBuilders flag.
   */
  public static boolean alwaysUseFieldBuilders()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public static boolean alwaysUseFieldBuildersForParent()
  {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }

  public HeaderMapBuilder toBuilder()
  {
    HeaderMapBuilder b;                  
    if (this == HeaderMap.defaultInstance) 
    { b = new HeaderMapBuilder(); } 
    else { b = new HeaderMapBuilder(); b.mergeHeaders(this); }
    return b;
  }
  
  public boolean equals(Object o)
  {
    if (o == this) { return true; }
    if (!(o instanceof HeaderMap)) {
      return super.equals(o); }
    
    HeaderMap b = (HeaderMap) o;
    // List equality is element by element and depends on order, so the same headers in a different
    // order make the messages unequal.
    if (!headers.equals(b.headers)) { return false; }
    if (!unknownFields.equals(b.unknownFields)) { return false; }
    return true;
  }

  public Message getDefaultInstanceForType()
  {
    return HeaderMap.defaultInstance;
  }

  public com.google.protobuf.Parser getParserForType()
  {
    return HeaderMap.parser;
  }

  public int getSerializedSize()
  {
    int sz = this.memoizedSize;
    if (sz != -1) return sz;

    sz = 0;
    // Each element is a separate field-1 entry, so two headers add two blocks of tag, length
    // prefix and body.
    for (int i = 0; i < headers.size(); i++) {
      sz += CodedOutputStream.computeMessageSize(1, (MessageLite)headers.get(i)); }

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
    hash = 41; hash = 19 * hash + CoreProto.headerMapDescriptor.hashCode();
    // An empty list adds nothing, so an empty message hashes from only the descriptor and unknown
    // fields.
    if (headers.size() > 0) { hash = HashCombiner.combine(hash, 37, 1, 53) + headers.hashCode(); }
    hash = 29 * hash + unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }

  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    return CoreProto.headerMapFieldAccessorTable
        .ensureFieldAccessorsInitialized(HeaderMap.class, HeaderMapBuilder.class);
  }

  public final boolean isInitialized()
  {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1) { return true; }
    if (initialized == 0) { return false; }

    this.memoizedIsInitialized = 1;
    return true;
  }

  public Message.Builder newBuilderForType() { return HeaderMap.defaultInstance.toBuilder(); }

  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
  {
    return new HeaderMap();
  }

  public void writeTo(CodedOutputStream output) throws IOException
  {
    // Elements are written in list order, one entry each, and parsing reads them back in the same
    // order.
    for (int i = 0; i < headers.size(); i++) {
      output.writeMessage(1, (MessageLite)headers.get(i)); }

    unknownFields.writeTo(output);
  }

  private HeaderMap()
  {
    memoizedIsInitialized = -1;
    // Starts as the shared immutable empty list, which is replaced only once a header is parsed.
    headers = Collections.emptyList();
  }

  public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
  {
    return new HeaderMapBuilder(parent);
  }

  /**
   * Elements are HeaderValue messages in wire order. After parsing, the list cannot be modified.
   */
  public List headers;

  public HeaderMap(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
  {
    this();
    extensionRegistry.getClass();

    UnknownFieldSet.Builder b = UnknownFieldSet.newBuilder();
    boolean done = false;
    // bit 0 is set once the headers have been moved into a mutable list
    int mutable_bitField0_ = 0;
    try
    {
      while (!done)
      {
        try
        {
          int tag = input.readTag();
          switch (tag) {
          case 0: 
            done = true;
            break;
          case 10: 
            // The first header swaps the immutable empty list for a new ArrayList and sets bit 0.
            // Later headers reuse that list, so three entries create one list and make three adds.
            if ((mutable_bitField0_ & 0x1) == 0) {
              headers = new ArrayList(); mutable_bitField0_ |= 1; }
            headers.add(input.readMessage(HeaderValue.parser, extensionRegistry));
            break;
          default: 
            if (!parseUnknownField(input, b, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        } catch (InvalidProtocolBufferException e) {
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
      // Only a list created during parsing is wrapped read-only, and this happens on failure too.
      // With no headers read, the shared empty list stays.
      if ((mutable_bitField0_ & 0x1) != 0) { headers = Collections.unmodifiableList(headers); }

      unknownFields = b.build();
      makeExtensionsImmutable();
    }
  }

  /**
   * Built through the private constructor, so it has an empty header list.
   */
  public static final HeaderMap defaultInstance = new HeaderMap();
  public static final ProtocolMessageParser parser = new ProtocolMessageParser(4);
}
