/*
 * Assembles TlsCertificate messages. Single-valued fields are held as plain references. The
 * repeated signed-certificate-timestamps field lives either in a plain List or, once created, in a
 * RepeatedFieldBuilderV3, and the list is set to null whenever the field builder holds the data.
 * Data arrives through the base builder's reflective setters, through mergeFrom with another
 * message, or through mergeFromStream, which parses and then calls mergeTlsCertificate.
 * buildPartial hands the current state to a new message.
 */
package tls.builders;

import xds.config.builders.WatchedDirectoryBuilder;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.DataSource;
import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.WatchedDirectory;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.PrivateKeyProvider;
import io.grpc.xds.shaded.io.envoyproxy.envoy.extensions.transport_sockets.tls.v3.TlsCertificate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final
class TlsCertificateBuilder
extends GeneratedMessageV3.Builder
implements MessageOrBuilder {
  /**
   * Bit 1 set means signedCertificateTimestamps is an ArrayList this builder created and may
   * append to. Bit 1 clear means the list may be shared or immutable and must be copied before any
   * add.
   */
  public int bitField0;
  public DataSource certificateChain;
  public DataSource privateKey;
  public DataSource pkcs12;
  public WatchedDirectory watchedDirectory;
  public PrivateKeyProvider privateKeyProvider;
  public DataSource privateKeyPassword;
  public DataSource ocspStaple;
  /**
   * Plain-list storage for the repeated field; set to null once the field builder takes it over.
   */
  public List signedCertificateTimestamps;
  /**
   * Non-null only after getSignedCertificateTimestampsFieldBuilder runs; while set, it alone holds
   * the repeated values, so each path below checks it before touching the list.
   */
  public RepeatedFieldBuilderV3 signedCertificateTimestampsBuilder;

  public TlsCertificateBuilder() {
    this.signedCertificateTimestamps = Collections.emptyList();
    // When TlsCertificate.access$200() is true, the field builder is created at once, so the list
    // field starts out null rather than empty.
    if (TlsCertificate.access$200()) {
      this.getSignedCertificateTimestampsFieldBuilder();
    }

  }

  public TlsCertificateBuilder(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    this.signedCertificateTimestamps = Collections.emptyList();
    if (TlsCertificate.access$200()) {
      this.getSignedCertificateTimestampsFieldBuilder();
    }

  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return CertificateProviderProto.tlsCertificateDescriptor;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the shared accessor table to this builder class, which
    // the base builder's reflective setField and clearField rely on.
    return CertificateProviderProto.tlsCertificateFieldAccessorTable.ensureFieldAccessorsInitialized(TlsCertificate.class, TlsCertificateBuilder.class);
  }

  public final GeneratedMessageV3.Builder clear() {
    this.resetFields();
    return this;
  }

  /**
   * If a field builder exists, it is cleared in place rather than replaced, so its link to this
   * builder stays intact.
   */
  public final void resetFields() {
    super.clear();
    this.certificateChain = null;
    this.privateKey = null;
    this.pkcs12 = null;
    this.watchedDirectory = null;
    this.privateKeyProvider = null;
    this.privateKeyPassword = null;
    this.ocspStaple = null;
    if (this.signedCertificateTimestampsBuilder == null) {
      this.signedCertificateTimestamps = Collections.emptyList();
      // -2 has every bit set except the lowest, so this clears only bit 1, marking the shared
      // empty list as copy-before-append.
      this.bitField0 &= -2;
    } else {
      this.signedCertificateTimestampsBuilder.clear();
    }

  }

  public final Message getDefaultInstanceForType() {
    return TlsCertificate.j;
  }

  public final Message build() {
    TlsCertificate result = this.buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    } else {
      return result;
    }
  }

  /**
   * Copies each single field reference into the new message as is. The repeated field comes from
   * the field builder when one exists, otherwise from the list.
   */
  public final TlsCertificate buildPartial() {
    TlsCertificate result = new TlsCertificate(this);
    int from_bitField0_ = this.bitField0;
    result.a = this.certificateChain;
    result.b = this.privateKey;
    result.c = this.pkcs12;
    result.d = this.watchedDirectory;
    result.e = this.privateKeyProvider;
    result.f = this.privateKeyPassword;
    result.g = this.ocspStaple;
    if (this.signedCertificateTimestampsBuilder == null) {
      if ((from_bitField0_ & 1) != 0) {
        // Wrapping the list and clearing bit 1 lets the message and the builder share one list; a
        // later merge copies it before appending. Example: bitField0 1 becomes 0 here.
        this.signedCertificateTimestamps = Collections.unmodifiableList(this.signedCertificateTimestamps);
        this.bitField0 &= -2;
      }

      result.h = this.signedCertificateTimestamps;
    } else {
      result.h = this.signedCertificateTimestampsBuilder.build();
    }

    this.onBuilt();
    return result;
  }

  public final TlsCertificateBuilder clone() {
    return (TlsCertificateBuilder)super.clone();
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsCertificateBuilder)super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (TlsCertificateBuilder)super.clearField(field);
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (TlsCertificateBuilder)super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (TlsCertificateBuilder)super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (TlsCertificateBuilder)super.addRepeatedField(field, value);
  }

  /**
   * Other TlsCertificate instances take the typed merge below; any other message type falls back
   * to the base builder's merge.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof TlsCertificate) {
      this.mergeTlsCertificate((TlsCertificate)other);
      return this;
    } else {
      super.mergeFrom(other);
      return this;
    }
  }

  public final void mergeTlsCertificate(TlsCertificate other) {
    // Returns at once for the object given by getDefaultInstanceForType(), so not even unknown
    // fields are merged in that case.
    if (other == TlsCertificate.j) {
      return;
    } else {
      // For each single field that other sets: if this builder also holds a value, a DataSource
      // builder obtained from the current value receives the incoming one, and its partial build
      // replaces the field. Otherwise the incoming value is taken as is. The fields below repeat
      // this pattern.
      if (other.a != null) {
        DataSource value = other.b();
        DataSource current = this.certificateChain;
        if (current != null) {
          DataSource.Builder builder = DataSource.g(current);
          builder.c(value);
          this.certificateChain = builder.buildPartial();
        } else {
          this.certificateChain = value;
        }

        this.onChanged();
      }

      if (other.b != null) {
        DataSource value = other.f();
        DataSource current = this.privateKey;
        if (current != null) {
          DataSource.Builder builder = DataSource.g(current);
          builder.c(value);
          this.privateKey = builder.buildPartial();
        } else {
          this.privateKey = value;
        }

        this.onChanged();
      }

      if (other.c != null) {
        DataSource value = other.e();
        DataSource current = this.pkcs12;
        if (current != null) {
          DataSource.Builder builder = DataSource.g(current);
          builder.c(value);
          this.pkcs12 = builder.buildPartial();
        } else {
          this.pkcs12 = value;
        }

        this.onChanged();
      }

      if (other.d != null) {
        WatchedDirectory value = other.h();
        WatchedDirectory current = this.watchedDirectory;
        if (current != null) {
          // This builder starts from WatchedDirectory.c and merges the current value first and the
          // incoming value second, so whatever the second merge replaces ends up holding the
          // incoming data.
          WatchedDirectoryBuilder builder = WatchedDirectory.c.toBuilder();
          builder.mergeWatchedDirectory(current);
          builder.mergeWatchedDirectory(value);
          this.watchedDirectory = builder.buildPartial();
        } else {
          this.watchedDirectory = value;
        }

        this.onChanged();
      }

      if (other.e != null) {
        PrivateKeyProvider value = other.g();
        PrivateKeyProvider current = this.privateKeyProvider;
        if (current != null) {
          // Same two-step order as for the watched directory: current value first, then incoming.
          PrivateKeyProvider.Builder builder = PrivateKeyProvider.e.toBuilder();
          builder.d(current);
          builder.d(value);
          this.privateKeyProvider = builder.buildPartial();
        } else {
          this.privateKeyProvider = value;
        }

        this.onChanged();
      }

      if (other.f != null) {
        DataSource value = other.d();
        DataSource current = this.privateKeyPassword;
        if (current != null) {
          DataSource.Builder builder = DataSource.g(current);
          builder.c(value);
          this.privateKeyPassword = builder.buildPartial();
        } else {
          this.privateKeyPassword = value;
        }

        this.onChanged();
      }

      if (other.g != null) {
        DataSource value = other.c();
        DataSource current = this.ocspStaple;
        if (current != null) {
          DataSource.Builder builder = DataSource.g(current);
          builder.c(value);
          this.ocspStaple = builder.buildPartial();
        } else {
          this.ocspStaple = value;
        }

        this.onChanged();
      }

      // In list mode, an empty incoming list changes nothing and skips onChanged.
      if (this.signedCertificateTimestampsBuilder == null) {
        if (!other.h.isEmpty()) {
          // An empty local list takes other's list by reference, without copying, and bit 1 is
          // cleared because that list belongs to the other message.
          if (this.signedCertificateTimestamps.isEmpty()) {
            this.signedCertificateTimestamps = other.h;
            this.bitField0 &= -2;
          } else {
            // Copy into a mutable list before appending.
            if ((this.bitField0 & 1) == 0) {
              this.signedCertificateTimestamps = new ArrayList(this.signedCertificateTimestamps);
              this.bitField0 |= 1;
            }

            // Example: 1 local entry plus 2 incoming leaves 3 entries in the private ArrayList; a
            // second merge appends straight to it because bit 1 stays set.
            this.signedCertificateTimestamps.addAll(other.h);
          }

          this.onChanged();
        }
      } else if (!other.h.isEmpty()) {
        // An empty field builder is discarded and other's list is adopted as in list mode. The
        // field builder is recreated from that list only when TlsCertificate.access$1200() is
        // true; otherwise the field stays in list mode.
        if (this.signedCertificateTimestampsBuilder.isEmpty()) {
          this.signedCertificateTimestampsBuilder.dispose();
          this.signedCertificateTimestampsBuilder = null;
          this.signedCertificateTimestamps = other.h;
          this.bitField0 &= -2;
          this.signedCertificateTimestampsBuilder = TlsCertificate.access$1200() ? this.getSignedCertificateTimestampsFieldBuilder() : null;
        } else {
          this.signedCertificateTimestampsBuilder.addAllMessages(other.h);
        }
      }

      // Unknown fields from other are merged too, and onChanged runs even when no known field
      // differed.
      this.mergeUnknownFields(TlsCertificate.a(other));
      this.onChanged();
    }
  }

  public final boolean isInitialized() {
    return true;
  }

  // Whatever was parsed before a failure is still merged in.
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    // Only an InvalidProtocolBufferException yields a partial message. Any other IOException
    // leaves this null, so nothing is merged before it propagates.
    TlsCertificate parsedMessage = null;

    try {
      parsedMessage = (TlsCertificate)TlsCertificate.k.parsePartialFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (TlsCertificate)e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        this.mergeTlsCertificate(parsedMessage);
      }

    }

  }

  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    this.mergeFromStream(input, extensionRegistry);
    return this;
  }

  /**
   * Moves the plain list into a new RepeatedFieldBuilderV3, passing bit 1 so it knows whether it
   * may modify the list in place, then nulls the list. Later calls return the same field builder.
   */
  public final RepeatedFieldBuilderV3 getSignedCertificateTimestampsFieldBuilder() {
    if (this.signedCertificateTimestampsBuilder == null) {
      this.signedCertificateTimestampsBuilder = new RepeatedFieldBuilderV3(this.signedCertificateTimestamps, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
      this.signedCertificateTimestamps = null;
    }

    return this.signedCertificateTimestampsBuilder;
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsCertificateBuilder)super.setUnknownFields(unknownFields);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (TlsCertificateBuilder)super.mergeUnknownFields(unknownFields);
  }
}
