package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Forwards every observed value to the wrapped callback; the type only tells which fragment created it.
 */
public final class LiveFragmentObserver implements Observer {
    /**
     * Invoked on every change, including null values; the callback must accept them.
     */
    public final Function1 function;
    public final int type;

    public LiveFragmentObserver(int type, Function1 valueCallback) {
        this.type = type;
        function = valueCallback;
    }

    @Override
    public final void onChanged(Object o) {
        // Every branch does the same thing. The type only records which fragment created the
        // observer: 0-3 call answer, 4-5 balance, 6 check, 7-19 call video, and 20 and up game
        // call video.
        switch (type) {
            case 0: {
                int indexNum = CallAnswerFragment.DEFAULT_FLAG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 1: {
                int indexNum = CallAnswerFragment.DEFAULT_FLAG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 2: {
                int indexNum = CallAnswerFragment.DEFAULT_FLAG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 3: {
                int indexNum = CallAnswerFragment.DEFAULT_FLAG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 4: {
                int indexNum = CallBalanceFragment.DEFAULT_ARG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 5: {
                int indexNum = CallBalanceFragment.DEFAULT_ARG;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 6: {
                int indexNum = CallCheckFragment.DEFAULT_FROM_TYPE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 7: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 8: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 9: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 10: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 11: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 12: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 13: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 14: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 15: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 16: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 17: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 18: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 19: {
                int indexNum = CallVideoFragment.DEFAULT_VALUE;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 20: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 21: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 22: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 23: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 24: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 25: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 26: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 27: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            case 28: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
            default: {
                int indexNum = GameCallVideoFragment.defaultZero;
                Function1 callback = function;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(o);
            }
            break;
        }
    }
}
