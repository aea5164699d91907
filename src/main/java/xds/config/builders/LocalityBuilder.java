/*
 * Collects three locality strings (region, zone and sub-zone) and builds a Locality message from
 * them. The values live in public Object fields that start as empty strings. buildPartial copies
 * them straight into the new message, and build adds the initialization check. Incoming data goes
 * through mergeLocality whether it comes from mergeFrom with a Locality or from a parsed coded
 * stream, and clear() restores the empty-string starting state.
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Locality;

import java.io.IOException;

public final class LocalityBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Each starts as the empty string, the same value clear() restores, and buildPartial copies it
     * into the message unchanged.
     */
    public Object region = "";
    public Object zone = "";
    public Object subZone = "";

    public LocalityBuilder() {
        // Reads the default instance so the message class is initialized.
        Locality defaultLocality = Locality.e;
    }

    @Override
    public final Locality build() {
        // Identical to buildPartial except that it throws when the built message fails
        // isInitialized.
        Locality locality = this.buildPartial();
        if (!locality.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(locality);
        }
        return locality;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (LocalityBuilder) super.addRepeatedField(descriptor, o);
    }

    @Override
    public final Locality buildPartial() {
        // The values are written after construction, so the message reflects the builder at this
        // moment; later edits to the builder do not reach it.
        Locality locality = new Locality(this);
        locality.a = this.region;
        locality.b = this.zone;
        locality.c = this.subZone;
        this.onBuilt();
        return locality;
    }

    @Override
    public final LocalityBuilder clone() {
        return (LocalityBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (LocalityBuilder) super.clearField(descriptor);
    }

    /**
     * Copies each string only when the source's value is non-empty, so an empty value never erases
     * one already held. For example, a builder holding region r1, merged with a Locality whose
     * region is empty, keeps r1; a non-empty incoming region replaces r1 outright.
     */
    public final void mergeLocality(Locality locality) {
        // Merging the default instance changes nothing and skips onChanged.
        if (locality == Locality.e) {
            return;
        }
        if (!locality.b().isEmpty()) {
            this.region = locality.a;
            this.onChanged();
        }
        if (!locality.d().isEmpty()) {
            this.zone = locality.b;
            this.onChanged();
        }
        if (!locality.c().isEmpty()) {
            this.subZone = locality.c;
            this.onChanged();
        }
        // Unknown fields are merged after the known ones, and onChanged fires again whatever was
        // copied.
        LocalityBuilder builder = (LocalityBuilder) super.mergeUnknownFields(Locality.a(locality));
        this.onChanged();
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        Locality locality = null;
        Locality parsedLocality;
        try {
            try {
                parsedLocality = (Locality) Locality.f.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // Saved before the rethrow so the outer handler can merge the fields read before
                // the failure; other exceptions leave it null.
                locality = (Locality) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // Keeps whatever was parsed before the failure.
            if (locality != null) {
                this.mergeLocality(locality);
            }
            // The original failure still reaches the caller after the partial merge.
            throw e;
        }
        this.mergeLocality(parsedLocality);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Locality.e;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ConfigCoreProto.localityDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ConfigCoreProto.localityFieldAccessorTable.ensureFieldAccessorsInitialized(Locality.class, LocalityBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No check is done here, so build fails only if the message's own isInitialized fails.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        this.mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (LocalityBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (LocalityBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (LocalityBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (LocalityBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (LocalityBuilder) super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Base state such as unknown fields is reset first, then the three strings go back to
        // their empty starting value.
        super.clear();
        this.region = "";
        this.zone = "";
        this.subZone = "";
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Another Locality uses the non-empty-only merge; other message types go through the base
        // builder's generic merge.
        if (message instanceof Locality) {
            this.mergeLocality((Locality) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Form for a builder nested in a parent; the parent goes to the base class so changes made
     * here are reported up to it.
     */
    public LocalityBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reads the default instance so the message class is initialized.
        Locality defaultLocality = Locality.e;
    }
}
