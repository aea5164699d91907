/*
 * Builds RouteAction messages, keeping every field in builder fields until buildPartial copies
 * them into a new RouteAction. Each of the four repeated fields is held either as a plain List or
 * inside a RepeatedFieldBuilderV3 that d, e, f or g creates on demand. A bit in e marks a plain
 * list the builder may change in place. Two oneofs are each tracked as a case number plus a value:
 * a/b for cases 1 to 3 and c/d for cases 6, 7 and 29. Merging from another message or from a
 * stream goes through h, which overwrites scalars, merges messages and appends lists.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import builders.MetadataBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatchAndSubstitute;
import app.proto.matcher.RegexMatchAndSubstituteBuilder;
import xds.parsers.HedgePolicyBuilder;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class b0_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Ownership bits for the plain lists: 1 for o, 2 for r, 4 for u and 8 for z. A set bit means
    * the list is this builder's own ArrayList and may be appended to; a clear bit means it may be
    * shared and must be copied first.
    */
   public int e;
   /**
    * Case of the first oneof: 0 when unset, otherwise 1, 2 or 3; b holds the matching value, and
    * for case 3 that value is a WeightedCluster.
    */
   public int a = 0;
   public Object b;
   /**
    * Case of the second oneof: 0 when unset, otherwise 6, 7 or 29; d holds the matching value, and
    * for case 7 that value is a BoolValue.
    */
   public int c = 0;
   public Object d;
   public int f = 0;
   public Metadata g;
   public Object h = "";
   public RegexMatchAndSubstitute i;
   public Duration j;
   public Duration k;
   public RetryPolicy l;
   public Any m;
   public RouteAction.RequestMirrorPolicy n;
   /**
    * The plain form of a repeated field is used only while its builder (p here, s, v and A for the
    * others) is null; creating the builder nulls this list.
    */
   public List o = Collections.emptyList();
   public RepeatedFieldBuilderV3 p;
   public int q = 0;
   public List r = Collections.emptyList();
   public RepeatedFieldBuilderV3 s;
   public BoolValue t;
   public List u = Collections.emptyList();
   public RepeatedFieldBuilderV3 v;
   public CorsPolicy w;
   public Duration x;
   public Duration y;
   public List z = Collections.emptyList();
   public RepeatedFieldBuilderV3 A;
   public int B = 0;
   public UInt32Value C;
   public HedgePolicy D;

   /**
    * When RouteAction.f() is true, all four repeated-field builders are created at once instead of
    * on first use.
    */
   public b0_2() {
      if (RouteAction.f()) {
         this.f();
         this.e();
         this.d();
         this.g();
      }
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Reflection goes through a table keyed to RouteAction and this builder class, set up on
      // first call.
      return RouteOuterClass.routeActionFieldAccessorTable.ensureFieldAccessorsInitialized(RouteAction.class, b0_2.class);
   }

   /**
    * Resets every field to its default. A list with no builder is put back to the shared empty
    * list and its ownership bit cleared (for example e &= -2 clears bit 1). A list held by a
    * builder is cleared inside that builder instead.
    */
   public final void b() {
      super.clear();
      this.f = 0;
      this.g = null;
      this.h = "";
      this.i = null;
      this.j = null;
      this.k = null;
      this.l = null;
      this.m = null;
      this.n = null;
      if (this.p == null) {
         this.o = Collections.emptyList();
         this.e &= -2;
      } else {
         this.p.clear();
      }

      this.q = 0;
      if (this.s == null) {
         this.r = Collections.emptyList();
         this.e &= -3;
      } else {
         this.s.clear();
      }

      this.t = null;
      if (this.v == null) {
         this.u = Collections.emptyList();
         this.e &= -5;
      } else {
         this.v.clear();
      }

      this.w = null;
      this.x = null;
      this.y = null;
      if (this.A == null) {
         this.z = Collections.emptyList();
         this.e &= -9;
      } else {
         this.A.clear();
      }

      this.B = 0;
      this.C = null;
      this.D = null;
      this.a = 0;
      this.b = null;
      this.c = 0;
      this.d = null;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.routeActionDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return RouteAction.A;
   }

   @Override
   public final Message build() {
      // The check runs on the built message, so an uninitialized result throws and is never
      // returned.
      RouteAction result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final RouteAction buildPartial() {
      // A oneof value is copied only when its case is one of the known numbers, so with a == 0 the
      // value in b stays out of the result. Both case numbers are copied at the end.
      RouteAction result = new RouteAction(this);
      if (this.a == 1) {
         result.b = this.b;
      }

      if (this.a == 2) {
         result.b = this.b;
      }

      if (this.a == 3) {
         result.b = this.b;
      }

      result.e = this.f;
      result.f = this.g;
      result.g = this.h;
      result.h = this.i;
      if (this.c == 6) {
         result.d = this.d;
      }

      if (this.c == 7) {
         result.d = this.d;
      }

      if (this.c == 29) {
         result.d = this.d;
      }

      result.i = this.j;
      result.j = this.k;
      result.k = this.l;
      result.l = this.m;
      result.m = this.n;
      // An owned list is wrapped as unmodifiable and its bit cleared before it is handed to the
      // result. The message and the builder then share one list that neither may change, and the
      // next append in h makes a fresh ArrayList copy first.
      if (this.p == null) {
         if ((this.e & 1) != 0) {
            this.o = Collections.unmodifiableList(this.o);
            this.e &= -2;
         }

         result.n = this.o;
      } else {
         result.n = this.p.build();
      }

      result.o = this.q;
      if (this.s == null) {
         if ((this.e & 2) != 0) {
            this.r = Collections.unmodifiableList(this.r);
            this.e &= -3;
         }

         result.p = this.r;
      } else {
         result.p = this.s.build();
      }

      result.q = this.t;
      if (this.v == null) {
         if ((this.e & 4) != 0) {
            this.u = Collections.unmodifiableList(this.u);
            this.e &= -5;
         }

         result.r = this.u;
      } else {
         result.r = this.v.build();
      }

      result.s = this.w;
      result.t = this.x;
      result.u = this.y;
      if (this.A == null) {
         if ((this.e & 8) != 0) {
            this.z = Collections.unmodifiableList(this.z);
            this.e &= -9;
         }

         result.v = this.z;
      } else {
         result.v = this.A.build();
      }

      result.w = this.B;
      result.x = this.C;
      result.y = this.D;
      result.a = this.a;
      result.c = this.c;
      // onBuilt is called only after every field is copied.
      this.onBuilt();
      return result;
   }

   @Override
   public final b0_2 clone() {
      return (b0_2)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (b0_2)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (b0_2)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (b0_2)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (b0_2)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (b0_2)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (b0_2)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (b0_2)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // Only a RouteAction takes the field-by-field merge in h; any other message type falls back
      // to the reflective merge in the superclass.
      if (other instanceof RouteAction) {
         this.h((RouteAction)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   /**
    * Merges other into this builder. The default instance is skipped outright. Nonzero ints and a
    * non-empty string overwrite; message fields present in other are merged into the current value
    * if one is set, or adopted if not. Lists are appended, and each oneof takes other's case.
    */
   public final void h(RouteAction other) {
      if (other == RouteAction.A) {
         return;
      }

      if (other.e != 0) {
         this.f = other.e;
         this.onChanged();
      }

      // A present message field is combined by merging this value first and other's second, so
      // fields set in other win; with no current value, other's instance is taken as is.
      if (other.f != null) {
         Metadata otherMetadata = other.u();
         if (this.g != null) {
            MetadataBuilder builder = Metadata.c(this.g);
            builder.mergeMetadata(otherMetadata);
            this.g = builder.buildPartial();
         } else {
            this.g = otherMetadata;
         }

         this.onChanged();
      }

      if (!other.v().isEmpty()) {
         this.h = other.g;
         this.onChanged();
      }

      if (other.h != null) {
         RegexMatchAndSubstitute otherRegex = other.w();
         if (this.i != null) {
            RegexMatchAndSubstituteBuilder builder = RegexMatchAndSubstitute.d.toBuilder();
            builder.mergeRegexMatchAndSubstitute(this.i);
            builder.mergeRegexMatchAndSubstitute(otherRegex);
            this.i = builder.buildPartial();
         } else {
            this.i = otherRegex;
         }

         this.onChanged();
      }

      if (other.i != null) {
         Duration otherTimeout = other.getTimeout();
         if (this.j != null) {
            // Durations and the other well-known wrapper types are merged through helper methods
            // on a_2 rather than a builder created here.
            this.j = com.google.android.gms.internal.measurement.a_2.l(this.j, otherTimeout);
         } else {
            this.j = otherTimeout;
         }

         this.onChanged();
      }

      if (other.j != null) {
         Duration otherDuration = other.q();
         if (this.k != null) {
            this.k = com.google.android.gms.internal.measurement.a_2.l(this.k, otherDuration);
         } else {
            this.k = otherDuration;
         }

         this.onChanged();
      }

      if (other.k != null) {
         RetryPolicy otherPolicy = other.y();
         if (this.l != null) {
            t_2 builder = RetryPolicy.m.toBuilder();
            builder.g(this.l);
            builder.g(otherPolicy);
            this.l = builder.buildPartial();
         } else {
            this.l = otherPolicy;
         }

         this.onChanged();
      }

      if (other.l != null) {
         Any otherAny = other.z();
         if (this.m != null) {
            this.m = com.google.android.gms.internal.measurement.a_2.j(this.m, otherAny);
         } else {
            this.m = otherAny;
         }

         this.onChanged();
      }

      if (other.m != null) {
         RouteAction.RequestMirrorPolicy otherPolicy = other.x();
         if (this.n != null) {
            p0_2 builder = RouteAction.RequestMirrorPolicy.f.toBuilder();
            builder.d(this.n);
            builder.d(otherPolicy);
            this.n = builder.buildPartial();
         } else {
            this.n = otherPolicy;
         }

         this.onChanged();
      }

      // If this list is empty, other's list is adopted without copying and the bit is cleared, so
      // it counts as shared. Otherwise the list is copied once into an ArrayList and appended to.
      // Example: an empty list adopts other's 2 entries with bit 1 clear. A later merge of 3
      // entries copies those 2 into a new ArrayList, sets bit 1 and appends, giving 5.
      if (this.p == null) {
         if (!other.n.isEmpty()) {
            if (this.o.isEmpty()) {
               this.o = other.n;
               this.e &= -2;
            } else {
               if ((this.e & 1) == 0) {
                  this.o = new ArrayList<>(this.o);
                  this.e |= 1;
               }

               this.o.addAll(other.n);
            }

            this.onChanged();
         }
      } else if (!other.n.isEmpty()) {
         // An empty builder is disposed and other's list adopted as shared; a builder is then
         // created again over that list only when RouteAction.a() is true.
         if (this.p.isEmpty()) {
            this.p.dispose();
            this.p = null;
            this.o = other.n;
            this.e &= -2;
            this.p = RouteAction.a() ? this.f() : null;
         } else {
            this.p.addAllMessages(other.n);
         }
      }

      if (other.o != 0) {
         this.q = other.o;
         this.onChanged();
      }

      if (this.s == null) {
         if (!other.p.isEmpty()) {
            if (this.r.isEmpty()) {
               this.r = other.p;
               this.e &= -3;
            } else {
               if ((this.e & 2) == 0) {
                  this.r = new ArrayList<>(this.r);
                  this.e |= 2;
               }

               this.r.addAll(other.p);
            }

            this.onChanged();
         }
      } else if (!other.p.isEmpty()) {
         if (this.s.isEmpty()) {
            this.s.dispose();
            this.s = null;
            this.r = other.p;
            this.e &= -3;
            this.s = RouteAction.b() ? this.e() : null;
         } else {
            this.s.addAllMessages(other.p);
         }
      }

      if (other.q != null) {
         BoolValue otherValue = other.r();
         if (this.t != null) {
            this.t = com.google.android.gms.internal.measurement.a_2.k(this.t, otherValue);
         } else {
            this.t = otherValue;
         }

         this.onChanged();
      }

      if (this.v == null) {
         if (!other.r.isEmpty()) {
            if (this.u.isEmpty()) {
               this.u = other.r;
               this.e &= -5;
            } else {
               if ((this.e & 4) == 0) {
                  this.u = new ArrayList<>(this.u);
                  this.e |= 4;
               }

               this.u.addAll(other.r);
            }

            this.onChanged();
         }
      } else if (!other.r.isEmpty()) {
         if (this.v.isEmpty()) {
            this.v.dispose();
            this.v = null;
            this.u = other.r;
            this.e &= -5;
            this.v = RouteAction.c() ? this.d() : null;
         } else {
            this.v.addAllMessages(other.r);
         }
      }

      if (other.s != null) {
         CorsPolicy otherPolicy = other.l();
         if (this.w != null) {
            a_2 builder = CorsPolicy.m.toBuilder();
            builder.e(this.w);
            builder.e(otherPolicy);
            this.w = builder.buildPartial();
         } else {
            this.w = otherPolicy;
         }

         this.onChanged();
      }

      if (other.t != null) {
         Duration otherDuration = other.s();
         if (this.x != null) {
            this.x = com.google.android.gms.internal.measurement.a_2.l(this.x, otherDuration);
         } else {
            this.x = otherDuration;
         }

         this.onChanged();
      }

      if (other.u != null) {
         Duration otherDuration = other.m();
         if (this.y != null) {
            this.y = com.google.android.gms.internal.measurement.a_2.l(this.y, otherDuration);
         } else {
            this.y = otherDuration;
         }

         this.onChanged();
      }

      if (this.A == null) {
         if (!other.v.isEmpty()) {
            if (this.z.isEmpty()) {
               this.z = other.v;
               this.e &= -9;
            } else {
               if ((this.e & 8) == 0) {
                  this.z = new ArrayList<>(this.z);
                  this.e |= 8;
               }

               this.z.addAll(other.v);
            }

            this.onChanged();
         }
      } else if (!other.v.isEmpty()) {
         if (this.A.isEmpty()) {
            this.A.dispose();
            this.A = null;
            this.z = other.v;
            this.e &= -9;
            this.A = RouteAction.d() ? this.g() : null;
         } else {
            this.A.addAllMessages(other.v);
         }
      }

      if (other.w != 0) {
         this.B = other.w;
         this.onChanged();
      }

      if (other.x != null) {
         UInt32Value otherValue = other.t();
         if (this.C != null) {
            this.C = com.google.android.gms.internal.measurement.a_2.o(this.C, otherValue);
         } else {
            this.C = otherValue;
         }

         this.onChanged();
      }

      if (other.y != null) {
         HedgePolicy otherPolicy = other.n();
         if (this.D != null) {
            HedgePolicyBuilder builder = HedgePolicy.e.toBuilder();
            builder.mergeHedgePolicy(this.D);
            builder.mergeHedgePolicy(otherPolicy);
            this.D = builder.buildPartial();
         } else {
            this.D = otherPolicy;
         }

         this.onChanged();
      }

      // cluster specifier oneof: cases 1, 2 and 3 (weighted clusters are merged)
      switch(other.k().ordinal()) {
      case 0:
         this.a = 1;
         this.b = other.b;
         this.onChanged();
         break;
      case 1:
         this.a = 2;
         this.b = other.b;
         this.onChanged();
         break;
      case 2:
         WeightedCluster otherClusters = other.A();
         // The two WeightedCluster values are merged only when this builder already holds case 3
         // with a non-default value; otherwise other's value simply replaces whatever b held.
         if (this.a == 3 && this.b != WeightedCluster.e) {
            y0_2 builder = WeightedCluster.e.toBuilder();
            builder.e((WeightedCluster)this.b);
            builder.e(otherClusters);
            this.b = builder.buildPartial();
         } else {
            this.b = otherClusters;
         }

         this.onChanged();
         this.a = 3;
         break;
      default:
         break;
      }

      // host rewrite oneof: cases 6, 7 (BoolValue, merged) and 29
      switch(other.p().ordinal()) {
      case 0:
         this.c = 6;
         this.d = other.d;
         this.onChanged();
         break;
      case 1:
         BoolValue otherValue = other.g();
         // The same rule applies to the BoolValue in case 7: it is merged only when this builder
         // already holds case 7 with a non-default value.
         if (this.c == 7 && this.d != BoolValue.getDefaultInstance()) {
            this.d = com.google.android.gms.internal.measurement.a_2.k((BoolValue)this.d, otherValue);
         } else {
            this.d = otherValue;
         }

         this.onChanged();
         this.c = 7;
         break;
      case 2:
         this.c = 29;
         this.d = other.d;
         this.onChanged();
         break;
      default:
         break;
      }

      // Unknown fields are merged last, after all known fields.
      super.mergeUnknownFields(RouteAction.e(other));
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   /**
    * Parses a RouteAction from the stream and merges it through h. If parsing fails, the finally
    * block still merges the partly parsed message before the IOException is rethrown. Fields read
    * before the error therefore remain in this builder.
    */
   public final void i(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      RouteAction parsedMessage = null;

      try {
         parsedMessage = (RouteAction)RouteAction.B.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (RouteAction)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.h(parsedMessage);
         }

      }
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.i(input, extensionRegistry);
      return this;
   }

   /**
    * Creates, on first call, the builder for the list in u (ownership bit 4), passing whether that
    * list is owned. It then nulls u so the builder is the only holder. The methods e, f and g do
    * the same for r (bit 2), o (bit 1) and z (bit 8).
    */
   public final RepeatedFieldBuilderV3 d() {
      if (this.v == null) {
         this.v = new RepeatedFieldBuilderV3<>(this.u, (this.e & 4) != 0, this.getParentForChildren(), this.isClean());
         this.u = null;
      }

      return this.v;
   }

   public final RepeatedFieldBuilderV3 e() {
      if (this.s == null) {
         this.s = new RepeatedFieldBuilderV3<>(this.r, (this.e & 2) != 0, this.getParentForChildren(), this.isClean());
         this.r = null;
      }

      return this.s;
   }

   public final RepeatedFieldBuilderV3 f() {
      if (this.p == null) {
         this.p = new RepeatedFieldBuilderV3<>(this.o, (this.e & 1) != 0, this.getParentForChildren(), this.isClean());
         this.o = null;
      }

      return this.p;
   }

   public final RepeatedFieldBuilderV3 g() {
      if (this.A == null) {
         this.A = new RepeatedFieldBuilderV3<>(this.z, (this.e & 8) != 0, this.getParentForChildren(), this.isClean());
         this.z = null;
      }

      return this.A;
   }

   /**
    * Builder nested under a parent, so changes are reported to that parent; the builders are
    * created early on the same condition as in the no-argument constructor.
    */
   public b0_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      if (RouteAction.f()) {
         this.f();
         this.e();
         this.d();
         this.g();
      }

   }
}
