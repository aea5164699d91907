/*
 * Builds RedirectAction messages from a host, a port, a response code, a strip-query flag and two
 * one-of groups, one for the scheme rewrite and one for the path rewrite. Each group is stored as
 * a case number plus a single Object payload. buildPartial copies a payload only when its case
 * number is one of the known values. mergeRedirectAction is the shared merge path: mergeFrom with
 * a RedirectAction and mergeFrom on a stream both end there. It overwrites a scalar only when the
 * incoming value is non-default. resetBuilder returns every field, both case numbers included, to
 * its default.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.route;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import xds.parsers.RouteOuterClass;

import java.io.IOException;

public final class RedirectActionBuilder extends GeneratedMessageV3.Builder<RedirectActionBuilder>
    implements MessageOrBuilder {
  /**
   * 0 means no scheme option is set; 4 marks a Boolean https-redirect payload and 7 a
   * scheme-redirect payload.
   */
  public int schemeRewriteSpecifierCase = 0;
  public Object schemeRewriteSpecifier;
  public Object hostRedirect_ = "";
  public int portRedirect_;
  /**
   * 0 means no path option is set; 2 marks a path-redirect payload and 5 a prefix-rewrite payload.
   */
  public int pathRewriteSpecifierCase = 0;
  public Object pathRewriteSpecifier;
  public int responseCode_;
  /**
   * Holds the value that buildPartial writes to the message's stripQuery_ field and that merges
   * read from other.stripQuery_.
   */
  public boolean httpsRedirect_;

  public RedirectActionBuilder() {
    super();
    // Touches the default instance so the message class is initialized.
    RedirectAction.getDefaultInstance();
  }

  public RedirectActionBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    RedirectAction.getDefaultInstance();
  }

  @Override
  public RedirectActionBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (RedirectActionBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public RedirectActionBuilder clear() {
    this.resetBuilder();
    return this;
  }

  /**
   * Both case numbers go back to 0 with their payloads nulled, so a cleared builder builds a
   * message with neither option set.
   */
  public void resetBuilder() {
    super.clear();
    this.hostRedirect_ = "";
    this.portRedirect_ = 0;
    this.responseCode_ = 0;
    this.httpsRedirect_ = false;
    this.schemeRewriteSpecifierCase = 0;
    this.schemeRewriteSpecifier = null;
    this.pathRewriteSpecifierCase = 0;
    this.pathRewriteSpecifier = null;
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return RouteOuterClass.redirectActionDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RouteOuterClass.redirectActionFieldAccessorTable.ensureFieldAccessorsInitialized(RedirectAction.class, RedirectActionBuilder.class);
  }

  @Override
  public RedirectAction getDefaultInstanceForType() {
    return RedirectAction.getDefaultInstance();
  }

  @Override
  public RedirectAction build() {
    final RedirectAction result = buildPartial();
    if(!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public RedirectAction buildPartial() {
    final RedirectAction result = new RedirectAction(this);
    // A payload is copied only for case 4 or 7 here and case 2 or 5 below. The case numbers
    // themselves are copied unconditionally at the end, so a case of 0 reaches the message as
    // unset.
    if (this.schemeRewriteSpecifierCase == 4) {
      result.schemeRewriteSpecifier_ = this.schemeRewriteSpecifier;
    }
    if (this.schemeRewriteSpecifierCase == 7) {
      result.schemeRewriteSpecifier_ = this.schemeRewriteSpecifier;
    }
    result.hostRedirect_ = this.hostRedirect_;
    result.portRedirect_ = this.portRedirect_;
    if (this.pathRewriteSpecifierCase == 2) {
      result.pathRewriteSpecifier_ = this.pathRewriteSpecifier;
    }
    if (this.pathRewriteSpecifierCase == 5) {
      result.pathRewriteSpecifier_ = this.pathRewriteSpecifier;
    }
    result.responseCode_ = this.responseCode_;
    result.stripQuery_ = this.httpsRedirect_;
    result.schemeRewriteSpecifierCase_ = this.schemeRewriteSpecifierCase;
    result.pathRewriteSpecifierCase_ = this.pathRewriteSpecifierCase;
    this.onBuilt();
    return result;
  }

  @Override
  public RedirectActionBuilder clone() {
    return (RedirectActionBuilder) super.clone();
  }

  @Override
  public RedirectActionBuilder setField(Descriptors.FieldDescriptor field, Object value) {
    return (RedirectActionBuilder) super.setField(field, value);
  }

  @Override
  public RedirectActionBuilder clearField(Descriptors.FieldDescriptor field) {
    return (RedirectActionBuilder) super.clearField(field);
  }

  @Override
  public RedirectActionBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (RedirectActionBuilder) super.clearOneof(oneof);
  }

  @Override
  public RedirectActionBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (RedirectActionBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public RedirectActionBuilder setUnknownFields(UnknownFieldSet unknownFields) {
    return (RedirectActionBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public RedirectActionBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (RedirectActionBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public RedirectActionBuilder mergeFrom(final Message other) {
    if (other instanceof RedirectAction) {
      this.mergeRedirectAction((RedirectAction)other);
      return this;
    } else {
      return super.mergeFrom(other);
    }
  }

  public void mergeRedirectAction(RedirectAction other) {
    if(other == RedirectAction.getDefaultInstance()) {
      return;
    }
    // Empty host, zero port, zero response code or a false strip flag in other leave this
    // builder's value alone. Example: this port is 8080; other port 0 keeps 8080, while other port
    // 443 gives 443.
    if(! other.getHostRedirect().isEmpty()) {
      this.hostRedirect_ = other.hostRedirect_;
      this.onChanged();
    }
    if(other.getPortRedirect() != 0) {
      this.portRedirect_ = other.portRedirect_;
      this.onChanged();
    }
    if(other.responseCode_ != 0) {
      this.responseCode_ = other.responseCode_;
      this.onChanged();
    }
    if(other.getStripQuery()) {
      this.httpsRedirect_ = other.stripQuery_;
      this.onChanged();
    }
    // Whichever scheme option other has replaces this builder's choice, even when this builder
    // held the other option; NOT_SET keeps the current pair.
    switch (other.getSchemeRewriteSpecifierCase()) {
      case SCHEME_REDIRECT: {
        this.schemeRewriteSpecifierCase = 7;
        this.schemeRewriteSpecifier = other.schemeRewriteSpecifier_;
        this.onChanged();
        break;
      }
      case HTTPS_REDIRECT: {
        // Read through the getter and boxed with Boolean.valueOf, because the shared payload slot
        // holds an Object.
        boolean schemeHttpsRedirect = other.getHttpsRedirect();
        this.schemeRewriteSpecifierCase = 4;
        this.schemeRewriteSpecifier = Boolean.valueOf(schemeHttpsRedirect);
        this.onChanged();
        break;
      }
      case SCHEMEREWRITESPECIFIER_NOT_SET: {
        break;
      }
    }
    // The same rule applies to the path group: other's option and payload replace the current
    // pair, and NOT_SET leaves it unchanged.
    switch (other.getPathRewriteSpecifierCase()) {
      case PATH_REDIRECT: {
        this.pathRewriteSpecifierCase = 2;
        this.pathRewriteSpecifier = other.pathRewriteSpecifier_;
        this.onChanged();
        break;
      }
      case PREFIX_REWRITE: {
        this.pathRewriteSpecifierCase = 5;
        this.pathRewriteSpecifier = other.pathRewriteSpecifier_;
        this.onChanged();
        break;
      }
      case PATHREWRITESPECIFIER_NOT_SET: {
        break;
      }
    }
    this.mergeUnknownFields(other.getUnknownFields());
    this.onChanged();
  }

  @Override
  public RedirectActionBuilder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  public void mergeFromInput(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
    RedirectAction parsedMessage = null;
    try {
      // If parsing fails, whatever was read before the failure is still merged in the finally
      // block, and the error is then rethrown as an IOException.
      parsedMessage = RedirectAction.PARSER.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException e) {
      parsedMessage = (RedirectAction) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeRedirectAction(parsedMessage);
      }
    }
  }
}
