/*
 * Holds a message with a ConfigSource at field 1 and a UTF-8 string at field 2, and reads and
 * writes it in protobuf wire format. The stream constructor fills the fields tag by tag. writeTo
 * emits them in the same order, and getSerializedSize must predict exactly the bytes writeTo
 * produces, so both apply the same presence tests. Field 1 counts as set only when a is non-null,
 * and field 2 only when its string is non-empty. Size, hash and the isInitialized result are each
 * computed once and then returned from their memo fields.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import app.proto.TypedMessageParser;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.ConfigSource;
import xds.builders.HcmProto;
import xds.builders.RdsBuilder;

import java.io.IOException;

public final class Rds extends GeneratedMessageV3 implements MessageOrBuilder
{
	public ConfigSource a;
	/**
	 * Holds either a String or a ByteString; c() decodes a ByteString once and stores the String
	 * back, and volatile makes that stored String visible to other threads.
	 */
	public volatile Object b;
	/**
	 * Memoized isInitialized result: -1 means not yet computed and 1 means true.
	 */
	public byte c;
	public static final Rds d = new Rds();
	public static final TypedMessageParser e = new TypedMessageParser(7);

	public Rds(GeneratedMessageV3.Builder builder)
	{
		super(builder);
		c = (byte)-1;
	}

	public Rds(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws InvalidProtocolBufferException
	{
		this();
		// Throws a NullPointerException when no registry is given, before any input is consumed.
		extensionRegistryLite.getClass();
		UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
		boolean done = false;

		try
		{
			while(!done)
			{
				int next = codedInputStream.readTag();

				if(next != 0)
				{
					// field 1: config source, merged into any value read earlier
					if(next == 10)
					{
						// Tag 10 is (1 << 3) | 2, that is, field 1 with wire type 2
						// (length-delimited).
						io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.g_2 configBuilder = null;

						if(a != null)
						{
							configBuilder = a.toBuilder();
						}

						a = (ConfigSource)codedInputStream.readMessage(ConfigSource.h, extensionRegistryLite);

						if(configBuilder != null)
						{
							configBuilder.e(a);
							a = configBuilder.buildPartial();
						}
					}
					// field 2: UTF-8 string
					else if(next == 18)
					{
						// Tag 18 is (2 << 3) | 2; a later occurrence overwrites an earlier one,
						// and invalid UTF-8 makes the read throw.
						b = codedInputStream.readStringRequireUtf8();
					}
					else if(!parseUnknownField(codedInputStream, unknownFieldSetBuilder, extensionRegistryLite, next))
					{
						// parseUnknownField returns false on an end-group tag, which also ends
						// this message.
						done = true;
					}
				}
				else
				{
					done = true;
				}
			}
		}
		catch(InvalidProtocolBufferException invalidProtocolBufferException)
		{
			// Attaching this partly filled message lets a caller, such as a builder's stream
			// merge, recover the fields read before the error.
			throw invalidProtocolBufferException.setUnfinishedMessage(this);
		}
		catch(UninitializedMessageException uninitializedMessageException)
		{
			throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(this);
		}
		catch(IOException ioException)
		{
			throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on success and failure alike, so even an unfinished message carries the unknown
			// fields seen so far.
			unknownFields = unknownFieldSetBuilder.build();
			makeExtensionsImmutable();
		}
	}

	public static UnknownFieldSet a(Rds rds)
	{
		return rds.unknownFields;
	}

	public static TypedMessageParser e()
	{
		return e;
	}

	public final ConfigSource b()
	{
		ConfigSource config = a;

		if(config == null)
		{
			// An unset field reads as ConfigSource.g rather than null, so callers need d() to tell
			// unset from set.
			config = ConfigSource.g;
		}

		return config;
	}

	public final String c()
	{
		Object obj = b;

		if(obj instanceof String)
		{
			return (String)obj;
		}
		else
		{
			// cache the decoded form of the raw bytes
			String decoded = ((ByteString)obj).toStringUtf8();
			this.b = decoded;
			return decoded;
		}
	}

	private Rds()
	{
		c = (byte)-1;
		b = "";
	}

	@Override
	public final Object newInstance(UnusedPrivateParameter unusedPrivateParameter)
	{
		return new Rds();
	}

	@Override
	public final Message.Builder newBuilderForType(BuilderParent builderParent)
	{
		return new RdsBuilder(builderParent);
	}

	@Override
	public final int getSerializedSize()
	{
		int memoizedSize = this.memoizedSize;

		if(memoizedSize != -1)
		{
			return memoizedSize;
		}
		else
		{
			int bytes = 0;

			if(a != null)
			{
				bytes = 0 + CodedOutputStream.computeMessageSize(1, b());
			}

			// An empty string is the proto3 default and is left off the wire. Example: with a
			// unset and b = "abc", the size is 1 tag byte + 1 length byte + 3 data bytes = 5, plus
			// any unknown fields.
			if(!isStringEmpty(b))
			{
				bytes += computeStringSize(2, b);
			}

			int size = bytes + unknownFields.getSerializedSize();
			this.memoizedSize = size;
			return size;
		}
	}

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return unknownFields;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj == this)
		{
			return true;
		}
		else if(obj != null && obj instanceof Rds)
		{
			Rds rds = (Rds)obj;

			// Presence of field 1 is compared first, so an unset field never equals a set one,
			// even when both read the same through b().
			if(d() != rds.d())
			{
				return false;
			}
			else if(d() && !b().equals(rds.b()))
			{
				return false;
			}
			else if(!c().equals(rds.c()))
			{
				return false;
			}
			else if(!unknownFields.equals(rds.unknownFields))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			return super.equals(obj);
		}
	}

	@Override
	public final int hashCode()
	{
		int hashCode = memoizedHashCode;

		// 0 doubles as "not computed", so a hash that comes out as 0 is recomputed on every call.
		if(hashCode != 0)
		{
			return hashCode;
		}
		else
		{
			hashCode = 779 + HcmProto.seatSize.hashCode();
			// Field 1 contributes only when set, matching equals; field 2 always contributes.
			if(d())
			{
				hashCode = com.google.android.gms.internal.measurement.a_2.a(hashCode, 37, 1, 53) + b().hashCode();
			}
			hashCode = com.google.android.gms.internal.measurement.a_2.a(hashCode, 37, 2, 53);
			hashCode = 29 * (hashCode + c().hashCode());
			hashCode = unknownFields.hashCode() + hashCode;
			memoizedHashCode = hashCode;
			return hashCode;
		}
	}

	@Override
	public final RdsBuilder toBuilder()
	{
		RdsBuilder builder = new RdsBuilder();

		// The shared default instance holds nothing to merge, so its builder starts empty.
		if(this != d)
		{
			builder.mergeFromRds(this);
		}

		return builder;
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return d;
	}

	@Override
	public final Parser getParserForType()
	{
		return e;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return HcmProto.rdsFieldAccessorTable.ensureFieldAccessorsInitialized(Rds.class, RdsBuilder.class);
	}

	@Override
	public final boolean isInitialized()
	{
		byte memoizedIsInitialized = this.c;

		if(memoizedIsInitialized == 1)
		{
			return true;
		}
		else if(memoizedIsInitialized == 0)
		{
			return false;
		}
		else
		{
			// No field is checked here, so the first call records 1 and every later call returns
			// it.
			this.c = (byte)1;
			return true;
		}
	}

	@Override
	public final Message.Builder newBuilderForType()
	{
		return d.toBuilder();
	}

	@Override
	public final void writeTo(CodedOutputStream codedOutputStream)
	throws IOException
	{
		// Uses the same field order and presence tests as getSerializedSize, so the size reported
		// there matches the bytes written here.
		if(a != null)
		{
			codedOutputStream.writeMessage(1, b());
		}
		if(!isStringEmpty(b))
		{
			GeneratedMessageV3.writeString(codedOutputStream, 2, b);
		}
		unknownFields.writeTo(codedOutputStream);
	}

	public final boolean d()
	{
		return a != null;
	}
}
