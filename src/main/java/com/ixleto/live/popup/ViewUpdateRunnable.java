/*
 * Deferred view update for three kinds of view group, chosen by type. Type 0 syncs the live card
 * popup's ban-message icon, label and switch to the boolean. Type 1 positions a bubble attach
 * popup from its touch point and redraws the bubble. Any other type shows or hides a task floating
 * view. The boolean means enabled for type 0, selects the first X formula for type 1, and means
 * visible otherwise.
 */
package com.ixleto.live.popup;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.util.XPopupUtils;

import com.ixleto.live.widget.BubbleVerticalAttachPopupView;
import com.ixleto.live.widget.call.TaskFloatingView;

public final class ViewUpdateRunnable implements Runnable {
    public final int type;
    public final ViewGroup target;
    public final boolean enabled;

    /** Type 0, the live card popup's ban-message switch (LiveSelectMoreCardPopup posts this form). */
    public ViewUpdateRunnable(ViewGroup viewGroup, boolean z) {
        this(viewGroup, z, 0);
    }

    /**
     * The type picks the branch in run, and so the class the target is cast to.
     */
    public ViewUpdateRunnable(ViewGroup viewGroup, boolean z, int i) {
        this.type = i;
        this.target = viewGroup;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        boolean z = this.enabled;
        ViewGroup viewGroup = this.target;
        switch (i) {
            case 0:
                LiveSelectMoreCardPopup liveSelectMoreCardPopup = (LiveSelectMoreCardPopup) viewGroup;
                Intrinsics.checkNotNullParameter(liveSelectMoreCardPopup, "this$0");
                // The disabled state dims the icon and text to 40% opacity instead of hiding them.
                if (z) {
                    liveSelectMoreCardPopup.getMBinding().ivBanMessage.setAlpha(1.0f);
                    liveSelectMoreCardPopup.getMBinding().tvBanMessage.setAlpha(1.0f);
                } else {
                    liveSelectMoreCardPopup.getMBinding().ivBanMessage.setAlpha(0.4f);
                    liveSelectMoreCardPopup.getMBinding().tvBanMessage.setAlpha(0.4f);
                }
                // Setting the checked state from code does not send a ban request again, because
                // CheckedChangeListener acts only on pressed changes.
                liveSelectMoreCardPopup.getMBinding().banMessageSwitchBtn.setChecked(z);
                break;
            case 1:
                BubbleVerticalAttachPopupView bubbleVerticalAttachPopupView = (BubbleVerticalAttachPopupView) viewGroup;
                Intrinsics.checkNotNullParameter(bubbleVerticalAttachPopupView, "this$0");
                // Without popup info there is no touch point, so nothing is moved or redrawn.
                if (bubbleVerticalAttachPopupView.popupInfo != null) {
                    // With the flag false, the bubble is centered on the touch x. For example,
                    // touch x 300, width 200 and offset 0 give 300 - 100 = 200; the offset is
                    // subtracted when shown up and added when shown down. With the flag true, X is
                    // measured from the right edge and negated. For example, app width 1080 with
                    // the same values gives -(1080 - 100 - 300) = -680 in both isShowLeft cases;
                    // only the offset's sign differs between them.
                    int halfWidth = bubbleVerticalAttachPopupView.getPopupContentView().getMeasuredWidth() / 2;
                    bubbleVerticalAttachPopupView.setMtranslationX(z ? -(bubbleVerticalAttachPopupView.isShowLeft ? XPopupUtils.getAppWidth(bubbleVerticalAttachPopupView.getContext()) - halfWidth - bubbleVerticalAttachPopupView.popupInfo.touchPoint.x + bubbleVerticalAttachPopupView.getOffsetX() : XPopupUtils.getAppWidth(bubbleVerticalAttachPopupView.getContext()) - bubbleVerticalAttachPopupView.popupInfo.touchPoint.x - halfWidth - bubbleVerticalAttachPopupView.getOffsetX()) : bubbleVerticalAttachPopupView.isShowUp ? (bubbleVerticalAttachPopupView.popupInfo.touchPoint.x - halfWidth) - bubbleVerticalAttachPopupView.getOffsetX() : (bubbleVerticalAttachPopupView.popupInfo.touchPoint.x + bubbleVerticalAttachPopupView.getOffsetX()) - halfWidth);
                    // Shown up, the bubble's bottom sits above the touch point: touch y 800,
                    // height 150 and offset 10 give 800 - 150 - 10 = 640. Shown down, its top is
                    // at 800 + 10 = 810.
                    bubbleVerticalAttachPopupView.setMtranslationY(bubbleVerticalAttachPopupView.isShowUp ? (bubbleVerticalAttachPopupView.popupInfo.touchPoint.y - bubbleVerticalAttachPopupView.getPopupContentView().getMeasuredHeight()) - bubbleVerticalAttachPopupView.getOffsetY() : bubbleVerticalAttachPopupView.popupInfo.touchPoint.y + bubbleVerticalAttachPopupView.getOffsetY());
                    bubbleVerticalAttachPopupView.refreshBubbleLayout();
                    break;
                }
                break;
            default:
                TaskFloatingView taskFloatingView = (TaskFloatingView) viewGroup;
                Intrinsics.checkNotNullParameter(taskFloatingView, "this$0");
                // 0 and 8 are View.VISIBLE and View.GONE, so the hidden view takes no layout
                // space.
                taskFloatingView.setVisibility(z ? 0 : 8);
                break;
        }
    }

    /**
     * Builds the same type 0 state as the two-argument ViewGroup constructor, with the parameter
     * typed as the card popup.
     */
    public ViewUpdateRunnable(LiveSelectMoreCardPopup liveSelectMoreCardPopup, boolean z) {
        this.type = 0;
        this.enabled = z;
        this.target = liveSelectMoreCardPopup;
    }
}
