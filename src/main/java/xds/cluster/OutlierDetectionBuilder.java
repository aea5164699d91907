/*
 * Collects the twenty field values of an OutlierDetection message and turns them into one. Values
 * arrive by direct assignment, through mergeFrom with another OutlierDetection or a
 * CodedInputStream, or through the base builder's reflective setters. Those setters find fields
 * through OutlierDetectionProto's accessor table. buildPartial copies every field into the
 * message's single-letter fields, and build adds the initialization check. Each merge step calls
 * onChanged, so a parent builder, when one was given, learns of the change.
 */
package xds.cluster;

import com.google.android.gms.internal.measurement.a_2;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Duration;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UInt32Value;
import com.google.protobuf.UnknownFieldSet;

import io.grpc.xds.shaded.io.envoyproxy.envoy.api.v2.cluster.OutlierDetection;

import java.io.IOException;

/**
 * Builder for {@link OutlierDetection} messages.
 */
public  final class OutlierDetectionBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {
    /**
     * Null on any wrapper field means unset; buildPartial and mergeOutlierDetection both rely on
     * that. Two fields hold Duration values, one is a plain boolean and the other seventeen are
     * UInt32Value.
     */
    public UInt32Value consecutive5xx;
    public Duration interval;
    public Duration baseEjectionTime;
    public UInt32Value maxEjectionPercent;
    public UInt32Value enforcingConsecutive5xx;
    public UInt32Value enforcingSuccessRate;
    public UInt32Value successRateMinimumHosts;
    public UInt32Value successRateRequestVolume;
    public UInt32Value successRateStdevFactor;
    public UInt32Value consecutiveGatewayFailure;
    public UInt32Value enforcingConsecutiveGatewayFailure;
    /**
     * This is the only primitive field, so false doubles as unset because it cannot be null.
     */
    public boolean splitExternalLocalOriginErrors;
    public UInt32Value successRateEjectionThreshold;
    public UInt32Value successRateEvictionSpeedMultiplier;
    public UInt32Value enforcingSuccessRateMinimumHosts;
    public UInt32Value maxEjectionTime;
    public UInt32Value baseEjectionTimeMultiplier;
    public UInt32Value failurePercentageThreshold;
    public UInt32Value failurePercentageRequestVolume;
    public UInt32Value failurePercentageMinimumHosts;

    public OutlierDetectionBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        OutlierDetection defaultInstance = OutlierDetection.DEFAULT_INSTANCE;
    }

    /**
     * Creates a builder nested under a parent builder; the base class forwards onChanged
     * notifications to that parent.
     */
    public OutlierDetectionBuilder(
            GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        OutlierDetection defaultInstance = OutlierDetection.DEFAULT_INSTANCE;
    }

    /**
     * Binds descriptor fields to OutlierDetection and this class for the reflective setField,
     * clearField and mergeFrom paths; the table is filled in on first use.
     */
    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return OutlierDetectionProto.fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        OutlierDetection.class, OutlierDetectionBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Base state, unknown fields included, is reset first. Every wrapper then goes back to null
     * and the boolean to false, matching what mergeOutlierDetection treats as unset.
     */
    public final void clearFields() {
        super.clear();
        consecutive5xx = null;
        interval = null;
        baseEjectionTime = null;
        maxEjectionPercent = null;
        enforcingConsecutive5xx = null;
        enforcingSuccessRate = null;
        successRateMinimumHosts = null;
        successRateRequestVolume = null;
        successRateStdevFactor = null;
        consecutiveGatewayFailure = null;
        enforcingConsecutiveGatewayFailure = null;
        splitExternalLocalOriginErrors = false;
        successRateEjectionThreshold = null;
        successRateEvictionSpeedMultiplier = null;
        enforcingSuccessRateMinimumHosts = null;
        maxEjectionTime = null;
        baseEjectionTimeMultiplier = null;
        failurePercentageThreshold = null;
        failurePercentageRequestVolume = null;
        failurePercentageMinimumHosts = null;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return OutlierDetectionProto.outlierDetectionDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OutlierDetection.DEFAULT_INSTANCE;
    }

    /**
     * buildPartial does all the copying; this wrapper only throws the uninitialized-message
     * exception when the result reports itself incomplete.
     */
    @Override
    public final Message build() {
        OutlierDetection result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final OutlierDetection buildPartial() {
        // Copies the builder fields in declaration order, consecutive5xx into a through
        // failurePercentageMinimumHosts into t. Wrapper references are shared with the message,
        // not copied. When a field is added or changed, keep this mapping, clearFields and the
        // merge method in step.
        OutlierDetection result = new OutlierDetection(this);
        result.a = consecutive5xx;
        result.b = interval;
        result.c = baseEjectionTime;
        result.d = maxEjectionPercent;
        result.e = enforcingConsecutive5xx;
        result.f = enforcingSuccessRate;
        result.g = successRateMinimumHosts;
        result.h = successRateRequestVolume;
        result.i = successRateStdevFactor;
        result.j = consecutiveGatewayFailure;
        result.k = enforcingConsecutiveGatewayFailure;
        result.l = splitExternalLocalOriginErrors;
        result.m = successRateEjectionThreshold;
        result.n = successRateEvictionSpeedMultiplier;
        result.o = enforcingSuccessRateMinimumHosts;
        result.p = maxEjectionTime;
        result.q = baseEjectionTimeMultiplier;
        result.r = failurePercentageThreshold;
        result.s = failurePercentageRequestVolume;
        result.t = failurePercentageMinimumHosts;
        onBuilt();
        return result;
    }

    @Override
    public final OutlierDetectionBuilder clone() {
        return (OutlierDetectionBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            java.lang.Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index,
            java.lang.Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            java.lang.Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    /**
     * An OutlierDetection is merged field by field below; any other message type goes to the base
     * class's descriptor-driven merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof OutlierDetection) {
            mergeOutlierDetection((OutlierDetection) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * Merges every field set in {@code other} into this builder; message fields
     * already present here are merged with the incoming value rather than replaced.
     */
    public final void mergeOutlierDetection(OutlierDetection other) {
        // Identity check: merging the shared default instance changes nothing and fires no
        // onChanged.
        if (other == OutlierDetection.DEFAULT_INSTANCE) return;
        // Every wrapper field follows one pattern. A non-null field on other marks it as set, and
        // the value then comes from a method of other whose letter differs from the field's
        // letter; here a is read through c(). If this builder's field is null the value is
        // assigned, otherwise the helper's result replaces it. Keep each letter pairing exactly as
        // written when editing.
        if (other.a != null) {
            UInt32Value value = other.c();
            if (consecutive5xx != null) {
                consecutive5xx = a_2.o(consecutive5xx, value);
            } else {
                consecutive5xx = value;
            }
            onChanged();
        }
        // The helper is chosen by type: Duration fields such as this one go through a_2.l, while
        // UInt32Value fields use a_2.o.
        if (other.b != null) {
            Duration value = other.p();
            if (interval != null) {
                interval = a_2.l(interval, value);
            } else {
                interval = value;
            }
            onChanged();
        }
        // Example: this builder has no baseEjectionTime and other's c is set. The object returned
        // by other.b() is stored as is, and onChanged fires once for this field.
        if (other.c != null) {
            Duration value = other.b();
            if (baseEjectionTime != null) {
                baseEjectionTime = a_2.l(baseEjectionTime, value);
            } else {
                baseEjectionTime = value;
            }
            onChanged();
        }
        if (other.d != null) {
            UInt32Value value = other.q();
            if (maxEjectionPercent != null) {
                maxEjectionPercent = a_2.o(maxEjectionPercent, value);
            } else {
                maxEjectionPercent = value;
            }
            onChanged();
        }
        // The same pattern holds for the enforcing fields: presence is tested on other.e, and the
        // value comes from other.f().
        if (other.e != null) {
            UInt32Value value = other.f();
            if (enforcingConsecutive5xx != null) {
                enforcingConsecutive5xx = a_2.o(enforcingConsecutive5xx, value);
            } else {
                enforcingConsecutive5xx = value;
            }
            onChanged();
        }
        if (other.f != null) {
            UInt32Value value = other.l();
            if (enforcingSuccessRate != null) {
                enforcingSuccessRate = a_2.o(enforcingSuccessRate, value);
            } else {
                enforcingSuccessRate = value;
            }
            onChanged();
        }
        // Presence on g, value through r(); a set value here is combined through a_2.o rather than
        // overwritten directly.
        if (other.g != null) {
            UInt32Value value = other.r();
            if (successRateMinimumHosts != null) {
                successRateMinimumHosts = a_2.o(successRateMinimumHosts, value);
            } else {
                successRateMinimumHosts = value;
            }
            onChanged();
        }
        if (other.h != null) {
            UInt32Value value = other.s();
            if (successRateRequestVolume != null) {
                successRateRequestVolume = a_2.o(successRateRequestVolume, value);
            } else {
                successRateRequestVolume = value;
            }
            onChanged();
        }
        if (other.i != null) {
            UInt32Value value = other.t();
            if (successRateStdevFactor != null) {
                successRateStdevFactor = a_2.o(successRateStdevFactor, value);
            } else {
                successRateStdevFactor = value;
            }
            onChanged();
        }
        // Presence is tested on other.j, but the value is read through other.d(); the two letters
        // differ, as in most blocks here.
        if (other.j != null) {
            UInt32Value value = other.d();
            if (consecutiveGatewayFailure != null) {
                consecutiveGatewayFailure = a_2.o(consecutiveGatewayFailure, value);
            } else {
                consecutiveGatewayFailure = value;
            }
            onChanged();
        }
        if (other.k != null) {
            UInt32Value value = other.g();
            if (enforcingConsecutiveGatewayFailure != null) {
                enforcingConsecutiveGatewayFailure = a_2.o(enforcingConsecutiveGatewayFailure, value);
            } else {
                enforcingConsecutiveGatewayFailure = value;
            }
            onChanged();
        }
        // Only a true value is merged. With this builder at true and other at false, the field
        // stays true; with this builder at false and other at true, it becomes true.
        if (other.l) {
            splitExternalLocalOriginErrors = other.l;
            onChanged();
        }
        if (other.m != null) {
            UInt32Value value = other.e();
            if (successRateEjectionThreshold != null) {
                successRateEjectionThreshold = a_2.o(successRateEjectionThreshold, value);
            } else {
                successRateEjectionThreshold = value;
            }
            onChanged();
        }
        if (other.n != null) {
            UInt32Value value = other.h();
            if (successRateEvictionSpeedMultiplier != null) {
                successRateEvictionSpeedMultiplier = a_2.o(successRateEvictionSpeedMultiplier, value);
            } else {
                successRateEvictionSpeedMultiplier = value;
            }
            onChanged();
        }
        if (other.o != null) {
            UInt32Value value = other.k();
            if (enforcingSuccessRateMinimumHosts != null) {
                enforcingSuccessRateMinimumHosts = a_2.o(enforcingSuccessRateMinimumHosts, value);
            } else {
                enforcingSuccessRateMinimumHosts = value;
            }
            onChanged();
        }
        // maxEjectionTime is held as a UInt32Value, so it takes a_2.o like the other UInt32Value
        // fields, not the Duration helper.
        if (other.p != null) {
            UInt32Value value = other.o();
            if (maxEjectionTime != null) {
                maxEjectionTime = a_2.o(maxEjectionTime, value);
            } else {
                maxEjectionTime = value;
            }
            onChanged();
        }
        if (other.q != null) {
            UInt32Value value = other.i();
            if (baseEjectionTimeMultiplier != null) {
                baseEjectionTimeMultiplier = a_2.o(baseEjectionTimeMultiplier, value);
            } else {
                baseEjectionTimeMultiplier = value;
            }
            onChanged();
        }
        // Presence on r, value through j(); an unset field here simply takes the incoming object.
        if (other.r != null) {
            UInt32Value value = other.j();
            if (failurePercentageThreshold != null) {
                failurePercentageThreshold = a_2.o(failurePercentageThreshold, value);
            } else {
                failurePercentageThreshold = value;
            }
            onChanged();
        }
        if (other.s != null) {
            UInt32Value value = other.m();
            if (failurePercentageRequestVolume != null) {
                failurePercentageRequestVolume = a_2.o(failurePercentageRequestVolume, value);
            } else {
                failurePercentageRequestVolume = value;
            }
            onChanged();
        }
        // The last wrapper field, checked on t and read through n(); the unknown fields are merged
        // after it.
        if (other.t != null) {
            UInt32Value value = other.n();
            if (failurePercentageMinimumHosts != null) {
                failurePercentageMinimumHosts = a_2.o(failurePercentageMinimumHosts, value);
            } else {
                failurePercentageMinimumHosts = value;
            }
            onChanged();
        }
        // Unknown fields of other, taken through OutlierDetection.a, are merged into this
        // builder's set. The final onChanged runs even if no known field was set.
        super.mergeUnknownFields(OutlierDetection.a(other));
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * On a parse error, the partial message carried by the exception is kept so the finally block
     * still merges the fields read before the failure. The unwrapped IOException then reaches the
     * caller, so a failed parse may leave this builder partly updated.
     */
    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        OutlierDetection parsedMessage = null;
        try {
            parsedMessage = OutlierDetection.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (OutlierDetection) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeOutlierDetection(parsedMessage);
            }
        }
    }

    /**
     * Returns true whatever the fields hold.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
