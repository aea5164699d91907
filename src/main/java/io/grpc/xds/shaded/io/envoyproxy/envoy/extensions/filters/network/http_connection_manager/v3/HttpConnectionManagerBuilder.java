/*
 * Mutable builder for HttpConnectionManager messages. Callers set or merge fields, then
 * buildPartial or build copies every field into a new message. Input arrives either from another
 * message through mergeFrom and mergeManager, or from a wire stream through mergeFromStream, which
 * parses a message and then hands it to mergeManager. Each of the four repeated fields is held
 * either in a plain list, guarded by one bit of bitField0_, or in a lazily created
 * RepeatedFieldBuilderV3, and every list-handling method checks which form is active first. Two
 * oneofs are tracked by a case number kept beside their value field.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.filters.network.http_connection_manager.v3;

import xds.config.builders.Http3ProtocolOptionsBuilder;
import xds.builders.HcmProto;
import xds.builders.LocalReplyConfigBuilder;
import xds.builders.RdsBuilder;
import xds.builders.RequestIdExtensionBuilder;

import com.google.android.gms.internal.measurement.HashCombiner;
import com.google.protobuf.AbstractMessage;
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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http1ProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http2ProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.Http3ProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptions;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.HttpProtocolOptionsBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformation;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.SchemeHeaderTransformationBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteConfiguration;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.route.v3.RouteConfigurationBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field is public and is read and written directly by the message class and by the merge
 * code below, so the invariants described on the fields must be kept by any code that touches
 * them.
 */
public final class HttpConnectionManagerBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Declared as Object and set to the empty string by both constructors and by resetFields;
   * mergeManager copies the source's raw field only when getStatPrefix() is non-empty.
   */
  public Object statPrefix_;
  /**
   * Holds the value of the route-specifier oneof. The merge code casts it to Rds when
   * routeSpecifierCase_ is 3, to RouteConfiguration when it is 4, and to ScopedRoutes when it is
   * 31.
   */
  public GeneratedMessageV3 routeSpecifier_;
  /**
   * Non-null once getHeadersToRemoveFieldBuilder has run; from then on headersToRemove_ is null
   * and all reads and writes go through this builder.
   */
  public RepeatedFieldBuilderV3 headersToRemoveBuilder_;
  public BoolValue useRemoteAddressFlag_;
  public HttpConnectionManager.Tracing tracing_;
  public HttpProtocolOptions commonHttpProtocolOptions_;
  public Http1ProtocolOptions http1ProtocolOptions_;
  public Http2ProtocolOptions http2ProtocolOptions_;
  public Http3ProtocolOptions http3ProtocolOptions_;
  public Object serverName_;
  /**
   * Enum number stored as a plain int; 0 is the default, and a merge never writes a 0 over a set
   * value.
   */
  public int forwardClientCertMode_;
  public SchemeHeaderTransformation schemeHeaderTransformation_;
  public UInt32Value maxRequestHeadersKb_;
  public Duration streamIdleTimeout_;
  public Duration requestTimeout_;
  public Duration drainTimeout_;
  public Duration delayedCloseTimeout_;
  public Duration maxConnectionDuration_;
  /**
   * Same lifecycle as headersToRemoveBuilder_, but for httpFiltersList_ and bit 2 of bitField0_.
   */
  public RepeatedFieldBuilderV3 httpFiltersBuilder_;
  public BoolValue addUserAgent_;
  public int numTrustedHops_;
  /**
   * Same lifecycle as headersToRemoveBuilder_, but for upgradeConfigs_ and bit 4 of bitField0_.
   */
  public RepeatedFieldBuilderV3 upgradeConfigsBuilder_;
  public HttpConnectionManager.InternalAddressConfig internalAddressConfig_;
  public boolean preserveExternalRequestId_;
  public Object serverHeaderValue_;
  public BoolValue generateRequestId_;
  public boolean representIpv4Remote_;
  public boolean skipXffAppend_;
  public int schemeMode_;
  public HttpConnectionManager.SetCurrentClientCertDetails clientCertDetails_;
  public boolean mergeSlashes_;
  public boolean normalizePath_;
  /**
   * Same lifecycle as headersToRemoveBuilder_, but for accessLogs_ and bit 8 of bitField0_.
   */
  public RepeatedFieldBuilderV3 accessLogsBuilder_;
  public BoolValue proxy100Continue_;
  public boolean sanitizeTeHeader_;
  public int requestIdMode_;
  public RequestIDExtension requestIdExtension_;
  public LocalReplyConfig localReplyConfig_;
  public boolean alwaysSetRequestIdInResponse_;
  /**
   * Boxed, so null means the oneof holds no value. resetFields nulls it, and buildPartial reads it
   * only when stripPortModeCase_ is 42.
   */
  public Boolean stripAnyHostPort_;
  public BoolValue suppressEnvoyHeaders_;
  public HttpConnectionManager.PathNormalizationOptions pathNormalizationOptions_;
  public boolean preserveHeaderCase_;
  public HttpConnectionManager.ProxyStatusConfig proxyStatusConfig_;
  /**
   * Selects which message routeSpecifier_ holds: 3, 4 or 31 as described on that field.
   * resetFields returns it to 0 with a null value, and buildPartial copies routeSpecifier_ only
   * for those three numbers.
   */
  public int routeSpecifierCase_ = 0;
  /**
   * 42 means stripAnyHostPort_ carries the oneof's value. resetFields returns it to 0.
   */
  public int stripPortModeCase_ = 0;
  public int codecType_ = 0;
  /**
   * One ownership bit per repeated list: 1 headersToRemove_, 2 httpFiltersList_, 4
   * upgradeConfigs_, 8 accessLogs_. A set bit means the list is a private ArrayList that this
   * builder may mutate in place. A clear bit means the list may be shared with a built message or
   * with a merge source, so it must be copied before any change.
   */
  public int bitField0_;
  /**
   * The four lists are used only while the matching field builder is null; when a field builder is
   * created the list is nulled. They start as immutable empty lists with their ownership bit
   * clear.
   */
  public List headersToRemove_;
  public List upgradeConfigs_;
  public List accessLogs_;
  public List httpFiltersList_;

  /**
   * Builder attached to a parent, so changes can be reported upward through onChanged. Strings,
   * enums and lists start at their defaults.
   */
  public HttpConnectionManagerBuilder(GeneratedMessageV3.BuilderParent builderParent) {
    super(builderParent);
    this.statPrefix_ = "";
    this.serverName_ = "";
    this.forwardClientCertMode_ = 0;
    this.serverHeaderValue_ = "";
    this.schemeMode_ = 0;
    this.headersToRemove_ = Collections.emptyList();
    this.upgradeConfigs_ = Collections.emptyList();
    this.accessLogs_ = Collections.emptyList();
    this.requestIdMode_ = 0;
    this.httpFiltersList_ = Collections.emptyList();
    // When the message class asks for field builders, all four repeated fields switch to
    // RepeatedFieldBuilderV3 form at once, each consuming and nulling its empty list.
    if (HttpConnectionManager.useFieldBuilders()) {
      this.getHeadersToRemoveFieldBuilder();
      this.getUpgradeConfigsFieldBuilder();
      this.getHttpFiltersFieldBuilder();
      this.getAccessLogsFieldBuilder();
    }

  }

  /**
   * Always true, because nothing here checks for required fields; build still asks the built
   * message itself.
   */
  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Copies every field into a new message by reference and marks the builder as built through
   * onBuilt. Oneof values are copied only for their known case numbers, but both case numbers are
   * always copied.
   */
  @Override
  public final HttpConnectionManager buildPartial() {
    HttpConnectionManager manager = new HttpConnectionManager(this);
    manager.codecType_ = this.codecType_;
    manager.statPrefix_ = this.statPrefix_;
    if (this.routeSpecifierCase_ == 3) {
      manager.routeSpecifier_ = this.routeSpecifier_;
    }

    if (this.routeSpecifierCase_ == 4) {
      manager.routeSpecifier_ = this.routeSpecifier_;
    }

    if (this.routeSpecifierCase_ == 31) {
      manager.routeSpecifier_ = this.routeSpecifier_;
    }

    // The list-form branch hands the message a read-only view. Clearing bit 1 then makes any later
    // mutation in this builder copy the list first, so the message's contents cannot change.
    // Example: with bitField0_ = 5, the expression 5 & -2 gives 4, so only the upgradeConfigs_ bit
    // stays set.
    if (this.headersToRemoveBuilder_ == null) {
      if ((this.bitField0_ & 1) != 0) {
        this.headersToRemove_ = Collections.unmodifiableList(this.headersToRemove_);
        this.bitField0_ &= -2;
      }

      manager.headersToRemove_ = this.headersToRemove_;
    } else {
      // In builder form the RepeatedFieldBuilderV3 produces the list itself, and bitField0_ is
      // left alone.
      manager.headersToRemove_ = this.headersToRemoveBuilder_.build();
    }

    manager.useRemoteAddressFlag_ = this.useRemoteAddressFlag_;
    manager.tracing_ = this.tracing_;
    manager.commonHttpProtocolOptions_ = this.commonHttpProtocolOptions_;
    manager.http1ProtocolOptions_ = this.http1ProtocolOptions_;
    manager.http2ProtocolOptions_ = this.http2ProtocolOptions_;
    manager.http3ProtocolOptions_ = this.http3ProtocolOptions_;
    manager.serverName_ = this.serverName_;
    manager.forwardClientCertMode_ = this.forwardClientCertMode_;
    manager.schemeHeaderTransformation_ = this.schemeHeaderTransformation_;
    manager.maxRequestHeadersKb_ = this.maxRequestHeadersKb_;
    manager.streamIdleTimeout_ = this.streamIdleTimeout_;
    manager.requestTimeout_ = this.requestTimeout_;
    manager.drainTimeout_ = this.drainTimeout_;
    manager.delayedCloseTimeout_ = this.delayedCloseTimeout_;
    manager.maxConnectionDuration_ = this.maxConnectionDuration_;
    // Same hand-off as headersToRemove_, using bit 2; -3 clears only that bit, so 7 & -3 gives 5.
    if (this.httpFiltersBuilder_ == null) {
      if ((this.bitField0_ & 2) != 0) {
        this.httpFiltersList_ = Collections.unmodifiableList(this.httpFiltersList_);
        this.bitField0_ &= -3;
      }

      manager.httpFiltersList_ = this.httpFiltersList_;
    } else {
      manager.httpFiltersList_ = this.httpFiltersBuilder_.build();
    }

    manager.addUserAgent_ = this.addUserAgent_;
    manager.numTrustedHops_ = this.numTrustedHops_;
    // Same hand-off using bit 4; 12 & -5 gives 8.
    if (this.upgradeConfigsBuilder_ == null) {
      if ((this.bitField0_ & 4) != 0) {
        this.upgradeConfigs_ = Collections.unmodifiableList(this.upgradeConfigs_);
        this.bitField0_ &= -5;
      }

      manager.upgradeConfigs_ = this.upgradeConfigs_;
    } else {
      manager.upgradeConfigs_ = this.upgradeConfigsBuilder_.build();
    }

    manager.internalAddressConfig_ = this.internalAddressConfig_;
    manager.preserveExternalRequestId_ = this.preserveExternalRequestId_;
    manager.serverHeaderValue_ = this.serverHeaderValue_;
    manager.generateRequestId_ = this.generateRequestId_;
    manager.representIpv4Remote_ = this.representIpv4Remote_;
    manager.skipXffAppend_ = this.skipXffAppend_;
    manager.schemeMode_ = this.schemeMode_;
    manager.clientCertDetails_ = this.clientCertDetails_;
    manager.mergeSlashes_ = this.mergeSlashes_;
    manager.normalizePath_ = this.normalizePath_;
    // Same hand-off using bit 8; 9 & -9 gives 1.
    if (this.accessLogsBuilder_ == null) {
      if ((this.bitField0_ & 8) != 0) {
        this.accessLogs_ = Collections.unmodifiableList(this.accessLogs_);
        this.bitField0_ &= -9;
      }

      manager.accessLogs_ = this.accessLogs_;
    } else {
      manager.accessLogs_ = this.accessLogsBuilder_.build();
    }

    manager.proxy100Continue_ = this.proxy100Continue_;
    manager.sanitizeTeHeader_ = this.sanitizeTeHeader_;
    manager.requestIdMode_ = this.requestIdMode_;
    manager.requestIdExtension_ = this.requestIdExtension_;
    manager.localReplyConfig_ = this.localReplyConfig_;
    manager.alwaysSetRequestIdInResponse_ = this.alwaysSetRequestIdInResponse_;
    // stripPortMode_ is written only when the oneof holds a value; otherwise the message keeps
    // what its constructor set, while the case number below is still copied.
    if (this.stripPortModeCase_ == 42) {
      manager.stripPortMode_ = this.stripAnyHostPort_;
    }

    manager.suppressEnvoyHeaders_ = this.suppressEnvoyHeaders_;
    manager.pathNormalizationOptions_ = this.pathNormalizationOptions_;
    manager.preserveHeaderCase_ = this.preserveHeaderCase_;
    manager.proxyStatusConfig_ = this.proxyStatusConfig_;
    manager.routeSpecifierCase_ = this.routeSpecifierCase_;
    manager.stripPortModeCase_ = this.stripPortModeCase_;
    this.onBuilt();
    return manager;
  }

  /**
   * Delegates to the superclass and casts the result to this builder type. setField,
   * setRepeatedField, clearField, clearOneof, setUnknownFields and mergeUnknownFields below follow
   * the same pattern.
   */
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (HttpConnectionManagerBuilder) super.addRepeatedField(descriptor, value);
  }

  /**
   * Restores every field to its default after the superclass clear. A repeated field in builder
   * form is cleared in place and keeps its builder, while one in list form gets a fresh immutable
   * empty list with its ownership bit cleared. Both oneofs are reset to case 0 with a null value.
   */
  public final void resetFields() {
    super.clear();
    this.codecType_ = 0;
    this.statPrefix_ = "";
    if (this.headersToRemoveBuilder_ == null) {
      this.headersToRemove_ = Collections.emptyList();
      this.bitField0_ &= -2;
    } else {
      this.headersToRemoveBuilder_.clear();
    }

    this.useRemoteAddressFlag_ = null;
    this.tracing_ = null;
    this.commonHttpProtocolOptions_ = null;
    this.http1ProtocolOptions_ = null;
    this.http2ProtocolOptions_ = null;
    this.http3ProtocolOptions_ = null;
    this.serverName_ = "";
    this.forwardClientCertMode_ = 0;
    this.schemeHeaderTransformation_ = null;
    this.maxRequestHeadersKb_ = null;
    this.streamIdleTimeout_ = null;
    this.requestTimeout_ = null;
    this.drainTimeout_ = null;
    this.delayedCloseTimeout_ = null;
    this.maxConnectionDuration_ = null;
    if (this.httpFiltersBuilder_ == null) {
      this.httpFiltersList_ = Collections.emptyList();
      this.bitField0_ &= -3;
    } else {
      this.httpFiltersBuilder_.clear();
    }

    this.addUserAgent_ = null;
    this.numTrustedHops_ = 0;
    if (this.upgradeConfigsBuilder_ == null) {
      this.upgradeConfigs_ = Collections.emptyList();
      this.bitField0_ &= -5;
    } else {
      this.upgradeConfigsBuilder_.clear();
    }

    this.internalAddressConfig_ = null;
    this.preserveExternalRequestId_ = false;
    this.serverHeaderValue_ = "";
    this.generateRequestId_ = null;
    this.representIpv4Remote_ = false;
    this.skipXffAppend_ = false;
    this.schemeMode_ = 0;
    this.clientCertDetails_ = null;
    this.mergeSlashes_ = false;
    this.normalizePath_ = false;
    if (this.accessLogsBuilder_ == null) {
      this.accessLogs_ = Collections.emptyList();
      this.bitField0_ &= -9;
    } else {
      this.accessLogsBuilder_.clear();
    }

    this.proxy100Continue_ = null;
    this.sanitizeTeHeader_ = false;
    this.requestIdMode_ = 0;
    this.requestIdExtension_ = null;
    this.localReplyConfig_ = null;
    this.alwaysSetRequestIdInResponse_ = false;
    this.suppressEnvoyHeaders_ = null;
    this.pathNormalizationOptions_ = null;
    this.preserveHeaderCase_ = false;
    this.proxyStatusConfig_ = null;
    this.routeSpecifierCase_ = 0;
    this.routeSpecifier_ = null;
    this.stripPortModeCase_ = 0;
    this.stripAnyHostPort_ = null;
  }

  /**
   * buildPartial followed by the message's own isInitialized check; a failing check raises the
   * standard uninitialized-message exception instead of returning.
   */
  @Override
  public final Message build() {
    HttpConnectionManager manager = this.buildPartial();
    if (manager.isInitialized()) {
      return manager;
    } else {
      throw newUninitializedMessageException(manager);
    }
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return HttpConnectionManager.DEFAULT_INSTANCE;
  }

  @Override
  public final HttpConnectionManagerBuilder clone() {
    return (HttpConnectionManagerBuilder) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
    return (HttpConnectionManagerBuilder) super.clearField(descriptor);
  }

  /**
   * Lazily switches headersToRemove_ to builder form. The current list and its ownership bit tell
   * the RepeatedFieldBuilderV3 whether it may mutate that list, and the list is then nulled so
   * only the builder holds the data. Later calls return the same instance.
   */
  public final RepeatedFieldBuilderV3 getHeadersToRemoveFieldBuilder() {
    if (this.headersToRemoveBuilder_ == null) {
      this.headersToRemoveBuilder_ = new RepeatedFieldBuilderV3(this.headersToRemove_, (this.bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
      this.headersToRemove_ = null;
    }

    return this.headersToRemoveBuilder_;
  }

  /**
   * Same lazy switch for httpFiltersList_, passing bit 2 as the ownership flag.
   */
  public final RepeatedFieldBuilderV3 getHttpFiltersFieldBuilder() {
    if (this.httpFiltersBuilder_ == null) {
      this.httpFiltersBuilder_ = new RepeatedFieldBuilderV3(this.httpFiltersList_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
      this.httpFiltersList_ = null;
    }

    return this.httpFiltersBuilder_;
  }

  /**
   * Same lazy switch for upgradeConfigs_, passing bit 4 as the ownership flag.
   */
  public final RepeatedFieldBuilderV3 getUpgradeConfigsFieldBuilder() {
    if (this.upgradeConfigsBuilder_ == null) {
      this.upgradeConfigsBuilder_ = new RepeatedFieldBuilderV3(this.upgradeConfigs_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
      this.upgradeConfigs_ = null;
    }

    return this.upgradeConfigsBuilder_;
  }

  /**
   * Same lazy switch for accessLogs_, passing bit 8 as the ownership flag.
   */
  public final RepeatedFieldBuilderV3 getAccessLogsFieldBuilder() {
    if (this.accessLogsBuilder_ == null) {
      this.accessLogsBuilder_ = new RepeatedFieldBuilderV3(this.accessLogs_, (this.bitField0_ & 8) != 0, this.getParentForChildren(), this.isClean());
      this.accessLogs_ = null;
    }

    return this.accessLogsBuilder_;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return HcmProto.descriptor;
  }

  /**
   * Reflection table that maps descriptor fields to this builder's and the message's accessors. It
   * is initialized on first use against the two classes.
   */
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return HcmProto.fieldAccessorTable.ensureFieldAccessorsInitialized(HttpConnectionManager.class, HttpConnectionManagerBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object value) {
    return (HttpConnectionManagerBuilder) super.setField(descriptor, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object value) {
    return (HttpConnectionManagerBuilder) super.setRepeatedField(descriptor, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (HttpConnectionManagerBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * Delegates to resetFields, which also performs the superclass clear, and returns this builder
   * for chaining.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
    return (HttpConnectionManagerBuilder) super.clearOneof(descriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (HttpConnectionManagerBuilder) super.mergeUnknownFields(unknownFields);
  }

  /**
   * An HttpConnectionManager source takes the field-by-field path in mergeManager. Any other
   * message goes to the generic reflective merge in the superclass.
   */
  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    if (message instanceof HttpConnectionManager) {
      this.mergeManager((HttpConnectionManager) message);
    } else {
      super.mergeFrom(message);
    }

    return this;
  }

  /**
   * Merges a message into this builder under protobuf merge rules. Scalars, strings and enums
   * overwrite only when the source value is non-default, so a merge never resets a field. For
   * example, if numTrustedHops_ is 3 and the source has 0, the result stays 3. Booleans are copied
   * only when true, repeated fields are appended, and singular messages are merged recursively.
   */
  public final void mergeManager(HttpConnectionManager manager) {
    // Identity check against the shared default instance: nothing can be set there, so the whole
    // walk is skipped.
    if (manager == HttpConnectionManager.DEFAULT_INSTANCE) {
      return;
    }

    if (manager.codecType_ != 0) {
      this.codecType_ = manager.codecType_;
      this.onChanged();
    }

    if (!manager.getStatPrefix().isEmpty()) {
      this.statPrefix_ = manager.statPrefix_;
      this.onChanged();
    }

    // List form. If this list is empty, the source's list is adopted by reference and the
    // ownership bit cleared, marking it as shared. Otherwise the list is copied into a private
    // ArrayList once, when the bit is clear, and then extended. Example: this holds [a] with bit 1
    // clear and the source holds [b, c]; the list is copied, bit 1 is set, and the result is [a,
    // b, c].
    if (this.headersToRemoveBuilder_ == null) {
      if (!manager.headersToRemove_.isEmpty()) {
        if (this.headersToRemove_.isEmpty()) {
          this.headersToRemove_ = manager.headersToRemove_;
          this.bitField0_ &= -2;
        } else {
          if ((this.bitField0_ & 1) == 0) {
            this.headersToRemove_ = new ArrayList<>(this.headersToRemove_);
            this.bitField0_ |= 1;
          }
          this.headersToRemove_.addAll(manager.headersToRemove_);
        }

        this.onChanged();
      }
    } else if (!manager.headersToRemove_.isEmpty()) {
      // Builder form with nothing in it yet. The builder is discarded, the source list adopted as
      // shared, and a new builder created over it only if the message class asks for one;
      // otherwise the field stays in list form.
      if (this.headersToRemoveBuilder_.isEmpty()) {
        this.headersToRemoveBuilder_.dispose();
        this.headersToRemoveBuilder_ = null;
        this.headersToRemove_ = manager.headersToRemove_;
        this.bitField0_ &= -2;
        this.headersToRemoveBuilder_ = HttpConnectionManager.useHeadersToRemoveFieldBuilder() ? this.getHeadersToRemoveFieldBuilder() : null;
      } else {
        this.headersToRemoveBuilder_.addAllMessages(manager.headersToRemove_);
      }
    }

    // Wrapper-typed field: adopted as is when unset here, otherwise combined with the existing
    // value through HashCombiner.mergeBool.
    if (manager.useRemoteAddressFlag_ != null) {
      BoolValue value = manager.getUseRemoteAddressFlag();
      if (this.useRemoteAddressFlag_ != null) {
        this.useRemoteAddressFlag_ = HashCombiner.mergeBool(this.useRemoteAddressFlag_, value);
      } else {
        this.useRemoteAddressFlag_ = value;
      }
      this.onChanged();
    }

    // Both sides set: a fresh builder starts from the default instance, takes this value first and
    // then the source, so fields set in the source win and fields set only here survive. The same
    // pattern repeats for every singular message field below.
    if (manager.tracing_ != null) {
      HttpConnectionManager.Tracing tracing = manager.getTracing();
      if (this.tracing_ != null) {
        TracingBuilder tracingBuilder = HttpConnectionManager.Tracing.DEFAULT_INSTANCE.toBuilder();
        tracingBuilder.mergeFrom(this.tracing_);
        tracingBuilder.mergeFrom(tracing);
        this.tracing_ = tracingBuilder.buildPartial();
      } else {
        this.tracing_ = tracing;
      }
      this.onChanged();
    }

    // Presence is tested with hasCommonHttpProtocolOptions rather than a direct null check, but
    // the merge rule is the same as for tracing_.
    if (manager.hasCommonHttpProtocolOptions()) {
      HttpProtocolOptions options = manager.getCommonHttpProtocolOptions();
      if (this.commonHttpProtocolOptions_ != null) {
        HttpProtocolOptionsBuilder optionsBuilder = HttpProtocolOptions.DEFAULT_INSTANCE.toBuilder();
        optionsBuilder.mergeFrom(this.commonHttpProtocolOptions_);
        optionsBuilder.mergeFrom(options);
        this.commonHttpProtocolOptions_ = optionsBuilder.buildPartial();
      } else {
        this.commonHttpProtocolOptions_ = options;
      }
      this.onChanged();
    }

    if (manager.http1ProtocolOptions_ != null) {
      Http1ProtocolOptions options = manager.getHttp1ProtocolOptions();
      if (this.http1ProtocolOptions_ != null) {
        Http1ProtocolOptionsBuilder optionsBuilder = Http1ProtocolOptions.DEFAULT_INSTANCE.toBuilder();
        optionsBuilder.mergeFrom(this.http1ProtocolOptions_);
        optionsBuilder.mergeFrom(options);
        this.http1ProtocolOptions_ = optionsBuilder.buildPartial();
      } else {
        this.http1ProtocolOptions_ = options;
      }
      this.onChanged();
    }

    if (manager.http2ProtocolOptions_ != null) {
      Http2ProtocolOptions options = manager.getHttp2ProtocolOptions();
      if (this.http2ProtocolOptions_ != null) {
        Http2ProtocolOptionsBuilder optionsBuilder = Http2ProtocolOptions.DEFAULT_INSTANCE.toBuilder();
        optionsBuilder.mergeFrom(this.http2ProtocolOptions_);
        optionsBuilder.mergeFrom(options);
        this.http2ProtocolOptions_ = optionsBuilder.buildPartial();
      } else {
        this.http2ProtocolOptions_ = options;
      }
      this.onChanged();
    }

    if (manager.http3ProtocolOptions_ != null) {
      Http3ProtocolOptions options = manager.getHttp3ProtocolOptions();
      if (this.http3ProtocolOptions_ != null) {
        Http3ProtocolOptionsBuilder optionsBuilder = Http3ProtocolOptions.DEFAULT_INSTANCE.toBuilder();
        optionsBuilder.mergeFrom(this.http3ProtocolOptions_);
        optionsBuilder.mergeFrom(options);
        this.http3ProtocolOptions_ = optionsBuilder.buildPartial();
      } else {
        this.http3ProtocolOptions_ = options;
      }
      this.onChanged();
    }

    if (!manager.getServerName().isEmpty()) {
      this.serverName_ = manager.serverName_;
      this.onChanged();
    }

    if (manager.forwardClientCertMode_ != 0) {
      this.forwardClientCertMode_ = manager.forwardClientCertMode_;
      this.onChanged();
    }

    if (manager.schemeHeaderTransformation_ != null) {
      SchemeHeaderTransformation transformation = manager.getSchemeHeaderTransformation();
      if (this.schemeHeaderTransformation_ != null) {
        SchemeHeaderTransformationBuilder transformationBuilder = SchemeHeaderTransformation.DEFAULT_INSTANCE.toBuilder();
        transformationBuilder.mergeFrom(this.schemeHeaderTransformation_);
        transformationBuilder.mergeFrom(transformation);
        this.schemeHeaderTransformation_ = transformationBuilder.buildPartial();
      } else {
        this.schemeHeaderTransformation_ = transformation;
      }
      this.onChanged();
    }

    // Unsigned wrapper value combined through HashCombiner.mergeUInt32 when both sides are set.
    // The Duration fields that follow use HashCombiner.mergeDuration in the same way.
    if (manager.maxRequestHeadersKb_ != null) {
      UInt32Value value = manager.getMaxRequestHeadersKb();
      if (this.maxRequestHeadersKb_ != null) {
        this.maxRequestHeadersKb_ = HashCombiner.mergeUInt32(this.maxRequestHeadersKb_, value);
      } else {
        this.maxRequestHeadersKb_ = value;
      }
      this.onChanged();
    }

    if (manager.streamIdleTimeout_ != null) {
      Duration duration = manager.getStreamIdleTimeout();
      if (this.streamIdleTimeout_ != null) {
        this.streamIdleTimeout_ = HashCombiner.mergeDuration(this.streamIdleTimeout_, duration);
      } else {
        this.streamIdleTimeout_ = duration;
      }
      this.onChanged();
    }

    if (manager.requestTimeout_ != null) {
      Duration duration = manager.getRequestTimeout();
      if (this.requestTimeout_ != null) {
        this.requestTimeout_ = HashCombiner.mergeDuration(this.requestTimeout_, duration);
      } else {
        this.requestTimeout_ = duration;
      }
      this.onChanged();
    }

    if (manager.drainTimeout_ != null) {
      Duration duration = manager.getDrainTimeout();
      if (this.drainTimeout_ != null) {
        this.drainTimeout_ = HashCombiner.mergeDuration(this.drainTimeout_, duration);
      } else {
        this.drainTimeout_ = duration;
      }
      this.onChanged();
    }

    if (manager.delayedCloseTimeout_ != null) {
      Duration duration = manager.getDelayedCloseTimeout();
      if (this.delayedCloseTimeout_ != null) {
        this.delayedCloseTimeout_ = HashCombiner.mergeDuration(this.delayedCloseTimeout_, duration);
      } else {
        this.delayedCloseTimeout_ = duration;
      }
      this.onChanged();
    }

    if (manager.maxConnectionDuration_ != null) {
      Duration duration = manager.getMaxConnectionDuration();
      if (this.maxConnectionDuration_ != null) {
        this.maxConnectionDuration_ = HashCombiner.mergeDuration(this.maxConnectionDuration_, duration);
      } else {
        this.maxConnectionDuration_ = duration;
      }
      this.onChanged();
    }

    // Appends http filters with the same list-or-builder rules as headersToRemove_, using
    // ownership bit 2.
    if (this.httpFiltersBuilder_ == null) {
      if (!manager.httpFiltersList_.isEmpty()) {
        if (this.httpFiltersList_.isEmpty()) {
          this.httpFiltersList_ = manager.httpFiltersList_;
          this.bitField0_ &= -3;
        } else {
          if ((this.bitField0_ & 2) == 0) {
            this.httpFiltersList_ = new ArrayList<>(this.httpFiltersList_);
            this.bitField0_ |= 2;
          }
          this.httpFiltersList_.addAll(manager.httpFiltersList_);
        }

        this.onChanged();
      }
    } else if (!manager.httpFiltersList_.isEmpty()) {
      if (this.httpFiltersBuilder_.isEmpty()) {
        this.httpFiltersBuilder_.dispose();
        this.httpFiltersBuilder_ = null;
        this.httpFiltersList_ = manager.httpFiltersList_;
        this.bitField0_ &= -3;
        this.httpFiltersBuilder_ = HttpConnectionManager.useHttpFiltersFieldBuilder() ? this.getHttpFiltersFieldBuilder() : null;
      } else {
        this.httpFiltersBuilder_.addAllMessages(manager.httpFiltersList_);
      }
    }

    if (manager.addUserAgent_ != null) {
      BoolValue value = manager.getAddUserAgent();
      if (this.addUserAgent_ != null) {
        this.addUserAgent_ = HashCombiner.mergeBool(this.addUserAgent_, value);
      } else {
        this.addUserAgent_ = value;
      }
      this.onChanged();
    }

    if (manager.numTrustedHops_ != 0) {
      this.numTrustedHops_ = manager.numTrustedHops_;
      this.onChanged();
    }

    // Appends upgrade configs with the same rules, using ownership bit 4.
    if (this.upgradeConfigsBuilder_ == null) {
      if (!manager.upgradeConfigs_.isEmpty()) {
        if (this.upgradeConfigs_.isEmpty()) {
          this.upgradeConfigs_ = manager.upgradeConfigs_;
          this.bitField0_ &= -5;
        } else {
          if ((this.bitField0_ & 4) == 0) {
            this.upgradeConfigs_ = new ArrayList<>(this.upgradeConfigs_);
            this.bitField0_ |= 4;
          }
          this.upgradeConfigs_.addAll(manager.upgradeConfigs_);
        }

        this.onChanged();
      }
    } else if (!manager.upgradeConfigs_.isEmpty()) {
      if (this.upgradeConfigsBuilder_.isEmpty()) {
        this.upgradeConfigsBuilder_.dispose();
        this.upgradeConfigsBuilder_ = null;
        this.upgradeConfigs_ = manager.upgradeConfigs_;
        this.bitField0_ &= -5;
        this.upgradeConfigsBuilder_ = HttpConnectionManager.useUpgradeConfigsFieldBuilder() ? this.getUpgradeConfigsFieldBuilder() : null;
      } else {
        this.upgradeConfigsBuilder_.addAllMessages(manager.upgradeConfigs_);
      }
    }

    if (manager.internalAddressConfig_ != null) {
      HttpConnectionManager.InternalAddressConfig config = manager.getInternalAddressConfig();
      if (this.internalAddressConfig_ != null) {
        InternalAddressConfigBuilder configBuilder = HttpConnectionManager.InternalAddressConfig.DEFAULT_INSTANCE.toBuilder();
        configBuilder.mergeFrom(this.internalAddressConfig_);
        configBuilder.mergeFrom(config);
        this.internalAddressConfig_ = configBuilder.buildPartial();
      } else {
        this.internalAddressConfig_ = config;
      }
      this.onChanged();
    }

    // A false source value is indistinguishable from unset, so this and the other plain boolean
    // fields can only be turned on by a merge, never off.
    if (manager.preserveExternalRequestId_) {
      this.preserveExternalRequestId_ = manager.preserveExternalRequestId_;
      this.onChanged();
    }

    if (!manager.getServerHeaderValue().isEmpty()) {
      this.serverHeaderValue_ = manager.serverHeaderValue_;
      this.onChanged();
    }

    if (manager.generateRequestId_ != null) {
      BoolValue value = manager.getGenerateRequestId();
      if (this.generateRequestId_ != null) {
        this.generateRequestId_ = HashCombiner.mergeBool(this.generateRequestId_, value);
      } else {
        this.generateRequestId_ = value;
      }
      this.onChanged();
    }

    if (manager.representIpv4Remote_) {
      this.representIpv4Remote_ = manager.representIpv4Remote_;
      this.onChanged();
    }

    if (manager.skipXffAppend_) {
      this.skipXffAppend_ = manager.skipXffAppend_;
      this.onChanged();
    }

    if (manager.schemeMode_ != 0) {
      this.schemeMode_ = manager.schemeMode_;
      this.onChanged();
    }

    if (manager.clientCertDetails_ != null) {
      HttpConnectionManager.SetCurrentClientCertDetails details = manager.getClientCertDetails();
      if (this.clientCertDetails_ != null) {
        SetCurrentClientCertDetailsBuilder detailsBuilder = HttpConnectionManager.SetCurrentClientCertDetails.DEFAULT_INSTANCE.toBuilder();
        detailsBuilder.mergeFrom(this.clientCertDetails_);
        detailsBuilder.mergeFrom(details);
        this.clientCertDetails_ = detailsBuilder.buildPartial();
      } else {
        this.clientCertDetails_ = details;
      }
      this.onChanged();
    }

    if (manager.mergeSlashes_) {
      this.mergeSlashes_ = manager.mergeSlashes_;
      this.onChanged();
    }

    if (manager.normalizePath_) {
      this.normalizePath_ = manager.normalizePath_;
      this.onChanged();
    }

    // Appends access logs with the same rules, using ownership bit 8.
    if (this.accessLogsBuilder_ == null) {
      if (!manager.accessLogs_.isEmpty()) {
        if (this.accessLogs_.isEmpty()) {
          this.accessLogs_ = manager.accessLogs_;
          this.bitField0_ &= -9;
        } else {
          if ((this.bitField0_ & 8) == 0) {
            this.accessLogs_ = new ArrayList<>(this.accessLogs_);
            this.bitField0_ |= 8;
          }
          this.accessLogs_.addAll(manager.accessLogs_);
        }

        this.onChanged();
      }
    } else if (!manager.accessLogs_.isEmpty()) {
      if (this.accessLogsBuilder_.isEmpty()) {
        this.accessLogsBuilder_.dispose();
        this.accessLogsBuilder_ = null;
        this.accessLogs_ = manager.accessLogs_;
        this.bitField0_ &= -9;
        this.accessLogsBuilder_ = HttpConnectionManager.useAccessLogsFieldBuilder() ? this.getAccessLogsFieldBuilder() : null;
      } else {
        this.accessLogsBuilder_.addAllMessages(manager.accessLogs_);
      }
    }

    if (manager.proxy100Continue_ != null) {
      BoolValue value = manager.getProxy100Continue();
      if (this.proxy100Continue_ != null) {
        this.proxy100Continue_ = HashCombiner.mergeBool(this.proxy100Continue_, value);
      } else {
        this.proxy100Continue_ = value;
      }
      this.onChanged();
    }

    if (manager.sanitizeTeHeader_) {
      this.sanitizeTeHeader_ = manager.sanitizeTeHeader_;
      this.onChanged();
    }

    if (manager.requestIdMode_ != 0) {
      this.requestIdMode_ = manager.requestIdMode_;
      this.onChanged();
    }

    if (manager.requestIdExtension_ != null) {
      RequestIDExtension extension = manager.getRequestIdExtension();
      if (this.requestIdExtension_ != null) {
        RequestIdExtensionBuilder extensionBuilder = RequestIDExtension.DEFAULT_INSTANCE.toBuilder();
        extensionBuilder.mergeFrom(this.requestIdExtension_);
        extensionBuilder.mergeFrom(extension);
        this.requestIdExtension_ = extensionBuilder.buildPartial();
      } else {
        this.requestIdExtension_ = extension;
      }
      this.onChanged();
    }

    if (manager.localReplyConfig_ != null) {
      LocalReplyConfig config = manager.getLocalReplyConfig();
      if (this.localReplyConfig_ != null) {
        LocalReplyConfigBuilder configBuilder = LocalReplyConfig.DEFAULT_INSTANCE.toBuilder();
        configBuilder.mergeFrom(this.localReplyConfig_);
        configBuilder.mergeFrom(config);
        this.localReplyConfig_ = configBuilder.buildPartial();
      } else {
        this.localReplyConfig_ = config;
      }
      this.onChanged();
    }

    if (manager.alwaysSetRequestIdInResponse_) {
      this.alwaysSetRequestIdInResponse_ = manager.alwaysSetRequestIdInResponse_;
      this.onChanged();
    }

    if (manager.suppressEnvoyHeaders_ != null) {
      BoolValue value = manager.getSuppressEnvoyHeaders();
      if (this.suppressEnvoyHeaders_ != null) {
        this.suppressEnvoyHeaders_ = HashCombiner.mergeBool(this.suppressEnvoyHeaders_, value);
      } else {
        this.suppressEnvoyHeaders_ = value;
      }
      this.onChanged();
    }

    if (manager.pathNormalizationOptions_ != null) {
      HttpConnectionManager.PathNormalizationOptions options = manager.getPathNormalizationOptions();
      if (this.pathNormalizationOptions_ != null) {
        PathNormalizationOptionsBuilder optionsBuilder = HttpConnectionManager.PathNormalizationOptions.DEFAULT_INSTANCE.toBuilder();
        optionsBuilder.mergeFrom(this.pathNormalizationOptions_);
        optionsBuilder.mergeFrom(options);
        this.pathNormalizationOptions_ = optionsBuilder.buildPartial();
      } else {
        this.pathNormalizationOptions_ = options;
      }
      this.onChanged();
    }

    if (manager.preserveHeaderCase_) {
      this.preserveHeaderCase_ = manager.preserveHeaderCase_;
      this.onChanged();
    }

    if (manager.proxyStatusConfig_ != null) {
      HttpConnectionManager.ProxyStatusConfig config = manager.getProxyStatusConfig();
      if (this.proxyStatusConfig_ != null) {
        ProxyStatusConfigBuilder configBuilder = HttpConnectionManager.ProxyStatusConfig.DEFAULT_INSTANCE.toBuilder();
        configBuilder.mergeFrom(this.proxyStatusConfig_);
        configBuilder.mergeFrom(config);
        this.proxyStatusConfig_ = configBuilder.buildPartial();
      } else {
        this.proxyStatusConfig_ = config;
      }
      this.onChanged();
    }

    // The route specifier case is matched by ordinal: 0 rds, 1 route config, 2 scoped routes.
    switch (manager.getRouteSpecifierCase().ordinal()) {
      // Merge into the existing Rds only when this builder already holds an Rds that is not the
      // default instance. Otherwise the source's value replaces whatever the oneof held, possibly
      // a message of another type, and the case becomes 3.
      case 0:
        Rds rds = manager.getRds();
        if (this.routeSpecifierCase_ == 3 && this.routeSpecifier_ != Rds.DEFAULT_INSTANCE) {
          RdsBuilder rdsBuilder = Rds.DEFAULT_INSTANCE.toBuilder();
          rdsBuilder.mergeFrom((Rds) this.routeSpecifier_);
          rdsBuilder.mergeFrom(rds);
          this.routeSpecifier_ = rdsBuilder.buildPartial();
        } else {
          this.routeSpecifier_ = rds;
        }
        this.onChanged();
        this.routeSpecifierCase_ = 3;
        break;
      // Same rule for RouteConfiguration: merged only when case 4 is active with a non-default
      // value, otherwise replaced, and the case is set to 4.
      case 1:
        RouteConfiguration routeConfig = manager.getRouteConfig();
        if (this.routeSpecifierCase_ == 4 && this.routeSpecifier_ != RouteConfiguration.DEFAULT_INSTANCE) {
          RouteConfigurationBuilder routeConfigBuilder = RouteConfiguration.DEFAULT_INSTANCE.toBuilder();
          routeConfigBuilder.mergeFrom((RouteConfiguration) this.routeSpecifier_);
          routeConfigBuilder.mergeFrom(routeConfig);
          this.routeSpecifier_ = routeConfigBuilder.buildPartial();
        } else {
          this.routeSpecifier_ = routeConfig;
        }
        this.onChanged();
        this.routeSpecifierCase_ = 4;
        break;
      // Same rule for ScopedRoutes with case 31. A source whose case ordinal matches none of the
      // three leaves this oneof untouched.
      case 2:
        ScopedRoutes scopedRoutes = manager.getScopedRoutes();
        if (this.routeSpecifierCase_ == 31 && this.routeSpecifier_ != ScopedRoutes.DEFAULT_INSTANCE) {
          ScopedRoutesBuilder scopedRoutesBuilder = ScopedRoutes.DEFAULT_INSTANCE.toBuilder();
          scopedRoutesBuilder.mergeFrom((ScopedRoutes) this.routeSpecifier_);
          scopedRoutesBuilder.mergeFrom(scopedRoutes);
          this.routeSpecifier_ = scopedRoutesBuilder.buildPartial();
        } else {
          this.routeSpecifier_ = scopedRoutes;
        }
        this.onChanged();
        this.routeSpecifierCase_ = 31;
        break;
      default:
        break;
    }

    // Turns the source's raw case number into the StripPortModeCase enum: 42 maps to
    // STRIP_ANY_HOST_PORT and 0 maps to STRIPPORTMODE_NOT_SET.
    HttpConnectionManager.StripPortModeCase stripPortMode = null;
    if (manager.stripPortModeCase_ != 0) {
      if (manager.stripPortModeCase_ == 42) {
        stripPortMode = HttpConnectionManager.StripPortModeCase.STRIP_ANY_HOST_PORT;
      }
    } else {
      stripPortMode = HttpConnectionManager.StripPortModeCase.STRIPPORTMODE_NOT_SET;
    }

    // When the resolved case's ordinal is 0, the source's getStripAnyHostPort() value is copied,
    // boxed, and the case number set to 42.
    if (stripPortMode.ordinal() == 0) {
      boolean stripAnyHostPort = manager.getStripAnyHostPort();
      this.stripPortModeCase_ = 42;
      this.stripAnyHostPort_ = stripAnyHostPort;
      this.onChanged();
    }

    // Unknown fields from the source are appended last, after every known field has been handled.
    super.mergeUnknownFields(HttpConnectionManager.getUnknownFieldsOf(manager));
    this.onChanged();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite registryLite) throws IOException {
    this.mergeFromStream(inputStream, registryLite);
    return this;
  }

  /**
   * Parses a whole message from the stream and merges it. If parsing fails, the partly parsed
   * message is taken from the exception and, in the finally block, is still merged before the
   * unwrapped IOException propagates. The builder therefore keeps whatever fields were read before
   * the failure.
   */
  public final void mergeFromStream(CodedInputStream inputStream, ExtensionRegistryLite registryLite) throws IOException {
    HttpConnectionManager parsedManager = null;

    try {
      parsedManager = (HttpConnectionManager) HttpConnectionManager.PARSER.parsePartialFrom(inputStream, registryLite);
    } catch (InvalidProtocolBufferException ex) {
      parsedManager = (HttpConnectionManager) ex.getUnfinishedMessage();
      throw ex.unwrapIOException();
    } finally {
      if (parsedManager != null) {
        this.mergeManager(parsedManager);
      }

    }
  }

  /**
   * Parentless builder, so changes are not reported to any enclosing builder. The defaults and the
   * eager field-builder switch match the other constructor.
   */
  public HttpConnectionManagerBuilder() {
    this.statPrefix_ = "";
    this.serverName_ = "";
    this.forwardClientCertMode_ = 0;
    this.serverHeaderValue_ = "";
    this.schemeMode_ = 0;
    this.headersToRemove_ = Collections.emptyList();
    this.upgradeConfigs_ = Collections.emptyList();
    this.accessLogs_ = Collections.emptyList();
    this.requestIdMode_ = 0;
    this.httpFiltersList_ = Collections.emptyList();

    if (HttpConnectionManager.useFieldBuilders()) {
      this.getHeadersToRemoveFieldBuilder();
      this.getUpgradeConfigsFieldBuilder();
      this.getHttpFiltersFieldBuilder();
      this.getAccessLogsFieldBuilder();
    }
  }
}
