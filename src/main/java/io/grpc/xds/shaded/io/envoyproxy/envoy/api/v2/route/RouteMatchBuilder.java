/*
 * Builds RouteMatch messages from a path specifier one-of, a case-sensitivity wrapper, a runtime
 * fraction, repeated header and query-parameter matchers, and gRPC and TLS-context options.
 * bitField0 here is not a set of flags but the path specifier's case number: 0 none, 1 prefix, 2
 * path, 3 regex, 10 safe regex. buildPartial copies that number into pathSpecifierCase_. bitField1
 * keeps one ownership bit per list, bit 0 for headers and bit 1 for query parameters. Each list
 * lives either in its plain field or, after the matching field-builder getter runs, in a
 * RepeatedFieldBuilderV3. Message merges and stream merges both go through mergeRouteMatch, which
 * merges nested messages and lets other's path specifier replace the current one.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core.RuntimeFractionalPercent;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.matcher.RegexMatcher;
import xds.parsers.RouteOuterClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteMatchBuilder extends GeneratedMessageV3.Builder<RouteMatchBuilder>
    implements MessageOrBuilder {
  /**
   * Compared with == throughout, so only 0, 1, 2, 3 and 10 are expected values.
   */
  public int bitField0 = 0;
  public RuntimeFractionalPercent runtimeFraction;
  public List headers = Collections.emptyList();
  public RepeatedFieldBuilderV3 headersBuilder_;
  /**
   * Bit 0 (1) set means headers is a private ArrayList; bit 1 (2) means the same for
   * queryParameters.
   */
  public int bitField1;
  public List queryParameters = Collections.emptyList();
  public RepeatedFieldBuilderV3 queryParametersBuilder_;
  public RouteMatch.GrpcRouteMatchOptions grpc;
  public RouteMatch.TlsContextMatchOptions tlsContext;
  public BoolValue caseSensitive;
  /**
   * Payload for the case held in bitField0; for case 10 it is a RegexMatcher.
   */
  public Object pathSpecifier;

  public RouteMatchBuilder() {
    super();
    // Creates the repeated field builders up front when the message class asks for it.
    if (RouteMatch.access$1800()) {
      this.getHeadersFieldBuilder();
      this.getQueryParametersFieldBuilder();
    }
  }

  public RouteMatchBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    if (RouteMatch.access$1800()) {
      this.getHeadersFieldBuilder();
      this.getQueryParametersFieldBuilder();
    }
  }

  @Override
  public RouteMatchBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (RouteMatchBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public RouteMatchBuilder clear() {
    this.resetBuilder();
    return this;
  }

  /**
   * -2 (~1) clears only the headers ownership bit and -3 (~2) only the query-parameter bit, so
   * resetting one list leaves the other's flag alone.
   */
  public void resetBuilder() {
    super.clear();
    this.caseSensitive = null;
    if (this.headersBuilder_ == null) {
      this.headers = Collections.emptyList();
      this.bitField1 &= -2;
    } else {
      this.headersBuilder_.clear();
    }
    if (this.queryParametersBuilder_ == null) {
      this.queryParameters = Collections.emptyList();
      this.bitField1 &= -3;
    } else {
      this.queryParametersBuilder_.clear();
    }
    this.grpc = null;
    this.tlsContext = null;
    // Setting bitField0 to 0 together with nulling pathSpecifier leaves no path option set.
    this.bitField0 = 0;
    this.runtimeFraction = null;
    this.pathSpecifier = null;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.routeMatchDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.routeMatchFieldAccessorTable.ensureFieldAccessorsInitialized(RouteMatch.class, RouteMatchBuilder.class);
  }

  @Override
  public RouteMatch getDefaultInstanceForType() {
    return RouteMatch.getDefaultInstance();
  }

  @Override
  public RouteMatch build() {
    final RouteMatch result = buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RouteMatch buildPartial() {
    final RouteMatch result = new RouteMatch(this);
    // The snapshot is taken before the headers step clears bit 0. The query-parameter step reads
    // the live bitField1, but that step only looks at bit 1, so both reads agree.
    int fromBitField = this.bitField1;
    // Only the four known case numbers copy their payload; with case 0 nothing is copied.
    if (this.bitField0 == 1) {
      result.pathSpecifier_ = this.pathSpecifier;
    }
    if (this.bitField0 == 2) {
      result.pathSpecifier_ = this.pathSpecifier;
    }
    if (this.bitField0 == 3) {
      result.pathSpecifier_ = this.pathSpecifier;
    }
    if (this.bitField0 == 10) {
      result.pathSpecifier_ = this.pathSpecifier;
    }
    result.caseSensitive_ = this.caseSensitive;
    result.runtimeFraction_ = this.runtimeFraction;
    // Each list is frozen before it is shared with the message: the unmodifiable wrapper plus a
    // cleared ownership bit makes the next change in this builder copy the list first.
    if (this.headersBuilder_ == null) {
      if ((fromBitField & 0x00000001) != 0) {
        this.headers = Collections.unmodifiableList(this.headers);
        this.bitField1 = this.bitField1 & ~0x00000001;
      }
      result.headers_ = this.headers;
    } else {
      result.headers_ = this.headersBuilder_.build();
    }
    if (this.queryParametersBuilder_ == null) {
      if ((bitField1 & 0x00000002) != 0) {
        this.queryParameters = Collections.unmodifiableList(this.queryParameters);
        this.bitField1 = this.bitField1 & ~0x00000002;
      }
      result.queryParameters_ = this.queryParameters;
    } else {
      result.queryParameters_ = this.queryParametersBuilder_.build();
    }
    result.grpc_ = this.grpc;
    result.tlsContext_ = this.tlsContext;
    // Copied even when 0, which marks the path specifier as unset in the message.
    result.pathSpecifierCase_ = this.bitField0;
    this.onBuilt();
    return result;
  }

  @Override
  public RouteMatchBuilder clone() {
    return (RouteMatchBuilder) super.clone();
  }

  @Override
  public RouteMatchBuilder setField(Descriptors.FieldDescriptor field, Object value) {
    return (RouteMatchBuilder) super.setField(field, value);
  }

  @Override
  public RouteMatchBuilder clearField(Descriptors.FieldDescriptor field) {
    return (RouteMatchBuilder) super.clearField(field);
  }

  @Override
  public RouteMatchBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RouteMatchBuilder) super.clearOneof(oneof);
  }

  @Override
  public RouteMatchBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (RouteMatchBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public RouteMatchBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RouteMatchBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public RouteMatchBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RouteMatchBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public RouteMatchBuilder mergeFrom(final Message other) {
    if (other instanceof RouteMatch) {
      this.mergeRouteMatch((RouteMatch)other);
      return this;
    } else {
      return super.mergeFrom(other);
    }
  }

  public void mergeRouteMatch(RouteMatch other) {
    // Merging the default instance returns at once, without any change notification.
    if(other == RouteMatch.getDefaultInstance()) {
      return;
    }
    if(other.hasCaseSensitive()) {
      this.mergeCaseSensitive(other.getCaseSensitive());
    }
    if(other.hasRuntimeFraction()) {
      this.mergeRuntimeFraction(other.getRuntimeFraction());
    }
    // If this list is empty, other's list is adopted by reference and bit 0 is cleared; otherwise
    // the list is copied into a private ArrayList and extended. Example: headers [h1] merged with
    // [h2] becomes [h1, h2] in a new list, and other's list is not modified.
    if(this.headersBuilder_ == null) {
      if (! other.headers_.isEmpty()) {
        if (this.headers.isEmpty()) {
          this.headers = other.headers_;
          this.bitField1 = (this.bitField1 & ~0x00000001);
        } else {
          this.ensureHeadersIsMutable();
          this.headers.addAll(other.headers_);
        }
        this.onChanged();
      }
    } else if(! other.headers_.isEmpty()) {
      // An empty field builder is disposed and other's list taken over; the field builder is
      // recreated only when RouteMatch.a() returns true. A non-empty one appends other's headers.
      if (this.headersBuilder_.isEmpty()) {
        this.headersBuilder_.dispose();
        this.headersBuilder_ = null;
        this.headers = other.headers_;
        this.bitField1 = (this.bitField1 & ~0x00000001);
        this.headersBuilder_ =
          RouteMatch.a() ?
            this.getHeadersFieldBuilder() : null;
      } else {
        this.headersBuilder_.addAllMessages(other.headers_);
      }
    }
    // Same steps as for headers, using bit 1 of bitField1.
    if(this.queryParametersBuilder_ == null) {
      if (! other.queryParameters_.isEmpty()) {
        if (this.queryParameters.isEmpty()) {
          this.queryParameters = other.queryParameters_;
          this.bitField1 = (this.bitField1 & ~0x00000002);
        } else {
          this.ensureQueryParametersIsMutable();
          this.queryParameters.addAll(other.queryParameters_);
        }
        this.onChanged();
      }
    } else if(! other.queryParameters_.isEmpty()) {
      if (this.queryParametersBuilder_.isEmpty()) {
        this.queryParametersBuilder_.dispose();
        this.queryParametersBuilder_ = null;
        this.queryParameters = other.queryParameters_;
        this.bitField1 = (this.bitField1 & ~0x00000002);
        this.queryParametersBuilder_ =
          RouteMatch.access$2900() ?
            this.getQueryParametersFieldBuilder() : null;
      } else {
        this.queryParametersBuilder_.addAllMessages(other.queryParameters_);
      }
    }
    if(other.hasGrpc()) {
      this.mergeGrpc(other.getGrpc());
    }
    if(other.hasTlsContext()) {
      this.mergeTlsContext(other.getTlsContext());
    }
    switch (other.getPathSpecifierCase()) {
      // For prefix, path and regex, other's case and payload replace this builder's outright.
      // Example: this holds case 1 and other holds a path, so bitField0 becomes 2 and the payload
      // is other's.
      case PREFIX: {
        this.bitField0 = 1;
        this.pathSpecifier = other.pathSpecifier_;
        this.onChanged();
        break;
      }
      case PATH: {
        this.bitField0 = 2;
        this.pathSpecifier = other.pathSpecifier_;
        this.onChanged();
        break;
      }
      case REGEX: {
        this.bitField0 = 3;
        this.pathSpecifier = other.pathSpecifier_;
        this.onChanged();
        break;
      }
      case SAFE_REGEX: {
        // A safe regex merges into an existing one instead of replacing it when bitField0 is
        // already 10 and the payload is not the default RegexMatcher. In every other case other's
        // matcher is used as is. bitField0 becomes 10 only after the payload is in place.
        RegexMatcher safeRegex = other.getSafeRegex();
        if(this.bitField0 != 10) {
          this.pathSpecifier = safeRegex;
        } else {
          if(this.pathSpecifier != RegexMatcher.getDefaultInstance()) {
            this.pathSpecifier = RegexMatcher.newBuilder((RegexMatcher)this.pathSpecifier).mergeFrom(safeRegex).buildPartial();
          } else {
            this.pathSpecifier = safeRegex;
          }
        }
        this.onChanged();
        this.bitField0 = 10;
        break;
      }
      case PATHSPECIFIER_NOT_SET: {
        break;
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  @Override
  public RouteMatchBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public void mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    RouteMatch parsedMessage = null;
    try {
      // If parsing fails, the part read so far is merged in the finally block before the error is
      // rethrown as an IOException.
      parsedMessage = RouteMatch.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException e) {
      parsedMessage = (RouteMatch) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeRouteMatch(parsedMessage);
      }
    }
  }

  /**
   * When both wrappers exist they are merged through a BoolValue builder; otherwise other's
   * wrapper is kept as is.
   */
  private RouteMatchBuilder mergeCaseSensitive(BoolValue other) {
    if(this.caseSensitive != null) {
      this.caseSensitive = BoolValue.newBuilder(this.caseSensitive).mergeFrom(other).buildPartial();
    } else {
      this.caseSensitive = other;
    }
    this.onChanged();
    return this;
  }

  /**
   * Same rule as for the case-sensitivity wrapper: merge through a builder when a value exists,
   * otherwise take other's.
   */
  private RouteMatchBuilder mergeRuntimeFraction(RuntimeFractionalPercent other) {
    if(this.runtimeFraction != null) {
      this.runtimeFraction = RuntimeFractionalPercent.newBuilder(this.runtimeFraction).mergeFrom(other).buildPartial();
    } else {
      this.runtimeFraction = other;
    }
    this.onChanged();
    return this;
  }

  /**
   * Passes the list and bit 0 to the new field builder, then nulls headers so the field builder is
   * the only holder. Later code checks headersBuilder_ to see which form is active.
   */
  public RepeatedFieldBuilderV3 getHeadersFieldBuilder() {
    if(this.headersBuilder_ == null) {
      this.headersBuilder_ =
          new RepeatedFieldBuilderV3(
              this.headers,
              (this.bitField1 & 0x00000001) != 0,
              this.getParentForChildren(),
              this.isClean());
      this.headers = null;
    }
    return this.headersBuilder_;
  }

  /**
   * On the first change after an adopted or frozen list, copies it into an ArrayList and sets bit
   * 0 so later changes reuse that copy.
   */
  private void ensureHeadersIsMutable() {
    if((this.bitField1 & 0x00000001) == 0) {
      this.headers = new ArrayList<>(this.headers);
      this.bitField1 |= 0x00000001;
    }
  }

  /**
   * Same copy-on-first-change rule, using bit 1.
   */
  private void ensureQueryParametersIsMutable() {
    if((this.bitField1 & 0x00000002) == 0) {
      this.queryParameters = new ArrayList<>(this.queryParameters);
      this.bitField1 |= 0x00000002;
    }
  }

  /**
   * Same handover as for headers, using bit 1 as the ownership flag.
   */
  public RepeatedFieldBuilderV3 getQueryParametersFieldBuilder() {
    if(this.queryParametersBuilder_ == null) {
      this.queryParametersBuilder_ =
          new RepeatedFieldBuilderV3(
              this.queryParameters,
              (this.bitField1 & 0x00000002) != 0,
              this.getParentForChildren(),
              this.isClean());
      this.queryParameters = null;
    }
    return this.queryParametersBuilder_;
  }

  /**
   * Starts from an empty options builder and merges the current options, then other's, so other's
   * set fields take precedence; with no current options, other's are taken as is.
   */
  private RouteMatchBuilder mergeGrpc(RouteMatch.GrpcRouteMatchOptions other) {
    if(this.grpc != null) {
      RouteMatch.GrpcRouteMatchOptions.Builder builder = RouteMatch.GrpcRouteMatchOptions.getDefaultInstance().toBuilder();
      builder.mergeFrom(this.grpc);
      builder.mergeFrom(other);
      this.grpc = builder.buildPartial();
    } else {
      this.grpc = other;
    }
    this.onChanged();
    return this;
  }

  /**
   * Merges through a builder when a value exists, otherwise takes other's options as is.
   */
  private RouteMatchBuilder mergeTlsContext(RouteMatch.TlsContextMatchOptions other) {
    if(this.tlsContext != null) {
      this.tlsContext = RouteMatch.TlsContextMatchOptions.newBuilder(this.tlsContext).mergeFrom(other).buildPartial();
    } else {
      this.tlsContext = other;
    }
    this.onChanged();
    return this;
  }
}
