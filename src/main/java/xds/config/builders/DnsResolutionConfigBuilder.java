/*
 * Builds DnsResolutionConfig messages from a repeated list of resolvers and an optional
 * DnsResolverOptions value. The resolvers live in one of two places: a plain list whose ownership
 * is tracked by bit 0 of bitField0, or a RepeatedFieldBuilderV3 once getResolversBuilder has
 * switched over. Each method branches on resolversBuilder being null to pick the right one.
 * mergeDnsResolutionConfig is the common end point for typed merges and stream parsing, and
 * buildPartial freezes the plain list before handing it to the message.
 */
package xds.config.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DnsResolutionConfig;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DnsResolverOptions;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DnsResolutionConfigBuilder extends GeneratedMessageV3.Builder implements
   MessageOrBuilder {
  
  /**
   * Bit 0x1 set means resolvers is an ArrayList created by this builder and may be appended to;
   * clear means the list may be shared (the empty list, one taken from a merged message, or one
   * already given to a built message) and must be copied before any change.
   */
  public int bitField0;
  /**
   * Used only while resolversBuilder is null; set to null once the field builder takes over the
   * elements.
   */
  public List resolvers = Collections.emptyList();
  /**
   * Null until getResolversBuilder creates it; while non-null it owns the resolver elements and
   * resolvers is null.
   */
  public RepeatedFieldBuilderV3 resolversBuilder;
  /**
   * Null means unset; a merge either adopts the incoming options or combines them with the current
   * ones.
   */
  public DnsResolverOptions dnsResolverOptions;

  @Override
  public final DnsResolutionConfigBuilder clone() {
   // The cast narrows the superclass copy so callers receive a DnsResolutionConfigBuilder
   // directly.
   return (DnsResolutionConfigBuilder) super.clone();
  }
  
  @Override
  public final GeneratedMessageV3.Builder clearField(
      final Descriptors.FieldDescriptor field) {
    return (DnsResolutionConfigBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      final Descriptors.OneofDescriptor oneof) {
    return (DnsResolutionConfigBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (DnsResolutionConfigBuilder) super.mergeUnknownFields(unknownFields);
  }
  /**
   * @return the default {@link DnsResolutionConfig} instance
   */
  @Override
  public final Message getDefaultInstanceForType() {
    return DnsResolutionConfig.d;
  }
  /**
   * builds a new {@link DnsResolutionConfig} and returns it
   */
  @Override
  public final Message build() {
    final DnsResolutionConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  @Override
  public final DnsResolutionConfig buildPartial() {
    DnsResolutionConfig result = new DnsResolutionConfig(this);
    // Local snapshot of the bits taken before the list is frozen below.
    int from_bitField0_ = bitField0;
    if (resolversBuilder == null) {
      // An owned list is wrapped unmodifiable and the bit cleared, so the built message and this
      // builder share it read-only; a later non-empty merge then copies the list before appending
      // instead of changing the built message's list.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        resolvers = Collections.unmodifiableList(resolvers);
        bitField0 = (bitField0 & ~0x00000001);
      }
      result.a = resolvers;
    } else {
      // With a field builder in use, the message gets the list produced by
      // resolversBuilder.build().
      result.a = resolversBuilder.build();
    }
    result.b = this.dnsResolverOptions;
    onBuilt();
    return result;
  }
  /**
   * Resets all fields of this builder to their defaults.
   */
  public final void resetFields() {
    super.clear();
    // Either the plain list returns to the shared empty list with the bit cleared, or the existing
    // field builder is emptied in place and kept.
    if (resolversBuilder == null) {
      resolvers = Collections.emptyList();
      bitField0 = (bitField0 & ~0x00000001);
    } else {
      resolversBuilder.clear();
    }
    this.dnsResolverOptions = null;
  }
  @Override
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  /**
   * Switches the resolvers list over to a field builder, creating it on first use.
   */
  public final RepeatedFieldBuilderV3 getResolversBuilder() {
    if (resolversBuilder == null) {
      // The field builder starts from the current list and is told whether that list is owned (bit
      // 0) and whether this builder is clean.
      resolversBuilder = new RepeatedFieldBuilderV3<>(resolvers, (bitField0 & 0x00000001) != 0,
          getParentForChildren(), isClean());
      // From here on only the field builder holds the elements, which is why every other method
      // checks resolversBuilder before touching resolvers.
      resolvers = null;
    }
    return resolversBuilder;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    if (other instanceof DnsResolutionConfig) {
      mergeDnsResolutionConfig((DnsResolutionConfig) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  /**
   * Takes a prebuilt {@link DnsResolutionConfig} and copies all present fields from it
   */
  public final void mergeDnsResolutionConfig(DnsResolutionConfig other) {
    // Merging the instance getDefaultInstanceForType returns would add nothing, so the method
    // returns before any onChanged call.
    if (other == DnsResolutionConfig.d) {
      return;
    }
    if (resolversBuilder == null) {
      if (!other.a.isEmpty()) {
        // An empty list simply adopts the other message's list without copying and marks it as not
        // owned; for example an empty builder merging [r1, r2] ends up holding that same list with
        // bit 0 clear.
        if (resolvers.isEmpty()) {
          resolvers = other.a;
          bitField0 = (bitField0 & ~0x00000001);
        } else {
          // A non-empty list that is not owned is copied first; for example holding shared [r1]
          // and merging [r2] copies to a new [r1], sets bit 0, then appends to give [r1, r2].
          if ((bitField0 & 0x00000001) == 0) {
            resolvers = new ArrayList<>(resolvers);
            bitField0 |= 0x00000001;
          }
          resolvers.addAll(other.a);
        }
        onChanged();
      }
    } else {
      if (!other.a.isEmpty()) {
        // An empty field builder is disposed and the other list adopted as in the plain case; a
        // field builder is recreated over it only when DnsResolutionConfig.access$600() returns
        // true, otherwise the plain list stays in use.
        if (resolversBuilder.isEmpty()) {
          resolversBuilder.dispose();
          resolversBuilder = null;
          resolvers = other.a;
          bitField0 = (bitField0 & ~0x00000001);
          resolversBuilder = 
            DnsResolutionConfig.access$600()
               ? getResolversBuilder() : null;
        } else {
          // A non-empty field builder keeps its elements and appends the other message's resolvers
          // after them.
          resolversBuilder.addAllMessages(other.a);
        }
      }
    }
    if (other.b != null) {
      DnsResolverOptions otherOptions = other.b();
      if (this.dnsResolverOptions != null) {
        // Current options are merged first and incoming ones second into a fresh builder started
        // from DnsResolverOptions.d; buildPartial yields a new combined message and skips the
        // initialization check.
        DnsResolverOptionsBuilder optionsBuilder = DnsResolverOptions.d.toBuilder();
        optionsBuilder.mergeOptions(this.dnsResolverOptions);
        optionsBuilder.mergeOptions(otherOptions);
        this.dnsResolverOptions = optionsBuilder.buildPartial();
      } else {
        // With no current options, the incoming message is taken as it is.
        this.dnsResolverOptions = otherOptions;
      }
      onChanged();
    }
    // Unknown fields of the merged message are added to this builder's, followed by onChanged even
    // if nothing else changed.
    super.mergeUnknownFields(DnsResolutionConfig.a(other));
    onChanged();
  }
  /**
   * Parses a message from the stream and merges it; a partly parsed message
   * is merged before the error is rethrown.
   */
  public final void mergeFromStream(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    // Declared outside the try so the finally block can merge either the complete parse or the
    // unfinished message from the exception.
    DnsResolutionConfig parsedMessage = null;
    try {
      parsedMessage = (DnsResolutionConfig) DnsResolutionConfig.e.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException ipbe) {
      parsedMessage = (DnsResolutionConfig) ipbe.getUnfinishedMessage();
      // The finally block still runs before this exception propagates, so partly parsed resolvers
      // and options are merged first.
      throw ipbe.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeDnsResolutionConfig(parsedMessage);
      }
    }
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }
  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return DnsResolutionConfigOuterClass.dnsResolutionConfigDescriptor;
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return DnsResolutionConfigOuterClass.dnsResolutionConfigAccessorTable.ensureFieldAccessorsInitialized(
      DnsResolutionConfig.class, DnsResolutionConfigBuilder.class);
  }
 
  @Override
  public final GeneratedMessageV3.Builder setField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (DnsResolutionConfigBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      final Descriptors.FieldDescriptor field,
      final Object value) {
    return (DnsResolutionConfigBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      final Descriptors.FieldDescriptor field,
      final int index,
      final Object value) {
    return (DnsResolutionConfigBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet fields) {
    return (DnsResolutionConfigBuilder) super.setUnknownFields(fields);
  }
  public DnsResolutionConfigBuilder() {
    // When DnsResolutionConfig.access$200() returns true the field builder is created at once, so
    // resolvers starts null instead of as the empty list.
    if (DnsResolutionConfig.access$200()) {
      getResolversBuilder();
    }
  }
  public DnsResolutionConfigBuilder(
      final GeneratedMessageV3.BuilderParent parent) {
    // super(parent) links this builder to an enclosing one before the same eager field-builder
    // check runs.
    super(parent);
    if (DnsResolutionConfig.access$200()) {
      getResolversBuilder();
    }
  }

}
