/*
 * Collects the syntax version, location, line offsets and two maps of a SourceInfo and builds the
 * message. The positions map has int64 keys and int32 values; the macro calls map has int64 keys
 * and Expr values. Merging a message, a generic Message or a stream all reaches mergeSourceInfo.
 * The line offset list is shared copy-on-write, guarded by bit 0 of bitField0. The maps are
 * created lazily and copied on the first write after buildPartial froze them, so a built
 * SourceInfo keeps its values when the builder changes later. Reflection reaches the maps by field
 * numbers 4 and 5.
 */
package cel.expr.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.google.api.expr.v1alpha1.SourceInfo;

import java.io.IOException;

/**
 * Builder for {@link SourceInfo} messages.
 */
public final class SourceInfoBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Both constructors must set lineOffsets_, which has no initializer, because mergeSourceInfo
   * calls isEmpty on it and a null list would throw.
   */
  public SourceInfoBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // reading the default instance makes sure the message class is initialized
    SourceInfo defaultInstance = SourceInfo.h;
    lineOffsets_ = GeneratedMessageV3.emptyIntList();
  }

  public SourceInfoBuilder() {
    SourceInfo defaultInstance = SourceInfo.h;
    lineOffsets_ = GeneratedMessageV3.emptyIntList();
  }

  /**
   * Typed Object and passed straight through in mergeSourceInfo and buildPartial; it starts empty,
   * like location below.
   */
  public Object syntaxVersion = "";
  public Object location = "";
  /**
   * Set by the constructors and by reset. buildPartial shares this list with the message it
   * builds, so it is written only while bit 0 of bitField0 is set.
   */
  public Internal.IntList lineOffsets_;
  // bit 0 is set while lineOffsets_ holds a private, mutable copy
  public int bitField0;
  // map field number 4
  public MapField positions_;
  // map field number 5
  public MapField macroCalls_;

  /**
   * Calls onChanged, then returns a map the caller may write to. A null map is created from the
   * int32 entry. A map frozen by buildPartial is replaced by a copy, so writes never reach a built
   * SourceInfo.
   */
  public final MapField internalGetMutablePositions() {
    onChanged();
    if (positions_ == null) {
      positions_ = MapField.newMapField(
          Int32MapEntries.int32Entry);
    }
    if (!positions_.isMutable()) {
      positions_ = positions_.copy();
    }
    return positions_;
  }

  /**
   * Follows the same steps for the macro call map, with the Expr entry as its default.
   */
  public final MapField internalGetMutableMacroCalls() {
    onChanged();
    if (macroCalls_ == null) {
      macroCalls_ = MapField.newMapField(
          ExprMapEntries.exprEntry);
    }
    if (!macroCalls_.isMutable()) {
      macroCalls_ = macroCalls_.copy();
    }
    return macroCalls_;
  }

  public final void mergeSourceInfo(SourceInfo other) {
    // Returns at once for the object that getDefaultInstanceForType also returns, leaving the
    // builder and its maps untouched.
    if (other == SourceInfo.h) {
      return;
    }
    // Both string fields are guarded by emptiness checks, so merging a SourceInfo that leaves one
    // empty keeps the builder's value.
    if (!other.b().isEmpty()) {
      this.syntaxVersion = other.a;
      onChanged();
    }
    if (!other.getLocation().isEmpty()) {
      this.location = other.b;
      onChanged();
    }
    if (!other.c.isEmpty()) {
      // When nothing is held, the incoming list is adopted as shared without copying. Otherwise it
      // is copied once and then appended to; for example, [0, 12] merged with [30] gives [0, 12,
      // 30].
      if (this.lineOffsets_.isEmpty()) {
        this.lineOffsets_ = other.c;
        bitField0 = (bitField0 & ~0x00000001);
      } else {
        if ((bitField0 & 0x00000001) == 0) {
          lineOffsets_ = GeneratedMessageV3.mutableCopy(lineOffsets_);
          bitField0 |= 0x00000001;
        }
        this.lineOffsets_.addAll(other.c);
      }
      onChanged();
    }
    // Both maps are fetched in mutable form unconditionally, so they are allocated or copied even
    // when the incoming maps are empty. MapField.mergeFrom puts each incoming entry, so a key
    // present in both takes the incoming value.
    internalGetMutablePositions().mergeFrom(
        other.d());
    internalGetMutableMacroCalls().mergeFrom(
        other.c());
    // Unknown fields of the incoming message are merged as well, and onChanged runs whether or not
    // anything changed.
    super.mergeUnknownFields(SourceInfo.a(other));
    onChanged();
  }

  @Override
  public final SourceInfo buildPartial() {
    // Syntax version and location are handed over by reference; the list and the maps need
    // freezing first.
    SourceInfo result = new SourceInfo(this);
    result.a = syntaxVersion;
    result.b = location;
    // A private list is frozen in place with makeImmutable rather than wrapped, and the bit is
    // cleared so the next merge copies before appending.
    if (((bitField0 & 0x00000001) != 0)) {
      lineOffsets_.makeImmutable();
      bitField0 = (bitField0 & ~0x00000001);
    }
    result.c = lineOffsets_;
    // An absent map becomes an empty one for the message. Each map is handed over and then made
    // immutable, which forces the mutable accessors to copy it before the next write.
    MapField positions = positions_;
    if (positions == null) {
      positions = MapField.emptyMapField(Int32MapEntries.int32Entry);
    }
    result.e = positions;
    positions.makeImmutable();
    MapField macroCalls = macroCalls_;
    if (macroCalls == null) {
      macroCalls = MapField.emptyMapField(ExprMapEntries.exprEntry);
    }
    result.f = macroCalls;
    macroCalls.makeImmutable();
    onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (SourceInfoBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (SourceInfoBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (SourceInfoBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (SourceInfoBuilder) super.setField(field, value);
  }

  /**
   * Unlike the list, the maps are cleared through the mutable accessors. After reset both maps are
   * therefore non-null, empty and private to the builder, and onChanged has fired.
   */
  public final void reset() {
    super.clear();
    syntaxVersion = "";
    location = "";
    SourceInfo defaultInstance = SourceInfo.h;
    lineOffsets_ = GeneratedMessageV3.emptyIntList();
    bitField0 = (bitField0 & ~0x00000001);
    internalGetMutablePositions().clear();
    internalGetMutableMacroCalls().clear();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ParsedExprDescriptors.sourceInfoFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SourceInfo.class, SourceInfoBuilder.class);
  }

  @Override
  public final Message build() {
    SourceInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (SourceInfoBuilder) super.clearField(field);
  }

  @Override
  public final MapField internalGetMapField(
      int number) {
    // Read access by field number: a missing map yields a fresh empty map without being stored,
    // and any number other than 4 or 5 throws a RuntimeException.
    switch (number) {
      case 5:
        return macroCalls_ == null
            ? MapField.emptyMapField(ExprMapEntries.exprEntry) : macroCalls_;
      case 4:
        return positions_ == null
            ? MapField.emptyMapField(Int32MapEntries.int32Entry) : positions_;
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    reset();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ParsedExprDescriptors.sourceInfoDescriptor;
  }

  @Override
  public final MapField internalGetMutableMapField(
      int number) {
    // Write access by field number, routed through the lazy copy-on-write accessors; unknown
    // numbers throw as in internalGetMapField.
    switch (number) {
      case 5:
        return internalGetMutableMacroCalls();
      case 4:
        return internalGetMutablePositions();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
          throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // SourceInfo arguments take the field-by-field merge; any other Message goes to the reflective
    // superclass merge.
    if (other instanceof SourceInfo) {
      mergeSourceInfo((SourceInfo) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    // Like the other overrides here, this delegates to the superclass and narrows the result by
    // casting to this builder class.
    return (SourceInfoBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (SourceInfoBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return SourceInfo.h;
  }

  @Override
  public final SourceInfoBuilder clone() {
    return (SourceInfoBuilder) super.clone();
  }

  /**
   * Parses a SourceInfo from the stream and merges it. On a parse error, the finally block still
   * merges the partly read message before the unwrapped IOException propagates.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    SourceInfo parsedMessage = null;
    try {
      parsedMessage = (SourceInfo) SourceInfo.i_2.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SourceInfo) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeSourceInfo(parsedMessage);
      }
    }
  }
}
