/*
 * Builds and merges Authority messages that carry a single name value, following the protobuf
 * GeneratedMessageV3 builder contract. Input arrives through mergeFrom in two ways. Another
 * message goes to mergeAuthority, and a coded stream is decoded by parseFromStream and then merged
 * the same way. buildPartial copies name_ into a new Authority and calls onBuilt, so the next
 * change made here again reaches any parent builder through onChanged. The reflective setter
 * overrides only narrow the return type of the superclass call.
 */
package j5;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.com.github.xds.core.v3.Authority;

import java.io.IOException;

public final class AuthorityBuilder extends GeneratedMessageV3.Builder
        implements MessageOrBuilder {
    /**
     * Held as Object so that buildPartial and mergeAuthority pass the stored value straight
     * through; the empty string means no name is set.
     */
    public Object name_ = "";

    public AuthorityBuilder() {
        // Reading the default instance makes sure the message class is initialised.
        Authority defaultInstance = Authority.c;
    }

    /**
     * Used when this builder is nested in a parent builder, which then receives the onChanged
     * notices.
     */
    public AuthorityBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        Authority defaultInstance = Authority.c;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.name_ = "";
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return AuthorityProto.descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return AuthorityProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Authority.class, AuthorityBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Authority.c;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final Message buildPartial() {
        Authority authority = new Authority(this);
        authority.a = this.name_;
        // Marks the builder as built, so the next mutation signals the parent again.
        onBuilt();
        return authority;
    }

    @Override
    public final Message build() {
        Authority buildPartial = (Authority) buildPartial();
        // The builder's own isInitialized is always true, but this check runs on the built
        // message, and that result decides whether build throws.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final AuthorityBuilder clone() {
        return (AuthorityBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AuthorityBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (AuthorityBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (AuthorityBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
        return (AuthorityBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (AuthorityBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    public final void mergeAuthority(Authority authority) {
        Authority authority2;
        authority2 = Authority.c;
        // Merging the object that getDefaultInstanceForType returns changes nothing, so an
        // identity test skips all the work, including the unknown-field merge.
        if (authority == authority2) {
            return;
        }
        // An empty incoming name never overwrites. A builder holding "east" keeps it when merged
        // with an empty name, and becomes "west" when merged with "west".
        if (!authority.getName().isEmpty()) {
            this.name_ = authority.a;
            onChanged();
        }
        // Unknown fields of the incoming message are merged as well, so data this code cannot read
        // still survives a merge and a rebuild.
        super.mergeUnknownFields(Authority.a(authority));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Same-type messages take the direct field path; any other Message falls back to the
        // superclass's descriptor-driven merge.
        if (message instanceof Authority) {
            mergeAuthority((Authority) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void parseFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        Authority authority;
        Authority authority2 = null;
        try {
            try {
                authority = (Authority) Authority.d.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Kept so the outer catch can merge the fields read before the error;
                // unwrapIOException yields the underlying IOException when there is one.
                authority2 = (Authority) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // This is null when the failure was not a protobuf decode error or carried no partial
            // message, and then the builder stays unchanged before the rethrow.
            if (authority2 != null) {
                mergeAuthority(authority2);
            }
            throw th;
        }
        mergeAuthority(authority);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AuthorityBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (AuthorityBuilder) super.setUnknownFields(unknownFieldSet);
    }
}
