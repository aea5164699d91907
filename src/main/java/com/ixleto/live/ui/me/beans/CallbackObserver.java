/*
 * Bridges an androidx Observer to a Kotlin function, handing each changed value straight to the
 * stored callback without casting or inspecting it.
 */
package com.ixleto.live.ui.me.beans;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class CallbackObserver implements Observer {
    // selects which screen registered this observer; every case forwards the value
    public final int variant;
    public final Function1 callback;

    public CallbackObserver(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        Function1 function1 = this.callback;
        // Every case behaves the same.
        switch (i) {
            case 0:
                // Since no case differs, any per-screen handling has to live in the supplied
                // callback; adding a new variant number changes nothing.
                function1.invoke(obj);
                return;
            case 1:
                function1.invoke(obj);
                return;
            case 2:
                function1.invoke(obj);
                return;
            case 3:
                function1.invoke(obj);
                return;
            case 4:
                function1.invoke(obj);
                return;
            case 5:
                function1.invoke(obj);
                return;
            case 6:
                function1.invoke(obj);
                return;
            default:
                function1.invoke(obj);
                return;
        }
    }
}
