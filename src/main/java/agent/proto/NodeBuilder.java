/*
 * Accumulates the fields of a Node message and turns them into an immutable Node: a process
 * identifier, library info, service info, and a string-to-string attributes map under field number
 * 4. Values arrive either from a parsed stream or from another Node, and both paths end in
 * mergeNode. mergeNode merges nested messages field by field and copies in the other map's
 * entries. buildPartial hands its attributes map to the result and freezes it, so the builder's
 * next change to the map goes through getMutableAttributes, which copies it first. Descriptors and
 * field accessor tables are read from static fields of CommonTlsContextBuilder.
 */
package agent.proto;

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

import io.opencensus.proto.agent.common.v1.LibraryInfo;
import io.opencensus.proto.agent.common.v1.Node;
import io.opencensus.proto.agent.common.v1.ProcessIdentifier;
import io.opencensus.proto.agent.common.v1.ServiceInfo;

import java.io.IOException;

public final class NodeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * A null nested message means unset. buildPartial copies these references into the result as
   * they are, and mergeNode touches a field only when the incoming one is non-null.
   */
  public ProcessIdentifier identifier = null;
  public LibraryInfo libraryInfo = null;
  public ServiceInfo serviceInfo = null;
  /**
   * Created lazily by getMutableAttributes. While it is null, readers get an empty map instead,
   * and buildPartial gives the result an empty immutable map.
   */
  public MapField attributes;

  public NodeBuilder() {
    // Reading the static field makes sure Node's class is initialized when a builder is made.
    Node defaultInstance = Node.f;
  }

  public NodeBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    Node defaultInstance = Node.f;
  }

  @Override
  public final Message build() {
    Node result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CommonTlsContextBuilder.internal_static_io_opencensus_proto_agent_common_v1_Node_fieldAccessorTable
              .ensureFieldAccessorsInitialized(Node.class, NodeBuilder.class);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A Node is merged field by field here; any other message type goes through the reflective
    // merge in the superclass.
    if (other instanceof Node) {
      this.mergeNode((Node)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (NodeBuilder)super.addRepeatedField(field, value);
  }

  public final void resetFields() {
    // super.clear resets state kept by the base class, such as unknown fields, before the Node
    // fields are reset.
    super.clear();
    this.identifier = null;
    this.libraryInfo = null;
    this.serviceInfo = null;
    // Goes through getMutableAttributes so that a map still shared with a built Node is copied,
    // not cleared under it; this also creates the map if it was null.
    this.getMutableAttributes().clear();
  }

  @Override
  public final MapField internalGetMapField(int fieldNumber) {
    switch (fieldNumber) {
      case 4:
        // Read-only access returns a shared empty map rather than allocating one when no attribute
        // was ever set; 4 is the only accepted number and any other throws.
        return this.attributes == null ? MapField.emptyMapField(StringMapEntryDefaults.defaultEntry) : this.attributes;
      default:
        throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", fieldNumber));
    }
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (NodeBuilder)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (NodeBuilder)super.clearField(field);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Node.f;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (NodeBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CommonTlsContextBuilder.internal_static_io_opencensus_proto_agent_common_v1_Node_descriptor;
  }

  @Override
  public final MapField internalGetMutableMapField(int fieldNumber) {
    switch (fieldNumber) {
      case 4:
        return this.getMutableAttributes();
      default:
        throw new RuntimeException(android.support.v4.media.StringConcat.concatNonNullFirst("Invalid map field number: ", fieldNumber));
    }
  }

  // Creates the map on first use and copies it before it is changed if it is immutable.
  public final MapField getMutableAttributes() {
    // Marks the builder changed up front, because the caller gets the map to edit and the builder
    // cannot see those edits.
    this.onChanged();
    if (this.attributes == null) {
      this.attributes = MapField.newMapField(StringMapEntryDefaults.defaultEntry);
    }

    // After buildPartial the map is immutable and belongs to the built Node, so copying here keeps
    // that Node unchanged when the builder is edited again.
    if (!this.attributes.isMutable()) {
      this.attributes = this.attributes.copy();
    }

    return this.attributes;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Node buildPartial() {
    Node result = new Node(this);
    result.a = this.identifier;
    result.b = this.libraryInfo;
    result.c_2 = this.serviceInfo;
    // The result shares this map object, and making it immutable is what forces
    // getMutableAttributes to copy before any later edit.
    result.d = this.attributes == null ? MapField.emptyMapField(StringMapEntryDefaults.defaultEntry) : this.attributes;
    result.d.makeImmutable();
    this.onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (NodeBuilder)super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final NodeBuilder clone() {
    return (NodeBuilder)super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (NodeBuilder)super.setRepeatedField(field, index, value);
  }

  public final void mergeNode(Node other) {
    // Merging the instance that getDefaultInstanceForType returns changes nothing, so the method
    // returns at once.
    if (other == Node.f) {
      return;
    } else {
      if (other.a != null) {
        ProcessIdentifier value = other.b();
        // When both sides hold a ProcessIdentifier, a fresh builder merges the current value first
        // and the incoming one second, so incoming non-default fields win. For example, current
        // pid 7 with incoming pid 0 keeps 7, while incoming pid 9 gives 9.
        if (this.identifier != null) {
          ProcessIdentifierBuilder builder = ProcessIdentifier.e.toBuilder();
          builder.mergeProcessIdentifier(this.identifier);
          builder.mergeProcessIdentifier(value);
          this.identifier = builder.buildPartial();
        } else {
          this.identifier = value;
        }

        this.onChanged();
      }

      if (other.b != null) {
        LibraryInfo value = other.c();
        // Same two-step merge as for the identifier, here for library info and below for service
        // info.
        if (this.libraryInfo != null) {
          io.opencensus.proto.agent.common.v1.a_2 builder = LibraryInfo.e.toBuilder();
          builder.d(this.libraryInfo);
          builder.d(value);
          this.libraryInfo = builder.buildPartial();
        } else {
          this.libraryInfo = value;
        }

        this.onChanged();
      }

      if (other.c_2 != null) {
        ServiceInfo value = other.d();
        if (this.serviceInfo != null) {
          ServiceInfoBuilder builder = ServiceInfo.c.toBuilder();
          builder.mergeServiceInfo(this.serviceInfo);
          builder.mergeServiceInfo(value);
          this.serviceInfo = builder.buildPartial();
        } else {
          this.serviceInfo = value;
        }

        this.onChanged();
      }

      // Runs even when the other map is empty, so the attributes map always exists after a merge;
      // entries from other are put in, replacing values under keys already present.
      this.getMutableAttributes().mergeFrom(other.e());
      this.mergeUnknownFields(Node.a(other));
      this.onChanged();
    }
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Node parsedMessage = null;

    try {
      // Parsing is partial, so fields the message lacks do not fail here.
      Node parsed = (Node) Node.g.parsePartialFrom(input, extensionRegistry);
      parsedMessage = parsed;
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the part read so far is still merged in the finally block before the
      // IOException propagates. For example, a stream cut off after the service info field still
      // leaves that service info merged.
      parsedMessage = (Node) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeNode(parsedMessage);
      }

    }
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (NodeBuilder)super.mergeUnknownFields(unknownFields);
  }
}
