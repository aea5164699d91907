/*
 * Builds DoubleRange messages from two doubles held in start_ and end_ while edits are made.
 * Values come in through the generic protobuf reflection calls, through mergeFrom with another
 * DoubleRange, or through mergeFrom with a coded stream, which parses a whole message and then
 * hands it to mergeRange. buildPartial copies both fields into a new message and calls onBuilt,
 * and build runs the initialization check on that result. Every merge path ends in onChanged, so a
 * parent builder set through the second constructor is told about edits.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.DoubleRange;

import java.io.IOException;

public final class DoubleRangeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{

  public DoubleRangeBuilder() 
  {
   // reading the default instance makes sure DoubleRange is initialized
   DoubleRange defaultInstance = DoubleRange.d;
  }

  /**
   * Attaches this builder to a parent, so the onChanged calls made by the merge methods are
   * reported to that parent.
   */
  public DoubleRangeBuilder(GeneratedMessageV3.BuilderParent parent)
  {
   super(parent);
   DoubleRange defaultInstance = DoubleRange.d;
  }

  @Override public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType() { return RangeProto.internal_static_envoy_type_v3_DoubleRange_descriptor;}
  /**
   * The library fills in reflective accessors for both the message class and this builder class on
   * first use; the generic setField, clearField and descriptor-based merge calls depend on this
   * table.
   */
  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {return RangeProto.internal_static_envoy_type_v3_DoubleRange_fieldAccessorTable.ensureFieldAccessorsInitialized(DoubleRange.class, DoubleRangeBuilder.class);}
  @Override public final boolean isInitialized() { return true; }
  /**
   * Zeroing both fields puts the builder back to the values an untouched builder would build.
   */
  @Override public final GeneratedMessageV3.Builder clear() {super.clear();start_ = 0D;end_ = 0D; return this;}

  @Override public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite e)
        throws IOException
  {
   mergeFromStream(input, e);
   return this;
  }

  @Override public final Message getDefaultInstanceForType() {return DoubleRange.d;}
  @Override public final DoubleRangeBuilder clone() { return (DoubleRangeBuilder) super.clone(); }
  @Override public final Message build() { DoubleRange r = buildPartial(); if (r.isInitialized()) { return r; } throw newUninitializedMessageException(r);}
  @Override public final GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor field) {return (DoubleRangeBuilder) super.clearField(field); }
  @Override public final GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor field, final Object value) { return (DoubleRangeBuilder) super.setField(field, value);}
  @Override public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {return (DoubleRangeBuilder) super.mergeUnknownFields(unknownFields);}
  @Override public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) { return (DoubleRangeBuilder) super.setUnknownFields(unknownFields); }
  @Override public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {return (DoubleRangeBuilder) super.setRepeatedField(field, index, value);}
  @Override public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) { return (DoubleRangeBuilder) super.clearOneof(oneof); }
  /**
   * Another DoubleRange takes the direct field-by-field merge; any other message type falls back
   * to the descriptor-driven merge in the superclass.
   */
  @Override public final AbstractMessage.Builder mergeFrom(Message other) { if (other instanceof DoubleRange) { mergeRange((DoubleRange) other);} else  {super.mergeFrom(other);}return this;}
  @Override public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {return (DoubleRangeBuilder) super.addRepeatedField(field, value);}

  /**
   * Both start at zero; buildPartial writes start_ into the built message's a field and end_ into
   * its b field, the same fields mergeRange reads back.
   */
  public double start_;
  public double end_;

 public final void mergeRange(DoubleRange other) 
 {
  // Merging the object returned by getDefaultInstanceForType returns early, without touching
  // unknown fields or calling onChanged.
  if(other == DoubleRange.d) return;
  // Only nonzero values overwrite. Merging start 0, end 5 into a builder holding start 3, end 9
  // leaves start 3, end 5. A -0.0 compares equal to 0D and is skipped, while NaN is unequal and is
  // copied.
  if(other.a != 0D) 
  {
   start_ = other.a;
   onChanged();
  }
  if(other.b != 0D) 
  {
   end_ = other.b;
   onChanged();
  }
  // The unknown-field set that DoubleRange.a returns for other is merged in, and onChanged runs
  // even when neither number changed.
  super.mergeUnknownFields(DoubleRange.a(other));
  onChanged();
 }

 public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry)  throws IOException 
 {
  DoubleRange pp = null;
  try 
  {
   pp = (DoubleRange) DoubleRange.e.parsePartialFrom(input, extensionRegistry);
  }
  catch (InvalidProtocolBufferException e) 
  {
   // On a parse error the partly read message is kept and the error is rethrown as an IOException.
   // The finally block still merges that partial message first, so fields read before the error
   // stay in the builder. If the unfinished message is null, or a plain IOException escapes, pp
   // stays null and nothing is merged.
   pp = (DoubleRange) e.getUnfinishedMessage();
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
 public final DoubleRange buildPartial() 
 {
  // The doubles are primitives and are copied by value, so later edits to this builder leave the
  // returned message unchanged.
  DoubleRange result = new DoubleRange(this);
  result.a = (start_);
  result.b = (end_);
  onBuilt();
  return result;
 }


}
