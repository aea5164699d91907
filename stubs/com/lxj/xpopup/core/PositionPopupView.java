// Stand-in for XPopup (com.lxj.xpopup, not served here): a popup whose content sits at a fixed
// place: the top-left corner (or top centre with isCenterHorizontal) moved by offsetX/offsetY.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    /** Holds the inflated impl layout. */
    protected FrameLayout positionPopupContainer;

    public PositionPopupView(@NonNull Context context) {
        super(context);
        positionPopupContainer = new FrameLayout(context);
        addView(positionPopupContainer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        popupContentView = positionPopupContainer;
    }

    @Override
    protected void initPopupContent() {
        addInnerContent(positionPopupContainer);
        LayoutParams params = (LayoutParams) positionPopupContainer.getLayoutParams();
        boolean center = popupInfo != null && popupInfo.isCenterHorizontal;
        params.gravity = Gravity.TOP | (center ? Gravity.CENTER_HORIZONTAL : Gravity.START);
        positionPopupContainer.setLayoutParams(params);
        if (popupInfo != null) {
            positionPopupContainer.setTranslationX(popupInfo.offsetX);
            positionPopupContainer.setTranslationY(popupInfo.offsetY);
        }
    }
}
