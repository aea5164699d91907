/*
 * Builds HttpConnectionManager.InternalAddressConfig messages from a boolean and a repeated field.
 * The repeated field lives either in the plain list c or, once d() has been called, in a
 * RepeatedFieldBuilderV3. Only one of the two holds the data at a time: d() moves the list into
 * the field builder and sets c to null, so each method tests d first. Bit 1 of a records whether c
 * is a private ArrayList this builder may change. A shared or unmodifiable list has the bit clear
 * and is copied before the first append. Parsing from a stream reads one whole message and then
 * merges it through e().
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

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

import xds.builders.HcmProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
	/**
	 * Bit 1 set means c is a mutable list owned by this builder; a &= -2 clears that bit, since -2
	 * is all ones except the lowest bit.
	 */
	public int a;
	public boolean b;
	public List c;
	public RepeatedFieldBuilderV3 d;

	public c(GeneratedMessageV3.BuilderParent parent)
	{
		super(parent);
		c = Collections.emptyList();

		// When access$1700() returns true, the field builder is created at once, so this builder
		// starts out in field-builder form.
		if(HttpConnectionManager.InternalAddressConfig.access$1700())
		{
			d();
		}
	}

	public c()
	{
		c = Collections.emptyList();

		if(HttpConnectionManager.InternalAddressConfig.access$1700())
		{
			d();
		}
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message)
	{
		if(message instanceof HttpConnectionManager.InternalAddressConfig)
		{
			e((HttpConnectionManager.InternalAddressConfig)message);
		}
		else
		{
			super.mergeFrom(message);
		}

		return this;
	}

	public final void f(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws IOException
	{
		HttpConnectionManager.InternalAddressConfig config = null;

		try
		{
			HttpConnectionManager.InternalAddressConfig.e.getClass();
			config = new HttpConnectionManager.InternalAddressConfig(codedInputStream, extensionRegistryLite);
		}
		catch(InvalidProtocolBufferException invalidProtocolBufferException)
		{
			// keep whatever was read before the failure
			config = (HttpConnectionManager.InternalAddressConfig)invalidProtocolBufferException.getUnfinishedMessage();

			// unwrapIOException rethrows the underlying IOException when the parse failed on I/O
			// rather than on bad data; the finally block still merges the partial message first.
			throw invalidProtocolBufferException.unwrapIOException();
		}
		finally
		{
			if(config != null)
			{
				e(config);
			}
		}
	}

	public final void b()
	{
		super.clear();
		b = false;

		// In list form the list is replaced rather than cleared, since it may be shared with a
		// built message; in field-builder form the builder is cleared in place and stays attached.
		if(d == null)
		{
			c = Collections.emptyList();
			a &= -2;
		}
		else
		{
			d.clear();
		}
	}

	@Override
	public final GeneratedMessageV3.Builder clear()
	{
		b();
		return this;
	}

	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet)
	{
		return (c)super.mergeUnknownFields(unknownFieldSet);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType()
	{
		return HcmProto.internalAddressConfigDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return HcmProto.internalAddressConfigFieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.InternalAddressConfig.class, c.class);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws IOException
	{
		f(codedInputStream, extensionRegistryLite);
		return this;
	}

	@Override
	public final boolean isInitialized()
	{
		return true;
	}

	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet)
	{
		return (c)super.setUnknownFields(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor)
	{
		return (c)super.clearField(fieldDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj)
	{
		return (c)super.setField(fieldDescriptor, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj)
	{
		return (c)super.addRepeatedField(fieldDescriptor, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj)
	{
		return (c)super.setRepeatedField(fieldDescriptor, i, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor)
	{
		return (c)super.clearOneof(oneofDescriptor);
	}

	@Override
	public final c clone()
	{
		return (c)super.clone();
	}

	@Override
	public final Message build()
	{
		HttpConnectionManager.InternalAddressConfig internalAddressConfig = buildPartial();

		if(internalAddressConfig.isInitialized())
		{
			return internalAddressConfig;
		}

		throw AbstractMessage.Builder.newUninitializedMessageException(internalAddressConfig);
	}

	@Override
	public final HttpConnectionManager.InternalAddressConfig buildPartial()
	{
		HttpConnectionManager.InternalAddressConfig internalAddressConfig = new HttpConnectionManager.InternalAddressConfig(this);
		int i = a;
		internalAddressConfig.a = b;

		if(d == null)
		{
			// A list this builder owns is frozen before it is handed to the message, and the bit
			// is cleared so a later merge copies it instead of changing the message's list.
			// Example: a = 1 becomes 0, and the next append first copies c into a new ArrayList.
			if((i & 1) != 0)
			{
				c = Collections.unmodifiableList(c);
				a &= -2;
			}
			internalAddressConfig.b = c;
		}
		else
		{
			internalAddressConfig.b = d.build();
		}

		onBuilt();

		return internalAddressConfig;
	}

	public final RepeatedFieldBuilderV3 d()
	{
		if(d == null)
		{
			// The flag tells the field builder whether c is mutable; c is then set to null so
			// nothing reads the stale list.
			d = new RepeatedFieldBuilderV3(c, (a & 1) != 0, getParentForChildren(), isClean());
			c = null;
		}
		return d;
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return HttpConnectionManager.InternalAddressConfig.d;
	}

	public final void e(HttpConnectionManager.InternalAddressConfig internalAddressConfig)
	{
		// Merging the default instance changes nothing, so it returns early.
		if(internalAddressConfig == HttpConnectionManager.InternalAddressConfig.d)
		{
			return;
		}
		// Only true is copied: false is the proto3 default and counts as unset, so merging it
		// leaves b as it was.
		if(internalAddressConfig.a)
		{
			b = internalAddressConfig.a;
			onChanged();
		}

		if(d == null)
		{
			if(!internalAddressConfig.b.isEmpty())
			{
				// adopt the incoming list as-is while ours is still empty
				if(c.isEmpty())
				{
					c = internalAddressConfig.b;
					// The adopted list belongs to the other message, so the bit is cleared to
					// force a copy before any append.
					a &= -2;
				}
				else
				{
					// Copy on first write. Example: c = [x] shared (bit clear) and incoming [y,
					// z]: c becomes a new ArrayList [x], the bit is set, then addAll gives [x, y,
					// z].
					if((a & 1) == 0)
					{
						c = new ArrayList(c);
						a |= 1;
					}
					c.addAll(internalAddressConfig.b);
				}
				onChanged();
			}
		}
		else if(!internalAddressConfig.b.isEmpty())
		{
			// An empty field builder is dropped and the incoming list adopted as in list form; the
			// field builder is rebuilt around that list only when access$2100() returns true.
			if(d.isEmpty())
			{
				d.dispose();
				d = null;
				c = internalAddressConfig.b;
				a &= -2;
				d = HttpConnectionManager.InternalAddressConfig.access$2100() ? d(): null;
			}
			else
			{
				d.addAllMessages(internalAddressConfig.b);
			}
		}

		// Unknown fields of the incoming message are merged last, after both declared fields.
		super.mergeUnknownFields(HttpConnectionManager.InternalAddressConfig.a(internalAddressConfig));
		onChanged();
	}
}
