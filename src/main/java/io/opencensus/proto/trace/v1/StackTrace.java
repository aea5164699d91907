/*
 * Defines the StackTrace protocol buffer message and its two nested messages: StackTrace
 * optionally holds one StackFrames (field 1) and a 64-bit hash id (field 2), and StackFrames holds
 * an ordered list of StackFrame entries plus a dropped-frame count. Each class parses itself in a
 * constructor that reads tags until the stream ends, writes itself with writeTo, and caches its
 * size, hash code and initialization result in memo fields. Getters substitute shared default
 * instances for absent submessages, but the null fields themselves decide presence when
 * serializing, comparing and hashing. toBuilder hands back a builder that is already merged with
 * the message.
 */
package io.opencensus.proto.trace.v1;

import app.aggregation.MessageParser;
import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.ixleto.live.adapter.ErrorHandler2;
import app.trace.proto.ModuleBuilder;
import app.trace.proto.TraceProto;
import app.trace.proto.TruncatableStringBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StackTrace extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Empty message built by the private constructor; toBuilder recognises it by identity and
     * skips the merge, and newBuilderForType starts from it.
     */
    public static final StackTrace defaultInstance = new StackTrace();
    /**
     * Parser returned by getParserForType for this message type.
     */
    public static final MessageParser parser = new MessageParser(10);
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Field 1. A null value means absent, which writeTo, getSerializedSize, equals and hashCode
     * all treat differently from a present but empty StackFrames.
     */
    public StackFrames stackFrames;
    /**
     * Field 2, written as an unsigned 64-bit varint. As the proto3 default, 0 is never serialized.
     */
    public long stackTraceHashId;

    /**
     * Builder path. Only the superclass receives the builder, so this constructor sets no field
     * values itself.
     */
    public StackTrace(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Sets the proto3 defaults. It serves both the shared default instance and the first step of
     * the parsing constructor.
     */
    private StackTrace() {
        this.stackTraceHashId = 0L;
    }

    // Gives code outside the message class access to its unknown fields.
    public static UnknownFieldSet unknownFieldsOf(StackTrace stackTrace) {
        return stackTrace.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors to this class and StackTraceBuilder, lazily on the first
        // call.
        return TraceProto.stackTraceFieldAccessorTable.ensureFieldAccessorsInitialized(StackTrace.class, StackTraceBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the first call stores 1 and later calls answer from the cache.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields are written in ascending field-number order. A null stackFrames is skipped, while
        // a non-null empty one is still written as a zero-length message.
        if (this.stackFrames != null) {
            codedOutputStream.writeMessage(1, getStackFrames());
        }
        // Example: a stackTraceHashId of 300 gives tag byte 0x10 followed by the varint bytes 0xAC
        // 0x02, three bytes in total.
        long j = this.stackTraceHashId;
        if (j != 0) {
            codedOutputStream.writeUInt64(2, j);
        }
        // Unknown fields kept from parsing are written last, so a parse-then-write round trip
        // keeps data this class does not recognise.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        int iComputeMessageSize;
        // -1 means not yet computed. The cached size assumes no field changes after the first
        // call, because writeTo is expected to emit exactly this many bytes.
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        if (this.stackFrames != null) {
            iComputeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, getStackFrames());
        } else {
            iComputeMessageSize = 0;
        }
        // Mirrors writeTo term by term. For a stackTraceHashId of 300, computeUInt64Size(2, 300)
        // is 1 tag byte plus 2 varint bytes, which is 3.
        long j = this.stackTraceHashId;
        if (j != 0) {
            iComputeMessageSize += CodedOutputStream.computeUInt64Size(2, j);
        }
        int serializedSize = iComputeMessageSize + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final StackTraceBuilder toBuilder() {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == defaultInstance) {
            return new StackTraceBuilder();
        }
        StackTraceBuilder stackTraceBuilder = new StackTraceBuilder();
        // Copies every set field and the unknown fields into the new builder, so changes to the
        // builder leave this message untouched.
        stackTraceBuilder.mergeTrace(this);
        return stackTraceBuilder;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Goes through the default instance, so the result is an empty StackTraceBuilder.
        return defaultInstance.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        // Builder tied to the given parent, used when this message is edited inside an enclosing
        // builder.
        return new StackTraceBuilder(builderParent);
    }

    /**
     * One frame of a trace. Fields 1, 2, 3 and 7 are TruncatableString messages, fields 4 and 5
     * are signed 64-bit line and column numbers, and field 6 is a Module.
     */
    public static final class StackFrame extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final StackFrame defaultInstance = new StackFrame();
        public static final StackFrameParser parser = new StackFrameParser();
        /**
         * Field 5. Zero is not serialized, so after a round trip a zero column cannot be told
         * apart from one that was never set.
         */
        public long columnNumber;
        public TruncatableString fileName;
        public TruncatableString functionName;
        /**
         * Field 4, a signed int64. Negative values are accepted but take ten varint bytes on the
         * wire.
         */
        public long lineNumber;
        public Module loadModule;
        public byte memoizedIsInitialized = -1;
        public TruncatableString originalFunctionName;
        public TruncatableString sourceVersion;

        public StackFrame(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        /**
         * Proto3 defaults. Every message field stays null, meaning absent.
         */
        private StackFrame() {
            this.lineNumber = 0L;
            this.columnNumber = 0L;
        }

        // Gives code outside the message class access to its unknown fields.
        public static UnknownFieldSet unknownFieldsOf(StackFrame stackFrame) {
            return stackFrame.unknownFields;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TraceProto.stackFrameFieldAccessorTable.ensureFieldAccessorsInitialized(StackFrame.class, StackFrameBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            // Stores 1 on the first call because no field is required.
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Message fields use length-delimited encoding and are written in field-number order
            // from 1 to 7, with absent ones skipped.
            if (this.functionName != null) {
                codedOutputStream.writeMessage(1, getFunctionName());
            }
            if (this.originalFunctionName != null) {
                codedOutputStream.writeMessage(2, getOriginalFunctionName());
            }
            if (this.fileName != null) {
                codedOutputStream.writeMessage(3, getFileName());
            }
            // Example: a lineNumber of 42 writes tag byte 0x20 and one varint byte, 2 bytes in
            // total; a lineNumber of -1 needs 1 + 10 = 11 bytes.
            long j = this.lineNumber;
            if (j != 0) {
                codedOutputStream.writeInt64(4, j);
            }
            long j2 = this.columnNumber;
            if (j2 != 0) {
                codedOutputStream.writeInt64(5, j2);
            }
            if (this.loadModule != null) {
                codedOutputStream.writeMessage(6, getLoadModule());
            }
            if (this.sourceVersion != null) {
                codedOutputStream.writeMessage(7, getSourceVersion());
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            int iComputeMessageSize;
            // -1 means not yet computed; after the first call the size is returned from the cache.
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            // Each term matches one write in writeTo, so the cached size equals the number of
            // bytes written.
            if (this.functionName != null) {
                iComputeMessageSize = 0 + CodedOutputStream.computeMessageSize(1, getFunctionName());
            } else {
                iComputeMessageSize = 0;
            }
            if (this.originalFunctionName != null) {
                iComputeMessageSize += CodedOutputStream.computeMessageSize(2, getOriginalFunctionName());
            }
            if (this.fileName != null) {
                iComputeMessageSize += CodedOutputStream.computeMessageSize(3, getFileName());
            }
            long j = this.lineNumber;
            if (j != 0) {
                iComputeMessageSize += CodedOutputStream.computeInt64Size(4, j);
            }
            long j2 = this.columnNumber;
            if (j2 != 0) {
                iComputeMessageSize += CodedOutputStream.computeInt64Size(5, j2);
            }
            if (this.loadModule != null) {
                iComputeMessageSize += CodedOutputStream.computeMessageSize(6, getLoadModule());
            }
            if (this.sourceVersion != null) {
                iComputeMessageSize += CodedOutputStream.computeMessageSize(7, getSourceVersion());
            }
            int serializedSize = iComputeMessageSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final StackFrameBuilder toBuilder() {
            // The default instance has nothing to merge, so it gets a fresh builder.
            if (this == defaultInstance) {
                return new StackFrameBuilder();
            }
            StackFrameBuilder stackFrameBuilder = new StackFrameBuilder();
            stackFrameBuilder.mergeFrame(this);
            return stackFrameBuilder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new StackFrameBuilder(builderParent);
        }

        /**
         * Reads tags until tag 0, which marks end of input, or until parseUnknownFieldProto3
         * returns false. A tag is (field << 3) | wire type, so 10, 18, 26, 50 and 58 are fields 1,
         * 2, 3, 6 and 7 as length-delimited messages, and 32 and 40 are fields 4 and 5 as varints.
         */
        public StackFrame(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException at once if no registry is passed.
            extensionRegistryLite.getClass();
            // Collects fields with unrecognised tags so they are written back out by writeTo.
            UnknownFieldSet.Builder builderNewBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            while (!z) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // If field 1 appears more than once, the new occurrence is merged
                                // into the earlier value through its builder instead of replacing
                                // it. Fields set in the later occurrence win, and the earlier
                                // one's other fields survive.
                                TruncatableStringBuilder truncatableStringBuilderBuilder = this.functionName != null ? this.functionName.toBuilder() : null;
                                TruncatableString truncatableString = (TruncatableString) codedInputStream.readMessage(TruncatableString.parser, extensionRegistryLite);
                                this.functionName = truncatableString;
                                if (truncatableStringBuilderBuilder != null) {
                                    truncatableStringBuilderBuilder.mergeTruncatableString(truncatableString);
                                    this.functionName = truncatableStringBuilderBuilder.buildPartial();
                                }
                            } else if (tag == 18) {
                                TruncatableStringBuilder truncatableStringBuilderBuilder2 = this.originalFunctionName != null ? this.originalFunctionName.toBuilder() : null;
                                TruncatableString truncatableString2 = (TruncatableString) codedInputStream.readMessage(TruncatableString.parser, extensionRegistryLite);
                                this.originalFunctionName = truncatableString2;
                                if (truncatableStringBuilderBuilder2 != null) {
                                    truncatableStringBuilderBuilder2.mergeTruncatableString(truncatableString2);
                                    this.originalFunctionName = truncatableStringBuilderBuilder2.buildPartial();
                                }
                            } else if (tag == 26) {
                                TruncatableStringBuilder truncatableStringBuilderBuilder3 = this.fileName != null ? this.fileName.toBuilder() : null;
                                TruncatableString truncatableString3 = (TruncatableString) codedInputStream.readMessage(TruncatableString.parser, extensionRegistryLite);
                                this.fileName = truncatableString3;
                                if (truncatableStringBuilderBuilder3 != null) {
                                    truncatableStringBuilderBuilder3.mergeTruncatableString(truncatableString3);
                                    this.fileName = truncatableStringBuilderBuilder3.buildPartial();
                                }
                            } else if (tag == 32) {
                                // A repeated scalar is simply overwritten, so the last occurrence
                                // wins.
                                this.lineNumber = codedInputStream.readInt64();
                            } else if (tag == 40) {
                                this.columnNumber = codedInputStream.readInt64();
                            } else if (tag == 50) {
                                // Module occurrences are combined the same way as the string
                                // fields, through mergeFromModule on a builder of the earlier
                                // value.
                                ModuleBuilder moduleBuilderBuilder = this.loadModule != null ? this.loadModule.toBuilder() : null;
                                Module module = (Module) codedInputStream.readMessage(Module.parser, extensionRegistryLite);
                                this.loadModule = module;
                                if (moduleBuilderBuilder != null) {
                                    moduleBuilderBuilder.mergeFromModule(module);
                                    this.loadModule = moduleBuilderBuilder.buildPartial();
                                }
                            } else if (tag != 58) {
                                // Unknown tags are stored in the builder. A false result ends the
                                // loop just as tag 0 does.
                                if (!parseUnknownFieldProto3(codedInputStream, builderNewBuilder, extensionRegistryLite, tag)) {
                                    z = true;
                                }
                            } else {
                                TruncatableStringBuilder truncatableStringBuilderBuilder4 = this.sourceVersion != null ? this.sourceVersion.toBuilder() : null;
                                TruncatableString truncatableString4 = (TruncatableString) codedInputStream.readMessage(TruncatableString.parser, extensionRegistryLite);
                                this.sourceVersion = truncatableString4;
                                if (truncatableStringBuilderBuilder4 != null) {
                                    truncatableStringBuilderBuilder4.mergeTruncatableString(truncatableString4);
                                    this.sourceVersion = truncatableStringBuilderBuilder4.buildPartial();
                                }
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly parsed message, so callers can see what was read
                        // before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        // I/O failures are wrapped into InvalidProtocolBufferException with the
                        // partial message attached.
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Runs on every failure path, so the unfinished message still gets its unknown
                    // fields and frozen extensions before the throwable propagates.
                    this.unknownFields = builderNewBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal end: the collected unknown fields become part of the message.
            this.unknownFields = builderNewBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public final Parser getParserForType() {
            return parser;
        }

        public final TruncatableString getFunctionName() {
            TruncatableString truncatableString = this.functionName;
            // An absent submessage reads as the shared empty default, so this getter never returns
            // null. Presence must be checked on the field itself.
            return truncatableString == null ? TruncatableString.defaultInstance : truncatableString;
        }

        public final TruncatableString getOriginalFunctionName() {
            TruncatableString truncatableString = this.originalFunctionName;
            return truncatableString == null ? TruncatableString.defaultInstance : truncatableString;
        }

        public final TruncatableString getFileName() {
            TruncatableString truncatableString = this.fileName;
            return truncatableString == null ? TruncatableString.defaultInstance : truncatableString;
        }

        public final Module getLoadModule() {
            Module module = this.loadModule;
            // Same default substitution as the string getters, using Module.defaultInstance.
            return module == null ? Module.defaultInstance : module;
        }

        public final TruncatableString getSourceVersion() {
            TruncatableString truncatableString = this.sourceVersion;
            return truncatableString == null ? TruncatableString.defaultInstance : truncatableString;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type are left to the superclass comparison.
            if (!(obj instanceof StackFrame)) {
                return super.equals(obj);
            }
            StackFrame stackFrame = (StackFrame) obj;
            // Presence must match first. A null field and a set but empty field are unequal, even
            // though both getters return equal empty values.
            boolean z = (this.functionName != null) == (stackFrame.functionName != null);
            if (this.functionName != null) {
                z = z && getFunctionName().equals(stackFrame.getFunctionName());
            }
            boolean z2 = z && (this.originalFunctionName != null) == (stackFrame.originalFunctionName != null);
            if (this.originalFunctionName != null) {
                z2 = z2 && getOriginalFunctionName().equals(stackFrame.getOriginalFunctionName());
            }
            boolean z3 = z2 && (this.fileName != null) == (stackFrame.fileName != null);
            if (this.fileName != null) {
                z3 = z3 && getFileName().equals(stackFrame.getFileName());
            }
            // Scalars are compared by value with no presence check, since proto3 treats zero and
            // absent alike.
            boolean z4 = z3 && this.lineNumber == stackFrame.lineNumber;
            boolean z5 = z4 && this.columnNumber == stackFrame.columnNumber;
            boolean z6 = z5 && (this.loadModule != null) == (stackFrame.loadModule != null);
            if (this.loadModule != null) {
                z6 = z6 && getLoadModule().equals(stackFrame.getLoadModule());
            }
            boolean z7 = z6 && (this.sourceVersion != null) == (stackFrame.sourceVersion != null);
            if (this.sourceVersion != null) {
                z7 = z7 && getSourceVersion().equals(stackFrame.getSourceVersion());
            }
            // Unknown fields take part, so two frames that differ only in unrecognised data are
            // not equal.
            return z7 && this.unknownFields.equals(stackFrame.unknownFields);
        }

        @Override
        public final int hashCode() {
            // 0 means not computed. A hash that happens to come out as 0 is computed again on
            // every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Seeded from the descriptor's hash plus 779. Each present message field is folded in
            // through HashCombiner.combine with its field number and the constants 37 and 53, then
            // its own hash is added.
            int iHashCode = TraceProto.stackFrameDescriptor.hashCode() + 779;
            if (this.functionName != null) {
                iHashCode = HashCombiner.combine(iHashCode, 37, 1, 53) + getFunctionName().hashCode();
            }
            if (this.originalFunctionName != null) {
                iHashCode = HashCombiner.combine(iHashCode, 37, 2, 53) + getOriginalFunctionName().hashCode();
            }
            if (this.fileName != null) {
                iHashCode = HashCombiner.combine(iHashCode, 37, 3, 53) + getFileName().hashCode();
            }
            // Line and column are folded in even when zero, unlike the message fields. The line
            // number goes with the running hash into combineLongHash, and the column goes through
            // Internal.hashLong, which turns a value of 5 into 5.
            int iCombine = HashCombiner.combine(iHashCode, 37, 4, 53);
            int iCombineLongHash = ErrorHandler2.combineLongHash(this.lineNumber, iCombine, 37, 5, 53);
            int columnNumber = Internal.hashLong(this.columnNumber) + iCombineLongHash;
            if (this.loadModule != null) {
                columnNumber = getLoadModule().hashCode() + HashCombiner.combine(columnNumber, 37, 6, 53);
            }
            if (this.sourceVersion != null) {
                columnNumber = getSourceVersion().hashCode() + HashCombiner.combine(columnNumber, 37, 7, 53);
            }
            // The unknown fields are added after a final multiply by 29, matching their part in
            // equals.
            int i2 = this.unknownFields.hashCode() + columnNumber * 29;
            this.memoizedHashCode = i2;
            return i2;
        }
    }

    /**
     * Container for the frames list (field 1, repeated StackFrame) and droppedFramesCount (field
     * 2, int32).
     */
    public static final class StackFrames extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final StackFrames defaultInstance = new StackFrames();
        public static final StackFramesParser parser = new StackFramesParser();
        /**
         * Field 2. Zero is not serialized.
         */
        public int droppedFramesCount;
        /**
         * StackFrame elements in wire order. The list starts as an immutable empty list and is
         * unmodifiable after parsing.
         */
        public List frames;
        public byte memoizedIsInitialized = -1;

        public StackFrames(GeneratedMessageV3.Builder builder) {
            super(builder);
        }

        private StackFrames() {
            // Collections.emptyList cannot be added to, so the parser must swap in an ArrayList
            // before its first add.
            this.frames = Collections.emptyList();
            this.droppedFramesCount = 0;
        }

        // Gives code outside the message class access to its unknown fields.
        public static UnknownFieldSet unknownFieldsOf(StackFrames stackFrames) {
            return stackFrames.unknownFields;
        }

        // Expose the protected GeneratedMessageV3 flag to the builder.
        public static boolean alwaysUseFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        /**
         * Returns the same flag as alwaysUseFieldBuilders.
         */
        public static boolean alwaysUseFrameFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
        }

        @Override
        public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return TraceProto.stackFramesFieldAccessorTable.ensureFieldAccessorsInitialized(StackFrames.class, StackFramesBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            // Each frame is written as its own field-1 record, in list order. An empty list writes
            // nothing.
            for (int i = 0; i < this.frames.size(); i++) {
                codedOutputStream.writeMessage(1, (MessageLite) this.frames.get(i));
            }
            int i2 = this.droppedFramesCount;
            if (i2 != 0) {
                // An int32 varint; a negative count is sign-extended to ten bytes.
                codedOutputStream.writeInt32(2, i2);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public final int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int iComputeMessageSize = 0;
            // One computeMessageSize term per frame, matching the writes in writeTo one for one.
            for (int i2 = 0; i2 < this.frames.size(); i2++) {
                iComputeMessageSize += CodedOutputStream.computeMessageSize(1, (MessageLite) this.frames.get(i2));
            }
            int i3 = this.droppedFramesCount;
            if (i3 != 0) {
                iComputeMessageSize += CodedOutputStream.computeInt32Size(2, i3);
            }
            int serializedSize = iComputeMessageSize + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final StackFramesBuilder toBuilder() {
            // The default instance has nothing to merge, so it gets a fresh builder.
            if (this == defaultInstance) {
                return new StackFramesBuilder();
            }
            StackFramesBuilder stackFramesBuilder = new StackFramesBuilder();
            stackFramesBuilder.mergeFrames(this);
            return stackFramesBuilder;
        }

        @Override
        public final Message.Builder newBuilderForType() {
            return defaultInstance.toBuilder();
        }

        @Override
        public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new StackFramesBuilder(builderParent);
        }

        /**
         * Same loop shape as the StackFrame parser. Tag 10 is field 1 as a length-delimited
         * StackFrame, and tag 16 is field 2 as a varint.
         */
        public StackFrames(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder builderNewBuilder = UnknownFieldSet.newBuilder();
            boolean z = false;
            // Bit 0 records whether frames has already been replaced by a mutable ArrayList during
            // this parse.
            int i = 0;
            while (!z) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                // Taken only for the first frame. Adding to the initial empty list
                                // would throw UnsupportedOperationException, and making a new list
                                // each time would drop earlier frames.
                                if ((i & 1) != 1) {
                                    this.frames = new ArrayList();
                                    i |= 1;
                                }
                                // Each occurrence is appended, so frames keep the order they had
                                // in the input.
                                this.frames.add(codedInputStream.readMessage(StackFrame.parser, extensionRegistryLite));
                            } else if (tag != 16) {
                                if (!parseUnknownFieldProto3(codedInputStream, builderNewBuilder, extensionRegistryLite, tag)) {
                                    z = true;
                                }
                            } else {
                                // The last occurrence wins.
                                this.droppedFramesCount = codedInputStream.readInt32();
                            }
                        } else {
                            z = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Freezes the list even on failure, so the unfinished message attached to the
                    // exception cannot be changed through it.
                    if ((i & 1) == 1) {
                        this.frames = Collections.unmodifiableList(this.frames);
                    }
                    this.unknownFields = builderNewBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Wraps only when an ArrayList was created. Otherwise frames is still the immutable
            // empty list.
            if ((i & 1) == 1) {
                this.frames = Collections.unmodifiableList(this.frames);
            }
            this.unknownFields = builderNewBuilder.build();
            makeExtensionsImmutable();
        }

        @Override
        public final Parser getParserForType() {
            return parser;
        }

        @Override
        public final Message getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof StackFrames)) {
                return super.equals(obj);
            }
            StackFrames stackFrames = (StackFrames) obj;
            // List.equals compares element by element in order, so the same frames in a different
            // order are unequal.
            boolean zEquals = this.frames.equals(stackFrames.frames);
            boolean z = zEquals && this.droppedFramesCount == stackFrames.droppedFramesCount;
            return z && this.unknownFields.equals(stackFrames.unknownFields);
        }

        @Override
        public final int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int iHashCode = TraceProto.stackFramesDescriptor.hashCode() + 779;
            // An empty list adds nothing, so it hashes the same as an absent one.
            // droppedFramesCount is mixed in even when it is zero.
            if (this.frames.size() > 0) {
                iHashCode = HashCombiner.combine(iHashCode, 37, 1, 53) + this.frames.hashCode();
            }
            int iCombine = (HashCombiner.combine(iHashCode, 37, 2, 53) + this.droppedFramesCount) * 29;
            int i2 = this.unknownFields.hashCode() + iCombine;
            this.memoizedHashCode = i2;
            return i2;
        }
    }

    /**
     * Tag 10 is field 1 (StackFrames) and tag 16 is field 2 (the hash id as an unsigned varint).
     * Any other tag is kept as an unknown field.
     */
    public StackTrace(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder builderNewBuilder = UnknownFieldSet.newBuilder();
        boolean z = false;
        while (!z) {
            try {
                try {
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag != 10) {
                            if (tag != 16) {
                                if (!parseUnknownFieldProto3(codedInputStream, builderNewBuilder, extensionRegistryLite, tag)) {
                                    z = true;
                                }
                            } else {
                                // Read as an unsigned 64-bit varint; the last occurrence wins.
                                this.stackTraceHashId = codedInputStream.readUInt64();
                            }
                        } else {
                            // A second field-1 record is merged into the first through
                            // StackFramesBuilder.mergeFrames rather than replacing it.
                            StackFramesBuilder stackFramesBuilderBuilder = this.stackFrames != null ? this.stackFrames.toBuilder() : null;
                            StackFrames stackFrames = (StackFrames) codedInputStream.readMessage(StackFrames.parser, extensionRegistryLite);
                            this.stackFrames = stackFrames;
                            if (stackFramesBuilderBuilder != null) {
                                stackFramesBuilderBuilder.mergeFrames(stackFrames);
                                this.stackFrames = stackFramesBuilderBuilder.buildPartial();
                            }
                        }
                    } else {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable th) {
                this.unknownFields = builderNewBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        this.unknownFields = builderNewBuilder.build();
        makeExtensionsImmutable();
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    public final StackFrames getStackFrames() {
        StackFrames stackFrames = this.stackFrames;
        // Returns StackFrames.defaultInstance when the field is absent, so callers never get null.
        // writeTo still checks the raw field to decide whether to emit it.
        return stackFrames == null ? StackFrames.defaultInstance : stackFrames;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StackTrace)) {
            return super.equals(obj);
        }
        StackTrace stackTrace = (StackTrace) obj;
        // Presence is compared before content, so an absent stackFrames is not equal to a present
        // empty one.
        boolean zHasStackFrames = (this.stackFrames != null) == (stackTrace.stackFrames != null);
        if (this.stackFrames != null) {
            zHasStackFrames = zHasStackFrames && getStackFrames().equals(stackTrace.getStackFrames());
        }
        // Compared by value, since a 0 hash id and an absent one are the same in proto3.
        boolean z = zHasStackFrames && this.stackTraceHashId == stackTrace.stackTraceHashId;
        return z && this.unknownFields.equals(stackTrace.unknownFields);
    }

    @Override
    public final int hashCode() {
        // 0 means not computed, as in the nested messages.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int iHashCode = TraceProto.stackTraceDescriptor.hashCode() + 779;
        if (this.stackFrames != null) {
            iHashCode = HashCombiner.combine(iHashCode, 37, 1, 53) + getStackFrames().hashCode();
        }
        int iCombine = HashCombiner.combine(iHashCode, 37, 2, 53);
        // Internal.hashLong XORs the high 32 bits into the low 32. For example, 1L << 32 hashes to
        // 1, the same as 1L.
        int stackTraceHashId = (Internal.hashLong(this.stackTraceHashId) + iCombine) * 29;
        int i2 = this.unknownFields.hashCode() + stackTraceHashId;
        this.memoizedHashCode = i2;
        return i2;
    }
}
