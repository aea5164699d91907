/*
 * Builds and merges TlsSessionTicketKeys messages, whose only builder-held state is one repeated
 * keys field. The list lives either in the plain keys field or, once getKeysBuilder has run,
 * inside a RepeatedFieldBuilderV3, and each mutating method branches on which of the two is
 * active. Plain lists are shared copy-on-write: bit 0 of bitField records whether keys is a
 * private mutable copy. Parsing and message merging end in mergeKeys, clear ends in clearKeys, and
 * buildPartial snapshots the list into a new message.
 */
package envoy.tls;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.TlsSessionTicketKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TlsSessionTicketKeysBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 0 is set while keys holds this builder's own mutable copy of the list.
    public int bitField;
    /**
     * Starts as the shared empty list with bit 0 clear, so the first append must copy it; it
     * becomes null once keysBuilder takes over.
     */
    public List keys = Collections.emptyList();
    /**
     * Null until getKeysBuilder runs; while non-null it is the sole holder of the list and the
     * keys field is not used.
     */
    public RepeatedFieldBuilderV3 keysBuilder;

    public TlsSessionTicketKeysBuilder() {
        // When the static check on TlsSessionTicketKeys passes, the field builder is created
        // eagerly so later edits go through it from the start.
        if (TlsSessionTicketKeys.access$200()) {
            getKeysBuilder();
        }
    }

    public TlsSessionTicketKeysBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        if (TlsSessionTicketKeys.access$200()) {
            getKeysBuilder();
        }
    }

    @Override
    public final TlsSessionTicketKeys buildPartial() {
        TlsSessionTicketKeys keys = new TlsSessionTicketKeys(this);
        int bits = this.bitField;
        RepeatedFieldBuilderV3 keysBuilder = this.keysBuilder;
        if (keysBuilder == null) {
            // Wrapping the owned list as unmodifiable and clearing bit 0 lets the new message and
            // this builder share one list; a later merge sees bit 0 clear and copies before
            // adding, so the built message is never changed afterwards. Example: bitField 1 & -2
            // gives 0.
            if ((bits & 1) != 0) {
                this.keys = Collections.unmodifiableList(this.keys);
                this.bitField &= -2;
            }
            keys.a = this.keys;
        } else {
            keys.a = keysBuilder.build();
        }
        onBuilt();
        return keys;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (TlsSessionTicketKeysBuilder) super.addRepeatedField(descriptor, obj);
    }

    public final void clearKeys() {
        // Base state is reset first; then the list returns to the shared empty list, or the field
        // builder empties itself in place and stays attached.
        super.clear();
        RepeatedFieldBuilderV3 keysBuilder = this.keysBuilder;
        if (keysBuilder == null) {
            this.keys = Collections.emptyList();
            this.bitField &= -2;
        } else {
            keysBuilder.clear();
        }
    }

    @Override
    public final Message build() {
        TlsSessionTicketKeys keys = buildPartial();
        // The partial result is checked before being returned, and an uninitialized one raises the
        // library's uninitialized-message exception instead.
        if (!keys.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(keys);
        }
        return keys;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (TlsSessionTicketKeysBuilder) super.clearField(descriptor);
    }

    @Override
    public final TlsSessionTicketKeysBuilder clone() {
        return (TlsSessionTicketKeysBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return TlsSessionTicketKeys.c;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return TlsCertificateProto.tlsSessionTicketKeysDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = TlsCertificateProto.tlsSessionTicketKeysFieldAccessorTable;
        // Accessors are set up on first use, binding the message and builder classes for
        // reflective field access.
        fieldAccessorTable.ensureFieldAccessorsInitialized(TlsSessionTicketKeys.class, TlsSessionTicketKeysBuilder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // No required fields are checked, so the builder always reports itself complete.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        parseKeysFrom(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsSessionTicketKeysBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearKeys();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (TlsSessionTicketKeysBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object obj) {
        return (TlsSessionTicketKeysBuilder) super.setField(descriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object obj) {
        return (TlsSessionTicketKeysBuilder) super.setRepeatedField(descriptor, i, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TlsSessionTicketKeysBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final RepeatedFieldBuilderV3 getKeysBuilder() {
        if (this.keysBuilder == null) {
            // The current list and its ownership bit are handed over, and keys is nulled so no
            // path keeps editing the old reference; isClean decides whether the new field builder
            // starts out reporting changes to the parent.
            this.keysBuilder = new RepeatedFieldBuilderV3(this.keys, (this.bitField & 1) != 0, getParentForChildren(), isClean());
            this.keys = null;
        }
        return this.keysBuilder;
    }

    public final void mergeKeys(TlsSessionTicketKeys keys) {
        // Merging the default instance is a no-op that skips even unknown fields.
        if (keys == TlsSessionTicketKeys.c) {
            return;
        }
        if (this.keysBuilder == null) {
            if (!keys.a.isEmpty()) {
                // An empty local list is replaced by the incoming message's list itself, with bit
                // 0 cleared so it is treated as borrowed.
                if (this.keys.isEmpty()) {
                    this.keys = keys.a;
                    this.bitField &= -2;
                } else {
                    // A borrowed list is copied into an ArrayList before addAll; for example 2
                    // local keys plus 3 incoming give a private list of 5 with bit 0 set.
                    if ((this.bitField & 1) == 0) {
                        this.keys = new ArrayList(this.keys);
                        this.bitField |= 1;
                    }
                    this.keys.addAll(keys.a);
                }
                onChanged();
            }
        } else if (!keys.a.isEmpty()) {
            // An empty field builder is discarded and the incoming list adopted as in the plain
            // case; a new field builder is built over it only if the static check on
            // TlsSessionTicketKeys passes.
            if (this.keysBuilder.isEmpty()) {
                this.keysBuilder.dispose();
                this.keysBuilder = null;
                this.keys = keys.a;
                this.bitField &= -2;
                this.keysBuilder = TlsSessionTicketKeys.access$500() ? getKeysBuilder() : null;
            } else {
                this.keysBuilder.addAllMessages(keys.a);
            }
        }
        // Unknown fields are merged even when the incoming keys list is empty, and onChanged fires
        // regardless.
        mergeUnknownFields(TlsSessionTicketKeys.a(keys));
        onChanged();
    }

    public final void parseKeysFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        TlsSessionTicketKeys parsedKeys;
        TlsSessionTicketKeys unfinishedKeys = null;
        try {
            try {
                // Partial parsing skips required-field checks; a protocol error still carries the
                // partly read message, captured before the error is unwrapped and rethrown.
                parsedKeys = (TlsSessionTicketKeys) TlsSessionTicketKeys.d.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                unfinishedKeys = (TlsSessionTicketKeys) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            // Keep whatever was read before the failure.
            if (unfinishedKeys != null) {
                mergeKeys(unfinishedKeys);
            }
            // The original failure propagates after the partial merge; a throwable with no partial
            // message leaves the builder as it was.
            throw th;
        }
        mergeKeys(parsedKeys);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Only a TlsSessionTicketKeys takes the typed merge path; any other message falls back to
        // the library's descriptor-driven merge.
        if (message instanceof TlsSessionTicketKeys) {
            mergeKeys((TlsSessionTicketKeys) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
