/*
 * Pairs a user-id provider with an optional value and compares wrappers by both fields. A null
 * value is allowed and hashes as 0.
 */
package com.ixleto.live.im.manager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LiveWrapper {

    @NotNull
    public final UserIdProvider observerListener;

    @Nullable
    public final Object value;

    /**
     * There are no null checks here. A null provider is accepted but makes hashCode throw.
     */
    public LiveWrapper(@NotNull UserIdProvider userIdProvider, @Nullable Object obj) {
        this.observerListener = userIdProvider;
        this.value = obj;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveWrapper)) {
            return false;
        }
        LiveWrapper liveWrapper = (LiveWrapper) other;
        return Intrinsics.areEqual(this.observerListener, liveWrapper.observerListener) && Intrinsics.areEqual(this.value, liveWrapper.value);
    }

    public final int hashCode() {
        int iHashCode = this.observerListener.hashCode() * 31;
        Object obj = this.value;
        // For example, a provider hash of 5 with a null value gives 5*31+0 = 155.
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @NotNull
    public final String toString() {
        UserIdProvider observerListener = this.observerListener;
        return "LiveWrapper(observerListener=" + observerListener + ", value=" + this.value + ")";
    }
}
