/*
 * When a toast disappears, cancels whichever toast ToastUtils.toastRef still points to and then
 * clears the shared reference.
 */
package com.ixleto.live.common.util;

import android.widget.Toast;

import java.lang.ref.Reference;

import toast.ToastUtils;

public final class ToastHiddenCallback extends Toast.Callback {
    @Override
    public final void onToastHidden() {
        // Both the reference and its target may be null. toastRef is set to null on every path,
        // even when it already held nothing.
        Reference toastRef = ToastUtils.toastRef;
        if (toastRef != null) {
            Object current = toastRef.get();
            Toast shownToast = (Toast) current;
            if (shownToast != null) {
                shownToast.cancel();
            }
        }

        ToastUtils.toastRef = null;
    }

}
