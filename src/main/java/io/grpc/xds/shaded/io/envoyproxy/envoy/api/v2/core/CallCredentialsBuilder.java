/*
 * Builds and merges GrpcService.GoogleGrpc.CallCredentials messages, whose content is one oneof
 * held as an untyped object plus a case number. mergeCallCredentials is the hub: both
 * mergeFrom(Message) and stream parsing through parseFromStream end in it. It either replaces the
 * held value or, when both sides hold a message of the same case, merges the two into a fresh
 * instance. buildPartial copies the value and case into a new message, and build adds the
 * initialization check. The other overrides only narrow the return type of the protobuf base
 * builder.
 */
package io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.core;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Empty;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CallCredentialsBuilder
    extends GeneratedMessageV3.Builder<CallCredentialsBuilder>
    implements MessageOrBuilder {
  /**
   * Holds the value of whichever oneof case specifierCase_ names. It means something only together
   * with that number, and it is null after clear().
   */
  public Object credentialSpecifier_;

  // 0 when no credential is set, else the number of the set oneof field.
  public int specifierCase_ = 0;

  public CallCredentialsBuilder() {
    // Reads the default instance so the message class is initialized.
    GrpcService.GoogleGrpc.CallCredentials defaultInstance = GrpcService.GoogleGrpc.CallCredentials.DEFAULT_INSTANCE;
  }

  @Override
  public GrpcService.GoogleGrpc.CallCredentials buildPartial() {
    // All seven branches copy the same field, so for any case from 1 to 7 the result receives the
    // held value. For case 0 nothing is copied and only the case number is carried over. Example:
    // after merging a message whose case ordinal is 3, specifierCase_ is 4, so the result gets the
    // ServiceAccountJWTAccessCredentials object and case 4.
    GrpcService.GoogleGrpc.CallCredentials result = new GrpcService.GoogleGrpc.CallCredentials(this);
    if (specifierCase_ == 1) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 2) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 3) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 4) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 5) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 6) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    if (specifierCase_ == 7) {
      result.credentialSpecifier_ = credentialSpecifier_;
    }
    // Copied for every case, including 0, so the result reports the same case as the builder.
    result.specifierCase_ = specifierCase_;
    onBuilt();
    return result;
  }

  @Override
  public CallCredentialsBuilder addRepeatedField(
      Descriptors.FieldDescriptor field, Object value) {
    return (CallCredentialsBuilder) super.addRepeatedField(field, value);
  }

  @Override
  public CallCredentialsBuilder clone() {
    return (CallCredentialsBuilder) super.clone();
  }

  @Override
  public Message build() {
    GrpcService.GoogleGrpc.CallCredentials result = buildPartial();
    // Unlike buildPartial, this rejects a result that reports itself uninitialized and throws the
    // base builder's uninitialized-message exception.
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  public final void mergeCallCredentials(GrpcService.GoogleGrpc.CallCredentials other) {
    // Merging the shared default instance changes nothing; it skips both the oneof work and the
    // unknown-field merge.
    if (other == GrpcService.GoogleGrpc.CallCredentials.DEFAULT_INSTANCE) return;
    // Maps the incoming case ordinal to this builder's case number by adding one, so ordinal 0
    // becomes case 1 and ordinal 6 becomes case 7. Any other ordinal falls to default and leaves
    // the current value and case untouched.
    switch (other.getSpecifierCase().ordinal()) {
      case 0: {
        // Non-message case: the incoming value replaces whatever this builder held, whatever its
        // previous case.
        specifierCase_ = 1;
        credentialSpecifier_ = other.credentialSpecifier_;
        onChanged();
        break;
      }
      case 1: {
        Empty value = other.getEmpty();
        // The two values are combined through an Empty builder only when this builder already
        // holds a non-default Empty in case 2. Otherwise the incoming value replaces the current
        // one.
        if (specifierCase_ == 2 &&
            credentialSpecifier_ != Empty.getDefaultInstance()) {
          credentialSpecifier_ = Empty.newBuilder((Empty) credentialSpecifier_)
              .mergeFrom(value).buildPartial();
        } else {
          credentialSpecifier_ = value;
        }
        onChanged();
        specifierCase_ = 2;
        break;
      }
      case 2: {
        specifierCase_ = 3;
        credentialSpecifier_ = other.credentialSpecifier_;
        onChanged();
        break;
      }
      case 3: {
        GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials value =
            other.getServiceAccountJwtAccess();
        // Same-case merge: if this builder already holds a non-default
        // ServiceAccountJWTAccessCredentials, a fresh builder made from the default instance
        // merges the existing value first and the incoming one second. If the case differs, the
        // incoming value replaces the current one outright.
        if (specifierCase_ == 4) {
          Object current = credentialSpecifier_;
          GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials defaultInstance =
              GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials.DEFAULT_INSTANCE;
          // Identity comparison with the default instance: a default current value holds nothing
          // to keep, so the replacement path is used.
          if (current != defaultInstance) {
            GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials existing =
                (GrpcService.GoogleGrpc.CallCredentials.ServiceAccountJWTAccessCredentials) current;
            ServiceAccountJWTAccessCredentialsBuilder builder = defaultInstance.toBuilder();
            builder.mergeCredentials(existing);
            builder.mergeCredentials(value);
            credentialSpecifier_ = builder.buildPartial();
          } else {
            credentialSpecifier_ = value;
          }
        } else {
          credentialSpecifier_ = value;
        }
        onChanged();
        // Once this branch ends, the held object and case 4 agree.
        specifierCase_ = 4;
        break;
      }
      case 4: {
        GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials value =
            other.getGoogleIamCredentials();
        // Same rule as case 4, for GoogleIAMCredentials in case 5, merged through
        // mergeFromCredentials with the existing value first.
        if (specifierCase_ == 5) {
          Object current = credentialSpecifier_;
          GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials defaultInstance =
              GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials.DEFAULT_INSTANCE;
          if (current != defaultInstance) {
            GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials existing =
                (GrpcService.GoogleGrpc.CallCredentials.GoogleIAMCredentials) current;
            GoogleIamCredentialsBuilder builder = defaultInstance.toBuilder();
            builder.mergeFromCredentials(existing);
            builder.mergeFromCredentials(value);
            credentialSpecifier_ = builder.buildPartial();
          } else {
            credentialSpecifier_ = value;
          }
        } else {
          credentialSpecifier_ = value;
        }
        onChanged();
        specifierCase_ = 5;
        break;
      }
      case 5: {
        GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin value =
            other.getFromPlugin();
        // Same rule as case 4, for MetadataCredentialsFromPlugin in case 6, merged through
        // mergePlugin with the existing value first.
        if (specifierCase_ == 6) {
          Object current = credentialSpecifier_;
          GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin defaultInstance =
              GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin.DEFAULT_INSTANCE;
          if (current != defaultInstance) {
            GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin existing =
                (GrpcService.GoogleGrpc.CallCredentials.MetadataCredentialsFromPlugin) current;
            MetadataCredentialsFromPluginBuilder builder = defaultInstance.toBuilder();
            builder.mergePlugin(existing);
            builder.mergePlugin(value);
            credentialSpecifier_ = builder.buildPartial();
          } else {
            credentialSpecifier_ = value;
          }
        } else {
          credentialSpecifier_ = value;
        }
        onChanged();
        specifierCase_ = 6;
        break;
      }
      case 6: {
        GrpcService.GoogleGrpc.CallCredentials.StsService value = other.getStsService();
        // Same rule as case 4, for StsService in case 7, merged through mergeStsService with the
        // existing value first.
        if (specifierCase_ == 7) {
          Object current = credentialSpecifier_;
          GrpcService.GoogleGrpc.CallCredentials.StsService defaultInstance =
              GrpcService.GoogleGrpc.CallCredentials.StsService.DEFAULT_INSTANCE;
          if (current != defaultInstance) {
            GrpcService.GoogleGrpc.CallCredentials.StsService existing =
                (GrpcService.GoogleGrpc.CallCredentials.StsService) current;
            StsServiceBuilder builder = defaultInstance.toBuilder();
            builder.mergeStsService(existing);
            builder.mergeStsService(value);
            credentialSpecifier_ = builder.buildPartial();
          } else {
            credentialSpecifier_ = value;
          }
        } else {
          credentialSpecifier_ = value;
        }
        onChanged();
        specifierCase_ = 7;
        break;
      }
      default:
        break;
    }
    // Unknown fields of the incoming message are merged for every non-default input, even when the
    // default branch left the oneof unchanged.
    this.mergeUnknownFields(GrpcService.GoogleGrpc.CallCredentials.unknownFieldsOf(other));
    onChanged();
  }

  @Override
  public CallCredentialsBuilder clearField(
      Descriptors.FieldDescriptor field) {
    return (CallCredentialsBuilder) super.clearField(field);
  }

  /**
   * Parses a whole message from the stream and merges it into this builder. If parsing fails, any
   * partly read message carried by the exception is still merged in the finally block before the
   * unwrapped IOException propagates. The builder therefore keeps the fields read before the
   * error.
   */
  public final void parseFromStream(CodedInputStream ex, ExtensionRegistryLite extensionRegistry) throws IOException {
    GrpcService.GoogleGrpc.CallCredentials parsedMessage = null;
    try {
      parsedMessage = new GrpcService.GoogleGrpc.CallCredentials(ex, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (GrpcService.GoogleGrpc.CallCredentials) e.getUnfinishedMessage();
      throw e.unwrapIOException();
    } finally {
      if (parsedMessage != null) {
        mergeCallCredentials(parsedMessage);
      }
    }
  }

  @Override
  public Message getDefaultInstanceForType() {
    return GrpcService.GoogleGrpc.CallCredentials.DEFAULT_INSTANCE;
  }

  @Override
  public Descriptors.Descriptor
      getDescriptorForType() {
    return EnvoyProtos.GrpcServiceProto.callCredentialsDescriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Makes sure the shared accessor table is initialized for this message and builder pair before
    // returning it.
    return EnvoyProtos.GrpcServiceProto.callCredentialsFieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GrpcService.GoogleGrpc.CallCredentials.class, CallCredentialsBuilder.class);
  }

  @Override
  public CallCredentialsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // Stream merges go through parseFromStream, so they follow the same merge rules as
    // mergeFrom(Message).
    parseFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public CallCredentialsBuilder setField(
      Descriptors.FieldDescriptor field, Object value) {
    return (CallCredentialsBuilder) super.setField(field, value);
  }

  @Override
  public CallCredentialsBuilder setRepeatedField(
      Descriptors.FieldDescriptor field, int index, Object value) {
    return (CallCredentialsBuilder) super.setRepeatedField(field, index, value);
  }

  @Override
  public CallCredentialsBuilder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (CallCredentialsBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public CallCredentialsBuilder clearOneof(
      Descriptors.OneofDescriptor oneof) {
    return (CallCredentialsBuilder) super.clearOneof(oneof);
  }

  @Override
  public CallCredentialsBuilder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (CallCredentialsBuilder) super.mergeUnknownFields(unknownFields);
  }

  public CallCredentialsBuilder(
      GeneratedMessageV3.BuilderParent parent) {
    super(parent);
    // Reads the default instance so the message class is initialized.
    GrpcService.GoogleGrpc.CallCredentials defaultInstance = GrpcService.GoogleGrpc.CallCredentials.DEFAULT_INSTANCE;
  }

  @Override
  public CallCredentialsBuilder clear() {
    super.clear();
    // Resets the oneof to case 0 with no value, so a following buildPartial copies no value.
    specifierCase_ = 0;
    credentialSpecifier_ = null;
    return this;
  }

  @Override
  public CallCredentialsBuilder mergeFrom(Message other) {
    // Only a CallCredentials gets the oneof-aware merge; any other message goes to the base
    // builder's generic merge.
    if (other instanceof GrpcService.GoogleGrpc.CallCredentials) {
      mergeCallCredentials((GrpcService.GoogleGrpc.CallCredentials) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  @Override
  public boolean isInitialized() {
    // Returns true unconditionally; the check in build looks at the built message, not at this
    // method.
    return true;
  }
}
