/*
 * Builds FilterChain messages: several singular message fields, a repeated filters field, a name,
 * and unknown fields. The filters are held in one of two forms. While filtersBuilder is null they
 * are the plain list `filters`, with bit 0 of bitField recording whether this builder owns a
 * mutable copy. Once getFiltersFieldBuilder runs, a RepeatedFieldBuilderV3 holds them and
 * `filters` is null. Every filter operation checks which form is active. Merging from a
 * FilterChain, from another Message, or from a parsed stream all end in mergeChain. buildPartial
 * passes the current values to a new FilterChain and freezes an owned list so the message and the
 * builder can share it.
 */
package app.xds.listener;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.auth.DownstreamTlsContext;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Metadata;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.TransportSocket;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterChain;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.listener.FilterChainMatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import builders.MetadataBuilder;

@SuppressWarnings("all")
public final class FilterChainBuilder extends
    GeneratedMessageV3.Builder implements
    MessageOrBuilder {

  /**
   * Null means the field is absent; when both sides are set, mergeChain merges into the existing
   * value rather than replacing it.
   */
  public FilterChainMatch filterChainMatch;
  public DownstreamTlsContext tlsContext;

  /**
   * Starts as the shared immutable empty list and may later alias another message's list, so it
   * must be copied, with bit 0 set, before any add.
   */
  public List filters = java.util.Collections.emptyList();

  /**
   * Non-null once nested filter builders are requested; from then on filters is null and all
   * filter changes go through this.
   */
  public RepeatedFieldBuilderV3 filtersBuilder;

  public BoolValue useProxyProtocol;
  public Metadata metadata;
  public TransportSocket transportSocket;
  /**
   * Declared as Object; mergeChain copies other.name_ as it stands, without conversion.
   */
  public Object name = "";
  // Bit 0 set: filters is a mutable copy owned by this builder.
  public int bitField;

  /**
   * When FilterChain.access$200() returns true, the filters switch to builder form right away.
   */
  public FilterChainBuilder() {
    if (FilterChain.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  public FilterChainBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (FilterChain.access$200()) {
      getFiltersFieldBuilder();
    }
  }

  /**
   * Resets the filters in whichever form is active; clearing bit 0 marks the shared empty list as
   * not owned, so a later add copies it first.
   */
  public final void clearAllFields() {
    super.clear();
    filterChainMatch = null;
    tlsContext = null;
    if (filtersBuilder == null) {
      filters = java.util.Collections.emptyList();
      bitField = (bitField & ~0x00000001);
    } else {
      filtersBuilder.clear();
    }
    useProxyProtocol = null;
    metadata = null;
    transportSocket = null;
    name = "";
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearAllFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (FilterChainBuilder)
        super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (FilterChainBuilder) super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (FilterChainBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (FilterChainBuilder)
        super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (FilterChainBuilder)
        super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      UnknownFieldSet unknownFields) {
    return (FilterChainBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      UnknownFieldSet unknownFields) {
    return (FilterChainBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // Same dispatch as the other builders: a direct typed merge for FilterChain, and the
    // superclass reflective merge for anything else.
    if (other instanceof FilterChain) {
      mergeChain((FilterChain)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeChain(FilterChain other) {
    // Identity check against the default instance; nothing is merged and onChanged is not called.
    if (other == FilterChain.DEFAULT_INSTANCE) return;
    // A present field in other is merged into ours through a fresh builder seeded with our value
    // and then built partially. If ours is absent, other's instance is taken as is. For example,
    // if our match sets one field and other's sets a different one, the result carries both.
    if (other.filterChainMatch_ != null) {
      if (filterChainMatch != null) {
        FilterChainMatch.Builder filterChainMatchBuilder =
            FilterChainMatch.DEFAULT_INSTANCE.toBuilder();
        filterChainMatchBuilder.mergeFrom(filterChainMatch);
        filterChainMatchBuilder.mergeFrom(other.getFilterChainMatch());
        filterChainMatch = filterChainMatchBuilder.buildPartial();
      } else {
        filterChainMatch = other.getFilterChainMatch();
      }

      onChanged();
    }
    if (other.tlsContext_ != null) {
      if (tlsContext != null) {
        DownstreamTlsContext.Builder downstreamTlsContextBuilder =
            DownstreamTlsContext.DEFAULT_INSTANCE.toBuilder();
        downstreamTlsContextBuilder.mergeFrom(tlsContext);
        downstreamTlsContextBuilder.mergeFrom(other.getTlsContext());
        tlsContext = downstreamTlsContextBuilder.buildPartial();
      } else {
        tlsContext = other.getTlsContext();
      }
      onChanged();
    }
    // List form. If ours is empty and other has 2 filters, we adopt other's list by reference and
    // clear bit 0 because we must not mutate it. If ours has 1 filter and is not owned, it is
    // copied into an ArrayList, bit 0 is set, and other's 2 are appended, giving 3.
    if (filtersBuilder == null) {
      if (!other.filters_.isEmpty()) {
        if (filters.isEmpty()) {
          filters = other.filters_;
          bitField = (bitField & ~0x00000001);
        } else {
          if (!((bitField & 0x00000001) != 0)) {
            filters = new ArrayList<>(filters);
            bitField |= 0x00000001;
          }
          filters.addAll(other.filters_);
        }
        onChanged();
      }
    } else {
      if (!other.filters_.isEmpty()) {
        // An empty builder is disposed and replaced by other's list by reference. It is rebuilt
        // only if FilterChain.access$1100() returns true; otherwise the list form stays active.
        if (filtersBuilder.isEmpty()) {
          filtersBuilder.dispose();
          filtersBuilder = null;
          filters = other.filters_;
          bitField = (bitField & ~0x00000001);
          filtersBuilder =
              FilterChain.access$1100() ?
                 getFiltersFieldBuilder() : null;
        } else {
          filtersBuilder.addAllMessages(other.filters_);
        }
      }
    }
    if (other.useProxyProto_ != null) {
      if (useProxyProtocol != null) {
        // When both sides are present, the two values are combined by a_2.k; otherwise other's
        // value is taken as is.
        useProxyProtocol = com.google.android.gms.internal.measurement.a_2.k(useProxyProtocol,
            other.getUseProxyProto());
      } else {
        useProxyProtocol = other.getUseProxyProto();
      }
      onChanged();
    }
    if (other.metadata_ != null) {
      if (metadata != null) {
        // The existing metadata seeds a MetadataBuilder obtained from Metadata.c, and other's
        // metadata is merged into it.
        MetadataBuilder metadataBuilder =
            Metadata.c(metadata);
        metadataBuilder.mergeMetadata(other.getMetadata());
        metadata = metadataBuilder.buildPartial();
      } else {
        metadata = other.getMetadata();
      }
      onChanged();
    }
    if (other.transportSocket_ != null) {
      if (transportSocket != null) {
        TransportSocket.Builder transportSocketBuilder =
            TransportSocket.DEFAULT_INSTANCE.toBuilder();
        transportSocketBuilder.mergeFrom(transportSocket);
        transportSocketBuilder.mergeFrom(other.getTransportSocket());
        transportSocket = transportSocketBuilder.buildPartial();
      } else {
        transportSocket = other.getTransportSocket();
      }
      onChanged();
    }
    // Replaced only when other's name is non-empty, so merging an empty name never clears ours.
    if (!other.getName().isEmpty()) {
      name = other.name_;
      onChanged();
    }
    // Runs for every non-default merge, so onChanged fires here even when no field changed.
    this.mergeUnknownFields(FilterChain.a(other));
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    FilterChain parsedMessage = null;
    try {
      // As with the other builders, a failed parse still merges the partial message in the finally
      // block before rethrowing.
      parsedMessage = FilterChain.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (FilterChain) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (null != parsedMessage) {
        mergeChain(parsedMessage);
      }
    }
  }

  public final RepeatedFieldBuilderV3 getFiltersFieldBuilder() {
    if (filtersBuilder == null) {
      // The list is passed with its ownership bit, so RepeatedFieldBuilderV3 copies a list it does
      // not own before changing it. Nulling filters afterwards stops the list form from being used
      // again.
      filtersBuilder = new RepeatedFieldBuilderV3<>(filters, (bitField & 0x00000001) != 0,
          getParentForChildren(), isClean());
      filters = null;
    }
    return filtersBuilder;
  }

  @Override
  public final Message build() {
    // Builds through buildPartial, then applies the initialization check that buildPartial skips.
    FilterChain result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final FilterChain buildPartial() {
    FilterChain result = new FilterChain(this);
    // An owned, mutable list is wrapped as unmodifiable and bit 0 is cleared. The message shares
    // that list, so a later add through this builder must copy it first and cannot change the
    // built message.
    int from_bitField = bitField;
    if (filtersBuilder == null) {
      if ((from_bitField & 0x00000001) != 0) {
        filters = java.util.Collections.unmodifiableList(filters);
        bitField = (bitField & ~0x00000001);
      }
      result.filters_ = filters;
    } else {
      // In builder form the repeated builder produces its own list for the message.
      result.filters_ = filtersBuilder.build();
    }
    result.filterChainMatch_ = filterChainMatch;
    result.tlsContext_ = tlsContext;
    result.useProxyProto_ = useProxyProtocol;
    result.metadata_ = metadata;
    result.transportSocket_ = transportSocket;
    result.name_ = name;
    // Called only after every field has been copied into the result.
    onBuilt();
    return result;
  }

  @Override
  public final Descriptors.Descriptor
      getDescriptorForType() {
    return FilterChainProto.filterChainDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors for the FilterChain and FilterChainBuilder pair before the
    // table is returned.
    return FilterChainProto.filterChainFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FilterChain.class, FilterChainBuilder.class);
  }

  @Override
  public final FilterChainBuilder clone() {
    return (FilterChainBuilder) super.clone();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    // The same instance mergeChain compares against to skip empty merges.
    return FilterChain.DEFAULT_INSTANCE;
  }
}
