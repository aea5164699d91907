/*
 * Accumulates signed 64-bit rule values and turns them into a Validate$SInt64Rules message. The
 * five long bounds and the ignore flag each have a bit in presenceBits, and buildPartial
 * translates those bits into the message's a field. Bits 5 and 6 instead record whether inList and
 * notInList are this builder's own mutable copies. mergeRules and mergeFromInput fill the builder
 * from a message or a parsed stream, and resetRules returns it to defaults. buildPartial hands the
 * list objects to the message and freezes them, so any later merge copies a list before writing to
 * it.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$SInt64Rules;

import java.io.IOException;

public final class Sint64RulesBuilder
	extends GeneratedMessageV3.Builder
	implements MessageOrBuilder
{
	
	public long constant;
	
	public long lessThan;
	public long lessThanOrEqual;
	public long greaterThan;
	public long greaterThanOrEqual;
	/**
	 * Either list may be shared with a built message or a merged source, so every write must check
	 * its ownership bit first.
	 */
	public Internal.LongList inList;
	public Internal.LongList notInList;
	public boolean ignore;
	
	/**
	 * Bits 0-4 mark constant, lessThan, lessThanOrEqual, greaterThan and greaterThanOrEqual as
	 * set, bits 5 and 6 mark list ownership, and bit 7 marks ignore.
	 */
	public int presenceBits;
	
	@Override
	public final Validate$SInt64Rules
	buildPartial()
	{
		Validate$SInt64Rules r = new Validate$SInt64Rules(this);
		// cfg is built separately because the builder's bit layout differs from the message's from
		// bit 5 up. For example, presenceBits 0b1000_0011 (constant, lessThan, ignore) yields cfg
		// 1 + 2 + 32 = 35.
		int cfg = 0;
		if(((this.presenceBits & (1 << 0)) != 0))
		{
			cfg |= (1 << 0);
			r.b = this.constant;
		}
		if(((this.presenceBits & (1 << 1)) != 0))
		{
			cfg |= (1 << 1);
			r.c = this.lessThan;
		}
		if(((this.presenceBits & (1 << 2)) != 0))
		{
			cfg |= (1 << 2);
			r.d = this.lessThanOrEqual;
		}
		if(((this.presenceBits & (1 << 3)) != 0))
		{
			cfg |= (1 << 3);
			r.e = this.greaterThan;
		}
		if(((this.presenceBits & (1 << 4)) != 0))
		{
			cfg |= (1 << 4);
			r.f = this.greaterThanOrEqual;
		}
		// An owned list is frozen and its ownership bit cleared before the message takes it, so
		// the message and the builder share one immutable object and the next append must copy
		// first.
		if((((this.presenceBits & (1 << 5)) != 0)))
		{
			this.inList.makeImmutable();
			this.presenceBits &= ~(1 << 5);
		}
		// The list is assigned even when nothing was added, so an untouched builder passes on the
		// shared empty list.
		r.g = this.inList;
		if((((this.presenceBits & (1 << 6)) != 0)))
		{
			this.notInList.makeImmutable();
			this.presenceBits &= ~(1 << 6);
		}
		r.h = this.notInList;
		if(((this.presenceBits & (1 << 7)) != 0))
		{
			// the message keeps no presence bits for the lists, so this flag is bit 5 there
			cfg |= (1 << 5);
			r.i = this.ignore;
		}
		
		r.a = cfg;
		this.onBuilt();
		return r;
	}
	
	public
	Sint64RulesBuilder()
	{
		// reading the default instance makes sure the message class is initialized
		Validate$SInt64Rules df = Validate$SInt64Rules.DEFAULT_INSTANCE;
		this.inList = GeneratedMessageV3.emptyLongList();
		this.notInList = GeneratedMessageV3.emptyLongList();
	}
	
	public
	Sint64RulesBuilder(GeneratedMessageV3.BuilderParent p)
	{
		super(p);
		Validate$SInt64Rules df = Validate$SInt64Rules.DEFAULT_INSTANCE;
		this.inList = GeneratedMessageV3.emptyLongList();
		this.notInList = GeneratedMessageV3.emptyLongList();
	}
	
	@Override
	public final Message
	getDefaultInstanceForType()
	{
		return Validate$SInt64Rules.DEFAULT_INSTANCE;
	}
	
	@Override
	public final Descriptors.Descriptor
	getDescriptorForType()
	{
		return ValidateProto.sint64RulesDescriptor;
	}
	
	@Override
	public final GeneratedMessageV3.FieldAccessorTable
	internalGetFieldAccessorTable()
	{
		// Binds reflective field access to the message and builder classes; the table is
		// initialized on first use and reused afterwards.
		return ValidateProto.sint64RulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$SInt64Rules.class, Sint64RulesBuilder.class);
	}
	
	public final void
	resetRules()
	{
		// The base clear runs first so unknown fields are dropped too; each value is then zeroed
		// and its bit cleared.
		super.clear();
		this.constant = 0L;
		this.presenceBits &= ~(1 << 0);
		this.lessThan = 0L;
		this.presenceBits &= ~(1 << 1);
		this.lessThanOrEqual = 0L;
		this.presenceBits &= ~(1 << 2);
		this.greaterThan = 0L;
		this.presenceBits &= ~(1 << 3);
		this.greaterThanOrEqual = 0L;
		this.presenceBits &= ~(1 << 4);
		Validate$SInt64Rules df = Validate$SInt64Rules.DEFAULT_INSTANCE;
		// Lists go back to the shared empty list with their ownership bit cleared, so a later
		// merge adopts or copies instead of writing into the shared instance.
		this.inList = GeneratedMessageV3.emptyLongList();
		this.presenceBits &= ~(1 << 5);
		this.notInList = GeneratedMessageV3.emptyLongList();
		this.presenceBits &= ~(1 << 6);
		this.ignore = false;
		this.presenceBits &= ~(1 << 7);
	}
	
	@Override
	public final boolean
	isInitialized()
	{
		// No field here is required, so the builder always reports itself initialized.
		return true;
	}
	
	public final void
	mergeRules(Validate$SInt64Rules r)
	{
		// Merging the default instance adds nothing, so the method returns early without a change
		// notification.
		if(r == Validate$SInt64Rules.DEFAULT_INSTANCE)
			return;
		
		// Each scalar that is set in r, judged by its bit in r.a, overwrites this builder's value
		// and marks it present; scalars unset in r leave this builder untouched.
		if(((r.a & (1 << 0)) != 0))
		{
			this.constant = r.b;
			this.presenceBits |= (1 << 0);
			this.onChanged();
		}
		if(((r.a & (1 << 1)) != 0))
		{
			this.lessThan = r.c;
			this.presenceBits |= (1 << 1);
			this.onChanged();
		}
		if(((r.a & (1 << 2)) != 0))
		{
			this.lessThanOrEqual = r.d;
			this.presenceBits |= (1 << 2);
			this.onChanged();
		}
		if(((r.a & (1 << 3)) != 0))
		{
			this.greaterThan = r.e;
			this.presenceBits |= (1 << 3);
			this.onChanged();
		}
		if(((r.a & (1 << 4)) != 0))
		{
			this.greaterThanOrEqual = r.f;
			this.presenceBits |= (1 << 4);
			this.onChanged();
		}
		// An empty builder list adopts r's list by reference with its ownership bit cleared.
		// Otherwise the list is copied once if not owned, and r's values are appended, with
		// duplicates kept. For example, adopting [1, 2] and then merging [3] copies to [1, 2] and
		// appends to get [1, 2, 3], without touching the first source.
		if(!r.g.isEmpty())
		{
			if(this.inList.isEmpty()){
				this.inList = r.g;
				this.presenceBits &= ~(1 << 5);
			}else{
				if((this.presenceBits & (1 << 5)) == 0)
				{
					this.inList = GeneratedMessageV3.mutableCopy(this.inList);
					this.presenceBits |= (1 << 5);
				}
				this.inList.addAll(r.g);
			}
			this.onChanged();
		}
		if(!r.h.isEmpty())
		{
			if(this.notInList.isEmpty()){
				this.notInList = r.h;
				this.presenceBits &= ~(1 << 6);
			}else{
				if((this.presenceBits & (1 << 6)) == 0)
				{
					this.notInList = GeneratedMessageV3.mutableCopy(this.notInList);
					this.presenceBits |= (1 << 6);
				}
				this.notInList.addAll(r.h);
			}
			this.onChanged();
		}
		// ignore is read from message bit 5 but recorded in builder bit 7, the reverse of the
		// mapping in buildPartial.
		if(((r.a & (1 << 5)) != 0))
		{
			this.ignore = r.i;
			this.presenceBits |= (1 << 7);
			this.onChanged();
		}
		// The UnknownFieldSet returned by Validate$SInt64Rules.a(r) is merged in as well.
		this.mergeUnknownFields(Validate$SInt64Rules.a(r));
		this.onChanged();
	}
	
	@Override
	public final AbstractMessage.Builder
	mergeFrom(Message m)
	{
		// A message of the same type takes the direct field merge; any other message goes through
		// the base class's descriptor-based merge.
		if(m instanceof Validate$SInt64Rules)
		{
			this.mergeRules(((Validate$SInt64Rules)(m)));
			return this;
		}
		
		super.mergeFrom(m);
		return this;
	}
	
	public final void
	mergeFromInput(CodedInputStream cis, ExtensionRegistryLite e) throws IOException
	{
		Validate$SInt64Rules p = null;
		try{
			p = ((Validate$SInt64Rules)(Validate$SInt64Rules.PARSER.parsePartialFrom(cis, e)));
		}catch(InvalidProtocolBufferException ex)
		{
			// On a parse error the partly read message is kept and the underlying IOException
			// rethrown. The finally block still merges that partial message, so fields read before
			// the failure remain in the builder.
			p = ((Validate$SInt64Rules)(ex.getUnfinishedMessage()));
			throw ex.unwrapIOException();
		}finally{
			if(p != null)
				this.mergeRules(p);
		}
	}
	
	@Override
	public final AbstractMessage.Builder
	mergeFrom(CodedInputStream cis, ExtensionRegistryLite e) throws IOException
	{
		this.mergeFromInput(cis, e);
		return this;
	}
	
	@Override
	public final Message
	build()
	{
		// The initialization check runs on the finished message, and an uninitialized-message
		// exception is thrown if it fails.
		Validate$SInt64Rules r = buildPartial();
		if(!r.isInitialized())
			throw AbstractMessage.Builder.newUninitializedMessageException(r);
		return r;
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	clearOneof(Descriptors.OneofDescriptor o)
	{
		// This override and the ones below delegate to the base builder and only narrow its result
		// to this builder type.
		return ((Sint64RulesBuilder)(super.clearOneof(o)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	clearField(Descriptors.FieldDescriptor f)
	{
		return ((Sint64RulesBuilder)(super.clearField(f)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	clear()
	{
		// clear routes to resetRules so that presence bits and lists are reset along with the base
		// state.
		this.resetRules();
		return this;
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setRepeatedField(Descriptors.FieldDescriptor f, int i, Object o)
	{
		return ((Sint64RulesBuilder)(super.setRepeatedField(f, i, o)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	addRepeatedField(Descriptors.FieldDescriptor f, Object o)
	{
		return (Sint64RulesBuilder)(super.addRepeatedField(f, o));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setField(Descriptors.FieldDescriptor f, Object o)
	{
		return (Sint64RulesBuilder)(super.setField(f, o));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setUnknownFields(UnknownFieldSet u)
	{
		return (Sint64RulesBuilder)(super.setUnknownFields(u));
	}
	
	@Override
	public final Sint64RulesBuilder
	clone()
	{
		return (Sint64RulesBuilder)(super.clone());
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	mergeUnknownFields(UnknownFieldSet u)
	{
		return ((Sint64RulesBuilder)(super.mergeUnknownFields(u)));
	}
}
