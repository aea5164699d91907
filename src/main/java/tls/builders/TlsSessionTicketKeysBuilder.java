/*
 * Assembles TlsSessionTicketKeys messages, whose only field here is the repeated keys list. The
 * list lives either in a plain List or in a RepeatedFieldBuilderV3 created by getKeysFieldBuilder,
 * which nulls the plain list. Bit 1 of bitField0 says whether the plain list is a private mutable
 * copy. mergeFrom and mergeFromStream both feed mergeTlsSessionTicketKeys, and buildPartial
 * freezes the list and shares it with the new message.
 */
package tls.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsSessionTicketKeys;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final
class TlsSessionTicketKeysBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
  /**
   * Bit 1 set means keys is an ArrayList owned by this builder; bit 1 clear means the list may be
   * shared or immutable and is copied before any append.
   */
  public int bitField0;
  public List keys;
  /**
   * While non-null, this field builder alone holds the keys, and keys is null.
   */
  public RepeatedFieldBuilderV3 keysBuilder;

  public TlsSessionTicketKeysBuilder() {
    this.keys = Collections.emptyList();
    // When TlsSessionTicketKeys.access$200() is true, the field builder is created at once, so
    // keys starts out null.
    if (TlsSessionTicketKeys.access$200()) {
      this.getKeysFieldBuilder();
    }

  }

  public TlsSessionTicketKeysBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.keys = Collections.emptyList();
    if (TlsSessionTicketKeys.access$200()) {
      this.getKeysFieldBuilder();
    }

  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return CertificateProviderProto.tlsSessionTicketKeysDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CertificateProviderProto.tlsSessionTicketKeysFieldAccessorTable.ensureFieldAccessorsInitialized(TlsSessionTicketKeys.class, TlsSessionTicketKeysBuilder.class);
  }

  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  /**
   * A live field builder is emptied in place; otherwise keys goes back to the shared empty list
   * with bit 1 cleared.
   */
  public final void resetFields() {
    super.clear();
    if (this.keysBuilder == null) {
      this.keys = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.keysBuilder.clear();
    }

  }

  public final Message getDefaultInstanceForType() {
    return TlsSessionTicketKeys.c;
  }

  public final Message build() {
    TlsSessionTicketKeys result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  /**
   * The list is wrapped as unmodifiable and bit 1 cleared, so the message and the builder share
   * it; a later merge copies it before appending. Example: bitField0 1 becomes 0.
   */
  public final TlsSessionTicketKeys buildPartial() {
    TlsSessionTicketKeys result = new TlsSessionTicketKeys(this);
    int from_bitField0_ = this.bitField0;
    if (this.keysBuilder == null) {
      if ((from_bitField0_ & 1) != 0) {
        this.keys = Collections.unmodifiableList(this.keys);
        this.bitField0 &= -2;
      }

      result.a = this.keys;
    } else {
      result.a = this.keysBuilder.build();
    }

    this.onBuilt();
    return result;
  }

  public final TlsSessionTicketKeysBuilder clone() {
    return (TlsSessionTicketKeysBuilder)super.clone();
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsSessionTicketKeysBuilder)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TlsSessionTicketKeysBuilder)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TlsSessionTicketKeysBuilder)super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (TlsSessionTicketKeysBuilder)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsSessionTicketKeysBuilder)super.addRepeatedField(field, value);
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof TlsSessionTicketKeys) {
      this.mergeTlsSessionTicketKeys((TlsSessionTicketKeys)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Returns at once for the object given by getDefaultInstanceForType(), leaving unknown fields
   * untouched.
   */
  public final void mergeTlsSessionTicketKeys(TlsSessionTicketKeys other) {
    if (other == TlsSessionTicketKeys.c) {
      return;
    } else {
      if (this.keysBuilder == null) {
        if (!other.a.isEmpty()) {
          // An empty local list takes other's list by reference, with bit 1 cleared because that
          // list belongs to the message.
          if (this.keys.isEmpty()) {
            this.keys = other.a;
            this.bitField0 &= -2;
          } else {
            // Copy into a mutable list before appending.
            if ((this.bitField0 & 1) == 0) {
              this.keys = new ArrayList(this.keys);
              this.bitField0 |= 1;
            }

            // Example: 2 local keys in a shared list plus 1 incoming key: the 2 are copied into a
            // new ArrayList, bit 1 is set, and 3 keys remain.
            this.keys.addAll(other.a);
          }

          this.onChanged();
        }
      } else if (!other.a.isEmpty()) {
        // An empty field builder is dropped for other's list and rebuilt from it only when
        // TlsSessionTicketKeys.access$500() is true; otherwise keys stays in list mode.
        if (this.keysBuilder.isEmpty()) {
          this.keysBuilder.dispose();
          this.keysBuilder = null;
          this.keys = other.a;
          this.bitField0 &= -2;
          this.keysBuilder = TlsSessionTicketKeys.access$500() ? this.getKeysFieldBuilder() : null;
        } else {
          this.keysBuilder.addAllMessages(other.a);
        }
      }

      // Unknown fields are merged, and onChanged runs even when other carried no keys.
      this.mergeUnknownFields(TlsSessionTicketKeys.a(other));
      this.onChanged();
    }
  }

  public final boolean isInitialized() {
    return true;
  }

  // Whatever was parsed before a failure is still merged in.
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // A plain IOException leaves this null, so nothing is merged before it propagates.
    TlsSessionTicketKeys parsedMessage = null;

    try {
      parsedMessage = (TlsSessionTicketKeys)TlsSessionTicketKeys.d.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TlsSessionTicketKeys)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeTlsSessionTicketKeys(parsedMessage);
      }

    }

  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Hands keys and its ownership bit to a new RepeatedFieldBuilderV3 and nulls the list. Later
   * calls return the same field builder.
   */
  public final RepeatedFieldBuilderV3 getKeysFieldBuilder() {
    if (this.keysBuilder == null) {
      this.keysBuilder = new RepeatedFieldBuilderV3(this.keys, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.keys = null;
    }

    return this.keysBuilder;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsSessionTicketKeysBuilder)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsSessionTicketKeysBuilder)super.mergeUnknownFields(unknownFields);
  }
}
