/*
 * A keyed listener entry for call commands. The command string is its key, and the entry carries
 * the user-id provider, the call listener and the class that messages are parsed into. equals and
 * hashCode cover all four fields, so two entries count as equal only when command, provider,
 * listener and type all match.
 */
package com.ixleto.live.im.manager;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.utils.KeyedListener;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

public final class CallCommandWrapper extends KeyedListener {

    public final String key;

    @NotNull
    public final UserIdProvider observerListener;

    @NotNull
    public final CallMessageListener value;

    @NotNull
    public final KClass type;

    /**
     * Only key and type are null-checked here. The provider and listener must be non-null too,
     * because hashCode calls hashCode on each of them.
     */
    public CallCommandWrapper(String str, @NotNull UserIdProvider userIdProvider, @NotNull CallMessageListener callMessageListener, @NotNull KClass kClass) {
        super();
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(kClass, "type");
        this.key = str;
        this.observerListener = userIdProvider;
        this.value = callMessageListener;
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
        if (other == null || !(other instanceof CallCommandWrapper)) {
            return false;
        }
        CallCommandWrapper callCommandWrapper = (CallCommandWrapper) other;
        return Intrinsics.areEqual(this.key, callCommandWrapper.key) && Intrinsics.areEqual(this.observerListener, callCommandWrapper.observerListener) && Intrinsics.areEqual(this.value, callCommandWrapper.value) && Intrinsics.areEqual(this.type, callCommandWrapper.type);
    }

    @Override
    public final int hashCode() {
        // This is a 31-based combination in field order, and int overflow simply wraps. For
        // example, field hashes 2, 0, 0 and 1 give ((2*31+0)*31+0)*31+1 = 59583.
        int iHashCode = (((((this.key.hashCode() * 31) + this.observerListener.hashCode()) * 31) + this.value.hashCode()) * 31) + this.type.hashCode();
        return iHashCode;
    }

    @NotNull
    public final String toString() {
        String str = this.key;
        return "CallCommandWrapper(key=" + str + ", observerListener=" + this.observerListener + ", value=" + this.value + ", type=" + this.type + ")";
    }
}
