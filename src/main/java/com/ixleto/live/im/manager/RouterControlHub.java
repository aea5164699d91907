package com.ixleto.live.im.manager;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.common.manager.CoroutineScopeManager;
import com.ixleto.live.utils.ConcurrentTrackedSet;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Static hub that relays router messages to lifecycle-bound listeners.
 */
public abstract class RouterControlHub {
    /**
     * The tracked set's label differs from the class name, which matters when searching logs.
     */
    public static final ConcurrentTrackedSet<RouterMessageListener> routerControlDispatcher = new ConcurrentTrackedSet<>("RouterControlManager");

    public static void observeMessage(@NotNull LifecycleOwner owner, @NotNull RouterMessageListener listener) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        routerControlDispatcher.observe(owner, listener);
    }

    public static void dispatchMessage(final Context context, final String type, final Map args) {
        // Fire-and-forget launch on the shared scope; the trailing 3 makes both context and start
        // option use their defaults, and callers never wait for delivery.
        BuildersKt.launch(CoroutineScopeManager.INSTANCE.getMainScope2(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RouterControlManager$dispatchMessage$1(context, type, args, null));
    }
}
