/*
 * Collects the parts of a GrpcService message: a one-of specifier (case tag a, value b; 1 means
 * EnvoyGrpc and 2 means GoogleGrpc), an optional timeout in d, and an initial-metadata list. The
 * list lives either as a plain List in e, possibly shared with a message until bit 1 of c marks a
 * private mutable copy, or inside the RepeatedFieldBuilderV3 f once method d has run, after which
 * e is null. Merges from a message or from a stream go through method e. buildPartial freezes the
 * plain list before handing it to the result, so later merges copy the list instead of mutating
 * it.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import builders.GrpcServiceProto;

/**
 * Builder for {@link GrpcService} messages.
 */
public final class g_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  // bit 1 set: e is a mutable copy owned by this builder
  public int c;

  // which specifier message is set, 0 when none is
  public int a = 0;
  /**
   * Specifier value: a GrpcService.EnvoyGrpc while a is 1 and a GrpcService.GoogleGrpc while a is
   * 2, as the casts in method e assume.
   */
  public GeneratedMessageV3 b;

  /**
   * Timeout, null while unset. buildPartial copies it as it is, including null.
   */
  public Duration d;

  /**
   * Initial metadata used while f is null. It starts as the shared empty list and may point at
   * another message's list until a copy is made.
   */
  public List e =
      Collections.emptyList();
  /**
   * Once method d creates it, f owns the metadata, and every later read or write of the list goes
   * through it.
   */
  public RepeatedFieldBuilderV3
      f;

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return GrpcServiceProto.descriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return GrpcServiceProto.fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GrpcService.class, g_2.class);
  }

  public g_2() {
    // When the static check GrpcService.a() returns true, the metadata moves into f from the
    // start, so e stays null unless method e later switches back to the list form.
    if (GrpcService.a()) {
      d();
    }
  }

  public g_2(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (GrpcService.a()) {
      d();
    }
  }
  /**
   * Clearing keeps the current storage form. If f exists, it is emptied in place rather than
   * dropped. Otherwise e returns to the shared empty list and bit 1 is cleared, so the next append
   * makes a copy first.
   */
  public final void b() {
    super.clear();
    d = null;
    if (f == null) {
      e = Collections.emptyList();
      c = (c & ~1);
    } else {
      f.clear();
    }
    a = 0;
    b = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return GrpcService.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    GrpcService result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GrpcService buildPartial() {
    GrpcService result = new GrpcService(this);
    // As in the other one-of builders here, b goes into specifier_ only for case 1 or 2, while
    // specifierCase_ always takes a.
    if (a == 1) {
      result.specifier_ = b;
    }
    if (a == 2) {
      result.specifier_ = b;
    }
    result.timeout_ = d;
    // In list form, a private copy (bit 1 set) is wrapped as unmodifiable and the bit is cleared,
    // so the result and this builder share one frozen list. Example: merging messages with 2 and
    // then 3 entries leaves a 5-entry ArrayList with bit 1 set. After buildPartial both hold it
    // read-only, and a further merge first starts a new ArrayList.
    if (f == null) {
      if (((c & 1) != 0)) {
        e = Collections.unmodifiableList(e);
        c = (c & ~1);
      }
      result.initialMetadata_ = e;
    } else {
      result.initialMetadata_ = f.build();
    }
    result.specifierCase_ = a;
    onBuilt();
    return result;
  }

  @Override
  public final g_2 clone() {
    return (g_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (g_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (g_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (g_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (g_2) super.setRepeatedField(
        field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (g_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof GrpcService) {
      e((GrpcService)other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  public final void e(GrpcService other) {
    if (other == GrpcService.DEFAULT_INSTANCE) return;
    // If no timeout is set yet, other's timeout is taken outright. If both exist, d is replaced by
    // the result of a_2.l applied to the two.
    if (other.timeout_ != null) {
      Duration timeout = other.getTimeout();
      if (d != null) {
        d = com.google.android.gms.internal.measurement.a_2.l(d, timeout);
      } else {
        d = timeout;
      }
      onChanged();
    }
    if (f == null) {
      // List form: if this list is empty, other's list is adopted by reference and bit 1 is
      // cleared, so nothing is copied until a second non-empty merge. Otherwise the list is first
      // copied into a private ArrayList (when bit 1 is clear), and then other's entries are
      // appended after the existing ones.
      if (!other.initialMetadata_.isEmpty()) {
        if (e.isEmpty()) {
          e = other.initialMetadata_;
          c = (c & ~1);
        } else {
          if ((c & 1) == 0) {
            e = new ArrayList(e);
            c |= 1;
          }
          e.addAll(other.initialMetadata_);
        }
        onChanged();
      }
    } else {
      // Builder form: an empty f is disposed, and the list form takes over other's list by
      // reference. f is rebuilt over that list only when the static check below returns true. A
      // non-empty f gets other's messages appended instead.
      if (!other.initialMetadata_.isEmpty()) {
        if (f.isEmpty()) {
          f.dispose();
          f = null;
          e = other.initialMetadata_;
          c = (c & ~1);
          f =
            GrpcService.access$12800() ?
               d() : null;
        } else {
          f.addAllMessages(other.initialMetadata_);
        }
      }
    }
    // Ordinal 0 merges an EnvoyGrpc into b and sets a to 1; ordinal 1 merges a GoogleGrpc and sets
    // a to 2. Any other ordinal leaves the specifier alone. The two values are combined only when
    // b already holds the same kind and it is not that kind's shared default instance. Example:
    // with a = 2 and an incoming EnvoyGrpc, b becomes that EnvoyGrpc and a becomes 1.
    switch (other.getSpecifierCase().ordinal()) {
      case 0: {
        GrpcService.EnvoyGrpc value = other.getEnvoyGrpc();
        if (a == 1) {
          GeneratedMessageV3 current = b;
          GrpcService.EnvoyGrpc defaultEnvoyGrpc = GrpcService.EnvoyGrpc.DEFAULT_INSTANCE;
          if (current != defaultEnvoyGrpc) {
            // A fresh builder taken from the default instance receives current and then value, and
            // its partial build replaces b.
            i builder = defaultEnvoyGrpc.toBuilder();
            builder.c((GrpcService.EnvoyGrpc) current);
            builder.c(value);
            b = builder.buildPartial();
          } else {
            b = value;
          }
        } else {
          b = value;
        }
        onChanged();
        a = 1;
        break;
      }
      case 1: {
        GrpcService.GoogleGrpc value = other.getGoogleGrpc();
        if (a == 2) {
          GeneratedMessageV3 current = b;
          GrpcService.GoogleGrpc defaultGoogleGrpc = GrpcService.GoogleGrpc.DEFAULT_INSTANCE;
          if (current != defaultGoogleGrpc) {
            k_2 builder = defaultGoogleGrpc.toBuilder();
            builder.e((GrpcService.GoogleGrpc) current);
            builder.e(value);
            b = builder.buildPartial();
          } else {
            b = value;
          }
        } else {
          b = value;
        }
        onChanged();
        a = 2;
        break;
      }
    }
    // Unknown fields are merged last, and onChanged fires even if nothing else changed.
    super.mergeUnknownFields(GrpcService.b(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a full GrpcService from the stream and merges it through method e. On a parse error,
   * the unfinished message is still merged in the finally block before the unwrapped IOException
   * is rethrown, so entries read before the error remain.
   */
  public final void f(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    GrpcService parsedMessage = null;
    try {
      parsedMessage = (GrpcService) GrpcService.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (GrpcService) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        e(parsedMessage);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    f(input, extensionRegistry);
    return this;
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (g_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (g_2) super.mergeUnknownFields(unknownFields);
  }

  // builder over the initial metadata list; takes over e
  public final RepeatedFieldBuilderV3
      d() {
    // f is created only once. (c & 1) tells the new builder whether e is already a private mutable
    // copy that it may change. getParentForChildren and isClean tie the new builder into this
    // builder's change tracking.
    if (f == null) {
      f = new RepeatedFieldBuilderV3<>(
              e,
              ((c & 1) != 0),
              getParentForChildren(),
              isClean());
      // e is dropped so that no code path can read a list that f has taken over; every branch
      // above tests f == null before it uses e.
      e = null;
    }
    return f;
  }
}
