/*
 * Builds Int64Range messages from two longs, start_ and end_. Another Int64Range, a coded stream
 * or the reflective field calls can supply values, and stream input is first parsed into a whole
 * Int64Range that mergeRange then applies. buildPartial creates the message from the current longs
 * and calls onBuilt, and build runs the initialization check on it. Each merge ends in onChanged,
 * so a parent passed to the second constructor learns of changes.
 */
package envoy.type.v3;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Int64Range;

import java.io.IOException;

public final class Int64RangeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{

  public Int64RangeBuilder() 
  {
   // reading the default instance makes sure Int64Range is initialized
   Int64Range defaultInstance = Int64Range.d;
  }

  /**
   * Linking a parent here lets onChanged in the merge methods notify it.
   */
  public Int64RangeBuilder(GeneratedMessageV3.BuilderParent parent)
  {
   super(parent);
   Int64Range defaultInstance = Int64Range.d;
  }

  @Override public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() { return RangeProto.internal_static_envoy_type_v3_Int64Range_descriptor;}
  /**
   * On first use the accessor table is tied to Int64Range and this builder, so reflective calls
   * can read and write the two longs.
   */
  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {return RangeProto.internal_static_envoy_type_v3_Int64Range_fieldAccessorTable.ensureFieldAccessorsInitialized(Int64Range.class, Int64RangeBuilder.class);}
  @Override public final boolean isInitialized() { return true; }
  /**
   * Resetting both longs to 0L matches an untouched builder.
   */
  @Override public final GeneratedMessageV3.Builder clear() {super.clear();start_ = 0L;end_ = 0L; return this;}

  @Override public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite e)
        throws IOException
  {
   mergeFromStream(input, e);
   return this;
  }

  @Override public final Message getDefaultInstanceForType() {return Int64Range.d;}
  @Override public final Int64RangeBuilder clone() { return (Int64RangeBuilder) super.clone(); }
  @Override public final Message build() { Int64Range r = buildPartial(); if (r.isInitialized()) { return r; } throw newUninitializedMessageException(r);}
  @Override public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {return (Int64RangeBuilder) super.clearField(field); }
  @Override public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) { return (Int64RangeBuilder) super.setField(field, value);}
  @Override public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {return (Int64RangeBuilder) super.mergeUnknownFields(unknownFields);}
  @Override public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) { return (Int64RangeBuilder) super.setUnknownFields(unknownFields); }
  @Override public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {return (Int64RangeBuilder) super.setRepeatedField(field, index, value);}
  @Override public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Int64RangeBuilder) super.clearOneof(oneof); }
  /**
   * Same-type input is merged field by field; any other message type is handed to the generic
   * superclass merge.
   */
  @Override public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof Int64Range) { mergeRange((Int64Range) other);} else  {super.mergeFrom(other);}return this;}
  @Override public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {return (Int64RangeBuilder) super.addRepeatedField(field, value);}

  /**
   * These start at 0L; buildPartial puts start_ into the message's a field and end_ into its b
   * field.
   */
  public long start_;
  public long end_;

 public final void mergeRange(Int64Range other) 
 {
  // Input that is the object getDefaultInstanceForType returns changes nothing and triggers no
  // onChanged.
  if(other == Int64Range.d) return;
  // Only nonzero longs replace the held values. Merging start 5000000000, end 0 into start 1, end
  // 2 yields start 5000000000, end 2.
  if(other.a != 0L) 
  {
   start_ = other.a;
   onChanged();
  }
  if(other.b != 0L) 
  {
   end_ = other.b;
   onChanged();
  }
  // The unknown fields of other are appended even when both longs were zero, and onChanged runs
  // once more.
  super.mergeUnknownFields(Int64Range.a(other));
  onChanged();
 }

 public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException 
 {
  Int64Range pp = null;
  try 
  {
   pp = (Int64Range) Int64Range.e.parsePartialFrom(input, extensionRegistry);
  }
  catch (InvalidProtocolBufferException e) 
  {
   // Keeping the unfinished message lets the finally block merge the fields read before the
   // failure while the IOException still propagates. A null unfinished message, or a plain
   // IOException, leaves pp null and skips the merge.
   pp = (Int64Range) e.getUnfinishedMessage();
   throw e.unwrapIOException();
  } 
  finally 
  {
   if (pp != null) 
   {
    mergeRange(pp);
   }
  }
 }

 @Override
 public final Int64Range buildPartial() 
 {
  // Longs are copied by value, so the result does not follow later builder edits.
  Int64Range result = new Int64Range(this);
  result.a = (start_);
  result.b = (end_);
  onBuilt();
  return result;
 }


}
