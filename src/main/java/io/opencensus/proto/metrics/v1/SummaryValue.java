/*
 * Holds a protobuf summary message with three optional submessages: an Int64Value in field 1, a
 * DoubleValue in field 2 and a nested Snapshot in field 3. Snapshot has its own Int64Value and
 * DoubleValue plus a repeated list of ValueAtPercentile messages, each holding two doubles. In all
 * three classes a parsing constructor reads tags from a CodedInputStream into the fields, and
 * getSerializedSize and writeTo emit the set fields in field-number order followed by unknown
 * fields. equals and hashCode compare or mix those same fields. Serialized size and hash are
 * memoized in inherited fields, so fields must not change after first use or stale values come
 * back. Unset message fields stay null, and the getters substitute default instances.
 */
package io.opencensus.proto.metrics.v1;

import app.annotations.AnnotationParser;
import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.ixleto.live.adapter.ErrorHandler2;
import protos.MetricsProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Summary value: {@code SummaryValue}
 */
public final class SummaryValue extends GeneratedMessageV3 implements MessageOrBuilder {
  // default instance
  public static final SummaryValue e = new SummaryValue();
  // parser
  public static final AnnotationParser f = new AnnotationParser(23);

  // memoized initialization state: -1 unknown, 0 false, 1 true
  public byte d = -1;
  // field 3
  public Snapshot c;
  // field 2
  public DoubleValue b;
  // field 1
  public Int64Value a;

  /**
   * Snapshot: {@code SummaryValue.Snapshot}
   */
  public static final class Snapshot extends GeneratedMessageV3 implements MessageOrBuilder {
    // default instance
    public static final Snapshot e = new Snapshot();
    // parser
    public static final n_2 f = new n_2();

    // memoized initialization state: -1 unknown, 0 false, 1 true
    public byte d = -1;
    // field 3, repeated ValueAtPercentile
    public List c;
    // field 2
    public DoubleValue b;
    // field 1
    public Int64Value a;

    /**
     * Represents the value at a given percentile of a distribution: {@code SummaryValue.Snapshot.ValueAtPercentile}
     */
    public static final class ValueAtPercentile extends GeneratedMessageV3 implements MessageOrBuilder {
      // default instance
      public static final ValueAtPercentile d = new ValueAtPercentile();
      // parser
      public static final p_2 e = new p_2();

      // memoized initialization state: -1 unknown, 0 false, 1 true
      public byte c = -1;
      // field 1
      public double a;
      // field 2
      public double b;

      public ValueAtPercentile(GeneratedMessageV3.Builder builder) {
        super(builder);
      }

      /**
       * Static access to the unknown fields kept from parsing, for code that holds the message but
       * is not a subclass.
       */
      public static UnknownFieldSet a(ValueAtPercentile percentile) {
        return percentile.unknownFields;
      }

      /**
       * Both branches create a new builder, but only an instance other than the default is handed
       * to it through c before it is returned.
       */
      @Override
      public final q_2 toBuilder() {
        q_2 builder;
        if (this == d) {
          builder = new q_2();
        } else {
          builder = new q_2();
          builder.c(this);
        }
        return builder;
      }

      /**
       * Doubles are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0 differ; an
       * object of another type falls back to the superclass equals.
       */
      public final boolean equals(Object other) {
        if (other == this) {
          return true;
        }
        if (!(other instanceof ValueAtPercentile)) {
          return super.equals(other);
        }
        ValueAtPercentile percentile = (ValueAtPercentile) other;
        return Double.doubleToLongBits(a) == Double.doubleToLongBits(percentile.a) &&
          Double.doubleToLongBits(b) == Double.doubleToLongBits(percentile.b) &&
          unknownFields.equals(percentile.unknownFields);
      }

      public final Message getDefaultInstanceForType() {
        return d;
      }

      public final Parser getParserForType() {
        return e;
      }

      /**
       * The result is cached in memoizedSize, where -1 means not yet computed. Fields equal to 0.0
       * are skipped to match writeTo; -0.0 == 0.0 in Java, so -0.0 is skipped too. Each written
       * double costs a one-byte tag plus 8 bytes, e.g. a = 0.5 and b = 0 gives 9 bytes plus the
       * unknown fields.
       */
      public final int getSerializedSize() {
        int memoizedSerializedSize = this.memoizedSize;
        if (memoizedSerializedSize != -1) {
          return memoizedSerializedSize;
        }
        int size = 0;
        if (a != 0.0) {
          size = 0 + CodedOutputStream.computeDoubleSize(1, a);
        }
        if (b != 0.0) {
          size += CodedOutputStream.computeDoubleSize(2, b);
        }
        size += unknownFields.getSerializedSize();
        return memoizedSize = size;
      }

      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * 0 marks an uncomputed hash, so a hash that really comes out as 0 is recomputed on every
       * call. Unlike the outer classes, both doubles are mixed in even when zero, through
       * doubleToLongBits so the hash agrees with equals.
       */
      public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779;
        hash = ErrorHandler2.combineDescriptorHashChain(MetricsProto.B, hash, 37, 1, 53);
        // Adds the hash of field 1's bits, then mixes in field number 2 with the 37 and 53
        // multipliers before field 2's bits are added on the next line.
        hash = ((Internal.hashLong(Double.doubleToLongBits(a)) + hash) * 37 + 2) * 53;
        hash = (Internal.hashLong(Double.doubleToLongBits(b)) + hash) * 29;
        hash = hash + unknownFields.hashCode();
        return this.memoizedHashCode = hash;
      }

      public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return MetricsProto.C.ensureFieldAccessorsInitialized(ValueAtPercentile.class, q_2.class);
      }

      /**
       * No field here is required, so the first call stores 1 and returns true, and later calls
       * are answered from that cached byte.
       */
      public final boolean isInitialized() {
        byte isInitialized = this.c;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }
        this.c = 1;
        return true;
      }

      public final Message.Builder newBuilderForType() {
        return d.toBuilder();
      }

      /**
       * Must write exactly what getSerializedSize counted: each nonzero double under its field
       * number in ascending order, then any unknown fields kept from parsing.
       */
      public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        if (a != 0.0) {
          codedOutputStream.writeDouble(1, a);
        }
        if (b != 0.0) {
          codedOutputStream.writeDouble(2, b);
        }
        unknownFields.writeTo(codedOutputStream);
      }

      private ValueAtPercentile() {
        a = 0.0;
        b = 0.0;
      }

      /**
       * Creates a builder tied to a parent builder, used when this message is edited as a nested
       * field of another message.
       */
      public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new q_2(parent);
      }

      /**
       * Reads tags until end of input (tag 0) or until parseUnknownFieldProto3 returns false. Tag
       * 9 is field 1 with the 64-bit wire type, (1 << 3) | 1, and tag 17 is field 2, (2 << 3) | 1.
       * A repeated tag overwrites the earlier value, and any other tag is kept in the
       * unknown-field builder.
       */
      public ValueAtPercentile(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any input is read.
        Objects.requireNonNull(extensionRegistryLite);
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
          while (!done) {
            try {
              int readTag = codedInputStream.readTag();
              if (readTag == 0) {
                done = true;
              } else if (readTag == 9) {
                a = codedInputStream.readDouble();
              } else if (readTag == 17) {
                b = codedInputStream.readDouble();
              } else if (!parseUnknownFieldProto3(codedInputStream, builder, extensionRegistryLite, readTag)) {
                done = true;
              }
            } catch (InvalidProtocolBufferException e) {
              // The partial message is attached to the exception; the finally block still runs
              // before the exception leaves, so that message carries the unknown fields read so
              // far.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
              // Plain I/O failures are wrapped so callers only see InvalidProtocolBufferException.
              throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
          }
        } finally {
          // Runs on success and on failure, so the unknown fields collected up to that point are
          // always stored.
          unknownFields = builder.build();
          makeExtensionsImmutable();
        }
      }
    }

    public Snapshot(GeneratedMessageV3.Builder builder) {
      super(builder);
    }

    public static UnknownFieldSet a(Snapshot snapshot) {
      return snapshot.unknownFields;
    }

    /**
     * Returns the shared Int64Value default when field 1 is unset, so callers get a non-null
     * value; presence checks use the raw field a instead.
     */
    public final Int64Value b() {
      Int64Value count = this.a;
      return count == null ? Int64Value.getDefaultInstance() : count;
    }

    public final DoubleValue c() {
      DoubleValue sum = this.b;
      return sum == null ? DoubleValue.getDefaultInstance() : sum;
    }

    /**
     * Same pattern as ValueAtPercentile.toBuilder, except that a non-default instance is handed to
     * the builder through e.
     */
    @Override
    public final o_2 toBuilder() {
      o_2 builder;
      if (this == e) {
        builder = new o_2();
      } else {
        builder = new o_2();
        builder.e(this);
      }
      return builder;
    }

    /**
     * Fields 1 and 2 must be both set or both unset before their values are compared. The list is
     * compared with List.equals, so element order and length matter, and an unmodifiable empty
     * list equals an empty ArrayList.
     */
    public final boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Snapshot)) {
        return super.equals(other);
      }
      Snapshot snapshot = (Snapshot) other;
      boolean hasCount = a != null;
      if (hasCount == (snapshot.a != null)) {
        if (hasCount) {
          if (!b().equals(snapshot.b())) {
            return false;
          }
        }
        boolean hasSum = b != null;
        if (hasSum == (snapshot.b != null)) {
          if (hasSum) {
            if (!c().equals(snapshot.c())) {
              return false;
            }
          }
          if (!c.equals(snapshot.c)) {
            return false;
          }
          return unknownFields.equals(snapshot.unknownFields);
        }
        return false;
      }
      return false;
    }

    public final Message getDefaultInstanceForType() {
      return e;
    }

    public final Parser getParserForType() {
      return f;
    }

    /**
     * Each list element is written as its own length-prefixed entry, so an empty list adds
     * nothing. For example, two percentiles with both doubles nonzero are 18 bytes each and add 2
     * × (1 tag + 1 length + 18) = 40 bytes.
     */
    public final int getSerializedSize() {
      int memoizedSerializedSize = this.memoizedSize;
      if (memoizedSerializedSize != -1) {
        return memoizedSerializedSize;
      }
      int size = 0;
      if (a != null) {
        size = 0 + CodedOutputStream.computeMessageSize(1, b());
      }
      if (b != null) {
        size += CodedOutputStream.computeMessageSize(2, c());
      }
      for (int i = 0; i < c.size(); i++) {
        size += CodedOutputStream.computeMessageSize(3, ((MessageLite) c.get(i)));
      }
      size += unknownFields.getSerializedSize();
      return memoizedSize = size;
    }

    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Seeds with the hash of MetricsProto.z, then mixes in only the fields that are present, so an
     * unset field and one holding a default instance hash differently, as equals requires. An
     * empty list contributes nothing.
     */
    public final int hashCode() {
      int memoizedHashCode = this.memoizedHashCode;
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779;
      hash = MetricsProto.z.hashCode() + hash;
      if (a != null) {
        hash = a_2.a(hash, 37, 1, 53) + b().hashCode();
      }
      if (b != null) {
        hash = a_2.a(hash, 37, 2, 53) + c().hashCode();
      }
      if (c.size() > 0) {
        hash = a_2.a(hash, 37, 3, 53) + c.hashCode();
      }
      hash = (hash * 29) + unknownFields.hashCode();
      return this.memoizedHashCode = hash;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return MetricsProto.A.ensureFieldAccessorsInitialized(Snapshot.class, o_2.class);
    }

    public final boolean isInitialized() {
      byte isInitialized = this.d;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      this.d = 1;
      return true;
    }

    public final Message.Builder newBuilderForType() {
      return e.toBuilder();
    }

    /**
     * Writes list elements one by one in list order, each under field 3, which is how a repeated
     * message field is encoded.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
      if (a != null) {
        codedOutputStream.writeMessage(1, b());
      }
      if (b != null) {
        codedOutputStream.writeMessage(2, c());
      }
      for (int i = 0; i < c.size(); i++) {
        codedOutputStream.writeMessage(3, (MessageLite) c.get(i));
      }
      unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Starts from the shared immutable empty list; the parsing constructor swaps in an ArrayList
     * only when the first field-3 entry arrives.
     */
    private Snapshot() {
      c = Collections.emptyList();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new o_2(parent);
    }

    public Snapshot(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      this();
      Objects.requireNonNull(extensionRegistryLite);
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      boolean done = false;
      // bit 4 is set once the repeated field 3 list is mutable
      int mutableBits = 0;
      try {
        while (!done) {
          try {
            int readTag = codedInputStream.readTag();
            switch (readTag) {
              case 0:
                done = true;
                break;
              // Tag 10 is field 1, length-delimited. If field 1 already appeared, the new value is
              // merged into a builder made from the earlier one instead of simply replacing it, as
              // protobuf requires for a singular message field seen twice.
              case 10: {
                Int64Value.Builder countBuilder = null;
                if (a != null) {
                  countBuilder = a.toBuilder();
                }
                a = codedInputStream.readMessage(Int64Value.parser(), extensionRegistryLite);
                if (countBuilder != null) {
                  countBuilder.mergeFrom(a);
                  a = countBuilder.buildPartial();
                }
                break;
              }
              case 18: {
                DoubleValue.Builder sumBuilder = null;
                if (b != null) {
                  sumBuilder = b.toBuilder();
                }
                b = codedInputStream.readMessage(DoubleValue.parser(), extensionRegistryLite);
                if (sumBuilder != null) {
                  sumBuilder.mergeFrom(b);
                  b = sumBuilder.buildPartial();
                }
                break;
              }
              // Tag 26 appends one ValueAtPercentile per occurrence; only the first occurrence
              // replaces the immutable empty list, and later ones reuse the same ArrayList.
              case 26:
                if ((mutableBits & 4) != 4) {
                  c = new ArrayList();
                  mutableBits |= 4;
                }
                c.add(codedInputStream.readMessage(ValueAtPercentile.e, extensionRegistryLite));
                break;
              default:
                // A false return ends this message, as for an end-group tag.
                if (!parseUnknownFieldProto3(codedInputStream, builder, extensionRegistryLite, readTag)) {
                  done = true;
                  break;
                }
                break;
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e2) {
            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
          }
        }
      } finally {
        // Wraps the list read-only whether parsing ended normally or threw, so the list the
        // message exposes cannot be changed afterward. An untouched emptyList is left as is.
        if ((mutableBits & 4) == 4) {
          c = Collections.unmodifiableList(c);
        }
        unknownFields = builder.build();
        makeExtensionsImmutable();
      }
    }
  }

  public SummaryValue(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  public static UnknownFieldSet a(SummaryValue value) {
    return value.unknownFields;
  }

  public final Int64Value b() {
    Int64Value count = this.a;
    return count == null ? Int64Value.getDefaultInstance() : count;
  }

  /**
   * Falls back to the shared default Snapshot, Snapshot.e, when field 3 is unset.
   */
  public final Snapshot c() {
    Snapshot snapshot = this.c;
    return snapshot == null ? Snapshot.e : snapshot;
  }

  public final DoubleValue d() {
    DoubleValue sum = this.b;
    return sum == null ? DoubleValue.getDefaultInstance() : sum;
  }

  /**
   * Same pattern as the nested classes, with the non-default instance handed to the builder
   * through d.
   */
  @Override
  public final m_2 toBuilder() {
    m_2 builder;
    if (this == e) {
      builder = new m_2();
    } else {
      builder = new m_2();
      builder.d(this);
    }
    return builder;
  }

  /**
   * Each of the three submessages must match in presence before its values are compared through
   * the defaulting getters; any mismatch returns false before the unknown fields are checked.
   */
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof SummaryValue)) {
      return super.equals(other);
    }
    SummaryValue summaryValue = (SummaryValue) other;
    boolean hasCount = a != null;
    if (hasCount == (summaryValue.a != null)) {
      if (hasCount) {
        if (!b().equals(summaryValue.b())) {
          return false;
        }
      }
      boolean hasSum = b != null;
      if (hasSum == (summaryValue.b != null)) {
        if (hasSum) {
          if (!d().equals(summaryValue.d())) {
            return false;
          }
        }
        boolean hasSnapshot = c != null;
        if (hasSnapshot == (summaryValue.c != null)) {
          if (hasSnapshot) {
            if (!c().equals(summaryValue.c())) {
              return false;
            }
          }
          return unknownFields.equals(summaryValue.unknownFields);
        }
        return false;
      }
      return false;
    }
    return false;
  }

  public final Message getDefaultInstanceForType() {
    return e;
  }

  public final Parser getParserForType() {
    return f;
  }

  /**
   * Each present submessage costs a tag byte, a length varint and its own size. For example, a
   * Snapshot whose serialized size is 40 adds 1 + 1 + 40 = 42 bytes.
   */
  public final int getSerializedSize() {
    int memoizedSerializedSize = this.memoizedSize;
    if (memoizedSerializedSize != -1) {
      return memoizedSerializedSize;
    }
    int size = 0;
    if (a != null) {
      size = 0 + CodedOutputStream.computeMessageSize(1, b());
    }
    if (b != null) {
      size += CodedOutputStream.computeMessageSize(2, d());
    }
    if (c != null) {
      size += CodedOutputStream.computeMessageSize(3, c());
    }
    size += unknownFields.getSerializedSize();
    return memoizedSize = size;
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  /**
   * Same scheme as Snapshot.hashCode, seeded with MetricsProto.x; the nested Snapshot's hash is
   * also cached inside that snapshot.
   */
  public final int hashCode() {
    int memoizedHashCode = this.memoizedHashCode;
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    hash = MetricsProto.x.hashCode() + hash;
    if (a != null) {
      hash = a_2.a(hash, 37, 1, 53) + b().hashCode();
    }
    if (b != null) {
      hash = a_2.a(hash, 37, 2, 53) + d().hashCode();
    }
    if (c != null) {
      hash = a_2.a(hash, 37, 3, 53) + c().hashCode();
    }
    hash = (hash * 29) + unknownFields.hashCode();
    return this.memoizedHashCode = hash;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return MetricsProto.y.ensureFieldAccessorsInitialized(SummaryValue.class, m_2.class);
  }

  public final boolean isInitialized() {
    byte isInitialized = this.d;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }
    this.d = 1;
    return true;
  }

  public final Message.Builder newBuilderForType() {
    return e.toBuilder();
  }

  /**
   * Writes the present submessages in ascending field order, then the unknown fields, matching
   * what getSerializedSize counted.
   */
  public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if (a != null) {
      codedOutputStream.writeMessage(1, b());
    }
    if (b != null) {
      codedOutputStream.writeMessage(2, d());
    }
    if (c != null) {
      codedOutputStream.writeMessage(3, c());
    }
    unknownFields.writeTo(codedOutputStream);
  }

  private SummaryValue() {
  }

  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new m_2(parent);
  }

  /**
   * Parses fields 1 to 3 the way Snapshot does, using tag 10 for field 1, 18 for field 2 and 26
   * for field 3, with the same error and finally handling.
   */
  public SummaryValue(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    this();
    Objects.requireNonNull(extensionRegistryLite);
    UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
    boolean done = false;
    try {
      while (!done) {
        try {
          int readTag = codedInputStream.readTag();
          if (readTag == 0) {
            done = true;
          } else if (readTag == 10) {
            Int64Value.Builder countBuilder = null;
            if (a != null) {
              countBuilder = a.toBuilder();
            }
            a = codedInputStream.readMessage(Int64Value.parser(), extensionRegistryLite);
            if (countBuilder != null) {
              countBuilder.mergeFrom(a);
              a = countBuilder.buildPartial();
            }
          } else if (readTag == 18) {
            DoubleValue.Builder sumBuilder = null;
            if (b != null) {
              sumBuilder = b.toBuilder();
            }
            b = codedInputStream.readMessage(DoubleValue.parser(), extensionRegistryLite);
            if (sumBuilder != null) {
              sumBuilder.mergeFrom(b);
              b = sumBuilder.buildPartial();
            }
          } else if (readTag == 26) {
            // When field 3 appeared before, a builder made from the earlier Snapshot receives the
            // new one through e, the call toBuilder also uses, and the built result replaces c.
            o_2 snapshotBuilder = null;
            if (c != null) {
              snapshotBuilder = c.toBuilder();
            }
            // The Snapshot parser is not typed, so its result needs a cast.
            c = ((Snapshot) codedInputStream.readMessage(Snapshot.f, extensionRegistryLite));
            if (snapshotBuilder != null) {
              snapshotBuilder.e(c);
              c = snapshotBuilder.buildPartial();
            }
          } else if (!parseUnknownFieldProto3(codedInputStream, builder, extensionRegistryLite, readTag)) {
            done = true;
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
          throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
        }
      }
    } finally {
      unknownFields = builder.build();
      makeExtensionsImmutable();
    }
  }
}
