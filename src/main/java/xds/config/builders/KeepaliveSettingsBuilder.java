/*
 * Collects four keepalive values (interval, timeout, interval jitter and idle interval) in public
 * fields and turns them into a KeepaliveSettings message. Values arrive in three ways: direct
 * writes to the fields, mergeFrom with another message (which goes to mergeKeepaliveSettings), or
 * mergeFrom with a coded stream, which parses a message and then merges it the same way.
 * buildPartial copies the fields into a new message, and build adds the initialization check on
 * top. The reflective setters and clearers all hand off to the protobuf base builder and only cast
 * its result.
 */
package xds.config.builders;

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

import io.grpc.xds.shaded.io.envoyproxy.envoy.config.core.v3.KeepaliveSettings;
import io.grpc.xds.shaded.io.envoyproxy.envoy.type.v3.Percent;

import envoy.type.v3.PercentBuilder;

import java.io.IOException;

public final class KeepaliveSettingsBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Null means the value is unset. mergeKeepaliveSettings and clearFields both rely on that, and
     * buildPartial copies a null straight into the message.
     */
    public Duration interval;
    public Duration timeout;
    public Percent intervalJitter;
    public Duration idleInterval;

    public KeepaliveSettingsBuilder() {
        // Reads the default instance so the message class is initialized.
        KeepaliveSettings defaultSettings = KeepaliveSettings.f;
    }

    @Override
    public final KeepaliveSettings buildPartial() {
        // The message is built from this builder and the four values are then written directly
        // into it, so changes to the fields after this call do not reach the returned message.
        KeepaliveSettings settings = new KeepaliveSettings(this);
        settings.a = this.interval;
        settings.b = this.timeout;
        settings.c = this.intervalJitter;
        settings.d = this.idleInterval;
        // Runs only after the copy, telling the protobuf base builder that a message has been
        // produced.
        this.onBuilt();
        return settings;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (KeepaliveSettingsBuilder) super.addRepeatedField(descriptor, o);
    }

    /**
     * Resets the base builder state first, then sets all four values back to null. clear() goes
     * through here, so both paths leave the same empty state.
     */
    public final void clearFields() {
        super.clear();
        this.interval = null;
        this.timeout = null;
        this.intervalJitter = null;
        this.idleInterval = null;
    }

    @Override
    public final Message build() {
        KeepaliveSettings settings = this.buildPartial();
        // Throws rather than return a message that fails its own isInitialized check; buildPartial
        // skips this test.
        if (!settings.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(settings);
        }
        return settings;
    }

    @Override
    public final KeepaliveSettingsBuilder clone() {
        return (KeepaliveSettingsBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return (KeepaliveSettingsBuilder) super.clearField(descriptor);
    }

    /**
     * Merges a message field by field. A value present in the source fills an unset field here;
     * when this builder already holds a value, the two are combined instead of the new one
     * overwriting the old.
     */
    public final void mergeKeepaliveSettings(KeepaliveSettings settings) {
        // Identity check against the shared instance that getDefaultInstanceForType returns.
        // Merging it is a no-op, so nothing runs, not even onChanged.
        if (settings == KeepaliveSettings.f) {
            return;
        }
        Duration settingsInterval = settings.a;
        int one = 1;
        if ((settingsInterval != null ? one : 0) != 0) {
            Duration intervalValue = settings.c();
            Duration currentInterval = this.interval;
            if (currentInterval != null) {
                // With both sides set, the held and incoming durations are passed to a_2.l and its
                // result is stored, so neither input simply replaces the other.
                this.interval = com.google.android.gms.internal.measurement.a_2.l(currentInterval, intervalValue);
            } else {
                this.interval = intervalValue;
            }
            this.onChanged();
        }
        if ((settings.b != null ? one : 0) != 0) {
            Duration timeoutValue = settings.getTimeout();
            Duration currentTimeout = this.timeout;
            if (currentTimeout != null) {
                this.timeout = com.google.android.gms.internal.measurement.a_2.l(currentTimeout, timeoutValue);
            } else {
                this.timeout = timeoutValue;
            }
            this.onChanged();
        }
        if ((settings.c != null ? one : 0) != 0) {
            Percent percent = settings.d();
            Percent currentJitter = this.intervalJitter;
            if (currentJitter != null) {
                // The jitter goes through a PercentBuilder seeded from the held value, takes the
                // incoming Percent via mergeRange, and is rebuilt with buildPartial, which skips
                // the initialization check.
                PercentBuilder jitterBuilder = Percent.b(currentJitter);
                jitterBuilder.mergeRange(percent);
                this.intervalJitter = jitterBuilder.buildPartial();
            } else {
                this.intervalJitter = percent;
            }
            this.onChanged();
        }
        if ((settings.d == null ? 0 : one) != 0) {
            Duration idleValue = settings.b();
            Duration currentIdle = this.idleInterval;
            if (currentIdle != null) {
                this.idleInterval = com.google.android.gms.internal.measurement.a_2.l(currentIdle, idleValue);
            } else {
                this.idleInterval = idleValue;
            }
            this.onChanged();
        }
        // Unknown fields from the source are merged last, and onChanged fires even when no known
        // field was present.
        KeepaliveSettingsBuilder builder = (KeepaliveSettingsBuilder) super.mergeUnknownFields(KeepaliveSettings.a(settings));
        this.onChanged();
    }

    /**
     * Parses one message from the stream and merges it. On a protocol error, whatever was read
     * before the failure is still merged, and the error then propagates as an IOException.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        KeepaliveSettings settings = null;
        KeepaliveSettings parsedSettings;
        try {
            try {
                parsedSettings = (KeepaliveSettings) KeepaliveSettings.g.parsePartialFrom(stream, lite);
            } catch (InvalidProtocolBufferException e) {
                // The partial message must be captured before the rethrow, because the outer catch
                // only sees this local. Any other exception leaves it null, so nothing is merged.
                settings = (KeepaliveSettings) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        } catch (Throwable e) {
            // Keeps whatever was parsed before the failure.
            if (settings != null) {
                this.mergeKeepaliveSettings(settings);
            }
            throw e;
        }
        // Reached only when parsing finished, so a failed parse never merges a second time.
        this.mergeKeepaliveSettings(parsedSettings);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return KeepaliveSettings.f;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return Http3ProtocolOptionsProto.keepaliveSettingsDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return Http3ProtocolOptionsProto.keepaliveSettingsFieldAccessorTable.ensureFieldAccessorsInitialized(KeepaliveSettings.class, KeepaliveSettingsBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Returns true in every state, so build can fail only on the message's own isInitialized
        // check.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        this.mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return (KeepaliveSettingsBuilder) super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int i, Object o) {
        return (KeepaliveSettingsBuilder) super.setRepeatedField(descriptor, i, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return (KeepaliveSettingsBuilder) super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return (KeepaliveSettingsBuilder) super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return (KeepaliveSettingsBuilder) super.mergeUnknownFields(set);
    }

    /**
     * Form for a builder nested in a parent; the parent goes to the base class so changes made
     * here are reported to it.
     */
    public KeepaliveSettingsBuilder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        // Reads the default instance so the message class is initialized.
        KeepaliveSettings defaultSettings = KeepaliveSettings.f;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A KeepaliveSettings takes the direct field merge; any other Message falls back to the
        // base builder's descriptor-driven merge.
        if (message instanceof KeepaliveSettings) {
            this.mergeKeepaliveSettings((KeepaliveSettings) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }
}
