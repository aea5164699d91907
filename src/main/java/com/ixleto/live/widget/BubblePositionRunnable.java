/*
 * Places a BubbleVerticalAttachPopupView beside an anchor rectangle by setting its translation,
 * then refreshes the bubble layout. It reads the popup's measured size, so it must run after
 * measurement.
 */
package com.ixleto.live.widget;

import android.graphics.Rect;

import com.lxj.xpopup.util.XPopupUtils;

public final class BubblePositionRunnable implements Runnable {

    public final BubbleVerticalAttachPopupView view;
    public final boolean alignLeft;
    public final Rect anchor;

    public BubblePositionRunnable(BubbleVerticalAttachPopupView view, boolean alignLeft, Rect anchor) {
        this.view = view;
        this.alignLeft = alignLeft;
        this.anchor = anchor;
    }

    @Override
    public final void run() {
        BubbleVerticalAttachPopupView view = this.view;

        boolean alignLeft = this.alignLeft;
        Rect anchor = this.anchor;
        // With alignLeft, the X offset is the negated distance from the app's right edge. An app
        // width of 1080, anchor left 300, offset 10 and isShowLeft give -790.
        if (alignLeft) {
            view.setMtranslationX(-(view.isShowLeft
                    ? (XPopupUtils.getAppWidth(view.getContext()) - anchor.left + view.getOffsetX())
                    : (XPopupUtils.getAppWidth(view.getContext()) - anchor.right - view.getPopupContentView().getMeasuredWidth() - view.getOffsetX())
            ));
        } else {
            view.setMtranslationX(view.isShowLeft ? anchor.left - view.getPopupContentView().getMeasuredWidth() - view.getOffsetX()
                    : anchor.right + view.getOffsetX());
        }
        // Centres the popup vertically on the anchor: top 100, height 40 and a 20 px popup give
        // 110 before offsetY is added.
        view.setMtranslationY(anchor.top +
                (anchor.height() - view.getPopupContentView().getMeasuredHeight()) / 2.0f + view.getOffsetY());
        view.refreshBubbleLayout();
    }
}
