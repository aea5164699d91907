/*
 * Holds the seven fields of a StackTrace.StackFrame, five sub-messages and two 64-bit numbers, and
 * turns them into a StackFrame in buildPartial, with build adding the initialization check. Every
 * merge goes through mergeFrame. It is reached from mergeFrom(Message) for StackFrame instances,
 * and from mergeFromInput after a StackFrame is parsed from a coded stream. Sub-message fields use
 * null for unset and the numbers use zero, and clear returns them to those values through
 * clearFields.
 */
package io.opencensus.proto.trace.v1;

import app.trace.proto.ModuleBuilder;
import app.trace.proto.TraceProto;
import app.trace.proto.TruncatableStringBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class y_2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Each TruncatableString and Module field is null until set or merged; null, not an empty
   * message, is what mergeFrame tests to decide between merging and replacing.
   */
  public TruncatableString functionName;
  public TruncatableString originalFunctionName;
  public TruncatableString fileName;
  /**
   * lineNumber and columnNumber treat 0 as unset, so through mergeFrame a frame whose line or
   * column is 0 cannot overwrite an earlier nonzero value.
   */
  public long lineNumber;
  public long columnNumber;
  public Module loadModule;
  public TruncatableString sourceVersion;

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return TraceProto.B;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TraceProto.C.ensureFieldAccessorsInitialized(StackTrace.StackFrame.class, y_2.class);
  }

  /**
   * Sets the sub-message fields to null explicitly; the two numbers keep Java's default of 0.
   */
  public y_2() {
    this.functionName = null;
    this.originalFunctionName = null;
    this.fileName = null;
    this.loadModule = null;
    this.sourceVersion = null;
    // reads the default instance; the value is unused
    StackTrace.StackFrame defaultFrame = StackTrace.StackFrame.DEFAULT_INSTANCE;
  }

  public y_2(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.functionName = null;
    this.originalFunctionName = null;
    this.fileName = null;
    this.loadModule = null;
    this.sourceVersion = null;
    // reads the default instance; the value is unused
    StackTrace.StackFrame defaultFrame = StackTrace.StackFrame.DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    this.clearFields();
    return this;
  }

  /**
   * Resets the base builder first, then every field to its unset value: null for sub-messages and
   * 0 for numbers.
   */
  public final void clearFields() {
    super.clear();
    this.functionName = null;
    this.originalFunctionName = null;
    this.fileName = null;
    this.lineNumber = 0L;
    this.columnNumber = 0L;
    this.loadModule = null;
    this.sourceVersion = null;
  }

  @Override
  public final y_2 clone() {
    return (y_2)super.clone();
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return StackTrace.StackFrame.DEFAULT_INSTANCE;
  }

  @Override
  public final Message build() {
    StackTrace.StackFrame result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  @Override
  public final StackTrace.StackFrame buildPartial() {
    // Sub-messages are shared by reference with the new StackFrame, not copied; onBuilt then
    // signals the base builder that a message was produced.
    StackTrace.StackFrame result = new StackTrace.StackFrame(this);
    result.functionName_ = this.functionName;
    result.originalFunctionName_ = this.originalFunctionName;
    result.fileName_ = this.fileName;
    result.lineNumber_ = this.lineNumber;
    result.columnNumber_ = this.columnNumber;
    result.loadModule_ = this.loadModule;
    result.sourceVersion_ = this.sourceVersion;
    this.onBuilt();
    return result;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof StackTrace.StackFrame) {
      this.mergeFrame((StackTrace.StackFrame)other);
    } else {
      super.mergeFrom(other);
    }

    return this;
  }

  /**
   * For each TruncatableString field set in other: if this builder also has one,
   * TruncatableString.newBuilder is seeded with the current value, merges other's value on top,
   * and buildPartial yields a new message. Otherwise other's message is taken by reference. For
   * example, with fileName unset here and set in other, fileName simply becomes other's. With both
   * set, the result is what mergeTruncatableString produces from the two, current value first.
   */
  public final void mergeFrame(StackTrace.StackFrame other) {
    if (other != StackTrace.StackFrame.DEFAULT_INSTANCE) {
      // One builder variable and one value variable are reused across the four TruncatableString
      // fields. The value variable named for functionName also carries originalFunctionName,
      // fileName and sourceVersion, each reassigned before use.
      TruncatableStringBuilder newSubBuilder;
      TruncatableString otherFunctionName;
      if (other.functionName_ != null) {
        otherFunctionName = other.getFunctionName();
        if (this.functionName != null) {
          newSubBuilder = TruncatableString.newBuilder((TruncatableString)this.functionName);
          newSubBuilder.mergeTruncatableString(otherFunctionName);
          this.functionName = newSubBuilder.buildPartial();
        } else {
          this.functionName = otherFunctionName;
        }

        this.onChanged();
      }

      if (other.originalFunctionName_ != null) {
        otherFunctionName = other.getOriginalFunctionName();
        if (this.originalFunctionName != null) {
          newSubBuilder = TruncatableString.newBuilder((TruncatableString)this.originalFunctionName);
          newSubBuilder.mergeTruncatableString(otherFunctionName);
          this.originalFunctionName = newSubBuilder.buildPartial();
        } else {
          this.originalFunctionName = otherFunctionName;
        }

        this.onChanged();
      }

      if (other.fileName_ != null) {
        otherFunctionName = other.getFileName();
        if (this.fileName != null) {
          newSubBuilder = TruncatableString.newBuilder((TruncatableString)this.fileName);
          newSubBuilder.mergeTruncatableString(otherFunctionName);
          this.fileName = newSubBuilder.buildPartial();
        } else {
          this.fileName = otherFunctionName;
        }

        this.onChanged();
      }

      // The numbers overwrite only when other's value is nonzero: a current lineNumber of 42 stays
      // 42 against an incoming 0 and becomes 17 against an incoming 17.
      if (other.lineNumber_ != 0L) {
        this.lineNumber = other.lineNumber_;
        this.onChanged();
      }

      if (other.columnNumber_ != 0L) {
        this.columnNumber = other.columnNumber_;
        this.onChanged();
      }

      if (other.loadModule_ != null) {
        Module otherLoadModule = other.getLoadModule();
        Module mergedModule;
        // loadModule follows the same merge-or-take pattern, but its builder comes from the Module
        // default instance, which merges the current module first and other's second.
        if (this.loadModule != null) {
          ModuleBuilder newSubBuilder2 = Module.DEFAULT_INSTANCE.toBuilder();
          newSubBuilder2.mergeFromModule((Module)this.loadModule);
          newSubBuilder2.mergeFromModule(otherLoadModule);
          mergedModule = newSubBuilder2.buildPartial();
          this.loadModule = mergedModule;
        } else {
          this.loadModule = otherLoadModule;
        }

        this.onChanged();
      }

      if (other.sourceVersion_ != null) {
        otherFunctionName = other.getSourceVersion();
        if (this.sourceVersion != null) {
          newSubBuilder = TruncatableString.newBuilder((TruncatableString)this.sourceVersion);
          newSubBuilder.mergeTruncatableString(otherFunctionName);
          this.sourceVersion = newSubBuilder.buildPartial();
        } else {
          this.sourceVersion = otherFunctionName;
        }

        this.onChanged();
      }

      // Unknown fields from other are appended last, and onChanged is called even if no field
      // above changed.
      super.mergeUnknownFields(StackTrace.StackFrame.a(other));
      this.onChanged();
    }
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  /**
   * Parses a whole StackFrame through its stream constructor, then merges it. When parsing fails,
   * the unfinished frame is merged in the finally block before the unwrapped IOException is
   * thrown, so fields read before the error remain in the builder.
   */
  public final void mergeFromInput(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    StackTrace.StackFrame parsedFrame = null;

    try {
      StackTrace.StackFrame.PARSER.getClass();
      parsedFrame = new StackTrace.StackFrame(inputStream, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedFrame = (StackTrace.StackFrame)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedFrame != null) {
        this.mergeFrame((StackTrace.StackFrame)parsedFrame);
      }

    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromInput(inputStream, extensionRegistry);
    return this;
  }

  /**
   * These overrides delegate to the base builder and return this builder so calls can be chained.
   */
  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (y_2)super.setField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (y_2)super.clearField(field);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (y_2)super.clearOneof(oneof);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (y_2)super.setRepeatedField(field, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (y_2)super.addRepeatedField(field, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (y_2)super.setUnknownFieldsProto3(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (y_2)super.mergeUnknownFields(unknownFields);
  }
}
