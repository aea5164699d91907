/*
 * Holds one optional ConfigSource message in protobuf field 1 and converts it to and from the wire
 * format. The stream constructor fills field a and the unknown-field set. writeTo emits them in a
 * fixed order, field 1 when present and then the unknown fields, and getSerializedSize counts them
 * the same way. Size and hash are worked out once and cached in the inherited memo fields, which
 * relies on the message not changing after construction. toBuilder gives a builder holding a copy
 * of the fields, and b() gives readers a non-null ConfigSource whether or not the field was set.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.filter.network.http_connection_manager.v2;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import parsers.MessageParser;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.ConfigSource;

import xds.rds.builders.HttpConnectionManagerOuterClass;
import xds.rds.builders.ScopedRdsBuilder;

import java.io.IOException;

public final class ScopedRds extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Shared instance with no field set; getDefaultInstanceForType returns it, and toBuilder skips
    * the merge step when called on it.
    */
   public static final ScopedRds c = new ScopedRds();
   /**
    * Parser handed out by getParserForType.
    */
   public static final MessageParser d = new MessageParser(8);
   /**
    * Cache for isInitialized: -1 until the first check, then 1.
    */
   public byte b = -1;
   /**
    * Field 1; null means the field was absent, and equals, hashCode, getSerializedSize and writeTo
    * all treat null as not present.
    */
   public ConfigSource a;

   /**
    * Reads fields until readTag returns 0 at end of input or parseUnknownField declines a tag; a
    * null extension registry is rejected before any reading.
    */
   public ScopedRds(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry != null) {
         boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               try {
                  int tag = input.readTag();
                  if (tag != 0) {
                     // Tag 10 is field 1 with the length-delimited wire type, the only field this
                     // message knows; any other tag goes to the unknown-field set.
                     if (tag == 10) {
                        // field 1: a repeated occurrence is merged into the earlier value
                        io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.d_2 existing;
                        if (this.a != null) {
                           existing = this.a.toBuilder();
                        } else {
                           existing = null;
                        }

                        this.a = (ConfigSource)input.readMessage(ConfigSource.g, extensionRegistry);
                        if (existing != null) {
                           existing.d(this.a);
                           // buildPartial rebuilds without an initialization check, so a merged
                           // value that is still incomplete does not stop parsing.
                           this.a = existing.buildPartial();
                        }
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
            // Runs even when parsing fails, so the unfinished message attached to the exception
            // still has its unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      } else {
         throw null;
      }
   }

   public ScopedRds(GeneratedMessageV3.Builder builder) {
      super(builder);
   }

   /**
    * Static accessor for the inherited protected unknownFields of a given instance.
    */
   public static UnknownFieldSet a(ScopedRds rds) {
      return rds.unknownFields;
   }

   private ScopedRds() {
   }

   @Override
   public final ScopedRdsBuilder toBuilder() {
      ScopedRdsBuilder rds;
      // The shared empty instance has nothing to copy, so a fresh builder is enough.
      if (this == c) {
         rds = new ScopedRdsBuilder();
      } else {
         rds = new ScopedRdsBuilder();
         rds.mergeScopedRds(this);
      }

      return rds;
   }

   /**
    * Never returns null: when field 1 is unset it yields ConfigSource.f instead, so only a null
    * check on a tells unset apart from a set value.
    */
   public final ConfigSource b() {
      ConfigSource cs = this.a;
      if (cs == null) {
         cs = ConfigSource.f;
      }

      return cs;
   }

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ScopedRds)) {
         return super.equals(other);
      } else {
         ScopedRds rds = (ScopedRds)other;
         // Presence must match first, because b() would otherwise make an unset field compare
         // equal to one set to ConfigSource.f.
         if ((this.a != null ? 1 : 0) != (rds.a != null ? 1 : 0)) {
            return false;
         } else {
            return (this.a == null || this.b().equals(rds.b())) && this.unknownFields.equals(rds.unknownFields);
         }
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
      // memoizedSize is -1 until the first call; later calls return the cached total.
      if (i != -1) {
         size = i;
      } else {
         i = 0;
         if (this.a != null) {
            // Counts the tag, length prefix and body of field 1.
            i = 0 + CodedOutputStream.computeMessageSize(1, this.b());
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
         result = HttpConnectionManagerOuterClass.scopedRdsDescriptor.hashCode() + 779;
         if (this.a != null) {
            // mixes in field number 1 before the field's own hash
            result = com.google.android.gms.internal.measurement.a_2.a(result, 37, 1, 53) + this.b().hashCode();
         }

         // Unknown fields are part of the hash just as they are part of equals.
         hash = result * 29 + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
      }

      return hash;
   }

   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return HttpConnectionManagerOuterClass.scopedRdsFieldAccessorTable.ensureFieldAccessorsInitialized(ScopedRds.class, ScopedRdsBuilder.class);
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
      return new ScopedRds();
   }

   public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new ScopedRdsBuilder(parent);
   }

   /**
    * Output order matches getSerializedSize: field 1 only when set, then the unknown fields kept
    * at parse time.
    */
   public final void writeTo(CodedOutputStream output) throws IOException {
      if (this.a != null) {
         output.writeMessage(1, this.b());
      }

      this.unknownFields.writeTo(output);
   }
}
