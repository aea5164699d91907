/*
 * Generic LiveData observer that hands each emitted value to its stored callback. All ten
 * branches, default included, make the same call. So caseIndex changes nothing at run time, and
 * any index, even one out of range, reaches the callback.
 */
package com.ixleto.live.ui.user.task;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Passes LiveData values on to a lambda of the task screens; caseIndex tells which observer this stands for.
 */
public final class TaskObserver<T> implements Observer<T> {
    public final int caseIndex;
    /**
     * Typed by T, so unlike a raw Function1 the compiler checks that the callback accepts what the
     * LiveData emits; the Unit it returns is ignored.
     */
    public final Function1<? super T, kotlin.Unit> callback;

    public TaskObserver(int caseIndex, Function1<? super T, kotlin.Unit> callback) {
        this.caseIndex = caseIndex;
        this.callback = callback;
    }

    @Override
    public final void onChanged(T obj) {
        switch (caseIndex) {
            // TaskCenterActivity
            case 0: {
                // The value, null included, is passed on unchanged.
                callback.invoke(obj);
                return;
            }
            // TaskCenterDialogFragment
            case 1: {
                callback.invoke(obj);
                return;
            }
            case 2: {
                callback.invoke(obj);
                return;
            }
            case 3: {
                callback.invoke(obj);
                return;
            }
            case 4: {
                callback.invoke(obj);
                return;
            }
            // TaskCenterFragment
            case 5: {
                callback.invoke(obj);
                return;
            }
            case 6: {
                callback.invoke(obj);
                return;
            }
            case 7: {
                callback.invoke(obj);
                return;
            }
            case 8: {
                callback.invoke(obj);
                return;
            }
            // Reached by any index above 8 or below 0.
            default: {
                callback.invoke(obj);
                return;
            }
        }
    }
}
