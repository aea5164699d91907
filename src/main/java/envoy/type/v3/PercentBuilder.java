/*
 * Builds Percent messages from one double kept in value_. Input arrives from another Percent
 * through mergeFrom, from a coded stream that is first parsed into a full Percent, or from the
 * reflective field calls, and the typed paths all end in mergeRange. buildPartial copies value_
 * into a new Percent and calls onBuilt, and build checks that result. Merges call onChanged so a
 * parent given to the second constructor is kept informed.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import java.io.IOException;

public final class PercentBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{

  public PercentBuilder() 
  {
   // reading the default instance makes sure Percent is initialized
   Percent defaultInstance = Percent.c;
  }

  /**
   * With a parent attached, the onChanged calls in the merge methods are passed on to it.
   */
  public PercentBuilder(GeneratedMessageV3.BuilderParent parent)
  {
   super(parent);
   Percent defaultInstance = Percent.c;
  }

  @Override public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() { return PercentProto.internal_static_envoy_type_v3_Percent_descriptor;}
  /**
   * The accessor table ties the descriptor's one field to Percent and this builder so reflective
   * access works.
   */
  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {return PercentProto.internal_static_envoy_type_v3_Percent_fieldAccessorTable.ensureFieldAccessorsInitialized(Percent.class, PercentBuilder.class);}
  @Override public final boolean isInitialized() { return true; }
  /**
   * Zeroing value_ returns the builder to what an untouched one would build.
   */
  @Override public final GeneratedMessageV3.Builder clear() {super.clear();value_ = 0D; return this;}

  @Override public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite e)
        throws IOException
  {
   mergeFromStream(input, e);
   return this;
  }

  @Override public final Message getDefaultInstanceForType() {return Percent.c;}
  @Override public final PercentBuilder clone() { return (PercentBuilder) super.clone(); }
  @Override public final Message build() { Percent r = buildPartial(); if (r.isInitialized()) { return r; } throw newUninitializedMessageException(r);}
  @Override public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {return (PercentBuilder) super.clearField(field); }
  @Override public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) { return (PercentBuilder) super.setField(field, value);}
  @Override public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {return (PercentBuilder) super.mergeUnknownFields(unknownFields);}
  @Override public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) { return (PercentBuilder) super.setUnknownFields(unknownFields); }
  @Override public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {return (PercentBuilder) super.setRepeatedField(field, index, value);}
  @Override public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (PercentBuilder) super.clearOneof(oneof); }
  /**
   * Another Percent is merged through mergeRange, which here handles a single value; other message
   * types fall back to the superclass merge.
   */
  @Override public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof Percent) { mergeRange((Percent) other);} else  {super.mergeFrom(other);}return this;}
  @Override public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {return (PercentBuilder) super.addRepeatedField(field, value);}

  /**
   * Starts at 0; buildPartial writes it into the built message's a field, which mergeRange reads
   * back.
   */
  public double value_;

 public final void mergeRange(Percent other) 
 {
  // The object returned by getDefaultInstanceForType is ignored entirely, with no onChanged call.
  if(other == Percent.c) return;
  // A zero in the incoming message leaves value_ alone: merging 0 into a builder holding 25.5
  // keeps 25.5, while merging 50.0 replaces it. A -0.0 counts as zero and is skipped, and NaN is
  // copied.
  if(other.a != 0D) 
  {
   value_ = other.a;
   onChanged();
  }
  // Unknown fields from the incoming message are added even when value_ did not change, followed
  // by onChanged.
  super.mergeUnknownFields(Percent.a(other));
  onChanged();
 }

 public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException 
 {
  Percent pp = null;
  try 
  {
   pp = (Percent) Percent.d.parsePartialFrom(input, extensionRegistry);
  }
  catch (InvalidProtocolBufferException e) 
  {
   // The unfinished message is kept so the finally block can merge what was read before the
   // IOException is thrown; a null unfinished message skips the merge.
   pp = (Percent) e.getUnfinishedMessage();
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
 public final Percent buildPartial() 
 {
  // value_ is a primitive copied into the result, so later builder edits do not reach the returned
  // Percent.
  Percent result = new Percent(this);
  result.a = (value_);
  onBuilt();
  return result;
 }


}
