/*
 * Builds and merges Node messages: id, cluster, build version and user agent name; two optional
 * submessages, metadata and locality; three repeated lists; and a user-agent version oneof. The
 * oneof holds a raw version value in case 7 or a BuildVersion message in case 8. Each of the
 * extensions and listening-addresses lists lives either in a plain list guarded by bitField or,
 * once getExtensionsFieldBuilder or getListeningAddressesFieldBuilder has run, inside a
 * RepeatedFieldBuilderV3, and each step that touches a list first checks which form is active.
 * mergeNode is the shared merge path for mergeFrom(Message) and parseAndMerge. buildPartial hands
 * the lists to the Node and freezes them, so later merges copy a list before adding to it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.BuildVersionBuilder;
import builders.CoreProto;
import builders.LocalityBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NodeBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
  // 7: user agent version string, 8: user agent build version message
  public int userAgentVersionTypeCase = 0;
  /**
   * Holds the oneof value selected by userAgentVersionTypeCase. Reset clears it to null with case
   * 0.
   */
  public Object userAgentVersionType;
  // bits 1, 2 and 4 mark the extensions, client features and listening addresses lists as private mutable copies
  public int bitField;
  /**
   * These string fields are typed Object because mergeNode copies the Node's raw field values
   * instead of the results of its string getters.
   */
  public Object id = "";
  public Object cluster = "";
  public Struct metadata;
  public Locality locality;
  public Object buildVersion = "";
  public Object userAgentName = "";
  /**
   * Starts as the shared immutable empty list. Bit 1 must be set before any in-place add, and
   * mergeNode ensures this by copying into an ArrayList first.
   */
  public List extensions = Collections.emptyList();
  /**
   * Once getExtensionsFieldBuilder creates it, it holds the elements and the plain extensions list
   * is set to null. listeningAddressesBuilder follows the same pairing.
   */
  public RepeatedFieldBuilderV3 extensionsBuilder;
  public LazyStringList clientFeatures = LazyStringArrayList.EMPTY;
  public List listeningAddresses = Collections.emptyList();
  public RepeatedFieldBuilderV3 listeningAddressesBuilder;

  @Override
  public final Node buildPartial()
  {
    Node result = new Node(this);
    result.id = this.id;
    result.cluster = this.cluster;
    result.metadata = this.metadata;
    result.locality = this.locality;
    result.buildVersion = this.buildVersion;
    result.userAgentName = this.userAgentName;
    if (this.userAgentVersionTypeCase == 7)
    {
      result.userAgentVersionType = this.userAgentVersionType;
    }
    if (this.userAgentVersionTypeCase == 8)
    {
      result.userAgentVersionType = this.userAgentVersionType;
    }
    RepeatedFieldBuilderV3 extensionsFieldBuilder = this.extensionsBuilder;
    // Without a field builder, the list is wrapped as unmodifiable and its bit is cleared, so the
    // Node and this builder share one frozen list and the next mergeNode copies it before adding.
    // For example, bitField 5 becomes 4 here and 0 after the listening-addresses step below.
    if (extensionsFieldBuilder == null)
    {
      if ((this.bitField & 1) != 0)
      {
        this.extensions = Collections.unmodifiableList(this.extensions);
        this.bitField &= ~1;
      }
      result.extensions = this.extensions;
    }
    else
    {
      // With a field builder active, the builder itself produces the list for the Node.
      result.extensions = (List) extensionsFieldBuilder.build();
    }
    // clientFeatures has no field-builder form, so only its unmodifiable view and bit 2 are
    // handled.
    if ((this.bitField & 2) != 0)
    {
      this.clientFeatures = this.clientFeatures.getUnmodifiableView();
      this.bitField &= ~2;
    }
    result.clientFeatures = this.clientFeatures;
    RepeatedFieldBuilderV3 addressesFieldBuilder = this.listeningAddressesBuilder;
    if (addressesFieldBuilder == null)
    {
      if ((this.bitField & 4) != 0)
      {
        this.listeningAddresses = Collections.unmodifiableList(this.listeningAddresses);
        this.bitField &= ~4;
      }
      result.listeningAddresses = this.listeningAddresses;

    }
    else
    {
      result.listeningAddresses = (List) addressesFieldBuilder.build();
    }
    // The case number is copied even when neither branch above stored a value.
    result.userAgentVersionTypeCase = this.userAgentVersionTypeCase;
    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
  {
    return (NodeBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final Message build()
  {
    Node result = this.buildPartial();
    if (!result.isInitialized())
      throw newUninitializedMessageException(result);
    return result;
  }

  @Override
  public final NodeBuilder clone()
  {
    return (NodeBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field)
  {
    return (NodeBuilder) super.clearField(field);
  }

  /**
   * Converts the plain extensions list into a RepeatedFieldBuilderV3 only once, passing bit 1 to
   * say whether the list is already a private mutable copy. It then drops the plain reference so
   * later reads and writes go through the field builder.
   */
  public final RepeatedFieldBuilderV3 getExtensionsFieldBuilder()
  {
    if (this.extensionsBuilder == null)
    {
      this.extensionsBuilder = new RepeatedFieldBuilderV3<>( this.extensions, ( (bitField & 1) != 0), getParentForChildren(), isClean());
      this.extensions = null;
    }
    return this.extensionsBuilder;
  }

  /**
   * Does the same conversion for listening addresses, using bit 4.
   */
  public final RepeatedFieldBuilderV3 getListeningAddressesFieldBuilder()
  {
    if (this.listeningAddressesBuilder == null)
    {
      this.listeningAddressesBuilder = new RepeatedFieldBuilderV3<>( this.listeningAddresses, ( (bitField & 4) != 0), getParentForChildren(), isClean());
      this.listeningAddresses = null;
    }
    return this.listeningAddressesBuilder;
  }

  public final void mergeNode(Node node)
  {
    // The default instance carries nothing to merge, so the method returns before any onChanged
    // call.
    if (node == Node.DEFAULT_INSTANCE)
      return;
    // Empty strings count as unset, so an empty id, cluster, build version or user agent name
    // leaves this builder's value in place. For example, merging id "" over "a" keeps "a".
    if (!node.getId().isEmpty())
    {
      this.id = node.id;
      this.onChanged();
    }
    if (!node.getCluster().isEmpty())
    {
      this.cluster = node.cluster;
      this.onChanged();
    }
    // Metadata and locality count as present only when the Node's field is non-null. If this
    // builder holds none yet, the incoming message is taken as is; otherwise the two values are
    // combined.
    boolean hasField = (node.metadata != null);
    if (hasField)
    {
      Struct otherMetadata = node.getMetadata();
      if (this.metadata != null)
      {
        this.metadata = com.google.android.gms.internal.measurement.a_2.m(this.metadata, otherMetadata);
      }
      else
      {
        this.metadata = otherMetadata;
      }
      this.onChanged();
    }
    hasField = (node.locality != null);
    if (hasField)
    {
      Locality otherLocality = node.getLocality();
      if (this.locality != null)
      {
        // Locality is combined by merging the current value and then the incoming one into a fresh
        // builder.
        LocalityBuilder localityBuilder = Locality.DEFAULT_INSTANCE.toBuilder();
        localityBuilder.mergeLocality(this.locality);
        localityBuilder.mergeLocality(otherLocality);
        this.locality = localityBuilder.buildPartial();
      }
      else
      {
        this.locality = otherLocality;
      }
      this.onChanged();
    }
    if (!node.getBuildVersion().isEmpty())
    {
      this.buildVersion = node.buildVersion;
      this.onChanged();
    }
    if (!node.getUserAgentName().isEmpty())
    {
      this.userAgentName = node.userAgentName;
      this.onChanged();
    }
    // On the plain-list path, an empty local list adopts the Node's list with bit 1 cleared, since
    // that list is shared. A non-empty local list is copied into an ArrayList once, marked with
    // bit 1, and then appended to. For example, a shared local [a] and an incoming [b] give a
    // copied, marked [a, b].
    if (this.extensionsBuilder == null)
    {
      if (!node.extensions.isEmpty())
      {
        if (this.extensions.isEmpty())
        {
          this.extensions = node.extensions;
          this.bitField &= ~1;
        }
        else
        {
          if ((this.bitField & 1) == 0)
          {
            this.extensions = new ArrayList<>(this.extensions);
            this.bitField |= 1;
          }
          this.extensions.addAll(node.extensions);
        }
        this.onChanged();
      }
    }
    else if (!node.extensions.isEmpty())
    {
      // An empty field builder is disposed and the Node's list is adopted as shared. A field
      // builder is then rebuilt only if Node.useExtensionsFieldBuilder() returns true. A non-empty
      // field builder simply appends the messages.
      if (this.extensionsBuilder.isEmpty())
      {
        this.extensionsBuilder.dispose();
        this.extensionsBuilder = null;
        this.extensions = node.extensions;
        this.bitField &= ~1;
        this.extensionsBuilder = (Node.useExtensionsFieldBuilder() ? getExtensionsFieldBuilder() : null);
      }
      else
      {
        this.extensionsBuilder.addAllMessages(node.extensions);
      }
    }
    // clientFeatures follows the same adopt-or-copy rule, using bit 2 and a LazyStringArrayList
    // copy.
    if (!node.clientFeatures.isEmpty())
    {
      if (this.clientFeatures.isEmpty())
      {
        this.clientFeatures = node.clientFeatures;
        this.bitField &= ~2;
      }
      else
      {
        if ((this.bitField & 2) == 0)
        {
          this.clientFeatures = new LazyStringArrayList(this.clientFeatures);
          this.bitField |= 2;
        }
        this.clientFeatures.addAll(node.clientFeatures);
      }
      this.onChanged();
    }
    // Listening addresses follow the extensions rules with bit 4; only the order of the two
    // field-builder branches differs.
    if (this.listeningAddressesBuilder == null)
    {
      if (!node.listeningAddresses.isEmpty())
      {
        if (this.listeningAddresses.isEmpty())
        {
          this.listeningAddresses = node.listeningAddresses;
          this.bitField &= ~4;
        }
        else
        {
          if ((this.bitField & 4) == 0)
          {
            this.listeningAddresses = new ArrayList<>(this.listeningAddresses);
            this.bitField |= 4;
          }
          this.listeningAddresses.addAll(node.listeningAddresses);
        }
        this.onChanged();
      }
    }
    else if (!node.listeningAddresses.isEmpty())
    {
      if (!this.listeningAddressesBuilder.isEmpty())
      {
        this.listeningAddressesBuilder.addAllMessages(node.listeningAddresses);
      }
      else
      {
        this.listeningAddressesBuilder.dispose();
        this.listeningAddressesBuilder = null;
        this.listeningAddresses = node.listeningAddresses;
        this.bitField &= ~4;
        this.listeningAddressesBuilder = (Node.useListeningAddressesFieldBuilder() ? getListeningAddressesFieldBuilder() : null);
      }
    }
    // Ordinal 0 sets case 7 and always overwrites the oneof with the Node's raw value, with no
    // merge. Ordinal 1 merges the BuildVersion into an existing non-default case 8 value and
    // otherwise replaces whatever the oneof held. Any other ordinal leaves the oneof as it is.
    switch (node.getUserAgentVersionTypeCase().ordinal())
    {
      case 0:
        this.userAgentVersionTypeCase = 7;
        this.userAgentVersionType = node.userAgentVersionType;
        this.onChanged();
        break;

      case 1:
        Object otherVersion = node.getUserAgentBuildVersion();
        if (this.userAgentVersionTypeCase == 8)
        {
          Object currentVersion = this.userAgentVersionType;
          if (currentVersion != BuildVersion.DEFAULT_INSTANCE)
          {
            BuildVersionBuilder versionBuilder = BuildVersion.DEFAULT_INSTANCE.toBuilder();
            versionBuilder.mergeBuildVersion((BuildVersion) currentVersion);
            versionBuilder.mergeBuildVersion((BuildVersion) otherVersion);
            this.userAgentVersionType = versionBuilder.buildPartial();
          }
          else
          {
            this.userAgentVersionType = otherVersion;
          }
        }
        else
        {
          this.userAgentVersionType = otherVersion;
        }
        this.onChanged();
        this.userAgentVersionTypeCase = 8;
        break;
    }
    // Unknown fields are merged last, after all known fields.
    super.mergeUnknownFields(Node.unknownFieldsOf(node));
    this.onChanged();
  }

  /**
   * Parses one Node from the stream and merges it. If an InvalidProtocolBufferException occurs,
   * the finally block merges the part decoded before the error and then the exception propagates.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Node unfinished = null;
    Node parsed;
    try
    {
      parsed = (Node) Node.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      unfinished = (Node) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    }
    finally
    {
      if (unfinished != null)
        this.mergeNode(unfinished);
    }
    this.mergeNode(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return Node.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return CoreProto.nodeDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the shared accessor table to Node and this builder on first use, for the base class's
    // reflective field access.
    return CoreProto.nodeFieldAccessorTable.ensureFieldAccessorsInitialized(Node.class, NodeBuilder.class);
  }

  @Override
  public final boolean isInitialized()
  {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    this.parseAndMerge(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value)
  {
    return (NodeBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
  {
    return (NodeBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
  {
    return (NodeBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * When Node.useFieldBuilders() returns true, both repeated fields switch to field-builder form
   * right away, so their plain lists start out null.
   */
  public NodeBuilder()
  {
    if (Node.useFieldBuilders())
    {
      this.getExtensionsFieldBuilder();
      this.getListeningAddressesFieldBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear()
  {
    this.resetFields();
    return this;
  }

  /**
   * Restores every field to its default. Strings become empty, submessages become null, and each
   * list becomes the shared empty list with its bit cleared; an existing field builder is cleared
   * in place instead and stays active. The masks -2, -3 and -5 have only bit 1, 2 or 4 off.
   */
  public final void resetFields()
  {
    super.clear();
    this.id = "";
    this.cluster = "";
    this.metadata = null;
    this.locality = null;
    this.buildVersion = "";
    this.userAgentName = "";
    RepeatedFieldBuilderV3 fieldBuilder = this.extensionsBuilder;
    if (fieldBuilder == null)
    {
      this.extensions = Collections.emptyList();
      this.bitField = (this.bitField & -2);
    }
    else
    {
      fieldBuilder.clear();
    }
    this.clientFeatures = LazyStringArrayList.EMPTY;
    this.bitField = (this.bitField & -3);
    fieldBuilder = this.listeningAddressesBuilder;
    if (fieldBuilder == null)
    {
      this.listeningAddresses = Collections.emptyList();
      this.bitField = (this.bitField & -5);
    }
    else
    {
      fieldBuilder.clear();
    }
    // The oneof is reset last, to case 0 with a null value.
    this.userAgentVersionTypeCase = 0;
    this.userAgentVersionType = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
  {
    return (NodeBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
  {
    return (NodeBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message)
  {
    // Node instances take the typed merge path; any other message goes through the base class's
    // descriptor-driven merge.
    if (message instanceof Node)
      this.mergeNode((Node) message);
    else
      super.mergeFrom(message);
    return this;
  }

  /**
   * This constructor creates a child builder: it passes the parent to the base class and then runs
   * the same early field-builder setup as the no-argument constructor.
   */
  public NodeBuilder(GeneratedMessageV3.BuilderParent parent)
  {
    super(parent);
    if (Node.useFieldBuilders())
    {
      this.getExtensionsFieldBuilder();
      this.getListeningAddressesFieldBuilder();
    }
  }
}
