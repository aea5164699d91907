// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup placed next to an anchor
// (PopupInfo.atView, or PopupInfo.touchPoint): below it, or above it when PopupInfo.popupPosition
// is Top or there is more room above. Positioning runs in doAttach() once the popup is laid out.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    /** Holds the inflated impl layout; moved next to the anchor by translation. */
    protected FrameLayout attachPopupContainer;
    /** Horizontal gap to the anchor in px (PopupInfo.offsetX when set). */
    protected int defaultOffsetX = 0;
    /** Vertical gap to the anchor in px (PopupInfo.offsetY when set). */
    protected int defaultOffsetY = 0;
    /** The content was placed above the anchor. */
    public boolean isShowUp;
    /** The content was aligned to the anchor's right edge (it lies towards the left). */
    public boolean isShowLeft;
    private boolean attachedThisShow;

    public AttachPopupView(@NonNull Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        popupContentView = attachPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        addInnerContent(attachPopupContainer);
        if (popupInfo != null) {
            if (popupInfo.offsetX != 0) {
                defaultOffsetX = popupInfo.offsetX;
            }
            if (popupInfo.offsetY != 0) {
                defaultOffsetY = popupInfo.offsetY;
            }
        }
    }

    @Override
    public BasePopupView show() {
        attachedThisShow = false;
        return super.show();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (isShow() && !attachedThisShow && popupContentView != null) {
            attachedThisShow = true;
            doAttach();
        }
    }

    /** The anchor as a rectangle in this view's coordinates, or null when there is none. */
    protected Rect getAnchorRect() {
        if (popupInfo == null) {
            return null;
        }
        int[] self = new int[2];
        if (popupInfo.touchPoint != null) {
            getLocationOnScreen(self);
            int x = Math.round(popupInfo.touchPoint.x) - self[0];
            int y = Math.round(popupInfo.touchPoint.y) - self[1];
            return new Rect(x, y, x, y);
        }
        if (popupInfo.atView != null) {
            int[] anchor = new int[2];
            getLocationInWindow(self);
            popupInfo.atView.getLocationInWindow(anchor);
            int x = anchor[0] - self[0];
            int y = anchor[1] - self[1];
            return new Rect(x, y, x + popupInfo.atView.getMeasuredWidth(), y + popupInfo.atView.getMeasuredHeight());
        }
        return null;
    }

    /** Places the content next to the anchor. */
    protected void doAttach() {
        Rect anchor = getAnchorRect();
        if (anchor == null || popupContentView == null) {
            return;
        }
        int width = popupContentView.getMeasuredWidth();
        int height = popupContentView.getMeasuredHeight();
        int spaceAbove = anchor.top;
        int spaceBelow = getHeight() - anchor.bottom;
        PopupPosition position = popupInfo.popupPosition;
        isShowUp = position == PopupPosition.Top
                || (position != PopupPosition.Bottom && spaceBelow < height + defaultOffsetY && spaceAbove > spaceBelow);
        isShowLeft = anchor.centerX() > getWidth() / 2;

        float x;
        if (popupInfo.isCenterHorizontal) {
            x = anchor.centerX() - width / 2f + defaultOffsetX;
        } else if (isShowLeft) {
            x = anchor.right - width - defaultOffsetX;
        } else {
            x = anchor.left + defaultOffsetX;
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        isShowUp = isShowUpToTarget();
        float y = isShowUp ? anchor.top - height - defaultOffsetY : anchor.bottom + defaultOffsetY;
        popupContentView.setTranslationX(x);
        popupContentView.setTranslationY(y);
    }

    /** Whether the content goes above the anchor. */
    protected boolean isShowUpToTarget() {
        return isShowUp;
    }
}
