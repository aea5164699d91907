/*
 * Accumulates the two values of a CidrRange message, an address prefix and an optional UInt32Value
 * prefix length, and turns them into a CidrRange. Values arrive by merging another CidrRange, by
 * parsing a stream whose result is then merged, or through the reflective field methods inherited
 * from GeneratedMessageV3.Builder. Typed CidrRange input ends in mergeRange. buildPartial copies
 * both fields into a new message, build adds the initialization check, and clear restores an empty
 * prefix and a null length.
 */
package xds.config.builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.CidrRange;

import java.io.IOException;

public final class CidrRangeBuilder extends GeneratedMessageV3.Builder implements
   MessageOrBuilder {
  
  /**
   * Typed Object so the value taken from a merged message is stored without conversion; the empty
   * string is the unset value that clear and resetFields restore.
   */
  public Object addressPrefix = "";
  /**
   * Stays null until a merge supplies a length; null is what resetFields restores and what
   * buildPartial copies into the message when nothing was set.
   */
  public UInt32Value prefixLen;


  @Override
  public final CidrRangeBuilder clone() {
   // The cast narrows the superclass copy so callers receive a CidrRangeBuilder directly.
   return (CidrRangeBuilder) super.clone();
  }
  /**
   * Like the overrides below, this delegates to the superclass and only narrows the returned
   * builder type; the cast holds because the superclass returns this same builder.
   */
  @Override
  public final GeneratedMessageV3.Builder clearField(
      final Descriptors.FieldDescriptor field) {
    return (CidrRangeBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      final Descriptors.OneofDescriptor oneof) {
    return (CidrRangeBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (CidrRangeBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (CidrRangeBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (CidrRangeBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet fields) {
    return (CidrRangeBuilder) super.setUnknownFields(fields);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet fields) {
    return (CidrRangeBuilder) super.mergeUnknownFields(fields);
  }
  /**
   * @return the default {@link CidrRange} instance
   */
  @Override
  public final Message getDefaultInstanceForType() {
    return CidrRange.d;
  }
  /**
   * builds a new {@link CidrRange} and returns it
   */
  @Override
  public final Message build() {
    // buildPartial does the copying; this check turns an uninitialized result into an
    // UninitializedMessageException instead of returning it.
    final CidrRange result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  @Override
  public final CidrRange buildPartial() {
    // Fields are assigned from the builder's current values after construction; onBuilt then lets
    // the superclass update its own tracking for a produced message.
    CidrRange result = new CidrRange(this);
    result.a = this.addressPrefix;
    result.b = this.prefixLen;
    onBuilt();
    return result;
  }
  /**
   * Resets all fields of this builder to their defaults.
   */
  public final void resetFields() {
    // super.clear resets the state the superclass holds, such as unknown fields, before the two
    // fields of this builder are reset.
    super.clear();
    this.addressPrefix = "";
    this.prefixLen = null;
  }
  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Same work as resetFields; this version only adds returning this for chaining.
    resetFields();
    return this;
  }
  @Override
  public final boolean isInitialized() {
    return true;
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    // A CidrRange is merged field by field through mergeRange; any other message goes to the
    // superclass's reflective merge.
    if (other instanceof CidrRange) {
      mergeRange((CidrRange) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  /**
   * Takes a prebuilt {@link CidrRange} and copies all present fields from it
   */
  public final void mergeRange(CidrRange other) {
    // Merging the instance that getDefaultInstanceForType returns would add nothing, so the method
    // returns early without calling onChanged.
    if (other == CidrRange.d) {
      return;
    }
    // Only when other.b() is non-empty does the builder take other.a as its prefix; otherwise the
    // current value is kept, so an empty incoming value never erases one already set.
    if (!other.b().isEmpty()) {
      this.addressPrefix = other.a;
      onChanged();
    }
    if (other.b != null) {
      UInt32Value otherPrefixLen = other.c();
      if (this.prefixLen != null) {
        // combines the current and the incoming prefix length
        this.prefixLen = com.google.android.gms.internal.measurement.a_2.o(this.prefixLen, otherPrefixLen);
      } else {
        // With no length set yet, the incoming value is adopted as it is.
        this.prefixLen = otherPrefixLen;
      }
      onChanged();
    }
    // Unknown fields of the merged message are added to this builder's, and onChanged runs again
    // even if nothing else changed.
    super.mergeUnknownFields(CidrRange.a(other));
    onChanged();
  }
  /**
   * Parses a message from the stream and merges it; a partly parsed message
   * is merged before the error is rethrown.
   */
  public final void mergeFromStream(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    // Declared outside the try so the finally block sees whichever message was obtained: the full
    // parse or the unfinished one carried by the exception.
    CidrRange parsedMessage = null;
    try {
      parsedMessage = (CidrRange) CidrRange.e.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException ipbe) {
      parsedMessage = (CidrRange) ipbe.getUnfinishedMessage();
      // Even though this throws, the finally block runs first and merges the partial message;
      // unwrapIOException rethrows the underlying IOException when there is one.
      throw ipbe.unwrapIOException();
    } finally {
      // Null when parsing failed without an unfinished message, in which case nothing is merged.
      if (parsedMessage != null) {
        mergeRange(parsedMessage);
      }
    }
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CidrRangeOuterClass.cidrRangeDescriptor;
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the accessor table to the message and builder classes
    // so reflective field access resolves against them.
    return CidrRangeOuterClass.binding.ensureFieldAccessorsInitialized(
      CidrRange.class, CidrRangeBuilder.class);
  }
  public CidrRangeBuilder() {
    // reading the default instance makes sure the message class is initialized
    CidrRange defaultInstance = CidrRange.d;
  }
  /**
   * Used when this builder is nested inside a parent builder; super(parent) links the two so
   * changes here can be reported to the parent.
   */
  public CidrRangeBuilder(
      final GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    CidrRange defaultInstance = CidrRange.d;
  }

}
