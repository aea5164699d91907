/*
 * Holds a repeated list of ScopedRouteConfiguration messages in protobuf field 1 and converts it
 * to and from the wire format. The stream constructor appends each field-1 record to list a in
 * arrival order and then seals the list against changes. writeTo emits the elements in that same
 * order, so a parse and write round trip keeps their order. Unknown fields are kept apart and
 * written after the list, and size and hash are cached in the inherited memo fields after first
 * use.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import parsers.MessageParser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ScopedRouteConfiguration;

import xds.rds.builders.HttpConnectionManagerOuterClass;
import xds.rds.builders.ScopedRouteConfigurationsListBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedRouteConfigurationsList extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Shared empty instance; getDefaultInstanceForType returns it, and toBuilder skips the merge
    * step when called on it.
    */
   public static final ScopedRouteConfigurationsList c = new ScopedRouteConfigurationsList();
   public static final MessageParser d = new MessageParser(9);
   /**
    * Cache for isInitialized: -1 until the first check, then 1.
    */
   public byte b = -1;
   /**
    * Field 1 elements; never null: the empty list from the private constructor, or an unmodifiable
    * list after parsing.
    */
   public List a;

   /**
    * Reads fields until readTag returns 0 at end of input or parseUnknownField declines a tag; a
    * null extension registry is rejected before any reading.
    */
   public ScopedRouteConfigurationsList(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry != null) {
         boolean done = false;
         // Bit 1 records whether list a has been replaced by this parser's own ArrayList; it
         // guards both the first append and the final wrap.
         int mutable = 0;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tag 10 is field 1 with the length-delimited wire type; each occurrence is
                     // one element, so three field-1 records give a list of three in stream order.
                     if (tag == 10) {
                        // the shared empty list is replaced by a mutable one on the first element
                        if ((mutable & 1) == 0) {
                           this.a = new ArrayList();
                           mutable |= 1;
                        }

                        this.a.add(input.readMessage(ScopedRouteConfiguration.f, extensionRegistry));
                        continue;
                     }

                     // Unrecognised fields are kept in unknownFieldsBuilder so writeTo can emit
                     // them again unchanged.
                     if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // Each failure is rethrown as InvalidProtocolBufferException carrying this
                  // partly read message, so callers can inspect what was read before the error.
                  throw e.setUnfinishedMessage(this);
               } catch (UninitializedMessageException e) {
                  throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               }
            }
         } finally {
            // Wrapping in finally makes the list read-only even after a failed parse; when no
            // element arrived, a stays the empty list from the constructor.
            if ((mutable & 1) != 0) {
               this.a = Collections.unmodifiableList(this.a);
            }

            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      } else {
         throw null;
      }
   }

   public ScopedRouteConfigurationsList(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   public static UnknownFieldSet a(ScopedRouteConfigurationsList list) {
      return list.unknownFields;
   }

   /**
    * Both accessors return the same GeneratedMessageV3 flag.
    */
   public static boolean access$200() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static boolean access$500() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   private ScopedRouteConfigurationsList() {
      // Starting with an empty list keeps a non-null for every instance, the shared one included.
      this.a = Collections.emptyList();
   }

   public final ScopedRouteConfigurationsListBuilder toBuilder() {
      ScopedRouteConfigurationsListBuilder rcl;
      // The shared empty instance has nothing to copy, so a fresh builder is enough.
      if (this == c) {
         rcl = new ScopedRouteConfigurationsListBuilder();
      } else {
         rcl = new ScopedRouteConfigurationsListBuilder();
         rcl.mergeScopedRouteConfigurationsList(this);
      }

      return rcl;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ScopedRouteConfigurationsList)) {
         return super.equals(other);
      } else {
         ScopedRouteConfigurationsList list = (ScopedRouteConfigurationsList)other;
         // List equality goes element by element and depends on order, and an empty list equals an
         // empty list, so no presence check is needed as it is for a singular field.
         return this.a.equals(list.a) && this.unknownFields.equals(list.unknownFields);
      }
   }

   public final Message getDefaultInstanceForType() {
      return c;
   }

   public final Parser getParserForType() {
      return d;
   }

   public final int getSerializedSize() {
      int size = 0;
      int i = this.memoizedSize;
      if (i != -1) {
         size = i;
      } else {
         i = 0;
         for(int index = 0; index < this.a.size(); ++index) {
            // Each element costs tag, length prefix and body; two 5-byte elements give (1 + 1 + 5)
            // * 2 = 14 bytes before unknown fields.
            i += CodedOutputStream.computeMessageSize(1, (MessageLite)this.a.get(index));
         }

         size = i + this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
      }

      return size;
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   public final int hashCode() {
      int hash = 0;
      int result = this.memoizedHashCode;
      // Zero means not yet computed; a hash that works out to zero is recomputed on each call but
      // stays correct.
      if (result != 0) {
         hash = result;
      } else {
         result = HttpConnectionManagerOuterClass.scopedRouteConfigurationsListDescriptor.hashCode() + 779;
         // An empty list adds nothing, so an empty message hashes from the descriptor and unknown
         // fields alone.
         if (this.a.size() > 0) {
            // mixes in field number 1 before the field's own hash
            result = com.google.android.gms.internal.measurement.a_2.a(result, 37, 1, 53) + this.a.hashCode();
         }

         hash = result * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
      }

      return hash;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HttpConnectionManagerOuterClass.scopedRouteConfigurationsListFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRouteConfigurationsList.class, ScopedRouteConfigurationsListBuilder.class);
   }

   public final boolean isInitialized() {
      byte initialized = this.b;
      // No fields are checked here, so any cached value other than 0 is set to 1 and the check
      // passes.
      if (initialized != 1) {
         if (initialized == 0) {
            return false;
         }

         this.b = 1;
      }

      return true;
   }

   public final Message.Builder newBuilderForType() {
      return c.toBuilder();
   }

   public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ScopedRouteConfigurationsList();
   }

   public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ScopedRouteConfigurationsListBuilder(parent);
   }

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Each element is written as its own field-1 record in list order, which the parser reads
      // back as appends in the same order.
      for(int i = 0; i < this.a.size(); ++i) {
         output.writeMessage(1, (MessageLite)this.a.get(i));
      }

      this.unknownFields.writeTo(output);
   }
}
