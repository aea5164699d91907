/*
 * Wraps a Kotlin Function1 as a LiveData Observer so each changed value reaches action.
 * observerType is read only by the switch in onChanged. Every case, including the default for
 * values outside 0 to 28, makes the same call, so the type never changes behaviour.
 */
package com.ixleto.live.common.mvvm.activity;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class ObserverAdapter implements Observer {
    public final Function1 action;
    /**
     * Any int is accepted; values below 0 or above 28 take the default branch.
     */
    public final int observerType;

    /**
     * action is stored without a null check, so a null action fails only when the first value
     * arrives.
     */
    public ObserverAdapter(int observerType, Function1 action) {
        this.observerType = observerType;
        this.action = action;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each type belongs to a different observing screen; all of them forward the value.
        switch (this.observerType) {
            case 0:
                this.action.invoke(obj);
                break;
            case 1:
                this.action.invoke(obj);
                break;
            case 2:
                this.action.invoke(obj);
                break;
            case 3:
                this.action.invoke(obj);
                break;
            case 4:
                this.action.invoke(obj);
                break;
            case 5:
                this.action.invoke(obj);
                break;
            case 6:
                this.action.invoke(obj);
                break;
            case 7:
                this.action.invoke(obj);
                break;
            case 8:
                this.action.invoke(obj);
                break;
            case 9:
                this.action.invoke(obj);
                break;
            case 10:
                this.action.invoke(obj);
                break;
            case 11:
                this.action.invoke(obj);
                break;
            case 12:
                this.action.invoke(obj);
                break;
            case 13:
                this.action.invoke(obj);
                break;
            case 14:
                this.action.invoke(obj);
                break;
            case 15:
                this.action.invoke(obj);
                break;
            case 16:
                this.action.invoke(obj);
                break;
            case 17:
                this.action.invoke(obj);
                break;
            case 18:
                this.action.invoke(obj);
                break;
            case 19:
                this.action.invoke(obj);
                break;
            case 20:
                this.action.invoke(obj);
                break;
            case 21:
                this.action.invoke(obj);
                break;
            case 22:
                this.action.invoke(obj);
                break;
            case 23:
                this.action.invoke(obj);
                break;
            case 24:
                this.action.invoke(obj);
                break;
            case 25:
                this.action.invoke(obj);
                break;
            case 26:
                this.action.invoke(obj);
                break;
            case 27:
                this.action.invoke(obj);
                break;
            case 28:
                this.action.invoke(obj);
                break;
            // Covers types 29 and up and all negative types; for example, observerType 35 still
            // calls action(obj).
            default:
                this.action.invoke(obj);
                break;
        }
    }
}
