/*
 * Routes messages, each made of a context, a type string and an argument map, to listeners
 * registered with a lifecycle owner. observeMessage adds a listener to routerControlDispatcher.
 * dispatchMessage posts a task to the main looper that hands the message to each listener in the
 * set at that moment.
 */
package com.ixleto.live.im.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.utils.ConcurrentTrackedSet;


import java.util.Map;

import org.jetbrains.annotations.NotNull;

public abstract class RouterControlHub {
    public static final ConcurrentTrackedSet<RouterMessageListener> routerControlDispatcher = new ConcurrentTrackedSet<>("RouterControlManager");

    /**
     * Created when the class loads and bound to the main looper, so every posted delivery runs on
     * the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void observeMessage(@NotNull LifecycleOwner owner, @NotNull RouterMessageListener listener) {
        Intrinsics.checkNotNullParameter(owner, "owner");

        routerControlDispatcher.observe(owner, listener);
    }

    public static void dispatchMessage(final Context context, final String type, final Map args) {
        // Fire-and-forget: every listener gets the message on the main thread, and callers never
        // wait for delivery.
        MAIN.post(() -> {
            // The set is read when the task runs, not when dispatchMessage is called, so a
            // listener added in between still gets the message.
            for (RouterMessageListener listener : routerControlDispatcher.getValues()) {
                listener.onRouterMessage(context, type, args);
            }
        });
    }
}
