/*
 * Holds one time series as a protobuf message: an optional Timestamp in field 1, repeated elements
 * read with LabelValue.e in field 2, and repeated elements read with Point.f in field 3, plus any
 * unknown fields. The stream constructor reads tags until input ends and fills these fields. Its
 * finally block makes the lists unmodifiable and builds the unknown fields, so a partial message
 * can be attached to a parse error. Serialized size and hash are computed once and then cached in
 * inherited memo fields. writeTo emits fields in the same order that getSerializedSize counts
 * them.
 */
package io.opencensus.proto.metrics.v1;

import app.annotations.AnnotationParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TimeSeries extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared default instance: getDefaultInstanceForType returns it, newBuilderForType starts from
     * it, and toBuilder skips copying it.
     */
    public static final TimeSeries e = new TimeSeries();
    public static final AnnotationParser f = new AnnotationParser(24);
    /**
     * Cached isInitialized result: -1 means not yet checked, 1 means true and 0 means false; this
     * class only ever stores 1 here.
     */
    public byte d = -1;
    /**
     * Field 3 elements: an empty list when absent, and unmodifiable after parsing.
     */
    public List c;
    /**
     * Field 2 elements, under the same empty-list and unmodifiable rules as c.
     */
    public List b;
    /**
     * Field 1, where null means absent; equals, hashCode, getSerializedSize and writeTo test this
     * field directly rather than calling b().
     */
    public Timestamp a;

    public TimeSeries(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Static accessor that lets code outside the message's class hierarchy read the inherited
     * unknownFields.
     */
    public static UnknownFieldSet a(TimeSeries series) {
        return series.unknownFields;
    }

    // Expose alwaysUseFieldBuilders to the builder class.
    public static boolean access$200() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$800() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean access$900() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Null-free view of field 1: an absent timestamp reads as the default Timestamp, so presence
     * must be tested on a itself.
     */
    public final Timestamp b() {
        return this.a == null ? Timestamp.getDefaultInstance() : this.a;
    }

    @Override
    public final z7.f_2 toBuilder() {
        z7.f_2 builder = new z7.f_2();
        // The default instance is not passed to f, so for it an untouched builder is returned.
        if (this != e) {
            builder.f(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TimeSeries)) {
            return super.equals(o);
        } else {
            TimeSeries series = (TimeSeries) o;
            boolean result = true;
            // Timestamp presence must match first: a message holding a default-valued timestamp
            // does not equal one with no timestamp.
            result = result && (this.a != null) == (series.a != null);
            if (this.a != null) {
                result = result && this.b().equals(series.b());
            }

            result = result && this.b.equals(series.b);
            result = result && this.c.equals(series.c);
            result = result && this.unknownFields.equals(series.unknownFields);
            return result;
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return e;
    }

    @Override
    public final Parser getParserForType() {
        return f;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return z7.e_2.h.ensureFieldAccessorsInitialized(TimeSeries.class, z7.f_2.class);
    }

    @Override
    public final boolean isInitialized() {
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
    public final int getSerializedSize() {
        // A memoizedSize of -1 means not yet computed; after the first call the cached total is
        // returned without walking the lists.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            int total = size;
            if (this.a != null) {
                total = size + CodedOutputStream.computeMessageSize(1, this.b());
            }

            int i;
            for (i = 0; i < this.b.size(); ++i) {
                total += CodedOutputStream.computeMessageSize(2, (MessageLite) this.b.get(i));
            }

            for (i = 0; i < this.c.size(); ++i) {
                total += CodedOutputStream.computeMessageSize(3, (MessageLite) this.c.get(i));
            }

            // Unknown fields kept from parsing count toward the size, because writeTo re-emits
            // them.
            total += this.unknownFields.getSerializedSize();
            this.memoizedSize = total;
            return total;
        }
    }

    @Override
    public final int hashCode() {
        // A cached 0 is treated as not computed, so a hash that comes out as 0 is recomputed on
        // every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }

        // Seeded with the message descriptor's hash, then mixed per present field.
        int hash = z7.e_2.g.hashCode() + 779;
        // Each present field mixes its field number (1, 2 or 3) and its value's hash into the
        // running value; empty lists and an absent timestamp add nothing, which matches equals.
        if (this.a != null) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 1, 53) + this.b().hashCode();
        }

        if (this.b.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 2, 53) + this.b.hashCode();
        }

        if (this.c.size() > 0) {
            hash = com.google.android.gms.internal.measurement.a_2.a(hash, 37, 3, 53) + this.c.hashCode();
        }

        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return e.toBuilder();
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // Writing fields 1, 2, 3 and then the unknown fields mirrors getSerializedSize, so the
        // cached size equals the bytes written.
        if (this.a != null) {
            stream.writeMessage(1, this.b());
        }

        int i;
        for (i = 0; i < this.b.size(); ++i) {
            stream.writeMessage(2, (MessageLite) this.b.get(i));
        }

        for (i = 0; i < this.c.size(); ++i) {
            stream.writeMessage(3, (MessageLite) this.c.get(i));
        }

        this.unknownFields.writeTo(stream);
    }

    private TimeSeries() {
        // Repeated fields start as empty immutable lists so readers never see null; the parser
        // swaps in an ArrayList only on a field's first element.
        this.b = Collections.emptyList();
        this.c = Collections.emptyList();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new z7.f_2(parent);
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public TimeSeries(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        this();
        // Calling getClass throws NullPointerException when the registry is null, before any input
        // is read.
        lite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 2: label list made mutable, bit 4: point list made mutable.
        int mutableBits = 0;

        try {
            while (!done) {
                int tag = stream.readTag();
                // readTag returns 0 at end of input, which falls through to set done.
                if (tag != 0) {
                    // A tag is fieldNumber*8 + wireType, so 10, 18 and 26 are fields 1, 2 and 3
                    // with the length-delimited wire type 2.
                    if (tag == 10) {
                        Timestamp.Builder timestampBuilder = null;
                        // A repeated field-1 entry is merged onto the earlier one: seconds=5
                        // followed by nanos=7 yields seconds=5 and nanos=7.
                        if (this.a != null) {
                            timestampBuilder = this.a.toBuilder();
                        }

                        this.a = stream.readMessage(Timestamp.parser(), lite);
                        if (timestampBuilder != null) {
                            timestampBuilder.mergeFrom(this.a);
                            this.a = timestampBuilder.buildPartial();
                        }
                        continue;
                    }

                    if (tag == 18) {
                        if ((mutableBits & 2) != 2) {
                            this.b = new ArrayList<>();
                            mutableBits |= 2;
                        }

                        this.b.add(stream.readMessage(LabelValue.e, lite));
                        continue;
                    }

                    if (tag == 26) {
                        if ((mutableBits & 4) != 4) {
                            this.c = new ArrayList<>();
                            mutableBits |= 4;
                        }

                        this.c.add(stream.readMessage(Point.f, lite));
                        continue;
                    }

                    // Other tags are stored in unknownFieldsBuilder; a false result ends the loop
                    // the same way end of input does.
                    if (this.parseUnknownFieldProto3(stream, unknownFieldsBuilder, lite, tag)) {
                        continue;
                    }
                }

                done = true;
            }
        } catch (InvalidProtocolBufferException exception) {
            // The partly filled message is attached so callers can recover what was read before
            // the failure.
            throw exception.setUnfinishedMessage(this);
        } catch (IOException exception) {
            // Plain I/O failures are wrapped so that callers only see
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
        } finally {
            // This runs on both success and failure, so the message attached to an exception also
            // has unmodifiable lists and its unknown fields.
            if ((mutableBits & 2) == 2) {
                this.b = Collections.unmodifiableList(this.b);
            }

            if ((mutableBits & 4) == 4) {
                this.c = Collections.unmodifiableList(this.c);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }
}
