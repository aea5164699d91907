/*
 * Builder for Cluster.CommonLbConfig. Other messages are merged into it through d, and byte
 * streams through e, which parses a full message and then merges it with d. buildPartial copies
 * the builder's fields into a new message, and b resets them. The oneof value b and its case a
 * change together: each merge step sets or clears both, and buildPartial reads b only when a names
 * a case.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.type.Percent;

import java.io.IOException;

import percent.PercentBuilder;
import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.ClusterDescriptors;

public final class c extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Percent value; d merges an incoming value into it field by field rather than replacing it, and
   * buildPartial copies it as is.
   */
  public Percent c;
  // value of the locality config oneof, selected by a
  public GeneratedMessageV3 b;
  /**
   * Duration value; null means unset, and when both sides are set, d combines this value with the
   * incoming one.
   */
  public Duration d;
  /**
   * Boolean flag; a merge can set it to true but never back to false, so only b clears it.
   */
  public boolean e;
  public boolean f;
  /**
   * Consistent hashing config; when both sides are set, d merges them through a builder.
   */
  public Cluster.CommonLbConfig.ConsistentHashingLbConfig g;
  // oneof case: 0 not set, 2 zone aware config, 3 locality weighted config
  public int a;

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ClusterDescriptors.commonLbConfigDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ClusterDescriptors.commonLbConfigFieldAccessorTable.ensureFieldAccessorsInitialized(
        Cluster.CommonLbConfig.class, c.class);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return Cluster.CommonLbConfig.i;
  }

  /**
   * Starts with no oneof case selected; the other fields keep their Java defaults (null or false).
   */
  public c() {
    a = 0;
    Cluster.CommonLbConfig defaultInstance = Cluster.CommonLbConfig.i;
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    // Delegates to b, which also resets the oneof case and value.
    b();
    return this;
  }

  public c(GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    a = 0;
    Cluster.CommonLbConfig defaultInstance = Cluster.CommonLbConfig.i;
  }

  @Override
  public final c clone() {
    return (c) super.clone();
  }

  @Override
  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
    return (c) super.clearField(fieldDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
    return (c) super.clearOneof(oneofDescriptor);
  }

  @Override
  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
    return (c) super.setField(fieldDescriptor, value);
  }

  @Override
  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
    return (c) super.setRepeatedField(fieldDescriptor, index, value);
  }

  @Override
  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
    return (c) super.addRepeatedField(fieldDescriptor, value);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (c) super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A CommonLbConfig is merged field by field with d; any other message goes to the reflective
    // merge in the superclass.
    if (message instanceof Cluster.CommonLbConfig) {
      this.d((Cluster.CommonLbConfig) message);
      return this;
    } else {
      super.mergeFrom(message);
      return this;
    }
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    this.e(codedInputStream, extensionRegistryLite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (c) super.setUnknownFields(unknownFieldSet);
  }

  /**
   * Merges config into this builder with proto3 rules: set message fields are merged or copied,
   * true booleans overwrite, the oneof follows the incoming case, and unknown fields are appended.
   */
  public final void d(Cluster.CommonLbConfig config) {
    // Merging the shared default instance changes nothing, not even the unknown fields.
    if (config == Cluster.CommonLbConfig.i) {

    } else {
      if (config.c != null) {
        Percent percent = config.c();
        // If both sides hold a value, a builder seeded with the current value merges the incoming
        // one, so fields set in config win; otherwise the incoming value is taken as is.
        if (this.c != null) {
          PercentBuilder percentBuilder = Percent.b(this.c);
          percentBuilder.mergePercent(percent);
          this.c = percentBuilder.buildPartial();
        } else {
          this.c = percent;
        }

        this.onChanged();
      }

      if (config.d != null) {
        Duration duration = config.f();
        if (this.d != null) {
          this.d = com.google.android.gms.internal.measurement.a_2.l(this.d, duration);
        } else {
          this.d = duration;
        }

        this.onChanged();
      }

      // Proto3 scalar merge: a false in config is indistinguishable from unset, so it never
      // overwrites a true already here.
      boolean flag = config.e;
      if (flag) {
        this.e = flag;
        this.onChanged();
      }

      flag = config.f;
      if (flag) {
        this.f = flag;
        this.onChanged();
      }

      if (config.g != null) {
        Cluster.CommonLbConfig.ConsistentHashingLbConfig hashingConfig = config.b();
        if (this.g != null) {
          // The builder starts from the default instance, takes the current value and then the
          // incoming one, so incoming fields override the current ones.
          e_2 hashingBuilder = Cluster.CommonLbConfig.ConsistentHashingLbConfig.c.toBuilder();
          hashingBuilder.c(this.g);
          hashingBuilder.c(hashingConfig);
          this.g = hashingBuilder.buildPartial();
        } else {
          this.g = hashingConfig;
        }

        this.onChanged();
      }

      // ordinal 0: zone aware config, 1: locality weighted config, otherwise not set
      switch (config.d().ordinal()) {
        case 0: {
          Cluster.CommonLbConfig.ZoneAwareLbConfig zoneConfig = config.g();
          // The value is merged only when this builder already holds the zone aware case (a == 2)
          // with a non-default value; if it holds the other case, that value is dropped and
          // replaced.
          if (this.a == 2) {
            Cluster.CommonLbConfig.ZoneAwareLbConfig zoneDefault = Cluster.CommonLbConfig.ZoneAwareLbConfig.e;
            if (this.b != zoneDefault) {
              Cluster.CommonLbConfig.ZoneAwareLbConfig currentZoneConfig = (Cluster.CommonLbConfig.ZoneAwareLbConfig) this.b;
              i zoneBuilder = zoneDefault.toBuilder();
              zoneBuilder.d(currentZoneConfig);
              zoneBuilder.d(zoneConfig);
              this.b = zoneBuilder.buildPartial();
            } else {
              this.b = zoneConfig;
            }
          } else {
            this.b = zoneConfig;
          }
          this.onChanged();
          // a is set after b, so a and b both describe the zone aware config.
          this.a = 2;
          break;
        }
        case 1: {
          Cluster.CommonLbConfig.LocalityWeightedLbConfig localityConfig = config.e();
          if (this.a == 3) {
            Cluster.CommonLbConfig.LocalityWeightedLbConfig localityDefault = Cluster.CommonLbConfig.LocalityWeightedLbConfig.b;
            if (this.b != localityDefault) {
              Cluster.CommonLbConfig.LocalityWeightedLbConfig currentLocalityConfig = (Cluster.CommonLbConfig.LocalityWeightedLbConfig) this.b;
              g_2 localityBuilder = localityDefault.toBuilder();
              localityBuilder.b(currentLocalityConfig);
              localityBuilder.b(localityConfig);
              // The merged value is built straight from the builder's state and then onBuilt is
              // called, which matches what buildPartial does for the zone aware branch.
              Cluster.CommonLbConfig.LocalityWeightedLbConfig mergedLocalityConfig = new Cluster.CommonLbConfig.LocalityWeightedLbConfig(localityBuilder);
              localityBuilder.onBuilt();
              this.b = mergedLocalityConfig;
            } else {
              this.b = localityConfig;
            }
          } else {
            this.b = localityConfig;
          }
          this.onChanged();
          this.a = 3;
          break;
        }
        // When config has no oneof case set, the current case and value are left as they are.
        default:
      }

      // Unknown fields from config are added to this builder's own unknown fields.
      this.mergeUnknownFields(Cluster.CommonLbConfig.a(config));
      this.onChanged();

    }
  }

  @Override
  public final Message build() {
    Cluster.CommonLbConfig config = this.buildPartial();
    // Throws when the partial message reports itself uninitialized; otherwise it returns that same
    // message.
    if (!config.isInitialized()) {
      throw newUninitializedMessageException(config);
    } else {
      return config;
    }
  }

  @Override
  public final Cluster.CommonLbConfig buildPartial() {
    Cluster.CommonLbConfig config = new Cluster.CommonLbConfig(this);
    config.c = this.c;
    // b is copied only for cases 2 and 3; with a == 0 the message's oneof value is left unset,
    // even if b still holds an object.
    if (this.a == 2) {
      config.b = this.b;
    }

    if (this.a == 3) {
      config.b = this.b;
    }

    config.d = this.d;
    config.e = this.e;
    config.f = this.f;
    config.g = this.g;
    config.a = this.a;
    this.onBuilt();
    return config;
  }

  /**
   * Resets every field to its unset state; a and b are cleared together, so no stale oneof value
   * survives.
   */
  public final void b() {
    super.clear();
    this.c = null;
    if (this.d != null) {
      this.d = null;
    }

    this.e = false;
    this.f = false;
    this.g = null;
    this.a = 0;
    this.b = null;
  }

  /**
   * Parses a whole CommonLbConfig from the stream and merges it into this builder.
   */
  public final void e(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    Cluster.CommonLbConfig config = null;

    try {
      try {
        Cluster.CommonLbConfig.j.getClass();
        config = new Cluster.CommonLbConfig(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException exception) {
        // keep what was parsed before the failure so it is still merged
        config = (Cluster.CommonLbConfig) exception.getUnfinishedMessage();
        // Rethrows the underlying IOException if one caused the failure; otherwise it rethrows the
        // protobuf exception itself.
        throw exception.unwrapIOException();
      }

    } finally {
      // The finally block merges the partial result before the exception leaves. config stays null
      // only if parsing failed before a message was produced, for example with an unchecked
      // exception, and then nothing is merged.
      if (config != null) {
        this.d(config);
      }

    }
  }
}
