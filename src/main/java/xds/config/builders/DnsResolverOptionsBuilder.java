/*
 * Collects the two boolean settings of a DnsResolverOptions message and builds an immutable
 * message from them. Values come in through the public fields, through mergeFrom with a message of
 * the same type, or through mergeFrom with a CodedInputStream, which parses a complete message
 * first and then merges it. Both merge paths end in mergeOptions, so they follow the same rules.
 * buildPartial copies the two flags into a new message, and build adds the message's own
 * initialization check. The reflective setters and clearers pass the work to the protobuf base
 * builder and only narrow the returned type to this class.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DnsResolverOptions;

import java.io.IOException;

public final class DnsResolverOptionsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Both flags start false and clear resets them to false, so false cannot be told apart from
    * never set, and mergeOptions depends on this.
    */
   public boolean useTcpForDnsLookups;
   public boolean noDefaultSearchDomain;

   @Override
   public final DnsResolverOptionsBuilder clone() {
      return (DnsResolverOptionsBuilder)super.clone();
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DnsResolverOptions.d;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DnsResolverProtos.dnsResolverOptionsDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes
      // on first use, and the base builder's reflective field methods read it.
      return DnsResolverProtos.dnsResolverOptionsAccessorTable.ensureFieldAccessorsInitialized(
         DnsResolverOptions.class, DnsResolverOptionsBuilder.class
      );
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      this.parseFromStream(codedInputStream, extensionRegistryLite);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
      return (DnsResolverOptionsBuilder)super.addRepeatedField(fieldDescriptor, object);
   }

   @Override
   public final DnsResolverOptions buildPartial() {
      // The message constructor takes the builder, and then the flags are copied by value, so
      // later changes to this builder do not reach a message that is already built.
      DnsResolverOptions options = new DnsResolverOptions(this);
      options.a = this.useTcpForDnsLookups;
      options.b = this.noDefaultSearchDomain;
      this.onBuilt();
      return options;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      super.clear();
      this.useTcpForDnsLookups = false;
      this.noDefaultSearchDomain = false;
      return this;
   }

   public final void mergeOptions(DnsResolverOptions other) {
      // Merging the instance returned by getDefaultInstanceForType does nothing at all, not even
      // the unknown-field merge or onChanged.
      if (other == DnsResolverOptions.d) {
         return;
      } else {
         // A flag is copied only when it is true, so a merge can turn a flag on but never off. A
         // builder holding true that merges false stays true, and a builder holding false that
         // merges true becomes true.
         if (other.a) {
            this.useTcpForDnsLookups = other.a;
            this.onChanged();
         }

         if (other.b) {
            this.noDefaultSearchDomain = other.b;
            this.onChanged();
         }

         // This runs on every merge that is not the default instance, so onChanged fires even when
         // neither flag was set in other.
         super.mergeUnknownFields(DnsResolverOptions.a(other));
         this.onChanged();
      }
   }

   @Override
   public final Message build() {
      DnsResolverOptions options = this.buildPartial();
      if (options.isInitialized()) {
         return options;
      } else {
         throw newUninitializedMessageException(options);
      }
   }

   public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      DnsResolverOptions unfinished = null;

      DnsResolverOptions parsed;
      try {
         // parsePartialFrom reads the whole message without the initialization check. The merge
         // below runs only when parsing succeeds, and on failure only the finally block merges.
         parsed = (DnsResolverOptions)DnsResolverOptions.e.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
         unfinished = (DnsResolverOptions)e.getUnfinishedMessage();
         // unwrapIOException returns the wrapped IOException when there is one and otherwise the
         // exception itself, so callers see the underlying I/O failure.
         throw e.unwrapIOException();
      } finally {
         // On a parse failure the part read so far is still merged before rethrowing.
         if (unfinished != null) {
            this.mergeOptions(unfinished);
         }
      }

      this.mergeOptions(parsed);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
      return (DnsResolverOptionsBuilder)super.setField(fieldDescriptor, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
      return (DnsResolverOptionsBuilder)super.setRepeatedField(fieldDescriptor, index, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (DnsResolverOptionsBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
      return (DnsResolverOptionsBuilder)super.clearField(fieldDescriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
      return (DnsResolverOptionsBuilder)super.clearOneof(oneofDescriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (DnsResolverOptionsBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A DnsResolverOptions takes the typed merge path, and any other message goes through the
      // base class's descriptor-driven merge.
      if (message instanceof DnsResolverOptions) {
         this.mergeOptions((DnsResolverOptions)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public DnsResolverOptionsBuilder() {
      DnsResolverOptions defaultInstance = DnsResolverOptions.d;
   }

   public DnsResolverOptionsBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
      DnsResolverOptions defaultInstance = DnsResolverOptions.d;
   }
}
