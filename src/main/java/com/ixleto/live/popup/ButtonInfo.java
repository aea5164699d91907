/*
 * Immutable pair of a button label and the callback run when it is pressed, compared by value on
 * both fields.
 */
package com.ixleto.live.popup;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonInfo {
    public final String text;
    public final BottomButtonCallback listener;

    public ButtonInfo(String str, BottomButtonCallback onClickListener) {
        this.text = str;
        this.listener = onClickListener;
    }

    public final boolean equals(final Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ButtonInfo)) {
            return false;
        }
        final ButtonInfo other = (ButtonInfo)that;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.listener, other.listener)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the text hash plus the listener hash, built from the same two
        // fields that equals compares. Unlike equals, it needs both fields to be non-null.
        return this.listener.hashCode() + this.text.hashCode() * 31;
    }

    @Override 
    public final String toString() {
        return "ButtonInfo(text=" + (Object)this.text + ", onClickListener=" + (Object)this.listener + ")";
    }
}
