/*
 * Collects the fields of a LocalityLbEndpoints protobuf message: a locality, a repeated endpoint
 * list, two UInt32Value wrappers and an int priority. buildPartial and build turn those fields
 * into a message. The endpoints live either in the plain lbEndpoints list or, once
 * ensureEndpointsFieldBuilder has run, in a RepeatedFieldBuilderV3, and never in both. Merging
 * from a generic Message or a CodedInputStream ends in mergeFrom(LocalityLbEndpoints), which
 * combines message fields, appends endpoints and overwrites non-zero priority.
 */
package app.stats;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.Locality;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.endpoint.LocalityLbEndpoints;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import builders.LocalityBuilder;

public final class LocalityLbEndpointsBuilder extends GeneratedMessageV3.Builder
    implements MessageOrBuilder {
  /**
   * Bit 0x1 is set only while lbEndpoints is a private ArrayList this builder may mutate; when
   * clear, the list may be shared with a built or merged message and must be copied before any
   * append.
   */
  public int bitField0_;

  public Locality locality;

  /**
   * Used only while endpointsFieldBuilder is null; ensureEndpointsFieldBuilder hands it over and
   * sets it to null, so every path tests the field builder first.
   */
  public List lbEndpoints =
      Collections.emptyList();

  public RepeatedFieldBuilderV3
      endpointsFieldBuilder;

  public UInt32Value loadBalancingWeight;

  public int priority;

  public UInt32Value proximity;

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return EndpointOuterClass.localityLbEndpointsAccessorTable
        .ensureFieldAccessorsInitialized(LocalityLbEndpoints.class,
            LocalityLbEndpointsBuilder.class);
  }

  public LocalityLbEndpointsBuilder() {
    // Create the field builder up front when field builders are forced.
    if (LocalityLbEndpoints.access$200()) {
      ensureEndpointsFieldBuilder();
    }
  }

  public LocalityLbEndpointsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (LocalityLbEndpoints.access$200()) {
      ensureEndpointsFieldBuilder();
    }
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    clearFields();
    return this;
  }

  /**
   * When a field builder exists it is cleared in place instead of dropped, so it stays the single
   * holder of the endpoints; the bare empty list is not owned, hence the bit is cleared.
   */
  public final void clearFields() {
    super.clear();
    locality = null;
    if (endpointsFieldBuilder == null) {
      lbEndpoints = Collections.emptyList();
      bitField0_ = (bitField0_ & ~0x00000001);
    } else {
      endpointsFieldBuilder.clear();
    }
    loadBalancingWeight = null;
    priority = 0;
    proximity = null;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return EndpointOuterClass.localityLbEndpointsDescriptor;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return LocalityLbEndpoints.g;
  }

  @Override
  public final Message build() {
    LocalityLbEndpoints result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public final LocalityLbEndpoints buildPartial() {
    LocalityLbEndpoints result =
        new LocalityLbEndpoints(this);
    int from_bitField0_ = bitField0_;
    result.a = locality;
    if (endpointsFieldBuilder == null) {
      // An owned list is wrapped unmodifiable and shared with the result, and the bit is cleared
      // so a later merge copies it instead of changing the list the message holds. Example: after
      // two merges the bit is 1; buildPartial wraps the list and sets the bit to 0, so a third
      // merge copies it into a new ArrayList before appending.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        lbEndpoints = Collections.unmodifiableList(lbEndpoints);
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.b = lbEndpoints;
    } else {
      result.b = endpointsFieldBuilder.build();
    }
    result.c = loadBalancingWeight;
    result.d = priority;
    result.e = proximity;
    onBuilt();
    return result;
  }

  @Override
  public final LocalityLbEndpointsBuilder clone() {
    return (LocalityLbEndpointsBuilder) super.clone();
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LocalityLbEndpointsBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder clearField(
      Descriptors.FieldDescriptor field) {
    return (LocalityLbEndpointsBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (LocalityLbEndpointsBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
      Descriptors.FieldDescriptor field,
      int index, Object value) {
    return (LocalityLbEndpointsBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
      Descriptors.FieldDescriptor field,
      Object value) {
    return (LocalityLbEndpointsBuilder) super.addRepeatedField(field, value);
  }
  /**
   * Typed instances take the field-by-field merge below; any other message goes to the
   * descriptor-based merge of the base class.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof LocalityLbEndpoints) {
      mergeFrom((LocalityLbEndpoints) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * The default instance is skipped by identity; unknown fields are merged last and onChanged runs
   * even when no known field changed.
   */
  public final void mergeFrom(LocalityLbEndpoints obj) {
    if (obj == LocalityLbEndpoints.g)
      return;
    if (obj.a != null) {
      Locality value = obj.c();
      // With a locality already set, current and incoming values are merged in that order through
      // a fresh LocalityBuilder; otherwise the incoming one is adopted as is.
      if (locality != null) {
        LocalityBuilder builder = Locality.e.toBuilder();
        builder.mergeFrom(locality);
        builder.mergeFrom(value);
        locality = builder.buildPartial();
      } else {
        locality = value;
      }
      onChanged();
    }
    if (endpointsFieldBuilder == null) {
      if (!obj.b.isEmpty()) {
        // An empty current list lets the incoming list be shared without a copy, with the bit
        // cleared because it belongs to the other message. Example: merging three endpoints stores
        // that list; merging two more copies it into a new ArrayList of five.
        if (lbEndpoints.isEmpty()) {
          lbEndpoints = obj.b;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          if ((bitField0_ & 0x00000001) == 0) {
            lbEndpoints = new ArrayList<>(lbEndpoints);
            bitField0_ |= 0x00000001;
          }
          lbEndpoints.addAll(obj.b);
        }
        onChanged();
      }
    } else {
      if (!obj.b.isEmpty()) {
        // An empty field builder is disposed and the incoming list adopted as on the list path; a
        // new field builder is made only when access$900() returns true, otherwise the list path
        // applies from now on.
        if (endpointsFieldBuilder.isEmpty()) {
          endpointsFieldBuilder.dispose();
          endpointsFieldBuilder = null;
          lbEndpoints = obj.b;
          bitField0_ = (bitField0_ & ~0x00000001);
          endpointsFieldBuilder = 
            LocalityLbEndpoints.access$900() ?
                     ensureEndpointsFieldBuilder() : null;
        } else {
          endpointsFieldBuilder.addAllMessages(obj.b);
        }
      }
    }
    if (obj.c != null) {
      UInt32Value value = obj.b();
      if (loadBalancingWeight != null) {
        loadBalancingWeight =
          com.google.android.gms.internal.measurement.a_2.o(loadBalancingWeight, value);
      } else {
        loadBalancingWeight = value;
      }
      onChanged();
    }
    // Zero is both the default and what this check skips, so merging can never reset priority to
    // zero.
    if (obj.d != 0) {
      priority = obj.d;
      onChanged();
    }
    if (obj.e != null) {
      UInt32Value value = obj.d();
      if (proximity != null) {
        proximity =
          com.google.android.gms.internal.measurement.a_2.o(proximity, value);
      } else {
        proximity = value;
      }
      onChanged();
    }
    super.mergeUnknownFields(LocalityLbEndpoints.a(obj));
    onChanged();
  }

  /**
   * If parsing fails, whatever was read before the error is still merged by the finally block
   * before the exception propagates, so the builder may hold partial data after an IOException.
   */
  public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    LocalityLbEndpoints parsedMessage = null;
    try {
      parsedMessage = (LocalityLbEndpoints)
          LocalityLbEndpoints.h.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (LocalityLbEndpoints) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    parseAndMerge(input, extensionRegistry);
    return this;
  }

  /**
   * On the first call the list and its ownership bit go to a RepeatedFieldBuilderV3, which then
   * decides whether it may mutate that list in place; later calls return the same instance.
   */
  public final RepeatedFieldBuilderV3
      ensureEndpointsFieldBuilder() {
    if (endpointsFieldBuilder == null) {
      endpointsFieldBuilder = new RepeatedFieldBuilderV3<>(
              lbEndpoints,
              ((bitField0_ & 0x00000001) != 0),
              getParentForChildren(),
              isClean());
      lbEndpoints = null;
    }
    return endpointsFieldBuilder;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LocalityLbEndpointsBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (LocalityLbEndpointsBuilder) super.mergeUnknownFields(unknownFields);
  }
}
