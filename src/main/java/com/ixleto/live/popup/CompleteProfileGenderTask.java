/*
 * Selects a gender option in CompleteTheProfilePopup by simulating a click on its manSelect view,
 * so the popup's own click handling runs as if the user had tapped it. As a Runnable, it can be
 * posted to a handler or a view and run later.
 */
package com.ixleto.live.popup;

import com.ixleto.live.databinding.PopupCompleteProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileGenderTask implements Runnable {

    /**
     * Selects a branch in run, but both branches end in the same click on manSelect.
     */
    public final int type;

    public final CompleteTheProfilePopup popup;

    public CompleteProfileGenderTask(CompleteTheProfilePopup completeTheProfilePopup, int type) {
        this.type = type;
        this.popup = completeTheProfilePopup;
    }

    @Override
    public final void run() {
        int type = this.type;
        CompleteTheProfilePopup completeTheProfilePopup = this.popup;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(completeTheProfilePopup, "this$0");
                PopupCompleteProfileBinding popupCompleteProfileBinding = completeTheProfilePopup.mBinding;
                if (popupCompleteProfileBinding != null) {
                    // performClick invokes the view's registered click listener just as a real tap
                    // would. If the binding is still null, the task throws instead.
                    popupCompleteProfileBinding.manSelect.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                int defaultValue = CompleteTheProfilePopup.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(completeTheProfilePopup, "this$0");
                PopupCompleteProfileBinding popupCompleteProfileBinding2 = completeTheProfilePopup.mBinding;
                if (popupCompleteProfileBinding2 != null) {
                    popupCompleteProfileBinding2.manSelect.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }
}
