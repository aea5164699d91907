/*
 * Builds Extension messages from five values: three strings that start as "", a BuildVersion that
 * is null until set, and a disabled flag. buildPartial copies the five into the message's fields a
 * through e in that order, and build adds an initialization check on top. Merging, whether from
 * another Extension or from a parsed coded stream, copies only non-empty strings and a true flag,
 * and combines BuildVersion values instead of replacing them. clear goes through resetFields,
 * which restores the state a new builder starts in.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.BuildVersion;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Extension;

import java.io.IOException;

public final class ExtensionBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * The three string-valued fields are typed Object and are assigned whole from the incoming
    * message's fields a, b and c during merges.
    */
   public Object name_;
   public Object category_;
   public Object typeDescriptor_;
   /**
    * Null means no build version is set; mergeExtension tests for null to decide between adopting
    * the incoming version and combining the two.
    */
   public BuildVersion buildVersion_;
   public boolean disabled_;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds reflective accessors to Extension and this builder class on first use; the
      // reflective setField and clearField overrides go through this table.
      return CoreProto.internal_static_envoy_api_v2_core_Extension_fieldAccessorTable.ensureFieldAccessorsInitialized(Extension.class, ExtensionBuilder.class);
   }

   public ExtensionBuilder() {
      this.name_ = "";
      this.category_ = "";
      this.typeDescriptor_ = "";
      // Reading the default instance makes sure the message class is initialized.
      Extension defaultInstance = Extension.g;
   }

   /**
    * The superclass keeps the parent and forwards onChanged notifications to it.
    */
   public ExtensionBuilder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.name_ = "";
      this.category_ = "";
      this.typeDescriptor_ = "";
      Extension defaultInstance = Extension.g;
   }

   /**
    * super.clear resets the unknown fields, and each field then gets its starting value. Null for
    * buildVersion_ and false for disabled_ match Java's defaults in a freshly constructed builder.
    */
   public final void resetFields() {
      super.clear();
      this.name_ = "";
      this.category_ = "";
      this.typeDescriptor_ = "";
      this.buildVersion_ = null;
      this.disabled_ = false;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return CoreProto.internal_static_envoy_api_v2_core_Extension_descriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Extension.g;
   }

   @Override
   public final Message build() {
      Extension extension = this.buildPartial();
      // isInitialized on this builder always returns true, so any failure here comes from the
      // built message's own check.
      if (!extension.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(extension);
      } else {
         return extension;
      }
   }

   @Override
   public final Extension buildPartial() {
      Extension extension = new Extension(this);
      extension.a = this.name_;
      extension.b = this.category_;
      extension.c = this.typeDescriptor_;
      // The builder keeps the same BuildVersion reference that it hands to the message.
      extension.d = this.buildVersion_;
      extension.e = this.disabled_;
      // onBuilt marks the builder so that its next change notifies a parent builder again.
      this.onBuilt();
      return extension;
   }

   @Override
   public final ExtensionBuilder clone() {
      return (ExtensionBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (ExtensionBuilder)super.setField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
      return (ExtensionBuilder)super.clearField(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
      return (ExtensionBuilder)super.clearOneof(descriptor);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
      return (ExtensionBuilder)super.setRepeatedField(descriptor, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
      return (ExtensionBuilder)super.addRepeatedField(descriptor, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ExtensionBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ExtensionBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // Only an Extension takes the field-by-field path; other messages go through the
      // superclass's reflective merge.
      if (message instanceof Extension) {
         this.mergeExtension((Extension)message);
      } else {
         super.mergeFrom(message);
      }
      return this;
   }

   public final void mergeExtension(Extension extension) {
      // Merging the object that getDefaultInstanceForType returns changes nothing, so the method
      // returns before any onChanged call.
      if (extension == Extension.g) {
         return;
      } else {
         // Each string is copied only when non-empty, so an empty incoming value never clears a
         // set one. For example, a builder holding name "x" merged with a message whose getName()
         // is empty keeps "x".
         if (!extension.getName().isEmpty()) {
            this.name_ = extension.a;
            this.onChanged();
         }

         if (!extension.b().isEmpty()) {
            this.category_ = extension.b;
            this.onChanged();
         }

         if (!extension.c().isEmpty()) {
            this.typeDescriptor_ = extension.c;
            this.onChanged();
         }

         // When the incoming message carries a build version, it is combined with any current one
         // rather than overwriting it.
         if (extension.d != null) {
            BuildVersion version = extension.d();
            BuildVersion current = this.buildVersion_;
            if (current != null) {
               // Merge the incoming version over the one already set.
               BuildVersionBuilder versionBuilder = BuildVersion.d.toBuilder();
               // The current version is merged first and the incoming one second, so the incoming
               // values are applied last; buildPartial produces the result without an
               // initialization check.
               versionBuilder.mergeBuildVersion(current);
               versionBuilder.mergeBuildVersion(version);
               this.buildVersion_ = versionBuilder.buildPartial();
            } else {
               // With nothing set yet, the incoming BuildVersion object itself is adopted.
               this.buildVersion_ = version;
            }
            this.onChanged();
         }

         boolean disabled = extension.e;
         // Only true is copied. A builder already holding true stays true when merged with false,
         // so merges can set the flag but never clear it.
         if (disabled) {
            this.disabled_ = disabled;
            this.onChanged();
         }

         // Unknown fields are merged last, and onChanged runs even if no known field changed.
         super.mergeUnknownFields(Extension.a(extension));
         this.onChanged();
      }
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(stream, extensionRegistry);
      return this;
   }

   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
      Extension partial = null;
      Extension parsed;
      try {
         try {
            // The full message is parsed first; the builder is touched only by the merges that
            // follow.
            parsed = (Extension)Extension.h.parsePartialFrom(stream, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // Keeps the unfinished message for the outer handler before turning the exception into
            // its underlying IOException, when it has one.
            partial = (Extension)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         }
      } catch (Throwable e) {
         // Whatever was read before the failure is still merged.
         if (partial != null) {
            this.mergeExtension(partial);
         }
         // The failure is rethrown after any partial merge. Throwables other than
         // InvalidProtocolBufferException leave partial null, so nothing is merged for them.
         throw e;
      }
      // Runs only after a successful parse, the only path that assigns parsed.
      this.mergeExtension(parsed);
   }
}
