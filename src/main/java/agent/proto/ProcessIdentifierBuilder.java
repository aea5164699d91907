/*
 * Collects a host name, a process id and a start timestamp and produces a ProcessIdentifier from
 * them. mergeProcessIdentifier is the shared merge step. It backs mergeFrom for ProcessIdentifier
 * messages, stream parsing through mergeFromStream, and NodeBuilder's merge of two identifiers.
 * Merging follows default-value rules: an empty host name, a zero pid or an absent timestamp in
 * the incoming message never overwrites a value already held. buildPartial copies the three fields
 * into a new ProcessIdentifier as they stand.
 */
package agent.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.UnknownFieldSet;

import io.opencensus.proto.agent.common.v1.ProcessIdentifier;

import java.io.IOException;

public final class ProcessIdentifierBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Typed Object; it starts as an empty string, and mergeProcessIdentifier stores the incoming
   * message's field value into it as is.
   */
  public Object hostName = "";
  /**
   * Zero means unset, so a merge that brings a zero pid leaves it alone.
   */
  public int pid;
  /**
   * Null means no start timestamp has been set.
   */
  public Timestamp startTimestamp = null;

  public ProcessIdentifierBuilder() {
    // Reading the static field makes sure ProcessIdentifier's class is initialized when a builder
    // is made.
    ProcessIdentifier defaultInstance = ProcessIdentifier.e;
  }

  public ProcessIdentifierBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    ProcessIdentifier defaultInstance = ProcessIdentifier.e;
  }

  @Override
  public final Message build() {
    ProcessIdentifier result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return CommonTlsContextBuilder.internal_static_io_opencensus_proto_agent_common_v1_ProcessIdentifier_fieldAccessorTable
              .ensureFieldAccessorsInitialized(ProcessIdentifier.class, ProcessIdentifierBuilder.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ProcessIdentifier.e;
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (ProcessIdentifierBuilder)super.addRepeatedField(field, value);
  }

  public final void resetFields() {
    // Clears base-class state such as unknown fields, then restores each field to its default.
    super.clear();
    this.hostName = "";
    this.pid = 0;
    this.startTimestamp = null;
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (ProcessIdentifierBuilder)super.setField(field, value);
  }

  @Override
  public final ProcessIdentifierBuilder clone() {
    return (ProcessIdentifierBuilder)super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (ProcessIdentifierBuilder)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (ProcessIdentifierBuilder)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return CommonTlsContextBuilder.internal_static_io_opencensus_proto_agent_common_v1_ProcessIdentifier_descriptor;
  }

  @Override
  public final ProcessIdentifier buildPartial() {
    // No copy is made: the result gets the same host name object and timestamp reference the
    // builder holds.
    ProcessIdentifier result = new ProcessIdentifier(this);
    result.a = this.hostName;
    result.b = this.pid;
    result.c = this.startTimestamp;
    this.onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ProcessIdentifier) {
      this.mergeProcessIdentifier((ProcessIdentifier)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (ProcessIdentifierBuilder)super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (ProcessIdentifierBuilder)super.setRepeatedField(field, index, value);
  }

  public final void mergeProcessIdentifier(ProcessIdentifier other) {
    // Merging the instance that getDefaultInstanceForType returns changes nothing, so the method
    // returns at once.
    if (other == ProcessIdentifier.e) {
      return;
    } else {
      // hostName takes other's value only when this check finds it non-empty, so an empty incoming
      // value keeps the current name.
      if (!other.b().isEmpty()) {
        this.hostName = other.a;
        this.onChanged();
      }

      // For example, current pid 42 merged with an incoming 0 stays 42, while an incoming 7 gives
      // 7.
      if (other.b != 0) {
        this.pid = other.b;
        this.onChanged();
      }

      if (other.c != null) {
        Timestamp value = other.c();
        // When both sides have a timestamp, the result of a_2.n on the current and incoming values
        // replaces it; otherwise the incoming one is taken by reference.
        if (this.startTimestamp != null) {
          this.startTimestamp = com.google.android.gms.internal.measurement.a_2.n(this.startTimestamp, value);
        } else {
          this.startTimestamp = value;
        }

        this.onChanged();
      }

      // Unknown fields of other are merged too, so data this builder does not model is carried
      // over.
      this.mergeUnknownFields(ProcessIdentifier.a(other));
      this.onChanged();
    }
  }

  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    ProcessIdentifier parsedMessage = null;

    try {
      ProcessIdentifier parsed = (ProcessIdentifier) ProcessIdentifier.f.parsePartialFrom(input, extensionRegistry);
      parsedMessage = parsed;
    } catch (InvalidProtocolBufferException e) {
      // On a parse error the partly read message is still merged in the finally block, then the
      // unwrapped IOException is thrown; nothing is merged when even that partial message is null.
      parsedMessage = (ProcessIdentifier) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeProcessIdentifier(parsedMessage);
      }

    }
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (ProcessIdentifierBuilder)super.mergeUnknownFields(unknownFields);
  }
}
