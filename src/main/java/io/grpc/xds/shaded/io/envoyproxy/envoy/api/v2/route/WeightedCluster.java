/*
 * Holds a route's split of traffic across weighted clusters as immutable protobuf messages. The
 * outer message has a list of ClusterWeight entries, a name string and a UInt32Value weight. The
 * nested ClusterWeight carries one cluster's name, weight, metadata, header add and remove lists,
 * and two string-keyed maps. Instances come either from the stream constructor or from a builder.
 * The stream constructor reads tagged fields until tag 0 and then freezes its lists. writeTo and
 * getSerializedSize emit the same fields in field-number order and must stay in step, and both
 * classes cache their size and hash after the first computation.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import builders.MetadataBuilder;
import xds.parsers.EnvoyMessageParser;
import xds.parsers.RouteOuterClass;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Field numbers are 1 for clusters, 2 for name and 3 for weight, which match the tags 10, 18 and
 * 26 read by the stream constructor and the numbers passed in writeTo.
 */
public final class WeightedCluster extends GeneratedMessageV3 implements
    MessageOrBuilder {
  /**
   * Shared empty instance: toBuilder skips copying for it and newBuilderForType starts from it, so
   * it must never be changed.
   */
  public static final WeightedCluster DEFAULT_INSTANCE = new WeightedCluster();
  public static final EnvoyMessageParser PARSER = new EnvoyMessageParser(0);
  /**
   * Holds ClusterWeight messages. It starts as the immutable empty list and is replaced by an
   * unmodifiable wrapper after parsing, so callers cannot add to it.
   */
  public List clusters_;
  /**
   * Either a String or a UTF-8 ByteString. getName converts the second form on first read and
   * stores the String back, and the field is volatile so other threads see that store.
   */
  public volatile Object name_;
  /**
   * Null means the field was never set. getWeight then returns the UInt32Value default, while
   * writeTo, equals and hashCode test for null so that absence differs from an explicit zero.
   */
  public UInt32Value weight_;
  /**
   * -1 means not yet computed, 1 means true and 0 means false.
   */
  public byte memoizedIsInitialized = -1;

  @Override
  public final FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds reflective field access to this class and its builder. The table is filled in on first
    // use.
    return RouteOuterClass.weightedClusterFieldAccessorTable
        .ensureFieldAccessorsInitialized(WeightedCluster.class, WeightedClusterBuilder.class);
  }

  @Override
  public final Object newInstance(UnusedPrivateParameter unused) {
    return new WeightedCluster();
  }

  public final UInt32Value getWeight() {
    return weight_ == null ? UInt32Value.getDefaultInstance() : weight_;
  }

  @Override
  public final boolean isInitialized() {
    // Nothing here ever stores 0, so the first call caches 1 and every call returns true.
    byte b = memoizedIsInitialized;
    if (b == 1) {
      return true;
    } else if (b == 0) {
      return false;
    } else {
      memoizedIsInitialized = 1;
      return true;
    }
  }

  private WeightedCluster() {
    // Empty defaults let a message with no fields on the wire read as an empty list and an empty
    // name rather than null.
    clusters_ = Collections.emptyList();
    name_ = "";
  }

  public WeightedCluster(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  /**
   * Reads one message field by field until readTag returns 0 at end of input, or until
   * parseUnknownField returns false. Any other unrecognized tag is kept in the unknown-field set,
   * so it is written back out unchanged.
   */
  public WeightedCluster(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    this();
    // Bit 1 records that clusters_ was replaced by a growable ArrayList. That list is created only
    // once, and it is wrapped as unmodifiable only if it was replaced.
    int mutable_bitField0_ = 0;
    if (extensionRegistryLite == null) {
      // A null registry is rejected before any byte is read.
      throw new NullPointerException();
    } else {
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      boolean z = false;
      while (!z) {
        try {
          try {
            int readTag = codedInputStream.readTag();
            if (readTag != 0) {
              // A tag is the field number shifted left by three, plus wire type 2 for
              // length-delimited data: 10 is field 1, 18 is field 2 and 26 is field 3.
              if (readTag == 10) {
                if ((mutable_bitField0_ & 1) == 0) {
                  clusters_ = new ArrayList();
                  mutable_bitField0_ |= 1;
                }
                // Each tag 10 appends one ClusterWeight, parsed by its nested parser with the same
                // registry. Entries keep wire order, and duplicates are kept.
                clusters_.add(codedInputStream.readMessage(io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.WeightedCluster.ClusterWeight.PARSER, extensionRegistryLite));
              } else if (readTag == 18) {
                // Invalid UTF-8 fails with InvalidProtocolBufferException. A second name tag
                // overwrites the first.
                String readStringRequireUtf8 = codedInputStream.readStringRequireUtf8();
                name_ = readStringRequireUtf8;
              } else if (readTag == 26) {
                // If weight appears twice, the earlier value is copied into a builder and the new
                // one is merged over it, so fields set in the later occurrence win.
                UInt32Value.Builder builder2 = null;
                if (weight_ != null) {
                  builder2 =  weight_.toBuilder();
                }
                weight_ = (UInt32Value) codedInputStream.readMessage(UInt32Value.parser(), extensionRegistryLite);
                if (builder2 != null) {
                  builder2.mergeFrom(weight_);
                  weight_ =  builder2.buildPartial();
                }
              } else if (!parseUnknownField(codedInputStream, builder, extensionRegistryLite, readTag)) {
                z = true;
              }
            } else {
              z = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Each failure becomes an InvalidProtocolBufferException carrying this partly read
            // message, so callers can inspect what was parsed before the error.
            throw e.setUnfinishedMessage(this);
          } catch (UninitializedMessageException e2) {
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
          } catch (IOException e3) {
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
          }
        } catch (Throwable e4) {
          // Runs on every failure before rethrowing. The clusters list is frozen and the unknown
          // fields are built, so the unfinished message attached above is in the same read-only
          // state as a finished one.
          if ((mutable_bitField0_ & 1) != 0) {
            clusters_ = Collections.unmodifiableList(clusters_);
          }
          unknownFields = builder.build();
          makeExtensionsImmutable();
          throw e4;
        }
      }
      // Normal end, with the same freezing as the failure path. It is skipped when no cluster was
      // read, because the empty default list is already immutable.
      if ((mutable_bitField0_ & 1) != 0) {
        clusters_ = Collections.unmodifiableList(clusters_);
      }
      unknownFields = builder.build();
      makeExtensionsImmutable();
    }
  }

  public final String getName() {
    Object obj = name_;
    if (obj instanceof String) {
      return (String) obj;
    }
    else {
      // Concurrent first calls may each decode the bytes, but they store equal strings, so the
      // race is harmless to callers.
      String stringUtf8 = ((ByteString) obj).toStringUtf8();
      name_ = stringUtf8;
      return stringUtf8;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Fields are written in ascending field number and then the unknown fields. A field is omitted
    // when it holds its default: an empty list, an empty name or a null weight.
    for (int i = 0; i < clusters_.size(); i++) {
      codedOutputStream.writeMessage(1, (MessageLite) clusters_.get(i));
    }
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      GeneratedMessageV3.writeString(codedOutputStream, 2, name_);
    }
    if (weight_ != null) {
      codedOutputStream.writeMessage(3, getWeight()); }
    unknownFields.writeTo(codedOutputStream);
  }

  @Override
  public final int getSerializedSize() {
    // -1 marks an uncomputed size, and the total is cached because the message does not change
    // after construction. For example, one cluster whose encoding is 5 bytes costs 1 tag byte, 1
    // length byte and 5 bytes, 7 in all.
    int i = memoizedSize;
    if (i != -1) {
      return i;
    }
    int i2 = 0;
    for (int i3 = 0; i3 < clusters_.size(); i3++) {
      i2 += CodedOutputStream.computeMessageSize(1, (MessageLite) clusters_.get(i3)); }
    // Same skip rule as writeTo. The two must agree, or a length prefix computed from this size
    // would not match the bytes written.
    if (!GeneratedMessageV3.isStringEmpty(name_)) {
      i2 += GeneratedMessageV3.computeStringSize(2, name_);
    }
    if (weight_ != null) {
      i2 += CodedOutputStream.computeMessageSize(3, getWeight()); }
    int serializedSize = i2 + unknownFields.getSerializedSize();
    memoizedSize = serializedSize;
    return serializedSize;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  public static EnvoyMessageParser parser() {
    return PARSER;
  }

  @Override
  public final boolean equals(Object other) {
    // Weight is compared by presence first, so an unset weight and an explicit zero weight are
    // unequal even though getWeight returns equal values for both.
    if (other == this) {
      return true;
    }
    if (!(other instanceof WeightedCluster)) {
      // For an argument of another type, the decision is left to the inherited equals.
      return super.equals(other);
    }
    WeightedCluster wc = (WeightedCluster) other;
    // Names are compared through getName, so a String and a ByteString holding the same text
    // compare equal.
    return clusters_.equals(wc.clusters_)
            && (weight_ != null) == (wc.weight_ != null)
            && (weight_ == null || getWeight().equals(wc.getWeight()))
            && getName().equals(wc.getName())
            && unknownFields.equals(wc.unknownFields);
  }

  @Override
  public final int hashCode() {
    // 0 marks an uncomputed hash. A hash that really came out as 0 would be recomputed on every
    // call, with the same result.
    int i = memoizedHashCode;
    if (i != 0) {
      return i;
    }
    // The descriptor hash seeds the value. Clusters are mixed in only when the list is non-empty
    // and weight only when it is set, while the name and unknown fields are always included.
    int hashCode = RouteOuterClass.weightedClusterDescriptor.hashCode() + 779;
    if (clusters_.size() > 0) {
      hashCode = com.google.android.gms.internal.measurement.a_2.a(hashCode, 37, 1, 53) + clusters_.hashCode();
    }
    int hashCode2 = (((com.google.android.gms.internal.measurement.a_2.a(weight_ != null ? com.google.android.gms.internal.measurement.a_2.a(hashCode, 37, 3, 53) + getWeight().hashCode() : hashCode, 37, 2, 53) + getName().hashCode()) * 29) + unknownFields.hashCode());
    memoizedHashCode = hashCode2;
    return hashCode2;
  }

  @Override
  public final WeightedClusterBuilder toBuilder() {
    WeightedClusterBuilder builder = new WeightedClusterBuilder();
    // Copying is skipped for the shared default, so its builder starts empty without walking its
    // fields.
    if (this != DEFAULT_INSTANCE) {
      builder.mergeCluster(this);
    }
    return builder;
  }

  @Override
  public final Message.Builder newBuilderForType(BuilderParent bp) {
    // Builder tied to a parent builder, for editing this message as a field inside another
    // message.
    return new WeightedClusterBuilder(bp);
  }

  @Override
  public final Message.Builder newBuilderForType() {
    // Starts from the default instance, so the returned builder is empty.
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  /**
   * Field numbers are 1 name, 2 weight and 3 metadata. Fields 4 and 5 add request and response
   * headers, 6 and 9 remove request and response headers, and 8 and 10 are string-keyed maps.
   * Number 7 is not read or written by name and lands in the unknown fields.
   */
  public static final class ClusterWeight extends GeneratedMessageV3 implements
      MessageOrBuilder {
    public static final ClusterWeight DEFAULT_INSTANCE = new ClusterWeight();
    public static final ClusterWeightParser PARSER = new ClusterWeightParser();
    /**
     * A String or a UTF-8 ByteString, converted once by getName and stored back.
     */
    public volatile Object name_;
    public UInt32Value weight_;
    /**
     * Null when unset, in which case getMetadata returns the Metadata default instance.
     */
    public Metadata metadata_;
    public List requestHeadersToAdd_;
    public List responseHeadersToAdd_;
    /**
     * Both remove lists start as the same shared empty list. Parsing gives each its own list
     * before the first add, so the shared one is never written.
     */
    public LazyStringList responseHeadersToRemove_;
    public LazyStringList requestHeadersToRemove_;
    /**
     * Null until the first entry of field 8 is read. getMetadataMapField substitutes an empty map
     * field.
     */
    public MapField metadataMap_;
    public MapField typedPerFilterConfigMap_;
    public byte memoizedIsInitialized = -1;

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
      return RouteOuterClass.clusterWeightFieldAccessorTable
          .ensureFieldAccessorsInitialized(ClusterWeight.class, ClusterWeightBuilder.class);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unused) {
      return new ClusterWeight();
    }

    @Override
    public final MapField internalGetMapField(int number) {
      // Only fields 8 and 10 are maps. Any other number, such as 7, throws a RuntimeException
      // whose message names that number.
      switch (number) {
        case 8:
          return this.getMetadataMapField();
        case 10:
          return this.getTypedPerFilterConfigMapField();
        default:
          throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", number));
      }
    }

    public final UInt32Value getWeight() {
      return weight_ == null ? UInt32Value.getDefaultInstance() : weight_;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      } else if (isInitialized == 0) {
        return false;
      } else {
        memoizedIsInitialized = 1;
        return true;
      }
    }

    /**
     * Metadata, weight and both maps stay null here, and their getters supply defaults.
     */
    private ClusterWeight() {
      name_ = "";
      requestHeadersToAdd_ = Collections.emptyList();
      responseHeadersToRemove_ = LazyStringArrayList.EMPTY;
      responseHeadersToAdd_ = Collections.emptyList();
      requestHeadersToRemove_ = responseHeadersToRemove_;
    }

    public ClusterWeight(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public ClusterWeight(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      this();
      // Each bit records that a collection was replaced by a growable one. Bit 1 is request
      // headers to add, 4 response headers to add, 8 request headers to remove, 2 response headers
      // to remove, 16 the metadata map and 32 the typed per-filter config map.
      int mutableBits = 0;
        if (extensionRegistryLite == null) {
          throw new NullPointerException();
        } else {
          UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
          boolean done = false;

          while (!done) {
            try {
              try {
                int tag = input.readTag();
                UInt32Value.Builder center;
                MetadataBuilder mbuilder;
                // Each tag is the field number times 8 plus wire type 2. For example, 66 is field
                // 8 and 82 is field 10, and both are read as map entries.
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10:
                    String name = input.readStringRequireUtf8();
                    this.name_ = name;
                    break;
                  case 18:
                    // A repeated weight is merged into the earlier one, with later set fields
                    // winning.
                    center = null;
                    if (weight_ != null) {
                      center = weight_.toBuilder();
                    }

                    this.weight_ = (UInt32Value) input.readMessage(UInt32Value.parser(), extensionRegistryLite);
                    if (center != null) {
                      center.mergeFrom(this.weight_);
                      this.weight_ = center.buildPartial();
                    }
                    break;
                  case 26:
                    // A repeated metadata field is combined with the earlier value through the
                    // builder's mergeMetadata before building.
                    mbuilder = null;
                    if (metadata_ != null) {
                      mbuilder = metadata_.toBuilder();
                    }

                    metadata_ = (Metadata) input.readMessage(Metadata.PARSER, extensionRegistryLite);
                    if (mbuilder != null) {
                      mbuilder.mergeMetadata(metadata_);
                      metadata_ = mbuilder.buildPartial();
                    }
                    break;
                  case 34:
                    if ((mutableBits & 1) == 0) {
                      requestHeadersToAdd_ = new ArrayList();
                      mutableBits |= 1;
                    }
                    // Header options are appended in wire order, and duplicates are kept.
                    requestHeadersToAdd_.add(input.readMessage(HeaderValueOption.PARSER, extensionRegistryLite));
                    break;
                  case 42:
                    if ((mutableBits & 4) == 0) {
                      responseHeadersToAdd_ = new ArrayList();
                      mutableBits |= 4;
                    }
                    responseHeadersToAdd_.add(input.readMessage(HeaderValueOption.PARSER, extensionRegistryLite));
                    break;
                  case 50:
                    String
                        string = input.readStringRequireUtf8();
                    if ((mutableBits & 8) == 0) {
                      requestHeadersToRemove_ = new LazyStringArrayList();
                      mutableBits |= 8;
                    }
                    // Header names to remove are appended as they arrive, duplicates included.
                    requestHeadersToRemove_.add(string);
                    break;
                  case 66:
                    if ((mutableBits & 16) == 0) {
                      metadataMap_ = MapField.newMapField(MetadataEntryDefaults.metadataEntryDefault);
                      mutableBits |= 16;
                    }
                    // Each map entry arrives as a small key-value message put into the mutable
                    // map. A key seen twice keeps the value from its last occurrence.
                    MapEntry entry =
                        (MapEntry) input.readMessage(MetadataEntryDefaults.metadataEntryDefault.getParserForType(),
                            extensionRegistryLite);
                    metadataMap_.getMutableMap().put(entry.getKey(), entry.getValue());
                    break;
                  case 74:
                    string = input.readStringRequireUtf8();
                    if ((mutableBits & 2) == 0) {
                      responseHeadersToRemove_ = new LazyStringArrayList();
                      mutableBits |= 2;
                    }
                    responseHeadersToRemove_.add(string);
                    break;
                  case 82:
                    if ((mutableBits & 32) == 0) {
                      typedPerFilterConfigMap_ = MapField.newMapField(TypedConfigEntryDefaults.typedConfigEntryDefault);
                      mutableBits |= 32;
                    }
                    MapEntry mapEntry =
                        (MapEntry) input.readMessage(TypedConfigEntryDefaults.typedConfigEntryDefault.getParserForType(),
                            extensionRegistryLite);
                    typedPerFilterConfigMap_.getMutableMap().put(mapEntry.getKey(), mapEntry.getValue());
                    break;
                  default:
                    // Unrecognized tags are stored in the unknown-field builder, and a false
                    // return ends the loop.
                    if (!this.parseUnknownField(input, builder, extensionRegistryLite, tag)) {
                      done = true;
                    }
                    break;
                }
              } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                throw invalidProtocolBufferException.setUnfinishedMessage(this);
              } catch (UninitializedMessageException e1) {
                throw e1.asInvalidProtocolBufferException().setUnfinishedMessage(this);
              } catch (IOException e2) {
                throw (new InvalidProtocolBufferException(e2)).setUnfinishedMessage(this);
              }
            } catch (Throwable e3) {
              // Same freezing as the normal end, so the message attached to the thrown exception
              // exposes only read-only lists.
              if ((mutableBits & 1) != 0) {
                requestHeadersToAdd_ = Collections.unmodifiableList(requestHeadersToAdd_);
              }

              if ((mutableBits & 4) != 0) {
                responseHeadersToAdd_ = Collections.unmodifiableList(responseHeadersToAdd_);
              }

              if ((mutableBits & 8) != 0) {
                requestHeadersToRemove_ = requestHeadersToRemove_.getUnmodifiableView();
              }

              if ((mutableBits & 2) != 0) {
                responseHeadersToRemove_ = responseHeadersToRemove_.getUnmodifiableView();
              }

              unknownFields = builder.build();
              makeExtensionsImmutable();
              throw e3;
            }
          }

          // Lists left at their empty defaults are already read-only, so the bit checks skip them.
          if ((mutableBits & 1) != 0) {
            requestHeadersToAdd_ = Collections.unmodifiableList(requestHeadersToAdd_);
          }

          if ((mutableBits & 4) != 0) {
            responseHeadersToAdd_ = Collections.unmodifiableList(responseHeadersToAdd_);
          }

          if ((mutableBits & 8) != 0) {
            requestHeadersToRemove_ = requestHeadersToRemove_.getUnmodifiableView();
          }

          if ((mutableBits & 2) != 0) {
            responseHeadersToRemove_ = responseHeadersToRemove_.getUnmodifiableView();
          }

          unknownFields = builder.build();
          makeExtensionsImmutable();
        }
    }

    public final String getName() {
      Object name = name_;
      if (name instanceof String) {
        return (String) name;
      } else {
        String string = ((ByteString) name).toStringUtf8();
        name_ = string;
        return string;
      }
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException {
      // Fields are written in number order from 1 to 10 and then the unknown fields.
      // getSerializedSize must count exactly what is written here.
      if (!GeneratedMessageV3.isStringEmpty(name_)) {
        GeneratedMessageV3.writeString(output, 1, name_);
      }

      if (weight_ != null) {
        output.writeMessage(2, getWeight());
      }

      if (metadata_ != null) {
        output.writeMessage(3, getMetadata());
      }

      int index;
      for (index = 0; index < requestHeadersToAdd_.size(); ++index) {
        output.writeMessage(4, (MessageLite) requestHeadersToAdd_.get(index));
      }

      for (index = 0; index < responseHeadersToAdd_.size(); ++index) {
        output.writeMessage(5, (MessageLite) responseHeadersToAdd_.get(index));
      }

      // This loop has no body: all the work is in the update call, whose return value becomes the
      // next index. The same holds for the response list below.
      for (index = 0; index < requestHeadersToRemove_.size();
           index = com.google.android.gms.internal.measurement.a_2.c(requestHeadersToRemove_, index, output, 6, index, 1)) {
      }

      // Writes the metadata map under field 8, taking it from the getter so that an unparsed map
      // is treated as empty.
      GeneratedMessageV3.serializeStringMapTo(output, this.getMetadataMapField(), MetadataEntryDefaults.metadataEntryDefault,
          8);

      for (index = 0; index < responseHeadersToRemove_.size();
           index = com.google.android.gms.internal.measurement.a_2.c(responseHeadersToRemove_, index, output, 9, index, 1)) {
      }

      GeneratedMessageV3
          .serializeStringMapTo(output, this.getTypedPerFilterConfigMapField(), TypedConfigEntryDefaults.typedConfigEntryDefault,
              10);
      unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
      // Computed once and cached in memoizedSize, with -1 as the not-yet-computed mark. For
      // example, a 4-character ASCII name costs 1 tag byte, 1 length byte and 4 bytes, 6 in all.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      } else {
        int total = 0;
        if (!GeneratedMessageV3.isStringEmpty(name_)) {
          total += GeneratedMessageV3.computeStringSize(1, name_);
        }

        if (weight_ != null) {
          total += CodedOutputStream.computeMessageSize(2, getWeight());
        }

        if (metadata_ != null) {
          total += CodedOutputStream.computeMessageSize(3, getMetadata());
        }

        int stringsSize;
        for (stringsSize = 0; stringsSize < requestHeadersToAdd_.size(); ++stringsSize) {
          total += CodedOutputStream.computeMessageSize(4, (MessageLite) requestHeadersToAdd_.get(stringsSize));
        }

        for (stringsSize = 0; stringsSize < responseHeadersToAdd_.size(); ++stringsSize) {
          total += CodedOutputStream.computeMessageSize(5, (MessageLite) responseHeadersToAdd_.get(stringsSize));
        }

        // stringsSize is reset so that each remove list builds its own running value before it is
        // added to the total.
        stringsSize = 0;

        for (int i = 0; i < requestHeadersToRemove_.size(); ++i) {
          stringsSize = com.google.android.gms.internal.measurement.a_2.b(requestHeadersToRemove_, i, stringsSize);
        }

        total = com.ixleto.live.adapter.ErrorHandler2.addRepeatedTagSize(requestHeadersToRemove_, 1, total + stringsSize);
        // Each map entry is passed with a fresh entry builder holding its key and the field
        // number: 8 here and 10 for the second map below.
        Iterator mapIter = this.getMetadataMapField().getMap().entrySet().iterator();

        Map.Entry entry;
        while (mapIter.hasNext()) {
          entry = (Map.Entry) mapIter.next();
          total = com.google.android.gms.internal.measurement.a_2.e(entry,
              MetadataEntryDefaults.metadataEntryDefault.newBuilderForType().setKey(entry.getKey()), 8, total);
        }

        stringsSize = 0;

        for (int i = 0; i < responseHeadersToRemove_.size(); ++i) {
          stringsSize = com.google.android.gms.internal.measurement.a_2.b(responseHeadersToRemove_, i, stringsSize);
        }

        total = com.ixleto.live.adapter.ErrorHandler2.addRepeatedTagSize(responseHeadersToRemove_,  1, total + stringsSize);
        mapIter = this.getTypedPerFilterConfigMapField().getMap().entrySet().iterator();

        while (mapIter.hasNext()) {
          entry = (Map.Entry) mapIter.next();
          total = com.google.android.gms.internal.measurement.a_2.e(entry,
              TypedConfigEntryDefaults.typedConfigEntryDefault.newBuilderForType().setKey(entry.getKey()), 10, total);
        }

        // Unknown fields are counted last, as writeTo also writes them last.
        total += unknownFields.getSerializedSize();
        memoizedSize = total;
        return total;
      }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final boolean equals(Object other) {
      // Fields are compared in a fixed order, and the first difference ends the check. Weight and
      // metadata compare presence before value.
      if (other == this) {
        return true;
      } else if (!(other instanceof ClusterWeight)) {
        return super.equals(other);
      } else {
        ClusterWeight weight = (ClusterWeight) other;
        boolean result;
        if (!getName().equals(weight.getName())) {
          result = false;
        } else if ((weight_ != null) != (weight.weight_ != null)) {
          result = false;
        } else if (weight_ != null && !getWeight().equals(weight.getWeight())) {
          result = false;
        } else if ((metadata_ != null) != (weight.metadata_ != null)) {
          result = false;
        } else if (metadata_ != null && !getMetadata().equals(weight.getMetadata())) {
          result = false;
        } else if (!requestHeadersToAdd_.equals(weight.requestHeadersToAdd_)) {
          result = false;
        } else if (!responseHeadersToRemove_.equals(weight.responseHeadersToRemove_)) {
          result = false;
        } else if (!responseHeadersToAdd_.equals(weight.responseHeadersToAdd_)) {
          result = false;
        } else if (!requestHeadersToRemove_.equals(weight.requestHeadersToRemove_)) {
          result = false;
        } else if (!this.getMetadataMapField().equals(weight.getMetadataMapField())) {
          result = false;
        } else if (!this.getTypedPerFilterConfigMapField().equals(weight.getTypedPerFilterConfigMapField())) {
          result = false;
        } else {
          result = unknownFields.equals(weight.unknownFields);
        }

        return result;
      }
    }

    @Override
    public final int hashCode() {
      int memoized = memoizedHashCode;
      if (memoized != 0) {
        return memoized;
      } else {
        // The hash starts from the descriptor hash and the name. Each set message or non-empty
        // list or map is then mixed in with its field number, and empty or unset fields add
        // nothing.
        int hash = com.ixleto.live.adapter.ErrorHandler2.hashDescriptorField(RouteOuterClass.clusterWeightDescriptor, 779, 37, 1, 53)
            + getName().hashCode();
        if (weight_ != null) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53) + getWeight().hashCode();
        }

        if (metadata_ != null) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53) + getMetadata().hashCode();
        }

        if (requestHeadersToAdd_.size() > 0) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 4, 53) + requestHeadersToAdd_.hashCode();
        }

        if (responseHeadersToRemove_.size() > 0) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 9, 53) + responseHeadersToRemove_.hashCode();
        }

        if (responseHeadersToAdd_.size() > 0) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 5, 53) + responseHeadersToAdd_.hashCode();
        }

        if (requestHeadersToRemove_.size() > 0) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 6, 53) + requestHeadersToRemove_.hashCode();
        }

        if (!this.getMetadataMapField().getMap().isEmpty()) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 8, 53) + this.getMetadataMapField().hashCode();
        }

        if (!this.getTypedPerFilterConfigMapField().getMap().isEmpty()) {
          hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 10, 53) + this.getTypedPerFilterConfigMapField().hashCode();
        }

        // Unknown fields are always mixed in last, and the result is cached, with 0 meaning not
        // yet computed.
        hash = hash * 29 + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
    }

    @Override
    public final ClusterWeightBuilder toBuilder() {
      ClusterWeightBuilder builder = new ClusterWeightBuilder();
      // The shared default is not merged, so its builder starts empty.
      if (this != DEFAULT_INSTANCE) {
        builder.mergeClusterWeight(this);
      }
      return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new ClusterWeightBuilder(parent);
    }

    public final Metadata getMetadata() {
      return this.metadata_ == null ? Metadata.DEFAULT_INSTANCE : this.metadata_;
    }

    public final MapField getMetadataMapField() {
      // Returns an empty map field rather than null when no entry was parsed, so writeTo, equals
      // and hashCode can use it without null checks.
      return metadataMap_ == null ? MapField
          .emptyMapField(MetadataEntryDefaults.metadataEntryDefault) : metadataMap_;
    }

    public final MapField getTypedPerFilterConfigMapField() {
      // Same empty substitute, for field 10.
      return this.typedPerFilterConfigMap_ == null ? MapField.emptyMapField(TypedConfigEntryDefaults.typedConfigEntryDefault)
          : typedPerFilterConfigMap_;
    }

    @Override
    public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Parser getParserForType() {
      return PARSER;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
  }
}
