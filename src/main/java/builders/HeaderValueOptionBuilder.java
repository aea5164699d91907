/*
 * Builds HeaderValueOption messages from two optional message fields, a HeaderValue header and a
 * BoolValue append, where null marks a field as unset. Incoming HeaderValueOption messages,
 * whether given directly or parsed from a stream, go through mergeOption. It takes over an
 * incoming field when the builder's field is null, and otherwise combines the two. Two headers are
 * combined through HeaderValueBuilder.mergeValue, so a non-empty key or value in the incoming
 * header wins. Other message types fall back to the superclass's generic merge.
 */
package builders;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import com.google.android.gms.internal.measurement.a_2;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValue;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.HeaderValueOption;

import java.io.IOException;

/**
 * Builder for {@link HeaderValueOption} messages.
 */
public final class HeaderValueOptionBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {

    /**
     * Null means unset. buildPartial passes both references to the message without copying them,
     * and clearFields sets both back to null.
     */
    public HeaderValue header;
    public BoolValue append;

    public HeaderValueOptionBuilder() {
        super();
        // Reading the default instance makes sure the message class is initialised.
        HeaderValueOption defaultInstance = HeaderValueOption.d;
    }

    public HeaderValueOptionBuilder(GeneratedMessageV3.BuilderParent parent) {
        // The parent passed to super receives the change notifications that onChanged raises from
        // mergeOption.
        super(parent);
        HeaderValueOption defaultInstance = HeaderValueOption.d;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return CoreProto.headerValueOptionDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CoreProto.headerValueOptionFieldAccessorTable
                .ensureFieldAccessorsInitialized(HeaderValueOption.class, HeaderValueOptionBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // The superclass state, such as unknown fields, is reset before both message fields;
        // clear() delegates here.
        super.clear();
        this.header = null;
        this.append = null;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return HeaderValueOption.d;
    }

    @Override
    public final Message build() {
        // buildPartial runs before the check, so onBuilt has already fired by the time an
        // uninitialized result throws.
        HeaderValueOption incomplete = this.buildPartial();
        if(!incomplete.isInitialized()) {
            throw newUninitializedMessageException(incomplete);
        } else {
            return incomplete;
        }
    }

    @Override
    public final HeaderValueOption buildPartial() {
        HeaderValueOption options = new HeaderValueOption(this);
        options.a = this.header;
        options.b = this.append;
        this.onBuilt();
        return options;
    }

    @Override
    public final HeaderValueOptionBuilder clone() {
        return (HeaderValueOptionBuilder)super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // Each reflective override returns the superclass result cast to this builder type, and
        // the cast relies on the superclass returning this same builder.
        return (HeaderValueOptionBuilder)super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (HeaderValueOptionBuilder)super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (HeaderValueOptionBuilder)super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (HeaderValueOptionBuilder)super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderValueOptionBuilder)super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (HeaderValueOptionBuilder)super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (HeaderValueOptionBuilder)super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true unconditionally; neither field is checked.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A HeaderValueOption gets the field-wise merge below; any other message goes to the
        // superclass's generic merge.
        if(other instanceof HeaderValueOption) {
            this.mergeOption((HeaderValueOption)other);
        } else {
            super.mergeFrom(other);
            return this;
        }

        return this;
    }

    public final void mergeOption(HeaderValueOption other) {
        // An identity check against the object that getDefaultInstanceForType returns skips the
        // merge entirely.
        if(other == HeaderValueOption.d) {
            return;
        } else {
            if(other.a != null) {
                HeaderValue otherHeader = other.c();

                // Example: the stored header has key "a" and value "1", and the incoming header
                // has key "" and value "2". The fresh HeaderValueBuilder takes "a" and "1" from
                // the stored header, then only "2" from the incoming one. The result is key "a",
                // value "2".
                if(this.header != null) {
                    HeaderValueBuilder existingHeader = HeaderValue.d.toBuilder();
                    existingHeader.mergeValue(this.header);
                    existingHeader.mergeValue(otherHeader);
                    this.header  = existingHeader.buildPartial();
                } else {
                    this.header = otherHeader;
                }

                this.onChanged();
            }

            if(other.b != null) {
                BoolValue otherAppend = other.b();

                if(this.append != null) {
                    // When both sides hold an append value, both go to a_2.k, stored value first,
                    // and its result replaces the field. When only the incoming side holds one,
                    // its reference is taken over directly.
                    this.append = a_2.k(this.append, otherAppend);
                } else {
                    this.append = otherAppend;
                }

                this.onChanged();
            }

            // Unknown fields are merged and onChanged is called on every call that isn't skipped
            // above, even when neither field was set on the incoming message.
            this.mergeUnknownFields(HeaderValueOption.a(other));
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    // Whatever was parsed is merged, even when parsing fails part way.
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite lite) throws IOException {
        HeaderValueOption headerList = null;

        try {
            // The message is parsed without requiring it to be initialized, and the finally block
            // merges whatever came back.
            headerList = (HeaderValueOption) HeaderValueOption.e
                    .parsePartialFrom(input, lite);
        } catch (InvalidProtocolBufferException ex) {
            headerList = (HeaderValueOption) ex.getUnfinishedMessage();
            // The underlying IOException, if there is one, is rethrown. A null unfinished message
            // leaves the builder unchanged.
            throw ex.unwrapIOException();
        } finally {
            // A failure other than InvalidProtocolBufferException leaves headerList null, so
            // nothing is merged.
            if (headerList != null) {
                this.mergeOption(headerList);
            }
        }
    }
}
