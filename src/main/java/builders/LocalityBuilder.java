/*
 * Holds the three string parts of a Locality message (region, zone and subZone) and turns them
 * into a Locality. Values arrive through the public fields, through mergeLocality with another
 * Locality, or through mergeFromStream, which parses a whole message and then hands it to the same
 * merge. buildPartial copies the three fields into a new message, and build adds the
 * initialization check on top of it. The overridden reflective methods call the base class and
 * cast the result.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Locality;

import java.io.IOException;

public final class LocalityBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  @Override
  public final LocalityBuilder clone() {
    return (LocalityBuilder) super.clone();
  }

  @Override
  public final Locality build() {
    Locality locality = buildPartial();
    if (!locality.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(locality);
    }
    return locality;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Locality.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (LocalityBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (LocalityBuilder) super.clearField(fieldDescriptor);
  }

  /**
   * Merges field by field. A non-empty source string overwrites this builder's value and an empty
   * one leaves it alone, so merging {region "us", zone ""} into {region "eu", zone "a"} gives
   * region "us", zone "a". The identity check skips all work, including onChanged, for the shared
   * default instance.
   */
  public final void mergeLocality(Locality locality) {
    if (locality == Locality.DEFAULT_INSTANCE) {
      return;
    }
    if (!locality.getRegion().isEmpty()) {
      // Takes the source's stored field rather than the getter's value; the getter is used only
      // for the emptiness test.
      this.region = locality.region_;
      onChanged();
    }
    if (!locality.getZone().isEmpty()) {
      this.zone = locality.zone_;
      onChanged();
    }
    if (!locality.getSubZone().isEmpty()) {
      this.subZone = locality.subZone_;
      onChanged();
    }
    // Whatever Locality.a returns for the source is merged as unknown fields, and listeners are
    // notified again even if no string changed.
    mergeUnknownFields(Locality.a(locality));
    onChanged();
  }

  public final void mergeFromStream( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    Locality locality = null;
    try {
      try {
        // The partial parse does not check required fields; the parsed message is merged only if
        // parsing finishes.
        Locality locality2 = (Locality)Locality.PARSER.parsePartialFrom(codedInputStream, extensionRegistry);
        this.mergeLocality(locality2);
      }
      catch (InvalidProtocolBufferException ex) {
        // A malformed stream still yields the message read so far. It is saved here so the finally
        // block can merge it before the unwrapped IOException propagates.
        locality = (Locality)ex.getUnfinishedMessage();
        throw ex.unwrapIOException();
      }
    }
    finally {
      // Keep whatever was parsed before the failure.
      if (locality != null) {
        this.mergeLocality(locality);
      }
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CoreProto.localityFieldAccessorTable.ensureFieldAccessorsInitialized(Locality.class, LocalityBuilder.class);
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CoreProto.localityDescriptor;
  }


  @Override
  public final AbstractMessage.Builder mergeFrom( CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Returns this builder for chaining; a parse failure still propagates, after any partial data
    // has been merged.
    mergeFromStream(codedInputStream, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (LocalityBuilder) super.setField(fieldDescriptor, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (LocalityBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields( UnknownFieldSet unknownFieldSet) {
    return (LocalityBuilder) super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Clears base-class state first, then puts all three strings back to the empty values a new
    // builder starts with.
    super.clear();
    this.region = "";
    this.zone = "";
    this.subZone = "";
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (LocalityBuilder) super.clearOneof(oneofDescriptor);
  }

  public LocalityBuilder() {
    Locality locality = Locality.DEFAULT_INSTANCE;
  }

  public LocalityBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Locality locality = Locality.DEFAULT_INSTANCE;
  }

  /**
   * Declared as Object, not String; buildPartial hands whatever is stored here straight to the
   * message.
   */
  public Object region = "";

  public Object zone = "";

  public Object subZone = "";

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A Locality takes the typed field-by-field path; any other message goes through the base
    // class's descriptor-driven merge.
    if (message instanceof Locality) {
      this.mergeLocality((Locality)message);
    }
    else {
      super.mergeFrom(message);
    }
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields( UnknownFieldSet unknownFieldSet) {
    return (LocalityBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final Locality buildPartial() {
    // The message is created from this builder and then given the builder's current values. The
    // builder keeps those values, so a later build repeats them unless they change.
    Locality build = new Locality( this);
    build.region_ = this.region;
    build.zone_ = this.zone;
    build.subZone_ = this.subZone;
    this.onBuilt();
    return build;
  }
}
