/*
 * Builds and merges Address messages. An Address has one oneof that holds either a socket address
 * (case 1) or a pipe (case 2), tracked by addressCase and address. Input arrives in two ways:
 * mergeFrom(Message) sends Address instances to mergeAddress, and mergeFrom(CodedInputStream)
 * parses a whole Address with the static parser and then merges it the same way. buildPartial
 * copies the oneof pair into a new Address and calls onBuilt, and build adds an initialization
 * check on top of it. The remaining overrides call the generated base builder and narrow its
 * return type.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import builders.AddressDescriptors;
import builders.PipeBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class AddressBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
  // 1: socket address, 2: pipe
  public int addressCase = 0;
  /**
   * Holds the oneof value for the current addressCase: a SocketAddress when it is 1 and a Pipe
   * when it is 2. clear sets it to null together with case 0.
   */
  public GeneratedMessageV3 address;

  @Override
  public final Address buildPartial()
  {
    Address result = new Address(this);
    // When addressCase is 0 neither branch runs, so the result's address keeps whatever the
    // Address constructor set. addressCase is copied in every case.
    if (this.addressCase == 1)
    {
      result.address = address;
    }
    if (this.addressCase == 2)
    {
      result.address = address;
    }
    result.addressCase = addressCase;
    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
  {
    return (AddressBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public final Message build()
  {
    Address result = this.buildPartial();
    // build adds only this check to buildPartial and throws the library's uninitialized-message
    // exception when the built Address reports itself incomplete.
    if (!result.isInitialized())
      throw newUninitializedMessageException(result);
    return result;
  }

  @Override
  public final AddressBuilder clone()
  {
    return (AddressBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field)
  {
    return (AddressBuilder) super.clearField(field);
  }

  public final void mergeAddress(Address other)
  {
    // Merging the shared default instance does nothing, so the method returns before it touches
    // the oneof or the unknown fields.
    if (other == Address.DEFAULT_INSTANCE)
      return;
    // Ordinal 0 of the incoming oneof case is treated as the socket address and ordinal 1 as the
    // pipe. Any other ordinal leaves this builder's oneof untouched, and only unknown fields are
    // merged.
    switch (other.getAddressCase().ordinal())
    {
      case 0:
        SocketAddress socketAddress = other.getSocketAddress();
        // A field-by-field merge happens only when this builder is already in case 1 and holds a
        // non-default value. Otherwise the incoming socket address replaces whatever the oneof
        // held, even a pipe.
        if (this.addressCase == 1)
        {
          GeneratedMessageV3 current = address;
          if (current != SocketAddress.DEFAULT_INSTANCE)
          {
            // The merge order matters: a fresh builder receives the current value first and the
            // incoming value second, and its partial build becomes the new oneof value.
            SocketAddressBuilder socketAddressBuilder = SocketAddress.DEFAULT_INSTANCE.toBuilder();
            socketAddressBuilder.mergeSocketAddress((SocketAddress) current);
            socketAddressBuilder.mergeSocketAddress(socketAddress);
            address = socketAddressBuilder.buildPartial();
          }
          else
          {
            address = socketAddress;
          }
        }
        else
        {
          address = socketAddress;
        }
        this.onChanged();
        this.addressCase = 1;
        break;

      case 1:
        Pipe pipe = other.getPipe();
        // Pipes follow the same rule as socket addresses: they merge into an existing non-default
        // case 2 value and otherwise replace the oneof.
        if (this.addressCase == 2)
        {
          GeneratedMessageV3 current = address;
          if (current != Pipe.DEFAULT_INSTANCE)
          {
            PipeBuilder pipeBuilder = Pipe.DEFAULT_INSTANCE.toBuilder();
            pipeBuilder.mergePipe((Pipe) current);
            pipeBuilder.mergePipe(pipe);
            address = pipeBuilder.buildPartial();
          }
          else
          {
            address = pipe;
          }
        }
        else
        {
          address = pipe;
        }
        this.onChanged();
        this.addressCase = 2;
        break;
    }
    // The incoming Address's unknown fields are added after the oneof, whichever case it took.
    super.mergeUnknownFields(Address.unknownFieldsOf(other));
    onChanged();
  }

  /**
   * Parses one Address from the stream and merges it. If parsing throws
   * InvalidProtocolBufferException, the finally block merges the part read before the error and
   * then the exception propagates, so the builder keeps the fields decoded so far.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
    throws IOException
  {
    Address unfinished = null;
    Address parsed;
    try
    {
      parsed = (Address) Address.PARSER.parsePartialFrom(input, extensionRegistry);
    }
    catch (InvalidProtocolBufferException e)
    {
      unfinished = (Address) e.getUnfinishedMessage();
      // Rethrows the wrapped cause when the failure was an I/O error, otherwise the parse
      // exception itself.
      throw e.unwrapIOException();
    }
    finally
    {
      if (unfinished != null)
        this.mergeAddress(unfinished);
    }
    // Reached only when parsing succeeded, because the catch block always throws.
    this.mergeAddress(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType()
  {
    return Address.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType()
  {
    return AddressDescriptors.addressDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
  {
    // Binds the shared accessor table to Address and this builder on first use. The base class's
    // reflective setField, clearField and related calls go through this table.
    return AddressDescriptors.addressFieldAccessorTable.ensureFieldAccessorsInitialized(Address.class, AddressBuilder.class);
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
    return (AddressBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
  {
    return (AddressBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields)
  {
    return (AddressBuilder) super.setUnknownFields(unknownFields);
  }

  public AddressBuilder()
  {
    Address defaultInstance = Address.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear()
  {
    super.clear();
    // The oneof pair is reset after the base clear, so a later buildPartial copies case 0.
    this.addressCase = 0;
    this.address = null;
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof)
  {
    return (AddressBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields)
  {
    return (AddressBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message)
  {
    // Address instances take the typed merge path; any other message goes through the base class's
    // descriptor-driven merge.
    if (message instanceof Address)
      this.mergeAddress((Address) message);
    else
      super.mergeFrom(message);
    return this;
  }

  public AddressBuilder(GeneratedMessageV3.BuilderParent parent)
  {
    super(parent);
    Address defaultInstance = Address.DEFAULT_INSTANCE;
  }
}
