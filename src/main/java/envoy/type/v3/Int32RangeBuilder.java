/*
 * Builds Int32Range messages from two ints, start_ and end_, which can be filled from another
 * Int32Range, from a coded stream, or through protobuf reflection. Stream input is parsed into a
 * complete Int32Range and then passed to mergeRange, the one method that copies values in.
 * buildPartial turns the current fields into a new message, and build checks that message before
 * returning it. Changes end in onChanged, which matters when the builder was created with a
 * parent.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Int32Range;

import java.io.IOException;

public final class Int32RangeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{

  public Int32RangeBuilder() 
  {
   // reading the default instance makes sure Int32Range is initialized
   Int32Range defaultInstance = Int32Range.d;
  }

  /**
   * Passing a parent makes the later onChanged calls reach that parent builder.
   */
  public Int32RangeBuilder(GeneratedMessageV3.BuilderParent parent)
  {
   super(parent);
   Int32Range defaultInstance = Int32Range.d;
  }

  @Override public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() { return RangeProto.internal_static_envoy_type_v3_Int32Range_descriptor;}
  /**
   * The accessor table links the descriptor's fields to both Int32Range and this builder, and
   * reflective access such as setField goes through it.
   */
  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {return RangeProto.internal_static_envoy_type_v3_Int32Range_fieldAccessorTable.ensureFieldAccessorsInitialized(Int32Range.class, Int32RangeBuilder.class);}
  @Override public final boolean isInitialized() { return true; }
  /**
   * Zero for both fields matches what a freshly made builder produces.
   */
  @Override public final GeneratedMessageV3.Builder clear() {super.clear();start_ = 0;end_ = 0; return this;}

  @Override public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite e)
        throws IOException
  {
   mergeFromStream(input, e);
   return this;
  }

  @Override public final Message getDefaultInstanceForType() {return Int32Range.d;}
  @Override public final Int32RangeBuilder clone() { return (Int32RangeBuilder) super.clone(); }
  @Override public final Message build() { Int32Range r = buildPartial(); if (r.isInitialized()) { return r; } throw newUninitializedMessageException(r);}
  @Override public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {return (Int32RangeBuilder) super.clearField(field); }
  @Override public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) { return (Int32RangeBuilder) super.setField(field, value);}
  @Override public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {return (Int32RangeBuilder) super.mergeUnknownFields(unknownFields);}
  @Override public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) { return (Int32RangeBuilder) super.setUnknownFields(unknownFields); }
  @Override public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {return (Int32RangeBuilder) super.setRepeatedField(field, index, value);}
  @Override public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (Int32RangeBuilder) super.clearOneof(oneof); }
  /**
   * A message of the same type uses mergeRange; others go through the superclass's
   * descriptor-based merge.
   */
  @Override public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof Int32Range) { mergeRange((Int32Range) other);} else  {super.mergeFrom(other);}return this;}
  @Override public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {return (Int32RangeBuilder) super.addRepeatedField(field, value);}

  /**
   * Both default to 0, and buildPartial copies start_ into the message's a field and end_ into its
   * b field.
   */
  public int start_;
  public int end_;

 public final void mergeRange(Int32Range other) 
 {
  // The message returned by getDefaultInstanceForType is skipped outright, with no onChanged call.
  if(other == Int32Range.d) return;
  // A zero in the incoming message never overwrites. Merging start 0, end 10 into a builder
  // holding start 4, end 7 gives start 4, end 10.
  if(other.a != 0) 
  {
   start_ = other.a;
   onChanged();
  }
  if(other.b != 0) 
  {
   end_ = other.b;
   onChanged();
  }
  // Unknown fields from the incoming message are added whether or not either int changed, followed
  // by one more onChanged.
  super.mergeUnknownFields(Int32Range.a(other));
  onChanged();
 }

 public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException 
 {
  Int32Range pp = null;
  try 
  {
   pp = (Int32Range) Int32Range.e.parsePartialFrom(input, extensionRegistry);
  }
  catch (InvalidProtocolBufferException e) 
  {
   // The unfinished message is saved before rethrowing, so the finally block can merge whatever
   // was read before the failure. When pp is still null, for example after a plain IOException, no
   // merge happens.
   pp = (Int32Range) e.getUnfinishedMessage();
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
 public final Int32Range buildPartial() 
 {
  // The ints are copied by value, so the builder can keep changing after this without affecting
  // the returned message.
  Int32Range result = new Int32Range(this);
  result.a = (start_);
  result.b = (end_);
  onBuilt();
  return result;
 }


}
