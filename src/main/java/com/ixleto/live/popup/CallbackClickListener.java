/*
 * Adapts a Kotlin one-argument function to a view click listener, so each click passes the clicked
 * view to the stored callback.
 */
package com.ixleto.live.popup;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class CallbackClickListener implements View.OnClickListener {
    public final int type;
    public final Function1 callback;

    public CallbackClickListener(int i, Function1 valueCallback2) {
        this.type = i;
        this.callback = valueCallback2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 callback = this.callback;
        // Every branch makes the same call, so the type only tells instances apart; the callback
        // gets the clicked view whatever the type.
        switch (this.type) {
            case 0:
                callback.invoke(view);
                return;
            case 1:
                callback.invoke(view);
                return;
            default:
                callback.invoke(view);
                return;
        }
    }
}
