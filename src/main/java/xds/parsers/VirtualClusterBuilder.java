/*
 * Accumulates a VirtualCluster: a pattern and a name held as Object, a repeated header list, and
 * an int field. It turns them into a VirtualCluster on build. Headers live either in a plain list
 * tracked by bit 1 of bitField0, or in a RepeatedFieldBuilderV3 once getHeadersFieldBuilder has
 * run, after which headers is null. Merges from a message and from parsed input both go through
 * mergeFromVirtualCluster, where an incoming empty string or zero leaves the current value
 * unchanged.
 */
package xds.parsers;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route.VirtualCluster;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VirtualClusterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Only the lowest bit is used here. It is set when headers is an ArrayList owned by this
   * builder, and clear when the list may be shared or is the empty list.
   */
  public int bitField0;
  /**
   * Starts as the empty string. A merge copies the other message's stored pattern_ object as is,
   * so this holds whatever form that field held.
   */
  public Object pattern;
  public List headers;
  public RepeatedFieldBuilderV3 headersBuilder;
  public Object name;
  /**
   * Copied to and from the message's method_ field, with zero treated as unset.
   */
  public int priority;

  public VirtualClusterBuilder() {
    this.pattern = "";
    this.headers = Collections.emptyList();
    this.name = "";
    this.priority = 0;
    // When VirtualCluster.access$200() returns true, the field builder is created up front, so
    // headers is null from the start.
    if (VirtualCluster.access$200()) {
      this.getHeadersFieldBuilder();
    }

  }

  public VirtualClusterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.pattern = "";
    this.headers = Collections.emptyList();
    this.name = "";
    this.priority = 0;
    if (VirtualCluster.access$200()) {
      this.getHeadersFieldBuilder();
    }

  }

  @Override
  public final VirtualCluster buildPartial() {
    VirtualCluster result = new VirtualCluster(this);
    result.pattern_ = this.pattern;
    if (this.headersBuilder == null) {
      // A private list is wrapped read-only and the bit cleared, so the message and builder share
      // it and a later merge copies first. For example, 1 & -2 is 0.
      if ((this.bitField0 & 1) != 0) {
        this.headers = Collections.unmodifiableList(this.headers);
        this.bitField0 &= -2;
      }

      result.headers_ = this.headers;
    } else {
      // With a field builder, the headers come from its build, since the headers field is null in
      // this state.
      result.headers_ = this.headersBuilder.build();
    }

    result.name_ = this.name;
    // The priority field is stored into the message's method_ field.
    result.method_ = this.priority;
    this.onBuilt();
    return result;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (VirtualClusterBuilder) super.addRepeatedField(field, value);
  }

  public final void resetFields() {
    super.clear();
    this.pattern = "";
    // The list form goes back to the empty list and is marked shared; an existing field builder is
    // emptied in place and kept.
    if (this.headersBuilder == null) {
      this.headers = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.headersBuilder.clear();
    }

    this.name = "";
    this.priority = 0;
  }

  @Override
  public final Message build() {
    VirtualCluster result = this.buildPartial();
    if (result.isInitialized()) {
      return result;
    } else {
      throw newUninitializedMessageException(result);
    }
  }

  @Override
  public final VirtualClusterBuilder clone() {
    return (VirtualClusterBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (VirtualClusterBuilder) super.clearField(field);
  }

  public final RepeatedFieldBuilderV3 getHeadersFieldBuilder() {
    if (this.headersBuilder == null) {
      // Hands the current headers to a RepeatedFieldBuilderV3, passing bit 1 so it knows whether
      // the list is already private. headers is then nulled so the field builder is the only
      // holder.
      this.headersBuilder = new RepeatedFieldBuilderV3(this.headers, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.headers = null;
    }

    return this.headersBuilder;
  }

  public final void mergeFromVirtualCluster(VirtualCluster other) {
    // Merging the shared default instance changes nothing and skips onChanged.
    if (other == VirtualCluster.DEFAULT_INSTANCE) {
      return;
    }
    // The pattern is replaced only by a non-empty incoming one, so a merge cannot clear it. The
    // test reads getPattern(), but the raw pattern_ is what gets copied.
    if (!other.getPattern().isEmpty()) {
      this.pattern = other.pattern_;
      this.onChanged();
    }

    if (this.headersBuilder == null) {
      if (!other.headers_.isEmpty()) {
        // An empty list is replaced by the other message's list itself and marked shared, so
        // nothing is copied yet.
        if (this.headers.isEmpty()) {
          this.headers = other.headers_;
          this.bitField0 &= -2;
        } else {
          // A shared list is copied into an ArrayList once and marked private before appending.
          // Example: 1 borrowed header plus 2 incoming gives a new list of 3 with bit 1 set.
          if ((this.bitField0 & 1) == 0) {
            this.headers = new ArrayList(this.headers);
            this.bitField0 |= 1;
          }
          this.headers.addAll(other.headers_);
        }

        this.onChanged();
      }
    } else if (!other.headers_.isEmpty()) {
      // An empty field builder is disposed, and the incoming list is adopted without copying. It
      // is rebuilt only when VirtualCluster.access$800() returns true.
      if (this.headersBuilder.isEmpty()) {
        this.headersBuilder.dispose();
        this.headersBuilder = null;
        this.headers = other.headers_;
        this.bitField0 &= -2;
        this.headersBuilder = VirtualCluster.access$800() ? this.getHeadersFieldBuilder() : null;
      } else {
        this.headersBuilder.addAllMessages(other.headers_);
      }
    }

    // As with pattern, only a non-empty incoming name replaces the current one.
    if (!other.getName().isEmpty()) {
      this.name = other.name_;
      this.onChanged();
    }

    int otherPriority = other.method_;
    // Zero means unset, so only a nonzero value replaces priority: 3 merged with 0 stays 3, and 3
    // merged with 7 becomes 7.
    if (otherPriority != 0) {
      this.priority = otherPriority;
      this.onChanged();
    }

    // Whatever VirtualCluster.a yields for other is merged as unknown fields, and onChanged runs
    // regardless.
    super.mergeUnknownFields(VirtualCluster.a(other));
    this.onChanged();
  }

  // Merges whatever was parsed, even when parsing fails part way
  public final void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    VirtualCluster unfinished = null;
    VirtualCluster parsed;
    try {
      try {
        // parsePartialFrom does not check required fields, so any message that parses is merged as
        // is.
        parsed = (VirtualCluster) VirtualCluster.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // Keeps the message parsed up to the error, then rethrows the underlying IOException when
        // one is wrapped.
        unfinished = (VirtualCluster) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      }
    } catch (Throwable e) {
      // Fields read before the failure are still merged before the original exception propagates.
      if (unfinished != null) {
        this.mergeFromVirtualCluster(unfinished);
      }

      throw e;
    }
    this.mergeFromVirtualCluster(parsed);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return VirtualCluster.DEFAULT_INSTANCE;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.virtualClusterDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared table to the message and builder classes on
    // first use, for reflective access.
    return RouteOuterClass.virtualClusterFieldAccessorTable.ensureFieldAccessorsInitialized(VirtualCluster.class, VirtualClusterBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (VirtualClusterBuilder) super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (VirtualClusterBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (VirtualClusterBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Routes the standard clear through resetFields so strings, headers and priority all return to
    // their unset values.
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (VirtualClusterBuilder) super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (VirtualClusterBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A VirtualCluster takes the typed merge; any other message falls back to the base builder's
    // descriptor-driven merge.
    if (other instanceof VirtualCluster) {
      this.mergeFromVirtualCluster((VirtualCluster) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
}
