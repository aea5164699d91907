/*
 * Builds RetryPolicy messages. Values collect here through clear, a merge from another
 * RetryPolicy, or a parse from a CodedInputStream, and buildPartial hands them to a new
 * RetryPolicy. The int a holds one ownership bit per repeated field (1 for f, 2 for i, 4 for k, 8
 * for m). A set bit means the list is a private mutable copy; a clear bit means it may be shared
 * with a message and must be copied before anything is added. The three message lists can switch
 * to lazily created RepeatedFieldBuilderV3 instances (g, l, n); after the switch the list field is
 * null and the builder holds the elements.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t_2 extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Bits are cleared with the masks -2, -3, -5 and -9, which are the complements of 1, 2, 4 and 8;
   * for example 11 & -2 gives 10, dropping only bit 1.
   */
  public int a;
  public Object b;
  public UInt32Value c;
  public Duration d;
  public RetryPolicy.RetryPriority e;
  /**
   * Becomes result.e in buildPartial; it is null once f() has moved it into g.
   */
  public List f;
  public RepeatedFieldBuilderV3 g;
  public long h;
  /**
   * Becomes result.g; it stays shared with a message until bit 2 marks a mutable copy.
   */
  public Internal.IntList i;
  public RetryPolicy.RetryBackOff j;
  public List k;
  public RepeatedFieldBuilderV3 l;
  public List m;
  public RepeatedFieldBuilderV3 n;

  /**
   * Every list starts empty and shared, with no ownership bits set; when RetryPolicy.access$3300()
   * returns true, the three repeated-field builders are created at once instead of on first use.
   */
  public t_2() {
      this.b = "";
      this.f = Collections.emptyList();
      // Reading the default instance makes sure RetryPolicy is initialized.
      RetryPolicy defaultInstance = RetryPolicy.m;
      this.i = GeneratedMessageV3.emptyIntList();
      this.k = Collections.emptyList();
      this.m = Collections.emptyList();
      if (RetryPolicy.access$3300()) {
         this.f();
         this.d();
         this.e();
      }

  }

  @Override
  public final boolean isInitialized() {
      return true;
   }

  @Override
  public final Message build() {
      RetryPolicy result = this.buildPartial();
      if (result.isInitialized()) {
         return result;
      } else {
         throw newUninitializedMessageException(result);
      }
   }

  @Override
  public final RetryPolicy buildPartial() {
      // Singular fields are copied by reference under the result's own field names: b to a, c to
      // b, d to c, e to d, h to f and j to i.
      RetryPolicy result = new RetryPolicy(this);
      result.a = this.b;
      result.b = this.c;
      result.c = this.d;
      result.d = this.e;
      if (this.g == null) {
         // Freezing the list and dropping bit 1 leaves the built message with a read-only list; a
         // later add here sees the bit clear and copies first, so the built message never changes.
         if ((this.a & 1) != 0) {
            this.f = Collections.unmodifiableList(this.f);
            this.a &= -2;
         }

         result.e = this.f;
      } else {
         result.e = this.g.build();
      }

      result.f = this.h;
      if ((this.a & 2) != 0) {
         // The int list is frozen the same way, under bit 2.
         this.i.makeImmutable();
         this.a &= -3;
      }

      result.g = this.i;
      result.i = this.j;
      if (this.l == null) {
         if ((this.a & 4) != 0) {
            this.k = Collections.unmodifiableList(this.k);
            this.a &= -5;
         }

         result.j = this.k;
      } else {
         result.j = this.l.build();
      }

      if (this.n == null) {
         if ((this.a & 8) != 0) {
            this.m = Collections.unmodifiableList(this.m);
            this.a &= -9;
         }

         result.k = this.m;
      } else {
         result.k = this.n.build();
      }

      this.onBuilt();
      return result;
   }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field,
      Object value) {
      return (t_2)super.addRepeatedField(field, value);
   }

  @Override
  public final GeneratedMessageV3.Builder clear() {
      this.b();
      return this;
   }

  /**
   * Returns the builder to its freshly constructed state, except that repeated-field builders
   * already created are cleared and kept rather than dropped.
   */
  public final void b() {
      super.clear();
      this.b = "";
      this.c = null;
      this.d = null;
      this.e = null;
      if (this.g == null) {
         this.f = Collections.emptyList();
         this.a &= -2;
      } else {
         this.g.clear();
      }

      this.h = 0L;
      RetryPolicy defaultInstance = RetryPolicy.m;
      this.i = GeneratedMessageV3.emptyIntList();
      this.a &= -3;
      this.j = null;
      if (this.l == null) {
         this.k = Collections.emptyList();
         this.a &= -5;
      } else {
         this.l.clear();
      }

      if (this.n == null) {
         this.m = Collections.emptyList();
         this.a &= -9;
      } else {
         this.n.clear();
      }
   }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (t_2)super.clearField(field);
   }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (t_2)super.clearOneof(oneof);
   }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (t_2)super.mergeUnknownFields(unknownFields);
   }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
      return RouteOuterClass.retryPolicyDescriptor;
   }

  @Override
  public final Message getDefaultInstanceForType() {
      return RetryPolicy.m;
   }

   @Override
   public final t_2 clone() {
        return (t_2) super.clone();
    }

  /**
   * Lazily wraps k in a builder, telling it through bit 4 whether k may be changed in place; k is
   * then set to null, so the list can only be reached through l.
   */
  public final RepeatedFieldBuilderV3 d() {
      if (this.l == null) {
         this.l = new RepeatedFieldBuilderV3(this.k, (this.a & 4) != 0, this.getParentForChildren(), this.isClean());
         this.k = null;
      }

      return this.l;
   }

  /**
   * Same lazy switch as d(), for m under bit 8.
   */
  public final RepeatedFieldBuilderV3 e() {
      if (this.n == null) {
         this.n = new RepeatedFieldBuilderV3(this.m, (this.a & 8) != 0, this.getParentForChildren(), this.isClean());
         this.m = null;
      }

      return this.n;
   }

  /**
   * Same lazy switch as d(), for f under bit 1.
   */
  public final RepeatedFieldBuilderV3 f() {
      if (this.g == null) {
        this.g =
            new RepeatedFieldBuilderV3(this.f, (this.a & 1) != 0,
                this.getParentForChildren(), this.isClean());
         this.f = null;
      }

      return this.g;
   }

  /**
   * Merges other into this builder. The default instance is skipped. A singular message in other
   * is merged with any current value, a scalar is copied only when it is not its default, and
   * repeated entries are appended after the current ones. Each branch that changes something calls
   * onChanged.
   */
  public final void g(RetryPolicy other) {
      if (other != RetryPolicy.m) {
         if (!other.h().isEmpty()) {
            this.b = other.a;
            this.onChanged();
         }

         // When this.c is already set, it and other's value go to a_2.o and the result is kept;
         // otherwise other's value is taken as it is.
         if ((other.b != null ? 1 : 0) != 0) {
           UInt32Value value = other.e();
            if (this.c != null) {
               this.c = a_2.o(this.c, value);
            } else {
               this.c = value;
            }

            this.onChanged();
         }

         if ((other.c != null ? 1 : 0) != 0) {
            Duration value = other.f();
            if (this.d != null) {
               this.d = a_2.l(this.d, value);
            } else {
               this.d = value;
            }

            this.onChanged();
         }

         if ((other.d != null ? 1 : 0) != 0) {
            RetryPolicy.RetryPriority value = other.i();
            if (this.e != null) {
               // A fresh builder gets the current priority first and the incoming one second, and
               // its partial build replaces this.e.
               z_2 priorityBuilder = RetryPolicy.RetryPriority.e.toBuilder();
               priorityBuilder.d(this.e);
               priorityBuilder.d(value);
               this.e = priorityBuilder.buildPartial();
            } else {
               this.e = value;
            }

            this.onChanged();
         }

         if (this.g == null) {
            if (!other.e.isEmpty()) {
               // An empty local list adopts other's list without a copy; bit 1 is cleared because
               // that list still belongs to other.
               if (this.f.isEmpty()) {
                  this.f = other.e;
                  this.a &= -2;
               } else {
                  // Example: right after other.e is adopted the bit is 0, so a second merge first
                  // copies into a new ArrayList, sets bit 1 and only then appends.
                  if ((this.a & 1) == 0) {
                     this.f = new ArrayList(this.f);
                     this.a |= 1;
                  }
                  this.f.addAll(other.e);
               }

               this.onChanged();
            }
         } else if (!other.e.isEmpty()) {
            // An empty builder is disposed so that other's list can be adopted as it is; a new
            // builder is made through f() only when RetryPolicy.a() returns true, otherwise the
            // plain-list path is used from then on.
            if (this.g.isEmpty()) {
               this.g.dispose();
               this.g = null;
               this.f = other.e;
               this.a &= -2;
               this.g = RetryPolicy.a() ?
                   this.f() : null;
            } else {
               this.g.addAllMessages(other.e);
            }
         }

         // A zero in other never resets this.h, so a merge cannot clear a value that is already
         // set here.
         if (other.f != 0L) {
            this.h = other.f;
            this.onChanged();
         }

         // The int list follows the same adopt-or-copy rule, using bit 2 and mutableCopy.
         if (!other.g.isEmpty()) {
            if (this.i.isEmpty()) {
               this.i = other.g;
               this.a &= -3;
            } else {
               if ((this.a & 2) == 0) {
                  this.i = GeneratedMessageV3.mutableCopy(this.i);
                  this.a |= 2;
               }
               this.i.addAll(other.g);
            }

            this.onChanged();
         }

         if ((other.i != null ? 1 : 0) != 0) {
            RetryPolicy.RetryBackOff value = other.g();
            if (this.j != null) {
               // The back-off values are combined like the priority above: the current one first,
               // then the incoming one.
               v_2 backOffBuilder = RetryPolicy.RetryBackOff.d.toBuilder();
               backOffBuilder.d(this.j);
               backOffBuilder.d(value);
               this.j = backOffBuilder.buildPartial();
            } else {
               this.j = value;
            }

            this.onChanged();
         }

         // Same adopt-or-copy logic as for f, here with bit 4 and builder l.
         if (this.l == null) {
            if (!other.j.isEmpty()) {
               if (this.k.isEmpty()) {
                  this.k = other.j;
                  this.a &= -5;
               } else {
                  if ((this.a & 4) == 0) {
                     this.k = new ArrayList(this.k);
                     this.a |= 4;
                  }
                  this.k.addAll(other.j);
               }

               this.onChanged();
            }
         } else if (!other.j.isEmpty()) {
            if (this.l.isEmpty()) {
               this.l.dispose();
               this.l = null;
               this.k = other.j;
               this.a &= -5;
               this.l = RetryPolicy.b() ?
                   this.d() : null;
            } else {
               this.l.addAllMessages(other.j);
            }
         }

         // Same adopt-or-copy logic again, with bit 8 and builder n.
         if (this.n == null) {
            if (!other.k.isEmpty()) {
               if (this.m.isEmpty()) {
                  this.m = other.k;
                  this.a &= -9;
               } else {
                  if ((this.a & 8) == 0) {
                     this.m = new ArrayList(this.m);
                     this.a |= 8;
                  }
                  this.m.addAll(other.k);
               }

               this.onChanged();
            }
         } else if (!other.k.isEmpty()) {
            if (this.n.isEmpty()) {
               this.n.dispose();
               this.n = null;
               this.m = other.k;
               this.a &= -9;
               this.n = RetryPolicy.c() ?
                   this.e() : null;
            } else {
               this.n.addAllMessages(other.k);
            }
         }

         // Other's unknown fields are merged last, after all known fields.
         super.mergeUnknownFields(RetryPolicy.d(other));
         this.onChanged();
      }

   }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof RetryPolicy) {
         this.g((RetryPolicy)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
      ExtensionRegistryLite extensionRegistry) throws IOException {
      this.h(input, extensionRegistry);
      return this;
   }

  /**
   * Parses a whole RetryPolicy with the parser in RetryPolicy.n and then merges it. If parsing
   * fails, the partly read message from the exception is still merged in the finally block before
   * the error is rethrown as an IOException, so fields read before the failure are kept.
   */
  public final void h(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RetryPolicy parsedMessage = null;

        try {
            parsedMessage = (RetryPolicy) RetryPolicy.n.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (RetryPolicy) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                this.g(parsedMessage);
            }

        }

    }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflective calls such as setField and clearField reach RetryPolicy's fields through this
        // table, which is bound to this builder class.
        return RouteOuterClass.retryPolicyFieldAccessorTable
            .ensureFieldAccessorsInitialized(RetryPolicy.class, t_2.class);
    }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      // These overrides only cast the base-class result to this builder type and do not change
      // behavior.
      return (t_2)super.setField(field, value);
   }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index,
      Object value) {
      return (t_2)super.setRepeatedField(field, index, value);
   }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (t_2)super.setUnknownFields(unknownFields);
   }

  /**
   * Same setup as the no-argument constructor, but the builder is tied to a parent, and
   * getParentForChildren passes that link on to the repeated-field builders.
   */
  public t_2(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.b = "";
      this.f = Collections.emptyList();
      RetryPolicy defaultInstance = RetryPolicy.m;
      this.i = GeneratedMessageV3.emptyIntList();
      this.k = Collections.emptyList();
      this.m = Collections.emptyList();
      if (RetryPolicy.access$3300()) {
         this.f();
         this.d();
         this.e();
      }

  }
}
