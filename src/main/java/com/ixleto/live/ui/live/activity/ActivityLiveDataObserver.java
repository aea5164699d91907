/*
 * LiveData observer that passes each emitted value to a Kotlin function. One class serves many
 * observers, told apart by kind. Every branch of onChanged does the same work: it checks that
 * handler is non-null and then calls handler.invoke with the value exactly as received, null
 * included. What an observer does therefore depends entirely on the function it was given, and
 * kinds above 14 fall into the default branch, which behaves the same way.
 */
package com.ixleto.live.ui.live.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityLiveDataObserver implements Observer {
    /**
     * Branch selector from 0 upward; it picks a case but does not change the outcome.
     */
    public final int kind;
    /**
     * Receives every emitted value; it must be non-null, because each branch checks it before use.
     */
    public final Function1 handler;

    public ActivityLiveDataObserver(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Function1 handler = this.handler;
        // The static values read at the top of each branch are not passed on; only obj reaches the
        // handler.
        switch (kind) {
            case 0: {
                int defaultValue = CallVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 1: {
                int defaultValue = CallVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 2: {
                int defaultValue = CallVideoActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 3: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 4: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 5: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 6: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 7: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 8: {
                int defaultValue = LiveSpectatorActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 9: {
                int defaultFlag = LiveVideoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 10: {
                int defaultFlag = LiveVideoActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 11: {
                int defaultValue = NoticeMatchActivity.defaultValue;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 12: {
                KProperty[] properties = StartMatchActivity.properties;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 13: {
                KProperty[] properties = StartMatchActivity.properties;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            case 14: {
                KProperty[] properties = StartMatchActivity.properties;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
            // Any kind not listed above lands here and forwards the value in the same way.
            default: {
                KProperty[] properties = StartMatchActivity.properties;
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(obj);
                return;
            }
        }
    }
}
