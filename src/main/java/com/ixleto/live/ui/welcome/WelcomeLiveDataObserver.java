/*
 * Lets LiveData deliver each change to a Kotlin callback chosen when the observer is created.
 */
package com.ixleto.live.ui.welcome;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Adapts a LiveData observer to a Function1; every value is forwarded unchanged.
 */
public final class WelcomeLiveDataObserver implements Observer {
    /**
     * Only selects a branch in onChanged. Both branches call the callback the same way, so every
     * kind value behaves alike.
     */
    public final int kind;
    public final Function1 callback;

    public WelcomeLiveDataObserver(int kind,Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (kind){
            case 0:
                callback.invoke(p0);
                return;
            default:
                callback.invoke(p0);
                return;
        }
    }
}
