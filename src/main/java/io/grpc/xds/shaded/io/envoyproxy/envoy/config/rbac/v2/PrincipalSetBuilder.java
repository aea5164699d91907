/*
 * Builds Principal.Set messages, which hold a repeated list of Principal ids. The list is kept in
 * one of two forms. One is a plain list, members, whose ownership is tracked by bit 1 of
 * bitField0. The other is a RepeatedFieldBuilderV3, created by getMembersFieldBuilder, which from
 * then on holds the data while members is null. mergeSet, the stream parser and buildPartial each
 * check which form is active before touching the list.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.config.rbac.v2;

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

import rbacproto.RbacProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PrincipalSetBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Bit 1 set means members is a private ArrayList that this builder may change. When it is clear,
   * the list may be shared with a built message or a merged set and must be copied before adding
   * to it.
   */
  public int bitField0;
  public RepeatedFieldBuilderV3 membersFieldBuilder;
  /**
   * Starts as the shared empty list. It becomes null once membersFieldBuilder exists.
   */
  public List members = Collections.emptyList();

  /**
   * When Principal.Set.access$200() returns true, the field builder is created at once, so the
   * plain list is never used.
   */
  public PrincipalSetBuilder() {
    if (Principal.Set.access$200()) {
      getMembersFieldBuilder();
    }
  }

  /**
   * Freezes the plain list and clears the ownership bit before sharing it with the result. Any
   * later add therefore copies the list first instead of changing the built message.
   */
  public final Principal.Set buildPartial() {
    Principal.Set result = new Principal.Set(this);
    int i = this.bitField0;
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.membersFieldBuilder;
    if (repeatedFieldBuilderV3 == null) {
      if ((i & 1) != 0) {
        this.members = Collections.unmodifiableList(this.members);
        this.bitField0 &= -2;
      }
      result.ids_ = this.members;
    } else {
      result.ids_ = repeatedFieldBuilderV3.build();
    }
    onBuilt();
    return result;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (PrincipalSetBuilder) super.addRepeatedField(fieldDescriptor, obj);
  }

  /**
   * Clears unknown fields and empties whichever list form is active. Clearing the ownership bit
   * lets the shared empty list be reused.
   */
  public final void resetMembers() {
    super.clear();
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.membersFieldBuilder;
    if (repeatedFieldBuilderV3 == null) {
      this.members = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      repeatedFieldBuilderV3.clear();
    }
  }

  public final Message build() {
    Principal.Set result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final PrincipalSetBuilder clone() {
    return (PrincipalSetBuilder) super.clone();
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (PrincipalSetBuilder) super.clearField(fieldDescriptor);
  }

  /**
   * Creates the field builder lazily and hands it the current list together with the ownership
   * flag. Setting members to null afterwards means every other method must check
   * membersFieldBuilder before touching members.
   */
  public final RepeatedFieldBuilderV3 getMembersFieldBuilder() {
    if (this.membersFieldBuilder == null) {
      this.membersFieldBuilder = new RepeatedFieldBuilderV3<>(this.members, (this.bitField0 & 1) != 0, getParentForChildren(), isClean());
      this.members = null;
    }
    return this.membersFieldBuilder;
  }

  /**
   * Appends the ids of the given set after the existing ones. The shared default set is skipped
   * entirely, unknown fields included.
   */
  public final void mergeSet(Principal.Set set) {
    if (set == Principal.Set.DEFAULT_INSTANCE) {
      return;
    }
    RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.membersFieldBuilder;
    if (repeatedFieldBuilderV3 == null) {
      if (!set.ids_.isEmpty()) {
        // An empty list adopts the incoming list by reference, with the bit cleared. For example,
        // merging [a, b] into an empty builder shares that list, and a later merge of [c] copies
        // it into a new ArrayList [a, b, c] and sets the bit.
        if (this.members.isEmpty()) {
          this.members = set.ids_;
          this.bitField0 &= -2;
        } else {
          if ((this.bitField0 & 1) == 0) {
            this.members = new ArrayList(this.members);
            this.bitField0 |= 1;
          }
          this.members.addAll(set.ids_);
        }
        onChanged();
      }
    } else if (!set.ids_.isEmpty()) {
      // An empty field builder is discarded in favour of the incoming list. It is rebuilt from
      // that list only when Principal.Set.access$500() returns true.
      if (repeatedFieldBuilderV3.isEmpty()) {
        this.membersFieldBuilder.dispose();
        this.membersFieldBuilder = null;
        this.members = set.ids_;
        this.bitField0 &= -2;
        this.membersFieldBuilder = Principal.Set.access$500() ? getMembersFieldBuilder() : null;
      } else {
        this.membersFieldBuilder.addAllMessages(set.ids_);
      }
    }
    this.mergeUnknownFields(Principal.Set.unknownFieldsOf(set));
    this.onChanged();
  }

  /**
   * Reads a Set from the stream through its stream constructor and merges it. On
   * InvalidProtocolBufferException, the partly read set is merged before the exception propagates.
   */
  public final void parseAndMergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    Principal.Set set = null;
    Principal.Set set2;
    try {
      try {
        // Null check on the parser
        Principal.Set.PARSER.getClass();
        set2 = new Principal.Set(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        set = (Principal.Set) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable th) {
      if (set != null) {
        mergeSet(set);
      }
      throw th;
    }
    mergeSet(set2);
  }

  public final Message getDefaultInstanceForType() {
    return Principal.Set.DEFAULT_INSTANCE;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return RbacProto.internal_static_envoy_config_rbac_v2_Principal_Set_descriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RbacProto.internal_static_envoy_config_rbac_v2_Principal_Set_fieldAccessorTable.ensureFieldAccessorsInitialized(Principal.Set.class, PrincipalSetBuilder.class);
  }

  public final boolean isInitialized() {
    return true;
  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    parseAndMergeFromStream(codedInputStream, extensionRegistryLite);
    return this;
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
    return (PrincipalSetBuilder) super.setField(fieldDescriptor, obj);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj) {
    return (PrincipalSetBuilder) super.setRepeatedField(fieldDescriptor, i, obj);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PrincipalSetBuilder) super.setUnknownFields(unknownFieldSet);
  }

  /**
   * Delegates to resetMembers, which also clears unknown fields.
   */
  public final GeneratedMessageV3.Builder clear() {
    resetMembers();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (PrincipalSetBuilder) super.clearOneof(oneofDescriptor);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (PrincipalSetBuilder) super.mergeUnknownFields(unknownFieldSet);
  }

  public PrincipalSetBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    if (Principal.Set.access$200()) {
      getMembersFieldBuilder();
    }
  }

  /**
   * A Principal.Set takes mergeSet; other message types fall back to the descriptor-based merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof Principal.Set) {
      mergeSet((Principal.Set) message);
    } else {
      super.mergeFrom(message);
    }
    return this;
  }
}
