/*
 * Assembles TlsKeyLog messages from a path value and two repeated fields, firstEntries and
 * secondEntries. Each repeated field is stored either in a plain List or in its own
 * RepeatedFieldBuilderV3, and bits 1 and 2 of bitField0 record whether the matching list is a
 * private mutable copy. mergeFrom and mergeFromStream both end in mergeTlsKeyLog, and buildPartial
 * hands the path and both lists to a new message. The two lists follow the same rules
 * independently, differing only in their bit and their access method.
 */
package tls.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsKeyLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final
class TlsKeyLogBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
  /**
   * Bit 1 tracks firstEntries and bit 2 tracks secondEntries. A set bit means the list is an
   * ArrayList owned here; a clear bit means it must be copied before appending.
   */
  public int bitField0;
  /**
   * Declared as Object and starting as the empty string; buildPartial passes it through unchanged.
   */
  public Object path;
  public List firstEntries;
  public RepeatedFieldBuilderV3 firstEntriesBuilder;
  public List secondEntries;
  public RepeatedFieldBuilderV3 secondEntriesBuilder;

  public TlsKeyLogBuilder() {
    this.path = "";
    this.firstEntries = Collections.emptyList();
    this.secondEntries = Collections.emptyList();
    // When TlsKeyLog.access$200() is true, both field builders are created at once, so both list
    // fields start out null.
    if (TlsKeyLog.access$200()) {
      this.getFirstEntriesFieldBuilder();
      this.getSecondEntriesFieldBuilder();
    }

  }

  public TlsKeyLogBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.path = "";
    this.firstEntries = Collections.emptyList();
    this.secondEntries = Collections.emptyList();
    if (TlsKeyLog.access$200()) {
      this.getFirstEntriesFieldBuilder();
      this.getSecondEntriesFieldBuilder();
    }

  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return TlsKeyLogProto.tlsKeyLogDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return TlsKeyLogProto.tlsKeyLogFieldAccessorTable.ensureFieldAccessorsInitialized(TlsKeyLog.class, TlsKeyLogBuilder.class);
  }

  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  /**
   * Resets path to the empty string and empties both repeated fields in whichever storage each one
   * uses.
   */
  public final void resetFields() {
    super.clear();
    this.path = "";
    if (this.firstEntriesBuilder == null) {
      this.firstEntries = Collections.emptyList();
      this.bitField0 &= -2;
    } else {
      this.firstEntriesBuilder.clear();
    }

    if (this.secondEntriesBuilder == null) {
      this.secondEntries = Collections.emptyList();
      // -3 keeps every bit except the value 2, so only the flag for secondEntries drops. Example:
      // bitField0 3 becomes 2 two steps earlier, then 0 here.
      this.bitField0 &= -3;
    } else {
      this.secondEntriesBuilder.clear();
    }

  }

  public final Message getDefaultInstanceForType() {
    return TlsKeyLog.e;
  }

  public final Message build() {
    TlsKeyLog result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  /**
   * Each list is frozen and shared with the result in the same way. If both lists were private
   * copies, bitField0 goes from 3 to 2 to 0 across the two steps, and a later merge copies before
   * appending.
   */
  public final TlsKeyLog buildPartial() {
    TlsKeyLog result = new TlsKeyLog(this);
    result.a = this.path;
    if (this.firstEntriesBuilder == null) {
      if ((this.bitField0 & 1) != 0) {
        this.firstEntries = Collections.unmodifiableList(this.firstEntries);
        this.bitField0 &= -2;
      }

      result.b = this.firstEntries;
    } else {
      result.b = this.firstEntriesBuilder.build();
    }

    if (this.secondEntriesBuilder == null) {
      if ((this.bitField0 & 2) != 0) {
        this.secondEntries = Collections.unmodifiableList(this.secondEntries);
        this.bitField0 &= -3;
      }

      result.c = this.secondEntries;
    } else {
      result.c = this.secondEntriesBuilder.build();
    }

    this.onBuilt();
    return result;
  }

  public final TlsKeyLogBuilder clone() {
    return (TlsKeyLogBuilder)super.clone();
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsKeyLogBuilder)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TlsKeyLogBuilder)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TlsKeyLogBuilder)super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (TlsKeyLogBuilder)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsKeyLogBuilder)super.addRepeatedField(field, value);
  }

  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof TlsKeyLog) {
      this.mergeTlsKeyLog((TlsKeyLog)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  /**
   * Returns at once for the object given by getDefaultInstanceForType(), so unknown fields are not
   * merged in that case.
   */
  public final void mergeTlsKeyLog(TlsKeyLog other) {
    if (other == TlsKeyLog.e) {
      return;
    } else {
      // An empty incoming path never overwrites one that is set; a non-empty one replaces it
      // outright, with no combining of the two values.
      if (!other.getPath().isEmpty()) {
        this.path = other.a;
        this.onChanged();
      }

      // In list mode, an empty local list adopts other's list by reference. A non-empty local list
      // is copied into an ArrayList once, flagged by bit 1, and then appended to. Example: 2 local
      // entries plus 1 incoming leaves 3.
      if (this.firstEntriesBuilder == null) {
        if (!other.b.isEmpty()) {
          if (this.firstEntries.isEmpty()) {
            this.firstEntries = other.b;
            this.bitField0 &= -2;
          } else {
            // Copy into a mutable list before appending.
            if ((this.bitField0 & 1) == 0) {
              this.firstEntries = new ArrayList(this.firstEntries);
              this.bitField0 |= 1;
            }

            this.firstEntries.addAll(other.b);
          }

          this.onChanged();
        }
      } else if (!other.b.isEmpty()) {
        // An empty field builder is dropped in favour of other's list, and rebuilt from it only
        // when TlsKeyLog.access$700() is true.
        if (this.firstEntriesBuilder.isEmpty()) {
          this.firstEntriesBuilder.dispose();
          this.firstEntriesBuilder = null;
          this.firstEntries = other.b;
          this.bitField0 &= -2;
          this.firstEntriesBuilder = TlsKeyLog.access$700() ? this.getFirstEntriesFieldBuilder() : null;
        } else {
          this.firstEntriesBuilder.addAllMessages(other.b);
        }
      }

      // secondEntries goes through the same steps as firstEntries, using bit 2 and
      // TlsKeyLog.access$800() instead.
      if (this.secondEntriesBuilder == null) {
        if (!other.c.isEmpty()) {
          if (this.secondEntries.isEmpty()) {
            this.secondEntries = other.c;
            this.bitField0 &= -3;
          } else {
            if ((this.bitField0 & 2) == 0) {
              this.secondEntries = new ArrayList(this.secondEntries);
              this.bitField0 |= 2;
            }

            this.secondEntries.addAll(other.c);
          }

          this.onChanged();
        }
      } else if (!other.c.isEmpty()) {
        if (this.secondEntriesBuilder.isEmpty()) {
          this.secondEntriesBuilder.dispose();
          this.secondEntriesBuilder = null;
          this.secondEntries = other.c;
          this.bitField0 &= -3;
          this.secondEntriesBuilder = TlsKeyLog.access$800() ? this.getSecondEntriesFieldBuilder() : null;
        } else {
          this.secondEntriesBuilder.addAllMessages(other.c);
        }
      }

      // Unknown fields are merged, and onChanged runs whenever other is not the default instance,
      // even if nothing else changed.
      this.mergeUnknownFields(TlsKeyLog.a(other));
      this.onChanged();
    }
  }

  public final boolean isInitialized() {
    return true;
  }

  // Whatever was parsed before a failure is still merged in.
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // A plain IOException leaves this null, so nothing is merged; only protocol errors carry a
    // partial message.
    TlsKeyLog parsedMessage = null;

    try {
      parsedMessage = (TlsKeyLog)TlsKeyLog.f.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TlsKeyLog)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeTlsKeyLog(parsedMessage);
      }

    }

  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Hands firstEntries and its ownership bit 1 to a new field builder and nulls the list. Later
   * calls return the same field builder.
   */
  public final RepeatedFieldBuilderV3 getFirstEntriesFieldBuilder() {
    if (this.firstEntriesBuilder == null) {
      this.firstEntriesBuilder = new RepeatedFieldBuilderV3(this.firstEntries, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.firstEntries = null;
    }

    return this.firstEntriesBuilder;
  }

  /**
   * Same handoff for secondEntries, passing bit 2 as the ownership flag.
   */
  public final RepeatedFieldBuilderV3 getSecondEntriesFieldBuilder() {
    if (this.secondEntriesBuilder == null) {
      this.secondEntriesBuilder = new RepeatedFieldBuilderV3(this.secondEntries, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
      this.secondEntries = null;
    }

    return this.secondEntriesBuilder;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsKeyLogBuilder)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsKeyLogBuilder)super.mergeUnknownFields(unknownFields);
  }
}
