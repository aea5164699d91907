/*
 * Holds a lifecycle owner, which must be non-null, together with an optional user-id provider. It
 * has no behavior of its own beyond these two fields.
 */
package com.ixleto.live.im.manager;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LifecycleListenerHolder {

    @NotNull
    public final LifecycleOwner owner;

    @Nullable
    public final UserIdProvider observerListener;

    public LifecycleListenerHolder(@NotNull LifecycleOwner lifecycleOwner, @Nullable UserIdProvider userIdProvider) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        this.owner = lifecycleOwner;
        this.observerListener = userIdProvider;
    }
}
