/*
 * Holds the key and value of a QueryParameter message and produces QueryParameter instances from
 * them. Input comes from merging another QueryParameter, from parsing a stream whose result is
 * merged, or from the inherited reflective setters. Typed QueryParameter input ends in
 * mergeQueryParameter. buildPartial copies both strings into a new message, build adds the
 * initialization check, and clear puts both back to empty strings.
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
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.QueryParameter;

import java.io.IOException;

public final class QueryParameterBuilder extends GeneratedMessageV3.Builder implements
   MessageOrBuilder {
  
  /**
   * Typed Object so a merged message's value is stored without conversion; the empty string is the
   * unset value clear restores.
   */
  public Object key = "";
  /**
   * Same storage rule as key: Object-typed, empty string meaning unset.
   */
  public Object value = "";

  @Override
  public final QueryParameterBuilder clone() {
   // The cast narrows the superclass copy so callers receive a QueryParameterBuilder directly.
   return (QueryParameterBuilder) super.clone();
  }
  /**
   * This and the reflective overrides below only delegate and narrow the returned type; the cast
   * holds because the superclass returns this same builder.
   */
  @Override
  public final GeneratedMessageV3.Builder clearField(
    final Descriptors.FieldDescriptor field) {
    return (QueryParameterBuilder) super.clearField(field);
  }
  @Override
  public final GeneratedMessageV3.Builder clearOneof(
    final Descriptors.OneofDescriptor oneof) {
    return (QueryParameterBuilder) super.clearOneof(oneof);
  }
  @Override
  public final GeneratedMessageV3.Builder setField(
    final Descriptors.FieldDescriptor field,
    final Object value) {
    return (QueryParameterBuilder) super.setField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(
    final Descriptors.FieldDescriptor field,
    final Object value) {
    return (QueryParameterBuilder) super.addRepeatedField(field, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(
    final Descriptors.FieldDescriptor field,
    final int index,
    final Object value) {
    return (QueryParameterBuilder) super.setRepeatedField(field, index, value);
  }
  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(
    final UnknownFieldSet fields) {
    return (QueryParameterBuilder) super.setUnknownFields(fields);
  }
  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(
    final UnknownFieldSet fields) {
    return (QueryParameterBuilder) super.mergeUnknownFields(fields);
  }
  /**
   * @return the default {@link QueryParameter} instance
   */
  @Override
  public final Message getDefaultInstanceForType() {
    return QueryParameter.d;
  }
  /**
   * builds a new {@link QueryParameter} and returns it
   */
  @Override
  public final Message build() {
    // buildPartial does the copying; this check turns an uninitialized result into an
    // UninitializedMessageException instead of returning it.
    final QueryParameter result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }
  @Override
  public final QueryParameter buildPartial() {
    QueryParameter result = new QueryParameter(this);
    // Both values are assigned after construction from the builder's current state; onBuilt then
    // lets the superclass update its tracking for a produced message.
    result.a = this.key;
    result.b = this.value;
    onBuilt();
    return result;
  }
  /**
   * Resets all fields of this builder to their defaults.
   */
  @Override
  public final GeneratedMessageV3.Builder clear() {
    // super.clear resets superclass state, such as unknown fields, before both strings are reset.
    super.clear();
    this.key = "";
    this.value = "";
    return this;
  }
  @Override
  public final boolean isInitialized() {
    return true;
  }
  @Override
  public final AbstractMessage.Builder mergeFrom(final Message other) {
    // A QueryParameter is merged field by field; any other message type goes to the superclass's
    // reflective merge.
    if (other instanceof QueryParameter) {
      mergeQueryParameter((QueryParameter) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }
  /**
   * Takes a prebuilt {@link QueryParameter} and copies all present fields from it
   */
  public final void mergeQueryParameter(QueryParameter other) {
    // Merging the instance getDefaultInstanceForType returns would add nothing, so the method
    // returns before calling onChanged.
    if (other == QueryParameter.d) {
      return;
    }
    // Each field is copied only when the incoming one is non-empty, so empty values never erase
    // set ones; for example a builder with key "a" merging key "" and value "v" keeps key "a" and
    // takes value "v".
    if (!other.getKey().isEmpty()) {
      this.key = other.a;
      onChanged();
    }
    if (!other.getValue().isEmpty()) {
      this.value = other.b;
      onChanged();
    }
    // Unknown fields of the merged message are added to this builder's, with a final onChanged
    // even when no field changed.
    super.mergeUnknownFields(QueryParameter.a(other));
    onChanged();
  }
  /**
   * Parses a message from the stream and merges it; a partly parsed message
   * is merged before the error is rethrown.
   */
  public final void mergeFromStream(final CodedInputStream input,
                               final ExtensionRegistryLite extensionRegistry) throws IOException {
    // Declared outside the try so the finally block can merge either the complete message or the
    // unfinished one from the exception.
    QueryParameter parsedMessage = null;
    try {
      parsedMessage = (QueryParameter) QueryParameter.e.parsePartialFrom(input, extensionRegistry);
    } catch (final InvalidProtocolBufferException ipbe) {
      parsedMessage = (QueryParameter) ipbe.getUnfinishedMessage();
      // The finally block still runs before this exception leaves, so a partly parsed key or value
      // is merged first; unwrapIOException surfaces the underlying IOException when there is one.
      throw ipbe.unwrapIOException();
    } finally {
      // Null when the failure produced no unfinished message; then nothing is merged.
      if (parsedMessage != null) {
        mergeQueryParameter(parsedMessage);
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
    return ConfigCoreProto.queryParameterDescriptor;
  }
  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Binds the accessor table to the message and builder classes so reflective access to key and
    // value resolves against them.
    return ConfigCoreProto.queryParameterAccessorTable.ensureFieldAccessorsInitialized(
      QueryParameter.class, QueryParameterBuilder.class);
  }
  public QueryParameterBuilder() {
    // reading the default instance makes sure the message class is initialized
    QueryParameter defaultInstance = QueryParameter.d;
  }
  /**
   * Used for a builder nested in a parent; super(parent) connects them so changes here can be
   * reported upward.
   */
  public QueryParameterBuilder(
    final GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    QueryParameter defaultInstance = QueryParameter.d;
  }

}
