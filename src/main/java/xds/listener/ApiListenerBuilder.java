/*
 * Builds ApiListener messages whose single tracked field, apiListener, holds a protobuf Any.
 * Values come in through mergeFrom(Message), through a coded stream parsed into a message, or by
 * assigning the public field directly. The first two paths both end in mergeListener, which merges
 * apiListener when the source carries one and then merges the source's unknown fields.
 * buildPartial copies apiListener into a new message, build adds an initialization check, and
 * clear goes through resetFields to empty both the base state and the field.
 */
package xds.listener;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.listener.v3.ApiListener;

import java.io.IOException;

public final class ApiListenerBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder 
{
  /**
   * Null means unset: mergeApiListener then takes an incoming value as it is, and buildPartial
   * passes the same reference to the built message.
   */
  public Any apiListener;

   public ApiListenerBuilder() {
      // reading the default instance makes sure the message class is initialized
      ApiListener defaultInstance = ApiListener.c_2;
   }
  
   public final ApiListenerBuilder clone() {
      return (ApiListenerBuilder)super.clone();
   }

   /**
    * Clears the base-class state and drops apiListener back to unset; clear delegates here.
    */
   public final void resetFields() {
      super.clear();
      this.apiListener = null;
   }
   
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ApiListenerBuilder)super.setField(field, value);
   }

   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ApiListenerBuilder)super.clearField(field);
   }

   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ApiListenerBuilder)super.clearOneof(oneof);
   }

   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ApiListenerBuilder)super.setRepeatedField(field, index, value);
   }

   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ApiListenerBuilder)super.addRepeatedField(field, value);
   }

   /**
    * A message of the same type is merged field by field through mergeListener, and other types
    * use the base class's reflective merge.
    */
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ApiListener) {
         this.mergeListener((ApiListener)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ApiListenerBuilder)super.setUnknownFields(unknownFields);
   }

   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ApiListenerBuilder)super.mergeUnknownFields(unknownFields);
   }

   /**
    * Returns true unconditionally.
    */
   public final boolean isInitialized() {
      return true;
   }

   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ApiListener parsedMessage = null;

      try {
         // The parse is partial, so a message with missing required parts still comes back instead
         // of failing here.
         parsedMessage = (ApiListener)ApiListener.d.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly read message is kept so the finally block can merge its fields before the
         // IOException is rethrown.
         parsedMessage = (ApiListener)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeListener(parsedMessage);
         }

      }

   }
   
   public ApiListenerBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      ApiListener defaultInstance = ApiListener.c_2;
   }

   public final void mergeListener(ApiListener other) {
      // Identity check against the value from getDefaultInstanceForType: merging it changes
      // nothing and fires no onChanged.
      if (other == ApiListener.c_2) {
         return;
      } else {
         // Only when other.a is non-null is other.b() merged into apiListener; otherwise the
         // current value is left as it is, so a merge never clears a value already set.
         if (other.a != null) 
         {
           this.mergeApiListener(other.b());
         }
         
         // Unknown fields are merged for every source other than the default instance, and
         // onChanged fires even when apiListener did not change.
         super.mergeUnknownFields(ApiListener.a(other));
         this.onChanged();
      }
   }

   /**
    * Builds through buildPartial and throws the base class's uninitialized-message exception if
    * the result reports itself uninitialized.
    */
   public final Message build() {
      ApiListener result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

   public final ApiListener buildPartial() {
      ApiListener result = new ApiListener(this);
      // The reference is handed over directly, not copied, so the message and this builder point
      // at the same value until apiListener is reassigned.
      result.a = this.apiListener;
      this.onBuilt();
      return result;
   }
   
   public final Descriptors.Descriptor getDescriptorForType() {
      return ApiListenerProto.descriptor;
   }
   
   public final Message getDefaultInstanceForType() {
      return ApiListener.c_2;
   }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() 
  {
    return ApiListenerProto.fieldAccessorTable.ensureFieldAccessorsInitialized(
        ApiListener.class, ApiListenerBuilder.class);
  }

   /**
    * Merges the given value into the current api_listener, or takes it as is when none is set.
    */
  private void mergeApiListener(Any value) 
  {
    if (this.apiListener != null) 
    {
      this.apiListener =
        com.google.android.gms.internal.measurement.a_2.j(this.apiListener, value);
    } 
    else 
    {
      this.apiListener = value;
    }
    // Runs on both branches, so any parent builder hears of every merge into this field.
    onChanged();

  }
}
