/*
 * Assembles ResourceLocator messages from a name and a string-to-string properties map, and merges
 * existing locators or wire bytes into them. The map is created lazily: reads see an empty map
 * while properties is null, and every write in this class goes through getMutableProperties, which
 * allocates the map or copies it when it is immutable. buildPartial makes the map immutable and
 * hands it to the message, so the builder's next write works on a copy rather than on the built
 * message's map. mergeFromStream parses a message and routes it through
 * mergeFrom(ResourceLocator).
 */
package xds.discovery;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.service.discovery.v3.ResourceLocator;

import java.io.IOException;

public final class ResourceLocatorBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   
   public MapField properties;
   public Object name = "";
   
   public ResourceLocatorBuilder() {
      ResourceLocator locator = ResourceLocator.d;
   }
   
   public ResourceLocatorBuilder(GeneratedMessageV3.BuilderParent builderParent) {
      super(builderParent);
      ResourceLocator locator = ResourceLocator.d;
   }

   @Override
   public final ResourceLocator buildPartial() {
      ResourceLocator locator = new ResourceLocator(this);
      locator.a = this.name;
      // A null map yields a fresh empty map field, so the message always gets a map; makeImmutable
      // then freezes whichever map was chosen.
      locator.b = this.properties == null ? MapField.emptyMapField(MapFieldDefaults.defaultEntry) : this.properties; 
      locator.b.makeImmutable();
      this.onBuilt();
      return locator;
   }
   
   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fD, Object object) {
      return (ResourceLocatorBuilder) super.addRepeatedField(fD, object);
   }
   
   /**
    * Merging the instance getDefaultInstanceForType returns is a no-op; otherwise the name is
    * overwritten only when non-empty.
    */
   public final void mergeFrom(ResourceLocator locator) {
      if (locator == ResourceLocator.d) return;
      if (!locator.getName().isEmpty()) {
          this.name = locator.a;
          this.onChanged();
      }
      // Always obtains the mutable map, so it allocates or copies and calls onChanged even when
      // the incoming map is empty.
      this.getMutableProperties().mergeFrom(locator.b());
      this.mergeUnknownFields(ResourceLocator.a(locator));
      this.onChanged();
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return DiscoveryProto.resourceLocatorFieldAccessorTable.ensureFieldAccessorsInitialized(ResourceLocator.class, ResourceLocatorBuilder.class);
   }

   /**
    * Clearing goes through getMutableProperties, so a map already shared with a built message is
    * copied before being cleared, never emptied in place.
    */
   public final void resetFields() {
     super.clear();
     this.name = "";
     this.getMutableProperties().clear();
   }
   
   @Override
   public final Message build() {
     ResourceLocator locator =  this.buildPartial();
        if (!locator.isInitialized()) throw AbstractMessage.Builder.newUninitializedMessageException(locator);
        else return locator;
   }
   
   @Override
   public final ResourceLocatorBuilder clone() {
      return (ResourceLocatorBuilder) super.clone();
   }
   
   @Override
   public final GeneratedMessageV3.Builder clear() {
       this.resetFields();
       return this;
   }
   
   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fD) {
      return (ResourceLocatorBuilder) super.clearField(fD);
   }
 
   /**
    * Only field number 2 is a map field; the read path returns an empty map without allocating
    * while properties is null, and any other number, such as 3, throws a RuntimeException.
    */
   @Override
   public final MapField internalGetMapField(int n) {
      switch (n) {
          case 2: {
              return this.properties == null ? MapField.emptyMapField(MapFieldDefaults.defaultEntry) : this.properties;
          }
      }
      throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", n));
   }

   /**
    * Unlike internalGetMapField, this path for field 2 allocates or copies the map before
    * returning it.
    */
   @Override
   public final MapField internalGetMutableMapField(int n) {
      switch (n) {
          case 2: {
              return this.getMutableProperties();
          }
      }
      throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", n));
   }
 
   /**
    * Returns a map this builder may modify, created on first use or copied if a build made it
    * immutable; onChanged runs first, even if the caller then changes nothing.
    */
   public final MapField getMutableProperties() {
       this.onChanged();
       if (this.properties == null) this.properties = MapField.newMapField(MapFieldDefaults.defaultEntry);
       if (!this.properties.isMutable()) this.properties = this.properties.copy();
       return this.properties;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ResourceLocator.d;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      this.mergeFromStream(inputStream, extensionRegistryLite);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fD, Object object) {
      return (ResourceLocatorBuilder) super.setField(fD, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fD, int n, Object object) {
      return (ResourceLocatorBuilder) super.setRepeatedField(fD, n, object);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (ResourceLocatorBuilder)super.setUnknownFields(unknownFieldSet);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oD) {
      return (ResourceLocatorBuilder)super.clearOneof(oD);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
      return (ResourceLocatorBuilder) super.mergeUnknownFields(unknownFieldSet);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return DiscoveryProto.resourceLocatorDescriptor;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // ResourceLocator instances take the field-by-field path; other messages use the
      // superclass's reflective merge.
      if (message instanceof ResourceLocator) this.mergeFrom((ResourceLocator)message);
      else super.mergeFrom(message);
      return this;
   }

   /**
    * On a parse error, the finally block merges the partially read locator before the unwrapped
    * IOException propagates, so entries read up to the error are kept; a null unfinished message
    * merges nothing.
    */
   public final void mergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      ResourceLocator locator = null;
      try {
         locator =(ResourceLocator)ResourceLocator.e.parsePartialFrom(inputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
         locator =(ResourceLocator)invalidProtocolBufferException.getUnfinishedMessage();
         throw invalidProtocolBufferException.unwrapIOException();
      } finally {
         if (locator != null) {
            this.mergeFrom(locator);
         }
      }
   }
}
