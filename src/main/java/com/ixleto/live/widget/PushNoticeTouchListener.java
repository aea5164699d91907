/*
 * Touch handler for a push notice popup that lets the user drag the notice upward and dismisses it
 * once the upward travel passes a threshold. It reads and writes the notice view's downY, lastY
 * and dismissing state, and ignores every touch while that view reports it is animating.
 */
package com.ixleto.live.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.ixleto.live.databinding.PopupPushNoticeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PushNoticeTouchListener implements View.OnTouchListener {
    public final PushNoticeView noticeView;
    public final PopupPushNoticeBinding binding;

    public PushNoticeTouchListener(PushNoticeView pushNoticeView, PopupPushNoticeBinding popupPushNoticeBinding) {
        this.noticeView = pushNoticeView;
        this.binding = popupPushNoticeBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean dismissing;
        PushNoticeView this$0 = this.noticeView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PopupPushNoticeBinding mBinding = this.binding;
        Intrinsics.checkNotNullParameter(mBinding, "$mBinding");
        boolean z = false;
        if (this$0.animating) {
            return false;
        }
        // Action codes follow MotionEvent: 0 is DOWN, 1 UP, 2 MOVE and 3 CANCEL; any other action
        // is not consumed.
        int action = motionEvent.getAction();
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        return false;
                    }
                    dismissing = this$0.dismissing;
                } else {
                    float rawY = motionEvent.getRawY();
                    // deltaY is measured from the press point, so a finger that moves back below
                    // it drags nothing and the event is not consumed.
                    float deltaY = rawY - this$0.downY;
                    if (deltaY >= 0.0f) {
                        return false;
                    }
                    // A swipe up of more than 50px dismisses the notice
                    if (Math.abs(deltaY) > 50.0f) {
                        this$0.dismissing = true;
                        FrameLayout root = mBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
                        this$0.slideOut(root);
                        return true;
                    }
                    // Scrolls by the movement since the previous event, not since the press: lastY
                    // 400 and rawY 390 scroll the root up by 10 pixels.
                    mBinding.getRoot().scrollBy(0, (int) (this$0.lastY - rawY));
                    this$0.lastY = rawY;
                    return false;
                }
            } else {
                dismissing = this$0.dismissing;
            }
            // For UP and CANCEL the event is consumed only when a dismiss is already under way, so
            // a plain tap is left to the view's own handling.
            if (dismissing) {
                z = true;
            }
        } else {
            // DOWN records the press in both downY and lastY and returns false.
            this$0.downY = motionEvent.getRawY();
            this$0.lastY = motionEvent.getRawY();
        }
        return z;
    }
}
