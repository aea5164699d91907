/*
 * Builds a Router message from a wrapped boolean, several plain booleans, a repeated upstreamLog
 * list and a repeated string list, strictCheckHeaders. The two lists are copy-on-write. A merge
 * may adopt another message's list by reference, and a list is copied into a private mutable one,
 * recorded in bitField0, only when it must be appended to. buildPartial freezes owned lists and
 * clears their bits before handing them to the result, so the built Router never shares a list the
 * builder will change. upstreamLog can instead live in a RepeatedFieldBuilderV3; once that exists
 * the plain list is null, and every path checks the builder first.
 */
package envoy.router;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.BoolValue;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.http.router.v3.Router;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  // Bit 1: upstreamLog is a private mutable copy; bit 2: the same for strictCheckHeaders.
  public int bitField0;
  /**
   * Null means unset; mergeRouter merges into it when both sides have a value.
   */
  public BoolValue dynamicStats;
  public boolean startChildSpan;
  /**
   * Used only while upstreamLogBuilder is null; getUpstreamLogFieldBuilder sets it to null when it
   * takes over.
   */
  public List upstreamLog = Collections.emptyList();
  public RepeatedFieldBuilderV3 upstreamLogBuilder;
  public boolean suppressEnvoyHeaders;
  /**
   * Starts as the shared empty list and is replaced by a private copy before any in-place change.
   */
  public LazyStringList strictCheckHeaders = LazyStringArrayList.EMPTY;
  public boolean respectExpectedRqTimeout;
  public boolean suppressGrpcRequestFailureCodeStats;

  public RouterBuilder() {
    // When Router.access$200 returns true, the field builder is created at once, so upstreamLog is
    // handled by it from the start.
    if (Router.access$200()) {
      this.getUpstreamLogFieldBuilder();
    }

  }

  public RouterBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (Router.access$200()) {
      this.getUpstreamLogFieldBuilder();
    }

  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouterDescriptors.internal_static_envoy_extensions_filters_http_router_v3_Router_fieldAccessorTable
              .ensureFieldAccessorsInitialized(Router.class, RouterBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Router.i;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }


  @Override
  public final Message build() {
    Router result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }


  @Override
  public final Router buildPartial() {
    Router result = new Router(this);
    int bitField0 = this.bitField0;
    result.a = this.dynamicStats;
    result.b = this.startChildSpan;
    if (this.upstreamLogBuilder == null) {
      // An owned list is wrapped as unmodifiable and its bit cleared, because the result now
      // shares it, so a later merge copies before adding. For example, bitField0 3 ends as 0 after
      // both hand-offs.
      if ((bitField0 & 1) != 0) {
        this.upstreamLog = Collections.unmodifiableList(this.upstreamLog);
        this.bitField0 &= -2;
      }

      result.c = this.upstreamLog;
    } else {
      // With a field builder in use, the builder produces the list for the result.
      result.c = this.upstreamLogBuilder.build();
    }
    result.d = this.suppressEnvoyHeaders;
    // Same hand-off for the header list, so an append in mergeRouter first copies it into a new
    // LazyStringArrayList.
    if ((this.bitField0 & 2) != 0) {
      this.strictCheckHeaders = this.strictCheckHeaders.getUnmodifiableView();
      this.bitField0 &= -3;
    }

    result.e = this.strictCheckHeaders;
    result.f = this.respectExpectedRqTimeout;
    result.g = this.suppressGrpcRequestFailureCodeStats;
    this.onBuilt();
    return result;
  }



  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return super.addRepeatedField(field, value);
  }


  public final void resetFields() {
    // Resets base-class state such as unknown fields before the Router fields.
    super.clear();
    this.dynamicStats = null;
    this.startChildSpan = false;
    // Without a field builder, the list goes back to the shared empty list and loses ownership;
    // with one, the builder's contents are cleared instead.
    if (this.upstreamLogBuilder == null) {
      this.upstreamLog = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.upstreamLogBuilder.clear();
    }

    this.suppressEnvoyHeaders = false;
    this.strictCheckHeaders = LazyStringArrayList.EMPTY;
    this.bitField0 &= -3;
    this.respectExpectedRqTimeout = false;
    this.suppressGrpcRequestFailureCodeStats = false;
  }


  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return super.clearOneof(oneof);
  }


  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return super.clearField(field);
  }

  public final RepeatedFieldBuilderV3 getUpstreamLogFieldBuilder() {
    if (this.upstreamLogBuilder == null) {
      // The builder takes over the current list along with bit 1, which tells it whether that list
      // is already a private mutable copy. The plain field is nulled so no path reads a stale
      // list.
      this.upstreamLogBuilder = new RepeatedFieldBuilderV3(
                this.upstreamLog, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.upstreamLog = null;
    }

    return this.upstreamLogBuilder;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return RouterDescriptors.internal_static_envoy_extensions_filters_http_router_v3_Router_descriptor;
  }

  @Override
  public final RouterBuilder clone() {
    return (RouterBuilder) super.clone();
  }


  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof Router) {
      this.mergeRouter((Router)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  public final void mergeRouter(Router other) {
    // Merging the instance that getDefaultInstanceForType returns changes nothing.
    if (other == Router.i) {
      return;
    } else {
      if (other.a != null) {
        BoolValue value = other.b();
        // When both sides have a value, the a_2.k call on the current and incoming values gives
        // the new one; otherwise the incoming value is taken.
        if (this.dynamicStats != null) {
          this.dynamicStats = com.google.android.gms.internal.measurement.a_2.k(this.dynamicStats, value);
        } else {
          this.dynamicStats = value;
        }

        this.onChanged();
      }

      // Plain booleans are copied only when true, so a false in other never clears a true already
      // set; the same holds for the flags below.
      if (other.b) {
        this.startChildSpan = other.b;
        this.onChanged();
      }

      if (this.upstreamLogBuilder == null) {
        if (!other.c.isEmpty()) {
          // An empty list is replaced by other's list itself, shared and marked not owned. A
          // non-empty one is copied once into an ArrayList and then appended to. For example, 2
          // current entries and 3 incoming give 5, with the current ones first.
          if (this.upstreamLog.isEmpty()) {
            this.upstreamLog = other.c;
            this.bitField0 &= -2;
          } else {
            if ((this.bitField0 & 1) == 0) {
              this.upstreamLog = new ArrayList(this.upstreamLog);
              this.bitField0 |= 1;
            }
            this.upstreamLog.addAll(other.c);
          }

          this.onChanged();
        }
      } else if (!other.c.isEmpty()) {
        // An empty field builder is dropped so other's list can be adopted by reference; a new
        // builder wraps it only when Router.access$1100 returns true, otherwise the plain list is
        // used.
        if (this.upstreamLogBuilder.isEmpty()) {
          this.upstreamLogBuilder.dispose();
          this.upstreamLogBuilder = null;
          this.upstreamLog = other.c;
          this.bitField0 &= -2;
          this.upstreamLogBuilder = Router.access$1100()
                          ? this.getUpstreamLogFieldBuilder() : null;
        } else {
          // A non-empty builder appends other's entries after its own.
          this.upstreamLogBuilder.addAllMessages(other.c);
        }
      }

      if (other.d) {
        this.suppressEnvoyHeaders = other.d;
        this.onChanged();
      }

      if (!other.e.isEmpty()) {
        // Same adopt-or-copy rule as upstreamLog, using bit 2 and a LazyStringArrayList copy.
        if (this.strictCheckHeaders.isEmpty()) {
          this.strictCheckHeaders = other.e;
          this.bitField0 &= -3;
        } else {
          if ((this.bitField0 & 2) == 0) {
            this.strictCheckHeaders = new LazyStringArrayList(this.strictCheckHeaders);
            this.bitField0 |= 2;
          }
          this.strictCheckHeaders.addAll(other.e);
        }

        this.onChanged();
      }

      if (other.f) {
        this.respectExpectedRqTimeout = other.f;
        this.onChanged();
      }

      if (other.g) {
        this.suppressGrpcRequestFailureCodeStats = other.g;
        this.onChanged();
      }

      // Unknown fields of other are carried over as well.
      this.mergeUnknownFields(Router.a(other));
      this.onChanged();
    }
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    Router parsedMessage = null;

    try {
      Router parsed = (Router) Router.j.parsePartialFrom(input, extensionRegistry);
      parsedMessage = parsed;
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the message read so far is merged in the finally block, then the
      // unwrapped IOException is thrown to the caller.
      parsedMessage = (Router) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeRouter(parsedMessage);
      }

    }
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RouterBuilder)super.mergeUnknownFields(unknownFields);
  }

}
