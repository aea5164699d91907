/*
 * A keyed listener entry for live commands. The command string is its key, and the entry carries
 * the user-id provider, a message listener and the expected data class. equals and hashCode cover
 * all four fields, so two entries match only when command, provider, listener and type are all
 * equal.
 */
package com.ixleto.live.im.manager;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.utils.KeyedListener;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class LiveCommandWrapper extends KeyedListener {

    public final String key;

    @NotNull
    public final UserIdProvider observerListener;

    @NotNull
    public final MessageListener value;

    @NotNull
    public final KClass type;

    /**
     * Only the provider and type are null-checked here. The key must be non-null as well, because
     * hashCode calls key.hashCode().
     */
    public LiveCommandWrapper(String str, @NotNull UserIdProvider userIdProvider, @NotNull MessageListener messageListener, @NotNull KClass kClass) {
        super();
        Intrinsics.checkNotNullParameter(userIdProvider, "observerListener");
        Intrinsics.checkNotNullParameter(kClass, "type");
        this.key = str;
        this.observerListener = userIdProvider;
        this.value = messageListener;
        this.type = kClass;
    }

    @Override
    @NotNull
    public final String key() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LiveCommandWrapper)) {
            return false;
        }
        LiveCommandWrapper liveCommandWrapper = (LiveCommandWrapper) other;
        return Intrinsics.areEqual(this.key, liveCommandWrapper.key) && Intrinsics.areEqual(this.observerListener, liveCommandWrapper.observerListener) && Intrinsics.areEqual(this.value, liveCommandWrapper.value) && Intrinsics.areEqual(this.type, liveCommandWrapper.type);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based combination in field order. For example, field hashes 1, 2, 3 and 4
        // give ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.key.hashCode() * 31) + this.observerListener.hashCode()) * 31) + this.value.hashCode()) * 31) + this.type.hashCode();
    }

    @NotNull
    public final String toString() {
        String str = this.key;
        return "LiveCommandWrapper(key=" + str + ", observerListener=" + this.observerListener + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
