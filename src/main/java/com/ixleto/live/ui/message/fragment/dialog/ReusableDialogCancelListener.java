/*
 * Forwards a dialog cancel event to the owning ReusableDialogFragment's onCancel, after Kotlin
 * null checks that throw if the fragment or the dialog is null.
 */
package com.ixleto.live.ui.message.fragment.dialog;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ReusableDialogCancelListener implements DialogInterface.OnCancelListener {
    public final ReusableDialogFragment fragment;

    public ReusableDialogCancelListener(ReusableDialogFragment reusableDialogFragment) {
        this.fragment = reusableDialogFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ReusableDialogFragment owner = this.fragment;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(dialogInterface, "it");
        owner.onCancel(dialogInterface);
    }
}
