package com.ixleto.live.ui.welcome;

import androidx.lifecycle.Observer;

import functions.ValueCallback2;

/**
 * Adapts a LiveData observer to a ValueCallback2; every value is forwarded unchanged.
 */
public final class WelcomeLiveDataObserver implements Observer {
    public final int kind;
    public final ValueCallback2 callback;

    public WelcomeLiveDataObserver(int kind,ValueCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object p0) {
        // Both branches forward the value the same way, so kind has no effect on what the callback
        // receives.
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
