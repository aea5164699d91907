// Stand-in for XPopup (com.lxj.xpopup, not served here): an attach popup whose content sits in a
// BubbleLayout; the arrow points at the anchor (down when the bubble is above it, up when below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {
    /** The bubble around the impl layout. */
    protected BubbleLayout bubbleContainer;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        removeView(attachPopupContainer);
        bubbleContainer = new BubbleLayout(context);
        addView(bubbleContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        attachPopupContainer = bubbleContainer;
        popupContentView = bubbleContainer;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        if (defaultOffsetY == 0) {
            defaultOffsetY = Math.round(2 * getResources().getDisplayMetrics().density);
        }
    }

    @Override
    protected void doAttach() {
        super.doAttach();
        Rect anchor = getAnchorRect();
        if (anchor == null) {
            return;
        }
        bubbleContainer.setLook(isShowUp ? BubbleLayout.Look.BOTTOM : BubbleLayout.Look.TOP);
        int arrowCenter = Math.round(anchor.centerX() - bubbleContainer.getTranslationX());
        bubbleContainer.setLookPosition(Math.max(0, arrowCenter - bubbleContainer.mLookWidth / 2));
        bubbleContainer.invalidate();
    }

}
