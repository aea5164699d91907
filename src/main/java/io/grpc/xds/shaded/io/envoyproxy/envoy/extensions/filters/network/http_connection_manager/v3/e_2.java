/*
 * Builds HttpConnectionManager.PathNormalizationOptions messages from two PathTransformation
 * values held in a and b, where null means the field is unset. buildPartial hands both references
 * to the new message as they are, clear() sets them to null, and d() folds another message in
 * field by field. Parsing from a stream reads one whole message with the message's stream
 * constructor and then merges it through d(). As a result, stream merges and object merges follow
 * the same rules.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.PathTransformation;
import xds.builders.HcmProto;

import java.io.IOException;

public final class e_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder
{
	/**
	 * Null when unset; otherwise the value that buildPartial gives the message's a field.
	 */
	public PathTransformation a;
	public PathTransformation b;

	public e_2(GeneratedMessageV3.BuilderParent parent)
	{
		super(parent);

		HttpConnectionManager.PathNormalizationOptions internalGetDefaultInstance = HttpConnectionManager.PathNormalizationOptions.d;
	}

	public e_2()
	{
		HttpConnectionManager.PathNormalizationOptions internalGetDefaultInstance = HttpConnectionManager.PathNormalizationOptions.d;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(Message message)
	{
		if(message instanceof HttpConnectionManager.PathNormalizationOptions)
		{
			d((HttpConnectionManager.PathNormalizationOptions)message);
		}
		else
		{
			super.mergeFrom(message);
		}

		return this;
	}

	public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws IOException
	{
		HttpConnectionManager.PathNormalizationOptions options = null;

		try
		{
			HttpConnectionManager.PathNormalizationOptions.e.getClass();
			options = new HttpConnectionManager.PathNormalizationOptions(codedInputStream, extensionRegistryLite);
		}
		catch(InvalidProtocolBufferException invalidProtocolBufferException)
		{
			// keep whatever was read before the failure
			options = (HttpConnectionManager.PathNormalizationOptions)invalidProtocolBufferException.getUnfinishedMessage();
			// unwrapIOException rethrows the underlying IOException when the parse failed on I/O;
			// the finally block still merges the partial message before the exception leaves the
			// method.
			throw invalidProtocolBufferException.unwrapIOException();
		}
		finally
		{
			if(options != null)
			{
				d(options);
			}
		}
	}

	public final void b()
	{
		super.clear();
		// Setting both fields to null returns them to unset, so a following buildPartial gives the
		// message null for each.
		a = null;
		b = null;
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
		return (e_2)super.mergeUnknownFields(unknownFieldSet);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType()
	{
		return HcmProto.pathNormalizationOptionsDescriptor;
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return HcmProto.pathNormalizationOptionsFieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.PathNormalizationOptions.class, e_2.class);
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
	throws IOException
	{
		e(codedInputStream, extensionRegistryLite);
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
		return (e_2)super.setUnknownFields(unknownFieldSet);
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor)
	{
		return (e_2)super.clearField(fieldDescriptor);
	}

	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj)
	{
		return (e_2)super.setField(fieldDescriptor, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj)
	{
		return (e_2)super.addRepeatedField(fieldDescriptor, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i, Object obj)
	{
		return (e_2)super.setRepeatedField(fieldDescriptor, i, obj);
	}

	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor)
	{
		return (e_2)super.clearOneof(oneofDescriptor);
	}

	@Override
	public final e_2 clone()
	{
		return (e_2)super.clone();
	}

	@Override
	public final Message build()
	{
		HttpConnectionManager.PathNormalizationOptions options = buildPartial();

		if(options.isInitialized())
		{
			return options;
		}

		throw AbstractMessage.Builder.newUninitializedMessageException(options);
	}

	@Override
	public final HttpConnectionManager.PathNormalizationOptions buildPartial()
	{
		HttpConnectionManager.PathNormalizationOptions options = new HttpConnectionManager.PathNormalizationOptions(this);

		// References are passed as they are, and a null field stays unset in the message.
		options.a = a;
		options.b = b;

		onBuilt();
		return options;
	}

	@Override
	public final Message getDefaultInstanceForType()
	{
		return HttpConnectionManager.PathNormalizationOptions.d;
	}

	public final void d(HttpConnectionManager.PathNormalizationOptions pathNormalizationOptions)
	{
		// Merging the default instance changes nothing, so it returns early.
		if(pathNormalizationOptions == HttpConnectionManager.PathNormalizationOptions.d)
		{
			return;
		}

		// The incoming message's a field decides presence, and its value is then read through b().
		boolean hasFirstTransformation = pathNormalizationOptions.a != null;

		if(hasFirstTransformation)
		{
			PathTransformation pathTransformation = pathNormalizationOptions.b();

			// When both sides hold a value, a new builder from PathTransformation.c is given the
			// current value first and the incoming one second, and its partial build replaces a;
			// otherwise the incoming value is taken as it is.
			if(this.a != null)
			{
				io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.a_2 builder = PathTransformation.c.toBuilder();
				builder.d(this.a);
				builder.d(pathTransformation);
				this.a = builder.buildPartial();
			}
			else
			{
				this.a = pathTransformation;
			}

			onChanged();
		}

		boolean hasSecondTransformation = pathNormalizationOptions.b != null;

		// Same steps for the second field: presence comes from the incoming b field and the value
		// from c().
		if(hasSecondTransformation)
		{
			PathTransformation additionalPathTransformation = pathNormalizationOptions.c();

			if(this.b != null)
			{
				io.grpc.xds.shaded.io.envoyproxy.envoy.type.http.v3.a_2 builder = PathTransformation.c.toBuilder();
				builder.d(this.b);
				builder.d(additionalPathTransformation);
				this.b = builder.buildPartial();
			}
			else
			{
				this.b = additionalPathTransformation;
			}

			onChanged();
		}

		// Unknown fields are merged last, and onChanged runs once more even when neither field was
		// present.
		super.mergeUnknownFields(HttpConnectionManager.PathNormalizationOptions.a(pathNormalizationOptions));
		onChanged();
	}
}
