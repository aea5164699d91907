/*
 * Collects timestamp rule settings into a Validate$TimestampRules message: a required flag, four
 * Timestamp bounds, a constant Timestamp, two now-relative flags and a within Duration. Each
 * setting has one bit in presenceBits at the same position as in the message's a field, so
 * buildPartial copies the bits one to one. Each message-typed setting lives either in its plain
 * field or in a SingleFieldBuilderV3. Once maybeForceBuilderInitialization has run with
 * Validate$TimestampRules.a() true, the SingleFieldBuilderV3 holds the value alone. buildPartial,
 * resetRules and mergeRules therefore check for the nested builder before touching the plain
 * field. mergeRules and mergeFromInput merge in other messages or parsed streams.
 */
package validate;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.DurationOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.pgv.validate.Validate$TimestampRules;

import java.io.IOException;

public final class TimestampRulesBuilder
	extends GeneratedMessageV3.Builder
	implements MessageOrBuilder
{
	
	public boolean required;
	public Timestamp lessThan;
	public Timestamp lessThanOrEqual;
	public Timestamp greaterThan;
	public Timestamp greaterThanOrEqual;
	public Timestamp constant;
	public boolean ltNow;
	public boolean gtNow;
	public Duration within;
	
	/**
	 * Bit layout: 0 required, 1 lessThan, 2 lessThanOrEqual, 3 greaterThan, 4 greaterThanOrEqual,
	 * 5 constant, 6 ltNow, 7 gtNow, 8 within.
	 */
	public int presenceBits;
	
	/**
	 * While one of these builders is non-null it holds the value and the matching plain field is
	 * null; the plain field is used only while its builder is null.
	 */
	public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lessThanBuilder;
	public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lessThanOrEqualBuilder;
	public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> greaterThanBuilder;
	public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> greaterThanOrEqualBuilder;
	public SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> constantBuilder;
	public SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder> withinBuilder;
	
	public
	TimestampRulesBuilder(GeneratedMessageV3.BuilderParent prt)
	{
		super(prt);
		// Depending on Validate$TimestampRules.a(), the nested field builders are created here
		// from default values before any setting is made.
		this.maybeForceBuilderInitialization();
	}
	
	public
	TimestampRulesBuilder()
	{
		this.maybeForceBuilderInitialization();
	}
	
	@Override
	public final Validate$TimestampRules
	buildPartial()
	{
		Validate$TimestampRules r = new Validate$TimestampRules(this);
		// cfg mirrors presenceBits bit for bit. For example, lessThan and within set (bits 1 and
		// 8) give cfg 2 + 256 = 258.
		int cfg = 0;
		if((this.presenceBits & (1 << 0)) != 0)
		{
			cfg |= (1 << 0);
			r.b = this.required;
		}
		if((this.presenceBits & (1 << 1)) != 0)
		{
			// A nested builder, when present, supplies a freshly built Timestamp; otherwise the
			// stored message is passed on as it is. The other message-typed settings below make
			// the same choice.
			if(this.lessThanBuilder == null)
			{
				r.c = this.lessThan;
			}else{
				r.c = ((Timestamp)(this.lessThanBuilder.build()));
			}
			
			cfg |= (1 << 1);
		}
		if((this.presenceBits & (1 << 2)) != 0)
		{
			if(this.lessThanOrEqualBuilder == null)
			{
				r.d = this.lessThanOrEqual;
			}else{
				r.d = ((Timestamp)(this.lessThanOrEqualBuilder.build()));
			}
			
			cfg |= (1 << 2);
		}
		if((this.presenceBits & (1 << 3)) != 0)
		{
			if(this.greaterThanBuilder == null)
			{
				r.e = this.greaterThan;
			}else{
				r.e = ((Timestamp)(this.greaterThanBuilder.build()));
			}
			
			cfg |= (1 << 3);
		}
		if((this.presenceBits & (1 << 4)) != 0)
		{
			if(this.greaterThanOrEqualBuilder == null)
			{
				r.f = this.greaterThanOrEqual;
			}else{
				r.f = ((Timestamp)(this.greaterThanOrEqualBuilder.build()));
			}
			
			cfg |= (1 << 4);
		}
		if((this.presenceBits & (1 << 5)) != 0)
		{
			if(this.constantBuilder == null)
			{
				r.g = this.constant;
			}else{
				r.g = ((Timestamp)(this.constantBuilder.build()));
			}
			
			cfg |= (1 << 5);
		}
		if((this.presenceBits & (1 << 6)) != 0)
		{
			// The two boolean flags have no nested builder and are copied directly.
			r.h = this.ltNow;
			cfg |= (1 << 6);
		}
		if((this.presenceBits & (1 << 7)) != 0)
		{
			r.i = this.gtNow;
			cfg |= (1 << 7);
		}
		// within makes the same builder-or-field choice, but with a Duration.
		if((this.presenceBits & (1 << 8)) != 0)
		{
			if(this.withinBuilder == null)
			{
				r.j = this.within;
			}else{
				r.j = ((Duration)(this.withinBuilder.build()));
			}
			
			cfg |= (1 << 8);
		}
		
		r.a = cfg;
		this.onBuilt();
		return r;
	}
	
	@Override
	public final Message
	getDefaultInstanceForType()
	{
		return Validate$TimestampRules.DEFAULT_INSTANCE;
	}
	
	@Override
	public final Descriptors.Descriptor
	getDescriptorForType()
	{
		return ValidateProto.timestampRulesDescriptor;
	}
	
	@Override
	public final GeneratedMessageV3.FieldAccessorTable
	internalGetFieldAccessorTable()
	{
		return ValidateProto.timestampRulesFieldAccessorTable.ensureFieldAccessorsInitialized(Validate$TimestampRules.class, TimestampRulesBuilder.class);
	}
	
	public final void
	resetRules()
	{
		// Base state such as unknown fields is cleared first. Each setting is then emptied
		// according to how it is held: the plain field is nulled, or the nested builder is cleared
		// and kept for reuse.
		super.clear();
		this.required = false;
		this.presenceBits &= ~(1 << 0);
		if(this.lessThanBuilder == null)
		{
			this.lessThan = null;
		}else{
			this.lessThanBuilder.clear();
		}
		this.presenceBits &= ~(1 << 1);
		if(this.lessThanOrEqualBuilder == null)
		{
			this.lessThanOrEqual = null;
		}else{
			this.lessThanOrEqualBuilder.clear();
		}
		this.presenceBits &= ~(1 << 2);
		if(this.greaterThanBuilder == null)
		{
			this.greaterThan = null;
		}else{
			this.greaterThanBuilder.clear();
		}
		this.presenceBits &= ~(1 << 3);
		if(this.greaterThanOrEqualBuilder == null)
		{
			this.greaterThanOrEqual = null;
		}else{
			this.greaterThanOrEqualBuilder.clear();
		}
		this.presenceBits &= ~(1 << 4);
		if(this.constantBuilder == null)
		{
			this.constant = null;
		}else{
			this.constantBuilder.clear();
		}
		this.presenceBits &= ~(1 << 5);
		// The flags are reset to false and their bits cleared.
		this.ltNow = false;
		this.presenceBits &= ~(1 << 6);
		this.gtNow = false;
		this.presenceBits &= ~(1 << 7);
		if(this.withinBuilder == null)
		{
			this.within = null;
		}else{
			this.withinBuilder.clear();
		}
		this.presenceBits &= ~(1 << 8);
	}
	
	@Override
	public final boolean
	isInitialized()
	{
		return true;
	}
	
	public final void
	mergeRules(Validate$TimestampRules r)
	{
		// Merging the default instance is a no-op and skips the change notification.
		if(r == Validate$TimestampRules.DEFAULT_INSTANCE)
			return;
		
		// required, ltNow and gtNow overwrite this builder's values whenever their bit is set in
		// r.a.
		if(((r.a & (1 << 0)) != 0))
		{
			this.required = r.b;
			this.presenceBits |= (1 << 0);
			this.onChanged();
		}
			if(((r.a & (1 << 1)) != 0))
			{
				// A lessThan that is set in r is merged, not just copied. With a nested builder it
				// is merged into that builder. Otherwise, if this builder already holds a present,
				// non-null value other than the default instance, that value and t go to a_2.n and
				// the result is stored; in every other case t replaces it. The bit is set on both
				// paths, but onChanged is called only on the plain-field path.
				Timestamp t = r.c();
				if(this.lessThanBuilder == null)
				{
					if(((this.presenceBits & (1 << 1)) != 0) && this.lessThan != null && this.lessThan != Timestamp.getDefaultInstance())
					{
						this.lessThan = com.google.android.gms.internal.measurement.a_2.n(this.lessThan, t);
					}else{
						this.lessThan = t;
					}
					
					this.onChanged();
				}else{
					this.lessThanBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 1);
			}
			if(((r.a & (1 << 2)) != 0))
			{
				// lessThanOrEqual takes its value from r.f(), then follows the same three-way
				// choice.
				Timestamp t = r.f();
				if(this.lessThanOrEqualBuilder == null)
				{
					if(((this.presenceBits & (1 << 2)) != 0) && this.lessThanOrEqual != null && this.lessThanOrEqual != Timestamp.getDefaultInstance())
					{
						this.lessThanOrEqual = com.google.android.gms.internal.measurement.a_2.n(this.lessThanOrEqual, t);
					}else{
						this.lessThanOrEqual = t;
					}
					
					this.onChanged();
				}else{
					this.lessThanOrEqualBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 2);
			}
			if(((r.a & (1 << 3)) != 0))
			{
				// greaterThan takes its value from r.g() and merges the same way.
				Timestamp t = r.g();
				if(this.greaterThanBuilder == null)
				{
					if(((this.presenceBits & (1 << 3)) != 0) && this.greaterThan != null && this.greaterThan != Timestamp.getDefaultInstance())
					{
						this.greaterThan = com.google.android.gms.internal.measurement.a_2.n(this.greaterThan, t);
					}else{
						this.greaterThan = t;
					}
					
					this.onChanged();
				}else{
					this.greaterThanBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 3);
			}
			if(((r.a & (1 << 4)) != 0))
			{
				// greaterThanOrEqual reads r.d(), and constant below reads r.e(); both follow the
				// lessThan pattern.
				Timestamp t = r.d();
				if(this.greaterThanOrEqualBuilder == null)
				{
					if(((this.presenceBits & (1 << 4)) != 0) && this.greaterThanOrEqual != null && this.greaterThanOrEqual != Timestamp.getDefaultInstance())
					{
						this.greaterThanOrEqual = com.google.android.gms.internal.measurement.a_2.n(this.greaterThanOrEqual, t);
					}else{
						this.greaterThanOrEqual = t;
					}
					
					this.onChanged();
				}else{
					this.greaterThanOrEqualBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 4);
			}
			if(((r.a & (1 << 5)) != 0))
			{
				Timestamp t = r.e();
				if(this.constantBuilder == null)
				{
					if(((this.presenceBits & (1 << 5)) != 0) && this.constant != null && this.constant != Timestamp.getDefaultInstance())
					{
						this.constant = com.google.android.gms.internal.measurement.a_2.n(this.constant, t);
					}else{
						this.constant = t;
					}
					
					this.onChanged();
				}else{
					this.constantBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 5);
			}
			if(((r.a & (1 << 6)) != 0))
			{
				this.ltNow = r.h;
				this.presenceBits |= (1 << 6);
				this.onChanged();
			}
			if(((r.a & (1 << 7)) != 0))
			{
				this.gtNow = r.i;
				this.presenceBits |= (1 << 7);
				this.onChanged();
			}
			if(((r.a & (1 << 8)) != 0))
			{
				// within reads a Duration from the method r.h(), separate from the boolean field
				// r.h copied above. An existing present value and t are handed to a_2.l instead of
				// a_2.n.
				Duration t = r.h();
				if(this.withinBuilder == null)
				{
					if(((this.presenceBits & (1 << 8)) != 0) && this.within != null && this.within != Duration.getDefaultInstance())
					{
						this.within = com.google.android.gms.internal.measurement.a_2.l(this.within, t);
					}else{
						this.within = t;
					}
					
					this.onChanged();
				}else{
					this.withinBuilder.mergeFrom(t);
				}
				this.presenceBits |= (1 << 8);
			}
		// The UnknownFieldSet returned by Validate$TimestampRules.b(r) is merged last, followed by
		// one more change notification.
		this.mergeUnknownFields(Validate$TimestampRules.b(r));
		this.onChanged();
	}
	
	@Override
	public final AbstractMessage.Builder
	mergeFrom(Message m)
	{
		// A message of the same type takes the direct field merge; any other message goes through
		// the base class's descriptor-based merge.
		if(m instanceof Validate$TimestampRules)
		{
			this.mergeRules(((Validate$TimestampRules)(m)));
			return this;
		}
		
		super.mergeFrom(m);
		return this;
	}
	
	public final void
	mergeFromInput(CodedInputStream cis, ExtensionRegistryLite e) throws IOException
	{
		Validate$TimestampRules p = null;
		try{
			p = ((Validate$TimestampRules)(Validate$TimestampRules.PARSER.parsePartialFrom(cis, e)));
		}catch(InvalidProtocolBufferException ex)
		{
			// On a parse error the partly read message is kept and the underlying IOException
			// rethrown. The finally block still merges it, so settings read before the failure
			// remain in this builder.
			p = ((Validate$TimestampRules)(ex.getUnfinishedMessage()));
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
	
	public final void
	maybeForceBuilderInitialization()
	{
		// Nested builders are created only when Validate$TimestampRules.a() returns true;
		// otherwise the builder keeps using its plain fields.
		if(Validate$TimestampRules.a())
		{
			// Each nested builder starts from the current plain value, or from the type's default
			// instance when that value is null. It is parented through getParentForChildren and
			// given isClean as its flag. The plain field is then nulled so the value has a single
			// holder.
			if(this.lessThanBuilder == null)
			{
				Timestamp t;
				if(this.lessThanBuilder == null)
				{
					t = this.lessThan;
					if(t == null)
						t = Timestamp.getDefaultInstance();
				}else{
					t = (Timestamp)(this.lessThanBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.lessThanBuilder = (new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(t, p, on));
				
				this.lessThan = null;
			}
			
			if(this.lessThanOrEqualBuilder == null)
			{
				Timestamp t;
				if(this.lessThanOrEqualBuilder == null)
				{
					t = this.lessThanOrEqual;
					if(t == null)
						t = Timestamp.getDefaultInstance();
				}else{
					t = (Timestamp)(this.lessThanOrEqualBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.lessThanOrEqualBuilder = (new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(t, p, on));
				
				this.lessThanOrEqual = null;
			}
			
			if(this.greaterThanBuilder == null)
			{
				Timestamp t;
				if(this.greaterThanBuilder == null)
				{
					t = this.greaterThan;
					if(t == null)
						t = Timestamp.getDefaultInstance();
				}else{
					t = (Timestamp)(this.greaterThanBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.greaterThanBuilder = (new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(t, p, on));
				
				this.greaterThan = null;
			}
			
			if(this.greaterThanOrEqualBuilder == null)
			{
				Timestamp t;
				if(this.greaterThanOrEqualBuilder == null)
				{
					t = this.greaterThanOrEqual;
					if(t == null)
						t = Timestamp.getDefaultInstance();
				}else{
					t = (Timestamp)(this.greaterThanOrEqualBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.greaterThanOrEqualBuilder = (new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(t, p, on));
				
				this.greaterThanOrEqual = null;
			}
			
			if(this.constantBuilder == null)
			{
				Timestamp t;
				if(this.constantBuilder == null)
				{
					t = this.constant;
					if(t == null)
						t = Timestamp.getDefaultInstance();
				}else{
					t = (Timestamp)(this.constantBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.constantBuilder = (new SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder>(t, p, on));
				
				this.constant = null;
			}
			
			// within gets a Duration builder the same way, seeded with Duration's default instance
			// when unset.
			if(this.withinBuilder == null)
			{
				Duration t;
				if(this.withinBuilder == null)
				{
					t = this.within;
					if(t == null)
						t = Duration.getDefaultInstance();
				}else{
					t = (Duration)(this.withinBuilder.getMessage());
				}
				
				GeneratedMessageV3.BuilderParent p = this.getParentForChildren();
				boolean on = this.isClean();
				
				this.withinBuilder = (new SingleFieldBuilderV3<Duration, Duration.Builder, DurationOrBuilder>(t, p, on));
				
				this.within = null;
			}
			
		}
	}
	
	@Override
	public final Message
	build()
	{
		// The initialization check runs on the finished message, and an uninitialized-message
		// exception is thrown if it fails.
		Validate$TimestampRules r = buildPartial();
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
		return ((TimestampRulesBuilder)(super.clearOneof(o)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	clearField(Descriptors.FieldDescriptor f)
	{
		return ((TimestampRulesBuilder)(super.clearField(f)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	clear()
	{
		// clear routes to resetRules so that presence bits and nested builders are reset along
		// with the base state.
		this.resetRules();
		return this;
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setRepeatedField(Descriptors.FieldDescriptor f, int i, Object o)
	{
		return ((TimestampRulesBuilder)(super.setRepeatedField(f, i, o)));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	addRepeatedField(Descriptors.FieldDescriptor f, Object o)
	{
		return (TimestampRulesBuilder)(super.addRepeatedField(f, o));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setField(Descriptors.FieldDescriptor f, Object o)
	{
		return (TimestampRulesBuilder)(super.setField(f, o));
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	setUnknownFields(UnknownFieldSet u)
	{
		return (TimestampRulesBuilder)(super.setUnknownFields(u));
	}
	
	@Override
	public final TimestampRulesBuilder
	clone()
	{
		// The copy comes from the base clone; the cast only narrows its type.
		return (TimestampRulesBuilder)(super.clone());
	}
	
	@Override
	public final GeneratedMessageV3.Builder
	mergeUnknownFields(UnknownFieldSet u)
	{
		// mergeRules also goes through this override when it merges the set returned by
		// Validate$TimestampRules.b(r).
		return ((TimestampRulesBuilder)(super.mergeUnknownFields(u)));
	}
}
