/*
 * Builds a MetadataCredentialsFromPlugin message holding a name plus one config value that is
 * either a Struct or an Any. The config lives in the shared slot b, with a recording which kind it
 * holds: 2 for Struct, 3 for Any and 0 for none. d merges another message, e parses a stream and
 * merges the result via d, and buildPartial copies name, slot and case into a new message. Readers
 * of b must check a first, because b is typed only as GeneratedMessageV3 and its runtime type
 * depends on the case.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Any;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Struct;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin}.
 */
public  final class q_2 extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {
  /**
   * Case tag for b: 0 unset, 2 Struct, 3 Any; any other value keeps b out of buildPartial.
   */
  public int a = 0;
  public GeneratedMessageV3 b;
  
  /**
   * Name value, typed Object; d copies the message's stored c when its getName() is non-empty.
   */
  public Object c = "";

  public q_2() {
    GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin defaultInstance = GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e;
  }

  public q_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin defaultInstance = GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e;
  }
  @Override public final Descriptors.Descriptor
  getDescriptorForType() {
    return EnvoyProtos.GrpcServiceProto.metadataCredentialsFromPluginDescriptor;
  }

  @Override public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EnvoyProtos.GrpcServiceProto.metadataCredentialsFromPluginFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.class, q_2.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e;
  }

  @Override
  public final Message build() {
    GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin buildPartial() {
    GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin result = new GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin(this);
    // The name is always copied; b is copied only for cases 2 and 3, so a leftover b with a set to
    // 0 does not reach the message.
    result.c = c;
    if (a == 2) {
      result.b = b;
    }
    if (a == 3) {
      result.b = b;
    }
    // The case goes over unchanged so the message reads b with the same meaning as the builder.
    result.a = a;
    onBuilt();
    return result;
  }

  @Override
  public final q_2 clone() {
    return (q_2) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (q_2) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (q_2) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (q_2) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (q_2) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (q_2) super.addRepeatedField(field, value);
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) {
      d((GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Merges the set fields of {@code other} into this builder.
   */
  public final void d(GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin other) {
    // Merging the default instance would change nothing, so the identity check returns early.
    if (other == GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.e) {
      return;
    }
    // An empty name counts as unset and keeps the current name.
    if (!other.getName().isEmpty()) {
      c = other.c;
      onChanged();
    }
    // Ordinal 0 carries a Struct config (case 2), ordinal 1 an Any typed config (case 3).
    int ordinal = other.c().ordinal();
    // Ordinals other than 0 and 1 leave a and b untouched, so a message without config does not
    // erase config already held.
    if (ordinal != 0) {
      if (ordinal == 1) {
        Any any = other.d();
        // Combines through a_2.j only when this builder already holds a non-default Any; a Struct,
        // no config or the default Any is replaced outright. Example: a is 2 with a Struct and
        // other carries an Any, so b becomes that Any and a becomes 3.
        if (a == 3 && b != Any.getDefaultInstance()) {
          b = com.google.android.gms.internal.measurement.a_2.j((Any) b, any);
        } else {
          b = any;
        }
        onChanged();
        a = 3;
      }
    } else {
      Struct struct = other.b();
      // Combines through a_2.m only when a non-default Struct is already held; an Any, no config
      // or the default Struct is replaced by the incoming Struct, and a becomes 2.
      if (a == 2 && b != Struct.getDefaultInstance()) {
        b = com.google.android.gms.internal.measurement.a_2.m((Struct) b, struct);
      } else {
        b = struct;
      }
      onChanged();
      a = 2;
    }
    // Unknown fields of other are merged as well, so data without a matching field here is carried
    // along.
    super.mergeUnknownFields(GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a message from {@code input} and merges it, also merging a partly parsed message on failure.
   */
  public final void e(CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
       throws IOException {
    GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin parsed = null;
    try {
      // Reads the message directly through its stream constructor.
      parsed = new GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // The partly read message is kept so the finally block can merge what was parsed before the
      // error; the exception is rethrown, unwrapped to its underlying IOException when it has one.
      parsed = (GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      // parsed stays null when another IOException escapes or there is no unfinished message; then
      // nothing is merged.
      if (parsed != null) {
        d(parsed);
      }
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
                                                 ExtensionRegistryLite extensionRegistry)
       throws IOException {
    e(input, extensionRegistry);
    return this;
  }

  /**
   * Resets all fields to their defaults.
   */
  public final void b() {
    // Base state is cleared first; a returns to 0 so any b is no longer read, and b is dropped as
    // well.
    super.clear();
    c = "";
    a = 0;
    b = null;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    b();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q_2) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (q_2) super.mergeUnknownFields(unknownFields);
  }
}
